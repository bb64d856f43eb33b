package com.esri.arcgis.geodatabase;

import java.io.IOException;

/**
 * Stand-in for the ArcObjects engine's selection of rows.
 */
public interface ISelectionSet {
	IEnumIDs getIDs() throws IOException;
}
