/*
 * Base type for the planting detail screen's binding. It holds an included title binding and eight
 * text views as final fields assigned once in the constructor, plus a nullable planting history
 * record that only a subclass can set. The static inflate and bind methods resolve the layout
 * resource to this type through ViewDataBinding.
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
import com.dorsavio.agriculture.source.bean.PlantingHistory;

public abstract class ActivityPlantingDetailBinding extends ViewDataBinding {
  /**
   * A nested binding for the included title layout, not a view.
   */
  @NonNull
  public final TitleCommonBindBinding title;

  /**
   * Text views are declared in name order, the same order the constructor takes them.
   */
  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeName;

  @NonNull
  public final TextView tvUnit;

  /**
   * Written by the subclass's setPlanting; the annotation gives the field a data binding variable
   * id.
   */
  @Bindable
  protected PlantingHistory mPlanting;

  /**
   * _localFieldCount is how many observable fields the subclass will track; the views come from
   * its slot array.
   */
  protected ActivityPlantingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleCommonBindBinding title, TextView tvGo, TextView tvLevel, TextView tvName,
      TextView tvNum, TextView tvPeople, TextView tvTime, TextView tvTimeName, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.tvGo = tvGo;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPeople = tvPeople;
    this.tvTime = tvTime;
    this.tvTimeName = tvTimeName;
    this.tvUnit = tvUnit;
  }

  /**
   * Each subclass decides which dirty flags this setter raises.
   */
  public abstract void setPlanting(@Nullable PlantingHistory planting);

  @Nullable
  public PlantingHistory getPlanting() {
    // Returns null until a record has been set.
    return mPlanting;
  }

  @NonNull
  public static ActivityPlantingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlantingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_planting_detail under root, adding the tree to root only if attachToRoot
    // is true.
    return ViewDataBinding.<ActivityPlantingDetailBinding>inflateInternal(inflater, R.layout.activity_planting_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlantingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlantingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the view is neither attached nor given a parent's layout params.
    return ViewDataBinding.<ActivityPlantingDetailBinding>inflateInternal(inflater, R.layout.activity_planting_detail, null, false, component);
  }

  @NonNull
  public static ActivityPlantingDetailBinding bind(@NonNull View view) {
    // Binds an already inflated tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlantingDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_planting_detail inflation; the result is cast to
    // this type.
    return (ActivityPlantingDetailBinding)bind(component, view, R.layout.activity_planting_detail);
  }
}
