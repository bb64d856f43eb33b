package com.dalrario.esri;

import com.esri.arcgis.geometry.IGeometry;

import java.io.Serializable;

/**
 * One feature read from a feature class: its attribute values in field order and its geometry.
 */
public class Feature implements Serializable {
	private static final long serialVersionUID = 4049735283416380713L;
	/**
	 * This can be the same object as the value in the geometry column of attributeValues.
	 */
	private IGeometry geometry;
	private Object [] attributeValues;

	public IGeometry getGeometry() {
		return geometry;
	}

	public void setGeometry(IGeometry geometry) {
		this.geometry = geometry;
	}

	public Object[] getAttributeValues() {
		return attributeValues;
	}

	/**
	 * The array is held as given, not copied. Index i goes with attribute name i of the owning
	 * FeatureGroup.
	 */
	public void setAttributeValues(Object[] attributeValues) {
		this.attributeValues = attributeValues;
	}
}
