/*
 * Typed binding for the fragment_profile_new layout, with one public final field per exposed view
 * plus a nested binding for the PIN validation layout. The constructor only stores what a subclass
 * passes in and registers the nested binding. It wires no listeners and sets no data. The static
 * inflate and bind overloads resolve a binding from the layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.syremex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public abstract class FragmentProfileNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnAddNewChild;

  @NonNull
  public final ImageView btnChangePasswordProfileSettingsFragment;

  @NonNull
  public final ImageView btnSignOutProfileSettingsFragment;

  @NonNull
  public final CardView cardViewOne;

  @NonNull
  public final CardView cardViewTwo;

  /**
   * Declared as RelativeLayout despite its name, so casting it to ConstraintLayout would throw
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout constraint;

  @NonNull
  public final HorizontalScrollView horizontalView;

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

  /**
   * imgPrimaryCaregiver and imgUserProfile are CircleImageView, an ImageView subclass from the
   * de.hdodenhof library, while the other image fields are plain ImageView.
   */
  @NonNull
  public final CircleImageView imgPrimaryCaregiver;

  @NonNull
  public final ImageView imgRemoveChildProfileSettingsFragment;

  @NonNull
  public final ImageView imgRemoveGuardianProfileSettingsFragment;

  @NonNull
  public final CircleImageView imgUserProfile;

  @NonNull
  public final ImageView ivOfferImage;

  @NonNull
  public final RelativeLayout layAddChild;

  @NonNull
  public final RelativeLayout layCall;

  @NonNull
  public final RelativeLayout layEmail;

  @NonNull
  public final RelativeLayout layPersonName;

  /**
   * leftConstraint is a RelativeLayout, but leftConstraintGuardian, rightConstraint and
   * rightConstraintGuardian are ConstraintLayout, so the names do not tell the types apart.
   */
  @NonNull
  public final RelativeLayout leftConstraint;

  @NonNull
  public final ConstraintLayout leftConstraintGuardian;

  @NonNull
  public final RelativeLayout llAddPhotoProfileSettingsFragment;

  /**
   * A binding object for an included layout, not a View: reach its views through its own fields,
   * and use its getRoot() for the included view itself.
   */
  @NonNull
  public final PinValidationLayoutBinding pinValidationProfileSettingsFragment;

  /**
   * Two RecyclerView fields that give the views only, and this class sets no adapter or layout
   * manager on either.
   */
  @NonNull
  public final RecyclerView recyclerViewGuardianProfileSettingsFragment;

  @NonNull
  public final RecyclerView recyclerViewProfileSettingsFragment;

  @NonNull
  public final ConstraintLayout rightConstraint;

  @NonNull
  public final ConstraintLayout rightConstraintGuardian;

  @NonNull
  public final LinearLayout rootProfileSettingsFragment;

  /**
   * This binding sets no refresh listener on the swipe layout.
   */
  @NonNull
  public final SwipeRefreshLayout swiperefreshLayout;

  @NonNull
  public final TextView tvAddChild;

  @NonNull
  public final TextView tvOfferDesc;

  @NonNull
  public final TextView tvOfferText;

  @NonNull
  public final TextView tvPeryear;

  @NonNull
  public final TextView tvPrem;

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
   * Arguments are positional and follow field declaration order. Many neighbours share a type
   * (ImageView, TextView, RelativeLayout), so a subclass that swaps two of them still compiles and
   * silently binds the wrong views.
   */
  protected FragmentProfileNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnAddNewChild, ImageView btnChangePasswordProfileSettingsFragment,
      ImageView btnSignOutProfileSettingsFragment, CardView cardViewOne, CardView cardViewTwo,
      RelativeLayout constraint, HorizontalScrollView horizontalView,
      ImageView imgAddChildProfileSettingsFragment, ImageView imgAddGuardianProfileSettingsFragment,
      ImageView imgCall, ImageView imgLocationProfileSettingsFragment, ImageView imgMail,
      ImageView imgPerson, ImageView imgPlus, CircleImageView imgPrimaryCaregiver,
      ImageView imgRemoveChildProfileSettingsFragment,
      ImageView imgRemoveGuardianProfileSettingsFragment, CircleImageView imgUserProfile,
      ImageView ivOfferImage, RelativeLayout layAddChild, RelativeLayout layCall,
      RelativeLayout layEmail, RelativeLayout layPersonName, RelativeLayout leftConstraint,
      ConstraintLayout leftConstraintGuardian, RelativeLayout llAddPhotoProfileSettingsFragment,
      PinValidationLayoutBinding pinValidationProfileSettingsFragment,
      RecyclerView recyclerViewGuardianProfileSettingsFragment,
      RecyclerView recyclerViewProfileSettingsFragment, ConstraintLayout rightConstraint,
      ConstraintLayout rightConstraintGuardian, LinearLayout rootProfileSettingsFragment,
      SwipeRefreshLayout swiperefreshLayout, TextView tvAddChild, TextView tvOfferDesc,
      TextView tvOfferText, TextView tvPeryear, TextView tvPrem, TextView txtAddChild,
      TextView txtAddGuardian, TextView txtChangePassword, TextView txtChildren,
      TextView txtEmailProfileSettingsFragment, TextView txtGuardian,
      TextView txtNameProfileSettingsFragment, TextView txtNumberProfileSettingsFragment,
      TextView txtPassword, TextView txtPrimaryCaregiver, TextView txtRemoveChild,
      TextView txtRemoveGuardian, TextView txtSignOut) {
    // _localFieldCount is forwarded to ViewDataBinding, which sizes its table of observed fields
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNewChild = btnAddNewChild;
    this.btnChangePasswordProfileSettingsFragment = btnChangePasswordProfileSettingsFragment;
    this.btnSignOutProfileSettingsFragment = btnSignOutProfileSettingsFragment;
    this.cardViewOne = cardViewOne;
    this.cardViewTwo = cardViewTwo;
    this.constraint = constraint;
    this.horizontalView = horizontalView;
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
    this.ivOfferImage = ivOfferImage;
    this.layAddChild = layAddChild;
    this.layCall = layCall;
    this.layEmail = layEmail;
    this.layPersonName = layPersonName;
    this.leftConstraint = leftConstraint;
    this.leftConstraintGuardian = leftConstraintGuardian;
    this.llAddPhotoProfileSettingsFragment = llAddPhotoProfileSettingsFragment;
    this.pinValidationProfileSettingsFragment = pinValidationProfileSettingsFragment;
    // setContainedBinding makes this binding the parent of the included binding, so running this
    // binding's pending bindings also runs the included one's.
    setContainedBinding(this.pinValidationProfileSettingsFragment);
    this.recyclerViewGuardianProfileSettingsFragment = recyclerViewGuardianProfileSettingsFragment;
    this.recyclerViewProfileSettingsFragment = recyclerViewProfileSettingsFragment;
    this.rightConstraint = rightConstraint;
    this.rightConstraintGuardian = rightConstraintGuardian;
    this.rootProfileSettingsFragment = rootProfileSettingsFragment;
    this.swiperefreshLayout = swiperefreshLayout;
    this.tvAddChild = tvAddChild;
    this.tvOfferDesc = tvOfferDesc;
    this.tvOfferText = tvOfferText;
    this.tvPeryear = tvPeryear;
    this.tvPrem = tvPrem;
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

  /**
   * Inflates fragment_profile_new under root, attaching it only when attachToRoot is true, and
   * uses the default binding component.
   */
  @NonNull
  public static FragmentProfileNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload taking an explicit component; it and the two-argument form below both
    // call inflateInternal with the same layout id.
    return ViewDataBinding.<FragmentProfileNewBinding>inflateInternal(inflater, R.layout.fragment_profile_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: layout parameters from a parent are not applied, and the
    // root view is returned unattached.
    return ViewDataBinding.<FragmentProfileNewBinding>inflateInternal(inflater, R.layout.fragment_profile_new, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_profile_new, using the default component.
   */
  public static FragmentProfileNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view, and the result is
    // cast to this type.
    return (FragmentProfileNewBinding)bind(component, view, R.layout.fragment_profile_new);
  }
}
