/*
 * Shows UserBean search results in item_member_search_list rows. convert, which BaseQuickAdapter
 * calls for each row, fills an avatar, a display name and a masked phone line. Unlike
 * MemberListAdapter, it reads UserBean directly and has no check icon.
 */
package com.dorsavio.agriculture.ground.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavio.agriculture.Constants;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.photoList.info.UserBean;
import com.dorsavio.agriculture.util.GlideUtil;
import com.dorsavio.agriculture.util.PhoneUtil;

import java.util.List;

public class MemberSearchAdapter extends BaseQuickAdapter<UserBean, BaseViewHolder> {

    public MemberSearchAdapter(List<UserBean> datas) {
        super(R.layout.item_member_search_list, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserBean item) {
        ImageView imageView = helper.getView(R.id.ivIcon);
        // A null extra, or an avatar that is null or empty, falls back to the default head
        // drawable. Otherwise "avatar/" is prefixed before Constants.getImageUrl.
        if (item.getExtra() != null && item.getExtra().getAvatar() != null && !"".equals(item.getExtra().getAvatar())) {
            String pic = item.getExtra().getAvatar();
            GlideUtil.displayImage(getContext(), Constants.getImageUrl("avatar/" + pic), imageView);
        } else
            GlideUtil.displayImage(getContext(), Integer.valueOf(R.drawable.head_default), imageView);
        // A non-empty nick name takes precedence over the user name, and each falls back to an
        // empty string when null.
        String userName = item.getName() != null ? item.getName() : "";
        String nickName;
        if (item.getExtra() != null && item.getExtra().getNick_name() != null)
            nickName = item.getExtra().getNick_name();
        else nickName = "";
        helper.setText(R.id.tvName, !"".equals(nickName) ? nickName : userName);
        // Only the segment between the first and second "-" of the first bind's name is masked;
        // for example, "a-b-c" uses "b". A name with no dash, or one ending in a dash such as
        // "86-", splits into one element and shows the unbound text.
        if (item.getBinds() != null && item.getBinds().size() > 0 && item.getBinds().get(0) != null
                && item.getBinds().get(0).getName() != null && item.getBinds().get(0).getName().split("-").length > 1) {
            helper.setText(R.id.tvPhone, PhoneUtil.getStarMobile(item.getBinds().get(0).getName().split("-")[1]));
        } else {
            helper.setText(R.id.tvPhone, "未绑定手机号");
        }
    }
}
