/*
 * Gives typed access to sixteen views of the fragment_transaction_status layout: a status
 * ImageView, a CardView and a set of TextViews for the order date, the subscription, the
 * subscriber count and the amounts. The abstract class only stores the references.
 * FragmentTransactionStatusBindingImpl finds the views by id and passes them to the constructor in
 * its declared parameter order. Every static factory ends in inflateInternal or bind with this
 * layout id, and the overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.syremex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.R;

public abstract class FragmentTransactionStatusBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewOne;

  @NonNull
  public final ImageView ivStatusPayment;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDiscountAmount;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMonthAccess;

  @NonNull
  public final TextView tvNoOfSubscribers;

  @NonNull
  public final TextView tvNoSubscribareTitle;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderDateLable;

  @NonNull
  public final TextView tvPaymentMessage;

  @NonNull
  public final TextView tvStatusPayment;

  @NonNull
  public final TextView tvSubscription;

  @NonNull
  public final TextView tvSubscriptionType;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalAmountTitle;

  /**
   * The parameter order is fixed and does not follow the view order in the layout. For example,
   * FragmentTransactionStatusBindingImpl passes bindings[4] first because R.id.cardView_one is
   * mapped to index 4. Reordering these parameters requires the same change to that call.
   */
  protected FragmentTransactionStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardViewOne, ImageView ivStatusPayment, TextView tvAmount,
      TextView tvDiscountAmount, TextView tvHome, TextView tvMonthAccess,
      TextView tvNoOfSubscribers, TextView tvNoSubscribareTitle, TextView tvOrderDate,
      TextView tvOrderDateLable, TextView tvPaymentMessage, TextView tvStatusPayment,
      TextView tvSubscription, TextView tvSubscriptionType, TextView tvTotalAmount,
      TextView tvTotalAmountTitle) {
    // FragmentTransactionStatusBindingImpl passes 0 here, so ViewDataBinding tracks no observed
    // fields for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies the argument in the same position, so a swapped argument shows data
    // in the wrong TextView without any error.
    this.cardViewOne = cardViewOne;
    this.ivStatusPayment = ivStatusPayment;
    this.tvAmount = tvAmount;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvHome = tvHome;
    this.tvMonthAccess = tvMonthAccess;
    this.tvNoOfSubscribers = tvNoOfSubscribers;
    this.tvNoSubscribareTitle = tvNoSubscribareTitle;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderDateLable = tvOrderDateLable;
    this.tvPaymentMessage = tvPaymentMessage;
    this.tvStatusPayment = tvStatusPayment;
    this.tvSubscription = tvSubscription;
    this.tvSubscriptionType = tvSubscriptionType;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountTitle = tvTotalAmountTitle;
  }

  @NonNull
  public static FragmentTransactionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTransactionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only shapes the layout params and does not add the
    // view to root.
    return ViewDataBinding.<FragmentTransactionStatusBinding>inflateInternal(inflater, R.layout.fragment_transaction_status, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransactionStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTransactionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated RelativeLayout root is left detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<FragmentTransactionStatusBinding>inflateInternal(inflater, R.layout.fragment_transaction_status, null, false, component);
  }

  public static FragmentTransactionStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransactionStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds through the fragment_transaction_status layout id, so the cast holds only for views
    // inflated from that layout.
    return (FragmentTransactionStatusBinding)bind(component, view, R.layout.fragment_transaction_status);
  }
}
