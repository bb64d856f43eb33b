/*
 * Holds an array of Dataset nodes, such as the children of a feature dataset or the result of one
 * reader query, and offers lookup by name.
 */
package com.dalrario.esri;

import java.io.Serializable;

public class DatasetGroup implements Serializable{
	private Dataset [] datasets;

	public Dataset[] getDatasets() {
		return datasets;
	}
	
	/**
	 * Linear scan that returns the first dataset whose name equals the argument exactly
	 * (case-sensitive). Entries with a null name are skipped. Returns null when the array is unset
	 * or nothing matches.
	 */
	public Dataset getDataset(String name) {
		if(datasets!=null){
			for (int i = 0; i < datasets.length; i++) {
				if(datasets[i].getName()!=null && datasets[i].getName().equals(name)){
					return datasets[i];
				}
			}
		}
		return null;
	}

	public void setDatasets(Dataset[] datasets) {
		this.datasets = datasets;
	}
	
}
