/*
 * Wraps a single list of MonthSign entries under clock_calendars, with no copying or null handling
 * in its accessors.
 */
package com.dorsavio.agriculture.task.bean;

import java.util.List;

public class MonthSignData {
    private List<MonthSign> clock_calendars;

    public List<MonthSign> getClock_calendars() {
        return clock_calendars;
    }

    public void setClock_calendars(List<MonthSign> clock_calendars) {
        this.clock_calendars = clock_calendars;
    }
}
