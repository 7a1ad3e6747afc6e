/*
 * Binds PlantingHistory records to item_planting rows: each bind toggles the source views, fills
 * name, variety, yield, icon and start and end dates, and tints the source labels with the theme
 * color. Most values come from the optional extra object, so each read checks it for null and
 * falls back to a placeholder label.
 */
package com.dorsavio.agriculture.ground.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavio.agriculture.Constants;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.source.bean.PlantingHistory;
import com.dorsavio.agriculture.util.GlideUtil;
import com.dorsavio.agriculture.util.ThemUtil;

import java.text.SimpleDateFormat;
import java.util.List;

public class PlantingAdapter extends BaseQuickAdapter<PlantingHistory, BaseViewHolder> {

    public PlantingAdapter(List<PlantingHistory> data) {
        super(R.layout.item_planting, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlantingHistory item) {
        // Exactly one of the two source views is shown: a non-empty source_id hides tvSourceCreate
        // and shows tvSourceInfo, while a null extra, null id or empty id does the reverse. Both
        // branches set both views because recycled holders keep the previous row's state.
        if(item.getExtra()!=null&&item.getExtra().getSource_id()!=null&&!"".equals(item.getExtra().getSource_id())){
            helper.setGone(R.id.tvSourceCreate,true);
            helper.setGone(R.id.tvSourceInfo,false);
        }else {
            helper.setGone(R.id.tvSourceCreate,false);
            helper.setGone(R.id.tvSourceInfo,true);
        }
        helper.setText(R.id.tvName,item.getName());
        if(item.getExtra()!=null&&item.getExtra().getProduct_varieties()!=null&&!"".equals(item.getExtra().getProduct_varieties())){
            helper.setText(R.id.tvType,"品种："+item.getExtra().getProduct_varieties());
        }else {
            helper.setText(R.id.tvType,"品种：无");
        }
        if (item.getExtra() != null) {
            // Weight and unit are joined with no separator, so weight 12 with unit "kg" shows
            // "12kg" after the label; without extra the row shows 0 and no unit.
            helper.setText(R.id.tvNum, "产量："+item.getExtra().getWeight() + item.getExtra().getUnit());
        } else {
            helper.setText(R.id.tvNum, "产量：0");
        }
        ImageView ivIcon = (ImageView) helper.getView(R.id.ivIcon);
        String icon=item.getExtra()!=null?item.getExtra().getIcon():null;
        GlideUtil.displayImage(getContext(), Constants.getImageUrl(icon),ivIcon);

        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd");
        // Times are treated as seconds and scaled to milliseconds; the long literal keeps the
        // product in long arithmetic, so values above 2,147,483 seconds do not wrap. The formatter
        // uses the device's default time zone.
        helper.setText(R.id.tvStartTime,simpleDateFormat.format(item.getStart_time()*1000L));
        helper.setText(R.id.tvEndTime,simpleDateFormat.format(item.getEnd_time()*1000L));

        helper.setTextColor(R.id.tvSourceInfo, ThemUtil.getThemColor());
        helper.setTextColor(R.id.tvSourceCreate, ThemUtil.getThemColor());
    }
}
