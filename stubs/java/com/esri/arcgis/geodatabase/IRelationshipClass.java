package com.esri.arcgis.geodatabase;

import java.io.IOException;

/**
 * Stand-in for the ArcObjects engine's relationship class.
 */
public interface IRelationshipClass {
	IDataset getOriginClass() throws IOException;

	IDataset getDestinationClass() throws IOException;
}
