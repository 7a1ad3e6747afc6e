/*
 * Exposes typed references to the views of the activity_planting_do layout, plus static factories
 * that either inflate that layout or bind a view that was already inflated. A subclass fills every
 * final field once through the protected constructor. The factories without a component argument
 * fetch DataBindingUtil's default component and delegate to the deprecated overloads, which pass
 * the layout id to ViewDataBinding.
 */
package com.dorsavio.agriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPlantingDoBinding extends ViewDataBinding {
    /**
     * etNum and etPrice are the only editable inputs here. The other fields are containers, text
     * views and the title include.
     */
    @NonNull
    public final android.widget.EditText etNum;
    @NonNull
    public final android.widget.EditText etPrice;
    @NonNull
    public final android.widget.LinearLayout llDesc;
    @NonNull
    public final android.widget.LinearLayout llGo;
    @NonNull
    public final android.widget.LinearLayout llLevel;
    @NonNull
    public final android.widget.LinearLayout llName;
    @NonNull
    public final android.widget.LinearLayout llPeople;
    @NonNull
    public final android.widget.LinearLayout llTime;
    /**
     * This is the binding of the included title layout, not a view, and the title's own views are
     * reached through it.
     */
    @NonNull
    public final com.dorsavio.agriculture.databinding.TitleCommonBindBinding title;
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final android.widget.TextView tvGo;
    @NonNull
    public final android.widget.TextView tvLevel;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvPeople;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvSYNum;
    @NonNull
    public final com.common.widgets.ShapeTextView tvSure;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvUnit;
    /**
     * The view arguments are stored exactly as given. _localFieldCount is handed on to the base
     * class and sets how many observed fields the subclass may register.
     */
    protected ActivityPlantingDoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etNum
        , android.widget.EditText etPrice
        , android.widget.LinearLayout llDesc
        , android.widget.LinearLayout llGo
        , android.widget.LinearLayout llLevel
        , android.widget.LinearLayout llName
        , android.widget.LinearLayout llPeople
        , android.widget.LinearLayout llTime
        , com.dorsavio.agriculture.databinding.TitleCommonBindBinding title
        , android.widget.TextView tvDesc
        , android.widget.TextView tvGo
        , android.widget.TextView tvLevel
        , android.widget.TextView tvName
        , android.widget.TextView tvPeople
        , android.widget.TextView tvPrice
        , android.widget.TextView tvSYNum
        , com.common.widgets.ShapeTextView tvSure
        , android.widget.TextView tvTime
        , android.widget.TextView tvUnit
    ) {
        // Must run first, so that the base class holds the root view and the observed-field count
        // before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.etNum = etNum;
        this.etPrice = etPrice;
        this.llDesc = llDesc;
        this.llGo = llGo;
        this.llLevel = llLevel;
        this.llName = llName;
        this.llPeople = llPeople;
        this.llTime = llTime;
        this.title = title;
        this.tvDesc = tvDesc;
        this.tvGo = tvGo;
        this.tvLevel = tvLevel;
        this.tvName = tvName;
        this.tvPeople = tvPeople;
        this.tvPrice = tvPrice;
        this.tvSYNum = tvSYNum;
        this.tvSure = tvSure;
        this.tvTime = tvTime;
        this.tvUnit = tvUnit;
    }
    /**
     * Inflates with the default component. When attachToRoot is true the new hierarchy is added to
     * root; when it is false, root only supplies layout parameters.
     */
    @NonNull
    public static ActivityPlantingDoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPlantingDoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPlantingDoBinding>inflateInternal(inflater, com.dorsavio.agriculture.R.layout.activity_planting_do, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the new root is not attached and gets no layout parameters from
     * a container.
     */
    @NonNull
    public static ActivityPlantingDoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPlantingDoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPlantingDoBinding>inflateInternal(inflater, com.dorsavio.agriculture.R.layout.activity_planting_do, null, false, component);
    }
    /**
     * Wraps a view hierarchy that already exists instead of inflating a new one, using the default
     * component.
     */
    public static ActivityPlantingDoBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPlantingDoBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_planting_do, because the
        // layout id decides which binding class is created.
        return (ActivityPlantingDoBinding)bind(component, view, com.dorsavio.agriculture.R.layout.activity_planting_do);
    }
}
