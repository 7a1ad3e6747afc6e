// Stand-in for the Lechange open SDK's LCOpenSDK_DeviceInit (device network set-up), a plain singleton.
package com.lechange.opensdk.device;

public class LCOpenSDK_DeviceInit {

    private static final LCOpenSDK_DeviceInit INSTANCE = new LCOpenSDK_DeviceInit();

    public static LCOpenSDK_DeviceInit getInstance() {
        return INSTANCE;
    }
}
