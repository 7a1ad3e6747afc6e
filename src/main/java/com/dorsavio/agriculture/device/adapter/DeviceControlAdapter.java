/*
 * Binds each Device into a switch card that shows its name, room, last-online time, online state
 * and an on or off look. convert decides on or off from the meta position when the control type is
 * "position", and from the relay state otherwise. Both branches repaint every colour and icon,
 * because rows are recycled and would otherwise keep the previous device's look. When the adapter
 * is built with the flag "AutoDeviceListControl", a second pass turns the card into a selection
 * item: the switch area is hidden, and the row whose uuid matches deviceKey gets the coloured
 * background.
 */
package com.dorsavio.agriculture.device.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.widgets.SwitchButton;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.device.bean.Device;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * The library's drag module is enabled through DraggableModule; each row is inflated from
 * item_device_control_list.
 */
public class DeviceControlAdapter extends BaseQuickAdapter<Device, BaseViewHolder> implements DraggableModule {
    /**
     * Mode marker. Only "AutoDeviceListControl" changes behaviour. The one-argument constructor
     * leaves it empty, so the selection pass never runs.
     */
    private String flag = "";
    /**
     * Uuid of the device to highlight in selection mode; it is compared against each item's uuid
     * on every bind.
     */
    private String deviceKey = "";


    public DeviceControlAdapter(List<Device> data) {
        super(R.layout.item_device_control_list, data);
    }

    /**
     * Used for the selection list; flag and deviceKey are stored once and read on every bind.
     */
    public DeviceControlAdapter(List<Device> data, String flag, String deviceKey) {
        super(R.layout.item_device_control_list, data);
        this.flag = flag;
        this.deviceKey = deviceKey;
    }

