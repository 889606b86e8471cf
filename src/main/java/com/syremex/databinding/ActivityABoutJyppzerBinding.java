/*
 * Binding for the activity_a_bout_jyppzer layout that exposes five of its views as public final
 * fields and offers static inflate and bind factories. Each factory ends in
 * ViewDataBinding.inflateInternal, which inflates the layout, or ViewDataBinding.bind, which wraps
 * a view that has already been inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The class declares no bindable variables of its own.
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

import com.syremex.R;

public abstract class ActivityABoutJyppzerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flImsge;

  @NonNull
  public final ImageView ivBackAbout;

  @NonNull
  public final LinearLayout layoutEditData;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView txtAbout;

  /**
   * Called by a concrete subclass with views it has already located; _localFieldCount sets how
   * many observable slots ViewDataBinding tracks.
   */
  protected ActivityABoutJyppzerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flImsge, ImageView ivBackAbout, LinearLayout layoutEditData, TextView tvHeading,
      TextView txtAbout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flImsge = flImsge;
    this.ivBackAbout = ivBackAbout;
    this.layoutEditData = layoutEditData;
    this.tvHeading = tvHeading;
    this.txtAbout = txtAbout;
  }

  @NonNull
  public static ActivityABoutJyppzerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so binding adapters installed through DataBindingUtil
    // still apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityABoutJyppzerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityABoutJyppzerBinding>inflateInternal(inflater, R.layout.activity_a_bout_jyppzer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityABoutJyppzerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityABoutJyppzerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root has no parent and no
    // parent-derived layout params.
    return ViewDataBinding.<ActivityABoutJyppzerBinding>inflateInternal(inflater, R.layout.activity_a_bout_jyppzer, null, false, component);
  }

  public static ActivityABoutJyppzerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityABoutJyppzerBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_a_bout_jyppzer, because bind resolves the binding
    // class by that layout id.
    return (ActivityABoutJyppzerBinding)bind(component, view, R.layout.activity_a_bout_jyppzer);
  }
}
