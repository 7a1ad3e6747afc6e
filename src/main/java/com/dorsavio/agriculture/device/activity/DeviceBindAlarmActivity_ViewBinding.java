/*
 * Binds the activity's annotated view fields from a root view and sends clicks on llCheck, tvSure
 * and ivBack to onViewClicked. The constructor does the lookups and attaches the listeners. unbind
 * later clears the fields and listeners, and it can succeed only once.
 */
package com.dorsavio.agriculture.device.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.widgets.LoadingLayout;
import com.common.widgets.ShapeTextView;
import com.dorsavio.agriculture.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DeviceBindAlarmActivity_ViewBinding implements Unbinder {
  private DeviceBindAlarmActivity target;

  /**
   * These click views are kept so unbind can detach their listeners.
   */
  private View llCheckView;

  private View tvSureView;

  private View ivBackView;

  /**
   * Uses the window's decor view as the root, so the lookups search the whole activity layout.
   */
  public DeviceBindAlarmActivity_ViewBinding(DeviceBindAlarmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeviceBindAlarmActivity_ViewBinding(final DeviceBindAlarmActivity target, View source) {
    this.target = target;

    // A required lookup throws if the view is missing or has the wrong type. The description
    // string names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.llCheck, "field 'llCheck' and method 'onViewClicked'");
    target.llCheck = Utils.castView(view, R.id.llCheck, "field 'llCheck'", LinearLayout.class);
    llCheckView = view;
    // Click handlers are debounced, and each one forwards the clicked view to onViewClicked, which
    // switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.ivCheck, "field 'ivCheck'", ImageView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.mLoadingLayout, "field 'mLoadingLayout'", LoadingLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvSure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tvSure, "field 'tvSure'", ShapeTextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivBack has no field, only a click handler.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceBindAlarmActivity target = this.target;
    // The first unbind nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llCheck = null;
    target.ivCheck = null;
    target.mSmartRefreshLayout = null;
    target.mLoadingLayout = null;
    target.mRecyclerView = null;
    target.tvSure = null;

    // Detaching the listeners drops their references to the activity.
    llCheckView.setOnClickListener(null);
    llCheckView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
