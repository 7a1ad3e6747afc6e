/*
 * Shows one device's details from five strings passed in the Intent, without any network request.
 * star packs the strings as extras under fixed keys, and getIntentData reads them back under the
 * same keys. init then puts them into the icon and four labelled text views.
 */
package com.dorsavio.agriculture.device.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dorsavio.agriculture.Constants;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.util.GlideUtil;

/**
 * Info page of one device: icon, name, key, firmware version and the address of its plot.
 */
public class DeviceMineDetailA extends BaseActivity {

    @BindView(R.id.ivIcon)
    ImageView ivIcon;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvDeviceKey)
    TextView tvDeviceKey;
    @BindView(R.id.tvVersion)
    TextView tvVersion;
    @BindView(R.id.tvAddress)
    TextView tvAddress;

    /**
     * An extra that is missing reads as null and shows as the text "null" after its label.
     */
    private String deviceKey, deviceName, icon, version, address;

    /**
     * The extra keys here must match the ones read in getIntentData.
     */
    public static void star(Context context, String deviceKey, String deviceName, String icon, String version, String address) {
        Intent intent = new Intent(context, DeviceMineDetailA.class);
        intent.putExtra("deviceKey", deviceKey);
        intent.putExtra("deviceName", deviceName);
        intent.putExtra("icon", icon);
        intent.putExtra("version", version);
        intent.putExtra("address", address);
        context.startActivity(intent);
    }

    @Override
    protected void getIntentData() {
        deviceKey = getIntent().getStringExtra("deviceKey");
        deviceName = getIntent().getStringExtra("deviceName");
        icon = getIntent().getStringExtra("icon");
        version = getIntent().getStringExtra("version");
        address = getIntent().getStringExtra("address");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitleText("设备详情");
        // The icon value goes through Constants.getImageUrl before GlideUtil loads it.
        GlideUtil.displayImage(mContext, Constants.getImageUrl(icon), ivIcon);
        // Each line is a fixed label followed by the value: name, device number, firmware version
        // and address.
        tvName.setText("设备名称：" + deviceName);
        tvDeviceKey.setText("设备编号：" + deviceKey);
        tvVersion.setText("固件版本：" + version);
        tvAddress.setText("设备地址：" + address);
    }
}
