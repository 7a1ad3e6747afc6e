/*
 * Shows, for one camera channel, the cloud storage plan, today's cloud recording count and a
 * horizontal strip of today's recordings. init first sets beginTime and endTime to today's
 * 00:00:00 and 23:59:59 and builds the list, then initData sends three independent LCHttpUtil
 * requests. Each request parses its JSON with GsonUtils and fills only its own views. Clip taps
 * open LechengVideoPlayA, and the two header areas open LechengCloudDetailA and LechengVideoListA
 * with the same token, device and channel values.
 */
package com.dorsavio.agriculture.device.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.utils.GsonUtils;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseFragment;
import com.dorsavio.agriculture.device.activity.LechengCloudDetailA;
import com.dorsavio.agriculture.device.activity.LechengVideoListA;
import com.dorsavio.agriculture.device.activity.LechengVideoPlayA;
import com.dorsavio.agriculture.device.adapter.LCVideoAdapter;
import com.dorsavio.agriculture.device.bean.LCVideo;
import com.dorsavio.agriculture.device.bean.LCVideoData;
import com.dorsavio.agriculture.device.lc.bean.CloudRecordNumData;
import com.dorsavio.agriculture.device.lc.bean.LCDeviceCloud;
import com.dorsavio.agriculture.device.lc.bean.LCDeviceCloudData;
import com.dorsavio.agriculture.util.LCHttpUtil;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class DeviceCameraDetailVideoF extends BaseFragment {
    @BindView(R.id.tvCloudName)
    TextView tvCloudName;
    @BindView(R.id.tvCloudStatus)
    TextView tvCloudStatus;
    @BindView(R.id.tvCloudTime)
    TextView tvCloudTime;
    @BindView(R.id.tvYunVideoNum)
    TextView tvYunVideoNum;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * These come from the arguments and go unchanged into every request and every started
     * activity.
     */
    private String accessToken, deviceId, playToken, channelName;
    private int channelId;
    /**
     * Set only in init, so the count and record queries must run after it; both use the same day
     * range.
     */
    private String beginTime;
    private String endTime;
    private List<LCVideo> videos = new ArrayList<>();
    private LCVideoAdapter mAdapter;

    /**
     * The keys written here are the ones initrguments reads back; channelId is stored as an int
     * and sent as a string later.
     */
    public static DeviceCameraDetailVideoF newInstance(String accessToken, String deviceId, String playToken, int channelId, String channelName) {
        DeviceCameraDetailVideoF fragment = new DeviceCameraDetailVideoF();
        Bundle args = new Bundle();
        args.putString("accessToken", accessToken);
        args.putString("deviceId", deviceId);
        args.putString("playToken", playToken);
        args.putInt("channelId", channelId);
        args.putString("channelName", channelName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initrguments(Bundle arguments) {
        // With no arguments all strings stay null and channelId stays 0.
        if (arguments != null) {
            accessToken = arguments.getString("accessToken");
            deviceId = arguments.getString("deviceId");
            playToken = arguments.getString("playToken");
            channelId = arguments.getInt("channelId");
            channelName = arguments.getString("channelName");
        }
    }

    @Override
    protected void init() {
        // The date part comes from the device's current time in yyyy-MM-dd form; adding "
        // 00:00:00" and " 23:59:59" turns it into a whole-day range.
        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd");
        beginTime = dateFormatter.format(System.currentTimeMillis()) + " 00:00:00";
        endTime = dateFormatter.format(System.currentTimeMillis()) + " 23:59:59";

        initView();
        initData();
    }

    private void initView() {
        initRecyclerView();
    }

    private void initData() {
        getDeviceCloud();
        queryCloudRecordNum();
        getCloudRecords();
    }

    private void initRecyclerView() {
        // getCloudRecords refills this same list and calls notifyDataSetChanged instead of handing
        // the adapter a new list.
        videos = new ArrayList<>();

        LinearLayoutManager linearLayout = new LinearLayoutManager(getActivity());
        linearLayout.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayout);
        mAdapter = new LCVideoAdapter(videos, accessToken, true);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clip is taken from videos by the tapped position and passed with the channel
                // name and play token.
                LechengVideoPlayA.star(getActivity(), accessToken, deviceId, playToken, channelName, videos.get(position));
            }
        });
    }

    public void getDeviceCloud() {
        LCHttpUtil.getDeviceCloud(accessToken, deviceId, channelId + "", new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("获取当前设备的云存储服务信息onSuccess", response.body().toString());

                LCDeviceCloudData deviceCloudData = GsonUtils.parseJSON(response.body().toString(), LCDeviceCloudData.class);
                // Any missing level stops the update, so the three views keep whatever text they
                // had.
                if (deviceCloudData == null || deviceCloudData.getResult() == null || deviceCloudData.getResult().getData() == null) {
                    return;
                }

                LCDeviceCloud data = deviceCloudData.getResult().getData();
                tvCloudName.setText(data.getName());
                // Status codes map to labels: -1 not opened, 0 expired, 1 in use, 2 paused, and
                // anything else unknown.
                if (data.getStrategyStatus() == -1) {
                    tvCloudStatus.setText("未开通");
                } else if (data.getStrategyStatus() == 0) {
                    tvCloudStatus.setText("过期");
                } else if (data.getStrategyStatus() == 1) {
                    tvCloudStatus.setText("使用中");
                } else if (data.getStrategyStatus() == 2) {
                    tvCloudStatus.setText("暂停");
                } else {
                    tvCloudStatus.setText("未知");
                }
                // Only the plan's begin time is shown in the time view.
                tvCloudTime.setText(data.getBeginTime());
            }
        });
    }

    public void queryCloudRecordNum() {
        LCHttpUtil.queryCloudRecordNum(accessToken, deviceId, channelId + "", beginTime, endTime, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("查询设备云录像总数onSuccess", response.body().toString());

                CloudRecordNumData recordNumData = GsonUtils.parseJSON(response.body().toString(), CloudRecordNumData.class);
                // recordNum is also null-checked, so a response without a count leaves the text
                // unchanged.
                if (recordNumData == null || recordNumData.getResult() == null || recordNumData.getResult().getData() == null || recordNumData.getResult().getData().getRecordNum() == null) {
                    return;
                }

                // Shows the count inside a sentence meaning "today there are N cloud recordings".
                tvYunVideoNum.setText("今天共有" + recordNumData.getResult().getData().getRecordNum() + "段云录像");
            }
        });
    }

    public void getCloudRecords() {
        // Uses the same day range as the count query.
        LCHttpUtil.getCloudRecords(accessToken, deviceId, channelId + "", beginTime, endTime, "", 5, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                AApplication.getInstance().printLog("设备云录像片段onSuccess", response.body().toString());

                LCVideoData deviceVideoData = GsonUtils.parseJSON(response.body().toString(), LCVideoData.class);
                // The list is cleared before the checks, so a response that fails to parse or has
                // no records empties the strip rather than keeping old clips.
                videos.clear();
                if (deviceVideoData != null && deviceVideoData.getResult() != null && deviceVideoData.getResult().getData() != null && deviceVideoData.getResult().getData().getRecords() != null) {
                    videos.addAll(deviceVideoData.getResult().getData().getRecords());
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.llCloudDetail, R.id.llYunVideo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llCloudDetail:
                // Both header targets get the same token, device id and channel values; only the
                // clip list also gets playToken.
                LechengCloudDetailA.star(getActivity(), accessToken, deviceId, channelName, deviceId, channelId);
                break;
            case R.id.llYunVideo:
                LechengVideoListA.star(getActivity(), accessToken, deviceId, channelName, deviceId, channelId, playToken);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_device_camera_detail_video;
    }

}
