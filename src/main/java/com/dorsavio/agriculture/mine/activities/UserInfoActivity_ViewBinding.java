/*
 * Binds UserInfoActivity's avatar, name and phone rows to its fields. Clicks on those rows and on
 * the change-password row go to onViewClicked through debouncing listeners. Each view is also kept
 * here, so unbind can remove its listener and clear the activity's fields. unbind works once;
 * after that it throws.
 */
package com.dorsavio.agriculture.mine.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.widgets.CommonLinearLayout;
import com.dorsavio.agriculture.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  private View llPhotoView;
  private View llNameView;
  private View llPhoneView;
  private View llChangePasswordView;

  /**
   * Looks the views up in the activity's whole decor view.
   */
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails, with this description in the error, when the id is not in the
    // layout; castView then checks that the view is a CommonLinearLayout.
    view = Utils.findRequiredView(source, R.id.llPhoto, "field 'llPhoto' and method 'onViewClicked'");
    target.llPhoto = Utils.castView(view, R.id.llPhoto, "field 'llPhoto'", CommonLinearLayout.class);
    llPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llName, "field 'llName' and method 'onViewClicked'");
    target.llName = Utils.castView(view, R.id.llName, "field 'llName'", CommonLinearLayout.class);
    llNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llPhone, "field 'llPhone' and method 'onViewClicked'");
    target.llPhone = Utils.castView(view, R.id.llPhone, "field 'llPhone'", CommonLinearLayout.class);
    llPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The password row has no field in the activity, so only its click listener is bound and the
    // view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.llChangePassword, "method 'onViewClicked'");
    llChangePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing views
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llPhoto = null;
    target.llName = null;
    target.llPhone = null;

    llPhotoView.setOnClickListener(null);
    llPhotoView = null;
    llNameView.setOnClickListener(null);
    llNameView = null;
    llPhoneView.setOnClickListener(null);
    llPhoneView = null;
    llChangePasswordView.setOnClickListener(null);
    llChangePasswordView = null;
  }
}
