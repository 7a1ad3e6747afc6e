/*
 * Connects AuthorityDetectionA to its layout. The constructor looks up four views by id and stores
 * them in the activity's fields. It then gives five views a debouncing click listener that
 * forwards every click to onViewClicked. unbind reverses this by nulling the fields and removing
 * the listeners, and it may run only once.
 */
package com.dorsavio.agriculture.source.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.widgets.SwitchButton;
import com.dorsavio.agriculture.R;

public class AuthorityDetectionA_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private AuthorityDetectionA target;

  /**
   * Kept only so unbind can detach their listeners.
   */
  private View ivBackView;
  private View llPesticideView;
  private View llCertificationView;
  private View llEnvironmentView;
  private View llCheckView;

  public AuthorityDetectionA_ViewBinding(AuthorityDetectionA target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public AuthorityDetectionA_ViewBinding(final AuthorityDetectionA target, View source) {
    this.target = target;

    // The description string names the field in the error reported when the lookup fails.
    target.tvPesticideState = Utils.findRequiredViewAsType(source, R.id.tvPesticideState, "field 'tvPesticideState'", TextView.class);
    target.tvCertificateState = Utils.findRequiredViewAsType(source, R.id.tvCertificateState, "field 'tvCertificateState'", TextView.class);
    target.tvEnvironmentState = Utils.findRequiredViewAsType(source, R.id.tvEnvironmentState, "field 'tvEnvironmentState'", TextView.class);
    target.mSwitchButton = Utils.findRequiredViewAsType(source, R.id.mSwitchButton, "field 'mSwitchButton'", SwitchButton.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    // All five listeners call the same method; onViewClicked tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llPesticide, "method 'onViewClicked'");
    llPesticideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCertification, "method 'onViewClicked'");
    llCertificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llEnvironment, "method 'onViewClicked'");
    llEnvironmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCheck, "method 'onViewClicked'");
    llCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AuthorityDetectionA target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPesticideState = null;
    target.tvCertificateState = null;
    target.tvEnvironmentState = null;
    target.mSwitchButton = null;

    // Removing the listeners drops the references to the activity held by the anonymous listener
    // classes.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llPesticideView.setOnClickListener(null);
    llPesticideView = null;
    llCertificationView.setOnClickListener(null);
    llCertificationView = null;
    llEnvironmentView.setOnClickListener(null);
    llEnvironmentView = null;
    llCheckView.setOnClickListener(null);
    llCheckView = null;
  }
}
