/*
 * Exposes typed references to the views of the activity_sign layout, including three text inputs,
 * two ShapeTextViews, a FrameLayout named photo and the included title binding. It also offers
 * static factories that inflate the layout or bind a view that was already inflated. A subclass
 * passes every view once through the protected constructor, and the final fields keep them for the
 * binding's lifetime. Factories without a component argument use DataBindingUtil's default
 * component and delegate to the deprecated overloads, which pass R.layout.activity_sign to
 * ViewDataBinding.
 */
package com.dorsavio.agriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySignBinding extends ViewDataBinding {
    /**
     * etDesc, etName and etTaskNum are the editable inputs. No field holds a bound variable, so
     * their text has to be read from these views.
     */
    @NonNull
    public final android.widget.EditText etDesc;
    @NonNull
    public final android.widget.EditText etName;
    @NonNull
    public final android.widget.EditText etTaskNum;
    @NonNull
    public final android.widget.LinearLayout llHome;
    @NonNull
    public final android.widget.LinearLayout llRoom;
    @NonNull
    public final android.widget.LinearLayout llTaskType;
    @NonNull
    public final android.widget.FrameLayout photo;
    /**
     * This is the binding of the included title layout rather than a view, and its own views are
     * reached through it.
     */
    @NonNull
    public final com.dorsavio.agriculture.databinding.TitleCommonBindBinding title;
    @NonNull
    public final android.widget.TextView tvHomeName;
    @NonNull
    public final android.widget.TextView tvMoney;
    @NonNull
    public final com.common.widgets.ShapeTextView tvMoneyIn;
    @NonNull
    public final com.common.widgets.ShapeTextView tvMoneyOut;
    @NonNull
    public final android.widget.TextView tvRoom;
    @NonNull
    public final android.widget.TextView tvTaskType;
    @NonNull
    public final android.widget.TextView tvTaskUnit;
    @NonNull
    public final android.widget.TextView tvTaskUnitMoney;
    /**
     * Every view is stored exactly as given. _localFieldCount is handed to the base class.
     */
    protected ActivitySignBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etDesc
        , android.widget.EditText etName
        , android.widget.EditText etTaskNum
        , android.widget.LinearLayout llHome
        , android.widget.LinearLayout llRoom
        , android.widget.LinearLayout llTaskType
        , android.widget.FrameLayout photo
        , com.dorsavio.agriculture.databinding.TitleCommonBindBinding title
        , android.widget.TextView tvHomeName
        , android.widget.TextView tvMoney
        , com.common.widgets.ShapeTextView tvMoneyIn
        , com.common.widgets.ShapeTextView tvMoneyOut
        , android.widget.TextView tvRoom
        , android.widget.TextView tvTaskType
        , android.widget.TextView tvTaskUnit
        , android.widget.TextView tvTaskUnitMoney
    ) {
        // Must come first, so that the base class holds the root and the observed-field count
        // before the fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.etDesc = etDesc;
        this.etName = etName;
        this.etTaskNum = etTaskNum;
        this.llHome = llHome;
        this.llRoom = llRoom;
        this.llTaskType = llTaskType;
        this.photo = photo;
        this.title = title;
        this.tvHomeName = tvHomeName;
        this.tvMoney = tvMoney;
        this.tvMoneyIn = tvMoneyIn;
        this.tvMoneyOut = tvMoneyOut;
        this.tvRoom = tvRoom;
        this.tvTaskType = tvTaskType;
        this.tvTaskUnit = tvTaskUnit;
        this.tvTaskUnitMoney = tvTaskUnitMoney;
    }
    /**
     * With attachToRoot true the hierarchy is added to root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ActivitySignBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySignBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySignBinding>inflateInternal(inflater, com.dorsavio.agriculture.R.layout.activity_sign, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySignBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the new root is neither attached nor given a container's layout
     * parameters.
     */
    @NonNull
    @Deprecated
    public static ActivitySignBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySignBinding>inflateInternal(inflater, com.dorsavio.agriculture.R.layout.activity_sign, null, false, component);
    }
    public static ActivitySignBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view came from activity_sign, because the layout id decides which
     * binding class is created.
     */
    @Deprecated
    public static ActivitySignBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivitySignBinding)bind(component, view, com.dorsavio.agriculture.R.layout.activity_sign);
    }
}
