// Stand-in for MPAndroidChart's PieChart: draws the slices in their colours with their labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Slices can't be turned by dragging or selected by tapping here, as no touch handling is done. By
 * default the library rotates the pie on drag and highlights a tapped slice.
 */
public class PieChart extends Chart<PieData> {

    private float mHoleRadiusPercent = 50f;
    private float mTransparentCircleRadiusPercent = 55f;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    @Override
    protected List<LegendEntry> computeLegend() {
        List<LegendEntry> entries = new ArrayList<>();
        PieDataSet set = mData.getDataSet();
        for (int i = 0; set != null && i < set.getEntryCount(); i++) {
            entries.add(new LegendEntry(set.getEntries().get(i).getLabel(), null, Float.NaN, Float.NaN, null, set.getColor(i)));
        }
        return entries;
    }

    @Override
    protected void drawData(Canvas canvas, RectF area) {
        PieDataSet set = mData.getDataSet();
        float total = 0;
        for (PieEntry e : set.getEntries()) {
            total += Math.abs(e.getValue());
        }
        if (total == 0) return;
        float radius = Math.min(area.width(), area.height()) / 2 * 0.75f;
        float cx = area.centerX();
        float cy = area.centerY();
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        ValueFormatter formatter = mData.getValueFormatter();
        boolean outside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
        line.setStyle(Paint.Style.STROKE);
        line.setColor(set.getValueLineColor());
        float angle = 270f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntries().get(i);
            float sweep = Math.abs(e.getValue()) / total * 360f;
            mPaint.setColor(set.getColor(i));
            mPaint.setStyle(Paint.Style.FILL);
            // Slice space is taken off the sweep in degrees and only at the slice's end. In the
            // library it is a width in dp, cut along both edges of each slice.
            canvas.drawArc(oval, angle, sweep - (sweep < 360f ? set.getSliceSpace() : 0), true, mPaint);
            if (set.isDrawValuesEnabled()) {
                String text = formatter != null ? formatter.getPieLabel(e.getValue(), e) : String.valueOf(e.getValue());
                double mid = Math.toRadians(angle + sweep / 2);
                float cos = (float) Math.cos(mid);
                float sin = (float) Math.sin(mid);
                mPaint.setColor(mData.getValueTextColor());
                mPaint.setTextSize(mData.getValueTextSize() * mDensity);
                if (outside) {
                    float r1 = radius * set.getValueLinePart1OffsetPercentage() / 100f;
                    float r2 = radius * (1 + set.getValueLinePart1Length());
                    float x2 = cx + r2 * cos;
                    float y2 = cy + r2 * sin;
                    float x3 = x2 + (cos >= 0 ? 1 : -1) * radius * set.getValueLinePart2Length();
                    canvas.drawLine(cx + r1 * cos, cy + r1 * sin, x2, y2, line);
                    canvas.drawLine(x2, y2, x3, y2, line);
                    mPaint.setTextAlign(cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
                    canvas.drawText(text, x3, y2 + mPaint.getTextSize() / 3, mPaint);
                } else {
                    mPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(text, cx + radius * 0.65f * cos, cy + radius * 0.65f * sin, mPaint);
                }
            }
            angle += sweep;
        }
        if (mTransparentCircleRadiusPercent > mHoleRadiusPercent) {
            mPaint.setColor(0x64FFFFFF);
            canvas.drawCircle(cx, cy, radius * mTransparentCircleRadiusPercent / 100f, mPaint);
        }
        if (mHoleRadiusPercent > 0) {
            mPaint.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy, radius * mHoleRadiusPercent / 100f, mPaint);
        }
    }
}
