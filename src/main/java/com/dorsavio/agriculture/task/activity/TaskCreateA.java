/*
 * Builds a form for publishing a farm task and submits it to the server. The user picks a farm in
 * an options picker, a start and end time, a task type from TaskTypeA, and one or more plots with
 * members from GroundChooseA and MemberListA. Those screens answer through onActivityResult under
 * request codes 1000, 1001 and 2000. Fields such as startTime, endTime, firstType, secondType,
 * price and num carry the choices between callbacks, and roomMemberDatas holds the plot rows. The
 * title's right button checks the form, turns the plots into JSON and calls createWorker, which
 * closes the screen on success.
 */
package com.dorsavio.agriculture.task.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.common.utils.ColorUtil;
import com.common.utils.GsonUtils;
import com.common.utils.NetworkUtil;
import com.common.widgets.DialogCommon;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseBindActivity;
import com.dorsavio.agriculture.databinding.ActivityTaskCreateBinding;
import com.dorsavio.agriculture.even.EventUtil;
import com.dorsavio.agriculture.even.MessageEventEnum;
import com.dorsavio.agriculture.ground.activity.GroundChooseA;
import com.dorsavio.agriculture.ground.activity.MemberListA;
import com.dorsavio.agriculture.ground.bean.Home;
import com.dorsavio.agriculture.ground.bean.HomeData;
import com.dorsavio.agriculture.ground.bean.Member;
import com.dorsavio.agriculture.ground.bean.Room;
import com.dorsavio.agriculture.source.bean.Operate;
import com.dorsavio.agriculture.task.adapter.MemberAdapter;
import com.dorsavio.agriculture.task.adapter.RomeMemberAdapter;
import com.dorsavio.agriculture.task.bean.CreateWorkerData;
import com.dorsavio.agriculture.task.bean.RoomMemberData;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.DialogUtil;
import com.dorsavio.agriculture.util.MoneyUtil;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.dorsavio.agriculture.util.ToastUtil;
import com.dorsavio.agriculture.util.UserUtil;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Clicks on the form's own views all go through the single onClick switch; item clicks inside the
 * plot list use the adapter listeners set in initRoomRecyclerView.
 */
public class TaskCreateA extends BaseBindActivity implements View.OnClickListener {

    /**
     * Farm the task belongs to. It starts as the user's current farm and is replaced from the farm
     * picker. Its id scopes both the task type screen and the plot chooser.
     */
    private Home home;
    private ActivityTaskCreateBinding binding;

    /**
     * Farm list cached after the first successful getFarms. It stays null until then, so the
     * llHome click fetches again while it is null.
     */
    private List<Home> homes;
    // 开始时间
    private long startTime = 0;
    // 结束时间
    private long endTime = 0;

    /**
     * First-level task type from the code 1000 result. Null means no type is chosen, and creation
     * is blocked. Its id is sent as the target type.
     */
    private Operate firstType;
    /**
     * Optional second-level type. When present, its unit price and unit are used instead of
     * firstType's. When it is null, an empty string is sent as the type id.
     */
    private Operate secondType;

    /**
     * Direction of the money. It stays false until tvMoneyIn is pressed, and the two money buttons
     * set it and recolour each other.
     */
    private boolean isPositive;

    /**
     * Raw unit_price of the chosen type, kept unconverted; only the label goes through
     * dvideToYuan. It is empty until a type is chosen and is reset to empty when the farm changes.
     */
    private String price = "";
    /**
     * Trimmed quantity text, updated on every edit. It is not cleared when the farm changes.
     */
    private String num = "";

    /**
     * Opens this screen without extras; the farm comes from UserUtil in init.
     */
    public static void star(final Context context) {
        Intent intent = new Intent(context, TaskCreateA.class);
        context.startActivity(intent);
    }

