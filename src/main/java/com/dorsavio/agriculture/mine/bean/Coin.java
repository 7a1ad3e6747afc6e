/*
 * Carries one long value through a plain getter and setter.
 */
package com.dorsavio.agriculture.mine.bean;

/**
 * The account balance.
 */
public class Coin {
    private long coin;

    public long getCoin() {
        return coin;
    }

    public void setCoin(long coin) {
        this.coin = coin;
    }
}
