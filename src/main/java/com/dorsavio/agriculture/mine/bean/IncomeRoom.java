/*
 * Two cent totals, positive and negative, kept as long so sums past int's limit of 2,147,483,647
 * cents (21,474,836.47 in whole units) still fit.
 */
package com.dorsavio.agriculture.mine.bean;

/**
 * Income and cost in cents.
 */
public class IncomeRoom {
    private long positive;
    private long negative;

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
