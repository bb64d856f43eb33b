package com.esri.arcgis.geometry;

import java.io.IOException;

/**
 * Stand-in for the ArcObjects engine's segment of a path.
 */
public interface ISegment {
	Point getFromPoint() throws IOException;

	Point getToPoint() throws IOException;
}
