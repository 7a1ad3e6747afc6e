/*
 * Shows devices grouped by room. Each RoomsBean row holds a title and a nested list driven by a
 * new DeviceMineListAdapter. Tapping a device in that nested list opens DeviceMineDetailA with the
 * device's uuid, name, icon and version, plus the room's address.
 */
package com.dorsavio.agriculture.device.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.device.activity.DeviceMineDetailA;
import com.dorsavio.agriculture.device.bean.DevicesBean;
import com.dorsavio.agriculture.device.bean.InfoGroundDevice;

import java.util.ArrayList;
import java.util.List;

public class DeviceMineAdapter extends BaseQuickAdapter<InfoGroundDevice.RoomsBean, BaseViewHolder> {


    public DeviceMineAdapter(List<InfoGroundDevice.RoomsBean> datas) {
        super(R.layout.item_ground_device, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, final InfoGroundDevice.RoomsBean item) {
        helper.setText(R.id.tvName, item.getName());
        RecyclerView mRecyclerView = helper.getView(R.id.mRecyclerView);
        // A copy of the room's devices is made on each bind. The click listener captures this
        // copy, so the position it receives indexes the same list the nested adapter shows.
        final List<DevicesBean> devices = new ArrayList<>();
        devices.addAll(item.getDevices());
        // The layout manager and adapter are replaced on every bind because the nested
        // RecyclerView may still hold another room's devices.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DeviceMineListAdapter adapter = new DeviceMineListAdapter(devices);
        mRecyclerView.setAdapter(adapter);
        //点击监听
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String deviceKey = devices.get(position).getUuid();
                String deviceName = devices.get(position).getMeta().getName();
                String icon = devices.get(position).getInfo().getIcon();
                String version = devices.get(position).getVersion();
                // The address comes from the room, not the device, so every device in one room
                // opens with the same address.
                String address = item.getExtra().getAddress();
                DeviceMineDetailA.star(getContext(), deviceKey, deviceName, icon, version, address);
            }
        });

    }
}
