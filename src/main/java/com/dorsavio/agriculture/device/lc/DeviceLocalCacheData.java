package com.dorsavio.agriculture.device.lc;

/**
 * What IGetDeviceInfoCallBack.IDeviceCacheCallBack hands over for a camera's cached info. The app
 * reads nothing from it.
 */
public class DeviceLocalCacheData {
}
