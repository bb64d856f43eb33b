package com.enterprisehorizons.magma.datamashup;

/**
 * Stand-in for the host GIS platform's data source type.
 */
public interface IDataSource {
}
