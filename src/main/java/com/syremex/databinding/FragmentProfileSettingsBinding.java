/*
 * Holds typed, non-null references to the views of the fragment_profile_settings layout, plus the
 * binding of its included PIN-validation layout, and supplies static factories to create or attach
 * an instance. The inflate overloads expand the layout through ViewDataBinding, either into a
 * parent or standalone. The bind overloads wrap a view tree that already exists. Every factory
 * resolves the layout through R.layout.fragment_profile_settings, and the overloads without a
 * component use DataBindingUtil's default component. A concrete subclass supplies the views to the
 * constructor, which stores each one and registers the included binding with this one.
 */
package com.syremex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syremex.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Is abstract because the layout-specific wiring, which maps views from the tree and tracks dirty
 * state, lives in a subclass created by the inflate and bind paths.
 */
public abstract class FragmentProfileSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnChangePasswordProfileSettingsFragment;

  @NonNull
  public final ImageView btnSignOutProfileSettingsFragment;

  @NonNull
  public final CardView cardViewOne;

  @NonNull
  public final CardView cardViewTwo;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ImageView imgAddChildProfileSettingsFragment;

  @NonNull
  public final ImageView imgAddGuardianProfileSettingsFragment;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final ImageView imgLocationProfileSettingsFragment;

  @NonNull
  public final ImageView imgMail;

  @NonNull
  public final ImageView imgPerson;

  @NonNull
  public final ImageView imgPlus;

  @NonNull
  public final CircleImageView imgPrimaryCaregiver;

  @NonNull
  public final ImageView imgRemoveChildProfileSettingsFragment;

  @NonNull
  public final ImageView imgRemoveGuardianProfileSettingsFragment;

  @NonNull
  public final ImageView imgUserProfile;

  @NonNull
  public final ConstraintLayout leftConstraint;

  @NonNull
  public final ConstraintLayout leftConstraintGuardian;

  @NonNull
  public final RelativeLayout llAddPhotoProfileSettingsFragment;

  /**
   * Is a child binding rather than a view; after the constructor registers it, its changes and
   * invalidations are reported through this binding.
   */
  @NonNull
  public final PinValidationLayoutBinding pinValidationProfileSettingsFragment;

  @NonNull
  public final RecyclerView recyclerViewGuardianProfileSettingsFragment;

  @NonNull
  public final RecyclerView recyclerViewProfileSettingsFragment;

  @NonNull
  public final ConstraintLayout rightConstraint;

  @NonNull
  public final ConstraintLayout rightConstraintGuardian;

  /**
   * Is typed as a ConstraintLayout here, so a subclass must pass a view of that type for this
   * slot.
   */
  @NonNull
  public final ConstraintLayout rootProfileSettingsFragment;

  /**
   * Is the view that the subclass treats as the layout root.
   */
  @NonNull
  public final SwipeRefreshLayout swiperefreshLayout;

  @NonNull
  public final TextView txtAddChild;

  @NonNull
  public final TextView txtAddGuardian;

  @NonNull
  public final TextView txtChangePassword;

  @NonNull
  public final TextView txtChildren;

  @NonNull
  public final TextView txtEmailProfileSettingsFragment;

  @NonNull
  public final TextView txtGuardian;

  @NonNull
  public final TextView txtNameProfileSettingsFragment;

  @NonNull
  public final TextView txtNumberProfileSettingsFragment;

  @NonNull
  public final TextView txtPassword;

  @NonNull
  public final TextView txtPrimaryCaregiver;

  @NonNull
  public final TextView txtRemoveChild;

  @NonNull
  public final TextView txtRemoveGuardian;

  @NonNull
  public final TextView txtSignOut;

  /**
   * Receives every view already found by the subclass and stores it unchanged. _localFieldCount
   * passes straight to ViewDataBinding, to size the table of fields this binding observes.
   */
  protected FragmentProfileSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnChangePasswordProfileSettingsFragment, ImageView btnSignOutProfileSettingsFragment,
      CardView cardViewOne, CardView cardViewTwo, ConstraintLayout constraint,
      ImageView imgAddChildProfileSettingsFragment, ImageView imgAddGuardianProfileSettingsFragment,
      ImageView imgCall, ImageView imgLocationProfileSettingsFragment, ImageView imgMail, ImageView imgPerson,
      ImageView imgPlus, CircleImageView imgPrimaryCaregiver, ImageView imgRemoveChildProfileSettingsFragment,
      ImageView imgRemoveGuardianProfileSettingsFragment, ImageView imgUserProfile,
      ConstraintLayout leftConstraint, ConstraintLayout leftConstraintGuardian,
      RelativeLayout llAddPhotoProfileSettingsFragment,
      PinValidationLayoutBinding pinValidationProfileSettingsFragment,
      RecyclerView recyclerViewGuardianProfileSettingsFragment, RecyclerView recyclerViewProfileSettingsFragment,
      ConstraintLayout rightConstraint, ConstraintLayout rightConstraintGuardian,
      ConstraintLayout rootProfileSettingsFragment, SwipeRefreshLayout swiperefreshLayout, TextView txtAddChild,
      TextView txtAddGuardian, TextView txtChangePassword, TextView txtChildren,
      TextView txtEmailProfileSettingsFragment, TextView txtGuardian, TextView txtNameProfileSettingsFragment,
      TextView txtNumberProfileSettingsFragment, TextView txtPassword, TextView txtPrimaryCaregiver,
      TextView txtRemoveChild, TextView txtRemoveGuardian, TextView txtSignOut) {
    // Must run before the field assignments, because Java requires the superclass constructor to
    // be called first and the observer table it creates is used by setContainedBinding below.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangePasswordProfileSettingsFragment = btnChangePasswordProfileSettingsFragment;
    this.btnSignOutProfileSettingsFragment = btnSignOutProfileSettingsFragment;
    this.cardViewOne = cardViewOne;
    this.cardViewTwo = cardViewTwo;
    this.constraint = constraint;
    this.imgAddChildProfileSettingsFragment = imgAddChildProfileSettingsFragment;
    this.imgAddGuardianProfileSettingsFragment = imgAddGuardianProfileSettingsFragment;
    this.imgCall = imgCall;
    this.imgLocationProfileSettingsFragment = imgLocationProfileSettingsFragment;
    this.imgMail = imgMail;
    this.imgPerson = imgPerson;
    this.imgPlus = imgPlus;
    this.imgPrimaryCaregiver = imgPrimaryCaregiver;
    this.imgRemoveChildProfileSettingsFragment = imgRemoveChildProfileSettingsFragment;
    this.imgRemoveGuardianProfileSettingsFragment = imgRemoveGuardianProfileSettingsFragment;
    this.imgUserProfile = imgUserProfile;
    this.leftConstraint = leftConstraint;
    this.leftConstraintGuardian = leftConstraintGuardian;
    this.llAddPhotoProfileSettingsFragment = llAddPhotoProfileSettingsFragment;
    this.pinValidationProfileSettingsFragment = pinValidationProfileSettingsFragment;
    // Runs after the field is assigned, so the registration uses the stored instance. It links the
    // child to this binding as its container, which lets the child's changes be handled here.
    setContainedBinding(this.pinValidationProfileSettingsFragment);
    this.recyclerViewGuardianProfileSettingsFragment = recyclerViewGuardianProfileSettingsFragment;
    this.recyclerViewProfileSettingsFragment = recyclerViewProfileSettingsFragment;
    this.rightConstraint = rightConstraint;
    this.rightConstraintGuardian = rightConstraintGuardian;
    this.rootProfileSettingsFragment = rootProfileSettingsFragment;
    this.swiperefreshLayout = swiperefreshLayout;
    this.txtAddChild = txtAddChild;
    this.txtAddGuardian = txtAddGuardian;
    this.txtChangePassword = txtChangePassword;
    this.txtChildren = txtChildren;
    this.txtEmailProfileSettingsFragment = txtEmailProfileSettingsFragment;
    this.txtGuardian = txtGuardian;
    this.txtNameProfileSettingsFragment = txtNameProfileSettingsFragment;
    this.txtNumberProfileSettingsFragment = txtNumberProfileSettingsFragment;
    this.txtPassword = txtPassword;
    this.txtPrimaryCaregiver = txtPrimaryCaregiver;
    this.txtRemoveChild = txtRemoveChild;
    this.txtRemoveGuardian = txtRemoveGuardian;
    this.txtSignOut = txtSignOut;
  }

  @NonNull
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's process-wide default component. attachToRoot is passed through, so
    // true adds the inflated tree to root, and false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal expands R.layout.fragment_profile_settings and returns the binding type for
    // that layout, cast through the generic parameter to this class.
    return ViewDataBinding.<FragmentProfileSettingsBinding>inflateInternal(inflater, R.layout.fragment_profile_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root has no parent and must be added to a
    // container by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false means no layout parameters from a parent are
    // applied to the root at inflation time.
    return ViewDataBinding.<FragmentProfileSettingsBinding>inflateInternal(inflater, R.layout.fragment_profile_settings, null, false, component);
  }

  public static FragmentProfileSettingsBinding bind(@NonNull View view) {
    // Wraps a view tree that has already been inflated from this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument bind inherited from ViewDataBinding resolves the binding for
    // R.layout.fragment_profile_settings. The result is cast, so the view must come from that
    // layout for the cast to hold.
    return (FragmentProfileSettingsBinding)bind(component, view, R.layout.fragment_profile_settings);
  }
}
