/*
 * Keeps the two form panes, their input checks and the network calls together.
 * LoginSignActivityModel makes the requests and returns LiveData that this screen observes through
 * ApiObserver. onCreate runs bindView before initView, since initView wires listeners onto the
 * binding and its flags. Every request first passes checkConnection, which reads the state that
 * onNetworkStateChange last delivered, and then shows a non-cancelable progress dialog that the
 * success handlers or onFailed dismiss. E-mail login, social login and the login after a social
 * sign-up all share loginListener, which saves the session and picks the next screen through
 * openNextScreen.
 */
package com.syremex.mvvm.view.ui.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelProviders;

import com.google.firebase.messaging.FirebaseMessaging;
import com.syremex.JyppzerApp;
import com.syremex.R;
import com.syremex.baseframework.model.APIError;
import com.syremex.baseframework.mvp.BaseActivity;
import com.syremex.databinding.ActivityLoginSignBinding;
import com.syremex.models.User;
import com.syremex.mvvm.model.response.LoginGaudianResponseModel;
import com.syremex.mvvm.model.response.RegisterGaurdianResponseModel;
import com.syremex.mvvm.view.ui.fragments.ChangePasswordBottomSheetFragment;
import com.syremex.mvvm.view.ui.fragments.ForgotPasswordBottomSheetFragment;
import com.syremex.mvvm.view.ui.helper.Utility;
import com.syremex.mvvm.viewModel.LoginSignActivityModel;
import com.syremex.signin.SocialSignIn;
import com.syremex.webservice.ApiObserver;

/**
 * Login and sign-up screen, one pane at a time; each pane's heading switches to the other. Sign-up
 * works by e-mail or through a Google or Facebook account, and so does login. After a login the
 * user and the auth token are saved, a temporary password is changed first, and the user goes on
 * to the mobile number (social accounts without one), the PIN (first login) or the dashboard.
 */
