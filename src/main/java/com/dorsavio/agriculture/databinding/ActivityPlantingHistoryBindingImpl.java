/*
 * Binds activity_planting_history, whose only bound part is the included title. The refresh
 * layout, loading layout and recycler view are located once and then only exposed. The constructor
 * maps five slots from the root and casts them into the superclass fields. invalidateAll and title
 * changes set bits that executeBindings clears before it reruns the title's bindings.
 */
package com.dorsavio.agriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPlantingHistoryBindingImpl extends ActivityPlantingHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root LinearLayout, 1 is the title include, and 2 to 4 are the views
        // located by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"title_common_bind"},
            new int[] {1},
            new int[] {com.dorsavio.agriculture.R.layout.title_common_bind});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.mSmartRefreshLayout, 2);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.mLoadingLayout, 3);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.mRecyclerView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPlantingHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the five slots in a single walk of the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPlantingHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order differs from slot order here: the LoadingLayout is slot 3, the
        // RecyclerView slot 4 and the refresh layout slot 2.
        super(bindingComponent, root, 1
            , (com.common.widgets.LoadingLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.dorsavio.agriculture.databinding.TitleCommonBindBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root carries a binding tag that needs clearing, because the other views were
        // found by id.
        this.mboundView0.setTag(null);
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x2 is the invalidate-all bit, while title changes use 0x1.
                mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts any id and stores nothing, because this binding has no variable fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.dorsavio.agriculture.databinding.TitleCommonBindBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change to the whole title (field id 0) sets bit 0x1. Any other field id returns false.
     */
    private boolean onChangeTitle(com.dorsavio.agriculture.databinding.TitleCommonBindBinding Title, int fieldId) {
        // 0 is the "all properties" field id
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit at once, since there are no own expressions that depend on which
            // bit was set.
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
