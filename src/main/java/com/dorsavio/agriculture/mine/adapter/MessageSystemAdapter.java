/*
 * Binds system messages through data binding and marks the first and last rows, so the layout can
 * show a top or bottom element on them. These flags are written onto the Message itself before it
 * is bound.
 */
package com.dorsavio.agriculture.mine.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.databinding.ItemSystemMessageBinding;
import com.dorsavio.agriculture.mine.bean.Message;

public class MessageSystemAdapter extends BaseQuickAdapter<Message, BaseDataBindingHolder<ItemSystemMessageBinding>> {

    public MessageSystemAdapter() {
        super(R.layout.item_system_message);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemSystemMessageBinding> holder, Message item) {
        ItemSystemMessageBinding binding = holder.getDataBinding();

        if (binding != null) {
            // The last position gets the bottom flag; with one item that row gets both flags.
            if(getData().size()>0  && holder.getLayoutPosition() == getData().size()-1){
                item.setShowBottom(View.VISIBLE);
            }else {
                item.setShowBottom(View.GONE);
            }

            if(holder.getLayoutPosition() == 0){
                item.setShowTop(View.VISIBLE);
            }else {
                item.setShowTop(View.GONE);
            }

            // Binding runs only after both flags are set, so the layout reads current values.
            binding.setMessage(item);
            // Applies the binding now, so a recycled row does not show the previous message for a
            // frame.
            binding.executePendingBindings();
        }
    }
}
