/*
 * Lays out a photo grid in which a null entry stands for the add-photo cell and a non-null
 * PictureData shows a picture with a delete control. Local pictures load from their file path; the
 * others load from the URL that Constants.getImageUrl builds from their url.
 */
package com.dorsavio.agriculture.mine.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.utils.ConvertUtils;
import com.dorsavio.agriculture.Constants;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.mine.bean.PictureData;
import com.dorsavio.agriculture.util.GlideUtil;

import java.util.List;

public class PictureImageListAdapter extends BaseQuickAdapter<PictureData, BaseViewHolder> {

    public PictureImageListAdapter(List<PictureData> data) {
        super(R.layout.item_picture_image_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PictureData item) {
        RelativeLayout rlPhoto = helper.getView(R.id.rlPhoto);
        ImageView ivAdd = helper.getView(R.id.ivAdd);
        // Three square cells share the screen width minus 90dp. For a 1080px-wide screen at
        // density 3, that gives (1080 - 270) / 3 = 270px per side.
        int imgSize = (ConvertUtils.getPhoneWidth(getContext()) - ConvertUtils.dp2px(getContext().getResources(), 90)) / 3;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlPhoto.getLayoutParams();
        layoutParams.width = imgSize;
        layoutParams.height = imgSize;
        rlPhoto.setLayoutParams(layoutParams);
        // The same params object sizes both the photo frame and the add icon, so the add cell is
        // the same square as a photo.
        ivAdd.setLayoutParams(layoutParams);
        ImageView ivPhoto = helper.getView(R.id.ivPhoto);
        if (item == null) {
            helper.setGone(R.id.ivAdd, false);
            helper.setGone(R.id.rlDel, true);
            GlideUtil.displayImage(getContext(), "", ivPhoto);
        } else {
            helper.setGone(R.id.ivAdd, true);
            helper.setGone(R.id.rlDel, false);
            if (item.isLocal()) {
                GlideUtil.displayImage(getContext(), item.getPath(), ivPhoto);
            } else {
                GlideUtil.displayImage(getContext(), Constants.getImageUrl(item.getUrl()), ivPhoto);
            }
        }
    }
}
