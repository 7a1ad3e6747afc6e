/*
 * Stores four unread counters, check, system, count and warning, as primitive ints that default to
 * 0. count is its own field and is not computed from the other three, so getCount returns only
 * what was set.
 */
package com.dorsavio.agriculture.mine.bean;

public class UnReadMessageCount {
    private int check;
    private int system;
    private int count;
    private int warning;

    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }

    public int getSystem() {
        return system;
    }

    public void setSystem(int system) {
        this.system = system;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getWarning() {
        return warning;
    }

    public void setWarning(int warning) {
        this.warning = warning;
    }
}
