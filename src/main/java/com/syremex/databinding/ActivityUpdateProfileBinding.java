/*
 * Exposes the views of the profile update layout as public final fields and holds one bindable
 * variable, the UpdateProfileActivity used as the click target. The inflate overloads build
 * R.layout.activity_update_profile, and bind wraps a view that is already inflated. Each goes
 * through ViewDataBinding and yields a subclass that implements setMClick. The protected
 * constructor stores the views it is handed, so a subclass must pass them in the declared order.
 */
package com.syremex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hbb20.CountryCodePicker;
import com.syremex.R;
import com.syremex.mvvm.view.ui.activities.UpdateProfileActivity;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract because setMClick is left to a subclass; unlike the child-profile binding, it holds no
 * observable edit flag.
 */
public abstract class ActivityUpdateProfileBinding extends ViewDataBinding {
  /**
   * Like every view field here, this is set once in the constructor and marked non-null.
   */
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final CircleImageView civEditButton;

  @NonNull
  public final EditText edtAddress;

  @NonNull
  public final EditText edtEmailUpdateProfileActivity;

  @NonNull
  public final EditText edtMobUpdateProfileActivity;

  @NonNull
  public final EditText edtNameUpdateProfileActivity;

  @NonNull
  public final FrameLayout flImsge;

  @NonNull
  public final CircleImageView imgProfileUpdateProfileActivity;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDropArrow;

  @NonNull
  public final RelativeLayout layEdit;

  @NonNull
  public final RelativeLayout rlCancelUpdateProfileActivity;

  @NonNull
  public final RelativeLayout rlChangePinUpdateProfileActivity;

  @NonNull
  public final RelativeLayout rlUpdateUpdateProfileActivity;

  /**
   * Typed as an EditText rather than a Spinner, so text APIs apply to it.
   */
  @NonNull
  public final EditText spnCountryCode;

  @NonNull
  public final Spinner spnRelations;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNumber;

  @NonNull
  public final TextView txtUpdateProfile;

  /**
   * Null until setMClick stores a value; getMClick returns it as stored.
   */
  @Bindable
  protected UpdateProfileActivity mMClick;

  /**
   * Many parameters share a type, such as the seven TextView parameters and the five EditText ones
   * including spnCountryCode. A misordered argument still compiles but binds the wrong view.
   */
  protected ActivityUpdateProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountryCodePicker ccp, CircleImageView civEditButton, EditText edtAddress,
      EditText edtEmailUpdateProfileActivity, EditText edtMobUpdateProfileActivity,
      EditText edtNameUpdateProfileActivity, FrameLayout flImsge,
      CircleImageView imgProfileUpdateProfileActivity, ImageView ivBack, ImageView ivDropArrow,
      RelativeLayout layEdit, RelativeLayout rlCancelUpdateProfileActivity,
      RelativeLayout rlChangePinUpdateProfileActivity, RelativeLayout rlUpdateUpdateProfileActivity,
      EditText spnCountryCode, Spinner spnRelations, TextView tvCount, TextView tvHeading,
      TextView txtAddress, TextView txtEmail, TextView txtName, TextView txtNumber,
      TextView txtUpdateProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccp = ccp;
    this.civEditButton = civEditButton;
    this.edtAddress = edtAddress;
    this.edtEmailUpdateProfileActivity = edtEmailUpdateProfileActivity;
    this.edtMobUpdateProfileActivity = edtMobUpdateProfileActivity;
    this.edtNameUpdateProfileActivity = edtNameUpdateProfileActivity;
    this.flImsge = flImsge;
    this.imgProfileUpdateProfileActivity = imgProfileUpdateProfileActivity;
    this.ivBack = ivBack;
    this.ivDropArrow = ivDropArrow;
    this.layEdit = layEdit;
    this.rlCancelUpdateProfileActivity = rlCancelUpdateProfileActivity;
    this.rlChangePinUpdateProfileActivity = rlChangePinUpdateProfileActivity;
    this.rlUpdateUpdateProfileActivity = rlUpdateUpdateProfileActivity;
    this.spnCountryCode = spnCountryCode;
    this.spnRelations = spnRelations;
    this.tvCount = tvCount;
    this.tvHeading = tvHeading;
    this.txtAddress = txtAddress;
    this.txtEmail = txtEmail;
    this.txtName = txtName;
    this.txtNumber = txtNumber;
    this.txtUpdateProfile = txtUpdateProfile;
  }

  public abstract void setMClick(@Nullable UpdateProfileActivity mClick);

  @Nullable
  public UpdateProfileActivity getMClick() {
    return mMClick;
  }

  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload; with attachToRoot
    // true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id and returns the binding created for it, typed
    // as this class.
    return ViewDataBinding.<ActivityUpdateProfileBinding>inflateInternal(inflater, R.layout.activity_update_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root gets no layout parameters from a container.
    return ViewDataBinding.<ActivityUpdateProfileBinding>inflateInternal(inflater, R.layout.activity_update_profile, null, false, component);
  }

  public static ActivityUpdateProfileBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_update_profile, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the base bind produced the binding for
    // R.layout.activity_update_profile.
    return (ActivityUpdateProfileBinding)bind(component, view, R.layout.activity_update_profile);
  }
}
