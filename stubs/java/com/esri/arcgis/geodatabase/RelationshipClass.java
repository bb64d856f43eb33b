package com.esri.arcgis.geodatabase;

/**
 * Stand-in for the ArcObjects engine's relationship class, over a MemoryDataset made with relate.
 */
public class RelationshipClass extends DatasetWrapper implements IRelationshipClass {

	public RelationshipClass(final Object dataset) {
		super(dataset);
	}

	public IDataset getOriginClass() {
		return data.origin;
	}

	public IDataset getDestinationClass() {
		return data.destination;
	}

	public String getOriginPrimaryKey() {
		return data.keys[0];
	}

	public String getOriginForeignKey() {
		return data.keys[1];
	}

	public String getDestinationPrimaryKey() {
		return data.keys[2];
	}

	public String getDestinationForeignKey() {
		return data.keys[3];
	}
}
