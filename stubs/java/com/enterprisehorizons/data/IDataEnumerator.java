package com.enterprisehorizons.data;

/**
 * Stand-in for the host GIS platform's enumeration of a driver's data.
 */
public interface IDataEnumerator {
}
