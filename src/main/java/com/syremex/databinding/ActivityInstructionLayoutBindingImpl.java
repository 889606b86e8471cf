/*
 * Binds the instruction screen's layout to typed view references and carries no data variables. A
 * static table gives each view id a slot in a 24-entry array, which mapBindings fills from the
 * inflated view tree. The private constructor passes those slots to the superclass in its
 * parameter order and keeps slot 0 as the root ConstraintLayout. A dirty-flag word, read and
 * written under the instance lock, records whether a rebind is pending, and executeBindings only
 * resets it.
 */
package com.syremex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.R;

public class ActivityInstructionLayoutBindingImpl extends ActivityInstructionLayoutBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the bindings array. For example, txt_caregiver goes to slot 20, which
        // the constructor casts to a TextView and passes as the second TextView argument. Slot 0
        // is reserved for the root, so ids use slots 1 through 23.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.txt_activityName_ActivityInstruction, 2);
        sViewsWithIds.put(R.id.btn_cancel_ActivityInstruction, 3);
        sViewsWithIds.put(R.id.constraint, 4);
        sViewsWithIds.put(R.id.linearLayout2, 5);
        sViewsWithIds.put(R.id.ll_materials_SingleFragmentActivity, 6);
        sViewsWithIds.put(R.id.img_materials_ActivityInstruction, 7);
        sViewsWithIds.put(R.id.txt_materials, 8);
        sViewsWithIds.put(R.id.indicator_MaterialsRequired, 9);
        sViewsWithIds.put(R.id.ll_printables_SingleFragmentActivity, 10);
        sViewsWithIds.put(R.id.img_printables_ActivityInstruction, 11);
        sViewsWithIds.put(R.id.txt_printables, 12);
        sViewsWithIds.put(R.id.indicator_printables, 13);
        sViewsWithIds.put(R.id.ll_variation_SingleFragmentActivity, 14);
        sViewsWithIds.put(R.id.img_variation_ActivityInstruction, 15);
        sViewsWithIds.put(R.id.txt_variation, 16);
        sViewsWithIds.put(R.id.indicator_variation, 17);
        sViewsWithIds.put(R.id.ll_careGiver_SingleFragmentActivity, 18);
        sViewsWithIds.put(R.id.img_careGiver_ActivityInstruction, 19);
        sViewsWithIds.put(R.id.txt_caregiver, 20);
        sViewsWithIds.put(R.id.indicator_noteToCaregiver, 21);
        sViewsWithIds.put(R.id.frame_constraint, 22);
        sViewsWithIds.put(R.id.frame_ActivityInstruction, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityInstructionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 must be at least one more than the highest slot in sViewsWithIds, or slot 23
        // would not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityInstructionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding watches, which matches
        // onFieldChange having nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup on that view can find it.
        setRootTag(root);
        // Marks a first pass as pending, so hasPendingBindings reports true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting bit 0 is enough because flag 0 is the only flag mapped. The lock keeps this
        // write ordered with executeBindings resetting the word.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    /**
     * Stores nothing and returns true for every variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and resets the flags under the lock; with no bound expressions there is nothing
        // further to apply to the views.
        long dirtyFlags = 0;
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
