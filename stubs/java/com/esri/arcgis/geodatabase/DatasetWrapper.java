package com.esri.arcgis.geodatabase;

/**
 * Stand-in for the ArcObjects engine: what its dataset wrappers share. A wrapper is made of a
 * MemoryDataset or of another wrapper, and shares that dataset's data.
 */
abstract class DatasetWrapper {

	final MemoryDataset data;

	DatasetWrapper(final Object dataset) {
		data = dataset instanceof DatasetWrapper ? ((DatasetWrapper) dataset).data : (MemoryDataset) dataset;
	}

	public String getName() {
		return data.getName();
	}

	public IFields getFields() {
		return data;
	}
}
