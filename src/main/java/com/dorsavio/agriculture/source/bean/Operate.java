package com.dorsavio.agriculture.source.bean;

import com.dorsavio.agriculture.util.JsonParcelable;

import java.util.List;

/**
 * A task type; child holds its second level. itemType 1 and 2 are the add and delete cells.
 */
public class Operate extends JsonParcelable {
    private String id;
    private String father_id;
    private String name;
    private Extra extra;
    private List<Operate> child;
    private int itemType;
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFather_id() {
        return father_id;
    }

    public void setFather_id(String father_id) {
        this.father_id = father_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Extra getExtra() {
        return extra;
    }

    public void setExtra(Extra extra) {
        this.extra = extra;
    }

    public List<Operate> getChild() {
        return child;
    }

    public void setChild(List<Operate> child) {
        this.child = child;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public static final Creator<Operate> CREATOR = JsonParcelable.creator(Operate.class);

    public static class Extra {
        private String unit;
        private String unit_price;

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getUnit_price() {
            return unit_price;
        }

        public void setUnit_price(String unit_price) {
            this.unit_price = unit_price;
        }
    }
}
