package com.esri.arcgis.geodatabase;

import java.io.IOException;

/**
 * Stand-in for the ArcObjects engine's field list.
 */
public interface IFields {
	int getFieldCount() throws IOException;

	IField getField(int index) throws IOException;
}
