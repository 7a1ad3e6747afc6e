/*
 * Wraps one cloud-storage plan as result.data of the camera cloud's reply, exposed as an
 * LCDeviceCloud.
 */
package com.dorsavio.agriculture.device.lc.bean;

public class LCDeviceCloudData {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        private LCDeviceCloud data;

        public LCDeviceCloud getData() {
            return data;
        }
    }
}
