/*
 * Base type for the news list screen's binding. It holds the search row (text field, clear icon
 * and container), the loading layout, the recycler view, the refresh layout and an included title
 * binding as final fields. It also keeps a nullable view model that only a subclass can set. The
 * static inflate and bind methods resolve the layout resource to this type through
 * ViewDataBinding, so callers get the concrete subclass without naming it. The fields are assigned
 * once in the constructor and never change.
 */
package com.dorsavio.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.common.widgets.LoadingLayout;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.mine.mvvm.viewmodel.NewsViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMoreNewBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivTextDel;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LoadingLayout mLoadingLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  /**
   * Written by the subclass's setViewModel; the annotation gives the field a data binding variable
   * id.
   */
  @Bindable
  protected NewsViewModel mViewModel;

  @NonNull
  public final TitleCommonBindBinding title;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will track; the
   * view arguments come from the subclass's slot array.
   */
  protected ActivityMoreNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivTextDel, LinearLayout llSearch, LoadingLayout mLoadingLayout,
      RecyclerView mRecyclerView, SmartRefreshLayout mSmartRefreshLayout,
      TitleCommonBindBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivTextDel = ivTextDel;
    this.llSearch = llSearch;
    this.mLoadingLayout = mLoadingLayout;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.title = title;
  }

  /**
   * Each subclass decides which dirty flags this setter raises.
   */
  public abstract void setViewModel(@Nullable NewsViewModel viewModel);

  @Nullable
  public NewsViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityMoreNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so this and the four-argument form behave
    // the same when no component is installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_more_new and returns its binding. attachToRoot behaves as in
    // LayoutInflater: when it is true, the new tree is added to root.
    return ViewDataBinding.<ActivityMoreNewBinding>inflateInternal(inflater, R.layout.activity_more_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoreNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so layout params from a parent are not applied and the view
    // is not attached.
    return ViewDataBinding.<ActivityMoreNewBinding>inflateInternal(inflater, R.layout.activity_more_new, null, false, component);
  }

  @NonNull
  public static ActivityMoreNewBinding bind(@NonNull View view) {
    // For a view tree that is already inflated, such as one set by an activity before binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_more_new inflation; the result is cast to this
    // type.
    return (ActivityMoreNewBinding)bind(component, view, R.layout.activity_more_new);
  }
}
