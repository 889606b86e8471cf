/*
 * Concrete binding for activity_offer_datails that has no variables and no binding expressions, so
 * its only work is view mapping. mapBindings fills a 10-slot array in which slot 0 is the root
 * FrameLayout and slots 1–9 come from the id table in the static block. The private constructor
 * casts those slots into the base class fields. The dirty-flag and rebind methods only satisfy
 * ViewDataBinding, and executeBindings just clears the flag.
 */
package com.syremex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.R;

public class ActivityOfferDatailsBindingImpl extends ActivityOfferDatailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 1–9; slot 0 is left for the root, which the constructor passes on as
        // flTitle.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flImsge, 1);
        sViewsWithIds.put(R.id.ivBackFaq, 2);
        sViewsWithIds.put(R.id.tvHeading, 3);
        sViewsWithIds.put(R.id.layoutEditData, 4);
        sViewsWithIds.put(R.id.svReferAndEarn, 5);
        sViewsWithIds.put(R.id.offerHeader, 6);
        sViewsWithIds.put(R.id.OfferList, 7);
        sViewsWithIds.put(R.id.OfferListTwo, 8);
        sViewsWithIds.put(R.id.OfferListThree, 9);
    }

    public ActivityOfferDatailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityOfferDatailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots: nothing is ever registered, so onFieldChange has no case to handle.
        super(bindingComponent, root, 0
            , (android.widget.ListView) bindings[7]
            , (android.widget.ListView) bindings[9]
            , (android.widget.ListView) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tag on the root after mapping, then ties this binding to the root
        // view.
        this.flTitle.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit 0x1 and schedules a pass; hasPendingBindings reports true
        // until executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: with no registered observables, every call returns false and never
        // schedules a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only consumes the dirty bits, since there are no variables or expressions to apply to
        // views.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
