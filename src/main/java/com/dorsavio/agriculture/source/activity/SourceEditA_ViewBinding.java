/*
 * Binds SourceEditA's view fields and click handling through ButterKnife's Unbinder contract. The
 * constructor finds each required view under a root view, casts it into the matching field of the
 * target and, for the nine clickable views, installs a DebouncingOnClickListener that forwards to
 * onViewClicked. Those nine views are kept here so that unbind can detach their listeners. unbind
 * nulls every target field and reference, and a second call throws.
 */
package com.dorsavio.agriculture.source.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.widgets.SwitchButton;
import com.dorsavio.agriculture.R;

public class SourceEditA_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what makes a repeated unbind fail.
   */
  private SourceEditA target;

  /**
   * These references exist only so that unbind can detach the click listeners; the target never
   * sees them.
   */
  private View llProductView;
  private View llDetectionView;
  private View llPesticideView;
  private View llCertificationView;
  private View llEnvironmentView;
  private View llGroundView;
  private View llPlantLinkView;
  private View llManufacturView;
  private View ivBackView;

  /**
   * Uses the window's decor view as the root, so the layout must already be set, or
   * findRequiredView fails on the first missing id.
   */
  public SourceEditA_ViewBinding(SourceEditA target) {
    this(target, target.getWindow().getDecorView());
  }

  public SourceEditA_ViewBinding(final SourceEditA target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the exception raised when the id is missing or has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.llProduct, "field 'llProduct' and method 'onViewClicked'");
    target.llProduct = Utils.castView(view, R.id.llProduct, "field 'llProduct'", LinearLayout.class);
    llProductView = view;
    // The debouncing listener suppresses rapid repeat clicks before calling onViewClicked, which
    // then dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Text views get a field but no listener; they are only written through setCompleteState.
    target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tvProduct, "field 'tvProduct'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llDetection, "field 'llDetection' and method 'onViewClicked'");
    target.llDetection = Utils.castView(view, R.id.llDetection, "field 'llDetection'", LinearLayout.class);
    llDetectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The switch is bound without a listener, so its state changes only through the llDetection
    // row's handler.
    target.mSwitchButton = Utils.findRequiredViewAsType(source, R.id.mSwitchButton, "field 'mSwitchButton'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.llPesticide, "field 'llPesticide' and method 'onViewClicked'");
    target.llPesticide = Utils.castView(view, R.id.llPesticide, "field 'llPesticide'", LinearLayout.class);
    llPesticideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPesticide = Utils.findRequiredViewAsType(source, R.id.tvPesticide, "field 'tvPesticide'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llCertification, "field 'llCertification' and method 'onViewClicked'");
    target.llCertification = Utils.castView(view, R.id.llCertification, "field 'llCertification'", LinearLayout.class);
    llCertificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCertification = Utils.findRequiredViewAsType(source, R.id.tvCertification, "field 'tvCertification'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llEnvironment, "field 'llEnvironment' and method 'onViewClicked'");
    target.llEnvironment = Utils.castView(view, R.id.llEnvironment, "field 'llEnvironment'", LinearLayout.class);
    llEnvironmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEnvironment = Utils.findRequiredViewAsType(source, R.id.tvEnvironment, "field 'tvEnvironment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llGround, "field 'llGround' and method 'onViewClicked'");
    target.llGround = Utils.castView(view, R.id.llGround, "field 'llGround'", LinearLayout.class);
    llGroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGround = Utils.findRequiredViewAsType(source, R.id.tvGround, "field 'tvGround'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llPlantLink, "field 'llPlantLink' and method 'onViewClicked'");
    target.llPlantLink = Utils.castView(view, R.id.llPlantLink, "field 'llPlantLink'", LinearLayout.class);
    llPlantLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPlantLink = Utils.findRequiredViewAsType(source, R.id.tvPlantLink, "field 'tvPlantLink'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llManufactur, "field 'llManufactur' and method 'onViewClicked'");
    target.llManufactur = Utils.castView(view, R.id.llManufactur, "field 'llManufactur'", LinearLayout.class);
    llManufacturView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvManufactur = Utils.findRequiredViewAsType(source, R.id.tvManufactur, "field 'tvManufactur'", TextView.class);
    // ivBack has no field on the target; only its listener is installed and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SourceEditA target = this.target;
    // Clearing the bindings twice is treated as an error and not ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first, so any later call hits the guard even if this one is still
    // running.
    this.target = null;

    target.llProduct = null;
    target.tvProduct = null;
    target.llDetection = null;
    target.mSwitchButton = null;
    target.llPesticide = null;
    target.tvPesticide = null;
    target.llCertification = null;
    target.tvCertification = null;
    target.llEnvironment = null;
    target.tvEnvironment = null;
    target.llGround = null;
    target.tvGround = null;
    target.llPlantLink = null;
    target.tvPlantLink = null;
    target.llManufactur = null;
    target.tvManufactur = null;

    // Removing the listeners drops the anonymous callbacks that capture target, so the views no
    // longer hold the activity.
    llProductView.setOnClickListener(null);
    llProductView = null;
    llDetectionView.setOnClickListener(null);
    llDetectionView = null;
    llPesticideView.setOnClickListener(null);
    llPesticideView = null;
    llCertificationView.setOnClickListener(null);
    llCertificationView = null;
    llEnvironmentView.setOnClickListener(null);
    llEnvironmentView = null;
    llGroundView.setOnClickListener(null);
    llGroundView = null;
    llPlantLinkView.setOnClickListener(null);
    llPlantLinkView = null;
    llManufacturView.setOnClickListener(null);
    llManufacturView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
