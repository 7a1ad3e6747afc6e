/*
 * Shows the user's enterprises as numbered rows with name, address, phone and the first company
 * photo. setIsEdit switches every row between the expand area and the delete area.
 */
package com.dorsavio.agriculture.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.utils.ArabicToChineseUtils;
import com.dorsavio.agriculture.Constants;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.mine.bean.Manufacturer;
import com.dorsavio.agriculture.util.GlideUtil;

import java.util.List;

public class ManufacturerManageAdapter extends BaseQuickAdapter<Manufacturer, BaseViewHolder> {
    /**
     * Starts false, so rows first show the expand area; convert reads it for each bind.
     */
    private boolean isEdit;

    /**
     * Redraws the whole list so that every row picks up the new mode at once.
     */
    public void setIsEdit(boolean isEdit) {
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }

    public ManufacturerManageAdapter(List<Manufacturer> datas) {
        super(R.layout.item_manufacturer_manage, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, Manufacturer item) {
        // The label is built from layout position plus one, so numbering starts at one.
        helper.setText(R.id.tvPosition, "企业" + ArabicToChineseUtils.arabicNumToChineseNum(helper.getLayoutPosition() + 1));
        helper.setText(R.id.tvName, "企业名称：" + item.getName());
        // Address and phone are read straight from the item with no null fallback, unlike the
        // image branch below.
        helper.setText(R.id.tvAddress, "公司地址：" + item.getAddress());
        helper.setText(R.id.tvType, "联系电话：" + item.getTel());
        ImageView ivIcon = (ImageView) helper.getView(R.id.ivIcon);
        // Only the first entry of company_images is loaded. A null extra, a null list or an empty
        // list loads an empty URL instead.
        if (item.getExtra() != null && item.getExtra().getCompany_images() != null && item.getExtra().getCompany_images().size() > 0) {
            GlideUtil.displayImage(getContext(), Constants.getImageUrl(item.getExtra().getCompany_images().get(0)), ivIcon);
        } else {
            GlideUtil.displayImage(getContext(), "", ivIcon);
        }
        // setGone(id, true) hides the view: edit mode hides llExpand and shows llDel, and normal
        // mode does the reverse.
        if (isEdit) {
            helper.setGone(R.id.llExpand, true);
            helper.setGone(R.id.llDel, false);
        } else {
            helper.setGone(R.id.llExpand, false);
            helper.setGone(R.id.llDel, true);
        }
    }
}
