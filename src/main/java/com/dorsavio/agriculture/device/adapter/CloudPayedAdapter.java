/*
 * Lists the names of paid cloud plans, with a divider line under every row but the last.
 */
package com.dorsavio.agriculture.device.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.device.bean.Cloud;

import java.util.List;

public class CloudPayedAdapter extends BaseQuickAdapter<Cloud, BaseViewHolder> {

    public CloudPayedAdapter(List<Cloud> datas) {
        super(R.layout.item_cloud_payed, datas);

    }

    @Override
    protected void convert(BaseViewHolder helper, Cloud item) {

        // With 3 items, position 2 hides the bottom line and positions 0 and 1 show it; setting
        // both branches keeps recycled rows correct.
        if (getData().size()>0 && helper.getLayoutPosition() == getData().size()-1){
            helper.setGone(R.id.lineBottom, true);
        }else {
            helper.setGone(R.id.lineBottom, false);
        }
        helper.setText(R.id.tvName, item.getName());

    }
}
