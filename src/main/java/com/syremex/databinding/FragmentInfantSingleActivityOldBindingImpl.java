/*
 * Connects a fragment layout of 62 mapped views and three included sub-layouts to a fragment that
 * handles four clicks. The public constructor fills a binding array with mapBindings and passes
 * the typed slots to the superclass. It then builds four click callbacks with source ids 1 to 4
 * and requests a full rebind. mDirtyFlags tracks pending work under the object lock: one bit for
 * each included layout, one for the click listener and 0x10 for a full rebind. executeBindings
 * attaches the four listeners only when 0x10 is set, then binds each included layout. Each click
 * comes back through _internalCallbackOnClick, which calls unfoldDescriptionContent with 0 or 1.
 */
package com.syremex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.BR;

/**
 * Implements the callback Listener so that each OnClickListener made in the constructor calls back
 * into _internalCallbackOnClick with the source id it was built with.
 */
public class FragmentInfantSingleActivityOldBindingImpl extends FragmentInfantSingleActivityOldBinding implements com.syremex.generated.callback.OnClickListener.Listener {

    /**
     * Describes the layouts included under the root; mapBindings uses it to put each included
     * binding into its slot of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots of the bindings array, so that mapBindings can place views that
     * are found by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 62 is the size of the bindings array, slots 0 to 61, and must equal the count passed to
        // mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(62);
        // Parent index 0 is the root view, and the three arrays line up by position:
        // finish_task_layout goes to slot 5, pin_validation_layout to slot 6 and
        // activity_instruction_layout to slot 7.
        sIncludes.setIncludes(0, 
            new String[] {"finish_task_layout", "pin_validation_layout", "activity_instruction_layout"},
            new int[] {5, 6, 7},
            new int[] {com.syremex.R.layout.finish_task_layout, com.syremex.R.layout.pin_validation_layout, com.syremex.R.layout.activity_instruction_layout});
        // Slots 0 to 4 are not listed here; each id below fills one fixed slot from 8 to 61, and
        // the private constructor reads those slots by the same numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 8 is the first one after the three included layouts in slots 5 to 7.
        sViewsWithIds.put(com.syremex.R.id.root_SingleActivityFragment, 8);
        sViewsWithIds.put(com.syremex.R.id.rl, 9);
        sViewsWithIds.put(com.syremex.R.id.img_star, 10);
        sViewsWithIds.put(com.syremex.R.id.img_download_SingleActivityFragment, 11);
        sViewsWithIds.put(com.syremex.R.id.img_scheduled_SingleActivityFragment, 12);
        sViewsWithIds.put(com.syremex.R.id.ll_materials_SingleFragmentActivity, 13);
        sViewsWithIds.put(com.syremex.R.id.img_material_SingleActivityFragment, 14);
        sViewsWithIds.put(com.syremex.R.id.ll_printables_SingleFragmentActivity, 15);
        sViewsWithIds.put(com.syremex.R.id.img_printables_SingleActivityFragment, 16);
        sViewsWithIds.put(com.syremex.R.id.ll_variation_SingleFragmentActivity, 17);
        sViewsWithIds.put(com.syremex.R.id.img_variation_SingleActivityFragment, 18);
        sViewsWithIds.put(com.syremex.R.id.ll_careGiver_SingleFragmentActivity, 19);
        sViewsWithIds.put(com.syremex.R.id.img_careGiver_SingleActivityFragment, 20);
        sViewsWithIds.put(com.syremex.R.id.ll_performNow_SingleFragmentActivity, 21);
        sViewsWithIds.put(com.syremex.R.id.img_performNow_SingleActivityFragment, 22);
        sViewsWithIds.put(com.syremex.R.id.ll_finishTask_SingleFragmentActivity, 23);
        sViewsWithIds.put(com.syremex.R.id.img_finishTask_SingleActivityFragment, 24);
        sViewsWithIds.put(com.syremex.R.id.ll_scheduleLater_SingleFragmentActivity, 25);
        sViewsWithIds.put(com.syremex.R.id.img_scheduleLater, 26);
        sViewsWithIds.put(com.syremex.R.id.ll_perform_SingleFragmentActivity, 27);
        sViewsWithIds.put(com.syremex.R.id.img_perform_SingleActivityFragment, 28);
        sViewsWithIds.put(com.syremex.R.id.txt_activityName_SingleActivityFragment, 29);
        sViewsWithIds.put(com.syremex.R.id.txt_status_InfantSingleActivityFragment, 30);
        sViewsWithIds.put(com.syremex.R.id.txt_duration, 31);
        sViewsWithIds.put(com.syremex.R.id.txt_mins_SingleActivityFragment, 32);
        sViewsWithIds.put(com.syremex.R.id.txt_often, 33);
        sViewsWithIds.put(com.syremex.R.id.txt_dialy_SingleActivityFragment, 34);
        sViewsWithIds.put(com.syremex.R.id.txt_content_SingleActivityFragment, 35);
        sViewsWithIds.put(com.syremex.R.id.txt_description_singleActivityFragment, 36);
        sViewsWithIds.put(com.syremex.R.id.root_childLearning, 37);
        sViewsWithIds.put(com.syremex.R.id.img_downArrow, 38);
        sViewsWithIds.put(com.syremex.R.id.rl_desChildLearning, 39);
        sViewsWithIds.put(com.syremex.R.id.txt_childLearning_SingleActivityFragment, 40);
        sViewsWithIds.put(com.syremex.R.id.txt_seeChildLearning, 41);
        sViewsWithIds.put(com.syremex.R.id.view_2, 42);
        sViewsWithIds.put(com.syremex.R.id.textView, 43);
        sViewsWithIds.put(com.syremex.R.id.btn_materials_SingleActivityFragment, 44);
        sViewsWithIds.put(com.syremex.R.id.btn_printables_SingleActivityFragment, 45);
        sViewsWithIds.put(com.syremex.R.id.btn_variation_SingleActivityFragment, 46);
        sViewsWithIds.put(com.syremex.R.id.btn_caregiver_SingleActivityFragment, 47);
        sViewsWithIds.put(com.syremex.R.id.btn_performNow_SingleActivityFragment, 48);
        sViewsWithIds.put(com.syremex.R.id.btn_finishTask_SingleActivityFragment, 49);
        sViewsWithIds.put(com.syremex.R.id.bnt_scheduleLater_SingleActivityFragment, 50);
        sViewsWithIds.put(com.syremex.R.id.view_1, 51);
        sViewsWithIds.put(com.syremex.R.id.relative, 52);
        sViewsWithIds.put(com.syremex.R.id.img_back_SingleActivityFragment, 53);
        sViewsWithIds.put(com.syremex.R.id.imgLike_SingleActivityFragment, 54);
        sViewsWithIds.put(com.syremex.R.id.img_share_SingleActivityFragment, 55);
        sViewsWithIds.put(com.syremex.R.id.txt_activityDescription, 56);
        sViewsWithIds.put(com.syremex.R.id.txt_brainFood, 57);
        sViewsWithIds.put(com.syremex.R.id.txt_activityDescriptionContent, 58);
        sViewsWithIds.put(com.syremex.R.id.txt_descriptionContent, 59);
        sViewsWithIds.put(com.syremex.R.id.txt_brainFoodContent, 60);
        sViewsWithIds.put(com.syremex.R.id.txt_brainContent, 61);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The four callbacks are built once in the constructor and reused on every rebind; the number
     * in each field name differs from its source id (mCallback28 is id 1, mCallback29 is 2,
     * mCallback30 is 3, mCallback31 is 4).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    /**
     * mapBindings walks the root view and fills a 62-slot array using sIncludes and sViewsWithIds;
     * the private constructor then casts each slot to its view or binding type.
     */
    public FragmentInfantSingleActivityOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    /**
     * The slot indices in the super call must match the tables in the static block; if a slot
     * changes there without a change here, the cast fails or the wrong view is bound to a field.
     */
    private FragmentInfantSingleActivityOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, one for each included binding, and matches cases 0 to 2
        // in onFieldChange.
        super(bindingComponent, root, 3
            , (com.syremex.databinding.ActivityInstructionLayoutBinding) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[50]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[47]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[49]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[44]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[48]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[45]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[46]
            , (com.syremex.databinding.FinishTaskLayoutBinding) bindings[5]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.syremex.databinding.PinValidationLayoutBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[30]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[42]
            );
        // The root view and the four views that get click listeners have their tags cleared after
        // mapping; setRootTag then stores this binding on the root so it can be found from the
        // view.
        this.imgDropdownBrainFood.setTag(null);
        this.imgDropdownDescription.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlActivityDescription.setTag(null);
        this.rlBrainFood.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new com.syremex.generated.callback.OnClickListener(this, 3);
        mCallback28 = new com.syremex.generated.callback.OnClickListener(this, 1);
        mCallback31 = new com.syremex.generated.callback.OnClickListener(this, 4);
        mCallback29 = new com.syremex.generated.callback.OnClickListener(this, 2);
        // Sets the full-rebind bit, so that the first executeBindings pass attaches the click
        // listeners; it runs after the callbacks exist, because the listeners that pass attaches
        // are those callback fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment, not OR: 0x10 replaces any pending bits, because executeBindings does
        // all of its own work whenever 0x10 is set.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Each included binding is invalidated as well, so that the executeBindingsOn calls redo
        // their views too.
        finishTask.invalidateAll();
        pinValidation.invalidateAll();
        activityInstructions.invalidateAll();
        // requestRebind schedules executeBindings for later instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the writers of mDirtyFlags in invalidateAll, setClickListener and the
        // onChange methods, so the read sees their updates.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts as pending for this binding, even when its
        // own flags are zero.
        if (finishTask.hasPendingBindings()) {
            return true;
        }
        if (pinValidation.hasPendingBindings()) {
            return true;
        }
        if (activityInstructions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id is the same one setClickListener passes to notifyPropertyChanged; any other id is
        // left alone and returns false, so the caller can tell that this layout has no such
        // variable.
        if (6 == variableId) {
            // A non-null variable of another type throws ClassCastException here; null passes and
            // clears the listener.
            setClickListener((com.syremex.mvvm.view.ui.fragments.InfantSingleActivityFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.syremex.mvvm.view.ui.fragments.InfantSingleActivityFragment ClickListener) {
        // Clicks read mClickListener when they happen, so a new fragment takes effect on the next
        // click; the 0x8 bit alone does not make executeBindings attach the listeners again.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that property 6 changed, before the rebind is
        // requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to each included binding so that they follow the same lifecycle
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        finishTask.setLifecycleOwner(lifecycleOwner);
        pinValidation.setLifecycleOwner(lifecycleOwner);
        activityInstructions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0, 1 and 2 stand for finishTask, pinValidation and activityInstructions; a
        // true result tells the base class that a dirty bit was set and a rebind is needed, and
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFinishTask((com.syremex.databinding.FinishTaskLayoutBinding) object, fieldId);
            case 1 :
                return onChangePinValidation((com.syremex.databinding.PinValidationLayoutBinding) object, fieldId);
            case 2 :
                return onChangeActivityInstructions((com.syremex.databinding.ActivityInstructionLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1; a change to any single property of the
     * included binding returns false and leaves the flags as they were.
     */
    private boolean onChangeFinishTask(com.syremex.databinding.FinishTaskLayoutBinding FinishTask, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeFinishTask, with bit 0x2 for the pin validation layout.
     */
    private boolean onChangePinValidation(com.syremex.databinding.PinValidationLayoutBinding PinValidation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeFinishTask, with bit 0x4 for the activity instruction layout.
     */
    private boolean onChangeActivityInstructions(com.syremex.databinding.ActivityInstructionLayoutBinding ActivityInstructions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset inside one lock, so a change made while this pass runs sets
        // new bits and leads to a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syremex.mvvm.view.ui.fragments.InfantSingleActivityFragment clickListener = mClickListener;
        // True only after invalidateAll or while mDirtyFlags still has its starting value of all
        // ones; for example, after only setClickListener, dirtyFlags is 0x8, and 0x8 & 0x10 is 0,
        // so the listeners are not set again.
        if ((dirtyFlags & 0x10L) != 0) {

            // Wiring: imgDropdownBrainFood uses id 4, imgDropdownDescription uses id 2,
            // rlActivityDescription uses id 1 and rlBrainFood uses id 3.
            this.imgDropdownBrainFood.setOnClickListener(mCallback31);
            this.imgDropdownDescription.setOnClickListener(mCallback29);
            this.rlActivityDescription.setOnClickListener(mCallback28);
            this.rlBrainFood.setOnClickListener(mCallback30);
        }
        // The included layouts are bound on every pass, after this binding's own views, whatever
        // the dirty flags held.
        executeBindingsOn(finishTask);
        executeBindingsOn(pinValidation);
        executeBindingsOn(activityInstructions);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean clickListenerJavaLangObjectNull = false;
        boolean clickListenerJavaLangObjectNull1 = false;
        boolean clickListenerJavaLangObjectNull2 = false;
        boolean clickListenerJavaLangObjectNull3 = false;

        // Ids 1 and 2 (the activity description row and its dropdown) call
        // unfoldDescriptionContent(0), and ids 3 and 4 (the brain food row and its dropdown) call
        // it with 1; any other id does nothing.
        switch(sourceId) {
            // mClickListener is read once into a local, so a concurrent setClickListener(null)
            // cannot clear it between the null check and the call.
            case 1: {
                // localize variables for thread safety
                // clickListener
                com.syremex.mvvm.view.ui.fragments.InfantSingleActivityFragment clickListener = mClickListener;
                // clickListener != null
                clickListenerJavaLangObjectNull3 = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull3) {
                    // clickListener.unfoldDescriptionContent(0)
                    clickListener.unfoldDescriptionContent(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickListener
                com.syremex.mvvm.view.ui.fragments.InfantSingleActivityFragment clickListener = mClickListener;
                // clickListener != null
                clickListenerJavaLangObjectNull1 = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull1) {
                    // clickListener.unfoldDescriptionContent(0)
                    clickListener.unfoldDescriptionContent(0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickListener
                com.syremex.mvvm.view.ui.fragments.InfantSingleActivityFragment clickListener = mClickListener;
                // clickListener != null
                clickListenerJavaLangObjectNull2 = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull2) {
                    // clickListener.unfoldDescriptionContent(1)
                    clickListener.unfoldDescriptionContent(1);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // clickListener
                com.syremex.mvvm.view.ui.fragments.InfantSingleActivityFragment clickListener = mClickListener;
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    // clickListener.unfoldDescriptionContent(1)
                    clickListener.unfoldDescriptionContent(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): finishTask
        flag 1 (0x2L): pinValidation
        flag 2 (0x4L): activityInstructions
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): null
    flag mapping end*/
}
