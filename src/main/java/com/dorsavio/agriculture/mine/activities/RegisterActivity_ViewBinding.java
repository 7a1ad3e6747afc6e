/*
 * Binds RegisterActivity's annotated fields for Butter Knife. The constructor looks up each view
 * id in the source view and assigns it to the matching field. For the four clickable views it also
 * keeps a reference and attaches a DebouncingOnClickListener that forwards to
 * target.onViewClicked. unbind reverses all of this and may run only once.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private RegisterActivity target;

  /**
   * The four clicked views are kept only so unbind can detach their listeners.
   */
  private View tvCodeClickedView;

  private View imgHidePswClickedView;

  private View tvSureClickedView;

  private View ivXYClickedView;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set when
   * this runs.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // The description strings name the field and method that a missing id would leave unbound, and
    // Utils puts them in the exception it raises.
    target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.mLoginPhone = Utils.findRequiredViewAsType(source, R.id.edit_login_phone, "field 'mLoginPhone'", EditTextWithDel.class);
    target.mVerCode = Utils.findRequiredViewAsType(source, R.id.edit_ver_code, "field 'mVerCode'", EditTextWithDel.class);
    target.mLoginPsw = Utils.findRequiredViewAsType(source, R.id.edit_login_psw, "field 'mLoginPsw'", EditTextWithDel.class);
    // When one view serves both a field and a click method, it is found once and then cast, so the
    // field and the listener share the same instance.
    view = Utils.findRequiredView(source, R.id.tvCode, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tvCode, "field 'tvCode'", ShapeTextView.class);
    tvCodeClickedView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a fast double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_hide_psw, "field 'mImgHidePsw' and method 'onViewClicked'");
    target.mImgHidePsw = Utils.castView(view, R.id.img_hide_psw, "field 'mImgHidePsw'", ImageView.class);
    imgHidePswClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.ivBanner, "field 'ivBanner'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvSure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tvSure, "field 'tvSure'", ShapeTextView.class);
    tvSureClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.ivPhone, "field 'ivPhone'", ImageView.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.ivCode, "field 'ivCode'", ImageView.class);
    target.ivPassword = Utils.findRequiredViewAsType(source, R.id.ivPassword, "field 'ivPassword'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivXY, "field 'ivXY' and method 'onViewClicked'");
    target.ivXY = Utils.castView(view, R.id.ivXY, "field 'ivXY'", ImageView.class);
    ivXYClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvXY = Utils.findRequiredViewAsType(source, R.id.tvXY, "field 'tvXY'", TextView.class);
  }

  /**
   * Throws IllegalStateException on a second call. Otherwise it nulls every target field so the
   * activity no longer holds its views, then detaches and drops the four listeners.
   */
  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
    target.tvTitle = null;
    target.mLoginPhone = null;
    target.mVerCode = null;
    target.mLoginPsw = null;
    target.tvCode = null;
    target.mImgHidePsw = null;
    target.ivBanner = null;
    target.tvSure = null;
    target.ivPhone = null;
    target.ivCode = null;
    target.ivPassword = null;
    target.ivXY = null;
    target.tvXY = null;

    tvCodeClickedView.setOnClickListener(null);
    tvCodeClickedView = null;
    imgHidePswClickedView.setOnClickListener(null);
    imgHidePswClickedView = null;
    tvSureClickedView.setOnClickListener(null);
    tvSureClickedView = null;
    ivXYClickedView.setOnClickListener(null);
    ivXYClickedView = null;
  }
}
