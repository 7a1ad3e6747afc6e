/*
 * Binds the views of DeviceSettingA through ButterKnife and sends all of their clicks to a single
 * onViewClicked handler. The constructor finds each required view by id, stores it in the target's
 * field where one exists, and attaches a debouncing click listener to the 15 clickable views. The
 * binding keeps its own reference to each clickable view, because two of them have no field on the
 * target. unbind uses those references to detach every listener after clearing the target's
 * fields, and it may run only once.
 */
package com.dorsavio.agriculture.device.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.widgets.LoadingLayout;
import com.dorsavio.agriculture.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DeviceSettingA_ViewBinding implements Unbinder {
  private DeviceSettingA target;

  /**
   * Each of these private references lets unbind remove the click listener from a view even after
   * the target's field has been nulled.
   */
  private View llEditDeviceName;

  private View tvSet11;

  private View tvSet12;

  private View tvSet13;

  private View tvSet14;

  private View tvSet15;

  private View tvSet21;

  private View tvSet22;

  private View tvSet23;

  private View tvSet24;

  private View tvSet25;

  private View tvSet26;

  private View tvDeviceDelete;

  private View tvSMSPhone;

  private View tvXTZQ;

  /**
   * Binds against the window's decor view, which holds the whole layout.
   */
  public DeviceSettingA_ViewBinding(DeviceSettingA target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so that the anonymous listeners can call onViewClicked on it. A view missing
   * from the layout, or of the wrong type, makes the lookup throw with the field name in its
   * message.
   */
  public DeviceSettingA_ViewBinding(final DeviceSettingA target, View source) {
    this.target = target;

    View view;
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.mLoadingLayout, "field 'mLoadingLayout'", LoadingLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.ivDeviceIcon = Utils.findRequiredViewAsType(source, R.id.ivDeviceIcon, "field 'ivDeviceIcon'", ImageView.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tvDeviceName, "field 'tvDeviceName'", TextView.class);
    // Views that need both a field and a click handler are looked up as plain views, then cast for
    // the field, and the same view is used for the listener.
    view = Utils.findRequiredView(source, R.id.llEditDeviceName, "field 'llEditDeviceName' and method 'onViewClicked'");
    target.llEditDeviceName = Utils.castView(view, R.id.llEditDeviceName, "field 'llEditDeviceName'", LinearLayout.class);
    llEditDeviceName = view;
    // A DebouncingOnClickListener filters rapid repeat clicks. Every listener hands over the
    // clicked view, so onViewClicked has to branch on that view to know which one fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llSet1 is only a field; no click handler is attached to it.
    target.llSet1 = Utils.findRequiredViewAsType(source, R.id.llSet1, "field 'llSet1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvSet11, "field 'tvSet11' and method 'onViewClicked'");
    target.tvSet11 = Utils.castView(view, R.id.tvSet11, "field 'tvSet11'", TextView.class);
    tvSet11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSet12, "field 'tvSet12' and method 'onViewClicked'");
    target.tvSet12 = Utils.castView(view, R.id.tvSet12, "field 'tvSet12'", TextView.class);
    tvSet12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSet13, "field 'tvSet13' and method 'onViewClicked'");
    target.tvSet13 = Utils.castView(view, R.id.tvSet13, "field 'tvSet13'", TextView.class);
    tvSet13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSet14, "field 'tvSet14' and method 'onViewClicked'");
    target.tvSet14 = Utils.castView(view, R.id.tvSet14, "field 'tvSet14'", TextView.class);
    tvSet14 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSet15, "field 'tvSet15' and method 'onViewClicked'");
    target.tvSet15 = Utils.castView(view, R.id.tvSet15, "field 'tvSet15'", TextView.class);
    tvSet15 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llSet2, like llSet1, gets a field but no click handler.
    target.llSet2 = Utils.findRequiredViewAsType(source, R.id.llSet2, "field 'llSet2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvSet21, "field 'tvSet21' and method 'onViewClicked'");
    target.tvSet21 = Utils.castView(view, R.id.tvSet21, "field 'tvSet21'", TextView.class);
    tvSet21 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSet22, "field 'tvSet22' and method 'onViewClicked'");
    target.tvSet22 = Utils.castView(view, R.id.tvSet22, "field 'tvSet22'", TextView.class);
    tvSet22 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSet23, "field 'tvSet23' and method 'onViewClicked'");
    target.tvSet23 = Utils.castView(view, R.id.tvSet23, "field 'tvSet23'", TextView.class);
    tvSet23 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSet24, "field 'tvSet24' and method 'onViewClicked'");
    target.tvSet24 = Utils.castView(view, R.id.tvSet24, "field 'tvSet24'", TextView.class);
    tvSet24 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSet25, "field 'tvSet25' and method 'onViewClicked'");
    target.tvSet25 = Utils.castView(view, R.id.tvSet25, "field 'tvSet25'", TextView.class);
    tvSet25 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSet26, "field 'tvSet26' and method 'onViewClicked'");
    target.tvSet26 = Utils.castView(view, R.id.tvSet26, "field 'tvSet26'", TextView.class);
    tvSet26 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDeviceDelete, "field 'tvDeviceDelete' and method 'onViewClicked'");
    target.tvDeviceDelete = Utils.castView(view, R.id.tvDeviceDelete, "field 'tvDeviceDelete'", TextView.class);
    tvDeviceDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvDeviceId is only stored for display and takes no clicks.
    target.tvDeviceId = Utils.findRequiredViewAsType(source, R.id.tvDeviceId, "field 'tvDeviceId'", TextView.class);
    // tvSMSPhone has no field on the target, only a click handler, so this binding's local
    // reference is the only one kept.
    view = Utils.findRequiredView(source, R.id.tvSMSPhone, "method 'onViewClicked'");
    tvSMSPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvXTZQ is likewise bound for its click alone, with no field on the target.
    view = Utils.findRequiredView(source, R.id.tvXTZQ, "method 'onViewClicked'");
    tvXTZQ = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the 21 target fields first, then detaches the 15 click listeners through the binding's
   * own references.
   */
  @Override
  public void unbind() {
    DeviceSettingA target = this.target;
    // Nulling target right below makes a second call throw here, not on a null view reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mLoadingLayout = null;
    target.tvRight = null;
    target.ivDeviceIcon = null;
    target.tvDeviceName = null;
    target.llEditDeviceName = null;
    target.llSet1 = null;
    target.tvSet11 = null;
    target.tvSet12 = null;
    target.tvSet13 = null;
    target.tvSet14 = null;
    target.tvSet15 = null;
    target.llSet2 = null;
    target.tvSet21 = null;
    target.tvSet22 = null;
    target.tvSet23 = null;
    target.tvSet24 = null;
    target.tvSet25 = null;
    target.tvSet26 = null;
    target.tvDeviceDelete = null;
    target.tvDeviceId = null;

    // Removing each listener drops its reference to the target, which would otherwise stay
    // reachable through the view for as long as the view lives.
    llEditDeviceName.setOnClickListener(null);
    llEditDeviceName = null;
    tvSet11.setOnClickListener(null);
    tvSet11 = null;
    tvSet12.setOnClickListener(null);
    tvSet12 = null;
    tvSet13.setOnClickListener(null);
    tvSet13 = null;
    tvSet14.setOnClickListener(null);
    tvSet14 = null;
    tvSet15.setOnClickListener(null);
    tvSet15 = null;
    tvSet21.setOnClickListener(null);
    tvSet21 = null;
    tvSet22.setOnClickListener(null);
    tvSet22 = null;
    tvSet23.setOnClickListener(null);
    tvSet23 = null;
    tvSet24.setOnClickListener(null);
    tvSet24 = null;
    tvSet25.setOnClickListener(null);
    tvSet25 = null;
    tvSet26.setOnClickListener(null);
    tvSet26 = null;
    tvDeviceDelete.setOnClickListener(null);
    tvDeviceDelete = null;
    // These two views are cleared only here, since the target never held them.
    tvSMSPhone.setOnClickListener(null);
    tvSMSPhone = null;
    tvXTZQ.setOnClickListener(null);
    tvXTZQ = null;
  }
}
