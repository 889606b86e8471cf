/*
 * Holds typed references to the 28 views of the activity_test layout, plus static factories that
 * either inflate that layout or wrap a view already inflated from it. Each factory without a
 * component argument passes DataBindingUtil's default component to its deprecated twin. That twin
 * hands R.layout.activity_test to ViewDataBinding.inflateInternal or ViewDataBinding.bind. Every
 * field is final and set once by the protected constructor, so the references cannot change after
 * a subclass has located the views.
 */
package com.syremex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract: ActivityTestBindingImpl finds the views and supplies the rebinding lifecycle, and
 * callers obtain instances through the static inflate and bind methods rather than a constructor.
 */
public abstract class ActivityTestBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout EditChildProfile;

  @NonNull
  public final CircleImageView civEditButton;

  @NonNull
  public final EditText edtDobUpdateChildProfileActivity;

  @NonNull
  public final EditText edtNameUpdateChildProfileActivity;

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
  public final ImageView ivBackChild;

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

  @NonNull
  public final LinearLayout layoutEditData;

  @NonNull
  public final LinearLayout layoutImageUpload;

  /**
   * Declared as a Button, unlike the RelativeLayout fields whose names share its prefix, so code
   * using it gets Button methods only.
   */
  @NonNull
  public final Button rlUpdateUpdateChildProfileActivity;

  @NonNull
  public final Spinner spnRelationsUpdate;

  @NonNull
  public final TextView tvBBoy;

  @NonNull
  public final TextView tvBGirl;

  @NonNull
  public final TextView tvBoy;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGirl;

  @NonNull
  public final TextView tvHeading;

  protected ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout EditChildProfile, CircleImageView civEditButton,
      EditText edtDobUpdateChildProfileActivity, EditText edtNameUpdateChildProfileActivity,
      FrameLayout flImsge, RelativeLayout imgBoyUpdateChildProfileActivity,
      RelativeLayout imgGirlUpdateChildProfileActivity,
      CircleImageView imgProfileUpdateChildProfileActivity, ImageView ivBBoy, ImageView ivBGirl,
      ImageView ivBackChild, ImageView ivBoy, ImageView ivDropArrow, ImageView ivGirl,
      RelativeLayout layBoy, RelativeLayout layBoyUnselected, RelativeLayout layGirl,
      RelativeLayout layGirlUnselected, LinearLayout layoutEditData, LinearLayout layoutImageUpload,
      Button rlUpdateUpdateChildProfileActivity, Spinner spnRelationsUpdate, TextView tvBBoy,
      TextView tvBGirl, TextView tvBoy, TextView tvCount, TextView tvGirl, TextView tvHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EditChildProfile = EditChildProfile;
    this.civEditButton = civEditButton;
    this.edtDobUpdateChildProfileActivity = edtDobUpdateChildProfileActivity;
    this.edtNameUpdateChildProfileActivity = edtNameUpdateChildProfileActivity;
    this.flImsge = flImsge;
    this.imgBoyUpdateChildProfileActivity = imgBoyUpdateChildProfileActivity;
    this.imgGirlUpdateChildProfileActivity = imgGirlUpdateChildProfileActivity;
    this.imgProfileUpdateChildProfileActivity = imgProfileUpdateChildProfileActivity;
    this.ivBBoy = ivBBoy;
    this.ivBGirl = ivBGirl;
    this.ivBackChild = ivBackChild;
    this.ivBoy = ivBoy;
    this.ivDropArrow = ivDropArrow;
    this.ivGirl = ivGirl;
    this.layBoy = layBoy;
    this.layBoyUnselected = layBoyUnselected;
    this.layGirl = layGirl;
    this.layGirlUnselected = layGirlUnselected;
    this.layoutEditData = layoutEditData;
    this.layoutImageUpload = layoutImageUpload;
    this.rlUpdateUpdateChildProfileActivity = rlUpdateUpdateChildProfileActivity;
    this.spnRelationsUpdate = spnRelationsUpdate;
    this.tvBBoy = tvBBoy;
    this.tvBGirl = tvBGirl;
    this.tvBoy = tvBoy;
    this.tvCount = tvCount;
    this.tvGirl = tvGirl;
    this.tvHeading = tvHeading;
  }

  /**
   * Inflates with root as the parent, attaching only when attachToRoot is true; root may be null,
   * in which case no parent layout parameters apply and nothing is attached.
   */
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every factory uses this same layout id, so every one of them yields a binding for
    // activity_test whatever component is given.
    return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add getRoot() to a view
   * tree itself, for example through setContentView.
   */
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, null, false, component);
  }

  /**
   * For a view already inflated from activity_test; no inflation happens, and the default
   * component is used.
   */
  public static ActivityTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for this layout id is an ActivityTestBinding; the
    // component may be null.
    return (ActivityTestBinding)bind(component, view, R.layout.activity_test);
  }
}
