/*
 * Connects MonitorSettingRangeValueActivity to its layout: the constructor looks up the four views
 * by id, stores them in the activity's fields and routes clicks on tvRight to onViewClicked
 * through a debouncing listener. unbind reverses this by clearing the fields and the click
 * listener, and may run only once.
 */
package com.dorsavio.agriculture.device.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.widgets.LoadingLayout;
import com.dorsavio.agriculture.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MonitorSettingRangeValueActivity_ViewBinding implements Unbinder {
  private MonitorSettingRangeValueActivity target;

  private View tvRightView;

  /**
   * Uses the window's decor view as the root in which every id is searched.
   */
  public MonitorSettingRangeValueActivity_ViewBinding(MonitorSettingRangeValueActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MonitorSettingRangeValueActivity_ViewBinding(final MonitorSettingRangeValueActivity target,
      View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.mLoadingLayout, "field 'mLoadingLayout'", LoadingLayout.class);
    target.mLineParent = Utils.findRequiredViewAsType(source, R.id.line_parent, "field 'mLineParent'", LinearLayout.class);
    // tvRight is kept in tvRightView so unbind can later remove its click listener.
    View view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MonitorSettingRangeValueActivity target = this.target;
    // Clearing target first makes a second unbind throw IllegalStateException instead of running
    // on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mLoadingLayout = null;
    target.mLineParent = null;
    target.tvRight = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
