/*
 * Connects DeviceParameterSettingA's annotated fields to views in its layout and routes clicks on
 * five views to its onViewClicked. The constructor looks up every view as required, so a missing
 * id or a wrong view type fails at bind time. It keeps the clickable views so unbind can detach
 * their listeners. unbind nulls the activity's view fields and listeners and may run once; a
 * second call throws IllegalStateException.
 */
package com.dorsavio.agriculture.device.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavio.agriculture.R;

public class DeviceParameterSettingA_ViewBinding implements Unbinder {
  private DeviceParameterSettingA target;

  /**
   * Held only so unbind can clear the click listeners set on these views.
   */
  private View tvRightView;
  private View llType1View;
  private View llType2View;
  private View llTypeView;
  private View llmodelType2View;

  public DeviceParameterSettingA_ViewBinding(DeviceParameterSettingA target) {
    // Binds against the activity's decor view, so ids anywhere in its window are found.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceParameterSettingA_ViewBinding(final DeviceParameterSettingA target, View source) {
    this.target = target;

    target.llType1Set = Utils.findRequiredViewAsType(source, R.id.llType1Set, "field 'llType1Set'", LinearLayout.class);
    target.llType2Set = Utils.findRequiredViewAsType(source, R.id.llType2Set, "field 'llType2Set'", LinearLayout.class);
    target.ivType1 = Utils.findRequiredViewAsType(source, R.id.ivType1, "field 'ivType1'", ImageView.class);
    target.ivType2 = Utils.findRequiredViewAsType(source, R.id.ivType2, "field 'ivType2'", ImageView.class);
    target.etMin = Utils.findRequiredViewAsType(source, R.id.etMin, "field 'etMin'", EditText.class);
    target.etMax = Utils.findRequiredViewAsType(source, R.id.etMax, "field 'etMax'", EditText.class);
    target.etMin1 = Utils.findRequiredViewAsType(source, R.id.etMin1, "field 'etMin1'", EditText.class);
    target.etMax1 = Utils.findRequiredViewAsType(source, R.id.etMax1, "field 'etMax1'", EditText.class);
    // tvRight is both a field and a click target, so it is looked up once, cast for the field and
    // reused for the listener.
    View view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // A debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap on save runs saveData once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
    target.tvTip2 = Utils.findRequiredViewAsType(source, R.id.tvTip2, "field 'tvTip2'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvType2 = Utils.findRequiredViewAsType(source, R.id.tvType2, "field 'tvType2'", TextView.class);
    // The mode rows and picker rows need no field in the activity, only a listener.
    view = Utils.findRequiredView(source, R.id.llType1, "method 'onViewClicked'");
    llType1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llType2, "method 'onViewClicked'");
    llType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llType, "method 'onViewClicked'");
    llTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llmodelType2, "method 'onViewClicked'");
    llmodelType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceParameterSettingA target = this.target;
    // target doubles as the bound flag; clearing it before anything else makes a repeated unbind
    // fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llType1Set = null;
    target.llType2Set = null;
    target.ivType1 = null;
    target.ivType2 = null;
    target.etMin = null;
    target.etMax = null;
    target.etMin1 = null;
    target.etMax1 = null;
    target.tvRight = null;
    target.tvTip = null;
    target.tvTip2 = null;
    target.tvType = null;
    target.tvType2 = null;

    // Removing the listeners stops these views from keeping the activity reachable through target.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    llType1View.setOnClickListener(null);
    llType1View = null;
    llType2View.setOnClickListener(null);
    llType2View = null;
    llTypeView.setOnClickListener(null);
    llTypeView = null;
    llmodelType2View.setOnClickListener(null);
    llmodelType2View = null;
  }
}
