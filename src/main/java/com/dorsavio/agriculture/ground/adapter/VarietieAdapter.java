/*
 * Binds Varietie entries to item_varietie rows that show a name, an icon and a single-selection
 * check mark driven by checkPosition.
 */
package com.dorsavio.agriculture.ground.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavio.agriculture.Constants;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.ground.bean.Varietie;
import com.dorsavio.agriculture.util.GlideUtil;

import java.util.List;

public class VarietieAdapter extends BaseQuickAdapter<Varietie, BaseViewHolder> {

    /**
     * Row whose check mark is green; the default of 0 marks the first row. It is read only in
     * convert, so after changing it the caller must rebind the affected rows for the marks to
     * update.
     */
    public int checkPosition = 0;

    public VarietieAdapter(List<Varietie> data) {
        super(R.layout.item_varietie, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Varietie item) {
        ImageView ivCheck = helper.getView(R.id.ivCheck);
        if (helper.getLayoutPosition() == checkPosition) {
            ivCheck.setImageResource(R.drawable.check_green);
        } else {
            ivCheck.setImageResource(R.drawable.check_grey);
        }
        helper.setText(R.id.tvName, item.getName());
        ImageView ivIcon = helper.getView(R.id.ivIcon);
        String icon = item.getIcon();
        GlideUtil.displayImage(getContext(), Constants.getImageUrl(icon), ivIcon);
    }
}
