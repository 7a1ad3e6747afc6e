// Stand-in for MPAndroidChart's AxisBase: line, grid, label step and label text of an axis.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {

    protected int mAxisLineColor = 0xFF808080;
    protected ValueFormatter mValueFormatter;

    public void setAxisLineColor(int color) {
        mAxisLineColor = color;
    }

    public int getAxisLineColor() {
        return mAxisLineColor;
    }

    /** No grid lines are drawn here, so this changes nothing. */
    public void setDrawGridLines(boolean enabled) {
    }

    /** Labels are evenly spaced here, so this changes nothing. */
    public void setGranularity(float granularity) {
    }

    public void setValueFormatter(ValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    /** The label for a value, through the formatter when one is set. */
    public String getFormattedLabel(float value) {
        if (mValueFormatter != null) return mValueFormatter.getAxisLabel(value, this);
        return value == (long) value ? String.valueOf((long) value) : String.format("%.1f", value);
    }
}
