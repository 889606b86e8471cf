/*
 * Declares the terms and conditions screen's binding: six views, each stored once by the
 * constructor, and static factories. The factories either inflate activity_terms_and_condition or
 * bind a view already inflated from it. Overloads without a component fetch the default
 * DataBindingComponent and delegate to the Object-typed variants, which call ViewDataBinding with
 * the layout id.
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
import androidx.databinding.ViewDataBinding;

import com.syremex.R;

public abstract class ActivityTermsAndConditionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flImsge;

  @NonNull
  public final ImageView ivBackTAndC;

  @NonNull
  public final LinearLayout layoutEditData;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvTAndC;

  @NonNull
  public final TextView tvTAndCContact;

  /**
   * Assigns each passed view to its final field; the subclass decides which mapped views these
   * are.
   */
  protected ActivityTermsAndConditionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flImsge, ImageView ivBackTAndC,
      LinearLayout layoutEditData, TextView tvHeading, TextView tvTAndC, TextView tvTAndCContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flImsge = flImsge;
    this.ivBackTAndC = ivBackTAndC;
    this.layoutEditData = layoutEditData;
    this.tvHeading = tvHeading;
    this.tvTAndC = tvTAndC;
    this.tvTAndCContact = tvTAndCContact;
  }

  @NonNull
  public static ActivityTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a root that the caller must add to a hierarchy itself.
    return ViewDataBinding.<ActivityTermsAndConditionBinding>inflateInternal(inflater, R.layout.activity_terms_and_condition, null, false, component);
  }

  @NonNull
  public static ActivityTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent, if given, supplies layout params, and attachToRoot decides whether the root is
    // also added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the caller's parent and attach choice with the given component.
    return ViewDataBinding.<ActivityTermsAndConditionBinding>inflateInternal(inflater, R.layout.activity_terms_and_condition, root, attachToRoot, component);
  }

  public static ActivityTermsAndConditionBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityTermsAndConditionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding is built for the view, and the result is cast to this
    // type.
    return (ActivityTermsAndConditionBinding)bind(component, view, R.layout.activity_terms_and_condition);
  }
}
