/*
 * Wraps one page of Varietie items under the server's varieties field; the list is null when the
 * field is absent.
 */
package com.dorsavio.agriculture.ground.bean;

import java.util.List;

/**
 * One page of varieties.
 */
public class VarietieData {
    private List<Varietie> varieties;

    public List<Varietie> getVarieties() {
        return varieties;
    }

    public void setVarieties(List<Varietie> varieties) {
        this.varieties = varieties;
    }
}
