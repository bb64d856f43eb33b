package com.esri.arcgis.geodatabase;

import java.io.IOException;

/**
 * Stand-in for the ArcObjects engine's row cursor; null after the last.
 */
public interface ICursor {
	IRow nextRow() throws IOException;
}
