/*
 * Binds the child-info screen by turning one observable field (mMEditActive) and one click handler
 * (mMClick) into a button background and three click listeners. Setters and change notifications
 * set bits in mDirtyFlags and request a rebind: 0x1 means edit-active changed, 0x2 means handler
 * changed, 0x4 means full invalidation. executeBindings copies and clears the bits, recomputes the
 * next button's background when 0x1 or 0x4 is set, and attaches the listeners when 0x4 is set.
 * Clicks arrive at _internalCallbackOnClick with keys 1 to 3 and go to onNext,
 * openDatePickerDialog or selectImageFromGallery on the current handler, if one is set.
 */
package com.syremex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.R;

public class FragmentChildInfoBindingImpl extends FragmentChildInfoBinding implements com.syremex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Plain views fill slots 4 to 10. Slots 0 to 3 are the root frame, the next button, the
        // date field and the profile image, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edt_lastName_ChildInfoFragment, 4);
        sViewsWithIds.put(R.id.edt_name_ChildInfoFragment, 5);
        sViewsWithIds.put(R.id.imgLogo, 6);
        sViewsWithIds.put(R.id.txt_header, 7);
        sViewsWithIds.put(R.id.txt_lastName, 8);
        sViewsWithIds.put(R.id.txt_name, 9);
        sViewsWithIds.put(R.id.txt_birthDate, 10);
    }
    // listeners
    private final View.OnClickListener mCallback5;
    /**
     * mCallback4 has key 1 (next button), mCallback5 has key 2 (date field) and mCallback6 has key
     * 3 (profile image). The keys are what _internalCallbackOnClick switches on.
     */
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback4;
    // runtime flag
    private long mDirtyFlags = -1L;

    public FragmentChildInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count, covering indices 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentChildInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the one watched observable is mMEditActive, registered under local
        // id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.btnNextChildInfoFragment.setTag(null);
        this.edtDateOfBirthChildInfoFragment.setTag(null);
        this.imgProfileChildInfoFragment.setTag(null);
        this.rootChildInfoFragment.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.syremex.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.syremex.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.syremex.generated.callback.OnClickListener(this, 1);
        // Called last, so the first binding pass sees all three callbacks assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set. The 0x5 mask in executeBindings includes it, so a full pass
                // both recomputes the background and attaches the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 sets the handler and id 3 sets the edit-active field. A value of the wrong class
        // fails its cast, and an unknown id returns false.
        if (4 == variableId) {
            setMClick((com.syremex.mvvm.view.ui.fragments.ChildInfoFragment) variable);
        }
        else if (3 == variableId) {
            setMEditActive((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMClick(@Nullable com.syremex.mvvm.view.ui.fragments.ChildInfoFragment MClick) {
        this.mMClick = MClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setMEditActive(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> MEditActive) {
        // Registration comes first, so the change listener moves from any previous observable to
        // this one under local id 0 before the field is replaced.
        updateRegistration(0, MEditActive);
        this.mMEditActive = MEditActive;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the registration made in setMEditActive. No other local id exists,
                // so anything else returns false.
                return onChangeMEditActive((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMEditActive(androidx.databinding.ObservableField<java.lang.Boolean> MEditActive, int fieldId) {
        // ObservableField.set reports BR._all, so each set marks bit 0x1 and triggers a rebind. A
        // notification with any other field id is ignored.
        if (fieldId == com.syremex.BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syremex.mvvm.view.ui.fragments.ChildInfoFragment mClick = mMClick;
        androidx.databinding.ObservableField<java.lang.Boolean> mEditActive = mMEditActive;
        // The background falls back to the inactive drawable when the field is null or holds null,
        // because safeUnbox turns a null Boolean into false.
        java.lang.Boolean mEditActiveJavaLangBooleanFalse = false;
        boolean mEditActiveGet = false;
        android.graphics.drawable.Drawable btnNextChildInfoFragmentBackground = null;

        // 0x5 is 0x1 or 0x4. For example, after setMEditActive the flags are 0x1, and 0x1 & 0x5 is
        // nonzero, so the background is recomputed. After only setMClick the flags are 0x2, and
        // 0x2 & 0x5 is 0, so it is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                if (mEditActive != null) {
                    // read mEditActive.get()
                    mEditActiveJavaLangBooleanFalse = mEditActive.get();
                }

                mEditActiveGet = androidx.databinding.ViewDataBinding.safeUnbox(mEditActiveJavaLangBooleanFalse);
            if((dirtyFlags & 0x5L) != 0) {
                if(mEditActiveGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read mEditActive.get() ? @drawable/ic_signinbtn_background : @drawable/bg_button_inactive_state
                btnNextChildInfoFragmentBackground = ((mEditActiveGet) ? (getDrawableFromResource(btnNextChildInfoFragment, R.drawable.ic_signinbtn_background)) : (getDrawableFromResource(btnNextChildInfoFragment, R.drawable.bg_button_inactive_state)));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The background is applied only when it was recomputed; otherwise the button keeps
            // its current drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnNextChildInfoFragment, btnNextChildInfoFragmentBackground);
        }
        // Listeners are attached only on a full invalidation, because each click reads mMClick
        // when it happens.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnNextChildInfoFragment.setOnClickListener(mCallback4);
            this.edtDateOfBirthChildInfoFragment.setOnClickListener(mCallback5);
            this.imgProfileChildInfoFragment.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The keys match the callbacks: 1 is the next button, 2 is the date field and 3 is the
        // profile image.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.syremex.mvvm.view.ui.fragments.ChildInfoFragment mClick = mMClick;
                // The handler is read once into a local, so the null check and the call see the
                // same object. A click before any handler is set does nothing.
                boolean mClickJavaLangObjectNull = false;
                mClickJavaLangObjectNull = (mClick) != (null);
                if (mClickJavaLangObjectNull) {
                    mClick.onNext();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.syremex.mvvm.view.ui.fragments.ChildInfoFragment mClick = mMClick;
                boolean mClickJavaLangObjectNull = false;
                mClickJavaLangObjectNull = (mClick) != (null);
                if (mClickJavaLangObjectNull) {
                    mClick.openDatePickerDialog();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.syremex.mvvm.view.ui.fragments.ChildInfoFragment mClick = mMClick;
                boolean mClickJavaLangObjectNull = false;
                mClickJavaLangObjectNull = (mClick) != (null);
                if (mClickJavaLangObjectNull) {
                    mClick.selectImageFromGallery();
                }
                break;
            }
        }
    }
}
