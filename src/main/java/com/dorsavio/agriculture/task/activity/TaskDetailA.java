/*
 * Shows one task's details, fetched from the server by id, and shows only the actions that fit the
 * viewer's role (admin or worker) and the task's status code. init builds the member list and
 * photo grid, then getTaskDetail loads the task into the shared worker field, and initViewShow
 * renders it. Button taps go through onClick, which checks the status before opening a confirm
 * dialog or another screen. Stopping, finishing and deleting call the server and then reload the
 * task or close the screen. A worker's completion returns through onActivityResult with request
 * code 9000, uploads any photos first and then calls finishTask with the returned file keys; a
 * ReStartTask event also reloads the task.
 */
package com.dorsavio.agriculture.task.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.common.utils.ColorUtil;
import com.common.utils.GsonUtils;
import com.common.utils.NetworkUtil;
import com.common.widgets.DialogCommon;
import com.common.widgets.FlowLayoutManager;
import com.dorsavio.agriculture.Constants;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseBindActivity;
import com.dorsavio.agriculture.base.PhotoShowFragment;
import com.dorsavio.agriculture.databinding.ActivityTaskDetailBinding;
import com.dorsavio.agriculture.even.EventUtil;
import com.dorsavio.agriculture.even.MessageEvent;
import com.dorsavio.agriculture.even.MessageEventEnum;
import com.dorsavio.agriculture.ground.bean.Member;
import com.dorsavio.agriculture.mine.bean.FileKey;
import com.dorsavio.agriculture.mine.bean.PictureData;
import com.dorsavio.agriculture.source.bean.Operate;
import com.dorsavio.agriculture.task.adapter.MemberAdapter;
import com.dorsavio.agriculture.task.bean.Worker;
import com.dorsavio.agriculture.task.bean.WorkerData;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.DialogUtil;
import com.dorsavio.agriculture.util.MoneyUtil;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.dorsavio.agriculture.util.StringUtil;
import com.dorsavio.agriculture.util.ToastUtil;
import com.dorsavio.agriculture.util.UpLoadFileHelper;
import com.dorsavio.agriculture.widget.DialogTaskDo;
import com.lzy.okgo.model.Response;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 任务详情页
 */
public class TaskDetailA extends BaseBindActivity implements View.OnClickListener {
    /**
     * Inflated in initBinding. Every view access in this class goes through it, so initBinding
     * must run before initView.
     */
    ActivityTaskDetailBinding binding;
    /**
     * Task id read from the "workerId" extra and sent with every detail request.
     */
    private String workerId;
    /**
     * Read once from the intent. It picks the admin or worker branch in initButtonVisibility,
     * decides whether rlFinish is shown, and chooses which id tvMember passes on.
     */
    private boolean isRelease;//true为管理员， false为工人
    /**
     * Null until the first detail response arrives. initViewShow, onClick, delTask and finishTask
     * all read it, so they need a completed getTaskDetail first.
     */
    private Worker worker;
    private PhotoShowFragment photoFragment;
    /**
     * The adapter is built on the members list below. initViewShow clears and refills that same
     * list object, then hands it back through setList.
     */
    private MemberAdapter mAdapter;
    private List<Member> members;
    /**
     * The photo fragment receives this same list when it is created. Each render clears it,
     * refills it with full image URLs and passes it again through setData.
     */
    private ArrayList<String> photos = new ArrayList<>();
    /**
     * Taken from the task's extra on every render. They set the task-type label and the unit that
     * is appended to the quantity.
     */
    private Operate firstType, secondType;


    /**
     * Opens this screen. The extra keys "workerId" and "isRelease" must match the ones
     * getIntentData reads.
     */
    public static void star(Context mContext, String workerId, boolean isRelease) {
        Intent intent = new Intent(mContext, TaskDetailA.class);
        intent.putExtra("workerId", workerId);
        intent.putExtra("isRelease", isRelease);
        mContext.startActivity(intent);
    }

    /**
     * A missing "isRelease" extra defaults to false, so the screen falls back to the worker view.
     */
    @Override
    protected void getIntentData() {
        workerId = getIntent().getStringExtra("workerId");
        isRelease = getIntent().getBooleanExtra("isRelease", false);
    }

