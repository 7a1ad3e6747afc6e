/*
 * Lists UserGuide titles in one of two layouts chosen at construction: type 0 uses the plain item
 * layout and any other value uses the video layout. Only type 1 also loads a cover image from the
 * item's extra data.
 */
package com.dorsavio.agriculture.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavio.agriculture.Constants;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.mine.bean.UserGuide;
import com.dorsavio.agriculture.util.GlideUtil;

import java.util.List;

public class UserGuideAdapter extends BaseQuickAdapter<UserGuide, BaseViewHolder> {
    private int type;

    public UserGuideAdapter(List<UserGuide> data, int type) {
        super(type == 0 ? R.layout.item_user_guide : R.layout.item_user_guide_video, data);
        this.type = type;

    }

    @Override
    protected void convert(BaseViewHolder helper, UserGuide item) {
        // The last row hides its bottom divider and only the first row shows its top one, so a
        // single-item list shows the top line and no bottom line.
        if (getData().size() > 0 && helper.getLayoutPosition() == getData().size() - 1) {
            helper.setGone(R.id.lineBottom, true);
        } else {
            helper.setGone(R.id.lineBottom, false);
        }
        if (helper.getLayoutPosition() == 0){
            helper.setGone(R.id.lineTop, false);
        }else {
            helper.setGone(R.id.lineTop, true);
        }
        helper.setText(R.id.tvTitle, item.getTitle());
        if (type == 1) {
            ImageView ivIcon = helper.getView(R.id.ivIcon);
            // For type 1 rows, getExtra() must be non-null, because getCover() is called on it
            // directly.
            GlideUtil.displayImage(getContext(), Constants.getImageUrl(item.getExtra().getCover()), ivIcon);
        }
    }
}
