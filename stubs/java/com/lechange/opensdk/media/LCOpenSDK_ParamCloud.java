// Stand-in for the Lechange open SDK's LCOpenSDK_ParamCloud: what a cloud recording is opened with.
package com.lechange.opensdk.media;

public class LCOpenSDK_ParamCloud {

    /** The play window has no camera to send these to, so nothing is kept. */
    public LCOpenSDK_ParamCloud(String accessToken, String deviceId, int channelId, String psk, String playToken,
                                String recordRegionId, int offsetTime) {
    }
}
