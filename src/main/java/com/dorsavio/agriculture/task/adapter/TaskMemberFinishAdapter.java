/*
 * Binds Worker entries to item_task_member_finish rows for one assignee. Each row shows the user's
 * avatar and name, the task name, the worker's remark, separate start and end times, and a state
 * badge. The avatar falls back to the default head image. The name falls back from nickname to
 * account name to an empty string. A missing remark shows "无". Every field is set on each bind, so
 * recycled rows carry nothing over.
 */
package com.dorsavio.agriculture.task.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.widgets.ShapeTextView;
import com.dorsavio.agriculture.Constants;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.task.bean.Worker;
import com.dorsavio.agriculture.util.GlideUtil;
import com.dorsavio.agriculture.util.TimeUtil;

import java.util.List;

public class TaskMemberFinishAdapter extends BaseQuickAdapter<Worker, BaseViewHolder> {

    public TaskMemberFinishAdapter(List<Worker> data) {
        super(R.layout.item_task_member_finish, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Worker item) {
        ImageView ivIcon = (ImageView) helper.getView(R.id.ivIcon);
        // Missing user, extra or avatar, or an empty avatar, shows the default head. Otherwise
        // "avatar/" plus the file name is resolved by Constants.getImageUrl.
        if(item.getUser() != null && item.getUser().getExtra() != null && item.getUser().getExtra().getAvatar() != null
                && !"".equals(item.getUser().getExtra().getAvatar())){
            GlideUtil.displayImage(getContext(), Constants.getImageUrl("avatar/" + item.getUser().getExtra().getAvatar()), ivIcon);
        }else{
            GlideUtil.displayImage(getContext(), R.drawable.head_default, ivIcon);
        }

        // Nickname is preferred, then account name, then an empty string.
        if(item.getUser() != null && item.getUser().getExtra() != null && item.getUser().getExtra().getNick_name() != null
                && !"".equals(item.getUser().getExtra().getNick_name())){
            helper.setText(R.id.tvName, item.getUser().getExtra().getNick_name());
        }else if(item.getUser() != null && item.getUser().getName() != null && !"".equals(item.getUser().getName())){
            helper.setText(R.id.tvName, item.getUser().getName());
        }else{
            helper.setText(R.id.tvName, "");
        }

        // Extra may be null; an empty string then clears recycled text.
        helper.setText(R.id.tvTaskName, item.getExtra() != null ? item.getExtra().getName() : "");

        // Shows the remark the worker wrote, not the task's own remark.
        if(item.getExtra() != null && item.getExtra().getWorker_remark() != null && !"".equals(item.getExtra().getWorker_remark())){
            helper.setText(R.id.tvTaskDesc,  item.getExtra().getWorker_remark());
        }else{
            helper.setText(R.id.tvTaskDesc,  "无");
        }

        // Seconds are converted to milliseconds in long arithmetic, e.g. 1,700,000,000 becomes
        // 1,700,000,000,000.
        long start_time = item.getStart_time() * 1000L;
        long end_time = item.getEnd_time() * 1000L;

        // Start and end go to two separate views, each formatted by TimeUtil.getSecondToString3.
        helper.setText(R.id.tvStartTime, TimeUtil.getSecondToString3(start_time));
        helper.setText(R.id.tvEndTime, TimeUtil.getSecondToString3(end_time));

        ShapeTextView tvState = (ShapeTextView) helper.getView(R.id.tvState);

        // Same state mapping as TaskAdapter: 0 pending yellow, 2 done green or blue by mode,
        // anything else expired grey. There is no status text to recolor here.
        if(item.getState() == 0){
            tvState.setText("待完成");
            tvState.setSolid(getContext().getResources().getColor(R.color.source_yellow));
        }else if(item.getState() == 2){
            tvState.setText("已完成");
            tvState.setSolid(getContext().getResources().getColor(AApplication.getInstance().isAgriculture() ? R.color.green : R.color.blue));
        }else{
            tvState.setText("已失效");
            tvState.setSolid(getContext().getResources().getColor(R.color.grey_99));
        }
    }
}
