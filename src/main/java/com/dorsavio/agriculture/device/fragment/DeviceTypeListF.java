/*
 * Shows a paged list of device types for the current home and opens a device or camera list when a
 * row is tapped. init sets up the views, then loads the first page. The pull-to-refresh and
 * load-more listeners call initData with modes 1 and 2; initData sets the offset and mode, then
 * getdevicesKeys sends the request. The response callback keeps its own copy of the mode, replaces
 * or extends the shared mDeviceTypes list, switches the LoadingLayout state and closes the
 * matching spinner. Delete and create device events received through EventBus reload the list from
 * the start.
 */
package com.dorsavio.agriculture.device.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.utils.GsonUtils;
import com.common.utils.NetworkUtil;
import com.common.widgets.LoadingLayout;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseFragment;
import com.dorsavio.agriculture.device.DiviceType;
import com.dorsavio.agriculture.device.activity.DeviceCameraListA;
import com.dorsavio.agriculture.device.activity.DeviceListA;
import com.dorsavio.agriculture.device.adapter.DeviceTypeAdapter;
import com.dorsavio.agriculture.device.bean.DeviceTypeData;
import com.dorsavio.agriculture.even.EventUtil;
import com.dorsavio.agriculture.even.MessageEvent;
import com.dorsavio.agriculture.even.MessageEventEnum;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceTypeListF extends BaseFragment {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mLoadingLayout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    private DeviceTypeAdapter mAdapter;
    /**
     * The same list instance is given to the adapter in initRecyclerView, so the callback's clear
     * and addAll change the data the adapter shows.
     */
    private List<DeviceTypeData.DeviceType> mDeviceTypes=new ArrayList<>();
    /**
     * 0 is the first or event-driven load, 1 is pull-to-refresh and 2 is load-more. Each request
     * keeps its own copy to decide whether to clear the list and which spinner to close.
     */
    private int refreshMode;
    /**
     * Offset sent with the request: the loaded count for load-more, otherwise 0. For example, with
     * 20 items loaded, load-more requests from offset 20.
     */
    private int loadMoreForm;
    /**
     * 0 requests "control" keys and any other value requests "monitor"; the value is also passed
     * on to DeviceListA.
     */
    private int from;
    private final static String POSITION = "tabPositin";
    private final static String FROM = "from";
    private final static String TYPE = "type";

    private String type;
    public static DeviceTypeListF newInstance(int tabPositin,int from,String type) {
        DeviceTypeListF fragment = new DeviceTypeListF();
        Bundle bundle = new Bundle();
        bundle.putInt(POSITION, tabPositin);
        bundle.putInt(FROM, from);
        bundle.putString(TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Tab 0 sends an empty share filter, and any other tab sends "is_share".
     */
    private int tabPositin;
    @Override
    protected void initrguments(Bundle bundle) {
        // With no arguments the fields keep their defaults: 0, 0 and a null type.
        if (bundle != null) {
            tabPositin = bundle.getInt(POSITION,0);
            from = bundle.getInt(FROM,0);
            type = bundle.getString(TYPE,"");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_device_control_type;
    }

    @Override
    protected void init() {
        // initView has to run first, because it creates the list and the adapter that the first
        // response writes into.
        initView();
        initData(0);
    }
    
    private void initView(){
        mLoadingLayout.showLoading();
        initSmartRefreshLayout();
        initRecyclerView();
    }

    private void initSmartRefreshLayout() {
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()).setSpinnerStyle(SpinnerStyle.FixedBehind).setAccentColorId(R.color.black60));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()).setAccentColorId(R.color.black60));
        // Load-more stays available when the first page does not fill the screen, so a short list
        // can still be extended by pulling up.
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
        mDeviceTypes=new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new DeviceTypeAdapter(mDeviceTypes);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // dh_camera类型特殊处理
                String dh_camera = mDeviceTypes.get(position).getInfo().getExtra().getType()+"";
                // Appending "" turns a null type into the text "null", so equals does not throw
                // and the row falls through to the general device list.
                if (DiviceType.dh_camera.name().equals(dh_camera)){
                    // Camera types open the camera list with an empty argument. Other types pass
                    // the dev key, name, type, from and tab position.
                    DeviceCameraListA.star(getActivity(),"");
                }else {
                    DeviceListA.star(getActivity(),mDeviceTypes.get(position).getDev_key()+"",mDeviceTypes.get(position).getInfo().getExtra().getName()+"",mDeviceTypes.get(position).getInfo().getExtra().getType()+"",from,tabPositin);
                }
            }
        });
    }

    private void initData(int refreshMode) {
        // Only load-more continues from the current list size. Modes 0 and 1 restart at offset 0
        // and later replace the list.
        if (refreshMode==2){
            loadMoreForm = mDeviceTypes.size();
        }else {
            loadMoreForm=0;
        }
        this.refreshMode=refreshMode;
        getdevicesKeys();
    }
    
    public void getdevicesKeys() {
        // 判断网络是否可用
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mLoadingLayout.showNetworkError();
            if (refreshMode==1){
                mSmartRefreshLayout.finishRefresh();
            }
            if (refreshMode==2){
                mSmartRefreshLayout.finishLoadMore();
            }
            return ;
        }
        // A final copy lets the callback handle this response by its own mode, even if another
        // initData call changes the field before the response arrives.
        final int requestMode=refreshMode;
        OKHttpUtil.getdevicesKeys(loadMoreForm,from==0?"control":"monitor",tabPositin==0?"":"is_share", UserUtil.getInstance().getHomeID()
            , new CustomCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                AApplication.getInstance().printLog("获取总览数据onError",   response.getException().toString());
                mLoadingLayout.showRequestError();
            }
            
            @Override
            public void requestSuccess(int errorCode, String jsonDataString, String message) {
                
                AApplication.getInstance().printLog("获取总览数据onSuccess",jsonDataString);
                if (errorCode == 0) {
                    DeviceTypeData parseJSON = GsonUtils.parseJSON(jsonDataString, DeviceTypeData.class);
                    // A first load or refresh replaces the list, and load-more appends to it.
                    if (requestMode!=2){
                        mDeviceTypes.clear();
                    }
                    mDeviceTypes.addAll(parseJSON.getKeys());
                    // A page of fewer than 20 keys is taken as the last page. For example, 13 keys
                    // sets the footer to no more data.
                    if (parseJSON.getKeys().size()<20){
                        mSmartRefreshLayout.finishRefreshWithNoMoreData();
                    }
                    // An empty result shows the empty view; otherwise the adapter gets the list
                    // and the content is shown.
                    if (mDeviceTypes.size()>0){
                        mAdapter.setList(mDeviceTypes);
                        mLoadingLayout.showSuccess();
                    }else {
                        mLoadingLayout.showEmpty();
                    }
                }else {
                    mLoadingLayout.showRequestError();
                }
            }
            
            @Override
            public void onFinish() {
                super.onFinish();
                // The spinner is closed for the mode that started this request. Mode 0 opened
                // none, so nothing is closed for it.
                if (requestMode==1){
                    mSmartRefreshLayout.finishRefresh();
                }
                if (requestMode==2){
                    mSmartRefreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    public void onStart(){
        super.onStart();
        // Registration happens in onStart and unregistration in onDestroy, so events still arrive
        // while the fragment is stopped.
        EventUtil.registerEvent(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onMoonEvent(MessageEvent messageEvent) {
        // A delete or create device message reloads the list from offset 0 in mode 0, which
        // replaces the current items.
        if (messageEvent.getMessage().equals(MessageEventEnum.DelDevice.name()) | messageEvent.getMessage().equals(MessageEventEnum.CreatDevice.name())){
            initData(0);
        }
    }
}
