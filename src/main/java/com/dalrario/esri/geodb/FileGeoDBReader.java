/*
 * Reads an Esri file geodatabase through ArcObjects and copies its contents into the serializable
 * Dataset, DatasetGroup, FeatureGroup, Table and Relationship objects. The constructor starts the
 * engine, opens the workspace, and then sets a default target coordinate system, and every read
 * works on that workspace. getDatasetGroup either looks up one dataset by name or enumerates every
 * dataset of a type. getFeatureDataset then dispatches on the type: feature datasets recurse
 * through getFeatures, feature classes become FeatureGroups with geometries projected to WGS84,
 * and relationship classes become Relationships. Filters keyed by dataset type limit which
 * enumerated datasets getFeatures keeps, and close shuts the engine down.
 */
package com.dalrario.esri.geodb;

import com.enterprisehorizons.exception.EHRuntimeException;
import com.enterprisehorizons.util.ArrayUtils;
import com.enterprisehorizons.util.Logger;
import com.enterprisehorizons.util.StringUtils;
import com.esri.arcgis.datasourcesGDB.FileGDBWorkspaceFactory;
import com.esri.arcgis.geodatabase.AttributedRelationshipClass;
import com.esri.arcgis.geodatabase.FeatureClass;
import com.esri.arcgis.geodatabase.ICursor;
import com.esri.arcgis.geodatabase.IDataset;
import com.esri.arcgis.geodatabase.IEnumDataset;
import com.esri.arcgis.geodatabase.IEnumIDs;
import com.esri.arcgis.geodatabase.IFeature;
import com.esri.arcgis.geodatabase.IFeatureClass;
import com.esri.arcgis.geodatabase.IFeatureCursor;
import com.esri.arcgis.geodatabase.IField;
import com.esri.arcgis.geodatabase.IFields;
import com.esri.arcgis.geodatabase.IGeometryDef;
import com.esri.arcgis.geodatabase.IQueryFilter;
import com.esri.arcgis.geodatabase.IRelationshipClass;
import com.esri.arcgis.geodatabase.IRow;
import com.esri.arcgis.geodatabase.ISelectionSet;
import com.esri.arcgis.geodatabase.ITable;
import com.esri.arcgis.geodatabase.RelationshipClass;
import com.esri.arcgis.geodatabase.Workspace;
import com.esri.arcgis.geometry.IGeometry;
import com.esri.arcgis.interop.AutomationException;
import com.esri.arcgis.system.IAoInitialize;
import com.dalrario.esri.Dataset;
import com.dalrario.esri.DatasetGroup;
import com.dalrario.esri.Feature;
import com.dalrario.esri.FeatureGroup;
import com.dalrario.esri.Relationship;
import com.dalrario.esri.Table;
import com.dalrario.esri.util.ESRIUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public class FileGeoDBReader {

	/**
	 * Engine handle from ESRIUtils, released by close.
	 */
	private IAoInitialize engine;
	/**
	 * Null when the file name is blank, in which case getDatasetGroup refuses to run.
	 */
	private Workspace workspace;
	/**
	 * Maps a dataset type code to the dataset names allowed for that type. An empty map means
	 * everything matches.
	 */
	private HashMap<Integer, String[]> filters;
	
	public FileGeoDBReader(String fileName, int projectedCoordinateSystemId) {
		initialize(fileName, projectedCoordinateSystemId);
		filters = new HashMap<Integer, String[]>();
	}

	/**
	 * Order matters: the engine is initialized before any ArcObjects workspace class is created.
	 */
	private void initialize(String fileName, int projectedCoordinateSystemId) {
		engine = ESRIUtils.initialiezeEngine(projectedCoordinateSystemId);
		workspace = createWorkspace(fileName);
		ESRIUtils.initializeDefaultTargetCoordinateSystem();
	}
	
	/**
	 * Names for a type already present are merged through ArrayUtils.add. For example, adding
	 * ["Roads"] and then ["Rivers"] for type 5 allows both names. The array from the first call is
	 * stored by reference.
	 */
	public void addFilter(int datasetType, String [] datasetNames){
		String [] datasetNamesLocal = filters.get(datasetType);
		if(datasetNamesLocal==null){
			filters.put(datasetType, datasetNames);
		}else{
			filters.put(datasetType, ArrayUtils.add(datasetNamesLocal, datasetNames));
		}
	}
	
	public void clearFilters(){
		filters.clear();
	}
	
	/**
	 * With no filters, every dataset matches. Otherwise its type needs an entry and its name must
	 * appear in that entry. For example, with {5:["Roads"]}, feature class Roads passes and Rivers
	 * fails. A type-4 feature dataset also fails because type 4 has no entry, so its children are
	 * never reached. If reading the type or name throws, the stack trace is printed and the
	 * dataset counts as a match.
	 */
	private boolean matchesFilter(IDataset dataset) {
		try{
			if(filters.size()==0){
				return true;
			}else{
				String [] datasetNames = filters.get(dataset.getType());
				if(datasetNames==null){
					return false;
				}else if(!ArrayUtils.contains(datasetNames, dataset.getName())){
					return false;
				}
				return true;
			}
		}catch(Exception exception){
			exception.printStackTrace();
		}
		return true;
	}
	
	/**
	 * A blank name, as judged by StringUtils.isNull, gives a null workspace instead of an error.
	 * Any failure while opening is wrapped in EHRuntimeException together with the file name.
	 */
	public Workspace createWorkspace(String fileName) {
		try {
			if(StringUtils.isNull(fileName)){
				return null;
			}else{
				FileGDBWorkspaceFactory workspaceFactory = new FileGDBWorkspaceFactory();
				return (Workspace) workspaceFactory.openFromFile(fileName, 0);
			}
		} catch (Throwable ex) {
			throw new EHRuntimeException("Error [" + ex.getLocalizedMessage() + "] occurred whle creating the workspace for the file [" + fileName + "]", ex);
		}
	}

	public DatasetGroup getDatasetGroup(String name){
		// 4: feature dataset
		return getDatasetGroup(4, name, null);
	}
	
	/**
	 * With a name, the dataset of that type is searched for at any depth and wrapped in a
	 * one-element group, or null is returned if it is not found; filters are not applied on this
	 * path. Without a name, the top-level datasets of the type go through getFeatures, which does
	 * apply the filters. The queryFilter is passed down to every feature class count and search,
	 * and any failure is rethrown wrapped.
	 */
	public DatasetGroup getDatasetGroup(int datasetType, String name, IQueryFilter queryFilter){
		if(workspace==null){
			throw new EHRuntimeException("Workspace has not been initialized");
		}
		try{
			IDataset datasetByName = null;
			if(!StringUtils.isNull(name)){
				datasetByName = getDatsetByName(datasetType, name);
				if(datasetByName!=null){
					DatasetGroup datasetGroup = new DatasetGroup();
					Dataset dataset = getFeatureDataset(datasetByName, queryFilter);
					datasetGroup.setDatasets(new Dataset []{dataset});
					return datasetGroup;
				}
				return null;
			}else{
				return getFeatures(workspace.getDatasets(datasetType), queryFilter);
			}
		}catch (Throwable ex) {
			throw new EHRuntimeException("Error [" + ex.getLocalizedMessage() + "] occurred whle reading the features by dataset type = ["+datasetType+"]", ex);
		}
	}
	
	public IDataset getDatsetByName(String name){
		// 1: any dataset type
		return getDatsetByName(1, name);
	}

	/**
	 * Never throws: a blank name or any error, which is logged, gives null.
	 */
	public IDataset getDatsetByName(int datasetType, String name){
		try{
			if(StringUtils.isNull(name)){
				return null;
			}else{
				return getDatsetByName(workspace.getDatasets(datasetType), name);
			}
		}catch (Throwable ex) {
			Logger.error("Error [" + ex.getLocalizedMessage() + "] occurred fetching the dataset by name [" + name + "]", FileGeoDBReader.class, ex);
			return null;
		}

	}

	/**
	 * Searches in two passes. The first scans this enumeration and returns the first name that
	 * matches ignoring case. The second recurses into the subsets of each type-4 dataset in
	 * enumeration order, so a top-level match wins over a nested one, and earlier feature datasets
	 * win over later ones.
	 */
	private IDataset getDatsetByName(IEnumDataset enumDataset, String name){
		try{
			ArrayList<IDataset> allDatasets  = new ArrayList<IDataset>();
			IDataset dataset = null;
			if(enumDataset!=null){
				dataset = enumDataset.next();
				if(dataset!=null){
					allDatasets.add(dataset);
					do{
						// The name is non-null here because the public overload rejects blank
						// names before the search starts, and the recursion passes the same name
						// on.
						if(name.equalsIgnoreCase(dataset.getName())){
							return dataset;
						}
						allDatasets.add(dataset);
					}while((dataset = enumDataset.next())!=null);
				}
			}
			int size = allDatasets==null?0:allDatasets.size();
			IDataset subDataset = null;
			// search inside feature datasets (type 4) recursively
			for (int i = 0; i <size; i++) {
				if(allDatasets.get(i).getType()== 4){
					subDataset = getDatsetByName(allDatasets.get(i).getSubsets(), name);
					if(subDataset!=null){
						return subDataset;
					}
				}
			}
			return null;
		}catch (Throwable ex) {
			Logger.error("Error [" + ex.getLocalizedMessage() + "] occurred fetching the dataset by name [" + name + "]", FileGeoDBReader.class, ex);
			return null;
		}
	}
	
	/**
	 * Returns null for a blank name. An unknown name also ends as null, because getTable cannot
	 * read a name from a null dataset, logs that failure and returns its still-null table.
	 */
	public Table getTable(String name){
		if(!StringUtils.isNull(name)){
			// 10: table
			return getTable(getDatsetByName(10, name), null);
		}
		return null;
	}
	
	public Table getTable(IDataset dataset){
		return getTable(dataset, null);
	}

	/**
	 * Rows are counted with the same filter used for the search, so the array fits the cursor
	 * exactly: a count of 3 gives indexes 0 to 2. A null queryFilter, as passed by the shorter
	 * overloads, selects all rows. Errors are logged, and whatever was built so far is returned:
	 * null, or a table that may have its name and attribute names but no rows.
	 */
	public Table getTable(IDataset dataset, IQueryFilter queryFilter){
		Table table = null;
		try{
			table = new Table(dataset.getName());
			ITable tableWrapper = new com.esri.arcgis.geodatabase.Table(dataset);
			table.setAttributeNames(getAttributeNames(tableWrapper.getFields()));
			int rowCount = tableWrapper.rowCount(queryFilter);
			if(rowCount>0){
				Object [][] rowValues= new Object[rowCount][];
				int i = 0;
				// A recycling cursor (true) is enough here because getValues copies each row's
				// values into a new array before the row object is reused.
				ICursor rowCursor = tableWrapper.ITable_search(queryFilter, true);
				IRow nextRow = rowCursor.nextRow();
				while(nextRow!=null){
					rowValues[i++] = getValues(nextRow);
					nextRow = rowCursor.nextRow();
				}
				// Skipped when there are no rows, so an empty result never calls setRowValues.
				table.setRowValues(rowValues);
			}
		}catch (Throwable ex) {
			Logger.error("Error [" + ex.getLocalizedMessage() + "] occurred rendering the table from [" + dataset + "]", FileGeoDBReader.class, ex);
		}
		return table;
	}

	/**
	 * Walks the enumeration once and keeps each dataset that matches the filters, converted by
	 * getFeatureDataset. An empty enumeration gives a non-null group with an empty array, and only
	 * a null enumeration gives null. Failures are rethrown wrapped.
	 */
	public DatasetGroup getFeatures(IEnumDataset datasets, IQueryFilter queryFilter){
		DatasetGroup group = null;
		try{
			if(datasets!=null){
				ArrayList<Dataset> datasetList = new ArrayList<Dataset>();
				IDataset dataset = datasets.next();
				if(dataset!=null){
					do{
						if(matchesFilter(dataset)){
							datasetList.add(getFeatureDataset(dataset, queryFilter));
						}
					}while((dataset = datasets.next())!=null);
				}
				group = new DatasetGroup();
				group.setDatasets(datasetList.toArray(new Dataset [datasetList.size()]));
			}
		}catch (Throwable ex) {
			throw new EHRuntimeException("Error [" + ex.getLocalizedMessage() + "] occurred rendering the features from [" + datasets + "]", ex);
		}
		return group;
	}

	/**
	 * Any Throwable is logged here instead of rethrown. As a result, a feature class whose
	 * getFeatureGroup fails still yields a Dataset with only its name, and the rest of the group
	 * is still read. Types other than 4, 5 and 11 also give a name-only Dataset.
	 */
	public Dataset getFeatureDataset(IDataset dataset, IQueryFilter queryFilter){
		Dataset datasetNew = null;
		try{
			if(dataset!=null){
				datasetNew = new Dataset(dataset.getName());
				switch (dataset.getType()) {
					// feature dataset
					case 4:{
						datasetNew.setDatasetGroup(getFeatures(dataset.getSubsets(), queryFilter));
					}break;
					// feature class
					case 5:{
						datasetNew.setFeatureGroup(getFeatureGroup(new FeatureClass(dataset), queryFilter));
					}break; 
					// relationship class
					case 11:{
						datasetNew.setRelationship(getRelationship(new RelationshipClass(dataset)));
					}	
					default:{
					}break;
				}
			}
		}catch (Throwable ex) {
			Logger.error("Error [" + ex.getLocalizedMessage() + "] occurred rendering the features from [" + dataset + "]", FileGeoDBReader.class, ex);
		}
		return datasetNew;
	}


	/**
	 * Features are counted and searched with the same filter, so the array holds just the matches.
	 */
	public FeatureGroup getFeatureGroup(IFeatureClass featureClass, IQueryFilter queryFilter){
		// The group takes the class's alias name, not the dataset name that the enclosing Dataset
		// uses. Errors are rethrown wrapped, and getFeatureDataset catches them.
		FeatureGroup featureGroup = null;
		try{
			if(featureClass!=null){
				featureGroup = new FeatureGroup(featureClass.getAliasName());
				featureGroup.setAttributeNames(getAttributeNames(featureClass));
				int featureCount = featureClass.featureCount(queryFilter);
				// A non-recycling cursor (false) returns a separate feature object each time, so
				// the shapes kept by getFeature stay distinct.
				IFeatureCursor featureCursor = featureClass.search(queryFilter, false);
				Feature [] features = new Feature[featureCount];
				int featureIndex = 0;
				IFeature feature = featureCursor.nextFeature();
				while(feature!=null){
					features[featureIndex++] = getFeature(featureClass, feature);
					feature = featureCursor.nextFeature();
				}
				featureGroup.setFeatures(features);
			}
		}catch (Throwable ex) {
			throw new EHRuntimeException("Error [" + ex.getLocalizedMessage() + "] occurred rendering the features from [" + featureClass + "]", ex);
		}
		return featureGroup;
	}

	/**
	 * First reads the relationship as attributed, which includes its attribute names and one value
	 * array per relationship row. If that raises IOException, it is logged, and only the names and
	 * keys are rebuilt through RelationshipClass, with no attributes or rows. Other exceptions
	 * propagate to the caller. Origin and destination names come from wrapping each class as a
	 * FeatureClass.
	 */
	public Relationship getRelationship(IRelationshipClass relationshipClass) throws Exception {
		Relationship relationship = null;

		try {
			AttributedRelationshipClass attrRelClass = new AttributedRelationshipClass(relationshipClass);

			relationship = new Relationship(attrRelClass.getBrowseName());
			relationship.setOrigin((new FeatureClass(relationshipClass.getOriginClass())).getName());
			relationship.setOriginPrimaryKey(attrRelClass.getOriginPrimaryKey());
			relationship.setOriginForeignKey(attrRelClass.getOriginForeignKey());
			relationship.setDestination((new FeatureClass(relationshipClass.getDestinationClass())).getName());
			relationship.setDestinationPrimaryKey(attrRelClass.getDestinationPrimaryKey());
			relationship.setDestinationForeignKey(attrRelClass.getDestinationForeignKey());
			IFields fields = attrRelClass.getFields();
			int fieldCnt = fields.getFieldCount();
			relationship.setAttributeNames(getAttributeNames(fields));
			ISelectionSet relRows = attrRelClass.select(null, 1, 1, null);
			IEnumIDs ids = relRows.getIDs();
			int id = ids.next();

			// The ID enumeration returns -1 once all selected IDs have been read.
			while (id != -1) {
				IRow row = attrRelClass.getRow(id);
				// Values are taken by position, so index i lines up with attributeNames[i] set
				// above.
				Object[] rowVals = new Object[fieldCnt];

				for (int i = 0; i < fieldCnt; i++) {
					rowVals[i] = row.getValue(i);
				}

				relationship.addRowValue(rowVals);
				id = ids.next();
			}
		} catch (IOException ex) {
			String relName = (new RelationshipClass(relationshipClass)).getName();
			Logger.error(relName + " is Not an attributed Relationship", getClass(), ex);
			RelationshipClass relClass = new RelationshipClass(relationshipClass);
			relationship = new Relationship(relClass.getName());
			relationship.setOrigin((new FeatureClass(relationshipClass.getOriginClass())).getName());
			relationship.setOriginPrimaryKey(relClass.getOriginPrimaryKey());
			relationship.setOriginForeignKey(relClass.getOriginForeignKey());
			relationship.setDestination((new FeatureClass(relationshipClass.getDestinationClass())).getName());
			relationship.setDestinationPrimaryKey(relClass.getDestinationPrimaryKey());
			relationship.setDestinationForeignKey(relClass.getDestinationForeignKey());
		}

		return relationship;
	}

	/**
	 * The geometry definition only has to be non-null and is not otherwise read. Returns null if
	 * either argument is null. A shape whose spatial reference differs from WGS84 is projected in
	 * place. After an IOException, the shape may come back unprojected, because it is assigned
	 * before project runs.
	 */
	public IGeometry getGeometry(IFeature feature, IGeometryDef geoDef){
		IGeometry geometry = null;
		try{
			if(feature!=null && geoDef!=null){
				geometry = feature.getShape();
				if(!ESRIUtils.WGS84.equals(geometry.getSpatialReference())){
					geometry.project(ESRIUtils.WGS84);
				}
			}
		}catch (IOException ex) {
			Logger.error("Error [" + ex.getLocalizedMessage() + "] occurred getting the geometry for [" + feature + "]", FileGeoDBReader.class);
		}
		return geometry;
	}

	public String [] getAttributeNames(IFeatureClass featureClass) throws AutomationException, IOException {
		if(featureClass!=null){
			return getAttributeNames(featureClass.getFields());
		}
		return null;
	}
	
	/**
	 * Names follow field index order, the same order getValues and getFeature use for values. Null
	 * fields give null.
	 */
	public String [] getAttributeNames(IFields fields) throws AutomationException, IOException {
		String[] attributeNames = null;
		if (fields != null) {
			int noOfFields = fields.getFieldCount();
			IField field = null;
			attributeNames = new String[noOfFields];
			for (int i = 0; i < noOfFields; i++) {
				field = fields.getField(i);
				attributeNames[i] = field.getName();
			}
		}
		return attributeNames;
	}

	/**
	 * Copies every field value into an array in field order, looking up each value by the index
	 * findField returns for the field's name. The geometry comes from a field that has a geometry
	 * definition; if several do, the last one wins, and if none does, the geometry stays null.
	 * Returns null when the class or its fields are null.
	 */
	public Feature getFeature(IFeatureClass featureClass, IFeature feature) throws AutomationException, IOException {
		Feature aSTIFeature = null;
		if (featureClass != null) {
			IFields fields = featureClass.getFields();
			if (fields != null) {
				aSTIFeature = new Feature();
				int noOfFields = fields.getFieldCount();
				Object[] attributeValues = new Object[noOfFields];
				IField field = null;
				IGeometry geometry = null;
				IGeometryDef geometryDef = null;
				int fIndex = -1;
				for (int i = 0; i < noOfFields; i++) {
					field = fields.getField(i);
					fIndex = featureClass.findField(field.getName());
					geometryDef = field.getGeometryDef();
					if(geometryDef != null){
						geometry = getGeometry(feature, geometryDef);
					}
					attributeValues[i] = feature.getValue(fIndex);
				}
				aSTIFeature.setGeometry(geometry);
				aSTIFeature.setAttributeValues(attributeValues);
			}
		}
		return aSTIFeature;
	}
	
	/**
	 * Returns null instead of an empty array when the row has no fields.
	 */
	public Object[] getValues(IRow row) throws AutomationException, IOException {
		Object[] values = null;
		IFields fields = row.getFields();
		int fieldCnt = fields == null ? 0 : fields.getFieldCount();
		if (fieldCnt > 0) {
			values = new Object[fieldCnt];
			for (int i = 0; i < fieldCnt; i++) {
				values[i] = row.getValue(i);
			}
		}
		return values;
	}

	
	/**
	 * Does nothing if no engine was created; otherwise ESRIUtils shuts it down.
	 */
	public void close(){
		if(engine!=null){
			ESRIUtils.shutdown(engine);
		}
	}
	/**
	 * Manual run: opens a file geodatabase, reads one feature dataset by name and prints how many
	 * datasets the resulting group holds.
	 */
	public static void main(String [] args){
		 DatasetGroup datasetGroup = new FileGeoDBReader("C:/Magma/data/AHED_STIPrototype.gdb", 10).getDatasetGroup("STIPrototype");
		 System.out.println(datasetGroup.getDatasets().length);
		 
	}
}
