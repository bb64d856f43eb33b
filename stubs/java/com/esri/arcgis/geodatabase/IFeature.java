package com.esri.arcgis.geodatabase;

import com.esri.arcgis.geometry.IGeometry;

import java.io.IOException;

/**
 * Stand-in for the ArcObjects engine's feature.
 */
public interface IFeature {
	IGeometry getShape() throws IOException;

	Object getValue(int index) throws IOException;
}
