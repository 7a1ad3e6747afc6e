/*
 * Hosts a single GroundParentFragment that shows the plot list, handing it six strings received
 * through the Intent: a flag, an alarm UUID and four device-creation values. star writes them
 * under the public key constants, getIntentData reads them back into fields, and init passes them
 * to the fragment.
 */
package com.dorsavio.agriculture.ground.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.BaseFragmentActivity;
import com.dorsavio.agriculture.tab.GroundParentFragment;

/**
 * 地块列表
 */
public class GroundListA extends BaseFragmentActivity {

    /**
     * Extra keys shared by star and getIntentData. Any value left out of the Intent comes back as
     * null from getStringExtra and is forwarded as null.
     */
    public static final String FLAG = "flag";
    public static final String AlARMUUID = "alarmUUID";
    public static final String CREATEDEVICEKEY= "create_device_key";
    public static final String CREATEDEVICETOKEN= "create_device_token";
    public static final String CREATEDEVICETYPE= "create_device_type";
    public static final String CREATEDEVICENAME= "create_device_name";

    private String flag;
    private String alarmUUID;
    private String create_device_key;
    private String create_device_token;
    private String create_device_type;
    private String create_device_name;

    public static void star(Context context, String flag, String alarmUUID,
                            String create_device_key,String create_device_token,String create_device_type,String create_device_name) {
        Intent intent = new Intent(context, GroundListA.class);
        intent.putExtra(FLAG, flag);
        intent.putExtra(AlARMUUID, alarmUUID);
        intent.putExtra(CREATEDEVICEKEY, create_device_key);
        intent.putExtra(CREATEDEVICETOKEN, create_device_token);
        intent.putExtra(CREATEDEVICETYPE, create_device_type);
        intent.putExtra(CREATEDEVICENAME, create_device_name);
        context.startActivity(intent);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // If a fragment already occupies R.id.content, as after the system recreates the activity
        // and restores its fragments, no second one is added. The restored fragment keeps the
        // arguments it was created with.
        if (getSupportFragmentManager().findFragmentById(R.id.content) != null) {
            return;
        }
        GroundParentFragment fragment = GroundParentFragment.newInstance(flag,alarmUUID,create_device_key,create_device_token,create_device_type,create_device_name);
        getSupportFragmentManager().beginTransaction().add(R.id.content, fragment).commit();
    }

    @Override
    protected void getIntentData() {
        flag = getIntent().getStringExtra(FLAG);
        alarmUUID = getIntent().getStringExtra(AlARMUUID);
        create_device_key=getIntent().getStringExtra(CREATEDEVICEKEY);
        create_device_token=getIntent().getStringExtra(CREATEDEVICETOKEN);
        create_device_type=getIntent().getStringExtra(CREATEDEVICETYPE);
        create_device_name=getIntent().getStringExtra(CREATEDEVICENAME);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_index_ground;
    }
}
