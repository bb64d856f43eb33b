package com.dalrario.esri.json;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * A field of a layer's metadata: its name and its esriFieldType.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Field {
	private String name;
	/**
	 * This holds the esriFieldType name, such as esriFieldTypeString. ServiceUtils.getJavaType
	 * maps it and refuses a name it does not know.
	 */
	private String type;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
