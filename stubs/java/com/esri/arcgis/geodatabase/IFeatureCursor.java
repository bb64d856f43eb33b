package com.esri.arcgis.geodatabase;

import java.io.IOException;

/**
 * Stand-in for the ArcObjects engine's feature cursor; null after the last.
 */
public interface IFeatureCursor {
	IFeature nextFeature() throws IOException;
}
