package com.esri.arcgis.datasourcesGDB;

import com.esri.arcgis.geodatabase.Workspace;
import com.esri.arcgis.interop.AutomationException;

/**
 * Stand-in for the ArcObjects engine's file geodatabase opener: no file geodatabase is read here, so every open fails.
 */
public class FileGDBWorkspaceFactory {

	/**
	 * The engine opens the named file geodatabase; here windowHandle is never read.
	 */
	public Workspace openFromFile(final String fileName, final int windowHandle) throws AutomationException {
		throw new AutomationException("The engine stand-in reads no file geodatabase [" + fileName + "]");
	}
}
