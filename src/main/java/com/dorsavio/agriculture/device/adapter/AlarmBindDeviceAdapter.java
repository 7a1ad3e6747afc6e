/*
 * Lists devices with icon and name and marks the ones already bound to a single alarm. The alarm
 * UUID given to the constructor is searched for in each device's alarm_targets list while the row
 * is bound. Bound devices show a green checked icon when the application reports agriculture mode
 * and a blue one otherwise. Every other device shows the plain check icon.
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

public class AlarmBindDeviceAdapter extends BaseQuickAdapter<Device, BaseViewHolder> {
    /**
     * UUID compared against each device's alarm_targets; fixed for the life of the adapter.
     */
    private String alarmUUID;

    public AlarmBindDeviceAdapter(List<Device> datas,String alarmUUID) {
        super(R.layout.item_alarm_lbind_device, datas);
        this.alarmUUID =alarmUUID;
    }

    @Override
    protected void convert(BaseViewHolder helper, Device item) {
        ImageView ivIcon = helper.getView(R.id.ivIcon);
        GlideUtil.displayImage(getContext(), Constants.getImageUrl(item.getInfo().getIcon()), ivIcon);

        helper.setText(R.id.tvName, item.getMeta().getName());

        ImageView ivCheck = helper.getView(R.id.ivCheck);
        List<String> alarmTargets = item.getMeta().getAlarm_targets();
        // A null target list counts as not bound instead of failing on contains.
        if (alarmTargets!=null && alarmTargets.contains(alarmUUID)){
            //设备已绑定该告警
            ivCheck.setImageResource(AApplication.getInstance().isAgriculture()?R.drawable.ic_checked_green:R.drawable.ic_checked_blue);
        }else {
            ivCheck.setImageResource(R.drawable.ic_check);
        }
    }
}
