/*
 * Holds direct references to the nine views of the pin_validation_layout resource, so callers
 * reach the two EditText inputs and the close and save TextViews without looking them up by id.
 * The static inflate methods build the view tree from that layout, and the bind methods wrap a
 * view already inflated from it. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() on to the overload that takes one. The view fields are
 * final, so they are fixed once a subclass constructor hands them in, and this class sets no view
 * values itself.
 */
package com.syremex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.R;

public abstract class PinValidationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClosePinValidationLayout;

  @NonNull
  public final TextView btnSavePinValidationLayout;

  @NonNull
  public final EditText edtConfirmPinPinValidationLayout;

  @NonNull
  public final EditText edtPinPinValidationLayout;

  @NonNull
  public final View horizontalView;

  @NonNull
  public final RelativeLayout rootPinValidationLayout;

  @NonNull
  public final TextView txtConfirm;

  @NonNull
  public final TextView txtEnter;

  @NonNull
  public final View verticalView;

  /**
   * Takes each view already resolved by a subclass; _localFieldCount goes to ViewDataBinding to
   * size its tracking of observed fields, and PinValidationLayoutBindingImpl passes 0.
   */
  protected PinValidationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClosePinValidationLayout, TextView btnSavePinValidationLayout,
      EditText edtConfirmPinPinValidationLayout, EditText edtPinPinValidationLayout,
      View horizontalView, RelativeLayout rootPinValidationLayout, TextView txtConfirm,
      TextView txtEnter, View verticalView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClosePinValidationLayout = btnClosePinValidationLayout;
    this.btnSavePinValidationLayout = btnSavePinValidationLayout;
    this.edtConfirmPinPinValidationLayout = edtConfirmPinPinValidationLayout;
    this.edtPinPinValidationLayout = edtPinPinValidationLayout;
    this.horizontalView = horizontalView;
    this.rootPinValidationLayout = rootPinValidationLayout;
    this.txtConfirm = txtConfirm;
    this.txtEnter = txtEnter;
    this.verticalView = verticalView;
  }

  @NonNull
  public static PinValidationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PinValidationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false inflates a detached tree whose root layout params are
    // not resolved against any parent.
    return ViewDataBinding.<PinValidationLayoutBinding>inflateInternal(inflater, R.layout.pin_validation_layout, null, false, bindingComponent);
  }

  @NonNull
  public static PinValidationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters for the new tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PinValidationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<PinValidationLayoutBinding>inflateInternal(inflater, R.layout.pin_validation_layout, root, attachToRoot, bindingComponent);
  }

  public static PinValidationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PinValidationLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the library which binding class to build for this view, and the cast
    // assumes it produced a PinValidationLayoutBinding.
    return (PinValidationLayoutBinding)bind(bindingComponent, view, R.layout.pin_validation_layout);
  }
}
