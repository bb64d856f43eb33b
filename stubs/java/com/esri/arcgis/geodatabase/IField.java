package com.esri.arcgis.geodatabase;

import java.io.IOException;

/**
 * Stand-in for the ArcObjects engine's field.
 */
public interface IField {
	String getName() throws IOException;

	IGeometryDef getGeometryDef() throws IOException;
}
