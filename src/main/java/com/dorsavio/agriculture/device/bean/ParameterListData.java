/*
 * Wraps a reply's parameters array. getParameters returns that list itself, or null when the key
 * is absent.
 */
package com.dorsavio.agriculture.device.bean;

import java.util.List;

public class ParameterListData {
    private List<Parameter> parameters;

    public List<Parameter> getParameters() {
        return parameters;
    }
}
