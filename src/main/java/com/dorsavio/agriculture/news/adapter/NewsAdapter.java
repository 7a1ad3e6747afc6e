/*
 * Binds each news item into an item_news row showing its title, creation time and cover image.
 */
package com.dorsavio.agriculture.news.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavio.agriculture.Constants;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.news.bean.NewsData;
import com.dorsavio.agriculture.util.GlideUtil;
import com.dorsavio.agriculture.util.TimeUtil;

import java.util.List;

/**
 * 新闻列表
 */

public class NewsAdapter extends BaseQuickAdapter<NewsData.News, BaseViewHolder> {
    public NewsAdapter(List<NewsData.News> data) {
        super(R.layout.item_news, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsData.News item) {

        helper.setText(R.id.tv_name, item.getTitle());
        // created_at is in seconds; appending "000" before parsing turns it into milliseconds,
        // e.g. 12345 becomes 12345000.
        helper.setText(R.id.tv_time, TimeUtil.getSecondToString(Long.parseLong(item.getCreated_at() + "000")));

        ImageView ivIcon = helper.getView(R.id.img);
        // The cover value is passed through Constants.getImageUrl, and GlideUtil loads the result
        // into the img view.
        GlideUtil.displayImage(getContext(), Constants.getImageUrl(item.getCover()), ivIcon);

    }

}
