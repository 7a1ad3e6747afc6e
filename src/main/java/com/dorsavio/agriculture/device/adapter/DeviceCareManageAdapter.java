/*
 * Lists devices with icon, name and a follow marker that shows whether the user follows the
 * device. Implementing DraggableModule lets drag reordering be enabled.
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

import java.util.List;

public class DeviceCareManageAdapter extends BaseQuickAdapter<Device, BaseViewHolder> implements DraggableModule {

    public DeviceCareManageAdapter(List<Device> datas) {
        super(R.layout.item_device_care_manage, datas);

    }

    @Override
    protected void convert(BaseViewHolder helper, Device item) {
        ImageView ivIcon = helper.getView(R.id.ivIcon);
        GlideUtil.displayImage(getContext(), Constants.getImageUrl(item.getInfo().getIcon()), ivIcon);

        helper.setText(R.id.tvName, item.getMeta().getName());

        ImageView ivCare = helper.getView(R.id.ivCare);
        // Only follow value 1 shows the followed icon; 0 or any other value shows the plain one.
        // Both branches set the image so recycled rows stay correct.
        if (item.getFollow() == 1){
            ivCare.setImageResource(R.drawable.ic_cared);
        }else {
            ivCare.setImageResource(R.drawable.ic_care);
        }
    }


}
