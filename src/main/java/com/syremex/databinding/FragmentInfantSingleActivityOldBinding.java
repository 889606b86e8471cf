/*
 * Holds typed references to the views of the fragment_infant_single_activity_old layout and to the
 * bindings of three included layouts, so fragment code can reach them without looking up ids.
 * Instances come from the static inflate and bind methods, which pass the layout id to the data
 * binding library; the library builds the concrete subclass, which hands the views to the
 * protected constructor. The constructor stores each reference and links the included bindings to
 * this one. The one bindable variable is the click listener, an InfantSingleActivityFragment,
 * which a caller sets after creation through the abstract setter and can read back through the
 * getter.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.syremex.R;
import com.syremex.mvvm.view.ui.fragments.InfantSingleActivityFragment;

/**
 * Abstract because setClickListener has no body here and is supplied by the concrete binding.
 * Callers keep this type, which is what every static factory below returns after its cast.
 */
public abstract class FragmentInfantSingleActivityOldBinding extends ViewDataBinding {
  /**
   * Binding of an included layout rather than a plain view; its own views are reached through this
   * object. The constructor links it to this binding with setContainedBinding.
   */
  @NonNull
  public final ActivityInstructionLayoutBinding activityInstructions;

  @NonNull
  public final FloatingActionButton bntScheduleLaterSingleActivityFragment;

  @NonNull
  public final FloatingActionButton btnCaregiverSingleActivityFragment;

  @NonNull
  public final FloatingActionButton btnFinishTaskSingleActivityFragment;

  @NonNull
  public final FloatingActionButton btnMaterialsSingleActivityFragment;

  @NonNull
  public final FloatingActionButton btnPerformNowSingleActivityFragment;

  @NonNull
  public final FloatingActionButton btnPrintablesSingleActivityFragment;

  @NonNull
  public final FloatingActionButton btnVariationSingleActivityFragment;

  /**
   * Another included-layout binding, linked in the constructor in the same way as
   * activityInstructions.
   */
  @NonNull
  public final FinishTaskLayoutBinding finishTask;

  @NonNull
  public final ImageView imgBackSingleActivityFragment;

  @NonNull
  public final ImageView imgCareGiverSingleActivityFragment;

  @NonNull
  public final ImageView imgDownArrow;

  @NonNull
  public final ImageView imgDownloadSingleActivityFragment;

  @NonNull
  public final ImageView imgDropdownBrainFood;

  @NonNull
  public final ImageView imgDropdownDescription;

  @NonNull
  public final ImageView imgFinishTaskSingleActivityFragment;

  @NonNull
  public final ImageView imgLikeSingleActivityFragment;

  @NonNull
  public final ImageView imgMaterialSingleActivityFragment;

  @NonNull
  public final ImageView imgPerformNowSingleActivityFragment;

  @NonNull
  public final ImageView imgPerformSingleActivityFragment;

  @NonNull
  public final ImageView imgPrintablesSingleActivityFragment;

  @NonNull
  public final ImageView imgScheduleLater;

  @NonNull
  public final ImageView imgScheduledSingleActivityFragment;

  @NonNull
  public final ImageView imgShareSingleActivityFragment;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final ImageView imgVariationSingleActivityFragment;

  @NonNull
  public final ConstraintLayout llCareGiverSingleFragmentActivity;

  @NonNull
  public final RelativeLayout llFinishTaskSingleFragmentActivity;

  @NonNull
  public final ConstraintLayout llMaterialsSingleFragmentActivity;

  @NonNull
  public final RelativeLayout llPerformNowSingleFragmentActivity;

  @NonNull
  public final RelativeLayout llPerformSingleFragmentActivity;

  @NonNull
  public final ConstraintLayout llPrintablesSingleFragmentActivity;

  @NonNull
  public final RelativeLayout llScheduleLaterSingleFragmentActivity;

  @NonNull
  public final ConstraintLayout llVariationSingleFragmentActivity;

