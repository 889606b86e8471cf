/*
 * Concrete binding for activity_child_pin whose only expression sets the save button's background
 * from mMEditAct. setMEditAct registers the ObservableField in observer slot 0, stores it and sets
 * dirty flag 0x1. A later change inside the field reaches onFieldChange, which sets the same flag,
 * while invalidateAll sets 0x2. executeBindings takes and clears the flags and, if either bit is
 * set, unboxes the field's value, with a null field or null value counting as false. It then
 * applies ic_signinbtn_background for true or bg_button_inactive_state for false.
 */
package com.syremex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.syremex.R;

public class ActivityChildPinBindingImpl extends ActivityChildPinBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The save button (slot 1) is absent here because mapBindings locates it by its binding
        // tag rather than by id.
        sViewsWithIds.put(R.id.imgLogo, 2);
        sViewsWithIds.put(R.id.txt_enter, 3);
        sViewsWithIds.put(R.id.edt_pin_ChildPinActivity, 4);
        sViewsWithIds.put(R.id.txt_confirm, 5);
        sViewsWithIds.put(R.id.edt_confirmPin_ChildPinActivity, 6);
        sViewsWithIds.put(R.id.txt_note, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityChildPinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root at 0, the tagged button at 1 and six id-mapped views at 2
        // to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityChildPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: observer slot 0 is reserved for mMEditAct.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // The tag only served to locate the button during mapBindings, so it is cleared.
        this.btnSaveChildPinActivity.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first pass applies a background even if setMEditAct is never
        // called; with no variable the value unboxes to false and the inactive drawable is used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 5 is the same id passed to notifyPropertyChanged in setMEditAct; any other id returns
        // false to signal the variable was not accepted, and a value of another type fails the
        // cast.
        if (5 == variableId) {
            setMEditAct((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMEditAct(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> MEditAct) {
        // Moves the slot 0 listener onto the new field, so changes to a previously set field stop
        // triggering rebinds; null just unregisters.
        updateRegistration(0, MEditAct);
        this.mMEditAct = MEditAct;
        synchronized(this) {
            // Forces executeBindings to re-read the field even if the new value equals the old
            // one.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 5 changed.
        notifyPropertyChanged(5);
        // Setter calls made before the pass runs collapse into one pass, since the flags are OR-ed
        // together.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only registered observable, so it always refers to mMEditAct.
            case 0 :
                return onChangeMEditAct((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMEditAct(androidx.databinding.ObservableField<java.lang.Boolean> MEditAct, int fieldId) {
        // fieldId 0 means the whole observable changed, which is what ObservableField.set reports;
        // other ids are ignored.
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
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxMEditActBtnSaveChildPinActivityAndroidDrawableBgButtonInactiveStateAndroidxDatabindingViewDataBindingSafeUnboxMEditActBtnSaveChildPinActivityAndroidDrawableIcSigninbtnBackgroundBtnSaveChildPinActivityAndroidDrawableIcSigninbtnBackgroundAndroidxDatabindingViewDataBindingSafeUnboxMEditActBtnSaveChildPinActivityAndroidDrawableBgButtonInactiveState = null;
        java.lang.Boolean mEditActGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMEditAct = false;
        // Snapshot of the field taken once; every read in this pass uses this local.
        androidx.databinding.ObservableField<java.lang.Boolean> mEditAct = mMEditAct;

        // Zeroing under the lock means a change arriving mid-pass sets new flags and triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 covers both the field flag 0x1 and the invalidate flag 0x2, so either one forces
        // recomputation.
        if ((dirtyFlags & 0x3L) != 0) {

                if (mEditAct != null) {
                    // read mEditAct.get()
                    mEditActGet = mEditAct.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(mEditAct.get())
                androidxDatabindingViewDataBindingSafeUnboxMEditAct = androidx.databinding.ViewDataBinding.safeUnbox(mEditActGet);
            if((dirtyFlags & 0x3L) != 0) {
                // The branch taken is recorded as 0x8 for true and 0x4 for false. For example, a
                // field holding true gives ic_signinbtn_background, while a field holding false or
                // null, or no field at all, gives bg_button_inactive_state.
                if(androidxDatabindingViewDataBindingSafeUnboxMEditAct) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(mEditAct.get()) ? @drawable/ic_signinbtn_background : @drawable/bg_button_inactive_state
                androidxDatabindingViewDataBindingSafeUnboxMEditActBtnSaveChildPinActivityAndroidDrawableBgButtonInactiveStateAndroidxDatabindingViewDataBindingSafeUnboxMEditActBtnSaveChildPinActivityAndroidDrawableIcSigninbtnBackgroundBtnSaveChildPinActivityAndroidDrawableIcSigninbtnBackgroundAndroidxDatabindingViewDataBindingSafeUnboxMEditActBtnSaveChildPinActivityAndroidDrawableBgButtonInactiveState = androidxDatabindingViewDataBindingSafeUnboxMEditAct ? getDrawableFromResource(btnSaveChildPinActivity, R.drawable.ic_signinbtn_background) : getDrawableFromResource(btnSaveChildPinActivity, R.drawable.bg_button_inactive_state);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // ViewBindingAdapter.setBackground applies the drawable with the setter suited to the
            // device's API level.
            ViewBindingAdapter.setBackground(this.btnSaveChildPinActivity, androidxDatabindingViewDataBindingSafeUnboxMEditActBtnSaveChildPinActivityAndroidDrawableBgButtonInactiveStateAndroidxDatabindingViewDataBindingSafeUnboxMEditActBtnSaveChildPinActivityAndroidDrawableIcSigninbtnBackgroundBtnSaveChildPinActivityAndroidDrawableIcSigninbtnBackgroundAndroidxDatabindingViewDataBindingSafeUnboxMEditActBtnSaveChildPinActivityAndroidDrawableBgButtonInactiveState);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mEditAct
        flag 1 (0x2L): null
        flag 2 (0x4L): safeUnbox(mEditAct.get()) ? @drawable/ic_signinbtn_background : @drawable/bg_button_inactive_state
        flag 3 (0x8L): safeUnbox(mEditAct.get()) ? @drawable/ic_signinbtn_background : @drawable/bg_button_inactive_state
    flag mapping end*/
}
