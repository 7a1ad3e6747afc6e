/*
 * Pairs an id, a display name and a type string, so a picker can list entries by name while the
 * caller reads back the id or the type.
 */
package com.dorsavio.agriculture.mine.bean;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * A fixed choice for a picker: the name shown and the type sent.
 */
public class CommonType implements IPickerViewData {
    private int id;
    private String name;
    private String type;

    public CommonType(int id, String name, String type) {
        this.id = id;
        this.name = name;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The picker library calls this for each entry's label, so the wheel shows name.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }
}
