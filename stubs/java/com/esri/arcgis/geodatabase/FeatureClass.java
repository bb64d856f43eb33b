package com.esri.arcgis.geodatabase;

import java.util.Iterator;

/**
 * Stand-in for the ArcObjects engine's feature class, over a MemoryDataset; filters are ignored.
 */
public class FeatureClass extends DatasetWrapper implements IFeatureClass {

	public FeatureClass(final Object dataset) {
		super(dataset);
	}

	public String getAliasName() {
		return getName();
	}

	/**
	 * ArcObjects counts only the features that match the filter, but this count always covers
	 * every row.
	 */
	public int featureCount(final IQueryFilter queryFilter) {
		return data.rows.size();
	}

	public IFeatureCursor search(final IQueryFilter queryFilter, final boolean recycling) {
		final Iterator<Row> next = data.rows.iterator();
		return () -> next.hasNext() ? next.next() : null;
	}

	public int findField(final String name) {
		for (int i = 0; i < data.getFieldCount(); i++) {
			if (data.getField(i).getName().equals(name)) {
				return i;
			}
		}
		return -1;
	}
}
