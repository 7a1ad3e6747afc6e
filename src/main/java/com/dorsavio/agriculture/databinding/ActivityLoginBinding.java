/*
 * Holds typed references to the views of the login screen layout. Each public final field points
 * at one view from activity_login, and a concrete subclass fills all of them once through the
 * protected constructor. The static inflate and bind methods either create the layout or wrap an
 * existing view, and return an instance tied to that layout. The user view model lives in the
 * bindable field mViewModel and is set only through the abstract setViewModel, whose
 * implementation must trigger rebinding. getViewModel just returns whatever was stored last, which
 * may be null. The field title is a nested binding for an included layout, not a plain view.
 */
package com.dorsavio.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.widgets.ShapeTextView;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.view.EditTextWithDel;
import com.dorsavio.agriculture.mine.mvvm.viewmodel.UserViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditTextWithDel etCode;

  @NonNull
  public final EditTextWithDel etPassword;

  @NonNull
  public final EditTextWithDel etPhone;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivHidePassword;

  @NonNull
  public final ImageView ivPassword;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivXY;

  @NonNull
  public final View lineCodeLogin;

  @NonNull
  public final View linePasswordLogin;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llCodeLogin;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final LinearLayout llPasswordLogin;

  @NonNull
  public final LinearLayout llXY;

  /**
   * Nested binding for the included top bar layout, so its own views are reached through this
   * object rather than directly.
   */
  @NonNull
  public final TitleCommonTopBindBinding title;

  @NonNull
  public final ShapeTextView tvCode;

  @NonNull
  public final TextView tvCodeLogin;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvPasswordLogin;

  @NonNull
  public final ShapeTextView tvSure;

  @NonNull
  public final TextView tvXY;

  @Bindable
  protected UserViewModel mViewModel;

  /**
   * Receives every view already resolved from the inflated layout, in an order the subclass must
   * match exactly. _localFieldCount sizes the table of observable fields the subclass can watch
   * for changes.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditTextWithDel etCode, EditTextWithDel etPassword, EditTextWithDel etPhone,
      ImageView ivBanner, ImageView ivCode, ImageView ivHidePassword, ImageView ivPassword,
      ImageView ivPhone, ImageView ivXY, View lineCodeLogin, View linePasswordLogin,
      LinearLayout llCode, LinearLayout llCodeLogin, LinearLayout llPassword,
      LinearLayout llPasswordLogin, LinearLayout llXY, TitleCommonTopBindBinding title,
      ShapeTextView tvCode, TextView tvCodeLogin, TextView tvForgetPassword,
      TextView tvPasswordLogin, ShapeTextView tvSure, TextView tvXY) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivBanner = ivBanner;
    this.ivCode = ivCode;
    this.ivHidePassword = ivHidePassword;
    this.ivPassword = ivPassword;
    this.ivPhone = ivPhone;
    this.ivXY = ivXY;
    this.lineCodeLogin = lineCodeLogin;
    this.linePasswordLogin = linePasswordLogin;
    this.llCode = llCode;
    this.llCodeLogin = llCodeLogin;
    this.llPassword = llPassword;
    this.llPasswordLogin = llPasswordLogin;
    this.llXY = llXY;
    this.title = title;
    this.tvCode = tvCode;
    this.tvCodeLogin = tvCodeLogin;
    this.tvForgetPassword = tvForgetPassword;
    this.tvPasswordLogin = tvPasswordLogin;
    this.tvSure = tvSure;
    this.tvXY = tvXY;
  }

  /**
   * Implementations must store the model and schedule a rebind. null is accepted, and the bound
   * text fields then receive null values.
   */
  public abstract void setViewModel(@Nullable UserViewModel viewModel);

  @Nullable
  public UserViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the login layout using the default binding component. When attachToRoot is false,
   * root only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in one of these internal calls, with the layout resource fixed
    // to activity_login.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_login. A view from another layout would
    // not produce this binding type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
