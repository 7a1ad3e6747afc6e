/*
 * Declares the views of R.layout.activity_sign_detail as public final fields and provides static
 * factories that inflate or bind that layout. A concrete subclass supplies every view through the
 * protected constructor, together with the local field count for the parent. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The inflate forms end in inflateInternal,
 * and bind wraps a view that is already inflated.
 */
package com.dorsavio.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsavio.agriculture.R;

public abstract class ActivitySignDetailBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout photo;

  @NonNull
  public final TitleCommonBindBinding title;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskType;

  @NonNull
  public final TextView tvTime;

  /**
   * Each field is assigned once here. The parameter order must match the order in which the
   * subclass passes its slots, because views are matched only by position.
   */
  protected ActivitySignDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout photo, TitleCommonBindBinding title, TextView tvDesc, TextView tvHomeName,
      TextView tvMoney, TextView tvNum, TextView tvPrice, TextView tvRoomName, TextView tvTaskName,
      TextView tvTaskType, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photo = photo;
    this.title = title;
    this.tvDesc = tvDesc;
    this.tvHomeName = tvHomeName;
    this.tvMoney = tvMoney;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvRoomName = tvRoomName;
    this.tvTaskName = tvTaskName;
    this.tvTaskType = tvTaskType;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivitySignDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignDetailBinding>inflateInternal(inflater, R.layout.activity_sign_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySignDetailBinding>inflateInternal(inflater, R.layout.activity_sign_detail, null, false, component);
  }

  /**
   * Wraps an already inflated view; the layout id tells the library which binding to build for it.
   */
  public static ActivitySignDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySignDetailBinding)bind(component, view, R.layout.activity_sign_detail);
  }
}
