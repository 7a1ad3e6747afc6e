/*
 * Binds orders to rows showing a product name, price, order time, status badge and remark. The
 * name comes from the order body's type, either a recharge or a named cloud service. Every missing
 * piece falls back to a placeholder, so each text view is always set on a recycled row.
 */
package com.dorsavio.agriculture.mine.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.mine.bean.Order;
import com.dorsavio.agriculture.util.BigDecimalUtil;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<Order, BaseViewHolder> {

    public OrderAdapter(List<Order> data) {
        super(R.layout.item_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Order item) {
        // A missing body gives a null type, which falls through to the placeholder name.
        String type = item.getBody() != null ? item.getBody().getType() : null;
        if ("recharge".equals(type)) {//充值
            helper.setText(R.id.tvName, "充值");
        } else if ("cloud".equals(type)) {//云服务
            if (item.getBody() != null && item.getBody().getCloud() != null && item.getBody().getCloud().getName() != null)
                helper.setText(R.id.tvName, item.getBody().getCloud().getName());
            else
                helper.setText(R.id.tvName,"未知");
        }else {
            helper.setText(R.id.tvName,"未知");
        }

        // Amounts are in hundredths; with the #0.00 pattern a quotient of 19.9 prints as 19.90.
        DecimalFormat df = new DecimalFormat("#0.00");
        helper.setText(R.id.tvMoney, "¥" +
                BigDecimalUtil.divideString(item.getAmount(), "100", df) + "元");
        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // created_at is in seconds and is scaled to milliseconds as a long.
        String date = simpleDate.format(item.getCreated_at() * 1000L);
        helper.setText(R.id.tvTime, "下单时间：" + date);
        TextView tvStatus = helper.getView(R.id.tvStatus);
        String status = item.getStatus();
        // Only unpaid orders use the dark-text pay style; every other status uses white text on
        // the cancel background.
        if ("created".equals(status)) {
            tvStatus.setText("待支付");
            tvStatus.setTextColor(Color.parseColor("#614109"));
            tvStatus.setBackgroundResource(R.drawable.order_pay_status);
        }else if ("paid".equals(status)) {
            tvStatus.setText("待开通");
            tvStatus.setBackgroundResource(R.drawable.order_cancel_status);
            tvStatus.setTextColor(Color.parseColor("#ffffff"));
        } else if ("finish".equals(status)) {
            tvStatus.setText("已完成");
            tvStatus.setTextColor(Color.parseColor("#ffffff"));
            tvStatus.setBackgroundResource(R.drawable.order_cancel_status);
        } else {
            tvStatus.setText("已取消");
            tvStatus.setTextColor(Color.parseColor("#ffffff"));
            tvStatus.setBackgroundResource(R.drawable.order_cancel_status);
        }
        // A remark shows only when the cloud extra has a non-empty one; otherwise a fixed "none"
        // text is shown.
        if (item.getBody() != null && item.getBody().getCloud() != null && item.getBody().getCloud().getExtra() != null
                && (item.getBody().getCloud().getExtra().getRemark() != null && !"".equals(item.getBody().getCloud().getExtra().getRemark()))) {
            helper.setText(R.id.tvDesc, "备注：" + item.getBody().getCloud().getExtra().getRemark());
        } else {
            helper.setText(R.id.tvDesc, "备注：无");
        }
    }
}
