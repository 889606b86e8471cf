/*
 * Holds typed references to the 16 views of the activity_transaction_status layout (one CardView,
 * one ImageView and fourteen TextViews), plus static factories that inflate that layout or wrap a
 * view already inflated from it. The factories without a component argument forward
 * DataBindingUtil's default component to deprecated twins, which pass the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The fields are final and set only by
 * the protected constructor, which a subclass calls after locating the views.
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

public abstract class ActivityTransactionStatusBinding extends ViewDataBinding {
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
  public final TextView tvNoOfSubscribeTitle;

  @NonNull
  public final TextView tvNoOfSubscribers;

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
   * Assigns the views in parameter order with no null check, so the subclass must pass them in
   * exactly this order; _localFieldCount is the number of observable fields ViewDataBinding will
   * track.
   */
  protected ActivityTransactionStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardViewOne, ImageView ivStatusPayment, TextView tvAmount,
      TextView tvDiscountAmount, TextView tvHome, TextView tvMonthAccess,
      TextView tvNoOfSubscribeTitle, TextView tvNoOfSubscribers, TextView tvOrderDate,
      TextView tvOrderDateLable, TextView tvPaymentMessage, TextView tvStatusPayment,
      TextView tvSubscription, TextView tvSubscriptionType, TextView tvTotalAmount,
      TextView tvTotalAmountTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewOne = cardViewOne;
    this.ivStatusPayment = ivStatusPayment;
    this.tvAmount = tvAmount;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvHome = tvHome;
    this.tvMonthAccess = tvMonthAccess;
    this.tvNoOfSubscribeTitle = tvNoOfSubscribeTitle;
    this.tvNoOfSubscribers = tvNoOfSubscribers;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderDateLable = tvOrderDateLable;
    this.tvPaymentMessage = tvPaymentMessage;
    this.tvStatusPayment = tvStatusPayment;
    this.tvSubscription = tvSubscription;
    this.tvSubscriptionType = tvSubscriptionType;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountTitle = tvTotalAmountTitle;
  }

  /**
   * Uses root as the parent for layout parameters, attaching only when attachToRoot is true; root
   * may be null.
   */
  @NonNull
  public static ActivityTransactionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransactionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransactionStatusBinding>inflateInternal(inflater, R.layout.activity_transaction_status, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the caller must place getRoot() in a view tree.
   */
  @NonNull
  public static ActivityTransactionStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransactionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTransactionStatusBinding>inflateInternal(inflater, R.layout.activity_transaction_status, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_transaction_status instead of creating new views,
   * using the default component.
   */
  public static ActivityTransactionStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransactionStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for this layout id is an
    // ActivityTransactionStatusBinding; the component may be null.
    return (ActivityTransactionStatusBinding)bind(component, view, R.layout.activity_transaction_status);
  }
}
