package com.dorsavio.agriculture.mine.bean;

/**
 * One month's income and cost in cents; time is the month's start in seconds.
 */
public class ProfitMonth {
    private long time;
    private long positive;
    private long negative;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getPositive() {
        return positive;
    }

    public void setPositive(long positive) {
        this.positive = positive;
    }

    public long getNegative() {
        return negative;
    }

    public void setNegative(long negative) {
        this.negative = negative;
    }
}
