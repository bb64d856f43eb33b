/*
 * Tests FileGeoDBReader on an in-memory workspace. Its top level holds Parcels (with Lots, the
 * relationship LotOwners and an empty ZONES), Roads, Zones, Owners and LotZones. The constructor
 * refuses to run without a licence, so the reader is made without calling it and its workspace and
 * filters fields are injected by reflection. The tests then check groups, features, tables,
 * relationships, type filters and name lookup.
 */
package com.dalrario.esri.geodb;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dalrario.esri.Dataset;
import com.dalrario.esri.DatasetGroup;
import com.dalrario.esri.Feature;
import com.dalrario.esri.FeatureGroup;
import com.dalrario.esri.Relationship;
import com.dalrario.esri.Table;
import com.dalrario.esri.util.ESRIUtils;
import com.enterprisehorizons.exception.EHRuntimeException;
import com.esri.arcgis.geodatabase.FeatureClass;
import com.esri.arcgis.geodatabase.Field;
import com.esri.arcgis.geodatabase.IGeometryDef;
import com.esri.arcgis.geodatabase.IQueryFilter;
import com.esri.arcgis.geodatabase.MemoryDataset;
import com.esri.arcgis.geodatabase.RelationshipClass;
import com.esri.arcgis.geodatabase.Workspace;
import com.esri.arcgis.geometry.Point;

import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.objenesis.ObjenesisStd;

public class FileGeoDBReaderTest {

	/**
	 * The SHAPE field carries this geometry definition, and the Lots features take their geometry
	 * from that column, as the assertSame on north shows.
	 */
	private static final IGeometryDef SHAPE = new IGeometryDef() {
	};

	/**
	 * Kept as a field so the feature test can check that the geometry is this very object and that
	 * it got the default spatial reference.
	 */
	private final Point north = new Point(10, 50, Double.NaN);
	private final MemoryDataset lots = new MemoryDataset("Lots", 5, new Field("OBJECTID", null),
			new Field("NAME", null), new Field("SHAPE", SHAPE)).addRow(1, "North", north)
					.addRow(2, "South", new Point(10, 40, Double.NaN));
	private final MemoryDataset zones = new MemoryDataset("Zones", 5, new Field("CODE", null)).addRow("R1");
	private final MemoryDataset owners = new MemoryDataset("Owners", 10, new Field("OWNER_ID", null),
			new Field("NAME", null)).addRow(7, "Ann").addRow(8, "Bob");
	/**
	 * In relate, the second key name becomes the origin foreign key and the third the destination
	 * primary key, as the relationship test asserts: LOT_ID here, and ZONE and CODE for LotZones.
	 */
	private final MemoryDataset lotOwners = new MemoryDataset("LotOwners", 11, new Field("LOT_ID", null),
			new Field("OWNER_ID", null)).addRow(1, 7).relate(lots, owners, "OBJECTID", "LOT_ID", "OWNER_ID", "OWNER_ID");
	private final MemoryDataset lotZones = new MemoryDataset("LotZones", 11).relate(lots, zones, "OBJECTID", "ZONE",
			"CODE", "CODE");
	/**
	 * The nested ZONES shares its name, up to case, with the top-level Zones, so the lookup test
	 * can show that the top level is searched first.
	 */
	private final MemoryDataset parcels = new MemoryDataset("Parcels", 4).addSubset(lots).addSubset(lotOwners)
			.addSubset(new MemoryDataset("ZONES", 5));
	private FileGeoDBReader reader;

	@Test
	public void theEngineLicenceRefusesTheReader() {
		try {
			new FileGeoDBReader("parcels.gdb", 10);
			fail("the reader started without a licence");
		} catch (EHRuntimeException expected) {
			assertTrue(expected.getMessage().contains("not licensed"));
		}
	}

	@Before
	public void readerBehindTheLicenceCheck() throws Exception {
		// Objenesis creates the reader without a constructor call, which skips the licence check.
		// Its fields stay unset, hence the injections below.
		reader = new ObjenesisStd().newInstance(FileGeoDBReader.class);
		set("workspace", new Workspace(parcels, new MemoryDataset("Roads", 5), zones, owners, lotZones));
		set("filters", new HashMap<Integer, String[]>());
		ESRIUtils.initializeDefaultTargetCoordinateSystem();
	}

	private void set(final String name, final Object value) throws Exception {
		java.lang.reflect.Field field = FileGeoDBReader.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(reader, value);
	}

