/*
 * Binds each DeviceOperationLog into a timeline entry showing the time, who made the change and a
 * summary, with every connector piece in the theme colour. The connector above the first entry and
 * the one below the last are made invisible, so the timeline starts and ends at a node.
 */
package com.dorsavio.agriculture.device.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.device.bean.DeviceOperationLog;
import com.dorsavio.agriculture.util.ThemUtil;

import java.text.SimpleDateFormat;
import java.util.List;

public class DeviceOperationLogAdapter extends BaseQuickAdapter<DeviceOperationLog, BaseViewHolder> {

    private String deviceName;

    public DeviceOperationLogAdapter(List<DeviceOperationLog> data, String deviceName) {
        super(R.layout.item_device_operation_log, data);
        this.deviceName = deviceName;
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceOperationLog item) {

        // setVisible false makes the view invisible but keeps its space, so row layout stays the
        // same. Middle rows show both connectors.
        if (getData().size() > 0) {
            if (helper.getLayoutPosition() == 0) {
                helper.setVisible(R.id.viewTop, false);
            } else {
                helper.setVisible(R.id.viewTop, true);
            }
            if (helper.getLayoutPosition() == getData().size() - 1) {
                helper.setVisible(R.id.viewBottom, false);
            } else {
                helper.setVisible(R.id.viewBottom, true);
            }
        }
        // created_at is in seconds and is multiplied by 1000 before being formatted as a full date
        // and time.
        helper.setText(R.id.tvTime, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(item.getCreated_at() * 1000));
        // The name is chosen in this order: a non-empty nick name, then the user's account name,
        // then an unknown label when there is no user at all.
        if (item.getUser() != null && item.getUser().getExtra() != null && item.getUser().getExtra().getNick_name() != null && !"".equals(item.getUser().getExtra().getNick_name())) {
            helper.setText(R.id.tvName, "修改人:" + item.getUser().getExtra().getNick_name());
        } else {
            if (item.getUser() != null) {
                helper.setText(R.id.tvName, "修改人:" + item.getUser().getName());
            } else {
                helper.setText(R.id.tvName, "修改人:未知");
            }
        }
        // A missing extra shows the unknown-operation text instead of a summary.
        if (item.getExtra() != null) {
            helper.setText(R.id.tvContent, item.getExtra().getSummary());
        } else {
            helper.setText(R.id.tvContent, "未知操作");
        }
        helper.setTextColor(R.id.tvName, ThemUtil.getThemColor());
        helper.setBackgroundColor(R.id.viewTop, ThemUtil.getThemColor());
        helper.setBackgroundColor(R.id.view1, ThemUtil.getThemColor());
        // The node uses a shape drawable picked by theme, while the line pieces take the theme
        // colour directly.
        helper.setBackgroundResource(R.id.view2, AApplication.getInstance().isAgriculture() ? R.drawable.shape_node_green : R.drawable.shape_node_blue);
        helper.setBackgroundColor(R.id.view3, ThemUtil.getThemColor());
        helper.setBackgroundColor(R.id.viewBottom, ThemUtil.getThemColor());

    }
}
