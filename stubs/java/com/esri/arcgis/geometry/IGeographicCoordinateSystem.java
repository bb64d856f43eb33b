package com.esri.arcgis.geometry;

/**
 * Stand-in for the ArcObjects engine's geographic coordinate system.
 */
public interface IGeographicCoordinateSystem extends ISpatialReference {
}
