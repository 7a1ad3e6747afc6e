/*
 * Binds the task-detail layout's 33 id views and its included title layout, and forwards rebinding
 * to that title. The public constructor has mapBindings fill a 35-slot array from the include and
 * id tables. The private constructor casts each slot into the parent's fields in field-name order
 * and then calls invalidateAll. Dirty bits in one long, changed only under synchronized(this),
 * record pending work: onChangeTitle sets 0x1 and invalidateAll sets 0x2. hasPendingBindings reads
 * them along with the title's state, and executeBindings zeroes them and runs the title's
 * bindings.
 */
package com.dorsavio.agriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsavio.agriculture.R;

public class ActivityTaskDetailBindingImpl extends ActivityTaskDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 35 slots are the root (0), the title (1) and the 33 id views (2 to 34). The include
        // entry stores the title_common_bind layout found under the root as a nested binding in
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0, 
            new String[] {"title_common_bind"},
            new int[] {1},
            new int[] {R.layout.title_common_bind});
        // Slots are numbered in the order the ids are listed, e.g. tvHomeName is 2 and tvReceiveYQ
        // is 34; this order need not match field order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvHomeName, 2);
        sViewsWithIds.put(R.id.tvRoomName, 3);
        sViewsWithIds.put(R.id.tvTaskName, 4);
        sViewsWithIds.put(R.id.tvTaskType, 5);
        sViewsWithIds.put(R.id.tvPrice, 6);
        sViewsWithIds.put(R.id.tvNum, 7);
        sViewsWithIds.put(R.id.tvMoney, 8);
        sViewsWithIds.put(R.id.tvStartTime, 9);
        sViewsWithIds.put(R.id.tvEndTime, 10);
        sViewsWithIds.put(R.id.tvDesc, 11);
        sViewsWithIds.put(R.id.rlTaskmember, 12);
        sViewsWithIds.put(R.id.tvMember, 13);
        sViewsWithIds.put(R.id.mRecyclerView, 14);
        sViewsWithIds.put(R.id.rlFinish, 15);
        sViewsWithIds.put(R.id.pb, 16);
        sViewsWithIds.put(R.id.tvProgress, 17);
        sViewsWithIds.put(R.id.llUnuserDesc, 18);
        sViewsWithIds.put(R.id.tvUnuserDesc, 19);
        sViewsWithIds.put(R.id.llDesc, 20);
        sViewsWithIds.put(R.id.tvDescType, 21);
        sViewsWithIds.put(R.id.tvDescContent, 22);
        sViewsWithIds.put(R.id.llPhoto, 23);
        sViewsWithIds.put(R.id.photo, 24);
        sViewsWithIds.put(R.id.llRelease, 25);
        sViewsWithIds.put(R.id.tvDel, 26);
        sViewsWithIds.put(R.id.tvFinish, 27);
        sViewsWithIds.put(R.id.tvApplyDo, 28);
        sViewsWithIds.put(R.id.tvFinishOne, 29);
        sViewsWithIds.put(R.id.tvStop, 30);
        sViewsWithIds.put(R.id.tvStatusDesc, 31);
        sViewsWithIds.put(R.id.llReceive, 32);
        sViewsWithIds.put(R.id.tvReceiveFinish, 33);
        sViewsWithIds.put(R.id.tvReceiveYQ, 34);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTaskDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityTaskDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the title at field id 0. The casts follow
        // field-name order, so the indices jump, e.g. llDesc reads slot 20 and llPhoto reads slot
        // 23. Each index must match the id table, or the field gets the wrong view or a
        // ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.dorsavio.agriculture.databinding.TitleCommonBindBinding) bindings[1]
            , (com.common.widgets.ShapeTextView) bindings[28]
            , (com.common.widgets.ShapeTextView) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (com.common.widgets.ShapeTextView) bindings[27]
            , (com.common.widgets.ShapeTextView) bindings[29]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (com.common.widgets.ShapeTextView) bindings[33]
            , (com.common.widgets.ShapeTextView) bindings[34]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (com.common.widgets.ShapeTextView) bindings[31]
            , (com.common.widgets.ShapeTextView) bindings[30]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout marker the tree walk used; setRootTag then stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        setContainedBinding(this.title);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value of mDirtyFlags is replaced
        // by 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The title is invalidated too, because executeBindings does nothing here but run the
        // title's bindings.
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
        // Pending work in the nested title counts even when this binding's own bits are zero.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are handled: nothing is stored and true is returned for any id.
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
                // Only local field 0, the title, is watched; any other id returns false.
                return onChangeTitle((com.dorsavio.agriculture.databinding.TitleCommonBindBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.dorsavio.agriculture.databinding.TitleCommonBindBinding Title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Example: starting from 0, a title change gives 0x1; if it follows
                        // invalidateAll, the flags become 0x3. Either way hasPendingBindings
                        // returns true.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are cleared before the title runs, so a change reported during that run
            // leaves a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
