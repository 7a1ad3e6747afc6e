/*
 * Shows a task passed in through the Intent so it can be restarted, lets the user change its start
 * and end time, and sends the new times with the task's member ids to the server. star puts the
 * Worker and the release flag into the Intent, and getIntentData reads them back. init builds the
 * member list and then fills the read-only fields from the Worker, so worker must already be set
 * by then. The two time pickers write startTime and endTime in milliseconds, and editTask divides
 * them by 1000 to get seconds for the request. On a reply with status 0 it posts a ReStartTask
 * event and closes the screen.
 */
package com.dorsavio.agriculture.task.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.common.utils.GsonUtils;
import com.common.utils.NetworkUtil;
import com.common.widgets.FlowLayoutManager;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseBindActivity;
import com.dorsavio.agriculture.databinding.ActivityTaskReStartBinding;
import com.dorsavio.agriculture.even.EventUtil;
import com.dorsavio.agriculture.even.MessageEventEnum;
import com.dorsavio.agriculture.ground.bean.Member;
import com.dorsavio.agriculture.source.bean.Operate;
import com.dorsavio.agriculture.task.adapter.MemberAdapter;
import com.dorsavio.agriculture.task.bean.Worker;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.MoneyUtil;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 重启任务
 */

public class TaskReStartA extends BaseBindActivity implements View.OnClickListener {
    private ActivityTaskReStartBinding binding;
    private Worker worker;
    /**
     * The same list instance is held by mAdapter. initViewShow clears and refills it rather than
     * replacing it.
     */
    private List<Member> members;
    private MemberAdapter mAdapter;
    /**
     * Both times are kept in milliseconds. They are seeded from the Worker's seconds times 1000
     * and overwritten by the pickers' Date.getTime().
     */
    private long startTime = 0;
    private long endTime = 0;
    /**
     * Member ids as strings, rebuilt from members in initViewShow and sent as a JSON array by
     * editTask.
     */
    private List<String> membersIds = new ArrayList<>();
    private Operate firstType;
    private Operate secondType;
    /**
     * Decides which id the member picker gets: the task's own id when true, its father id
     * otherwise.
     */
    private boolean isRelease;  //是否是发布任务 是true


    /**
     * The Worker travels as a Parcelable extra under the key "worker", which getIntentData reads
     * back.
     */
    public static void star(Context mContext, Worker worker, boolean isRelease) {
        Intent intent = new Intent(mContext, TaskReStartA.class);
        intent.putExtra("worker", worker);
        intent.putExtra("isRelease", isRelease);
        mContext.startActivity(intent);
    }

    @Override
    protected void getIntentData() {
        worker = getIntent().getParcelableExtra("worker");
        // Falls back to false when the extra is absent, so the member picker then uses the father
        // id.
        isRelease = getIntent().getBooleanExtra("isRelease", false);

    }

