/*
 * Declares the typed view handles and bindable state for the activity_login_sign layout, along
 * with the static entry points that create a binding for it or attach one to an existing view.
 * Each inflate overload ends in inflateInternal with that layout id, and each bind overload ends
 * in the superclass bind with the same id. Callers therefore get an instance whose public final
 * fields already point at the views. Three bindable fields hold two ObservableField<Boolean> flags
 * and a LoginSignActivity reference. They are read through plain getters and written only through
 * abstract setters that a concrete subclass supplies.
 */
package com.syremex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.syremex.R;
import com.syremex.mvvm.view.ui.activities.LoginSignActivity;

public abstract class ActivityLoginSignBinding extends ViewDataBinding {
  /**
   * View fields are final and are set once by the constructor, so each keeps pointing at the same
   * view for the life of the binding.
   */
  @NonNull
  public final ImageView btnFbLoginSignActivity;

  @NonNull
  public final ImageView btnFbSignUpLoginSignActivity;

  @NonNull
  public final TextView btnForgotPassLoginSignActivity;

  @NonNull
  public final ImageView btnGoogleLoginSignActivity;

  @NonNull
  public final ImageView btnGoogleSignLoginSignActivity;

  @NonNull
  public final TextView btnLoginLoginSignActivity;

  @NonNull
  public final TextView btnSignUpLoginSignActivity;

  @NonNull
  public final CheckBox chkTermsConditions;

  @NonNull
  public final RelativeLayout clLogin;

  @NonNull
  public final RelativeLayout clSignIn;

  @NonNull
  public final ScrollView cons;

  @NonNull
  public final EditText edtConfirmPasswordLoginSignActivity;

  @NonNull
  public final EditText edtMobLoginSignActivity;

  @NonNull
  public final EditText edtPasswordLoginSignActivity;

  @NonNull
  public final EditText edtSignNameLoginSignActivity;

  @NonNull
  public final EditText edtSignPasswordLoginSignActivity;

  @NonNull
  public final EditText edtSignUsernameLoginSignActivity;

  @NonNull
  public final EditText edtUsernameLoginSignActivity;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgLogoSignUp;

  /**
   * The three MotionLayout handles are exposed so callers can drive their transitions directly.
   */
  @NonNull
  public final MotionLayout loginLayout;

  @NonNull
  public final MotionLayout motionLayoutLoginSignActivity;

  @NonNull
  public final RelativeLayout rlSignInLoginSignActivity;

  @NonNull
  public final RelativeLayout rlSignUpLoginSignActivity;

  @NonNull
  public final MotionLayout signLayout;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvOr2;

  @NonNull
  public final TextView txtLogin;

  @NonNull
  public final TextView txtSign;

  /**
   * Protected and null until the matching setter runs; the getter returns whatever was last set,
   * including null.
   */
  @Bindable
  protected ObservableField<Boolean> mMEditActive;

  @Bindable
  protected ObservableField<Boolean> mMSignEditActive;

  /**
   * Holds a LoginSignActivity reference; like the other bindable fields it starts null and changes
   * only through its abstract setter.
   */
  @Bindable
  protected LoginSignActivity mMClick;

