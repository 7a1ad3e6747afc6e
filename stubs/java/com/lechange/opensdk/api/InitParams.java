// Stand-in for the Lechange open SDK's InitParams (camera cloud SDK, a device-side library that can't
// be had here): what the SDK is set up with.
package com.lechange.opensdk.api;

import android.content.Context;

public class InitParams {

    public final Context context;
    public final String host;
    public final String token;

    public InitParams(Context context, String host, String token) {
        this.context = context;
        this.host = host;
        this.token = token;
    }
}
