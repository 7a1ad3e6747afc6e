/*
 * Shows a checkable list of devices by name for choosing which devices an alarm applies to.
 * setData copies the given list into the adapter's own list and redraws every row.
 * onBindViewHolder sets each row's check box from the device's isCheck flag. A tap on the row or
 * on the box flips the box and reports the new state and the row position to the listener
 * registered through setListener. The adapter never writes the new state back into the Device, so
 * the listener must keep the data in step.
 */
package com.dorsavio.agriculture.device.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.view.SmoothCheckBox;
import com.dorsavio.agriculture.device.bean.Device;

import java.util.ArrayList;
import java.util.List;

public class AdapterBindAlarm extends RecyclerView.Adapter<AdapterBindAlarm.ViewHolder> {

    /**
     * Adapter-owned copy that setData replaces wholesale.
     */
    private List<Device> mDevicesBeanList = new ArrayList<>();
    private Context mContext;

    public AdapterBindAlarm(Context context) {
        mContext = context;
    }

    public void setData(List<Device> devicesBeanList) {
        // Clearing and then copying means later changes to the caller's list don't reach the
        // adapter until setData runs again.
        mDevicesBeanList.clear();
        mDevicesBeanList.addAll(devicesBeanList);
        notifyDataSetChanged();
    }

    private ItAlarmListener mItListener;

    public interface ItAlarmListener {
        /**
         * isClick is the box state after the toggle. position is the adapter position captured
         * when the row was bound.
         */
        void itemClickListener(boolean isClick, int position);
    }

    public void setListener(ItAlarmListener itListener) {
        this.mItListener = itListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_bind_alarm, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The box is set from the data on every bind because recycled holders would otherwise keep
        // the previous row's state.
        if (mDevicesBeanList.get(position).isCheck()) {
            holder.mSmoothCheckBox.setChecked(true);
        }else {
            holder.mSmoothCheckBox.setChecked(false);
        }
        holder.mTvAlarmName.setText(mDevicesBeanList.get(position).getMeta().getName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The visible box is flipped first and its new value is then reported, e.g. an
                // unchecked row reports true.
                holder.mSmoothCheckBox.setChecked(!holder.mSmoothCheckBox.isChecked());
                mItListener.itemClickListener(holder.mSmoothCheckBox.isChecked(), position);
            }
        });

        holder.mSmoothCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap directly on the box follows the same toggle-then-report steps, so both tap
                // targets report the same value.
                holder.mSmoothCheckBox.setChecked(!holder.mSmoothCheckBox.isChecked());
                mItListener.itemClickListener(holder.mSmoothCheckBox.isChecked(), position);
            }
        });


    }


    @Override
    public int getItemCount() {
        return mDevicesBeanList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {


        private final TextView mTvAlarmName;
        private final SmoothCheckBox mSmoothCheckBox;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvAlarmName = itemView.findViewById(R.id.tv_alarm_name);
            mSmoothCheckBox = itemView.findViewById(R.id.smoothcheckbox);
        }
    }
}
