/*
 * Binds each Detection record to a certification row showing its first extra image, name, issuing
 * office, report number and issue date, and drops the bottom divider on the last row.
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

public class AuthorityCertificationAdapter extends BaseQuickAdapter<Detection, BaseViewHolder> {
    public AuthorityCertificationAdapter(List<Detection> data) {
        super(R.layout.item_authority_certification, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Detection item) {
        // Only the final row loses its lineBottom divider; every other row sets it back to
        // visible, since recycled holders keep the previous row's state.
        if (getData().size() > 0 && helper.getLayoutPosition() == getData().size() - 1)
            helper.setGone(R.id.lineBottom, true);
        else
            helper.setGone(R.id.lineBottom, false);


        ImageView ivIcon = helper.getView(R.id.ivIcon);
        String icon = "";
        // If extra, its image list or the first entry is missing, the lookup throws and icon stays
        // an empty string.
        try {
            icon = item.getExtra().getImages().get(0);
        } catch (Exception e) {
        }
        GlideUtil.displayImage(getContext(), Constants.getImageUrl(icon), ivIcon);
        helper.setText(R.id.tvName, "" + item.getName());
        helper.setText(R.id.tvOffice, "颁发机构：" + item.getOffice());
        helper.setText(R.id.tvNumber, "报告编号：" + item.getNo());
        // Issue_date is in seconds and is multiplied by 1000L into milliseconds for
        // SimpleDateFormat, e.g. 1500000000 becomes 1500000000000.
        helper.setText(R.id.tvTime, "颁发日期：" + new SimpleDateFormat("yyyy-MM-dd").format(item.getIssue_date() * 1000L));
    }
}
