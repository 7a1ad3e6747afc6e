/*
 * Builds a JSON request for each open-API method and posts it with OkGo; every public method only
 * names its params and hands them to post. post adds the token to params and wraps them in a
 * system block with the version, the time in seconds and a random nonce. It also adds a request id
 * from a counter shared by the whole process, then posts to BASE_URL followed by the method name.
 * Replies are not read here; the given StringCallback receives them.
 */
package com.dorsavio.agriculture.util;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Calls of the camera cloud's open API. Each is a JSON POST to openapi/<method> with
 * {"system":{...},"params":{...,"token":...},"id":...}; the raw reply body goes to the callback.
 */
public class LCHttpUtil {

    private static final String BASE_URL = "https://openapi.lechange.cn:443/openapi/";
    /**
     * Shared by all calls; incrementAndGet gives each request a distinct id even across threads,
     * starting at 1.
     */
    private static final AtomicInteger ID = new AtomicInteger();

    /**
     * operation is the direction code ("0" up … "10" stop); duration in milliseconds.
     */
    public static void controlMovePTZ(String token, String deviceId, String channelId, String operation,
                                      String duration, StringCallback callback) {
        // Long.parseLong throws NumberFormatException for text that is not a whole number, before
        // any request is built; "500" goes out as the JSON number 500.
        post("controlMovePTZ", token, callback, "deviceId", deviceId, "channelId", channelId,
                "operation", operation, "duration", Long.parseLong(duration));
    }

    public static void getDeviceCloud(String token, String deviceId, String channelId, StringCallback callback) {
        post("getDeviceCloud", token, callback, "deviceId", deviceId, "channelId", channelId);
    }

    public static void getDeviceCloudList(String token, String deviceId, String channelId, StringCallback callback) {
        post("getDeviceCloudList", token, callback, "deviceId", deviceId, "channelId", channelId);
    }

    public static void bindDeviceChannelInfo(String token, String deviceId, String channelId, StringCallback callback) {
        post("bindDeviceChannelInfo", token, callback, "deviceId", deviceId, "channelId", channelId);
    }

    /**
     * beginTime and endTime as "yyyy-MM-dd HH:mm:ss".
     */
    public static void queryCloudRecordNum(String token, String deviceId, String channelId, String beginTime,
                                           String endTime, StringCallback callback) {
        post("queryCloudRecordNum", token, callback, "deviceId", deviceId, "channelId", channelId,
                "beginTime", beginTime, "endTime", endTime);
    }

    /**
     * Up to count records after nextRecordId ("" for the first page).
     */
    public static void getCloudRecords(String token, String deviceId, String channelId, String beginTime,
                                       String endTime, String nextRecordId, int count, StringCallback callback) {
        // count goes out as a JSON number, and the times and nextRecordId as strings.
        post("getCloudRecords", token, callback, "deviceId", deviceId, "channelId", channelId,
                "beginTime", beginTime, "endTime", endTime, "nextRecordId", nextRecordId, "count", count);
    }

    public static void modifyDeviceAlarmStatus(String token, String deviceId, String channelId, boolean enable,
                                               StringCallback callback) {
        post("modifyDeviceAlarmStatus", token, callback, "deviceId", deviceId, "channelId", channelId,
                "enable", enable);
    }

    public static void setAllStorageStrategy(String token, String deviceId, String channelId, boolean enable,
                                             StringCallback callback) {
        // This call sends the text "on" or "off", while modifyDeviceAlarmStatus sends a JSON
        // boolean.
        post("setAllStorageStrategy", token, callback, "deviceId", deviceId, "channelId", channelId,
                "status", enable ? "on" : "off");
    }

    /**
     * keyValues alternate between a param name and its value.
     */
    private static void post(String method, String token, StringCallback callback, Object... keyValues) {
        JSONObject body = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            // Steps by two, so keyValues must have an even length. An odd count throws
            // ArrayIndexOutOfBoundsException, and a key that is not a String throws
            // ClassCastException.
            for (int i = 0; i < keyValues.length; i += 2) {
                params.put((String) keyValues[i], keyValues[i + 1]);
            }
            // Added after the loop, so it replaces any "token" passed in keyValues.
            params.put("token", token);
            JSONObject system = new JSONObject();
            system.put("ver", "1.0");
            // Whole seconds from integer division, so 1999 ms gives 1.
            system.put("time", System.currentTimeMillis() / 1000);
            system.put("nonce", UUID.randomUUID().toString());
            body.put("system", system);
            body.put("params", params);
            // The id is sent as a string, not a number.
            body.put("id", String.valueOf(ID.incrementAndGet()));
        } catch (JSONException e) {
            // Rethrown unchecked, so callers need no try block.
            throw new IllegalArgumentException(e);
        }
        // OkGo's execute with a callback is asynchronous: this method returns at once, and results
        // arrive only through callback.
        OkGo.<String>post(BASE_URL + method).upJson(body.toString()).execute(callback);
    }
}
