/*
 * Binds the fragment_subscription layout, which declares no variables, no includes and no observed
 * fields. The constructor has mapBindings walk the view tree into a 45-slot array, with slot 0 the
 * RelativeLayout root and slots 1 to 44 found through a static id table. It then casts those 44
 * views into the parent constructor in the parent's parameter order. A 64-bit dirty mask, guarded
 * by the instance lock, is set by invalidateAll and cleared by executeBindings. Because
 * executeBindings writes no view, a rebind leaves the layout as inflated.
 */
package com.syremex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentSubscriptionBindingImpl extends FragmentSubscriptionBinding {

    /**
     * No included layouts, so mapBindings receives null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot; slots run 1 to 44 with none skipped. Slot 0 is the root and
     * is not listed, which is why mapBindings is told 45 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syremex.R.id.svSubscribe, 1);
        sViewsWithIds.put(com.syremex.R.id.subsImage, 2);
        sViewsWithIds.put(com.syremex.R.id.ratingBar2, 3);
        sViewsWithIds.put(com.syremex.R.id.tvTitle, 4);
        sViewsWithIds.put(com.syremex.R.id.rvTotalChildren, 5);
        sViewsWithIds.put(com.syremex.R.id.tvTSubitle, 6);
        sViewsWithIds.put(com.syremex.R.id.tvSchedule, 7);
        sViewsWithIds.put(com.syremex.R.id.tvSmartLearning, 8);
        sViewsWithIds.put(com.syremex.R.id.tvguidanceCoach, 9);
        sViewsWithIds.put(com.syremex.R.id.bullet, 10);
        sViewsWithIds.put(com.syremex.R.id.laySilver, 11);
        sViewsWithIds.put(com.syremex.R.id.tvSilver, 12);
        sViewsWithIds.put(com.syremex.R.id.ivSilver1, 13);
        sViewsWithIds.put(com.syremex.R.id.ivSilver2, 14);
        sViewsWithIds.put(com.syremex.R.id.ivSilver3, 15);
        sViewsWithIds.put(com.syremex.R.id.ivSilver4, 16);
        sViewsWithIds.put(com.syremex.R.id.ivSilver5, 17);
        sViewsWithIds.put(com.syremex.R.id.ivSilver6, 18);
        sViewsWithIds.put(com.syremex.R.id.ivSilver7, 19);
        sViewsWithIds.put(com.syremex.R.id.layGold, 20);
        sViewsWithIds.put(com.syremex.R.id.tvGold, 21);
        sViewsWithIds.put(com.syremex.R.id.tvGold1, 22);
        sViewsWithIds.put(com.syremex.R.id.ivGold2, 23);
        sViewsWithIds.put(com.syremex.R.id.ivGold3, 24);
        sViewsWithIds.put(com.syremex.R.id.ivGold4, 25);
        sViewsWithIds.put(com.syremex.R.id.ivGold5, 26);
        sViewsWithIds.put(com.syremex.R.id.tvGold6, 27);
        sViewsWithIds.put(com.syremex.R.id.tvGold7, 28);
        sViewsWithIds.put(com.syremex.R.id.layDimond, 29);
        sViewsWithIds.put(com.syremex.R.id.tvDimond, 30);
        sViewsWithIds.put(com.syremex.R.id.tvDimond1, 31);
        sViewsWithIds.put(com.syremex.R.id.ivDimond2, 32);
        sViewsWithIds.put(com.syremex.R.id.ivDimond3, 33);
        sViewsWithIds.put(com.syremex.R.id.ivDimond4, 34);
        sViewsWithIds.put(com.syremex.R.id.ivDimond5, 35);
        sViewsWithIds.put(com.syremex.R.id.tvDimond6, 36);
        sViewsWithIds.put(com.syremex.R.id.tvDimond7, 37);
        sViewsWithIds.put(com.syremex.R.id.rvCarousal, 38);
        sViewsWithIds.put(com.syremex.R.id.layConinue, 39);
        sViewsWithIds.put(com.syremex.R.id.tvContinue, 40);
        sViewsWithIds.put(com.syremex.R.id.tvOffer, 41);
        sViewsWithIds.put(com.syremex.R.id.btnTermsAndCondition, 42);
        sViewsWithIds.put(com.syremex.R.id.btnPrivacyPolicy, 43);
        sViewsWithIds.put(com.syremex.R.id.tvAllChildrenSubscribe, 44);
    }

    /**
     * Root container from slot 0; it is not passed to the parent constructor.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings fills the 45-slot array before the private constructor casts its entries. An id
     * table that disagrees with the layout's view types makes a cast throw ClassCastException.
     */
    public FragmentSubscriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }

    private FragmentSubscriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. Arguments follow the parent's parameter order, not
        // slot order: the 27th argument is slot 1, which the table assigns to svSubscribe, cast to
        // ScrollView.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[43]
                , (android.widget.Button) bindings[42]
                , (android.widget.TextView) bindings[10]
                , (android.widget.ImageView) bindings[32]
                , (android.widget.ImageView) bindings[33]
                , (android.widget.ImageView) bindings[34]
                , (android.widget.ImageView) bindings[35]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.LinearLayout) bindings[39]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.RatingBar) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[38]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ScrollView) bindings[1]
                , (android.widget.TextView) bindings[44]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[9]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the marker tag that located the root, then setRootTag links root back to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, once every field is set, to mark the layout dirty and schedule the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 0 is the only bit in use, and the assignment replaces any earlier mask.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With nothing included, pending work depends only on this mask.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so nothing is stored, though true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so false is returned for every id and no
        // change requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock. No view is written, so the call only marks the
        // pending work as done.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts fully set; the constructor's invalidateAll replaces it with 0x1 before any rebind
     * runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
