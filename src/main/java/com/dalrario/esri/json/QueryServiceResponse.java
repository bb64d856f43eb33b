package com.dalrario.esri.json;

import com.enterprisehorizons.data.IDataEnumerator;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * The answer of a layer's query operation: the features found.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class QueryServiceResponse implements IDataEnumerator {
	/**
	 * This stays null when the answer has no features member. Other members of the answer are
	 * dropped.
	 */
	private List<Feature> features;

	public List<Feature> getFeatures() {
		return features;
	}

	public void setFeatures(List<Feature> features) {
		this.features = features;
	}
}
