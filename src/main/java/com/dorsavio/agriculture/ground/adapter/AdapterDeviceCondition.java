/*
 * Lists DeviceAuto.Extra.Target entries as rows showing a device icon, the device name and the
 * target's name, and reports taps and long presses to an ITListener. setData copies a new target
 * list in and redraws every row. onBindViewHolder fills the views that ViewHolder found once, then
 * attaches both listeners on each bind. A tap passes the row position together with the target's
 * id, while a long press passes only the position.
 */
package com.dorsavio.agriculture.ground.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavio.agriculture.Constants;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.device.bean.DeviceAuto;
import com.dorsavio.agriculture.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class AdapterDeviceCondition extends RecyclerView.Adapter<AdapterDeviceCondition.ViewHolder> {

    /**
     * The adapter owns this list; setData replaces it as a whole, and nothing edits it in place.
     */
    private List<DeviceAuto.Extra.Target> mTargetsBeanList = new ArrayList<>();
    private Context mContext;
    private ITListener mItListener;

    public AdapterDeviceCondition(Context context) {
        this.mContext = context;
    }

    /**
     * Clear then addAll keeps no reference to the caller's list. notifyDataSetChanged rebinds
     * every visible row, because no finer change is reported.
     */
    public void setData(List<DeviceAuto.Extra.Target> targetsBeanList) {
        mTargetsBeanList.clear();
        mTargetsBeanList.addAll(targetsBeanList);
        notifyDataSetChanged();
    }

    public void setListener(ITListener itListener) {
        this.mItListener = itListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_device_condition, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The icon path is passed through Constants.getImageUrl and loaded by GlideUtil into the
        // row's image view.
        GlideUtil.displayImage(mContext, Constants.getImageUrl(mTargetsBeanList.get(position).getDevice_icon()), holder.mImgDeviceIcon);
        holder.mTvDeviceName.setText(mTargetsBeanList.get(position).getDevice_name()); //设备名称
        holder.mTvDeviceType.setText(mTargetsBeanList.get(position).getName());

        //长按监听事件
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                mItListener.itemLongClick(position);
                // Returning true consumes the long press, so on release the click listener
                // does not also fire.
                return true;
            }
        });
        //单击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //设备编号
                mItListener.itemClick(position, mTargetsBeanList.get(position).getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mTargetsBeanList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView mImgDeviceIcon;
        private final TextView mTvDeviceName;
        private final TextView mTvDeviceType;

        public ViewHolder(View itemView) {
            super(itemView);
            mImgDeviceIcon = itemView.findViewById(R.id.img_device_icon);
            mTvDeviceName = itemView.findViewById(R.id.tv_device_name);
            mTvDeviceType = itemView.findViewById(R.id.tv_device_type);
        }
    }

    public interface ITListener {
        void itemClick(int position, int id); //点击事件

        void itemLongClick(int position);  //长按事件
    }
}
