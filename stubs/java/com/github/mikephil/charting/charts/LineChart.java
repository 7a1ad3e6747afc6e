// Stand-in for MPAndroidChart's LineChart: draws each data set as a plain polyline with simple axes;
// a tap selects the nearest value, tells the listener and shows the marker there.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.List;

public class LineChart extends Chart<LineData> {

    private static final int LABEL_COUNT = 5;

    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private boolean mDrawGridBackground;

    private RectF mContent;
    private float mMinX, mMaxX, mMinY, mMaxY;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    /** No dragging or zooming here, so this and the next four settings change nothing. */
    public void setDragEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setScaleXEnabled(boolean enabled) {
    }

    public void setScaleYEnabled(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    @Override
    protected List<LegendEntry> computeLegend() {
        List<LegendEntry> entries = new ArrayList<>();
        for (LineDataSet set : mData.getDataSets()) {
            entries.add(new LegendEntry(set.getLabel(), null, Float.NaN, Float.NaN, null, set.getColor(0)));
        }
        return entries;
    }

    private float px(float x) {
        return mContent.left + (x - mMinX) / (mMaxX - mMinX) * mContent.width();
    }

    private float py(float y) {
        return mContent.bottom - (y - mMinY) / (mMaxY - mMinY) * mContent.height();
    }

    @Override
    protected void drawData(Canvas canvas, RectF area) {
        // The axes span exactly from the data's smallest to largest values. By default the library
        // adds ten percent of the Y span above and below.
        mMinX = Float.MAX_VALUE;
        mMaxX = -Float.MAX_VALUE;
        mMinY = Float.MAX_VALUE;
        mMaxY = -Float.MAX_VALUE;
        for (LineDataSet set : mData.getDataSets()) {
            for (Entry e : set.getEntries()) {
                mMinX = Math.min(mMinX, e.getX());
                mMaxX = Math.max(mMaxX, e.getX());
                mMinY = Math.min(mMinY, e.getY());
                mMaxY = Math.max(mMaxY, e.getY());
            }
        }
        if (mMaxX <= mMinX) mMaxX = mMinX + 1;
        if (mMaxY <= mMinY) mMaxY = mMinY + 1;

        float yLabelWidth = 0;
        if (mAxisLeft.isEnabled()) {
            mPaint.setTextSize(mAxisLeft.getTextSize() * mDensity);
            // There are always five evenly spaced labels at unrounded values. By default the
            // library picks about six labels at rounded steps.
            for (int i = 0; i < LABEL_COUNT; i++) {
                float value = mMinY + (mMaxY - mMinY) * i / (LABEL_COUNT - 1);
                yLabelWidth = Math.max(yLabelWidth, mPaint.measureText(mAxisLeft.getFormattedLabel(value)));
            }
            yLabelWidth += 4 * mDensity;
        }
        float xLabelHeight = mXAxis.isEnabled() ? mXAxis.getTextSize() * mDensity * 4 : 0;
        boolean xAtBottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        mContent = new RectF(area.left + yLabelWidth, area.top + (xAtBottom ? 0 : xLabelHeight),
                area.right, area.bottom - (xAtBottom ? xLabelHeight : 0));
        if (mContent.width() <= 0 || mContent.height() <= 0) return;

        Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
        line.setStyle(Paint.Style.STROKE);
        line.setStrokeWidth(mDensity);
        if (mDrawGridBackground) {
            mPaint.setColor(0xFFF0F0F0);
            canvas.drawRect(mContent, mPaint);
        }
        // Only the left axis is drawn, and neither axis gets grid lines. By default the library
        // also draws an enabled right axis and grid lines on both axes.
        if (mAxisLeft.isEnabled()) {
            line.setColor(mAxisLeft.getAxisLineColor());
            canvas.drawLine(mContent.left, mContent.top, mContent.left, mContent.bottom, line);
            mPaint.setColor(mAxisLeft.getTextColor());
            mPaint.setTextAlign(Paint.Align.RIGHT);
            for (int i = 0; i < LABEL_COUNT; i++) {
                float value = mMinY + (mMaxY - mMinY) * i / (LABEL_COUNT - 1);
                canvas.drawText(mAxisLeft.getFormattedLabel(value), mContent.left - 2 * mDensity,
                        py(value) + mPaint.getTextSize() / 3, mPaint);
            }
        }
        if (mXAxis.isEnabled()) {
            float axisY = xAtBottom ? mContent.bottom : mContent.top;
            line.setColor(mXAxis.getAxisLineColor());
            canvas.drawLine(mContent.left, axisY, mContent.right, axisY, line);
            mPaint.setColor(mXAxis.getTextColor());
            mPaint.setTextSize(mXAxis.getTextSize() * mDensity);
            mPaint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < LABEL_COUNT; i++) {
                float value = mMinX + (mMaxX - mMinX) * i / (LABEL_COUNT - 1);
                int saveId = canvas.save();
                canvas.translate(px(value), axisY + (xAtBottom ? xLabelHeight / 2 : -xLabelHeight / 2));
                canvas.rotate(mXAxis.getLabelRotationAngle());
                canvas.drawText(mXAxis.getFormattedLabel(value), 0, mPaint.getTextSize() / 3, mPaint);
                canvas.restoreToCount(saveId);
            }
        }

        // No value text is written beside the points. The library draws each entry's value by
        // default.
        for (LineDataSet set : mData.getDataSets()) {
            List<Entry> entries = set.getEntries();
            if (entries.isEmpty()) continue;
            line.setColor(set.getColor(0));
            line.setStrokeWidth(set.getLineWidth() * mDensity);
            Path path = new Path();
            path.moveTo(px(entries.get(0).getX()), py(entries.get(0).getY()));
            for (int i = 1; i < entries.size(); i++) {
                path.lineTo(px(entries.get(i).getX()), py(entries.get(i).getY()));
            }
            canvas.drawPath(path, line);
            if (set.isDrawCirclesEnabled()) {
                mPaint.setColor(set.getCircleColor());
                for (Entry e : entries) {
                    canvas.drawCircle(px(e.getX()), py(e.getY()), set.getCircleRadius() * mDensity, mPaint);
                }
            }
        }

        if (mMarker != null && mIndicesToHighlight != null && mIndicesToHighlight.length > 0) {
            Highlight h = mIndicesToHighlight[0];
            Entry e = entryFor(h);
            if (e != null) {
                mMarker.refreshContent(e, h);
                mMarker.draw(canvas, px(e.getX()), py(e.getY()));
            }
        }
    }

