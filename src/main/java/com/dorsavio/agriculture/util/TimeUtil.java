/*
 * Turns millisecond instants into text with SimpleDateFormat, using the Chinese locale and the
 * device time zone. It also finds the start and end of the day, week and month around an instant.
 * Every bound is built from dayStart, which zeroes the time of day on a Calendar in the default
 * zone. Each end is the next period's start minus one millisecond, and getTimesmorning and
 * getTimesnight turn today's bounds into seconds.
 */
package com.dorsavio.agriculture.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting and day/week/month bounds. Times are in milliseconds unless a name says
 * otherwise.
 */
public class TimeUtil {

    public static String currentTimeToString(long millis, String pattern) {
        // Builds a new SimpleDateFormat on every call, because that class is not thread-safe.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    public static String dateToStrLong2(Date date) {
        return getSecondToString3(date.getTime());
    }

    public static long getCurrentTimeInMillis() {
        return System.currentTimeMillis();
    }

    public static String getDateToString(long millis) {
        return currentTimeToString(millis, "yyyy-MM-dd");
    }

    public static String getSecondToString(long millis) {
        return currentTimeToString(millis, "yyyy-MM-dd HH:mm:ss");
    }

    public static String getSecondToString2(long millis) {
        return getDateToString(millis);
    }

    public static String getSecondToString3(long millis) {
        return currentTimeToString(millis, "yyyy-MM-dd HH:mm");
    }

    /**
     * For example 90 gives "01分30秒".
     */
    public static String secToMinSec(long seconds) {
        // Minutes are not capped at 59, so 3700 gives "61分40秒".
        return String.format(Locale.CHINA, "%02d分%02d秒", seconds / 60, seconds % 60);
    }

    /**
     * 0 when the text does not match the format.
     */
    public static long timeString2Long(String time, SimpleDateFormat format) {
        try {
            return format.parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            // Also returns 0 when time is null, since parse then throws NullPointerException.
            return 0;
        }
    }

    /**
     * Keeps the instant's year, month and day in the default time zone and zeroes every field
     * below the day.
     */
    private static Calendar dayStart(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    public static long getDay0TimeInMillis() {
        return getDay0TimeInMillis(System.currentTimeMillis());
    }

    public static long getDay0TimeInMillis(long millis) {
        return dayStart(millis).getTimeInMillis();
    }

    /**
     * The last millisecond of the day.
     */
    public static long getDay24TimeInMillis() {
        return getDay24TimeInMillis(System.currentTimeMillis());
    }

    public static long getDay24TimeInMillis(long millis) {
        Calendar c = dayStart(millis);
        // Adds a calendar day rather than 86400000 ms, so a 23- or 25-hour day at a
        // daylight-saving change still ends at the right moment.
        c.add(Calendar.DAY_OF_MONTH, 1);
        return c.getTimeInMillis() - 1;
    }

    /**
     * Weeks start on Monday.
     */
    public static long getWeek0TimeInMillis() {
        Calendar c = dayStart(System.currentTimeMillis());
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), and (d + 5) % 7 gives the days since
        // Monday: Monday, 2, gives 0 and Sunday, 1, gives 6.
        int offset = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        c.add(Calendar.DAY_OF_MONTH, -offset);
        return c.getTimeInMillis();
    }

    public static long getWeek24TimeInMillis() {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(getWeek0TimeInMillis());
        // Monday plus seven calendar days is the next Monday; one millisecond before that ends
        // this week's Sunday.
        c.add(Calendar.DAY_OF_MONTH, 7);
        return c.getTimeInMillis() - 1;
    }

    public static long getMonth0TimeInMillis() {
        return getMonth0TimeInMillis(System.currentTimeMillis());
    }

    public static long getMonth0TimeInMillis(long millis) {
        Calendar c = dayStart(millis);
        // Set after dayStart, so the zeroed time of day is kept on the 1st.
        c.set(Calendar.DAY_OF_MONTH, 1);
        return c.getTimeInMillis();
    }

    public static long getMonth24TimeInMillis() {
        return getMonth24TimeInMillis(System.currentTimeMillis());
    }

    public static long getMonth24TimeInMillis(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(getMonth0TimeInMillis(millis));
        // Adding one month to the 1st always lands on the next 1st, because every month has a 1st.
        c.add(Calendar.MONTH, 1);
        return c.getTimeInMillis() - 1;
    }

    /**
     * Start of today in seconds.
     */
    public static long getTimesmorning() {
        return getDay0TimeInMillis() / 1000;
    }

    /**
     * End of today in seconds.
     */
    public static long getTimesnight() {
        // Adds the 1 ms back to reach tomorrow's start, converts to seconds and steps back one
        // second. For example, an end of 86399999 ms becomes 86400000, then 86400 s, then 86399.
        return (getDay24TimeInMillis() + 1) / 1000 - 1;
    }
}
