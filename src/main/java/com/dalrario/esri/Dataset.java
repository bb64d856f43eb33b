/*
 * A serializable node in the tree read from a geodatabase. It holds a name and three optional
 * payloads, each of which may stay null: a DatasetGroup of child datasets, a FeatureGroup of
 * features, or a Relationship. FileGeoDBReader.getFeatureDataset sets at most one of them, chosen
 * by the source dataset's type.
 */
package com.dalrario.esri;

import java.io.Serializable;

public class Dataset implements Serializable{
	private static final long serialVersionUID = 1477971806855562299L;
	/**
	 * DatasetGroup.getDataset compares this name case-sensitively, and a null name never matches.
	 */
	private String name;
	private FeatureGroup featureGroup;
	private DatasetGroup datasetGroup;
	private Relationship relationship;
	public Dataset(){
		
	}
	public Dataset(String name){
		this();
		setName(name);
	}
	
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public FeatureGroup getFeatureGroup() {
		return featureGroup;
	}

	public void setFeatureGroup(FeatureGroup featureGroup) {
		this.featureGroup = featureGroup;
	}

	public DatasetGroup getDatasetGroup() {
		return datasetGroup;
	}

	public void setDatasetGroup(DatasetGroup datasetGroup) {
		this.datasetGroup = datasetGroup;
	}

	public Relationship getRelationship() {
		return relationship;
	}

	public void setRelationship(Relationship relationship) {
		this.relationship = relationship;
	}
}