    private Entry entryFor(Highlight h) {
        if (mData == null || h.getDataSetIndex() >= mData.getDataSetCount()) return null;
        for (Entry e : mData.getDataSets().get(h.getDataSetIndex()).getEntries()) {
            if (e.getX() == h.getX() && e.getY() == h.getY()) return e;
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null || mContent == null) return false;
        // Tapping the value that is already selected keeps it selected, and only the horizontal
        // distance decides which entry wins. In the library a second tap on the same value clears
        // the selection, and the height of the touch also chooses between data sets.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Entry nearest = null;
            int nearestSet = -1;
            float best = Float.MAX_VALUE;
            for (int s = 0; s < mData.getDataSetCount(); s++) {
                for (Entry e : mData.getDataSets().get(s).getEntries()) {
                    float d = Math.abs(px(e.getX()) - event.getX());
                    if (d < best) {
                        best = d;
                        nearest = e;
                        nearestSet = s;
                    }
                }
            }
            if (nearest == null) {
                highlightValues(null);
                if (mSelectionListener != null) mSelectionListener.onNothingSelected();
            } else {
                Highlight h = new Highlight(nearest.getX(), nearest.getY(), nearestSet);
                highlightValues(new Highlight[]{h});
                if (mSelectionListener != null) mSelectionListener.onValueSelected(nearest, h);
            }
            performClick();
        }
        return true;
    }
}
