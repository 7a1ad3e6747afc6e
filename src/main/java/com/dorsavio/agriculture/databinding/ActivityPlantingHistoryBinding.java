/*
 * Holds typed references to the planting history screen's views: the title include, a
 * SmartRefreshLayout, a LoadingLayout and a RecyclerView. It also provides static factories that
 * inflate activity_planting_history or bind an existing view of it. A subclass sets each final
 * field once through the protected constructor. The inflate overloads without a component fetch
 * the default component and delegate to the deprecated ones.
 */
package com.dorsavio.agriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPlantingHistoryBinding extends ViewDataBinding {
    @NonNull
    public final com.common.widgets.LoadingLayout mLoadingLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout mSmartRefreshLayout;
    @NonNull
    public final com.dorsavio.agriculture.databinding.TitleCommonBindBinding title;
    /**
     * The views are stored as given, and _localFieldCount goes on to the base class.
     */
    protected ActivityPlantingHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.common.widgets.LoadingLayout mLoadingLayout
        , androidx.recyclerview.widget.RecyclerView mRecyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout mSmartRefreshLayout
        , com.dorsavio.agriculture.databinding.TitleCommonBindBinding title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mLoadingLayout = mLoadingLayout;
        this.mRecyclerView = mRecyclerView;
        this.mSmartRefreshLayout = mSmartRefreshLayout;
        this.title = title;
    }
    /**
     * attachToRoot decides whether the new hierarchy is added to root or only takes its layout
     * parameters.
     */
    @NonNull
    public static ActivityPlantingHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPlantingHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPlantingHistoryBinding>inflateInternal(inflater, com.dorsavio.agriculture.R.layout.activity_planting_history, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPlantingHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With no parent, the inflated root is not attached and gets no layout parameters from a
     * container.
     */
    @NonNull
    @Deprecated
    public static ActivityPlantingHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPlantingHistoryBinding>inflateInternal(inflater, com.dorsavio.agriculture.R.layout.activity_planting_history, null, false, component);
    }
    public static ActivityPlantingHistoryBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast relies on the view having been inflated from activity_planting_history.
     */
    @Deprecated
    public static ActivityPlantingHistoryBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityPlantingHistoryBinding)bind(component, view, com.dorsavio.agriculture.R.layout.activity_planting_history);
    }
}
