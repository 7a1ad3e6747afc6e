/*
 * Declares the typed view fields of the task-delay layout and the static entry points that inflate
 * or bind it. Each inflate overload ends in inflateInternal with R.layout.activity_task_delay, and
 * each bind overload ends in the library's bind for the same layout. Callers therefore get a
 * concrete subclass with every field already set.
 */
package com.dorsavio.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsavio.agriculture.R;

public abstract class ActivityTaskDelayBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDesc;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llUnuserDesc;

  @NonNull
  public final TitleCommonBindBinding title;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnuserDesc;

  /**
   * Parameters follow field-name order, and a subclass must pass its views in that same order;
   * each one is assigned once to a final field.
   */
  protected ActivityTaskDelayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDesc, LinearLayout llTime, LinearLayout llUnuserDesc,
      TitleCommonBindBinding title, TextView tvTime, TextView tvUnuserDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDesc = etDesc;
    this.llTime = llTime;
    this.llUnuserDesc = llUnuserDesc;
    this.title = title;
    this.tvTime = tvTime;
    this.tvUnuserDesc = tvUnuserDesc;
  }

  @NonNull
  public static ActivityTaskDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
    // parameters and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTaskDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskDelayBinding>inflateInternal(inflater, R.layout.activity_task_delay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskDelayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTaskDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityTaskDelayBinding>inflateInternal(inflater, R.layout.activity_task_delay, null, false, component);
  }

  public static ActivityTaskDelayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskDelayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_task_delay layout for the result to be
    // cast to this type.
    return (ActivityTaskDelayBinding)bind(component, view, R.layout.activity_task_delay);
  }
}
