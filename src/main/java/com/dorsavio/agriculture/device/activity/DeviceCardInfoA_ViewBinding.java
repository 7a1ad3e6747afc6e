/*
 * Looks up the views of a DeviceCardInfoA screen by id, stores them in the activity's fields, and
 * sends taps on tvRight to the activity's onViewClicked. The one-argument constructor searches the
 * activity's whole window, while the two-argument one searches any given root view. unbind may run
 * only once; after it, the activity's view fields are null and the tvRight listener is gone.
 */
package com.dorsavio.agriculture.device.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.widgets.LoadingLayout;
import com.dorsavio.agriculture.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DeviceCardInfoA_ViewBinding implements Unbinder {
  private DeviceCardInfoA target;

  /**
   * Kept only so unbind can detach the click listener that the constructor put on tvRight.
   */
  private View tvRightView;

  @UiThread
  public DeviceCardInfoA_ViewBinding(DeviceCardInfoA target) {
    // Uses the window's decor view as the root, so every id below must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceCardInfoA_ViewBinding(final DeviceCardInfoA target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes this lookup throw with the quoted field name
    // in the message, so the layout and these fields must stay in step.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.mLoadingLayout, "field 'mLoadingLayout'", LoadingLayout.class);
    // Looked up once as a plain View because the same view serves both the tvRight field and the
    // click binding.
    View view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // The debouncing listener ignores taps that come right after an accepted one, so a quick
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvTC1 = Utils.findRequiredViewAsType(source, R.id.tvTC1, "field 'tvTC1'", TextView.class);
    target.tvTC2 = Utils.findRequiredViewAsType(source, R.id.tvTC2, "field 'tvTC2'", TextView.class);
    target.tvTC3 = Utils.findRequiredViewAsType(source, R.id.tvTC3, "field 'tvTC3'", TextView.class);
    target.tvTC4 = Utils.findRequiredViewAsType(source, R.id.tvTC4, "field 'tvTC4'", TextView.class);
    target.tvTC5 = Utils.findRequiredViewAsType(source, R.id.tvTC5, "field 'tvTC5'", TextView.class);
    target.tvTC6 = Utils.findRequiredViewAsType(source, R.id.tvTC6, "field 'tvTC6'", TextView.class);
    target.tvGJ1 = Utils.findRequiredViewAsType(source, R.id.tvGJ1, "field 'tvGJ1'", TextView.class);
    target.tvGJ2 = Utils.findRequiredViewAsType(source, R.id.tvGJ2, "field 'tvGJ2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceCardInfoA target = this.target;
    // A second unbind call fails here instead of writing to fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mLoadingLayout = null;
    target.tvRight = null;
    target.tvNumber = null;
    target.tvStatus = null;
    target.tvTC1 = null;
    target.tvTC2 = null;
    target.tvTC3 = null;
    target.tvTC4 = null;
    target.tvTC5 = null;
    target.tvTC6 = null;
    target.tvGJ1 = null;
    target.tvGJ2 = null;

    // Removing the listener drops its reference to the activity, whose field was nulled above.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
