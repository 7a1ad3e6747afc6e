/*
 * Shows variety choices as rows with a name and an icon, and makes the clicked row the only one
 * marked as selected. A click first gives the clicked VarietiesBean to the ITListener. It then
 * clears every item's select flag, sets the flag on the clicked item and redraws all rows.
 * onBindViewHolder turns each bean's select flag into the selected state of the row's
 * LinearLayout, so the highlight follows the data and not leftover view state.
 */
package com.dorsavio.agriculture.ground.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavio.agriculture.Constants;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.view.RoundImageView;
import com.dorsavio.agriculture.ground.bean.InfoVarieties;
import com.dorsavio.agriculture.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class AdapterDialogProduct extends RecyclerView.Adapter<AdapterDialogProduct.ViewHolder> {


    /**
     * addAll copies references, so setSelect changes the bean objects themselves, and the caller's
     * list holds those same objects.
     */
    private List<InfoVarieties.VarietiesBean> mVarietiesBeanList = new ArrayList<>();
    private Context mContext;
    private ITListener mListener;

    public void setListener(ITListener listener) {
        this.mListener = listener;
    }


    /**
     * Flags already set on the given beans are shown as they are; setData does not reset any
     * selection.
     */
    public void setData(List<InfoVarieties.VarietiesBean> varietiesBeanList) {
        mVarietiesBeanList.clear();
        mVarietiesBeanList.addAll(varietiesBeanList);
        notifyDataSetChanged();
    }

    public AdapterDialogProduct(Context context) {
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_product_dialog, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder,final int position) {
        holder.mTvProductName.setText(mVarietiesBeanList.get(position).getName());

        //图片
        GlideUtil.displayImage(mContext, Constants.getImageUrl(mVarietiesBeanList.get(position).getIcon()), holder.mImgProduct);

        //点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击后把品种数据传入
                mListener.itemListener(mVarietiesBeanList.get(position));
                // Clearing every flag first is what keeps the selection single. For example, with
                // rows 0 to 3 and row 1 selected, a click on row 3 sets row 1 to false and row 3
                // to true.
                for (int i = 0; i < mVarietiesBeanList.size(); i++) {
                    mVarietiesBeanList.get(i).setSelect(false);
                }
                mVarietiesBeanList.get(position).setSelect(true);

                // A full redraw is needed because both the old and the new selected row change
                // their look.
                notifyDataSetChanged();
            }
        });
        // Both branches set the state, because a recycled row would otherwise keep the selected
        // look of the item it showed before.
        if (mVarietiesBeanList.get(position).isSelect()) {
            holder.mLinProduct.setSelected(true);
        }else {
            holder.mLinProduct.setSelected(false);
        }
    }

    @Override
    public int getItemCount() {
        return mVarietiesBeanList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView mTvProductGround;
        private final RoundImageView mImgProduct;
        private final TextView mTvProductName;
        private final LinearLayout mLinProduct;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvProductGround = itemView.findViewById(R.id.tv_product_ground);
            mImgProduct = itemView.findViewById(R.id.img_product);
            mTvProductName = itemView.findViewById(R.id.tv_product_name);
            mLinProduct = itemView.findViewById(R.id.lin_product);
        }
    }

    public interface ITListener {
        void itemListener(InfoVarieties.VarietiesBean varietiesBean);
    }
}
