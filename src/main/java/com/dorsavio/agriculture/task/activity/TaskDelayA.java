/*
 * Lets the user request a later deadline for one task and send it to the server with a written
 * reason. The task arrives as a Parcelable extra from star() and is read by getIntentData.
 * initView needs it to be set already, because it shows the current end time and seeds the time
 * field. The time field holds epoch milliseconds and is shared by three places: initView sets it
 * from the task's end time in seconds, the picker callback overwrites it, and applyTask converts
 * it back to seconds for the request. Submitting needs a non-blank description. On success the
 * screen posts a RefreshTask event and closes.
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
import com.common.utils.NetworkUtil;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseBindActivity;
import com.dorsavio.agriculture.databinding.ActivityTaskDelayBinding;
import com.dorsavio.agriculture.even.EventUtil;
import com.dorsavio.agriculture.even.MessageEventEnum;
import com.dorsavio.agriculture.task.bean.Worker;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.dorsavio.agriculture.util.ToastUtil;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 延期申请
 */
public class TaskDelayA extends BaseBindActivity implements View.OnClickListener{
    /**
     * Task being postponed. Its id, start time and end time feed both the initial display and the
     * request body.
     */
    private Worker worker;//任务
    /**
     * Chosen deadline in epoch milliseconds. It stays zero only until initView seeds it.
     */
    private long time=0;//设置时间

    /**
     * Launch helper. The worker travels under the key "worker", the same key getIntentData reads
     * back.
     */
    public static void star(Context context, Worker worker) {
        Intent intent = new Intent(context, TaskDelayA.class);
        intent.putExtra("worker", worker);
        context.startActivity(intent);
    }

    @Override
    protected void getIntentData() {
        worker=getIntent().getParcelableExtra("worker");
    }

    //布局控件
    private ActivityTaskDelayBinding binding;
    @Override
    protected void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_task_delay);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
    }

    private void initView(){
        binding.title.tvTitle.setText("延期申请");
        binding.title.tvRight.setText("提交");
        binding.title.tvRight.setVisibility(View.VISIBLE);
        binding.title.tvRight.setOnClickListener(this);

        binding.llTime.setOnClickListener(this);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        // The task's end time is in seconds, so multiplying by 1000L gives milliseconds in long
        // arithmetic. For example, 1700000000 becomes 1700000000000.
        binding.tvTime.setText(sdf.format(worker.getEnd_time()*1000L));

        // Seeding time here means that submitting without opening the picker sends the unchanged
        // current end time.
        time=worker.getEnd_time()*1000L;
    }

    /**
     * A new picker is built on every tap of the time row. The selected date replaces both time and
     * the displayed label.
     */
    private void initTimePicker() {
        // The boolean array shows year, month, day, hour and minute and hides seconds, which
        // matches the "yyyy-MM-dd HH:mm" label format.
        TimePickerView pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view) {
                time=date.getTime();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                binding.tvTime.setText(sdf.format(date));
            }
        }).setType(new boolean[]{true, true, true, true, true, false}).isDialog(true).setItemVisibleCount(8).setLineSpacingMultiplier(2.0f).isAlphaGradient(true).build();
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            // Stretches the dialog content to full width with no side margins and pins it to the
            // bottom, alongside the window gravity set below.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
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

    //申请重启任务
    public void applyTask(String desc){
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        // Dividing time by 1000 converts milliseconds back to seconds, and integer division drops
        // the remainder. For example, 1700000060123 is sent as "1700000060". The start time is
        // passed through unchanged as a string.
        OKHttpUtil.applyTask("delay", worker.getId()+"",
                worker.getStart_time()+"",time/1000+"",desc,
                new CustomCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        // The loading dialog is shown as soon as the request starts. The error and
                        // success paths then switch it to a failed or success state.
                        super.onStart(request);
                        mDialogLoading.setLocking("任务延期申请");
                        mDialogLoading.show();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Log.e("任务延期申请onError",""+response.getException().getMessage());
                        mDialogLoading.setLockedFailed("任务延期申请失败");
                    }
                    @Override
                    public void requestSuccess(int code, String data, String msg) {
                        Log.e("重启任务onSuccess",data);

                        // Only code 0 counts as success. Any other code shows the server's msg in
                        // the dialog and keeps the screen open.
                        if (code == 0) {
                            mDialogLoading.setLockedSuccess("任务延期申请成功");
                            // Tells any subscriber listening for RefreshTask to reload its task
                            // data before this screen closes.
                            EventUtil.sentEvent(MessageEventEnum.RefreshTask.name()); //更新信息

                            TaskDelayA.this.finish();
                        }else {
                            mDialogLoading.setLockedFailed(msg);
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.llTime:
                initTimePicker();
                break;
            case R.id.tvRight:
                // The text is trimmed first, so a description of only spaces counts as empty and
                // blocks submission.
                if ("".equals(binding.etDesc.getText().toString().trim())){
                    ToastUtil.showToastCenter("请输入申请延期完成任务说明");
                    return;
                }
                applyTask(binding.etDesc.getText().toString().trim());
                break;
        }
    }
}
