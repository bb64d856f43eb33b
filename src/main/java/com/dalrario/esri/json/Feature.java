package com.dalrario.esri.json;

import java.util.Map;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * A feature of a query response: its attribute values by field name and its geometry.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Feature {
	private Map<String, Object> attributes;
	private Geometry geometry;

	public void setAttributes(Map<String, Object> attributes) {
		this.attributes = attributes;
	}

	/**
	 * The attributes must have been set first. A name missing from the map gives null.
	 */
	public Object getAttributeValue(String name) {
		return attributes.get(name);
	}

	public Geometry getGeometry() {
		return geometry;
	}

	public void setGeometry(Geometry geometry) {
		this.geometry = geometry;
	}
}
