/*
 * Keeps the login screen's views and its user view model in sync in both directions. Each of the
 * following owns one bit in mDirtyFlags: the model's observable code, codeShow, phone,
 * isCodeEnabled and password, the included title, the model itself, and a full invalidate. Change
 * callbacks and setters set bits and request a rebind. executeBindings later reads the bits,
 * refreshes only the affected views and clears the bits. Text typed into the three edit boxes
 * flows back into the model through inverse listeners, and taps on the two buttons reach the model
 * through _internalCallbackOnClick. The constructor must end with invalidateAll so that the first
 * pass attaches watchers and listeners.
 */
package com.dorsavio.agriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.dorsavio.agriculture.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares 25 view slots, indices 0 to 24. The included title layout sits inside slot 1
        // (the FrameLayout) and its binding is stored at slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1, 
            new String[] {"title_common_top_bind"},
            new int[] {7},
            new int[] {com.dorsavio.agriculture.R.layout.title_common_top_bind});
        // Views found by resource id rather than by binding tag get fixed slots 8 to 24. The
        // private constructor reads them back by exactly these indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.ivBanner, 8);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.llCodeLogin, 9);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.tvCodeLogin, 10);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.lineCodeLogin, 11);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.llPasswordLogin, 12);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.tvPasswordLogin, 13);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.linePasswordLogin, 14);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.ivPhone, 15);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.llCode, 16);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.ivCode, 17);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.llPassword, 18);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.ivPassword, 19);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.ivHidePassword, 20);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.tvForgetPassword, 21);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.llXY, 22);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.ivXY, 23);
        sViewsWithIds.put(com.dorsavio.agriculture.R.id.tvXY, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Click listeners built once, with source ids 2 and 1. Each forwards a tap to
     * _internalCallbackOnClick together with its id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Copies the code box's text into viewModel.code whenever the text changes. If the model or
     * its code field is null, the typed text is simply not stored.
     */
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // viewModel.code
            androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dorsavio.agriculture.mine.mvvm.viewmodel.UserViewModel viewModel = mViewModel;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCode = viewModel.code;

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    viewModelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same reverse path, from the password box into viewModel.password, with the same silent skip
     * when the model or field is null.
     */
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dorsavio.agriculture.mine.mvvm.viewmodel.UserViewModel viewModel = mViewModel;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same reverse path for the phone box. The write fires the phone field's change callback,
     * which sets bit 0x4, so etPhone is set again from the model on the next pass.
     */
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewModel.phone
            androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dorsavio.agriculture.mine.mvvm.viewmodel.UserViewModel viewModel = mViewModel;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Dirty Flag
    private long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 25-entry array using the two static
        // tables, then passes it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 6 matches local field ids 0 to 5 handled in onFieldChange. The array indices
        // must agree with the slots fixed in the static block, for example title at 7 and ivBanner
        // at 8.
        super(bindingComponent, root, 6
            , (com.dorsavio.agriculture.base.view.EditTextWithDel) bindings[3]
            , (com.dorsavio.agriculture.base.view.EditTextWithDel) bindings[5]
            , (com.dorsavio.agriculture.base.view.EditTextWithDel) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[23]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[22]
            , (com.dorsavio.agriculture.databinding.TitleCommonTopBindBinding) bindings[7]
            , (com.common.widgets.ShapeTextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (com.common.widgets.ShapeTextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            );
        // The tags that were used to locate these bound views are cleared once the views have been
        // captured.
        this.etCode.setTag(null);
        this.etPassword.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes title a child of this binding; its pending work is then run from executeBindingsOn
        // at the end of each pass.
        setContainedBinding(this.title);
        this.tvCode.setTag(null);
        this.tvSure.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.dorsavio.agriculture.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.dorsavio.agriculture.generated.callback.OnClickListener(this, 1);
        // Must run last, after the listeners exist. It sets bit 0x80, the only bit that attaches
        // text watchers and click listeners. Without it, the buttons would do nothing and typing
        // would never reach the model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x80 alone. Every update mask in executeBindings includes
                // 0x80, so this one bit forces a full refresh of all fields.
                mDirtyFlags = 0x80L;
        }
        // The included title keeps its own flags, so it has to be invalidated separately.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit of this binding is set, or if the title still has work of its
            // own.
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
        // 5 is the only variable id this binding accepts. Any other id leaves the binding
        // untouched and returns false, so the caller knows the variable was ignored.
        if (5 == variableId) {
            setViewModel((com.dorsavio.agriculture.mine.mvvm.viewmodel.UserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorsavio.agriculture.mine.mvvm.viewmodel.UserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every update mask, so a new model makes all five fields be re-read
            // and re-registered. Watchers and click listeners stay as they are, since those need
            // 0x80.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that the bindable property with id 5 changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included title observes its LiveData against the same owner. The
        // LiveData registrations made in executeBindings are only observed while an owner is set.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each watched object's local id to its dirty bit: 0 code to 0x1, 1 codeShow to 0x2,
        // 2 phone to 0x4, 3 isCodeEnabled to 0x8, 4 title to 0x10, 5 password to 0x20. Unknown ids
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCodeShow((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsCodeEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeTitle((com.dorsavio.agriculture.databinding.TitleCommonTopBindBinding) object, fieldId);
            case 5 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        // Field id 0 means the whole value changed. Any other field id returns false without
        // marking anything dirty, and the same rule holds in the five handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeShow(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCodeShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCodeEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCodeEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(com.dorsavio.agriculture.databinding.TitleCommonTopBindBinding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock. A change arriving during this pass therefore
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.code.get()
        java.lang.String viewModelCodeGet = null;
        // viewModel.code
        androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.codeShow != null
        boolean viewModelCodeShowJavaLangObjectNull = false;
        // viewModel.codeShow
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCodeShow = null;
        // viewModel.phone != null
        boolean viewModelPhoneJavaLangObjectNull = false;
        // viewModel.phone.get()
        java.lang.String viewModelPhoneGet = null;
        // viewModel.code != null
        boolean viewModelCodeJavaLangObjectNull = false;
        // viewModel
        com.dorsavio.agriculture.mine.mvvm.viewmodel.UserViewModel viewModel = mViewModel;
        // viewModel.isCodeEnabled != null
        boolean viewModelIsCodeEnabledJavaLangObjectNull = false;
        // viewModel.codeShow.getValue()
        java.lang.String viewModelCodeShowGetValue = null;
        // viewModel.isCodeEnabled
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsCodeEnabled = null;
        // viewModel.isCodeEnabled.getValue()
        java.lang.Boolean viewModelIsCodeEnabledGetValue = null;
        // viewModel.phone
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        // viewModel.password != null
        boolean viewModelPasswordJavaLangObjectNull = false;
        // viewModel.password
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        // viewModel.password.get()
        java.lang.String viewModelPasswordGet = null;


        // 0xef covers every bit except 0x10. A change to the title alone skips all model reads
        // here and is handled by executeBindingsOn.
        if ((dirtyFlags & 0xefL) != 0) {



                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);


            // Runs for a code change, a new model or a full invalidate (0x1, 0x40 or 0x80). For
            // example, a phone edit sets only 0x4, fails this mask and leaves etCode untouched.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                            // read viewModel.code
                            viewModelCode = viewModel.code;
                    }
                    // Points local field 0 at the current ObservableField. When the model is null,
                    // null is passed, and the previously watched field stops triggering rebinds.
                    updateRegistration(0, viewModelCode);

                    // read viewModel.code != null
                    viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                    if (viewModelCodeJavaLangObjectNull) {


                            // read viewModel.code.get()
                            viewModelCodeGet = viewModelCode.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                            // read viewModel.codeShow
                            viewModelCodeShow = viewModel.codeShow;
                    }
                    // LiveData fields use a separate registration that observes through the
                    // lifecycle owner instead of a property callback.
                    updateLiveDataRegistration(1, viewModelCodeShow);

                    // read viewModel.codeShow != null
                    viewModelCodeShowJavaLangObjectNull = (viewModelCodeShow) != (null);
                    if (viewModelCodeShowJavaLangObjectNull) {


                            // read viewModel.codeShow.getValue()
                            viewModelCodeShowGetValue = viewModelCodeShow.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                            // read viewModel.phone
                            viewModelPhone = viewModel.phone;
                    }
                    updateRegistration(2, viewModelPhone);

                    // read viewModel.phone != null
                    viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                    if (viewModelPhoneJavaLangObjectNull) {


                            // read viewModel.phone.get()
                            viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                            // read viewModel.isCodeEnabled
                            viewModelIsCodeEnabled = viewModel.isCodeEnabled;
                    }
                    // With no model, null is registered and the value stays null, which later
                    // disables tvCode.
                    updateLiveDataRegistration(3, viewModelIsCodeEnabled);

                    // read viewModel.isCodeEnabled != null
                    viewModelIsCodeEnabledJavaLangObjectNull = (viewModelIsCodeEnabled) != (null);
                    if (viewModelIsCodeEnabledJavaLangObjectNull) {


                            // read viewModel.isCodeEnabled.getValue()
                            viewModelIsCodeEnabledGetValue = viewModelIsCodeEnabled.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                            // read viewModel.password
                            viewModelPassword = viewModel.password;
                    }
                    updateRegistration(5, viewModelPassword);

                    // read viewModel.password != null
                    viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                    if (viewModelPasswordJavaLangObjectNull) {


                            // read viewModel.password.get()
                            viewModelPasswordGet = viewModelPassword.get();
                    }
            }
        }
        // Each write step reuses the mask of its read step, so a view is only written when its
        // value was actually read in this pass.
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelCodeGet);
        }
        // Runs only on a full invalidate. Watchers and click listeners are attached once here, not
        // again on every model swap.
        if ((dirtyFlags & 0x80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            this.tvCode.setOnClickListener(mCallback1);
            this.tvSure.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // safeUnbox turns a null Boolean into false. With no model, or before isCodeEnabled
            // has a value, tvCode is therefore disabled.
            this.tvCode.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCodeEnabledGetValue));
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // tvCode's text comes from codeShow and its enabled state from isCodeEnabled. Separate
            // bits (0x2 and 0x8) let either one update without touching the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, viewModelCodeShowGetValue);
        }
        // Runs the title's own pending bindings after this layout's views have been updated.
        executeBindingsOn(title);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from tvCode's listener and calls getCode, and id 2 comes from tvSure's
        // listener and calls login. When no model is set, the tap is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dorsavio.agriculture.mine.mvvm.viewmodel.UserViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.getCode();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.dorsavio.agriculture.mine.mvvm.viewmodel.UserViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.login();
                }
                break;
            }
        }
    }
}
