/*
 * Renders Pest categories with one row drawn as selected: the row whose layout position equals
 * checkPosition gets a white background, theme-coloured text and a visible theme-coloured line.
 * Every other row gets the window colour, grey text and a hidden line.
 */
package com.dorsavio.agriculture.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.utils.ColorUtil;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.mine.bean.Pest;
import com.dorsavio.agriculture.util.ThemUtil;

import java.util.List;

public class PestTypeAdapter extends BaseQuickAdapter<Pest, BaseViewHolder> {
    /**
     * Index of the selected row. It starts at 0, so the first row is highlighted until a caller
     * changes it, and a change shows only once the rows are bound again.
     */
    public int checkPosition;

    public PestTypeAdapter(List<Pest> data) {
        super(R.layout.item_pest_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Pest item) {
        helper.setText(R.id.tvName, item.getName());
        helper.setBackgroundColor(R.id.line, ThemUtil.getThemColor());
        if (checkPosition == helper.getLayoutPosition()) {
            helper.setGone(R.id.line, false);
            helper.itemView.setBackgroundColor(ColorUtil.getColor(getContext(), R.color.white));
            helper.setTextColor(R.id.tvName, ThemUtil.getThemColor());
        } else {
            helper.setGone(R.id.line, true);
            helper.itemView.setBackgroundColor(ColorUtil.getColor(getContext(), R.color.color_window));
            helper.setTextColor(R.id.tvName, ColorUtil.getColor(getContext(), R.color.grey_33));
        }
    }
}
