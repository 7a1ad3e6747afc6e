/*
 * Looks up the ivRight image view in the activity's window, or in a given root view, and stores it
 * in the activity's field. unbind clears the field and refuses a second call.
 */
package com.dorsavio.agriculture.device.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavio.agriculture.R;

public class AutoDeviceListA_ViewBinding implements Unbinder {
  private AutoDeviceListA target;

  public AutoDeviceListA_ViewBinding(AutoDeviceListA target) {
    // The one-argument form searches the whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AutoDeviceListA_ViewBinding(AutoDeviceListA target, View source) {
    this.target = target;

    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
  }

  @Override
  public void unbind() {
    AutoDeviceListA target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRight = null;
  }
}
