package com.dorsavio.agriculture.device.bean;

import java.util.List;

/**
 * One history row: its time text and the readings taken then.
 */
public class TypeParentBean {
    private String time;
    private List<TypeBean> list;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<TypeBean> getList() {
        return list;
    }

    public void setList(List<TypeBean> list) {
        this.list = list;
    }
}
