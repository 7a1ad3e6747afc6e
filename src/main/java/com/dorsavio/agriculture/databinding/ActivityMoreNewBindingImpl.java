/*
 * Binds the news list screen layout. The root linear layout holds an included title binding, a
 * search row, a refresh layout, a loading layout and a recycler view. The constructor maps the
 * inflated tree into an eight-slot array, passes the views to the base binding in its parameter
 * order, links the title include and marks everything dirty. A long bit mask, changed only under
 * this object's lock, records pending work. executeBindings clears it and runs the title's pending
 * bindings.
 */
package com.dorsavio.agriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMoreNewBindingImpl extends ActivityMoreNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root at 0, the title include at 1 and six id'd views at 2 to 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The include stored in slot 1 is inflated from the title layout and nested in the root at
        // slot 0.
        sIncludes.setIncludes(0, 
            new String[] {"title_common_bind"},
            new int[] {1},
            new int[] {com.dorsavio.agriculture.R.layout.title_common_bind});
        // Slot numbers follow each view's position in the layout, not the order of the constructor
        // parameters below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.llSearch, 2);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.etSearch, 3);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.ivTextDel, 4);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.mSmartRefreshLayout, 5);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.mLoadingLayout, 6);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.mRecyclerView, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMoreNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Unpacks the array from mapBindings in the private constructor; the size 8 must match the
        // IncludedLayouts size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMoreNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order: the edit text takes slot 3
        // and the loading layout takes slot 6, for example. The leading 1 means one observed
        // field, the title.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.common.widgets.LoadingLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (com.dorsavio.agriculture.databinding.TitleCommonBindBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root after mapping.
        this.mboundView0.setTag(null);
        // Makes this binding the title include's parent.
        setContainedBinding(this.title);
        setRootTag(root);
        // Called after all fields are assigned, so the rebind it requests can use every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) stands for the whole layout. The title is reset separately by its
                // own invalidateAll on the next line.
                mDirtyFlags = 0x4L;
        }
        title.invalidateAll();
        // Schedules executeBindings; it does not run synchronously here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags first, under the lock, then the child; either one being dirty means a
            // rebind is still due.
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
        // Only id 5 maps to the view model; any other id leaves the binding unchanged and returns
        // false.
        if (5 == variableId) {
            setViewModel((com.dorsavio.agriculture.mine.mvvm.viewmodel.NewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorsavio.agriculture.mine.mvvm.viewmodel.NewsViewModel ViewModel) {
        // Keeps the reference without raising a dirty flag or scheduling a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title include gets the same lifecycle owner as this binding.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title binding, the only observed field given by the
                // constructor's count of 1.
                return onChangeTitle((com.dorsavio.agriculture.databinding.TitleCommonBindBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.dorsavio.agriculture.databinding.TitleCommonBindBinding Title, int fieldId) {
        // A change with field id 0 sets flag 0x1 and asks for a rebind by returning true; other
        // ids return false.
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
            // Cleared before the child runs, so changes raised during the batch are kept for the
            // next pass.
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
