/*
 * Binds the views of an IncomeAllF layout to that fragment's fields and sends clicks on six of
 * those views to its onViewClicked method, then undoes both in unbind. The constructor looks up
 * each view by id under the source view and casts it to the type of the matching field. It also
 * keeps its own references to the six clickable views so their listeners can be removed later.
 * unbind may run only once after construction, because a second call finds target already null and
 * throws IllegalStateException.
 */
package com.dorsavio.agriculture.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.dorsavio.agriculture.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class IncomeAllF_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind, and null here means the bindings have
   * already been cleared.
   */
  private IncomeAllF target;

  /**
   * Kept apart from target.ivTip because unbind nulls the target's field first and still needs
   * this view to detach its listener.
   */
  private View ivTipView;

  /**
   * The start-time, end-time, cvDIY, chart-detail and price-set views have no field on the target,
   * so these references are the only way unbind reaches them.
   */
  private View llStartTimeView;

  private View llEndTimeView;

  private View cvDIYView;

  private View llChartDetailView;

  private View tvPriceSetView;

  public IncomeAllF_ViewBinding(final IncomeAllF target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is missing or the view has another
    // type, and the quoted text names the field in that error.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tvProfit, "field 'tvProfit'", TextView.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tvIncome, "field 'tvIncome'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tvCost, "field 'tvCost'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    target.tvNumAll = Utils.findRequiredViewAsType(source, R.id.tvNumAll, "field 'tvNumAll'", TextView.class);
    target.tvMC = Utils.findRequiredViewAsType(source, R.id.tvMC, "field 'tvMC'", TextView.class);
    target.tvMS = Utils.findRequiredViewAsType(source, R.id.tvMS, "field 'tvMS'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.mPieChart = Utils.findRequiredViewAsType(source, R.id.mPieChart, "field 'mPieChart'", PieChart.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // ivTip is both a bound field and a click target, so it is found once as a plain View and then
    // cast, and the description names both uses.
    View view = Utils.findRequiredView(source, R.id.ivTip, "field 'ivTip' and method 'onViewClicked'");
    target.ivTip = Utils.castView(view, R.id.ivTip, "field 'ivTip'", ImageView.class);
    ivTipView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap calls onViewClicked once. Every listener passes the clicked view, so the
    // fragment can tell the six sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivStartTime = Utils.findRequiredViewAsType(source, R.id.ivStartTime, "field 'ivStartTime'", ImageView.class);
    target.ivEndTime = Utils.findRequiredViewAsType(source, R.id.ivEndTime, "field 'ivEndTime'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    // This view is bound only for its click, so the lookup describes the method and nothing is
    // assigned on the target.
    view = Utils.findRequiredView(source, R.id.llStartTime, "method 'onViewClicked'");
    llStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llEndTime, "method 'onViewClicked'");
    llEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cvDIY, "method 'onViewClicked'");
    cvDIYView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llChartDetail, "method 'onViewClicked'");
    llChartDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPriceSet, "method 'onViewClicked'");
    tvPriceSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IncomeAllF target = this.target;
    // Guards against a second unbind, which would otherwise dereference the listener views that
    // were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail fast at the check above.
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.tvProfit = null;
    target.tvIncome = null;
    target.tvCost = null;
    target.tvNum = null;
    target.tvNumAll = null;
    target.tvMC = null;
    target.tvMS = null;
    target.tvPrice = null;
    target.tvMoney = null;
    target.mPieChart = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.mRecyclerView = null;
    target.ivTip = null;
    target.ivStartTime = null;
    target.ivEndTime = null;
    target.tvTime = null;

    // Removing each listener drops the anonymous listener objects, which capture target, from
    // views that may outlive this binding.
    ivTipView.setOnClickListener(null);
    ivTipView = null;
    llStartTimeView.setOnClickListener(null);
    llStartTimeView = null;
    llEndTimeView.setOnClickListener(null);
    llEndTimeView = null;
    cvDIYView.setOnClickListener(null);
    cvDIYView = null;
    llChartDetailView.setOnClickListener(null);
    llChartDetailView = null;
    tvPriceSetView.setOnClickListener(null);
    tvPriceSetView = null;
  }
}
