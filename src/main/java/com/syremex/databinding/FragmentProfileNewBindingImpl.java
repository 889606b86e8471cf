/*
 * Binds the profile screen's inflated view tree to typed view references and keeps one included
 * PIN-validation binding in step with it. The public constructor first runs mapBindings over the
 * root, which fills a 52-slot array. The private constructor then passes those slots, cast to
 * their view types, up to the superclass. This class observes no variables of its own, so its only
 * state is a dirty-flag word. Bit 0x1 means the included binding reported a change, and bit 0x2
 * means a full invalidation. executeBindings clears that word under the same lock that sets it and
 * then forwards the rebind to the included binding.
 */
package com.syremex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.syremex.BR;
import com.syremex.R;

public class FragmentProfileNewBindingImpl extends FragmentProfileNewBinding {

    /**
     * Tells mapBindings which slot receives an included layout's binding rather than a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The capacity of 52 matches the bindings array: slot 0 is the root, slot 1 is the
        // container, slot 2 is the include, and slots 3 to 51 hold the id-mapped views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(52);
        // The include found inside the view at slot 1 becomes a PinValidationLayoutBinding stored
        // at slot 2, which the private constructor later casts and hands to the superclass.
        sIncludes.setIncludes(1
                , new String[]{"pin_validation_layout"}
                , new int[]{2}
                , new int[]{R.layout.pin_validation_layout});
        // Maps each view id to the array slot where mapBindings stores that view; each slot must
        // agree with the index cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_ProfileSettingsFragment, 3);
        sViewsWithIds.put(R.id.constraint, 4);
        sViewsWithIds.put(R.id.btn_signOut_ProfileSettingsFragment, 5);
        sViewsWithIds.put(R.id.btn_changePassword_ProfileSettingsFragment, 6);
        sViewsWithIds.put(R.id.layPersonName, 7);
        sViewsWithIds.put(R.id.img_person, 8);
        sViewsWithIds.put(R.id.txt_name_ProfileSettingsFragment, 9);
        sViewsWithIds.put(R.id.layEmail, 10);
        sViewsWithIds.put(R.id.img_mail, 11);
        sViewsWithIds.put(R.id.txt_email_ProfileSettingsFragment, 12);
        sViewsWithIds.put(R.id.layCall, 13);
        sViewsWithIds.put(R.id.img_call, 14);
        sViewsWithIds.put(R.id.txt_number_ProfileSettingsFragment, 15);
        sViewsWithIds.put(R.id.img_location_ProfileSettingsFragment, 16);
        sViewsWithIds.put(R.id.ll_addPhoto_ProfileSettingsFragment, 17);
        sViewsWithIds.put(R.id.img_userProfile, 18);
        sViewsWithIds.put(R.id.img_plus, 19);
        sViewsWithIds.put(R.id.txt_signOut, 20);
        sViewsWithIds.put(R.id.txt_changePassword, 21);
        sViewsWithIds.put(R.id.txt_Password, 22);
        sViewsWithIds.put(R.id.ivOfferImage, 23);
        sViewsWithIds.put(R.id.tvOfferText, 24);
        sViewsWithIds.put(R.id.tvPrem, 25);
        sViewsWithIds.put(R.id.tvPeryear, 26);
        sViewsWithIds.put(R.id.tvOfferDesc, 27);
        sViewsWithIds.put(R.id.cardView_one, 28);
        sViewsWithIds.put(R.id.leftConstraint, 29);
        sViewsWithIds.put(R.id.txt_children, 30);
        sViewsWithIds.put(R.id.horizontal_view, 31);
        sViewsWithIds.put(R.id.recyclerView_ProfileSettingsFragment, 32);
        sViewsWithIds.put(R.id.layAddChild, 33);
        sViewsWithIds.put(R.id.btnAddNewChild, 34);
        sViewsWithIds.put(R.id.tvAddChild, 35);
        sViewsWithIds.put(R.id.rightConstraint, 36);
        sViewsWithIds.put(R.id.img_addChild_ProfileSettingsFragment, 37);
        sViewsWithIds.put(R.id.img_removeChild_ProfileSettingsFragment, 38);
        sViewsWithIds.put(R.id.txt_removeChild, 39);
        sViewsWithIds.put(R.id.txt_addChild, 40);
        sViewsWithIds.put(R.id.cardView_two, 41);
        sViewsWithIds.put(R.id.leftConstraintGuardian, 42);
        sViewsWithIds.put(R.id.txt_guardian, 43);
        sViewsWithIds.put(R.id.img_primary_caregiver, 44);
        sViewsWithIds.put(R.id.txt_primary_caregiver, 45);
        sViewsWithIds.put(R.id.recyclerView_Guardian_ProfileSettingsFragment, 46);
        sViewsWithIds.put(R.id.rightConstraintGuardian, 47);
        sViewsWithIds.put(R.id.img_addGuardian_ProfileSettingsFragment, 48);
        sViewsWithIds.put(R.id.img_removeGuardian_ProfileSettingsFragment, 49);
        sViewsWithIds.put(R.id.txt_removeGuardian, 50);
        sViewsWithIds.put(R.id.txt_addGuardian, 51);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Starts at -1L, with every bit set, but the constructor's call to invalidateAll replaces it
     * with 0x2 before any binding runs; reads and writes happen only inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * Walks the root once, using 52 slots with the include and id tables, and delegates the typed
     * wiring to the private constructor.
     */
    public FragmentProfileNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }

    private FragmentProfileNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 1, is the number of locally observed fields; field id 0 is the
        // included binding that onFieldChange handles.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[34]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[5]
                , (CardView) bindings[28]
                , (CardView) bindings[41]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.HorizontalScrollView) bindings[31]
                , (android.widget.ImageView) bindings[37]
                , (android.widget.ImageView) bindings[48]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[19]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[44]
                , (android.widget.ImageView) bindings[38]
                , (android.widget.ImageView) bindings[49]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[18]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.RelativeLayout) bindings[33]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[29]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
                , (android.widget.RelativeLayout) bindings[17]
                , (com.syremex.databinding.PinValidationLayoutBinding) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[46]
                , (androidx.recyclerview.widget.RecyclerView) bindings[32]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[51]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[50]
                , (android.widget.TextView) bindings[20]
        );

        // The container at slot 1 is a plain LinearLayout with no id mapping, so it is kept
        // privately here instead of in the superclass fields.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clearing the tag removes the marker that mapping used to find this view, so it is not
        // mistaken for a binding tag later.
        this.mboundView1.setTag(null);
        this.swiperefreshLayout.setTag(null);

        // Links this binding to the root view, so that the binding can be looked up again from
        // that view.
        setRootTag(root);
        // Marks this binding dirty and schedules the first bind, so the included layout is bound
        // at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x2 rather than OR-ing it in, so a pending 0x1 is absorbed into the full
        // invalidation.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding too, so both rebind on the next pass.
        pinValidationProfileSettingsFragment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A non-zero flag word means work is queued here; otherwise the included binding's own
        // pending state decides the result.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the same owner to the included binding, so any lifecycle-aware data it observes
        // follows this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        pinValidationProfileSettingsFragment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed, so any other id returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0:
                return onChangePinValidationProfileSettingsFragment((com.syremex.databinding.PinValidationLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangePinValidationProfileSettingsFragment(com.syremex.databinding.PinValidationLayoutBinding PinValidationProfileSettingsFragment, int fieldId) {
        // Only a whole-object change (BR._all) on the included binding is tracked. For example,
        // with flags at 0, the result is 0 | 0x1 = 0x1, and returning true tells the caller to
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots the flags and clears them under the lock, so a change reported during the bind
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing in this layout reads the snapshot, so the only work is running the included
        // binding's pending bindings.
        executeBindingsOn(pinValidationProfileSettingsFragment);
    }
}
