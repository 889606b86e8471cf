/*
 * Binding for the activity_child_pin layout that exposes seven views and one bindable variable,
 * mMEditAct, an ObservableField of Boolean. Callers set the variable through the abstract
 * setMEditAct, which ActivityChildPinBindingImpl implements to observe the field and schedule a
 * rebind. getMEditAct returns whatever was last set. The static inflate and bind overloads resolve
 * R.layout.activity_child_pin and substitute DataBindingUtil.getDefaultComponent() when no
 * component is passed.
 */
package com.syremex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.syremex.R;

public abstract class ActivityChildPinBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSaveChildPinActivity;

  @NonNull
  public final EditText edtConfirmPinChildPinActivity;

  @NonNull
  public final EditText edtPinChildPinActivity;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView txtConfirm;

  @NonNull
  public final TextView txtEnter;

  @NonNull
  public final TextView txtNote;

  /**
   * Stays null until setMEditAct is called; ActivityChildPinBindingImpl reads a null field as
   * false.
   */
  @Bindable
  protected ObservableField<Boolean> mMEditAct;

  /**
   * ActivityChildPinBindingImpl passes 1 for _localFieldCount, giving one observer slot for
   * mMEditAct.
   */
  protected ActivityChildPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSaveChildPinActivity, EditText edtConfirmPinChildPinActivity,
      EditText edtPinChildPinActivity, ImageView imgLogo, TextView txtConfirm, TextView txtEnter,
      TextView txtNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveChildPinActivity = btnSaveChildPinActivity;
    this.edtConfirmPinChildPinActivity = edtConfirmPinChildPinActivity;
    this.edtPinChildPinActivity = edtPinChildPinActivity;
    this.imgLogo = imgLogo;
    this.txtConfirm = txtConfirm;
    this.txtEnter = txtEnter;
    this.txtNote = txtNote;
  }

  /**
   * Abstract so the subclass can register the new field for change tracking before storing it;
   * null is accepted.
   */
  public abstract void setMEditAct(@Nullable ObservableField<Boolean> MEditAct);

  @Nullable
  public ObservableField<Boolean> getMEditAct() {
    return mMEditAct;
  }

  @NonNull
  public static ActivityChildPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityChildPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params.
    return ViewDataBinding.<ActivityChildPinBinding>inflateInternal(inflater, R.layout.activity_child_pin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChildPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityChildPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent, so no parent-derived layout params.
    return ViewDataBinding.<ActivityChildPinBinding>inflateInternal(inflater, R.layout.activity_child_pin, null, false, component);
  }

  public static ActivityChildPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityChildPinBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_child_pin, since bind picks the binding class by that
    // layout id.
    return (ActivityChildPinBinding)bind(component, view, R.layout.activity_child_pin);
  }
}
