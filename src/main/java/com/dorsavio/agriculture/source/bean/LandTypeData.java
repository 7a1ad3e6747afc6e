/*
 * Holds one page of land types as a list of LandType entries together with an int total, set and
 * read only through plain accessors.
 */
package com.dorsavio.agriculture.source.bean;

import java.util.List;

public class LandTypeData {

    private List<LandType> land_types;
    private int total;

    public List<LandType> getLand_types() {
        return land_types;
    }

    public void setLand_types(List<LandType> land_types) {
        this.land_types = land_types;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
