/*
 * Declares the views of R.layout.activity_system_message (a loading layout, a list, a refresh
 * container and the title binding) plus a bindable MessageViewModel. A concrete subclass passes
 * the views into the protected constructor and decides what setViewModel does. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The inflate forms end in inflateInternal,
 * and bind wraps a view that is already inflated.
 */
package com.dorsavio.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.common.widgets.LoadingLayout;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.mine.mvvm.viewmodel.MessageViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySystemMessageBinding extends ViewDataBinding {

  @NonNull
  public final LoadingLayout mLoadingLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  /**
   * Binding of the included title layout, reached through its own fields.
   */
  @NonNull
  public final TitleCommonBindBinding title;

  @Bindable
  protected MessageViewModel mViewModel;

  /**
   * Views arrive by position, so this order must match the subclass's super call.
   */
  protected ActivitySystemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingLayout mLoadingLayout, RecyclerView mRecyclerView,
      SmartRefreshLayout mSmartRefreshLayout, TitleCommonBindBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mLoadingLayout = mLoadingLayout;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable MessageViewModel viewModel);

  @Nullable
  public MessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySystemMessageBinding>inflateInternal(inflater, R.layout.activity_system_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySystemMessageBinding>inflateInternal(inflater, R.layout.activity_system_message, null, false, component);
  }

  /**
   * The layout id passed on lets the library choose the binding for the given view.
   */
  public static ActivitySystemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySystemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySystemMessageBinding)bind(component, view, R.layout.activity_system_message);
  }
}
