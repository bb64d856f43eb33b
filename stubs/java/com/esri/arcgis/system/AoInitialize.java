package com.esri.arcgis.system;

/**
 * Stand-in for the ArcObjects engine's licence: like a licence server that grants none, it always answers not licensed.
 */
public class AoInitialize implements IAoInitialize {

	public int initialize(final int product) {
		// Any product code is ignored; the engine instead answers by the licence it can check out.
		return esriLicenseAvailability.esriLicenseNotLicensed;
	}

	public void shutdown() {
	}
}
