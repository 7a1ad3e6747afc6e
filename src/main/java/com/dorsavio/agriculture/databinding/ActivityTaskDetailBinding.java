/*
 * Declares the typed view fields of the task-detail layout and the static entry points that
 * inflate or bind it. The fields include TextView, ShapeTextView, LinearLayout, RelativeLayout,
 * RecyclerView, ProgressBar and FrameLayout references, plus the nested title binding. Every
 * inflate overload ends in inflateInternal with R.layout.activity_task_detail, and each bind
 * overload ends in the library's bind for that layout. Callers therefore receive a subclass whose
 * fields are all set.
 */
package com.dorsavio.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.common.widgets.ShapeTextView;
import com.dorsavio.agriculture.R;

public abstract class ActivityTaskDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final LinearLayout llReceive;

  @NonNull
  public final LinearLayout llRelease;

  @NonNull
  public final LinearLayout llUnuserDesc;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final FrameLayout photo;

  @NonNull
  public final LinearLayout rlFinish;

  @NonNull
  public final RelativeLayout rlTaskmember;

  /**
   * The included title layout is exposed as its own binding rather than as a view, so its views
   * are reached through this object.
   */
  @NonNull
  public final TitleCommonBindBinding title;

  @NonNull
  public final ShapeTextView tvApplyDo;

  @NonNull
  public final ShapeTextView tvDel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescContent;

  @NonNull
  public final TextView tvDescType;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final ShapeTextView tvFinish;

  @NonNull
  public final ShapeTextView tvFinishOne;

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
  public final TextView tvProgress;

  @NonNull
  public final ShapeTextView tvReceiveFinish;

  @NonNull
  public final ShapeTextView tvReceiveYQ;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final ShapeTextView tvStatusDesc;

  @NonNull
  public final ShapeTextView tvStop;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskType;

  @NonNull
  public final TextView tvUnuserDesc;

  /**
   * Parameters follow field-name order, not layout order. A subclass passing views out of order
   * would put a view of the same type in the wrong field without any error, e.g. by swapping
   * tvDesc and tvDescContent.
   */
  protected ActivityTaskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDesc, LinearLayout llPhoto, LinearLayout llReceive, LinearLayout llRelease,
      LinearLayout llUnuserDesc, RecyclerView mRecyclerView, ProgressBar pb, FrameLayout photo,
      LinearLayout rlFinish, RelativeLayout rlTaskmember, TitleCommonBindBinding title,
      ShapeTextView tvApplyDo, ShapeTextView tvDel, TextView tvDesc, TextView tvDescContent,
      TextView tvDescType, TextView tvEndTime, ShapeTextView tvFinish, ShapeTextView tvFinishOne,
      TextView tvHomeName, TextView tvMember, TextView tvMoney, TextView tvNum, TextView tvPrice,
      TextView tvProgress, ShapeTextView tvReceiveFinish, ShapeTextView tvReceiveYQ,
      TextView tvRoomName, TextView tvStartTime, ShapeTextView tvStatusDesc, ShapeTextView tvStop,
      TextView tvTaskName, TextView tvTaskType, TextView tvUnuserDesc) {
    // _localFieldCount tells the base class how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.llDesc = llDesc;
    this.llPhoto = llPhoto;
    this.llReceive = llReceive;
    this.llRelease = llRelease;
    this.llUnuserDesc = llUnuserDesc;
    this.mRecyclerView = mRecyclerView;
    this.pb = pb;
    this.photo = photo;
    this.rlFinish = rlFinish;
    this.rlTaskmember = rlTaskmember;
    this.title = title;
    this.tvApplyDo = tvApplyDo;
    this.tvDel = tvDel;
    this.tvDesc = tvDesc;
    this.tvDescContent = tvDescContent;
    this.tvDescType = tvDescType;
    this.tvEndTime = tvEndTime;
    this.tvFinish = tvFinish;
    this.tvFinishOne = tvFinishOne;
    this.tvHomeName = tvHomeName;
    this.tvMember = tvMember;
    this.tvMoney = tvMoney;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvProgress = tvProgress;
    this.tvReceiveFinish = tvReceiveFinish;
    this.tvReceiveYQ = tvReceiveYQ;
    this.tvRoomName = tvRoomName;
    this.tvStartTime = tvStartTime;
    this.tvStatusDesc = tvStatusDesc;
    this.tvStop = tvStop;
    this.tvTaskName = tvTaskName;
    this.tvTaskType = tvTaskType;
    this.tvUnuserDesc = tvUnuserDesc;
  }

  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. root supplies layout parameters, and attachToRoot
    // decides whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component, typed as Object, is passed straight to inflateInternal.
    return ViewDataBinding.<ActivityTaskDetailBinding>inflateInternal(inflater, R.layout.activity_task_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container and is not attached
    // anywhere.
    return ViewDataBinding.<ActivityTaskDetailBinding>inflateInternal(inflater, R.layout.activity_task_detail, null, false, component);
  }

  public static ActivityTaskDetailBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_task_detail layout; the result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTaskDetailBinding)bind(component, view, R.layout.activity_task_detail);
  }
}
