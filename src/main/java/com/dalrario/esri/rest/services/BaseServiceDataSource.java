/*
 * Holds the settings for a request to a REST query service and turns them into a request URL.
 * Query parameters collect in one ServiceParams map that the constructor seeds with f=json.
 * Setters and addParam calls add to that map, and toUrl appends it after the service URL and
 * operation. getMetaDataUrl builds a separate f=json URL from the same service URL.
 */
package com.dalrario.esri.rest.services;

import com.enterprisehorizons.exception.EHRuntimeException;
import com.enterprisehorizons.magma.datamashup.BaseAuthGeoDatasource;
import com.enterprisehorizons.magma.server.util.ServerUtils;
import com.enterprisehorizons.util.StringUtils;

public class BaseServiceDataSource extends BaseAuthGeoDatasource {

	public static final String COORDINATES_DATAELEMENT = "coordinates";

	private static final long serialVersionUID = -2313671181201726637L;

	private String serviceRequestUrl;
	private ServiceParams serviceParams = null;
	private String encodingType = null;
	private String operation = null;
	private String metaDataUrl = null;

	public BaseServiceDataSource() {
		// Seeding f=json here means the map exists from construction, and toUrl relies on a map
		// size of one meaning only this entry is present.
		serviceParams = new ServiceParams();
		serviceParams
				.addParameter(IServiceConstants.EQueryParam.f.toString(),
						IServiceConstants.EResponseFormat.json
								.toString());
	}

	public void setServiceRequestUrl(final String serviceRequestUrl) {
		this.serviceRequestUrl = serviceRequestUrl;
	}

	public String getServiceRequestUrl() {
		return serviceRequestUrl;
	}

	public void addParam(final String paramName, final Object paramValue) {
		serviceParams.addParameter(paramName, paramValue);
	}

	public void addParam(final String paramName, final String paramValue) {
		serviceParams.addParameter(paramName, paramValue);
	}

	public String getEncodingType() {
		return encodingType;
	}

	public void setEncodingType(final String encodingType) {
		this.encodingType = encodingType;
	}

	public String getOperation() {
		return operation;
	}

	public void setOperation(final String operation) {
		this.operation = operation;
	}

	/**
	 * Built once and then cached: a service URL X gives X?f=json. Later changes to the service URL
	 * do not alter a URL already built or set here, and it throws if neither URL is set.
	 */
	public String getMetaDataUrl() {
		if (StringUtils.isNull(metaDataUrl)) {
			if (StringUtils.isNull(serviceRequestUrl)) {
				throw new EHRuntimeException("serviceRequestUrl can not be null");
			}
			metaDataUrl = serviceRequestUrl + "?" + IServiceConstants.EQueryParam.f.toString() + "="
					+ IServiceConstants.EResponseFormat.json;
		}
		return metaDataUrl;
	}

	public void setMetaDataUrl(final String metaDataUrl) {
		this.metaDataUrl = metaDataUrl;
	}

	public String toUrl() {

		if (StringUtils.isNull(serviceRequestUrl)) {
			throw new EHRuntimeException("serviceRequestUrl can not be null");
		}

		// The URL is the service URL, a slash, the operation (query when none is set), then the
		// encoded parameters.
		StringBuffer url = new StringBuffer();
		if (serviceRequestUrl != null) {
			url.append(serviceRequestUrl);
		}
		url.append('/');
		if (StringUtils.isNull(operation)) {
			url.append(IServiceConstants.EOperation.query.toString());
		} else {
			url.append(operation);
		}
		// These defaults are written into the shared map, so they remain for later calls and count
		// toward this size check the next time.
		if (serviceParams.getParameters().size() == 1) {
			// check if only f param exists, then add % to text param
			serviceParams.addParameter(
					IServiceConstants.EQueryParam.text.toString(), "%");
		}
		// add outSR parameter if it is not specified
		if (!serviceParams.getParameters().containsKey(IServiceConstants.EQueryParam.outSR.toString())) {
			serviceParams.addParameter(
					IServiceConstants.EQueryParam.outSR.toString(), IServiceConstants.WKID_WGS84);
		}
		if (serviceParams != null) {
			url.append(ServerUtils.getQueryString(
					serviceParams.getParameters(), encodingType));
		}
		return url.toString();
	}

	public String getCoordinatesDataElement() {
		return COORDINATES_DATAELEMENT;
	}

}
