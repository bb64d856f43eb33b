package com.esri.arcgis.geodatabase;

import java.io.IOException;

/**
 * Stand-in for the ArcObjects engine's enumeration of datasets; null after the last.
 */
public interface IEnumDataset {
	IDataset next() throws IOException;
}
