/*
 * One farm type choice. type is the key and name is the label; the picker shows only name, so two
 * types that share a name look the same in it.
 */
package com.dorsavio.agriculture.ground.bean;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * A farm type: its key and shown name.
 */
public class HomeType implements IPickerViewData {
    private String type;
    private String name;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
