/*
 * Reads features from a REST query service for the data-mashup framework, using the settings held
 * by a BaseServiceDataSource. initialize fetches the service's JSON metadata with the source's
 * credentials and records field names and Java types. The first getData or getDataEnumerator call
 * then adds camera-envelope and time filters to the source, requests the query URL and parses the
 * JSON into a cached response. getDataElementValue reads coordinates or attributes from each
 * returned Feature, using the geometry type from the metadata.
 */
package com.dalrario.esri.rest.services;

import com.enterprisehorizons.data.IDataEnumerator;
import com.enterprisehorizons.magma.datamashup.BaseGeoDataDriver;
import com.enterprisehorizons.magma.datamashup.IDataSource;
import com.enterprisehorizons.magma.nature.Camera;
import com.enterprisehorizons.util.Logger;
import com.enterprisehorizons.util.StringUtils;
import com.enterprisehorizons.util.URLConnectionUtils;
import com.dalrario.esri.json.Feature;
import com.dalrario.esri.json.QueryMetaDataServiceResponse;
import com.dalrario.esri.json.QueryServiceResponse;

import java.util.Date;
import java.util.List;

import org.codehaus.jackson.map.ObjectMapper;

public class QueryServiceDataDriver extends BaseGeoDataDriver {

	/**
	 * One Jackson mapper, shared by all driver instances, parses both the metadata and the query
	 * responses.
	 */
	private static ObjectMapper objectMapper = new ObjectMapper();
	private QueryMetaDataServiceResponse metaDataServiceResponse = null;

	private QueryServiceResponse response = null;

	public QueryServiceDataDriver(final BaseServiceDataSource dataSource) {
		super(dataSource);
	}

	@Override
	public void initialize(final IDataSource source) {
		BaseServiceDataSource dataSource = (BaseServiceDataSource) getDataSource();
		String metaDataURL = dataSource.getMetaDataUrl();
		if (Logger.isDebugEnabled(QueryServiceDataDriver.class)) {
			Logger.debug("MetaData URL = [" + metaDataURL + "]", QueryServiceDataDriver.class);
		}
		try {
			String metaDataResponse = URLConnectionUtils.readString(metaDataURL, dataSource.getUserId(),
					dataSource.getPassword(), null, dataSource.getAuthenticationType());
			if (Logger.isDebugEnabled(QueryServiceDataDriver.class)) {
				Logger.debug("MetaData URL = [" + metaDataURL + "], response = [" + metaDataResponse + "]", QueryServiceDataDriver.class);
			}
			metaDataServiceResponse = objectMapper.readValue(metaDataResponse, QueryMetaDataServiceResponse.class);
			if (metaDataServiceResponse != null) {
				setDataMetaData(ServiceUtils.getMetaData(metaDataServiceResponse.getFields()));
			}
		} catch (Throwable e) {
			// Any failure here is logged and swallowed, so setup continues without metadata and
			// coordinates later resolve to null.
			Logger.error("Error occurred while reading the initializing the metadata for [" + metaDataURL + "]", QueryServiceDataDriver.class, e);
		}

		super.initialize(source);
	}

	public List getData() {
		// The query runs until one parse succeeds. A failed request leaves response null, so this
		// call returns null and the next call tries again.
		if (response == null) {
			getResponse();
		}
		if (response != null) {
			return response.getFeatures();
		}
		return null;
	}

	protected QueryServiceResponse getResponse() {
		BaseServiceDataSource dataSource = (BaseServiceDataSource) getDataSource();
		// Add Camera information
		if (isCameraSensitive()) {
			Camera transformedCamera = transformToSourceProjection(getCamera());
			String enevelope = ServiceUtils.getEnevelope(transformedCamera);
			if (!StringUtils.isNull(transformedCamera)) {
				dataSource.addParam(IServiceConstants.EQueryParam.geometryType.toString(),
						IServiceConstants.EGeometryType.esriGeometryEnvelope.toString());
				dataSource.addParam(IServiceConstants.EQueryParam.geometry.toString(), enevelope);
			}
		}
		// Add time information
		Date startTime = getStartTime();
		Date endTime = getEndTime();
		// Times are epoch milliseconds: start 1000 and end 2000 give 1000,2000, only an end gives
		// ,2000, and only a start gives 1000.
		if (startTime != null || endTime != null) {
			String timeStr = "";
			if (startTime != null) {
				timeStr = String.valueOf(startTime.getTime());
			}
			if (endTime != null) {
				timeStr += ",";
				timeStr += String.valueOf(endTime.getTime());
			}
			dataSource.addParam(IServiceConstants.EQueryParam.time.toString(), timeStr);
		}

		String queryURL = dataSource.toUrl();
		if (Logger.isDebugEnabled(QueryServiceDataDriver.class)) {
			Logger.debug("Service Request URL = [" + queryURL + "]", QueryServiceDataDriver.class);
		}
		try {
			String dataResponse = URLConnectionUtils.readString(queryURL, dataSource.getUserId(),
					dataSource.getPassword(), null, dataSource.getAuthenticationType());
			if (Logger.isDebugEnabled(QueryServiceDataDriver.class)) {
				Logger.debug("Service Request URL = [" + queryURL + "], content = [" + dataResponse + "]",
						QueryServiceDataDriver.class);
			}
			// On any error, response keeps its previous value, which is null unless an earlier
			// call succeeded.
			response = objectMapper.readValue(dataResponse, QueryServiceResponse.class);
		} catch (Throwable e) {
			Logger.error("Error occurred while reading the response for [" + queryURL + "]", QueryServiceDataDriver.class, e);
		}
		return response;
	}

	public IDataEnumerator getDataEnumerator() {
		if (response == null) {
			getResponse();
		}
		// May return null when the request or the parse failed.
		return response;
	}

	/**
	 * For the coordinates element, this depends on the metadata loaded in initialize to supply the
	 * geometry type; without it the coordinates are null.
	 */
	public Object getDataElementValue(String dataElement, Object item) {

		if (dataElement != null && item != null && item instanceof Feature) {
			if (BaseServiceDataSource.COORDINATES_DATAELEMENT.equals(dataElement)) {
				return ServiceUtils.getCoordinates(((Feature) item).getGeometry(),
						metaDataServiceResponse == null ? null : metaDataServiceResponse.getGeometryType());
			} else {
				// Any other element name is looked up as a Feature attribute.
				return ((Feature) item).getAttributeValue(dataElement);
			}
		}
		return null;
	}
}
