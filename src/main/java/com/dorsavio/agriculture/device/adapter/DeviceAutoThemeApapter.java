/*
 * Shows each Theme as a rounded cover image and nothing else. Implementing DraggableModule lets
 * drag reordering be enabled.
 */
package com.dorsavio.agriculture.device.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavio.agriculture.Constants;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.view.RoundImageView;
import com.dorsavio.agriculture.ground.bean.Theme;
import com.dorsavio.agriculture.util.GlideUtil;

import java.util.List;

public class DeviceAutoThemeApapter extends BaseQuickAdapter<Theme, BaseViewHolder> implements DraggableModule {


    public DeviceAutoThemeApapter(List<Theme> datas) {
        super(R.layout.item_theme, datas);

    }

    @Override
    protected void convert(BaseViewHolder helper, Theme item) {
        RoundImageView ivIcon = helper.getView(R.id.ivIcon);
        // Only the cover is bound; no other Theme field appears in the row.
        GlideUtil.displayImage(getContext(), Constants.getImageUrl(item.getCover()), ivIcon);
    }


}
