/*
 * Takes a child id and asks the server whether that child exists for the logged-in user. The id
 * can be typed in, passed as the "Id" extra together with a "CheckVia" flag, or taken from a
 * Firebase Dynamic Link. On submit, the trimmed id and a viaShare flag go to the view model with
 * the app token. A successful reply saves the child as the current child and opens the dashboard.
 * A separate button opens ChildRegistrationActivity, and the view model's bus is registered only
 * while the screen is resumed.
 */
package com.syremex.mvvm.view.ui.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.syremex.JyppzerApp;
import com.syremex.R;
import com.syremex.baseframework.model.APIError;
import com.syremex.baseframework.mvp.BaseActivity;
import com.syremex.mvvm.model.response.ChildExistResponseModel;
import com.syremex.mvvm.model.response.UpdateTokenResponseModel;
import com.syremex.mvvm.viewModel.ChildRegisterModel;
import com.syremex.webservice.ApiObserver;

public class ChildRegisterActivity extends BaseActivity implements View.OnClickListener {
    private ImageView btnRegisterChild;
    private Dialog dialog;
    private boolean isInternetAvailable;
    private ChildRegisterModel mCallModel;
    private RelativeLayout btnSubmit;
    private long mLastClickTime;
    private EditText edtChildId;
    private Toast toast;
    /**
     * 1 when the id came from a shared link (or when check forces it), otherwise 0; it is sent to
     * the server with the id.
     */
    private int viaShare = 0;
    /**
     * Taken from the "CheckVia" extra; Bundle.getInt returns 0 when the key is missing, and a
     * value of 1 forces viaShare to 1 on submit.
     */
    private  int check = 0;
    private String Id ="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_child_register);
        Bundle bundle = getIntent().getExtras();
        initView();
        // Runs after initView so that edtChildId exists; if a link is found, its listener also
        // writes the field, and whichever write comes last is what stays.
        getBundleFromFirebaseDeepLinking();
        // Extras are present only when the launching Intent carried them; the "Id" value is put
        // straight into the input field.
        if (bundle != null){
            Id = bundle.getString("Id");
            check = bundle.getInt("CheckVia");
            edtChildId.setText(Id);
        }
    }
    private void getBundleFromDeepLinking(){
        Intent appLinkIntent = getIntent();
        String appLinkAction = appLinkIntent.getAction();
        Uri appLinkData = appLinkIntent.getData();
        if (appLinkData != null && appLinkAction != null) {
            Log.e("Deep Linking",appLinkData.toString() + " action: " + appLinkAction + " Child_Id: " + appLinkData.getQueryParameter("childId"));
            if (appLinkData.getQueryParameter("childId") != null) {
                edtChildId.setText(appLinkData.getQueryParameter("childId"));
            } else {
                edtChildId.setText("Null Null");
            }
        } else {
            edtChildId.setText("Null Null Null");
        }
    }
    /**
     * Resolves any pending Dynamic Link in the launch Intent; success with no data or no link
     * resets viaShare to 0, and so does failure.
     */
    private void getBundleFromFirebaseDeepLinking() {
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                        Uri deepLink = null;
                        if (pendingDynamicLinkData != null) {
                            if (pendingDynamicLinkData.getLink() != null) {
                                Log.e("Deep Linking",String.valueOf(pendingDynamicLinkData.getLink()));
                                deepLink=pendingDynamicLinkData.getLink();
                                String str = String.valueOf(deepLink);
                                 // The child id is the last six characters of the link.
                                 String childId = "";
                                 // A link shorter than six characters is used whole as the child
                                 // id, for example "AB1" stays "AB1".
                                 if (str != null && str.length() >= 6){
                                     childId = str.substring(str.length()-6);
                                 } else {
                                     childId = str;
                                 }
                                Log.i("URI", String.valueOf(String.valueOf(deepLink)));
                                viaShare = 1;
                                Log.i("ChildBundleViashare", String.valueOf(String.valueOf(viaShare)));
                                edtChildId.setText(childId);
                            }  else viaShare = 0;
                        } else viaShare = 0;
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Log.e("Deep Linking Exception",e.getMessage());
                        viaShare = 0;
                    }
                });
    }
    private void initView() {
        mCallModel= ViewModelProviders.of(this).get(ChildRegisterModel.class);
        btnRegisterChild=(ImageView)findViewById(R.id.btn_registerChild_ChildRegisterActivity);
        edtChildId=(EditText)findViewById(R.id.edt_childId_ChildRegisterActivity);
        btnSubmit=(RelativeLayout)findViewById(R.id.rl_submit_ChildRegisterActivity);
        dialog = new Dialog(getViewActivity());
        dialog.setContentView(R.layout.progress_bar_layout);
        dialog.setCancelable(false);
        dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        btnRegisterChild.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        // Taps within 1000 ms of the last accepted one are ignored, which keeps a slow request
        // from being sent twice.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        switch (v.getId()){
            case R.id.btn_registerChild_ChildRegisterActivity:
                Intent mIntent = new Intent(getViewActivity(), ChildRegistrationActivity.class);
                startActivity(mIntent);
                break;
            case R.id.rl_submit_ChildRegisterActivity:

                // An id that is empty after trimming shows "Enter Child's Id"; otherwise
                // connectivity is checked before any request is made.
                if (!edtChildId.getText().toString().trim().equals("")) {
                    if (isInternetAvailable) {
                        // With check equal to 1, viaShare is set to 1 and stays 1 for later
                        // submits too; otherwise the value last left by the link lookup is sent.
                        if (check == 1){
                            viaShare = 1;
                            Log.i("Check 1 :",String.valueOf(viaShare));
                            checkExistingChildID(edtChildId.getText().toString().trim(),viaShare);
                        } else {
                            checkExistingChildID(edtChildId.getText().toString().trim(), viaShare);
                        }
                    } else { customToast("Check internet connection"); }
                } else { customToast("Enter Child's Id"); }
                break;
        }
    }
    private void checkExistingChildID(String child, int viaShare){
        Log.i("Viashare:",String.valueOf(viaShare));
        dialog.show();
        // The progress dialog is shown before the request and dismissed in both callbacks, so it
        // never stays up after a reply.
        mCallModel.mExistChild(JyppzerApp.getLoggedInUser().getId(), child, viaShare,JyppzerApp.getmToken()).observe(this, new ApiObserver<>(new ApiObserver.ChangeListener<ChildExistResponseModel>() {

            @Override
            public void onSuccess(ChildExistResponseModel dataWrapper) {
                Log.e("Child Exist", dataWrapper.toString());
                // Serializes the returned child with the expose-aware Gson and saves it as the
                // app's current child, which the dashboard can then read.
                JyppzerApp.saveCurrentChild(JyppzerApp.getGsonWithExpose().toJson(dataWrapper.getmChild()));
                Log.i("Data:",JyppzerApp.getGsonWithExpose().toJson(dataWrapper.getmChild()));
                dialog.dismiss();
                Intent mIntent = new Intent(getViewActivity(), DashboardActivity.class);
                startActivity(mIntent);
                // finishAffinity clears this screen and those below it in the task, so Back from
                // the dashboard does not return here.
                finishAffinity();
            }

            @Override
            public void onError(APIError error) {
                Log.e("Child Exist Failed",error.toString());
                dialog.dismiss();
                customToast(error.getHttpErrorMessage());
            }
        }));
    }
    /**
     * Sends the user id and token with the app token; the reply is only logged, on success and on
     * error alike.
     */
    private void updateToken(String id,String token) {
        mCallModel.mUpdateToken(id, token,JyppzerApp.getmToken()).observe(this, new ApiObserver<>(new ApiObserver.ChangeListener<UpdateTokenResponseModel>() {

            @Override
            public void onSuccess(UpdateTokenResponseModel dataWrapper) {
                Log.e("Update token", dataWrapper.toString());
            }

            @Override
            public void onError(APIError error) {
                Log.e("Update token failed",error.getHttpErrorMessage());
            }
        }));
    }
    private void customToast(String message) {
        // One Toast instance is created on first use and reused; each call inflates a fresh info
        // layout and sets it as the Toast's view before showing it.
        if (toast == null)
            toast = new Toast(getViewActivity());
        View mView = LayoutInflater.from(ChildRegisterActivity.this).inflate(R.layout.info_message_layout, null, false);
        TextView txtMessage = mView.findViewById(R.id.txt_message);
        txtMessage.setText(message);
        toast.setView(mView);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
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
        // Only the exit time is recorded here; no notification is scheduled from this screen.
        JyppzerApp.saveExitTime((System.currentTimeMillis()));
    }

    @Override
    public Activity getViewActivity() {
        return this;
    }

    @Override
    public void onNetworkStateChange(boolean isConnect) {
        this.isInternetAvailable = isConnect;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The bus registration is paired with onPause, so the view model is registered only while
        // this screen is in the foreground.
        mCallModel.registerBus();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mCallModel.unRegisterBus();
    }
}
