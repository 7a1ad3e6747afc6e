/*
 * Lists a device's parameters, each row showing the parameter name beside an image. The imgUrl
 * given at construction is loaded into every row, so all rows share one image rather than having a
 * per-parameter icon.
 */
package com.dorsavio.agriculture.device.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.device.bean.Parameter;
import com.dorsavio.agriculture.util.GlideUtil;

import java.util.List;

public class DeviceParameterAdapter extends BaseQuickAdapter<Parameter, BaseViewHolder> {

    private String imgUrl;

    public DeviceParameterAdapter(List<Parameter> datas, String imgUrl) {
        super(R.layout.item_device_attr, datas);
        this.imgUrl = imgUrl;
    }

    @Override
    protected void convert(BaseViewHolder helper, Parameter item) {

        helper.setText(R.id.tvName, item.getName());
        ImageView ivIcon = helper.getView(R.id.ivIcon);
        GlideUtil.displayImage(getContext(), imgUrl, ivIcon);

    }
}
