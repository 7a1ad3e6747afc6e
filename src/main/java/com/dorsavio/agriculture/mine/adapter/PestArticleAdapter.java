/*
 * Binds pest articles to rows with a name and an image sized from the screen width. The image size
 * is worked out again on every bind, before Glide loads into the view.
 */
package com.dorsavio.agriculture.mine.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.utils.ConvertUtils;
import com.dorsavio.agriculture.Constants;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.mine.bean.PestArticle;
import com.dorsavio.agriculture.util.GlideUtil;

import java.util.List;

public class PestArticleAdapter extends BaseQuickAdapter<PestArticle, BaseViewHolder> {

    public PestArticleAdapter(List<PestArticle> data) {
        super(R.layout.item_pest_article, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PestArticle item) {
        ImageView ivIcon = helper.getView(R.id.ivIcon);

        int screenWidth = ConvertUtils.getPhoneWidth(getContext());
        // On a 1080 px screen at density 3, 70 dp is 210 px, so itemWidth is (1080 - 210) / 2 =
        // 435 and the height is 217 after integer division.
        int itemWidth = (screenWidth - ConvertUtils.dp2px(getContext().getResources(), 70.0F)) / 2;
        // two images per row, each with a 2:1 aspect ratio
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) ivIcon.getLayoutParams();
        linearParams.width = itemWidth;
        linearParams.height = itemWidth / 2;
        ivIcon.setLayoutParams(linearParams);

        helper.setText(R.id.tvName, item.getName());
        // The size is set before the load starts, so Glide sees the final view dimensions.
        GlideUtil.displayImage(getContext(), Constants.getImageUrl(item.getImage()), ivIcon);
    }
}
