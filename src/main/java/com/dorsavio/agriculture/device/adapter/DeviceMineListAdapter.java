/*
 * Renders one device row inside a room's nested list. It shows the device's icon, loaded through
 * GlideUtil from the URL that Constants.getImageUrl builds from the icon value, and the device's
 * meta name.
 */
package com.dorsavio.agriculture.device.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavio.agriculture.Constants;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.device.bean.DevicesBean;
import com.dorsavio.agriculture.util.GlideUtil;

import java.util.List;

public class DeviceMineListAdapter extends BaseQuickAdapter<DevicesBean, BaseViewHolder> {


    public DeviceMineListAdapter(List<DevicesBean> datas) {
        super(R.layout.item_device, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, DevicesBean item) {
        // Only the last row shows lineBottom (setGone false); all earlier rows hide it, so the
        // divider appears once at the end of the room.
        if (getData().size() > 0) {
            if (helper.getLayoutPosition() == getData().size() - 1) {
                helper.setGone(R.id.lineBottom, false);
            } else {
                helper.setGone(R.id.lineBottom, true);
            }
        }

        ImageView ivIcon = helper.getView(R.id.ivIcon);
        GlideUtil.displayImage(getContext(), Constants.getImageUrl(item.getInfo().getIcon()), ivIcon);
        helper.setText(R.id.tvDeviceName, item.getMeta().getName());

    }
}
