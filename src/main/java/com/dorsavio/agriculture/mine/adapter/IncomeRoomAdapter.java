/*
 * Shows a card for each room with its profit, income and cost. The card background and income
 * color follow the app's current theme.
 */
package com.dorsavio.agriculture.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.ground.bean.Room;
import com.dorsavio.agriculture.util.StringUtil;
import com.dorsavio.agriculture.util.ThemUtil;

import java.util.List;

public class IncomeRoomAdapter extends BaseQuickAdapter<Room, BaseViewHolder> {
    public IncomeRoomAdapter(List<Room> datas) {
        super(R.layout.item_income_room, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, Room item) {
        // The background is chosen on each bind from isAgriculture, and the income color comes
        // from ThemUtil, so both follow the current theme.
        helper.itemView.setBackgroundResource(AApplication.getInstance().isAgriculture() ? R.drawable.shape_rectangle_green : R.drawable.shape_rectangle_blue);
        helper.setTextColor(R.id.tvIncome, ThemUtil.getThemColor());
        helper.setText(R.id.tvName, item.getName());
        // Profit is positive minus negative, and each figure is divided by 100 before to2 formats
        // it and "元" is added.
        helper.setText(R.id.tvProfit, StringUtil.to2((item.getPositive() - item.getNegative()) / 100) + "元");
        helper.setText(R.id.tvIncome, StringUtil.to2(item.getPositive() / 100) + "元");
        helper.setText(R.id.tvCost, StringUtil.to2(item.getNegative() / 100) + "元");
    }
}
