package com.esri.arcgis.geometry;

/**
 * Stand-in for the ArcObjects engine's straight segment between two points.
 */
public class Line extends GeometryBase implements ISegment {

	private final Point from;
	private final Point to;

	public Line(final Point from, final Point to) {
		super(esriGeometryType.esriGeometryLine);
		this.from = from;
		this.to = to;
	}

	public Point getFromPoint() {
		return from;
	}

	public Point getToPoint() {
		return to;
	}
}
