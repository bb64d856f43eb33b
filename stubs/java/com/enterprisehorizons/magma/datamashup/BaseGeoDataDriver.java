package com.enterprisehorizons.magma.datamashup;

import com.enterprisehorizons.data.DataField;
import com.enterprisehorizons.magma.nature.Camera;

import java.util.Date;

/**
 * Stand-in for the host GIS platform's data driver: it holds the data source, the data metadata,
 * and the camera and time range that the host sets before it asks for data.
 */
public class BaseGeoDataDriver {

	private IDataSource dataSource;
	private DataField[] dataMetaData;
	private Camera camera;
	private Date startTime;
	private Date endTime;

	public BaseGeoDataDriver(final IDataSource dataSource) {
		this.dataSource = dataSource;
	}

	public IDataSource getDataSource() {
		return dataSource;
	}

	public void initialize(final IDataSource dataSource) {
		this.dataSource = dataSource;
	}

	public DataField[] getDataMetaData() {
		return dataMetaData;
	}

	public void setDataMetaData(final DataField[] dataMetaData) {
		this.dataMetaData = dataMetaData;
	}

	public boolean isCameraSensitive() {
		return true;
	}

	public Camera getCamera() {
		return camera;
	}

	public void setCamera(final Camera camera) {
		this.camera = camera;
	}

	/**
	 * Sources here are in WGS84, as the camera is, so the camera is returned as it is.
	 */
	public Camera transformToSourceProjection(final Camera camera) {
		return camera;
	}

	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(final Date startTime) {
		this.startTime = startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(final Date endTime) {
		this.endTime = endTime;
	}
}
