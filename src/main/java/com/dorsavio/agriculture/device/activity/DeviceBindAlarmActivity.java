/*
 * Shows a paged list of the home's alarm devices, lets the user tick some of them, and binds the
 * ticked ones to the device given at launch. star puts the device, land and home IDs and the
 * already-bound alarm IDs into the Intent, and getIntentData reads them back. init sets up the
 * views and loads the first page. initData records the page offset and refresh mode in fields, and
 * getHomeAlarms and its callbacks read them to decide whether to append, which spinner to stop and
 * which rows start ticked. The bind button sends the ticked uuids as JSON to alarmBindDevices,
 * which closes the screen on error or success.
 */
package com.dorsavio.agriculture.device.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.utils.GsonUtils;
import com.common.utils.NetworkUtil;
import com.common.widgets.LoadingLayout;
import com.common.widgets.ShapeTextView;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.device.adapter.DeviceBindAlarmAdapter;
import com.dorsavio.agriculture.device.bean.Device;
import com.dorsavio.agriculture.device.bean.DeviceListData;
import com.dorsavio.agriculture.even.EventUtil;
import com.dorsavio.agriculture.even.MessageEventEnum;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.dorsavio.agriculture.util.ThemUtil;
import com.dorsavio.agriculture.util.UserUtil;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * desc : 绑定报警器
 */
