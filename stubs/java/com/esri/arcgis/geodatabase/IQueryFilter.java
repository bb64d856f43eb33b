package com.esri.arcgis.geodatabase;

/**
 * Stand-in for the ArcObjects engine's query filter; the stand-in ignores filters.
 */
public interface IQueryFilter {
}
