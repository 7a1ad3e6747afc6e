package com.dorsavio.agriculture.gaode.utils;

import com.amap.api.maps.model.LatLng;

import java.util.List;

/**
 * Geometry on the earth's surface.
 */
public class CalculateUtil {

    private static final double EARTH_RADIUS = 6378137.0;

    /**
     * Area in square metres of the polygon through the points (closed automatically), on a
     * spherical earth. Fewer than three points give 0.
     */
    public static float calculateArea(List<LatLng> points) {
        if (points == null || points.size() < 3) {
            return 0;
        }
        double sum = 0;
        int n = points.size();
        for (int i = 0; i < n; i++) {
            LatLng p1 = points.get(i);
            LatLng p2 = points.get((i + 1) % n);
            sum += Math.toRadians(p2.longitude - p1.longitude)
                    * (2 + Math.sin(Math.toRadians(p1.latitude)) + Math.sin(Math.toRadians(p2.latitude)));
        }
        return (float) Math.abs(sum * EARTH_RADIUS * EARTH_RADIUS / 2.0);
    }
}
