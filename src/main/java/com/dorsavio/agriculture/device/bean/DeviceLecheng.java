/*
 * Holds a camera's cloud record as parsed from JSON: its id, name, play token, ability text and a
 * list of channels. Each channel has a status and a storage strategy status as strings. The
 * getters return fields as held, so channels is null when absent.
 */
package com.dorsavio.agriculture.device.bean;

import java.util.List;

/**
 * The camera-cloud part of a camera device.
 */
public class DeviceLecheng {
    private String deviceId;
    private String name;
    private String playToken;
    private String ability;
    private List<Channels> channels;

    public String getDeviceId() {
        return deviceId;
    }

    public String getName() {
        return name;
    }

    public String getPlayToken() {
        return playToken;
    }

    public String getAbility() {
        return ability;
    }

    public List<Channels> getChannels() {
        return channels;
    }

    public static class Channels {
        private String status;
        private String storageStrategyStatus;

        public String getStatus() {
            return status;
        }

        public String getStorageStrategyStatus() {
            return storageStrategyStatus;
        }
    }
}
