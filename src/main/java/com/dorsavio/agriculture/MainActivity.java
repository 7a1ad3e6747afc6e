/*
 * Hosts three tab fragments (Home, Plots, Mine) in one container. Each is created on first
 * selection and afterwards hidden and shown rather than replaced. Fragments are tagged "tab0" to
 * "tab2" so that, after recreation, init can find the restored instances and hide them before
 * showTab(0) shows the first. current tracks the selected index, -1 before any tab is shown. init
 * also starts a default-data request whose parsed result is stored on the application.
 */
package com.dorsavio.agriculture;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.common.utils.GsonUtils;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.mine.bean.DefaultData;
import com.dorsavio.agriculture.tab.GroundParentFragment;
import com.dorsavio.agriculture.tab.HomeFragment;
import com.dorsavio.agriculture.tab.MineFragment;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.OKHttpUtil;

/**
 * The tab host opened after log-in: Home, Plots and Mine.
 */
public class MainActivity extends BaseActivity {

    /**
     * Slot i holds the fragment for tab i and is null until that tab is first shown.
     */
    private final Fragment[] fragments = new Fragment[3];
    private TextView[] tabs;
    private int current = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tabs = new TextView[]{findViewById(R.id.tvTabHome), findViewById(R.id.tvTabGround), findViewById(R.id.tvTabMine)};
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tabs[i].setOnClickListener(v -> showTab(index));
        }
        // Restored fragments would otherwise all be visible; hiding them keeps showTab's rule that
        // only fragments[current] is shown.
        if (savedInstanceState != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (int i = 0; i < fragments.length; i++) {
                fragments[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);
                if (fragments[i] != null) {
                    transaction.hide(fragments[i]);
                }
            }
            transaction.commitAllowingStateLoss();
        }
        showTab(0);
        getDefault();
    }

    /** The screens that read AApplication.defaultData expect it fetched at start. */
    private void getDefault() {
        OKHttpUtil.getDefault(new CustomCallback() {
            @Override
            public void requestSuccess(int code, String result, String msg) {
                // Only code 0 replaces defaultData; any other code leaves the previous value in
                // place.
                if (code == 0) {
                    AApplication.getInstance().defaultData = GsonUtils.parseJSON(result, DefaultData.class);
                }
            }
        });
    }

    public void showTab(int index) {
        // Reselecting the current tab does nothing.
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Skipped on the first call, while current is still -1.
        if (current >= 0) {
            transaction.hide(fragments[current]);
            tabs[current].setSelected(false);
        }
        if (fragments[index] == null) {
            // Index 0 and index 1 use factory methods; any other index creates a MineFragment.
            fragments[index] = index == 0 ? HomeFragment.newInstance()
                    : index == 1 ? GroundParentFragment.newInstance("homeTab", "", "", "", "", "")
                    : new MineFragment();
            transaction.add(R.id.flContent, fragments[index], "tab" + index);
        } else {
            transaction.show(fragments[index]);
        }
        // commitAllowingStateLoss lets a tab switch go through even after state is saved, at the
        // cost of the change possibly being lost on restore.
        transaction.commitAllowingStateLoss();
        tabs[index].setSelected(true);
        current = index;
    }
}
