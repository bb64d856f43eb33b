package com.enterprisehorizons.magma.spatial.utils;

/**
 * Stand-in for the host GIS platform's bounding rectangle.
 */
public class BoundingRectangle {

	private final double xmin;
	private final double xmax;
	private final double ymin;
	private final double ymax;

	public BoundingRectangle(final double xmin, final double xmax, final double ymin, final double ymax) {
		this.xmin = xmin;
		this.xmax = xmax;
		this.ymin = ymin;
		this.ymax = ymax;
	}

	public double getXmin() {
		return xmin;
	}

	public double getXmax() {
		return xmax;
	}

	public double getYmin() {
		return ymin;
	}

	public double getYmax() {
		return ymax;
	}
}