    @Override
    protected void convert(BaseViewHolder helper, Device item) {
        // getMeta() and getRoom() are dereferenced without checks, so each bound Device needs
        // both.
        helper.setText(R.id.tv_name, item.getMeta().getName());
        helper.setText(R.id.tvRoomName, item.getRoom().getName());
        final LinearLayout cardView = helper.getView(R.id.mCardView);
        final View line = helper.getView(R.id.line);
        final TextView tvTime = helper.getView(R.id.tvTime);
        final TextView tvName = helper.getView(R.id.tv_name);
        final TextView tvState = helper.getView(R.id.tv_state);
        final TextView tvStatus = helper.getView(R.id.tvStatus);
        final TextView tvRoomName = helper.getView(R.id.tvRoomName);
        final SwitchButton mSwitchButton = helper.getView(R.id.mSwitchButton);
        ImageView imgIcon = helper.getView(R.id.img_icon);
        ImageView ivSet = helper.getView(R.id.ivSet);
        // The switch track follows the app theme: the first drawable when isAgriculture() is true,
        // the second otherwise. This matches the green versus blue card shapes chosen below.
        mSwitchButton.setBackDrawableRes(AApplication.getInstance().isAgriculture() ? R.drawable.ios_back_drawable : R.drawable.ios_back_drawable1);
        // Ping is read as seconds since the epoch. A value of 0 shows the unknown text. Any other
        // value is multiplied by 1000 to give the milliseconds SimpleDateFormat expects, and is
        // printed as month.day hour:minute.
        if (item.getPing() == 0) {
            tvTime.setText("最近上线时间：未知");
        } else {
            tvTime.setText("最近上线时间：" + new SimpleDateFormat("MM.dd HH:mm").format(item.getPing() * 1000));
        }
        // Devices whose control type is "position" count as on when the meta position is above
        // zero, so a position of 0 or less gives the off look. Each null check guards the chain,
        // so a missing control object or type falls through to the relay-state branch.
        if (item.getControl() != null && item.getControl().getControl_type() != null && "position".equals(item.getControl().getControl_type())) {
            if (item.getMeta().getPosition() > 0) {
                // On look: themed card, white text and divider, the "on" wind and settings icons,
                // and the switch checked.
                cardView.setBackgroundResource(AApplication.getInstance().isAgriculture() ? R.drawable.shape_control_green : R.drawable.shape_control_blue);
                helper.setText(R.id.tvStatus, "已开启");
                tvName.setTextColor(getContext().getResources().getColor(R.color.white));
                tvState.setTextColor(getContext().getResources().getColor(R.color.white));
                tvStatus.setTextColor(getContext().getResources().getColor(R.color.white));
                tvRoomName.setTextColor(getContext().getResources().getColor(R.color.white));
                tvTime.setTextColor(getContext().getResources().getColor(R.color.white));
                line.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                imgIcon.setImageResource(R.drawable.wind_on);
                ivSet.setImageResource(R.drawable.ic_set_on);
                mSwitchButton.setChecked(true);
            } else {
                // Off look: white card with title and description colours. Only the state label
                // reflects connectivity, using the themed colour when online and the description
                // colour when offline.
                cardView.setBackgroundResource(R.drawable.shape_control_white);
                helper.setText(R.id.tvStatus, "已关闭");
                tvName.setTextColor(getContext().getResources().getColor(R.color.text_color_title));
                if (item.isOnline()) {
                    tvState.setTextColor(getContext().getResources().getColor(AApplication.getInstance().isAgriculture() ? R.color.green : R.color.blue));
                } else {
                    tvState.setTextColor(getContext().getResources().getColor(R.color.text_color_desc));
                }
                tvStatus.setTextColor(getContext().getResources().getColor(R.color.text_color_title));
                tvRoomName.setTextColor(getContext().getResources().getColor(R.color.text_color_desc));
                tvTime.setTextColor(getContext().getResources().getColor(R.color.text_color_desc));
                line.setBackgroundColor(getContext().getResources().getColor(R.color.text_color_desc));
                imgIcon.setImageResource(R.drawable.wind_off);
                ivSet.setImageResource(R.drawable.ic_set_off);
                mSwitchButton.setChecked(false);
            }
        } else {
            // Relay devices use the opposite test: a relay_state of exactly 0 is off, and any
            // other value, such as 1, is on. The two bodies repeat the off and on looks of the
            // position branch.
            if (item.getMeta().getRelay_state() == 0) {
                cardView.setBackgroundResource(R.drawable.shape_control_white);
                helper.setText(R.id.tvStatus, "已关闭");
                tvName.setTextColor(getContext().getResources().getColor(R.color.text_color_title));
                if (item.isOnline()) {
                    tvState.setTextColor(getContext().getResources().getColor(AApplication.getInstance().isAgriculture() ? R.color.green : R.color.blue));
                } else {
                    tvState.setTextColor(getContext().getResources().getColor(R.color.text_color_desc));
                }
                tvStatus.setTextColor(getContext().getResources().getColor(R.color.text_color_title));
                tvRoomName.setTextColor(getContext().getResources().getColor(R.color.text_color_desc));
                tvTime.setTextColor(getContext().getResources().getColor(R.color.text_color_desc));
                line.setBackgroundColor(getContext().getResources().getColor(R.color.text_color_desc));
                imgIcon.setImageResource(R.drawable.wind_off);
                ivSet.setImageResource(R.drawable.ic_set_off);
                mSwitchButton.setChecked(false);
            } else {
                cardView.setBackgroundResource(AApplication.getInstance().isAgriculture() ? R.drawable.shape_control_green : R.drawable.shape_control_blue);
                helper.setText(R.id.tvStatus, "已开启");
                tvName.setTextColor(getContext().getResources().getColor(R.color.white));
                tvState.setTextColor(getContext().getResources().getColor(R.color.white));
                tvStatus.setTextColor(getContext().getResources().getColor(R.color.white));
                tvRoomName.setTextColor(getContext().getResources().getColor(R.color.white));
                tvTime.setTextColor(getContext().getResources().getColor(R.color.white));
                line.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                imgIcon.setImageResource(R.drawable.wind_on);
                ivSet.setImageResource(R.drawable.ic_set_on);
                mSwitchButton.setChecked(true);
            }
        }
        // The state text is set after the colour branches because it depends only on isOnline, not
        // on whether the device is on or off.
        if (item.isOnline()) {
            helper.setText(R.id.tv_state, "设备在线");
        } else {
            helper.setText(R.id.tv_state, "设备离线");
        }
        // Selection mode overrides the look just set. The card is made clickable so the list can
        // pick a device, the control row is removed from the layout, and the settings icon is
        // hidden but keeps its space.
        if ("AutoDeviceListControl".equals(flag)) {
            cardView.setClickable(true);
            cardView.setFocusable(true);
            cardView.setEnabled(true);
            helper.getView(R.id.rl_control).setVisibility(View.GONE);
            ivSet.setVisibility(View.INVISIBLE);
            // The matching device gets the themed card and white text; the labels set earlier
            // still show its real on/off and online state.
            if (item.getUuid().equals(deviceKey)) {
                cardView.setBackgroundResource(AApplication.getInstance().isAgriculture() ? R.drawable.shape_control_green : R.drawable.shape_control_blue);
                tvName.setTextColor(getContext().getResources().getColor(R.color.white));
                tvState.setTextColor(getContext().getResources().getColor(R.color.white));
                tvStatus.setTextColor(getContext().getResources().getColor(R.color.white));
                tvRoomName.setTextColor(getContext().getResources().getColor(R.color.white));
                tvTime.setTextColor(getContext().getResources().getColor(R.color.white));
                line.setBackgroundColor(getContext().getResources().getColor(R.color.white));
            } else {
                // Every other device is forced to the white card whatever its on/off state.
                // tvState is not repainted here, so its colour stays as the state branch left it.
                cardView.setBackgroundResource(R.drawable.shape_control_white);
                tvName.setTextColor(getContext().getResources().getColor(R.color.text_color_title));
                tvStatus.setTextColor(getContext().getResources().getColor(R.color.text_color_title));
                tvRoomName.setTextColor(getContext().getResources().getColor(R.color.text_color_desc));
                tvTime.setTextColor(getContext().getResources().getColor(R.color.text_color_desc));
                line.setBackgroundColor(getContext().getResources().getColor(R.color.text_color_desc));
            }
        }


    }
}
