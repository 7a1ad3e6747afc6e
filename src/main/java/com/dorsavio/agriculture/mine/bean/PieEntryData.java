package com.dorsavio.agriculture.mine.bean;

/**
 * The label attached to a pie slice.
 */
public class PieEntryData {
    private String labe;
    private float value;

    public String getLabe() {
        return labe;
    }

    public void setLabe(String labe) {
        this.labe = labe;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }
}
