/*
 * Implements the camera-detail binding by locating each view in the inflated tree by a fixed slot
 * number and passing it to the abstract parent. The only binding it keeps up to date is the nested
 * title binding. `mDirtyFlags` records pending work: bit `0x1` is set when the title reports a
 * change, and `invalidateAll` sets bit `0x2` to force a full pass. `executeBindings` clears the
 * flags and runs the title's pending bindings. No other view is written, because nothing in this
 * layout is bound to a variable.
 */
package com.dorsavio.agriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityDeviceCameraDetailBindingImpl extends ActivityDeviceCameraDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 24 is the total slot count: slot 0 is the root, slot 1 is the included title, and slots
        // 2 to 23 are the views with ids listed below. This number must equal the array size
        // passed to `mapBindings`.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // Declares that the root (slot 0) contains one included layout whose binding goes into
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"title_common_bind"},
            new int[] {1},
            new int[] {com.dorsavio.agriculture.R.layout.title_common_bind});
        // Maps each view id to its slot in the bindings array. Slot numbers must stay unique and
        // below 24, or `mapBindings` would overwrite or overflow a slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.llPlay, 2);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.flPlayWindow, 3);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.rlLoading, 4);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.pbLoading, 5);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.tvLoadingMsg, 6);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.ivPlay, 7);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.ivSound, 8);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.ivHDSD, 9);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.ivPhoto, 10);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.ivVideo, 11);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.ivScreen, 12);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.llOther, 13);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.llHF, 14);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.llPTZControl, 15);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.ffContent, 16);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.rlTC, 17);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.img, 18);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.tvName, 19);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.tvStatus, 20);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.video, 21);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.ffPTZControl, 22);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.mLcCloudRudderView, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDeviceCameraDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // `mapBindings` walks the view tree once and fills an array of 24 entries: views by id
        // from `sViewsWithIds`, and the title binding from `sIncludes`.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceCameraDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The `1` is the count of observed local fields: the title binding, watched as local field
        // 0. The casts pick slots to match the parent's parameter order. For example, the first
        // argument, `ffContent`, is read from slot 16 because `sViewsWithIds` put `R.id.ffContent`
        // at 16.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (com.common.widgets.LcCloudRudderView) bindings[23]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.dorsavio.agriculture.databinding.TitleCommonBindBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.FrameLayout) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root layout so that it does not stay on the view after lookup.
        this.mboundView0.setTag(null);
        // Registers the title binding as a child, so that its changes reach `onFieldChange` and
        // its lifecycle and invalidation follow this binding.
        setContainedBinding(this.title);
        // Stores this binding on the root view, so that a later `bind` on the same view returns
        // this instance instead of building a new one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags with just the "everything" bit `0x2`. The title is
                // invalidated separately on the next line.
                mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if either this binding's flags are set or the title has
            // unexecuted bindings. Both must be checked, because the title keeps its own flags.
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
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down to the title, so that LiveData in the included layout follows the
        // same lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title binding registered by `setContainedBinding`. Any
                // other id is not observed here and returns false.
                return onChangeTitle((com.dorsavio.agriculture.databinding.TitleCommonBindBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.dorsavio.agriculture.databinding.TitleCommonBindBinding Title, int fieldId) {
        // Only a change reported with field id 0 sets bit `0x1`. Returning true asks the base
        // class to schedule a rebind.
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
            // The flags are cleared under the lock before the work runs, so a change that arrives
            // during execution sets fresh bits and is not lost.
            mDirtyFlags = 0;
        }
        // This is the only binding work done: running the title's pending bindings now, instead of
        // on its own schedule.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Title
        flag 1 (0x2L): null
    flag mapping end*/
}
