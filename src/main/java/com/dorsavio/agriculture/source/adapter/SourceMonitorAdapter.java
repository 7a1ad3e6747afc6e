/*
 * Binds each SourceMonitor reading to a row with the device name, the measured quantity with its
 * unit, and the maximum, minimum and mean values.
 */
package com.dorsavio.agriculture.source.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.source.bean.SourceMonitor;
import com.dorsavio.agriculture.util.StringUtil;

import java.util.List;

public class SourceMonitorAdapter extends BaseQuickAdapter<SourceMonitor, BaseViewHolder> {
    public SourceMonitorAdapter(List<SourceMonitor> data) {
        super(R.layout.item_source_monitor_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SourceMonitor item) {

        helper.setText(R.id.tvName, item.getDevice_name());
        // The unit goes in parentheses after a fixed label, so name "temperature" with unit "°C"
        // becomes temperature/单位(°C).
        helper.setText(R.id.tvUnit, item.getName() + "/单位(" + item.getUnit() + ")");
        // All three values pass through StringUtil.to2 before display.
        helper.setText(R.id.tvMaxVaule, StringUtil.to2(item.getMax()));
        helper.setText(R.id.tvMinVaule, StringUtil.to2(item.getMin()));
        helper.setText(R.id.tvVaule, StringUtil.to2(item.getMean()));
    }
}
