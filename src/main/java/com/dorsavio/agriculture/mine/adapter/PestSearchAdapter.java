/*
 * Binds each Pest into an item_pest_search row: the name, a subtitle made by appending the fixed
 * suffix 病虫害防治 (pest and disease control) to that name, and an icon loaded through GlideUtil from
 * the URL that Constants.getImageUrl builds from the image field.
 */
package com.dorsavio.agriculture.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavio.agriculture.Constants;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.mine.bean.Pest;
import com.dorsavio.agriculture.util.GlideUtil;

import java.util.List;

public class PestSearchAdapter extends BaseQuickAdapter<Pest, BaseViewHolder> {
    public PestSearchAdapter(List<Pest> data) {
        super(R.layout.item_pest_search, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Pest item) {
        // Only the final row hides its bottom divider. The size check stops an empty list from
        // comparing against position -1.
        if (getData().size() > 0 && helper.getLayoutPosition() == getData().size() - 1) {
            helper.setGone(R.id.lineBottom, true);
        } else {
            helper.setGone(R.id.lineBottom, false);
        }
        helper.setText(R.id.tvName, item.getName());
        helper.setText(R.id.tvDesc, item.getName() + "病虫害防治");
        ImageView ivIcon = helper.getView(R.id.ivIcon);
        GlideUtil.displayImage(getContext(), Constants.getImageUrl(item.getImage()), ivIcon);
    }
}
