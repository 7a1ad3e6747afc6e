/*
 * Shows a selectable list of planting histories, each with a check mark, name and icon; the
 * selected row is the one whose layout position equals checkPosition.
 */
package com.dorsavio.agriculture.source.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavio.agriculture.Constants;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.source.bean.PlantingHistory;
import com.dorsavio.agriculture.util.GlideUtil;

import java.util.List;

public class PlantingHistoryAdapter extends BaseQuickAdapter<PlantingHistory, BaseViewHolder> {

    /**
     * Index of the selected row, starting at the first; callers change it and must refresh the
     * list for the check icons to update.
     */
    public int checkPosition = 0;

    public PlantingHistoryAdapter(List<PlantingHistory> data) {
        super(R.layout.item_planting_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlantingHistory item) {
        ImageView ivCheck = helper.getView(R.id.ivCheck);
        if (helper.getLayoutPosition() == checkPosition)
            ivCheck.setImageResource(R.drawable.check_green);
        else
            ivCheck.setImageResource(R.drawable.check_grey);

        helper.setText(R.id.tvName,item.getName());
        ImageView ivIcon = helper.getView(R.id.ivIcon);
        // Extra must be non-null here, as its icon is read without a check.
        String icon = item.getExtra().getIcon();
        GlideUtil.displayImage(getContext(), Constants.getImageUrl(icon),ivIcon);
    }
}
