/*
 * Connects DeviceAutoSettingA's views to the activity. It stores the tvRight text view in the
 * activity's field and routes clicks on tvRight, llName, rlBG and btn_delete to the single
 * onViewClicked handler. Each clicked view is kept in a field here so unbind can detach its
 * listener. unbind also clears the activity field and throws if called twice.
 */
package com.dorsavio.agriculture.device.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavio.agriculture.R;

public class DeviceAutoSettingA_ViewBinding implements Unbinder {
  private DeviceAutoSettingA target;

  private View tvRightView;

  private View llNameView;

  private View rlBGView;

  private View btnDeleteView;

  public DeviceAutoSettingA_ViewBinding(DeviceAutoSettingA target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeviceAutoSettingA_ViewBinding(final DeviceAutoSettingA target, View source) {
    this.target = target;

    // One local is reused for each lookup. findRequiredView throws if an id is not in the layout,
    // so a missing view fails at bind time rather than on click.
    View view;
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // The debouncing listener drops a click that arrives right after another, so a quick double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llName, "method 'onViewClicked'");
    llNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlBG, "method 'onViewClicked'");
    rlBGView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onViewClicked'");
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceAutoSettingA target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRight = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
    llNameView.setOnClickListener(null);
    llNameView = null;
    rlBGView.setOnClickListener(null);
    rlBGView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
  }
}
