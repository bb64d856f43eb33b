/*
 * Holds named query parameters as strings in a map that is created on the first accepted add, so
 * getParameters returns null until then. Adds with a null name or value are ignored, a repeated
 * name replaces the earlier value, and other objects are stored through toString.
 */
package com.dalrario.esri.rest.services;

import java.io.Serializable;
import java.util.HashMap;

public class ServiceParams implements Serializable {

	private static final long serialVersionUID = -5339539090067523350L;

	private HashMap<String, String> parameters = null;

	public HashMap<String, String> getParameters() {
		return parameters;
	}

	public void addParameter(final String name, final Object value) {
		if (value != null) {
			addParameter(name, value.toString());
		}
	}

	public void addParameter(final String name, final String value) {
		if (name != null && value != null) {
			if (parameters == null) {
				parameters = new HashMap<String, String>();
			}
			parameters.put(name, value);
		}
	}

	public String getParameterValue(String name) {
		if (parameters != null) {
			return parameters.get(name);
		}
		return null;
	}

	public void setParameters(HashMap<String, String> parameters) {
		this.parameters = parameters;
	}

	public void removeAll() {
		if (parameters != null) {
			parameters.clear();
		}
	}
}
