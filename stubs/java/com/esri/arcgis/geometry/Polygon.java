package com.esri.arcgis.geometry;

/**
 * Stand-in for the ArcObjects engine's polygon: its rings held in memory.
 */
public class Polygon extends GeometryBase implements IGeometryCollection {

	private final Ring[] rings;

	public Polygon(final Ring... rings) {
		super(esriGeometryType.esriGeometryPolygon);
		this.rings = rings;
	}

	public int getGeometryCount() {
		return rings.length;
	}

	public IGeometry getGeometry(final int index) {
		return rings[index];
	}
}
