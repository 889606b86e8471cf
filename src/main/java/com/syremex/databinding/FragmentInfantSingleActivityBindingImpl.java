/*
 * Concrete binding for the same layout: it maps the layout's views into a 33-slot array, passes
 * them to the parent constructor, and wires six click callbacks that forward to the click-listener
 * fragment. Shared state is the bit mask mDirtyFlags, guarded by synchronized(this). Setting the
 * listener or calling invalidateAll raises bits and requests a rebind, and executeBindings later
 * takes and clears the mask. Clicks arrive in _internalCallbackOnClick with a source id from 1 to
 * 6 and call unfoldDescriptionContent with section 0, 1 or 2. The included finishTask binding is
 * invalidated, polled, bound and given the lifecycle owner together with this one.
 */
package com.syremex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.BR;
import com.syremex.R;

/**
 * Implements Listener so each callback object can call back into _internalCallbackOnClick with its
 * own source id.
 */
public class FragmentInfantSingleActivityBindingImpl extends FragmentInfantSingleActivityBinding implements com.syremex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 33 slots in total; slot 0, the root, includes finish_task_layout, and that included
        // binding lands in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0, 
            new String[] {"finish_task_layout"},
            new int[] {7},
            new int[] { R.layout.finish_task_layout});
        // Maps view ids to slots 8 to 32. Slots 0 to 6 are not listed; they are the views whose
        // tags the constructor clears after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_SingleActivityFragment, 8);
        sViewsWithIds.put(R.id.relative, 9);
        sViewsWithIds.put(R.id.img_back_SingleActivityFragment, 10);
        sViewsWithIds.put(R.id.ivActivity, 11);
        sViewsWithIds.put(R.id.txt_activityName_SingleActivityFragment, 12);
        sViewsWithIds.put(R.id.txt_status_InfantSingleActivityFragment, 13);
        sViewsWithIds.put(R.id.txt_childLearning_SingleActivityFragment, 14);
        sViewsWithIds.put(R.id.txt_mins_SingleActivityFragment, 15);
        sViewsWithIds.put(R.id.txt_dialy_SingleActivityFragment, 16);
        sViewsWithIds.put(R.id.llShare, 17);
        sViewsWithIds.put(R.id.llFev, 18);
        sViewsWithIds.put(R.id.ivFev, 19);
        sViewsWithIds.put(R.id.llNotes, 20);
        sViewsWithIds.put(R.id.txt_activityDescription, 21);
        sViewsWithIds.put(R.id.txt_descriptionContent, 22);
        sViewsWithIds.put(R.id.txt_brainFood, 23);
        sViewsWithIds.put(R.id.txt_brainContent, 24);
        sViewsWithIds.put(R.id.btnYes, 25);
        sViewsWithIds.put(R.id.btnNo, 26);
        sViewsWithIds.put(R.id.txt_childrenLearn, 27);
        sViewsWithIds.put(R.id.txt_childrenLearnContent, 28);
        sViewsWithIds.put(R.id.tabLayout, 29);
        sViewsWithIds.put(R.id.viewPager, 30);
        sViewsWithIds.put(R.id.tvSimilarActivity, 31);
        sViewsWithIds.put(R.id.rvActivitiesList, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Each callback carries the source id given in the constructor, for example mCallback21 has id
     * 4 and mCallback19 has id 2; the number in a field name is not its id.
     */
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings walks root and fills the 33-slot array using sIncludes and sViewsWithIds; the
     * private constructor then unpacks that array.
     */
    public FragmentInfantSingleActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentInfantSingleActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the single observed field, finishTask, which
        // onFieldChange handles as local field 0. Each index must line up with the parent's
        // parameter order. For example, btnNo takes bindings[26] because sViewsWithIds put
        // R.id.btnNo at 26.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[25]
            , (com.syremex.databinding.FinishTaskLayoutBinding) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (com.google.android.material.tabs.TabLayout) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (androidx.viewpager.widget.ViewPager) bindings[30]
            );
        // Clears the tags on slots 0 to 6 once mapping has used them.
        this.imgChildrenLearn.setTag(null);
        this.imgDropdownBrainFoodNew.setTag(null);
        this.imgDropdownDescription.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlActivityDescription.setTag(null);
        this.rlBrainFood.setTag(null);
        this.rlChildrenLearn.setTag(null);
        // Stores this binding on the root view so a later lookup on that root returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback23 = new com.syremex.generated.callback.OnClickListener(this, 6);
        // The callbacks are created before invalidateAll, so the first executeBindings attaches
        // non-null listeners.
        mCallback21 = new com.syremex.generated.callback.OnClickListener(this, 4);
        mCallback19 = new com.syremex.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.syremex.generated.callback.OnClickListener(this, 3);
        mCallback22 = new com.syremex.generated.callback.OnClickListener(this, 5);
        mCallback18 = new com.syremex.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 0x4 replaces any pending bits; executeBindings acts
                // only on 0x4.
                mDirtyFlags = 0x4L;
        }
        // Passes the full invalidation down so the included layout is also rebound on the next
        // pass.
        finishTask.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock covers only the read of this mask; the included binding's pending state is
            // checked afterwards.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (finishTask.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6 is handled, the same number setClickListener passes to notifyPropertyChanged.
        // Any other id returns false and changes nothing.
        if (6 == variableId) {
            setClickListener((com.syremex.mvvm.view.ui.fragments.InfantSingleActivityFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable com.syremex.mvvm.view.ui.fragments.InfantSingleActivityFragment ClickListener) {
        // executeBindings does not read bit 0x2, and the callbacks read mClickListener at click
        // time. A new listener therefore takes effect on the next click, even before a rebind
        // runs.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the included binding so both share one lifecycle.
        finishTask.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, finishTask, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFinishTask((com.syremex.databinding.FinishTaskLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFinishTask(com.syremex.databinding.FinishTaskLayoutBinding FinishTask, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; a change to a single field of
        // finishTask returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so changes made during this pass raise
        // fresh bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syremex.mvvm.view.ui.fragments.InfantSingleActivityFragment clickListener = mClickListener;
        // The listeners are attached only when bit 0x4 is set, that is after invalidateAll. They
        // are fixed objects that read the listener field when clicked, so attaching them once is
        // enough.
        if ((dirtyFlags & 0x4L) != 0) {
            this.imgChildrenLearn.setOnClickListener(mCallback23);
            this.imgDropdownBrainFoodNew.setOnClickListener(mCallback21);
            this.imgDropdownDescription.setOnClickListener(mCallback19);
            this.rlActivityDescription.setOnClickListener(mCallback18);
            this.rlBrainFood.setOnClickListener(mCallback20);
            this.rlChildrenLearn.setOnClickListener(mCallback22);
        }
        // Runs the included binding's pending work on every pass, whatever the bits in this mask.
        executeBindingsOn(finishTask);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The field is read at click time; if no listener is set, the click is ignored.
        com.syremex.mvvm.view.ui.fragments.InfantSingleActivityFragment clickListener = mClickListener;
        boolean clickListenerJavaLangObjectNull = false;

        // Holds true when a listener is present; each case calls through only then.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // Ids 1 and 2 (rlActivityDescription, imgDropdownDescription) give section 0. Ids 3 and 4
        // (rlBrainFood, imgDropdownBrainFoodNew) give 1, and ids 5 and 6 (rlChildrenLearn,
        // imgChildrenLearn) give 2. For example, tapping imgChildrenLearn fires mCallback23 with
        // id 6, which calls unfoldDescriptionContent(2). Any other id does nothing.
        switch(sourceId) {
            case 6: {
                if (clickListenerJavaLangObjectNull) {
                    clickListener.unfoldDescriptionContent(2);
                }
                break;
            }
            case 4: {
                if (clickListenerJavaLangObjectNull) {
                    clickListener.unfoldDescriptionContent(1);
                }
                break;
            }
            case 2: {
                if (clickListenerJavaLangObjectNull) {
                    clickListener.unfoldDescriptionContent(0);
                }
                break;
            }
            case 3: {
                if (clickListenerJavaLangObjectNull) {
                    clickListener.unfoldDescriptionContent(1);
                }
                break;
            }
            case 5: {
                if (clickListenerJavaLangObjectNull) {
                    clickListener.unfoldDescriptionContent(2);
                }
                break;
            }
            case 1: {
                if (clickListenerJavaLangObjectNull) {
                    clickListener.unfoldDescriptionContent(0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): finishTask
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
