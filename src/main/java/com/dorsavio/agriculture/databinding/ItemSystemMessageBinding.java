/*
 * Exposes the views of the item_system_message row and the Message bound to it, along with static
 * ways to inflate that row or attach to an existing one. The Message lives in the @Bindable field
 * mMessage. It is written only through setMessage, which ItemSystemMessageBindingImpl provides and
 * which schedules the row to refresh. viewTop and viewBottom are plain View fields whose
 * visibility comes from the Message. All inflate and bind overloads resolve through
 * ViewDataBinding calls keyed on R.layout.item_system_message.
 */
package com.dorsavio.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.mine.bean.Message;

@SuppressWarnings("unchecked")
public abstract class ItemSystemMessageBinding extends ViewDataBinding {
  /**
   * Read on each refresh pass and may be null. When it is null, both texts are cleared and both
   * marker views stay visible.
   */
  @Bindable
  protected Message mMessage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View because the refresh pass only sets its visibility, taken from the
   * Message's showBottom value.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Also a plain View; its visibility comes from the Message's showTop value.
   */
  @NonNull
  public final View viewTop;

  /**
   * The five views are assigned by position, so a subclass must pass them in this order.
   */
  protected ItemSystemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvTime, TextView tvTitle, View viewBottom, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  /**
   * Implementations store the value and request a rebind. The views update on a later pass, not
   * within this call.
   */
  public abstract void setMessage(@Nullable Message message);

  @Nullable
  public Message getMessage() {
    return mMessage;
  }

  @NonNull
  public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_system_message and binds the new root. The parent
    // gives layout params, and attachToParent decides whether the row is added to it.
    return ViewDataBinding.<ItemSystemMessageBinding>inflateInternal(inflater, R.layout.item_system_message, parent, attachToParent, component);
  }

  @NonNull
  public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's parent-dependent layout attributes are not applied at inflation.
    return ViewDataBinding.<ItemSystemMessageBinding>inflateInternal(inflater, R.layout.item_system_message, null, false, component);
  }

  /**
   * Attaches to a view already inflated from item_system_message, using the default component.
   */
  public static ItemSystemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemSystemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSystemMessageBinding)bind(component, view, R.layout.item_system_message);
  }
}
