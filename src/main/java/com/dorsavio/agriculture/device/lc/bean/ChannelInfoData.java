/*
 * Holds the camera cloud's channel reply, read as getResult().getData().getAlarmStatus(). Any
 * level is null when the reply lacks it, and a missing alarmStatus reads as 0.
 */
package com.dorsavio.agriculture.device.lc.bean;

/**
 * The camera cloud's channel info: result.data.alarmStatus.
 */
public class ChannelInfoData {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        private Data data;

        public Data getData() {
            return data;
        }

        public static class Data {
            private int alarmStatus;

            public int getAlarmStatus() {
                return alarmStatus;
            }
        }
    }
}
