package com.enterprisehorizons.magma.models.util;

import com.enterprisehorizons.magma.spatial.utils.BoundingRectangle;

/**
 * Stand-in for the host GIS platform's coordinate helpers.
 */
public class CoordinateUtils {

	/**
	 * The corners, counter-clockwise from the south-west one.
	 */
	public static Coordinate[] getCoordinates(final BoundingRectangle rectangle) {
		return new Coordinate[] { new Coordinate(rectangle.getXmin(), rectangle.getYmin()),
				new Coordinate(rectangle.getXmax(), rectangle.getYmin()),
				new Coordinate(rectangle.getXmax(), rectangle.getYmax()),
				new Coordinate(rectangle.getXmin(), rectangle.getYmax()) };
	}
}
