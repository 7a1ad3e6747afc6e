/*
 * Binds groups of readings into a vertical timeline. Each TypeParentBean becomes one row whose
 * FlowLayout holds one small name/value view per TypeBean, plus the group's time. The connector
 * lines are toggled by position, so the first and last rows differ from the rest.
 */
package com.dorsavio.agriculture.device.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.device.bean.TypeBean;
import com.dorsavio.agriculture.device.bean.TypeParentBean;
import com.dorsavio.agriculture.util.ThemUtil;
import com.google.android.material.internal.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class DeviceDetailMonitorAdapter extends BaseQuickAdapter<TypeParentBean, BaseViewHolder> implements DraggableModule {

    public DeviceDetailMonitorAdapter(List<TypeParentBean> data) {
        super(R.layout.item_device_detail_monitor, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeParentBean item) {

        // setGone(id, false) shows the view. lineTop stays visible only at position 0 and
        // linebottom only at the last position; rows in between hide both.
        if (getData().size() > 0) {
            if (helper.getLayoutPosition() == 0) {
                helper.setGone(R.id.lineTop, false);
            } else {
                helper.setGone(R.id.lineTop, true);
            }
            if (helper.getLayoutPosition() == getData().size() - 1) {
                helper.setGone(R.id.linebottom, false);
            } else {
                helper.setGone(R.id.linebottom, true);
            }
        }
        FlowLayout mFlowLayout = helper.getView(R.id.mFlowLayout);
        // The holder may be recycled, so its old value views are cleared before new ones are
        // added; without this, readings would pile up across binds.
        mFlowLayout.removeAllViews();
        final List<TypeBean> list = new ArrayList<>();
        list.addAll(item.getList());
        if (list.size() > 0) {
            View view;
            if (list.size() > 0) {
                for (int j = 0; j < list.size(); j++) {
                    view = LayoutInflater.from(getContext()).inflate(R.layout.item_value_monitor_list, null);
                    TextView tvName1 = view.findViewById(R.id.tv_name1);
                    TextView tv_name1_data = view.findViewById(R.id.tv_name1_data);
                    tvName1.setText(list.get(j).getName());
                    // Value and unit are joined as text, so data 25 with unit "%" shows "25%",
                    // drawn in the theme colour.
                    tv_name1_data.setText(list.get(j).getData() + list.get(j).getUnit());
                    tv_name1_data.setTextColor(ThemUtil.getThemColor());
                    mFlowLayout.addView(view);
                }
            }
            // The time is written only when the group has readings, so an empty group leaves
            // tvTime as the recycled row had it.
            helper.setText(R.id.tvTime, item.getTime());
        }
    }

}
