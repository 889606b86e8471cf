/*
 * Finds the views of activity_transaction_status in one pass and passes them to the abstract
 * parent. A static table gives each of 16 view ids a slot from 1 to 16 in a 17-entry array filled
 * by mapBindings, with slot 0 holding the root RelativeLayout. The private constructor casts the
 * slots into the parent's parameter order, and the dirty-flag methods only track whether a pass is
 * pending, as nothing is bound to data.
 */
package com.syremex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syremex.R;

@SuppressWarnings("unchecked")
public class ActivityTransactionStatusBindingImpl extends ActivityTransactionStatusBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Keys are view ids and values are slots in the bindings array; R.id.cardView_one, for example,
   * fills slot 4, which becomes the field cardViewOne.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivStatusPayment, 1);
    sViewsWithIds.put(R.id.tvStatusPayment, 2);
    sViewsWithIds.put(R.id.tvPaymentMessage, 3);
    sViewsWithIds.put(R.id.cardView_one, 4);
    sViewsWithIds.put(R.id.tvMonthAccess, 5);
    sViewsWithIds.put(R.id.tvOrderDateLable, 6);
    sViewsWithIds.put(R.id.tvOrderDate, 7);
    sViewsWithIds.put(R.id.tvSubscription, 8);
    sViewsWithIds.put(R.id.tvSubscriptionType, 9);
    sViewsWithIds.put(R.id.tvNoOfSubscribeTitle, 10);
    sViewsWithIds.put(R.id.tvNoOfSubscribers, 11);
    sViewsWithIds.put(R.id.tvAmount, 12);
    sViewsWithIds.put(R.id.tvDiscountAmount, 13);
    sViewsWithIds.put(R.id.tvTotalAmountTitle, 14);
    sViewsWithIds.put(R.id.tvTotalAmount, 15);
    sViewsWithIds.put(R.id.tvHome, 16);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  // dirty flag
  private  long mDirtyFlags = -1L;

  public ActivityTransactionStatusBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 17 is one more than the highest slot, 16, so that slot 0 can hold the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ActivityTransactionStatusBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order follows the parent constructor, not the slots: cardViewOne is slot 4,
    // ivStatusPayment slot 1 and tvAmount slot 12, so reordering either side silently swaps views
    // or fails the casts.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[14]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's tag so that setRootTag can store this binding on the root for later lookup
    // from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flags and schedules a first pass even though nothing has been set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Written under the same lock that executeBindings uses to read and zero the flags, so no
        // pending state is lost between threads.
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
      // Reports true for any id and keeps nothing, as there are no variable fields.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed here, so field changes never request a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Zeroes the flags under the lock, which ends the pending state that hasPendingBindings
    // reports; no view is changed.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
