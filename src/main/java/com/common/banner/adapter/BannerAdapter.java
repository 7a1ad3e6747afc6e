/*
 * Base RecyclerView adapter for Banner pages. Subclasses create holders in onCreateHolder and fill
 * them in onBindView, while this class owns the item list, the count and a click listener on each
 * page's item view.
 */
package com.common.banner.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.common.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * One page per item. The list handed in is kept, not copied, so setDatas with the same list just refreshes.
 */
public abstract class BannerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected List<T> mDatas;
    private Banner.OnBannerListener<T> mListener;

    /**
     * A null list becomes an empty one, so mDatas is never null and the count is then 0.
     */
    public BannerAdapter(List<T> datas) {
        mDatas = datas == null ? new ArrayList<>() : datas;
    }

    public void setDatas(List<T> datas) {
        mDatas = datas == null ? new ArrayList<>() : datas;
        notifyDataSetChanged();
    }

    public void setOnBannerListener(Banner.OnBannerListener<T> listener) {
        mListener = listener;
    }

    public abstract VH onCreateHolder(ViewGroup parent, int viewType);

    public abstract void onBindView(VH holder, T data, int position, int size);

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        T data = mDatas.get(position);
        onBindView(holder, data, position, mDatas.size());
        // The data and position are captured when the page is bound, but mListener is read on each
        // click, so a listener set after binding still gets clicks.
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.OnBannerClick(data, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
}
