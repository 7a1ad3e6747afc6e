/*
 * Shows and toggles a source's authoritative-detection setting and the state of its three material
 * categories: pesticide, certificate and environment. A caller opens it through star with a source
 * id, the current status string and the existing Detection records. getIntentData reads those
 * extras, then init marks a category as added when a record of that type exists. Tapping the check
 * row sends the opposite status to the server through OKHttpUtil.editSources, and the switch moves
 * only after a success reply. Category rows open DetectionListA only while the switch is on, and
 * the item count it returns refreshes that row.
 */
package com.dorsavio.agriculture.source.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.utils.NetworkUtil;
import com.common.widgets.SwitchButton;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.source.bean.Detection;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.dorsavio.agriculture.util.ToastUtil;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthorityDetectionA extends BaseActivity {
    @BindView(R.id.tvPesticideState)
    TextView tvPesticideState;
    @BindView(R.id.tvCertificateState)
    TextView tvCertificateState;
    @BindView(R.id.tvEnvironmentState)
    TextView tvEnvironmentState;
    @BindView(R.id.mSwitchButton)
    SwitchButton mSwitchButton;

    /**
     * Records passed in by the caller; only their types are read, to set the three flags below.
     */
    private ArrayList<Detection> detections;
    private String sourceId;
    /**
     * Status string from the caller; only the exact value "on" checks the switch, and anything
     * else, including null, leaves it unchecked.
     */
    private String detectionStatus;
    /**
     * Each flag is true when its category has at least one item. Switching off keeps the flags, so
     * switching back on restores the labels.
     */
    private boolean isPesticide;
    private boolean isCertificate;
    private boolean isEnvironment;

    public static void star(Activity mActivity, String id, String detection_status, ArrayList<Detection> detections, int requestCode) {
        Intent intent = new Intent(mActivity, AuthorityDetectionA.class);
        intent.putExtra("sourceId", id);
        intent.putExtra("detectionStatus", detection_status);
        intent.putExtra("detections", detections);
        mActivity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_authority_detection;
    }

    @Override
    protected void getIntentData() {
        sourceId = getIntent().getStringExtra("sourceId");
        detectionStatus = getIntent().getStringExtra("detectionStatus");
        detections = getIntent().getParcelableArrayListExtra("detections");

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        setTitleText("权威检测");
        // The switch ignores direct taps and changes only through setChecked after the server
        // confirms, so the llCheck row is the only way to toggle it.
        mSwitchButton.setClickable(false);
        if (TextUtils.equals("on", detectionStatus)) {
            mSwitchButton.setChecked(true);
        } else {
            mSwitchButton.setChecked(false);
        }
        //判断权威检测类型
        if (detections != null && detections.size() > 0) {
            for (int i = 0; i < detections.size(); i++) {
                String type = detections.get(i).getType();

                if (type.equals("pesticide")) {
                    isPesticide = true;

                } else if (type.equals("certificate")) {
                    isCertificate = true;

                } else if (type.equals("environment")) {
                    isEnvironment = true;
                }
            }
        }
        initViewShow();
    }

    /**
     * Paints the three labels from the flags; it also runs after a successful switch-on.
     */
    public void initViewShow() {
        //初始化权威检测资料状态
        setCompleteState(tvPesticideState, isPesticide);
        setCompleteState(tvCertificateState, isCertificate);
        setCompleteState(tvEnvironmentState, isEnvironment);
    }

    public void openDetection(String detectionStatus, boolean isOpen) {
        // When offline, shows the failure dialog and sends nothing, so the switch keeps its state.
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        } else {
            OKHttpUtil.editSources(sourceId, detectionStatus, new CustomCallback() {
                @Override
                public void onStart(Request<String, ? extends Request> request) {
                    super.onStart(request);
                    // isOpen picks the on or off wording for every dialog message in this
                    // callback.
                    mDialogLoading.setLocking(isOpen ? "打开权威检测" : "关闭权威检测");
                    mDialogLoading.show();
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    Log.e("权威检测操作onError", response.getException().getMessage() + "");
                    mDialogLoading.setLockedFailed(isOpen ? "打开权威检测失败" : "关闭权威检测失败");
                }

                @Override
                public void requestSuccess(int ret, String result, String errMsg) {
                    Log.e("权威检测操作onSuccess", result);
                    // ret 0 means success; any other value leaves the switch as it was and shows
                    // the failure message.
                    if (ret == 0) {
                        mDialogLoading.setLockedSuccess(isOpen ? "打开权威检测成功" : "关闭权威检测成功");
                        mSwitchButton.setChecked(isOpen);
                        // Switching off greys all three labels but keeps the flags, so a later
                        // switch-on repaints them from the kept values.
                        if (!isOpen) {
                            //初始化权威检测资料状态
                            setCompleteState(tvPesticideState, false);
                            setCompleteState(tvCertificateState, false);
                            setCompleteState(tvEnvironmentState, false);
                        } else {
                            initViewShow();
                        }
                    } else {
                        mDialogLoading.setLockedFailed(isOpen ? "打开权威检测失败" : "关闭权威检测失败");
                    }
                }
            });
        }
    }

    /**
     * 设置资料完整状态
     */
    private void setCompleteState(TextView tv, boolean isComplete) {
        // Added shows yellow text with a yellow arrow; not added shows grey text with a light grey
        // arrow.
        tv.setText(isComplete ? "已添加" : "未添加");
        tv.setTextColor(getResources().getColor(isComplete ? R.color.yellow : R.color.grey_66));
        tv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(isComplete ? R.drawable.right_yellow : R.drawable.right_grey_light), null);
        tv.setCompoundDrawablePadding(10);
    }

    @OnClick({R.id.ivBack, R.id.llPesticide, R.id.llCertification, R.id.llEnvironment, R.id.llCheck})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.llPesticide:
                // Categories can be edited only while the switch is on; otherwise a toast appears
                // and nothing opens.
                if (!mSwitchButton.isChecked()) {
                    ToastUtil.showToastCenter("请先打开权威检测开关");
                    return;
                }
                // Request codes 1001, 1002 and 1003 tell onActivityResult which category the
                // returned count belongs to.
                DetectionListA.star(AuthorityDetectionA.this, sourceId, "pesticide", 1001);
                break;
            case R.id.llCertification:
                if (!mSwitchButton.isChecked()) {
                    ToastUtil.showToastCenter("请先打开权威检测开关");
                    return;
                }
                DetectionListA.star(AuthorityDetectionA.this, sourceId, "certificate", 1002);
                break;
            case R.id.llEnvironment:
                if (!mSwitchButton.isChecked()) {
                    ToastUtil.showToastCenter("请先打开权威检测开关");
                    return;
                }
                DetectionListA.star(AuthorityDetectionA.this, sourceId, "environment", 1003);
                break;
            case R.id.llCheck:
                try {
                    JSONObject jsonObject = new JSONObject();
                    // Builds the opposite of the current state: a checked switch gives
                    // {"detection_status":"off"} and isOpen false.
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
        }
    }

    @Override
    public void onBackPressed() {
        // Always reports RESULT_OK with no data, whether or not anything changed.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data, or with a code other than RESULT_OK, leaves the flags untouched.
        if (data != null) {
            if (resultCode == RESULT_OK) {
                // size is the item count the list screen returned, or 0 when absent. For example,
                // code 1001 with size 3 marks pesticide added, and size 0 marks it not added.
                int size = data.getIntExtra("size", 0);
                if (requestCode == 1001) {
                    isPesticide = size > 0;
                    setCompleteState(tvPesticideState, size > 0);
                }
                if (requestCode == 1002) {
                    isCertificate = size > 0;
                    setCompleteState(tvCertificateState, size > 0);
                }
                if (requestCode == 1003) {
                    isEnvironment = size > 0;
                    setCompleteState(tvEnvironmentState, size > 0);
                }
            }
        }
    }
}
