package com.dalrario.esri.json;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * A layer's metadata (its f=json answer): the fields and the geometry type.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class QueryMetaDataServiceResponse {
	/**
	 * This order carries into the driver's metadata, so fields[1] is the second field listed by
	 * the service.
	 */
	private Field [] fields;
	/**
	 * This picks which Geometry members are read for coordinates. Without it, features give no
	 * coordinates.
	 */
	private String geometryType;

	public Field[] getFields() {
		return fields;
	}

	public void setFields(Field[] fields) {
		this.fields = fields;
	}

	public String getGeometryType() {
		return geometryType;
	}

	public void setGeometryType(String geometryType) {
		this.geometryType = geometryType;
	}
}
