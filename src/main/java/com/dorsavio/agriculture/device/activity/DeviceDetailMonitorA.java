/*
 * Shows one monitoring device. It reads a device id and a card id from the launching intent,
 * fetches the card over the network and, on success, titles the screen with the device name and
 * builds two tabs: a chart fragment given both ids and a list fragment. mLoadingLayout reports the
 * outcome as a network error, a request error or success. The pager is only built after a
 * successful fetch, so device is already set when initViewShow reads it. The settings icon opens
 * DeviceSettingA for the same device id.
 */
package com.dorsavio.agriculture.device.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.utils.ColorUtil;
import com.common.utils.GsonUtils;
import com.common.utils.NetworkUtil;
import com.common.widgets.LoadingLayout;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.device.bean.CardData;
import com.dorsavio.agriculture.device.bean.Device;
import com.dorsavio.agriculture.device.fragment.DeviceDetailMonitorChartF;
import com.dorsavio.agriculture.device.fragment.DeviceDetailMonitorListF;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 监测设备
 */
public class DeviceDetailMonitorA extends BaseActivity {

    private String deviceId;
    private String cardId;

    /**
     * Launch helper; the extra keys "deviceId" and "cardId" must match the ones getIntentData
     * reads back.
     */
    public static void star(Context context, String deviceId, String cardId) {
        Intent intent = new Intent(context, DeviceDetailMonitorA.class);
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("cardId", cardId);
        context.startActivity(intent);
    }

    @BindView(R.id.mTabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.mViewPager2)
    ViewPager2 mViewPager2;
    @BindView(R.id.mLoadingLayout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.ivRight)
    ImageView ivRight;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_detail_monitor;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        initData(0);
    }

    @Override
    protected void getIntentData() {
        deviceId = getIntent().getStringExtra("deviceId");
        cardId = getIntent().getStringExtra("cardId");
    }

    @Override
    protected void initPackageNameShow(boolean isAgriculture) {
        // isAgriculture picks between two colour sets for both tab text and indicator.
        mTabLayout.setTabTextColors(ColorUtil.getColorStateList(this, isAgriculture ? R.color.tablayout_text_colors : R.color.tablayout_text_colors_cultivate));
        mTabLayout.setSelectedTabIndicatorColor(ColorUtil.getColor(this, isAgriculture ? R.color.tablayout_indicator_color : R.color.tablayout_indicator_color_cultivate));
    }

    private void initView() {
        ivRight.setImageResource(R.drawable.setting_white);
        ivRight.setVisibility(View.VISIBLE);

    }

    @OnClick({R.id.ivRight})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ivRight) {
            // Only the device id is passed on; the card id stays with this screen.
            DeviceSettingA.star(mContext, deviceId);
        }
    }

    private void initViewShow() {
        // Appending "" turns a null name into the text "null" instead of handing null to
        // setTitleText.
        setTitleText(device.getMeta().getName() + "");
        initTabLayout();
    }

    private void initData(int refreshMode) {
        // refreshMode is recorded before the fetch starts; init passes 0.
        this.refreshMode = refreshMode;
        getDevice();
    }

    private int refreshMode;
    public Device device;

    public void getDevice() {
        // With no connection the request is never sent and the network error view is shown
        // instead.
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mLoadingLayout.showNetworkError();
            return;
        }

        OKHttpUtil.getCardInfo(cardId, new CustomCallback() {
            @Override
            public void requestSuccess(int code, String result, String error) {
                // Only code 0 counts as success; any other code shows the request error and leaves
                // device as it was.
                if (code == 0) {
                    CardData cardData = GsonUtils.parseJSON(result, CardData.class);
                    // device holds the parsed card, which initViewShow reads for the title.
                    device = cardData.getCard();
                    initViewShow();
                    mLoadingLayout.showSuccess();
                } else {
                    mLoadingLayout.showRequestError();
                }
            }
        });
    }

    public void initTabLayout() {
        List<String> tabTitles = new ArrayList<>();
        tabTitles.add("图表");
        tabTitles.add("列表");
        // Swiping is off, so pages change only when a tab is tapped.
        mViewPager2.setUserInputEnabled(false); //不允许滑动
        mViewPager2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        mViewPager2.setAdapter(new FragmentStateAdapter(this) {

            @Override
            public Fragment createFragment(int position) {
                // Position 0 gets the chart fragment with both ids; every other position, here
                // only 1, gets the list fragment.
                if (position == 0) {
                    return DeviceDetailMonitorChartF.newInstance(deviceId, cardId);
                }
                return DeviceDetailMonitorListF.newInstance();
            }

            @Override
            public int getItemCount() {
                // The page count follows the title list, so adding a title adds a page, and every
                // page after the first is a list fragment.
                return tabTitles.size();
            }
        });

        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(mTabLayout, mViewPager2, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                tab.setText(tabTitles.get(position));
            }
        });
        // attach needs the adapter already set on the pager, which is why it comes after
        // setAdapter.
        tabLayoutMediator.attach();

        // Each callback method only forwards to the base class and adds no behaviour.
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

}
