/*
 * Reads a product reply nested as app.extra, where extra gives the model's name and type. Its
 * network_config holds an image and info text for pairing. Each level is a separate object, so
 * reaching the hint image takes getApp().getExtra().getNetwork_config().getImage(), with a null
 * check at every step.
 */
package com.dorsavio.agriculture.device.bean;

/**
 * A product (device model) with its pairing hints.
 */
public class DeviceProductInfoData {
    private AppBean app;

    public AppBean getApp() {
        return app;
    }

    public static class AppBean {
        private ExtraBean extra;

        public ExtraBean getExtra() {
            return extra;
        }

        public static class ExtraBean {
            private String name;
            private String type;
            private NetworkConfig network_config;

            public String getName() {
                return name;
            }

            public String getType() {
                return type;
            }

            public NetworkConfig getNetwork_config() {
                return network_config;
            }

            public static class NetworkConfig {
                private String image;
                private String info;

                public String getImage() {
                    return image;
                }

                public String getInfo() {
                    return info;
                }
            }
        }
    }
}
