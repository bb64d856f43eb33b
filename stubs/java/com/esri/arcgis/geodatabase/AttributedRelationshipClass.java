package com.esri.arcgis.geodatabase;

import com.esri.arcgis.interop.AutomationException;

/**
 * Stand-in for the ArcObjects engine's relationship class with attributes, over a MemoryDataset
 * made with relate; one without fields is not attributed, and wrapping it fails.
 */
public class AttributedRelationshipClass extends RelationshipClass {

	public AttributedRelationshipClass(final Object dataset) throws AutomationException {
		super(dataset);
		if (data.getFieldCount() == 0) {
			throw new AutomationException("[" + getName() + "] is not an attributed relationship class");
		}
	}

	public String getBrowseName() {
		return getName();
	}

	/**
	 * Selects every row; the ids are the rows' positions.
	 */
	public ISelectionSet select(final IQueryFilter queryFilter, final int selectionType, final int selectionOption,
			final Workspace workspace) {
		// Filter and options are ignored; the engine's ids are object ids, not positions.
		return () -> {
			final int[] next = { 0 };
			return () -> next[0] < data.rows.size() ? next[0]++ : -1;
		};
	}

	public IRow getRow(final int id) {
		return data.rows.get(id);
	}
}
