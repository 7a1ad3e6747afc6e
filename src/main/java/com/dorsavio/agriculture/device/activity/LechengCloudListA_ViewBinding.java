/*
 * Connects the activity's views and clicks. The constructor looks up each required view in the
 * source tree, assigns the five view fields and sends clicks on tvRight, tvPay and ivBack to
 * onViewClicked through debouncing listeners. The one-argument constructor searches the window's
 * decor view, so the layout must already be set when it runs. unbind undoes all of this once: it
 * nulls the fields and detaches the listeners.
 */
package com.dorsavio.agriculture.device.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.widgets.LoadingLayout;
import com.dorsavio.agriculture.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LechengCloudListA_ViewBinding implements Unbinder {
    private LechengCloudListA target;

    /**
     * These references are kept so unbind can detach their click listeners.
     */
    private View view7f0a04e9;
    private View view7f0a04cd;
    private View view7f0a0198;

    public LechengCloudListA_ViewBinding(LechengCloudListA target) {
        this(target, target.getWindow().getDecorView());
    }

    public LechengCloudListA_ViewBinding(final LechengCloudListA target, View source) {
        this.target = target;

        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.mLoadingLayout, "field 'mLoadingLayout'", LoadingLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        // One lookup serves both as the tvRight field and as the view that receives the click
        // listener.
        View view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
        view7f0a04e9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvPay, "field 'tvPay' and method 'onViewClicked'");
        target.tvPay = Utils.castView(view, R.id.tvPay, "field 'tvPay'", TextView.class);
        view7f0a04cd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ivBack only gets a click listener; no field on the target stores it.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        view7f0a0198 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LechengCloudListA target = this.target;
        // A second unbind fails here because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.mLoadingLayout = null;
        target.mRecyclerView = null;
        target.tvRight = null;
        target.tvPay = null;

        view7f0a04e9.setOnClickListener(null);
        view7f0a04e9 = null;
        view7f0a04cd.setOnClickListener(null);
        view7f0a04cd = null;
        view7f0a0198.setOnClickListener(null);
        view7f0a0198 = null;
    }
}
