/*
 * Binds the activity_planting_do layout, which has no variables or expressions of its own, so its
 * only work at run time is keeping the included title binding current. The constructor maps the
 * view tree into twenty slots and casts them into the superclass fields. After that, the bits in
 * mDirtyFlags record only that everything or the title was invalidated. executeBindings clears the
 * bits and runs the title's bindings, and hasPendingBindings reports work left in either binding.
 */
package com.dorsavio.agriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPlantingDoBindingImpl extends ActivityPlantingDoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: 0 is the root LinearLayout, 1 is the included title, and 2 to 19 are the
        // views located by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // The title_common_bind layout, included directly under the root, is placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"title_common_bind"},
            new int[] {1},
            new int[] {com.dorsavio.agriculture.R.layout.title_common_bind});
        // None of these views carries an expression, so each one is found by its id alone.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.etNum, 2);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.tvUnit, 3);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.tvSYNum, 4);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.etPrice, 5);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.tvPrice, 6);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.llTime, 7);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.tvTime, 8);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.llPeople, 9);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.tvPeople, 10);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.llName, 11);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.tvName, 12);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.llLevel, 13);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.tvLevel, 14);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.llGo, 15);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.tvGo, 16);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.llDesc, 17);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.tvDesc, 18);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.tvSure, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPlantingDoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all twenty slots in a single walk of the view tree, and the private
        // constructor then unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityPlantingDoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, the title. Casts follow the superclass parameter
        // order, not slot order: the first two arguments are slots 2 and 5, the two EditTexts.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (com.dorsavio.agriculture.databinding.TitleCommonBindBinding) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.common.widgets.ShapeTextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root carried a binding tag that needs clearing, because every other view was
        // found by id.
        this.mboundView0.setTag(null);
        setContainedBinding(this.title);
        setRootTag(root);
        // Sets the invalidate-all bit so that the first pass also rebinds the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x2 is the invalidate-all bit, flag 1 in the mapping below, while title
                // changes use 0x1.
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
     * Reports every id as accepted and stores nothing, because this binding has no variable
     * fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The owner is also passed to the included title, which keeps its own owner.
     */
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
     * A change to the whole title (field id 0) sets bit 0x1 and asks for a rebind. Any other field
     * id returns false.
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
            // All bits are cleared without being read, because there are no expressions of its own
            // to choose between.
            mDirtyFlags = 0;
        }
        // The title's pending bindings run on every pass, whichever bit triggered it.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
