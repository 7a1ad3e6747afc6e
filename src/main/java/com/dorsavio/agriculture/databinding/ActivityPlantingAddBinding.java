/*
 * Base type for the planting entry form's binding. It exposes four edit fields, six plain views,
 * the labels, a shaped save button and an included title binding as final fields assigned once in
 * the constructor. There is no bindable variable; the class only hands views to code that reads
 * the inputs and reacts to the button. The static inflate and bind methods resolve the layout
 * resource to this type through ViewDataBinding.
 */
package com.dorsavio.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.widgets.ShapeTextView;
import com.dorsavio.agriculture.R;

public abstract class ActivityPlantingAddBinding extends ViewDataBinding {
  /**
   * Edit fields for money, number, price and type, in the order they are declared.
   */
  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etType;

  /**
   * Plain views typed as View, so a caller can only use View methods on them unless it casts.
   */
  @NonNull
  public final View lineMoney;

  @NonNull
  public final View lineNum;

  @NonNull
  public final View linePZ;

  @NonNull
  public final View linePrice;

  @NonNull
  public final View lineStartTime;

  @NonNull
  public final View lineType;

  /**
   * A nested binding, not a view, for the included title layout; use its own fields to reach the
   * title views.
   */
  @NonNull
  public final TitleCommonBindBinding title;

  @NonNull
  public final TextView tvMoneyS;

  @NonNull
  public final TextView tvPrice;

  /**
   * The one field typed as the shaped text view.
   */
  @NonNull
  public final ShapeTextView tvSave;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUnit;

  /**
   * The parameters are in field name order, so the subclass must pass each view from the matching
   * slot, not in slot order.
   */
  protected ActivityPlantingAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMoney, EditText etNum, EditText etPrice, EditText etType, View lineMoney,
      View lineNum, View linePZ, View linePrice, View lineStartTime, View lineType,
      TitleCommonBindBinding title, TextView tvMoneyS, TextView tvPrice, ShapeTextView tvSave,
      TextView tvStartTime, TextView tvType, TextView tvUnit) {
    // _localFieldCount is the number of observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.etMoney = etMoney;
    this.etNum = etNum;
    this.etPrice = etPrice;
    this.etType = etType;
    this.lineMoney = lineMoney;
    this.lineNum = lineNum;
    this.linePZ = linePZ;
    this.linePrice = linePrice;
    this.lineStartTime = lineStartTime;
    this.lineType = lineType;
    this.title = title;
    this.tvMoneyS = tvMoneyS;
    this.tvPrice = tvPrice;
    this.tvSave = tvSave;
    this.tvStartTime = tvStartTime;
    this.tvType = tvType;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static ActivityPlantingAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlantingAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_planting_add under root, adding the tree to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityPlantingAddBinding>inflateInternal(inflater, R.layout.activity_planting_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlantingAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlantingAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so no layout params from a parent are applied.
    return ViewDataBinding.<ActivityPlantingAddBinding>inflateInternal(inflater, R.layout.activity_planting_add, null, false, component);
  }

  @NonNull
  public static ActivityPlantingAddBinding bind(@NonNull View view) {
    // Binds a tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlantingAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_planting_add inflation; the result is cast to this
    // type.
    return (ActivityPlantingAddBinding)bind(component, view, R.layout.activity_planting_add);
  }
}
