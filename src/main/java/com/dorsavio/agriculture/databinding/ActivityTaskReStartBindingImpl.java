/*
 * Finds every view of activity_task_re_start, including the nested title header, and keeps the
 * header's binding in step with this one. The constructor maps the inflated tree into a 20-slot
 * array using the static include and id tables. It passes the slots to the superclass in parameter
 * order, then registers the title binding as a contained binding. The layout binds no expressions,
 * so each refresh pass only re-runs the title binding. The dirty-flag word records a title change
 * (0x1) or a full invalidate (0x2).
 */
package com.dorsavio.agriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsavio.agriculture.R;

public class ActivityTaskReStartBindingImpl extends ActivityTaskReStartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 20 is the number of slots: the root at 0, the included title at 1, and the id-found
        // views at 2 through 19. setIncludes on slot 0 says the root directly holds the
        // title_common_bind include, bound into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"title_common_bind"},
            new int[] {1},
            new int[] {R.layout.title_common_bind});
        // Maps views found by resource id to their slot in the bindings array. For example,
        // R.id.llStartTime lands in bindings[3], which the constructor passes on as the
        // llStartTime field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTaskName, 2);
        sViewsWithIds.put(R.id.llStartTime, 3);
        sViewsWithIds.put(R.id.tvStartTime, 4);
        sViewsWithIds.put(R.id.llEndTime, 5);
        sViewsWithIds.put(R.id.tvEndTime, 6);
        sViewsWithIds.put(R.id.tvHomeName, 7);
        sViewsWithIds.put(R.id.tvRoomName, 8);
        sViewsWithIds.put(R.id.tvTaskType, 9);
        sViewsWithIds.put(R.id.tvPrice, 10);
        sViewsWithIds.put(R.id.tvNum, 11);
        sViewsWithIds.put(R.id.tvUnit, 12);
        sViewsWithIds.put(R.id.tvMoney, 13);
        sViewsWithIds.put(R.id.rlTaskmember, 14);
        sViewsWithIds.put(R.id.tvMember, 15);
        sViewsWithIds.put(R.id.mRecyclerView, 16);
        sViewsWithIds.put(R.id.llUnuserDesc, 17);
        sViewsWithIds.put(R.id.tvUnuserDesc, 18);
        sViewsWithIds.put(R.id.tvTaskDesc, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTaskReStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityTaskReStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class that one local field is observed: the title binding, at local
        // id 0, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.dorsavio.agriculture.databinding.TitleCommonBindBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that the mapping step used to find the root. setRootTag below then stores
        // this binding on the root view.
        this.mboundView0.setTag(null);
        // Makes the title binding send its rebind requests through this binding, so one refresh
        // pass covers the header as well.
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites any pending flags with 0x2, the full-invalidate bit. It then invalidates the
     * title too, so the next pass also refreshes the header.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's flags are non-zero or the title has its own. Checking
     * only the flags would miss header updates.
     */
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

    // This layout declares no variables; every id is accepted.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Forwards the owner so the included header follows the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the title binding. Any other id is ignored and reported as unchanged.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.dorsavio.agriculture.databinding.TitleCommonBindBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets flag 0x1 and returns true to request a rebind. Any other field id from
     * the title is reported as not handled.
     */
    private boolean onChangeTitle(com.dorsavio.agriculture.databinding.TitleCommonBindBinding TitleCommonBind, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are cleared before the title's bindings run. A change that arrives during the run
     * then sets fresh flags and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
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
