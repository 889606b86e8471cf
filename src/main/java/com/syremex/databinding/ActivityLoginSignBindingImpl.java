/*
 * Binds the login and sign-up screen layout to three variables: two ObservableField<Boolean> flags
 * and a LoginSignActivity click handler. Setters and observable change callbacks OR bits into
 * mDirtyFlags (0x1 mSignEditActive, 0x2 mEditActive, 0x4 mClick, 0x8 full refresh) and request a
 * rebind. executeBindings later takes and clears those bits under the instance lock and updates
 * only the views each bit affects. The two flags choose the backgrounds of the sign-in and sign-up
 * button containers. Five click listeners route taps back to the handler through
 * _internalCallbackOnClick, which reads the handler at the moment of the tap.
 */
package com.syremex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.R;

/**
 * Implements the callback listener interface so that each per-button listener object calls back
 * into _internalCallbackOnClick with its own source id.
 */
public class ActivityLoginSignBindingImpl extends ActivityLoginSignBinding implements com.syremex.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that has an id but no binding expression to its slot in the bindings
        // array. Slots 0–7 hold the views whose tags the constructor clears, so id-only views take
        // slots 8 to 28, which is why 29 is passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loginLayout, 8);
        sViewsWithIds.put(R.id.imgLogo, 9);
        sViewsWithIds.put(R.id.clLogin, 10);
        sViewsWithIds.put(R.id.txt_login, 11);
        sViewsWithIds.put(R.id.edt_username_LoginSignActivity, 12);
        sViewsWithIds.put(R.id.edt_password_LoginSignActivity, 13);
        sViewsWithIds.put(R.id.btn_login_LoginSignActivity, 14);
        sViewsWithIds.put(R.id.tv_or, 15);
        sViewsWithIds.put(R.id.cons, 16);
        sViewsWithIds.put(R.id.signLayout, 17);
        sViewsWithIds.put(R.id.imgLogoSignUp, 18);
        sViewsWithIds.put(R.id.clSignIn, 19);
        sViewsWithIds.put(R.id.txt_sign, 20);
        sViewsWithIds.put(R.id.edt_signName_LoginSignActivity, 21);
        sViewsWithIds.put(R.id.edt_signUsername_LoginSignActivity, 22);
        sViewsWithIds.put(R.id.edt_mob_LoginSignActivity, 23);
        sViewsWithIds.put(R.id.edt_signPassword_LoginSignActivity, 24);
        sViewsWithIds.put(R.id.edt_confirmPassword_LoginSignActivity, 25);
        sViewsWithIds.put(R.id.chk_termsConditions, 26);
        sViewsWithIds.put(R.id.btn_signUp_LoginSignActivity, 27);
        sViewsWithIds.put(R.id.tv_or2, 28);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * Public entry used by the data binding library: mapBindings walks the inflated view tree and
     * fills a 29-slot array, which the private constructor then casts slot by slot into the base
     * class's view fields.
     */
    public ActivityLoginSignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityLoginSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed to the base class is the number of observable slots, matching registration
        // indices 0 and 1 used by the two ObservableField setters. Each cast must match the view
        // type at that slot, or a ClassCastException is thrown here.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[27]
            , (android.widget.CheckBox) bindings[26]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.ScrollView) bindings[16]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[8]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            );
        // Clears the binding tags from the eight views that mapBindings located by tag (slots
        // 0–7), so they carry no binding markers after mapping.
        this.btnFbLoginSignActivity.setTag(null);
        this.btnFbSignUpLoginSignActivity.setTag(null);
        this.btnForgotPassLoginSignActivity.setTag(null);
        this.btnGoogleLoginSignActivity.setTag(null);
        this.btnGoogleSignLoginSignActivity.setTag(null);
        this.motionLayoutLoginSignActivity.setTag(null);
        this.rlSignInLoginSignActivity.setTag(null);
        this.rlSignUpLoginSignActivity.setTag(null);
        // Associates this binding with the root view so the library can find the binding from the
        // view later.
        setRootTag(root);
        // listeners
        mCallback11 = new com.syremex.generated.callback.OnClickListener(this, 5);
        // Each listener is created once with a fixed source id that _internalCallbackOnClick
        // switches on; mCallback7 through mCallback11 hold ids 1 through 5 in that order.
        mCallback9 = new com.syremex.generated.callback.OnClickListener(this, 3);
        mCallback8 = new com.syremex.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.syremex.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.syremex.generated.callback.OnClickListener(this, 1);
        // Runs after the listeners are assigned because the first executeBindings pass, triggered
        // by the full-refresh bit, attaches those listener objects to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone is enough because every check in
                // executeBindings (0x8, 0x9, 0xa) includes that bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or observable change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable ids 1, 3 and 4 select mSignEditActive, mEditActive and mClick; any other id
        // changes nothing and returns false. A value of the wrong type fails with
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setMSignEditActive((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        }
        else if (3 == variableId) {
            setMEditActive((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        }
        else if (4 == variableId) {
            setMClick((com.syremex.mvvm.view.ui.activities.LoginSignActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMSignEditActive(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> MSignEditActive) {
        // Registering in slot 0 replaces any earlier observer, so later set() calls on this field
        // reach onFieldChange case 0. Bit 0x1 then makes the next pass recompute the sign-up
        // container background.
        updateRegistration(0, MSignEditActive);
        this.mMSignEditActive = MSignEditActive;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setMEditActive(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> MEditActive) {
        // Registering in slot 1 routes later changes to onFieldChange case 1. Bit 0x2 makes the
        // next pass recompute the sign-in container background.
        updateRegistration(1, MEditActive);
        this.mMEditActive = MEditActive;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setMClick(@Nullable com.syremex.mvvm.view.ui.activities.LoginSignActivity MClick) {
        // Not registered, because the handler is not observable. Bit 0x4 is set, but no check in
        // executeBindings includes it: the click callbacks read mMClick when a tap happens, not at
        // bind time.
        this.mMClick = MClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is mSignEditActive and 1 is
        // mEditActive. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMSignEditActive((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMEditActive((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMSignEditActive(androidx.databinding.ObservableField<java.lang.Boolean> MSignEditActive, int fieldId) {
        // ObservableField reports a change to its value with field id 0; any other id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMEditActive(androidx.databinding.ObservableField<java.lang.Boolean> MEditActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so the whole pass uses one consistent set of references even
        // if a setter runs at the same time.
        androidx.databinding.ObservableField<java.lang.Boolean> mSignEditActive = mMSignEditActive;
        java.lang.Boolean mSignEditActiveGet = null;
        java.lang.Boolean mEditActiveGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> mEditActive = mMEditActive;
        com.syremex.mvvm.view.ui.activities.LoginSignActivity mClick = mMClick;
        boolean androidxDatabindingViewDataBindingSafeUnboxMSignEditActiveGet = false;
        android.graphics.drawable.Drawable mSignEditActiveBooleanBgSignInBtnAndroidxDatabindingViewDataBindingSafeUnboxMSignEditActiveGetBgSignInBtnBgButtonInactiveState = null;
        android.graphics.drawable.Drawable mEditActiveBooleanBgLoginBtnAndroidxDatabindingViewDataBindingSafeUnboxMEditActiveGetBgLoginBtnBgButtonInactiveState = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMEditActiveGet = false;

        // 0x9 covers the mSignEditActive bit 0x1 and the full-refresh bit 0x8. A null field, or a
        // null value inside it, unboxes to false through safeUnbox and selects the inactive
        // drawable.
        if ((dirtyFlags & 0x9L) != 0) {
                if (mSignEditActive != null) {
                    // read mSignEditActive.get()
                    mSignEditActiveGet = mSignEditActive.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(mSignEditActive.get())
                androidxDatabindingViewDataBindingSafeUnboxMSignEditActiveGet = androidx.databinding.ViewDataBinding.safeUnbox(mSignEditActiveGet);
            // 0x80 marks the true branch and 0x40 the false branch, only in this local copy of the
            // flags.
            if((dirtyFlags & 0x9L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxMSignEditActiveGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(mSignEditActive.get()) ? @drawable/ic_signinbtn_background : @drawable/bg_button_inactive_state
                mSignEditActiveBooleanBgSignInBtnAndroidxDatabindingViewDataBindingSafeUnboxMSignEditActiveGetBgSignInBtnBgButtonInactiveState = ((androidxDatabindingViewDataBindingSafeUnboxMSignEditActiveGet) ? (getDrawableFromResource(rlSignUpLoginSignActivity, R.drawable.ic_signinbtn_background)) : (getDrawableFromResource(rlSignUpLoginSignActivity, R.drawable.bg_button_inactive_state)));
        }
        // Example: after setMEditActive with a field holding true, dirtyFlags is 0x2. Since 0x2 &
        // 0xa is nonzero, this block reads true and picks ic_signinbtn_background for
        // rlSignInLoginSignActivity. Since 0x2 & 0x9 and 0x2 & 0x8 are zero, the sign-up container
        // and the listeners stay untouched.
        if ((dirtyFlags & 0xaL) != 0) {
                if (mEditActive != null) {
                    // read mEditActive.get()
                    mEditActiveGet = mEditActive.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(mEditActive.get())
                androidxDatabindingViewDataBindingSafeUnboxMEditActiveGet = androidx.databinding.ViewDataBinding.safeUnbox(mEditActiveGet);
            if((dirtyFlags & 0xaL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxMEditActiveGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(mEditActive.get()) ? @drawable/ic_signinbtn_background : @drawable/bg_button_inactive_state
                mEditActiveBooleanBgLoginBtnAndroidxDatabindingViewDataBindingSafeUnboxMEditActiveGetBgLoginBtnBgButtonInactiveState = ((androidxDatabindingViewDataBindingSafeUnboxMEditActiveGet) ? (getDrawableFromResource(rlSignInLoginSignActivity, R.drawable.ic_signinbtn_background)) : (getDrawableFromResource(rlSignInLoginSignActivity, R.drawable.bg_button_inactive_state)));
        }
        // Listeners are attached only on a full refresh because the listener objects never change
        // after construction. btnForgotPass gets id 1, btnGoogle id 2, btnFb id 3, btnGoogleSign
        // id 4 and btnFbSignUp id 5.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnFbLoginSignActivity.setOnClickListener(mCallback9);
            this.btnFbSignUpLoginSignActivity.setOnClickListener(mCallback11);
            this.btnForgotPassLoginSignActivity.setOnClickListener(mCallback7);
            this.btnGoogleLoginSignActivity.setOnClickListener(mCallback8);
            this.btnGoogleSignLoginSignActivity.setOnClickListener(mCallback10);
        }
        // Each container background is set only when its own bits were dirty, so an unchanged
        // container keeps its current drawable.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rlSignInLoginSignActivity, mEditActiveBooleanBgLoginBtnAndroidxDatabindingViewDataBindingSafeUnboxMEditActiveGetBgLoginBtnBgButtonInactiveState);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rlSignUpLoginSignActivity, mSignEditActiveBooleanBgSignInBtnAndroidxDatabindingViewDataBindingSafeUnboxMSignEditActiveGetBgSignInBtnBgButtonInactiveState);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the fixed id given to the listener in the constructor. Ids 1 to 5 each call
        // a different handler method, and any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // mClick
                com.syremex.mvvm.view.ui.activities.LoginSignActivity mClick = mMClick;
                // mClick != null
                boolean mClickJavaLangObjectNull = false;



                // mMClick is read once into a local so the null check and the call use the same
                // reference; with no handler set, the tap is ignored.
                mClickJavaLangObjectNull = (mClick) != (null);
                if (mClickJavaLangObjectNull) {



                    mClick.inflateForgotPassword();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // mClick
                com.syremex.mvvm.view.ui.activities.LoginSignActivity mClick = mMClick;
                // mClick != null
                boolean mClickJavaLangObjectNull = false;



                mClickJavaLangObjectNull = (mClick) != (null);
                if (mClickJavaLangObjectNull) {



                    mClick.openGoogleSignInOptions();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // mClick
                com.syremex.mvvm.view.ui.activities.LoginSignActivity mClick = mMClick;
                // mClick != null
                boolean mClickJavaLangObjectNull = false;



                mClickJavaLangObjectNull = (mClick) != (null);
                if (mClickJavaLangObjectNull) {



                    // false selects the sign-in variant of the shared Facebook method; case 5
                    // passes true from the sign-up button.
                    mClick.openFacebookSignInUpOptions(false);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // mClick
                com.syremex.mvvm.view.ui.activities.LoginSignActivity mClick = mMClick;
                // mClick != null
                boolean mClickJavaLangObjectNull = false;



                mClickJavaLangObjectNull = (mClick) != (null);
                if (mClickJavaLangObjectNull) {



                    mClick.openGoogleSignUpOptions();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // mClick
                com.syremex.mvvm.view.ui.activities.LoginSignActivity mClick = mMClick;
                // mClick != null
                boolean mClickJavaLangObjectNull = false;



                mClickJavaLangObjectNull = (mClick) != (null);
                if (mClickJavaLangObjectNull) {



                    mClick.openFacebookSignInUpOptions(true);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
