/*
 * Holds the features read from one feature class under the name given at construction.
 * attributeNames and features stay null until they are set. The setters keep the given arrays
 * themselves, so later changes to those arrays show through the getters.
 */
package com.dalrario.esri;

import java.io.Serializable;

/**
 * The features of one feature class, with the attribute names their values follow.
 */
public class FeatureGroup implements Serializable {
	private static final long serialVersionUID = -3630372416513578590L;
	private String name;
	private String [] attributeNames;
	private Feature [] features;

	public FeatureGroup(String name){
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public String[] getAttributeNames() {
		return attributeNames;
	}

	public void setAttributeNames(String[] attributeNames) {
		this.attributeNames = attributeNames;
	}

	public Feature[] getFeatures() {
		return features;
	}

	public void setFeatures(Feature[] features) {
		this.features = features;
	}
}
