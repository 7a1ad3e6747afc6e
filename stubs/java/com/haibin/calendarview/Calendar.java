// Stand-in for the CalendarView library's Calendar (com.haibin.calendarview): one day, with its marks.
package com.haibin.calendarview;

public class Calendar {

    private int year;
    private int month;
    private int day;
    private String scheme;
    private int schemeColor;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    /** 1 to 12. */
    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    /** Extra marks are not drawn here (CalendarView uses scheme and schemeColor), so they are not kept. */
    public void addScheme(Scheme scheme) {
    }

    public void addScheme(int schemeColor, String scheme) {
    }

    /** Local midnight at the start of this day. */
    public long getTimeInMillis() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c.getTimeInMillis();
    }

    /** yyyyMMdd, the key CalendarView looks marks up by. */
    @Override
    public String toString() {
        return year + (month < 10 ? "0" : "") + month + (day < 10 ? "0" : "") + day;
    }

    public static final class Scheme {

        public Scheme() {
        }
    }
}
