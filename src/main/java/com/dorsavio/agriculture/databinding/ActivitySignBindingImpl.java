/*
 * Binds a layout with seventeen mapped views to its parent binding class, with no bound
 * expressions of its own. A static table maps view ids to slots in an array, and the constructor
 * fills that array through mapBindings and passes the slots to the parent by position. The
 * included title binding in slot 1 is the only observed field. mDirtyFlags is guarded by the
 * instance lock: invalidateAll and title changes set bits, and executeBindings clears them and
 * then runs the title's pending work.
 */
package com.dorsavio.agriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySignBindingImpl extends ActivitySignBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, and its include puts title_common_bind into slot 1.
        // sViewsWithIds fills slots 2 to 16, so the array needs 17 entries.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"title_common_bind"},
            new int[] {1},
            new int[] {com.dorsavio.agriculture.R.layout.title_common_bind});
        // These ids carry no expressions but still need fields; mapBindings finds each view by id
        // and stores it at the given slot, for example etName at bindings[2].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.etName, 2);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.llHome, 3);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.tvHomeName, 4);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.llRoom, 5);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.tvRoom, 6);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.llTaskType, 7);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.tvTaskType, 8);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.tvTaskUnitMoney, 9);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.etTaskNum, 10);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.tvTaskUnit, 11);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.tvMoneyOut, 12);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.tvMoneyIn, 13);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.tvMoney, 14);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.etDesc, 15);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.photo, 16);
    }
    // dirty flags; all bits set until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings has to run before the parent constructor, so it is computed inside the this(...)
     * call; its 17 must match the slot count given to sIncludes.
     */
    public ActivitySignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, and it covers only title as field 0. Views follow the
        // parent constructor's order, not slot order, so bindings[15] (etDesc) comes first and
        // bindings[2] (etName) comes second.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[16]
            , (com.dorsavio.agriculture.databinding.TitleCommonBindBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (com.common.widgets.ShapeTextView) bindings[13]
            , (com.common.widgets.ShapeTextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried for mapping; setRootTag then stores this binding on the
        // root so it can be found again from the view.
        this.mboundView0.setTag(null);
        // Marks title as a child of this binding, so its rebinds run from this binding's
        // executeBindings.
        setContainedBinding(this.title);
        setRootTag(root);
        // Schedules the first bind pass right after construction.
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
    /**
     * Field id 0 sets bit 0x1 and returns true, so a rebind follows; other field ids leave the
     * flags alone and return false.
     */
    private boolean onChangeTitle(com.dorsavio.agriculture.databinding.TitleCommonBindBinding Title, int fieldId) {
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