	@Test
	public void aFeatureDatasetBecomesAGroupOfItsFeatureClasses() throws Exception {
		DatasetGroup group = reader.getDatasetGroup("parcels");
		assertEquals("Parcels", group.getDatasets()[0].getName());
		DatasetGroup inside = group.getDatasets()[0].getDatasetGroup();
		assertEquals(3, inside.getDatasets().length);
		FeatureGroup features = inside.getDataset("Lots").getFeatureGroup();
		assertArrayEquals(new String[] { "OBJECTID", "NAME", "SHAPE" }, features.getAttributeNames());
		assertEquals(2, features.getFeatures().length);
		Feature first = features.getFeatures()[0];
		assertArrayEquals(new Object[] { 1, "North", north }, first.getAttributeValues());
		assertSame(north, first.getGeometry());
		assertSame(ESRIUtils.getDefaultCoordinateReferenceSystem(), north.getSpatialReference());
		assertEquals(1, inside.getDataset("LotOwners").getRelationship().getRowValues().length);
	}

	@Test
	public void aFilteredReadHoldsOnlyTheMatches() {
		// Lots holds two rows while featureCount without a filter claims five. A result of two
		// shows that the reader sizes or fills its features through the filter it was given.
		FeatureClass filtered = new FeatureClass(lots) {
			@Override
			public int featureCount(final IQueryFilter queryFilter) {
				// unfiltered, the class would hold more features than the filter lets through
				return queryFilter == null ? 5 : super.featureCount(queryFilter);
			}
		};
		assertEquals(2, reader.getFeatureGroup(filtered, new IQueryFilter() {
		}).getFeatures().length);
	}

	@Test
	public void onlyTheNamedDatasetsOfAFilteredTypePass() {
		assertEquals(2, reader.getDatasetGroup(5, null, null).getDatasets().length);
		reader.addFilter(5, new String[] { "Zones" });
		Dataset[] passed = reader.getDatasetGroup(5, null, null).getDatasets();
		assertEquals(1, passed.length);
		assertEquals("Zones", passed[0].getName());
		// A second filter on the same type adds Roads to Zones rather than replacing it, so two
		// datasets pass again.
		reader.addFilter(5, new String[] { "Roads" });
		assertEquals(2, reader.getDatasetGroup(5, null, null).getDatasets().length);
		reader.clearFilters();
		// Once any type has a filter, a type without one lets nothing through, so type 5 now gives
		// none.
		reader.addFilter(10, new String[] { "Owners" });
		assertEquals(0, reader.getDatasetGroup(5, null, null).getDatasets().length);
		reader.clearFilters();
		assertEquals(2, reader.getDatasetGroup(5, null, null).getDatasets().length);
	}

	@Test
	public void namesMatchIgnoringCaseTopLevelFirst() {
		// Lowercase zones finds the top-level dataset, not the nested ZONES, while LOTS exists
		// only inside Parcels. So the search ignores case, checks the top level first, then goes
		// into subsets.
		assertSame(zones, reader.getDatsetByName("zones"));
		assertSame(lots, reader.getDatsetByName("LOTS"));
		// Asked by type 10, the name Lots finds nothing, since Lots was made with type 5.
		assertNull(reader.getDatsetByName(10, "Lots"));
		assertNull(reader.getDatsetByName("Rivers"));
	}

	@Test
	public void aTableGivesItsNamesAndRows() {
		Table table = reader.getTable("owners");
		assertArrayEquals(new String[] { "OWNER_ID", "NAME" }, table.getAttributeNames());
		assertArrayEquals(new Object[][] { { 7, "Ann" }, { 8, "Bob" } }, table.getRowValues());
	}

	@Test
	public void relationshipsGiveTheirKeysAndAnyRows() throws Exception {
		Relationship attributed = reader.getRelationship(new RelationshipClass(lotOwners));
		assertEquals("LotOwners", attributed.getName());
		assertEquals("Lots", attributed.getOrigin());
		assertEquals("LOT_ID", attributed.getOriginForeignKey());
		assertEquals("Owners", attributed.getDestination());
		assertArrayEquals(new String[] { "LOT_ID", "OWNER_ID" }, attributed.getAttributeNames());
		assertArrayEquals(new Object[][] { { 1, 7 } }, attributed.getRowValues());

		// LotZones has no fields and no rows, yet its relationship still gives its keys and an
		// empty, not null, row array.
		Relationship plain = reader.getRelationship(new RelationshipClass(lotZones));
		assertEquals("Zones", plain.getDestination());
		assertEquals("CODE", plain.getDestinationPrimaryKey());
		assertEquals("ZONE", plain.getOriginForeignKey());
		assertEquals(0, plain.getRowValues().length);
	}
}
