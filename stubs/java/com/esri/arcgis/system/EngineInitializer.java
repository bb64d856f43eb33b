package com.esri.arcgis.system;

/**
 * Stand-in for the ArcObjects engine's start; the engine is not here, so there is nothing to start.
 */
public class EngineInitializer {

	/**
	 * Empty here; with the engine this must run before any engine object is made.
	 */
	public static void initializeEngine() {
	}
}