  /**
   * Third included-layout binding, also linked with setContainedBinding so its rebinds go through
   * this parent.
   */
  @NonNull
  public final PinValidationLayoutBinding pinValidation;

  @NonNull
  public final ConstraintLayout relative;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlActivityDescription;

  @NonNull
  public final RelativeLayout rlBrainFood;

  @NonNull
  public final RelativeLayout rlDesChildLearning;

  @NonNull
  public final ConstraintLayout rootChildLearning;

  @NonNull
  public final ConstraintLayout rootSingleActivityFragment;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView txtActivityDescription;

  @NonNull
  public final ConstraintLayout txtActivityDescriptionContent;

  @NonNull
  public final TextView txtActivityNameSingleActivityFragment;

  @NonNull
  public final TextView txtBrainContent;

  @NonNull
  public final TextView txtBrainFood;

  @NonNull
  public final ConstraintLayout txtBrainFoodContent;

  @NonNull
  public final TextView txtChildLearningSingleActivityFragment;

  @NonNull
  public final TextView txtContentSingleActivityFragment;

  @NonNull
  public final TextView txtDescriptionContent;

  @NonNull
  public final TextView txtDescriptionSingleActivityFragment;

  @NonNull
  public final TextView txtDialySingleActivityFragment;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtMinsSingleActivityFragment;

  @NonNull
  public final TextView txtOften;

  @NonNull
  public final TextView txtSeeChildLearning;

  @NonNull
  public final TextView txtStatusInfantSingleActivityFragment;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @Bindable
  protected InfantSingleActivityFragment mClickListener;

