package com.esri.arcgis.geodatabase;

import java.io.IOException;

/**
 * Stand-in for the ArcObjects engine's feature class.
 */
public interface IFeatureClass {
	String getAliasName() throws IOException;

	IFields getFields() throws IOException;

	int featureCount(IQueryFilter queryFilter) throws IOException;

	IFeatureCursor search(IQueryFilter queryFilter, boolean recycling) throws IOException;

	int findField(String name) throws IOException;
}
