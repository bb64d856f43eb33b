package com.dalrario.esri.rest.services;

public interface IServiceConstants {

	public static final String QUERY_REST_SERVICES = "/rest/services";

	public static final String ATTRIBUTE_FIELDS = "fields";

	// well-known ID of the WGS84 spatial reference
	public static final String WKID_WGS84 = "4326";

	/**
	 * Constant names must match the service's field type strings exactly, because
	 * ServiceUtils.getJavaType resolves them with valueOf.
	 */
	public static enum EFieldType {
		esriFieldTypeSmallInteger, esriFieldTypeInteger, esriFieldTypeSingle, esriFieldTypeDouble, esriFieldTypeString, esriFieldTypeDate, esriFieldTypeOID, esriFieldTypeGeometry, esriFieldTypeBlob, esriFieldTypeRaster, esriFieldTypeGUID, esriFieldTypeGlobalID
	};

	/**
	 * Resolved with valueOf in ServiceUtils.getCoordinates, so each name must equal the
	 * geometryType string in the service metadata.
	 */
	public static enum EGeometryType {
		esriGeometryPoint, esriGeometryMultipoint, esriGeometryPolyline, esriGeometryPolygon, esriGeometryEnvelope
	};

	/**
	 * ServiceRequest resolves names with valueOf, which is case-sensitive, so a name not listed
	 * here throws IllegalArgumentException.
	 */
	public static enum EServiceName {
		MapServer, GeocodeServer, GPServer, GeometryServer, ImageServer, NAServer, FeatureServer
	};

	public static enum EResponseFormat {
		html, json, image, kmz
	};

	/**
	 * query is the operation toUrl uses when none is set on the data source.
	 */
	public static enum EOperation {
		query, find
	};

	// spatialRel - The spatial relationship to be applied to the input
	// geometry while performing the query
	public static enum ESpatialRelationships {
		esriSpatialRelIntersects, esriSpatialRelContains, esriSpatialRelCrosses, esriSpatialRelEnvelopeIntersects, esriSpatialRelIndexIntersects, esriSpatialRelOverlaps, esriSpatialRelTouches, esriSpatialRelWithin
	};

	// Commonly Used Parameters
	public static enum EQueryParam {
		f, // The response format.
		text, // (Optional) - The input search text to perform the query
				// operation.
		geometry, // (Optional) - The geometry to apply for the spatial filter
		geometryType, // (Optional)The type of geometry specified by the
						// geometry parameter.
		inSR, // (Optional) - The well-known ID of the spatial reference of the
				// input geometry while performing the spatial query operation.
		spatialRel, // (Optional) - The spatial relationship to be applied to
					// the input geometry while performing the query operation.
		relationParam, // (Optional) - If the input is a table, this parameter
						// provides the ability to query attributes of a table
						// using a related record.
		where, // (Optional) - The where clause for the query operation.
		objectIds, // (Optional) - The object IDs of the features to be
					// retrieved.
		time, // (Optional) - The time instance or the time extent of the
				// features to be queried.
		outFields, // (Optional) - The list of fields to include in the response.
		returnGeometry, // (Optional) - If true, the geometry is returned
						// with the feature.
		maxAllowableOffset, // (Optional) - The maxAllowableOffset to be used
							// for generalizing geometries returned by the query
		outSR, // (Optional) - The well-known ID of the spatial reference that
			   // is used to return the geometry values in the response.
		returnIdsOnly, // (Optional) - If true, only the IDs of the features
						// that satisfy the query are returned.
		returnCountOnly
		// (Optional) - If true, then returns the feature count only.
	};

	public static enum EExportMapParam {
		f, // The response format.
		objectIds, // (Optional) - The object IDs of the features to be
					// retrieved.
		where, // (Optional) - The where clause for the query operation.
		geometry, // (Optional) - The geometry to apply for the spatial filter
		geometryType, // (Optional)The type of geometry specified by the
						// geometry parameter.
		inSR, // (Optional) - The well-known ID of the spatial reference of the
				// input geometry while performing the spatial query operation.
		spatialRel, // (Optional) - The spatial relationship to be applied to
					// the input geometry while performing the query operation.
		relationParam, // (Optional) - If the input is a table, this parameter
						// provides the ability to query attributes of a table
						// using a related record.
		time, // (Optional) - The time instance or the time extent of the
				// features to be queried.
		outFields, // (Optional) - The list of fields to include in the response.
		returnGeometry, // (Optional) - If true, the geometry is returned
						// with the feature.
		outSR, // (Optional) - The well-known ID of the spatial reference that
			   // is used to return the geometry values in the response.
		returnIdsOnly, // (Optional) - If true, only the IDs of the features
						// that satisfy the query are returned.
		returnCountOnly
		// (Optional) - If true, then returns the feature count only.
	};

	/**
	 * Constant names are sent to the service as operation path segments.
	 */
	public static enum EMapServiceOperation {
		export, identify, find, generateKml, query, queryRelatedRecords, layers,
				tile,
				legend,
				kml, exts,

	};

	/**
	 * Like the other parameter enums, the names are sent as query parameter names.
	 */
	public static enum EFindParam {
		f,
		searchText,
		contains, // (Optional)
		searchFields, // (Optional)
		sr,
		layerDefs, // (Optional)
		layers, // (Optional) - The layers to perform the query operation on.
		returnGeometry, // (Optional)
		maxAllowableOffset
		// (Optional; applicable only for polygon or line geometries)
	};

	public static enum EIdentifyParam {
		f,
		geometry,
		geometryType, // (Optional)
		sr, // (Optional)
		layerDefs, // (Optional) Filters the features of individual layers
					// by definition expressions for those layers
		time, // (Optional)
		layerTimeOptions, // (Optional)
		layers, // (Optional)
		tolerance,
		mapExtent,
		imageDisplay,
		returnGeometry, // (Optional)
		maxAllowableOffset
		// (Optional; applicable only for polygon or line geometries)
	};

	public static enum EGenerateKmlParam {
		docName, layers, layerOptions
	};
}
