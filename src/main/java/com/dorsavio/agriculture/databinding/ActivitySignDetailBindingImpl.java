/*
 * Connects the sign-detail layout's mapped views to its parent binding and observes the included
 * title as its single field. mapBindings fills a 12-slot array from the static include and id
 * tables. The constructor then passes the slots to the parent in its parameter order, not in slot
 * order. Dirty state lives in mDirtyFlags under the instance lock: invalidateAll or a title change
 * sets bits, and executeBindings clears them and only runs the title's pending bindings, because
 * no view here has an expression.
 */
package com.dorsavio.agriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySignDetailBindingImpl extends ActivitySignDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root at slot 0 holds the include that puts title_common_bind in slot 1. The ten ids
        // below take slots 2 to 11, so 12 slots in all.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"title_common_bind"},
            new int[] {1},
            new int[] {com.dorsavio.agriculture.R.layout.title_common_bind});
        // Each id is looked up under the root and its view is stored at the given slot, for
        // example tvTaskName at bindings[2].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.tvTaskName, 2);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.tvTime, 3);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.tvHomeName, 4);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.tvRoomName, 5);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.tvTaskType, 6);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.tvPrice, 7);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.tvNum, 8);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.tvMoney, 9);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.tvDesc, 10);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.photo, 11);
    }
    // dirty flags; all bits set until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySignDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Computes the slot array as an argument, because Java needs the parent constructor to run
        // first; the 12 must agree with sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySignDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes photo first, so bindings[11] leads. tvTaskName, at slot 2, is passed
        // ninth, matching the parent's tvTaskName parameter.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[11]
            , (com.dorsavio.agriculture.databinding.TitleCommonBindBinding) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the mapping tag from the root; setRootTag below then ties this binding to the root
        // view.
        this.mboundView0.setTag(null);
        // Makes title a child binding so its updates run through this binding.
        setContainedBinding(this.title);
        setRootTag(root);
        // Requests the first bind once every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    private boolean onChangeTitle(com.dorsavio.agriculture.databinding.TitleCommonBindBinding Title, int fieldId) {
        // Only field id 0 counts as a change: it sets bit 0x1 and returns true, while any other
        // fieldId is ignored.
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }
}
