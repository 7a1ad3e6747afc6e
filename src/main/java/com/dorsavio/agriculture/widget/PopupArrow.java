/*
 * Shows a popup list of text rows and reports the tapped row's bound object and adapter position
 * to a listener, dismissing the popup first. onViewCreated finds the RecyclerView and creates the
 * adapter, so setData and setListener only work once it has run. The popup keeps its own list of
 * items and the adapter holds a second list; setData refills both and redraws. Show and dismiss
 * use alpha fade animations.
 */
package com.dorsavio.agriculture.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.basepopup.BasePopupWindow;
import com.common.basepopup.util.animation.AlphaConfig;
import com.common.basepopup.util.animation.AnimationHelper;
import com.dorsavio.agriculture.R;

import java.util.ArrayList;
import java.util.List;

public class PopupArrow extends BasePopupWindow {
    private RecyclerView mRecyclerView;
    private MineAdapter mAdapter;
    private List<Data> datas = new ArrayList<>();

    /**
     * One row of the list: name is the text shown and t is the object handed back on click.
     * position is stored but never read by this popup, because clicks report the adapter position.
     */
    public static class Data<T> {
        public String name;//显示的文字
        public int position;//当前位置
        public T t;//绑定的数据

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public T getT() {
            return t;
        }

        public void setT(T t) {
            this.t = t;
        }
    }

    @Override
    public void onViewCreated(View contentView) {
        mRecyclerView = contentView.findViewById(R.id.mRecyclerView);
        initRecyclerView();
    }


    public PopupArrow(Context context) {
        super(context);
        setContentView(R.layout.popup_arrow);
    }

    /**
     * The adapter starts with a copy of datas as it is at this moment.
     */
    private void initRecyclerView() {
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new MineAdapter(getContext(), datas);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Replaces the items rather than appending to them. The adapter's list is refilled directly
     * instead of through MineAdapter.setDatas, so the redraw is triggered here. A null list throws
     * from addAll.
     */
    public void setData(List<Data> data) {
        datas.clear();
        datas.addAll(data);
        mAdapter.datas.clear();
        mAdapter.datas.addAll(datas);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Forwards to the adapter, so it also needs onViewCreated to have run. Without a listener, row
     * taps neither dismiss the popup nor report anything.
     */
    public void setListener(Listener listener) {
        mAdapter.setListener(listener);
    }

    /**
     * The popup and adapter use raw types, so T is unchecked and the listener receives whatever
     * object each Data holds in t.
     */
    public interface Listener<T> {
        void itemClickListener(T t, int position);
    }

    public class MineAdapter extends RecyclerView.Adapter<MineViewHolder> {
        private Context mContext;
        private List<Data> datas = new ArrayList<>();
        private Listener mListener;

        public MineAdapter(Context context, List<Data> list) {
            mContext = context;
            datas.addAll(list);
        }

        public void setListener(Listener listener) {
            this.mListener = listener;
        }

        public void setDatas(List<Data> list) {
            datas.clear();
            datas.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public MineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.item_text_list, parent, false);
            return new MineViewHolder(v);
        }

        @Override
        public void onBindViewHolder(final MineViewHolder holder, final int position) {
            holder.tvTitle.setText(datas.get(position).getName());
            // position is captured when the row is bound. Every change goes through
            // notifyDataSetChanged, which rebinds all rows, so each click still matches its row.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        // The popup is dismissed before the callback runs, so the listener sees it
                        // already closed.
                        dismiss();
                        mListener.itemClickListener(datas.get(position).t, position);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return datas.size();
        }
    }

    @Override
    protected Animation onCreateShowAnimation(int width, int height) {
        return AnimationHelper.asAnimation().withAlpha(AlphaConfig.IN).toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation(int width, int height) {
        return AnimationHelper.asAnimation().withAlpha(AlphaConfig.OUT).toDismiss();
    }

    class MineViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;

        public MineViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
        }
    }
}
