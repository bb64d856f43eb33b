package com.esri.arcgis.geodatabase;

/**
 * Stand-in for the ArcObjects engine's field: a name, and a geometry definition for a shape field.
 */
public class Field implements IField {

	private final String name;
	private final IGeometryDef geometryDef;

	public Field(final String name, final IGeometryDef geometryDef) {
		this.name = name;
		this.geometryDef = geometryDef;
	}

	public String getName() {
		return name;
	}

	public IGeometryDef getGeometryDef() {
		return geometryDef;
	}
}
