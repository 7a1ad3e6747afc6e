/*
 * Lists camera devices by name with a status dot taken from the first Lecheng channel's status.
 * The dot is green only for "online" and grey otherwise. The "more" view is hidden on every row.
 * Implementing DraggableModule lets drag reordering be enabled.
 */
package com.dorsavio.agriculture.device.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.device.bean.Device;

import java.util.List;

public class DeviceCameraListAdapter extends BaseQuickAdapter<Device, BaseViewHolder> implements DraggableModule {

    public DeviceCameraListAdapter(List<Device> datas) {
        super(R.layout.item_device_camera_list, datas);

    }

    @Override
    protected void convert(BaseViewHolder helper, Device item) {
        helper.setText(R.id.tvName, item.getMeta().getName());

        helper.setGone(R.id.tvMore, true);

        View ivStatus = helper.getView(R.id.ivStatus);
        // Starts empty so that any exception from missing Lecheng data, an empty channel list or a
        // null leaves the row marked offline.
        String status = "";
        try {
            status = item.getLecheng().getChannels().get(0).getStatus();
        }catch (Exception e){

        }

        // The constant is compared first, so a null status gives the grey dot instead of an
        // exception.
        if ("online".equals(status)){
            ivStatus.setBackgroundResource(R.drawable.shape_node_green);
        }else {
            ivStatus.setBackgroundResource(R.drawable.shape_node_hui);
        }
    }


}