public class LoginSignActivity extends BaseActivity implements ChangePasswordBottomSheetFragment.BottomSheetListener {
    /** Registration types: e-mail and password, Facebook, Google (1 and 2 are the social ones). */
    private static final int REG_EMAIL = 0, REG_FACEBOOK = 1, REG_GOOGLE = 2;
    private ActivityLoginSignBinding mBinding;
    private LoginSignActivityModel mCallModel;
    /**
     * Bound to the layout; each turns true only while every field of its pane holds text, as set
     * by watch.
     */
    private ObservableField<Boolean> mEditActive, mSignEditActive;
    private Dialog dialog;
    /**
     * False until onNetworkStateChange reports a connection, so checkConnection refuses requests
     * before the first report.
     */
    private boolean isInternetAvailable;
    /**
     * Time of the last accepted submit click, in elapsedRealtime milliseconds; it is 0 at start,
     * so the first click passes.
     */
    private long mLastClickTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView();
        initView();
    }

    private void bindView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_login_sign);
        mEditActive = new ObservableField<>(false);
        mSignEditActive = new ObservableField<>(false);
        mBinding.setMEditActive(mEditActive);
        mBinding.setMSignEditActive(mSignEditActive);
        mBinding.setMClick(this);
        // Obtained through ViewModelProviders, so the model is kept across configuration changes
        // of this activity.
        mCallModel = ViewModelProviders.of(this).get(LoginSignActivityModel.class);
    }

    private void initView() {
        dialog = new Dialog(getViewActivity());
        dialog.setContentView(R.layout.progress_bar_layout);
        // Not cancelable, so Back cannot close it; only the dismiss calls in the result handlers
        // do.
        dialog.setCancelable(false);
        dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        showSignUp(false);
        mBinding.txtLogin.setOnClickListener(v -> showSignUp(true));
        mBinding.txtSign.setOnClickListener(v -> showSignUp(false));
        mBinding.btnLoginLoginSignActivity.setOnClickListener(v -> {
            // Clicks within 500 ms of the last accepted one are dropped, so one tap cannot fire
            // two requests.
            if (isDoubleClick()) return;
            login();
        });
        mBinding.btnSignUpLoginSignActivity.setOnClickListener(v -> {
            if (isDoubleClick()) return;
            register();
        });
        // Each submit area turns active once all of its fields hold text.
        watch(mEditActive, mBinding.edtUsernameLoginSignActivity, mBinding.edtPasswordLoginSignActivity);
        watch(mSignEditActive, mBinding.edtSignNameLoginSignActivity, mBinding.edtSignUsernameLoginSignActivity,
                mBinding.edtMobLoginSignActivity, mBinding.edtSignPasswordLoginSignActivity,
                mBinding.edtConfirmPasswordLoginSignActivity);
    }

    private void showSignUp(boolean signUp) {
        mBinding.loginLayout.setVisibility(signUp ? View.GONE : View.VISIBLE);
        mBinding.cons.setVisibility(signUp ? View.VISIBLE : View.GONE);
    }

    /**
     * One watcher serves every field of a pane, and any edit in any of them rechecks all of them,
     * so the flag is true only if each field is non-empty. Example: with the login pane's address
     * typed and its password empty, the flag is false; one password character makes it true.
     * Length is not trimmed, so a lone space counts as text.
     */
    private void watch(ObservableField<Boolean> flag, EditText... fields) {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                boolean allFilled = true;
                for (EditText field : fields) {
                    allFilled &= field.getText().length() != 0;
                }
                flag.set(allFilled);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        for (EditText field : fields) {
            field.addTextChangedListener(watcher);
        }
    }

    private boolean isDoubleClick() {
        // Example: an accepted click at 10,000 ms and another at 10,300 ms gives 300 < 500, so the
        // second is dropped. A dropped click does not move mLastClickTime, so a click at 10,600 ms
        // passes.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
            return true;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        return false;
    }

    private boolean checkConnection() {
        if (!isInternetAvailable) {
            customToast("Check internet connection");
        }
        return isInternetAvailable;
    }

    /**
     * Checks run in order and only the first failure is shown; the address is trimmed, but the
     * password is sent exactly as typed, spaces included.
     */
    private void login() {
        String email = mBinding.edtUsernameLoginSignActivity.getText().toString().trim();
        String password = mBinding.edtPasswordLoginSignActivity.getText().toString();
        if (!Utility.checkEmail(email)) customToast("Please enter valid email.");
        else if (password.isEmpty()) customToast("Please enter password.");
        else if (checkConnection()) {
            dialog.show();
            // REG_EMAIL marks a password login; the shared loginListener handles the reply, tied
            // to this activity's lifecycle by observe.
            mCallModel.mLoginGuardian(email, password, REG_EMAIL).observe(this, new ApiObserver<>(loginListener));
        }
    }

    /**
     * Each check stops at the first failure. The mobile number only needs at least 10 characters
     * after trimming, and nothing here checks that they are digits. The password needs at least 6
     * characters and must equal the confirmation field as typed, untrimmed.
     */
    private void register() {
        String name = mBinding.edtSignNameLoginSignActivity.getText().toString().trim();
        String email = mBinding.edtSignUsernameLoginSignActivity.getText().toString().trim();
        String mobile = mBinding.edtMobLoginSignActivity.getText().toString().trim();
        String password = mBinding.edtSignPasswordLoginSignActivity.getText().toString();
        if (name.isEmpty()) customToast("Please enter your name.");
        else if (!Utility.checkEmail(email)) customToast("Please enter valid email.");
        else if (mobile.length() < 10) customToast("Please enter valid mobile number.");
        else if (password.length() < 6) customToast("Password must be at least 6 characters.");
        else if (!password.equals(mBinding.edtConfirmPasswordLoginSignActivity.getText().toString())) customToast("Password mismatch");
        else if (!mBinding.chkTermsConditions.isChecked()) customToast("Please accept the terms and conditions.");
        else if (checkConnection()) {
            dialog.show();
            mCallModel.mRegisterGaurdian(name, email, mobile, password, REG_EMAIL).observe(this, new ApiObserver<>(new ApiObserver.ChangeListener<RegisterGaurdianResponseModel>() {
                @Override
                public void onSuccess(RegisterGaurdianResponseModel dataWrapper) {
                    Log.e("G Register", dataWrapper.toString());
                    dialog.dismiss();
                    // Saving the address lets openNextScreen recognise the next login with it as
                    // the first one.
                    JyppzerApp.saveRegUser(email);
                    customToast("Registration successfully and activate your account.");
                    // Back to the login pane, with the new address filled in.
                    mBinding.edtUsernameLoginSignActivity.setText(email);
                    showSignUp(false);
                }

                @Override
                public void onError(APIError error) {
                    onFailed(error);
                }
            }));
        }
    }

    // ------------------- Binding click handlers ------------------
    public void inflateForgotPassword() {
        ForgotPasswordBottomSheetFragment.newInstance().show(getSupportFragmentManager(), ForgotPasswordBottomSheetFragment.TAG);
    }

    public void openGoogleSignInOptions() {
        // Google login uses only the chosen account's address; the name passed back is ignored.
        SocialSignIn.chooseAccount(this, "Google", (name, email) -> socialLogin(email, REG_GOOGLE));
    }

    public void openGoogleSignUpOptions() {
        SocialSignIn.chooseAccount(this, "Google", (name, email) -> socialRegister(name, email, REG_GOOGLE));
    }

    public void openFacebookSignInUpOptions(boolean signUp) {
        SocialSignIn.chooseAccount(this, "Facebook", (name, email) -> {
            if (signUp) {
                socialRegister(name, email, REG_FACEBOOK);
            } else {
                socialLogin(email, REG_FACEBOOK);
            }
        });
    }

    private void socialLogin(String email, int type) {
        if (checkConnection()) {
            dialog.show();
            // No password is sent, only the address and the REG_FACEBOOK or REG_GOOGLE type.
            mCallModel.mLoginUsingFgGoogle(email, type).observe(this, new ApiObserver<>(loginListener));
        }
    }

    /**
     * A social account needs no activation, so a successful sign-up logs in at once.
     */
    private void socialRegister(String name, String email, int type) {
        if (checkConnection()) {
            dialog.show();
            mCallModel.mRegisterUsingFbGoogle(name, email, type).observe(this, new ApiObserver<>(new ApiObserver.ChangeListener<RegisterGaurdianResponseModel>() {
                @Override
                public void onSuccess(RegisterGaurdianResponseModel dataWrapper) {
                    Log.e("Social Register", dataWrapper.toString());
                    JyppzerApp.saveRegUser(email);
                    // The progress dialog stays up here; loginListener dismisses it when the
                    // follow-up login answers.
                    mCallModel.mLoginUsingFgGoogle(email, type).observe(LoginSignActivity.this, new ApiObserver<>(loginListener));
                }

                @Override
                public void onError(APIError error) {
                    onFailed(error);
                }
            }));
        }
    }

    /**
     * Shared by e-mail login, social login and the login after a social sign-up, so a change here
     * affects all three.
     */
    private final ApiObserver.ChangeListener<LoginGaudianResponseModel> loginListener = new ApiObserver.ChangeListener<LoginGaudianResponseModel>() {
        @Override
        public void onSuccess(LoginGaudianResponseModel dataWrapper) {
            dialog.dismiss();
            // Only the first user of the reply is kept, stored as JSON, and the token is saved
            // next, because the lines below read both back.
            JyppzerApp.saveLoginUser(JyppzerApp.getGsonWithoutExpose().toJson(dataWrapper.getUsers().get(0)));
            JyppzerApp.saveToken(dataWrapper.getToken());
            // The device's push token goes with each login; MessagingService sends later ones.
            String id = JyppzerApp.getLoggedInUser().getId(), auth = JyppzerApp.getmToken();
            // getToken answers later; a failed lookup skips the update, since only a success
            // listener is added.
            FirebaseMessaging.getInstance().getToken().addOnSuccessListener(token -> mCallModel.mUpdateToken(id, token, auth));
            if (JyppzerApp.getLoggedInUser().getIsTempPassw() == 1) {
                // A temporary password from "forgot password" is replaced first; onUpdateClick
                // continues.
                ChangePasswordBottomSheetFragment.newInstance().show(getSupportFragmentManager(), ChangePasswordBottomSheetFragment.TAG);
            } else {
                openNextScreen();
            }
        }

        @Override
        public void onError(APIError error) {
            onFailed(error);
        }
    };

    /**
     * The first login after a sign-up (the address saved by saveRegUser) sets the PIN; a social
     * account without a mobile number adds one first. The dashboard loads the children and asks
     * for one when there is none.
     */
    private void openNextScreen() {
        User user = JyppzerApp.getLoggedInUser();
        boolean firstLogin = user.getEmail() != null && user.getEmail().equalsIgnoreCase(JyppzerApp.getRegInUser());
        if (firstLogin) {
            // Cleared at once, so only this login counts as the first one, whichever screen comes
            // next.
            JyppzerApp.saveRegUser(null);
        }
        Intent mIntent;
        // TextUtils.isEmpty treats null and "" alike. The mobile check comes before the PIN check,
        // so a first login without a number goes to MobileUpdateActivity with isRegister true.
        if (TextUtils.isEmpty(user.getMobile())) {
            mIntent = new Intent(getViewActivity(), MobileUpdateActivity.class);
            mIntent.putExtra("isRegister", firstLogin);
            mIntent.putExtra("key_name", user.getName());
            mIntent.putExtra("key_email", user.getEmail());
        } else if (firstLogin) {
            mIntent = new Intent(getViewActivity(), ChildPinActivity.class);
        } else {
            mIntent = new Intent(getViewActivity(), DashboardActivity.class);
        }
        startActivity(mIntent);
        // Finishes this screen together with the activities below it in the task that share its
        // affinity, so Back from the next screen does not return here.
        finishAffinity();
    }

    @Override
    public void onUpdateClick(boolean updated) {
        if (updated) {
            openNextScreen();
        }
    }

    /**
     * The common error end of every request: log, close the progress dialog and show the HTTP
     * error message.
     */
    private void onFailed(APIError error) {
        Log.e("Login Failed", error.getHttpErrorMessage());
        dialog.dismiss();
        customToast(error.getHttpErrorMessage());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The bottom sheets use this activity's model, so it listens while the screen is shown.
        mCallModel.registerBus();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with registerBus in onResume, so each resume registers once and each pause
        // unregisters once.
        mCallModel.unRegisterBus();
    }

    @Override
    public void showToast(String errorMsg) {
        Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError(String errorMessage) {

    }

    @Override
    public void showSnackBar(String errorMessage) {

    }

    @Override
    public Activity getViewActivity() {
        return this;
    }

    @Override
    public void onNetworkStateChange(boolean isConnect) {
        // Only this callback writes the flag; checkConnection reads it before every request.
        this.isInternetAvailable = isConnect;
    }

    private void customToast(String message) {
        // Builds the toast by hand with info_message_layout as its view, inflated without a parent
        // because a toast has none.
        Toast mToast = new Toast(getViewActivity());
        View mView = LayoutInflater.from(this).inflate(R.layout.info_message_layout, null, false);
        TextView txtMessage = mView.findViewById(R.id.txt_message);
        txtMessage.setText(message);
        mToast.setView(mView);
        mToast.setDuration(Toast.LENGTH_SHORT);
        mToast.show();
    }
}
