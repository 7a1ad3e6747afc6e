/*
 * Holds two nullable counts, one for last month and one for this month, each set and read through
 * a plain getter and setter with no checks.
 */
package com.dorsavio.agriculture.task.bean;

public class ClocksMonthData {

    /**
     * Integer rather than int, so a count that was never set stays null.
     */
    private Integer last_month_count;
    private Integer this_month_count;

    public Integer getLast_month_count() {
        return last_month_count;
    }

    public void setLast_month_count(Integer last_month_count) {
        this.last_month_count = last_month_count;
    }

    public Integer getThis_month_count() {
        return this_month_count;
    }

    public void setThis_month_count(Integer this_month_count) {
        this.this_month_count = this_month_count;
    }
}