    @Override
    protected void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_task_re_start);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();

    }


    /**
     * initMember must run before initViewShow, because initViewShow clears members and calls
     * mAdapter.setList, and both objects are created in initMember.
     */
    private void initView() {
        binding.title.tvTitle.setText("任务重启");
        binding.title.tvRight.setText("保存");
        binding.title.tvRight.setVisibility(View.VISIBLE);
        binding.title.tvRight.setOnClickListener(this);
        binding.tvMember.setOnClickListener(this);
        binding.llStartTime.setOnClickListener(this);
        binding.llEndTime.setOnClickListener(this);

        initMember();
        initViewShow();

    }

    /**
     * Each optional text falls back to "无" when its holder object is null or the value is null or
     * empty.
     */
    private void initViewShow() {
        if (worker.getExtra() != null && worker.getExtra().getName() != null && !"".equals(worker.getExtra().getName())) {
            binding.tvTaskName.setText(worker.getExtra().getName());
        } else {
            binding.tvTaskName.setText("无");
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        // Server times are in seconds. Multiplying by the long literal 1000L makes the product a
        // long, so the millisecond value does not overflow int range before formatting.
        binding.tvStartTime.setText(sdf.format(worker.getStart_time() * 1000L));
        binding.tvEndTime.setText(sdf.format(worker.getEnd_time() * 1000L));
        // These are stored in the same millisecond unit the pickers use, so editTask can divide
        // either kind by 1000.
        startTime = worker.getStart_time() * 1000L;
        endTime = worker.getEnd_time() * 1000L;

        //所属基地
        if (worker.getHome() != null && worker.getHome().getName() != null && !"".equals(worker.getHome().getName())) {
            binding.tvHomeName.setText(worker.getHome().getName());

        } else {
            binding.tvHomeName.setText("无");
        }
        //所属房间
        if (worker.getExtra() != null && worker.getExtra().getRoom_name() != null && !"".equals(worker.getExtra().getRoom_name())) {
            binding.tvRoomName.setText(worker.getExtra().getRoom_name());

        } else {
            binding.tvRoomName.setText("无");
        }

        //备注
        if (worker.getExtra() != null && worker.getExtra().getRemark() != null && !"".equals(worker.getExtra().getRemark())) {
            binding.tvTaskDesc.setText(worker.getExtra().getRemark());

        } else {
            binding.tvTaskDesc.setText("无");
        }


        //任务类别
        firstType = worker.getExtra().getFirst_operate();
        secondType = worker.getExtra().getSecond_operate();

        // unit stays empty unless the chosen type has both a price and a unit. If both type levels
        // have ids, the second level's name, price and unit are used. If only the first level has
        // one, the first level's are used. If neither has one, the type and price labels are
        // blanked.
        String unit = "";//单位
        //任务类别
        if (firstType != null && firstType.getId() != null && secondType != null && secondType.getId() != null) {
            //一级类别名称+二级类别名称
            binding.tvTaskType.setText(firstType.getName() + "-" + secondType.getName());
            //二级选项单价
            if (secondType.getExtra() != null && secondType.getExtra().getUnit_price() != null && !"".equals(secondType.getExtra().getUnit_price())
                    && secondType.getExtra().getUnit() != null && !"".equals(secondType.getExtra().getUnit())) {
                // The label is the converted unit price followed by "元/" and the unit text.
                binding.tvPrice.setText(MoneyUtil.dvideToYuan(secondType.getExtra().getUnit_price()) + "元/" + secondType.getExtra().getUnit());
                unit = secondType.getExtra().getUnit();
            } else {

                binding.tvPrice.setText("");
            }

        } else if (firstType != null && firstType.getId() != null) {
            //没有二级类型，一级类别名称
            binding.tvTaskType.setText(firstType.getName());
            //一级单价
            if (firstType.getExtra() != null && firstType.getExtra().getUnit_price() != null && !"".equals(firstType.getExtra().getUnit_price())
                    && firstType.getExtra().getUnit() != null && !"".equals(firstType.getExtra().getUnit())) {
                //一级选项单价
                binding.tvPrice.setText(MoneyUtil.dvideToYuan(firstType.getExtra().getUnit_price()) + "元/" + firstType.getExtra().getUnit());
                unit = firstType.getExtra().getUnit();
            } else {
                binding.tvPrice.setText("");
            }


        } else {
            binding.tvTaskType.setText("");
            binding.tvPrice.setText("");
        }

        //数量和单位

        binding.tvNum.setText(worker.getExtra().getNum());
        // tvUnit shows the unit picked above, or an empty string when no price and unit pair was
        // found.
        binding.tvUnit.setText(unit);

        // Only the exact string "positive" is shown as income with "+". Any other value, including
        // null, is shown as an expense with "-".
        if ("positive".equals(worker.getExtra().getIncome_type())) {
            binding.tvMoney.setText("收入+" + MoneyUtil.dvideToYuan(worker.getExtra().getMoney()) + "元");

        } else {
            binding.tvMoney.setText("支出-" + MoneyUtil.dvideToYuan(worker.getExtra().getMoney()) + "元");

        }


        // Both lists are cleared before refilling, so calling this again does not duplicate
        // members or ids.
        members.clear();
        membersIds.clear();
        if (worker.getMember() != null) {
            members.addAll(worker.getMember());
        }
        for (int i = 0; i < members.size(); i++) {
            // Concatenating with "" turns each id into a string, so the JSON sent later is an
            // array of strings.
            membersIds.add(members.get(i).getId()+"");
        }
        // The member list and its header row are hidden together when the task has no members.
        if(members.size()>0){
            binding.mRecyclerView.setVisibility(View.VISIBLE);
            binding.rlTaskmember.setVisibility(View.VISIBLE);
        } else {
            binding.mRecyclerView.setVisibility(View.GONE);
            binding.rlTaskmember.setVisibility(View.GONE);
        }
        mAdapter.setList(members);
    }


    private void initMember() {
        members = new ArrayList<>();
        binding.mRecyclerView.setLayoutManager(new FlowLayoutManager());

        // The adapter keeps this list, so later changes to members are what the adapter displays.
        mAdapter = new MemberAdapter(members, false);
        binding.mRecyclerView.setAdapter(mAdapter);

    }

    //设置开始时间
    private void initStartTimePicker() {
        // A new picker is built on every tap. The setType flags enable year, month, day, hour and
        // minute and hide seconds. A selection stores milliseconds in startTime and shows the same
        // "yyyy-MM-dd HH:mm" format as initViewShow.
        TimePickerView pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                startTime = date.getTime();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                binding.tvStartTime.setText(sdf.format(date));
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .isDialog(true)
                .setItemVisibleCount(8)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)//透明度
                .build();

        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            // The picker's container fills the full width with zero side margins and sits at the
            // bottom of the dialog.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            // The dialog window slides in from the bottom and dims the screen behind it to 0.3.
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }

        mDialog.show();
    }


    //选择结束时间
    private void initEndTimePicker() {
        // Works like initStartTimePicker, but the selection goes into endTime and tvEndTime.
        TimePickerView pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                endTime = date.getTime();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                binding.tvEndTime.setText(sdf.format(date));

            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .isDialog(true)
                .setItemVisibleCount(8)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)//透明度
                .build();
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }

        mDialog.show();
    }


    /**
     * 编辑任务
     */
    public void editTask() {

        // When offline, the loading dialog shows a failure text and no request is sent.
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }

        // The millisecond times are divided by 1000 back to whole seconds, so 1500 ms becomes "1".
        // The member ids go as a JSON array, and the two empty strings and "2" are passed as
        // given.
        OKHttpUtil.editTask("" + worker.getId(), "", "", "" + (startTime / 1000), "" + (endTime / 1000), GsonUtils.toJSON(membersIds), "2", new CustomCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                // The loading dialog appears when the request starts and stays up until success or
                // failure updates it.
                mDialogLoading.setLocking("重启任务");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The exception message is logged before the failure text is shown.
                Log.e("重启任务onError", "" + response.getException().getMessage());
                mDialogLoading.setLockedFailed("重启任务失败");
            }

            @Override
            public void requestSuccess(int status, String data, String message) {
                Log.e("重启任务onSuccess", data);
                // Status 0 shows success, posts the ReStartTask event name so subscribers can
                // react, and finishes. Any other status shows the server's message and keeps the
                // screen open.
                if (status == 0) {
                    mDialogLoading.setLockedSuccess("重启任务成功");
                    EventUtil.sentEvent(MessageEventEnum.ReStartTask.name());
                    finish();
                } else {
                    mDialogLoading.setLockedFailed(message);
                }


            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvRight: //保存
                editTask();

                break;
            case R.id.tvMember: //选择人员
                // A release task passes its own id to the member picker, and a subtask passes its
                // father id.
                TaskMemberFinishA.star(mContext, isRelease ? worker.getId() + "" : worker.getFather_id() + "");//子任务传
                break;
            case R.id.llEndTime: //选择结束时间
                initEndTimePicker();

                break;
            case R.id.llStartTime: //选择开始时间
                initStartTimePicker();

                break;
        }
    }


}
