// Stand-in for MPAndroidChart's Legend: the items under a chart, from its data or set by hand.
package com.github.mikephil.charting.components;

import java.util.List;

public class Legend extends ComponentBase {

    /**
     * Three forms only; the library's LegendForm also has NONE, EMPTY and DEFAULT.
     */
    public enum LegendForm {
        SQUARE, CIRCLE, LINE
    }

    /**
     * No RIGHT here, unlike the library's alignment enum.
     */
    public enum LegendHorizontalAlignment {
        LEFT, CENTER
    }

    private List<LegendEntry> mCustom;
    private LegendForm mForm = LegendForm.SQUARE;
    private float mFormSize = 8f;
    private float mFormLineWidth = 3f;
    private LegendHorizontalAlignment mHorizontalAlignment = LegendHorizontalAlignment.LEFT;
    private boolean mWordWrapEnabled;

    public void setCustom(List<LegendEntry> entries) {
        mCustom = entries;
    }

    public List<LegendEntry> getCustom() {
        return mCustom;
    }

    public void setForm(LegendForm form) {
        mForm = form;
    }

    public LegendForm getForm() {
        return mForm;
    }

    public void setFormSize(float size) {
        mFormSize = size;
    }

    public float getFormSize() {
        return mFormSize;
    }

    public void setFormLineWidth(float width) {
        mFormLineWidth = width;
    }

    public float getFormLineWidth() {
        return mFormLineWidth;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
        mHorizontalAlignment = alignment;
    }

    public LegendHorizontalAlignment getHorizontalAlignment() {
        return mHorizontalAlignment;
    }

    public void setWordWrapEnabled(boolean enabled) {
        mWordWrapEnabled = enabled;
    }

    public boolean isWordWrapEnabled() {
        return mWordWrapEnabled;
    }
}
