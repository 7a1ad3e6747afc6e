/*
 * Collects a plot (room) and a planting history and sends them to the server through
 * OKHttpUtil.createSources. The screen works in two modes. If start() passes a PlantingHistory,
 * the fields are filled in and taps on plot and history are ignored. If not, the user picks a plot
 * from a fetched list in a bottom picker, then picks a history in DialogProductSource, whose
 * result comes back through onActivityResult. roomId and plantingHistoryId use "" to mean "not
 * chosen"; Save requires both, and choosing a different plot clears the history. On success the
 * screen posts a refresh event and closes.
 */
package com.dorsavio.agriculture.source.activity;

import android.app.Activity;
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
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.common.utils.GsonUtils;
import com.common.utils.NetworkUtil;
import com.common.widgets.ShapeTextView;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.even.EventUtil;
import com.dorsavio.agriculture.even.MessageEventEnum;
import com.dorsavio.agriculture.ground.bean.InfoGround;
import com.dorsavio.agriculture.ground.bean.Room;
import com.dorsavio.agriculture.source.bean.PlantingHistory;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.dorsavio.agriculture.util.ThemUtil;
import com.dorsavio.agriculture.util.ToastUtil;
import com.dorsavio.agriculture.util.UserUtil;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class SourceCreateA extends BaseActivity {
    @BindView(R.id.lineLand)
    View lineLand;
    @BindView(R.id.tvLand)
    TextView tvLand;
    @BindView(R.id.lineHistory)
    View lineHistory;
    @BindView(R.id.tvHistory)
    TextView tvHistory;
    @BindView(R.id.lineStartTime)
    View lineStartTime;
    @BindView(R.id.tvStartTime)
    TextView tvStartTime;
    @BindView(R.id.lineEndTime)
    View lineEndTime;
    @BindView(R.id.tvEndTime)
    TextView tvEndTime;

    @BindView(R.id.tvSave)
    ShapeTextView tvSave;

    private String roomId = "";
    private String roomName = "";
    private String plantingHistoryId = "";
    private PlantingHistory plantingHistory;
    private Room room;

    /**
     * The extra keys must match the ones read in getIntentData; pass a null plantingHistory to let
     * the user choose the plot and history on this screen.
     */
    public static void start(Context context, PlantingHistory plantingHistory,String roomName) {
        Intent intent = new Intent(context, SourceCreateA.class);
        intent.putExtra("plantingHistory", plantingHistory);
        intent.putExtra("roomName", roomName);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_source;
    }

    @Override
    protected void getIntentData() {
        // With no history extra, roomId and plantingHistoryId keep their "" defaults, which
        // onViewClicked treats as nothing chosen yet.
        plantingHistory = getIntent().getParcelableExtra("plantingHistory");
        if (plantingHistory != null) {
            // Appending "" turns the numeric ids into the string form that the save request and
            // the history dialog take.
            roomId = plantingHistory.getRoom_id() + "";
            plantingHistoryId = plantingHistory.getId() + "";
        }
        // roomName is read even when plantingHistory is null, but initView shows it only in
        // prefilled mode.
        roomName = getIntent().getStringExtra("roomName");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        setTitleText("创建溯源");
        tvSave.setSolid(ThemUtil.getThemColor());

        lineLand.setBackgroundColor(ThemUtil.getThemColor());
        lineHistory.setBackgroundColor(ThemUtil.getThemColor());
        lineStartTime.setBackgroundColor(ThemUtil.getThemColor());
        lineEndTime.setBackgroundColor(ThemUtil.getThemColor());

        if (plantingHistory != null) {
            tvLand.setText(roomName);
            tvHistory.setText(plantingHistory.getName());
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            // The timestamps are in seconds, so they are multiplied by 1000L to get the
            // milliseconds SimpleDateFormat expects; for example, 86400 becomes 86400000. The L
            // keeps the product in long arithmetic even if the getter returns an int.
            tvStartTime.setText(simpleDateFormat.format(plantingHistory.getStart_time() * 1000L));
            tvEndTime.setText(simpleDateFormat.format(plantingHistory.getEnd_time() * 1000L));
        }
    }


    @OnClick({R.id.tvLand, R.id.tvHistory, R.id.tvStartTime, R.id.tvEndTime, R.id.tvSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvLand:
                // In prefilled mode the plot is fixed, so the tap is ignored.
                if (plantingHistory != null) {
                    return;
                }

                // rooms stays null until a fetch returns at least one plot. The first tap, and any
                // tap after an empty or failed fetch, requests the list and opens the picker from
                // the callback; later taps reuse the cached list.
                if (rooms == null) {
                    getGroundList();
                } else {
                    initOptionPicker(0);
                }
                break;
            case R.id.tvHistory:
                if (plantingHistory != null) {
                    return;
                }
                // The history dialog needs the chosen plot's id. Request code 1001 is the one
                // onActivityResult checks for the returned selection.
                if (!"".equals(roomId)) {
                    DialogProductSource.star(SourceCreateA.this, "种养历史", roomId, plantingHistoryId,1001);
                    overridePendingTransition(R.anim.abc_grow_fade_in_from_bottom, 0);
                } else {
                    ToastUtil.showToastCenter("请先选择所属地块");
                }

                break;
            case R.id.tvStartTime:

                break;
            case R.id.tvEndTime:

                break;
            case R.id.tvSave:
                // The plot is checked before the history, so a user who has chosen neither is
                // first asked for the plot.
                if("".equals(roomId)){
                    ToastUtil.showToastCenter("请选择所属地块");
                    return;
                }

                if("".equals(plantingHistoryId)){
                    ToastUtil.showToastCenter("请选择种养历史");
                    return;
                }
                // extra is always sent as an empty string from this screen.
                createSources(roomId, plantingHistoryId, "");
                break;
            default:
                break;
        }
    }

    /**
     * Cache of plots for the picker; it is set only by a successful, non-empty fetch in
     * getGroundList.
     */
    private List<Room> rooms;

    public void getGroundList() {
        // When offline, the loading dialog shows a failure and no request is made.
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }

        OKHttpUtil.getGroundList(0, 1000, UserUtil.getInstance().getHomeID(), new CustomCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("获取地块列表");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                mDialogLoading.setLockedFailed("获取地块列表失败");
            }

            @Override
            public void requestSuccess(int id, String data, String msg) {
                // An id of 0 from the server means success; any other id shows the server's msg in
                // the dialog.
                if (id == 0) {
                    AApplication.getInstance().printLog("获取地块列表", data);

                    InfoGround infoGround = GsonUtils.parseJSON(data, InfoGround.class);
                    // An empty or unparsable list leaves rooms null, so the next tap on the plot
                    // field fetches again.
                    if (infoGround != null && infoGround.getRooms() != null && infoGround.getRooms().size() > 0) {
                        // The loading dialog is dismissed before the picker opens so the two do
                        // not overlap.
                        mDialogLoading.dismiss();
                        rooms = new ArrayList<>();
                        rooms.addAll(infoGround.getRooms());
                        initOptionPicker(0);
                    } else {
                        mDialogLoading.setLockedFailed("暂无地块，请先创建地块！");
                    }
                } else {
                    AApplication.getInstance().printLog("获取地块列表", msg);
                    mDialogLoading.setLockedFailed(msg);
                }
            }
        });
    }

    /**
     * posiiton is the row selected when the picker opens; both callers pass 0.
     */
    private void initOptionPicker(int posiiton) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                Room _room = rooms.get(options1);
                // Picking the plot that is already chosen changes nothing, so its history stays. A
                // different plot clears the history id and both dates, so a history chosen for the
                // old plot is never saved with the new one.
                if (room == null || _room.getId() != room.getId()) {
                    room = _room;
                    roomId = room.getId() + "";
                    tvLand.setText(room.getName());
                    tvHistory.setText("");
                    plantingHistoryId = "";
                    tvStartTime.setText("");
                    tvEndTime.setText("");
                }
            }
        }).setTitleText("养殖类型").setContentTextSize(20).setDividerColor(0xFFCCCCCC).setSelectOptions(posiiton).build();

        // The Room objects themselves are the picker's rows, and the selection index maps straight
        // back into rooms.get(options1).
        pvOptions.setPicker(rooms);//添加数据源


        Dialog mDialog = pvOptions.getDialog();
        if (mDialog != null) {
            // Makes the picker's container full width with no side margins and anchors it to the
            // bottom of the dialog.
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
                // Dims the screen behind the picker to 30 percent.
                dialogWindow.setDimAmount(0.3f);
            }
        }

        pvOptions.show();
    }

    /**
     * 创建溯源
     */
    private void createSources(String room_id, String plantingId, String extra) {
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }

        OKHttpUtil.createSources(room_id, plantingId, extra, new CustomCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("创建溯源");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Logs the request's failure message before the dialog shows a failure text.
                Log.e("创建溯源onError", "" + response.getException().getMessage());
                mDialogLoading.setLockedFailed("创建溯源失败");
            }

            @Override
            public void requestSuccess(int id, String data, String msg) {
                Log.e("创建溯源onSuccess", data);
                if (id == 0) {
                    mDialogLoading.setLockedSuccess("创建溯源成功");
                    // The RefreshSource event is posted before finish so other screens can reload
                    // their lists; the success state is set on the loading dialog first.
                    EventUtil.sentEvent(MessageEventEnum.RefreshSource.name());
                    finish();

                } else {
                    mDialogLoading.setLockedFailed(msg);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result for request 1001 that carries data is used; a cancelled dialog
        // leaves the current selection as it is.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK && data != null) {
            plantingHistoryId = data.getStringExtra("id");
            tvHistory.setText(data.getStringExtra("name"));
            // A missing time extra defaults to 0 seconds.
            long start_time = data.getLongExtra("startTime", 0);
            long end_time = data.getLongExtra("endTime", 0);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            // start_time is already a long, so multiplying by 1000 turns seconds into milliseconds
            // without overflow.
            tvStartTime.setText(simpleDateFormat.format(start_time * 1000));
            tvEndTime.setText(simpleDateFormat.format(end_time * 1000));
        }
    }
}
