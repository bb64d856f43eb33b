package com.esri.arcgis.geometry;

/**
 * Stand-in for the ArcObjects engine's spatial reference.
 */
public interface ISpatialReference {
}
