/*
 * Binds each Detection record to an inspection-report row with its first extra image, name,
 * inspecting office, report number and issue date; unlike the certification row it sets no divider
 * state.
 */
package com.dorsavio.agriculture.source.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavio.agriculture.Constants;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.source.bean.Detection;
import com.dorsavio.agriculture.util.GlideUtil;

import java.text.SimpleDateFormat;
import java.util.List;

public class DetectionAdapter extends BaseQuickAdapter<Detection, BaseViewHolder> {
    public DetectionAdapter(List<Detection> data) {
        super(R.layout.item_detection, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Detection item) {

        ImageView ivIcon = helper.getView(R.id.ivIcon);
        String icon = "";
        // Any failure reaching the first image leaves icon as an empty string.
        try {
            icon = item.getExtra().getImages().get(0);
        } catch (Exception e) {
        }
        GlideUtil.displayImage(getContext(), Constants.getImageUrl(icon), ivIcon);
        helper.setText(R.id.tvName, "" + item.getName());
        helper.setText(R.id.tvOffice, "检测机构：" + item.getOffice());
        helper.setText(R.id.tvNo, "报告编号：" + item.getNo());
        // The seconds-based issue date is multiplied by a long 1000L, so large values stay in long
        // range, before formatting as year-month-day.
        helper.setText(R.id.tvTime, "颁发日期：" + new SimpleDateFormat("yyyy-MM-dd").format(item.getIssue_date() * 1000L));
    }
}
