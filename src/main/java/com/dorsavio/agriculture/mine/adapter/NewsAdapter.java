/*
 * Binds news items through data binding and loads each item's cover image into the row's icon. The
 * cover path from the item is resolved to a full URL before loading.
 */
package com.dorsavio.agriculture.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dorsavio.agriculture.Constants;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.databinding.ItemNewsBinding;
import com.dorsavio.agriculture.mine.bean.News;
import com.dorsavio.agriculture.util.GlideUtil;

public class NewsAdapter extends BaseQuickAdapter<News, BaseDataBindingHolder<ItemNewsBinding>> {

    public NewsAdapter() {
        super(R.layout.item_news);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemNewsBinding> holder, News item) {
        ItemNewsBinding binding = holder.getDataBinding();
        // A null binding skips the whole row, image included.
        if (binding != null) {
            GlideUtil.displayImage(getContext(), Constants.getImageUrl(item.getCover()), binding.ivIcon);
            // executePendingBindings pushes the new data right away, so a recycled row doesn't
            // briefly show the old item.
            binding.setData(item);
            binding.executePendingBindings();
        }
    }
}
