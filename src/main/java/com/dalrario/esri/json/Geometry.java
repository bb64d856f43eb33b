package com.dalrario.esri.json;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * A feature's geometry as the service gives it; which members are set depends on the layer's
 * geometry type: x and y for a point, points for a multipoint, paths for a polyline, rings for a
 * polygon, and the bounds for an envelope.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Geometry {
	/**
	 * Members that are absent from the JSON stay at 0. A point at (0, 0) therefore looks the same
	 * as a geometry with no x and y.
	 */
	private double x;
	private double y;
	/**
	 * Each entry is an [x, y] pair. Extra values after y, such as a z, are not used for
	 * coordinates.
	 */
	private double [][] points;
	private double [][][] paths;
	/**
	 * Each ring is a list of pairs, and it may come open or closed. An open ring gains its first
	 * point again at the end when it is turned into coordinates.
	 */
	private double [][][] rings;
	/**
	 * An envelope becomes its four corners, counter-clockwise from (xmin, ymin). For example, 1,
	 * 2, 3, 4 gives (1,2) (3,2) (3,4) (1,4).
	 */
	private double xmin;
	private double ymin;
	private double xmax;
	private double ymax;

	public double getX() {
		return x;
	}

	public void setX(double x) {
		this.x = x;
	}

	public double getY() {
		return y;
	}

	public void setY(double y) {
		this.y = y;
	}

	public double[][] getPoints() {
		return points;
	}

	public void setPoints(double[][] points) {
		this.points = points;
	}

	public double[][][] getPaths() {
		return paths;
	}

	public void setPaths(double[][][] paths) {
		this.paths = paths;
	}

	public double[][][] getRings() {
		return rings;
	}

	public void setRings(double[][][] rings) {
		this.rings = rings;
	}

	public double getXmin() {
		return xmin;
	}

	public void setXmin(double xmin) {
		this.xmin = xmin;
	}

	public double getYmin() {
		return ymin;
	}

	public void setYmin(double ymin) {
		this.ymin = ymin;
	}

	public double getXmax() {
		return xmax;
	}

	public void setXmax(double xmax) {
		this.xmax = xmax;
	}

	public double getYmax() {
		return ymax;
	}

	public void setYmax(double ymax) {
		this.ymax = ymax;
	}
}
