package com.dorsavio.agriculture.task.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavio.agriculture.Constants;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.task.bean.Sign;
import com.dorsavio.agriculture.util.GlideUtil;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Lists sign records with their first image, creation time, farm, plot and first operation type.
 */
public class SignListAdapter extends BaseQuickAdapter<Sign, BaseViewHolder> {

    public SignListAdapter(List<Sign> data) {
        super(R.layout.item_sign_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Sign item) {
        ImageView ivIcon = (ImageView) helper.getView(R.id.ivIcon);

        // Only the first image is shown, so images must hold at least one entry. Home and room
        // must be non-null for this row; a missing extra leaves image, name and type empty.
        String image = item.getExtra() != null ? item.getExtra().getImages().get(0) : "";
        GlideUtil.displayImage(getContext(), Constants.getImageUrl(image), ivIcon);
        helper.setText(R.id.tvName, item.getExtra() != null ? item.getExtra().getName() : "");

        //时间戳转化为String
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm" );

        // created_at is in seconds; times 1000 gives milliseconds, e.g. 1600000000 becomes
        // 1600000000000. It is formatted in the device's default time zone.
        Long time=item.getCreated_at() * 1000L;
        String d = format.format(time);
        helper.setText(R.id.tvTime, d);

        helper.setText(R.id.tvHomeName, "农场：" + item.getHome().getName());
        helper.setText(R.id.tvRoomName, "地块：" + item.getRoom().getName());
        helper.setText(R.id.tvTypeName, "类型：" + (item.getExtra() != null ? item.getExtra().getFirst_operate().getName() : ""));




    }
}
