/*
 * Shows one fixed drawable as a full-width picture that cannot be zoomed, titled as plot detail,
 * with the view's height stretched so the image keeps its proportions.
 */
package com.dorsavio.agriculture.ground.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import butterknife.BindView;

import com.common.subscaleview.ImageSource;
import com.common.subscaleview.SubsamplingScaleImageView;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.BaseActivity;

public class GroundDetailYSA extends BaseActivity {

    @BindView(R.id.ivPhoto)
    SubsamplingScaleImageView ivPhoto;
    
    public static void star(Context mContext) {
        Intent intent = new Intent(mContext, GroundDetailYSA.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitleText("地块详情");

        //获取宽度
        int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        // The height keeps the ratio 6802 / 750 to the screen width. For a 1080 px wide screen,
        // 1080 / 750 × 6802 = 9794.88, truncated to 9794 px.
        float zoomHeight = screenWidth / 750.0f * 6802.0f;
        ViewGroup.LayoutParams params = ivPhoto.getLayoutParams();
        params.height = (int) zoomHeight;
        ivPhoto.setLayoutParams(params);
        //等比例压缩展示图片
        ivPhoto.setImage(ImageSource.resource(R.drawable.ground_ys));
        // Zoom is off, so the picture stays at the size set above.
        ivPhoto.setZoomEnabled(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ground_detail_ysa;
    }
}
