package com.esri.arcgis.geodatabase;

import java.io.IOException;

/**
 * Stand-in for the ArcObjects engine's enumeration of row ids; -1 after the last.
 */
public interface IEnumIDs {
	int next() throws IOException;
}
