/*
 * Serves a layer from a local HTTP server and checks what QueryServiceDataDriver reads from it and
 * what QueryServiceDataSource asks for. Paths ending in /query get FEATURES and have their query
 * string recorded, paths under /layer/broken get a non-JSON body, and all others get METADATA.
 * This lets one driver's metadata and feature requests be answered differently.
 */
package com.dalrario.esri.rest.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.enterprisehorizons.data.DataField;
import com.enterprisehorizons.exception.EHRuntimeException;
import com.enterprisehorizons.magma.models.util.Coordinate;
import com.enterprisehorizons.magma.nature.Camera;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class QueryServiceDataDriverTest {

	/**
	 * Its three field types are what the first test expects to come out as Long, String and
	 * Double.
	 */
	private static final String METADATA = "{\"currentVersion\":11.2,\"geometryType\":\"esriGeometryPolygon\",\"fields\":["
			+ "{\"name\":\"OBJECTID\",\"type\":\"esriFieldTypeOID\",\"alias\":\"OBJECTID\"},"
			+ "{\"name\":\"name\",\"type\":\"esriFieldTypeString\",\"length\":128},"
			+ "{\"name\":\"area\",\"type\":\"esriFieldTypeDouble\"}]}";
	/**
	 * One polygon whose single ring lists four corners without repeating the first, so a closed
	 * ring of five coordinates ending at (10, 50) is expected.
	 */
	private static final String FEATURES = "{\"objectIdFieldName\":\"OBJECTID\",\"features\":[{\"attributes\":"
			+ "{\"OBJECTID\":1,\"name\":\"North lot\",\"area\":120.5},\"geometry\":{\"rings\":[[[10,50],[11,50],[11,51],[10,51]]]}}],"
			+ "\"exceededTransferLimit\":false}";

	private HttpServer server;
	private final List<String> queries = new ArrayList<String>();

	@Before
	public void startLayer() throws Exception {
		// Port 0 lets the system choose a free port, which is read back through getAddress; a
		// backlog of 0 takes the system default.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/layer", exchange -> {
			boolean query = exchange.getRequestURI().getPath().endsWith("/query");
			if (query) {
				queries.add(exchange.getRequestURI().getQuery());
			}
			// The /query check comes first, so under /layer/broken the feature query still gets
			// FEATURES; only the metadata request gets the broken body.
			boolean broken = exchange.getRequestURI().getPath().startsWith("/layer/broken");
			byte[] body = (query ? FEATURES : broken ? "<html>" : METADATA).getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
	}

	@After
	public void stopLayer() {
		server.stop(0);
	}

	@Test
	public void readsTheLayerInTheCameraAndTimeRange() {
		QueryServiceDataSource source = new QueryServiceDataSource();
		source.setServiceRequestUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/layer");
		QueryServiceDataDriver driver = new QueryServiceDataDriver(source);
		// The camera bounds and the two millisecond times should reach the query as
		// geometry=9.0,49.0,12.0,52.0 and time=1000,2000, as asserted below.
		driver.setCamera(new Camera(9, 49, 12, 52));
		driver.setStartTime(new Date(1000));
		driver.setEndTime(new Date(2000));
		driver.initialize(source);

		DataField[] fields = driver.getDataMetaData();
		assertEquals(Long.class, fields[0].getType());
		assertEquals("name", fields[1].getName());
		assertEquals(String.class, fields[1].getType());
		assertEquals(Double.class, fields[2].getType());

		List<?> data = driver.getData();
		assertEquals(1, data.size());
		Coordinate[] ring = (Coordinate[]) driver.getDataElementValue(source.getCoordinatesDataElement(), data.get(0));
		assertEquals(5, ring.length);
		assertEquals(10, ring[4].getX(), 0);
		assertEquals(50, ring[4].getY(), 0);
		assertEquals("North lot", driver.getDataElementValue("name", data.get(0)));

		// getQuery returns the decoded query, so these checks compare plain values, unlike the
		// encoded URLs that toUrl returns in the last test.
		List<String> sent = Arrays.asList(queries.get(0).split("&"));
		assertTrue(sent.contains("geometryType=esriGeometryEnvelope"));
		assertTrue(sent.contains("geometry=9.0,49.0,12.0,52.0"));
		assertTrue(sent.contains("time=1000,2000"));
		assertTrue(sent.contains("f=json"));
	}

	@Test
	public void withoutItsMetadataALayerGivesNoCoordinates() {
		QueryServiceDataSource source = new QueryServiceDataSource();
		source.setServiceRequestUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/layer/broken");
		QueryServiceDataDriver driver = new QueryServiceDataDriver(source);
		driver.initialize(source);
		Object feature = driver.getData().get(0);
		// The metadata could not be read, so the geometry type is unknown and no coordinates come
		// out, while attribute values still do.
		assertNull(driver.getDataElementValue(source.getCoordinatesDataElement(), feature));
		assertEquals("North lot", driver.getDataElementValue("name", feature));
	}

	@Test
	public void toUrlAddsTheQueryDefaultsOnlyWhereNothingElseIsSet() {
		QueryServiceDataSource source = new QueryServiceDataSource();
		try {
			source.toUrl();
			fail("a data source without URL gave a request");
		} catch (EHRuntimeException expected) {
		}
		source.setServiceRequestUrl("http://host/layer");
		String url = source.toUrl();
		assertTrue(url.startsWith("http://host/layer/query?"));
		// text=%25 is the URL-encoded percent sign, and outSR defaults to 4326 when none is set.
		assertTrue(parameters(url).containsAll(Arrays.asList("f=json", "text=%25", "outSR=4326")));

		QueryServiceDataSource narrowed = new QueryServiceDataSource();
		narrowed.setServiceRequestUrl("http://host/layer");
		narrowed.setOperation("find");
		narrowed.setWhere("area > 100");
		narrowed.setOutSR("3857");
		url = narrowed.toUrl();
		assertTrue(url.startsWith("http://host/layer/find?"));
		List<String> parameters = parameters(url);
		// URLEncoder turns spaces into plus signs and > into %3E. With a where clause set, the
		// text default is left out, and a given outSR replaces 4326.
		assertTrue(parameters.containsAll(Arrays.asList("where=area+%3E+100", "outSR=3857")));
		assertFalse(parameters.contains("text=%25"));
		assertFalse(parameters.contains("outSR=4326"));
	}

	private static List<String> parameters(final String url) {
		return Arrays.asList(url.substring(url.indexOf('?') + 1).split("&"));
	}
}
