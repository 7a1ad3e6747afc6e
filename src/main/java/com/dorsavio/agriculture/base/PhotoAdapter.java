/*
 * Binds each cell of the editable photo grid. Cells are square and sized so that `row` cells fill
 * the screen width less a margin. A null item is the add-slot cell: the add image is shown and the
 * delete control is hidden. A picture item shows its image with a delete control. Local pictures
 * load from their file path; remote ones load from the URL built by Constants.getImageUrl.
 */
package com.dorsavio.agriculture.base;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.utils.ConvertUtils;
import com.dorsavio.agriculture.Constants;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.mine.bean.PictureData;
import com.dorsavio.agriculture.util.GlideUtil;

import java.util.List;

public class PhotoAdapter extends BaseQuickAdapter<PictureData, BaseViewHolder> {

    private int emptyWidth;
    /**
     * Number of cells per row; it is also the divisor of the cell width, so it must be above zero.
     */
    private int row;//每行显示的列数

    public PhotoAdapter(@Nullable List<PictureData> data, int row, int emptyWidth) {
        super(R.layout.item_photo, data);
        this.row = row;
        this.emptyWidth = emptyWidth;
    }

    @Override
    protected void convert(BaseViewHolder helper, PictureData item) {
        RelativeLayout rlPhoto = helper.getView(R.id.rlPhoto);
        ImageView ivAdd = helper.getView(R.id.ivAdd);
        //计算图片大小
        int width = (ConvertUtils.getPhoneWidth(getContext()) - ConvertUtils.dp2px(getContext().getResources(), emptyWidth)) / row;
        //设置图片大小
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlPhoto.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = width;
        rlPhoto.setLayoutParams(layoutParams);
        // ivAdd is handed the same LayoutParams object as rlPhoto, so both views get the same
        // square size.
        ivAdd.setLayoutParams(layoutParams);
        ImageView ivPhoto = helper.getView(R.id.ivPhoto);
        if (item == null) {
            // setGone(id, false) makes the view visible, so the add image shows and the delete
            // area is hidden.
            helper.setGone(R.id.ivAdd, false);
            helper.setGone(R.id.rlDel, true);
            //加载图片
            GlideUtil.displayImage(getContext(), "", ivPhoto);
        } else {
            helper.setGone(R.id.ivAdd, true);
            helper.setGone(R.id.rlDel, false);
            if (item.isLocal()) {
                //加载图片
                GlideUtil.displayImage(getContext(), item.getPath(), ivPhoto);
            } else {
                //加载图片
                GlideUtil.displayImage(getContext(), Constants.getImageUrl(item.getUrl()), ivPhoto);
            }
        }

    }
}
