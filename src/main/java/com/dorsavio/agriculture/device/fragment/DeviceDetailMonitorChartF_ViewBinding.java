/*
 * Binds the views of a DeviceDetailMonitorChartF fragment's layout into its fields and routes taps
 * on seven of them to the fragment's single onViewClicked(View) handler. The constructor looks up
 * each view by resource id and casts it to the field's type. For each clickable view it also keeps
 * the raw View in a private field, so that unbind can later remove the listener. The instance is
 * built once with the inflated root and unbound once; a second unbind throws because target is
 * cleared on the first.
 */
package com.dorsavio.agriculture.device.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.dorsavio.agriculture.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DeviceDetailMonitorChartF_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled here; unbind sets it to null and treats a null value as proof
   * that bindings were already cleared.
   */
  private DeviceDetailMonitorChartF target;

  /**
   * Kept only so unbind can detach this view's click listener; each of the View fields below
   * serves the same purpose for its own view.
   */
  private View mTodayView;

  private View mTvWeekView;

  private View mTvMonthView;

  private View mTvAllView;

  private View mLinWarnView;

  private View tvStartTimeView;

  private View tvEndTimeView;

  public DeviceDetailMonitorChartF_ViewBinding(final DeviceDetailMonitorChartF target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted description names the field in that error.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.mLineChart, "field 'mLineChart'", LineChart.class);
    // The lookup and the cast are separate steps so the same View can be stored in the fragment
    // field and also given a listener and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_today, "field 'mToday' and method 'onViewClicked'");
    target.mToday = Utils.castView(view, R.id.tv_today, "field 'mToday'", TextView.class);
    mTodayView = view;
    // A debouncing listener ignores repeat clicks that arrive before it re-enables itself, so a
    // quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view shares this handler, so the fragment must tell them apart by the id
        // of p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week, "field 'mTvWeek' and method 'onViewClicked'");
    target.mTvWeek = Utils.castView(view, R.id.tv_week, "field 'mTvWeek'", TextView.class);
    mTvWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'mTvMonth' and method 'onViewClicked'");
    target.mTvMonth = Utils.castView(view, R.id.tv_month, "field 'mTvMonth'", TextView.class);
    mTvMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'mTvAll' and method 'onViewClicked'");
    target.mTvAll = Utils.castView(view, R.id.tv_all, "field 'mTvAll'", TextView.class);
    mTvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_warn, "field 'mLinWarn' and method 'onViewClicked'");
    target.mLinWarn = Utils.castView(view, R.id.lin_warn, "field 'mLinWarn'", LinearLayout.class);
    mLinWarnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These six text views only display values; they get no listener and no saved View, so unbind
    // only nulls their fields.
    target.tvWarn = Utils.findRequiredViewAsType(source, R.id.tv_warn, "field 'tvWarn'", TextView.class);
    target.tvWarnValue = Utils.findRequiredViewAsType(source, R.id.tv_warn_count, "field 'tvWarnValue'", TextView.class);
    target.tvCurrent = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'tvCurrent'", TextView.class);
    target.tvCurrentValue = Utils.findRequiredViewAsType(source, R.id.tv_current_value, "field 'tvCurrentValue'", TextView.class);
    target.tvAverage = Utils.findRequiredViewAsType(source, R.id.tv_average, "field 'tvAverage'", TextView.class);
    target.tvAverageValue = Utils.findRequiredViewAsType(source, R.id.tv_average_value, "field 'tvAverageValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvStartTime, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEndTime, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared so the fragment's fields can still be reset
    // below.
    DeviceDetailMonitorChartF target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the fragment outlive its view hierarchy without holding it
    // in memory.
    target.mSmartRefreshLayout = null;
    target.mLineChart = null;
    target.mToday = null;
    target.mTvWeek = null;
    target.mTvMonth = null;
    target.mTvAll = null;
    target.mLinWarn = null;
    target.tvWarn = null;
    target.tvWarnValue = null;
    target.tvCurrent = null;
    target.tvCurrentValue = null;
    target.tvAverage = null;
    target.tvAverageValue = null;
    target.tvStartTime = null;
    target.tvEndTime = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which
    // captures target.
    mTodayView.setOnClickListener(null);
    mTodayView = null;
    mTvWeekView.setOnClickListener(null);
    mTvWeekView = null;
    mTvMonthView.setOnClickListener(null);
    mTvMonthView = null;
    mTvAllView.setOnClickListener(null);
    mTvAllView = null;
    mLinWarnView.setOnClickListener(null);
    mLinWarnView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
  }
}
