/*
 * Connects a ManufacturerQualificationA to its layout. The constructor looks up each view by id
 * under a root view, stores typed references in the activity's fields, and attaches debounced
 * click listeners that all forward to the activity's onViewClicked. References to the clickable
 * views stay in this object so unbind can detach their listeners later. unbind may run at most
 * once, after construction, and clears the activity's fields and the listeners together.
 */
package com.dorsavio.agriculture.mine.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavio.agriculture.R;

public class ManufacturerQualificationA_ViewBinding implements Unbinder {
  private ManufacturerQualificationA target;

  /**
   * Held only so unbind can remove the listener. The three check views below are bound for clicks
   * alone and get no field on the activity.
   */
  private View tvRightView;

  private View cbLicenseView;

  private View cbPermitView;

  private View cbProductionView;

  public ManufacturerQualificationA_ViewBinding(ManufacturerQualificationA target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ManufacturerQualificationA_ViewBinding(final ManufacturerQualificationA target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent under source. The description string only
    // labels that error and the cast error below.
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // A tap that arrives before the previous tap's handling has been re-enabled is ignored, so a
    // quick double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLicenseAdd = Utils.findRequiredViewAsType(source, R.id.ivLicenseAdd, "field 'ivLicenseAdd'", ImageView.class);
    target.ivLicense = Utils.findRequiredViewAsType(source, R.id.ivLicense, "field 'ivLicense'", ImageView.class);
    target.ivPermitAdd = Utils.findRequiredViewAsType(source, R.id.ivPermitAdd, "field 'ivPermitAdd'", ImageView.class);
    target.ivPermit = Utils.findRequiredViewAsType(source, R.id.ivPermit, "field 'ivPermit'", ImageView.class);
    target.ivProductionAdd = Utils.findRequiredViewAsType(source, R.id.ivProductionAdd, "field 'ivProductionAdd'", ImageView.class);
    target.ivProduction = Utils.findRequiredViewAsType(source, R.id.ivProduction, "field 'ivProduction'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cbLicense, "method 'onViewClicked'");
    cbLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbPermit, "method 'onViewClicked'");
    cbPermitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbProduction, "method 'onViewClicked'");
    cbProductionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ManufacturerQualificationA target = this.target;
    // Nulling target first makes a second unbind fail here instead of touching fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRight = null;
    target.ivLicenseAdd = null;
    target.ivLicense = null;
    target.ivPermitAdd = null;
    target.ivPermit = null;
    target.ivProductionAdd = null;
    target.ivProduction = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
    cbLicenseView.setOnClickListener(null);
    cbLicenseView = null;
    cbPermitView.setOnClickListener(null);
    cbPermitView = null;
    cbProductionView.setOnClickListener(null);
    cbProductionView = null;
  }
}
