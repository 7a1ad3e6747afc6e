/*
 * Implements the edit-content binding: it finds the root, the included title and `etContent` by
 * slot number, and keeps the title binding in sync. A caller sets the activity variable through
 * `setVariable` or `setActivity`, which only store it. `mDirtyFlags` uses bit `0x1` for title
 * changes, `0x2` for the activity variable and `0x4` as the full-refresh bit. `executeBindings`
 * clears those flags and runs only the title's pending bindings; it never reads `mActivity`.
 */
package com.dorsavio.agriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityEditContentBindingImpl extends ActivityEditContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 is the included title and 2 is `etContent`. The same
        // number is passed to `mapBindings`.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"title_common_bind"},
            new int[] {1},
            new int[] {com.dorsavio.agriculture.R.layout.title_common_bind});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.etContent, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEditContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityEditContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes into `etContent` and slot 1 into `title`, matching the parent's parameter
        // order. The `1` is the single observed local field, the title.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (com.dorsavio.agriculture.databinding.TitleCommonBindBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit here is `0x4`, not `0x2`, because bit `0x2` is reserved for
                // the activity variable in this binding's flag layout.
                mDirtyFlags = 0x4L;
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
        // Only variable id 1 is routed to `setActivity`, with an unchecked cast. Any other id
        // returns false, which signals that this layout has no such variable.
        if (1 == variableId) {
            setActivity((com.dorsavio.agriculture.mine.activities.EditContentA) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.dorsavio.agriculture.mine.activities.EditContentA Activity) {
        // Stores the reference only. No dirty bit is set and no rebind is requested, since
        // `executeBindings` does not read the field.
        this.mActivity = Activity;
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
        if (fieldId == 0) {
            synchronized(this) {
                    // A whole-object change (field id 0) from the title sets bit `0x1` and returns
                    // true, so that a rebind is scheduled. Other field ids are ignored.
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
        // Flags were cleared just above, under the lock. The title's pending bindings are then run
        // synchronously as the only output of the pass.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Title
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
