/*
 * Renders LCVideo records as thumbnail cells with a start-to-end time label. In detail mode the
 * label is hidden and each cell is resized to a square so four fit in a row. ImageHelper fetches
 * the thumbnail asynchronously using the access token, device id, region id and row position. A
 * Handler created for the row applies the returned Drawable only if it still belongs to that row.
 */
package com.dorsavio.agriculture.device.adapter;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.utils.ConvertUtils;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.device.bean.LCVideo;
import com.dorsavio.agriculture.device.lc.ImageHelper;
import com.dorsavio.agriculture.util.TimeUtil;

import java.text.SimpleDateFormat;
import java.util.List;

public class LCVideoAdapter extends BaseQuickAdapter<LCVideo, BaseViewHolder> {
    /**
     * Passed unchanged to every thumbnail load this adapter starts.
     */
    private String accessToken;
    private boolean isDetail; //是否是详情显示

    public LCVideoAdapter(@Nullable List<LCVideo> data, String accessToken, boolean isDetail) {
        super(R.layout.item_lcvideo,data);
        this.accessToken = accessToken;
        this.isDetail = isDetail;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LCVideo item) {
        //是否是详情显示
        helper.setGone(R.id.tvTime,isDetail);
        FrameLayout frameLayout = helper.getView(R.id.ffImg);
        if(isDetail){
            // Example: on a 1080 px wide screen where 40 dp is 120 px, each cell becomes (1080 -
            // 120) / 4 = 240 px square.
            int itemWidth = (ConvertUtils.getPhoneWidth(getContext()) - ConvertUtils.dp2px(getContext().getResources(),40) ) / 4;
            RecyclerView.LayoutParams itemParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
            itemParams.width = itemWidth;
            itemParams.height = itemWidth;
            helper.itemView.setLayoutParams(itemParams);
            // The image frame subtracts 120 dp instead, so on the same screen it is (1080 - 360) /
            // 4 = 180 px, leaving a margin inside the 240 px cell.
            int imgWidth = (ConvertUtils.getPhoneWidth(getContext()) - ConvertUtils.dp2px(getContext().getResources(),120) ) / 4;

            LinearLayout.LayoutParams LinearLayoutParams = (LinearLayout.LayoutParams) frameLayout.getLayoutParams();
            LinearLayoutParams.width = imgWidth;
            LinearLayoutParams.height = imgWidth;
            frameLayout.setLayoutParams(LinearLayoutParams);
        }
        // Begin and end strings must follow this pattern; the label keeps only the clock part,
        // such as 08:00:00~08:05:00.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long beginTime = TimeUtil.timeString2Long(item.getBeginTime(),format);
        long endTime = TimeUtil.timeString2Long(item.getEndTime(),format);
        String str = TimeUtil.currentTimeToString(beginTime,"HH:mm:ss") + "~" + TimeUtil.currentTimeToString(endTime,"HH:mm:ss");
        helper.setText(R.id.tvTime,str);
        ImageView ivIcon = helper.getView(R.id.ivIcon);
        try {
            ImageHelper.loadCacheImage(accessToken, item.getThumbUrl(),
                    item.getDeviceId() , item.getRecordRegionId(), helper.getLayoutPosition(),
                    new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            try {
                                // Rows are recycled, so a late reply may reach a row that now
                                // shows another item. The image is applied only when the item at
                                // msg.arg1 still has a thumbUrl whose hashCode equals msg.what. An
                                // index past a shrunk list throws and is caught below.
                                if(getData().get(msg.arg1).getThumbUrl().hashCode() == msg.what){
                                    if (null != msg.obj) {
                                        Drawable drawable = (Drawable) msg.obj;
                                        ivIcon.setImageDrawable(drawable);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
