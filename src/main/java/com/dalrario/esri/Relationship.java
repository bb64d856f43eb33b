/*
 * Holds one relationship class copied out of a geodatabase: its name, the origin and destination
 * class names, and their primary and foreign key field names. It also holds a small table in which
 * attributeNames gives the column headers and each Object[] in rowValues holds one row's values in
 * the same field order. FileGeoDBReader.getRelationship fills the table only for attributed
 * relationships, so otherwise both parts stay empty.
 */
package com.dalrario.esri;

import com.enterprisehorizons.util.ArrayUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class Relationship implements Serializable {
	private static final long serialVersionUID = -5033359018258024089L;
	private String name;
	private String origin;
	private String originPrimaryKey;
	private String originForeignKey;
	private String destination;
	private String destinationPrimaryKey;
	private String destinationForeignKey;
	private String [] attributeNames;
	/**
	 * Created in the constructor and never replaced, so every method can rely on it being
	 * non-null.
	 */
	private ArrayList<Object []> rowValues;
	
	public Relationship(){
		rowValues = new ArrayList<Object []>();
	}
	
	public Relationship(String name){
		this();
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getOrigin() {
		return origin;
	}

	public void setOrigin(String origin) {
		this.origin = origin;
	}

	public String getOriginPrimaryKey() {
		return originPrimaryKey;
	}

	public void setOriginPrimaryKey(String originPrimaryKey) {
		this.originPrimaryKey = originPrimaryKey;
	}

	public String getDestination() {
		return destination;
	}

	public void setDestination(String destination) {
		this.destination = destination;
	}

	public String getDestinationPrimaryKey() {
		return destinationPrimaryKey;
	}

	public void setDestinationPrimaryKey(String destinationPrimaryKey) {
		this.destinationPrimaryKey = destinationPrimaryKey;
	}

	public String[] getAttributeNames() {
		return attributeNames;
	}

	public void setAttributeNames(String[] attributeNames) {
		this.attributeNames = attributeNames;
	}
	
	/**
	 * Turns a null array into an empty one first, so ArrayUtils.add always gets an array to append
	 * to. For example, calling this with "A" and then "B" leaves ["A", "B"].
	 */
	public void addAttributeName(String attributeName){
		if(attributeNames==null){
			attributeNames = new String [0];
		}
		attributeNames = (String[]) ArrayUtils.add(attributeNames, attributeName);
	}

	/**
	 * Builds a new outer array on each call. The inner row arrays are the same objects stored in
	 * the list, so changing one changes the stored row.
	 */
	public Object[][] getRowValues() {
		return rowValues.toArray(new Object [0][0]);
	}

	/**
	 * Appends instead of replacing: two calls with 2 rows each leave 4 rows. A null argument
	 * throws NullPointerException at rowValues.length.
	 */
	public void setRowValues(Object[][] rowValues) {
		for (int i = 0; i < rowValues.length; i++) {
			this.rowValues.add(rowValues[i]);
		}
	}
	
	public void addRowValue(Object [] rowValue){
		this.rowValues.add(rowValue);
	}

	public String getOriginForeignKey() {
		return originForeignKey;
	}

	public void setOriginForeignKey(String originForeignKey) {
		this.originForeignKey = originForeignKey;
	}

	public String getDestinationForeignKey() {
		return destinationForeignKey;
	}

	public void setDestinationForeignKey(String destinationForeignKey) {
		this.destinationForeignKey = destinationForeignKey;
	}
	
	/**
	 * The record count is the current size of the row list, so it is 0 for relationships without
	 * attributes.
	 */
	public String toString(){
		return name+" is a relation between "+origin+" and "+destination+
		" and has "+rowValues.size()+"records";
	}

}
