package com.esri.arcgis.geometry;

import java.io.IOException;

/**
 * Stand-in for the ArcObjects engine's spatial reference factory: it makes a coordinate system object and knows no\n * definitions.
 */
public class SpatialReferenceEnvironment {

	/**
	 * The code is ignored and every code gives the same empty system; the engine builds the
	 * defined one.
	 */
	public IGeographicCoordinateSystem createGeographicCoordinateSystem(final int code) throws IOException {
		return new IGeographicCoordinateSystem() {
		};
	}
}
