/*
 * Connects a profile-edit screen's views to an UpdateProfileActivity click handler. The
 * constructor pulls twelve views out of the inflated tree into a slot array and hands them to the
 * superclass. It then builds four click listeners tagged with source ids 1 to 4 and calls
 * invalidateAll so that a first binding pass runs. That pass, executeBindings, attaches the
 * listeners. Later clicks come back through _internalCallbackOnClick, which reads the handler
 * stored by setMClick at click time, and the dirty-flag word is read and written only under
 * synchronized(this).
 */
package com.syremex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.R;

public class FragmentParentProfileOldBindingImpl extends FragmentParentProfileOldBinding implements com.syremex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 11 are found by view id, and slots 0 to 4 are the views whose tags the
        // constructor clears below; each number is an index into the bindings array built by
        // mapBindings.
        sViewsWithIds.put(R.id.edt_name_UpdateProfileActivity, 5);
        sViewsWithIds.put(R.id.edt_email_UpdateProfileActivity, 6);
        sViewsWithIds.put(R.id.edt_mob_UpdateProfileActivity, 7);
        sViewsWithIds.put(R.id.txt_updateProfile, 8);
        sViewsWithIds.put(R.id.txt_name, 9);
        sViewsWithIds.put(R.id.txt_email, 10);
        sViewsWithIds.put(R.id.txt_number, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public FragmentParentProfileOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 12 covers slots 0 through 11, and sIncludes is null because no included
        // layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentParentProfileOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange always returns
        // false. The casts follow the superclass parameter order, not slot order, so the email
        // field (slot 6) comes before the name field (slot 5).
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        // Tags on the five slot 0 to 4 views are reset once mapping is done, and setRootTag then
        // marks the root with this binding.
        this.imgProfileUpdateProfileActivity.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlCancelUpdateProfileActivity.setTag(null);
        this.rlChangePinUpdateProfileActivity.setTag(null);
        this.rlUpdateUpdateProfileActivity.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.syremex.generated.callback.OnClickListener(this, 4);
        // Each listener carries its source id for _internalCallbackOnClick: 1 calls
        // updateGuardianProfile, 2 calls cancel, 3 calls openChangePinDialog and 4 calls
        // selectImageFromGallery.
        mCallback25 = new com.syremex.generated.callback.OnClickListener(this, 2);
        mCallback26 = new com.syremex.generated.callback.OnClickListener(this, 3);
        mCallback24 = new com.syremex.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: flag 0x2 alone is enough because it is the only flag
                // executeBindings acts on. During construction this replaces the all-ones starting
                // value of the field.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending, and the check takes the same lock as the
            // writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted, the same id setMClick reports to notifyPropertyChanged,
        // and any other id returns false. A value of another type makes the cast throw
        // ClassCastException.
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
        this.mMClick = MClick;
        synchronized(this) {
            // Flag 0x1 triggers no work in executeBindings, because the click callbacks read
            // mMClick when a click happens, so replacing the handler needs no re-wiring.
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
            // Flags are copied and cleared in one locked step, so a change made while this pass
            // runs sets fresh bits and leads to another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.syremex.mvvm.view.ui.activities.UpdateProfileActivity mMClick = this.mMClick;
        // Listeners are attached only when 0x2 is set, which only invalidateAll does, so a pass
        // caused by setMClick alone (0x1) skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imgProfileUpdateProfileActivity.setOnClickListener(mCallback27);
            this.rlCancelUpdateProfileActivity.setOnClickListener(mCallback25);
            this.rlChangePinUpdateProfileActivity.setOnClickListener(mCallback26);
            this.rlUpdateUpdateProfileActivity.setOnClickListener(mCallback24);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids outside 1 to 4 match no case and do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // MClick
                com.syremex.mvvm.view.ui.activities.UpdateProfileActivity mMClick = this.mMClick;
                // MClick != null
                boolean mMClickJavaLangObjectNull = false;



                // Clicks that arrive before setMClick, or after it is set to null, are ignored
                // rather than throwing.
                mMClickJavaLangObjectNull = (mMClick) != (null);
                if (mMClickJavaLangObjectNull) {




                    mMClick.updateGuardianProfile();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // MClick
                com.syremex.mvvm.view.ui.activities.UpdateProfileActivity mMClick = this.mMClick;
                // MClick != null
                boolean mMClickJavaLangObjectNull = false;



                mMClickJavaLangObjectNull = (mMClick) != (null);
                if (mMClickJavaLangObjectNull) {




                    mMClick.cancel();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // MClick
                com.syremex.mvvm.view.ui.activities.UpdateProfileActivity mMClick = this.mMClick;
                // MClick != null
                boolean mMClickJavaLangObjectNull = false;



                mMClickJavaLangObjectNull = (mMClick) != (null);
                if (mMClickJavaLangObjectNull) {




                    mMClick.openChangePinDialog();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // MClick
                com.syremex.mvvm.view.ui.activities.UpdateProfileActivity mMClick = this.mMClick;
                // MClick != null
                boolean mMClickJavaLangObjectNull = false;



                mMClickJavaLangObjectNull = (mMClick) != (null);
                if (mMClickJavaLangObjectNull) {




                    mMClick.selectImageFromGallery();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MClick
        flag 1 (0x2L): null
    flag mapping end*/
}
