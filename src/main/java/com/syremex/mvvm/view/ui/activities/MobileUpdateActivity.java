/*
 * Collects a mobile number, prefixes it with the country code picker's value, and sends it as a
 * profile update together with the name and email from the launching intent. onCreate reads the
 * extras, obtains the view model, and wires a send button whose click runs a length check. A text
 * watcher only changes the button's background. updateGuardianProfile observes the request's
 * result and, on success, clears the task and opens child registration or the dashboard, depending
 * on the isRegister extra. onResume and onPause register and unregister the view model's bus in
 * pairs.
 */
package com.syremex.mvvm.view.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.syremex.JyppzerApp;
import com.syremex.R;
import com.syremex.baseframework.model.APIError;
import com.syremex.databinding.ActivityMobileUpdateBinding;
import com.syremex.mvvm.model.response.UpdateProfileResponseModel;
import com.syremex.mvvm.viewModel.UpdateProfileActivityModel;
import com.syremex.webservice.ApiObserver;

public class MobileUpdateActivity extends AppCompatActivity {
    ActivityMobileUpdateBinding mBinding;
    private UpdateProfileActivityModel mCallModel;
    private String reg_type = "";
    private boolean registeredUser = false;
    private String email = "";
    private String name = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_update);
        // DataBindingUtil.setContentView inflates the layout again and sets it as the content, so
        // the views reached through mBinding are the ones on screen.
        mBinding= DataBindingUtil.setContentView(this,R.layout.activity_mobile_update);
        // A missing key_name or key_email extra makes getStringExtra return null, replacing the
        // empty-string defaults, and a missing isRegister leaves registeredUser false.
        if (getIntent()!=null) {
            registeredUser = getIntent().getBooleanExtra("isRegister", false);
            name = getIntent().getStringExtra("key_name");
            email = getIntent().getStringExtra("key_email");
        }
        mCallModel = ViewModelProviders.of(MobileUpdateActivity.this).get(UpdateProfileActivityModel.class);

        reg_type = String.valueOf(JyppzerApp.getLoggedInUser().getRegType());

        mBinding.rlBtnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the trimmed length is checked: 9 characters shows the toast, and 10 or
                // more, including 11, goes straight to the update.
                if ((mBinding.edtMobUpdateProfileActivity.getText().toString().trim()).length() < 10) {
                    Toast.makeText(MobileUpdateActivity.this, "Enter valid mobile number", Toast.LENGTH_LONG).show();
                } else {
                    updateGuardianProfile();
                }
            }
        });
        mBinding.edtMobUpdateProfileActivity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The button's look uses a different rule from the click check: it turns active
                // only when the raw text is exactly 10 characters.
                if (charSequence.length() == 10) {
                    // At exactly 10 characters this is false only when all ten are spaces, which
                    // trim to empty and keep the inactive background.
                    if (!TextUtils.isEmpty(mBinding.edtMobUpdateProfileActivity.getText().toString().trim())) {
                        mBinding.rlBtnSend.setBackgroundResource(R.drawable.btn_login_black_active);
                    } else {
                        mBinding.rlBtnSend.setBackgroundResource(R.drawable.btn_login_alphablack_inactive);
                    }
                } else {
                    mBinding.rlBtnSend.setBackgroundResource(R.drawable.btn_login_alphablack_inactive);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }
    public void updateGuardianProfile(){
        // The number is sent as the picker's plus-prefixed code followed directly by the trimmed
        // digits, with no separator, alongside the name, email and registration type read earlier.
        mCallModel.mUpdateProfile(JyppzerApp.getLoggedInUser().getId(),name,email,mBinding.ccp.getSelectedCountryCodeWithPlus()+mBinding.edtMobUpdateProfileActivity.getText().toString().trim(),reg_type,JyppzerApp.getmToken())
                .observe(this, new ApiObserver<UpdateProfileResponseModel>(new ApiObserver.ChangeListener<UpdateProfileResponseModel>() {
                    @Override
                    public void onSuccess(UpdateProfileResponseModel dataWrapper) {
                        // The isRegister extra chosen by the caller decides the next screen: child
                        // registration for a new registration, the dashboard otherwise.
                        if (registeredUser) {
                            Intent intent = new Intent(MobileUpdateActivity.this, ChildRegistrationActivity.class);
                            startActivity(intent);
                            // finishAffinity closes this activity and those below it in the task,
                            // so back from the next screen does not return here.
                            MobileUpdateActivity.this.finishAffinity();
                        } else {
                            Intent intent = new Intent(MobileUpdateActivity.this, DashboardActivity.class);
                            startActivity(intent);
                            MobileUpdateActivity.this.finishAffinity();
                        }
                    }

                    @Override
                    public void onError(APIError error) {
                        // A failure only shows a toast; the entered number stays in place, so the
                        // user can tap send again.
                        Toast.makeText(MobileUpdateActivity.this, "Someting went wrong! Please try again", Toast.LENGTH_LONG).show();
                    }
                }));

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Registration happens on every resume and is undone on every pause, so the two calls stay
        // balanced across foreground visits.
        mCallModel.registerBus();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mCallModel.unRegisterBus();
    }
}
