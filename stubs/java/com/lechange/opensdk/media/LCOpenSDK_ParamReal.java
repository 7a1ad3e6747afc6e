// Stand-in for the Lechange open SDK's LCOpenSDK_ParamReal: what a live stream is opened with.
package com.lechange.opensdk.media;

public class LCOpenSDK_ParamReal {

    /** The play window has no camera to send these to, so nothing is kept. */
    public LCOpenSDK_ParamReal(String accessToken, String deviceId, int channelId, String psk, String playToken,
                               int streamType, boolean isOpt, boolean isOpenAudio) {
    }
}
