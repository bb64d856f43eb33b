/*
 * Converts parsed service JSON into framework types. Field definitions become DataField metadata
 * with Java classes, geometries become Coordinate arrays chosen by the geometry type name, and a
 * camera view becomes a comma-separated bounding box string.
 */
package com.dalrario.esri.rest.services;

import com.enterprisehorizons.data.DataField;
import com.enterprisehorizons.magma.models.util.Coordinate;
import com.enterprisehorizons.magma.models.util.CoordinateUtils;
import com.enterprisehorizons.magma.nature.Camera;
import com.enterprisehorizons.magma.spatial.utils.BoundingRectangle;
import com.dalrario.esri.json.Field;
import com.dalrario.esri.json.Geometry;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

public class ServiceUtils {

	public static DataField[] getMetaData(final Field[] fields) {
		// A null field array yields an empty metadata array rather than null.
		int size = fields == null ? 0 : fields.length;
		DataField[] dataFields = new DataField[size];
		for(int i=0;i<size;i++){
			dataFields[i]=new DataField(fields[i].getName(), getJavaType(fields[i].getType()));
		}
	
		return dataFields;
	}

	public static Class getJavaType(final String fieldType) {
		if (fieldType != null) {
			// Unknown type names make valueOf throw IllegalArgumentException. Geometry, blob and
			// raster types fall through and give null, as does a null name, and dates map to
			// java.sql.Date.
			switch (IServiceConstants.EFieldType.valueOf(fieldType)) {
			case esriFieldTypeSmallInteger:
			case esriFieldTypeInteger:
			case esriFieldTypeOID:
				return Long.class;
			case esriFieldTypeDouble:
			case esriFieldTypeSingle:
				return Double.class;
			case esriFieldTypeDate:
				return Date.class;
			case esriFieldTypeString:
			case esriFieldTypeGUID:
			case esriFieldTypeGlobalID:
				return String.class;
			}
		}
		return null;

	}

	public static Coordinate[] getCoordinates(final Geometry geometry,
			final String geometryType) {
		Coordinate[] coordinates = null;
		if (geometry != null && geometryType != null) {
			// The geometry type comes from the layer metadata, not from the geometry itself. A
			// null on either side returns null, and an unknown name throws.
			switch (IServiceConstants.EGeometryType.valueOf(geometryType)) {
			case esriGeometryPoint:
				coordinates = new Coordinate[1];
				coordinates[0] = new Coordinate(geometry.getX(), geometry.getY());
				break;
			case esriGeometryMultipoint:
				coordinates = getCoordinates(geometry.getPoints());
				break;

			case esriGeometryPolyline:
				coordinates = getCoordinates(geometry.getPaths(), false);
				break;

			case esriGeometryPolygon:
				coordinates = getCoordinates(geometry.getRings(), true);
				break;

			case esriGeometryEnvelope:
				// The arguments go in x-min, x-max, y-min, y-max order.
				coordinates = CoordinateUtils.getCoordinates(new BoundingRectangle(
						geometry.getXmin(), geometry.getXmax(), geometry
								.getYmin(), geometry.getYmax()));
				break;
			}

		}
		return coordinates;
	}

	public static Coordinate[] getCoordinates(final double[][] points) {
		int size = points == null ? 0 : points.length;
		Coordinate[] coordinates = new Coordinate[size];
		for (int i = 0; i < size; ++i) {
			// Only the first two values of each point are read, so any further values in a point
			// are dropped.
			coordinates[i] = new Coordinate(points[i][0], points[i][1]);
		}
		return coordinates;
	}

	public static Coordinate[] getCoordinates(final double[][][] pathList,
			boolean isClosed) {
		int path = pathList == null ? 0 : pathList.length;
		List<Coordinate> coordinates = new ArrayList<Coordinate>();
		// All paths or rings are flattened into one array with no marker between them.
		for (int i = 0; i < path; i++) {
			int points = pathList[i].length;
			for (int k = 0; k < points; k++) {
				coordinates.add(new Coordinate(pathList[i][k][0],
						pathList[i][k][1]));
			}
			// close the ring if its last point differs from its first point
			if (isClosed && points > 1 && (pathList[i][0][0] != pathList[i][points - 1][0]
					|| pathList[i][0][1] != pathList[i][points - 1][1])) {
				coordinates.add(new Coordinate(pathList[i][0][0], pathList[i][0][1]));
			}
		}
		return coordinates.toArray(new Coordinate[coordinates.size()]);
	}

	public static String getEnevelope(final Camera camera) {
		if (camera != null) {
			StringBuffer bboxBuffer = new StringBuffer();
			// The order is west, south, east, north, which is x-min, y-min, x-max, y-max; a null
			// camera gives null.
			bboxBuffer.append(camera.getWest());
			bboxBuffer.append(',');
			bboxBuffer.append(camera.getSouth());
			bboxBuffer.append(',');
			bboxBuffer.append(camera.getEast());
			bboxBuffer.append(',');
			bboxBuffer.append(camera.getNorth());
			return bboxBuffer.toString();
		} else {
			return null;
		}
	}

}
