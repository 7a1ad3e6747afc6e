/*
 * Gives typed access to the seven views of the shared title_common_bind header, and static ways to
 * create that header's binding. The abstract class declares no bindable values; it only stores the
 * views passed to its constructor. ActivityTaskReStartBinding holds one of these as its title
 * field. Its Impl forwards lifecycle, invalidation and refresh calls to it, so the header follows
 * the host screen's refresh cycle. Inflating on its own, or binding an existing header view, goes
 * through ViewDataBinding calls keyed on R.layout.title_common_bind.
 */
package com.dorsavio.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsavio.agriculture.R;

@SuppressWarnings("unchecked")
public abstract class TitleCommonBindBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llCheck;

  /**
   * The header's root container, passed in like the other views.
   */
  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * The seven views are assigned by position, so a subclass must pass them in this order, and none
   * can be replaced afterwards.
   */
  protected TitleCommonBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivCheck, ImageView ivRight, LinearLayout llCheck,
      RelativeLayout titleLayout, TextView tvRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivCheck = ivCheck;
    this.ivRight = ivRight;
    this.llCheck = llCheck;
    this.titleLayout = titleLayout;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component. The parent gives layout params, and attachToParent decides whether
   * the header is added to it.
   */
  @NonNull
  public static TitleCommonBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TitleCommonBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.title_common_bind and binds the new root in one step.
    return ViewDataBinding.<TitleCommonBindBinding>inflateInternal(inflater, R.layout.title_common_bind, parent, attachToParent, component);
  }

  @NonNull
  public static TitleCommonBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TitleCommonBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's parent-dependent layout attributes are not applied at inflation.
    return ViewDataBinding.<TitleCommonBindBinding>inflateInternal(inflater, R.layout.title_common_bind, null, false, component);
  }

  /**
   * Attaches to a view already inflated from title_common_bind, using the default component.
   */
  public static TitleCommonBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TitleCommonBindBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding is the one mapped to R.layout.title_common_bind.
    return (TitleCommonBindBinding)bind(component, view, R.layout.title_common_bind);
  }
}
