/*
 * Shows profit grouped by operation type, with the amount, its percentage of the overall total and
 * a progress bar. The constructor flag decides whether every row shows the right arrow icon.
 */
package com.dorsavio.agriculture.mine.adapter;

import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.mine.bean.Profit;
import com.dorsavio.agriculture.util.BigDecimalUtil;
import com.dorsavio.agriculture.util.StringUtil;

import java.text.DecimalFormat;
import java.util.List;

public class IncomeProfitAdapter extends BaseQuickAdapter<Profit, BaseViewHolder> {
    private boolean isShowRight;

    public IncomeProfitAdapter(List<Profit> datas, boolean isShowRight) {
        super(R.layout.item_income_profit, datas);
        this.isShowRight = isShowRight;
    }

    @Override
    protected void convert(BaseViewHolder helper, Profit item) {
        // A missing first_operate, or a null or empty name, shows "未知" instead.
        if (item.getFirst_operate() != null && item.getFirst_operate().getName() != null && !"".equals(item.getFirst_operate().getName())) {
            helper.setText(R.id.tvType, item.getFirst_operate().getName());
        } else {
            helper.setText(R.id.tvType, "未知");
        }
        helper.setText(R.id.tvMoney, StringUtil.to2(item.getTotal() / 100L));
        // total is multiplied by 100 before being passed with totalAll, so the text is a
        // percentage with two decimals. For example, total 250 against totalAll 1000 would read
        // 25.00%.
        helper.setText(R.id.tvP, BigDecimalUtil.divideString(item.getTotal() * 100L + "", item.getTotalAll() + "",
                new DecimalFormat("#0.00")) + "%");
        ProgressBar pb = helper.getView(R.id.pb);
        // The bar uses totalAll as its maximum and total as its progress, both cast to int, so it
        // fills by the same share as the text; 250 of 1000 fills a quarter.
        pb.setMax((int) item.getTotalAll());
        pb.setProgress((int) item.getTotal());
        helper.setVisible(R.id.ivRight, isShowRight);
    }
}