  /**
   * Receives the views already located in the inflated hierarchy. _bindingComponent and
   * _localFieldCount go straight to ViewDataBinding, where the count sizes the table of observed
   * local fields; the remaining arguments are stored one to one in the matching final fields.
   */
  protected FragmentInfantSingleActivityOldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActivityInstructionLayoutBinding activityInstructions,
      FloatingActionButton bntScheduleLaterSingleActivityFragment,
      FloatingActionButton btnCaregiverSingleActivityFragment,
      FloatingActionButton btnFinishTaskSingleActivityFragment,
      FloatingActionButton btnMaterialsSingleActivityFragment,
      FloatingActionButton btnPerformNowSingleActivityFragment,
      FloatingActionButton btnPrintablesSingleActivityFragment,
      FloatingActionButton btnVariationSingleActivityFragment, FinishTaskLayoutBinding finishTask,
      ImageView imgBackSingleActivityFragment, ImageView imgCareGiverSingleActivityFragment,
      ImageView imgDownArrow, ImageView imgDownloadSingleActivityFragment,
      ImageView imgDropdownBrainFood, ImageView imgDropdownDescription,
      ImageView imgFinishTaskSingleActivityFragment, ImageView imgLikeSingleActivityFragment,
      ImageView imgMaterialSingleActivityFragment, ImageView imgPerformNowSingleActivityFragment,
      ImageView imgPerformSingleActivityFragment, ImageView imgPrintablesSingleActivityFragment,
      ImageView imgScheduleLater, ImageView imgScheduledSingleActivityFragment,
      ImageView imgShareSingleActivityFragment, ImageView imgStar,
      ImageView imgVariationSingleActivityFragment,
      ConstraintLayout llCareGiverSingleFragmentActivity,
      RelativeLayout llFinishTaskSingleFragmentActivity,
      ConstraintLayout llMaterialsSingleFragmentActivity,
      RelativeLayout llPerformNowSingleFragmentActivity,
      RelativeLayout llPerformSingleFragmentActivity,
      ConstraintLayout llPrintablesSingleFragmentActivity,
      RelativeLayout llScheduleLaterSingleFragmentActivity,
      ConstraintLayout llVariationSingleFragmentActivity, PinValidationLayoutBinding pinValidation,
      ConstraintLayout relative, RelativeLayout rl, RelativeLayout rlActivityDescription,
      RelativeLayout rlBrainFood, RelativeLayout rlDesChildLearning,
      ConstraintLayout rootChildLearning, ConstraintLayout rootSingleActivityFragment,
      TextView textView, TextView txtActivityDescription,
      ConstraintLayout txtActivityDescriptionContent, TextView txtActivityNameSingleActivityFragment,
      TextView txtBrainContent, TextView txtBrainFood, ConstraintLayout txtBrainFoodContent,
      TextView txtChildLearningSingleActivityFragment, TextView txtContentSingleActivityFragment,
      TextView txtDescriptionContent, TextView txtDescriptionSingleActivityFragment,
      TextView txtDialySingleActivityFragment, TextView txtDuration,
      TextView txtMinsSingleActivityFragment, TextView txtOften, TextView txtSeeChildLearning,
      TextView txtStatusInfantSingleActivityFragment, View view1, View view2) {
    // Has to come first, as Java requires, so the root view and component are set up before any
    // field assignment or setContainedBinding call runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityInstructions = activityInstructions;
    // Passes the field assigned just above, so it must follow that assignment; called before it,
    // it would receive null. It records this binding as the container of the included one, so a
    // rebind requested by the included binding is forwarded to this parent and run with it.
    setContainedBinding(this.activityInstructions);
    this.bntScheduleLaterSingleActivityFragment = bntScheduleLaterSingleActivityFragment;
    this.btnCaregiverSingleActivityFragment = btnCaregiverSingleActivityFragment;
    this.btnFinishTaskSingleActivityFragment = btnFinishTaskSingleActivityFragment;
    this.btnMaterialsSingleActivityFragment = btnMaterialsSingleActivityFragment;
    this.btnPerformNowSingleActivityFragment = btnPerformNowSingleActivityFragment;
    this.btnPrintablesSingleActivityFragment = btnPrintablesSingleActivityFragment;
    this.btnVariationSingleActivityFragment = btnVariationSingleActivityFragment;
    this.finishTask = finishTask;
    // Same linking as for activityInstructions, again after the field is assigned; without it the
    // finish-task binding would schedule its rebinds on its own.
    setContainedBinding(this.finishTask);
    this.imgBackSingleActivityFragment = imgBackSingleActivityFragment;
    this.imgCareGiverSingleActivityFragment = imgCareGiverSingleActivityFragment;
    this.imgDownArrow = imgDownArrow;
    this.imgDownloadSingleActivityFragment = imgDownloadSingleActivityFragment;
    this.imgDropdownBrainFood = imgDropdownBrainFood;
    this.imgDropdownDescription = imgDropdownDescription;
    this.imgFinishTaskSingleActivityFragment = imgFinishTaskSingleActivityFragment;
    this.imgLikeSingleActivityFragment = imgLikeSingleActivityFragment;
    this.imgMaterialSingleActivityFragment = imgMaterialSingleActivityFragment;
    this.imgPerformNowSingleActivityFragment = imgPerformNowSingleActivityFragment;
    this.imgPerformSingleActivityFragment = imgPerformSingleActivityFragment;
    this.imgPrintablesSingleActivityFragment = imgPrintablesSingleActivityFragment;
    this.imgScheduleLater = imgScheduleLater;
    this.imgScheduledSingleActivityFragment = imgScheduledSingleActivityFragment;
    this.imgShareSingleActivityFragment = imgShareSingleActivityFragment;
    this.imgStar = imgStar;
    this.imgVariationSingleActivityFragment = imgVariationSingleActivityFragment;
    this.llCareGiverSingleFragmentActivity = llCareGiverSingleFragmentActivity;
    this.llFinishTaskSingleFragmentActivity = llFinishTaskSingleFragmentActivity;
    this.llMaterialsSingleFragmentActivity = llMaterialsSingleFragmentActivity;
    this.llPerformNowSingleFragmentActivity = llPerformNowSingleFragmentActivity;
    this.llPerformSingleFragmentActivity = llPerformSingleFragmentActivity;
    this.llPrintablesSingleFragmentActivity = llPrintablesSingleFragmentActivity;
    this.llScheduleLaterSingleFragmentActivity = llScheduleLaterSingleFragmentActivity;
    this.llVariationSingleFragmentActivity = llVariationSingleFragmentActivity;
    this.pinValidation = pinValidation;
    // Last of the three links; the pin-validation binding is registered the same way, after its
    // field is set.
    setContainedBinding(this.pinValidation);
    this.relative = relative;
    this.rl = rl;
    this.rlActivityDescription = rlActivityDescription;
    this.rlBrainFood = rlBrainFood;
    this.rlDesChildLearning = rlDesChildLearning;
    this.rootChildLearning = rootChildLearning;
    this.rootSingleActivityFragment = rootSingleActivityFragment;
    this.textView = textView;
    this.txtActivityDescription = txtActivityDescription;
    this.txtActivityDescriptionContent = txtActivityDescriptionContent;
    this.txtActivityNameSingleActivityFragment = txtActivityNameSingleActivityFragment;
    this.txtBrainContent = txtBrainContent;
    this.txtBrainFood = txtBrainFood;
    this.txtBrainFoodContent = txtBrainFoodContent;
    this.txtChildLearningSingleActivityFragment = txtChildLearningSingleActivityFragment;
    this.txtContentSingleActivityFragment = txtContentSingleActivityFragment;
    this.txtDescriptionContent = txtDescriptionContent;
    this.txtDescriptionSingleActivityFragment = txtDescriptionSingleActivityFragment;
    this.txtDialySingleActivityFragment = txtDialySingleActivityFragment;
    this.txtDuration = txtDuration;
    this.txtMinsSingleActivityFragment = txtMinsSingleActivityFragment;
    this.txtOften = txtOften;
    this.txtSeeChildLearning = txtSeeChildLearning;
    this.txtStatusInfantSingleActivityFragment = txtStatusInfantSingleActivityFragment;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Declared without a body; the concrete binding supplies it. The annotation allows null, and
   * getClickListener returns whatever was last stored.
   */
  public abstract void setClickListener(@Nullable InfantSingleActivityFragment clickListener);

  @Nullable
  public InfantSingleActivityFragment getClickListener() {
    // Returns the stored listener as is; null until a listener has been set.
    return mClickListener;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless the app installed one. Example:
   * inflate(inflater, container, false) inside a fragment's onCreateView builds the views with
   * LayoutParams taken from container but leaves adding the root view to the caller.
   */
  @NonNull
  public static FragmentInfantSingleActivityOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes the component explicitly. inflateInternal inflates the layout
   * by id and returns its binding cast to this type. With attachToRoot true and a non-null root,
   * the inflated view is added to root; when root is null, LayoutInflater ignores attachToRoot.
   */
  @NonNull
  @Deprecated
  public static FragmentInfantSingleActivityOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInfantSingleActivityOldBinding>inflateInternal(inflater, R.layout.fragment_infant_single_activity_old, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is returned detached, and the layout_ attributes on
   * its top element have no parent to turn them into LayoutParams. Prefer the three-argument form
   * when a container is at hand.
   */
  @NonNull
  public static FragmentInfantSingleActivityOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfantSingleActivityOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same call as the four-argument overload with root fixed to null and attachToRoot to false,
    // so the result is always unattached.
    return ViewDataBinding.<FragmentInfantSingleActivityOldBinding>inflateInternal(inflater, R.layout.fragment_infant_single_activity_old, null, false, component);
  }

  /**
   * Wraps a view that was already inflated instead of creating new ones; the view is expected to
   * be the root of fragment_infant_single_activity_old. Uses the default component, as the
   * no-component inflate overloads do.
   */
  public static FragmentInfantSingleActivityOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfantSingleActivityOldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for this layout id through the data binding library; the cast holds
    // because that id maps to a subclass of this type.
    return (FragmentInfantSingleActivityOldBinding)bind(component, view, R.layout.fragment_infant_single_activity_old);
  }
}
