/*
 * Binds each DeviceTypeData.DeviceType to an item_device_type row, showing its name, a count
 * sentence and an icon loaded through GlideUtil.
 */
package com.dorsavio.agriculture.device.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavio.agriculture.Constants;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.device.bean.DeviceTypeData;
import com.dorsavio.agriculture.util.GlideUtil;

import java.util.List;

public class DeviceTypeAdapter extends BaseQuickAdapter<DeviceTypeData.DeviceType, BaseViewHolder> {

    public DeviceTypeAdapter(@Nullable List<DeviceTypeData.DeviceType> data) {
        super(R.layout.item_device_type,data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DeviceTypeData.DeviceType item) {
        helper.setText(R.id.tv_name,item.getInfo().getExtra().getName());
        // The count is placed inside a fixed Chinese sentence, so a type with 3 devices reads
        // "该分类下有3个设备".
        helper.setText(R.id.tv_state,"该分类下有" + item.getCount() + "个设备");

        ImageView ivIcon = helper.getView(R.id.ivIcon);
        // Constants.getImageUrl turns the stored icon value into a full image address before Glide
        // loads it into the row.
        GlideUtil.displayImage(getContext(), Constants.getImageUrl(item.getInfo().getExtra().getIcon()),ivIcon);
    }

}
