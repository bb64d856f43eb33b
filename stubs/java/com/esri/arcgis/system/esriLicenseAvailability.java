package com.esri.arcgis.system;

/**
 * Stand-in for the ArcObjects engine's licence availability codes.
 */
public interface esriLicenseAvailability {
	int esriLicenseUnavailable = 1;
	int esriLicenseFailure = 2;
	int esriLicenseNotLicensed = 3;
	int esriLicenseNotInitialized = 4;
}
