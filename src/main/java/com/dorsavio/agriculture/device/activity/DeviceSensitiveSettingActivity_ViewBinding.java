/*
 * Binds the three views of DeviceSensitiveSettingActivity through ButterKnife. The constructor
 * finds each required view by id and stores it in the activity's field. unbind clears those fields
 * again and may run only once.
 */
package com.dorsavio.agriculture.device.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.common.widgets.LoadingLayout;
import com.dorsavio.agriculture.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DeviceSensitiveSettingActivity_ViewBinding implements Unbinder {
  private DeviceSensitiveSettingActivity target;

  /**
   * Binds against the window's decor view, which holds the activity's whole content.
   */
  public DeviceSensitiveSettingActivity_ViewBinding(DeviceSensitiveSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A view missing from the layout or of the wrong type makes findRequiredViewAsType throw, naming
   * the field in the message.
   */
  public DeviceSensitiveSettingActivity_ViewBinding(DeviceSensitiveSettingActivity target,
      View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.mLoadingLayout, "field 'mLoadingLayout'", LoadingLayout.class);
    target.mLineParent = Utils.findRequiredViewAsType(source, R.id.line_parent, "field 'mLineParent'", LinearLayout.class);
  }

  /**
   * The target is nulled first, so a second call reaches the check and throws instead of clearing
   * twice.
   */
  @Override
  public void unbind() {
    DeviceSensitiveSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mLoadingLayout = null;
    target.mLineParent = null;
  }
}
