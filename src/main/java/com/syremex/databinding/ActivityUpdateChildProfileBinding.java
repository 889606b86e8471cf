/*
 * Exposes the views of the child-profile update layout as public final fields and holds two
 * bindable variables: an ObservableField<Boolean> edit flag and the UpdateChildProfileActivity
 * used as the click target. The static inflate overloads build
 * R.layout.activity_update_child_profile, and bind wraps a view that is already inflated. Both go
 * through ViewDataBinding and return a subclass that supplies the abstract setters. The protected
 * constructor receives every view already looked up, so callers never search the hierarchy
 * themselves. The getters only read back what the setters stored.
 */
package com.syremex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.syremex.R;
import com.syremex.mvvm.view.ui.activities.UpdateChildProfileActivity;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract because the variable setters are left to a subclass; with a protected constructor,
 * instances come from the static factories or from a subclass.
 */
public abstract class ActivityUpdateChildProfileBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once in the constructor and is marked non-null, so a
   * subclass must pass a real view for every parameter.
   */
  @NonNull
  public final Button btnCancelUpdateChildProfileActivity;

  @NonNull
  public final Button btnOkUpdateChildProfileActivity;

  @NonNull
  public final CircleImageView civEditButton;

  @NonNull
  public final ConstraintLayout datePickerRoot;

  @NonNull
  public final DatePicker datepickerUpdateChildProfileActivity;

  @NonNull
  public final EditText edtDobUpdateChildProfileActivity;

  @NonNull
  public final EditText edtNameUpdateChildProfileActivity1;

  @NonNull
  public final FrameLayout flImsge;

  @NonNull
  public final RelativeLayout imgBoyUpdateChildProfileActivity;

  @NonNull
  public final RelativeLayout imgGirlUpdateChildProfileActivity;

  @NonNull
  public final CircleImageView imgProfileUpdateChildProfileActivity;

  @NonNull
  public final ImageView ivBBoy;

  @NonNull
  public final ImageView ivBGirl;

  @NonNull
  public final ImageView ivBoy;

  @NonNull
  public final ImageView ivDropArrow;

  @NonNull
  public final ImageView ivGirl;

  @NonNull
  public final RelativeLayout layBoy;

  @NonNull
  public final RelativeLayout layBoyUnselected;

  @NonNull
  public final RelativeLayout layGirl;

  @NonNull
  public final RelativeLayout layGirlUnselected;

  /**
   * Typed as a Button, like the ok and cancel buttons, so only Button APIs apply to it.
   */
  @NonNull
  public final Button rlUpdateUpdateChildProfileActivity;

  @NonNull
  public final FrameLayout rootUpdateChildProfileActivity;

  @NonNull
  public final NestedScrollView scrollChildEdit;

  @NonNull
  public final Spinner spnRelations;

  @NonNull
  public final TextView tvBBoy;

  @NonNull
  public final TextView tvBGirl;

  @NonNull
  public final TextView tvBoy;

  @NonNull
  public final TextView tvGirl;

  /**
   * Null until setMEditActive stores a value; getMEditActive returns it as stored.
   */
  @Bindable
  protected ObservableField<Boolean> mMEditActive;

  /**
   * Null until setMClick stores a value; getMClick returns it as stored.
   */
  @Bindable
  protected UpdateChildProfileActivity mMClick;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields this binding tracks. The
   * views are stored by position, so a subclass must pass them in exactly this order, or
   * same-typed views would be silently swapped, such as the five ImageView or four RelativeLayout
   * parameters.
   */
  protected ActivityUpdateChildProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancelUpdateChildProfileActivity,
      Button btnOkUpdateChildProfileActivity, CircleImageView civEditButton,
      ConstraintLayout datePickerRoot, DatePicker datepickerUpdateChildProfileActivity,
      EditText edtDobUpdateChildProfileActivity, EditText edtNameUpdateChildProfileActivity1,
      FrameLayout flImsge, RelativeLayout imgBoyUpdateChildProfileActivity,
      RelativeLayout imgGirlUpdateChildProfileActivity,
      CircleImageView imgProfileUpdateChildProfileActivity, ImageView ivBBoy, ImageView ivBGirl,
      ImageView ivBoy, ImageView ivDropArrow, ImageView ivGirl, RelativeLayout layBoy,
      RelativeLayout layBoyUnselected, RelativeLayout layGirl, RelativeLayout layGirlUnselected,
      Button rlUpdateUpdateChildProfileActivity, FrameLayout rootUpdateChildProfileActivity,
      NestedScrollView scrollChildEdit, Spinner spnRelations, TextView tvBBoy, TextView tvBGirl,
      TextView tvBoy, TextView tvGirl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelUpdateChildProfileActivity = btnCancelUpdateChildProfileActivity;
    this.btnOkUpdateChildProfileActivity = btnOkUpdateChildProfileActivity;
    this.civEditButton = civEditButton;
    this.datePickerRoot = datePickerRoot;
    this.datepickerUpdateChildProfileActivity = datepickerUpdateChildProfileActivity;
    this.edtDobUpdateChildProfileActivity = edtDobUpdateChildProfileActivity;
    this.edtNameUpdateChildProfileActivity1 = edtNameUpdateChildProfileActivity1;
    this.flImsge = flImsge;
    this.imgBoyUpdateChildProfileActivity = imgBoyUpdateChildProfileActivity;
    this.imgGirlUpdateChildProfileActivity = imgGirlUpdateChildProfileActivity;
    this.imgProfileUpdateChildProfileActivity = imgProfileUpdateChildProfileActivity;
    this.ivBBoy = ivBBoy;
    this.ivBGirl = ivBGirl;
    this.ivBoy = ivBoy;
    this.ivDropArrow = ivDropArrow;
    this.ivGirl = ivGirl;
    this.layBoy = layBoy;
    this.layBoyUnselected = layBoyUnselected;
    this.layGirl = layGirl;
    this.layGirlUnselected = layGirlUnselected;
    this.rlUpdateUpdateChildProfileActivity = rlUpdateUpdateChildProfileActivity;
    this.rootUpdateChildProfileActivity = rootUpdateChildProfileActivity;
    this.scrollChildEdit = scrollChildEdit;
    this.spnRelations = spnRelations;
    this.tvBBoy = tvBBoy;
    this.tvBGirl = tvBGirl;
    this.tvBoy = tvBoy;
    this.tvGirl = tvGirl;
  }

  /**
   * Abstract so the subclass decides how to store the flag; the getter below just returns the
   * field.
   */
  public abstract void setMEditActive(@Nullable ObservableField<Boolean> mEditActive);

  @Nullable
  public ObservableField<Boolean> getMEditActive() {
    return mMEditActive;
  }

  public abstract void setMClick(@Nullable UpdateChildProfileActivity mClick);

  @Nullable
  public UpdateChildProfileActivity getMClick() {
    return mMClick;
  }

  /**
   * Uses DataBindingUtil's default component and delegates to the four-argument overload;
   * attachToRoot decides whether the new view is added to root.
   */
  @NonNull
  public static ActivityUpdateChildProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateChildProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id and returns the binding created for it, typed
    // as this class.
    return ViewDataBinding.<ActivityUpdateChildProfileBinding>inflateInternal(inflater, R.layout.activity_update_child_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root does not get layout parameters from
   * a container.
   */
  @NonNull
  public static ActivityUpdateChildProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateChildProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateChildProfileBinding>inflateInternal(inflater, R.layout.activity_update_child_profile, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_update_child_profile, using the default component.
   */
  public static ActivityUpdateChildProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateChildProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the base bind produced the binding for
    // R.layout.activity_update_child_profile.
    return (ActivityUpdateChildProfileBinding)bind(component, view, R.layout.activity_update_child_profile);
  }
}
