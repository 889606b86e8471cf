/*
 * Exposes the views of the activity_patient_form layout as final, typed fields: text inputs, two
 * radio buttons, a button, headings and the containers around them. Callers either inflate
 * R.layout.activity_patient_form through the static inflate methods or wrap an existing tree with
 * bind. The overloads without a component supply DataBindingUtil.getDefaultComponent() and
 * delegate to the ones that take it. A subclass locates every view and passes it to the protected
 * constructor, which stores each reference once.
 */
package com.syremex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.R;

public abstract class ActivityPatientFormBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout EditChildProfile;

  @NonNull
  public final Button btnProcceedToBook;

  /**
   * The date and time inputs are plain EditText fields; this class does no parsing, so their text
   * is whatever the widget holds.
   */
  @NonNull
  public final EditText etDateOfAppointment;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final EditText etPatientEmail;

  @NonNull
  public final EditText etPatientName;

  @NonNull
  public final EditText etReasonOfVisit;

  @NonNull
  public final EditText etTime;

  /**
   * Each radio button has its own field; reading the chosen option means checking isChecked() on
   * female and on male.
   */
  @NonNull
  public final RadioButton female;

  @NonNull
  public final FrameLayout flImsge;

  @NonNull
  public final ImageView ivBackChild;

  @NonNull
  public final LinearLayout layoutEditData;

  @NonNull
  public final RadioButton male;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvHeading;

  /**
   * Parameters are positional; several share a type, such as the six EditTexts, so swapping two
   * still compiles but points fields at the wrong widgets.
   */
  protected ActivityPatientFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout EditChildProfile, Button btnProcceedToBook, EditText etDateOfAppointment,
      EditText etMobileNumber, EditText etPatientEmail, EditText etPatientName,
      EditText etReasonOfVisit, EditText etTime, RadioButton female, FrameLayout flImsge,
      ImageView ivBackChild, LinearLayout layoutEditData, RadioButton male, TextView tvCount,
      TextView tvHeading) {
    // Java requires this call first; it gives the base class the root and the number of observed
    // fields before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.EditChildProfile = EditChildProfile;
    this.btnProcceedToBook = btnProcceedToBook;
    this.etDateOfAppointment = etDateOfAppointment;
    this.etMobileNumber = etMobileNumber;
    this.etPatientEmail = etPatientEmail;
    this.etPatientName = etPatientName;
    this.etReasonOfVisit = etReasonOfVisit;
    this.etTime = etTime;
    this.female = female;
    this.flImsge = flImsge;
    this.ivBackChild = ivBackChild;
    this.layoutEditData = layoutEditData;
    this.male = male;
    this.tvCount = tvCount;
    this.tvHeading = tvHeading;
  }

  @NonNull
  public static ActivityPatientFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, which is null unless one was set with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPatientFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null component that is not a DataBindingComponent makes the library throw
    // IllegalArgumentException; null is accepted.
    return ViewDataBinding.<ActivityPatientFormBinding>inflateInternal(inflater, R.layout.activity_patient_form, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPatientFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToRoot false, but reached
    // through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPatientFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is created without parent layout parameters and is not
    // attached to anything.
    return ViewDataBinding.<ActivityPatientFormBinding>inflateInternal(inflater, R.layout.activity_patient_form, null, false, component);
  }

  public static ActivityPatientFormBinding bind(@NonNull View view) {
    // Use this when the tree was inflated elsewhere, for example by setContentView, and only the
    // binding is needed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPatientFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_patient_form tree, since that layout id
    // selects which binding the library creates.
    return (ActivityPatientFormBinding)bind(component, view, R.layout.activity_patient_form);
  }
}
