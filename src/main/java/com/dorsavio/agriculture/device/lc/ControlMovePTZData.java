/*
 * Holds a serializable request body for moving a camera: direction, device id, token, duration and
 * a channel id that starts at "0".
 */
package com.dorsavio.agriculture.device.lc;

import java.io.Serializable;

public class ControlMovePTZData implements Serializable {

    public RequestData data = new RequestData();

    public static class RequestData implements Serializable {
        public String operation; //	操作方向
        public String deviceId; //	设备id
        public String token; //	Token
        public long duration; //	持续时间
        public String channelId = "0";
    }
}
