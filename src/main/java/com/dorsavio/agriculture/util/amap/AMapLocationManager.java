/*
 * Wraps a single AMap location client behind a lazily created shared instance and turns its
 * callbacks into success or failure calls on a LocationListener. Callers must call init with a
 * context, the once-only flag and a listener before startLocation, because startLocation and
 * stopLocation do nothing while no client exists. The client, the listener and the flag are shared
 * between init, the location callback and the lifecycle methods. destroyLocation tears the client
 * down and clears the shared instance, so the next getInstance call builds a fresh manager that
 * needs init again.
 */
package com.dorsavio.agriculture.util.amap;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * 定位工具
 */
public class AMapLocationManager {
    /**
     * Shared instance, created on demand by getInstance and set back to null by destroyLocation.
     */
    private static AMapLocationManager mAMapLocationManager;
    private AMapLocationClient mAMapLocationClient = null;
    private LocationListener mLocationListener = null;
    /**
     * Read only by initLocation, which passes it to setOnceLocation; changing it has no effect
     * until init runs again and rebuilds the client.
     */
    private boolean isOnceLocation;//是否是单次定位

    private AMapLocationManager() {
    }

    /**
     * The outer null test skips the lock once an instance exists, and the inner test stops two
     * threads that both saw null from each building their own instance.
     */
    public static AMapLocationManager getInstance() {
        if (mAMapLocationManager == null) {
            synchronized (AMapLocationManager.class) {
                if (mAMapLocationManager == null) {
                    mAMapLocationManager = new AMapLocationManager();
                }
            }
        }
        return mAMapLocationManager;
    }

    /**
     * The flag and listener are stored before initLocation runs, because the option setup reads
     * isOnceLocation. Calling init again replaces the listener and builds a new client.
     */
    public void init(Context mContext, final boolean isOnceLocation, LocationListener mLocationListener) {
        this.isOnceLocation = isOnceLocation;
        this.mLocationListener = mLocationListener;
        initLocation(mContext);
    }

    /**
     * 初始化定位
     */

    private void initLocation(Context mContext) {
        // An earlier client is destroyed first, so a second init does not leave the old client
        // delivering updates. The new client is built on the application context and gets fixed
        // options: high-accuracy mode, a 30000 ms network timeout and update interval, address
        // lookup, the once-only flag from init, and this class's callback as its listener.
        if (null != mAMapLocationClient) {
            mAMapLocationClient.onDestroy();
        }
        //初始化client
        mAMapLocationClient = new AMapLocationClient(mContext.getApplicationContext());
        //设置定位参数
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        // 设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置是否GPS优先
        mLocationOption.setGpsFirst(false);
        // 设置网络请求超时时间
        mLocationOption.setHttpTimeOut(30000);
        // 设置定位间隔,单位为毫秒
        mLocationOption.setInterval(30000);
        // 设置是否返回地址信息
        mLocationOption.setNeedAddress(true);
        // 设置是否只定位一次
        mLocationOption.setOnceLocation(isOnceLocation);
        // 设置是否获取最近3s内精度最高的一次定位结果
        mLocationOption.setOnceLocationLatest(false);
        // 设置网络请求的协议
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        // 设置是否使用传感器
        mLocationOption.setSensorEnable(false);
        // 设置是否开启wifi扫描
        mLocationOption.setWifiScan(true);
        // 设置是否开启缓存
        mLocationOption.setLocationCacheEnable(true);
        // 设置返回地址信息的语言
        mLocationOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
        // 高德地图定位设置定位参数
        mAMapLocationClient.setLocationOption(mLocationOption);
        // 设置定位监听
        mAMapLocationClient.setLocationListener(locationListener);
    }

    /**
     * 定位回调数据
     */
    AMapLocationListener locationListener = new AMapLocationListener() {

        // Every callback ends in exactly one listener call: onSuccess with the copied fields when
        // the error code is 0, otherwise onFail with a message. The listener is null-checked each
        // time because destroyLocation clears it.
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (location != null) {
                // An error code of 0 means success; only then are coordinates and the address
                // fields copied into a new AMapLocationData.
                if (location.getErrorCode() == 0) {
                    AMapLocationData mAMapLocationData = new AMapLocationData();
                    mAMapLocationData.setLongitude(location.getLongitude());
                    mAMapLocationData.setLatitude(location.getLatitude());
                    mAMapLocationData.setCountry(location.getCountry());
                    mAMapLocationData.setProvince(location.getProvince());
                    mAMapLocationData.setCity(location.getCity());
                    mAMapLocationData.setCityCode(location.getCityCode());
                    mAMapLocationData.setDistrict(location.getDistrict());
                    mAMapLocationData.setAdCode(location.getAdCode());
                    mAMapLocationData.setAddress(location.getAddress());
                    mAMapLocationData.setPoiName(location.getPoiName());
                    Log.e("定位成功", mAMapLocationData.toString());
                    if (mLocationListener != null)
                        mLocationListener.onSuccess(mAMapLocationData);
                } else {
                    //定位失败
                    Log.e("定位失败", location.getLocationDetail());
                    // On failure the client's detail text is both logged and passed to onFail as
                    // the error message.
                    if (mLocationListener != null)
                        mLocationListener.onFail(location.getLocationDetail());
                }
            } else {
                // A null result gets its own fixed message, so onFail never receives a null string
                // from this branch.
                Log.e("定位失败", "location is null");
                if (mLocationListener != null)
                    mLocationListener.onFail("location is null");
            }
        }
    };


    /**
     * 开始定位
     */
    public void startLocation() {
        // Does nothing before init or after destroyLocation, since the client is null then.
        if (null != mAMapLocationClient) {
            mAMapLocationClient.startLocation();
        }
    }

    /**
     * 停止定位
     */
    public void stopLocation() {
        if (null != mAMapLocationClient) {
            mAMapLocationClient.stopLocation();
        }
    }

    /**
     * 销毁定位服务
     */
    public void destroyLocation() {
        // After onDestroy the client is nulled, so later start or stop calls on this object are
        // ignored. Clearing the listener and the shared instance means getInstance then returns a
        // new manager that needs init.
        if (null != mAMapLocationClient) {
            mAMapLocationClient.onDestroy();
            mAMapLocationClient = null;
        }
        mLocationListener = null;
        mAMapLocationManager = null;
    }
}
