package com.enterprisehorizons.magma.nature;

/**
 * Stand-in for the host GIS platform's camera: the bounds of the view in degrees.
 */
public class Camera {

	private final double west;
	private final double south;
	private final double east;
	private final double north;

	public Camera(final double west, final double south, final double east, final double north) {
		this.west = west;
		this.south = south;
		this.east = east;
		this.north = north;
	}

	public double getWest() {
		return west;
	}

	public double getSouth() {
		return south;
	}

	public double getEast() {
		return east;
	}

	public double getNorth() {
		return north;
	}
}
