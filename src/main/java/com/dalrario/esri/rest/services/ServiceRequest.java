/*
 * Describes a service request either by its parts (host name, instance name, folder path and
 * service type) or by a full request URL, along with a protocol and a parameter set. It only
 * stores these values and builds no URL from the parts.
 */
package com.dalrario.esri.rest.services;

import java.io.Serializable;

public class ServiceRequest implements Serializable {

	private static final long serialVersionUID = 6693496947122142382L;

	private String hostName;
	private String instanceName;
	private String folderPath;
	private IServiceConstants.EServiceName serviceName;
	// http, https, ftp, etc...
	private String protocol;
	private String serviceRequestUrl;
	// Params for the service.
	private ServiceParams serviceParams;

	public ServiceRequest(final String hostName, final String instanceName,
			final String serviceName, final String folderPath) {
		// The name must match an EServiceName constant exactly, such as MapServer. Any other
		// string makes valueOf throw IllegalArgumentException, and null throws
		// NullPointerException.
		this(hostName, instanceName, IServiceConstants.EServiceName.valueOf(serviceName),
				folderPath);
	}

	public ServiceRequest(final String hostName, final String instanceName,
			final IServiceConstants.EServiceName serviceName, final String folderPath) {
		this.hostName = hostName;
		this.instanceName = instanceName;
		this.folderPath = folderPath;
		this.serviceName = serviceName;
	}

	/**
	 * Only the URL is set; the host, instance, folder, service type and parameters stay null.
	 */
	public ServiceRequest(final String serviceRequestUrl) {
		this.serviceRequestUrl = serviceRequestUrl;
	}

	public String getServiceRequestURL() {
		return serviceRequestUrl;
	}

	public void setServiceRequestURL(final String serviceRequestUrl) {
		this.serviceRequestUrl = serviceRequestUrl;
	}

	public String getHostName() {
		return hostName;
	}

	public void setHostName(final String hostName) {
		this.hostName = hostName;
	}

	public String getInstanceName() {
		return instanceName;
	}

	public void setInstanceName(final String instanceName) {
		this.instanceName = instanceName;
	}

	public String getFolderPath() {
		return folderPath;
	}

	public void setFolderPath(final String folderPath) {
		this.folderPath = folderPath;
	}

	public IServiceConstants.EServiceName getServiceName() {
		return serviceName;
	}

	/**
	 * The string must match a constant exactly, under the same rule as the string constructor.
	 */
	public void setServiceName(final String serviceName) {
		setServiceName(IServiceConstants.EServiceName.valueOf(serviceName));
	}

	public void setServiceName(final IServiceConstants.EServiceName serviceName) {
		this.serviceName = serviceName;
	}

	public String getProtocol() {
		return protocol;
	}

	public void setProtocol(final String protocol) {
		this.protocol = protocol;
	}

	/**
	 * Null unless set, since no constructor creates a parameter set.
	 */
	public ServiceParams getServiceParams() {
		return serviceParams;
	}

	public void setServiceParams(final ServiceParams serviceParams) {
		this.serviceParams = serviceParams;
	}

}
