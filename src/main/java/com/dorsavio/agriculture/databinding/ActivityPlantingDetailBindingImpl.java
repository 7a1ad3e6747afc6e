/*
 * Binds a PlantingHistory object to the planting detail screen's text views and keeps the included
 * title binding in step. One mapBindings pass over the root fills a ten-slot array, and the
 * constructor casts those slots into the superclass fields. setPlanting and invalidateAll set bits
 * in mDirtyFlags and request a rebind. executeBindings later snapshots and clears the bits, reads
 * the planting's nested fields with null checks, writes them into the text views and then rebinds
 * the title. A change reported by the title sets only its own bit, so it reruns the title pass
 * without rewriting the text views.
 */
package com.dorsavio.agriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPlantingDetailBindingImpl extends ActivityPlantingDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root LinearLayout, 1 to 5 are the text views that carry expressions,
        // 6 is the included title, and 7 to 9 are views found only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The title_common_bind layout, included directly under the root (index 0), is placed in
        // slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"title_common_bind"},
            new int[] {6},
            new int[] {com.dorsavio.agriculture.R.layout.title_common_bind});
        // These three views have ids but no expressions, so they are found by id instead of by
        // tag, and executeBindings never touches them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.tvUnit, 7);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.tvTimeName, 8);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.tvTime, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPlantingDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns the filled slot array, which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPlantingDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and field 0 is the included title, matching
        // the case in onFieldChange. Slots are cast in the superclass's parameter order, not in
        // slot order.
        super(bindingComponent, root, 1
            , (com.dorsavio.agriculture.databinding.TitleCommonBindBinding) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the binding tags that mapBindings used to find these views. The views found by
        // id carried no such tag, so they are not listed.
        this.mboundView0.setTag(null);
        // Ties the included title binding to this one, so its pending work is run from this
        // binding's executeBindings through executeBindingsOn.
        setContainedBinding(this.title);
        this.tvGo.setTag(null);
        this.tvLevel.setTag(null);
        this.tvName.setTag(null);
        this.tvNum.setTag(null);
        this.tvPeople.setTag(null);
        // Stores this binding on the root view so that it can be looked up again from the view
        // later.
        setRootTag(root);
        // Marks everything dirty, so the first pass fills the text views even before a planting is
        // set. With a null planting the texts are null and tvNum shows "0".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. It replaces any pending bits with 0x4, the
                // invalidate-all bit, which lies inside the 0x6 mask that executeBindings checks.
                mDirtyFlags = 0x4L;
        }
        // Passes the invalidation on so that the included layout also rebinds completely.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true whenever any own bit is set, including the title-only bit 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included title binding also counts as pending here.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than 4, telling the caller that the variable does not belong
     * to this layout. A value of the wrong type for id 4 fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the generated id of the "planting" variable
        if (4 == variableId) {
            setPlanting((com.dorsavio.agriculture.source.bean.PlantingHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference and sets bit 0x2. The views change only on the next executeBindings,
     * not inside this call. A null value is accepted and turns the texts to null and tvNum to "0".
     */
    @Override
    public void setPlanting(@Nullable com.dorsavio.agriculture.source.bean.PlantingHistory Planting) {
        this.mPlanting = Planting;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property id 4, the same id that setVariable dispatches on.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * The included title keeps its own lifecycle owner, so the owner is forwarded to it as well.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the title, is observed. Any other id returns false, meaning no rebind is
     * needed.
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
     * Field id 0 sets only bit 0x1, which lies outside the 0x6 mask, so the next pass just reruns
     * the title. Other field ids return false.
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
        long dirtyFlags = 0;
        // Reading and clearing the flags together under the lock means a setPlanting that arrives
        // during binding sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String plantingName = null;
        com.dorsavio.agriculture.source.bean.PlantingHistory planting = mPlanting;
        int plantingExtraWeight = 0;
        java.lang.String plantingExtraGoing = null;
        java.lang.String plantingExtraGrade = null;
        java.lang.String plantingUserExtraNickName = null;

        // The mask 0x6 covers the planting bit and the invalidate-all bit. For example, flags 0x1
        // from a title change give 0x1 & 0x6 = 0, so the text views are left as they are.
        if ((dirtyFlags & 0x6L) != 0) {

                // Each level is checked for null, and a missing level leaves its outputs at their
                // defaults. For example, a planting whose extra is null shows null going and grade
                // and a weight of 0.
                if (planting != null) {
                    // read planting.name
                    plantingName = planting.getName();
                    // read planting.extra
                    com.dorsavio.agriculture.source.bean.PlantingHistory.Extra plantingExtra = planting.getExtra();
                    // read planting.user
                    com.dorsavio.agriculture.source.bean.PlantingHistory.User plantingUser = planting.getUser();


                    if (plantingExtra != null) {
                        // read planting.extra.weight
                        plantingExtraWeight = plantingExtra.getWeight();
                        // read planting.extra.going
                        plantingExtraGoing = plantingExtra.getGoing();
                        // read planting.extra.grade
                        plantingExtraGrade = plantingExtra.getGrade();
                    }

                    com.dorsavio.agriculture.source.bean.PlantingHistory.User.UserExtra plantingUserExtra = null;
                    if (plantingUser != null) {
                        // read planting.user.extra
                        plantingUserExtra = plantingUser.getExtra();
                    }


                    if (plantingUserExtra != null) {
                        // read planting.user.extra.nick_name
                        plantingUserExtraNickName = plantingUserExtra.getNick_name();
                    }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGo, plantingExtraGoing);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevel, plantingExtraGrade);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, plantingName);
            // The int weight is turned into text: a weight of 12 shows "12", and a missing extra
            // or planting shows "0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, java.lang.String.valueOf(plantingExtraWeight));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPeople, plantingUserExtraNickName);
        }
        // The title's pending bindings run on every pass, after this layout's own texts are
        // written.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): planting
        flag 2 (0x4L): null
    flag mapping end*/
}
