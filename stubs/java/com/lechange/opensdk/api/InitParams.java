// Stand-in for the Lechange open SDK's InitParams (camera cloud SDK, a device-side library that can't
// be had here): what the SDK is set up with.
package com.lechange.opensdk.api;

import android.content.Context;

public class InitParams {

    /** LCOpenSDK_Api.initOpenApi does nothing here, so nothing is kept. */
    public InitParams(Context context, String host, String token) {
    }
}
