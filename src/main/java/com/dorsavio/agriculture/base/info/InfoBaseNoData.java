package com.dorsavio.agriculture.base.info;

/**
 * Reply whose only payload is the base envelope.
 */
public class InfoBaseNoData {
    private InfoBase base;

    public InfoBase getBase() {
        return base;
    }

    public void setBase(InfoBase base) {
        this.base = base;
    }
}
