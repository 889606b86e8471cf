/*
 * Binds the profile settings layout. Its constructor has mapBindings walk the inflated view tree
 * once, using a static id-to-slot table and a single include entry, to fill a 40-slot array. It
 * then hands the typed views to the parent constructor and keeps the slot-1 ConstraintLayout for
 * itself. The layout has no variables of its own, and its only observed object is the included pin
 * validation binding in local field 0. A 64-bit dirty mask, guarded by the instance lock, is set
 * by invalidateAll and onFieldChange and cleared by executeBindings, which then runs the included
 * binding's pending work.
 */
package com.syremex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentProfileSettingsBindingImpl extends FragmentProfileSettingsBinding {

    /**
     * Records the single include: the view in slot 1 hosts a pin_validation_layout whose binding
     * lands in slot 2. The table size, 40, matches the slot count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 (the root), slot 1 (the include
     * host) and slot 2 (the included binding) are not listed, and the highest slot, 39, fits the
     * 40-slot array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(
                40);
        sIncludes.setIncludes(1, new String[]{"pin_validation_layout"}, new int[]{2}, new int[]{com.syremex.R.layout.pin_validation_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syremex.R.id.root_ProfileSettingsFragment, 3);
        sViewsWithIds.put(com.syremex.R.id.cardView_one, 4);
        sViewsWithIds.put(com.syremex.R.id.leftConstraint, 5);
        sViewsWithIds.put(com.syremex.R.id.txt_children, 6);
        sViewsWithIds.put(com.syremex.R.id.recyclerView_ProfileSettingsFragment, 7);
        sViewsWithIds.put(com.syremex.R.id.rightConstraint, 8);
        sViewsWithIds.put(com.syremex.R.id.img_addChild_ProfileSettingsFragment, 9);
        sViewsWithIds.put(com.syremex.R.id.img_removeChild_ProfileSettingsFragment, 10);
        sViewsWithIds.put(com.syremex.R.id.txt_removeChild, 11);
        sViewsWithIds.put(com.syremex.R.id.txt_addChild, 12);
        sViewsWithIds.put(com.syremex.R.id.cardView_two, 13);
        sViewsWithIds.put(com.syremex.R.id.leftConstraintGuardian, 14);
        sViewsWithIds.put(com.syremex.R.id.txt_guardian, 15);
        sViewsWithIds.put(com.syremex.R.id.img_primary_caregiver, 16);
        sViewsWithIds.put(com.syremex.R.id.txt_primary_caregiver, 17);
        sViewsWithIds.put(com.syremex.R.id.recyclerView_Guardian_ProfileSettingsFragment, 18);
        sViewsWithIds.put(com.syremex.R.id.rightConstraintGuardian, 19);
        sViewsWithIds.put(com.syremex.R.id.img_addGuardian_ProfileSettingsFragment, 20);
        sViewsWithIds.put(com.syremex.R.id.img_removeGuardian_ProfileSettingsFragment, 21);
        sViewsWithIds.put(com.syremex.R.id.txt_removeGuardian, 22);
        sViewsWithIds.put(com.syremex.R.id.txt_addGuardian, 23);
        sViewsWithIds.put(com.syremex.R.id.constraint, 24);
        sViewsWithIds.put(com.syremex.R.id.btn_signOut_ProfileSettingsFragment, 25);
        sViewsWithIds.put(com.syremex.R.id.btn_changePassword_ProfileSettingsFragment, 26);
        sViewsWithIds.put(com.syremex.R.id.img_person, 27);
        sViewsWithIds.put(com.syremex.R.id.img_location_ProfileSettingsFragment, 28);
        sViewsWithIds.put(com.syremex.R.id.img_mail, 29);
        sViewsWithIds.put(com.syremex.R.id.img_call, 30);
        sViewsWithIds.put(com.syremex.R.id.ll_addPhoto_ProfileSettingsFragment, 31);
        sViewsWithIds.put(com.syremex.R.id.img_userProfile, 32);
        sViewsWithIds.put(com.syremex.R.id.img_plus, 33);
        sViewsWithIds.put(com.syremex.R.id.txt_signOut, 34);
        sViewsWithIds.put(com.syremex.R.id.txt_changePassword, 35);
        sViewsWithIds.put(com.syremex.R.id.txt_Password, 36);
        sViewsWithIds.put(com.syremex.R.id.txt_name_ProfileSettingsFragment, 37);
        sViewsWithIds.put(com.syremex.R.id.txt_email_ProfileSettingsFragment, 38);
        sViewsWithIds.put(com.syremex.R.id.txt_number_ProfileSettingsFragment, 39);
    }

    /**
     * Container in slot 1 that holds the included layout; it is not among the views handed to the
     * parent constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings fills the slot array from root before the private constructor casts its entries,
     * so the lookup tables must agree with the layout's view types or a cast throws
     * ClassCastException.
     */
    public FragmentProfileSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    private FragmentProfileSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: the first is
        // slot 26, which the table assigns to btn_changePassword_ProfileSettingsFragment, cast to
        // ImageView. The 1 is the local field count, the one observable slot used by the included
        // binding.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[25]
                , (androidx.cardview.widget.CardView) bindings[4]
                , (androidx.cardview.widget.CardView) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[33]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[16]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[32]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (android.widget.RelativeLayout) bindings[31]
                , (com.syremex.databinding.PinValidationLayoutBinding) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[18]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[34]
        );
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Removes the marker tags that mapBindings read to locate the slot-1 and root views, then
        // setRootTag links root back to this binding.
        this.mboundView1.setTag(null);
        this.swiperefreshLayout.setTag(null);
        setRootTag(root);
        // Called last, so every field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    /**
     * Overwrites the mask with flag 1 only, invalidates the included binding as well, and then
     * schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        pinValidationProfileSettingsFragment.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this mask is nonzero or, failing that, if the included binding has pending
     * work; false only when both are clear.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pinValidationProfileSettingsFragment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so nothing is stored, yet true is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Hands the same owner to the included binding, so both observe under one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        pinValidationProfileSettingsFragment.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the included binding, the only slot since the parent was given a count of
     * 1. Any other id returns false, and no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePinValidationProfileSettingsFragment((com.syremex.databinding.PinValidationLayoutBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 sets flag 0 (0x1) and returns true; other field ids change nothing.
     */
    private boolean onChangePinValidationProfileSettingsFragment(com.syremex.databinding.PinValidationLayoutBinding PinValidationProfileSettingsFragment, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Snapshots and clears the mask under the lock, so changes arriving during the pass set fresh
     * bits for the next one. No view values are written here; the only work is running the
     * included layout's pending bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(pinValidationProfileSettingsFragment);
    }

    /**
     * Starts fully set; the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pinValidationProfileSettingsFragment
        flag 1 (0x2L): null
    flag mapping end*/
}
