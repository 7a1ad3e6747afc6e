/*
 * Shows the edit screen for one traceability record and marks each section row as added or not
 * added. The record id and an optional Source come from the launching Intent. initViewShow derives
 * every row's state from the detection list, the room, the farm workers and the manufacturer. Row
 * clicks open sub-screens under request codes 1001–1005. onActivityResult either updates a single
 * row from the returned "size" or refetches the record through getSourceDetail, which replaces
 * source and runs initViewShow again. The detection switch changes only after the editSources
 * request succeeds.
 */
package com.dorsavio.agriculture.source.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.utils.GsonUtils;
import com.common.utils.NetworkUtil;
import com.common.widgets.SwitchButton;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.mine.activities.ManufacturerEditA;
import com.dorsavio.agriculture.mine.bean.Manufacturer;
import com.dorsavio.agriculture.source.bean.Detection;
import com.dorsavio.agriculture.source.bean.Source;
import com.dorsavio.agriculture.source.bean.SourceData;
import com.dorsavio.agriculture.task.bean.Worker;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.dorsavio.agriculture.util.ToastUtil;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 溯源编辑
 */
public class SourceEditA extends BaseActivity {

    @BindView(R.id.llProduct)
    LinearLayout llProduct;
    @BindView(R.id.tvProduct)
    TextView tvProduct;
    @BindView(R.id.llDetection)
    LinearLayout llDetection;
    @BindView(R.id.mSwitchButton)
    SwitchButton mSwitchButton;
    @BindView(R.id.llPesticide)
    LinearLayout llPesticide;
    @BindView(R.id.tvPesticide)
    TextView tvPesticide;
    @BindView(R.id.llCertification)
    LinearLayout llCertification;
    @BindView(R.id.tvCertification)
    TextView tvCertification;
    @BindView(R.id.llEnvironment)
    LinearLayout llEnvironment;
    @BindView(R.id.tvEnvironment)
    TextView tvEnvironment;
    @BindView(R.id.llGround)
    LinearLayout llGround;
    @BindView(R.id.tvGround)
    TextView tvGround;
    @BindView(R.id.llPlantLink)
    LinearLayout llPlantLink;
    @BindView(R.id.tvPlantLink)
    TextView tvPlantLink;
    @BindView(R.id.llManufactur)
    LinearLayout llManufactur;
    @BindView(R.id.tvManufactur)
    TextView tvManufactur;

