/*
 * Chart marker that shows the highlighted entry's label with its y value, and the entry's time as
 * a date, drawn centered above the touched point. The chart sets baseTime before the marker is
 * shown.
 */
package com.dorsavio.agriculture.widget;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.dorsavio.agriculture.R;

import java.text.SimpleDateFormat;

public class DeviceMonitorMK extends MarkerView {
    private final TextView tvData;
    private final TextView tvTime;
    // Unix seconds that the chart x values count from.
    public long baseTime;

    public DeviceMonitorMK(Context context) {
        super(context, R.layout.linechartmk_devicemonitor);
        tvData = findViewById(R.id.tvData);
        tvTime = findViewById(R.id.tvTime);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The entry's data must be a String holding its label; any other type throws a
        // ClassCastException here.
        String data = (String) e.getData();
        tvData.setText(data + ":" + e.getY());
        // The date uses the device's default time zone. Example: x = 90.4 with baseTime 1000
        // rounds to 90, giving 1090 s, which is formatted from 1090000 ms.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // X holds seconds after baseTime. Adding it back and multiplying by 1000 gives milliseconds.
        tvTime.setText(sdf.format((Math.round(e.getX()) + baseTime) * 1000L));

        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // The negative half width centers the marker horizontally on the point, and the negative
        // height puts the marker's bottom edge at the point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
