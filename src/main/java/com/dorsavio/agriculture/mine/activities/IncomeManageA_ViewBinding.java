/*
 * ButterKnife binder that fills IncomeManageA's four view fields from a view tree and clears them
 * again on unbind.
 */
package com.dorsavio.agriculture.mine.activities;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.common.widgets.LoadingLayout;
import com.dorsavio.agriculture.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class IncomeManageA_ViewBinding implements Unbinder {
    private IncomeManageA target;

    /**
     * Uses the window's decor view as the root, so the activity's content view must already be
     * set.
     */
    public IncomeManageA_ViewBinding(IncomeManageA target) {
        this(target, target.getWindow().getDecorView());
    }

    public IncomeManageA_ViewBinding(IncomeManageA target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type. The
        // string names the field in that error.
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.mLoadingLayout, "field 'mLoadingLayout'", LoadingLayout.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager2 = Utils.findRequiredViewAsType(source, R.id.mViewPager2, "field 'mViewPager2'", ViewPager2.class);
    }

    @Override
    public void unbind() {
        IncomeManageA target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views once unbound.
        target.mSmartRefreshLayout = null;
        target.mLoadingLayout = null;
        target.mTabLayout = null;
        target.mViewPager2 = null;
    }
}
