/*
 * Binds child task types to rows showing a name and a unit price. The bottom divider is hidden on
 * the last row only, so the list does not end with a separator.
 */
package com.dorsavio.agriculture.task.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.source.bean.Operate;
import com.dorsavio.agriculture.util.MoneyUtil;

import java.util.List;

public class TaskTypePriceChildAdapter extends BaseQuickAdapter<Operate, BaseViewHolder> {
    public TaskTypePriceChildAdapter(List<Operate> data) {
        super(R.layout.item_task_type_price_child, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Operate item) {
        // The last row is the one whose position equals size minus one. With 3 items, the row at
        // position 2 hides its divider and rows 0 and 1 show it.
        if(getData().size() > 0 && helper.getLayoutPosition() == getData().size() -1){
            helper.setGone(R.id.lineBottom, true);
        }else{
            helper.setGone(R.id.lineBottom, false);
        }
        helper.setText(R.id.tvTypeName, item.getName());
        // Same price rule as the parent: both unit price and unit must be non-empty, otherwise the
        // field is cleared.
        if(item.getExtra() != null && item.getExtra().getUnit_price() != null && !"".equals(item.getExtra().getUnit_price())
                && item.getExtra().getUnit() != null && !"".equals(item.getExtra().getUnit())){
            helper.setText(R.id.tvMoney, MoneyUtil.dvideToYuan(item.getExtra().getUnit_price()) + "元/" + item.getExtra().getUnit());
        } else{
            helper.setText(R.id.tvMoney, "");
        }

    }
}
