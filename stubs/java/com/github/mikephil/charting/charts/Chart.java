// Stand-in for MPAndroidChart's Chart: a View that holds its data and draws it plainly, with a legend
// and a description; subclasses draw the values.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

public abstract class Chart<T extends ChartData<?>> extends View {

    protected T mData;
    protected Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected String mNoDataText = "No chart data available.";
    protected boolean mTouchEnabled = true;
    protected OnChartValueSelectedListener mSelectionListener;
    protected MarkerView mMarker;
    protected float mExtraBottomOffset;
    protected Highlight[] mIndicesToHighlight;
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float mDensity;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
    }

    public void setData(T data) {
        mData = data;
        mIndicesToHighlight = null;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public void clear() {
        mData = null;
        mIndicesToHighlight = null;
        invalidate();
    }

    /** No animation here: the data is drawn at once. */
    public void animateX(int durationMillis) {
        invalidate();
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description description) {
        mDescription = description;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    public void setMarker(MarkerView marker) {
        mMarker = marker;
    }

    public void setExtraBottomOffset(float offset) {
        mExtraBottomOffset = offset;
    }

    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs;
        invalidate();
    }

    protected abstract List<LegendEntry> computeLegend();

    protected abstract void drawData(Canvas canvas, RectF area);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Data with no entries also shows the no-data text here. The library shows that text only
        // when no data is set, and draws an empty chart for empty data.
        if (mData == null || mData.getEntryCount() == 0) {
            if (mNoDataText != null && !mNoDataText.isEmpty()) {
                mPaint.setColor(0xFF999999);
                mPaint.setTextSize(12 * mDensity);
                mPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
            }
            return;
        }
        float bottom = getHeight() - mExtraBottomOffset * mDensity;
        if (mLegend.isEnabled()) {
            bottom -= drawLegend(canvas, bottom);
        }
        float pad = 8 * mDensity;
        drawData(canvas, new RectF(pad, pad, getWidth() - pad, bottom - pad));
        if (mDescription.isEnabled() && mDescription.getText() != null) {
            mPaint.setColor(mDescription.getTextColor());
            mPaint.setTextSize(mDescription.getTextSize() * mDensity);
            mPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), getWidth() - pad, bottom - pad, mPaint);
        }
    }

    /** Draws the legend items in rows above bottom; returns the height used. */
    private float drawLegend(Canvas canvas, float bottom) {
        // The legend always sits along the bottom edge, and any horizontal alignment other than
        // CENTER is drawn from the left. The library also places the legend at the top or on the
        // right when its alignments say so.
        List<LegendEntry> entries = mLegend.getCustom() != null ? mLegend.getCustom() : computeLegend();
        if (entries.isEmpty()) return 0;
        mPaint.setTextSize(mLegend.getTextSize() * mDensity);
        mPaint.setTextAlign(Paint.Align.LEFT);
        float lineHeight = Math.max(mPaint.getTextSize(), mLegend.getFormSize() * mDensity) * 1.5f;
        float gap = 6 * mDensity;
        float[] widths = new float[entries.size()];
        int rows = 1;
        float x = 0;
        for (int i = 0; i < entries.size(); i++) {
            LegendEntry e = entries.get(i);
            float size = (Float.isNaN(e.formSize) ? mLegend.getFormSize() : e.formSize) * mDensity;
            widths[i] = size + gap + mPaint.measureText(e.label == null ? "" : e.label) + 2 * gap;
            if (x > 0 && x + widths[i] > getWidth() && mLegend.isWordWrapEnabled()) {
                rows++;
                x = 0;
            }
            x += widths[i];
        }
        float y = bottom - rows * lineHeight;
        int index = 0;
        while (index < entries.size()) {
            int end = index;
            float rowWidth = 0;
            while (end < entries.size() && (end == index || rowWidth + widths[end] <= getWidth() || !mLegend.isWordWrapEnabled())) {
                rowWidth += widths[end++];
            }
            x = mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.CENTER ? (getWidth() - rowWidth) / 2 : gap;
            float centerY = y + lineHeight / 2;
            for (int i = index; i < end; i++) {
                LegendEntry e = entries.get(i);
                float size = (Float.isNaN(e.formSize) ? mLegend.getFormSize() : e.formSize) * mDensity;
                Legend.LegendForm form = e.form != null ? e.form : mLegend.getForm();
                mPaint.setColor(e.formColor);
                if (form == Legend.LegendForm.CIRCLE) {
                    canvas.drawCircle(x + size / 2, centerY, size / 2, mPaint);
                } else if (form == Legend.LegendForm.LINE) {
                    float w = (Float.isNaN(e.formLineWidth) ? mLegend.getFormLineWidth() : e.formLineWidth) * mDensity;
                    canvas.drawRect(x, centerY - w / 4, x + size, centerY + w / 4, mPaint);
                } else {
                    canvas.drawRect(x, centerY - size / 2, x + size, centerY + size / 2, mPaint);
                }
                mPaint.setColor(mLegend.getTextColor());
                canvas.drawText(e.label == null ? "" : e.label, x + size + gap, centerY + mPaint.getTextSize() / 3, mPaint);
                x += widths[i];
            }
            y += lineHeight;
            index = end;
        }
        return rows * lineHeight;
    }
}
