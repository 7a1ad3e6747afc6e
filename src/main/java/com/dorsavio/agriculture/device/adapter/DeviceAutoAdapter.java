/*
 * Shows automation entries with a cover image, the source device's icon, a name, the number of
 * target devices and a switch reflecting whether the entry is enabled. All of it is read from the
 * entry's extra data.
 */
package com.dorsavio.agriculture.device.adapter;

import android.widget.ImageView;
import android.widget.Switch;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavio.agriculture.Constants;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.device.bean.DeviceAuto;
import com.dorsavio.agriculture.util.GlideUtil;

import java.util.List;

public class DeviceAutoAdapter extends BaseQuickAdapter<DeviceAuto, BaseViewHolder> {

    public DeviceAutoAdapter(List<DeviceAuto> datas) {
        super(R.layout.item_auto, datas);

    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceAuto item) {
        ImageView ivBG = helper.getView(R.id.ivBG);
        ImageView ivIcon = helper.getView(R.id.ivIcon);
        GlideUtil.displayImage(getContext(), Constants.getImageUrl(item.getExtra().getCover()), ivBG);
        GlideUtil.displayImage(getContext(), Constants.getImageUrl(item.getExtra().getSource_info().getDevice_icon()), ivIcon);
        helper.setText(R.id.tvName, item.getExtra().getName());
        // The count is the size of the targets list, e.g. 3 targets show "3个设备".
        helper.setText(R.id.tvDeviceCount, item.getExtra().getTargets().size() + "个设备");
        Switch mSwitch = helper.getView(R.id.mSwitch);
        // Only status 1 shows the switch on; any other value shows it off. No change listener is
        // set on the switch here.
        if (item.getExtra().getStatus() == 1) {
            mSwitch.setChecked(true);
        } else {
            mSwitch.setChecked(false);
        }

    }
}
