/*
 * Wraps the list of Pest groups in one field with a getter and setter.
 */
package com.dorsavio.agriculture.mine.bean;

import java.util.List;

public class PestList {
    private List<Pest> groups;

    public List<Pest> getGroups() {
        return groups;
    }

    public void setGroups(List<Pest> groups) {
        this.groups = groups;
    }
}
