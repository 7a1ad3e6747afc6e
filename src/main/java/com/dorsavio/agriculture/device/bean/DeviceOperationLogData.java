/*
 * Wraps a reply's logs array. getLogs returns that list itself, or null when the key is absent.
 */
package com.dorsavio.agriculture.device.bean;

import java.util.List;

public class DeviceOperationLogData {
    private List<DeviceOperationLog> logs;

    public List<DeviceOperationLog> getLogs() {
        return logs;
    }
}
