package com.esri.arcgis.geometry;

import java.io.IOException;

/**
 * Stand-in for the ArcObjects engine's collection of geometries, such as the rings of a polygon.
 */
public interface IGeometryCollection {
	int getGeometryCount() throws IOException;

	IGeometry getGeometry(int index) throws IOException;
}
