/*
 * Binds exception-alert messages to rows that group alerts by day, show title, time and content,
 * and show a confirmation badge. The first row of each day shows its date label, and later rows
 * from that same day hide it. The isDetail flag chooses what the badge reflects: one message's own
 * status, or a pending count for a summary row. The public isCheck flag turns the selection icons
 * on for every row.
 */
package com.dorsavio.agriculture.mine.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.widgets.ShapeTextView;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.mine.bean.Message;
import com.dorsavio.agriculture.util.ThemUtil;
import com.dorsavio.agriculture.util.TimeUtil;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * DraggableModule enables the helper library's drag and swipe module for this adapter.
 */
public class MessageExceptionAlertAdapter extends BaseQuickAdapter<Message, BaseViewHolder> implements DraggableModule {

    /**
     * Fixed at construction; true means each row is a single alert rather than a summary.
     */
    private boolean isDetail = false;
    /**
     * Public so callers can switch selection mode; rows only pick up the change when they are
     * bound again.
     */
    public boolean isCheck = false;

    public MessageExceptionAlertAdapter(List<Message> data, boolean isDetail, boolean isCheck) {
        super(R.layout.item_exception_alert, data);
        this.isDetail = isDetail;
        this.isCheck = isCheck;
    }

    @Override
    protected void convert(BaseViewHolder helper, Message item) {
        // created_at is in seconds; both formats take milliseconds.
        String date = TimeUtil.getSecondToString2(item.getCreated_at() * 1000L);
        // Day and month only, so alerts from the same date in different years would share a label.
        SimpleDateFormat simpleDate = new SimpleDateFormat("dd/MM月");
        String date2 = simpleDate.format(item.getCreated_at() * 1000L);
        helper.setText(R.id.tvDate, date2);
        // Compares with the data element just before this position; for example two alerts both on
        // 5 March give "05/03月" twice, so the second row hides its date.
        if (helper.getLayoutPosition() > 0) {
            String oldDate = simpleDate.format(getData().get(helper.getLayoutPosition() - 1).getCreated_at() * 1000L);
            if (date2.equals(oldDate)) {
                helper.setGone(R.id.tvDate, true);
            } else {
                helper.setGone(R.id.tvDate, false);
            }
        } else {
            // The first row always shows its date.
            helper.setGone(R.id.tvDate, false);
        }

        helper.setText(R.id.tvName, item.getTitle());
        // The time and content share one line, separated by a vertical bar.
        helper.setText(R.id.tvTime, date + "  |  " + item.getContent());

        ImageView ivCheck = helper.getView(R.id.ivCheck);
        // The selected icon colour depends on which app theme the application instance reports.
        if (item.isCheck()) {
            ivCheck.setImageResource(AApplication.getInstance().isAgriculture() ? R.drawable.ic_checked_green : R.drawable.ic_checked_blue);
        } else {
            ivCheck.setImageResource(R.drawable.ic_check);
        }

        // The per-item flag above picks the icon, while this adapter-wide flag decides whether it
        // appears at all.
        if (isCheck) {
            ivCheck.setVisibility(View.VISIBLE);
        } else {
            ivCheck.setVisibility(View.GONE);
        }

        ShapeTextView tvState = helper.getView(R.id.tvState);
        if (isDetail) {
            // In detail mode a message counts as confirmed only when its extra status is exactly
            // "checked"; a missing extra counts as pending.
            if (item.getExtra() != null && TextUtils.equals("checked", item.getExtra().getStatus())) {
                tvState.setText("已确认");
                // The badge is disabled once confirmed and enabled only while something is still
                // pending.
                tvState.setEnabled(false);
                tvState.setTextColor(ThemUtil.getThemColor());
                tvState.setSolid(getContext().getResources().getColor(R.color.white));
                tvState .setStrokeColor(ThemUtil.getThemColor());
            }else {
                tvState.setText("待确认");
                tvState.setEnabled(true);
                tvState.setTextColor(getContext().getResources().getColor(R.color.white));
                tvState.setSolid(getContext().getResources().getColor(R.color.red));
                tvState.setStrokeColor(getContext().getResources().getColor(R.color.red));
            }
        } else {
            // Summary rows use the count of unconfirmed alerts; zero or negative shows the
            // confirmed style.
            int count = item.getUncheck_count();
            if (count > 0) {
                tvState.setText(count +"条待确认");
                tvState.setEnabled(true);
                tvState.setTextColor(getContext().getResources().getColor(R.color.white));
                tvState.setSolid(getContext().getResources().getColor(R.color.red));
                tvState .setStrokeColor(getContext().getResources().getColor(R.color.red));
            }else {
                tvState.setText("已确认");
                tvState.setEnabled(false);
                tvState.setTextColor(ThemUtil.getThemColor());
                tvState.setSolid(getContext().getResources().getColor(R.color.white));
                tvState .setStrokeColor(ThemUtil.getThemColor());
            }
        }
    }

    /**
     * 设置部分文字的样式
     */
    public SpannableString setTextStyle(String msg) {
        SpannableString spannableString = new SpannableString(msg);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(60);
        spannableString.setSpan(sizeSpan, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
        spannableString.setSpan(colorSpan, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorSpanGray = new ForegroundColorSpan(Color.parseColor("#999999"));
        spannableString.setSpan(colorSpanGray, 2, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
