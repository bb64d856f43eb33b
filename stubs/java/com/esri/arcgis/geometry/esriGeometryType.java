package com.esri.arcgis.geometry;

/**
 * Stand-in for the ArcObjects engine's geometry type codes.
 */
public interface esriGeometryType {
	int esriGeometryPoint = 1;
	int esriGeometryMultipoint = 2;
	int esriGeometryPolyline = 3;
	int esriGeometryPolygon = 4;
	/**
	 * The engine's codes are eleven for a ring and thirteen for a line.
	 */
	int esriGeometryRing = 5;
	int esriGeometryLine = 6;
}
