/*
 * Lists individual profit records as timeline rows with name, time and amount. The podition value
 * passed to the constructor decides whether amounts are shown as blue income or as red expense
 * with a leading minus sign.
 */
package com.dorsavio.agriculture.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.utils.ColorUtil;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.mine.bean.Profit;
import com.dorsavio.agriculture.util.StringUtil;

import java.text.SimpleDateFormat;
import java.util.List;

public class IncomeDetailListAdapter extends BaseQuickAdapter<Profit, BaseViewHolder> {
    /**
     * Fixed at construction: 0 means the income style, and any other value means the expense
     * style.
     */
    private int podition;

    public IncomeDetailListAdapter(List<Profit> datas, int podition) {
        super(R.layout.item_income_detail_list, datas);
        this.podition = podition;
    }

    @Override
    protected void convert(BaseViewHolder helper, Profit item) {
        // The connector lines depend on the row's place in the list, so the first row loses its
        // top line and the last row loses its bottom line. A single-row list loses both.
        if (getData().size() > 0) {
            if (helper.getLayoutPosition() == 0) {
                //如果是第一条，则隐藏顶部线条
                helper.setVisible(R.id.lineTop, false);
            } else {
                helper.setVisible(R.id.lineTop, true);
            }

            //如果是最后一条，则隐藏底部线条
            if (helper.getLayoutPosition() == getData().size() - 1) {
                helper.setVisible(R.id.lineBottom, false);
            } else {
                helper.setVisible(R.id.lineBottom, true);
            }
        }

        // Reads getExtra() without a null check, so every Profit shown here needs a non-null
        // extra.
        helper.setText(R.id.tvName, item.getExtra().getFirst_name());
        // created_at is in seconds and is multiplied by 1000 to give the milliseconds that
        // SimpleDateFormat expects; for example, 60 becomes 60000.
        helper.setText(R.id.tvTime, new SimpleDateFormat("yyyy-MM-dd HH:mm").format(item.getCreated_at() * 1000L));
        if (podition == 0) {
            // The same getMoney value divided by 100 is used in both branches; only the sign
            // prefix and the color differ.
            helper.setText(R.id.tvMoney, "￥" + StringUtil.to2(item.getMoney() / 100L));
            helper.setTextColor(R.id.tvMoney, ColorUtil.getColor(getContext(), R.color.blue));
        } else {
            helper.setText(R.id.tvMoney, "-￥" + StringUtil.to2(item.getMoney() / 100L));
            helper.setTextColor(R.id.tvMoney, ColorUtil.getColor(getContext(), R.color.red));
        }
    }
}
