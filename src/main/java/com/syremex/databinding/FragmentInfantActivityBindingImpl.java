/*
 * Implements the layout binding: it maps the view tree into a 44-slot array, passes those views to
 * the parent constructor, and forwards clicks on six cards to methods of the
 * InfantActivityFragment stored in mMClick. Construction ends with invalidateAll, which sets the
 * 0x2 flag so that the first executeBindings attaches the six click listeners; setMClick sets 0x1
 * and schedules a rebind, but executeBindings acts only on 0x2. Each listener is a callback object
 * holding this binding and a source id from 1 to 6, which _internalCallbackOnClick turns into a
 * handler call, skipping it while mMClick is null. mDirtyFlags is the shared state, and the
 * methods that read or write it do so under synchronized(this).
 */
package com.syremex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.R;

public class FragmentInfantActivityBindingImpl extends FragmentInfantActivityBinding implements com.syremex.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the 44-entry bindings array; for example R.id.rvSixList
     * goes to 43, the highest slot. Slots 0 to 6, the root and six cards, have no entry and are
     * located by mapBindings without this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etSearchActivity, 7);
        sViewsWithIds.put(R.id.ivActivityCalender, 8);
        sViewsWithIds.put(R.id.tvActivityTitle, 9);
        sViewsWithIds.put(R.id.tvActivityInfo, 10);
        sViewsWithIds.put(R.id.tvGrowthMindSetInfo, 11);
        sViewsWithIds.put(R.id.tvSelfManagementInfo, 12);
        sViewsWithIds.put(R.id.tvHumanValuesInfo, 13);
        sViewsWithIds.put(R.id.tvDressingTime, 14);
        sViewsWithIds.put(R.id.tvTravelTime, 15);
        sViewsWithIds.put(R.id.btnSeeAllActivities, 16);
        sViewsWithIds.put(R.id.rvSocialSkill, 17);
        sViewsWithIds.put(R.id.rvGrowthMindSet, 18);
        sViewsWithIds.put(R.id.rvSelfManagement, 19);
        sViewsWithIds.put(R.id.layMPSocialSkills, 20);
        sViewsWithIds.put(R.id.tvMPSocialSkills, 21);
        sViewsWithIds.put(R.id.tvMPOneViewAll, 22);
        sViewsWithIds.put(R.id.rvMPSocialSkills, 23);
        sViewsWithIds.put(R.id.layMPSelfManagement, 24);
        sViewsWithIds.put(R.id.tvMPSelfManagement, 25);
        sViewsWithIds.put(R.id.tvMPTwoViewAll, 26);
        sViewsWithIds.put(R.id.rvMPSelfManagement, 27);
        sViewsWithIds.put(R.id.layMPGrowthMindset, 28);
        sViewsWithIds.put(R.id.tvMPGrowthMindset, 29);
        sViewsWithIds.put(R.id.tvMPThreeViewAll, 30);
        sViewsWithIds.put(R.id.rvMPGrowthMindset, 31);
        sViewsWithIds.put(R.id.layMPHumanValues, 32);
        sViewsWithIds.put(R.id.tvMPHumanValues, 33);
        sViewsWithIds.put(R.id.tvMPFourViewAll, 34);
        sViewsWithIds.put(R.id.rvMPHumanValues, 35);
        sViewsWithIds.put(R.id.layFiveList, 36);
        sViewsWithIds.put(R.id.tvFiveListHeader, 37);
        sViewsWithIds.put(R.id.tvFiveLisViewAll, 38);
        sViewsWithIds.put(R.id.rvFiveList, 39);
        sViewsWithIds.put(R.id.laySixList, 40);
        sViewsWithIds.put(R.id.tvSixListHeader, 41);
        sViewsWithIds.put(R.id.tvSixLisViewAll, 42);
        sViewsWithIds.put(R.id.rvSixList, 43);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView3;
    /**
     * mboundView3 to mboundView6 hold the cards in slots 3 to 6, which have no field in the parent
     * class; they receive the callbacks with source ids 3 to 6.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView4;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView5;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView6;
    /**
     * Each callback wraps this binding and a source id: mCallback12 to mCallback17 carry ids 1 to
     * 6, which _internalCallbackOnClick uses to pick the handler method.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    /**
     * Bit 0x1 marks an mClick change and 0x2 a full rebind. Starting at -1 (all bits set) makes
     * hasPendingBindings true before the constructor's invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 44-slot array with one view per slot, using sViewsWithIds
     * to place the views in slots 7 to 43.
     */
    public FragmentInfantActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * Casts the slots by position into the parent constructor; each cast must match the view type
     * in the layout, or a ClassCastException is thrown during construction.
     */
    private FragmentInfantActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[15]
            );
        // Tags on the views taken from slots 0 to 6 are cleared after mapping, and setRootTag then
        // associates the root with this binding.
        this.cvGrowthMoindSet.setTag(null);
        this.cvSocialSkill.setTag(null);
        this.frameActivitiesFragment.setTag(null);
        this.mboundView3 = (androidx.cardview.widget.CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.cardview.widget.CardView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.cardview.widget.CardView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.cardview.widget.CardView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.syremex.generated.callback.OnClickListener(this, 6);
        mCallback15 = new com.syremex.generated.callback.OnClickListener(this, 4);
        mCallback13 = new com.syremex.generated.callback.OnClickListener(this, 2);
        mCallback16 = new com.syremex.generated.callback.OnClickListener(this, 5);
        mCallback14 = new com.syremex.generated.callback.OnClickListener(this, 3);
        mCallback12 = new com.syremex.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of OR-ing it in, so a pending 0x1 bit is replaced; executeBindings tests
     * only 0x2, so no work is lost. requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any setMClick or invalidateAll until executeBindings clears the flags; reading
     * under the lock keeps the answer consistent with writers on other threads.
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
     * Variable id 4 is the id setMClick notifies with; any other id returns false and changes
     * nothing. A value that is neither null nor an InfantActivityFragment makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setMClick((com.syremex.mvvm.view.ui.fragments.InfantActivityFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler before flagging and notifying, so that observers and the next
     * executeBindings see the new value. Setting 0x1 attaches nothing, since the callbacks read
     * mMClick only when clicked.
     */
    @Override
    public void setMClick(@Nullable com.syremex.mvvm.view.ui.fragments.InfantActivityFragment MClick) {
        this.mMClick = MClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked (the local field count is 0), so no field change can
     * request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a setMClick that runs while views are being
     * bound leaves its bit for the next pass instead of losing it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syremex.mvvm.view.ui.fragments.InfantActivityFragment mClick = mMClick;
        // Listeners are attached only on a full rebind. Example: the constructor leaves 0x2, so
        // the first pass sets six listeners; a later setMClick sets only 0x1, and that pass does
        // no view work.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cvGrowthMoindSet.setOnClickListener(mCallback13);
            this.cvSocialSkill.setOnClickListener(mCallback12);
            this.mboundView3.setOnClickListener(mCallback14);
            this.mboundView4.setOnClickListener(mCallback15);
            this.mboundView5.setOnClickListener(mCallback16);
            this.mboundView6.setOnClickListener(mCallback17);
        }
    }
    /**
     * Dispatches a click by source id: 1 goes from cvSocialSkill to onBathTime, 2 from
     * cvGrowthMoindSet to onAnyTime, and 3 to 6 go from the cards in mboundView3 to mboundView6 to
     * onMealTime, onSleepTime, onDressingTime and onTravelTime. Any other id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // mClick
                com.syremex.mvvm.view.ui.fragments.InfantActivityFragment mClick = mMClick;
                // mClick != null
                boolean mClickJavaLangObjectNull = false;



                // Because mMClick is read into a local and then tested, a click before setMClick
                // or after setMClick(null) is ignored instead of throwing.
                mClickJavaLangObjectNull = (mClick) != (null);
                if (mClickJavaLangObjectNull) {




                    mClick.onBathTime();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // mClick
                com.syremex.mvvm.view.ui.fragments.InfantActivityFragment mClick = mMClick;
                // mClick != null
                boolean mClickJavaLangObjectNull = false;



                mClickJavaLangObjectNull = (mClick) != (null);
                if (mClickJavaLangObjectNull) {




                    mClick.onAnyTime();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // mClick
                com.syremex.mvvm.view.ui.fragments.InfantActivityFragment mClick = mMClick;
                // mClick != null
                boolean mClickJavaLangObjectNull = false;



                mClickJavaLangObjectNull = (mClick) != (null);
                if (mClickJavaLangObjectNull) {




                    mClick.onMealTime();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // mClick
                com.syremex.mvvm.view.ui.fragments.InfantActivityFragment mClick = mMClick;
                // mClick != null
                boolean mClickJavaLangObjectNull = false;



                mClickJavaLangObjectNull = (mClick) != (null);
                if (mClickJavaLangObjectNull) {




                    mClick.onSleepTime();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // mClick
                com.syremex.mvvm.view.ui.fragments.InfantActivityFragment mClick = mMClick;
                // mClick != null
                boolean mClickJavaLangObjectNull = false;



                mClickJavaLangObjectNull = (mClick) != (null);
                if (mClickJavaLangObjectNull) {




                    mClick.onDressingTime();
                }
                break;
            }
            // Source id 6 comes only from mCallback17, which is set on mboundView6, the card in
            // slot 6.
            case 6: {
                // localize variables for thread safety
                // mClick
                com.syremex.mvvm.view.ui.fragments.InfantActivityFragment mClick = mMClick;
                // mClick != null
                boolean mClickJavaLangObjectNull = false;



                mClickJavaLangObjectNull = (mClick) != (null);
                if (mClickJavaLangObjectNull) {




                    mClick.onTravelTime();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): mClick
        flag 1 (0x2L): null
    flag mapping end*/
}
