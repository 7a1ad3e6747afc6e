/*
 * Holds typed references to the message check list screen's views: a loading layout, a
 * RecyclerView, a SmartRefreshLayout and the included title bar binding. The protected constructor
 * sets all of them once. The message view model sits in the bindable mViewModel field and changes
 * only through the abstract setViewModel, which a concrete subclass implements. The static inflate
 * and bind methods create or wrap a view for activity_message_check_list.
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

public abstract class ActivityMessageCheckListBinding extends ViewDataBinding {
  @NonNull
  public final LoadingLayout mLoadingLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  /**
   * Binding for the included title bar layout rather than a plain view.
   */
  @NonNull
  public final TitleCommonBindBinding title;

  @Bindable
  protected MessageViewModel mViewModel;

  /**
   * Receives views already found in the inflated layout. _localFieldCount sizes the table of
   * observable fields a subclass may watch.
   */
  protected ActivityMessageCheckListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadingLayout mLoadingLayout, RecyclerView mRecyclerView,
      SmartRefreshLayout mSmartRefreshLayout, TitleCommonBindBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mLoadingLayout = mLoadingLayout;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.title = title;
  }

  /**
   * getViewModel returns only what mViewModel holds, so it reflects a model only if the
   * implementation stores it there.
   */
  public abstract void setViewModel(@Nullable MessageViewModel viewModel);

  @Nullable
  public MessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMessageCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageCheckListBinding>inflateInternal(inflater, R.layout.activity_message_check_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageCheckListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflate: it passes a null root and no attach, so no parent layout parameters are
    // applied.
    return ViewDataBinding.<ActivityMessageCheckListBinding>inflateInternal(inflater, R.layout.activity_message_check_list, null, false, component);
  }

  public static ActivityMessageCheckListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageCheckListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_message_check_list.
    return (ActivityMessageCheckListBinding)bind(component, view, R.layout.activity_message_check_list);
  }
}
