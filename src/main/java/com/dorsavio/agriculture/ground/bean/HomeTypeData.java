/*
 * The reply listing farm types. land_types follows the server's field name and is null when the
 * field is missing.
 */
package com.dorsavio.agriculture.ground.bean;

import java.util.List;

/**
 * The farm types to choose from.
 */
public class HomeTypeData {
    private List<HomeType> land_types;

    public List<HomeType> getLand_types() {
        return land_types;
    }

    public void setLand_types(List<HomeType> land_types) {
        this.land_types = land_types;
    }
}
