package com.esri.arcgis.geometry;

/**
 * Stand-in for the ArcObjects engine's polyline: its segments held in memory.
 */
public class Polyline extends GeometryBase {

	private final ISegment[] segments;

	public Polyline(final ISegment... segments) {
		super(esriGeometryType.esriGeometryPolyline);
		this.segments = segments;
	}

	public int getSegmentCount() {
		return segments.length;
	}

	public ISegment getSegment(final int index) {
		return segments[index];
	}
}
