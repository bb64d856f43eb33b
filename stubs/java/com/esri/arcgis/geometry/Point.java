package com.esri.arcgis.geometry;

/**
 * Stand-in for the ArcObjects engine's point; a missing Z is NaN.
 */
public class Point extends GeometryBase {

	private final double x;
	private final double y;
	private final double z;

	public Point(final double x, final double y, final double z) {
		super(esriGeometryType.esriGeometryPoint);
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}
}
