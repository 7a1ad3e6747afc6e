/*
 * Connects HeartthrobTimeSettingA to its layout. The constructor finds etTime and tvSure in the
 * source view, which defaults to the window's decor view, and assigns them to the activity's
 * fields. It routes debounced clicks on tvSure to onViewClicked. unbind clears those fields and
 * the listener. It works only once, because a second call finds target already null and throws.
 */
package com.dorsavio.agriculture.device.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.widgets.ShapeTextView;
import com.dorsavio.agriculture.R;

public class HeartthrobTimeSettingA_ViewBinding implements Unbinder {
  private HeartthrobTimeSettingA target;

  /**
   * Kept separately so unbind can remove the click listener after the activity's field has been
   * cleared.
   */
  private View tvSureView;

  public HeartthrobTimeSettingA_ViewBinding(HeartthrobTimeSettingA target) {
    this(target, target.getWindow().getDecorView());
  }

  public HeartthrobTimeSettingA_ViewBinding(final HeartthrobTimeSettingA target, View source) {
    this.target = target;

    target.etTime = Utils.findRequiredViewAsType(source, R.id.etTime, "field 'etTime'", EditText.class);
    // A required lookup: if the id is missing from the layout, it fails with the given description
    // instead of leaving the field null.
    View view = Utils.findRequiredView(source, R.id.tvSure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tvSure, "field 'tvSure'", ShapeTextView.class);
    tvSureView = view;
    // Clicks go through a debouncing listener, so rapid repeated taps on confirm don't each send a
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HeartthrobTimeSettingA target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTime = null;
    target.tvSure = null;

    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
