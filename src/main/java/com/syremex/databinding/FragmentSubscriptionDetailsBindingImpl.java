/*
 * Gives the data binding library typed access to the views of fragment_subscription_details. The
 * public constructor has mapBindings walk the inflated tree and fill a 15-slot array using
 * sViewsWithIds. The private constructor casts each slot to its view type and hands them to the
 * superclass. The instance then marks itself dirty and requests a rebind. When executeBindings
 * runs, it only clears the dirty flag, after which hasPendingBindings reports false.
 */
package com.syremex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.R;

/**
 * Has no variables and no observables. It only maps the views of fragment_subscription_details,
 * so executeBindings has nothing to apply.
 */
public class FragmentSubscriptionDetailsBindingImpl extends FragmentSubscriptionDetailsBinding  {

    /**
     * Null because the layout maps no included layouts, so mapBindings has no included bindings to
     * build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, found by its tag "layout/fragment_subscription_details_0".
        // Slots 1 to 14 are found by id, which is why mapBindings is given 15.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the index cast in the private constructor; moving one
        // without the other hands the superclass a wrong or mistyped view.
        sViewsWithIds.put(R.id.btnApplyPromoCode, 1);
        sViewsWithIds.put(R.id.cardView_one, 2);
        sViewsWithIds.put(R.id.etPromoCode, 3);
        sViewsWithIds.put(R.id.frameWorkshop, 4);
        sViewsWithIds.put(R.id.rlDiscountShow, 5);
        sViewsWithIds.put(R.id.rvSubscribeChildren, 6);
        sViewsWithIds.put(R.id.tvPayment, 7);
        sViewsWithIds.put(R.id.tvTotalAmount, 8);
        sViewsWithIds.put(R.id.tvTotalAmountTitle, 9);
        sViewsWithIds.put(R.id.tvTotalAmountToPay, 10);
        sViewsWithIds.put(R.id.tvTotalDiscountAmount, 11);
        sViewsWithIds.put(R.id.tvWorkshopAmount, 12);
        sViewsWithIds.put(R.id.tvWorkshopName, 13);
        sViewsWithIds.put(R.id.txt_children, 14);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    /**
     * Walks the inflated tree only once; the resulting array is consumed by the private
     * constructor below.
     */
    public FragmentSubscriptionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Casting fails with a ClassCastException if a view in the layout changes type without the
     * matching cast being changed here.
     */
    private FragmentSubscriptionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observables are watched, so the local field count is 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Slot 0 always holds the root, so the root must be a ViewGroup.
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // Clears the root's layout tag once the views are mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up later from that view.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x1 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    /**
     * Sets only bit 0x1, which executeBindings clears without touching any view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the instance lock, which hasPendingBindings and executeBindings
                // also take, so the flag is never read half-updated.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings has run, and again after each invalidateAll.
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
     * Returns true for any id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing is observed, so a change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies the flags and resets them under the lock; a later invalidateAll sets them again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
