/*
 * Holds one table's rows under the name given at construction. attributeNames and rowValues stay
 * null until they are set, and the arrays are kept as given rather than copied. In the reader
 * test, each row lists its values in attributeNames order.
 */
package com.dalrario.esri;

import java.io.Serializable;

/**
 * The rows of one table, with the attribute names their values follow.
 */
public class Table implements Serializable {
	private static final long serialVersionUID = 8512096366004283977L;
	private String name;
	private String [] attributeNames;
	private Object [][] rowValues;

	public Table(String name){
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public String[] getAttributeNames() {
		return attributeNames;
	}

	public void setAttributeNames(String[] attributeNames) {
		this.attributeNames = attributeNames;
	}

	public Object[][] getRowValues() {
		return rowValues;
	}

	public void setRowValues(Object[][] rowValues) {
		this.rowValues = rowValues;
	}
}
