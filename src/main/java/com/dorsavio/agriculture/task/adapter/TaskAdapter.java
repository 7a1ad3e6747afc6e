/*
 * Binds Worker task entries to item_task cards showing the task name, farm, plot, remark and a
 * start-end time range. It also shows a colored state badge and a worker status line. A missing or
 * empty farm, plot or remark is shown as "无" after its label, so a recycled card never keeps old
 * text. The task state sets the badge text, badge fill and status text color. worker_status sets
 * whether the status line is visible and its text.
 */
package com.dorsavio.agriculture.task.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.widgets.ShapeTextView;
import com.dorsavio.agriculture.Constants;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.task.bean.Worker;
import com.dorsavio.agriculture.util.TimeUtil;

import java.util.List;

public class TaskAdapter extends BaseQuickAdapter<Worker, BaseViewHolder> {

    public TaskAdapter(List<Worker> data) {
        super(R.layout.item_task, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Worker item) {
        helper.setText(R.id.tvName, item.getExtra().getName());
        // Home is optional. A null home, null name or empty name all fall back to the same "无"
        // text.
        if(item.getHome() != null && item.getHome().getName() != null && !"".equals(item.getHome().getName())){
            helper.setText(R.id.tvHomeName, "农场：" + item.getHome().getName());
        }else{
            helper.setText(R.id.tvHomeName, "农场：无");
        }

        if(item.getExtra() != null && item.getExtra().getRoom_name() != null && !"".equals(item.getExtra().getRoom_name())){
            helper.setText(R.id.tvRoomName, "地块：" + item.getExtra().getRoom_name());
        }else {
            helper.setText(R.id.tvRoomName, "地块：无");
        }

        if(item.getExtra() != null && item.getExtra().getRemark() != null && !"".equals(item.getExtra().getRemark())){
            helper.setText(R.id.tvRemark, "备注：" + item.getExtra().getRemark());
        }else {
            helper.setText(R.id.tvRemark, "备注：无");
        }
        // The timestamps are in seconds. Multiplying by the long literal 1000L gives long
        // arithmetic even if the getter returns int, so 1,700,000,000 s becomes 1,700,000,000,000
        // ms instead of wrapping.
        long start_time = item.getStart_time() * 1000L;
        long end_time = item.getEnd_time() * 1000L;

        helper.setText(R.id.tvTime, "时间：" + TimeUtil.getDateToString(start_time) + " - " + TimeUtil.getDateToString(end_time));

        ShapeTextView tvState = (ShapeTextView) helper.getView(R.id.tvState);
        TextView tvStatusDesc = (TextView) helper.getView(R.id.tvStatusDesc);


        // State 0 is shown as pending in yellow. State 2 is shown as done in green in agriculture
        // mode, otherwise blue. Every other value is shown as expired, with a grey badge and red
        // status text.
        if(item.getState() == 0){
            tvState.setText("待完成");
            tvState.setSolid(getContext().getResources().getColor(R.color.source_yellow));

            tvStatusDesc.setTextColor(getContext().getResources().getColor(R.color.source_yellow));
        }else if(item.getState() == 2){
            tvState.setText("已完成");
            tvState.setSolid(getContext().getResources().getColor(AApplication.getInstance().isAgriculture() ? R.color.green : R.color.blue));
            tvStatusDesc.setTextColor(getContext().getResources().getColor(AApplication.getInstance().isAgriculture() ? R.color.green : R.color.blue));
        }else{
            tvState.setText("已失效");
            tvState.setSolid(getContext().getResources().getColor(R.color.grey_99));

            tvStatusDesc.setTextColor(getContext().getResources().getColor(R.color.red));
        }


        // worker_status 0 hides the status line. Its text is still set below, so 0 must also be a
        // valid index.
        if(item.getWorker_status() == 0){
            tvStatusDesc.setVisibility(View.GONE);
        }else{
            tvStatusDesc.setVisibility(View.VISIBLE);
        }

        // worker_status is used directly as an array index, so each value it can take must lie
        // inside Constants.workerStatus.
        tvStatusDesc.setText(Constants.workerStatus[item.getWorker_status()]);

    }
}
