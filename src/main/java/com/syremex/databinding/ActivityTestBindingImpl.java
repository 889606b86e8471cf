/*
 * Finds the views of activity_test in one pass over the inflated tree and hands them to the
 * abstract parent. The static table maps each view id to a slot in a 29-entry array. The public
 * constructor fills that array with mapBindings, and the private one casts each slot to the type
 * the parent constructor expects, keeping slot 0 for the root FrameLayout. Because there are no
 * variables and no observed fields, the dirty flag only records that a pass is pending, and
 * executeBindings just clears it.
 */
package com.syremex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syremex.R;

@SuppressWarnings("unchecked")
public class ActivityTestBindingImpl extends ActivityTestBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps a view id to its index in the bindings array; index 0 is kept for the root, so the 28 ids
   * take 1 through 28.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts, so mapBindings has no nested bindings to create.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.flImsge, 1);
    sViewsWithIds.put(R.id.ivBackChild, 2);
    sViewsWithIds.put(R.id.tvHeading, 3);
    sViewsWithIds.put(R.id.EditChildProfile, 4);
    sViewsWithIds.put(R.id.tvCount, 5);
    sViewsWithIds.put(R.id.layoutEditData, 6);
    sViewsWithIds.put(R.id.edt_name_UpdateChildProfileActivity, 7);
    sViewsWithIds.put(R.id.layGirl, 8);
    sViewsWithIds.put(R.id.layGirlUnselected, 9);
    sViewsWithIds.put(R.id.ivGirl, 10);
    sViewsWithIds.put(R.id.tvGirl, 11);
    sViewsWithIds.put(R.id.img_girl_UpdateChildProfileActivity, 12);
    sViewsWithIds.put(R.id.ivBGirl, 13);
    sViewsWithIds.put(R.id.tvBGirl, 14);
    sViewsWithIds.put(R.id.layBoy, 15);
    sViewsWithIds.put(R.id.layBoyUnselected, 16);
    sViewsWithIds.put(R.id.ivBoy, 17);
    sViewsWithIds.put(R.id.tvBoy, 18);
    sViewsWithIds.put(R.id.img_boy_UpdateChildProfileActivity, 19);
    sViewsWithIds.put(R.id.ivBBoy, 20);
    sViewsWithIds.put(R.id.tvBBoy, 21);
    sViewsWithIds.put(R.id.edt_dob_UpdateChildProfileActivity, 22);
    sViewsWithIds.put(R.id.spnRelationsUpdate, 23);
    sViewsWithIds.put(R.id.ivDropArrow, 24);
    sViewsWithIds.put(R.id.rl_update_UpdateChildProfileActivity, 25);
    sViewsWithIds.put(R.id.layoutImageUpload, 26);
    sViewsWithIds.put(R.id.img_profile_UpdateChildProfileActivity, 27);
    sViewsWithIds.put(R.id.civEditButton, 28);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;
  // dirty flag
  private  long mDirtyFlags = -1L;

  /**
   * mapBindings walks root and stores each view whose id is in sViewsWithIds at its mapped index,
   * e.g. the view with R.id.tvHeading lands in slot 3; the size 29 must stay one more than the
   * highest index.
   */
  public ActivityTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }
  /**
   * Arguments follow the parent's parameter order, not slot order: the first, EditChildProfile,
   * comes from slot 4 and the second, civEditButton, from slot 28, so adding a view means changing
   * the table, the array size and this list together.
   */
  private ActivityTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[4]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[28]
        , (android.widget.EditText) bindings[22]
        , (android.widget.EditText) bindings[7]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[19]
        , (android.widget.RelativeLayout) bindings[12]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[27]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.RelativeLayout) bindings[15]
        , (android.widget.RelativeLayout) bindings[16]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[26]
        , (android.widget.Button) bindings[25]
        , (android.widget.Spinner) bindings[23]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on the root, so DataBindingUtil
    // can later look the binding up from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty at once, so a first pass is scheduled even though nothing has been
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock guards mDirtyFlags, which executeBindings reads and clears under the same monitor;
    // requestRebind is called outside it.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction, where the flags start at -1, until a pass zeroes them.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Accepts any id and value, stores nothing and reports true, as this binding has no variable
      // fields.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed (the local field count passed up is 0), so no change can mark the
    // binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and zeroes the flags under the lock, after which hasPendingBindings returns false; no
    // view is written.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
