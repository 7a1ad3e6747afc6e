/*
 * Exposes the views of the item_news row and the News value bound to it, plus static ways to
 * inflate the row or attach to an existing one. The News lives in the @Bindable field mData, which
 * a subclass writes through setData. ItemNewsBindingImpl does this and schedules the row's texts
 * to be refreshed. Every inflate and bind overload ends in a ViewDataBinding call keyed on
 * R.layout.item_news.
 */
package com.dorsavio.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.mine.bean.News;

@SuppressWarnings("unchecked")
public abstract class ItemNewsBinding extends ViewDataBinding {
  /**
   * Read on each refresh pass. It may be null, which clears the name text.
   */
  @Bindable
  protected News mData;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  protected ItemNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  /**
   * Implementations store the value and request a rebind. The views change on a later refresh
   * pass, not during this call.
   */
  public abstract void setData(@Nullable News data);

  @Nullable
  public News getData() {
    return mData;
  }

  /**
   * Uses the default component. The parent supplies layout params, and attachToParent decides
   * whether the row is also added to it.
   */
  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_news and binds the new root in one step.
    return ViewDataBinding.<ItemNewsBinding>inflateInternal(inflater, R.layout.item_news, parent, attachToParent, component);
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so parent-dependent layout attributes on the root
    // are not applied here.
    return ViewDataBinding.<ItemNewsBinding>inflateInternal(inflater, R.layout.item_news, null, false, component);
  }

  /**
   * Attaches to a view already inflated from item_news, using the default component.
   */
  public static ItemNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding is the one mapped to R.layout.item_news.
    return (ItemNewsBinding)bind(component, view, R.layout.item_news);
  }
}
