/*
 * Binds the update-profile screen's views to an UpdateProfileActivity click handler kept in
 * mMClick. The constructor maps the inflated view tree into a 23-slot array, passes the typed
 * views to the superclass, creates three click callbacks keyed 1 to 3, and marks the binding
 * dirty. setMClick and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * then reads and clears those bits under the object lock and attaches the callbacks when bit 0x2
 * is set. A click reaches _internalCallbackOnClick with its key, which calls cancel,
 * openChangePinDialog or selectImageFromGallery on the current handler, if one is set.
 */
package com.syremex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.R;

public class ActivityUpdateProfileBindingImpl extends ActivityUpdateProfileBinding implements com.syremex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each plain layout id to its slot in the bindings array, as slots 4 to 22. Slots 0
        // to 3 are the four views whose tags the constructor clears: the root frame, the two
        // relative layouts and the profile image.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.tvHeading, 5);
        sViewsWithIds.put(R.id.layEdit, 6);
        sViewsWithIds.put(R.id.tvCount, 7);
        sViewsWithIds.put(R.id.txt_name, 8);
        sViewsWithIds.put(R.id.edt_name_UpdateProfileActivity, 9);
        sViewsWithIds.put(R.id.txt_email, 10);
        sViewsWithIds.put(R.id.edt_email_UpdateProfileActivity, 11);
        sViewsWithIds.put(R.id.txt_number, 12);
        sViewsWithIds.put(R.id.ccp, 13);
        sViewsWithIds.put(R.id.spnCountryCode, 14);
        sViewsWithIds.put(R.id.edt_mob_UpdateProfileActivity, 15);
        sViewsWithIds.put(R.id.txt_address, 16);
        sViewsWithIds.put(R.id.edt_address, 17);
        sViewsWithIds.put(R.id.spnRelations, 18);
        sViewsWithIds.put(R.id.ivDropArrow, 19);
        sViewsWithIds.put(R.id.rl_update_UpdateProfileActivity, 20);
        sViewsWithIds.put(R.id.txt_updateProfile, 21);
        sViewsWithIds.put(R.id.civEditButton, 22);
    }
    // listeners
    private final View.OnClickListener mCallback2;
    /**
     * Each callback carries a key that comes back to _internalCallbackOnClick: mCallback1 has key
     * 1 (cancel), mCallback2 has key 2 (change PIN) and mCallback3 has key 3 (image). They are
     * assigned in the constructor and attached in executeBindings.
     */
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    // runtime flag
    private long mDirtyFlags = -1L;

    public ActivityUpdateProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the slot count, one per view index 0 through 22 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable is watched; onFieldChange always
        // returns false. Each array index must line up with the superclass parameter it is cast
        // for.
        super(bindingComponent, root, 0
            , (com.hbb20.CountryCodePicker) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[22]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[9]
            , (android.widget.FrameLayout) bindings[0]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.EditText) bindings[14]
            , (android.widget.Spinner) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            );
        // Clears the tags on the views held in slots 0 to 3, so those tags are left empty once
        // mapping has found them.
        this.flImsge.setTag(null);
        this.imgProfileUpdateProfileActivity.setTag(null);
        this.rlCancelUpdateProfileActivity.setTag(null);
        this.rlChangePinUpdateProfileActivity.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.syremex.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.syremex.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.syremex.generated.callback.OnClickListener(this, 1);
        // Runs last, so the first binding pass, which attaches mCallback1 to mCallback3, sees all
        // three final fields already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the bit executeBindings checks before it attaches listeners.
                // Bit 0x1, handler changed, is not read there, because each click reads mMClick
                // when it happens.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. The initial -1 has every bit set, so this reports
            // true until the first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the mClick variable, the same id passed to notifyPropertyChanged. Any other id
        // stores nothing and returns false.
        if (4 == variableId) {
            setMClick((com.syremex.mvvm.view.ui.activities.UpdateProfileActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMClick(@Nullable com.syremex.mvvm.view.ui.activities.UpdateProfileActivity MClick) {
        // The field is written before the flag is raised, so a click after this call already
        // reaches the new handler without waiting for a rebind.
        this.mMClick = MClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags inside the lock. A setter that runs while binding is in
            // progress then sets bits for the next pass, and those bits are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syremex.mvvm.view.ui.activities.UpdateProfileActivity mClick = mMClick;
        // Listeners are attached only after a full invalidation (0x2), not when just the handler
        // changes (0x1).
        if ((dirtyFlags & 0x2L) != 0) {
            this.imgProfileUpdateProfileActivity.setOnClickListener(mCallback3);
            this.rlCancelUpdateProfileActivity.setOnClickListener(mCallback1);
            this.rlChangePinUpdateProfileActivity.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // These keys are the ones given to the callbacks: 1 comes from rlCancel, 2 from
        // rlChangePin and 3 from the profile image.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.syremex.mvvm.view.ui.activities.UpdateProfileActivity mClick = mMClick;
                // The handler is read once into a local, so a concurrent setMClick(null) between
                // the null check and the call cannot cause a NullPointerException. A click before
                // any handler is set does nothing.
                boolean mClickJavaLangObjectNull = false;
                mClickJavaLangObjectNull = (mClick) != (null);
                if (mClickJavaLangObjectNull) {
                    mClick.cancel();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.syremex.mvvm.view.ui.activities.UpdateProfileActivity mClick = mMClick;
                boolean mClickJavaLangObjectNull = false;
                mClickJavaLangObjectNull = (mClick) != (null);
                if (mClickJavaLangObjectNull) {
                    mClick.openChangePinDialog();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.syremex.mvvm.view.ui.activities.UpdateProfileActivity mClick = mMClick;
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
