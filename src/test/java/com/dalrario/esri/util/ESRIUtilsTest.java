/*
 * Checks the ESRIUtils.getCoordinates overloads, where the casts pick the overload. The IGeometry
 * overload gives a single Coordinate for a point, an array for a multipoint or ring, and null for
 * a polyline. The segment and collection overloads give arrays.
 */
package com.dalrario.esri.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.enterprisehorizons.magma.models.util.Coordinate;
import com.esri.arcgis.geometry.IGeometry;
import com.esri.arcgis.geometry.IGeometryCollection;
import com.esri.arcgis.geometry.Line;
import com.esri.arcgis.geometry.Multipoint;
import com.esri.arcgis.geometry.Point;
import com.esri.arcgis.geometry.Polygon;
import com.esri.arcgis.geometry.Polyline;
import com.esri.arcgis.geometry.Ring;

import org.junit.Test;

public class ESRIUtilsTest {

	/**
	 * A NaN z comes out as 0, while b's z of 5 comes out unchanged.
	 */
	private final Point a = new Point(1, 2, Double.NaN);
	private final Point b = new Point(3, 4, 5);
	private final Point c = new Point(5, 6, Double.NaN);

	@Test
	public void coordinatesFollowTheGeometryType() throws Exception {
		assertCoordinate(1, 2, 0, (Coordinate) ESRIUtils.getCoordinates((IGeometry) a));
		Coordinate[] points = (Coordinate[]) ESRIUtils.getCoordinates((IGeometry) new Multipoint(a, b));
		assertEquals(2, points.length);
		assertCoordinate(3, 4, 5, points[1]);
		// Four points with a repeated at the end give four coordinates, so nothing is added or
		// dropped to close the ring.
		assertEquals(4, ((Coordinate[]) ESRIUtils.getCoordinates((IGeometry) new Ring(a, b, c, a))).length);
		assertNull(ESRIUtils.getCoordinates((IGeometry) new Polyline(new Line(a, b))));
	}

	@Test
	public void segmentsShareTheirEndPoints() throws Exception {
		Coordinate[] line = ESRIUtils.getCoordinates(new Line(a, b));
		assertCoordinate(1, 2, 0, line[0]);
		assertCoordinate(3, 4, 5, line[1]);
		// The two lines share b, which appears once, so the path has three coordinates, not four.
		Coordinate[] path = ESRIUtils.getCoordinates(new Polyline(new Line(a, b), new Line(b, c)));
		assertEquals(3, path.length);
		assertCoordinate(5, 6, 0, path[2]);
		// An empty polyline gives an empty array rather than null.
		assertEquals(0, ESRIUtils.getCoordinates(new Polyline()).length);
	}

	@Test
	public void aCollectionGivesTheCoordinatesOfEachRing() throws Exception {
		Coordinate[][] rings = ESRIUtils.getCoordinates((IGeometryCollection) new Polygon(new Ring(a, b, c, a), new Ring(c, b, c)));
		assertEquals(4, rings[0].length);
		assertEquals(3, rings[1].length);
		assertCoordinate(5, 6, 0, rings[1][0]);
	}

	private static void assertCoordinate(final double x, final double y, final double z, final Coordinate coordinate) {
		assertEquals(x, coordinate.getX(), 0);
		assertEquals(y, coordinate.getY(), 0);
		assertEquals(z, coordinate.getZ(), 0);
	}
}
