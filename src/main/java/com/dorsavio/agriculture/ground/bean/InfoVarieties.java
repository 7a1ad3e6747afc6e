/*
 * The reply of product varieties, each with a name and an icon. select belongs to the picker, not
 * the server. It starts false on each parsed item unless the JSON carries a select field, and the
 * picker flips it through setSelect.
 */
package com.dorsavio.agriculture.ground.bean;

import java.util.List;

/**
 * Product varieties; select is local state of the picker.
 */
public class InfoVarieties {
    private List<VarietiesBean> varieties;

    public List<VarietiesBean> getVarieties() {
        return varieties;
    }

    public void setVarieties(List<VarietiesBean> varieties) {
        this.varieties = varieties;
    }

    public static class VarietiesBean {
        private String name;
        private String icon;
        /**
         * Picker state only; changing it affects nothing until the picker reads it back.
         */
        private boolean select;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
