package com.esri.arcgis.geometry;

/**
 * Stand-in for the ArcObjects engine's ring: its points held in memory, as given.
 */
public class Ring extends Multipoint {

	public Ring(final Point... points) {
		super(esriGeometryType.esriGeometryRing, points);
	}
}
