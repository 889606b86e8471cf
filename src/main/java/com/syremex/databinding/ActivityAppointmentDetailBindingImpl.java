/*
 * Concrete binding for activity_appointment_detail that locates its views once and then has
 * nothing to rebind. The static sViewsWithIds table maps each view id to a slot in the array that
 * mapBindings fills. The private constructor casts those slots into the parent's fields, with slot
 * 0 holding the FrameLayout root. The layout has no variables or observed fields, so the
 * dirty-flag methods only track whether the single invalidate flag is pending. executeBindings
 * clears that flag without touching any view.
 */
package com.syremex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.R;

public class ActivityAppointmentDetailBindingImpl extends ActivityAppointmentDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no include elements to resolve.
        sIncludes = null;
        // Maps every view id to its index in the bindings array; slots 1 to 31 are all listed
        // here, leaving slot 0 for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flImsge, 1);
        sViewsWithIds.put(R.id.ivBackChild, 2);
        sViewsWithIds.put(R.id.tvHeading, 3);
        sViewsWithIds.put(R.id.layoutEditData, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.imageDoctor, 6);
        sViewsWithIds.put(R.id.tv_DoctorName, 7);
        sViewsWithIds.put(R.id.tvLine, 8);
        sViewsWithIds.put(R.id.tv_Designation, 9);
        sViewsWithIds.put(R.id.tv_DoctorDescription, 10);
        sViewsWithIds.put(R.id.iv_Hospital, 11);
        sViewsWithIds.put(R.id.tv_HospitalName, 12);
        sViewsWithIds.put(R.id.iv_HospitalAddress, 13);
        sViewsWithIds.put(R.id.tv_HospitalAddress, 14);
        sViewsWithIds.put(R.id.layDateTime, 15);
        sViewsWithIds.put(R.id.ivDate, 16);
        sViewsWithIds.put(R.id.tv_AppointmentDate, 17);
        sViewsWithIds.put(R.id.ivTime, 18);
        sViewsWithIds.put(R.id.tv_AppointmentTime, 19);
        sViewsWithIds.put(R.id.iv_Patient, 20);
        sViewsWithIds.put(R.id.tv_PatientName, 21);
        sViewsWithIds.put(R.id.iv_ReasonOfVisit, 22);
        sViewsWithIds.put(R.id.tv_ReasonOfvisit, 23);
        sViewsWithIds.put(R.id.iv_Mobile, 24);
        sViewsWithIds.put(R.id.tv_Mobile, 25);
        sViewsWithIds.put(R.id.iv_Email, 26);
        sViewsWithIds.put(R.id.tv_Email, 27);
        sViewsWithIds.put(R.id.iv_Gender, 28);
        sViewsWithIds.put(R.id.tv_Gender, 29);
        sViewsWithIds.put(R.id.tv_Conclusion_Policy, 30);
        sViewsWithIds.put(R.id.rl_update_UpdateChildProfileActivity, 31);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityAppointmentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the bindings array length: the root at slot 0 plus the 31 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityAppointmentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields because nothing here is observed. Each cast must match the slot in
        // sViewsWithIds; for example, R.id.imageDoctor maps to 6, so bindings[6] becomes
        // imageDoctor.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Button) bindings[31]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag associates this binding with the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single flag and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag in this binding's mapping and stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no change is handled; false tells the base
        // class that no rebind is needed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the lock, so an invalidateAll racing with this pass
        // sets fresh flags instead of being lost; no view changes because the layout has no
        // expressions.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
