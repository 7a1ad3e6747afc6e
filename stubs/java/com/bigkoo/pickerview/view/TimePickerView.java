// Stand-in for Android-PickerView's TimePickerView: one wheel per enabled field (year, month, day,
// hour, minute, second); the chosen date is kept inside the range set on the builder.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private final Wheel[] wheels = new Wheel[6];
    private final int[] initial;

    public TimePickerView(PickerOptions options) {
        super(options);
        Calendar date = clamp(options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance());
        initial = new int[]{date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH),
                date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE), date.get(Calendar.SECOND)};
        int[] min = {options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900, 1, 1, 0, 0, 0};
        // Only the year wheel is held to the start and end dates. Every other wheel shows its full
        // span, and a date outside the range is pulled back to the nearest bound only in
        // returnData. The library narrows the month, day and time wheels in the first and last
        // year of the range.
        int[] max = {options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100, 12, 31, 23, 59, 59};
        for (int i = 0; i < 6; i++) {
            if (i >= options.type.length || !options.type[i]) continue;
            Wheel wheel = addWheel();
            wheels[i] = wheel;
            setRange(i, min[i], max[i]);
            wheel.setValue(initial[i]);
            if (i < 2) {
                wheel.onChange = new Runnable() {
                    @Override
                    public void run() {
                        updateDays();
                    }
                };
            }
        }
        updateDays();
    }

    /** Gives wheel i the values min..max, shown two-digit (but the year) and followed by its label. */
    private void setRange(int i, int min, int max) {
        String label = i < mPickerOptions.labels.length && mPickerOptions.labels[i] != null ? mPickerOptions.labels[i] : "";
        String[] texts = new String[max - min + 1];
        for (int v = min; v <= max; v++) {
            texts[v - min] = (i > 0 && v < 10 ? "0" : "") + v + label;
        }
        Wheel wheel = wheels[i];
        wheel.setDisplayedValues(null);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setDisplayedValues(texts);
        wheel.setWrapSelectorWheel(false);
    }

    private int field(int i) {
        return wheels[i] != null ? wheels[i].getValue() : initial[i];
    }

    private void updateDays() {
        if (wheels[2] == null) return;
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(field(0), field(1) - 1, 1);
        setRange(2, 1, c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private Calendar clamp(Calendar c) {
        if (mPickerOptions.startDate != null && c.before(mPickerOptions.startDate)) {
            return (Calendar) mPickerOptions.startDate.clone();
        }
        if (mPickerOptions.endDate != null && c.after(mPickerOptions.endDate)) {
            return (Calendar) mPickerOptions.endDate.clone();
        }
        return c;
    }

    @Override
    protected void returnData(View clickView) {
        if (mPickerOptions.timeSelectListener == null) return;
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(field(0), field(1) - 1, 1, field(3), field(4), field(5));
        c.set(Calendar.DAY_OF_MONTH, Math.min(field(2), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        mPickerOptions.timeSelectListener.onTimeSelect(clamp(c).getTime(), clickView);
    }
}
