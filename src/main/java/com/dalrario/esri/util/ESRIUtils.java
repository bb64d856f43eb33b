/*
 * Starts and stops the ArcGIS Engine, keeps a lazily created WGS84 geographic coordinate system,
 * and converts ArcGIS point, line, polyline, ring, multipoint and geometry-collection objects into
 * Coordinate arrays. The handle returned by initialiezeEngine is the one shutdown expects later.
 * The only shared state is the static WGS84 field, which the two default-system methods fill on
 * first use. Every conversion routes each vertex through getCoordinate, so a missing Z value
 * always becomes 0.
 */
package com.dalrario.esri.util;

import com.enterprisehorizons.exception.EHRuntimeException;
import com.enterprisehorizons.magma.models.util.Coordinate;
import com.enterprisehorizons.util.Logger;
import com.enterprisehorizons.util.StringUtils;
import com.esri.arcgis.geometry.IGeographicCoordinateSystem;
import com.esri.arcgis.geometry.IGeometry;
import com.esri.arcgis.geometry.IGeometryCollection;
import com.esri.arcgis.geometry.ISegment;
import com.esri.arcgis.geometry.Line;
import com.esri.arcgis.geometry.Multipoint;
import com.esri.arcgis.geometry.Point;
import com.esri.arcgis.geometry.Polyline;
import com.esri.arcgis.geometry.Ring;
import com.esri.arcgis.geometry.SpatialReferenceEnvironment;
import com.esri.arcgis.interop.AutomationException;
import com.esri.arcgis.system.AoInitialize;
import com.esri.arcgis.system.EngineInitializer;
import com.esri.arcgis.system.IAoInitialize;
import com.esri.arcgis.system.esriLicenseAvailability;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ESRIUtils {

    /**
     * Public, mutable and unsynchronized; it stays null until a creation attempt succeeds, so
     * concurrent first calls may each build their own instance.
     */
    public static IGeographicCoordinateSystem WGS84;
    
    /**
     * Any status other than the four failure codes below counts as success. The exception thrown
     * for a failure code is itself caught by the outer catch and wrapped again, so the license
     * message arrives nested inside a second message.
     */
    public static IAoInitialize initialiezeEngine(final int product) {
        IAoInitialize startEngine = null;
        try {
            // Initialize engine environment
            EngineInitializer.initializeEngine();
            startEngine = new AoInitialize();
            String error = null;
            switch (startEngine.initialize(product)) {
                case esriLicenseAvailability.esriLicenseUnavailable:
                    error = "The Product/Extension is licensed but unavailable.";
                    break;
                case esriLicenseAvailability.esriLicenseFailure:
                    error = "There has been a licensing Failure.";
                    break;
                case esriLicenseAvailability.esriLicenseNotLicensed:
                    error = "This Product/Extension is not licensed.";
                    break;
                case esriLicenseAvailability.esriLicenseNotInitialized:
                    error = "The Product license has not been initialized.";
                    break;
            }
            if (!StringUtils.isNull(error)) {
                throw new EHRuntimeException("Error [" + error + "] occurred while initializing the engine.");
            }
        } catch (Throwable t) {
            throw new EHRuntimeException("Error [" + t.getLocalizedMessage() + "] has occurred while initializing the engine.", t);
        }
        return startEngine;
    }

    /**
     * Initialize default coordinate reference system to WGS84. This the default and the standard.
     */
    public static void initializeDefaultTargetCoordinateSystem() {
        try {
            // If createCoordinateSystem fails it returns null, WGS84 stays null, and the next call
            // tries again.
            if (WGS84 == null) {
                WGS84 = createCoordinateSystem(4326);
            }
        } catch (Throwable t) {
            Logger.error("Error [" + t.getLocalizedMessage() + "] has occurred while initializing the target coordinate system.", ESRIUtils.class, t);
        }
    }

    /**
     * Create geographic coordinate system with specified code.
     * @param geoCode
     * @return IGeographicCoordinateSystem
     */
    public static IGeographicCoordinateSystem createCoordinateSystem(final int geoCode) {
        IGeographicCoordinateSystem coordinates = null;
        try {
            // Failures are logged and null is returned rather than thrown, so callers must check
            // the result.
            coordinates = new SpatialReferenceEnvironment().createGeographicCoordinateSystem(geoCode);
        } catch (Throwable t) {
            Logger.error("Error [" + t.getLocalizedMessage() + "] has occurred while initializing the target coordinate system.", ESRIUtils.class, t);
        }
        return coordinates;
    }

    /**
     * Retrieve default coordinate reference system set up for transformation.
     * @return IGeographicCoordinateSystem
     */
    public static IGeographicCoordinateSystem getDefaultCoordinateReferenceSystem() {
        // The result can still be null when creating the system failed.
        if (WGS84 == null) {
            initializeDefaultTargetCoordinateSystem();
        }
        return WGS84;
    }

    /**
     * A null handle is ignored and shutdown errors are only logged, so cleanup code calling this
     * never sees an exception.
     */
    public static void shutdown(final IAoInitialize initialize) {
        try {
            // Shutdown engine environment
            if (initialize != null) {
                initialize.shutdown();
            }
        } catch (Throwable t) {
            Logger.error("Error [" + t.getLocalizedMessage() + "] has occurred while shutting down the engine.", ESRIUtils.class, t);
        }
    }

    public static Object getCoordinates(final IGeometry geometry) throws AutomationException, IOException {
        // Only three types are handled. A point yields a single Coordinate, while a multipoint or
        // ring yields a Coordinate[]. Any other type, such as a polyline, returns null, so callers
        // must test the runtime type of the result.
        switch (geometry.getGeometryType()) {
            case com.esri.arcgis.geometry.esriGeometryType.esriGeometryPoint:
                return ESRIUtils.getCoordinate((Point) geometry);
            case com.esri.arcgis.geometry.esriGeometryType.esriGeometryMultipoint:
                return ESRIUtils.getCoordinates((Multipoint) geometry);
            case com.esri.arcgis.geometry.esriGeometryType.esriGeometryRing:
                return ESRIUtils.getCoordinates((Ring) geometry);
        }
        return null;
    }
    
    public static Coordinate getCoordinate(final Point point) throws AutomationException, IOException {
        // NaN never equals itself with ==, so Double.compare is used to detect it; a point (10,
        // 20, NaN) becomes (10, 20, 0).
        return new Coordinate(point.getX(), point.getY(), Double.compare(Double.NaN, point.getZ()) == 0 ? 0 : point.getZ());
    }

    /**
     * Same Z handling as getCoordinate, wrapped in a one-element array.
     */
    public static Coordinate[] getCoordinates(final Point point) throws AutomationException, IOException {
        return new Coordinate[] { new Coordinate(point.getX(), point.getY(), Double.compare(Double.NaN, point.getZ()) == 0 ? 0 : point.getZ()) };
    }

    public static Coordinate[] getCoordinates(final Line line) throws AutomationException, IOException {
        Coordinate[] coordinates = new Coordinate[2];
        coordinates[0] = getCoordinate((Point) line.getFromPoint());
        coordinates[1] = getCoordinate((Point) line.getToPoint());
        return coordinates;
    }

    /**
     * Only the first segment adds its from-point, and every segment adds its to-point, so 3
     * segments give 4 coordinates and 0 segments give an empty array. Later from-points are
     * skipped, which means a gap between parts is not marked in the output.
     */
    public static Coordinate[] getCoordinates(final Polyline line) throws AutomationException, IOException {
        int count = line.getSegmentCount();
        List<Coordinate> coordinates = new ArrayList<Coordinate>();
        ISegment segment = null;
        for (int i = 0; i < count; ++i) {
            segment = line.getSegment(i);
            if (i == 0) {
                coordinates.add(getCoordinate((Point) segment.getFromPoint()));
            }
            coordinates.add(getCoordinate((Point) segment.getToPoint()));
        }
        return coordinates.toArray(new Coordinate[coordinates.size()]);
    }
    
    /**
     * One coordinate per ring vertex, in the order the ring stores them.
     */
    public static Coordinate[] getCoordinates(final Ring ring) throws AutomationException, IOException {
        int count = ring.getPointCount();
        Coordinate[] coordinates = new Coordinate[count];
        for (int i = 0; i < count; ++i) {
            coordinates[i] = getCoordinate((Point) ring.getPoint(i));
        }
        return coordinates;
    }

    /**
     * One coordinate per point, keeping the multipoint's index order.
     */
    public static Coordinate[] getCoordinates(final Multipoint points) throws AutomationException, IOException {
        int count = points.getPointCount();
        Coordinate[] coordinates = new Coordinate[count];
        for (int i = 0; i < count; ++i) {
            coordinates[i] = getCoordinate((Point) points.getPoint(i));
        }
        return coordinates;
    }

    public static Coordinate[][] getCoordinates(final IGeometryCollection collections) throws AutomationException, IOException {
        int count = collections.getGeometryCount();
        Coordinate[][] coordinates = new Coordinate[count][];
        IGeometry geometry = null;
        // Starting at -1 with a pre-increment visits indexes 0 to count-1. Only rings are
        // converted, and every other member leaves a null slot, so ring, point, ring gives [ring0,
        // null, ring2].
        for (int i = -1; ++i < count;) {
            geometry = collections.getGeometry(i);
            switch (geometry.getGeometryType()) {
                case com.esri.arcgis.geometry.esriGeometryType.esriGeometryRing:
                    coordinates[i] = getCoordinates((Ring) geometry);
                    break;
            }
        }
        return coordinates;
    }
}