  /**
   * Parameters come in alphabetical order of field name and are copied one to one onto the
   * same-named fields. A subclass must pass views in exactly this order, because swapping two
   * arguments of the same type would still compile but point the fields at the wrong views.
   */
  protected ActivityLoginSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnFbLoginSignActivity, ImageView btnFbSignUpLoginSignActivity,
      TextView btnForgotPassLoginSignActivity, ImageView btnGoogleLoginSignActivity,
      ImageView btnGoogleSignLoginSignActivity, TextView btnLoginLoginSignActivity,
      TextView btnSignUpLoginSignActivity, CheckBox chkTermsConditions, RelativeLayout clLogin,
      RelativeLayout clSignIn, ScrollView cons, EditText edtConfirmPasswordLoginSignActivity,
      EditText edtMobLoginSignActivity, EditText edtPasswordLoginSignActivity,
      EditText edtSignNameLoginSignActivity, EditText edtSignPasswordLoginSignActivity,
      EditText edtSignUsernameLoginSignActivity, EditText edtUsernameLoginSignActivity,
      ImageView imgLogo, ImageView imgLogoSignUp, MotionLayout loginLayout,
      MotionLayout motionLayoutLoginSignActivity, RelativeLayout rlSignInLoginSignActivity,
      RelativeLayout rlSignUpLoginSignActivity, MotionLayout signLayout, TextView tvOr,
      TextView tvOr2, TextView txtLogin, TextView txtSign) {
    // The superclass receives the local field count, which sets how many observable values it will
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFbLoginSignActivity = btnFbLoginSignActivity;
    this.btnFbSignUpLoginSignActivity = btnFbSignUpLoginSignActivity;
    this.btnForgotPassLoginSignActivity = btnForgotPassLoginSignActivity;
    this.btnGoogleLoginSignActivity = btnGoogleLoginSignActivity;
    this.btnGoogleSignLoginSignActivity = btnGoogleSignLoginSignActivity;
    this.btnLoginLoginSignActivity = btnLoginLoginSignActivity;
    this.btnSignUpLoginSignActivity = btnSignUpLoginSignActivity;
    this.chkTermsConditions = chkTermsConditions;
    this.clLogin = clLogin;
    this.clSignIn = clSignIn;
    this.cons = cons;
    this.edtConfirmPasswordLoginSignActivity = edtConfirmPasswordLoginSignActivity;
    this.edtMobLoginSignActivity = edtMobLoginSignActivity;
    this.edtPasswordLoginSignActivity = edtPasswordLoginSignActivity;
    this.edtSignNameLoginSignActivity = edtSignNameLoginSignActivity;
    this.edtSignPasswordLoginSignActivity = edtSignPasswordLoginSignActivity;
    this.edtSignUsernameLoginSignActivity = edtSignUsernameLoginSignActivity;
    this.edtUsernameLoginSignActivity = edtUsernameLoginSignActivity;
    this.imgLogo = imgLogo;
    this.imgLogoSignUp = imgLogoSignUp;
    this.loginLayout = loginLayout;
    this.motionLayoutLoginSignActivity = motionLayoutLoginSignActivity;
    this.rlSignInLoginSignActivity = rlSignInLoginSignActivity;
    this.rlSignUpLoginSignActivity = rlSignUpLoginSignActivity;
    this.signLayout = signLayout;
    this.tvOr = tvOr;
    this.tvOr2 = tvOr2;
    this.txtLogin = txtLogin;
    this.txtSign = txtSign;
  }

  /**
   * Abstract here, so storing the flag and any reaction to it belong to the concrete subclass; the
   * getter below only reads the protected field.
   */
  public abstract void setMEditActive(@Nullable ObservableField<Boolean> mMEditActive);

  @Nullable
  public ObservableField<Boolean> getMEditActive() {
    return mMEditActive;
  }

  public abstract void setMSignEditActive(@Nullable ObservableField<Boolean> mMSignEditActive);

  @Nullable
  public ObservableField<Boolean> getMSignEditActive() {
    return mMSignEditActive;
  }

  public abstract void setMClick(@Nullable LoginSignActivity mMClick);

  @Nullable
  public LoginSignActivity getMClick() {
    return mMClick;
  }

  /**
   * Uses the default DataBindingUtil component. root supplies the layout parameters, and
   * attachToRoot decides whether the new view is added to it.
   */
  @NonNull
  public static ActivityLoginSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All parent-aware inflation funnels into this overload; the component may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginSignBinding>inflateInternal(inflater, R.layout.activity_login_sign, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivityLoginSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginSignBinding>inflateInternal(inflater, R.layout.activity_login_sign, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of creating one, using the default component.
   */
  public static ActivityLoginSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginSignBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the superclass bind returning an instance of this type for the
    // activity_login_sign layout id.
    return (ActivityLoginSignBinding)bind(component, view, R.layout.activity_login_sign);
  }
}
