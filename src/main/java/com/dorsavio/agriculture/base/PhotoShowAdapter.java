/*
 * Binds the read-only photo grid. Each cell is an image path shown in a square, sized so that
 * `row` cells fill the screen width less the emptyWidth margin in dp.
 */
package com.dorsavio.agriculture.base;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.utils.ConvertUtils;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.util.GlideUtil;

import java.util.List;

public class PhotoShowAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int emptyWidth;
    private int row;//每行显示的列数

    public PhotoShowAdapter(@Nullable List<String> photos, int row, int emptyWidth) {
        super(R.layout.item_photo_show, photos);
        this.row = row;
        this.emptyWidth = emptyWidth;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView ivPhoto = helper.getView(R.id.ivPhoto);
        //计算图片大小
        int width = (ConvertUtils.getPhoneWidth(getContext()) - ConvertUtils.dp2px(getContext().getResources(), emptyWidth)) / row;
        //设置图片大小
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivPhoto.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = width;
        ivPhoto.setLayoutParams(layoutParams);

        //加载图片
        GlideUtil.displayImage(getContext(), item, ivPhoto);
    }
}
