/*
 * Wraps a ViewPager2 in a FrameLayout and advances it on the main thread. The adapter given to
 * setAdapter goes to the pager and is also kept in mAdapter, which the loop task reads for the
 * page count and setOnBannerListener forwards to, so setAdapter has to come before
 * setOnBannerListener. Attaching to a window starts the loop and detaching stops it.
 */
package com.common.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.common.banner.adapter.BannerAdapter;

/**
 * Pages of a BannerAdapter in a ViewPager2 that turns to the next page every few seconds while attached.
 */
public class Banner extends FrameLayout {
    private static final long LOOP_TIME = 3000;
    private final ViewPager2 mViewPager;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private BannerAdapter mAdapter;

    /**
     * Moves one page on and then reposts itself, so the loop runs every LOOP_TIME ms even while
     * there are fewer than two pages, and it picks up items that are added later.
     */
    private final Runnable mLoopTask = new Runnable() {
        @Override
        public void run() {
            int count = mAdapter == null ? 0 : mAdapter.getItemCount();
            if (count > 1) {
                // Wraps at the end: with 3 pages and page 2 showing, next is 0, and that jump back
                // is made without a smooth scroll.
                int next = (mViewPager.getCurrentItem() + 1) % count;
                mViewPager.setCurrentItem(next, next != 0);
            }
            mHandler.postDelayed(this, LOOP_TIME);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Banner setAdapter(BannerAdapter adapter) {
        mAdapter = adapter;
        mViewPager.setAdapter(adapter);
        return this;
    }

    public Banner setOrientation(int orientation) {
        mViewPager.setOrientation(orientation);
        return this;
    }

    public Banner setPageTransformer(ViewPager2.PageTransformer transformer) {
        mViewPager.setPageTransformer(transformer);
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        // If no adapter has been set yet, the listener is dropped.
        if (mAdapter != null) {
            mAdapter.setOnBannerListener(listener);
        }
        return this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing the task first stops a second attach from queuing a second loop that would run
        // alongside the first.
        mHandler.removeCallbacks(mLoopTask);
        mHandler.postDelayed(mLoopTask, LOOP_TIME);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the loop while the view is detached.
        mHandler.removeCallbacks(mLoopTask);
        super.onDetachedFromWindow();
    }

    public interface OnBannerListener<T> {
        void OnBannerClick(T data, int position);
    }
}
