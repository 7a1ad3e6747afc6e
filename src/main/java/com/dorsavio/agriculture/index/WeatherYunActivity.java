/*
 * Shows a weather cloud image: init sets the title and loads one fixed remote image into the
 * layout's ImageView through GlideUtil.
 */
package com.dorsavio.agriculture.index;

import android.os.Bundle;
import android.widget.ImageView;

import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.util.GlideUtil;

public class WeatherYunActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_weather_yun;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitleText("气象云图");
        ImageView img = findViewById(R.id.img_weather);
        // The address is hard-coded, so the same picture appears on every visit.
        GlideUtil.displayImage(mContext,"http://image.nmc.cn/product/2020/09/01/WXCL/medium/SEVP_NSMC_WXCL_ASC_E99_ACHN_LNO_PY_20200901141500000.JPG?v=1598969988227",img);
    }
}
