package com.esri.arcgis.interop;

import java.io.IOException;

/**
 * Stand-in for the ArcObjects engine's error of a call into the engine.
 */
public class AutomationException extends IOException {

	private static final long serialVersionUID = 1L;

	public AutomationException(final String message) {
		super(message);
	}
}
