/*
 * Concrete binding for the child-profile update layout. It finds the tracked views by slot and
 * hands them to the abstract parent in constructor order. It also keeps a dirty-flag word that
 * records whether a rebind is pending. setVariable routes numeric variable ids to the two setters,
 * and onFieldChange marks the flags when the observed edit field reports change id 0.
 * executeBindings takes and clears the flags under the same lock that every writer uses, so
 * hasPendingBindings turns false after a pass.
 */
package com.syremex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.R;

public class ActivityUpdateChildProfileBindingImpl extends ActivityUpdateChildProfileBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // numbering runs from 1 to 28 and the array size passed to mapBindings is 29.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollChildEdit, 1);
        sViewsWithIds.put(R.id.root_UpdateChildProfileActivity, 2);
        sViewsWithIds.put(R.id.flImsge, 3);
        sViewsWithIds.put(R.id.edt_name_UpdateChildProfileActivity1, 4);
        sViewsWithIds.put(R.id.layGirl, 5);
        sViewsWithIds.put(R.id.layGirlUnselected, 6);
        sViewsWithIds.put(R.id.ivGirl, 7);
        sViewsWithIds.put(R.id.tvGirl, 8);
        sViewsWithIds.put(R.id.img_girl_UpdateChildProfileActivity, 9);
        sViewsWithIds.put(R.id.ivBGirl, 10);
        sViewsWithIds.put(R.id.tvBGirl, 11);
        sViewsWithIds.put(R.id.layBoy, 12);
        sViewsWithIds.put(R.id.layBoyUnselected, 13);
        sViewsWithIds.put(R.id.ivBoy, 14);
        sViewsWithIds.put(R.id.tvBoy, 15);
        sViewsWithIds.put(R.id.img_boy_UpdateChildProfileActivity, 16);
        sViewsWithIds.put(R.id.ivBBoy, 17);
        sViewsWithIds.put(R.id.tvBBoy, 18);
        sViewsWithIds.put(R.id.edt_dob_UpdateChildProfileActivity, 19);
        sViewsWithIds.put(R.id.datePicker_root, 20);
        sViewsWithIds.put(R.id.btn_ok_UpdateChildProfileActivity, 21);
        sViewsWithIds.put(R.id.btn_cancel_UpdateChildProfileActivity, 22);
        sViewsWithIds.put(R.id.datepicker_UpdateChildProfileActivity, 23);
        sViewsWithIds.put(R.id.spnRelations, 24);
        sViewsWithIds.put(R.id.ivDropArrow, 25);
        sViewsWithIds.put(R.id.rl_update_UpdateChildProfileActivity, 26);
        sViewsWithIds.put(R.id.img_profile_UpdateChildProfileActivity, 27);
        sViewsWithIds.put(R.id.civEditButton, 28);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityUpdateChildProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 29-entry array: index 0 holds the root
        // FrameLayout and indices 1 to 28 hold the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateChildProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable fields, matching the single local field 0 handled in
        // onFieldChange. Each cast reads the slot set in the map; for example,
        // btnCancelUpdateChildProfileActivity takes bindings[22] because
        // R.id.btn_cancel_UpdateChildProfileActivity was put at 22. Renumbering the map without
        // updating these indices hands views to the wrong fields or throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[21]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.DatePicker) bindings[23]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[27]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.Button) bindings[26]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.Spinner) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root view's tag now that the root has been mapped into slot 0.
        this.mboundView0.setTag(null);
        // Links this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // Runs after the field initializer, so it replaces the all-ones starting value of
        // mDirtyFlags and requests a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // clears it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same monitor as the writers, so a flag set on another thread is seen
        // here.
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
        // An unknown id returns false, telling the caller the variable is not part of this layout.
        // A value of the wrong type throws ClassCastException at the cast.
        if (3 == variableId) {
            setMEditActive((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        }
        else if (4 == variableId) {
            setMClick((com.syremex.mvvm.view.ui.activities.UpdateChildProfileActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMEditActive(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> MEditActive) {
        this.mMEditActive = MEditActive;
    }
    public void setMClick(@Nullable com.syremex.mvvm.view.ui.activities.UpdateChildProfileActivity MClick) {
        this.mMClick = MClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only tracked field; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMEditActive((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMEditActive(androidx.databinding.ObservableField<java.lang.Boolean> MEditActive, int fieldId) {
        // Only change id 0 sets a dirty bit and returns true; any other id leaves the flags as
        // they were.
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
        // Reading and clearing in one locked block means a change flagged after this block sets
        // the flags again and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
