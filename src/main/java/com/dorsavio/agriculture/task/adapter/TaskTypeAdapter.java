/*
 * Binds task types as selectable chips. The row at selectedPosition is highlighted with the theme
 * color. The shared itemMode field shows an edit or delete icon on every chip. Each item's
 * itemType can turn its row into an add or delete button instead of a chip. Both public fields are
 * read only while binding, so callers must refresh after changing them.
 */
package com.dorsavio.agriculture.task.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.utils.ColorUtil;
import com.common.widgets.ShapeTextView;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.source.bean.Operate;
import com.dorsavio.agriculture.util.ThemUtil;

import java.util.List;

public class TaskTypeAdapter extends BaseQuickAdapter<Operate, BaseViewHolder> {

    public TaskTypeAdapter(List<Operate> data) {
        super(R.layout.item_task_type, data);
    }

    /**
     * Compared with each row's layout position. It defaults to 0, so the first row starts
     * selected. A value matching no row highlights none.
     */
    public int selectedPosition;
    /**
     * 0 hides both icons, 1 shows the edit icon, and any other value shows the delete icon.
     */
    public int itemMode;

    @Override
    protected void convert(BaseViewHolder helper, Operate item) {
        ShapeTextView tvName = (ShapeTextView)helper.getView(R.id.tvName);
        helper.setText(R.id.tvName, item.getName());
        // The selected state drives both the fill chosen here and the text color state list set
        // below.
        tvName.setSelected(selectedPosition == helper.getLayoutPosition());
        tvName.setSolid(tvName.isSelected() ? ThemUtil.getThemColor() : ColorUtil.getColor(getContext(), R.color.white));
        // The color state list is picked by the application's agriculture mode.
        if(AApplication.getInstance().isAgriculture()){
            tvName.setTextColor(ColorUtil.getColorStateList(getContext(), R.color.item_flow_text));
        }else{
            tvName.setTextColor(ColorUtil.getColorStateList(getContext(), R.color.item_flow_text1));
        }
        // The add and delete button labels always follow the theme color.
        helper.setTextColor(R.id.add, ThemUtil.getThemColor());
        helper.setTextColor(R.id.delete, ThemUtil.getThemColor());

        if(itemMode == 0){
            helper.setGone(R.id.ivEdit, true);
            helper.setGone(R.id.ivDelete, true);
        }else if(itemMode == 1){
            helper.setGone(R.id.ivEdit, false);
            helper.setGone(R.id.ivDelete, true);
        }else{
            helper.setGone(R.id.ivEdit, true);
            helper.setGone(R.id.ivDelete, false);
        }

        // itemType 1 shows only the add button and 2 shows only the delete button. Any other value
        // shows the normal chip content.
        if(item.getItemType() == 1){
            helper.setGone(R.id.content, true);
            helper.setGone(R.id.add, false);
            helper.setGone(R.id.delete, true);
        }else if(item.getItemType() == 2){
            helper.setGone(R.id.content, true);
            helper.setGone(R.id.add, true);
            helper.setGone(R.id.delete, false);
        }else{
            helper.setGone(R.id.content, false);
            helper.setGone(R.id.add, true);
            helper.setGone(R.id.delete, true);
        }
    }
}
