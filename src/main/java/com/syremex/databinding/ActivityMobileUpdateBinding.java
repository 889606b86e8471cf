/*
 * Holds typed references to the views of the activity_mobile_update layout: a country code picker,
 * two mobile-number fields, a send-button container and text views. Static factories inflate or
 * bind that layout. The non-deprecated overloads pass the library's default component to the
 * deprecated ones. Those call the base class's inflateInternal or bind with the layout id and cast
 * the result to this type.
 */
package com.syremex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hbb20.CountryCodePicker;
import com.syremex.R;

/**
 * Abstract: the subclass instantiated for this layout supplies every view through the constructor,
 * and the final fields stay fixed for the binding's lifetime.
 */
public abstract class ActivityMobileUpdateBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout bt;
    @NonNull
    public final TextView btnLoginLoginSignActivity;
    @NonNull
    public final CountryCodePicker ccp;
    @NonNull
    public final EditText edtMobUpdateProfileActivity;
    @NonNull
    public final EditText edtMobile;
    @NonNull
    public final RelativeLayout rlBtnSend;
    @NonNull
    public final TextView tvPrivacyPolicy;
    /**
     * _localFieldCount is the number of observable slots the subclass registers; it is passed
     * straight to ViewDataBinding.
     */
    protected ActivityMobileUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bt, TextView btnLoginLoginSignActivity, CountryCodePicker ccp
        , EditText edtMobUpdateProfileActivity, EditText edtMobile, RelativeLayout rlBtnSend
        , TextView tvPrivacyPolicy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bt = bt;
        this.btnLoginLoginSignActivity = btnLoginLoginSignActivity;
        this.ccp = ccp;
        this.edtMobUpdateProfileActivity = edtMobUpdateProfileActivity;
        this.edtMobile = edtMobile;
        this.rlBtnSend = rlBtnSend;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
    }
    /**
     * root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
     * inflated view.
     */
    @NonNull
    public static ActivityMobileUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMobileUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityMobileUpdateBinding)inflateInternal(inflater, R.layout.activity_mobile_update, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static ActivityMobileUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMobileUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityMobileUpdateBinding)inflateInternal(inflater, R.layout.activity_mobile_update, null, false, bindingComponent);
    }
    /**
     * view should be the root of an already inflated activity_mobile_update layout; this wraps it
     * without inflating again.
     */
    @NonNull
    public static ActivityMobileUpdateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMobileUpdateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityMobileUpdateBinding)bind(bindingComponent, view, R.layout.activity_mobile_update);
    }
}
