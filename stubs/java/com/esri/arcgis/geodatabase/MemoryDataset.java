package com.esri.arcgis.geodatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for the ArcObjects engine: a dataset built in memory, as no file geodatabase is read
 * here. It backs the FeatureClass, Table, RelationshipClass and AttributedRelationshipClass
 * wrappers, which share its data. Types as the reader uses them: 4 feature dataset, 5 feature
 * class, 10 table, 11 relationship class.
 */
public class MemoryDataset implements IDataset, IFields {

	private final String name;
	private final int type;
	private final Field[] fields;
	final List<Row> rows = new ArrayList<Row>();
	private final List<IDataset> subsets = new ArrayList<IDataset>();
	MemoryDataset origin;
	MemoryDataset destination;
	String[] keys;

	public MemoryDataset(final String name, final int type, final Field... fields) {
		this.name = name;
		this.type = type;
		this.fields = fields;
	}

	/**
	 * A row's values follow the fields; a feature's shape is the value of its geometry field.
	 */
	public MemoryDataset addRow(final Object... values) {
		rows.add(new Row(this, values));
		return this;
	}

	public MemoryDataset addSubset(final IDataset subset) {
		subsets.add(subset);
		return this;
	}

	/**
	 * Makes this relationship class relate origin to destination, with the keys in the order origin
	 * primary, origin foreign, destination primary, destination foreign.
	 */
	public MemoryDataset relate(final MemoryDataset origin, final MemoryDataset destination, final String... keys) {
		this.origin = origin;
		this.destination = destination;
		this.keys = keys;
		return this;
	}

	public String getName() {
		return name;
	}

	public int getType() {
		return type;
	}

	public IEnumDataset getSubsets() {
		return enumerate(subsets);
	}

	public int getFieldCount() {
		return fields.length;
	}

	public Field getField(final int index) {
		return fields[index];
	}

	static IEnumDataset enumerate(final List<IDataset> datasets) {
		final Iterator<IDataset> next = datasets.iterator();
		return () -> next.hasNext() ? next.next() : null;
	}
}
