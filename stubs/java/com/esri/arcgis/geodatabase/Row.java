package com.esri.arcgis.geodatabase;

import com.esri.arcgis.geometry.IGeometry;

/**
 * Stand-in for the ArcObjects engine: a row or feature of a MemoryDataset.
 */
class Row implements IRow, IFeature {

	private final MemoryDataset dataset;
	private final Object[] values;

	Row(final MemoryDataset dataset, final Object[] values) {
		this.dataset = dataset;
		this.values = values;
	}

	public IFields getFields() {
		return dataset;
	}

	public Object getValue(final int index) {
		return values[index];
	}

	public IGeometry getShape() {
		for (int i = 0; i < dataset.getFieldCount(); i++) {
			if (dataset.getField(i).getGeometryDef() != null) {
				return (IGeometry) values[i];
			}
		}
		return null;
	}
}
