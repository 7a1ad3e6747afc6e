/*
 * Binds a two-level list of task types with prices. Each parent row shows its name and unit price
 * under a themed line, and holds a nested TaskTypePriceChildAdapter for its child types. A click
 * on a child is forwarded to the listener with the parent position, the child index and the child
 * adapter, so the caller can act on that child and refresh its list.
 */
package com.dorsavio.agriculture.task.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.source.bean.Operate;
import com.dorsavio.agriculture.util.MoneyUtil;
import com.dorsavio.agriculture.util.ThemUtil;

import java.util.List;

public class TaskTypePriceAdapter extends BaseQuickAdapter<Operate, BaseViewHolder>{

    /**
     * Optional. While it is null, child clicks are ignored.
     */
    private AdapterListener mAdapterListener;

    public void setAdapterListener(AdapterListener mAdapterListener) {
        this.mAdapterListener = mAdapterListener;
    }

    public TaskTypePriceAdapter(List<Operate> data) {
        super(R.layout.item_task_type_price, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Operate item) {
        helper.setBackgroundColor(R.id.line, ThemUtil.getThemColor());
        helper.setText(R.id.tvTypeName, item.getName());
        // The price shows only when both the unit price and the unit are present and non-empty.
        // The text is the converted amount, then "元/", then the unit. Otherwise the field is
        // cleared.
        if(item.getExtra() != null && item.getExtra().getUnit_price() != null && !"".equals(item.getExtra().getUnit_price())
                && item.getExtra().getUnit() != null && !"".equals(item.getExtra().getUnit())){
            helper.setText(R.id.tvMoney, MoneyUtil.dvideToYuan(item.getExtra().getUnit_price()) + "元/" + item.getExtra().getUnit());
        } else{
            helper.setText(R.id.tvMoney, "");
        }

        // Captured at bind time. A click reports the position the row had when it was last bound,
        // not its position at click time.
        int farent = helper.getLayoutPosition();

        RecyclerView mRecyclerView = (RecyclerView) helper.getView(R.id.mRecyclerView);
        // A new layout manager and child adapter are created on every bind, built over
        // item.getChild().
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        TaskTypePriceChildAdapter mChildAdapter = new TaskTypePriceChildAdapter(item.getChild());
        mRecyclerView.setAdapter(mChildAdapter);

        mChildAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(mAdapterListener != null){
                    mAdapterListener.add(farent, position, mChildAdapter);
                }
            }
        });
    }

    /**
     * farent is the parent row position and child is the index within that parent's children.
     */
    public interface AdapterListener{
        void add(int farent,int child, TaskTypePriceChildAdapter mChildAdapter);
    }
}
