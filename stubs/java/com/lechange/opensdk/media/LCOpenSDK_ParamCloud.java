// Stand-in for the Lechange open SDK's LCOpenSDK_ParamCloud: what a cloud recording is opened with.
package com.lechange.opensdk.media;

public class LCOpenSDK_ParamCloud {

    public final String accessToken;
    public final String deviceId;
    public final int channelId;
    public final String psk;
    public final String playToken;
    public final String recordRegionId;
    public final int offsetTime;

    public LCOpenSDK_ParamCloud(String accessToken, String deviceId, int channelId, String psk, String playToken,
                                String recordRegionId, int offsetTime) {
        this.accessToken = accessToken;
        this.deviceId = deviceId;
        this.channelId = channelId;
        this.psk = psk;
        this.playToken = playToken;
        this.recordRegionId = recordRegionId;
        this.offsetTime = offsetTime;
    }
}
