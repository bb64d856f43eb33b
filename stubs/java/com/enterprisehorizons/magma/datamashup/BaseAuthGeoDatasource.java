package com.enterprisehorizons.magma.datamashup;

import java.io.Serializable;

/**
 * Stand-in for the host GIS platform's data source with credentials; here none are set.
 */
public class BaseAuthGeoDatasource implements IDataSource, Serializable {

	private static final long serialVersionUID = 1L;

	private String userId;
	private String password;
	private String authenticationType;

	public String getUserId() {
		return userId;
	}

	public String getPassword() {
		return password;
	}

	public String getAuthenticationType() {
		return authenticationType;
	}
}
