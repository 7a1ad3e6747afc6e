/*
 * Connects the DeviceCardManageA layout to the activity: three container views go into its fields,
 * and the back arrow and both follow-all buttons send taps to its single onViewClicked, which
 * tells them apart by view id. Everything set while binding is undone by unbind, which nulls the
 * fields and removes the listeners and may run only once.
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

public class DeviceCardManageA_ViewBinding implements Unbinder {
  private DeviceCardManageA target;

  private View ivBackView;

  private View tvAllCareView;

  private View tvAllCareCancleView;

  @UiThread
  public DeviceCardManageA_ViewBinding(DeviceCardManageA target) {
    // With no root given, the activity's decor view is searched, so every id must exist in its
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceCardManageA_ViewBinding(final DeviceCardManageA target, View source) {
    this.target = target;

    // Lookups throw when an id is missing or the view is another class, so the layout must contain
    // all of these.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.mLoadingLayout, "field 'mLoadingLayout'", LoadingLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // One local is reused for each button, and each button's own field keeps the reference that
    // unbind needs.
    View view;
    // The buttons are not stored in the activity, only wired to clicks, yet a missing id still
    // throws here.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    // Debouncing ignores a second tap that comes right after the first, so one quick double tap
    // cannot open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAllCare, "method 'onViewClicked'");
    tvAllCareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAllCareCancle, "method 'onViewClicked'");
    tvAllCareCancleView = view;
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
    DeviceCardManageA target = this.target;
    // A second call throws here, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mLoadingLayout = null;
    target.mRecyclerView = null;

    // Removing the listeners drops their references to the activity, whose field was cleared
    // above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAllCareView.setOnClickListener(null);
    tvAllCareView = null;
    tvAllCareCancleView.setOnClickListener(null);
    tvAllCareCancleView = null;
  }
}
