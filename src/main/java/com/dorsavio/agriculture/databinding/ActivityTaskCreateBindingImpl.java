/*
 * Binds the task-creation layout to typed view fields and forwards rebinding to an included title
 * layout. The public constructor walks the inflated tree into a 20-slot array. The private
 * constructor casts that array into fields and schedules a first rebind. One long of dirty bits,
 * guarded by synchronized(this), ties the rest together: onChangeTitle and invalidateAll set bits,
 * hasPendingBindings reads them, and executeBindings clears them and runs the title's pending
 * bindings.
 */
package com.dorsavio.agriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsavio.agriculture.R;

public class ActivityTaskCreateBindingImpl extends ActivityTaskCreateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 20 slots are the root (slot 0), the included title_common_bind layout stored as a
        // nested binding (slot 1), and the 18 id views from sViewsWithIds in slots 2 to 19, e.g.
        // etTaskName in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"title_common_bind"},
            new int[] {1},
            new int[] {R.layout.title_common_bind});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etTaskName, 2);
        sViewsWithIds.put(R.id.llStartTime, 3);
        sViewsWithIds.put(R.id.tvStartTime, 4);
        sViewsWithIds.put(R.id.llEndTime, 5);
        sViewsWithIds.put(R.id.tvEndTime, 6);
        sViewsWithIds.put(R.id.llHome, 7);
        sViewsWithIds.put(R.id.tvHomeName, 8);
        sViewsWithIds.put(R.id.mRoomRecyclerView, 9);
        sViewsWithIds.put(R.id.tvAddRoom, 10);
        sViewsWithIds.put(R.id.llTaskType, 11);
        sViewsWithIds.put(R.id.tvTaskType, 12);
        sViewsWithIds.put(R.id.tvTaskUnitMoney, 13);
        sViewsWithIds.put(R.id.etTaskNum, 14);
        sViewsWithIds.put(R.id.tvTaskUnit, 15);
        sViewsWithIds.put(R.id.tvMoneyOut, 16);
        sViewsWithIds.put(R.id.tvMoneyIn, 17);
        sViewsWithIds.put(R.id.tvMoney, 18);
        sViewsWithIds.put(R.id.etDesc, 19);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTaskCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityTaskCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the observed local fields, which here is only the title, watched as field
        // id 0 in onFieldChange. Each cast must use the slot sViewsWithIds gives that id; a wrong
        // index puts another view in the field or throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.dorsavio.agriculture.databinding.TitleCommonBindBinding) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (com.common.widgets.ShapeTextView) bindings[17]
            , (com.common.widgets.ShapeTextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout marker used by the tree walk; setRootTag then stores this
        // binding on the root so it can be found from the view.
        this.mboundView0.setTag(null);
        setContainedBinding(this.title);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value of mDirtyFlags is replaced
        // by the 0x4 full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The title is invalidated too, because executeBindings only delegates to it.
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
        // Only id 5 is accepted, and its value is cast to TaskCreateViewMode, so a value of
        // another type throws ClassCastException. Any other id changes nothing and returns false.
        if (5 == variableId) {
            setViewModel((com.dorsavio.agriculture.task.mvvm.TaskCreateViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorsavio.agriculture.task.mvvm.TaskCreateViewMode ViewModel) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.mViewModel = ViewModel;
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
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Example: starting from 0, a title change makes the flags 0x1, so
                        // hasPendingBindings returns true until executeBindings resets them.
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
            // The bits are reset before the title runs, so a change raised during that run sets a
            // fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
