package com.dalrario.esri.rest.services;

/**
 * Each setter stores the value and also adds it as a request parameter. A null value is stored in
 * the field but not added, so an earlier value for that parameter stays in the map.
 */
public class QueryServiceDataSource extends BaseServiceDataSource {

	private static final long serialVersionUID = -2204613261322050262L;

	// The object IDs of the features to be retrieved.
	private String objectIds;
	// The where clause for the query operation. Example: where=POP2000 >
	// 50,000 and POP2000 < 75,000
	private String where;
	// The geometry to apply for the spatial filter.
	private String geometry;
	// The type of geometry specified by the geometry parameter. The geometry
	// type can be a point, line, polygon, or an envelope. The following are
	// the values: esriGeometryPoint,
	// esriGeometryMultipoint, esriGeometryPolyline, esriGeometryPolygon, or
	// esriGeometryEnvelope.
	private String geometryType;
	// The well-known ID of the spatial reference of the input geometry
	// while performing the spatial query operation.
	private String inSR;
	// The spatial relationship to be applied to the input geometry
	// while performing the query operation.
	private String spatialRel;
	// If the input is a table, this parameter provides the ability to query
	// attributes of a table using a related record.
	private String relationParam;
	// The time instance or the time extent of the features to be queried. The
	// time parameter can be a single time value, or a time range.
	private String time;

	/**
	 * The list of fields to include in the response.
	 */
	private String outFields;

	// If true, the geometry is returned with the feature.
	private String returnGeometry;
	// The well-known ID of the spatial reference that is used to return the
	// geometry values in the response.
	private String outSR;
	// If true, only the IDs of the features that satisfy the query are returned.
	private String returnIdsOnly;

	// If true, then returns the feature count only.
	private String returnCountOnly;

	/**
	 * The input search text. If no parameter other than f is set, toUrl sends "%" here.
	 */
	private String text;

	// This option can be used to specify the maxAllowableOffset to be used for
	// generalizing geometries returned by the query operation.
	private String maxAllowableOffset;

	public String getObjectIds() {
		return objectIds;
	}

	public void setObjectIds(final String objectIds) {
		this.objectIds = objectIds;
		addParam(IServiceConstants.EQueryParam.objectIds.toString(), objectIds);
	}

	public String getWhere() {
		return where;
	}

	public void setWhere(final String where) {
		this.where = where;
		addParam(IServiceConstants.EQueryParam.where.toString(), where);
	}

	public String getGeometry() {
		return geometry;
	}

	public void setGeometry(final String geometry) {
		this.geometry = geometry;
		addParam(IServiceConstants.EQueryParam.geometry.toString(),  geometry);
	}

	public String getGeometryType() {
		return geometryType;
	}

	public void setGeometryType(final String geometryType) {
		this.geometryType = geometryType;
		addParam(IServiceConstants.EQueryParam.geometryType.toString(),  geometryType);
	}

	public String getInSR() {
		return inSR;
	}

	public void setInSR(final String inSR) {
		this.inSR = inSR;
		addParam(IServiceConstants.EQueryParam.inSR.toString(), inSR);
	}

	public String getSpatialRel() {
		return spatialRel;
	}

	public void setSpatialRel(final String spatialRel) {
		this.spatialRel = spatialRel;
		addParam(IServiceConstants.EQueryParam.spatialRel.toString(), spatialRel);
	}

	public String getRelationParam() {
		return relationParam;
	}

	public void setRelationParam(final String relationParam) {
		this.relationParam = relationParam;
		addParam(IServiceConstants.EQueryParam.relationParam.toString(), relationParam);
	}

	public String getTime() {
		return time;
	}

	public void setTime(final String time) {
		this.time = time;
		addParam(IServiceConstants.EQueryParam.time.toString(),  time);
	}

	public String getOutFields() {
		return outFields;
	}

	public void setOutFields(final String outFields) {
		this.outFields = outFields;
		addParam(IServiceConstants.EQueryParam.outFields.toString(), outFields);
	}

	public String getReturnGeometry() {
		return returnGeometry;
	}

	public void setReturnGeometry(final String returnGeometry) {
		this.returnGeometry = returnGeometry;
		addParam(IServiceConstants.EQueryParam.returnGeometry.toString(), returnGeometry);
	}

	public String getOutSR() {
		return outSR;
	}

	/**
	 * Setting this stops toUrl from adding the WGS84 default.
	 */
	public void setOutSR(final String outSR) {
		this.outSR = outSR;
		addParam(IServiceConstants.EQueryParam.outSR.toString(), outSR);
	}

	public String getReturnIdsOnly() {
		return returnIdsOnly;
	}

	public void setReturnIdsOnly(final String returnIdsOnly) {
		this.returnIdsOnly = returnIdsOnly;
		addParam(IServiceConstants.EQueryParam.returnIdsOnly.toString(), returnIdsOnly);
	}

	public String getReturnCountOnly() {
		return returnCountOnly;
	}

	public void setReturnCountOnly(final String returnCountOnly) {
		this.returnCountOnly = returnCountOnly;
		addParam(IServiceConstants.EQueryParam.returnCountOnly.toString(), returnCountOnly);
	}

	public String getText() {
		return text;
	}

	public void setText(final String text) {
		this.text = text;
		addParam(IServiceConstants.EQueryParam.text.toString(), text);
	}

	public String getMaxAllowableOffset() {
		return maxAllowableOffset;
	}

	public void setMaxAllowableOffset(final String maxAllowableOffset) {
		this.maxAllowableOffset = maxAllowableOffset;
		addParam(IServiceConstants.EQueryParam.maxAllowableOffset.toString(), maxAllowableOffset);
	}
}
