package com.esri.arcgis.geometry;

import java.io.IOException;

/**
 * Stand-in for the ArcObjects engine's geometry.
 */
public interface IGeometry {
	int getGeometryType() throws IOException;

	ISpatialReference getSpatialReference() throws IOException;

	void project(ISpatialReference spatialReference) throws IOException;
}
