/*
 * Computes a polygon's centre from its vertex list, and turns a polygon area from CalculateUtil
 * into a two-decimal display string.
 */
package com.dorsavio.agriculture.util;

import com.amap.api.maps.model.LatLng;
import com.dorsavio.agriculture.gaode.utils.CalculateUtil;

import java.text.DecimalFormat;
import java.util.List;

public class MapUtil {

    //通过点，算中心点
    public static LatLng getLatLngPointCenter(List<LatLng> mPoints) {
        Double area = 0.0;//多边形面积
        Double Gx = 0.0, Gy = 0.0;// 重心的x、y
        // Walks each edge from point i-1 to point i, and i % size closes the ring from the last
        // point back to the first; each term is half the cross product, summed into the signed
        // area and weighted into the centre.
        for (int i = 1; i <= mPoints.size(); i++) {
            double iLat = mPoints.get(i % mPoints.size()).latitude;
            double iLng = mPoints.get(i % mPoints.size()).longitude;
            double nextLat = mPoints.get(i - 1).latitude;
            double nextLng = mPoints.get(i - 1).longitude;
            double temp = (iLat * nextLng - iLng * nextLat) / 2.0;
            area += temp;
            Gx += temp * (iLat + nextLat) / 3.0;
            Gy += temp * (iLng + nextLng) / 3.0;
        }
        // The sign of area depends on point order and cancels in this division, so clockwise and
        // anticlockwise input give the same centre; an empty list or collinear points leave area
        // at 0, and the result is NaN or infinite.
        Gx = Gx / area;
        Gy = Gy / area;

        return new LatLng(Gx, Gy);
    }

    public static String getPointsArea(List<LatLng> mPoints) {
        //面积
        float area = CalculateUtil.calculateArea(mPoints);
        //floatToString
        if (area == 0) {
            return "0.00";
        } else {
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            // Scales the area by 0.0015 before formatting, so an area of 1000 gives "1.50".
            String pArea = decimalFormat.format(area * 0.0015f);
            return pArea + "";
        }
    }
}
