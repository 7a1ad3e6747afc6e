/*
 * Implements the video playback binding by pulling its views out of one pass over the inflated
 * tree, using fixed slot numbers. The only binding it maintains is the included title.
 * `mDirtyFlags` holds bit `0x1` for title changes and bit `0x2` for a forced full refresh. The
 * constructor registers the title as a child, tags the root, and calls `invalidateAll`, which
 * schedules the first pass. Each `executeBindings` then clears the flags and runs the title's
 * pending bindings.
 */
package com.dorsavio.agriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityLechengVideoPlayBindingImpl extends ActivityLechengVideoPlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 slots: 0 is the root, 1 is the title include, and 2 to 18 are the views with ids
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"title_common_bind"},
            new int[] {1},
            new int[] {com.dorsavio.agriculture.R.layout.title_common_bind});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.llPlay, 2);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.flPlayWindow, 3);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.rlLoading, 4);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.pbLoading, 5);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.tvLoadingMsg, 6);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.ivEmpty, 7);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.ivPlay, 8);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.ivSound, 9);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.ivPlayStyle, 10);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.ivPhoto, 11);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.ivVideo, 12);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.ivScreen, 13);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.llOperate, 14);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.llTime, 15);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.ivTime, 16);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.tvTime, 17);
        // `mTimerShaftBar` takes the last slot, 18. The highest slot must stay one less than the
        // 19 declared above.
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.mTimerShaftBar, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLechengVideoPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 19-entry array from the tree and passes it to the private constructor, which
        // casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityLechengVideoPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order. For example, `ivEmpty` comes
        // second and is read from slot 7, which is where `sViewsWithIds` put `R.id.ivEmpty`.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (com.common.timeshaftbar.TimerShaftBar) bindings[18]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.dorsavio.agriculture.databinding.TitleCommonBindBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root layout once lookup is done.
        this.mboundView0.setTag(null);
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit `0x2`, dropping any pending title bit, because
                // the title is invalidated on its own next.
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
        // The title keeps separate flags, so a pending title pass counts as pending work even when
        // this binding's flags are zero.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included title's lifecycle matched to this binding's lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title binding. Unknown ids return false, so no rebind is
                // scheduled for them.
                return onChangeTitle((com.dorsavio.agriculture.databinding.TitleCommonBindBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.dorsavio.agriculture.databinding.TitleCommonBindBinding Title, int fieldId) {
        // Only a whole-object change (field id 0) marks bit `0x1` and asks for a rebind.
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
            // Clearing under the lock before running means that changes arriving mid-pass set new
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Title
        flag 1 (0x2L): null
    flag mapping end*/
}
