/*
 * Binds each Source record to a list row with icon, name, room, planting and end dates and
 * creation time, tinting the dates and share button green or blue by the application's agriculture
 * flag. The first and last rows toggle their edge views differently from the middle ones.
 */
package com.dorsavio.agriculture.source.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.utils.ColorUtil;
import com.common.widgets.ShapeTextView;
import com.dorsavio.agriculture.Constants;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.source.bean.Source;
import com.dorsavio.agriculture.util.GlideUtil;

import java.text.SimpleDateFormat;
import java.util.List;

public class SourceListAdapter extends BaseQuickAdapter<Source, BaseViewHolder> {
    public SourceListAdapter(List<Source> data) {
        super(R.layout.item_source_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Source item) {
        // The bottom view is shown only on the last row and removed on all others.
        if (getData().size() > 0 && helper.getLayoutPosition() == getData().size() - 1)
            helper.setGone(R.id.viewBootom, false);
        else
            helper.setGone(R.id.viewBootom, true);
        // Likewise the top view is shown only on the first row.
        if (helper.getLayoutPosition() == 0) {
            helper.setGone(R.id.viewTop, false);
        } else {
            helper.setGone(R.id.viewTop, true);
        }

        ImageView ivIcon = helper.getView(R.id.ivIcon);

        String icon = "";
        // Icon and room each fall back to an empty string when extra or the nested field is null.
        if (item.getExtra() != null && item.getExtra().getIcon() != null)
            icon = item.getExtra().getIcon();
        GlideUtil.displayImage(getContext(), Constants.getImageUrl(icon), ivIcon);

        helper.setText(R.id.tvName, item.getName());
        String room = "";
        if (item.getExtra() != null && item.getExtra().getRoom() != null)
            room = item.getExtra().getRoom().getName();
        helper.setText(R.id.tvGround, room);
        SimpleDateFormat sf = new SimpleDateFormat("yyyy.MM.dd");
        // Planting and collect times are seconds scaled to milliseconds and shown as dates;
        // creation time below also shows hours and minutes.
        helper.setText(R.id.tvTimePlant, sf.format(item.getPlanting_time() * 1000L) + " 种养");
        helper.setText(R.id.tvTimeOpra, sf.format(item.getCollect_time() * 1000L) + " 结束");

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        helper.setText(R.id.tvTimeCreat, simpleDateFormat.format(item.getCreated_at() * 1000L) + " 创建");

        helper.setTextColor(R.id.tvTimePlant, ColorUtil.getColor(getContext(),AApplication.getInstance().isAgriculture() ?R.color.green:R.color.blue));
        helper.setTextColor(R.id.tvTimeOpra, ColorUtil.getColor(getContext(),AApplication.getInstance().isAgriculture() ?R.color.green:R.color.blue));
        ShapeTextView tvShare = helper.getView(R.id.tvShare);
        // The negated test picks the same color as the date texts, green under the agriculture
        // flag and blue otherwise.
        tvShare.setSolid(ColorUtil.getColor(getContext(),!AApplication.getInstance().isAgriculture() ?R.color.blue:R.color.green));
    }
}
