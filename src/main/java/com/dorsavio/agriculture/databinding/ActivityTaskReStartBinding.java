/*
 * Declares typed handles for the views of the activity_task_re_start layout, and static entry
 * points that inflate that layout or attach to a view already inflated from it. A subclass such as
 * ActivityTaskReStartBindingImpl finds the views in the inflated tree and passes them to the
 * constructor, which fills each public final field once. Every inflate and bind overload ends in a
 * ViewDataBinding call keyed on R.layout.activity_task_re_start. So the object returned is
 * whatever binding the library maps to that layout id.
 */
package com.dorsavio.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavio.agriculture.R;

@SuppressWarnings("unchecked")
public abstract class ActivityTaskReStartBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final LinearLayout llUnuserDesc;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout rlTaskmember;

  /**
   * Holds the binding of the included title_common_bind header rather than a raw view, so header
   * views are reached through its own fields such as tvTitle and ivBack.
   */
  @NonNull
  public final TitleCommonBindBinding title;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTaskDesc;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskType;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnuserDesc;

  /**
   * The view arguments are assigned by position, so a subclass must pass them in exactly this
   * order. _localFieldCount is the number of observed fields the subclass tracks. All fields are
   * final and cannot be swapped after construction.
   */
  protected ActivityTaskReStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEndTime, LinearLayout llStartTime, LinearLayout llUnuserDesc,
      RecyclerView mRecyclerView, RelativeLayout rlTaskmember, TitleCommonBindBinding title,
      TextView tvEndTime, TextView tvHomeName, TextView tvMember, TextView tvMoney, TextView tvNum,
      TextView tvPrice, TextView tvRoomName, TextView tvStartTime, TextView tvTaskDesc,
      TextView tvTaskName, TextView tvTaskType, TextView tvUnit, TextView tvUnuserDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEndTime = llEndTime;
    this.llStartTime = llStartTime;
    this.llUnuserDesc = llUnuserDesc;
    this.mRecyclerView = mRecyclerView;
    this.rlTaskmember = rlTaskmember;
    this.title = title;
    this.tvEndTime = tvEndTime;
    this.tvHomeName = tvHomeName;
    this.tvMember = tvMember;
    this.tvMoney = tvMoney;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvRoomName = tvRoomName;
    this.tvStartTime = tvStartTime;
    this.tvTaskDesc = tvTaskDesc;
    this.tvTaskName = tvTaskName;
    this.tvTaskType = tvTaskType;
    this.tvUnit = tvUnit;
    this.tvUnuserDesc = tvUnuserDesc;
  }

  /**
   * Uses the process-wide default DataBindingComponent. By the usual LayoutInflater rules, the
   * parent supplies layout params for the root, and attachToParent decides whether the root is
   * also added to it.
   */
  @NonNull
  public static ActivityTaskReStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTaskReStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_task_re_start and binds the new root in one step,
    // returning it typed as this class.
    return ViewDataBinding.<ActivityTaskReStartBinding>inflateInternal(inflater, R.layout.activity_task_re_start, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityTaskReStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTaskReStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's parent-dependent layout attributes are not turned into layout
    // params at inflation time.
    return ViewDataBinding.<ActivityTaskReStartBinding>inflateInternal(inflater, R.layout.activity_task_re_start, null, false, component);
  }

  /**
   * Attaches to a view that was already inflated from activity_task_re_start, using the default
   * component.
   */
  public static ActivityTaskReStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityTaskReStartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returned a binding for this layout id, so the view must come
    // from activity_task_re_start.
    return (ActivityTaskReStartBinding)bind(component, view, R.layout.activity_task_re_start);
  }
}
