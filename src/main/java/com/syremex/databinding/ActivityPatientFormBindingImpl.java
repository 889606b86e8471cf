/*
 * Builds the concrete form binding by finding each identified view in an inflated
 * activity_patient_form tree and handing them to the abstract parent in its parameter order. A
 * static table maps view ids to slots in the array that mapBindings fills, and slot 0 is the root
 * FrameLayout. No variables or observed fields are bound, so the dirty-flag bookkeeping in
 * invalidateAll, hasPendingBindings and executeBindings only records whether a rebind was
 * requested. After construction, each read and write of mDirtyFlags happens inside
 * synchronized(this).
 */
package com.syremex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.R;

public class ActivityPatientFormBindingImpl extends ActivityPatientFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids, values are array slots: R.id.et_PatientName maps to 7, so mapBindings
        // stores that EditText in bindings[7], which the private constructor passes on as
        // etPatientName.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flImsge, 1);
        sViewsWithIds.put(R.id.ivBackChild, 2);
        sViewsWithIds.put(R.id.tvHeading, 3);
        sViewsWithIds.put(R.id.EditChildProfile, 4);
        sViewsWithIds.put(R.id.tvCount, 5);
        sViewsWithIds.put(R.id.layoutEditData, 6);
        sViewsWithIds.put(R.id.et_PatientName, 7);
        sViewsWithIds.put(R.id.et_PatientEmail, 8);
        sViewsWithIds.put(R.id.et_MobileNumber, 9);
        sViewsWithIds.put(R.id.et_DateOfAppointment, 10);
        sViewsWithIds.put(R.id.et_ReasonOfVisit, 11);
        sViewsWithIds.put(R.id.et_Time, 12);
        sViewsWithIds.put(R.id.male, 13);
        sViewsWithIds.put(R.id.female, 14);
        sViewsWithIds.put(R.id.btnProcceedToBook, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityPatientFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 covers slot 0 for the root plus slots 1 to 15 from sViewsWithIds; a new table entry
        // needs this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityPatientFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: bindings[4] comes first
        // as EditChildProfile and bindings[15] second as btnProcceedToBook; the 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.Button) bindings[15]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Resets the root's tag to null now that mapBindings has used it to locate the view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit used; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With sIncludes null there are no nested bindings to ask, so the local flags alone
            // decide the answer.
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
        // Returning false tells the base class nothing changed, which fits the field count of 0
        // given to the parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags in one locked step means a rebind requested during
            // this pass sets them again instead of being lost; nothing else follows, so the pass
            // only resets state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
