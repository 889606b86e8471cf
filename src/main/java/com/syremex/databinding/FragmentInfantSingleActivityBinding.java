/*
 * Holds typed references to the views of the fragment_infant_single_activity layout, the binding
 * of its included finish-task layout, and one bindable variable, the click-listener fragment.
 * Every static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * that layout id. The binding object they return fills the public fields through the protected
 * constructor. Overloads without a component pass DataBindingUtil's default component.
 * setClickListener is left to the subclass, which stores the value in mClickListener and requests
 * a rebind, while getClickListener only reads the field back.
 */
package com.syremex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.syremex.R;
import com.syremex.mvvm.view.ui.fragments.InfantSingleActivityFragment;

/**
 * All view fields are final and assigned once in the constructor, so they stay fixed for the life
 * of the binding even if the views' contents change.
 */
public abstract class FragmentInfantSingleActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  /**
   * Unlike the other fields, this holds a nested binding for an included layout rather than a
   * View, so code reaches its views through it.
   */
  @NonNull
  public final FinishTaskLayoutBinding finishTask;

  @NonNull
  public final ImageView imgBackSingleActivityFragment;

  @NonNull
  public final ImageView imgChildrenLearn;

  @NonNull
  public final ImageView imgDropdownBrainFoodNew;

  @NonNull
  public final ImageView imgDropdownDescription;

  @NonNull
  public final ImageView ivActivity;

  @NonNull
  public final ImageView ivFev;

  @NonNull
  public final LinearLayout llFev;

  @NonNull
  public final LinearLayout llNotes;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final FrameLayout relative;

  @NonNull
  public final RelativeLayout rlActivityDescription;

  @NonNull
  public final RelativeLayout rlBrainFood;

  @NonNull
  public final RelativeLayout rlChildrenLearn;

  @NonNull
  public final LinearLayout rootSingleActivityFragment;

  @NonNull
  public final RecyclerView rvActivitiesList;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvSimilarActivity;

  @NonNull
  public final TextView txtActivityDescription;

  @NonNull
  public final TextView txtActivityNameSingleActivityFragment;

  @NonNull
  public final TextView txtBrainContent;

  @NonNull
  public final TextView txtBrainFood;

  @NonNull
  public final TextView txtChildLearningSingleActivityFragment;

  @NonNull
  public final TextView txtChildrenLearn;

  @NonNull
  public final TextView txtChildrenLearnContent;

  @NonNull
  public final TextView txtDescriptionContent;

  @NonNull
  public final TextView txtDialySingleActivityFragment;

  @NonNull
  public final TextView txtMinsSingleActivityFragment;

  @NonNull
  public final TextView txtStatusInfantSingleActivityFragment;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Protected so the subclass setter can write it, and nullable, so getClickListener returns null
   * until a listener is set.
   */
  @Bindable
  protected InfantSingleActivityFragment mClickListener;

  /**
   * _localFieldCount tells the base class how many observable local fields to track. Each view
   * argument is a cast entry from the subclass's mapped bindings array, so the parameter order
   * here must match the order of that call.
   */
  protected FragmentInfantSingleActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNo, Button btnYes, FinishTaskLayoutBinding finishTask,
      ImageView imgBackSingleActivityFragment, ImageView imgChildrenLearn,
      ImageView imgDropdownBrainFoodNew, ImageView imgDropdownDescription, ImageView ivActivity,
      ImageView ivFev, LinearLayout llFev, LinearLayout llNotes, LinearLayout llShare,
      FrameLayout relative, RelativeLayout rlActivityDescription, RelativeLayout rlBrainFood,
      RelativeLayout rlChildrenLearn, LinearLayout rootSingleActivityFragment,
      RecyclerView rvActivitiesList, TabLayout tabLayout, TextView tvSimilarActivity,
      TextView txtActivityDescription, TextView txtActivityNameSingleActivityFragment,
      TextView txtBrainContent, TextView txtBrainFood,
      TextView txtChildLearningSingleActivityFragment, TextView txtChildrenLearn,
      TextView txtChildrenLearnContent, TextView txtDescriptionContent,
      TextView txtDialySingleActivityFragment, TextView txtMinsSingleActivityFragment,
      TextView txtStatusInfantSingleActivityFragment, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.finishTask = finishTask;
    // The field must be assigned before this call, since the call reads it; it registers
    // finishTask with this binding as its container.
    setContainedBinding(this.finishTask);
    this.imgBackSingleActivityFragment = imgBackSingleActivityFragment;
    this.imgChildrenLearn = imgChildrenLearn;
    this.imgDropdownBrainFoodNew = imgDropdownBrainFoodNew;
    this.imgDropdownDescription = imgDropdownDescription;
    this.ivActivity = ivActivity;
    this.ivFev = ivFev;
    this.llFev = llFev;
    this.llNotes = llNotes;
    this.llShare = llShare;
    this.relative = relative;
    this.rlActivityDescription = rlActivityDescription;
    this.rlBrainFood = rlBrainFood;
    this.rlChildrenLearn = rlChildrenLearn;
    this.rootSingleActivityFragment = rootSingleActivityFragment;
    this.rvActivitiesList = rvActivitiesList;
    this.tabLayout = tabLayout;
    this.tvSimilarActivity = tvSimilarActivity;
    this.txtActivityDescription = txtActivityDescription;
    this.txtActivityNameSingleActivityFragment = txtActivityNameSingleActivityFragment;
    this.txtBrainContent = txtBrainContent;
    this.txtBrainFood = txtBrainFood;
    this.txtChildLearningSingleActivityFragment = txtChildLearningSingleActivityFragment;
    this.txtChildrenLearn = txtChildrenLearn;
    this.txtChildrenLearnContent = txtChildrenLearnContent;
    this.txtDescriptionContent = txtDescriptionContent;
    this.txtDialySingleActivityFragment = txtDialySingleActivityFragment;
    this.txtMinsSingleActivityFragment = txtMinsSingleActivityFragment;
    this.txtStatusInfantSingleActivityFragment = txtStatusInfantSingleActivityFragment;
    this.viewPager = viewPager;
  }

  /**
   * Abstract so the subclass can pair the store with its dirty-flag bookkeeping and rebind
   * request.
   */
  public abstract void setClickListener(@Nullable InfantSingleActivityFragment ClickListener);

  @Nullable
  public InfantSingleActivityFragment getClickListener() {
    return mClickListener;
  }

  /**
   * With attachToRoot true the inflated view is added to root; the default component is fetched on
   * each call rather than cached.
   */
  @NonNull
  public static FragmentInfantSingleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentInfantSingleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding tied to that layout; the type
    // argument assumes this layout maps to this class.
    return ViewDataBinding.<FragmentInfantSingleActivityBinding>inflateInternal(inflater, R.layout.fragment_infant_single_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInfantSingleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with a null parent and attachToRoot
    // false, so no parent layout params are applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentInfantSingleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInfantSingleActivityBinding>inflateInternal(inflater, R.layout.fragment_infant_single_activity, null, false, component);
  }

  @NonNull
  public static FragmentInfantSingleActivityBinding bind(@NonNull View view) {
    // Used for a view that is already inflated, such as a fragment's existing root, instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentInfantSingleActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the layout id; the cast narrows it to this
    // class.
    return (FragmentInfantSingleActivityBinding)bind(component, view, R.layout.fragment_infant_single_activity);
  }
}
