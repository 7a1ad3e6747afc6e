/*
 * Binds the views of a ChangePswActivity to its fields and sends clicks on four of them to the
 * activity's onViewClicked, then undoes both in unbind. The two-argument constructor looks up each
 * view by id under the given root and fails if a required view is missing or has the wrong type.
 * The four clickable views are also kept in this object's own fields, so unbind can still remove
 * their listeners after it has cleared the target's fields. unbind works once per binding, and a
 * second call throws.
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

public class ChangePswActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value marks the binding as already cleared.
   */
  private ChangePswActivity target;

  /**
   * This field and the three below keep the clicked views, so unbind can detach their listeners
   * after the typed fields on the target are nulled.
   */
  private View tvCodeView;

  private View imgHidePswView;

  private View imgHideNewPswView;

  private View tvSureView;

  public ChangePswActivity_ViewBinding(ChangePswActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePswActivity_ViewBinding(final ChangePswActivity target, View source) {
    this.target = target;

    target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.mLoginPhone = Utils.findRequiredViewAsType(source, R.id.edit_login_phone, "field 'mLoginPhone'", TextView.class);
    View view;
    // The description names both the field and the click method, so a failed lookup reports every
    // use of this id.
    view = Utils.findRequiredView(source, R.id.tvCode, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tvCode, "field 'tvCode'", ShapeTextView.class);
    tvCodeView = view;
    // DebouncingOnClickListener drops rapid repeated clicks. All four listeners pass the pressed
    // view to the same onViewClicked, which has to tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_hide_psw, "field 'mImgHidePsw' and method 'onViewClicked'");
    target.mImgHidePsw = Utils.castView(view, R.id.img_hide_psw, "field 'mImgHidePsw'", ImageView.class);
    imgHidePswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_hide_new_psw, "field 'mImgHideNewPsw' and method 'onViewClicked'");
    target.mImgHideNewPsw = Utils.castView(view, R.id.img_hide_new_psw, "field 'mImgHideNewPsw'", ImageView.class);
    imgHideNewPswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLoginPsw = Utils.findRequiredViewAsType(source, R.id.edit_login_psw, "field 'mLoginPsw'", EditTextWithDel.class);
    target.mLoginNewPsw = Utils.findRequiredViewAsType(source, R.id.edit_login_new_psw, "field 'mLoginNewPsw'", EditTextWithDel.class);
    target.mVerCode = Utils.findRequiredViewAsType(source, R.id.edit_ver_code, "field 'mVerCode'", EditTextWithDel.class);
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.ivBanner, "field 'ivBanner'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvSure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tvSure, "field 'tvSure'", ShapeTextView.class);
    tvSureView = view;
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
    ChangePswActivity target = this.target;
    // Reading target into a local first lets this check reject a second unbind before anything is
    // changed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
    target.tvTitle = null;
    target.mLoginPhone = null;
    target.tvCode = null;
    target.mImgHidePsw = null;
    target.mImgHideNewPsw = null;
    target.mLoginPsw = null;
    target.mLoginNewPsw = null;
    target.mVerCode = null;
    target.ivBanner = null;
    target.tvSure = null;
    target.ivPhone = null;
    target.ivCode = null;
    target.ivPassword = null;
    target.ivPasswordOnce = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable after unbind.
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    imgHidePswView.setOnClickListener(null);
    imgHidePswView = null;
    imgHideNewPswView.setOnClickListener(null);
    imgHideNewPswView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
