package com.enterprisehorizons.magma.models.util;

/**
 * Stand-in for the host GIS platform's coordinate.
 */
public class Coordinate {

	private final double x;
	private final double y;
	private final double z;

	public Coordinate(final double x, final double y) {
		this(x, y, 0);
	}

	public Coordinate(final double x, final double y, final double z) {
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
