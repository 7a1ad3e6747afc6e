/*
 * Holds one plan as the reply gives it, with getters only. The begin and end times stay as the
 * strings the server sends, and an absent strategyStatus reads as 0, the same value as expired.
 */
package com.dorsavio.agriculture.device.lc.bean;

/**
 * A camera's cloud-storage plan. strategyStatus: -1 none, 0 expired, 1 in use, 2 paused.
 */
public class LCDeviceCloud {
    private String name;
    private String beginTime;
    private String endTime;
    private int strategyStatus;

    public String getName() {
        return name;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getStrategyStatus() {
        return strategyStatus;
    }
}
