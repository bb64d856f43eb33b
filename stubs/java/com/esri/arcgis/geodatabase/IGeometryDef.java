package com.esri.arcgis.geodatabase;

/**
 * Stand-in for the ArcObjects engine's geometry definition of a field.
 */
public interface IGeometryDef {
}
