/*
 * Binds each Device into a sensor card showing its name, room, monitor name and unit, latest
 * reading, online state and last-online time. The reading is formatted and coloured by monitor
 * type, and an offline device shows "n/a" instead. With the flag "AutoDeviceListMonitor", a
 * selection pass follows. The card whose composite key matches uuid is painted in the theme with
 * white text. Every other card is reset to white and has its state and reading styling applied
 * again, because the reset overwrote it.
 */
package com.dorsavio.agriculture.device.adapter;

import android.text.TextUtils;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.device.bean.Device;
import com.dorsavio.agriculture.util.StringUtil;
import com.dorsavio.agriculture.util.ThemUtil;

import java.text.SimpleDateFormat;
import java.util.List;

public class DeviceMonitorAdapter extends BaseQuickAdapter<Device, BaseViewHolder> implements DraggableModule {
    private String flag = "";//AutoDeviceListMonitor：自动列表选中设备列表
    /**
     * Composite key of the selected monitor, in the form id_card_id_uuid; see the comparison in
     * convert.
     */
    private String uuid = "";

    public DeviceMonitorAdapter(List<Device> data) {
        super(R.layout.item_device_monitor_list, data);
    }

    public DeviceMonitorAdapter(List<Device> data, String flag, String uuid) {
        super(R.layout.item_device_monitor_list, data);
        this.flag = flag;
        this.uuid = uuid;
    }

    @Override
    protected void convert(BaseViewHolder helper, Device item) {
        helper.setText(R.id.tvName, item.getMeta().getName());
        helper.setText(R.id.tvRoomName, item.getRoom().getName());
        // The unit label joins the monitor name and unit, so name "Humidity" with unit "%" gives
        // "Humidity( %)".
        helper.setText(R.id.tvUnit, item.getMonitor().getName() + "( " + item.getMonitor().getUnit() + ")");
        final CardView cardView = helper.getView(R.id.mCardView);
        // The reading written here is provisional. The type branch below rewrites tvNum for every
        // device, and the later offline check restores "n/a".
        if (item.isOnline()) {
            helper.setText(R.id.tvNum, item.getMonitor().getData() + "");
            helper.setText(R.id.tvState, "设备在线");
            helper.setTextColor(R.id.tvState, ThemUtil.getThemColor());
        } else {
            helper.setText(R.id.tvNum, "n/a");
            helper.setText(R.id.tvState, "设备离线");
            helper.setTextColor(R.id.tvState, getContext().getResources().getColor(R.color.grey_99));
        }

        // Ping is in seconds. A value of 0 shows unknown; any other value is multiplied by 1000
        // into milliseconds and printed as month.day hour:minute.
        if (item.getPing() == 0) {
            helper.setText(R.id.tvTime, "最近上线时间：未知");
        } else {
            helper.setText(R.id.tvTime, "最近上线时间：" + new SimpleDateFormat("MM.dd HH:mm").format(item.getPing() * 1000));
        }
        // Lightness passes the value as a string through StringUtil.to0 and gets its own colour.
        // Temperature and every other type go through StringUtil.to2 and differ only in colour.
        if (TextUtils.equals("lightness", item.getMonitor().getType())) {
            helper.setTextColor(R.id.tvNum, getContext().getResources().getColor(R.color.monitor_y_black));
            helper.setText(R.id.tvNum, StringUtil.to0(item.getMonitor().getData() + ""));
        } else if (TextUtils.equals("temperature", item.getMonitor().getType())) {
            helper.setTextColor(R.id.tvNum, getContext().getResources().getColor(R.color.monitor_r));
            helper.setText(R.id.tvNum, StringUtil.to2(item.getMonitor().getData()));
        } else {
            helper.setTextColor(R.id.tvNum, getContext().getResources().getColor(R.color.monitor_b));
            helper.setText(R.id.tvNum, StringUtil.to2(item.getMonitor().getData()));
        }
        // Needed because the type branch just replaced the "n/a" set for offline devices.
        if (!item.isOnline()) {
            helper.setText(R.id.tvNum, "n/a");
        }
        if ("AutoDeviceListMonitor".equals(flag)) {
            // The key is rebuilt from the item, so id 3, card_id 7 and uuid "ab" give "3_7_ab".
            // The caller must build uuid in exactly this form for a match.
            if (uuid.equals(item.getId() + "_" + item.getCard_id() + "_" + item.getUuid())) {
                cardView.setBackgroundResource(AApplication.getInstance().isAgriculture() ? R.drawable.shape_control_green : R.drawable.shape_control_blue);
                helper.setTextColor(R.id.tvName, getContext().getResources().getColor(R.color.white));
                helper.setTextColor(R.id.tvRoomName, getContext().getResources().getColor(R.color.white));
                helper.setTextColor(R.id.tvNum, getContext().getResources().getColor(R.color.white));
                helper.setTextColor(R.id.tvUnit, getContext().getResources().getColor(R.color.white));
                helper.setTextColor(R.id.tvState, getContext().getResources().getColor(R.color.white));
                helper.setTextColor(R.id.tvTime, getContext().getResources().getColor(R.color.white));
            } else {
                // Unselected cards first get one dark text colour, which wipes out the state and
                // reading colours. The steps that follow repeat the online/offline and type-based
                // styling.
                cardView.setBackgroundResource(R.drawable.shape_control_white);
                helper.setTextColor(R.id.tvName, getContext().getResources().getColor(R.color.wannoo_black_text));
                helper.setTextColor(R.id.tvRoomName, getContext().getResources().getColor(R.color.wannoo_black_text));
                helper.setTextColor(R.id.tvNum, getContext().getResources().getColor(R.color.wannoo_black_text));
                helper.setTextColor(R.id.tvUnit, getContext().getResources().getColor(R.color.wannoo_black_text));
                helper.setTextColor(R.id.tvState, getContext().getResources().getColor(R.color.wannoo_black_text));
                helper.setTextColor(R.id.tvTime, getContext().getResources().getColor(R.color.wannoo_black_text));
                if (item.isOnline()) {
                    helper.setText(R.id.tvState, "设备在线");
                    helper.setTextColor(R.id.tvState, ThemUtil.getThemColor());
                } else {
                    helper.setText(R.id.tvState, "设备离线");
                    helper.setTextColor(R.id.tvState, getContext().getResources().getColor(R.color.grey_99));
                }

                if (TextUtils.equals("lightness", item.getMonitor().getType())) {
                    helper.setTextColor(R.id.tvNum, getContext().getResources().getColor(R.color.monitor_y_black));
                    helper.setText(R.id.tvNum, StringUtil.to0(item.getMonitor().getData() + ""));
                } else if (TextUtils.equals("temperature", item.getMonitor().getType())) {
                    helper.setTextColor(R.id.tvNum, getContext().getResources().getColor(R.color.monitor_r));
                    helper.setText(R.id.tvNum, StringUtil.to2(item.getMonitor().getData()));
                } else {
                    helper.setTextColor(R.id.tvNum, getContext().getResources().getColor(R.color.monitor_b));
                    helper.setText(R.id.tvNum, StringUtil.to2(item.getMonitor().getData()));
                }
                // Again restores "n/a" for offline devices after the type branch overwrote it.
                if (!item.isOnline()) {
                    helper.setText(R.id.tvNum, "n/a");
                }
            }
        }


    }
}
