/*
 * Shows purchasable cloud plans with a name, price, struck-through original price and remark, and
 * highlights one row. Both prices are passed through BigDecimalUtil.divideString with divisor
 * "100" and the pattern "#0.00". The row whose layout position equals the public checkPosition
 * gets the highlighted background. Code that changes checkPosition must refresh the rows itself,
 * since nothing here redraws them.
 */
package com.dorsavio.agriculture.device.adapter;

import android.graphics.Paint;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.device.bean.Cloud;
import com.dorsavio.agriculture.util.BigDecimalUtil;

import java.text.DecimalFormat;
import java.util.List;

public class CloudAdapter extends BaseQuickAdapter<Cloud, BaseViewHolder> {

    /**
     * Layout position of the highlighted row; the starting value 0 highlights the first row.
     */
    public int checkPosition = 0;

    public CloudAdapter(List<Cloud> datas) {
        super(R.layout.item_cloud, datas);

    }

    @Override
    protected void convert(BaseViewHolder helper, Cloud item) {
        helper.setText(R.id.tvName, item.getName());
        DecimalFormat decimalFormat = new DecimalFormat("#0.00");
        // The pattern "#0.00" keeps at least one integer digit and exactly two decimals, so a
        // quotient of 0.5 shows as "0.50".
        helper.setText(R.id.tvPay, BigDecimalUtil.divideString(item.getExtra().getPrice(),"100",decimalFormat));
        helper.setText(R.id.tvMoney, "¥"+BigDecimalUtil.divideString(item.getExtra().getOriginal_price(),"100",decimalFormat));
        TextView tvMoney = helper.getView(R.id.tvMoney);
        // setPaintFlags replaces all flags, so anti-aliasing is added back next to the
        // strike-through to keep the text smooth.
        tvMoney.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
        helper.setText(R.id.tvRemark, "备注："+item.getExtra().getRemark());

        LinearLayout llBG = helper.getView(R.id.llBG);
        // Both branches set a background because recycled rows would otherwise keep the previous
        // row's highlight.
        if (helper.getLayoutPosition() == checkPosition){
            llBG.setBackgroundResource(R.drawable.shape_cloud_check);
        }else {
            llBG.setBackgroundResource(R.drawable.shape_cloud);
        }

    }
}
