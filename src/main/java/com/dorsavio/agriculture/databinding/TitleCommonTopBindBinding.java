/*
 * Declares the title bar binding that exposes eight views of the title_common_top_bind layout as
 * final fields, with static entry points that either inflate that layout or attach to an already
 * inflated view. Each inflate and bind overload without a component fetches DataBindingUtil's
 * default component and forwards to the overload that takes one. That overload calls into
 * ViewDataBinding with this layout's resource id and casts the result to this type. The
 * constructor is protected, so instances come from a subclass that supplies the views in its
 * parameter order.
 */
package com.dorsavio.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsavio.agriculture.R;

public abstract class TitleCommonTopBindBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivCheck;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final LinearLayout llCheck;
    /**
     * Views are stored in parameter order, which the subclass must match exactly, since several
     * share a type and swapping two of them would still compile.
     */
    protected TitleCommonTopBindBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack, ImageView ivCheck, ImageView ivRight, LinearLayout llCheck, LinearLayout titleLayout
        , TextView tvRight, TextView tvTitle, View viewTop) {
            super(_bindingComponent, _root, _localFieldCount);
            this.ivBack = ivBack;
            this.ivCheck = ivCheck;
            this.ivRight = ivRight;
            this.llCheck = llCheck;
            this.titleLayout = titleLayout;
            this.tvRight = tvRight;
            this.tvTitle = tvTitle;
            this.viewTop = viewTop;
    }
    @NonNull
    public final LinearLayout titleLayout;
    @NonNull
    public final TextView tvRight;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewTop;

    @NonNull
    public static TitleCommonTopBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TitleCommonTopBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return (TitleCommonTopBindBinding)ViewDataBinding.inflateInternal(inflater, R.layout.title_common_top_bind, root, attachToRoot, component);
    }
    @NonNull
    public static TitleCommonTopBindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TitleCommonTopBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the root view itself.
        return (TitleCommonTopBindBinding)ViewDataBinding.inflateInternal(inflater, R.layout.title_common_top_bind, null, false, component);
    }
    public static TitleCommonTopBindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TitleCommonTopBindBinding bind(@NonNull View view, @Nullable Object component) {
        return (TitleCommonTopBindBinding)bind(component, view, R.layout.title_common_top_bind);
    }
}
