/*
 * Connects ForgetActivity's annotated fields to views found under a source view, and routes clicks
 * on the two eye icons, tvCode and tvSure into onViewClicked. The constructor looks up every view
 * and fails if one is missing or has the wrong type. It also keeps the four clickable views so
 * unbind can detach their listeners. unbind clears every reference and may run only once.
 */
package com.dorsavio.agriculture.mine.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.widgets.ShapeTextView;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.view.EditTextWithDel;

public class ForgetActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null also marks the binding as
   * already cleared.
   */
  private ForgetActivity target;

  /**
   * These four fields hold the clickable views: view7f0a017a holds img_hide_psw, view7f0a0179
   * holds img_hide_new_psw, view7f0a0464 holds tvCode and view7f0a0505 holds tvSure. unbind uses
   * them to remove the listeners.
   */
  private View view7f0a017a;

  private View view7f0a0179;

  private View view7f0a0464;

  private View view7f0a0505;

  /**
   * Binds against the window's decor view, which holds the whole activity content, so it must run
   * after the layout has been set or the lookups fail.
   */
  public ForgetActivity_ViewBinding(ForgetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
    this.target = target;

    View view;
    target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.mLoginPhone = Utils.findRequiredViewAsType(source, R.id.edit_login_phone, "field 'mLoginPhone'", EditTextWithDel.class);
    target.mVerCode = Utils.findRequiredViewAsType(source, R.id.edit_ver_code, "field 'mVerCode'", EditTextWithDel.class);
    target.mLoginPsw = Utils.findRequiredViewAsType(source, R.id.edit_login_psw, "field 'mLoginPsw'", EditTextWithDel.class);
    target.mLoginNewPsw = Utils.findRequiredViewAsType(source, R.id.edit_login_new_psw, "field 'mLoginNewPsw'", EditTextWithDel.class);
    // For each clickable view the lookup happens once: the result is cast into the field, saved
    // for unbind, and given a DebouncingOnClickListener. That listener drops a repeat click
    // arriving before the previous one has finished, so a double tap does not call onViewClicked
    // twice.
    view = Utils.findRequiredView(source, R.id.img_hide_psw, "field 'mImgHidePsw' and method 'onViewClicked'");
    target.mImgHidePsw = Utils.castView(view, R.id.img_hide_psw, "field 'mImgHidePsw'", ImageView.class);
    view7f0a017a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_hide_new_psw, "field 'mImgHideNewPsw' and method 'onViewClicked'");
    target.mImgHideNewPsw = Utils.castView(view, R.id.img_hide_new_psw, "field 'mImgHideNewPsw'", ImageView.class);
    view7f0a0179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCode, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tvCode, "field 'tvCode'", ShapeTextView.class);
    view7f0a0464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.ivBanner, "field 'ivBanner'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvSure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tvSure, "field 'tvSure'", ShapeTextView.class);
    view7f0a0505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.ivPhone, "field 'ivPhone'", ImageView.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.ivCode, "field 'ivCode'", ImageView.class);
    target.ivPassword = Utils.findRequiredViewAsType(source, R.id.ivPassword, "field 'ivPassword'", ImageView.class);
    target.ivPasswordOnce = Utils.findRequiredViewAsType(source, R.id.ivPasswordOnce, "field 'ivPasswordOnce'", ImageView.class);
  }

  @Override
  public void unbind() {
    ForgetActivity target = this.target;
    // A second call throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views from the activity. Detaching the listeners removes the
    // anonymous listeners' reference back to target.
    target.viewTop = null;
    target.tvTitle = null;
    target.mLoginPhone = null;
    target.mVerCode = null;
    target.mLoginPsw = null;
    target.mLoginNewPsw = null;
    target.mImgHidePsw = null;
    target.mImgHideNewPsw = null;
    target.tvCode = null;
    target.ivBanner = null;
    target.tvSure = null;
    target.ivPhone = null;
    target.ivCode = null;
    target.ivPassword = null;
    target.ivPasswordOnce = null;

    view7f0a017a.setOnClickListener(null);
    view7f0a017a = null;
    view7f0a0179.setOnClickListener(null);
    view7f0a0179 = null;
    view7f0a0464.setOnClickListener(null);
    view7f0a0464 = null;
    view7f0a0505.setOnClickListener(null);
    view7f0a0505 = null;
  }
}
