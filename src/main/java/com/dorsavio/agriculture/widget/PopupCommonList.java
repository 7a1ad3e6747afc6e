/*
 * Shows a fading popup whose rows each hold one name from a shared list. setData fills the list,
 * and the RecyclerView adapter built in onViewCreated reads it. A tap on a row closes the popup
 * and then passes that row's item and position to the listener from setListener. Data given before
 * the adapter exists waits in the list and appears once the adapter is built.
 */
package com.dorsavio.agriculture.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.basepopup.BasePopupWindow;
import com.dorsavio.agriculture.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Popup list of names. Tapping a row closes the popup and reports the row and its position.
 */
public class PopupCommonList extends BasePopupWindow {

    /**
     * The popup owns this list: setData replaces its contents, not the reference, so the adapter
     * keeps reading the same list object.
     */
    private final List<Data> mDatas = new ArrayList<>();
    private Listener mListener;
    /**
     * Stays null until onViewCreated runs, which is why setData checks it before notifying.
     */
    private RecyclerView.Adapter<RecyclerView.ViewHolder> mAdapter;

    public static class Data {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public interface Listener {
        void itemClickListener(Data data, int position);
    }

    public PopupCommonList(Context context) {
        super(context);
        setContentView(R.layout.popup_common_list);
    }

    @Override
    public void onViewCreated(View contentView) {
        RecyclerView recyclerView = contentView.findViewById(R.id.rvPopupList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Inflating with the parent but not attaching lets the row take its layout params
                // from the RecyclerView, which then attaches the row itself.
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_popup_list, parent, false);
                return new RecyclerView.ViewHolder(v) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                TextView tv = holder.itemView.findViewById(R.id.tvPopupName);
                tv.setText(mDatas.get(position).getName());
                holder.itemView.setOnClickListener(v -> {
                    // The position is read when the tap happens rather than captured at bind time,
                    // because a bound holder can move. NO_POSITION means the row no longer maps to
                    // data, so that tap is ignored.
                    int pos = holder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The popup is dismissed before the listener runs, so the listener is called
                    // after dismissal has begun.
                    dismiss();
                    if (mListener != null) {
                        mListener.itemClickListener(mDatas.get(pos), pos);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return mDatas.size();
            }
        };
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Copies the items, so later changes to the caller's list don't reach the popup.
     */
    public void setData(List<? extends Data> data) {
        mDatas.clear();
        mDatas.addAll(data);
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    @Override
    protected Animation onCreateShowAnimation(int width, int height) {
        // Showing and dismissing are both 200 ms fades: opacity 0 to 1 on the way in, 1 to 0 on
        // the way out.
        Animation a = new AlphaAnimation(0f, 1f);
        a.setDuration(200);
        return a;
    }

    @Override
    protected Animation onCreateDismissAnimation(int width, int height) {
        Animation a = new AlphaAnimation(1f, 0f);
        a.setDuration(200);
        return a;
    }
}
