/*
 * Converts a point in three steps. It first returns points outside a latitude/longitude box
 * unchanged. Otherwise it computes offsets with two polynomial-plus-sine series around a reference
 * point, then scales them from metres to degrees using the ellipsoid radii at that latitude. Each
 * call is a pure function of its inputs, with no shared state.
 */
package com.dravator.sdk.statistics;

/**
 * Conversion of WGS-84 coordinates (GPS, the platform geocoder) to GCJ-02 (the coordinate system
 * of maps in China). Points outside China are returned unchanged.
 */
public class StatisticsGeoUtils {
    public static final double A = 6378245.0;
    public static final double EE = 0.00669342162296594323;

    /**
     * @return {latitude, longitude} in GCJ-02
     */
    public static double[] gps84ToGcj02(double lat, double lon) {
        // The box test counts its edges as inside, since only strictly smaller or larger values
        // are out.
        if (outOfChina(lat, lon)) {
            return new double[]{lat, lon};
        }
        // The series take offsets from longitude 105 and latitude 35. At exactly that point x and
        // y are 0, so transformLat gives -100 and transformLon gives 300 before scaling.
        double dLat = transformLat(lon - 105.0, lat - 35.0);
        double dLon = transformLon(lon - 105.0, lat - 35.0);
        double radLat = lat / 180.0 * Math.PI;
        double magic = Math.sin(radLat);
        magic = 1 - EE * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        // Dividing by the metres per degree of latitude turns the offset into degrees. That
        // divisor is the meridian radius A(1-EE)/(1-EE·sin²φ)^1.5 times π/180. The longitude line
        // instead uses the prime-vertical radius A/sqrt(magic) times cos φ.
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * Math.PI);
        dLon = (dLon * 180.0) / (A / sqrtMagic * Math.cos(radLat) * Math.PI);
        return new double[]{lat + dLat, lon + dLon};
    }

    public static boolean outOfChina(double lat, double lon) {
        return lon < 72.004 || lon > 137.8347 || lat < 0.8293 || lat > 55.8271;
    }

    public static double transformLat(double x, double y) {
        // Math.abs keeps the square root defined for points west of longitude 105, where x is
        // negative.
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    public static double transformLon(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        return ret;
    }
}
