/*
 * Pairs a list of Manufacturer entries with a total count. Because total is a primitive int, it
 * reads 0 when never set, while the list stays null.
 */
package com.dorsavio.agriculture.mine.bean;

import java.util.List;

public class ManufacturerData {

    private List<Manufacturer> manufacturs;
    private int total;

    public List<Manufacturer> getManufacturs() {
        return manufacturs;
    }

    public void setManufacturs(List<Manufacturer> manufacturs) {
        this.manufacturs = manufacturs;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
