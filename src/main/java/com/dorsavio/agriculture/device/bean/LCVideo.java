/*
 * Holds one recording's ids, its device id, its begin and end times and a thumbnail address, all
 * as strings.
 */
package com.dorsavio.agriculture.device.bean;

/**
 * One cloud recording of a camera. Times are "yyyy-MM-dd HH:mm:ss" text.
 */
public class LCVideo {
    private String recordId;
    private String recordRegionId;
    private String deviceId;
    /**
     * This format is fixed-width and zero-padded, so plain string comparison orders times. On the
     * same day, "09:05:00" compares lower than "10:00:00" because the digits line up.
     */
    private String beginTime;
    private String endTime;
    private String thumbUrl;

    public String getRecordId() {
        return recordId;
    }

    public String getRecordRegionId() {
        return recordRegionId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }
}
