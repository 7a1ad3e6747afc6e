/*
 * Screen where the user asks for a task to be restarted, deleted or finished, with the request
 * kind chosen by the position argument (0 restart, 1 delete, anything else finish). newInstance
 * stores the task id, position and a start/end pair in seconds in the argument bundle,
 * initrguments reads them back as milliseconds, and initView fills the form and sets the type and
 * typeString fields from position. Clicks go through onViewClicked, which either opens a
 * bottom-sheet time picker that writes startTime or endTime, or validates the form and calls
 * applyTask. applyTask sends the request with the times converted back to seconds and reports
 * progress and outcome through mDialogLoading.
 */
package com.dorsavio.agriculture.task.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.common.utils.NetworkUtil;
import com.common.widgets.ShapeTextView;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseFragment;
import com.dorsavio.agriculture.even.EventUtil;
import com.dorsavio.agriculture.even.MessageEventEnum;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.dorsavio.agriculture.util.ThemUtil;
import com.dorsavio.agriculture.util.ToastUtil;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TaskStatusApplyF extends BaseFragment {

    @BindView(R.id.tvSure)
    ShapeTextView tvSure;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvStartTime)
    TextView tvStartTime;
    @BindView(R.id.tvEndTime)
    TextView tvEndTime;
    @BindView(R.id.llTime)
    LinearLayout llTime;
    @BindView(R.id.tvHint)
    TextView tvHint;
    @BindView(R.id.etDesc)
    EditText etDesc;

    /**
     * Identifies the task sent with the request; it is passed through unchanged from the
     * arguments.
     */
    private String taskTypeId;
    /**
     * Selects the request kind and, when 0, whether the time range is shown, checked and sent.
     */
    private int position;
    /**
     * Held in milliseconds, while arguments and the request use seconds; a value of 0 is treated
     * as "not chosen" by the submit check.
     */
    private long startTime; //开始时间
    private long endTime;   //结束时间
    /**
     * Defaults only; initView overwrites both from position, so the values sent always follow
     * position.
     */
    private String type = "restart";
    private String  typeString = "重启任务申请";

    public TaskStatusApplyF() {

    }

    /**
     * Times are given in seconds, as the server field expects; initrguments multiplies them by
     * 1000.
     */
    public static TaskStatusApplyF newInstance(String taskTypeId, int position, long startTime, long endTime) {
        TaskStatusApplyF fragmentThree = new TaskStatusApplyF();
        Bundle args = new Bundle();
        args.putString("taskTypeId", taskTypeId);
        args.putInt("position", position);
        args.putLong("startTime", startTime);
        args.putLong("endTime", endTime);
        fragmentThree.setArguments(args);
        return fragmentThree;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_task_status_apply;
    }

    @Override
    protected void initrguments(Bundle arguments) {
        taskTypeId = arguments.getString("taskTypeId");
        position = arguments.getInt("position");
        // A start of 1500 seconds becomes 1500000 ms here and goes back out as "1500" in
        // applyTask; a missing argument stays 0, which the restart check rejects.
        startTime = arguments.getLong("startTime", 0) * 1000;
        endTime = arguments.getLong("endTime", 0) * 1000;
    }

    @Override
    protected void init() {
        initView();
    }

    private void initView() {
        tvSure.setSolid(ThemUtil.getThemColor());
        // Same minute-precision pattern the pickers use, so seconds in the stored times are never
        // shown.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String startTimeString = dateFormat.format(startTime);
        String endTimeString = dateFormat.format(endTime);
        tvStartTime.setText(startTimeString);
        tvEndTime.setText(endTimeString);
        // Only the restart request lets the user choose a new time range; delete and finish hide
        // both the label and the time row.
        if (position == 0) {
            tvTime.setVisibility(View.VISIBLE);
            llTime.setVisibility(View.VISIBLE);
            tvHint.setText("温馨提示\n1、申请重启需要农场主审核，审核通过后才能重启；\n2、重启任务可以重新选择开始/结束时间，但任务只能重启一次。");
            etDesc.setHint("请输入重启说明，字数不超过50字");
            type = "restart";
            typeString = "重启任务申请";
        } else if (position == 1) {
            tvTime.setVisibility(View.GONE);
            llTime.setVisibility(View.GONE);
            tvHint.setText("温馨提示\n1、申请删除需要农场主审核，审核通过后才能删除；\n2、申请删除后，该任务的所以记录都会清空，无法查看。");
            etDesc.setHint("请输入删除说明，字数不超过50字");
            type = "delete";
            typeString = "删除任务申请";
        } else {
            tvTime.setVisibility(View.GONE);
            llTime.setVisibility(View.GONE);
            tvHint.setText("温馨提示\n1、申请完成需要农场主审核，审核通过后才能完成；\n2、申请完成后，该任务由已失效状态变更为已完成状态。");
            etDesc.setHint("请输入完成说明，字数不超过50字");
            type = "finish";
            typeString = "完成任务申请";
        }
    }


    //开始时间选择
    private void initStartTimePicker() {

        // On confirm, startTime takes the picked date in milliseconds and the label is refreshed;
        // the earlier value is discarded.
        TimePickerView pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                startTime = date.getTime();
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                String dateString = dateFormat.format(date);
                tvStartTime.setText(dateString);
            }
        }).setType(new boolean[]{true, true, true, true, true, false})
                .isDialog(true)
                .setItemVisibleCount(8)
                .setLineSpacingMultiplier(2f)
                .isAlphaGradient(true)
                .build();


        Dialog mDialog = pvTime.getDialog();

        if (mDialog != null) {

            // Stretches the picker container to full width at the bottom, matching the bottom
            // gravity set on the window below.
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

    //结束时间选择
    private void initEndTimePicker() {

        // Same setup as initStartTimePicker, but it writes endTime and tvEndTime instead.
        TimePickerView pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                endTime = date.getTime();
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                String dateString = dateFormat.format(date);
                tvEndTime.setText(dateString);
            }
        }).setType(new boolean[]{true, true, true, true, true, false})
                .isDialog(true)
                .setItemVisibleCount(8)
                .setLineSpacingMultiplier(2f)
                .isAlphaGradient(true)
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
     * A new picker is built on each tap of a time row, so it opens with its own defaults rather
     * than the last picked value.
     */
    @OnClick({R.id.llStartTime, R.id.llEndTime, R.id.tvSure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llStartTime:  //  开始时间选择
                initStartTimePicker();
                break;
            case R.id.llEndTime:  //  结束时间选择
                initEndTimePicker();
                break;
            case R.id.tvSure:     //  申请
                // Time checks run only for restart; for example start 10:00 and end 10:00 is
                // rejected, because equal times fail the >= test.
                if (position == 0) {
                    if (startTime == 0) {
                        ToastUtil.showToastCenter("请选择开始时间");
                        return;
                    }
                    if (endTime == 0) {
                        ToastUtil.showToastCenter("请选择结束时间");
                        return;
                    }
                    if (startTime >= endTime) {
                        ToastUtil.showToastCenter("结束时间不能早于开始时间");
                        return;
                    }
                }
                // The remark is trimmed, so input of only spaces counts as empty and is never
                // sent.
                if ("".equals(etDesc.getText().toString().trim())) {
                    ToastUtil.showToastCenter("请输入备注说明");
                    return;
                }
                applyTask(etDesc.getText().toString().trim());

                break;
        }
    }

    //申请任务
    public void applyTask(String remark) {
        // Offline, the loading dialog shows a failure straight away and no request is made.
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }

        // Delete and finish send empty strings for both times; restart sends whole seconds, e.g.
        // 1500000 ms becomes "1500".
        OKHttpUtil.applyTask(type, taskTypeId, position == 0 ? (startTime / 1000) + "" : "", position == 0 ? (endTime / 1000) + "" : "", remark, new CustomCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking(typeString);
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The trailing + "" keeps a null exception message from being passed to Log.e.
                Log.e(typeString + "onError", response.getException().getMessage() + "");
                mDialogLoading.setLockedFailed(typeString + "失败");
            }

            @Override
            public void requestSuccess(int code, String data, String msg) {
                Log.e(typeString + "onSuccess", data);
                // Code 0 means success: the RefreshTask event goes out before finish(); any other
                // code shows the server's msg in the dialog.
                if (code == 0) {
                    mDialogLoading.setLockedSuccess(typeString + "成功");
                    EventUtil.sentEvent(MessageEventEnum.RefreshTask.name());
                    finish();
                } else {
                    mDialogLoading.setLockedFailed(msg);
                }
            }
        });
    }

}
