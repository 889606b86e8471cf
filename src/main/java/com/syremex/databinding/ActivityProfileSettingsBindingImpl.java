/*
 * Builds the profile settings screen's binding and keeps one included PIN validation layout in
 * step with it. mapBindings places the views in a 66-slot array, and the constructor passes them
 * to the parent's fields. The static tables tell mapBindings which view id goes to which slot, and
 * that slot 1 holds the include. Dirty flags, guarded by the instance lock, record what changed:
 * observer callbacks set bits, invalidateAll replaces them, and executeBindings clears them and
 * then runs the include's pending bindings. The lifecycle owner and invalidation are forwarded to
 * the include, and hasPendingBindings asks it too.
 */
package com.syremex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.R;

public class ActivityProfileSettingsBindingImpl extends ActivityProfileSettingsBinding {

    /**
     * Tells mapBindings which slots hold views that come from included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 66 matches the slot count the constructor asks mapBindings for, so slots run
        // from 0 to 65.
        sIncludes = new ViewDataBinding.IncludedLayouts(66);
        // The view in slot 1 contains the pin_validation_layout include, and the include's binding
        // object lands in slot 2. Slot 1 becomes mboundView1, and slot 2 is cast to
        // PinValidationLayoutBinding in the constructor.
        sIncludes.setIncludes(1, 
            new String[] {"pin_validation_layout"},
            new int[] {2},
            new int[] {com.syremex.R.layout.pin_validation_layout});
        // Maps each view id to its slot in the bindings array. Slots 0, 1 and 2 are absent because
        // they are the root, the id-less container and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swiperefreshLayout, 3);
        sViewsWithIds.put(R.id.frame, 4);
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.layEdit, 6);
        sViewsWithIds.put(R.id.tvCount, 7);
        sViewsWithIds.put(R.id.root_ProfileSettingsFragment, 8);
        sViewsWithIds.put(R.id.constraint, 9);
        sViewsWithIds.put(R.id.btn_signOut_ProfileSettingsFragment, 10);
        sViewsWithIds.put(R.id.btn_changePassword_ProfileSettingsFragment, 11);
        sViewsWithIds.put(R.id.layPersonName, 12);
        sViewsWithIds.put(R.id.img_person, 13);
        sViewsWithIds.put(R.id.txt_name_ProfileSettingsFragment, 14);
        sViewsWithIds.put(R.id.layEmail, 15);
        sViewsWithIds.put(R.id.img_mail, 16);
        sViewsWithIds.put(R.id.txt_email_ProfileSettingsFragment, 17);
        sViewsWithIds.put(R.id.layCall, 18);
        sViewsWithIds.put(R.id.img_call, 19);
        sViewsWithIds.put(R.id.txt_number_ProfileSettingsFragment, 20);
        sViewsWithIds.put(R.id.img_location_ProfileSettingsFragment, 21);
        sViewsWithIds.put(R.id.ll_addPhoto_ProfileSettingsFragment, 22);
        sViewsWithIds.put(R.id.img_userProfile, 23);
        sViewsWithIds.put(R.id.img_plus, 24);
        sViewsWithIds.put(R.id.txt_signOut, 25);
        sViewsWithIds.put(R.id.txt_changePassword, 26);
        sViewsWithIds.put(R.id.txt_Password, 27);
        sViewsWithIds.put(R.id.layOffer, 28);
        sViewsWithIds.put(R.id.ivOfferImage, 29);
        sViewsWithIds.put(R.id.tvOfferText, 30);
        sViewsWithIds.put(R.id.tvPrem, 31);
        sViewsWithIds.put(R.id.tvPeryear, 32);
        sViewsWithIds.put(R.id.tvOfferDesc, 33);
        sViewsWithIds.put(R.id.cardView_one, 34);
        sViewsWithIds.put(R.id.leftConstraint, 35);
        sViewsWithIds.put(R.id.txt_children, 36);
        sViewsWithIds.put(R.id.horizontal_view, 37);
        sViewsWithIds.put(R.id.recyclerView_ProfileSettingsFragment, 38);
        sViewsWithIds.put(R.id.layAddChild, 39);
        sViewsWithIds.put(R.id.btnAddNewChild, 40);
        sViewsWithIds.put(R.id.tvAddChild, 41);
        sViewsWithIds.put(R.id.rightConstraint, 42);
        sViewsWithIds.put(R.id.img_addChild_ProfileSettingsFragment, 43);
        sViewsWithIds.put(R.id.img_removeChild_ProfileSettingsFragment, 44);
        sViewsWithIds.put(R.id.txt_removeChild, 45);
        sViewsWithIds.put(R.id.txt_addChild, 46);
        sViewsWithIds.put(R.id.cardView_two, 47);
        sViewsWithIds.put(R.id.txt_guardian, 48);
        sViewsWithIds.put(R.id.horizontal_viewgaurdian, 49);
        sViewsWithIds.put(R.id.mainGaurdian, 50);
        sViewsWithIds.put(R.id.img_primary_caregiver, 51);
        sViewsWithIds.put(R.id.txt_primary_caregiver, 52);
        sViewsWithIds.put(R.id.tvGaurdian, 53);
        sViewsWithIds.put(R.id.recyclerView_Guardian_ProfileSettingsFragment, 54);
        sViewsWithIds.put(R.id.leftConstraintGuardian, 55);
        sViewsWithIds.put(R.id.rightConstraintGuardian, 56);
        sViewsWithIds.put(R.id.img_addGuardian_ProfileSettingsFragment, 57);
        sViewsWithIds.put(R.id.img_removeGuardian_ProfileSettingsFragment, 58);
        sViewsWithIds.put(R.id.txt_removeGuardian, 59);
        sViewsWithIds.put(R.id.txt_addGuardian, 60);
        sViewsWithIds.put(R.id.LayInvitefriends, 61);
        sViewsWithIds.put(R.id.LayCreditAndCoupons, 62);
        sViewsWithIds.put(R.id.LayManageSubscription, 63);
        // Slots are keyed by index, not by listing order: transaction history takes 64 and
        // subscription history takes 65, and the constructor reads them by those numbers.
        sViewsWithIds.put(R.id.LaySubscriptionHistory, 65);
        sViewsWithIds.put(R.id.LayTransactionHistory, 64);
    }
    /**
     * The slot 1 container that wraps the include. It has no id, so it is held here rather than in
     * a public field.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    /**
     * mapBindings walks the inflated tree from root and returns the 66-slot array that the private
     * constructor unpacks.
     */
    public ActivityProfileSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }
    private ActivityProfileSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which here is only the include at local id
        // 0. The casts pick slots by index, so the parameter order need not follow slot order.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[62]
            , (android.widget.RelativeLayout) bindings[61]
            , (android.widget.RelativeLayout) bindings[63]
            , (android.widget.RelativeLayout) bindings[65]
            , (android.widget.RelativeLayout) bindings[64]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[47]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.HorizontalScrollView) bindings[37]
            , (android.widget.HorizontalScrollView) bindings[49]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[24]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[51]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[58]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[23]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[50]
            , (com.syremex.databinding.PinValidationLayoutBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[54]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[25]
            );
        // Resets the tags of the views held here once they have been found.
        this.frameContainer.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Marks the root view as belonging to this binding.
        setRootTag(root);
        // Starts out dirty so that the first rebind pass runs.
        invalidateAll();
    }

    /**
     * Sets flag 1 (0x2), which stands for a full refresh, and drops any partial bits. The include
     * is invalidated too, so both refresh in the same pass, and requestRebind then schedules
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        pinValidationProfileSettingsFragment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use. Any set bit means work is pending;
        // otherwise the answer comes from the include, so pending work in the include alone still
        // reports true.
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so nothing is stored and true comes back for
        // every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the include so both bindings observe with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        pinValidationProfileSettingsFragment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding, the one observed field. Any other id is ignored
        // and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePinValidationProfileSettingsFragment((com.syremex.databinding.PinValidationLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePinValidationProfileSettingsFragment(PinValidationLayoutBinding PinValidationProfileSettingsFragment, int fieldId) {
        // Only field id 0 from the include sets flag 0 (0x1) and returns true to signal a change.
        // Other field ids return false and leave the flags alone.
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
        // Takes and resets the flags in one locked step, so a change arriving during this pass
        // sets a fresh bit and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings inside this pass, so the include updates whenever
        // this binding executes.
        executeBindingsOn(pinValidationProfileSettingsFragment);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pinValidationProfileSettingsFragment
        flag 1 (0x2L): null
    flag mapping end*/
}
