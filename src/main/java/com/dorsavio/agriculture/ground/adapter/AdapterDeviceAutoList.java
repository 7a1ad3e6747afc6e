/*
 * Shows a list of devices as rows with an icon, a name and an online or offline label, and passes
 * row clicks to a listener. setData replaces the rows and redraws them. onCreateViewHolder
 * inflates a row, and ViewHolder looks up its three views once. onBindViewHolder fills those views
 * for each position. The type string given to the constructor decides which of the two
 * ITListenerAuto callbacks a click reaches.
 */
package com.dorsavio.agriculture.ground.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavio.agriculture.Constants;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.device.bean.Device;
import com.dorsavio.agriculture.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class AdapterDeviceAutoList  extends RecyclerView.Adapter<AdapterDeviceAutoList.ViewHolder>{

    /**
     * The adapter owns this list; setData refills it, so the caller's list object is never kept.
     */
    private List<Device> mDevicesBeanList = new ArrayList<>();
    private Context mContext;
    private ITListenerAuto mListener;
    /**
     * Compared with "monitor" on each click; any other value, including null, sends clicks to the
     * control callback.
     */
    private String mType;





    /**
     * Clearing before copying means that passing the same data twice still leaves one copy, not
     * two. A null argument throws from addAll after the old rows have already been cleared.
     */
    public void setData(List<Device> devicesBeanList) {
        mDevicesBeanList.clear();
        mDevicesBeanList.addAll(devicesBeanList);
        notifyDataSetChanged();
    }

    public void setListener(ITListenerAuto listener) {
        this.mListener = listener;
    }

    public AdapterDeviceAutoList(Context context, String type) {
        this.mContext = context;
        this.mType = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_device_control, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The icon field is passed through Constants.getImageUrl before GlideUtil loads it into
        // the row's icon view.
        String inco = mDevicesBeanList.get(position).getInfo().getIcon();
        GlideUtil.displayImage(mContext, Constants.getImageUrl(inco), holder.mImgDeviceIcon);
        holder.mTvName.setText(mDevicesBeanList.get(position).getMeta().getName());
        //判断设备在线
        if (mDevicesBeanList.get(position).isOnline()){
            holder.mTvState.setText("在线");
            holder.mTvState.setBackgroundColor(mContext.getResources().getColor(R.color.green_black));
        }else {
            holder.mTvState.setText("离线");
            holder.mTvState.setBackgroundColor(mContext.getResources().getColor(R.color.blue_grey));
        }
        //增加一个动作监听
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setListener must have been called before any row is clicked, since mListener is
                // used without a null check; the position passed on is the one this row had when
                // it was bound.
                if (TextUtils.equals("monitor", mType)){
                    mListener.toAttrMonitorActivity( position);
                }else {
                    mListener.toAttrControlActivity(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDevicesBeanList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView mImgDeviceIcon;
        private final TextView mTvState;
        private final TextView mTvName;

        public ViewHolder(View itemView) {
            super(itemView);
            mImgDeviceIcon = itemView.findViewById(R.id.img_device_icon);
            mTvState = itemView.findViewById(R.id.tv_state);
            mTvName = itemView.findViewById(R.id.tv_name);

        }
    }

    public interface ITListenerAuto{
        void toAttrMonitorActivity(int  postion); //点击属性页面
        void toAttrControlActivity(int postion);//点击控制页面
    }
}
