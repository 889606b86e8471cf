/*
 * Wraps the fragment_offer_detail layout and exposes its NestedScrollView as svReferAndEarn. The
 * static inflate and bind overloads without a component pass in the default component, and the
 * overloads that take one create the binding through inflateInternal or the base bind.
 */
package com.syremex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.R;

/**
 * Abstract, so callers get the concrete subclass from inflate or bind instead of constructing it
 * themselves.
 */
public abstract class FragmentOfferDetailBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView svReferAndEarn;

  /**
   * The scroll view is the only view field this binding exposes.
   */
  protected FragmentOfferDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView svReferAndEarn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.svReferAndEarn = svReferAndEarn;
  }

  @NonNull
  public static FragmentOfferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null to receive the inflated view.
    return ViewDataBinding.<FragmentOfferDetailBinding>inflateInternal(inflater, R.layout.fragment_offer_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOfferDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOfferDetailBinding>inflateInternal(inflater, R.layout.fragment_offer_detail, null, false, component);
  }

  @NonNull
  public static FragmentOfferDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfferDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_offer_detail.
    return (FragmentOfferDetailBinding)bind(component, view, R.layout.fragment_offer_detail);
  }
}
