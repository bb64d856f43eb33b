package com.enterprisehorizons.data;

/**
 * Stand-in for the host GIS platform's description of one data element: its name and Java type.
 */
public class DataField {

	private final String name;
	private final Class<?> type;

	public DataField(final String name, final Class<?> type) {
		this.name = name;
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public Class<?> getType() {
		return type;
	}
}
