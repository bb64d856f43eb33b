package com.esri.arcgis.geometry;

/**
 * Stand-in for the ArcObjects engine: what its geometries share here. project only records the target\n * spatial reference; no coordinates are transformed.
 */
public abstract class GeometryBase implements IGeometry {

	private final int geometryType;
	private ISpatialReference spatialReference;

	protected GeometryBase(final int geometryType) {
		this.geometryType = geometryType;
	}

	public int getGeometryType() {
		return geometryType;
	}

	public ISpatialReference getSpatialReference() {
		return spatialReference;
	}

	/**
	 * Coordinates stay as built; the engine converts them to the new reference.
	 */
	public void project(final ISpatialReference spatialReference) {
		this.spatialReference = spatialReference;
	}
}
