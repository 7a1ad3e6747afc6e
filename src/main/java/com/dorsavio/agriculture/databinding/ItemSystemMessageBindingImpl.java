/*
 * Fills an item_system_message row from its Message. setMessage stores the value, sets dirty bit
 * 0x1 and requests a rebind. executeBindings then reads the title, content, created_at and the two
 * show flags in one pass. It writes three texts and two visibilities. The dirty-flag word is
 * shared by setMessage and invalidateAll under the instance lock, and executeBindings takes a
 * snapshot of it and clears it.
 */
package com.dorsavio.agriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSystemMessageBindingImpl extends ItemSystemMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null: there are no includes, and every view is found by its binding tag,
        // not by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSystemMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0 and the five tagged views at 1 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSystemMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the tags. For example, viewTop is bindings[1] and viewBottom is
        // bindings[5], passed in the superclass's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears every binding tag the mapping used, so no view keeps a leftover marker.
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        this.viewBottom.setTag(null);
        this.viewTop.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the 0x2 bit, which the 0x3 mask in executeBindings treats like a new message.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id other than the message variable is refused, and false is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the generated id of the "message" variable
        if (3 == variableId) {
            setMessage((com.dorsavio.agriculture.mine.bean.Message) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No equality check is made, so passing the same object again still rebinds.
     */
    public void setMessage(@Nullable com.dorsavio.agriculture.mine.bean.Message Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of id 3, the message variable, before scheduling the
        // refresh.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * No local fields are observed, so edits inside a Message do not refresh the row until
     * setMessage or invalidateAll is called.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when message is null. 0 equals View.VISIBLE, so both marker views
        // show.
        int messageShowTop = 0;
        long dataCreated_at = 0;
        java.lang.String dataTitle = null;
        int messageShowBottom = 0;
        java.lang.String dataGetCreated_atGetTimeSecondToString3 = null;
        java.lang.String dataContent = null;
        com.dorsavio.agriculture.mine.bean.Message message = mMessage;

        // Either a new message (0x1) or a full invalidate (0x2) triggers the reads. For example,
        // after invalidateAll the flags are 0x2, and 0x2 & 0x3 is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                if (message != null) {
                    // read message.created_at
                    dataCreated_at = message.getCreated_at();
                    // read message.showTop
                    messageShowTop = message.getShowTop();
                    // read message.title
                    dataTitle = message.getTitle();
                    // read message.content
                    dataContent = message.getContent();
                    // read message.showBottom
                    messageShowBottom = message.getShowBottom();
                }
                // read TimeUtil.getSecondToString3(message.created_at)
                dataGetCreated_atGetTimeSecondToString3 = com.dorsavio.agriculture.util.TimeUtil.getSecondToString3(dataCreated_at*1000);
        }
        // Gates the view writes with the same mask, so nothing is touched when no bound value
        // changed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, dataContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dataGetCreated_atGetTimeSecondToString3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
            // The ints are passed straight to setVisibility, so the Message must supply
            // View.VISIBLE (0), INVISIBLE (4) or GONE (8).
            this.viewBottom.setVisibility(messageShowBottom);
            this.viewTop.setVisibility(messageShowTop);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
}
