package com.esri.arcgis.geodatabase;

import java.io.IOException;

/**
 * Stand-in for the ArcObjects engine's dataset.
 */
public interface IDataset {
	String getName() throws IOException;

	int getType() throws IOException;

	IEnumDataset getSubsets() throws IOException;
}
