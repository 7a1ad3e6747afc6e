/*
 * Lists devices for alarm handling with icon, name, an online status line and the last time each
 * device was seen online. Online status uses the theme colour from ThemUtil; offline uses grey.
 * The ping value is read as seconds since the epoch, and 0 is shown as unknown. Implementing
 * DraggableModule lets drag reordering be enabled.
 */
package com.dorsavio.agriculture.device.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavio.agriculture.Constants;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.device.bean.Device;
import com.dorsavio.agriculture.util.GlideUtil;
import com.dorsavio.agriculture.util.ThemUtil;

import java.text.SimpleDateFormat;
import java.util.List;

public class DeviceAlarmAdapter extends BaseQuickAdapter<Device, BaseViewHolder> implements DraggableModule {

    public DeviceAlarmAdapter(List<Device> datas) {
        super(R.layout.item_device_alarm_list, datas);

    }

    @Override
    protected void convert(BaseViewHolder helper, Device item) {
        ImageView ivIcon = helper.getView(R.id.ivIcon);
        GlideUtil.displayImage(getContext(), Constants.getImageUrl(item.getInfo().getIcon()), ivIcon);

        helper.setText(R.id.tvName, item.getMeta().getName());

        if (item.isOnline()){
            helper.setText(R.id.tvStatus,"设备在线");
            helper.setTextColor(R.id.tvStatus,ThemUtil.getThemColor());
        }else {
            helper.setText(R.id.tvStatus,"设备离线");
            helper.setTextColor(R.id.tvStatus,getContext().getResources().getColor(R.color.grey_99));
        }

        // A ping of 0 means no online time is known, so the text says unknown instead of
        // formatting the epoch start.
        if (item.getPing() == 0){
            helper.setText(R.id.tvTime,"最近上线时间：未知");
        }else {
            SimpleDateFormat sdf=new SimpleDateFormat("MM.dd HH:mm");
            // Multiplied by 1000 because Date takes milliseconds. The result is shown as month.day
            // hour:minute in the device's default time zone.
            String date=sdf.format(new java.util.Date(item.getPing()*1000));
            helper.setText(R.id.tvTime,"最近上线时间："+date);
        }



    }
}
