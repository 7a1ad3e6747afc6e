// Stand-in for the Lechange open SDK's LCOpenSDK_Api: no camera cloud is reachable here, so setting
// it up does nothing.
package com.lechange.opensdk.api;

public class LCOpenSDK_Api {

    public static void initOpenApi(InitParams initParams) {
    }
}
