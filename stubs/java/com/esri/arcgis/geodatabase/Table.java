package com.esri.arcgis.geodatabase;

import java.util.Iterator;

/**
 * Stand-in for the ArcObjects engine's table, over a MemoryDataset; filters are ignored.
 */
public class Table extends DatasetWrapper implements ITable {

	public Table(final Object dataset) {
		super(dataset);
	}

	public int rowCount(final IQueryFilter queryFilter) {
		return data.rows.size();
	}

	/**
	 * Recycling is ignored; every row returned is its own object.
	 */
	public ICursor ITable_search(final IQueryFilter queryFilter, final boolean recycling) {
		final Iterator<Row> next = data.rows.iterator();
		return () -> next.hasNext() ? next.next() : null;
	}
}
