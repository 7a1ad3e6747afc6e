/*
 * Shows a two-tab pager of device lists for one device mode and lets the user scan a code to add a
 * device. star writes an int mode into the intent, and getIntentData reads it into from,
 * defaulting to 0. initView uses from for the title, and initTabLayout passes it with a matching
 * type string to each page fragment. Tapping the right icon asks for storage and camera
 * permissions and opens the scanner for a result. onActivityResult takes device_key and
 * device_token from the scanned text's query and opens the product info screen with them.
 */
package com.dorsavio.agriculture.device.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.utils.ColorUtil;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.device.fragment.DeviceTypeListF;
import com.dorsavio.agriculture.util.ToastUtil;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备列表 A
 */
public class DeviceTypeListA extends BaseActivity {

    /**
     * Extra key shared by star and getIntentData, so the mode written to the intent is the one
     * read back.
     */
    private static final String FROM = "from";
    @BindView(R.id.mTabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.mViewPager2)
    ViewPager2 mViewPager2;
    @BindView(R.id.ivRight)
    ImageView ivRight;

    /**
     * Mode chosen by the caller: 0 means control devices, and any other value is treated as
     * monitor devices in both the title and the fragment type string.
     */
    private int from;

    /**
     * Entry point for other screens; the mode travels to the new activity only as the FROM extra.
     */
    public static void star(Context context, int from) {
        Intent intent = new Intent(context, DeviceTypeListA.class);
        intent.putExtra(FROM, from);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_type_list;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
    }

    @Override
    protected void getIntentData() {
        // A missing extra falls back to 0, so the screen then behaves as the control-device list.
        from = getIntent().getIntExtra(FROM, 0);
    }

    @Override
    protected void initPackageNameShow(boolean isAgriculture) {
        // Tab text colors and indicator color are switched by the same flag, so both always come
        // from the same one of the two resource sets.
        mTabLayout.setTabTextColors(ColorUtil.getColorStateList(this, isAgriculture ? R.color.tablayout_text_colors : R.color.tablayout_text_colors_cultivate));
        mTabLayout.setSelectedTabIndicatorColor(ColorUtil.getColor(this, isAgriculture ? R.color.tablayout_indicator_color : R.color.tablayout_indicator_color_cultivate));
    }

    private void initView() {
        // from 0 gives the control-device title; any other value, such as 1, gives the
        // monitor-device title.
        setTitleText(from == 0 ? "控制设备" : "监测设备");
        ivRight.setVisibility(View.VISIBLE);
        // The icon starts the scan flow through onViewClicked.
        ivRight.setImageResource(R.drawable.mine_scan);
        initTabLayout();
    }

    /**
     * The titles list drives both the adapter's page count and the tab labels, so tabs and pages
     * stay matched by index.
     */
    public void initTabLayout() {
        List<String> tabTitles = new ArrayList<>();
        tabTitles.add("我的设备");
        tabTitles.add("共享设备");
        mViewPager2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        FragmentStateAdapter adapter = new FragmentStateAdapter(this) {

            @Override
            public Fragment createFragment(int position) {
                // Each page gets its tab index (0 for own devices, 1 for shared ones), the mode
                // and a type string; for example, from 1 at position 1 gives newInstance(1, 1,
                // "monitor").
                return DeviceTypeListF.newInstance(position, from, from == 0 ? "control" : "monitor");
            }

            @Override
            public int getItemCount() {
                return tabTitles.size(); // Number of tabs
            }
        };
        mViewPager2.setAdapter(adapter);
        // attach must come after setAdapter, because the mediator needs the adapter in place to
        // create the tabs. The booleans turn on tab rebuilding when the adapter's data changes and
        // turn off smooth scrolling when a tab is tapped.
        new TabLayoutMediator(mTabLayout, mViewPager2, true, false,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(TabLayout.Tab tab, int position) {
                        tab.setText(tabTitles.get(position));
                    }
                }).attach();
        mViewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
    }

    /**
     * Asks for all three permissions, showing an explanation dialog first and a settings dialog
     * for permissions that were denied for good; the scanner opens only when all three are
     * granted, otherwise nothing further happens.
     */
    private void addDevice() {
        PermissionX.init(this)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .explainReasonBeforeRequest()
                .onExplainRequestReason((scope, deniedList, beforeRequest) -> scope.showRequestReasonDialog(deniedList, "为了保证程序正常工作，请您同意以下权限申请", "同意", "拒绝"))
                .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "同意", "拒绝"))
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        Intent intent = new Intent(mContext, ScanBaseActivity.class);
                        // 999 is the request code that onActivityResult matches to recognise the
                        // scanner's reply.
                        startActivityForResult(intent, 999);
                    }
                });
    }

    @OnClick(R.id.ivRight)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ivRight) {
            addDevice();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the scanner request is handled; resultCode is not examined, so any non-null
        // returned data is processed.
        if (requestCode == 999) {
            if (data != null) {
                // The scanned text comes back under the "wannooData" extra.
                String value = data.getStringExtra("wannooData");
                // Both substrings only need to appear somewhere in the text; the text is then read
                // as a URI, so "...?device_key=A&device_token=B" yields key "A" and token "B".
                if (value.contains("device_key") && value.contains("device_token")) {
                    Uri uri = Uri.parse(value);
                    String key = uri.getQueryParameter("device_key");
                    String token = uri.getQueryParameter("device_token");
                    Intent intent = new Intent(mContext, ProductsInfoActivity.class);
                    intent.putExtra("key", key);
                    intent.putExtra("token", token);
                    startActivity(intent);
                } else {
                    // Scans without both parameters get a centered toast asking the user to scan
                    // again.
                    ToastUtil.showToastCenter("链接错误，请重新扫描");
                }
            }
        }
    }

}
