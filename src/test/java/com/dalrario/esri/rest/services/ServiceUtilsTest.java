/*
 * Checks how ServiceUtils maps esri field type names to Java classes. It also checks how
 * ServiceUtils turns a Geometry, parsed here by Jackson from service-style JSON, into coordinates
 * according to the geometry type.
 */
package com.dalrario.esri.rest.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dalrario.esri.json.Geometry;
import com.enterprisehorizons.magma.models.util.Coordinate;

import org.codehaus.jackson.map.ObjectMapper;
import org.junit.Test;

public class ServiceUtilsTest {

	@Test
	public void javaTypesFollowTheFieldTypes() {
		assertEquals(Long.class, ServiceUtils.getJavaType("esriFieldTypeOID"));
		assertEquals(Long.class, ServiceUtils.getJavaType("esriFieldTypeInteger"));
		assertEquals(java.sql.Date.class, ServiceUtils.getJavaType("esriFieldTypeDate"));
		assertEquals(String.class, ServiceUtils.getJavaType("esriFieldTypeGUID"));
		// A geometry field has no Java type and gives null, whereas an unknown name throws, as the
		// next test shows.
		assertNull(ServiceUtils.getJavaType("esriFieldTypeGeometry"));
	}

	@Test(expected = IllegalArgumentException.class)
	public void anUnknownFieldTypeIsRefused() {
		ServiceUtils.getJavaType("esriFieldTypeXML");
	}

	@Test
	public void coordinatesFollowTheGeometryType() throws Exception {
		// The spatialReference member is skipped because the Geometry class ignores unknown
		// properties.
		assertCoordinates("{\"x\":1,\"y\":2,\"spatialReference\":{\"wkid\":4326}}", "esriGeometryPoint", 1, 2);
		// The third number of each point is never compared, since assertCoordinates checks only x
		// and y.
		assertCoordinates("{\"points\":[[1,2,7],[3,4,7]]}", "esriGeometryMultipoint", 1, 2, 3, 4);
		// paths run on as they are, unclosed
		assertCoordinates("{\"paths\":[[[1,2],[3,4]],[[5,6],[7,8]]]}", "esriGeometryPolyline", 1, 2, 3, 4, 5, 6, 7, 8);
		// an open ring is closed, a closed one kept
		assertCoordinates("{\"rings\":[[[0,0],[1,0],[1,1]],[[5,5],[6,5],[5,5]]]}", "esriGeometryPolygon",
				0, 0, 1, 0, 1, 1, 0, 0, 5, 5, 6, 5, 5, 5);
		// An envelope gives its four corners counter-clockwise from (xmin, ymin), without
		// repeating the first.
		assertCoordinates("{\"xmin\":1,\"ymin\":2,\"xmax\":3,\"ymax\":4}", "esriGeometryEnvelope", 1, 2, 3, 2, 3, 4, 1, 4);
		assertNull(ServiceUtils.getCoordinates(null, "esriGeometryPoint"));
	}

	private static void assertCoordinates(final String json, final String geometryType, final double... xy)
			throws Exception {
		Coordinate[] coordinates = ServiceUtils.getCoordinates(new ObjectMapper().readValue(json, Geometry.class),
				geometryType);
		// xy holds x,y pairs, so half its length is the expected coordinate count.
		assertEquals(xy.length / 2, coordinates.length);
		for (int i = 0; i < coordinates.length; i++) {
			assertEquals(xy[2 * i], coordinates[i].getX(), 0);
			assertEquals(xy[2 * i + 1], coordinates[i].getY(), 0);
		}
	}
}