public class DeviceBindAlarmActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivCheck)
    ImageView ivCheck;
    @BindView(R.id.llCheck)
    LinearLayout llCheck;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mLoadingLayout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tvSure)
    ShapeTextView tvSure;


    /**
     * Intent extra keys. star writes these and getIntentData reads them, so the two must use the
     * same keys.
     */
    private static final String DEVICEUUID = "deviceUUID";//设备uuid
    private static final String GROUNDID = "groundID";//地块ID
    private static final String HOMEID = "homeID";//家庭ID
    /**
     * Holds the uuids of alarms already bound to the device; they arrive as a String ArrayList.
     */
    private static final String ALARMTARGETS = "alarmTargets";//已绑定的报警目标

    private String deviceUUID;
    private String groundID;
    private String homeID;

    /**
     * Backing list for the adapter. initRecyclerView replaces this instance and hands the new one
     * to the adapter, and every later read and write goes through this field.
     */
    private List<Device> devices = new ArrayList<>();
    private DeviceBindAlarmAdapter mAdapter;
    /**
     * Offset sent as the first paging argument: 0 for the first load and for refresh, and the
     * current row count for load-more. For example, after two full pages of 20 rows, load-more
     * asks for offset 40.
     */
    private int loadMoreForm;
    /**
     * Holds 0 for the first load, 1 for pull-to-refresh and 2 for load-more. It decides whether
     * rows are cleared or appended and which spinner the callbacks stop.
     */
    private int refreshMode;

    /**
     * Uuids that start ticked whenever a page is parsed.
     */
    private ArrayList<String> bindAlarmIds = new ArrayList<>();

    /**
     * Builds the launch Intent and starts the activity. alarmTargets may be null, because
     * getIntentData checks for that.
     */
    public static void star(Context context, String deviceUUID, String groundID, String homeID, ArrayList<String> alarmTargets) {
        Intent intent = new Intent(context, DeviceBindAlarmActivity.class);
        intent.putExtra(DEVICEUUID, deviceUUID);
        intent.putExtra(GROUNDID, groundID);
        intent.putExtra(HOMEID, homeID);
        intent.putExtra(ALARMTARGETS, alarmTargets);
        context.startActivity(intent);
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        initData(0);
    }

    @Override
    protected void getIntentData() {
        deviceUUID = getIntent().getStringExtra(DEVICEUUID);
        groundID = getIntent().getStringExtra(GROUNDID);
        homeID = getIntent().getStringExtra(HOMEID);
        ArrayList<String> alarmTargetList = getIntent().getStringArrayListExtra(ALARMTARGETS);
        // The list extra can be missing, so it is copied only when present and bindAlarmIds then
        // stays empty.
        if(alarmTargetList != null){
            bindAlarmIds.addAll(alarmTargetList);
        }

    }


    private void initView(){

        tvSure.setSolid(ThemUtil.getThemColor());

        tvTitle.setText("报警器列表");
        // Picks one of two check-box drawables based on the application's isAgriculture flag.
        ivCheck.setBackgroundResource(AApplication.getInstance().isAgriculture() ? R.drawable.selector_check : R.drawable.selector_check_cultivate);
        // Shows the select-all control, which onViewClicked handles through llCheck.
        llCheck.setVisibility(View.VISIBLE);
        tvSure.setText("绑定");

        initSmartRefreshLayout();
        initRecyclerView();
    }

    private void initSmartRefreshLayout() {
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this).setSpinnerStyle(SpinnerStyle.FixedBehind).setAccentColorId(R.color.black60));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this).setAccentColorId(R.color.black60));
        // Lets load-more start even when the rows don't fill the screen, so a short first page can
        // still request the next one.
        mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //下拉，局部刷新数据
                initData(1);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                //上拉，加载更多数据
                initData(2);
            }
        });
    }

    private void initRecyclerView(){
        devices = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the same list object that devices now points to.
        mAdapter = new DeviceBindAlarmAdapter(devices);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Flips the tick on the tapped row and redraws only that row, passing the device
                // as the change payload.
                Device device = devices.get(position);
                device.setCheck(!device.isCheck());
                mAdapter.setData(position,device);
                mAdapter.notifyItemChanged(position,device);
            }
        });
    }

    private void initData(int mode) {

        // Mode 2 pages from the end of what is already loaded. Any other mode starts again at 0.
        if(mode == 2){
            loadMoreForm = devices.size();
        }else {
            loadMoreForm = 0;
        }

        refreshMode = mode;

        getHomeAlarms();
    }



    /**
     * 获取家庭下的报警器列表
     */
    public void getHomeAlarms() {

        //检查网络
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            // When offline, shows the network-error state and stops the spinner for the current
            // mode. Mode 0 has no spinner to stop.
            mLoadingLayout.showNetworkError();
            if(refreshMode == 1){
                mSmartRefreshLayout.finishRefresh();
            }
            if(refreshMode == 2){
                mSmartRefreshLayout.finishLoadMore();
            }
            return;
        }

        // Asks for 20 rows from loadMoreForm. The home ID comes from UserUtil, not from the homeID
        // extra.
        OKHttpUtil.getHomeAlarms(loadMoreForm,20,UserUtil.getInstance().getHomeID(), new CustomCallback() {

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                AApplication.getInstance().printLog("获取农场报警器列表onError",response.getException().toString());
                // A transport failure replaces the list with the request-error state. The spinner
                // is stopped in onFinish.
                mLoadingLayout.showRequestError();
            }

            @Override
            public void requestSuccess(int code, String dataJson, String msg) {
                AApplication.getInstance().printLog("获取农场报警器列表onSuccess",dataJson);
                if(code == 0){
                    DeviceListData deviceListData = GsonUtils.parseJSON(dataJson, DeviceListData.class);

                    // Refresh and first load drop the old rows so the fresh page doesn't duplicate
                    // them. Load-more appends.
                    if(refreshMode != 2){
                        devices.clear();
                    }

                    for (int i = 0; i < deviceListData.getDevices().size(); i++) {
                        Device device = deviceListData.getDevices().get(i);
                        // Tick state is rebuilt from bindAlarmIds for each fetched device, so
                        // ticks made on screen are not carried into a reloaded page.
                        device.setCheck(bindAlarmIds.contains(device.getUuid()));
                        devices.add(device);
                    }

                    // A page shorter than 20 rows is taken as the last one. For example, 13 rows
                    // marks the list as having no more data, which stops further load-more.
                    if(deviceListData.getDevices().size() < 20){
                        mSmartRefreshLayout.finishRefreshWithNoMoreData();
                    }

                    // Empty after the merge shows the empty state. Otherwise the adapter is given
                    // the merged list.
                    if(devices.size() > 0){
                        mAdapter.setList(devices);
                        mLoadingLayout.showSuccess();
                    }else {
                        mLoadingLayout.showEmpty();
                    }
                }else {
                    // A non-zero response code shows the request-error state, and the list is left
                    // unchanged.
                    mLoadingLayout.showRequestError();
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success or error and stops the spinner that matches the mode that
                // started the request.
                if(refreshMode == 1){
                    mSmartRefreshLayout.finishRefresh();
                }
                if(refreshMode == 2){
                    mSmartRefreshLayout.finishLoadMore();
                }
            }
        });
    }




    /**
     * 绑定报警器
     * @param alarmIds
     */
    public void alarmBindDevices(String alarmIds){
        // When offline, shows the failure in the loading dialog and sends nothing.
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }

        // alarmIds is the JSON array of ticked uuids built in onViewClicked.
        OKHttpUtil.deviceBindAlarms(deviceUUID, alarmIds, new CustomCallback() {

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                // Shows the loading dialog when the request starts.
                mDialogLoading.setLocking("绑定报警器");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("绑定报警器onError",""+response.getException().getMessage());
                mDialogLoading.setLockedFailed("绑定报警器失败");
                // On a transport error, the dialog reports the failure and the screen closes.
                finish();
            }

            @Override
            public void requestSuccess(int code, String result, String error) {
                if(code == 0){
                    mDialogLoading.setLockedSuccess("绑定报警器成功");

                    // Posts the RefreshDevice event, which other screens can use to reload device
                    // data, then closes this screen.
                    EventUtil.sentEvent(MessageEventEnum.RefreshDevice.name());
                    finish();
                }else {
                    // A non-zero code shows the server's message, and the screen stays open so the
                    // user can try again.
                    mDialogLoading.setLockedFailed(error);
                }
            }
        });
    }




    @OnClick({R.id.ivBack,R.id.llCheck,R.id.tvSure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            // Select-all flips the icon's selected state and applies it to every row loaded so
            // far. Rows loaded later take their tick from bindAlarmIds instead.
            case R.id.llCheck:
                //选中
                ivCheck.setSelected(!ivCheck.isSelected());
                //设备列表选中与未选中
                for (int i = 0; i < devices.size(); i++) {
                    devices.get(i).setCheck(ivCheck.isSelected());
                }
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.tvSure:
                // Collects the uuids of ticked rows in list order. The request is sent even when
                // nothing is ticked.
                List<String> list = new ArrayList<>();
                for (int i = 0; i < devices.size(); i++) {
                    if(devices.get(i).isCheck()){
                        list.add(devices.get(i).getUuid());
                    }
                }
                alarmBindDevices(GsonUtils.toJSON(list));
                break;
        }

    }



    @Override
    protected int getLayoutId() {
        // Layout that holds the views bound by the matching view-binding class.
        return R.layout.activity_device_bind_alarm;
    }

}
