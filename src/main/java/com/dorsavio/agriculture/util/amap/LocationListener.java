/*
 * Callback pair AMapLocationManager uses to report a parsed location or a failure message.
 */
package com.dorsavio.agriculture.util.amap;

/**
 * 高德地图定位监听
 */
public interface LocationListener {
    void onSuccess(final AMapLocationData mAMapLocationData);

    void onFail(final String error);
}
