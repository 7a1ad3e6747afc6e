/*
 * Binds one row per room: a room name header and a nested member grid laid out with
 * FlowLayoutManager and MemberAdapter in user mode. A click in the grid is routed by the clicked
 * member's item mode. The add entry calls the listener's add. The toggle entry flips delete mode
 * on the nested adapter and on this one. A regular member calls del only while delete mode is on.
 * The listener gets the room row position, the member index and the nested adapter, so it can
 * change that room's members and refresh the grid.
 */
package com.dorsavio.agriculture.task.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.widgets.FlowLayoutManager;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.task.bean.RoomMemberData;

import java.util.List;

public class RomeMemberAdapter extends BaseQuickAdapter<RoomMemberData, BaseViewHolder>  {

    /**
     * 是否能删除
     */
    public boolean isDel;

    /**
     * Optional. While it is null, add and delete clicks do nothing, though the toggle still works.
     */
    private AdapterListener mAdapterListener;

    public void setAdapterListener(AdapterListener mAdapterListener) {
        this.mAdapterListener = mAdapterListener;
    }

    public RomeMemberAdapter(List<RoomMemberData> data) {
        super(R.layout.item_rome_member, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomMemberData item) {
        // The top spacer is hidden only on the first room row.
        if(helper.getLayoutPosition() == 0){
            helper.setGone(R.id.viewTop, true);
        }else{
            helper.setGone(R.id.viewTop, false);
        }

        helper.setText(R.id.tvRoomName, item.getRoom().getName());

        RecyclerView mRecyclerView = (RecyclerView) helper.getView(R.id.mRecyclerView);
        // A new layout manager and a new MemberAdapter are created on every bind. A rebound room
        // grid therefore starts with delete mode off, whatever this adapter's isDel holds.
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        mRecyclerView.setLayoutManager(flowLayoutManager);
        MemberAdapter mAdapter = new MemberAdapter(item.getMembers(), true);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position comes from the nested adapter and indexes the same members list that
                // was passed to it.
                if(item.getMembers().get(position).getItemMode() == 1){
                    if(mAdapterListener != null){
                        // The room position is read when the click happens, not when the row was
                        // bound.
                        mAdapterListener.add(helper.getLayoutPosition(), position, mAdapter);
                    }
                }else if(item.getMembers().get(position).getItemMode() == 2){
                    // Toggles delete mode and copies it into this adapter's isDel.
                    // notifyDataSetChanged redraws every tile so the ivDel badges appear or
                    // disappear.
                    if(mAdapter.isDel){
                        mAdapter.isDel = false;
                        isDel = false;
                        mAdapter.notifyDataSetChanged();
                    }else{
                        mAdapter.isDel = true;
                        isDel = true;
                        mAdapter.notifyDataSetChanged();
                    }
                }else{
                    // A click on a regular member does nothing unless delete mode is on.
                    if(mAdapter.isDel){
                        if(mAdapterListener != null){
                            mAdapterListener.del(helper.getLayoutPosition(), position, mAdapter);
                        }
                    }
                }
            }
        });
    }

    /**
     * farent is the room row position and position is the member index in that room. The adapter
     * is passed so the caller can refresh the grid it changed.
     */
    public interface AdapterListener{
        void add(int farent,int position, MemberAdapter mAdapter);
        void del(int farent,int position, MemberAdapter mAdapter);
    }
}
