/*
 * Gives typed access to the views of the activity_offers layout, each held in a final field that
 * is set once and never reassigned. The static inflate methods build the view tree from
 * R.layout.activity_offers and return its binding, while bind wraps a tree that has already been
 * inflated. Each overload without a component argument forwards to its counterpart with
 * DataBindingUtil.getDefaultComponent(), so every path ends in inflateInternal or bind with the
 * same layout id. The class is abstract and its constructor is protected, so a subclass has to
 * locate the views and hand them in.
 */
package com.syremex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.R;

public abstract class ActivityOffersBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flImsge;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivBackFaq;

  @NonNull
  public final LinearLayout layoutEditData;

  @NonNull
  public final RecyclerView rvReferAndEarn;

  @NonNull
  public final TextView tvHeading;

  /**
   * Only stores the references it is handed, so arguments must arrive in this exact order; super
   * keeps the root and sizes the observer table from _localFieldCount.
   */
  protected ActivityOffersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flImsge, FrameLayout flTitle, ImageView ivBackFaq, LinearLayout layoutEditData,
      RecyclerView rvReferAndEarn, TextView tvHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flImsge = flImsge;
    this.flTitle = flTitle;
    this.ivBackFaq = ivBackFaq;
    this.layoutEditData = layoutEditData;
    this.rvReferAndEarn = rvReferAndEarn;
    this.tvHeading = tvHeading;
  }

  @NonNull
  public static ActivityOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, a non-null root only
    // supplies layout parameters and the caller attaches the view.
    return ViewDataBinding.<ActivityOffersBinding>inflateInternal(inflater, R.layout.activity_offers, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent layout parameters and
    // stays detached until the caller adds it somewhere.
    return ViewDataBinding.<ActivityOffersBinding>inflateInternal(inflater, R.layout.activity_offers, null, false, component);
  }

  public static ActivityOffersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityOffersBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view, so view must be the root of
    // an activity_offers tree for the cast to hold.
    return (ActivityOffersBinding)bind(component, view, R.layout.activity_offers);
  }
}
