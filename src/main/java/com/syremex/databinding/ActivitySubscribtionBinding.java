/*
 * Declares the subscription screen's binding: fourteen view references, each set once by the
 * constructor, plus static factories. The factories either inflate the activity_subscribtion
 * layout or attach to a view already inflated from it. Each factory that takes no component
 * fetches the default DataBindingComponent and hands off to the overload that takes one as an
 * Object. That overload calls ViewDataBinding with this layout id, and a concrete subclass
 * supplies the views from its mapped array.
 */
package com.syremex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.R;

public abstract class ActivitySubscribtionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPrivacyPolicy;

  @NonNull
  public final Button btnTermsAndCondition;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LinearLayout layConinue;

  @NonNull
  public final RatingBar ratingBar2;

  @NonNull
  public final RecyclerView rvTotalChildren;

  @NonNull
  public final ScrollView svSubscribe;

  @NonNull
  public final TextView tvAllChildrenSubscribe;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvOffer;

  @NonNull
  public final TextView tvSchedule;

  @NonNull
  public final TextView tvSmartLearning;

  @NonNull
  public final TextView tvTSubitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each view parameter once in a final field; the subclass decides which mapped views
   * these are. The base class records the component, the root and the observed-field count.
   */
  protected ActivitySubscribtionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPrivacyPolicy, Button btnTermsAndCondition, FrameLayout frame,
      LinearLayout layConinue, RatingBar ratingBar2, RecyclerView rvTotalChildren,
      ScrollView svSubscribe, TextView tvAllChildrenSubscribe, TextView tvContinue,
      TextView tvOffer, TextView tvSchedule, TextView tvSmartLearning, TextView tvTSubitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnTermsAndCondition = btnTermsAndCondition;
    this.frame = frame;
    this.layConinue = layConinue;
    this.ratingBar2 = ratingBar2;
    this.rvTotalChildren = rvTotalChildren;
    this.svSubscribe = svSubscribe;
    this.tvAllChildrenSubscribe = tvAllChildrenSubscribe;
    this.tvContinue = tvContinue;
    this.tvOffer = tvOffer;
    this.tvSchedule = tvSchedule;
    this.tvSmartLearning = tvSmartLearning;
    this.tvTSubitle = tvTSubitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivitySubscribtionBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree: the delegate passes no parent and attachToRoot false, so the caller
    // must add the returned root to a hierarchy itself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySubscribtionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so attachToRoot false is the only meaningful choice and no
    // parent supplies layout params.
    return ViewDataBinding.<ActivitySubscribtionBinding>inflateInternal(inflater, R.layout.activity_subscribtion, null, false, component);
  }

  @NonNull
  public static ActivitySubscribtionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the detached form, but the given parent, if any, supplies layout params, and
    // attachToRoot decides whether the root is added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySubscribtionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the caller's parent and attach choice with the given component.
    return ViewDataBinding.<ActivitySubscribtionBinding>inflateInternal(inflater, R.layout.activity_subscribtion, root, attachToRoot, component);
  }

  public static ActivitySubscribtionBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from activity_subscribtion, using the default
    // component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySubscribtionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view, and the result is
    // cast to this type.
    return (ActivitySubscribtionBinding)bind(component, view, R.layout.activity_subscribtion);
  }
}
