/*
 * Holds final, typed references to the views of the activity_profile_settings layout, from text
 * and image views through layouts, card views, scroll and recycler views to a swipe-to-refresh
 * container, plus a nested binding for the pin validation part. The static inflate methods create
 * the tree from R.layout.activity_profile_settings and bind wraps one that already exists, with
 * the component-free overloads forwarding DataBindingUtil.getDefaultComponent(). The protected
 * constructor stores each reference and registers the nested binding as contained in this one, so
 * its rebind requests run through this binding. A subclass must locate every view and pass them in
 * the declared parameter order.
 */
package com.syremex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public abstract class ActivityProfileSettingsBinding extends ViewDataBinding {
  /**
   * The five Lay-prefixed fields begin with a capital letter and are RelativeLayouts; callers must
   * use these exact names, since the field names are what code compiles against.
   */
  @NonNull
  public final RelativeLayout LayCreditAndCoupons;

  @NonNull
  public final RelativeLayout LayInvitefriends;

  @NonNull
  public final RelativeLayout LayManageSubscription;

  @NonNull
  public final RelativeLayout LaySubscriptionHistory;

  @NonNull
  public final RelativeLayout LayTransactionHistory;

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
   * constraint is a RelativeLayout, as are leftConstraint and the lay containers; field types
   * follow the widget tags in the layout, so changing a tag means changing the type here and in
   * the constructor.
   */
  @NonNull
  public final RelativeLayout constraint;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * Both HorizontalScrollView fields are plain references; scroll position is kept by the widgets,
   * not by this binding.
   */
  @NonNull
  public final HorizontalScrollView horizontalView;

  @NonNull
  public final HorizontalScrollView horizontalViewgaurdian;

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
   * Typed as CircleImageView rather than ImageView, so its own setters are reachable without a
   * cast; the subclass must pass an instance of that class.
   */
  @NonNull
  public final CircleImageView imgPrimaryCaregiver;

  @NonNull
  public final ImageView imgRemoveChildProfileSettingsFragment;

  @NonNull
  public final ImageView imgRemoveGuardianProfileSettingsFragment;

  /**
   * Same CircleImageView type as imgPrimaryCaregiver; assigning it to an ImageView variable works,
   * but the reverse needs this field's type.
   */
  @NonNull
  public final CircleImageView imgUserProfile;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivOfferImage;

  @NonNull
  public final RelativeLayout layAddChild;

  @NonNull
  public final RelativeLayout layCall;

  @NonNull
  public final RelativeLayout layEdit;

  @NonNull
  public final RelativeLayout layEmail;

  @NonNull
  public final RelativeLayout layOffer;

  @NonNull
  public final RelativeLayout layPersonName;

  @NonNull
  public final RelativeLayout leftConstraint;

  /**
   * A ConstraintLayout while leftConstraint is a RelativeLayout, so layout params built for one do
   * not fit the other.
   */
  @NonNull
  public final ConstraintLayout leftConstraintGuardian;

  @NonNull
  public final RelativeLayout llAddPhotoProfileSettingsFragment;

  @NonNull
  public final RelativeLayout mainGaurdian;

  /**
   * A child binding rather than a View: the included layout's views are reached through its own
   * fields, and its root sits inside this tree.
   */
  @NonNull
  public final PinValidationLayoutBinding pinValidationProfileSettingsFragment;

  /**
   * The two RecyclerView fields only hold the widgets; this class sets no adapter or layout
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
   * This class only stores the container; it registers no refresh listener and never changes the
   * refreshing state.
   */
  @NonNull
  public final SwipeRefreshLayout swiperefreshLayout;

  @NonNull
  public final TextView tvAddChild;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGaurdian;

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
   * The parameter list mirrors the field order; many arguments share a type, such as the TextViews
   * from tvAddChild through txtSignOut, so a misordered argument compiles silently and binds a
   * field to the wrong widget.
   */
  protected ActivityProfileSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout LayCreditAndCoupons, RelativeLayout LayInvitefriends,
      RelativeLayout LayManageSubscription, RelativeLayout LaySubscriptionHistory,
      RelativeLayout LayTransactionHistory, ImageView btnAddNewChild,
      ImageView btnChangePasswordProfileSettingsFragment,
      ImageView btnSignOutProfileSettingsFragment, CardView cardViewOne, CardView cardViewTwo,
      RelativeLayout constraint, FrameLayout frame, FrameLayout frameContainer,
      HorizontalScrollView horizontalView, HorizontalScrollView horizontalViewgaurdian,
      ImageView imgAddChildProfileSettingsFragment, ImageView imgAddGuardianProfileSettingsFragment,
      ImageView imgCall, ImageView imgLocationProfileSettingsFragment, ImageView imgMail,
      ImageView imgPerson, ImageView imgPlus, CircleImageView imgPrimaryCaregiver,
      ImageView imgRemoveChildProfileSettingsFragment, ImageView imgRemoveGuardianProfileSettingsFragment,
      CircleImageView imgUserProfile, ImageView ivBack, ImageView ivOfferImage,
      RelativeLayout layAddChild, RelativeLayout layCall, RelativeLayout layEdit,
      RelativeLayout layEmail, RelativeLayout layOffer, RelativeLayout layPersonName,
      RelativeLayout leftConstraint, ConstraintLayout leftConstraintGuardian,
      RelativeLayout llAddPhotoProfileSettingsFragment, RelativeLayout mainGaurdian,
      PinValidationLayoutBinding pinValidationProfileSettingsFragment,
      RecyclerView recyclerViewGuardianProfileSettingsFragment,
      RecyclerView recyclerViewProfileSettingsFragment, ConstraintLayout rightConstraint,
      ConstraintLayout rightConstraintGuardian, LinearLayout rootProfileSettingsFragment,
      SwipeRefreshLayout swiperefreshLayout, TextView tvAddChild, TextView tvCount,
      TextView tvGaurdian, TextView tvOfferDesc, TextView tvOfferText, TextView tvPeryear,
      TextView tvPrem, TextView txtAddChild, TextView txtAddGuardian, TextView txtChangePassword,
      TextView txtChildren, TextView txtEmailProfileSettingsFragment, TextView txtGuardian,
      TextView txtNameProfileSettingsFragment, TextView txtNumberProfileSettingsFragment,
      TextView txtPassword, TextView txtPrimaryCaregiver, TextView txtRemoveChild,
      TextView txtRemoveGuardian, TextView txtSignOut) {
    // Runs first so the base class holds the root and observer table before any field, the nested
    // binding included, is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.LayCreditAndCoupons = LayCreditAndCoupons;
    this.LayInvitefriends = LayInvitefriends;
    this.LayManageSubscription = LayManageSubscription;
    this.LaySubscriptionHistory = LaySubscriptionHistory;
    this.LayTransactionHistory = LayTransactionHistory;
    this.btnAddNewChild = btnAddNewChild;
    this.btnChangePasswordProfileSettingsFragment = btnChangePasswordProfileSettingsFragment;
    this.btnSignOutProfileSettingsFragment = btnSignOutProfileSettingsFragment;
    this.cardViewOne = cardViewOne;
    this.cardViewTwo = cardViewTwo;
    this.constraint = constraint;
    this.frame = frame;
    this.frameContainer = frameContainer;
    this.horizontalView = horizontalView;
    this.horizontalViewgaurdian = horizontalViewgaurdian;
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
    this.ivBack = ivBack;
    this.ivOfferImage = ivOfferImage;
    this.layAddChild = layAddChild;
    this.layCall = layCall;
    this.layEdit = layEdit;
    this.layEmail = layEmail;
    this.layOffer = layOffer;
    this.layPersonName = layPersonName;
    this.leftConstraint = leftConstraint;
    this.leftConstraintGuardian = leftConstraintGuardian;
    this.llAddPhotoProfileSettingsFragment = llAddPhotoProfileSettingsFragment;
    this.mainGaurdian = mainGaurdian;
    this.pinValidationProfileSettingsFragment = pinValidationProfileSettingsFragment;
    // Must follow the assignment above, since it reads the field; it makes this binding the
    // container of the nested one, so the nested binding's rebind requests are routed through this
    // binding.
    setContainedBinding(this.pinValidationProfileSettingsFragment);
    this.recyclerViewGuardianProfileSettingsFragment = recyclerViewGuardianProfileSettingsFragment;
    this.recyclerViewProfileSettingsFragment = recyclerViewProfileSettingsFragment;
    this.rightConstraint = rightConstraint;
    this.rightConstraintGuardian = rightConstraintGuardian;
    this.rootProfileSettingsFragment = rootProfileSettingsFragment;
    this.swiperefreshLayout = swiperefreshLayout;
    this.tvAddChild = tvAddChild;
    this.tvCount = tvCount;
    this.tvGaurdian = tvGaurdian;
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

  @NonNull
  public static ActivityProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null component that is not a DataBindingComponent makes the library throw
    // IllegalArgumentException; with attachToRoot true the tree is added to root.
    return ViewDataBinding.<ActivityProfileSettingsBinding>inflateInternal(inflater, R.layout.activity_profile_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false, reached through the
    // two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root has no parent layout parameters and stays detached until the
    // caller adds it, for example with setContentView.
    return ViewDataBinding.<ActivityProfileSettingsBinding>inflateInternal(inflater, R.layout.activity_profile_settings, null, false, component);
  }

  public static ActivityProfileSettingsBinding bind(@NonNull View view) {
    // Use this when the tree was inflated elsewhere and only the typed references are needed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityProfileSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks which binding the library builds, so view must be the root of an
    // activity_profile_settings tree for this cast to hold.
    return (ActivityProfileSettingsBinding)bind(component, view, R.layout.activity_profile_settings);
  }
}
