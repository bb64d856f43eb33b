package com.esri.arcgis.geodatabase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the ArcObjects engine's workspace: the top-level datasets, built in memory.
 */
public class Workspace {

	private final List<IDataset> datasets;

	public Workspace(final IDataset... datasets) {
		this.datasets = Arrays.asList(datasets);
	}

	/**
	 * Type 1 gives every dataset, any other type those of that type; each call a new enumeration.
	 */
	public IEnumDataset getDatasets(final int datasetType) throws IOException {
		List<IDataset> found = new ArrayList<IDataset>();
		for (IDataset dataset : datasets) {
			if (datasetType == 1 || dataset.getType() == datasetType) {
				found.add(dataset);
			}
		}
		return MemoryDataset.enumerate(found);
	}
}
