/*
 * Wraps a PopupWindow that sizes itself to its content. A subclass calls setContentView first,
 * which inflates the layout and then calls onViewCreated. showPopupWindow measures the content,
 * offsets the popup from the anchor by the stored gravity and starts the show animation. dismiss
 * plays the dismiss animation before closing, and mDismissing blocks repeat calls while it plays.
 */
package com.common.basepopup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * A PopupWindow around a content layout: placed by gravity relative to an anchor, with optional
 * show and dismiss animations from the subclass.
 */
public abstract class BasePopupWindow {

    public enum GravityMode {
        RELATIVE_TO_ANCHOR
    }

    private final Context mContext;
    private final PopupWindow mPopupWindow;
    private View mContentView;
    private int mGravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    private boolean mDismissing;

    public BasePopupWindow(Context context) {
        mContext = context;
        mPopupWindow = new PopupWindow(context);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Making the popup focusable lets it take key events such as back, and the transparent
        // background together with outside touch lets a tap outside close it.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
    }

    public Context getContext() {
        return mContext;
    }

    public void setContentView(int layoutId) {
        mContentView = LayoutInflater.from(mContext).inflate(layoutId, new FrameLayout(mContext), false);
        mPopupWindow.setContentView(mContentView);
        onViewCreated(mContentView);
    }

    public void onViewCreated(View contentView) {
    }

    protected Animation onCreateShowAnimation(int width, int height) {
        return null;
    }

    protected Animation onCreateDismissAnimation(int width, int height) {
        return null;
    }

    public BasePopupWindow setBlurBackgroundEnable(boolean blur) {
        return this;
    }

    public BasePopupWindow setPopupGravity(GravityMode mode, int gravity) {
        mGravity = gravity;
        return this;
    }

    public void showPopupWindow(View anchor) {
        // The content is measured without limits because the popup is not laid out yet and the
        // offsets below need its size.
        mContentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = mContentView.getMeasuredWidth();
        int height = mContentView.getMeasuredHeight();
        int x;
        // showAsDropDown offsets from the anchor's bottom-left corner. LEFT puts the popup's right
        // edge on the anchor's left edge, RIGHT starts the popup at the anchor's right edge, and
        // any other value centres it: an anchor 300 wide and a popup 100 wide give x = 100.
        switch (mGravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.LEFT:
                x = -width;
                break;
            case Gravity.RIGHT:
                x = anchor.getWidth();
                break;
            default:
                x = (anchor.getWidth() - width) / 2;
        }
        // TOP raises the popup by the anchor's height plus its own, so it sits above the anchor;
        // other gravities leave it just below.
        int y = (mGravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP ? -(anchor.getHeight() + height) : 0;
        // Cleared so that a popup shown again after an animated dismiss can be dismissed again.
        mDismissing = false;
        mPopupWindow.showAsDropDown(anchor, x, y);
        Animation animation = onCreateShowAnimation(width, height);
        if (animation != null) {
            mContentView.startAnimation(animation);
        }
    }

    public void dismiss() {
        if (!mPopupWindow.isShowing() || mDismissing) {
            return;
        }
        Animation animation = onCreateDismissAnimation(mContentView.getWidth(), mContentView.getHeight());
        if (animation == null) {
            mPopupWindow.dismiss();
            return;
        }
        mDismissing = true;
        // The real dismiss waits for the animation's duration, so the animation plays on screen
        // first.
        new Handler(Looper.getMainLooper()).postDelayed(mPopupWindow::dismiss, animation.getDuration());
        mContentView.startAnimation(animation);
    }
}
