/*
 * Fills in the dashboard binding. It maps the layout's views into a numbered array, keeps the
 * child-name observable registered, and copies its string into the child-name text view. A change
 * comes either through setMChildName or from the observable itself, and both set bit 0 of
 * mDirtyFlags, while invalidateAll sets bit 1. The base class then calls executeBindings, which
 * takes and clears the flags under the object lock and sets the text if either bit is on. Each
 * method that reads or writes mDirtyFlags does so inside synchronized(this).
 */
package com.syremex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.R;

public class ActivityDashboardBindingImpl extends ActivityDashboardBinding  {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns, and these numbers must
     * agree with the indexes read in the private constructor. For example, R.id.tvCount maps to
     * 27, and the constructor casts bindings[27] to TextView and passes it as tvCount. Slots 0 to
     * 2 have no entry here; they hold the root, the child-name text and the navigation view, whose
     * tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frame, 3);
        sViewsWithIds.put(R.id.drawer_DashboardActivity, 4);
        sViewsWithIds.put(R.id.frame_DashboardActivity, 5);
        sViewsWithIds.put(R.id.ll_bottomBar_DashboardActivity, 6);
        sViewsWithIds.put(R.id.cl_dashboard_DashboardActivity, 7);
        sViewsWithIds.put(R.id.img_dashboard, 8);
        sViewsWithIds.put(R.id.txt_dashboard, 9);
        sViewsWithIds.put(R.id.cl_todaysActvities_DashboardActivity, 10);
        sViewsWithIds.put(R.id.img_todaysActivites, 11);
        sViewsWithIds.put(R.id.txt_todaysActivities, 12);
        sViewsWithIds.put(R.id.cl_activities_DashboardActivity, 13);
        sViewsWithIds.put(R.id.img_activities, 14);
        sViewsWithIds.put(R.id.txt_activities, 15);
        sViewsWithIds.put(R.id.cl_notifications_DashboardActivity, 16);
        sViewsWithIds.put(R.id.tvNotifyText, 17);
        sViewsWithIds.put(R.id.img_notifications, 18);
        sViewsWithIds.put(R.id.txt_notifications, 19);
        sViewsWithIds.put(R.id.toolbar_DashboardActivity, 20);
        sViewsWithIds.put(R.id.btn_menu_DashboardActivity, 21);
        sViewsWithIds.put(R.id.btn_back_DashboardActivity, 22);
        sViewsWithIds.put(R.id.ivAppLogo, 23);
        sViewsWithIds.put(R.id.tvSubListHeader, 24);
        sViewsWithIds.put(R.id.laySearch, 25);
        sViewsWithIds.put(R.id.layNotifcation, 26);
        sViewsWithIds.put(R.id.tvCount, 27);
        sViewsWithIds.put(R.id.btn_changeChild_DashboardActivity, 28);
        sViewsWithIds.put(R.id.ivFilter, 29);
        sViewsWithIds.put(R.id.btn_QRcode_DashboardActivity, 30);
        sViewsWithIds.put(R.id.btn_editProfile_DashboardActivity, 31);
        sViewsWithIds.put(R.id.btn_transaction_DashboardActivity, 32);
        sViewsWithIds.put(R.id.btn_editChildProfile_DashboardActivity, 33);
        sViewsWithIds.put(R.id.progress_DashboardActivity, 34);
        sViewsWithIds.put(R.id.bottomView_DashboardActivity, 35);
        sViewsWithIds.put(R.id.bottom_nav_view, 36);
    }

    public ActivityDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns an array of 37 slots, one more than the
        // highest slot number, 36. The private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables watched, matching registration slot 0 used for
        // mChildName. Each cast must fit the view type in the layout, or it throws
        // ClassCastException here.
        super(bindingComponent, root, 1
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[36]
            , (com.syremex.mvvm.view.ui.helper.BottomNavigationViewEx) bindings[35]
            , (android.widget.ImageView) bindings[22]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[28]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.infideap.drawerbehavior.AdvanceDrawerLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.navigation.NavigationView) bindings[2]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            );
        // These three views are the ones with no entry in sViewsWithIds; once bound, their tags
        // are set back to null.
        this.navViewDashboardActivity.setTag(null);
        this.rootDashboardActivity.setTag(null);
        this.txtChildDashboardActivity.setTag(null);
        // setRootTag links the root view to this binding so a later lookup on that view finds it;
        // invalidateAll then schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 1 rather than OR-ing it in. This still forces a full bind
     * because executeBindings tests the mask 0x3: for example, flags of 0x1 become 0x2, and 0x2 &
     * 0x3 is nonzero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any flag bit is waiting for executeBindings to clear it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 2 is the same id that setMChildName passes to notifyPropertyChanged. Any other id returns
     * false and changes nothing. A value that is not an ObservableField fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setMChildName((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMChildName(@Nullable androidx.databinding.ObservableField<java.lang.String> MChildName) {
        // Moves the watch in slot 0 to the new observable, so that later set calls on it reach
        // onFieldChange.
        updateRegistration(0, MChildName);
        this.mMChildName = MChildName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the holder itself was replaced, as distinct from an
        // edit inside it.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Slot 0 is the only one registered
        // in this class, so any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMChildName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMChildName(androidx.databinding.ObservableField<java.lang.String> MChildName, int fieldId) {
        // fieldId 0 is the id sent when the observable's whole value changes. Returning true lets
        // the base class request a rebind, while other ids are ignored.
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
        // The flags are copied and zeroed inside the lock, so a change that arrives while views
        // update sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mChildNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> mChildName = mMChildName;

        // Example: after setMChildName the flags hold 0x1, and 0x1 & 0x3 is 1, so the value is
        // read. With a null holder, the string stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (mChildName != null) {
                    // read mChildName.get()
                    mChildNameGet = mChildName.get();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Uses the same mask as the read, so a null holder or a null value reaches setText as
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtChildDashboardActivity, mChildNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mChildName
        flag 1 (0x2L): null
    flag mapping end*/
}
