/*
 * Binds the fragment_parent_profile_old layout, with its name, mobile and email edit fields, a
 * circular profile image, three clickable rows and four labels. It also holds one bindable
 * variable, mMClick, of type UpdateProfileActivity. A subclass sets mMClick through the abstract
 * setMClick, and getMClick returns the stored value. The static inflate and bind overloads without
 * a component pass in DataBindingUtil.getDefaultComponent() and end in inflateInternal or the base
 * bind for the same layout resource.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.R;
import com.syremex.mvvm.view.ui.activities.UpdateProfileActivity;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract; the concrete subclass that inflate or bind returns implements setMClick and the
 * binding pass.
 */
public abstract class FragmentParentProfileOldBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtEmailUpdateProfileActivity;

  @NonNull
  public final EditText edtMobUpdateProfileActivity;

  @NonNull
  public final EditText edtNameUpdateProfileActivity;

  @NonNull
  public final CircleImageView imgProfileUpdateProfileActivity;

  @NonNull
  public final RelativeLayout rlCancelUpdateProfileActivity;

  @NonNull
  public final RelativeLayout rlChangePinUpdateProfileActivity;

  @NonNull
  public final RelativeLayout rlUpdateUpdateProfileActivity;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNumber;

  @NonNull
  public final TextView txtUpdateProfile;

  @Bindable
  protected UpdateProfileActivity mMClick;

  /**
   * The eleven view arguments are stored in final fields in the order they are passed; the local
   * field count goes to the base class unchanged.
   */
  protected FragmentParentProfileOldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtEmailUpdateProfileActivity,
      EditText edtMobUpdateProfileActivity, EditText edtNameUpdateProfileActivity,
      CircleImageView imgProfileUpdateProfileActivity,
      RelativeLayout rlCancelUpdateProfileActivity,
      RelativeLayout rlChangePinUpdateProfileActivity,
      RelativeLayout rlUpdateUpdateProfileActivity, TextView txtEmail, TextView txtName,
      TextView txtNumber, TextView txtUpdateProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtEmailUpdateProfileActivity = edtEmailUpdateProfileActivity;
    this.edtMobUpdateProfileActivity = edtMobUpdateProfileActivity;
    this.edtNameUpdateProfileActivity = edtNameUpdateProfileActivity;
    this.imgProfileUpdateProfileActivity = imgProfileUpdateProfileActivity;
    this.rlCancelUpdateProfileActivity = rlCancelUpdateProfileActivity;
    this.rlChangePinUpdateProfileActivity = rlChangePinUpdateProfileActivity;
    this.rlUpdateUpdateProfileActivity = rlUpdateUpdateProfileActivity;
    this.txtEmail = txtEmail;
    this.txtName = txtName;
    this.txtNumber = txtNumber;
    this.txtUpdateProfile = txtUpdateProfile;
  }

  /**
   * Abstract, so the subclass decides how storing a new value marks the binding dirty and asks for
   * a rebind.
   */
  public abstract void setMClick(@Nullable UpdateProfileActivity mClick);

  @Nullable
  public UpdateProfileActivity getMClick() {
    // Returns whatever setMClick last stored, or null if it was never called.
    return mMClick;
  }

  @NonNull
  public static FragmentParentProfileOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParentProfileOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing null as the component is allowed; the layout is still inflated, just without a
    // custom component.
    return ViewDataBinding.<FragmentParentProfileOldBinding>inflateInternal(inflater, R.layout.fragment_parent_profile_old, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentParentProfileOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParentProfileOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<FragmentParentProfileOldBinding>inflateInternal(inflater, R.layout.fragment_parent_profile_old, null, false, component);
  }

  @NonNull
  public static FragmentParentProfileOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParentProfileOldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's layout is fragment_parent_profile_old; a view from another
    // layout fails here.
    return (FragmentParentProfileOldBinding)bind(component, view, R.layout.fragment_parent_profile_old);
  }
}
