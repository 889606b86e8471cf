/*
 * Declares typed references to eleven views of fragment_child_info plus two bindable variables.
 * mMEditActive is an observable Boolean, and mMClick is a ChildInfoFragment that receives clicks.
 * Subclasses implement the two abstract setters, so assigning either variable goes through their
 * dirty-flag and rebind logic. The getters here return the stored field directly. Static inflate
 * and bind factories pass the default binding component to inflateInternal or bind with
 * R.layout.fragment_child_info.
 */
package com.syremex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.syremex.R;
import com.syremex.mvvm.view.ui.fragments.ChildInfoFragment;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FragmentChildInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNextChildInfoFragment;

  @NonNull
  public final EditText edtDateOfBirthChildInfoFragment;

  @NonNull
  public final EditText edtLastNameChildInfoFragment;

  @NonNull
  public final EditText edtNameChildInfoFragment;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final RoundedImageView imgProfileChildInfoFragment;

  @NonNull
  public final FrameLayout rootChildInfoFragment;

  @NonNull
  public final TextView txtBirthDate;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView txtLastName;

  @NonNull
  public final TextView txtName;

  /**
   * Protected so the subclass setter can write it. It stays null until setMEditActive is called.
   */
  @Bindable
  protected ObservableField<Boolean> mMEditActive;

  @Bindable
  protected ChildInfoFragment mMClick;

  /**
   * A subclass passes views already cast from its bindings array. _localFieldCount is how many
   * observables it registers.
   */
  protected FragmentChildInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNextChildInfoFragment, EditText edtDateOfBirthChildInfoFragment,
      EditText edtLastNameChildInfoFragment, EditText edtNameChildInfoFragment, ImageView imgLogo,
      RoundedImageView imgProfileChildInfoFragment, FrameLayout rootChildInfoFragment,
      TextView txtBirthDate, TextView txtHeader, TextView txtLastName, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextChildInfoFragment = btnNextChildInfoFragment;
    this.edtDateOfBirthChildInfoFragment = edtDateOfBirthChildInfoFragment;
    this.edtLastNameChildInfoFragment = edtLastNameChildInfoFragment;
    this.edtNameChildInfoFragment = edtNameChildInfoFragment;
    this.imgLogo = imgLogo;
    this.imgProfileChildInfoFragment = imgProfileChildInfoFragment;
    this.rootChildInfoFragment = rootChildInfoFragment;
    this.txtBirthDate = txtBirthDate;
    this.txtHeader = txtHeader;
    this.txtLastName = txtLastName;
    this.txtName = txtName;
  }

  /**
   * Abstract so the implementation can register for change notifications on the new observable
   * before storing it.
   */
  public abstract void setMEditActive(@Nullable ObservableField<Boolean> MEditActive);

  @Nullable
  public ObservableField<Boolean> getMEditActive() {
    // Returns the stored field with no side effects. It is null if the setter was never called or
    // was given null.
    return mMEditActive;
  }

  public abstract void setMClick(@Nullable ChildInfoFragment MClick);

  @Nullable
  public ChildInfoFragment getMClick() {
    return mMClick;
  }

  @NonNull
  public static FragmentChildInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null when none was installed with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChildInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentChildInfoBinding>inflateInternal(inflater, R.layout.fragment_child_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChildInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChildInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentChildInfoBinding>inflateInternal(inflater, R.layout.fragment_child_info, null, false, component);
  }

  public static FragmentChildInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChildInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view being the root of fragment_child_info.
    return (FragmentChildInfoBinding)bind(component, view, R.layout.fragment_child_info);
  }
}
