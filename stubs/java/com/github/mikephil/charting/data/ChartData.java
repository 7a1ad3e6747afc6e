// Stand-in for MPAndroidChart's ChartData: the data sets of one chart and their value text settings.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<S extends DataSet<? extends Entry>> {

    private final List<S> dataSets = new ArrayList<>();
    private ValueFormatter valueFormatter;
    private int valueTextColor = 0xFF000000;
    private float valueTextSize = 10f;

    public List<S> getDataSets() {
        return dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public void addDataSet(S dataSet) {
        if (dataSet != null) dataSets.add(dataSet);
    }

    public void clearValues() {
        dataSets.clear();
    }

    public int getEntryCount() {
        int count = 0;
        for (S set : dataSets) {
            count += set.getEntryCount();
        }
        return count;
    }

    /**
     * Stored only here; the library instead sets it on each data set present at the call.
     */
    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    /**
     * Also just stored, unlike the library.
     */
    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }
}
