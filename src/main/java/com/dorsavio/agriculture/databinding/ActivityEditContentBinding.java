/*
 * Declares the binding for the edit-content layout: a text field, the nested title binding, and
 * one bindable variable that holds the hosting `EditContentA`. The variable is set through the
 * abstract `setActivity`, which a subclass implements, and read back through `getActivity`. The
 * static `inflate` and `bind` overloads behave like those of the other screen bindings: the short
 * forms add the default component and delegate to `ViewDataBinding` with
 * `R.layout.activity_edit_content`.
 */
package com.dorsavio.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.mine.activities.EditContentA;

public abstract class ActivityEditContentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final TitleCommonBindBinding title;

  @Bindable
  protected EditContentA mActivity;

  protected ActivityEditContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, TitleCommonBindBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.title = title;
  }

  /**
   * A subclass decides what setting the variable does beyond storing it. Callers should set it
   * before the first bindings run.
   */
  public abstract void setActivity(@Nullable EditContentA activity);

  @Nullable
  public EditContentA getActivity() {
    // Returns whatever was stored, with no copy or check, so it can be null.
    return mActivity;
  }

  @NonNull
  public static ActivityEditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditContentBinding>inflateInternal(inflater, R.layout.activity_edit_content, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and `attachToRoot` false, the root view is returned unattached and with
    // no parent layout parameters.
    return ViewDataBinding.<ActivityEditContentBinding>inflateInternal(inflater, R.layout.activity_edit_content, null, false, component);
  }

  public static ActivityEditContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing view of this layout. The cast assumes the view was
    // inflated from `activity_edit_content`.
    return (ActivityEditContentBinding)bind(component, view, R.layout.activity_edit_content);
  }
}
