/*
 * Binding for the activity_appointment_detail layout, which holds 31 views as public final fields:
 * eleven image views (one a CircleImageView), sixteen text views, two linear layouts, a frame
 * layout and a button. A concrete subclass locates the views and hands them to the protected
 * constructor in parameter order, and the constructor copies them into the fields. The static
 * inflate and bind overloads reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id. They fill in DataBindingUtil.getDefaultComponent() when no component is given.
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

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityAppointmentDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flImsge;

  /**
   * CircleImageView from the de.hdodenhof library; ActivityAppointmentDetailBindingImpl fills it
   * from slot 6 of its bindings array.
   */
  @NonNull
  public final CircleImageView imageDoctor;

  @NonNull
  public final ImageView ivBackChild;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivHospital;

  @NonNull
  public final ImageView ivHospitalAddress;

  @NonNull
  public final ImageView ivMobile;

  @NonNull
  public final ImageView ivPatient;

  @NonNull
  public final ImageView ivReasonOfVisit;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final LinearLayout layDateTime;

  @NonNull
  public final LinearLayout layoutEditData;

  /**
   * The only Button among the fields; ActivityAppointmentDetailBindingImpl fills it from slot 31.
   */
  @NonNull
  public final Button rlUpdateUpdateChildProfileActivity;

  @NonNull
  public final TextView tvAppointmentDate;

  @NonNull
  public final TextView tvAppointmentTime;

  @NonNull
  public final TextView tvConclusionPolicy;

  @NonNull
  public final TextView tvDesignation;

  @NonNull
  public final TextView tvDoctorDescription;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvHospitalAddress;

  @NonNull
  public final TextView tvHospitalName;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvReasonOfvisit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters must arrive in exactly this order, because ActivityAppointmentDetailBindingImpl
   * passes bindings[] entries positionally with a cast to each type. A swapped pair would either
   * store a view under the wrong field or fail its cast. That subclass passes 0 for
   * _localFieldCount because it observes nothing.
   */
  protected ActivityAppointmentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flImsge, CircleImageView imageDoctor, ImageView ivBackChild,
      ImageView ivDate, ImageView ivEmail, ImageView ivGender, ImageView ivHospital,
      ImageView ivHospitalAddress, ImageView ivMobile, ImageView ivPatient,
      ImageView ivReasonOfVisit, ImageView ivTime, LinearLayout layDateTime,
      LinearLayout layoutEditData, Button rlUpdateUpdateChildProfileActivity,
      TextView tvAppointmentDate, TextView tvAppointmentTime, TextView tvConclusionPolicy,
      TextView tvDesignation, TextView tvDoctorDescription, TextView tvDoctorName,
      TextView tvEmail, TextView tvGender, TextView tvHeading, TextView tvHospitalAddress,
      TextView tvHospitalName, TextView tvLine, TextView tvMobile, TextView tvPatientName,
      TextView tvReasonOfvisit, TextView tvTitle) {
    // The base constructor keeps the component and root and sizes its observer table from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.flImsge = flImsge;
    this.imageDoctor = imageDoctor;
    this.ivBackChild = ivBackChild;
    this.ivDate = ivDate;
    this.ivEmail = ivEmail;
    this.ivGender = ivGender;
    this.ivHospital = ivHospital;
    this.ivHospitalAddress = ivHospitalAddress;
    this.ivMobile = ivMobile;
    this.ivPatient = ivPatient;
    this.ivReasonOfVisit = ivReasonOfVisit;
    this.ivTime = ivTime;
    this.layDateTime = layDateTime;
    this.layoutEditData = layoutEditData;
    this.rlUpdateUpdateChildProfileActivity = rlUpdateUpdateChildProfileActivity;
    this.tvAppointmentDate = tvAppointmentDate;
    this.tvAppointmentTime = tvAppointmentTime;
    this.tvConclusionPolicy = tvConclusionPolicy;
    this.tvDesignation = tvDesignation;
    this.tvDoctorDescription = tvDoctorDescription;
    this.tvDoctorName = tvDoctorName;
    this.tvEmail = tvEmail;
    this.tvGender = tvGender;
    this.tvHeading = tvHeading;
    this.tvHospitalAddress = tvHospitalAddress;
    this.tvHospitalName = tvHospitalName;
    this.tvLine = tvLine;
    this.tvMobile = tvMobile;
    this.tvPatientName = tvPatientName;
    this.tvReasonOfvisit = tvReasonOfvisit;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so installed binding adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the new view stays detached.
    return ViewDataBinding.<ActivityAppointmentDetailBinding>inflateInternal(inflater, R.layout.activity_appointment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned root carries no parent-derived layout params.
    return ViewDataBinding.<ActivityAppointmentDetailBinding>inflateInternal(inflater, R.layout.activity_appointment_detail, null, false, component);
  }

  public static ActivityAppointmentDetailBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAppointmentDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_appointment_detail, since bind chooses the binding class
    // from that layout id.
    return (ActivityAppointmentDetailBinding)bind(component, view, R.layout.activity_appointment_detail);
  }
}
