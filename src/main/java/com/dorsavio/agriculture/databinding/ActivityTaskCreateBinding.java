/*
 * Declares the views of R.layout.activity_task_create as public final fields, along with a
 * bindable TaskCreateViewMode. The fields cover three text inputs, four clickable rows, a room
 * list, the title binding and the text views for times, money and units. A concrete subclass
 * passes every view through the protected constructor and defines what setViewModel does.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). The inflate forms end
 * in inflateInternal, and bind wraps a view that is already inflated.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.common.widgets.ShapeTextView;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.task.mvvm.TaskCreateViewMode;

public abstract class ActivityTaskCreateBinding extends ViewDataBinding {

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etTaskName;

  @NonNull
  public final EditText etTaskNum;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final LinearLayout llTaskType;

  /**
   * List view that sits next to tvAddRoom in the layout; what fills it is set outside this class.
   */
  @NonNull
  public final RecyclerView mRoomRecyclerView;

  /**
   * Binding of the included title layout, not a plain view; its own fields give access to the
   * title bar's views.
   */
  @NonNull
  public final TitleCommonBindBinding title;

  @NonNull
  public final TextView tvAddRoom;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final TextView tvMoney;

  /**
   * ShapeTextView is a TextView-based widget from com.common.widgets and is typed here as its own
   * class, not as TextView.
   */
  @NonNull
  public final ShapeTextView tvMoneyIn;

  @NonNull
  public final ShapeTextView tvMoneyOut;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTaskType;

  @NonNull
  public final TextView tvTaskUnit;

  @NonNull
  public final TextView tvTaskUnitMoney;

  @Bindable
  protected TaskCreateViewMode mViewModel;

  /**
   * Nineteen views arrive by position after the local field count. Their order must match the
   * subclass's super call exactly, or views would be cast into the wrong fields.
   */
  protected ActivityTaskCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDesc, EditText etTaskName, EditText etTaskNum, LinearLayout llEndTime,
      LinearLayout llHome, LinearLayout llStartTime, LinearLayout llTaskType,
      RecyclerView mRoomRecyclerView, TitleCommonBindBinding title, TextView tvAddRoom,
      TextView tvEndTime, TextView tvHomeName, TextView tvMoney, ShapeTextView tvMoneyIn,
      ShapeTextView tvMoneyOut, TextView tvStartTime, TextView tvTaskType, TextView tvTaskUnit,
      TextView tvTaskUnitMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDesc = etDesc;
    this.etTaskName = etTaskName;
    this.etTaskNum = etTaskNum;
    this.llEndTime = llEndTime;
    this.llHome = llHome;
    this.llStartTime = llStartTime;
    this.llTaskType = llTaskType;
    this.mRoomRecyclerView = mRoomRecyclerView;
    this.title = title;
    this.tvAddRoom = tvAddRoom;
    this.tvEndTime = tvEndTime;
    this.tvHomeName = tvHomeName;
    this.tvMoney = tvMoney;
    this.tvMoneyIn = tvMoneyIn;
    this.tvMoneyOut = tvMoneyOut;
    this.tvStartTime = tvStartTime;
    this.tvTaskType = tvTaskType;
    this.tvTaskUnit = tvTaskUnit;
    this.tvTaskUnitMoney = tvTaskUnitMoney;
  }

  /**
   * Each concrete binding decides whether storing a model marks anything dirty.
   */
  public abstract void setViewModel(@Nullable TaskCreateViewMode viewModel);

  @Nullable
  public TaskCreateViewMode getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTaskCreateBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTaskCreateBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskCreateBinding>inflateInternal(inflater, R.layout.activity_task_create, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTaskCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskCreateBinding>inflateInternal(inflater, R.layout.activity_task_create, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityTaskCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskCreateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTaskCreateBinding)bind(component, view, R.layout.activity_task_create);
  }
}
