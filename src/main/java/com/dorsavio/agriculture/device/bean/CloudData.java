/*
 * Wrapper for a reply whose "clouds" key holds the list of plans.
 */
package com.dorsavio.agriculture.device.bean;

import java.util.List;

public class CloudData {
    private List<Cloud> clouds;

    public List<Cloud> getClouds() {
        return clouds;
    }
}
