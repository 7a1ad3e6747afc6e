/*
 * Lays out a content child at full width, places the remaining children beside it past the right
 * edge, and reveals them by scrolling its own content horizontally. onMeasure sums the menu width.
 * The touch methods scroll between 0 and that width and settle at either end through smoothTo. The
 * static sOpened, shared by every instance, records the one row whose menu is open or opening.
 */
package com.common.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A row whose first child fills the width and whose other children (the menu) sit to its right;
 * swiping left reveals the menu. In iOS mode only one row is open at a time: touching another row
 * closes the open one.
 */
public class SwipeMenuLayout extends ViewGroup {
    /**
     * The row whose menu was last animated open; it is cleared when that row closes through
     * smoothTo(0), quickClose or detach.
     */
    private static SwipeMenuLayout sOpened;
    private final int mTouchSlop;
    private boolean mSwipeEnable = true;
    private boolean mIos = true;
    /**
     * Total width of all visible children after the first, margins included; this is also the
     * largest scrollX.
     */
    private int mMenuWidth;
    private float mDownX;
    private float mLastX;
    private boolean mDragging;
    /**
     * Set on a down that only closes a menu, so the rest of that gesture does not scroll this row.
     */
    private boolean mBlocked;
    private ValueAnimator mAnimator;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeEnable(boolean swipeEnable) {
        mSwipeEnable = swipeEnable;
    }

    public void setIos(boolean ios) {
        mIos = ios;
    }

    /**
     * Closes the menu at once, without animation.
     */
    public void quickClose() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        scrollTo(0, 0);
        if (sOpened == this) {
            sOpened = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        int width = 0;
        mMenuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            // The first child sets the row's size, while each later child adds its width to the
            // menu.
            if (i == 0) {
                width = w;
                height = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            } else {
                mMenuWidth += w;
            }
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
        // Menu children are measured again to exactly the row's inner height, minus their own
        // margins, so they fill it top to bottom.
        int menuHeight = MeasureSpec.makeMeasureSpec(getMeasuredHeight() - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY);
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(Math.max(0, MeasureSpec.getSize(menuHeight) - lp.topMargin - lp.bottomMargin), MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int left = x + lp.leftMargin;
            int top = getPaddingTop() + lp.topMargin;
            // The content child always spans the inner width, so the menu starts just past the
            // right edge and shows only when scrolled.
            int width = i == 0 ? getMeasuredWidth() - getPaddingLeft() - getPaddingRight() - lp.leftMargin - lp.rightMargin
                    : child.getMeasuredWidth();
            child.layout(left, top, left + width, top + child.getMeasuredHeight());
            x = left + width + lp.rightMargin;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDragging = false;
                mBlocked = false;
                // In iOS mode, a touch on any other row closes the open one and consumes this
                // gesture.
                if (mIos && sOpened != null && sOpened != this) {
                    sOpened.smoothTo(0);
                    mBlocked = true;
                } else if (getScrollX() > 0 && ev.getX() < getWidth() - getScrollX()) {
                    smoothTo(0);
                    mBlocked = true;
                }
                return mBlocked;
            case MotionEvent.ACTION_MOVE:
                if (mSwipeEnable && Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    mDragging = true;
                    mLastX = ev.getX();
                    // Once a horizontal move passes the slop, the parent is stopped from
                    // intercepting, so it cannot take over the swipe.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mSwipeEnable && !mBlocked && (mDragging || Math.abs(ev.getX() - mDownX) > mTouchSlop)) {
                    mDragging = true;
                    // Moving the finger left raises scrollX by the distance moved, clamped to
                    // 0..mMenuWidth.
                    int target = (int) (getScrollX() + mLastX - ev.getX());
                    scrollTo(Math.max(0, Math.min(mMenuWidth, target)), 0);
                    mLastX = ev.getX();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    // On release the row settles at the nearer end: with a 240 px menu, scrollX
                    // 130 opens fully and 110 closes.
                    smoothTo(getScrollX() > mMenuWidth / 2 ? mMenuWidth : 0);
                }
                mDragging = false;
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void smoothTo(int x) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // sOpened is updated before the animation starts, so other rows see the new state at once.
        // Opening claims it; closing clears it only if this row held it.
        sOpened = x > 0 ? this : (sOpened == this ? null : sOpened);
        mAnimator = ValueAnimator.ofInt(getScrollX(), x).setDuration(200);
        mAnimator.addUpdateListener(a -> scrollTo((int) a.getAnimatedValue(), 0));
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // A detached open row is reset without animation, and the static reference to it is
        // cleared.
        if (sOpened == this) {
            quickClose();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
