/*
 * Text field that adds a clear icon as its end compound drawable. updateDelIcon decides visibility
 * from focus and length, and runs at construction, after every text change and on every focus
 * change. onTouchEvent treats a finger lift over the icon's strip as a clear, and the text watcher
 * then hides the icon.
 */
package com.dorsavio.agriculture.base.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * EditText that shows a clear icon at its end while it has focus and text; tapping the icon
 * empties the field.
 */
public class EditTextWithDel extends AppCompatEditText {

    private Drawable mDelDrawable;

    public EditTextWithDel(Context context) {
        super(context);
        init();
    }

    public EditTextWithDel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EditTextWithDel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The icon is sized square to 1.2 times the text size, so 40 px text gives a 48 px icon.
        // Bounds must be set because setCompoundDrawables uses them as given.
        mDelDrawable = ContextCompat.getDrawable(getContext(), android.R.drawable.ic_menu_close_clear_cancel);
        int size = (int) (getTextSize() * 1.2f);
        mDelDrawable.setBounds(0, 0, size, size);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateDelIcon();
            }
        });
        updateDelIcon();
    }

    private void updateDelIcon() {
        Drawable[] d = getCompoundDrawables();
        boolean show = isFocused() && length() > 0;
        // Only the right slot changes; left, top and bottom drawables set elsewhere are kept.
        setCompoundDrawables(d[0], d[1], show ? mDelDrawable : null, d[3]);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateDelIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A non-null right drawable means the icon is currently shown.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The hit area is the icon-width band left of the right padding, plus the padding
            // itself, across the full height. For width 600, padding 20 and a 48 px icon, any x ≥
            // 532 counts.
            int iconStart = getWidth() - getPaddingRight() - mDelDrawable.getBounds().width();
            if (event.getX() >= iconStart) {
                // Returning true consumes the lift, so the normal tap handling does not run for
                // it.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
