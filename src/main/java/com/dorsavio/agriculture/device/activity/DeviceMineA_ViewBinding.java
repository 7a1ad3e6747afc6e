/*
 * Connects DeviceMineA to its layout. The constructor finds the refresh layout, loading layout and
 * list by id and stores them in the activity's fields. It then attaches click listeners to the
 * llAlarm, ll4G and llDH rows, which forward to onViewClicked. unbind reverses all of this and may
 * be called only once.
 */
package com.dorsavio.agriculture.device.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.widgets.LoadingLayout;
import com.dorsavio.agriculture.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DeviceMineA_ViewBinding implements Unbinder {
  private DeviceMineA target;

  /**
   * Kept so unbind can detach this row's listener.
   */
  private View llAlarmView;

  private View ll4GView;

  private View llDHView;

  @UiThread
  public DeviceMineA_ViewBinding(DeviceMineA target) {
    // Uses the window's decor view as the search root, so the ids must be present in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceMineA_ViewBinding(final DeviceMineA target, View source) {
    this.target = target;

    View view;
    // The description string is used in the exception thrown when the id is missing or the view
    // has another type.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.mLoadingLayout, "field 'mLoadingLayout'", LoadingLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.llAlarm, "method 'onViewClicked'");
    llAlarmView = view;
    // The debouncing listener drops repeat clicks that arrive before the main thread re-enables
    // it, so one tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll4G, "method 'onViewClicked'");
    ll4GView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llDH, "method 'onViewClicked'");
    llDHView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceMineA target = this.target;
    // A second call fails here because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mLoadingLayout = null;
    target.mRecyclerView = null;

    // Clearing the listeners releases the anonymous classes that still reference the activity.
    llAlarmView.setOnClickListener(null);
    llAlarmView = null;
    ll4GView.setOnClickListener(null);
    ll4GView = null;
    llDHView.setOnClickListener(null);
    llDHView = null;
  }
}
