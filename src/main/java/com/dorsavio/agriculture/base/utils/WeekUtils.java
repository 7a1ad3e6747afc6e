package com.dorsavio.agriculture.base.utils;

import com.dorsavio.agriculture.util.TimeUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Day labels for weather forecasts.
 */
public class WeekUtils {

    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * Parses a forecast date such as "2021-06-01" to milliseconds; 0 when it cannot be read.
     */
    public static long timeToStamp(String time) {
        return TimeUtil.timeString2Long(time, new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
    }

    /**
     * Takes a time in seconds as text and returns "今天", "明天" or the weekday.
     */
    public static String getToday(String seconds) {
        Calendar day = Calendar.getInstance();
        try {
            day.setTimeInMillis(Long.parseLong(seconds) * 1000L);
        } catch (NumberFormatException e) {
            return "";
        }
        Calendar today = Calendar.getInstance();
        if (sameDay(day, today)) {
            return "今天";
        }
        today.add(Calendar.DAY_OF_YEAR, 1);
        if (sameDay(day, today)) {
            return "明天";
        }
        return WEEK[day.get(Calendar.DAY_OF_WEEK) - 1];
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
