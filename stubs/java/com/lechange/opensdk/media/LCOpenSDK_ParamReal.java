// Stand-in for the Lechange open SDK's LCOpenSDK_ParamReal: what a live stream is opened with.
package com.lechange.opensdk.media;

public class LCOpenSDK_ParamReal {

    public final String accessToken;
    public final String deviceId;
    public final int channelId;
    public final String psk;
    public final String playToken;
    public final int streamType;
    public final boolean isOpt;
    public final boolean isOpenAudio;

    public LCOpenSDK_ParamReal(String accessToken, String deviceId, int channelId, String psk, String playToken,
                               int streamType, boolean isOpt, boolean isOpenAudio) {
        this.accessToken = accessToken;
        this.deviceId = deviceId;
        this.channelId = channelId;
        this.psk = psk;
        this.playToken = playToken;
        this.streamType = streamType;
        this.isOpt = isOpt;
        this.isOpenAudio = isOpenAudio;
    }
}
