/*
 * Binds RechargeA's views by ID into its fields and routes taps on tvSure to onViewClicked. unbind
 * later clears those fields and the listener.
 */
package com.dorsavio.agriculture.mine.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.widgets.ShapeTextView;
import com.dorsavio.agriculture.R;

public class RechargeA_ViewBinding implements Unbinder {
  private RechargeA target;

  private View tvSureView;

  public RechargeA_ViewBinding(RechargeA target) {
    // Binds against the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public RechargeA_ViewBinding(final RechargeA target, View source) {
    this.target = target;

    View view;
    // The quoted names appear in the exception thrown when the view is missing or has another
    // type.
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.etMoney, "field 'etMoney'", EditText.class);
    target.tvWX = Utils.findRequiredViewAsType(source, R.id.tvWX, "field 'tvWX'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvSure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tvSure, "field 'tvSure'", ShapeTextView.class);
    tvSureView = view;
    // The debouncing listener ignores a tap that follows another too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RechargeA target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMoney = null;
    target.tvWX = null;
    target.tvSure = null;

    // tvSureView is kept only so that its listener can be removed here.
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
