/*
 * Lists plots as rooms. Each room has an int id, a name, an address nested at extra and its own
 * list of DevicesBean. Lists are returned as held, so a plot with no devices key gives null rather
 * than an empty list.
 */
package com.dorsavio.agriculture.device.bean;

import java.util.List;

/**
 * Plots with the devices in each.
 */
public class InfoGroundDevice {
    private List<RoomsBean> rooms;

    public List<RoomsBean> getRooms() {
        return rooms;
    }

    public static class RoomsBean {
        private int id;
        private String name;
        private Extra extra;
        private List<DevicesBean> devices;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public Extra getExtra() {
            return extra;
        }

        public List<DevicesBean> getDevices() {
            return devices;
        }

        public static class Extra {
            private String address;

            public String getAddress() {
                return address;
            }
        }
    }
}
