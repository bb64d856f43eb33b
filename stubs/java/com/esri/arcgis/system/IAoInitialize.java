package com.esri.arcgis.system;

import java.io.IOException;

/**
 * Stand-in for the ArcObjects engine's licence initialization.
 */
public interface IAoInitialize {
	int initialize(int product) throws IOException;

	void shutdown() throws IOException;
}
