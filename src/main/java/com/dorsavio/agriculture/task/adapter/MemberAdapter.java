/*
 * Binds a list of members to small avatar tiles in the item_member_min layout. Each tile shows an
 * avatar and a name, then shows one of three views (avatar, add button or delete-toggle button)
 * according to the item mode. It also shows a delete badge while delete mode is on, and a finish
 * marker. The isUser flag chooses whether the avatar and name come from the member's nested user
 * or from the member itself. RomeMemberAdapter flips isDel and then calls notifyDataSetChanged, so
 * every tile is bound again with the new state.
 */
package com.dorsavio.agriculture.task.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavio.agriculture.Constants;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.ground.bean.Member;
import com.dorsavio.agriculture.util.GlideUtil;

import java.util.List;

public class MemberAdapter extends BaseQuickAdapter<Member, BaseViewHolder>{

    /**
     * Read on every bind. When true, regular members (mode 0) show the ivDel badge. A change only
     * appears after the adapter is refreshed.
     */
    public boolean isDel;
    public int selectedPosition;
    /**
     * True reads avatar and name from item.getUser(); false reads them from the member's own extra
     * and name.
     */
    public boolean isUser;

    public MemberAdapter(List<Member> data, boolean isUser) {
        super(R.layout.item_member_min, data);
        isDel  = isDel;
        this.isUser = isUser;
    }

    @Override
    protected void convert(BaseViewHolder helper, Member item) {
        ImageView ivIcon = (ImageView) helper.getView(R.id.ivIcon);
        // Each branch sets an image in every case, so a recycled view never keeps the previous
        // member's avatar.
        if(isUser){
            // The checks short-circuit, so a missing user, extra or avatar, or an empty avatar,
            // falls back to the default head image. Otherwise the path "avatar/" plus the file
            // name goes through Constants.getImageUrl.
            if(item.getUser() != null && item.getUser().getExtra() != null && item.getUser().getExtra().getAvatar() != null
                    && !"".equals(item.getUser().getExtra().getAvatar())){
                GlideUtil.displayImage(getContext(), Constants.getImageUrl("avatar/" + item.getUser().getExtra().getAvatar()), ivIcon);
            }else{
                GlideUtil.displayImage(getContext(), R.drawable.head_default, ivIcon);
            }

            // The name is taken in this order: nickname, then account name, then an empty string.
            // The empty string clears text left from a recycled row.
            if(item.getUser() != null && item.getUser().getExtra() != null && item.getUser().getExtra().getNick_name() != null
                    && !"".equals(item.getUser().getExtra().getNick_name())){
                helper.setText(R.id.tvName, item.getUser().getExtra().getNick_name());
            }else if(item.getUser() != null && item.getUser().getName() != null && !"".equals(item.getUser().getName())){
                helper.setText(R.id.tvName, item.getUser().getName());
            }else{
                helper.setText(R.id.tvName, "");
            }
        }else{
            if(item.getExtra() != null && item.getExtra().getAvatar() != null
                    && !"".equals(item.getExtra().getAvatar())){
                GlideUtil.displayImage(getContext(), Constants.getImageUrl("avatar/" + item.getExtra().getAvatar()), ivIcon);
            }else{
                GlideUtil.displayImage(getContext(), R.drawable.head_default, ivIcon);
            }

            if(item.getExtra() != null && item.getExtra().getNick_name() != null
                    && !"".equals(item.getExtra().getNick_name())){
                helper.setText(R.id.tvName, item.getExtra().getNick_name());
            }else if(item.getName() != null && !"".equals(item.getName())){
                helper.setText(R.id.tvName, item.getName());
            }else{
                helper.setText(R.id.tvName, "");
            }
        }


        // Mode 0 is a real member and shows the avatar. Mode 1 is the add entry and shows only
        // ivAdd. Mode 2 is the delete-toggle entry and shows only ivDelItem. Any other value
        // changes none of these three views.
        if(item.getItemMode() == 0){
            helper.setGone(R.id.ivIcon, false);
            helper.setGone(R.id.ivAdd, true);
            helper.setGone(R.id.ivDelItem, true);
        }else if(item.getItemMode() == 1){
            helper.setGone(R.id.ivIcon,true);
            helper.setGone(R.id.ivAdd, false);
            helper.setGone(R.id.ivDelItem, true);
        }
        if(item.getItemMode() == 2){
            helper.setGone(R.id.ivIcon,true);
            helper.setGone(R.id.ivAdd, true);
            helper.setGone(R.id.ivDelItem, false);
        }

        // Only mode 0 tiles can get the delete badge, so the add and toggle entries never show it,
        // even in delete mode.
        if(isDel){
            if(item.getItemMode() == 0){
                helper.setGone(R.id.ivDel, false);
            }else{
                helper.setGone(R.id.ivDel, true);
            }
        }else{
            helper.setGone(R.id.ivDel, true);
        }

        // The finish marker shows only when is_finish is exactly 1; any other value hides it.
        if(item.getIs_finish() == 1){
            helper.setGone(R.id.ivFinish, false);
        }else{
            helper.setGone(R.id.ivFinish, true);
        }
    }
}