    @Override
    protected void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_task_detail);
    }

    /**
     * initView must run before getTaskDetail, because the render in the response callback uses
     * members, mAdapter and photoFragment, which initView creates.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        getTaskDetail();
    }

    /**
     * Sets the fixed title texts and builds the member list and photo grid. All nine action views
     * share the single onClick in this class, which tells them apart by view id.
     */
    private void initView() {
        binding.title.tvTitle.setText("任务详情");
        binding.title.tvRight.setText("任务重启");
        initMember();
        initPhoto();

        binding.title.tvRight.setOnClickListener(this);
        binding.tvStop.setOnClickListener(this);
        binding.tvDel.setOnClickListener(this);
        binding.tvFinish.setOnClickListener(this);
        binding.tvReceiveFinish.setOnClickListener(this);
        binding.tvFinishOne.setOnClickListener(this);
        binding.tvReceiveYQ.setOnClickListener(this);
        binding.tvMember.setOnClickListener(this);
        binding.tvApplyDo.setOnClickListener(this);

    }


    /**
     * FlowLayoutManager lays the member entries out as a flow. The list starts empty and is filled
     * only after the task loads.
     */
    private void initMember() {
        members = new ArrayList<>();
        binding.mRecyclerView.setLayoutManager(new FlowLayoutManager());
        mAdapter = new MemberAdapter(members, false);
        binding.mRecyclerView.setAdapter(mAdapter);

    }


    /**
     * Creates the photo grid with the shared photos list and puts it into the R.id.photo
     * container. The grid is empty until initViewShow fills the list.
     */
    private void initPhoto() {
        //九宫格
        photoFragment = PhotoShowFragment.newInstance(3, 90, photos);
        addFragment(this, R.id.photo, photoFragment);
    }


    /**
     * Renders the whole screen from worker and runs again after every reload. The action buttons
     * are set first; the finish block rlFinish is then shown only to admins, whatever the status.
     */
    private void initViewShow() {
        initButtonVisibility();
        if (isRelease) {
            binding.rlFinish.setVisibility(View.VISIBLE);
        } else {
            binding.rlFinish.setVisibility(View.GONE);
        }
        // The "unusable" note shows only when state is 1. Its text comes from worker_status: 8
        // gives "任务重启失效", 5 gives "地块删除", and any other value gives "时间过期". For example, state 1
        // with status 5 shows the plot-deleted reason.
        if (worker.getState() == 1) {
            binding.llUnuserDesc.setVisibility(View.VISIBLE);
        } else {
            binding.llUnuserDesc.setVisibility(View.GONE);
        }
        if (worker.getWorker_status() == 8) {
            binding.tvUnuserDesc.setText("任务重启失效");
        } else if (worker.getWorker_status() == 5) {
            binding.tvUnuserDesc.setText("地块删除");
        } else {
            binding.tvUnuserDesc.setText("时间过期");
        }


        // Each text field falls back to "无" when its parent object is null, its value is null, or
        // its value is the empty string.
        if (worker.getExtra() != null && worker.getExtra().getName() != null && !"".equals(worker.getExtra().getName())) {
            binding.tvTaskName.setText(worker.getExtra().getName());
        } else {
            binding.tvTaskName.setText("无");
        }

        if (worker.getHome() != null && worker.getHome().getName() != null && !"".equals(worker.getHome().getName())) {
            binding.tvHomeName.setText(worker.getHome().getName());
        } else {
            binding.tvHomeName.setText("无");
        }
        if (worker.getExtra() != null && worker.getExtra().getRoom_name() != null && !"".equals(worker.getExtra().getRoom_name())) {
            binding.tvRoomName.setText(worker.getExtra().getRoom_name());
        } else {
            binding.tvRoomName.setText("无");
        }

        if (worker.getExtra() != null && worker.getExtra().getRemark() != null && !"".equals(worker.getExtra().getRemark())) {
            binding.tvDesc.setText(worker.getExtra().getRemark());
        } else {
            binding.tvDesc.setText("无");
        }


        // Despite its name, this holds the unit string, such as the part after "元/", and it is
        // appended to the quantity further down.
        String price;
        // Start and end times arrive in seconds and are turned into milliseconds for
        // SimpleDateFormat. The L suffix keeps the multiplication in long arithmetic, so values
        // around 1.6 billion do not overflow int.
        SimpleDateFormat sdfTime = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        binding.tvStartTime.setText(sdfTime.format(worker.getStart_time() * 1000L));
        binding.tvEndTime.setText(sdfTime.format(worker.getEnd_time() * 1000L));

        // Unlike the text fields above, these two lines read the extra object without a null
        // check, so the task response must include it.
        firstType = worker.getExtra().getFirst_operate();
        secondType = worker.getExtra().getSecond_operate();
        // A second-level type counts only when both levels have an id. Then the label is
        // "first-second" and the price comes from the second level; with only a first level, its
        // own name and price are used; otherwise both fields are blank. For example, names A and B
        // give "A-B".
        if (firstType != null && firstType.getId() != null && secondType != null && secondType.getId() != null) {
            binding.tvTaskType.setText(firstType.getName() + "-" + secondType.getName());
            // The price shows only when both unit_price and unit are non-empty. It is written as
            // the dvideToYuan result, then "元/", then the unit. If either is missing, the price is
            // blank and no unit follows the quantity.
            if (secondType.getExtra() != null && secondType.getExtra().getUnit_price() != null && !"".equals(secondType.getExtra().getUnit_price())
                    && secondType.getExtra().getUnit() != null && !"".equals(secondType.getExtra().getUnit())) {
                binding.tvPrice.setText(MoneyUtil.dvideToYuan(secondType.getExtra().getUnit_price()) + "元/" + secondType.getExtra().getUnit());
                price = secondType.getExtra().getUnit();
            } else {
                binding.tvPrice.setText("");
                price = "";
            }
        } else if (firstType != null && firstType.getId() != null) {
            binding.tvTaskType.setText(firstType.getName());
            // Same rule as the second-level branch, but using the first-level type's own extra.
            if (firstType.getExtra() != null && firstType.getExtra().getUnit_price() != null && !"".equals(firstType.getExtra().getUnit_price())
                    && firstType.getExtra().getUnit() != null && !"".equals(firstType.getExtra().getUnit())) {
                binding.tvPrice.setText(MoneyUtil.dvideToYuan(firstType.getExtra().getUnit_price()) + "元/" + firstType.getExtra().getUnit());
                price = firstType.getExtra().getUnit();
            } else {
                binding.tvPrice.setText("");
                price = "";
            }
        } else {
            binding.tvTaskType.setText("");
            binding.tvPrice.setText("");
            price = "";
        }

        // Quantity followed by the unit chosen above. For example, num 5 and unit "亩" show "5亩".
        // With no unit, only the number shows.
        binding.tvNum.setText(worker.getExtra().getNum() + price);
        binding.tvMoney.setText(MoneyUtil.dvideToYuan(worker.getExtra().getMoney()) + "元");

        // The list is cleared before refilling, so a reload replaces the members instead of adding
        // to them. A null member list leaves it empty, and then the member section is hidden.
        members.clear();
        if (worker.getMember() != null) {
            members.addAll(worker.getMember());
        }
        if (members.size() > 0) {
            binding.mRecyclerView.setVisibility(View.VISIBLE);
            binding.rlTaskmember.setVisibility(View.VISIBLE);
        } else {
            binding.mRecyclerView.setVisibility(View.GONE);
            binding.rlTaskmember.setVisibility(View.GONE);
        }
        mAdapter.setList(members);

        // Progress counts members whose is_finish is 1. The bar's maximum is the member count, and
        // the percentage uses integer division: 2 of 3 gives 200/3 = 66, which is formatted by
        // StringUtil.to0 and followed by "%".
        int finish = 0;
        for (int i = 0; i < members.size(); i++) {
            if (members.get(i).getIs_finish() == 1) {
                finish += 1;
            }
        }
        binding.pb.setMax(members.size());
        binding.pb.setProgress(finish);
        // The size check keeps a task with no members from dividing by zero; it shows "0%"
        // instead.
        if (members.size() > 0) {
            binding.tvProgress.setText(StringUtil.to0(finish * 100 / members.size()) + "%");
        } else {
            binding.tvProgress.setText("0%");
        }

        //图片显示
        photos.clear();
        // Each remark image key becomes a full URL through Constants.getImageUrl. With no images
        // the photo block is hidden, but the fragment still gets the emptied list.
        if (worker.getExtra() != null && worker.getExtra().getRemark_images() != null) {
            for (int i = 0; i < worker.getExtra().getRemark_images().size(); i++) {
                photos.add(Constants.getImageUrl(worker.getExtra().getRemark_images().get(i)));
            }
        }
        photoFragment.setData(photos);
        if (photos.size() > 0) {
            binding.llPhoto.setVisibility(View.VISIBLE);
        } else {
            binding.llPhoto.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses which controls show for each status and role. The cases set all eight controls
     * (tvRight, llRelease, llReceive, tvFinishOne, tvApplyDo, tvStop, tvStatusDesc, llDesc)
     * because the screen is re-rendered after status changes. A status with no case keeps whatever
     * the previous render showed.
     */
    private void initButtonVisibility() {

        switch (worker.getWorker_status()) {
            // Status 0: an admin sees only the stop button, and a worker sees only the llReceive
            // block. No status label or note is shown.
            case 0:
                if (isRelease) {//管理员
                    binding.title.tvRight.setVisibility(View.GONE);
                    binding.llRelease.setVisibility(View.GONE);
                    binding.llReceive.setVisibility(View.GONE);
                    binding.tvFinishOne.setVisibility(View.GONE);
                    binding.tvApplyDo.setVisibility(View.GONE);
                    binding.tvStop.setVisibility(View.VISIBLE);
                    binding.tvStatusDesc.setVisibility(View.GONE);
                    binding.llDesc.setVisibility(View.GONE);
                } else {//工人
                    binding.title.tvRight.setVisibility(View.GONE);
                    binding.llRelease.setVisibility(View.GONE);
                    binding.llReceive.setVisibility(View.VISIBLE);
                    binding.tvFinishOne.setVisibility(View.GONE);
                    binding.tvApplyDo.setVisibility(View.GONE);
                    binding.tvStop.setVisibility(View.GONE);
                    binding.tvStatusDesc.setVisibility(View.GONE);
                    binding.llDesc.setVisibility(View.GONE);
                }
                break;
            // Status 1 is labelled "延期审核中" (delay under review) for workers. Both roles see the
            // delay remark under the heading "申请审核备注".
            case 1:
                if (isRelease) {//管理员
                    binding.title.tvRight.setVisibility(View.GONE);
                    binding.llRelease.setVisibility(View.GONE);
                    binding.llReceive.setVisibility(View.GONE);
                    binding.tvFinishOne.setVisibility(View.GONE);
                    binding.tvApplyDo.setVisibility(View.GONE);
                    binding.tvStop.setVisibility(View.VISIBLE);
                    binding.tvStatusDesc.setVisibility(View.GONE);
                    binding.llDesc.setVisibility(View.VISIBLE);
                    binding.tvDescType.setText("申请审核备注");
                    binding.tvDescContent.setText(worker.getExtra().getDelay_remark());
                } else {//工人
                    binding.title.tvRight.setVisibility(View.GONE);
                    binding.llRelease.setVisibility(View.GONE);
                    binding.llReceive.setVisibility(View.GONE);
                    binding.tvFinishOne.setVisibility(View.GONE);
                    binding.tvApplyDo.setVisibility(View.GONE);
                    binding.tvStop.setVisibility(View.GONE);
                    binding.tvStatusDesc.setVisibility(View.VISIBLE);
                    binding.tvStatusDesc.setText("延期审核中");
                    binding.tvStatusDesc.setSolid(ColorUtil.getColor(mContext, R.color.yellow_light));
                    binding.llDesc.setVisibility(View.VISIBLE);
                    binding.tvDescType.setText("申请审核备注");
                    binding.tvDescContent.setText(worker.getExtra().getDelay_remark());
                }
                break;
            // Statuses 2 and 3 share one layout. An admin can stop the task, and a worker gets the
            // single-finish button tvFinishOne. Both see the delay remark under "延期任务备注".
            case 2:
            case 3:
                if (isRelease) {//管理员
                    binding.title.tvRight.setVisibility(View.GONE);
                    binding.llRelease.setVisibility(View.GONE);
                    binding.llReceive.setVisibility(View.GONE);
                    binding.tvFinishOne.setVisibility(View.GONE);
                    binding.tvApplyDo.setVisibility(View.GONE);
                    binding.tvStop.setVisibility(View.VISIBLE);
                    binding.tvStatusDesc.setVisibility(View.GONE);
                    binding.llDesc.setVisibility(View.VISIBLE);
                    binding.tvDescType.setText("延期任务备注");
                    binding.tvDescContent.setText(worker.getExtra().getDelay_remark());
                } else {//工人
                    binding.title.tvRight.setVisibility(View.GONE);
                    binding.llRelease.setVisibility(View.GONE);
                    binding.llReceive.setVisibility(View.GONE);
                    binding.tvFinishOne.setVisibility(View.VISIBLE);
                    binding.tvApplyDo.setVisibility(View.GONE);
                    binding.tvStop.setVisibility(View.GONE);
                    binding.tvStatusDesc.setVisibility(View.GONE);
                    binding.llDesc.setVisibility(View.VISIBLE);
                    binding.tvDescType.setText("延期任务备注");
                    binding.tvDescContent.setText(worker.getExtra().getDelay_remark());
                }
                break;
            // Status 4: an admin gets the restart title action and the release block, while a
            // worker gets only tvApplyDo.
            case 4:
                if (isRelease) {//管理员
                    binding.title.tvRight.setVisibility(View.VISIBLE);
                    binding.llRelease.setVisibility(View.VISIBLE);
                    binding.llReceive.setVisibility(View.GONE);
                    binding.tvFinishOne.setVisibility(View.GONE);
                    binding.tvApplyDo.setVisibility(View.GONE);
                    binding.tvStop.setVisibility(View.GONE);
                    binding.tvStatusDesc.setVisibility(View.GONE);
                    binding.llDesc.setVisibility(View.GONE);
                } else {//工人
                    binding.title.tvRight.setVisibility(View.GONE);
                    binding.llRelease.setVisibility(View.GONE);
                    binding.llReceive.setVisibility(View.GONE);
                    binding.tvFinishOne.setVisibility(View.GONE);
                    binding.tvApplyDo.setVisibility(View.VISIBLE);
                    binding.tvStop.setVisibility(View.GONE);
                    binding.tvStatusDesc.setVisibility(View.GONE);
                    binding.llDesc.setVisibility(View.GONE);
                }
                break;
            // Status 5 (plot deleted): an admin still sees the release block but has no restart
            // action. A worker sees a grey "地块已删除" label.
            case 5:
                //"地块删除"
                if (isRelease) {//管理员
                    binding.title.tvRight.setVisibility(View.GONE);
                    binding.llRelease.setVisibility(View.VISIBLE);
                    binding.llReceive.setVisibility(View.GONE);
                    binding.tvFinishOne.setVisibility(View.GONE);
                    binding.tvApplyDo.setVisibility(View.GONE);
                    binding.tvStop.setVisibility(View.GONE);
                    binding.tvStatusDesc.setVisibility(View.GONE);
                    binding.llDesc.setVisibility(View.GONE);
                } else {//工人
                    binding.title.tvRight.setVisibility(View.GONE);
                    binding.llRelease.setVisibility(View.GONE);
                    binding.llReceive.setVisibility(View.GONE);
                    binding.tvFinishOne.setVisibility(View.GONE);
                    binding.tvApplyDo.setVisibility(View.GONE);
                    binding.tvStop.setVisibility(View.GONE);
                    binding.tvStatusDesc.setVisibility(View.VISIBLE);
                    binding.tvStatusDesc.setText("地块已删除");
                    binding.tvStatusDesc.setSolid(ColorUtil.getColor(mContext, R.color.grey_99));
                    binding.llDesc.setVisibility(View.GONE);
                }
                break;

            // Status 6, restart under review: an admin gets restart and release but is told about
            // pending reviews when tapping them (see onClick). A worker sees a yellow pending
            // label. Both see the restart remark.
            case 6:
                if (isRelease) {//管理员
                    binding.title.tvRight.setVisibility(View.VISIBLE);
                    binding.llRelease.setVisibility(View.VISIBLE);
                    binding.llReceive.setVisibility(View.GONE);
                    binding.tvFinishOne.setVisibility(View.GONE);
                    binding.tvApplyDo.setVisibility(View.GONE);
                    binding.tvStop.setVisibility(View.GONE);
                    binding.tvStatusDesc.setVisibility(View.GONE);
                    binding.llDesc.setVisibility(View.VISIBLE);
                    binding.tvDescType.setText("重启任务备注");
                    binding.tvDescContent.setText(worker.getExtra().getRestart_remark());
                } else {//工人
                    binding.title.tvRight.setVisibility(View.GONE);
                    binding.llRelease.setVisibility(View.GONE);
                    binding.llReceive.setVisibility(View.GONE);
                    binding.tvFinishOne.setVisibility(View.GONE);
                    binding.tvApplyDo.setVisibility(View.GONE);
                    binding.tvStop.setVisibility(View.GONE);
                    binding.tvStatusDesc.setVisibility(View.VISIBLE);
                    binding.tvStatusDesc.setText("重启审核中");
                    binding.tvStatusDesc.setSolid(ColorUtil.getColor(mContext, R.color.yellow_light));
                    binding.llDesc.setVisibility(View.VISIBLE);
                    binding.tvDescType.setText("重启任务备注");
                    binding.tvDescContent.setText(worker.getExtra().getRestart_remark());
                }
                break;
            // Status 7, restart review failed: like status 6, but the worker's label is grey.
            case 7:
                //"重启审核失败"
                if (isRelease) {//管理员
                    binding.title.tvRight.setVisibility(View.VISIBLE);
                    binding.llRelease.setVisibility(View.VISIBLE);
                    binding.llReceive.setVisibility(View.GONE);
                    binding.tvFinishOne.setVisibility(View.GONE);
                    binding.tvApplyDo.setVisibility(View.GONE);
                    binding.tvStop.setVisibility(View.GONE);
                    binding.tvStatusDesc.setVisibility(View.GONE);
                    binding.llDesc.setVisibility(View.VISIBLE);
                    binding.tvDescType.setText("重启任务备注");
                    binding.tvDescContent.setText(worker.getExtra().getRestart_remark());
                } else {//工人
                    binding.title.tvRight.setVisibility(View.GONE);
                    binding.llRelease.setVisibility(View.GONE);
                    binding.llReceive.setVisibility(View.GONE);
                    binding.tvFinishOne.setVisibility(View.GONE);
                    binding.tvApplyDo.setVisibility(View.GONE);
                    binding.tvStop.setVisibility(View.GONE);
                    binding.tvStatusDesc.setVisibility(View.VISIBLE);
                    binding.tvStatusDesc.setText("重启审核失败");
                    binding.tvStatusDesc.setSolid(ColorUtil.getColor(mContext, R.color.grey_99));
                    binding.llDesc.setVisibility(View.VISIBLE);
                    binding.tvDescType.setText("重启任务备注");
                    binding.tvDescContent.setText(worker.getExtra().getRestart_remark());
                }
                break;
            // Status 8, restart invalid: an admin keeps the release block without restart. A
            // worker sees only a grey label and no note.
            case 8:
                //"重启任务失效"
                if (isRelease) {//管理员
                    binding.title.tvRight.setVisibility(View.GONE);
                    binding.llRelease.setVisibility(View.VISIBLE);
                    binding.llReceive.setVisibility(View.GONE);
                    binding.tvFinishOne.setVisibility(View.GONE);
                    binding.tvApplyDo.setVisibility(View.GONE);
                    binding.tvStop.setVisibility(View.GONE);
                    binding.tvStatusDesc.setVisibility(View.GONE);
                    binding.llDesc.setVisibility(View.GONE);
                } else {//工人
                    binding.title.tvRight.setVisibility(View.GONE);
                    binding.llRelease.setVisibility(View.GONE);
                    binding.llReceive.setVisibility(View.GONE);
                    binding.tvFinishOne.setVisibility(View.GONE);
                    binding.tvApplyDo.setVisibility(View.GONE);
                    binding.tvStop.setVisibility(View.GONE);
                    binding.tvStatusDesc.setVisibility(View.VISIBLE);
                    binding.tvStatusDesc.setText("重启任务失效");
                    binding.tvStatusDesc.setSolid(ColorUtil.getColor(mContext, R.color.grey_99));
                    binding.llDesc.setVisibility(View.GONE);
                }
                break;
            // Status 9, delete under review: the note shows delete_remark, not delay_remark, even
            // though its heading is "申请审核备注".
            case 9:
                if (isRelease) {//管理员
                    binding.title.tvRight.setVisibility(View.VISIBLE);
                    binding.llRelease.setVisibility(View.VISIBLE);
                    binding.llReceive.setVisibility(View.GONE);
                    binding.tvFinishOne.setVisibility(View.GONE);
                    binding.tvApplyDo.setVisibility(View.GONE);
                    binding.tvStop.setVisibility(View.GONE);
                    binding.tvStatusDesc.setVisibility(View.GONE);
                    binding.llDesc.setVisibility(View.VISIBLE);
                    binding.tvDescType.setText("申请审核备注");
                    binding.tvDescContent.setText(worker.getExtra().getDelete_remark());
                } else {//工人
                    binding.title.tvRight.setVisibility(View.GONE);
                    binding.llRelease.setVisibility(View.GONE);
                    binding.llReceive.setVisibility(View.GONE);
                    binding.tvFinishOne.setVisibility(View.GONE);
                    binding.tvApplyDo.setVisibility(View.GONE);
                    binding.tvStop.setVisibility(View.GONE);
                    binding.tvStatusDesc.setVisibility(View.VISIBLE);
                    binding.tvStatusDesc.setText("删除审核中");
                    binding.tvStatusDesc.setSolid(ColorUtil.getColor(mContext, R.color.yellow_light));
                    binding.llDesc.setVisibility(View.VISIBLE);
                    binding.tvDescType.setText("申请审核备注");
                    binding.tvDescContent.setText(worker.getExtra().getDelete_remark());
                }
                break;
            // Status 10, delete review failed: an admin gets restart and release. A worker sees a
            // grey label and no note.
            case 10:
                //"删除审核失败"
                if (isRelease) {//管理员
                    binding.title.tvRight.setVisibility(View.VISIBLE);
                    binding.llRelease.setVisibility(View.VISIBLE);
                    binding.llReceive.setVisibility(View.GONE);
                    binding.tvFinishOne.setVisibility(View.GONE);
                    binding.tvApplyDo.setVisibility(View.GONE);
                    binding.tvStop.setVisibility(View.GONE);
                    binding.tvStatusDesc.setVisibility(View.GONE);
                    binding.llDesc.setVisibility(View.GONE);
                } else {//工人
                    binding.title.tvRight.setVisibility(View.GONE);
                    binding.llRelease.setVisibility(View.GONE);
                    binding.llReceive.setVisibility(View.GONE);
                    binding.tvFinishOne.setVisibility(View.GONE);
                    binding.tvApplyDo.setVisibility(View.GONE);
                    binding.tvStop.setVisibility(View.GONE);
                    binding.tvStatusDesc.setVisibility(View.VISIBLE);
                    binding.tvStatusDesc.setText("删除审核失败");
                    binding.tvStatusDesc.setSolid(ColorUtil.getColor(mContext, R.color.grey_99));
                    binding.llDesc.setVisibility(View.GONE);
                }
                break;
            // Status 11, finish under review: the note shows finish_remark. This is one of the
            // three statuses that onClick blocks for restart, delete and admin finish.
            case 11:
                //"完成审核中"
                if (isRelease) {//管理员
                    binding.title.tvRight.setVisibility(View.VISIBLE);
                    binding.llRelease.setVisibility(View.VISIBLE);
                    binding.llReceive.setVisibility(View.GONE);
                    binding.tvFinishOne.setVisibility(View.GONE);
                    binding.tvApplyDo.setVisibility(View.GONE);
                    binding.tvStop.setVisibility(View.GONE);
                    binding.tvStatusDesc.setVisibility(View.GONE);
                    binding.llDesc.setVisibility(View.VISIBLE);
                    binding.tvDescType.setText("申请审核备注");
                    binding.tvDescContent.setText(worker.getExtra().getFinish_remark());
                } else {//工人
                    binding.title.tvRight.setVisibility(View.GONE);
                    binding.llRelease.setVisibility(View.GONE);
                    binding.llReceive.setVisibility(View.GONE);
                    binding.tvFinishOne.setVisibility(View.GONE);
                    binding.tvApplyDo.setVisibility(View.GONE);
                    binding.tvStop.setVisibility(View.GONE);
                    binding.tvStatusDesc.setVisibility(View.VISIBLE);
                    binding.tvStatusDesc.setText("完成审核中");
                    binding.tvStatusDesc.setSolid(ColorUtil.getColor(mContext, R.color.yellow_light));
                    binding.llDesc.setVisibility(View.VISIBLE);
                    binding.tvDescType.setText("申请审核备注");
                    binding.tvDescContent.setText(worker.getExtra().getFinish_remark());
                }
                break;
            // Status 12, finish review failed: an admin gets restart and release. A worker sees a
            // grey label and no note.
            case 12:
                //"完成审核失败"
                if (isRelease) {//管理员
                    binding.title.tvRight.setVisibility(View.VISIBLE);
                    binding.llRelease.setVisibility(View.VISIBLE);
                    binding.llReceive.setVisibility(View.GONE);
                    binding.tvFinishOne.setVisibility(View.GONE);
                    binding.tvApplyDo.setVisibility(View.GONE);
                    binding.tvStop.setVisibility(View.GONE);
                    binding.tvStatusDesc.setVisibility(View.GONE);
                    binding.llDesc.setVisibility(View.GONE);
                } else {//工人
                    binding.title.tvRight.setVisibility(View.GONE);
                    binding.llRelease.setVisibility(View.GONE);
                    binding.llReceive.setVisibility(View.GONE);
                    binding.tvFinishOne.setVisibility(View.GONE);
                    binding.tvApplyDo.setVisibility(View.GONE);
                    binding.tvStop.setVisibility(View.GONE);
                    binding.tvStatusDesc.setVisibility(View.VISIBLE);
                    binding.tvStatusDesc.setText("完成审核失败");
                    binding.tvStatusDesc.setSolid(ColorUtil.getColor(mContext, R.color.grey_99));
                    binding.llDesc.setVisibility(View.GONE);
                }
                break;
            // Status 13 is the only case with no role split. Everyone sees the grey "任务已终止" label
            // and the stop remark, and no actions.
            case 13:
                //"任务已终止"
                binding.title.tvRight.setVisibility(View.GONE);
                binding.llRelease.setVisibility(View.GONE);
                binding.llReceive.setVisibility(View.GONE);
                binding.tvFinishOne.setVisibility(View.GONE);
                binding.tvApplyDo.setVisibility(View.GONE);
                binding.tvStop.setVisibility(View.GONE);
                binding.tvStatusDesc.setVisibility(View.VISIBLE);
                binding.tvStatusDesc.setText("任务已终止");
                binding.tvStatusDesc.setSolid(ColorUtil.getColor(mContext, R.color.grey_99));
                binding.llDesc.setVisibility(View.VISIBLE);
                binding.tvDescType.setText("终止任务备注");
                binding.tvDescContent.setText(worker.getExtra().getStop_remark());
                break;
            // Statuses 14 to 16 are final states. Both roles see a grey label, and only the worker
            // also sees their own worker_remark under "我的备注".
            case 14:
                if (isRelease) {//管理员
                    binding.title.tvRight.setVisibility(View.GONE);
                    binding.llRelease.setVisibility(View.GONE);
                    binding.llReceive.setVisibility(View.GONE);
                    binding.tvFinishOne.setVisibility(View.GONE);
                    binding.tvApplyDo.setVisibility(View.GONE);
                    binding.tvStop.setVisibility(View.GONE);
                    binding.tvStatusDesc.setVisibility(View.VISIBLE);
                    binding.tvStatusDesc.setText("重启任务已完成");
                    binding.tvStatusDesc.setSolid(ColorUtil.getColor(mContext, R.color.grey_99));
                    binding.llDesc.setVisibility(View.GONE);
                } else {//工人
                    binding.title.tvRight.setVisibility(View.GONE);
                    binding.llRelease.setVisibility(View.GONE);
                    binding.llReceive.setVisibility(View.GONE);
                    binding.tvFinishOne.setVisibility(View.GONE);
                    binding.tvApplyDo.setVisibility(View.GONE);
                    binding.tvStop.setVisibility(View.GONE);
                    binding.tvStatusDesc.setVisibility(View.VISIBLE);
                    binding.tvStatusDesc.setText("重启任务已完成");
                    binding.tvStatusDesc.setSolid(ColorUtil.getColor(mContext, R.color.grey_99));
                    binding.llDesc.setVisibility(View.VISIBLE);
                    binding.tvDescType.setText("我的备注");
                    binding.tvDescContent.setText(worker.getExtra().getWorker_remark());
                }
                break;
            case 15:
                if (isRelease) {//管理员
                    binding.title.tvRight.setVisibility(View.GONE);
                    binding.llRelease.setVisibility(View.GONE);
                    binding.llReceive.setVisibility(View.GONE);
                    binding.tvFinishOne.setVisibility(View.GONE);
                    binding.tvApplyDo.setVisibility(View.GONE);
                    binding.tvStop.setVisibility(View.GONE);
                    binding.tvStatusDesc.setVisibility(View.VISIBLE);
                    binding.tvStatusDesc.setText("延期任务已完成");
                    binding.tvStatusDesc.setSolid(ColorUtil.getColor(mContext, R.color.grey_99));
                    binding.llDesc.setVisibility(View.GONE);
                } else {//工人
                    binding.title.tvRight.setVisibility(View.GONE);
                    binding.llRelease.setVisibility(View.GONE);
                    binding.llReceive.setVisibility(View.GONE);
                    binding.tvFinishOne.setVisibility(View.GONE);
                    binding.tvApplyDo.setVisibility(View.GONE);
                    binding.tvStop.setVisibility(View.GONE);
                    binding.tvStatusDesc.setVisibility(View.VISIBLE);
                    binding.tvStatusDesc.setText("延期任务已完成");
                    binding.tvStatusDesc.setSolid(ColorUtil.getColor(mContext, R.color.grey_99));
                    binding.llDesc.setVisibility(View.VISIBLE);
                    binding.tvDescType.setText("我的备注");
                    binding.tvDescContent.setText(worker.getExtra().getWorker_remark());
                }
                break;
            case 16:
                //"正常结束"
                if (isRelease) {//管理员
                    binding.title.tvRight.setVisibility(View.GONE);
                    binding.llRelease.setVisibility(View.GONE);
                    binding.llReceive.setVisibility(View.GONE);
                    binding.tvFinishOne.setVisibility(View.GONE);
                    binding.tvApplyDo.setVisibility(View.GONE);
                    binding.tvStop.setVisibility(View.GONE);
                    binding.tvStatusDesc.setVisibility(View.VISIBLE);
                    binding.tvStatusDesc.setText("正常结束");
                    binding.tvStatusDesc.setSolid(ColorUtil.getColor(mContext, R.color.grey_99));
                    binding.llDesc.setVisibility(View.GONE);
                } else {//工人
                    binding.title.tvRight.setVisibility(View.GONE);
                    binding.llRelease.setVisibility(View.GONE);
                    binding.llReceive.setVisibility(View.GONE);
                    binding.tvFinishOne.setVisibility(View.GONE);
                    binding.tvApplyDo.setVisibility(View.GONE);
                    binding.tvStop.setVisibility(View.GONE);
                    binding.tvStatusDesc.setVisibility(View.VISIBLE);
                    binding.tvStatusDesc.setText("正常结束");
                    binding.tvStatusDesc.setSolid(ColorUtil.getColor(mContext, R.color.grey_99));
                    binding.llDesc.setVisibility(View.VISIBLE);
                    binding.tvDescType.setText("我的备注");
                    binding.tvDescContent.setText(worker.getExtra().getWorker_remark());
                }
                break;
            // Status 17: for an admin, llDesc is set twice and the later VISIBLE wins, so the
            // restart remark shows next to the stop button. A worker gets tvFinishOne and the same
            // remark.
            case 17:
                if (isRelease) {//管理员
                    binding.title.tvRight.setVisibility(View.GONE);
                    binding.llRelease.setVisibility(View.GONE);
                    binding.llReceive.setVisibility(View.GONE);
                    binding.tvFinishOne.setVisibility(View.GONE);
                    binding.tvApplyDo.setVisibility(View.GONE);
                    binding.tvStop.setVisibility(View.VISIBLE);
                    binding.tvStatusDesc.setVisibility(View.GONE);
                    binding.llDesc.setVisibility(View.GONE);
                    binding.llDesc.setVisibility(View.VISIBLE);
                    binding.tvDescType.setText("重启任务备注");
                    binding.tvDescContent.setText(worker.getExtra().getRestart_remark());
                } else {//工人
                    binding.title.tvRight.setVisibility(View.GONE);
                    binding.llRelease.setVisibility(View.GONE);
                    binding.llReceive.setVisibility(View.GONE);
                    binding.tvFinishOne.setVisibility(View.VISIBLE);
                    binding.tvApplyDo.setVisibility(View.GONE);
                    binding.tvStop.setVisibility(View.GONE);
                    binding.tvStatusDesc.setVisibility(View.GONE);
                    binding.llDesc.setVisibility(View.VISIBLE);
                    binding.tvDescType.setText("重启任务备注");
                    binding.tvDescContent.setText(worker.getExtra().getRestart_remark());
                }
                break;
        }

    }


    /**
     * 获取详情
     */
    public void getTaskDetail() {
        // Fetches the task and re-renders it. Only the success callback is overridden, and it does
        // not check the response code: it always parses msg as WorkerData and replaces worker
        // before calling initViewShow.
        OKHttpUtil.getTaskDetail(workerId, new CustomCallback() {

            @Override
            public void requestSuccess(int code, String msg, String id) {
                AApplication.getInstance().printLog("获取任务详情", msg);
                WorkerData workerData = GsonUtils.parseJSON(msg, WorkerData.class);
                worker = workerData.getWorker();
                initViewShow();
            }
        });
    }

    /**
     * 删除任务
     */
    public void delTask() {
        // With no network, the loading dialog shows the failure and no request is sent. The same
        // guard begins finishTask and upLoadSignPhoto.
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        // The id sent is the loaded task's own id, not the workerId extra.
        OKHttpUtil.delTask(worker.getId() + "", new CustomCallback() {

            @Override
            public void onStart(com.lzy.okgo.request.base.Request<String, ? extends com.lzy.okgo.request.base.Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("删除任务");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("删除任务onError", response.getException().getMessage() + "");
                mDialogLoading.setLockedFailed("删除任务失败");
            }

            // Code 0 means success: RefreshTask is broadcast so other screens can reload, and the
            // screen closes. Any other code shows the callback's third argument as the failure
            // text.
            @Override
            public void requestSuccess(int code, String msg, String id) {
                Log.e("删除任务onSuccess", msg);
                if (code == 0) {
                    mDialogLoading.setLockedSuccess("删除任务成功");
                    EventUtil.sentEvent(MessageEventEnum.RefreshTask.name());
                    finish();
                } else {
                    mDialogLoading.setLockedFailed(id);
                }
            }
        });
    }


    /**
     * 任务完成
     */
    public void finishTask(String worker_remark, String remark_images, String stop_remark, boolean isStop) {
        // Serves both admin/worker completion and the admin stop action; isStop only switches the
        // dialog texts, and all the arguments are passed to the server call as given. Callers send
        // the stop remark with isStop true, or a completion remark with isStop false.
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        OKHttpUtil.finishTask(worker.getId() + "", worker_remark, remark_images, stop_remark, isStop, new CustomCallback() {

            @Override
            public void onStart(com.lzy.okgo.request.base.Request<String, ? extends com.lzy.okgo.request.base.Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking(isStop ? "终止任务" : "完成任务");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("完成任务onError", response.getException().getMessage() + "");
                mDialogLoading.setLockedFailed(isStop ? "终止任务失败" : "完成任务失败");
            }

            @Override
            public void requestSuccess(int code, String msg, String id) {
                Log.e("完成任务onSuccess", msg);
                // Unlike delTask, success keeps the screen open and reloads the task, so the
                // buttons follow the new status.
                if (code == 0) {
                    mDialogLoading.setLockedSuccess(isStop ? "终止任务成功" : "完成任务成功");
                    EventUtil.sentEvent(MessageEventEnum.RefreshTask.name());
                    getTaskDetail();
                } else {
                    mDialogLoading.setLockedFailed(id);
                }
            }
        });
    }


    /**************************************************************图片上传-START*************************************************************************/

    /**
     * 批量上传图片
     */
    public void upLoadSignPhoto(List<String> filePathList, String content) {
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        // First of two chained requests in the worker completion path. The upload's file keys are
        // needed before finishTask can send remark_images.
        UpLoadFileHelper.upLoadSignPhoto(filePathList, new CustomCallback() {

            @Override
            public void onStart(com.lzy.okgo.request.base.Request<String, ? extends com.lzy.okgo.request.base.Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("上传图片");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("上传图片onError", response.getException().getMessage() + "");
                mDialogLoading.setLockedFailed("上传图片失败");
            }

            @Override
            public void requestSuccess(int code, String msg, String id) {
                Log.e("上传图片", msg);
                // The dialog briefly shows upload success, then finishTask's onStart locks it
                // again. The file_keys array is sent as a JSON string in the remark_images
                // argument, with an empty stop remark and isStop false.
                if (code == 0) {
                    mDialogLoading.setLockedSuccess("上传图片成功");
                    FileKey fileKey = GsonUtils.parseJSON(msg , FileKey.class);
                    finishTask(content , GsonUtils.toJSON(fileKey.getFile_keys()) , "" , false );
                } else {
                    mDialogLoading.setLockedFailed(id);
                }
            }

        });
    }
    /*****************************************************************图片上传-END*************************************************************************/


    @Override
    public void onClick(View view) {
        // Read before the switch, so any tap needs the task to be loaded. The values 6, 9 and 11
        // are the restart, delete and finish review statuses that block some actions.
        int status = worker.getWorker_status();
        switch (view.getId()) {
            case R.id.tvRight:
                // Restart is refused while a restart, delete or finish review is pending.
                // Otherwise TaskReStartA gets the whole loaded task and the role.
                if (status == 6 || status == 9 || status == 11) {
                    DialogUtil.showDialogSingleButton(mContext, "还有未处理的审核消息，请先到[我的-消息-验证消息]中处理！", Gravity.CENTER);
                } else {
                    TaskReStartA.star(mContext, worker, isRelease);
                }
                break;
            case R.id.tvStop://终止
                // Stop asks for a remark. An empty remark shows a toast and keeps the dialog open;
                // a non-empty one closes it and sends a stop through finishTask.
                new DialogTaskDo(TaskDetailA.this)
                        .setDialogEditListener(new DialogTaskDo.DialogListener() {
                            @Override
                            public void sure(DialogTaskDo mDialogEdit, String content) {
                                if ("".equals(content)) {
                                    ToastUtil.showToastCenter("请输入终止任务备注说明");
                                } else {
                                    mDialogEdit.dismiss();
                                    finishTask("", "", content, true);
                                }
                            }

                            @Override
                            public void cancle(DialogTaskDo mDialogEdit) {

                            }

                        }).show();
                break;
            case R.id.tvDel://删除
                // Deletion has the same pending-review guard as restart, followed by a yes/no
                // confirmation before delTask runs.
                if (status == 6 || status == 9 || status == 11) {
                    DialogUtil.showDialogSingleButton(mContext, "还有未处理的审核消息，请先到[我的-消息-验证消息]中处理！", Gravity.CENTER);
                } else {
                    DialogUtil.showDialog(mContext, "是否需要删除该任务？", "取消", "确定", Gravity.CENTER, new DialogCommon.DialogListener() {
                        @Override
                        public void sure(DialogCommon mDialog) {
                            mDialog.dismiss();
                            delTask();
                        }

                        @Override
                        public void cancle(DialogCommon mDialog) {

                        }
                    });
                }

                break;
            //管理人完成
            case R.id.tvFinish://完成
                // Admin completion checks status 5 (plot deleted) before the review guard, so a
                // deleted plot gives its own message even without a pending review.
                if (status == 5) {
                    DialogUtil.showDialogSingleButton(mContext, "此任务的地块已删除，无法确认完成，请重新创建新任务！", Gravity.CENTER);
                } else {
                    if (status == 6 || status == 9 || status == 11) {
                        DialogUtil.showDialogSingleButton(mContext, "还有未处理的审核消息，请先到[我的-消息-验证消息]中处理！", Gravity.CENTER);
                    } else {
                        // As with stop, a completion remark is required. It is sent with no images
                        // and isStop false.
                        new DialogTaskDo(TaskDetailA.this)
                                .setDialogEditListener(new DialogTaskDo.DialogListener() {
                                    @Override
                                    public void sure(DialogTaskDo mDialogEdit, String content) {
                                        if ("".equals(content)) {
                                            ToastUtil.showToastCenter("请输入任务确认完成备注说明");
                                        } else {
                                            mDialogEdit.dismiss();
                                            finishTask(content, "", "", false);
                                        }
                                    }

                                    @Override
                                    public void cancle(DialogTaskDo mDialogEdit) {

                                    }

                                }).show();
                    }
                }
                break;
            //工人完成，需要传图片
            case R.id.tvFinishOne:
            // Both worker finish buttons open TaskFinishA for a result. The request code 9000 must
            // match the one onActivityResult checks.
            case R.id.tvReceiveFinish://完成
                TaskFinishA.star(this, 9000);
                break;
            case R.id.tvApplyDo:
                // Passes the task id and its start and end times, as stored in seconds, to the
                // apply screen.
                TaskStatusApplyA.star(mContext, worker.getId() + "", worker.getStart_time(), worker.getEnd_time());
                break;
            case R.id.tvReceiveYQ://申请延期
                // The delay request screen gets the whole loaded task object.
                TaskDelayA.star(mContext, worker);
                break;


            case R.id.tvMember:
                // Admins pass the task's own id, while workers pass its father_id, so the member
                // screen is loaded for different ids depending on role.
                TaskMemberFinishA.star(mContext, isRelease ? worker.getId() + "" : worker.getFather_id() + "");
                break;

        }
    }





    /**
     * Handles only the completion screen's OK result. The remark comes from "content" and the
     * chosen pictures from "photos"; that list must be present, because its size is read without a
     * null check.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 9000 && resultCode == RESULT_OK && data != null) {
            String remark = data.getStringExtra("content");
            ArrayList<PictureData> pictureDates = data.getParcelableArrayListExtra("photos");
            // With pictures, their local paths are uploaded first and the completion follows in
            // the upload callback. Without pictures, completion is sent directly with an empty
            // image list.
            if (pictureDates.size() > 0) {
                List<String> fileData = new ArrayList<>();
                for (int i = 0; i < pictureDates.size(); i++) {
                    fileData.add(pictureDates.get(i).getPath());
                }
                upLoadSignPhoto(fileData, remark);
            } else {
                finishTask(remark, "", "", false);
            }

        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Registers this screen for MessageEvents so onMoonEvent can receive them; the
        // registration is undone in onDestroy.
        EventUtil.registerEvent(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it re-renders views. Only ReStartTask triggers a reload;
     * other messages, including the RefreshTask this class sends itself, are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent messageEvent) {

        if (messageEvent.getMessage().equals(MessageEventEnum.ReStartTask.name())) {
            getTaskDetail();
        }
    }

}
