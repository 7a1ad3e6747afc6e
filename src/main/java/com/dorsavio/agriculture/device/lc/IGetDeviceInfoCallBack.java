package com.dorsavio.agriculture.device.lc;

/**
 * Callbacks for reading a camera's locally cached information.
 */
public interface IGetDeviceInfoCallBack {

    interface IDeviceCacheCallBack {
        void deviceCache(DeviceLocalCacheData data);

        void onError(Throwable error);
    }
}
