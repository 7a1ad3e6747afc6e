/*
 * Binds each Operate record to a row that shows only its name in the tvType text view.
 */
package com.dorsavio.agriculture.source.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.source.bean.Operate;

import java.text.SimpleDateFormat;
import java.util.List;

public class OperateAdapter extends BaseQuickAdapter<Operate, BaseViewHolder> {

    public OperateAdapter(List<Operate> data) {
        super(R.layout.item_operate, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Operate item) {

        // No other field of the Operate is bound, so rows differ only by this text.
        helper.setText(R.id.tvType,item.getName());
        SimpleDateFormat sf=new SimpleDateFormat("yyyy.MM.dd");
    }
}
