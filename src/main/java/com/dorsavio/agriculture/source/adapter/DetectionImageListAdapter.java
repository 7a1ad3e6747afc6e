/*
 * Lays out square photo tiles, where a null entry is the add-photo tile and a non-null PictureData
 * is a picture loaded from a local path or a server URL.
 */
package com.dorsavio.agriculture.source.adapter;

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

public class DetectionImageListAdapter extends BaseQuickAdapter<PictureData, BaseViewHolder> {

    public DetectionImageListAdapter(List<PictureData> data) {
        super(R.layout.item_picture_image_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PictureData item) {

        RelativeLayout rlPhoto = helper.getView(R.id.rlPhoto);
        ImageView ivAdd = helper.getView(R.id.ivAdd);
        // Tile side is the screen width minus 100dp, split five ways; on a 1080px screen at
        // density 3 that is (1080 - 300) / 5 = 156px.
        int phoneWidth = (ConvertUtils.getPhoneWidth(getContext()) - ConvertUtils.dp2px(getContext().getResources(), 100)) / 5;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlPhoto.getLayoutParams();
        layoutParams.width = phoneWidth;
        layoutParams.height = phoneWidth;
        rlPhoto.setLayoutParams(layoutParams);
        // The same LayoutParams instance sizes both the photo container and the add icon, so both
        // get the same square size.
        ivAdd.setLayoutParams(layoutParams);

        ImageView ivPhoto = helper.getView(R.id.ivPhoto);

        // A null item shows the add icon, hides the delete badge and clears the photo, which
        // recycled holders need.
        if (item == null) {
            helper.setGone(R.id.ivAdd, false);
            helper.setGone(R.id.rlDel, true);
            GlideUtil.displayImage(getContext(), "", ivPhoto);
        } else {
            helper.setGone(R.id.ivAdd, true);
            helper.setGone(R.id.rlDel, false);

            // Local pictures load from their file path directly; only remote ones go through
            // Constants.getImageUrl.
            if (item.isLocal())
                GlideUtil.displayImage(getContext(), item.getPath(), ivPhoto);
            else
                GlideUtil.displayImage(getContext(), Constants.getImageUrl(item.getUrl()), ivPhoto);
        }
    }


}
