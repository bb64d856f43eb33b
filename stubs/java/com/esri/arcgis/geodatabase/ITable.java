package com.esri.arcgis.geodatabase;

import java.io.IOException;

/**
 * Stand-in for the ArcObjects engine's table.
 */
public interface ITable {
	IFields getFields() throws IOException;

	int rowCount(IQueryFilter queryFilter) throws IOException;

	ICursor ITable_search(IQueryFilter queryFilter, boolean recycling) throws IOException;
}
