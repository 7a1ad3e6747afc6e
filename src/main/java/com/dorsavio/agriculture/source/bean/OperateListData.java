package com.dorsavio.agriculture.source.bean;

import java.util.List;

/**
 * A list of task types.
 */
public class OperateListData {
    private List<Operate> operates;

    public List<Operate> getOperates() {
        return operates;
    }

    public void setOperates(List<Operate> operates) {
        this.operates = operates;
    }
}
