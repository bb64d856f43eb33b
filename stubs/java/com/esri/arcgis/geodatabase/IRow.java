package com.esri.arcgis.geodatabase;

import java.io.IOException;

/**
 * Stand-in for the ArcObjects engine's row.
 */
public interface IRow {
	IFields getFields() throws IOException;

	Object getValue(int index) throws IOException;
}
