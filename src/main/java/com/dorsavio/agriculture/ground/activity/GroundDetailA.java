/*
 * Shows one plot, identified by homeId and roomId, as a collapsing header with its photo and
 * attributes above four swipeable tabs for monitoring, device control, automation and plot info.
 * getIntentData reads the ids and mode from the launch intent. init builds the toolbar and tabs,
 * then requests the plot detail. The parsed Room is kept in the room field and drawn by
 * initViewShow, which also runs when the plot-info tab reports a change and when a RefreshRoom
 * event arrives. The more-menu offers edit and delete for an own plot (mPosition 0) and a leave
 * request otherwise. Adding a device first asks for camera and storage permissions.
 */
package com.dorsavio.agriculture.ground.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.basepopup.BasePopupWindow;
import com.common.utils.AppUtil;
import com.common.utils.ColorUtil;
import com.common.utils.GsonUtils;
import com.common.utils.NetworkUtil;
import com.common.utils.map.GuideUtil;
import com.common.widgets.DialogCommon;
import com.dorsavio.agriculture.Constants;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseFragmentActivity;
import com.dorsavio.agriculture.base.utils.ConvertUtils;
import com.dorsavio.agriculture.base.tools.ToolsText;
import com.dorsavio.agriculture.device.ItemDragStatusListener;
import com.dorsavio.agriculture.device.activity.ScanBaseActivity;
import com.dorsavio.agriculture.device.fragment.DeviceAutoF;
import com.dorsavio.agriculture.device.fragment.DeviceControlF;
import com.dorsavio.agriculture.device.fragment.DeviceMonitorF;
import com.dorsavio.agriculture.even.EventUtil;
import com.dorsavio.agriculture.even.MessageEvent;
import com.dorsavio.agriculture.even.MessageEventEnum;
import com.dorsavio.agriculture.ground.bean.Room;
import com.dorsavio.agriculture.ground.bean.RoomData;
import com.dorsavio.agriculture.ground.fragment.GroundDetailF;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.DialogUtil;
import com.dorsavio.agriculture.util.GlideUtil;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.dorsavio.agriculture.util.StringUtil;
import com.dorsavio.agriculture.widget.PopupList;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroundDetailA extends BaseFragmentActivity implements ItemDragStatusListener {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.viewTop)
    View viewTop;
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mAppBarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.img_ground)
    ImageView imgGound;
    @BindView(R.id.mTabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.mViewPager2)
    ViewPager2 mViewPager2;
    @BindView(R.id.mCollapsingToolbarLayout)
    CollapsingToolbarLayout mCollapsingToolbarLayout;

    @BindView(R.id.tvPZ)
    TextView tvPZ;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_name)
    TextView tvName;
    /**
     * Each fragment reference is assigned only when the pager's adapter creates that page. It
     * stays null until the tab has been built and is replaced if the adapter recreates the page.
     */
    private DeviceMonitorF mDeviceMonitorF;
    private GroundDetailF mGroundDetailF;
    private DeviceControlF mDeviceControlF;
    private DeviceAutoF mDeviceAutoF;

    /**
     * roomId and homeId come from the launch intent. They are passed to all four tab fragments and
     * to the detail, leave and delete requests.
     */
    private String roomId;
    private String homeId;
    /**
     * Null until the detail request succeeds. The history, edit and navigation actions read it.
     */
    private Room room;//房间详情

    /**
     * Launches this screen. The extra keys "position", "homeId" and "roomId" must match those read
     * in getIntentData, and position selects the own-plot (0) or shared-plot menu.
     */
    public static void star(Context mContext, int position,String homeId,String roomId) {
        Intent intent = new Intent(mContext, GroundDetailA.class);
        intent.putExtra("position", position);
        intent.putExtra("homeId",homeId);
        intent.putExtra("roomId",roomId);
        mContext.startActivity(intent);
    }

    /**
     * Also sent to the monitor and control fragments, together with the flag mPosition == 0.
     */
    private int mPosition;//地块 //0 我的地块 1：分享给我的地块

    @Override
    protected void getIntentData() {
        // A missing extra defaults to 0, so the screen then behaves as for an own plot and shows
        // the edit and delete options.
        mPosition = getIntent().getIntExtra("position", 0);
        homeId = getIntent().getStringExtra("homeId");
        roomId = getIntent().getStringExtra("roomId");

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
    }

    @Override
    protected void initPackageNameShow(boolean Agriculture) {
        // The boolean passed in chooses between two tab text and indicator colour sets.
        mTabLayout.setTabTextColors(ColorUtil.getColorStateList(GroundDetailA.this,Agriculture?R.color.tablayout_text_colors:R.color.tablayout_text_colors_cultivate));
        mTabLayout.setSelectedTabIndicatorColor(ColorUtil.getColor(GroundDetailA.this,Agriculture?R.color.tablayout_indicator_color:R.color.tablayout_indicator_color_cultivate));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ground_detail;
    }

    private void initView() {
        tvTitle.setText("地块详情");

        ivRight.setImageResource(R.drawable.more_white);
        ivRight.setVisibility(View.VISIBLE);

        // On API 19 and later the spacer above the toolbar is sized to the status bar height,
        // keeping room for the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //获取顶部状态栏高度
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewTop.getLayoutParams();
            layoutParams.height = ConvertUtils.getStatusBarHeight(getResources());
            viewTop.setLayoutParams(layoutParams);
        }

        //设置标题栏
        setSupportActionBar(mToolbar);

        // Fades the toolbar background in as the header collapses.
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // The offset i runs from 0 (fully expanded) down to minus the total scroll range
                // (collapsed), so alpha goes from 0 to 1. For example, with a range of 400 px and
                // i = -100, alpha is 100 / 400 = 0.25.
                float alpha = Math.abs(i * 1.0f) / appBarLayout.getTotalScrollRange();
                // Only the alpha changes; the base colour is the application's title bar colour
                // id.
                int titleBarBCId = AApplication.getInstance().getTitleBarBCId();
                mToolbar.setBackgroundColor(ColorUtil.changeAlpha(getResources().getColor(titleBarBCId), alpha));
            }
        });

        // Tabs are set up before the request, so the pager exists while the detail loads. The
        // header texts keep their layout values until getRoomDetail draws them.
        initTabLayout();

        getRoomDetail();

    }


    /**
     * Stores the room and fills the header. A null room leaves the old texts in place but still
     * sets the stored field to null.
     */
    public void initViewShow(Room room) {
        this.room = room;
        if (room != null) {
            tvName.setText("名称：" + room.getName());
            // The address line appears only when the address itself is non-empty, with province,
            // city and county put in front through ToolsText.getText. Any missing extra falls back
            // to the "无" text, and each field below follows the same pattern.
            if (room.getExtra() != null && room.getExtra().getAddress() != null && !"".equals(room.getExtra().getAddress())) {
                tvAddress.setText("地块位置：" + ToolsText.getText(room.getExtra().getProvince()) + ToolsText.getText(room.getExtra().getCity()) + ToolsText.getText(room.getExtra().getCounty()) + room.getExtra().getAddress());
            }else {
                tvAddress.setText("地块位置：无");
            }

            // Without an image, the empty string still goes through Constants.getImageUrl, so
            // imgGound always gets a load request.
            String image = "";
            if (room.getExtra() != null && room.getExtra().getImage() != null) {
                image = room.getExtra().getImage();
            }
            GlideUtil.displayImage(mContext, Constants.getImageUrl(image), imgGound);

            // Area is shown through StringUtil.to2 with the mu unit whenever getMu_area is
            // non-null. Unlike the text fields, there is no empty-string check here.
            if (room.getExtra() != null && room.getExtra().getMu_area()!= null ) {
                tvArea.setText("地块面积：" + StringUtil.to2(room.getExtra().getMu_area()) + "亩");
            }else {
                tvArea.setText("地块面积：无");
            }

            if (room.getExtra() != null && room.getExtra().getType_name() != null && !"".equals(room.getExtra().getType_name()) ) {
                tvType.setText("养殖类型：" + room.getExtra().getType_name());
            }else {
                tvType.setText("养殖类型：无");
            }

            if (room.getExtra() != null && room.getExtra().getVarieties() != null && !"".equals(room.getExtra().getVarieties())) {
                tvPZ.setText("养殖品种：" + room.getExtra().getVarieties());
            }else {
                tvPZ.setText("养殖品种：无");
            }


        }
    }

    /**
     * The order of the title list fixes both the tab labels and which fragment each page index
     * creates. The list and the createFragment branches must be kept in step when tabs are added
     * or reordered.
     */
    public void initTabLayout() {
        List<String> tabTitles = new ArrayList<>();
        tabTitles.add("监测信息");
        tabTitles.add("控制设备");
        tabTitles.add("自动化");
        tabTitles.add("地块信息");
        mViewPager2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // FragmentStateAdapter creates pages on demand, so each fragment is built, and its
        // listener attached, when its page is first needed.
        mViewPager2.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return tabTitles.size();
            }

            @Override
            public Fragment createFragment(int i) {
                if (i == 0) {
                    // The monitor and control pages register this activity for drag callbacks.
                    // That lets page swiping be paused while one of their items is dragged.
                    mDeviceMonitorF = DeviceMonitorF.newInstance(mPosition, "", roomId,homeId,"GroundDetail",mPosition == 0);
                    mDeviceMonitorF.setItemDragStatusListener(GroundDetailA.this);
                    return mDeviceMonitorF;
                } else if (i == 1) {
                    mDeviceControlF = DeviceControlF.newInstance(mPosition, "", "" + roomId,homeId,"GroundDetail",mPosition == 0);
                    mDeviceControlF.setItemDragStatusListener(GroundDetailA.this);
                    return mDeviceControlF;
                }else if (i == 2) {
                    mDeviceAutoF = DeviceAutoF.newInstance(roomId,homeId,"GroundDetail");
                    return mDeviceAutoF;
                }else if (i == 3) {
                    mGroundDetailF = GroundDetailF.newInstance(homeId,roomId);
                    // The plot-info page reports room changes back here, which redraws the header
                    // without a new request.
                    mGroundDetailF.setRoomDetailChangeListener(new GroundDetailF.RoomDetailChangeListener() {
                        @Override
                        public void onChange(Room room) {
                            initViewShow(room);
                        }
                    });
                    return mGroundDetailF;
                }
                return null;

            }
        });

        // Links tabs to pages. The third argument keeps the tabs in sync if the adapter's data
        // changes, and the fourth turns off smooth scrolling, so tapping a distant tab jumps
        // straight to it.
        new TabLayoutMediator(mTabLayout, mViewPager2, true, false, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int i) {
                tab.setText(tabTitles.get(i));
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
     * Fetches the plot detail for homeId and roomId; only a requestCode of 0 is parsed, and other
     * codes leave the screen unchanged. It runs once from initView and again for each RefreshRoom
     * event.
     */
    public void getRoomDetail() {
        OKHttpUtil.getRoomDetail(homeId, roomId, new CustomCallback() {
            @Override
            public void requestSuccess(int requestCode, String data, String message) {
                Log.e("获取地块详情Success", data);
                if (requestCode == 0) {

                    // RoomData wraps the Room, which replaces the stored room before drawing.
                    RoomData roomData = GsonUtils.parseJSON(data, RoomData.class);

                    room = roomData.getRoom();
                    //初始化页面显示
                    initViewShow(room);
                }
            }
        });
    }

    /**
     * //提交离开地块的申请
     */
    public void outRoom() {
        // Without a connection, the failure dialog is shown and no request is sent.
        if (!NetworkUtil.isConnected(getApplication())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        // The request lifecycle drives one loading dialog: onStart shows the locking state, and
        // onError turns it into a failure. requestSuccess shows success for code 0, or the
        // server's message otherwise. Leaving needs the owner's approval, so success does not
        // change this screen.
        OKHttpUtil.outRoom(roomId, new CustomCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);

                mDialogLoading.setLocking("提交申请");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);

                Log.e("提交退出地块申请onError", response.getException().getMessage() + "");

                mDialogLoading.setLockedFailed("申请失败");
            }

            @Override
            public void requestSuccess(int requestCode, String data, String message) {
                Log.e("提交退出地块申请onSuccess", data);
                if (requestCode == 0) {
                    mDialogLoading.setLockedSuccess("申请成功");
                } else {
                    mDialogLoading.setLockedFailed(message);
                }
            }
        });
    }

    /**
     * 请求删除地块
     *
     * @param homeId
     * @param roomId
     */
    public void delRoom(String homeId, String roomId) {
        // Same connection guard as outRoom.
        if (!NetworkUtil.isConnected(getApplication())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        OKHttpUtil.delRoom(homeId, roomId, new CustomCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("删除地块");
                mDialogLoading.show();

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);

                Log.e("删除地块onError", response.getException().getMessage() + "");

                mDialogLoading.setLockedFailed("删除地块失败");
            }

            @Override
            public void requestSuccess(int requestCode, String data, String message) {
                Log.e("提交退出地块申请onSuccess", data);
                // On code 0 a RefreshRoom event is posted so other subscribers can refresh, and
                // then this screen closes.
                if (requestCode == 0) {
                    mDialogLoading.setLockedSuccess("删除地块成功");
                    EventUtil.sentEvent(MessageEventEnum.RefreshRoom.name());
                    finish();
                } else {
                    mDialogLoading.setLockedFailed(message);
                }
            }
        });
    }

    /**
     * Handles the back, more and map buttons bound by ButterKnife.
     */
    @OnClick({R.id.ivBack, R.id.ivRight, R.id.ivMap})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivRight:
                List<PopupList.Data> list = new ArrayList<>();
                list.add(new PopupList.Data("添加设备", 0));
                list.add(new PopupList.Data("种养历史", 1));
                // Menu ids, not list positions, decide the action in showPopup. An own plot gets
                // edit (2) and delete (3); a shared plot gets only leave (4).
                if (mPosition == 0) {//主账号
                    list.add(new PopupList.Data("编辑地块", 2));
                    list.add(new PopupList.Data("删除地块", 3));
                } else {
                    list.add(new PopupList.Data("退出地块", 4));
                }
                showPopup(ivRight, list);

                break;
            case R.id.ivMap:
                //判断是否已安装高德地图应用
                if (GuideUtil.isAvilible(mContext, "com.autonavi.minimap")) {//有安装
                    DialogUtil.showDialog(mContext, "是否要打开高德地图导航？", "取消", "打开", Gravity.CENTER, new DialogCommon.DialogListener() {
                        @Override //点击确定
                        public void sure(DialogCommon mDialog) {
                            mDialog.dismiss();
                            //打开高德地图导航到地块位置
                            if (room == null || room.getExtra() == null) {
                                return;
                            }
                            // Coordinates come from the room extra. If the detail has not loaded,
                            // confirming only closes the dialog.
                            double dlat = room.getExtra().getLatitude();//目的地纬度
                            double dlng = room.getExtra().getLongitude();//目的地经度
                            GuideUtil.openGaodeGuide(mContext, dlat, dlng, AppUtil.getAppName(mContext));
                        }

                        @Override
                        public void cancle(DialogCommon mDialog) {
                        }
                    });
                } else { //没有安装
                    DialogUtil.showDialog(mContext, "您尚未安装高德地图,是否跳转安装？", "取消", "安装", Gravity.CENTER, new DialogCommon.DialogListener() {
                        @Override //点击确定
                        public void sure(DialogCommon mDialog) {
                            mDialog.dismiss();
                            GuideUtil.downLoadGaode(mContext);
                        }

                        @Override
                        public void cancle(DialogCommon mDialog) {
                        }
                    });
                }

                break;
        }


    }


    /**
     * 显示PopupList
     *
     * @param anchorView
     */
    public void showPopup(View anchorView, List<PopupList.Data> dataList) {
        //创建弹窗
        PopupList popupList = new PopupList(mContext);

        // Blur is turned off, and the list is anchored below the tapped view, centred
        // horizontally.
        popupList.setBlurBackgroundEnable(false);
        //普通弹窗，相对点击位置弹出通用设置代码，这里分别设置对齐方式和一些基础设置
        popupList
                .setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        popupList.setData(dataList);
        popupList.setListener(new PopupList.Listener() {
            @Override
            public void itemClickListener(PopupList.Data data, int position) {
                // Dispatch uses each item's id, so the same switch serves both menu variants built
                // in onViewClicked.
                switch (data.getId()) {
                    case 0://添加设备
                        addDevice();
                        break;
                    case 1://种养历史
                        // History needs the room name, so this does nothing until the detail has
                        // loaded.
                        if (room != null) {
                            PlantingA.start(mContext, roomId, room.getName());
                        }
                        break;
                    case 2://编辑地块
                        // Opens the edit screen with the room object currently held.
                        GroundEditA.star(mContext, room);
                        break;
                    case 3://删除地块
                        // Deleting and leaving both go through a confirmation dialog, and only its
                        // confirm button starts delRoom or outRoom.
                        DialogUtil.showDialog(mContext, "是否需要删除地块？", "取消", "确定", Gravity.CENTER, new DialogCommon.DialogListener() {
                            @Override
                            public void sure(DialogCommon mDialog) {
                                mDialog.dismiss();
                                delRoom(homeId,roomId);
                            }

                            @Override
                            public void cancle(DialogCommon mDialog) {
                            }
                        });
                        break;
                    case 4://退出地块
                        DialogUtil.showDialog(mContext, "退出该地块需要农场主审核，是否提交退出地块的申请信息？", "取消", "提交", Gravity.CENTER, new DialogCommon.DialogListener() {
                            @Override
                            public void sure(DialogCommon mDialog) {
                                mDialog.dismiss();
                                //提交离开地块的申请
                                outRoom();
                            }

                            @Override
                            public void cancle(DialogCommon mDialog) {
                            }
                        });
                        break;
                }
            }
        });
        //显示弹窗
        popupList.showPopupWindow(anchorView);
    }

    /**
     * Receives the result of the scan screen that addDevice starts with request code 999. A null
     * result intent returns early.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 999:
                if (data == null) {
                    return;
                }
                String name = data.getStringExtra("name");
                break;
        }
    }

    //地块详情移动传感器时禁止父布局滑动
    @Override
    public void onItemDragStart() {
        mViewPager2.setUserInputEnabled(false);
    }

    @Override
    public void onItemDragEnd() {
        // Swiping is turned off on drag start and on each move, and turned back on only here, when
        // the drag ends.
        mViewPager2.setUserInputEnabled(true);
    }

    @Override
    public void onItemDragMoving() {
        mViewPager2.setUserInputEnabled(false);
    }

    /**
     * Requests storage and camera permissions through PermissionX before scanning. A reason dialog
     * is shown before the first request, and a settings dialog is shown for permissions that can
     * no longer be requested. The scan screen opens with roomId only when all are granted;
     * otherwise nothing happens.
     */
    private void addDevice () {
        PermissionX.init(this)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.CAMERA)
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
                        scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "同意", "拒绝");
                    }
                })
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        if (allGranted) {
                            Intent intent = new Intent(mContext, ScanBaseActivity.class);
                            intent.putExtra("roomId",roomId);
                            // The result comes back to onActivityResult under code 999.
                            startActivityForResult(intent, 999);
                        }
                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventUtil.unregisterEvent(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration happens in onStart and removal in onDestroy, so events are also received
        // while the activity is stopped in the background.
        EventUtil.registerEvent(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent messageEvent) {
        // Only the RefreshRoom message is handled, and it refetches the detail.
        if (messageEvent.getMessage().equals(MessageEventEnum.RefreshRoom.name())) {
            getRoomDetail();
        }
    }
}
