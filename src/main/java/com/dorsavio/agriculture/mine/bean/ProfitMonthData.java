/*
 * Holds a list of ProfitMonth entries together with next_time, a long that reads 0 when unset. The
 * two values are stored independently.
 */
package com.dorsavio.agriculture.mine.bean;

import java.util.List;

public class ProfitMonthData {

    private List<ProfitMonth> data;
    private long next_time;

    public List<ProfitMonth> getData() {
        return data;
    }

    public void setData(List<ProfitMonth> data) {
        this.data = data;
    }

    public long getNext_time() {
        return next_time;
    }

    public void setNext_time(long next_time) {
        this.next_time = next_time;
    }

}
