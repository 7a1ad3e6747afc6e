/*
 * Connects SettingActivity to its layout. The constructor looks up each of the nine clickable
 * views under source and stores the two rows into the activity's fields. It then gives every view
 * a DebouncingOnClickListener that forwards to onViewClicked. The views are kept in private fields
 * so that unbind can detach the listeners and drop the references. unbind can succeed only once; a
 * second call throws IllegalStateException.
 */
package com.dorsavio.agriculture.mine.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.widgets.CommonLinearLayout;
import com.dorsavio.agriculture.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private SettingActivity target;

  private View viewLlClear;

  private View viewLlCheckUpdate;

  private View viewLlFeedBack;

  private View viewLlUseHelp;

  private View viewLlPrivate;

  private View viewLlAgreement;

  private View viewTvLogout;

  private View viewLlTel;

  private View viewTvQuit;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, so it must run after the activity's content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source; the description string is used
    // in that error message.
    view = Utils.findRequiredView(source, R.id.llClear, "field 'llClear' and method 'onViewClicked'");
    // castView checks that the found view is a CommonLinearLayout before it is assigned to the
    // activity field.
    target.llClear = Utils.castView(view, R.id.llClear, "field 'llClear'", CommonLinearLayout.class);
    viewLlClear = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick forwards the click to
    // the shared handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCheckUpdate, "field 'llCheckUpdate' and method 'onViewClicked'");
    target.llCheckUpdate = Utils.castView(view, R.id.llCheckUpdate, "field 'llCheckUpdate'", CommonLinearLayout.class);
    viewLlCheckUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These ids have no activity field, so only the view reference is kept, for unbind.
    view = Utils.findRequiredView(source, R.id.llFeedBack, "method 'onViewClicked'");
    viewLlFeedBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llUseHelp, "method 'onViewClicked'");
    viewLlUseHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llPrivate, "method 'onViewClicked'");
    viewLlPrivate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAgreement, "method 'onViewClicked'");
    viewLlAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLogout, "method 'onViewClicked'");
    viewTvLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llTel, "method 'onViewClicked'");
    viewLlTel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvQuit, "method 'onViewClicked'");
    viewTvQuit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are cleared so they no longer point at the old views.
    target.llClear = null;
    target.llCheckUpdate = null;

    // Each listener is removed before its reference is dropped, so the views stop calling into the
    // unbound activity.
    viewLlClear.setOnClickListener(null);
    viewLlClear = null;
    viewLlCheckUpdate.setOnClickListener(null);
    viewLlCheckUpdate = null;
    viewLlFeedBack.setOnClickListener(null);
    viewLlFeedBack = null;
    viewLlUseHelp.setOnClickListener(null);
    viewLlUseHelp = null;
    viewLlPrivate.setOnClickListener(null);
    viewLlPrivate = null;
    viewLlAgreement.setOnClickListener(null);
    viewLlAgreement = null;
    viewTvLogout.setOnClickListener(null);
    viewTvLogout = null;
    viewLlTel.setOnClickListener(null);
    viewLlTel = null;
    viewTvQuit.setOnClickListener(null);
    viewTvQuit = null;
  }
}
