/*
 * Fills an item_news row from its News value. setData stores the value, sets dirty bit 0x1 and
 * asks for a rebind. The refresh pass in executeBindings then reads the title and created_at and
 * writes the title and a formatted time into the two text views. The icon view is only located,
 * never written here. setData and invalidateAll both feed the dirty-flag word under the instance
 * lock, and executeBindings takes a snapshot of it and clears it.
 */
package com.dorsavio.agriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsavio.agriculture.R;

public class ItemNewsBindingImpl extends ItemNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the icon is found by id, in slot 3. tvName and tvTime are found through binding
        // tags in slots 1 and 2, which is why the constructor clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0, tvName at 1, tvTime at 2 and ivIcon at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observed local fields, changes inside a News object do not trigger a rebind. Only
        // a new setData call or invalidateAll does.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags used to locate these views. ivIcon was found by id and has no
        // such tag to clear.
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the full-invalidate bit, 0x2, which executeBindings' 0x3 mask treats like a data
     * change.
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
     * Returns false for any id other than the data variable, so callers can tell the variable was
     * not accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the generated id of the "data" variable
        if (2 == variableId) {
            setData((com.dorsavio.agriculture.mine.bean.News) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Passing the same object again still triggers a rebind, since no equality check is made.
     */
    public void setData(@Nullable com.dorsavio.agriculture.mine.bean.News Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of id 2, the data variable, before scheduling the refresh.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setData that runs during this pass
        // then sets fresh flags for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        java.lang.String dataGetCreated_atGetTimeSecondToString3 = null;
        com.dorsavio.agriculture.mine.bean.News data = mData;
        // Held as a long, so the *1000 below uses 64-bit arithmetic. For example, 3,000,000
        // becomes 3,000,000,000, which is past the int limit of 2,147,483,647 yet fits here.
        long dataCreated_at = 0;

        // Mask 0x3 covers both a new data value (0x1) and a full invalidate (0x2). After setData
        // alone, dirtyFlags is 0x1, and 0x1 & 0x3 is non-zero, so both texts are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, the title stays null and created_at stays 0. The name is then
                // cleared and the time is formatted from 0.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.created_at
                    dataCreated_at = data.getCreated_at();
                }
                // read TimeUtil.getSecondToString3(data.created_at)
                dataGetCreated_atGetTimeSecondToString3 = com.dorsavio.agriculture.util.TimeUtil.getSecondToString3(dataCreated_at*1000);
        }
        // The same mask gates the view writes, so the text views are touched only when a bound
        // value may have changed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dataGetCreated_atGetTimeSecondToString3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
