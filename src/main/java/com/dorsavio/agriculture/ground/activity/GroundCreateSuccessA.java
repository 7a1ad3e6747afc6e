/*
 * Success screen shown after a plot is created. It keeps the home id, room id and type from its
 * start() extras. From here the user can go on to PlantingAddA for that plot, or open
 * GroundDetailA and close this screen. A static reference to the live instance lets
 * finishActivity() close it from elsewhere. The banner's height is scaled from the screen width,
 * using a different ratio for each app flavour.
 */
package com.dorsavio.agriculture.ground.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.widgets.ShapeTextView;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseFragmentActivity;
import com.dorsavio.agriculture.base.utils.ConvertUtils;

public class GroundCreateSuccessA extends BaseFragmentActivity {

    @BindView(R.id.ffBanner)
    FrameLayout ffBanner;
    @BindView(R.id.ivBanner)
    ImageView ivBanner;
    @BindView(R.id.viewTop)
    View viewTop;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvGo)
    TextView tvGo;
    @BindView(R.id.tvAdd)
    ShapeTextView tvAdd;

    private String homeId;
    private String roomId;  //地块Id
    private String type;  //地块类型

    /**
     * Set in init and cleared in onDestroy, so finishActivity() does nothing when no instance is
     * alive.
     */
    private static GroundCreateSuccessA mGroundCreateSuccessA;

    public static void finishActivity() {
        if (mGroundCreateSuccessA != null) {
            mGroundCreateSuccessA.finish();
        }
    }

    /**
     * The keys written here must match the ones read back in getIntentData.
     */
    public static void start(Context context, String homeId, String roomId,String type) {
        Intent intent = new Intent(context, GroundCreateSuccessA.class);
        intent.putExtra("homeId", homeId);
        intent.putExtra("roomId", roomId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void getIntentData() {
        homeId = getIntent().getStringExtra("homeId");
        roomId = getIntent().getStringExtra("roomId");
        type = getIntent().getStringExtra("type");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mGroundCreateSuccessA  = this;
        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ground_create_success;
    }

    private void initView() {
        tvTitle.setVisibility(View.GONE);
        // viewTop is given the status bar height, so the content below starts under the status bar
        // on KITKAT and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            LinearLayout.LayoutParams linearLayout = (LinearLayout.LayoutParams) viewTop.getLayoutParams();
            linearLayout.height = ConvertUtils.getStatusBarHeight(getResources());
            viewTop.setLayoutParams(linearLayout);
        }

        tvGo.setTextColor(ContextCompat.getColor(GroundCreateSuccessA.this,AApplication.getInstance().isAgriculture()?R.color.button_color :R.color.cultivate_button_color));
        tvAdd.setSolid(ContextCompat.getColor(GroundCreateSuccessA.this,AApplication.getInstance().isAgriculture()?R.color.button_color :R.color.cultivate_button_color));

        ivBanner.setImageResource(AApplication.getInstance().isAgriculture()?R.drawable.banner_mine :R.drawable.cultivate_banner_mine);
        if (AApplication.getInstance().isAgriculture()) {
            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) ffBanner.getLayoutParams();
            // Integer arithmetic truncates. On a 1080-pixel-wide screen, 1080 * 678 / 1125 =
            // 650.88 becomes 650; the other branch's 1080 * 452 / 750 also gives 650.
            linearLayoutParams.height = ConvertUtils.getPhoneWidth(mContext) * 678 / 1125;
            ffBanner.setLayoutParams(linearLayoutParams);
        } else {
            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) ffBanner.getLayoutParams();
            linearLayoutParams.height = ConvertUtils.getPhoneWidth(mContext) * 452 / 750;
            ffBanner.setLayoutParams(linearLayoutParams);
        }
    }

    @OnClick({R.id.ivBack, R.id.tvAdd, R.id.tvGo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvAdd:
                // This screen stays open here, so leaving PlantingAddA comes back to it.
                PlantingAddA.start(mContext,homeId,roomId,type);
                break;
            case R.id.tvGo:
                GroundDetailA.star(mContext, 0, homeId, roomId);
                // Unlike tvAdd, going to the detail screen closes this one.
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The static reference is dropped before teardown, so finishActivity() will not call
        // finish() on a destroyed instance.
        mGroundCreateSuccessA = null;
        super.onDestroy();
    }
}
