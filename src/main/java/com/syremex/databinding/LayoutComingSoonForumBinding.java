/*
 * Gives typed access to five views of the layout_coming_soon_forum layout: two FrameLayouts, an
 * ImageView, a RelativeLayout and a heading TextView. The views are fixed in the constructor, and
 * the static inflate and bind methods all resolve to that layout id. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent() before calling the deprecated overloads
 * that take one.
 */
package com.syremex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.R;

public abstract class LayoutComingSoonForumBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flImsge;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivBackFaq;

  @NonNull
  public final RelativeLayout layoutEditData;

  @NonNull
  public final TextView tvHeading;

  /**
   * Arguments map to fields by position, so layoutEditData must come fourth, between ivBackFaq and
   * tvHeading, or two views end up behind the wrong fields.
   */
  protected LayoutComingSoonForumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flImsge, FrameLayout flTitle, ImageView ivBackFaq,
      RelativeLayout layoutEditData, TextView tvHeading) {
    // ViewDataBinding receives the component, root and count of observed fields before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.flImsge = flImsge;
    this.flTitle = flTitle;
    this.ivBackFaq = ivBackFaq;
    this.layoutEditData = layoutEditData;
    this.tvHeading = tvHeading;
  }

  @NonNull
  public static LayoutComingSoonForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has set one, in which case this behaves like
    // passing null to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutComingSoonForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only provides layout params for the inflated view.
    return ViewDataBinding.<LayoutComingSoonForumBinding>inflateInternal(inflater, R.layout.layout_coming_soon_forum, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutComingSoonForumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutComingSoonForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent, so the caller must add binding.getRoot() to a container
    // itself.
    return ViewDataBinding.<LayoutComingSoonForumBinding>inflateInternal(inflater, R.layout.layout_coming_soon_forum, null, false, component);
  }

  public static LayoutComingSoonForumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutComingSoonForumBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds by the layout_coming_soon_forum id, and the cast holds only for views inflated from
    // that layout.
    return (LayoutComingSoonForumBinding)bind(component, view, R.layout.layout_coming_soon_forum);
  }
}
