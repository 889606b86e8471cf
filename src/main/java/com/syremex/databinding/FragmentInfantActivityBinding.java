/*
 * Exposes the views of the fragment_infant_activity layout as final typed fields, together with
 * one bindable click handler of type InfantActivityFragment. Callers get an instance through the
 * static inflate or bind methods, which pass R.layout.fragment_infant_activity to ViewDataBinding
 * and return an object of this type; the protected constructor only stores the views it is given.
 * The handler is read back with getMClick, while storing it is left to the abstract setMClick so
 * that the concrete binding can flag a rebind. The overloads without a component argument forward
 * to the deprecated ones using DataBindingUtil.getDefaultComponent().
 */
package com.syremex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.R;
import com.syremex.mvvm.view.ui.fragments.InfantActivityFragment;

/**
 * Declared abstract so that a subclass provides setMClick and the listener wiring, while this type
 * fixes the public view fields and the factory methods.
 */
public abstract class FragmentInfantActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSeeAllActivities;

  /**
   * Clickable card: the binding subclass attaches its callback with source id 2 here, which calls
   * onAnyTime on the handler.
   */
  @NonNull
  public final CardView cvGrowthMoindSet;

  /**
   * Clickable card wired to source id 1, which calls onBathTime on the handler.
   */
  @NonNull
  public final CardView cvSocialSkill;

  @NonNull
  public final EditText etSearchActivity;

  /**
   * Root of the layout; the subclass fills it from slot 0 of its binding array.
   */
  @NonNull
  public final RelativeLayout frameActivitiesFragment;

  @NonNull
  public final ImageView ivActivityCalender;

  @NonNull
  public final RelativeLayout layFiveList;

  @NonNull
  public final RelativeLayout layMPGrowthMindset;

  @NonNull
  public final RelativeLayout layMPHumanValues;

  @NonNull
  public final RelativeLayout layMPSelfManagement;

  @NonNull
  public final RelativeLayout layMPSocialSkills;

  @NonNull
  public final RelativeLayout laySixList;

  @NonNull
  public final RecyclerView rvFiveList;

  @NonNull
  public final RecyclerView rvGrowthMindSet;

  @NonNull
  public final RecyclerView rvMPGrowthMindset;

  @NonNull
  public final RecyclerView rvMPHumanValues;

  @NonNull
  public final RecyclerView rvMPSelfManagement;

  @NonNull
  public final RecyclerView rvMPSocialSkills;

  @NonNull
  public final RecyclerView rvSelfManagement;

  @NonNull
  public final RecyclerView rvSixList;

  @NonNull
  public final RecyclerView rvSocialSkill;

  @NonNull
  public final TextView tvActivityInfo;

  @NonNull
  public final TextView tvActivityTitle;

  @NonNull
  public final TextView tvDressingTime;

  @NonNull
  public final TextView tvFiveLisViewAll;

  @NonNull
  public final TextView tvFiveListHeader;

  @NonNull
  public final TextView tvGrowthMindSetInfo;

  @NonNull
  public final TextView tvHumanValuesInfo;

  @NonNull
  public final TextView tvMPFourViewAll;

  @NonNull
  public final TextView tvMPGrowthMindset;

  @NonNull
  public final TextView tvMPHumanValues;

  @NonNull
  public final TextView tvMPOneViewAll;

  @NonNull
  public final TextView tvMPSelfManagement;

  @NonNull
  public final TextView tvMPSocialSkills;

  @NonNull
  public final TextView tvMPThreeViewAll;

  @NonNull
  public final TextView tvMPTwoViewAll;

  @NonNull
  public final TextView tvSelfManagementInfo;

  @NonNull
  public final TextView tvSixLisViewAll;

  @NonNull
  public final TextView tvSixListHeader;

  @NonNull
  public final TextView tvTravelTime;

  /**
   * The only bindable variable; it is null until setMClick runs, and the click callbacks read it
   * at click time, so swapping it needs no listener rebinding.
   */
  @Bindable
  protected InfantActivityFragment mMClick;

  /**
   * Stores each view as passed; the subclass supplies them by position, so the parameter order
   * must stay in step with its argument list, since swapping two views of the same type would bind
   * the wrong widget without any error.
   */
  protected FragmentInfantActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSeeAllActivities, CardView cvGrowthMoindSet, CardView cvSocialSkill,
      EditText etSearchActivity, RelativeLayout frameActivitiesFragment,
      ImageView ivActivityCalender, RelativeLayout layFiveList, RelativeLayout layMPGrowthMindset,
      RelativeLayout layMPHumanValues, RelativeLayout layMPSelfManagement,
      RelativeLayout layMPSocialSkills, RelativeLayout laySixList, RecyclerView rvFiveList,
      RecyclerView rvGrowthMindSet, RecyclerView rvMPGrowthMindset, RecyclerView rvMPHumanValues,
      RecyclerView rvMPSelfManagement, RecyclerView rvMPSocialSkills,
      RecyclerView rvSelfManagement, RecyclerView rvSixList, RecyclerView rvSocialSkill,
      TextView tvActivityInfo, TextView tvActivityTitle, TextView tvDressingTime,
      TextView tvFiveLisViewAll, TextView tvFiveListHeader, TextView tvGrowthMindSetInfo,
      TextView tvHumanValuesInfo, TextView tvMPFourViewAll, TextView tvMPGrowthMindset,
      TextView tvMPHumanValues, TextView tvMPOneViewAll, TextView tvMPSelfManagement,
      TextView tvMPSocialSkills, TextView tvMPThreeViewAll, TextView tvMPTwoViewAll,
      TextView tvSelfManagementInfo, TextView tvSixLisViewAll, TextView tvSixListHeader,
      TextView tvTravelTime) {
    // The subclass passes 0 as the local field count, matching its onFieldChange, which never
    // reports a change.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSeeAllActivities = btnSeeAllActivities;
    this.cvGrowthMoindSet = cvGrowthMoindSet;
    this.cvSocialSkill = cvSocialSkill;
    this.etSearchActivity = etSearchActivity;
    this.frameActivitiesFragment = frameActivitiesFragment;
    this.ivActivityCalender = ivActivityCalender;
    this.layFiveList = layFiveList;
    this.layMPGrowthMindset = layMPGrowthMindset;
    this.layMPHumanValues = layMPHumanValues;
    this.layMPSelfManagement = layMPSelfManagement;
    this.layMPSocialSkills = layMPSocialSkills;
    this.laySixList = laySixList;
    this.rvFiveList = rvFiveList;
    this.rvGrowthMindSet = rvGrowthMindSet;
    this.rvMPGrowthMindset = rvMPGrowthMindset;
    this.rvMPHumanValues = rvMPHumanValues;
    this.rvMPSelfManagement = rvMPSelfManagement;
    this.rvMPSocialSkills = rvMPSocialSkills;
    this.rvSelfManagement = rvSelfManagement;
    this.rvSixList = rvSixList;
    this.rvSocialSkill = rvSocialSkill;
    this.tvActivityInfo = tvActivityInfo;
    this.tvActivityTitle = tvActivityTitle;
    this.tvDressingTime = tvDressingTime;
    this.tvFiveLisViewAll = tvFiveLisViewAll;
    this.tvFiveListHeader = tvFiveListHeader;
    this.tvGrowthMindSetInfo = tvGrowthMindSetInfo;
    this.tvHumanValuesInfo = tvHumanValuesInfo;
    this.tvMPFourViewAll = tvMPFourViewAll;
    this.tvMPGrowthMindset = tvMPGrowthMindset;
    this.tvMPHumanValues = tvMPHumanValues;
    this.tvMPOneViewAll = tvMPOneViewAll;
    this.tvMPSelfManagement = tvMPSelfManagement;
    this.tvMPSocialSkills = tvMPSocialSkills;
    this.tvMPThreeViewAll = tvMPThreeViewAll;
    this.tvMPTwoViewAll = tvMPTwoViewAll;
    this.tvSelfManagementInfo = tvSelfManagementInfo;
    this.tvSixLisViewAll = tvSixLisViewAll;
    this.tvSixListHeader = tvSixListHeader;
    this.tvTravelTime = tvTravelTime;
  }

  /**
   * Abstract so that the implementing binding can record the change in its dirty flags and
   * schedule a rebind after storing the value.
   */
  public abstract void setMClick(@Nullable InfantActivityFragment mClick);

  /**
   * Returns the field directly, so it is null before any setMClick call or after setMClick(null).
   */
  @Nullable
  public InfantActivityFragment getMClick() {
    return mMClick;
  }

  /**
   * Uses the default binding component and, through the overload below, inflates with no parent
   * and without attaching.
   */
  @NonNull
  public static FragmentInfantActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent, so the root element's layout_ attributes are not resolved against any
   * parent, and the caller must add the binding's root view to a container itself.
   */
  @NonNull
  @Deprecated
  public static FragmentInfantActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInfantActivityBinding>inflateInternal(inflater, R.layout.fragment_infant_activity, null, false, component);
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; when false, root only supplies
   * layout params, as with LayoutInflater.
   */
  @NonNull
  public static FragmentInfantActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfantActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInfantActivityBinding>inflateInternal(inflater, R.layout.fragment_infant_activity, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one, using
   * the default component.
   */
  @NonNull
  public static FragmentInfantActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfantActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so that the view is mapped as fragment_infant_activity; the cast
    // assumes the result is this binding type.
    return (FragmentInfantActivityBinding)bind(component, view, R.layout.fragment_infant_activity);
  }
}
