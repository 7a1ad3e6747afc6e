/*
 * Binds the planting entry form. The root linear layout holds an included title binding and
 * sixteen id'd views: labels, edit fields, plain views and a save button. The constructor maps the
 * tree into an 18-slot array, passes each slot to the base constructor in field name order, links
 * the title include and marks everything dirty. With no bindable variable, the dirty mask has only
 * two flags: the title and the whole layout. executeBindings clears the mask and runs the title's
 * pending bindings.
 */
package com.dorsavio.agriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPlantingAddBindingImpl extends ActivityPlantingAddBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 slots: the root at 0, the title include at 1 and sixteen id'd views at 2 to 17.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The root at slot 0 holds one include, placed in slot 1 and inflated from the title
        // layout.
        sIncludes.setIncludes(0, 
            new String[] {"title_common_bind"},
            new int[] {1},
            new int[] {com.dorsavio.agriculture.R.layout.title_common_bind});
        // Slots follow the view order in the layout: type row first (2, 3), save button last (17).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.lineType, 2);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.tvType, 3);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.lineStartTime, 4);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.tvStartTime, 5);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.linePZ, 6);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.etType, 7);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.lineNum, 8);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.etNum, 9);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.tvUnit, 10);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.linePrice, 11);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.etPrice, 12);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.tvPrice, 13);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.lineMoney, 14);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.etMoney, 15);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.tvMoneyS, 16);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.tvSave, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPlantingAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 18 slots in one pass over the root; the count must match
        // IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityPlantingAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor, not the slots. For example, etMoney is taken
        // from slot 15, etNum from 9, the title from 1 and tvUnit from 10. The 1 means one
        // observed field, the title.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[7]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[2]
            , (com.dorsavio.agriculture.databinding.TitleCommonBindBinding) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (com.common.widgets.ShapeTextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root once it is mapped.
        this.mboundView0.setTag(null);
        // Links the title include as a child of this binding.
        setContainedBinding(this.title);
        setRootTag(root);
        // Runs after every field is set, so the scheduled rebind can reach all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) is the whole layout flag here, because there is no variable flag
                // before it. The title is reset by the next line.
                mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's mask under the lock, then the title's; either one being
            // non-zero means work is pending.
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
        // Gives the title include the same lifecycle owner.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title, the one field the constructor's count declares.
                return onChangeTitle((com.dorsavio.agriculture.databinding.TitleCommonBindBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.dorsavio.agriculture.databinding.TitleCommonBindBinding Title, int fieldId) {
        // Only field id 0 marks the title dirty (0x1) and returns true; other ids return false
        // with no change.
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
            // Reset first, so a change raised while the title runs sets a flag again for a later
            // pass.
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
