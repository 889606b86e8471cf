/*
 * Gives a screen typed access to the fourteen views of the fragment_subscription_details layout,
 * among them a promo-code EditText, a RecyclerView and several amount TextViews. The abstract
 * class only stores these references, and a concrete subclass hands them in after the layout is
 * inflated or bound. Every static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this one layout id. The overloads without a component first fill in
 * DataBindingUtil.getDefaultComponent() and then delegate to the deprecated overloads that take
 * one.
 */
package com.syremex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.R;

/**
 * Each field is final and set once in the constructor, so a view reference never changes for the
 * life of a binding instance.
 */
public abstract class FragmentSubscriptionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnApplyPromoCode;

  @NonNull
  public final CardView cardViewOne;

  @NonNull
  public final EditText etPromoCode;

  @NonNull
  public final FrameLayout frameWorkshop;

  @NonNull
  public final RelativeLayout rlDiscountShow;

  @NonNull
  public final RecyclerView rvSubscribeChildren;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalAmountTitle;

  @NonNull
  public final TextView tvTotalAmountToPay;

  @NonNull
  public final TextView tvTotalDiscountAmount;

  @NonNull
  public final TextView tvWorkshopAmount;

  @NonNull
  public final TextView tvWorkshopName;

  @NonNull
  public final TextView txtChildren;

  /**
   * Views arrive in a fixed positional order and each one is assigned to the field of the same
   * name. A subclass that swaps two TextView arguments still compiles but fills the wrong text
   * into the wrong view.
   */
  protected FragmentSubscriptionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnApplyPromoCode, CardView cardViewOne, EditText etPromoCode,
      FrameLayout frameWorkshop, RelativeLayout rlDiscountShow, RecyclerView rvSubscribeChildren,
      TextView tvPayment, TextView tvTotalAmount, TextView tvTotalAmountTitle,
      TextView tvTotalAmountToPay, TextView tvTotalDiscountAmount, TextView tvWorkshopAmount,
      TextView tvWorkshopName, TextView txtChildren) {
    // _localFieldCount sizes the table of observed fields that ViewDataBinding keeps for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyPromoCode = btnApplyPromoCode;
    this.cardViewOne = cardViewOne;
    this.etPromoCode = etPromoCode;
    this.frameWorkshop = frameWorkshop;
    this.rlDiscountShow = rlDiscountShow;
    this.rvSubscribeChildren = rvSubscribeChildren;
    this.tvPayment = tvPayment;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountTitle = tvTotalAmountTitle;
    this.tvTotalAmountToPay = tvTotalAmountToPay;
    this.tvTotalDiscountAmount = tvTotalDiscountAmount;
    this.tvWorkshopAmount = tvWorkshopAmount;
    this.tvWorkshopName = tvWorkshopName;
    this.txtChildren = txtChildren;
  }

  @NonNull
  public static FragmentSubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has set one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout params and the
    // inflated view is not added to it.
    return ViewDataBinding.<FragmentSubscriptionDetailsBinding>inflateInternal(inflater, R.layout.fragment_subscription_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the inflated root gets no parent layout params until the caller
    // adds it to a container.
    return ViewDataBinding.<FragmentSubscriptionDetailsBinding>inflateInternal(inflater, R.layout.fragment_subscription_details, null, false, component);
  }

  public static FragmentSubscriptionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscriptionDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view was inflated from fragment_subscription_details, because the
    // lookup is made by that layout id.
    return (FragmentSubscriptionDetailsBinding)bind(component, view, R.layout.fragment_subscription_details);
  }
}
