/*
 * Binds Member entries to item_member_list rows through BaseQuickAdapter, which calls convert once
 * per row with a view helper. Each row shows an avatar, a display name and a masked phone line.
 * When enabled at construction, it also shows a check icon whose look follows the member's select
 * flag and the app's isAgriculture setting.
 */
package com.dorsavio.agriculture.ground.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavio.agriculture.Constants;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.ground.bean.Member;
import com.dorsavio.agriculture.util.GlideUtil;
import com.dorsavio.agriculture.util.PhoneUtil;

import java.util.List;

public class MemberListAdapter extends BaseQuickAdapter<Member,BaseViewHolder> {
    /**
     * Set only in the constructor; when false, the check icon is gone on every row.
     */
    private boolean isShowCheck;

    public MemberListAdapter(List<Member> datas,boolean isShowCheck) {
        super(R.layout.item_member_list,datas);
        this.isShowCheck=isShowCheck;
    }
    @Override
    protected void convert(BaseViewHolder helper, Member item) {
        // setGone is given the negated flag, so true here means the check view is hidden.
        helper.setGone(R.id.ivCheck,!isShowCheck);
        // The checked drawable is picked on each bind: green when AApplication reports
        // isAgriculture, blue otherwise. Unselected items show ic_check in both cases.
        int checkedId= AApplication.getInstance().isAgriculture()? R.drawable.ic_checked_green:R.drawable.ic_checked_blue;
        helper.setImageResource(R.id.ivCheck,item.isSelect()?checkedId:R.drawable.ic_check);
        ImageView imageView=helper.getView(R.id.ivIcon);
        // Every link from the member to the avatar is null-checked, and an empty avatar counts as
        // missing. A present avatar is prefixed with "avatar/" before Constants.getImageUrl;
        // otherwise the bundled default head drawable is loaded.
        if(item.getUser()!=null && item.getUser().getExtra()!=null
                && item.getUser().getExtra().getAvatar()!=null && !"".equals(item.getUser().getExtra().getAvatar())){
            String pic=item.getUser().getExtra().getAvatar();
            GlideUtil.displayImage(getContext(), Constants.getImageUrl("avatar/"+pic),imageView);
        }else
            GlideUtil.displayImage(getContext(), Integer.valueOf(R.drawable.head_default),imageView);
        // The display name falls back in order: a non-empty nick name, then the user name, then an
        // empty string when the user or the name is null.
        String userName=item.getUser()!=null && item.getUser().getName()!=null?item.getUser().getName():"";
        String nickName;
        if(item.getUser()!=null && item.getUser().getExtra()!=null
                && item.getUser().getExtra().getNick_name()!=null)
            nickName=item.getUser().getExtra().getNick_name();
        else nickName="";
        helper.setText(R.id.tvName,!"".equals(nickName)?nickName:userName);
        // The first bind's name is split on "-" and its second part is masked, e.g.
        // "86-13800000000" gives "13800000000". A null name or a name without a part after "-"
        // shows the unbound text.
        if(item.getUser()!=null && item.getUser().getBinds()!=null &&
                item.getUser().getBinds().size()>0 && item.getUser().getBinds().get(0)!=null
                && item.getUser().getBinds().get(0).getName()!=null
                && item.getUser().getBinds().get(0).getName().split("-").length>1){
            helper.setText(R.id.tvPhone, PhoneUtil.getStarMobile(item.getUser().getBinds().get(0).getName().split("-")[1]));
        }else {
            helper.setText(R.id.tvPhone, "未绑定手机号");
        }
    }
}