    @Override
    protected void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_task_create);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // init runs after initBinding, so binding is already set here. The user's current farm is
        // shown before any farm list is fetched.
        home = UserUtil.getInstance().getHome();
        binding.tvHomeName.setText(home.getName());

        initView();
    }

    private void initView() {
        binding.title.tvTitle.setText("发布任务");

        binding.title.tvRight.setText("创建");
        binding.title.tvRight.setVisibility(View.VISIBLE);
        binding.title.tvRight.setOnClickListener(this);

        binding.llStartTime.setOnClickListener(this);
        binding.llEndTime.setOnClickListener(this);
        binding.llHome.setOnClickListener(this);
        binding.llTaskType.setOnClickListener(this);
        binding.tvAddRoom.setOnClickListener(this);
        binding.tvMoneyOut.setOnClickListener(this);
        binding.tvMoneyIn.setOnClickListener(this);

        //监听输入框变化
        binding.etTaskNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // num is updated before the total is recomputed, so the shown total and the later
                // submission use the same text.
                num = s.toString().trim();
                binding.tvMoney.setText(MoneyUtil.multiplyString(price, num, true));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The plot list is wired last, after the click listeners and the text watcher are in
        // place.
        initRoomRecyclerView();
    }

    /**
     * Plots chosen for the task, each with its member list. The adapter is built on this list, and
     * the create step and the plot chooser filter read it directly.
     */
    private List<RoomMemberData> roomMemberDatas = new ArrayList<>();
    private RomeMemberAdapter mRomeMemberAdapter;
    /**
     * Member adapter of the plot whose add button was pressed last. It is set in the add callback
     * and refilled when MemberListA returns with code 2000, so that result relies on an earlier
     * add click.
     */
    private MemberAdapter mMemberAdapter;

    private void initRoomRecyclerView() {
        binding.mRoomRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRomeMemberAdapter = new RomeMemberAdapter(roomMemberDatas);
        binding.mRoomRecyclerView.setAdapter(mRomeMemberAdapter);

        // Only the delete icon is registered for child clicks, so the switch below handles just
        // that id.
        mRomeMemberAdapter.addChildClickViewIds(R.id.ivDelRoom);
        mRomeMemberAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, final int position) {
                switch (view.getId()) {
                    case R.id.ivDelRoom:
                        // Removal waits for confirmation. The position is captured when the icon
                        // is tapped and is used when the user confirms.
                        DialogUtil.showDialog(mContext, "是否需要删除该地块？",
                                "取消", "确定", 17,
                                new DialogCommon.DialogListener() {
                                    @Override
                                    public void sure(DialogCommon mDialog) {
                                        mDialog.dismiss();
                                        mRomeMemberAdapter.removeAt(position);
                                    }

                                    @Override
                                    public void cancle(DialogCommon mDialog) {

                                    }
                                });

                        break;
                }
            }
        });

        mRomeMemberAdapter.setAdapterListener(new RomeMemberAdapter.AdapterListener() {
            @Override
            public void add(int position, int childPosition, MemberAdapter mAdapter) {
                // The plot's member adapter is remembered so the code 2000 result can refill it.
                mMemberAdapter = mAdapter;
                // Copies the plot's member list, add and remove entries included, so MemberListA
                // gets its own list. The plot's room id and the tag "farm" go with it, and the
                // result returns under code 2000.
                ArrayList<Member> members = new ArrayList<>();
                members.addAll(roomMemberDatas.get(position).getMembers());
                MemberListA.start(TaskCreateA.this,
                        roomMemberDatas.get(position).getRoom().getId(),
                        members, "farm", 2000);
            }

            @Override
            public void del(int position, int childPosition, MemberAdapter mAdapter) {
                // Each member list ends with two control entries (item modes 1 and 2), so a size
                // below 4 means at most one real member. For example, one member plus the two
                // entries gives 3, and deletion is refused. Two members give 4, and deletion
                // leaves one.
                if (roomMemberDatas.get(position).getMembers().size() < 4) {
                    ToastUtil.showToastCenter("至少需要一名成员！");
                } else {
                    DialogUtil.showDialog(mContext, "是否需要删除该成员？",
                            "取消", "确定", 17,
                            new DialogCommon.DialogListener() {
                                @Override
                                public void sure(DialogCommon mDialog) {
                                    mDialog.dismiss();
                                    // childPosition indexes the member adapter, where the real
                                    // members come before the two control entries appended at the
                                    // end.
                                    mAdapter.removeAt(childPosition);
                                }

                                @Override
                                public void cancle(DialogCommon mDialog) {

                                }
                            });
                }
            }
        });
    }

    /**
     * 初始化开始时间Picker
     */
    private void initStartTimePicker() {
        //只显示年月日小时分钟
        boolean[] type = {true, true, true, true, true, false};
        // Builds a dialog-mode wheel picker. The type array shows year, month, day, hour and
        // minute and hides seconds. On selection the epoch milliseconds go to startTime, and the
        // label shows the minute-precision text.
        TimePickerView pvTime = new TimePickerBuilder(mContext,
                new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Stored as milliseconds; onClick divides by 1000 when sending. The value
                        // 0 still means unset, which the create checks rely on.
                        startTime = date.getTime();
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        binding.tvStartTime.setText(format.format(date));
                    }
                })
                .setType(type)
                .isDialog(true)
                .setItemVisibleCount(8)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();

        // Stretches the picker's container to full width at the bottom, then sets the slide
        // animation, bottom gravity and a 0.3 dim on its window so it shows as a bottom sheet.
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
     * 初始化结束时间Picker
     */
    private void initEndTimePicker() {
        //只显示年月日小时分钟
        boolean[] type = {true, true, true, true, true, false};
        // Same as the start picker, but it writes endTime and tvEndTime. The two times are
        // compared only in onClick, so an end before the start is accepted here and rejected on
        // create.
        TimePickerView pvTime = new TimePickerBuilder(mContext,
                new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        endTime = date.getTime();
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        binding.tvEndTime.setText(format.format(date));
                    }
                })
                .setType(type)
                .isDialog(true)
                .setItemVisibleCount(8)
                .setLineSpacingMultiplier(2.0f)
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
     * 获取农场列表
     */
    public void getFarms() {
        // Without a connection, the loading dialog shows the failure and no request is made.
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        // Requests farms with the arguments 0 and 1000. The loading dialog is locked in onStart
        // and is ended in each outcome below.
        OKHttpUtil.getFarms(0, 1000, new CustomCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("获取农场列表");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                mDialogLoading.setLockedFailed("获取农场列表失败");
            }

            @Override
            public void requestSuccess(int errorCode, String result, String log) {
                if (errorCode == 0) {
                    AApplication.getInstance().printLog("获取农场列表", result);
                    // Only a parsed, non-empty list is cached in homes and opens the picker at
                    // index 0. A null parse or an empty list shows the server message and leaves
                    // homes null, so the next llHome click fetches again.
                    HomeData mHomeData = GsonUtils.parseJSON(result, HomeData.class);
                    if (mHomeData != null) {
                        if (mHomeData.getHomes() != null && mHomeData.getHomes().size() > 0) {
                            mDialogLoading.dismiss();
                            homes = new ArrayList<>();
                            homes.addAll(mHomeData.getHomes());
                            initOptionPicker(0);
                        } else {
                            mDialogLoading.setLockedFailed(log);
                        }
                    } else {
                        mDialogLoading.setLockedFailed(log);
                    }
                } else {
                    // A non-zero code logs and shows the server's message; homes keeps its
                    // previous value.
                    AApplication.getInstance().printLog("获取农场列表", log);
                    mDialogLoading.setLockedFailed(log);
                }
            }
        });
    }

    /**
     * Shows the cached farms in a single-column picker with the given index preselected; both
     * callers pass 0.
     */
    private void initOptionPicker(int posiition) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this,
                new OnOptionsSelectListener() {

                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // Choosing a farm, even the current one, clears all plots, the task type,
                        // the unit labels, the price and the total, since plots and types were
                        // chosen under the old farm's id. The quantity, times and money direction
                        // stay.
                        if (homes.size() > 0) {
                            home = homes.get(options1);
                            binding.tvHomeName.setText(home.getName());

                            // Clearing the backing list and then notifying the adapter empties the
                            // visible plot rows as well.
                            roomMemberDatas.clear();
                            mRomeMemberAdapter.notifyDataSetChanged();

                            firstType = null;
                            secondType = null;
                            binding.tvTaskType.setText("");
                            binding.tvTaskUnitMoney.setText("");
                            binding.tvTaskUnit.setText("");

                            price = "";
                            binding.tvMoney.setText("");
                        }
                    }
                })
                .setTitleText("选择农场")
                .setContentTextSize(20)
                .setDividerColor(Color.LTGRAY)
                .setSelectOptions(posiition)
                .build();

        pvOptions.setPicker((List) homes);
        // Same bottom-sheet layout as the time pickers.
        Dialog mDialog = pvOptions.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvOptions.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
        pvOptions.show();
    }

    /**
     * Sends the task with every value already turned into a string. The times are whole seconds,
     * and workerData is the JSON plot list built in onClick.
     */
    public void createWorker(String name, String firstCid, String secondCid,
                             String startTime, String endTime,
                             String remark, boolean isPositive,
                             String money, String num,
                             String workerData) {
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        // The callback drives the loading dialog: it is locked while sending and shows failure
        // text on a transport error or a non-zero code.
        OKHttpUtil.createWorker(name, firstCid, secondCid, startTime, endTime,
                remark, isPositive, money, num, workerData, new CustomCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        mDialogLoading.setLocking("创建任务");
                        mDialogLoading.show();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The exception message is logged before the failure text replaces the
                        // loading state.
                        Log.e("创建任务onError", "" + response.getException().getMessage());
                        mDialogLoading.setLockedFailed("创建任务失败");
                    }

                    @Override
                    public void requestSuccess(int errorCode, String result, String log) {
                        Log.e("创建任务onSuccess", result);
                        // On code 0 a RefreshTask event is posted by its enum name, then this
                        // screen closes.
                        if (errorCode == 0) {
                            mDialogLoading.setLockedSuccess("创建任务成功");
                            EventUtil.sentEvent(MessageEventEnum.RefreshTask.name());
                            finish();
                        } else {
                            // On a non-zero error code the server's message is shown to the user.
                            mDialogLoading.setLockedFailed(log);
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvRight:
                // The checks run in a fixed order and stop at the first failure with a toast:
                // name, start time, end time, time order, task type, quantity. Plots are not
                // checked, so the plot list may be empty.
                if ("".equals(binding.etTaskName.getText().toString().trim())) {
                    ToastUtil.showToastCenter("请输入任务名称");
                    return;
                }
                if (startTime == 0) {
                    ToastUtil.showToastCenter("请选择开始时间");
                    return;
                }
                if (endTime == 0) {
                    ToastUtil.showToastCenter("请选择结束时间");
                    return;
                }
                // Equal times are rejected too, so the end must be strictly after the start.
                if (startTime >= endTime) {
                    ToastUtil.showToastCenter("结束时间不能早于开始时间");
                    return;
                }
                if (firstType == null) {
                    ToastUtil.showToastCenter("请选择任务类型");
                    return;
                }
                if ("".equals(binding.etTaskNum.getText().toString().trim())) {
                    ToastUtil.showToastCenter("请输入任务量");
                    return;
                }
                List<CreateWorkerData> createWorkerDataList = new ArrayList<>();
                // Each plot becomes one entry with its room id and the member ids of entries in
                // item mode 0 only, which drops the add and remove control entries. For example, a
                // plot with members 7 and 9 plus the two control entries yields that room id with
                // members [7, 9].
                for (int i = 0; i < roomMemberDatas.size(); i++) {
                    CreateWorkerData mCreateWorkerData = new CreateWorkerData();
                    mCreateWorkerData.setRoom_id(roomMemberDatas.get(i).getRoom().getId());
                    List<Integer> members = new ArrayList<>();
                    List<Member> mMembers = roomMemberDatas.get(i).getMembers();
                    if (mMembers != null) {
                        for (int j = 0; j < mMembers.size(); j++) {
                            Member mMember = mMembers.get(j);
                            if (mMember.getItemMode() == 0) {
                                members.add(mMember.getMember_id());
                            }
                        }
                    }
                    mCreateWorkerData.setMembers(members);
                    createWorkerDataList.add(mCreateWorkerData);
                }
                // The whole list is serialised into one JSON string, which createWorker passes on
                // as workerData.
                String createWorkerDataJson = GsonUtils.toJSON(createWorkerDataList);
                String target_type = firstType.getId();
                // A missing second type is sent as an empty string rather than skipped.
                String type_id = secondType != null ? secondType.getId() : "";
                // Integer division by 1000 drops the milliseconds, so 90061500 becomes "90061".
                // The amount sent is price times num through multiplyNopattern, while the screen
                // shows multiplyString's result.
                createWorker(binding.etTaskName.getText().toString().trim(), target_type, type_id,
                        startTime / 1000 + "", endTime / 1000 + "",
                        binding.etDesc.getText().toString().trim(),
                        isPositive, MoneyUtil.multiplyNopattern(price, num), num,
                        createWorkerDataJson);

                break;
            case R.id.llStartTime:
                initStartTimePicker();
                break;
            case R.id.llEndTime:

                initEndTimePicker();
                break;
            case R.id.llHome:
                // homes is null only before a successful fetch. After that, the cached list is
                // reused and not fetched again.
                if (homes == null) {
                    getFarms();
                } else {
                    initOptionPicker(0);
                }
                break;
            case R.id.llTaskType:
                // The chosen type comes back through onActivityResult with code 1000 and is scoped
                // to the current farm's id.
                TaskTypeA.star(this, home.getId(), 1000);
                break;
            case R.id.tvAddRoom:
                // The plots already in the list are passed along with the farm id. The chosen plot
                // returns with code 1001.
                ArrayList<Room> filterRooms = new ArrayList<>();
                for (int i = 0; i < roomMemberDatas.size(); i++) {
                    filterRooms.add(roomMemberDatas.get(i).getRoom());
                }
                GroundChooseA.star(TaskCreateA.this, home.getId(),
                        filterRooms, "TaskCreate", 1001);

                break;
            case R.id.tvMoneyOut:
                // Selects the outgoing direction: isPositive becomes false, and only tvMoneyOut is
                // coloured.
                isPositive = false;
                binding.tvMoneyOut.setSolid(ColorUtil.getColor(mContext, R.color.red));
                binding.tvMoneyIn.setSolid(ColorUtil.getColor(mContext, R.color.grey_99));
                break;
            case R.id.tvMoneyIn:
                // Selects the incoming direction: isPositive becomes true, and only tvMoneyIn is
                // coloured.
                isPositive = true;
                binding.tvMoneyOut.setSolid(ColorUtil.getColor(mContext, R.color.grey_99));
                binding.tvMoneyIn.setSolid(ColorUtil.getColor(mContext, R.color.green));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 1000 and 1001 are read only when data is non-null; code 2000 checks data on its
        // own below.
        if (data != null) {
            if (requestCode == 1000 && resultCode == RESULT_OK) {
                // Either extra may be missing, and the three branches cover both set, only the
                // first set, and neither. With a second type, its unit price and unit are used;
                // otherwise the first type's are used. With no first type, everything resets to
                // empty, so create stays blocked until a type is chosen again.
                firstType = data.getParcelableExtra("firstType");
                secondType = data.getParcelableExtra("secondType");
                Log.e("firstType", String.valueOf(firstType));
                if (firstType != null && secondType != null) {
                    binding.tvTaskType.setText(firstType.getName()+"-"+secondType.getName());
                    binding.tvTaskUnitMoney.setText(MoneyUtil.dvideToYuan(secondType.getExtra().getUnit_price())
                            + "元/" + secondType.getExtra().getUnit());
                    binding.tvTaskUnit.setText(secondType.getExtra().getUnit());

                    price = secondType.getExtra().getUnit_price();
                    // The total is recomputed at once with the current quantity, the same call the
                    // text watcher makes.
                    binding.tvMoney.setText(MoneyUtil.multiplyString(price, num, true));
                } else if (firstType != null && secondType == null) {
                    binding.tvTaskType.setText(firstType.getName());
                    binding.tvTaskUnitMoney.setText(MoneyUtil.dvideToYuan(firstType.getExtra().getUnit_price())
                            + "元/" + firstType.getExtra().getUnit());
                    binding.tvTaskUnit.setText(firstType.getExtra().getUnit());

                    price = firstType.getExtra().getUnit_price();
                    binding.tvMoney.setText(MoneyUtil.multiplyString(price, num, true));
                } else {
                    binding.tvTaskType.setText("");
                    binding.tvTaskUnitMoney.setText("");
                    binding.tvTaskUnit.setText("");

                    price = "";
                    binding.tvMoney.setText("");
                }
            }
            if (requestCode == 1001 && resultCode == RESULT_OK) {
                // The returned plot and members become a new row. The add and remove control
                // entries are appended to the member list, which is what the size check in del
                // counts on.
                ArrayList<Member> memberList = data.getParcelableArrayListExtra("members");
                Room mRoom = data.getParcelableExtra("room");

                RoomMemberData roomMemberData = new RoomMemberData();
                roomMemberData.setRoom(mRoom);
                Member add = new Member();
                add.setItemMode(1);
                memberList.add(add);
                Member del = new Member();
                del.setItemMode(2);
                memberList.add(del);
                roomMemberData.setMembers(memberList);

                mRomeMemberAdapter.addData(roomMemberData);
            }

        }
        // Replaces the remembered plot's members with the returned list plus the two control
        // entries. The adapter's data list is cleared and refilled in place, then the whole list
        // is redrawn.
        if (requestCode == 2000 && resultCode == RESULT_OK) {
            if (data != null) {
                ArrayList<Member> mMembers = data.getParcelableArrayListExtra("members");
                Log.e("Member", mMembers.toString());

                Member add = new Member();
                add.setItemMode(1);
                mMembers.add(add);
                Member del = new Member();
                del.setItemMode(2);
                mMembers.add(del);

                mMemberAdapter.getData().clear();
                mMemberAdapter.getData().addAll(mMembers);
                mMemberAdapter.notifyDataSetChanged();
            }
        }
    }
}
