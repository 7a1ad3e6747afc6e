/*
 * Shows one ground's monitor devices as a two-column grid, fetched in pages of 20, and passes a
 * threshold choice made on a later screen back to its own caller. initData sets the offset and the
 * refresh mode (0 first load, 1 pull-to-refresh, 2 load-more), then getDevices sends the request.
 * Its callback merges the page into the devices list that the adapter renders. Tapping a card
 * stores the device in mTapped and opens DeviceParameterListA with request code 999. When that
 * screen answers, onActivityResult copies its extras, adds mTapped, returns them with result 999
 * and finishes.
 */
package com.dorsavio.agriculture.device.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.utils.GsonUtils;
import com.common.utils.NetworkUtil;
import com.common.widgets.LoadingLayout;
import com.dorsavio.agriculture.Constants;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.device.adapter.DeviceAdapter;
import com.dorsavio.agriculture.device.bean.Device;
import com.dorsavio.agriculture.device.bean.DeviceListData;
import com.dorsavio.agriculture.device.bean.Parameter;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.dorsavio.agriculture.util.UserUtil;
import com.lzy.okgo.model.Response;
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
 * 监测设备列表
 */
public class DeviceMonitorListA extends BaseActivity {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mLoadingLayout)
    LoadingLayout mLoadingLayout;

    private DeviceAdapter mAdapter;
    /**
     * initRecyclerView replaces this instance and hands the new one to the adapter, so a click
     * position indexes straight into it.
     */
    private List<Device> devices = new ArrayList<>();
    /**
     * loadMoreForm is the offset sent to the server. refreshMode records which mode started the
     * current request, so the callbacks know whether to replace or append and which spinner to
     * stop.
     */
    private int loadMoreForm, refreshMode;
    /**
     * Ground id from the launching intent's "id" extra, passed unchanged to the device request.
     */
    private String mGroundID;
    /**
     * This is the tapped device. onActivityResult sends it back to the caller; it is saved so it
     * survives recreation of this screen.
     */
    private Device mTapped;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one init reads back; if nothing has been tapped yet, a null is
        // stored.
        outState.putParcelable("TAPPED_DEVICE", mTapped);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auto_device_list;
    }

    @Override
    protected void getIntentData() {
        mGroundID = getIntent().getStringExtra("id");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // savedInstanceState is null on a fresh start, so mTapped stays null until a card is
        // tapped.
        if (savedInstanceState != null) {
            mTapped = savedInstanceState.getParcelable("TAPPED_DEVICE");
        }
        // initView must run first, because it creates the list and adapter that initData's
        // callback fills.
        initView();
        initData(0);
    }

    private void initView() {
        setTitleText("设备列表");
        // The loading page stays up until the first response switches the LoadingLayout to
        // success, empty or an error page.
        mLoadingLayout.showLoading();
        initSmartRefreshLayout();
        initRecyclerView();
    }

    private void initSmartRefreshLayout() {
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this).setSpinnerStyle(SpinnerStyle.FixedBehind).setAccentColorId(R.color.black60));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this).setAccentColorId(R.color.black60));
        // Load-more stays available even when a short list does not fill the screen, so a further
        // page can still be pulled.
        mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initData(1);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                initData(2);
            }
        });
    }

    private void initRecyclerView() {
        devices = new ArrayList<>();
        // 每行2列
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new DeviceAdapter(devices);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                mTapped = devices.get(position);
                // DeviceParameterListA reads DEVICE_BEAN, URL, KEY and TYPE in its getIntentData;
                // TYPE "monitor" makes its taps open the threshold settings screen instead of
                // returning a command.
                Intent intent = new Intent(DeviceMonitorListA.this, DeviceParameterListA.class);
                intent.putExtra("DEVICE_BEAN", devices.get(position));
                intent.putExtra("URL", Constants.getImageUrl(devices.get(position).getInfo().getIcon()));
                intent.putExtra("KEY", devices.get(position).getKey());
                intent.putExtra("TYPE", "monitor");
                // 999 is the request code that onActivityResult matches; answers with other
                // request codes are ignored.
                startActivityForResult(intent, 999);
            }
        });
    }

    /**
     * 初始化数据
     *
     * @param mode 刷新模式
     */
    private void initData(int mode) {
        // Load-more continues from the number of devices already held: with 40 loaded, the next
        // request starts at offset 40 and asks for 20 more. Modes 0 and 1 start again from 0.
        if (mode == 2) {
            loadMoreForm = devices.size();
        } else {
            loadMoreForm = 0;
        }
        refreshMode = mode;
        getDevices();
    }

    public void getDevices() {
        // When offline, this shows the network error page and stops whichever spinner this mode
        // started; mode 0 starts none, so only the page changes.
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mLoadingLayout.showNetworkError();
            if (refreshMode == 1) {
                mSmartRefreshLayout.finishRefresh();
            }
            if (refreshMode == 2) {
                mSmartRefreshLayout.finishLoadMore();
            }
            return;
        }
        // Asks for up to 20 devices from loadMoreForm, scoped by the user's home id and this
        // ground id, with the device type fixed to "monitor".
        OKHttpUtil.getDevices(loadMoreForm, 20, UserUtil.getInstance().getHomeID(), mGroundID, "monitor", new CustomCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                AApplication.getInstance().printLog("获取设备列表onError", response.getException().toString());
                // The error page replaces the grid; the spinner is still stopped in onFinish.
                mLoadingLayout.showRequestError();
            }

            @Override
            public void requestSuccess(int code, String result, String msg) {
                AApplication.getInstance().printLog("获取设备列表onSuccess", result);
                // Any code other than 0 shows the error page and leaves the list untouched.
                if (code == 0) {
                    DeviceListData data = GsonUtils.parseJSON(result, DeviceListData.class);
                    // A first load or a refresh replaces the list and only load-more appends, so a
                    // refresh after three pages goes back to at most 20 items.
                    if (refreshMode != 2) {
                        devices.clear();
                    }
                    devices.addAll(data.getDevices());
                    // A page shorter than 20 closes load-more. A page of exactly 20 leaves it
                    // open, so the next pull may return zero items.
                    if (data.getDevices().size() < 20) {
                        mSmartRefreshLayout.finishRefreshWithNoMoreData();
                    }
                    // The empty page appears only when the whole list is empty, not when a
                    // load-more page comes back empty.
                    if (devices.size() > 0) {
                        mAdapter.setList(devices);
                        mLoadingLayout.showSuccess();
                    } else {
                        mLoadingLayout.showEmpty();
                    }
                } else {
                    mLoadingLayout.showRequestError();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after both success and error, so the spinner that matches
                // refreshMode is stopped here once.
                if (refreshMode == 1) {
                    mSmartRefreshLayout.finishRefresh();
                }
                if (refreshMode == 2) {
                    mSmartRefreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked: any answer with data is forwarded, and with no data this
        // screen stays open.
        if (requestCode == 999 && data != null) {
            String max = data.getStringExtra("max");
            String min = data.getStringExtra("min");
            String set = data.getStringExtra("set_type");
            String pageType = data.getStringExtra("page_type");
            String command = data.getStringExtra("COMMAND_BEAN");
            Parameter bean = data.getParcelableExtra("ATTR_BEAN");
            Intent intent = new Intent();
            intent.putExtra("max", max);
            intent.putExtra("min", min);
            intent.putExtra("set_type", set);
            intent.putExtra("page_type", pageType);
            // The child's answer carries no device, so the device comes from mTapped.
            intent.putExtra("DEVICE_BEAN", mTapped);
            intent.putExtra("ATTR_BEAN", bean);
            intent.putExtra("COMMAND_BEAN", command);
            // Result code 999 and these keys are what this screen's own caller receives.
            setResult(999, intent);
            finish();
        }
    }
}
