/*
 * Shows the user's farms as numbered rows with name, address, type and the first farm photo. An
 * edit flag, changed through setIsEdit, switches each row between the expand area and the delete
 * area.
 */
package com.dorsavio.agriculture.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.utils.ArabicToChineseUtils;
import com.dorsavio.agriculture.Constants;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.ground.bean.Home;
import com.dorsavio.agriculture.util.GlideUtil;

import java.util.List;

public class FarmManageAdapter extends BaseQuickAdapter<Home, BaseViewHolder> {
    /**
     * Read by convert for every row; it starts false, so rows first show the expand area.
     */
    private boolean isEdit;

    /**
     * notifyDataSetChanged rebinds every row so the delete and expand areas all switch together.
     */
    public void setIsEdit(boolean isEdit) {
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }

    public FarmManageAdapter(List<Home> datas) {
        super(R.layout.item_farm_manage, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, Home item) {
        // The label uses layout position plus one, so the first row is numbered from one and not
        // zero.
        helper.setText(R.id.tvPosition, "农场" + ArabicToChineseUtils.arabicNumToChineseNum(helper.getLayoutPosition() + 1));
        helper.setText(R.id.tvName, "农场名称：" + item.getName());
        // If extra is null, address and type fall back to empty text after the prefix.
        helper.setText(R.id.tvAddress, "农场地址：" + (item.getExtra() != null ? item.getExtra().getAddress() : ""));
        helper.setText(R.id.tvType, "农场类型：" + (item.getExtra() != null ? item.getExtra().getType_name() : ""));
        ImageView ivIcon = (ImageView) helper.getView(R.id.ivIcon);
        // Only the first image in farm_images is shown. A null extra, a null list or an empty list
        // falls through to the empty-URL branch.
        if (item.getExtra() != null && item.getExtra().getFarm_images() != null && item.getExtra().getFarm_images().size() > 0) {
            String image_url = Constants.getImageUrl(item.getExtra().getFarm_images().get(0));
            GlideUtil.displayImage(getContext(), image_url, ivIcon);
        } else {
            GlideUtil.displayImage(getContext(), "", ivIcon);
        }
        // setGone(id, true) hides the view, so edit mode hides llExpand and shows llDel, and
        // normal mode does the reverse.
        if (isEdit) {
            helper.setGone(R.id.llExpand, true);
            helper.setGone(R.id.llDel, false);
        } else {
            helper.setGone(R.id.llExpand, false);
            helper.setGone(R.id.llDel, true);
        }
    }
}
