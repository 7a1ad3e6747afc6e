/*
 * Lists monthly profit totals as timeline rows with the month and an amount. The constructor's
 * podition decides whether each row shows the positive total in blue or the negative total in red
 * with a minus sign.
 */
package com.dorsavio.agriculture.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.utils.ColorUtil;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.mine.bean.ProfitMonth;
import com.dorsavio.agriculture.util.StringUtil;

import java.text.SimpleDateFormat;
import java.util.List;

public class IncomeRoomListAdapter extends BaseQuickAdapter<ProfitMonth, BaseViewHolder> {
    /**
     * 0 selects the positive field and blue styling; any other value selects the negative field
     * and red styling.
     */
    private int podition;

    public IncomeRoomListAdapter(List<ProfitMonth> datas, int podition) {
        super(R.layout.item_income_room_list, datas);
        this.podition = podition;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProfitMonth item) {
        // Same line rule as the detail list: the first row hides its top connector and the last
        // row hides its bottom one.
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

        // time is in seconds, so it is multiplied by 1000 and formatted as year and month only.
        helper.setText(R.id.tvTime, new SimpleDateFormat("yyyy年MM月").format(item.getTime() * 1000L));
        // Unlike the detail list, each branch reads a different field: positive for income and
        // negative for expense.
        if (podition == 0) {
            helper.setText(R.id.tvMoney, "￥" + StringUtil.to2(item.getPositive() / 100L));
            helper.setTextColor(R.id.tvMoney, ColorUtil.getColor(getContext(), R.color.blue));
        } else {
            helper.setText(R.id.tvMoney, "-￥" + StringUtil.to2(item.getNegative() / 100L));
            helper.setTextColor(R.id.tvMoney, ColorUtil.getColor(getContext(), R.color.red));
        }
    }
}
