/*
 * Carries one page of Sign records plus a total count; SignListF reads only the clocks list when
 * it merges pages.
 */
package com.dorsavio.agriculture.task.bean;

import java.util.List;

public class SignListData {

    private Integer total;
    private List<Sign> clocks;

    public List<Sign> getClocks() {
        return clocks;
    }

    public void setClocks(List<Sign> clocks) {
        this.clocks = clocks;
    }
    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }
}
