/*
 * Holds typed, final references to the views of the activity_instruction_layout layout. It
 * declares no bindable variables, so this binding serves for view lookup only. Callers get an
 * instance through the static inflate and bind methods: the overloads without a component argument
 * add the default binding component and pass through to overloads that give ViewDataBinding the
 * layout id. A subclass supplies every view through the protected constructor, which stores them
 * all in one pass.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.syremex.R;

/**
 * Abstract because a concrete binding does the view lookup; this type declares what callers may
 * reach.
 */
public abstract class ActivityInstructionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCancelActivityInstruction;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final FrameLayout frameActivityInstruction;

  @NonNull
  public final ConstraintLayout frameConstraint;

  @NonNull
  public final ImageView imgCareGiverActivityInstruction;

  @NonNull
  public final ImageView imgMaterialsActivityInstruction;

  @NonNull
  public final ImageView imgPrintablesActivityInstruction;

  @NonNull
  public final ImageView imgVariationActivityInstruction;

  /**
   * The four indicator fields are plain View objects, so callers can change visibility or
   * background but get no widget-specific methods.
   */
  @NonNull
  public final View indicatorMaterialsRequired;

  @NonNull
  public final View indicatorNoteToCaregiver;

  @NonNull
  public final View indicatorPrintables;

  @NonNull
  public final View indicatorVariation;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RelativeLayout llCareGiverSingleFragmentActivity;

  @NonNull
  public final RelativeLayout llMaterialsSingleFragmentActivity;

  @NonNull
  public final RelativeLayout llPrintablesSingleFragmentActivity;

  @NonNull
  public final RelativeLayout llVariationSingleFragmentActivity;

  @NonNull
  public final TextView txtActivityNameActivityInstruction;

  @NonNull
  public final TextView txtCaregiver;

  @NonNull
  public final TextView txtMaterials;

  @NonNull
  public final TextView txtPrintables;

  @NonNull
  public final TextView txtVariation;

  /**
   * A ViewPager from the androidx viewpager package, which shows no pages until the caller gives
   * it an adapter.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Arguments are stored by position, so a subclass must pass its views in exactly this order.
   * _localFieldCount goes to the base class unchanged; with no variables here, nothing in this
   * class registers an observable.
   */
  protected ActivityInstructionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnCancelActivityInstruction, ConstraintLayout constraint,
      FrameLayout frameActivityInstruction, ConstraintLayout frameConstraint,
      ImageView imgCareGiverActivityInstruction, ImageView imgMaterialsActivityInstruction,
      ImageView imgPrintablesActivityInstruction, ImageView imgVariationActivityInstruction,
      View indicatorMaterialsRequired, View indicatorNoteToCaregiver, View indicatorPrintables,
      View indicatorVariation, LinearLayout linearLayout2,
      RelativeLayout llCareGiverSingleFragmentActivity,
      RelativeLayout llMaterialsSingleFragmentActivity,
      RelativeLayout llPrintablesSingleFragmentActivity,
      RelativeLayout llVariationSingleFragmentActivity, TextView txtActivityNameActivityInstruction,
      TextView txtCaregiver, TextView txtMaterials, TextView txtPrintables, TextView txtVariation,
      ViewPager viewPager) {
    // Base setup runs first, since Java requires the superclass constructor before any field
    // assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelActivityInstruction = btnCancelActivityInstruction;
    this.constraint = constraint;
    this.frameActivityInstruction = frameActivityInstruction;
    this.frameConstraint = frameConstraint;
    this.imgCareGiverActivityInstruction = imgCareGiverActivityInstruction;
    this.imgMaterialsActivityInstruction = imgMaterialsActivityInstruction;
    this.imgPrintablesActivityInstruction = imgPrintablesActivityInstruction;
    this.imgVariationActivityInstruction = imgVariationActivityInstruction;
    this.indicatorMaterialsRequired = indicatorMaterialsRequired;
    this.indicatorNoteToCaregiver = indicatorNoteToCaregiver;
    this.indicatorPrintables = indicatorPrintables;
    this.indicatorVariation = indicatorVariation;
    this.linearLayout2 = linearLayout2;
    this.llCareGiverSingleFragmentActivity = llCareGiverSingleFragmentActivity;
    this.llMaterialsSingleFragmentActivity = llMaterialsSingleFragmentActivity;
    this.llPrintablesSingleFragmentActivity = llPrintablesSingleFragmentActivity;
    this.llVariationSingleFragmentActivity = llVariationSingleFragmentActivity;
    this.txtActivityNameActivityInstruction = txtActivityNameActivityInstruction;
    this.txtCaregiver = txtCaregiver;
    this.txtMaterials = txtMaterials;
    this.txtPrintables = txtPrintables;
    this.txtVariation = txtVariation;
    this.viewPager = viewPager;
  }

  /**
   * Inflates with no parent by adding the default component and delegating to the two-argument
   * form.
   */
  @NonNull
  public static ActivityInstructionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A parent supplies layout params; with attachToRoot true, the inflated view is also added to
   * root.
   */
  @NonNull
  public static ActivityInstructionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated inflate overloads end in inflateInternal with
   * R.layout.activity_instruction_layout, which ties this class to that layout.
   */
  @NonNull
  @Deprecated
  public static ActivityInstructionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInstructionLayoutBinding>inflateInternal(inflater, R.layout.activity_instruction_layout, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityInstructionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInstructionLayoutBinding>inflateInternal(inflater, R.layout.activity_instruction_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityInstructionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base lookup for this layout id returns a general binding, which is cast down to this
   * class.
   */
  @Deprecated
  public static ActivityInstructionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInstructionLayoutBinding)bind(component, view, R.layout.activity_instruction_layout);
  }
}
