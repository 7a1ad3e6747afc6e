// Stand-in for the CalendarView library's CalendarView (com.haibin.calendarview): a month grid built in
// code. A tapped day becomes the selected one; days found in the scheme map are marked in their colour;
// scrollToNext/Pre change the month and select its first day (today in the current month).
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Collections;
import java.util.Map;

public class CalendarView extends LinearLayout {

    public interface OnCalendarSelectListener {

        /**
         * Never called here; the library calls it for a tapped day outside its set range.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {

        void onMonthChange(int year, int month);
    }

    private static final String WEEK = "日一二三四五六";
    private static final int SELECTED_COLOR = 0xFF3F88F5;

    private final TextView[] cells = new TextView[42];
    private final Calendar today;
    private Calendar selected;
    private int shownYear;
    private int shownMonth;
    private Map<String, Calendar> schemes = Collections.emptyMap();
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthChangeListener;

    /**
     * attrs go to LinearLayout only; none of the library's calendar attributes are read.
     */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar now = java.util.Calendar.getInstance();
        today = day(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DAY_OF_MONTH));
        selected = today;
        shownYear = today.getYear();
        shownMonth = today.getMonth();

        LinearLayout header = new LinearLayout(context);
        for (int i = 0; i < 7; i++) {
            header.addView(cell(String.valueOf(WEEK.charAt(i))), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        for (int row = 0; row < 6; row++) {
            LinearLayout line = new LinearLayout(context);
            for (int col = 0; col < 7; col++) {
                final TextView cell = cell("");
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        select(day(shownYear, shownMonth, (Integer) v.getTag()), true);
                    }
                });
                cells[row * 7 + col] = cell;
                line.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        render();
    }

    private TextView cell(String text) {
        TextView tv = new TextView(getContext());
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(0, 12, 0, 12);
        tv.setText(text);
        return tv;
    }

    private static Calendar day(int year, int month, int day) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        return c;
    }

    private void render() {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(shownYear, shownMonth - 1, 1);
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int i = 0; i < cells.length; i++) {
            TextView cell = cells[i];
            int d = i - offset + 1;
            // Days of the neighbouring months are left blank and not clickable here, where the
            // library shows them.
            if (d < 1 || d > days) {
                cell.setText("");
                cell.setTag(null);
                cell.setClickable(false);
                cell.setBackgroundColor(Color.TRANSPARENT);
                continue;
            }
            String key = day(shownYear, shownMonth, d).toString();
            Calendar mark = schemes.get(key);
            cell.setText(String.valueOf(d));
            cell.setTag(d);
            cell.setClickable(true);
            cell.setTypeface(null, key.equals(today.toString()) ? Typeface.BOLD : Typeface.NORMAL);
            if (key.equals(selected.toString())) {
                cell.setBackgroundColor(SELECTED_COLOR);
                cell.setTextColor(Color.WHITE);
            } else if (mark != null) {
                cell.setBackgroundColor(mark.getSchemeColor());
                cell.setTextColor(Color.WHITE);
            } else {
                cell.setBackgroundColor(Color.TRANSPARENT);
                cell.setTextColor(0xFF333333);
            }
        }
    }

    private void select(Calendar calendar, boolean isClick) {
        Calendar mark = schemes.get(calendar.toString());
        if (mark != null) {
            calendar.setScheme(mark.getScheme());
            calendar.setSchemeColor(mark.getSchemeColor());
        }
        selected = calendar;
        render();
        if (selectListener != null) selectListener.onCalendarSelect(calendar, isClick);
    }

    private void showMonth(int year, int month) {
        shownYear = year;
        shownMonth = month;
        boolean current = year == today.getYear() && month == today.getMonth();
        select(day(year, month, current ? today.getDay() : 1), false);
        if (monthChangeListener != null) monthChangeListener.onMonthChange(year, month);
    }

    /**
     * smoothScroll is ignored: the grid is redrawn at once, with no animation.
     */
    public void scrollToNext(boolean smoothScroll) {
        showMonth(shownMonth == 12 ? shownYear + 1 : shownYear, shownMonth == 12 ? 1 : shownMonth + 1);
    }

    public void scrollToPre(boolean smoothScroll) {
        showMonth(shownMonth == 1 ? shownYear - 1 : shownYear, shownMonth == 1 ? 12 : shownMonth - 1);
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    /** Replaces every mark; keys are Calendar.toString() of the marked days. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes = schemeDates == null ? Collections.<String, Calendar>emptyMap() : schemeDates;
        render();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }
}
