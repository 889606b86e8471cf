/*
 * Collects a new PIN twice and sends it to the server for the logged-in user. Two text watchers
 * share the isPin and isConfirmPin flags so that Save is enabled only when both fields are filled.
 * On Save, the input is checked for length and match, then sent through the view model with the
 * app token. A successful reply stores the returned user and opens the dashboard. The view model's
 * bus is registered while the screen is resumed, onStop records the exit time and schedules a
 * notification, and Back returns to the login screen.
 */
package com.syremex.mvvm.view.ui.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelProviders;

import com.syremex.JyppzerApp;
import com.syremex.R;
import com.syremex.baseframework.model.APIError;
import com.syremex.baseframework.mvp.BaseActivity;
import com.syremex.databinding.ActivityChildPinBinding;
import com.syremex.mvvm.model.response.RegisterGaurdianResponseModel;
import com.syremex.mvvm.model.response.UpdatePinResponseModel;
import com.syremex.mvvm.viewModel.ChildPinActivityModel;
import com.syremex.webservice.ApiObserver;

public class ChildPinActivity extends BaseActivity implements View.OnClickListener{
    private EditText edtPin,edtConfirmPin;
    private Button btnSave;
    /**
     * Whether each field currently holds text; each watcher sets its own flag and reads the other
     * one.
     */
    private boolean isPin,isConfirmPin;
    private Dialog dialog;
    /**
     * Changed only by onNetworkStateChange, so it stays false until the first callback arrives,
     * and until then Save only shows the connection toast.
     */
    private boolean isInternetAvailable;
    private ChildPinActivityModel mCallModel;
    private ActivityChildPinBinding mBinding;
    /**
     * Bound to the layout as mEditAct and kept equal to btnSave's enabled state, so the layout can
     * restyle the button to match.
     */
    private ObservableField<Boolean> mEditPinAct;
    private int mRegType;
    private String name,number,username,password;
    private static final String TAG = ChildPinActivity.class.getName();
    /**
     * Time of the last accepted click on the elapsed-realtime clock, used by onClick to drop
     * repeated taps.
     */
    private long mLastClickTime;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView();
        getBundle();
        initView();

    }
    private void bindView(){
        // Inflates the layout through data binding; this must run before initView, whose
        // findViewById calls need the content view already set.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_child_pin);
        mEditPinAct = new ObservableField<>();
        mEditPinAct.set(false);
        mBinding.setMEditAct(mEditPinAct);
        // The view model is scoped to this activity, so onResume and onPause register and
        // unregister the same instance.
        mCallModel= ViewModelProviders.of(this).get(ChildPinActivityModel.class);
    }

    private void getBundle() {
    }

    private void initView(){
        edtPin=(EditText)findViewById(R.id.edt_pin_ChildPinActivity);
        edtConfirmPin=(EditText)findViewById(R.id.edt_confirmPin_ChildPinActivity);
        btnSave=(Button)findViewById(R.id.btn_save_ChildPinActivity);
        btnSave.setOnClickListener(this);
        edtPin.setOnClickListener(this);
        edtConfirmPin.setOnClickListener(this);
        // A non-cancelable progress dialog with a transparent window background, shown while a
        // request is running so the user cannot act mid-request.
        dialog = new Dialog(getViewActivity());
        dialog.setContentView(R.layout.progress_bar_layout);
        dialog.setCancelable(false);
        dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        // Both fields start empty, so Save starts disabled and the watchers turn it on later.
        btnSave.setEnabled(false);
        textWatchers();
    }
    private void addPin(String id, String pin) {
        dialog.show();
        // Sends the user id, the PIN and the stored app token; the observer is tied to this
        // activity's lifecycle.
        mCallModel.mUpdatePin(id, pin, JyppzerApp.getmToken()).observe(this, new ApiObserver<>(new ApiObserver.ChangeListener<UpdatePinResponseModel>() {

            @Override
            public void onSuccess(UpdatePinResponseModel dataWrapper) {
                Log.e("Add Pin", dataWrapper.toString());
                // Only element 0 of the returned users is serialized and saved as the logged-in
                // user.
                JyppzerApp.saveLoginUser(JyppzerApp.getGsonWithoutExpose().toJson(dataWrapper.getUsers().get(0)));
                dialog.dismiss();
                Intent mIntent = new Intent(getViewActivity(), DashboardActivity.class);
                startActivity(mIntent);
                // finishAffinity closes this activity and those below it in the task, so Back from
                // the dashboard does not come back to the PIN screen.
                getViewActivity().finishAffinity();
            }

            @Override
            public void onError(APIError error) {
                // On failure the dialog closes, the user stays on this screen with both fields
                // intact, and the error message is shown.
                Log.e("Add Pin failed",error.getHttpErrorMessage());
                dialog.dismiss();
                customToast(error.getHttpErrorMessage());
            }
        }));
    }
    // Save is enabled only while both pin fields hold text.
    private void textWatchers() {
        edtPin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: typing "1" in the PIN field while the confirm field is empty sets isPin
                // but leaves Save off; typing in the confirm field then finds isPin true and
                // enables Save; clearing either field disables it again.
                if (s.length() != 0) {
                    if (isConfirmPin){
                        mEditPinAct.set(true);
                        btnSave.setEnabled(true);
                    } else {
                        mEditPinAct.set(false);
                        btnSave.setEnabled(false);
                    }
                    isPin = true;
                } else {
                    isPin = false;
                    btnSave.setEnabled(false);
                    mEditPinAct.set(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edtConfirmPin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirror of the PIN watcher, with the roles of the two flags swapped.
                if (s.length() != 0) {
                    if (isPin){
                        mEditPinAct.set(true);
                        btnSave.setEnabled(true);
                    } else {
                        mEditPinAct.set(false);
                        btnSave.setEnabled(false);
                    }
                    isConfirmPin = true;
                } else {
                    isConfirmPin = false;
                    btnSave.setEnabled(false);
                    mEditPinAct.set(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Taps that come less than 200 ms after the last accepted one are ignored; for example,
        // taps at 1000 and 1150 ms fire only once.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 200){
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        switch (v.getId()) {
            case R.id.btn_save_ChildPinActivity:
                // Checks run in order: the confirm field must have at least 4 characters, then it
                // must equal the trimmed PIN field, and only then is connectivity checked.
                if (edtConfirmPin.getText().toString().length()<4) customToast("Pin must be 4-10 digits.");
                    else if(!edtConfirmPin.getText().toString().equals(edtPin.getText().toString().trim())) customToast("Pin mismatch");
                    else  {
                        if (isInternetAvailable) {
                            // The confirm field's text is sent as typed, without trimming.
                            addPin(JyppzerApp.getLoggedInUser().getId(),edtConfirmPin.getText().toString());
                        } else {
                            customToast("Check internet connection");
                        }
                    }
                break;
        }
    }
    /**
     * Dashboard navigation that only finishes this activity, unlike the success path in addPin.
     */
    private void onPinSuccess() {
        dialog.dismiss();
        Intent mIntent = new Intent(getViewActivity(), DashboardActivity.class);
        startActivity(mIntent);
        finish();
    }

    private void onPinFailed(APIError error) {
        Log.e("G Register Failed",error.getHttpErrorMessage());
        dialog.dismiss();
        customToast(error.getHttpErrorMessage());
    }
    /**
     * After a registration reply, the screen shows a prompt to activate the account and moves to
     * the login screen.
     */
    private void onRegistrationSuccess(RegisterGaurdianResponseModel mData) {
        Log.e("G Register",mData.toString());
        dialog.dismiss();
        customToast("Registration successfully and activate your account.");
        Intent mIntent = new Intent(getViewActivity(), LoginSignActivity.class);
        startActivity(mIntent);
        finish();
    }
    private void onRegistrationFailed(APIError error) {
        Log.e("G Register Failed",error.getHttpErrorMessage());
        dialog.dismiss();
        customToast(error.getHttpErrorMessage());
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The bus stays registered only between onResume and onPause.
        mCallModel.registerBus();
    }

    @Override
    protected void onPause() {
        super.onPause();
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
    protected void onStop() {
        super.onStop();
        JyppzerApp.saveExitTime((System.currentTimeMillis()));
        // Records the exit time, then schedules the not-used notification for the logged-in user
        // and current child, passing the values 4 and 1.
        JyppzerApp.getInstance().generalNotification().setNotificationIfAppNotUsed(JyppzerApp.getLoggedInUser(),JyppzerApp.getCurrentChild(),4,1);

    }

    @Override
    public Activity getViewActivity() {
        return this;
    }

    @Override
    public void onNetworkStateChange(boolean isConnect) {
        this.isInternetAvailable = isConnect;
    }
    /**
     * Builds a new Toast on each call with the custom info layout, so the message text comes from
     * txt_message.
     */
    private void customToast(String message) {
        Toast mToast = new Toast(getViewActivity());
        View mView = LayoutInflater.from(ChildPinActivity.this).inflate(R.layout.info_message_layout, null, false);
        TextView txtMessage = mView.findViewById(R.id.txt_message);
        txtMessage.setText(message);
        mToast.setView(mView);
        mToast.setDuration(Toast.LENGTH_SHORT);
        mToast.show();
    }    @Override
    public void onBackPressed() {
        // Back opens the login screen and finishes this one, instead of returning to the previous
        // activity.
        Intent mIntent = new Intent(getViewActivity(), LoginSignActivity.class);
        startActivity(mIntent);
        finish();
    }
}
