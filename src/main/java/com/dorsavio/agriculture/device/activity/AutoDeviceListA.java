/*
 * Hosts one device-list fragment chosen by the launch extras and passes back to its launcher
 * whatever that fragment's child screens return. A caller starts it through star, which packs the
 * extras. BaseActivity then calls getIntentData to read them into fields before init builds the
 * view, so initView and addFragment rely on those fields already being set. onActivityResult
 * copies the returned extras into a fresh Intent, sets the matching result code and finishes.
 */
package com.dorsavio.agriculture.device.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.device.DiviceType;
import com.dorsavio.agriculture.device.bean.Device;
import com.dorsavio.agriculture.device.bean.DeviceAuto;
import com.dorsavio.agriculture.device.fragment.DeviceControlF;
import com.dorsavio.agriculture.device.fragment.DeviceMonitorF;

public class AutoDeviceListA extends BaseActivity {

    @BindView(R.id.ivRight)
    ImageView ivRight;
    private static final String HOMEID = "HOMEID";
    private static final String ROOMID = "ROOMID";
    private static final String NAME = "NAME";
    private static final String POSITION = "POSITION";
    private static final String FROM = "from";
    private static final String KEY = "key";
    private static final String RESULT = "result";
    private static final String TYPE = "type";
    private static final String SOURCE_INFO = "SOURCE_INFO";
    private int positin;
    private String homeId = "";
    private String roomId = "";
    private String name = "";
    private String type = "";
    private int from;
    private String key = "";
    private int result;
    private DeviceAuto.Extra.SourceInfo sourceInfo;


    /**
     * The result argument doubles as the request code, so the caller's onActivityResult gets it
     * back. mContext is cast to BaseActivity, so passing any other kind of Context throws
     * ClassCastException.
     */
    public static void star(Context mContext, String name, String roomId, String homeId, String type, int from, int position, int result, String key, DeviceAuto.Extra.SourceInfo sourceInfo) {
        Intent target = new Intent(mContext, AutoDeviceListA.class);
        target.putExtra(ROOMID, roomId);
        target.putExtra(HOMEID, homeId);
        target.putExtra(NAME, name);
        target.putExtra(TYPE, type);
        target.putExtra(FROM, from);
        target.putExtra(POSITION, position);
        target.putExtra(KEY, key);
        target.putExtra(RESULT, result);
        target.putExtra(SOURCE_INFO, sourceInfo);
        ((BaseActivity) mContext).startActivityForResult(target, result);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_list;
    }

    @Override
    protected void getIntentData() {
        // Missing int extras fall back to 0. Missing string extras come back null and overwrite
        // the empty-string defaults.
        positin = getIntent().getIntExtra(POSITION, 0);
        homeId = getIntent().getStringExtra(HOMEID);
        roomId = getIntent().getStringExtra(ROOMID);
        name = getIntent().getStringExtra(NAME);
        type = getIntent().getStringExtra(TYPE);
        from = getIntent().getIntExtra(FROM, 0);
        key = getIntent().getStringExtra(KEY);
        result = getIntent().getIntExtra(RESULT, 0);
        sourceInfo = getIntent().getParcelableExtra(SOURCE_INFO);
    }


    private void initView() {
        setTitleText(name);
        ivRight.setVisibility(View.GONE);
        ivRight.setImageResource(R.drawable.mine_scan);
        //添加Fragment

        addFragment();
    }

    private void addFragment() {
        // After a recreation the fragment manager restores the earlier fragment into R.id.content,
        // so adding again would stack a second copy over it.
        if (getSupportFragmentManager().findFragmentById(R.id.content) != null) {
            return;
        }
        // type must equal an enum constant's name exactly; any other value, including null, leaves
        // the content area empty.
        if (DiviceType.control.name().equals(type)) {
            //控制
            DeviceControlF df = DeviceControlF.newInstance(positin, "", roomId, homeId, "AutoDeviceListControl", false, key, result);
            getSupportFragmentManager().beginTransaction().add(R.id.content, df).commit();

        } else if (DiviceType.monitor.name().equals(type)) {
            //监测
            DeviceMonitorF df = DeviceMonitorF.newInstance(positin, "", roomId, homeId, "AutoDeviceListMonitor", false, key, sourceInfo);
            getSupportFragmentManager().beginTransaction().add(R.id.content, df).commit();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Unlike the two checks below, this one tests the request code, not the result code. The
        // reply is copied field by field into a new Intent and returned with result code 999.
        if (requestCode == 999 && data != null) {
            String max = data.getStringExtra("max");
            String min = data.getStringExtra("min");
            String setType = data.getStringExtra("set_type");
            String pageType = data.getStringExtra("page_type");
            Device bean = data.getParcelableExtra("DEVICE_BEAN");
            Intent t = new Intent();
            t.putExtra("max", max);
            t.putExtra("min", min);
            t.putExtra("set_type", setType);
            t.putExtra("page_type", pageType);
            t.putExtra("DEVICE_BEAN", bean);

            setResult(999, t);
            finish();
        }

        // The three checks are independent, so a reply that matches more than one calls setResult
        // again, and the last call decides what the caller receives.
        if (resultCode == 888 && data != null) {
            //操作设备的返回
            String name = data.getStringExtra("name");
            String command = data.getStringExtra("COMMAND_BEAN");
            Device bean = data.getParcelableExtra("DEVICE_BEAN");
            Intent t = new Intent();
            t.putExtra("name", name);
            t.putExtra("COMMAND_BEAN", command);
            t.putExtra("DEVICE_BEAN", bean);
            setResult(888, t);
            finish();
        }


        if (resultCode == 777 && data != null) {
            //操作设备的返回
            String name = data.getStringExtra("name");
            String command = data.getStringExtra("COMMAND_BEAN");
            Device bean = data.getParcelableExtra("DEVICE_BEAN");
            Intent t = new Intent();
            t.putExtra("name", name);
            t.putExtra("COMMAND_BEAN", command);
            t.putExtra("DEVICE_BEAN", bean);
            // The position received at launch is added under the key POSTION so the caller can
            // tell which row the reply belongs to.
            t.putExtra("POSTION", positin);

            setResult(777, t);
            finish();
        }
    }
}
