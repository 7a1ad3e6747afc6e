/*
 * RecyclerView adapter that shows contact names, each with an invite button, plus index lookups
 * for a letter sidebar. setData replaces the adapter's own list and refreshes every row. A tap on
 * invite reports the row position to the ITListener. getSectionForPosition and
 * getPositionForSection map between rows and the first character of each item's letters.
 */
package com.dorsavio.agriculture.base.photoList;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavio.agriculture.R;

import java.util.ArrayList;
import java.util.List;

public class AdapterPhoto extends RecyclerView.Adapter<AdapterPhoto.ViewHolder> {

    /**
     * The adapter's own list; setData copies entries in, so later changes to the caller's list
     * show only after another setData.
     */
    private List<PhoneDto> mPhoneList = new ArrayList<>();

    private ITListener mItListener;

    public interface ITListener {
        void itemInviteListener(int position);
    }

    private Context mContext;

    public AdapterPhoto(Context context) {
        this.mContext = context;
    }

    public void setData(List<PhoneDto> cityList) {
        mPhoneList.clear();
        this.mPhoneList.addAll(cityList);
        notifyDataSetChanged();
    }

    /**
     * Must be set before any invite tap, since onClick calls it without a null check.
     */
    public void setListener(ITListener ITListener) {
        mItListener = ITListener;
    }

    @Override
    public AdapterPhoto.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_photo_list_book, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.mTvName.setText(mPhoneList.get(position).getName());
        holder.mTvInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time.
                mItListener.itemInviteListener(position);
            }
        });
    }

    /**
     * 获取列表中首字母的ASCII值
     */
    public int getSectionForPosition(int position) {
        // Returns the character code, for example "B" gives 66; empty letters make charAt throw.
        return mPhoneList.get(position).getLetters().charAt(0);
    }

    /**
     * 根据首字母获取其在列表中第一次出现的位置，没有则返回-1
     */
    public int getPositionForSection(int section) {
        // Linear scan that uppercases each item's letters, so section 'C' (67) matches a row
        // starting with "c" or "C". The result is the first row of a group only when the list is
        // sorted by letter.
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = mPhoneList.get(i).getLetters().toUpperCase();
            char firstChar = sortStr.charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return mPhoneList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView mTvName;
        private final TextView mTvInvite;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvInvite = itemView.findViewById(R.id.tv_invite);
        }
    }
}
