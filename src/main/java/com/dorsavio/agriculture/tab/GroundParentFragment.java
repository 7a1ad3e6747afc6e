/*
 * Hosts the "my plots" screen: a title bar whose back and add icons are shown or hidden by a flag
 * argument, above a two-tab pager whose pages are GroundFragment instances. newInstance packs six
 * strings into the arguments, initrguments reads them back into fields, and createFragment
 * forwards all of them unchanged to every page, so both tabs see the same flag and device values.
 * init builds the title bar and then the tabs. The add icon requests storage and location
 * permissions and opens the plot-creation screen only when all four are granted.
 * initPackageNameShow recolours the tab text and indicator for one of two colour schemes.
 */
package com.dorsavio.agriculture.tab;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.utils.ColorUtil;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.BaseFragment;
import com.dorsavio.agriculture.base.utils.ConvertUtils;
import com.dorsavio.agriculture.ground.activity.GroundCreateA;
import com.dorsavio.agriculture.ground.fragment.GroundFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

public class GroundParentFragment extends BaseFragment {
    /**
     * Argument key for the caller tag; initView compares the value with "homeTab",
     * "AlarmBindDevice", "CreateDevice" and "ExceptionAlert".
     */
    public static final String FLAG = "flag";//是不是有数据从哪个页面跳转过来
    /**
     * Key under which newInstance stores its deviceId parameter; the value is read back into
     * alarmUUID.
     */
    public static final String AlARMUUID = "alarmUUID";//uuid
    public static final String CREATEDEVICEKEY = "create_device_key";//key
    public static final String CREATEDEVICETOKEN = "create_device_token";//token
    public static final String CREATEDEVICETYPE = "create_device_type";//type
    public static final String CREATEDEVICENAME = "create_device_name";//name
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.mTabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.mViewPager2)
    ViewPager2 mViewPager2;
    @BindView(R.id.viewTop)
    View viewTop;
    /**
     * Null when no arguments or no flag were given; TextUtils.equals treats null as unequal to
     * every tag, so both the back and add icons stay visible.
     */
    private String flag;//是不是有数据从哪个页面跳转过来
    private String alarmUUID;//uuid
    private String create_device_key;//key
    private String create_device_token;//token
    private String create_device_type;//type
    private String create_device_name;//name

    /**
     * Putting the values in the argument Bundle lets them survive fragment re-creation; any of
     * them may be null.
     */
    public static GroundParentFragment newInstance(String flag, String deviceId, String create_devicekey,
                                                   String create_devicetoken, String create_devicetype, String create_devicename) {
        GroundParentFragment fragment = new GroundParentFragment();
        Bundle args = new Bundle();
        args.putString(FLAG, flag);
        args.putString(AlARMUUID, deviceId);
        args.putString(CREATEDEVICEKEY, create_devicekey);
        args.putString(CREATEDEVICETOKEN, create_devicetoken);
        args.putString(CREATEDEVICETYPE, create_devicetype);
        args.putString(CREATEDEVICENAME, create_devicename);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initrguments(Bundle args) {
        // A missing Bundle leaves all six fields null rather than failing.
        if (args != null) {
            flag = args.getString(FLAG);
            alarmUUID = args.getString(AlARMUUID);
            create_device_key = args.getString(CREATEDEVICEKEY);
            create_device_token = args.getString(CREATEDEVICETOKEN);
            create_device_type = args.getString(CREATEDEVICETYPE);
            create_device_name = args.getString(CREATEDEVICENAME);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ground_parent;
    }

    @Override
    protected void init() {
        initView();
    }

    @Override
    protected void initPackageNameShow(boolean isAgriculture) {
        // isAgriculture picks between two resources for both the tab text state list and the
        // indicator, e.g. false selects the _cultivate variants.
        mTabLayout.setTabTextColors(ColorUtil.getColorStateList(getActivity(),
                isAgriculture ? R.color.tablayout_text_colors : R.color.tablayout_text_colors_cultivate));
        mTabLayout.setSelectedTabIndicatorColor(ColorUtil.getColor(getActivity(),
                isAgriculture ? R.color.tablayout_indicator_color : R.color.tablayout_indicator_color_cultivate));
    }


    private void initView() {
        tvTitle.setText("我的地块");
        // From API 19 up, the spacer view takes the status bar height; the cast requires viewTop
        // to sit in a LinearLayout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewTop.getLayoutParams();
            layoutParams.height = ConvertUtils.getStatusBarHeight(getActivity().getResources());
            viewTop.setLayoutParams(layoutParams);
        }

        // Only the "homeTab" caller hides the back arrow, e.g. flag "CreateDevice" still shows it
        // but hides the add icon below.
        if (TextUtils.equals("homeTab", flag)) {
            ivBack.setVisibility(View.GONE);
        } else {
            ivBack.setVisibility(View.VISIBLE);
        }
        ivRight.setImageResource(R.drawable.add);
        if (TextUtils.equals("AlarmBindDevice", flag) ||  //从这些页面跳过来的 不显示添加按钮
                TextUtils.equals("CreateDevice", flag) ||
                TextUtils.equals("ExceptionAlert", flag)
        ) {
            ivRight.setVisibility(View.GONE);
        } else {
            ivRight.setVisibility(View.VISIBLE);
        }

        initTabLayout();
    }


    @OnClick({R.id.ivBack, R.id.ivRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivRight:
                // explainReasonBeforeRequest makes PermissionX show the reason dialog before the
                // system prompt as well as after a denial; the beforeRequest flag is ignored, so
                // both dialogs use the same text.
                PermissionX.init(getActivity())
                        .permissions(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                        .explainReasonBeforeRequest()
                        .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                            @Override
                            public void onExplainReason(@NonNull ExplainScope scope, @NonNull List<String> deniedList, boolean beforeRequest) {
                                scope.showRequestReasonDialog(deniedList, "为了保证程序正常工作，请您同意以下权限申请", "同意", "拒绝");
                            }
                        })
                        .onForwardToSettings(new ForwardToSettingsCallback() {
                            @Override
                            public void onForwardToSettings(@NonNull ForwardScope scope, @NonNull List<String> deniedList) {
                                // Reached for permissions the user denied permanently; this dialog
                                // points to the app settings instead of prompting again.
                                scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "同意", "拒绝");
                            }
                        })
                        .request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                                // A partial grant does nothing, so the creation screen opens only
                                // once every listed permission is held.
                                if (allGranted) {
                                    GroundCreateA.star(getActivity(), "", "", "",0,12);
                                }
                            }

                        });
                break;
        }
    }

    public void initTabLayout() {
        String[] nameList = new String[]{"已创建", "已加入"};
        // Swiping is disabled, so pages change only through the tab strip, which TabLayoutMediator
        // wires to the pager.
        mViewPager2.setUserInputEnabled(false);
        mViewPager2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // Passing this fragment ties the pages to its child FragmentManager and lifecycle; the
        // page count follows nameList, so adding a label adds a page.
        mViewPager2.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return nameList.length;
            }

            @Override
            public Fragment createFragment(int position) {
                // position 0 or 1 tells each GroundFragment which tab it serves.
                return GroundFragment.newInstance(position,flag,alarmUUID,
                        create_device_key,create_device_token,create_device_type,create_device_name);
            }
        });
        // attach must follow setAdapter, because the mediator builds one tab per adapter item and
        // fails if the pager has no adapter yet.
        new TabLayoutMediator(mTabLayout, mViewPager2, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(nameList[position]);
            }
        }).attach();

        // Each override only calls the superclass, so registering this callback changes no
        // behaviour.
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
