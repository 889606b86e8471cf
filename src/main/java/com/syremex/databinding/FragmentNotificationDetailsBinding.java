/*
 * Holds typed references to seven views of the fragment_notification_details layout: a button, a
 * frame, a back image, a linear layout and three text views. It also provides the static factories
 * that create or attach this binding. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. inflate goes
 * through ViewDataBinding.inflateInternal and bind goes through the base bind, each with the same
 * layout resource.
 */
package com.syremex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.R;

/**
 * Abstract; the concrete subclass that inflateInternal or bind returns for this layout supplies
 * the binding logic, while this class holds only the view fields.
 */
public abstract class FragmentNotificationDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPerform;

  @NonNull
  public final FrameLayout flImsge;

  @NonNull
  public final ImageView ivBackNotification;

  @NonNull
  public final LinearLayout layoutEditData;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only subclasses call this; each view comes from the mapped layout and is stored once in a
   * final field.
   */
  protected FragmentNotificationDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnPerform, FrameLayout flImsge, ImageView ivBackNotification,
      LinearLayout layoutEditData, TextView tvDescription, TextView tvHeading, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPerform = btnPerform;
    this.flImsge = flImsge;
    this.ivBackNotification = ivBackNotification;
    this.layoutEditData = layoutEditData;
    this.tvDescription = tvDescription;
    this.tvHeading = tvHeading;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationDetailsBinding>inflateInternal(inflater, R.layout.fragment_notification_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is left detached for the caller to
    // add.
    return ViewDataBinding.<FragmentNotificationDetailsBinding>inflateInternal(inflater, R.layout.fragment_notification_details, null, false, component);
  }

  @NonNull
  public static FragmentNotificationDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view's layout is
    // fragment_notification_details.
    return (FragmentNotificationDetailsBinding)bind(component, view, R.layout.fragment_notification_details);
  }
}
