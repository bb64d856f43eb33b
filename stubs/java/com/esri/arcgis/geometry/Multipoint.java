package com.esri.arcgis.geometry;

/**
 * Stand-in for the ArcObjects engine's multipoint: points held in memory.
 */
public class Multipoint extends GeometryBase {

	private final Point[] points;

	public Multipoint(final Point... points) {
		this(esriGeometryType.esriGeometryMultipoint, points);
	}

	protected Multipoint(final int geometryType, final Point... points) {
		super(geometryType);
		this.points = points;
	}

	public int getPointCount() {
		return points.length;
	}

	public Point getPoint(final int index) {
		return points[index];
	}
}
