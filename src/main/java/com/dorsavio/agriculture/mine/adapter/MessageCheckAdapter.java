/*
 * Binds each Message to a review-request row, showing title, send time, content, the requester's
 * name and avatar, and then what the row offers based on the message's operate type and recorded
 * state. A message that has already been answered shows a fixed result line; an unanswered one
 * shows the action row only when the message's own check flag is set. Because rows are recycled,
 * every branch sets the visibility of all three rows (llAgree, llConfuse, llDo) rather than
 * relying on the layout defaults.
 */
package com.dorsavio.agriculture.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavio.agriculture.Constants;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.mine.bean.Message;
import com.dorsavio.agriculture.util.GlideUtil;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Uses the helper adapter's single-layout mode, so all rows come from item_message_check.
 */
public class MessageCheckAdapter extends BaseQuickAdapter<Message, BaseViewHolder> {

    /**
     * The list passed in becomes the adapter's backing data.
     */
    public MessageCheckAdapter(List<Message> data) {
        super(R.layout.item_message_check, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Message item) {
        helper.setText(R.id.tvTitle, item.getTitle());
        // A new formatter is built on each bind; created_at is in seconds, so it is scaled to
        // milliseconds first.
        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The product is computed as a long, for example 1700000000 seconds becomes 1700000000000
        // milliseconds.
        String date = simpleDate.format(item.getCreated_at() * 1000L);
        helper.setText(R.id.tvTime, date);

        helper.setText(R.id.tvContent, item.getContent());

        // The nickname from the requester's profile extra takes priority when it is present and
        // non-empty.
        if (item.getExtra() != null & item.getExtra().getInfo() != null &&
                item.getExtra().getInfo().getUser() != null &&
                item.getExtra().getInfo().getUser().getExtra() != null &&
                item.getExtra().getInfo().getUser().getExtra().getNick_name() != null &&
                !"".equals(item.getExtra().getInfo().getUser().getExtra().getNick_name())) {
            helper.setText(R.id.tvInviteName, item.getExtra().getInfo().getUser().getExtra().getNick_name());
        } else if (item.getExtra() != null & item.getExtra().getInfo() != null &&
                item.getExtra().getInfo().getUser() != null &&
                item.getExtra().getInfo().getUser().getName() != null &&
                !"".equals(item.getExtra().getInfo().getUser().getName())) {
            helper.setText(R.id.tvInviteName, item.getExtra().getInfo().getUser().getName());
        } else {
            // If neither name is available, a fixed placeholder label is shown instead.
            helper.setText(R.id.tvInviteName, "未知");
        }

        ImageView mHeadImage = helper.getView(R.id.ivInviteIcon);

        // Uses the same path as the nickname check, but requires a non-empty avatar file name.
        if (item.getExtra() != null & item.getExtra().getInfo() != null &&
                item.getExtra().getInfo().getUser() != null
                && item.getExtra().getInfo().getUser().getExtra() != null
                && item.getExtra().getInfo().getUser().getExtra().getAvatar() != null
                && !"".equals(item.getExtra().getInfo().getUser().getExtra().getAvatar())) {
            // The avatar name is stored without a folder, so it is prefixed with "avatar/" before
            // being turned into a full image URL.
            GlideUtil.displayImage(getContext(), Constants.getImageUrl("avatar/" + item.getExtra().getInfo().getUser().getExtra().getAvatar()), mHeadImage);
        } else {
            // The bundled default head image replaces any image left over from a recycled row.
            GlideUtil.displayImage(getContext(), R.drawable.head_default, mHeadImage);
        }

        // Each operate type chooses both the button labels and the state values that count as
        // answered.
        String operate_type = item.getExtra().getOperate_type();
        // Join requests store their answer as "2" for agreed and "1" for refused.
        if ("apply_in".equals(operate_type)) {
            helper.setText(R.id.tvAgreeDo, "同意");
            helper.setText(R.id.tvConfuseDo, "拒绝");
            // Agreed: only the agree result line is shown, with its message, and the action
            // buttons are hidden.
            if ("2".equals(item.getExtra().getState())) {
                helper.setGone(R.id.llAgree, false);
                helper.setGone(R.id.llConfuse, true);
                helper.setText(R.id.tvAgree, "您已同意加入此地块");
                helper.setGone(R.id.llDo, true);
            } else if ("1".equals(item.getExtra().getState())) {
                helper.setGone(R.id.llAgree, true);
                helper.setGone(R.id.llConfuse, false);
                helper.setText(R.id.tvConfuse, "您已拒绝加入此地块");
                helper.setGone(R.id.llDo, true);
            } else {
                helper.setGone(R.id.llAgree, true);
                helper.setGone(R.id.llConfuse, true);
                // Buttons show only while the message's check flag is true; otherwise an
                // unanswered row shows no result line and no buttons.
                if (item.isCheck()) {
                    helper.setGone(R.id.llDo, false);
                } else {
                    helper.setGone(R.id.llDo, true);
                }
            }
        } else if ("apply_out".equals(operate_type)) {
            helper.setText(R.id.tvAgreeDo, "同意");
            helper.setText(R.id.tvConfuseDo, "拒绝");
            if ("agree".equals(item.getExtra().getState())) {
                helper.setGone(R.id.llAgree, false);
                helper.setGone(R.id.llConfuse, true);
                helper.setText(R.id.tvAgree, "您已同意退出地块申请");
                helper.setGone(R.id.llDo, true);
            } else if ("refuse".equals(item.getExtra().getState())) {
                helper.setGone(R.id.llAgree, true);
                helper.setGone(R.id.llConfuse, false);
                helper.setText(R.id.tvConfuse, "您已拒绝退出地块申请");
                helper.setGone(R.id.llDo, true);
            } else {
                helper.setGone(R.id.llAgree, true);
                helper.setGone(R.id.llConfuse, true);
                if (item.isCheck()) {
                    helper.setGone(R.id.llDo, false);
                } else {
                    helper.setGone(R.id.llDo, true);
                }
            }
        } else if ("worker_apply".equals(operate_type)) {
            helper.setText(R.id.tvAgreeDo, "同意");
            helper.setText(R.id.tvConfuseDo, "拒绝");
            if ("agree".equals(item.getExtra().getState())) {
                helper.setGone(R.id.llAgree, false);
                helper.setGone(R.id.llConfuse, true);
                helper.setText(R.id.tvAgree, "您已同意此任务申请");
                helper.setGone(R.id.llDo, true);
            } else if ("refuse".equals(item.getExtra().getState())) {
                helper.setGone(R.id.llAgree, true);
                helper.setGone(R.id.llConfuse, false);
                helper.setText(R.id.tvConfuse, "您已拒绝此任务申请");
                helper.setGone(R.id.llDo, true);
            } else {
                helper.setGone(R.id.llAgree, true);
                helper.setGone(R.id.llConfuse, true);
                if (item.isCheck()) {
                    helper.setGone(R.id.llDo, false);
                } else {
                    helper.setGone(R.id.llDo, true);
                }
            }
        } else if ("check_device".equals(operate_type)) {
            helper.setText(R.id.tvAgreeDo, "确认");
            helper.setText(R.id.tvConfuseDo, "忽略");
            if ("2".equals(item.getExtra().getState())) {
                helper.setGone(R.id.llAgree, false);
                helper.setGone(R.id.llConfuse, true);
                helper.setText(R.id.tvAgree, "您已确认此校验提醒");
                helper.setGone(R.id.llDo, true);
            } else if ("1".equals(item.getExtra().getState())) {
                helper.setGone(R.id.llAgree, true);
                helper.setGone(R.id.llConfuse, false);
                helper.setText(R.id.tvConfuse, "您已忽略此校验提醒");
                helper.setGone(R.id.llDo, true);
            } else {
                helper.setGone(R.id.llAgree, true);
                helper.setGone(R.id.llConfuse, true);
                if (item.isCheck()) {
                    helper.setGone(R.id.llDo, false);
                } else {
                    helper.setGone(R.id.llDo, true);
                }
            }
        } else if ("change_device".equals(operate_type)) {
            helper.setText(R.id.tvAgreeDo, "确认");
            helper.setText(R.id.tvConfuseDo, "忽略");
            if ("2".equals(item.getExtra().getState())) {
                helper.setGone(R.id.llAgree, false);
                helper.setGone(R.id.llConfuse, true);
                helper.setText(R.id.tvAgree, "您已确认更换馍头的提醒");
                helper.setGone(R.id.llDo, true);
            } else if ("1".equals(item.getExtra().getState())) {
                helper.setGone(R.id.llAgree, true);
                helper.setGone(R.id.llConfuse, false);
                helper.setText(R.id.tvConfuse, "您已忽略更换馍头的提醒");
                helper.setGone(R.id.llDo, true);
            } else {
                helper.setGone(R.id.llAgree, true);
                helper.setGone(R.id.llConfuse, true);
                if (item.isCheck()) {
                    helper.setGone(R.id.llDo, false);
                } else {
                    helper.setGone(R.id.llDo, true);
                }
            }
        }  else if ("remove_device".equals(operate_type)) {
            helper.setText(R.id.tvAgreeDo, "同意");
            helper.setText(R.id.tvConfuseDo, "拒绝");
            if ("agree".equals(item.getExtra().getState())) {
                helper.setGone(R.id.llAgree, false);
                helper.setGone(R.id.llConfuse, true);
                helper.setText(R.id.tvAgree, "您已同意此任务申请");
                helper.setGone(R.id.llDo, true);
            } else if ("refuse".equals(item.getExtra().getState())) {
                helper.setGone(R.id.llAgree, true);
                helper.setGone(R.id.llConfuse, false);
                helper.setText(R.id.tvConfuse, "您已拒绝此任务申请");
                helper.setGone(R.id.llDo, true);
            } else {
                helper.setGone(R.id.llAgree, true);
                helper.setGone(R.id.llConfuse, true);
                if (item.isCheck()) {
                    helper.setGone(R.id.llDo, false);
                } else {
                    helper.setGone(R.id.llDo, true);
                }
            }
        } else {
            helper.setGone(R.id.llAgree, true);
            helper.setGone(R.id.llConfuse, true);
            if (item.isCheck()) {
                helper.setGone(R.id.llDo, false);
            } else {
                helper.setGone(R.id.llDo, true);
            }
        }
    }
}
