/*
 * Lets the logged-in user edit their name, email and mobile number, pick and crop a new profile
 * photo, change their PIN, or ask for a PIN reminder email, all from one data-bound screen.
 * onCreate binds the layout and view model, fills the fields from JyppzerApp.getLoggedInUser(),
 * and wires the update button so that a number of valid length leads to a confirmation dialog and
 * then to updateGuardianProfile. The profile text is sent first. A second image upload is chained
 * from its success callback only when a cropped file came back through the gallery and crop flow
 * in onActivityResult. All network calls share one non-cancelable progress dialog and the
 * isConnected flag, and the view model's bus stays registered only between onResume and onPause.
 */
package com.syremex.mvvm.view.ui.activities;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.hbb20.CountryCodePicker;
import com.syremex.JyppzerApp;
import com.syremex.R;
import com.syremex.baseframework.model.APIError;
import com.syremex.baseframework.model.GenericModel;
import com.syremex.baseframework.mvp.BaseActivity;
import com.syremex.databinding.ActivityUpdateProfileBinding;
import com.syremex.models.User;
import com.syremex.mvvm.model.response.ForgotPasswordResponseModel;
import com.syremex.mvvm.model.response.UpdatePinResponseModel;
import com.syremex.mvvm.model.response.UpdateProfileResponseModel;
import com.syremex.mvvm.model.response.UploadProfileImageResponseModel;
import com.syremex.mvvm.view.ui.helper.Utility;
import com.syremex.mvvm.viewModel.UpdateProfileActivityModel;
import com.syremex.network.API;
import com.syremex.network.RetrofitClient;
import com.syremex.network.ServerAddress;
import com.syremex.webservice.ApiObserver;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.OutputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Overrides the BaseActivity callbacks further down. getViewActivity returns this instance, and
 * every dialog, toast and permission call here uses it as its context.
 */
