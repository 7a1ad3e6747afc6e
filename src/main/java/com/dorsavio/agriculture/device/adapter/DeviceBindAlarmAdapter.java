/*
 * Lists devices with icon and name and a check icon driven by each device's own isCheck flag.
 * Checked devices show a green icon when the application reports agriculture mode and a blue one
 * otherwise. Unchecked devices show the plain check icon.
 */
package com.dorsavio.agriculture.device.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavio.agriculture.Constants;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.device.bean.Device;
import com.dorsavio.agriculture.util.GlideUtil;

import java.util.List;

public class DeviceBindAlarmAdapter extends BaseQuickAdapter<Device, BaseViewHolder>{

    public DeviceBindAlarmAdapter(List<Device> datas) {
        super(R.layout.item_device_bind_alarm, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, Device item) {
        ImageView ivIcon = helper.getView(R.id.ivIcon);
        GlideUtil.displayImage(getContext(), Constants.getImageUrl(item.getInfo().getIcon()), ivIcon);

        helper.setText(R.id.tvName, item.getMeta().getName());

        ImageView ivCheck = helper.getView(R.id.ivCheck);
        List<String> alarmTargets = item.getMeta().getAlarm_targets();
        // Selection lives on the Device object, so a caller toggles isCheck and refreshes the row
        // to change the icon.
        if (item.isCheck()){
            //设备已绑定该告警
            ivCheck.setImageResource(AApplication.getInstance().isAgriculture()?R.drawable.ic_checked_green:R.drawable.ic_checked_blue);
        }else {
            ivCheck.setImageResource(R.drawable.ic_check);
        }
    }
}
