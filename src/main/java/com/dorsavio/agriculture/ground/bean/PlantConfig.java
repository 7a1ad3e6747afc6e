/*
 * One option in the harvest pickers. id identifies the choice, and name is the text the picker
 * shows.
 */
package com.dorsavio.agriculture.ground.bean;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * A grade or destination choice for a harvest.
 */
public class PlantConfig implements IPickerViewData {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getPickerViewText() {
        // Pickers display this name, so two configs with the same name look identical in the list.
        return name;
    }
}
