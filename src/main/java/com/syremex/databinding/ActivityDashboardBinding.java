/*
 * Holds typed references to the views of the activity_dashboard layout, plus one bindable value:
 * the child name, held as an ObservableField of String. Callers get an instance through the static
 * inflate and bind methods. The overloads without a component argument add the default binding
 * component and pass through to the overloads that give ViewDataBinding the layout id. A subclass
 * calls the protected constructor with every view already looked up, so each view field is final
 * and set once. A new child name goes through the abstract setter, whose subclass registers the
 * observable and schedules a rebind.
 */
package com.syremex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.infideap.drawerbehavior.AdvanceDrawerLayout;
import com.syremex.R;
import com.syremex.mvvm.view.ui.helper.BottomNavigationViewEx;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityDashboardBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavView;

  @NonNull
  public final BottomNavigationViewEx bottomViewDashboardActivity;

  @NonNull
  public final ImageView btnBackDashboardActivity;

  @NonNull
  public final CircleImageView btnChangeChildDashboardActivity;

  @NonNull
  public final ImageView btnEditChildProfileDashboardActivity;

  @NonNull
  public final ImageView btnEditProfileDashboardActivity;

  @NonNull
  public final ImageView btnMenuDashboardActivity;

  @NonNull
  public final ImageView btnQRcodeDashboardActivity;

  @NonNull
  public final ImageView btnTransactionDashboardActivity;

  @NonNull
  public final ConstraintLayout clActivitiesDashboardActivity;

  @NonNull
  public final ConstraintLayout clDashboardDashboardActivity;

  @NonNull
  public final ConstraintLayout clNotificationsDashboardActivity;

  @NonNull
  public final ConstraintLayout clTodaysActvitiesDashboardActivity;

  /**
   * Typed as AdvanceDrawerLayout, so the view in the layout must be that class or the subclass's
   * cast fails when the binding is built.
   */
  @NonNull
  public final AdvanceDrawerLayout drawerDashboardActivity;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final FrameLayout frameDashboardActivity;

  @NonNull
  public final ImageView imgActivities;

  @NonNull
  public final ImageView imgDashboard;

  @NonNull
  public final ImageView imgNotifications;

  @NonNull
  public final ImageView imgTodaysActivites;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final RelativeLayout layNotifcation;

  @NonNull
  public final RelativeLayout laySearch;

  @NonNull
  public final LinearLayout llBottomBarDashboardActivity;

  @NonNull
  public final NavigationView navViewDashboardActivity;

  @NonNull
  public final AVLoadingIndicatorView progressDashboardActivity;

  /**
   * Layout root; the concrete binding takes it from slot 0 of its bindings array.
   */
  @NonNull
  public final ConstraintLayout rootDashboardActivity;

  @NonNull
  public final Toolbar toolbarDashboardActivity;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNotifyText;

  @NonNull
  public final TextView tvSubListHeader;

  @NonNull
  public final TextView txtActivities;

  /**
   * Receives the child-name string each time the concrete binding rebinds with the name's dirty
   * bit set.
   */
  @NonNull
  public final TextView txtChildDashboardActivity;

  @NonNull
  public final TextView txtDashboard;

  @NonNull
  public final TextView txtNotifications;

  @NonNull
  public final TextView txtTodaysActivities;

  @Bindable
  protected ObservableField<String> mMChildName;

  /**
   * Arguments are stored by position, so the subclass must pass its views in exactly this order.
   * _localFieldCount tells the base class how many observables it may watch; the dashboard
   * subclass passes 1.
   */
  protected ActivityDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavView, BottomNavigationViewEx bottomViewDashboardActivity,
      ImageView btnBackDashboardActivity, CircleImageView btnChangeChildDashboardActivity,
      ImageView btnEditChildProfileDashboardActivity, ImageView btnEditProfileDashboardActivity,
      ImageView btnMenuDashboardActivity, ImageView btnQRcodeDashboardActivity,
      ImageView btnTransactionDashboardActivity, ConstraintLayout clActivitiesDashboardActivity,
      ConstraintLayout clDashboardDashboardActivity,
      ConstraintLayout clNotificationsDashboardActivity,
      ConstraintLayout clTodaysActvitiesDashboardActivity,
      AdvanceDrawerLayout drawerDashboardActivity, FrameLayout frame,
      FrameLayout frameDashboardActivity, ImageView imgActivities, ImageView imgDashboard,
      ImageView imgNotifications, ImageView imgTodaysActivites, ImageView ivAppLogo,
      ImageView ivFilter, RelativeLayout layNotifcation, RelativeLayout laySearch,
      LinearLayout llBottomBarDashboardActivity, NavigationView navViewDashboardActivity,
      AVLoadingIndicatorView progressDashboardActivity, ConstraintLayout rootDashboardActivity,
      Toolbar toolbarDashboardActivity, TextView tvCount, TextView tvNotifyText,
      TextView tvSubListHeader, TextView txtActivities, TextView txtChildDashboardActivity,
      TextView txtDashboard, TextView txtNotifications, TextView txtTodaysActivities) {
    // Base setup runs first, since Java requires the superclass constructor before any field
    // assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavView = bottomNavView;
    this.bottomViewDashboardActivity = bottomViewDashboardActivity;
    this.btnBackDashboardActivity = btnBackDashboardActivity;
    this.btnChangeChildDashboardActivity = btnChangeChildDashboardActivity;
    this.btnEditChildProfileDashboardActivity = btnEditChildProfileDashboardActivity;
    this.btnEditProfileDashboardActivity = btnEditProfileDashboardActivity;
    this.btnMenuDashboardActivity = btnMenuDashboardActivity;
    this.btnQRcodeDashboardActivity = btnQRcodeDashboardActivity;
    this.btnTransactionDashboardActivity = btnTransactionDashboardActivity;
    this.clActivitiesDashboardActivity = clActivitiesDashboardActivity;
    this.clDashboardDashboardActivity = clDashboardDashboardActivity;
    this.clNotificationsDashboardActivity = clNotificationsDashboardActivity;
    this.clTodaysActvitiesDashboardActivity = clTodaysActvitiesDashboardActivity;
    this.drawerDashboardActivity = drawerDashboardActivity;
    this.frame = frame;
    this.frameDashboardActivity = frameDashboardActivity;
    this.imgActivities = imgActivities;
    this.imgDashboard = imgDashboard;
    this.imgNotifications = imgNotifications;
    this.imgTodaysActivites = imgTodaysActivites;
    this.ivAppLogo = ivAppLogo;
    this.ivFilter = ivFilter;
    this.layNotifcation = layNotifcation;
    this.laySearch = laySearch;
    this.llBottomBarDashboardActivity = llBottomBarDashboardActivity;
    this.navViewDashboardActivity = navViewDashboardActivity;
    this.progressDashboardActivity = progressDashboardActivity;
    this.rootDashboardActivity = rootDashboardActivity;
    this.toolbarDashboardActivity = toolbarDashboardActivity;
    this.tvCount = tvCount;
    this.tvNotifyText = tvNotifyText;
    this.tvSubListHeader = tvSubListHeader;
    this.txtActivities = txtActivities;
    this.txtChildDashboardActivity = txtChildDashboardActivity;
    this.txtDashboard = txtDashboard;
    this.txtNotifications = txtNotifications;
    this.txtTodaysActivities = txtTodaysActivities;
  }

  /**
   * Abstract so the concrete binding can register the new observable, mark it dirty and request a
   * rebind; assigning mMChildName directly would skip all three.
   */
  public abstract void setMChildName(@Nullable ObservableField<String> mChildName);

  /**
   * Returns the last holder set, or null before any set; the string inside is not unwrapped.
   */
  @Nullable
  public ObservableField<String> getMChildName() {
    return mMChildName;
  }

  /**
   * Inflates with no parent: it adds the default component, then inflateInternal runs with a null
   * root and attachToRoot false.
   */
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Supplying a parent gives the layout params; with attachToRoot true, the inflated view is also
   * added to root.
   */
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads here end in inflateInternal with R.layout.activity_dashboard, which ties
   * this binding class to that layout.
   */
  @NonNull
  @Deprecated
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with no parent and no attach.
   */
  @NonNull
  @Deprecated
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, null, false, component);
  }

  /**
   * Wraps an already inflated activity_dashboard view, using the default component.
   */
  public static ActivityDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base lookup for this layout id returns a general binding, which is cast down to this
   * class.
   */
  @Deprecated
  public static ActivityDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDashboardBinding)bind(component, view, R.layout.activity_dashboard);
  }
}
