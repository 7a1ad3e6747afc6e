/*
 * Shows devices with icon, name and an online or offline badge. Implementing DraggableModule lets
 * the list turn on drag reordering for this adapter.
 */
package com.dorsavio.agriculture.device.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavio.agriculture.Constants;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.device.bean.Device;
import com.dorsavio.agriculture.util.GlideUtil;

import java.util.List;

public class DeviceAdapter extends BaseQuickAdapter<Device, BaseViewHolder> implements DraggableModule {

    public DeviceAdapter(List<Device> datas) {
        super(R.layout.item_device_control, datas);

    }

    @Override
    protected void convert(BaseViewHolder helper, Device item) {
        ImageView ivIcon = helper.getView(R.id.ivIcon);
        // The stored icon path is turned into a full URL by Constants.getImageUrl before GlideUtil
        // loads it into the view.
        GlideUtil.displayImage(getContext(), Constants.getImageUrl(item.getInfo().getIcon()), ivIcon);

        TextView tvName = helper.getView(R.id.tvName);
        tvName.setText(item.getMeta().getName());

        TextView tvState = helper.getView(R.id.tvState);
        // Text and background are set in both branches so a recycled row never keeps the previous
        // device's badge.
        if (item.isOnline()){
            tvState.setText("在线");
            tvState.setBackgroundColor(getContext().getResources().getColor(R.color.green_black));
        }else {
            tvState.setText("离线");
            tvState.setBackgroundColor(getContext().getResources().getColor(R.color.blue_grey));
        }
    }
}
