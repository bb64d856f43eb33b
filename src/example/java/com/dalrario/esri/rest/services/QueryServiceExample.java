package com.dalrario.esri.rest.services;

import com.enterprisehorizons.data.DataField;
import com.enterprisehorizons.magma.models.util.Coordinate;

/**
 * Does the host platform's part for one layer: makes the data source and the driver, initializes
 * the driver, then prints the layer's fields with their Java types and each feature's coordinates
 * and attribute values.
 * Arguments: the layer URL, and optionally a where clause.
 */
public class QueryServiceExample {

	/**
	 * The layer URL is required as the first argument, and the where clause narrows the query when
	 * it is given. The coordinates come from the layer's geometry type, and a polygon's open ring
	 * is printed closed, so four corners print five pairs.
	 */
	public static void main(final String[] args) {
		QueryServiceDataSource dataSource = new QueryServiceDataSource();
		dataSource.setServiceRequestUrl(args[0]);
		if (args.length > 1) {
			dataSource.setWhere(args[1]);
		}
		QueryServiceDataDriver driver = new QueryServiceDataDriver(dataSource);
		driver.initialize(dataSource);
		DataField[] fields = driver.getDataMetaData();
		for (DataField field : fields) {
			// A field whose type has no Java counterpart, such as a geometry field, has a null
			// type and prints as null.
			System.out.println("field " + field.getName() + ": " + (field.getType() == null ? null : field.getType().getName()));
		}
		for (Object item : driver.getData()) {
			StringBuilder line = new StringBuilder("feature");
			for (Coordinate coordinate : (Coordinate[]) driver.getDataElementValue(dataSource.getCoordinatesDataElement(), item)) {
				line.append(" (").append(coordinate.getX()).append(' ').append(coordinate.getY()).append(')');
			}
			for (DataField field : fields) {
				line.append(' ').append(field.getName()).append('=').append(driver.getDataElementValue(field.getName(), item));
			}
			System.out.println(line);
		}
	}
}
