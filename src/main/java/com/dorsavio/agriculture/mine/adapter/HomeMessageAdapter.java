/*
 * Banner adapter that shows the title of each Message as a single line of text in
 * item_home_message.
 */
package com.dorsavio.agriculture.mine.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.banner.adapter.BannerAdapter;
import com.common.banner.util.BannerUtils;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.mine.bean.Message;

import java.util.List;

public class HomeMessageAdapter extends BannerAdapter<Message, HomeMessageAdapter.MineHolder> {
    public HomeMessageAdapter(List<Message> mDatas) {
        super(mDatas);
    }

    @Override
    public HomeMessageAdapter.MineHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Each banner page inflates item_home_message through BannerUtils.
        return new MineHolder(BannerUtils.getView(parent, R.layout.item_home_message));
    }

    @Override
    public void onBindView(MineHolder holder, Message data, int position, int size) {
        // Only the title is bound; position and size are not used.
        holder.message.setText(data.getTitle());
    }

    /**
     * Holds the one TextView looked up once per inflated view.
     */
    class MineHolder extends RecyclerView.ViewHolder {

        public TextView message;

        public MineHolder(View itemView) {
            super(itemView);
            message = itemView.findViewById(R.id.message);
        }
    }
}