public class UpdateProfileActivity extends BaseActivity {
    /**
     * Request code used by both permission requests, from selectImageFromGallery and from
     * checkPermissionDialog. onRequestPermissionsResult reacts only to this value.
     */
    public static final int MULTIPLE_PERMISSIONS = 1001;
    /**
     * Request codes that let onActivityResult tell a gallery pick from an ImageCropActivity
     * result, so the two values must stay different.
     */
    private static final int PICK_FROM_GALLERY = 3;
    private static final int CROP_IMAGE = 98;
    UploadProfileImageResponseModel model;
    /**
     * Progress spinner built in initView. Each network call shows it and each callback dismisses
     * it, so it must exist before any request starts.
     */
    private Dialog dialog;
    /**
     * Starts false and is written only by onNetworkStateChange. The profile update and the
     * forgot-PIN flow refuse to send while it is false.
     */
    private boolean isConnected;
    private EditText email;
    /**
     * Holds the email text when it passes the pattern check and null otherwise. Both
     * updateGuardianProfile and Is_Valid_Email set it.
     */
    private String valid_email;
    private String mProfileImage = "";
    private RelativeLayout layEditChild;
    private ActivityUpdateProfileBinding mBinding;
    private UpdateProfileActivityModel mCallModel;
    /**
     * reg_type holds the stored user's registration type as a string. setData fills it, and both
     * the profile update and the image upload send it.
     */
    private String profile = "", reg_type = "";
    private Uri fileUri = null, outputFileUri = null, imageUri;
    private String photoPath = "", photoSendBitmap = "";
    private Bitmap image;
    private String gStrCountryCode = "";
    private String gSplitCountryCode = "";
    private String gStrMobileNumber = "";
    /**
     * Null until a crop result arrives. A non-null value is what makes a successful profile update
     * go on to uploadImage.
     */
    private File file = null;
    /**
     * True when the stored registration type is 1 or 2, false for any other value.
     */
    private boolean isFacebookGoogleLogin;
    String[] permissionArrays = new String[]{Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bindView must run first because setData and initView both read mBinding. setData also
        // calls ccp.setCountryForPhoneCode before initView attaches the country listener, so
        // loading the saved code neither recomputes gStrMobileNumber nor shows the "Updated"
        // toast.
        bindView();
        setData();
        initView();
        mBinding.rlUpdateUpdateProfileActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the trimmed length is checked here. Fewer than 10 characters, for example
                // "12345", shows a toast. Ten or more goes to the confirmation dialog in
                // updateProfile.
                if (mBinding.edtMobUpdateProfileActivity.getText().toString().trim().length() < 10)
                    customToast("Enter valid mobile number");
                else updateProfile();

            }
        });
    }

    private void bindView() {
        // DataBindingUtil sets the content view and returns the generated binding in one step.
        // setMClick(this) hands this activity to the layout as its click variable.
        mBinding = DataBindingUtil.setContentView(getViewActivity(), R.layout.activity_update_profile);
        mBinding.setMClick(this);
        // ViewModelProviders scopes the view model to this activity, so the same instance is
        // returned across configuration changes.
        mCallModel = ViewModelProviders.of(this).get(UpdateProfileActivityModel.class);
    }

    private void setData() {
        String profile_pic = JyppzerApp.getLoggedInUser().getProfile();

        // With a stored file name, the photo is loaded from the "profile/" path under
        // ServerAddress.api(), and the placeholder shows until it arrives. With an empty name, a
        // bundled drawable is used instead.
        if (!profile_pic.isEmpty())
            Picasso.get()
                    .load(ServerAddress.api() + "profile/" + JyppzerApp.getLoggedInUser().getProfile())
                    .placeholder(R.drawable.ic_placeholder)
                    .into(mBinding.imgProfileUpdateProfileActivity);
        else {
            // The fallback drawable depends on whether the stored name equals "male", ignoring
            // case. Any other name gets the second drawable.
            if (JyppzerApp.getLoggedInUser().getName().equalsIgnoreCase("male"))
                mBinding.imgProfileUpdateProfileActivity.setImageDrawable(getDrawable(R.drawable.ic_father));
            else
                mBinding.imgProfileUpdateProfileActivity.setImageDrawable(getDrawable(R.drawable.ic_mother_unselected));
        }

        if (JyppzerApp.getLoggedInUser().getRegType() == 1 || JyppzerApp.getLoggedInUser().getRegType() == 2)
            isFacebookGoogleLogin = true;
        else isFacebookGoogleLogin = false;

        mBinding.edtNameUpdateProfileActivity.setText(JyppzerApp.getLoggedInUser().getName());
        mBinding.edtEmailUpdateProfileActivity.setText(JyppzerApp.getLoggedInUser().getEmail());
        // The full stored number, code included, is shown first. The length branches below may
        // replace it with only the part after the code.
        mBinding.edtMobUpdateProfileActivity.setText(String.valueOf(JyppzerApp.getLoggedInUser().getMobile()));

        if (!TextUtils.isEmpty(JyppzerApp.getLoggedInUser().getMobile())) {
            String mob = JyppzerApp.getLoggedInUser().getMobile();
            int moblenght = mob.length();
            // Stored numbers are split by length alone. Ten characters are taken as having no code
            // and get "+91" in front. Thirteen are read as a three-character code plus ten digits,
            // and fourteen as a four-character code plus ten digits. Any other length leaves the
            // field and gStrMobileNumber unchanged.
            if (moblenght == 10) {
                gStrMobileNumber ="+91"+ mBinding.edtMobUpdateProfileActivity.getText().toString().trim();
            } else if (moblenght == 13) {
                // Example: "+121234567890" is 13 characters long, which gives splitCc "+12" and
                // splitMob "1234567890". The field then shows only the ten digits.
                String splitMob = mob.substring(3, moblenght);
                String splitCc = mob.substring(0, 3);
                Log.d("Mobile number", "CC :" + splitCc + " -Mobile :" + splitMob);
                mBinding.edtMobUpdateProfileActivity.setText(splitMob);
                // Splitting "+12" on the plus with limit 2 gives an empty string and "12", so
                // parts[1] holds the digits and the picker is set to code 12. If the code part has
                // no plus, parts has one element and reading parts[1] throws.
                String[] parts = splitCc.split("\\+", 2);
                String part2 = parts[1];
                mBinding.ccp.setCountryForPhoneCode(Integer.parseInt(part2));
                gStrMobileNumber = splitCc + splitMob;
            } else if (moblenght == 14) {
                // Same as the 13-character case but with a four-character code. For example,
                // "+1231234567890" gives code "+123" and number "1234567890".
                String splitMob = mob.substring(4, moblenght);
                String splitCc = mob.substring(0, 4);
                mBinding.edtMobUpdateProfileActivity.setText(splitMob);
                String[] parts = splitCc.split("\\+", 2);
                String part2 = parts[1];
                mBinding.ccp.setCountryForPhoneCode(Integer.parseInt(part2));
                gStrMobileNumber = splitCc + splitMob;
                Log.d("Mobile number", "CC :" + splitCc + " -Mobile :" + splitMob);
            }
        }

        reg_type = String.valueOf(JyppzerApp.getLoggedInUser().getRegType());
        email = (EditText) findViewById(R.id.edt_email_UpdateProfileActivity);
        // All three watcher callbacks are empty, so typing triggers no validation. The email is
        // checked only once the update is confirmed.
        email.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
            }
        });

        // The back arrow only finishes without setting a result, so the caller gets the default
        // cancelled result. onBackPressed, by contrast, reports RESULT_OK.
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    private void initView() {
        dialog = new Dialog(getViewActivity());
        dialog.setContentView(R.layout.progress_bar_layout);
        // A non-cancelable spinner cannot be closed with the back key, so only the network
        // callbacks close it. The transparent decor hides the window frame around
        // progress_bar_layout.
        dialog.setCancelable(false);
        dialog.getWindow().getDecorView().setBackgroundColor(0x00000000);
        mBinding.ccp.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {
               // The code keeps its plus sign. Picking code 12 with "1234567890" typed gives "+12"
               // and gStrMobileNumber "+121234567890". Later typing is not read again until the
               // country changes.
               gStrCountryCode = mBinding.ccp.getSelectedCountryCodeWithPlus();
                gStrMobileNumber = gStrCountryCode + mBinding.edtMobUpdateProfileActivity.getText().toString().trim();

                Toast.makeText(getViewActivity(), "Updated " + gStrCountryCode, Toast.LENGTH_SHORT).show();
            }
        });

    }


    /**
     * Writes the bitmap to a new temporary JPEG in the cache directory at quality 100, then has
     * Picasso load that file URI into the profile image view. A failure while creating, writing or
     * loading is only logged. Each call leaves another temp file behind.
     */
    private void loadBitmapByPicasso(Context pContext, Bitmap pBitmap, ImageView pImageView) {
        Uri lUri = null;
        try {
            lUri = Uri.fromFile(File.createTempFile("temp_file_name", ".jpg", pContext.getCacheDir()));
            OutputStream lOutputStream = pContext.getContentResolver().openOutputStream(lUri);
            pBitmap.compress(Bitmap.CompressFormat.JPEG, 100, lOutputStream);
            lOutputStream.close();
            Picasso.get().load(lUri).into(mBinding.imgProfileUpdateProfileActivity);
        } catch (Exception e) {
            Log.e("LoadBitmapByPicasso", e.getMessage());
        }
    }

    /**
     * Runs after the user confirms in updateProfile. The email must match Patterns.EMAIL_ADDRESS,
     * so an empty field fails here with a toast. Name and mobile must then be non-empty; if one is
     * empty, the method just dismisses the progress dialog and shows no message.
     */
    public void updateGuardianProfile() {
        if (email.getText().toString() == null) {
            customToast("Please Enter valid Email");
            valid_email = null;
        } else if (!isEmailValid(email.getText().toString())) {
            valid_email = null;
            customToast("Please Enter valid Email");
        } else {
            valid_email = email.getText().toString();
            if (TextUtils.isEmpty(valid_email) || TextUtils.isEmpty(mBinding.edtNameUpdateProfileActivity.getText().toString().trim()) ||
                    TextUtils.isEmpty(mBinding.edtMobUpdateProfileActivity.getText().toString().trim())) {
                dialog.dismiss();
            } else {
                if (isConnected) {
                    dialog.show();
                    mBinding.ccp.getSelectedCountryCodeWithPlus();
                    // The mobile sent is the picker's current code followed by the trimmed field
                    // text, for example "+12" + "1234567890" = "+121234567890". The saved
                    // gStrMobileNumber is not used for this.
                    mCallModel.mUpdateProfile(
                            JyppzerApp.getLoggedInUser().getId(),
                            mBinding.edtNameUpdateProfileActivity.getText().toString().trim(),
                            mBinding.edtEmailUpdateProfileActivity.getText().toString().trim(),
                            mBinding.ccp.getSelectedCountryCodeWithPlus()+ mBinding.edtMobUpdateProfileActivity.getText().toString().trim(), reg_type,
                            JyppzerApp.getmToken())
                            .observe(this, new ApiObserver<>(new ApiObserver.ChangeListener<UpdateProfileResponseModel>() {
                                @Override
                                public void onSuccess(UpdateProfileResponseModel dataWrapper) {
                                    Log.e("Update Profile", dataWrapper.toString());
                                    dialog.dismiss();
                                    customToast("Profile Updated Successfully");
                                    // A non-null file means a crop result arrived, so the photo
                                    // goes up as a second request. Its text parts come from
                                    // JyppzerApp.getLoggedInUser(), not from the response, while
                                    // the response user is passed on to be saved after the upload.
                                    // The dialog dismissed above is shown again by uploadImage.
                                    if (file != null) {
                                        User user = dataWrapper.getmUser();
                                        RequestBody rId = RequestBody.create(MediaType.parse("text/plain"), JyppzerApp.getLoggedInUser().getId());
                                        RequestBody rEmail = RequestBody.create(MediaType.parse("text/plain"), JyppzerApp.getLoggedInUser().getEmail());
                                        RequestBody rMobile = RequestBody.create(MediaType.parse("text/plain"), JyppzerApp.getLoggedInUser().getMobile());
                                        RequestBody rName = RequestBody.create(MediaType.parse("text/plain"), JyppzerApp.getLoggedInUser().getName());
                                        RequestBody rType = RequestBody.create(MediaType.parse("text/plain"), reg_type);
                                        uploadImage(rId, rName, rEmail, rMobile, rType, file, user);
                                    } else {
                                        // Without a new photo, the response user is saved as the
                                        // logged-in user before finishing, so later reads of the
                                        // stored user see the edited fields.
                                        JyppzerApp.saveLoginUser(JyppzerApp.getGsonWithExpose().toJson(dataWrapper.getmUser()));
                                        finish();
                                    }
                                }

                                @Override
                                public void onError(APIError error) {
                                    // On failure nothing is saved and the screen stays open, so
                                    // the user can try again with the same input.
                                    dialog.dismiss();
                                    Log.e("Update Profile Failed", error.getHttpErrorMessage());
                                    customToast(error.getHttpErrorMessage());
                                }
                            }));
                } else {
                    // Offline. Dismissing here has no visible effect because the dialog was not
                    // shown on this path.
                    dialog.dismiss();
                    customToast("Check internet connection");
                }
            }

        }
    }

    /**
     * Sends the profile text and photo as one multipart request through a plain Retrofit call
     * instead of the view model. The photo comes from imageUri, resolved to a file path by
     * Utility.getPath. When imageUri is null, an empty part named "profile" is sent in its place.
     */
    private void webApiUploadProfile(String strId, String strEmail, String strMobile, String strName, String strRegType, String strToken) {
        API apiUploadTest = RetrofitClient.getClientRegular().create(API.class);
        // MultipartRequuestBody for profile
        RequestBody rId = RequestBody.create(MediaType.parse("text/plain"), strId);
        RequestBody rEmail = RequestBody.create(MediaType.parse("text/plain"), strEmail);
        RequestBody rMobile = RequestBody.create(MediaType.parse("text/plain"), strMobile);
        RequestBody rName = RequestBody.create(MediaType.parse("text/plain"), strName);
        RequestBody rType = RequestBody.create(MediaType.parse("text/plain"), strRegType);
        MultipartBody.Part body1;

        if (imageUri != null) {
            File file = new File(Utility.getPath(getViewActivity(), imageUri));
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
            body1 = MultipartBody.Part.createFormData("profile", file.getName(), requestFile);
        } else {
            RequestBody requestFile = RequestBody.create(MediaType.parse(""), "");
            body1 = MultipartBody.Part.createFormData("profile", "", requestFile);
        }

        Call<GenericModel<UpdateProfileResponseModel>> responseCommonCall =
                apiUploadTest.uploadProfile(rId, rEmail, rMobile, rName, rType, body1, strToken);

        // Retrofit on Android delivers enqueue callbacks on the main thread, so the dialog can be
        // dismissed directly. Every outcome only dismisses the spinner; the response body is never
        // read.
        responseCommonCall.enqueue(new Callback<GenericModel<UpdateProfileResponseModel>>() {
            @Override
            public void onResponse(Call<GenericModel<UpdateProfileResponseModel>> call, Response<GenericModel<UpdateProfileResponseModel>> response) {
                if (response.isSuccessful()) {
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                }

                if (dialog.isShowing())
                    dialog.dismiss();
            }

            @Override
            public void onFailure(Call<GenericModel<UpdateProfileResponseModel>> call, Throwable t) {
                dialog.dismiss();
            }
        });


    }


    /*
     ************* Check email format *************
     */
    public void Is_Valid_Email(EditText edt) {
        // Unlike updateGuardianProfile, this marks the email field with an inline error instead of
        // a toast and sends nothing.
        if (email.getText().toString() == null) {
            email.setError("Invalid Email Address");
            valid_email = null;
        } else if (!isEmailValid(email.getText().toString())) {
            email.setError("Invalid Email Address");
            valid_email = null;
        } else {
            valid_email = email.getText().toString();
        }
    }

    boolean isEmailValid(CharSequence email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Opens DashboardActivity, then finishAffinity closes this activity and the ones below it with
     * the same affinity, so pressing back cannot return here.
     */
    private void onChildUpdated(UploadProfileImageResponseModel mData) {
        Log.e("Profile Update", mData.toString());
        dialog.dismiss();
        Intent intent = new Intent(UpdateProfileActivity.this, DashboardActivity.class);
        startActivity(intent);
        finishAffinity();
    }

    /**
     * Keeps the screen open and shows the server's error message.
     */
    private void onChildUpdateFailed(APIError error) {
        Log.e("Profile Update Failed", error.getHttpErrorMessage());
        dialog.dismiss();
        customToast(error.getHttpErrorMessage());
    }

    /**
     * The profile update already dismissed the spinner, so it is shown again for the upload. Both
     * callbacks save a user as the logged-in user: the one on success also carries the new image
     * name.
     */
    private void uploadImage(RequestBody id, RequestBody u_name, RequestBody email, RequestBody mobile, RequestBody reg_type, File file, User user) {
        dialog.show();
        mCallModel.mUploadGuardianImage(id, u_name, email, mobile, reg_type, file, JyppzerApp.getmToken())
                .observe(UpdateProfileActivity.this,
                        new ApiObserver<>(new ApiObserver.ChangeListener<UploadProfileImageResponseModel>() {
                            @Override
                            public void onSuccess(UploadProfileImageResponseModel dataWrapper) {
                                Log.e("Upload Success", dataWrapper.toString());
                                // The new User copies every field of the update response user
                                // except the image, which is replaced by the name the upload
                                // response returned.
                                User updatedUser = new User(user.getRegType(), user.getPin(), user.getIsSubscriptions(), user.getIsTempPassw(),
                                        user.getMobile(), dataWrapper.getmProfile().getmImage(), user.getForgotPasswordToken(), user.getStatus(),
                                        user.getIsDeleted(), user.getId(),  user.getName(), user.getPassword(), user.getEmail(), user.getCreatedAt(),
                                        user.getmToken(), user.getmDeviceType());
                                JyppzerApp.saveLoginUser(JyppzerApp.getGsonWithExpose().toJson(updatedUser));
                                Log.e("UpdateImage", " Image:" + JyppzerApp.getGsonWithExpose().toJson(dataWrapper.getmProfile()));
                                dialog.dismiss();
                                finish();
                            }

                            @Override
                            public void onError(APIError error) {
                                Log.e("Upload failed", error.getHttpErrorMessage());
                                // Even though the upload failed, the update response user is
                                // saved, so the text edits persist while the image field keeps
                                // whatever value the update returned.
                                JyppzerApp.saveLoginUser(JyppzerApp.getGsonWithExpose().toJson(user));
                                dialog.dismiss();
                                customToast(error.getHttpErrorMessage());
                            }
                        }));
    }


    /**
     * Entry point that only opens the change-PIN dialog built by customDialog.
     */
    public void openChangePinDialog() {
        customDialog();
    }


    public void customDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getViewActivity());
        builder.setCancelable(true);
        // This local View named dialog shadows the progress-dialog field inside this method, so
        // dialog here means the inflated forgot_pin_layout.
        View dialog = LayoutInflater.from(getViewActivity()).inflate(R.layout.forgot_pin_layout, null);
        builder.setView(dialog);

        EditText edtOldPin = dialog.findViewById(R.id.edt_oldPin_ChangePinLayout);
        EditText edtNewPin = dialog.findViewById(R.id.edt_newPin_ChangePinLayout);
        EditText edtConfirmPin = dialog.findViewById(R.id.edt_confirmPin_ChangePinLayout);
        TextView txtForgotPin = dialog.findViewById(R.id.txt_forgotPin_ChangePinLayout);
        TextView btnChange = dialog.findViewById(R.id.btn_change_ChangePinLayout);
        TextView btnClose = dialog.findViewById(R.id.btn_close_ChangePinLayout);

        final AlertDialog popup = builder.create();

        popup.show();
        popup.getWindow().getDecorView().setBackgroundColor(0x00000000);

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popup.dismiss();
            }
        });
        btnChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup closes before the PINs are validated, so after a mismatch toast the
                // user has to reopen the dialog to try again.
                popup.dismiss();
                // The PIN sent as the new one is the confirm field's text. The separate new-PIN
                // field must be non-empty and match it. Argument order is user id, new PIN, old PIN.
                if (TextUtils.isEmpty(edtNewPin.getText().toString().trim()) || !edtNewPin.getText().toString().trim().equals(edtConfirmPin.getText().toString().trim())) {
                    customToast("Pin does not match");
                    return;
                }
                changePin(JyppzerApp.getLoggedInUser().getId(), edtConfirmPin.getText().toString().trim(), edtOldPin.getText().toString().trim());
            }
        });

        txtForgotPin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popup.dismiss();
                inflateForgotPin();
            }
        });
    }

    /**
     * The old PIN is not checked here; it is passed on with the new PIN and the token. Either
     * outcome toasts and dismisses the spinner, and the screen stays open.
     */
    private void changePin(String userId, String newPin, String oldPin) {
        dialog.show();
        mCallModel.mUpdatePin(userId, newPin, oldPin, JyppzerApp.getmToken())
                .observe(UpdateProfileActivity.this, new ApiObserver<>(new ApiObserver.ChangeListener<UpdatePinResponseModel>() {
                    @Override
                    public void onSuccess(UpdatePinResponseModel dataWrapper) {
                        Log.e("Update Pin", dataWrapper.toString());
                        customToast("Pin has been changed successfully");
                        dialog.dismiss();
                    }

                    @Override
                    public void onError(APIError error) {
                        Log.e("Update Pin failed", error.getHttpErrorMessage());
                        customToast(error.getHttpErrorMessage());
                        dialog.dismiss();
                    }
                }));
    }

    /**
     * Uses the AndroidX AlertDialog, unlike customDialog. Send closes the dialog first. After
     * that, an empty email does nothing at all, and being offline shows a toast instead of calling
     * mForgotPin.
     */
    public void inflateForgotPin() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getViewActivity());
        View dialogView = getLayoutInflater().inflate(R.layout.forgot_password_layout, null);
        builder.setView(dialogView);

        EditText edtEmail = dialogView.findViewById(R.id.edt_email_ForgetPasswordLayout);
        Button btnSend = dialogView.findViewById(R.id.btn_send_ForgotPasswordLayout);

        final androidx.appcompat.app.AlertDialog alertDialog = builder.create();

        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                if (!TextUtils.isEmpty(edtEmail.getText().toString().trim())) {
                    if (isConnected) {
                        mForgotPin(edtEmail.getText().toString().trim());
                    } else {
                        customToast("Check internet connection");
                    }
                }
            }
        });

        alertDialog.show();
        alertDialog.getWindow().getDecorView().setBackgroundColor(0x00000000);
    }

    /**
     * Repeats the empty check, so a direct call with "" neither shows the spinner nor sends
     * anything.
     */
    public void mForgotPin(String email) {
        if (!TextUtils.isEmpty(email)) {
            dialog.show();
            mCallModel.mForgotPin(email)
                    .observe(UpdateProfileActivity.this, new ApiObserver<>(new ApiObserver.ChangeListener<ForgotPasswordResponseModel>() {
                        @Override
                        public void onSuccess(ForgotPasswordResponseModel dataWrapper) {
                            Log.e("G Forgot Password", dataWrapper.toString());
                            dialog.dismiss();
                            customToast("Forgot pin email has been sent!");
                        }

                        @Override
                        public void onError(APIError error) {
                            Log.e("G Forgot Failed", error.getHttpErrorMessage());
                            dialog.dismiss();
                            customToast(error.getHttpErrorMessage());
                        }
                    }));
        }
    }


    /**
     * Opens the system content picker for any image type only when both read and write storage
     * permissions are held. Otherwise it asks for both, and onRequestPermissionsResult calls this
     * method again once they are granted, so the picker opens without a second tap.
     */
    public void selectImageFromGallery() {
        if (ActivityCompat.checkSelfPermission(getViewActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(getViewActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            Intent intentGallery = new Intent(Intent.ACTION_GET_CONTENT);
            intentGallery.setType("image/*");
            startActivityForResult(intentGallery, PICK_FROM_GALLERY);
        } else {
            String[] perm = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            ActivityCompat.requestPermissions(getViewActivity(), perm, MULTIPLE_PERMISSIONS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MULTIPLE_PERMISSIONS:
                // Both results must be granted before selectImageFromGallery is called again.
                if ((grantResults.length > 1) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)
                        && (grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                    selectImageFromGallery();
                }
                break;
        }
    }

    /**
     * Allow sends the same two-permission request as selectImageFromGallery, so a grant also leads
     * straight to the picker. Deny only closes the dialog. Unlike the other dialogs here, the
     * background is cleared before show.
     */
    public void checkPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getViewActivity());
        builder.setCancelable(true);
        View dialog = LayoutInflater.from(getViewActivity()).inflate(R.layout.permission_layout, null);

        builder.setView(dialog);
        RelativeLayout rlAllow = dialog.findViewById(R.id.rl_allow);
        RelativeLayout rlDeny = dialog.findViewById(R.id.rl_deny);

        final AlertDialog popup = builder.create();
        rlAllow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popup.dismiss();
                String[] perm = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                ActivityCompat.requestPermissions(getViewActivity(), perm, MULTIPLE_PERMISSIONS);
            }
        });

        rlDeny.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popup.dismiss();
            }
        });
        popup.getWindow().getDecorView().setBackgroundColor(0x00000000);
        popup.show();
    }


    /**
     * Goes through onBackPressed, so cancelling reports the same RESULT_OK as the system back key.
     */
    public void cancel() {
        onBackPressed();
    }

    /**
     * The three message callbacks below are left empty. Messages on this screen are shown through
     * customToast instead.
     */
    @Override
    public void showError(String pMessage) {
    }

    @Override
    public void showToast(String pMessage) {
    }

    @Override
    public void showSnackBar(String pMessage) {
    }

    @Override
    public Activity getViewActivity() {
        return UpdateProfileActivity.this;
    }

    /**
     * The only place that writes isConnected.
     */
    @Override
    public void onNetworkStateChange(boolean pIsConnect) {
        isConnected = pIsConnect;
    }

    /**
     * Builds a toast around info_message_layout instead of the default toast style. Every message
     * in this class uses it except the country-change toast in initView.
     */
    public void customToast(String message) {
        Toast toast = new Toast(getViewActivity());
        View customView = LayoutInflater.from(this).inflate(R.layout.info_message_layout, null, false);
        TextView txtMessage = customView.findViewById(R.id.txt_message);
        txtMessage.setText(message);
        toast.setView(customView);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Sets RESULT_OK with an empty intent before finishing. This also runs when the user comes
     * through cancel.
     */
    @Override
    public void onBackPressed() {
        Intent mIntent = new Intent();
        setResult(getViewActivity().RESULT_OK, mIntent);
        finish();
    }


    /*
     ************* onActivityResult *************
     */
    @Override
    public void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_CANCELED) // When result is not okay.
            return;

        switch (requestCode) {
            case PICK_FROM_GALLERY:
                // imageUri is kept for webApiUploadProfile, and it is read before the result code
                // is checked.
                imageUri = data.getData();
                if (resultCode == AppCompatActivity.RESULT_OK) {

                    Uri selectedImageUri;
                    // A null intent counts as a camera result and would use outputFileUri.
                    // Otherwise only an ACTION_IMAGE_CAPTURE action counts, so a gallery pick
                    // takes data.getData().
                    boolean isCamera = (data == null) ? true : (data.getAction() == null ? false : data.getAction().equals(MediaStore.ACTION_IMAGE_CAPTURE));
                    if (isCamera) {
                        selectedImageUri = outputFileUri;
                    } else {
                        selectedImageUri = (data == null ? null : data.getData());
                    }

                    // The path lookup tries both Utility.getPath overloads, then
                    // getImagePathFromGalleryAboveKitkat. Only when all of them fail is the user
                    // asked to pick from device folders, and then no crop starts.
                    String imagePathToCropActivity = Utility.getPath(selectedImageUri, getViewActivity());
                    if (TextUtils.isEmpty(imagePathToCropActivity)) {
                        imagePathToCropActivity = Utility.getPath(getViewActivity(), selectedImageUri);
                    }

                    Intent intentGallery = new Intent(getViewActivity(), ImageCropActivity.class);
                    if (imagePathToCropActivity != null && !imagePathToCropActivity.isEmpty()) {
                        intentGallery.putExtra("filepath", imagePathToCropActivity);
                    } else {
                        imagePathToCropActivity = Utility.getImagePathFromGalleryAboveKitkat(getViewActivity(), selectedImageUri);

                        if (imagePathToCropActivity == null) {
                            Utility.customDialogOk(getViewActivity(), getString(R.string.select_image_from_device_folders));
                            return;
                        } else {
                            intentGallery.putExtra("filepath", imagePathToCropActivity);
                        }
                    }
                    // The path and isCamera false go to ImageCropActivity. Its result comes back
                    // under CROP_IMAGE with the cropped path in the same "filepath" extra.
                    intentGallery.putExtra("isCamera", false);
                    startActivityForResult(intentGallery, CROP_IMAGE);
                    break;
                }
                // Any other result code is handled like a crop result
            case CROP_IMAGE:
                photoPath = data.getStringExtra("filepath");
                Utility.setImageToImageView(getViewActivity(), mBinding.imgProfileUpdateProfileActivity, photoPath);
                // The crop that the image view shows is the file updateGuardianProfile uploads.
                file = new File(photoPath);
                // mProfileImage records the same path that the file points to.
                mProfileImage = file.getPath();
                break;
        }
    }

    /**
     * Decodes the whole image at full size from a read-only descriptor, then closes the
     * descriptor. BitmapFactory returns null when the content is not an image.
     */
    private Bitmap getBitmapFromUri(Uri uri) throws IOException {
        ParcelFileDescriptor parcelFileDescriptor = getContentResolver().openFileDescriptor(uri, "r");
        FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
        Bitmap image = BitmapFactory.decodeFileDescriptor(fileDescriptor);
        parcelFileDescriptor.close();
        return image;
    }

    /**
     * PNG is lossless, so the quality value of 100 is ignored. Base64.DEFAULT breaks the output
     * into lines, and the whole encoded string goes to the debug log.
     */
    public static String encodeTobase64(Bitmap image) {
        Bitmap immage = image;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        immage.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] b = baos.toByteArray();
        String imageEncoded = Base64.encodeToString(b, Base64.DEFAULT);
        Log.d("Image Log:", imageEncoded);
        return imageEncoded;
    }


    /**
     * Flag 0 equals Base64.DEFAULT, the same flag encodeTobase64 uses. Malformed Base64 throws
     * IllegalArgumentException, and bytes that are not an image make decodeByteArray return null.
     */
    public static Bitmap decodeBase64(String input) {
        byte[] decodedByte = Base64.decode(input, 0);
        return BitmapFactory
                .decodeByteArray(decodedByte, 0, decodedByte.length);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with unRegisterBus in onPause, so each registration lasts only while the screen
        // is in the foreground.
        mCallModel.registerBus();
    }


    @Override
    protected void onPause() {
        super.onPause();
        mCallModel.unRegisterBus();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // On every stop, the exit time is recorded and the notification helper is called with the
        // stored user, the current child and the arguments 4 and 1.
        JyppzerApp.saveExitTime(System.currentTimeMillis());
        JyppzerApp.getInstance().generalNotification().setNotificationIfAppNotUsed(JyppzerApp.getLoggedInUser(),
                JyppzerApp.getCurrentChild(), 4, 1);
    }

    /**
     * Confirmation step before updateGuardianProfile. It reuses remove_child_guardian_layout with
     * its message text replaced. OK runs the update and Cancel only closes the dialog.
     */
    private void updateProfile() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setCancelable(true);
        View v = LayoutInflater.from(this).inflate(R.layout.remove_child_guardian_layout,null);
        builder.setView(v);
        TextView txtMsg =  v.findViewById(R.id.txt_Msg_RemoveLayout);
        TextView btnOk = v.findViewById(R.id.btn_removeOk_RemoveLayout);
        TextView btnCancel =  v.findViewById(R.id.btn_removeCancel_RemoveLayout);
        txtMsg.setText("You want to update profile?");
        final androidx.appcompat.app.AlertDialog alertDialog = builder.create();
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                updateGuardianProfile();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        alertDialog.getWindow().getDecorView().setBackgroundColor(0x00000000);
        alertDialog.show();
    }


}
