package com.dorsavio.agriculture.mine.bean;

import java.util.List;

/**
 * total is in cents.
 */
public class ProfitData {
    private List<Profit> profits;
    private long total;

    public List<Profit> getProfits() {
        return profits;
    }

    public void setProfits(List<Profit> profits) {
        this.profits = profits;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }
}
