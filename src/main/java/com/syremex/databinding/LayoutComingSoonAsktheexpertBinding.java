/*
 * Holds typed references to two FrameLayouts, an ImageView and a heading TextView from the
 * layout_coming_soon_asktheexpert layout. Its static methods either inflate that layout or bind an
 * existing view, and the overloads without a component use DataBindingUtil.getDefaultComponent()
 * before delegating to the deprecated overloads that take one.
 */
package com.syremex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.R;

public abstract class LayoutComingSoonAsktheexpertBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flImsge;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivBackFaq;

  @NonNull
  public final TextView tvHeading;

  /**
   * The four views are assigned by position, so a subclass must pass flImsge, flTitle, ivBackFaq
   * and tvHeading in that order.
   */
  protected LayoutComingSoonAsktheexpertBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flImsge, FrameLayout flTitle, ImageView ivBackFaq,
      TextView tvHeading) {
    // ViewDataBinding stores the component, root view and observed-field count before the view
    // fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.flImsge = flImsge;
    this.flTitle = flTitle;
    this.ivBackFaq = ivBackFaq;
    this.tvHeading = tvHeading;
  }

  @NonNull
  public static LayoutComingSoonAsktheexpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutComingSoonAsktheexpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root, which then must not be null.
    return ViewDataBinding.<LayoutComingSoonAsktheexpertBinding>inflateInternal(inflater, R.layout.layout_coming_soon_asktheexpert, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutComingSoonAsktheexpertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutComingSoonAsktheexpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view that has no parent layout
    // params.
    return ViewDataBinding.<LayoutComingSoonAsktheexpertBinding>inflateInternal(inflater, R.layout.layout_coming_soon_asktheexpert, null, false, component);
  }

  public static LayoutComingSoonAsktheexpertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutComingSoonAsktheexpertBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by the layout_coming_soon_asktheexpert id, so the view must come from
    // that layout for the cast to hold.
    return (LayoutComingSoonAsktheexpertBinding)bind(component, view, R.layout.layout_coming_soon_asktheexpert);
  }
}
