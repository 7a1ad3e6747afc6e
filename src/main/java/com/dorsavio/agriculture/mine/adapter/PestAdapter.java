/*
 * Binds pest entries to rows showing a name and an image. The image path is resolved to a full URL
 * and loaded through Glide.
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

public class PestAdapter extends BaseQuickAdapter<Pest, BaseViewHolder> {

    public PestAdapter(List<Pest> data) {
        super(R.layout.item_pest, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Pest item) {
        helper.setText(R.id.tvName, item.getName());
        ImageView ivIcon = helper.getView(R.id.ivIcon);
        // Glide replaces whatever image a recycled row held, using the URL built from the item's
        // image path.
        GlideUtil.displayImage(getContext(), Constants.getImageUrl(item.getImage()), ivIcon);
    }
}
