/*
 * Carries a list of PlantConfig entries next to an int total; the two are stored separately, and
 * nothing checks that they agree.
 */
package com.dorsavio.agriculture.ground.bean;

import java.util.List;

public class PlantConfigData {
    private List<PlantConfig> plant_configs;
    private int total;

    public List<PlantConfig> getPlant_configs() {
        return plant_configs;
    }

    public void setPlant_configs(List<PlantConfig> plant_configs) {
        this.plant_configs = plant_configs;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