    /**
     * Copied from source's extra in initViewShow; when null, the plant-link and ground rows do
     * nothing on click.
     */
    private Source.Extra.Room room;
    private Source source;
    /**
     * Cleared and refilled on every initViewShow, so a refetch never appends duplicates.
     */
    private List<Detection> detections = new ArrayList<>();
    private List<Worker> farmWorkers = new ArrayList<>();
    /**
     * Taken straight from source and may be null; it is passed as is to ManufacturerEditA.
     */
    private Manufacturer manufactur;
    /**
     * Key for every network call and sub-screen; it is read only from the Intent and never changes
     * afterwards.
     */
    private String sourceId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_source;
    }

    /**
     * Starts this screen for a result. requestCode comes back to the caller, and onBackPressed
     * always answers RESULT_OK.
     */
    public static void star(Activity context, String sourceId, Source source, int requestCode) {
        Intent intent = new Intent(context, SourceEditA.class);
        intent.putExtra("sourceId", sourceId);
        intent.putExtra("source", source);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void getIntentData() {
        sourceId = getIntent().getStringExtra("sourceId");
        // Null when the extra is absent; initViewShow then marks only the product row and leaves
        // the others as laid out.
        source = getIntent().getParcelableExtra("source");
    }

    @Override
    protected void init(Bundle bundle) {
        initView();
    }

    private void initView() {
        setTitleText("编辑溯源");

        initViewShow();
    }

    /**
     * Resets the lists, room and manufacturer before reading source, so data from an earlier
     * render can't leak into this one. The product row is always shown as added.
     */
    private void initViewShow() {
        setCompleteState(tvProduct, true);
        farmWorkers.clear();
        detections.clear();
        room = null;
        manufactur = null;

        if (source != null) {
            // The switch takes no taps itself; its checked state is set only from source here or
            // after a successful request in openDetection.
            mSwitchButton.setClickable(false);

            if ("on".equals(source.getDetection_status())) {
                mSwitchButton.setChecked(true);
            } else {
                mSwitchButton.setChecked(false);
            }

            if (source.getDetections() != null && source.getDetections().size() > 0) {
                detections.addAll(source.getDetections());
            }

            // The three detection rows start as not added, and the loop flips each one that has at
            // least one matching type. For example, types [pesticide, pesticide] mark only the
            // pesticide row, and an empty list leaves all three not added.
            setCompleteState(tvPesticide, false);
            setCompleteState(tvCertification, false);
            setCompleteState(tvEnvironment, false);
            for (int i = 0; i < detections.size(); i++) {
                String type = detections.get(i).getType();
                if (type.equals("pesticide")) {
                    setCompleteState(tvPesticide, true);
                } else if (type.equals("certificate")) {
                    setCompleteState(tvCertification, true);
                } else if (type.equals("environment")) {
                    setCompleteState(tvEnvironment, true);
                }
            }

            if (source.getExtra() != null && source.getExtra().getRoom() != null) {
                room = source.getExtra().getRoom();
            }
            // The ground row reflects only whether source's extra carried a room.
            if (room != null) {
                setCompleteState(tvGround, true);
            } else {
                setCompleteState(tvGround, false);
            }

            List<Worker> farm_workers = source.getFarm_workers();
            // A null or empty worker list counts as not added.
            if (farm_workers != null && farm_workers.size() > 0) {
                farmWorkers.addAll(farm_workers);
                setCompleteState(tvPlantLink, true);
            } else {
                setCompleteState(tvPlantLink, false);
            }

            manufactur = source.getManufactur();
            // The manufacturer counts as added only when it has a non-null, non-empty id; an
            // object with an empty id still shows as not added.
            if (manufactur != null && manufactur.getId() != null && !"".equals(manufactur.getId())) {
                setCompleteState(tvManufactur, true);
            } else {
                setCompleteState(tvManufactur, false);
            }
        }
    }

    /**
     * Renders one row state: the label "已添加" or "未添加", yellow or grey text, and a matching
     * right-side arrow with 10 px padding.
     */
    private void setCompleteState(TextView tv, boolean isComplete) {
        tv.setText(isComplete ? "已添加" : "未添加");
        tv.setTextColor(getResources().getColor(isComplete ? R.color.yellow : R.color.grey_66));
        tv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(isComplete ? R.drawable.right_yellow : R.drawable.right_grey_light), null);
        tv.setCompoundDrawablePadding(10);
    }

    /**
     * 获取溯源详情信息
     */
    public void getSourceDetail() {
        // Reloads the record. Only code 0 replaces source and re-renders. Any other code leaves
        // the screen unchanged and shows no message.
        OKHttpUtil.getSourceDetail(sourceId, new CustomCallback() {
            @Override
            public void requestSuccess(int code, String json, String msg) {
                Log.e("获取溯源详情", json);
                if (code == 0) {
                    SourceData data = GsonUtils.parseJSON(json, SourceData.class);
                    source = data.getSource();
                    initViewShow();
                }
            }
        });
    }

    /**
     * 打开或关闭权威检测
     *
     * @param data   提交的 JSON 内容
     * @param isOpen 是否打开
     */
    public void openDetection(String data, boolean isOpen) {
        // Without a connection the dialog shows a failure at once and no request is made.
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        // data is the JSON body built in onViewClicked; isOpen only picks the dialog wording and
        // the switch's final state.
        OKHttpUtil.editSources(sourceId, data, new CustomCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking(isOpen ? "打开权威检测" : "关闭权威检测");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Logs the exception message and switches the already-shown dialog to the failure
                // text.
                Log.e("权威检测操作onError", "" + response.getException().getMessage());
                mDialogLoading.setLockedFailed(isOpen ? "打开权威检测失败" : "关闭权威检测失败");
            }

            @Override
            public void requestSuccess(int code, String json, String msg) {
                Log.e("权威检测操作onSuccess", json);
                if (code == 0) {
                    mDialogLoading.setLockedSuccess(isOpen ? "打开权威检测成功" : "关闭权威检测成功");
                    // The switch moves only after the server accepts the change, and the full
                    // record is then refetched so that the rows match the server.
                    mSwitchButton.setChecked(isOpen);
                    getSourceDetail();
                } else {
                    mDialogLoading.setLockedFailed(isOpen ? "打开权威检测失败" : "关闭权威检测失败");
                }
            }
        });
    }

    @OnClick({R.id.ivBack, R.id.llProduct, R.id.llPlantLink, R.id.llDetection, R.id.llPesticide, R.id.llCertification, R.id.llEnvironment, R.id.llManufactur, R.id.llGround})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.llProduct:
                if (source != null) {
                    // Request 1004 makes onActivityResult refetch the record when the product
                    // screen returns RESULT_OK.
                    SourceProductInfoA.star(SourceEditA.this, sourceId, source, 1004);
                }
                break;
            case R.id.llPlantLink:
                if (room != null)
                    PlantingLinkA.star(mContext, room.getHome_id() + "", room.getId() + "", source.getCreated_at(), true, source.getPlanting_time(), source.getCollect_time());
                break;
            case R.id.llDetection:
                // Sends the opposite of the current switch state. For example, a checked switch
                // sends "off" with isOpen false, and an unchecked one sends "on" with isOpen true.
                try {
                    JSONObject jsonObject = new JSONObject();
                    if (mSwitchButton.isChecked()) {
                        jsonObject.put("detection_status", "off");
                    } else {
                        jsonObject.put("detection_status", "on");
                    }
                    openDetection(jsonObject.toString(), !mSwitchButton.isChecked());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.llPesticide:
                // The three detection rows open only while the switch is checked; otherwise a
                // centred toast asks the user to turn it on first. Each row uses its own request
                // code so the result updates the right row.
                if (mSwitchButton.isChecked()) {
                    DetectionListA.star(this, sourceId, "pesticide", 1001);
                } else {
                    ToastUtil.showToastCenter("请先打开权威检测开关");
                }
                break;
            case R.id.llCertification:
                if (mSwitchButton.isChecked()) {
                    DetectionListA.star(this, sourceId, "certificate", 1002);
                } else {
                    ToastUtil.showToastCenter("请先打开权威检测开关");
                }
                break;
            case R.id.llEnvironment:
                if (mSwitchButton.isChecked()) {
                    DetectionListA.star(this, sourceId, "environment", 1003);
                } else {
                    ToastUtil.showToastCenter("请先打开权威检测开关");
                }
                break;
            case R.id.llGround:
                if (room != null)
                    PlaceOriginA.star(mContext, sourceId, room);
                break;
            case R.id.llManufactur:
                // Request 1005 causes a refetch on RESULT_OK. A null manufactur is passed through
                // unchanged.
                ManufacturerEditA.star(SourceEditA.this, manufactur, false, sourceId, 1005);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored entirely.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                // A missing "size" defaults to 0 and marks the row not added. For example, size 2
                // under 1001 marks the pesticide row added without any refetch.
                int size = data.getIntExtra("size", 0);
                if (requestCode == 1001) {
                    setCompleteState(tvPesticide, size > 0);
                }
                if (requestCode == 1002) {
                    setCompleteState(tvCertification, size > 0);
                }
                if (requestCode == 1003) {
                    setCompleteState(tvEnvironment, size > 0);
                }
            }
            // 1004 and 1005 refetch even when no result Intent came back.
            if (requestCode == 1004) {
                getSourceDetail();
            }
            if (requestCode == 1005) {
                getSourceDetail();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Always reports RESULT_OK, whether or not anything was edited, and then closes.
        setResult(RESULT_OK);
        finish();
    }
}
