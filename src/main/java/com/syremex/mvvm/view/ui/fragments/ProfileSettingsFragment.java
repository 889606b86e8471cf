/*
 * Shows the signed-in user's profile: name, email, mobile, profile picture, a horizontal strip of
 * the user's children and a strip of the selected child's caregivers. Each server request goes
 * through the ProfileSettingsNewFragmentModel, and its LiveData is observed with an ApiObserver.
 * Before each request the shared blocking progress `dialog` is shown, and the success or error
 * callback dismisses it. The profile picture is kept in app storage as a Base64 PNG string:
 * picking a gallery image encodes and saves it, and onResume, pull-to-refresh and page visibility
 * read it back, decode it and display it through Picasso. Child and caregiver adapters call back
 * through UserProfileListener to select or remove items, and every removal ends by reloading the
 * child list.
 */
package com.syremex.mvvm.view.ui.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syremex.JyppzerApp;
import com.syremex.R;
import com.syremex.baseframework.model.APIError;
import com.syremex.baseframework.mvp.BaseFragment;
import com.syremex.databinding.FragmentProfileNewBinding;
import com.syremex.listeners.UserProfileListener;
import com.syremex.models.AllChildSelectedStateModel;
import com.syremex.models.Caregiver;
import com.syremex.models.User;
import com.syremex.mvvm.model.response.AllChildResponseModel;
import com.syremex.mvvm.model.response.ChangePasswordResponseModel;
import com.syremex.mvvm.model.response.RemoveCaregiverResponseModel;
import com.syremex.mvvm.model.response.RemoveChildResponseModel;
import com.syremex.mvvm.model.response.UploadProfileImageResponseModel;
import com.syremex.mvvm.view.ui.activities.ChildRegistrationActivity;
import com.syremex.mvvm.view.ui.activities.DashboardActivity;
import com.syremex.mvvm.view.ui.activities.LoginSignActivity;
import com.syremex.mvvm.view.ui.adapter.CaregiverListRecyclerAdapter;
import com.syremex.mvvm.view.ui.adapter.ChildListRecycleAdapter;
import com.syremex.mvvm.viewModel.ProfileSettingsNewFragmentModel;
import com.syremex.network.ServerAddress;
import com.syremex.webservice.ApiObserver;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Works only inside DashboardActivity, because onCreate casts the host to it. Serves as the click
 * listener for the views wired in onCreateView and as the UserProfileListener handed to both
 * adapters.
 */
public class ProfileSettingsFragment extends BaseFragment implements View.OnClickListener, UserProfileListener {
    private ConstraintLayout rootView;
    private View v;
    private RecyclerView recycleViewGuardian;
    private ConstraintLayout rightConstraintGuardian;
    private ImageView img_plus, img_userProfile;
    /**
     * Host dashboard, set in onCreate; used for toasts, the connectivity check, the selected child
     * position and refetching children.
     */
    private DashboardActivity activity;
    private FragmentProfileNewBinding mBinding;
    private ChildListRecycleAdapter mChildAdapter;
    private CaregiverListRecyclerAdapter mCaregiverAdapter;
    private RelativeLayout llUploadPhoto;
    private ImageView imgUser;
    private ImageView btnChangePassword, imgAddChild, imgRemoveChild;
    private RecyclerView recycleView;
    private View pinValidationView;
    private Dialog dialog;
    /**
     * Created in onCreateView, so no request method may run before the view is built.
     */
    private ProfileSettingsNewFragmentModel mCallModel;
    private SwipeRefreshLayout swiperefreshLayout;
    /**
     * True while the child adapter shows its remove badges; flipped by the remove-child icon and
     * cleared after a successful removal.
     */
    private boolean isRemoveAvail;
    /**
     * Same toggle for the caregiver adapter, cleared after a successful caregiver deletion.
     */
    private boolean isCaregiverRemoveAvail;
    private static SharedPreferences sharedPreferences;
    private static SharedPreferences.Editor sharedPreferencesEditor;
    private String gender = "";
    private String mProfileImage = "";

    private TextView tvoffer, tvOfferDes, btnClose;
    /**
     * Uptime of the last accepted click, measured with elapsedRealtime so changes to the wall
     * clock do not affect the debounce.
     */
    private long mLastClickTime;
    /**
     * Cached Base64 picture string read from app storage; it is refreshed before each display
     * because another path may have saved a new picture.
     */
    String profile_pic = "";
    String Stroffertext = "<font color=#cc0029> Premium</font> <font color=#ffcc00> ₹199</font>";
    /**
     * HTML markup, turned into styled text by Html.fromHtml in onCreateView so the font colour and
     * bold tags take effect.
     */
    String Strofferdesc = "<font color=#6E6E6E>You have subscribed to our premium account since </font> <font color=#6A6969> <b> july 10,2020 </b></font>";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (DashboardActivity) getViewActivity();
        // Lets the dashboard adjust its own views for this screen; it runs after super so that the
        // host is already attached.
        activity.changeViewsAccordingFragment(this);
        profile_pic = JyppzerApp.getUserProfilePic();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Scoping the model to this fragment keeps one instance across configuration changes.
        mCallModel = ViewModelProviders.of(this).get(ProfileSettingsNewFragmentModel.class);
        // attachToRoot is false because the fragment manager adds the returned root view itself.
        mBinding = DataBindingUtil.inflate(getViewActivity().getLayoutInflater(), R.layout.fragment_profile_new, container, false);


        //offer text and description start//
        tvoffer = (TextView) mBinding.getRoot().findViewById(R.id.tvOfferText);

        tvOfferDes = (TextView) mBinding.getRoot().findViewById(R.id.tvOfferDesc);
        //offer text and description end//

        //New added for Swipe Refresh Profile Pic//


        boolean isUpdate = JyppzerApp.getUpdatePic();
        // When the app flags a pending picture update, the spinner starts and the picture is
        // redrawn at once, without waiting for a pull.
        if (isUpdate == true) {
            mBinding.swiperefreshLayout.setRefreshing(true);
            profile_pic = JyppzerApp.getUserProfilePic();
            profile_pic = JyppzerApp.getUserProfilePic();
            // A stored value equal to the text "null", in any case, counts as no picture, so a
            // placeholder is shown instead of decoding.
            if ("null".equalsIgnoreCase(profile_pic)) {

                if (JyppzerApp.getLoggedInUser().getName().equalsIgnoreCase("male")) {
                    mBinding.imgPrimaryCaregiver.setImageDrawable(getContext().getDrawable(R.drawable.ic_placeholder));
                } else {
                    mBinding.imgPrimaryCaregiver.setImageDrawable(getContext().getDrawable(R.drawable.ic_placeholder));
                }
            }else{
                // decodeBase64 returns null when the string is not valid Base64 or does not decode
                // to an image.
                Bitmap image = decodeBase64(profile_pic);
                loadBitmapByPicasso(getViewActivity(), image, mBinding.imgPrimaryCaregiver);
                mBinding.swiperefreshLayout.setRefreshing(false);
            }
        }
        // Pull-to-refresh repeats the read-decode-display sequence and re-reads storage each time,
        // so a picture saved in onActivityResult appears.
        mBinding.swiperefreshLayout.setOnRefreshListener(() -> {
            profile_pic = JyppzerApp.getUserProfilePic();
            if ("null".equalsIgnoreCase(profile_pic)) {

                if (JyppzerApp.getLoggedInUser().getName().equalsIgnoreCase("male")) {
                    mBinding.imgPrimaryCaregiver.setImageDrawable(getContext().getDrawable(R.drawable.ic_placeholder));
                } else {
                    mBinding.imgPrimaryCaregiver.setImageDrawable(getContext().getDrawable(R.drawable.ic_placeholder));
                }
            }else{
                Bitmap image = decodeBase64(profile_pic);
                loadBitmapByPicasso(getViewActivity(), image, mBinding.imgPrimaryCaregiver);
                mBinding.swiperefreshLayout.setRefreshing(false);
            }
        });

        // One progress dialog is shared by every request. It cannot be cancelled, so the screen
        // stays blocked until a callback dismisses it. Its decor background is made transparent so
        // only the layout shows.
        dialog = new Dialog(getViewActivity());
        dialog.setContentView(R.layout.progress_bar_layout);
        dialog.setCancelable(false);
        dialog.getWindow().getDecorView().setBackgroundColor(0);
        LinearLayoutManager manager = new LinearLayoutManager(getViewActivity(), RecyclerView.HORIZONTAL, false);
        mBinding.recyclerViewProfileSettingsFragment.setLayoutManager(manager);
        // A second manager is needed because a LayoutManager can be attached to only one
        // RecyclerView at a time.
        LinearLayoutManager mManager = new LinearLayoutManager(getViewActivity(), RecyclerView.HORIZONTAL, false);
        mBinding.recyclerViewGuardianProfileSettingsFragment.setLayoutManager(mManager);
        // Each registered view goes to onClick, which branches on the view id.
        mBinding.btnChangePasswordProfileSettingsFragment.setOnClickListener(this);
        mBinding.llAddPhotoProfileSettingsFragment.setOnClickListener(this);
        mBinding.imgAddChildProfileSettingsFragment.setOnClickListener(this);
        mBinding.imgRemoveChildProfileSettingsFragment.setOnClickListener(this);
        mBinding.btnSignOutProfileSettingsFragment.setOnClickListener(this);
        mBinding.imgRemoveGuardianProfileSettingsFragment.setOnClickListener(this);

        mBinding.imgPlus.setOnClickListener(this);
        mBinding.rightConstraintGuardian.setOnClickListener(this);
        mBinding.layAddChild.setOnClickListener(this);
        // First fetch of the children. updateUser in onViewCreated fetches them again once the
        // view exists.
        getAllChilds(JyppzerApp.getLoggedInUser().getId());

        // Loads the server image stored under the "profile/" path into the user picture.
        setUserProfile(JyppzerApp.getLoggedInUser().getProfile());
        Log.v("User name :", JyppzerApp.getLoggedInUser().getName());
        mBinding.txtPrimaryCaregiver.setText(JyppzerApp.getLoggedInUser().getName());
        // Renders the offer description from HTML.
        tvOfferDes.setText(Html.fromHtml(Strofferdesc));
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.e("Call", "Activity Created");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.e("Call", "View Created");
        updateUser(JyppzerApp.getLoggedInUser());
        profile_pic = JyppzerApp.getUserProfilePic();
    }

    /**
     * Shows the progress dialog, which is dismissed later by onAllChildGet or onAllChildGetFailure
     * after the getAllChilds call at the end. The text fields come from mUser, but the picture is
     * always taken from the stored logged-in user under the "activities/" path.
     */
    public void updateUser(User mUser) {
        dialog.show();
        // Requests a picture only for a non-null, non-empty name; Picasso shows the placeholder
        // while it loads.
        if (JyppzerApp.getLoggedInUser().getProfile() != null && !JyppzerApp.getLoggedInUser().getProfile().equalsIgnoreCase("")) {
            Picasso.get().load(ServerAddress.api() + "activities/" + JyppzerApp.getLoggedInUser().getProfile()).placeholder(R.drawable.ic_placeholder).into(mBinding.imgUserProfile);
        }
        if (mUser.getRegType() == 1 || mUser.getRegType() == 2) {
            mBinding.imgCall.setVisibility(View.VISIBLE);
        } else {
            mBinding.imgCall.setVisibility(View.VISIBLE);
        }
        mBinding.txtNameProfileSettingsFragment.setText(mUser.getName());
        mBinding.txtEmailProfileSettingsFragment.setText(mUser.getEmail());
        // String.valueOf turns the mobile value into text for the TextView.
        mBinding.txtNumberProfileSettingsFragment.setText(String.valueOf(mUser.getMobile()));
        getAllChilds(mUser.getId());
    }

    private void setUserProfile(String mProfileImage) {
        // An empty name skips loading. Both Picasso callbacks are empty, so a failed load leaves
        // the view as it was.
        if (!mProfileImage.isEmpty()) {
            Picasso.get().load(ServerAddress.api() + "profile/" + mProfileImage).into(mBinding.imgUserProfile, new Callback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(Exception e) {

                }
            });
        }
    }

    @Override
    public Activity getViewActivity() {
        return super.getViewActivity();
    }



    @Override
    public void onClick(View v) {
        // Drops a tap that comes less than 200 ms after the last accepted one. For example, taps
        // at 1000 and 1150 ms: the second is ignored; a third at 1250 ms is accepted, because the
        // timestamp is updated only for accepted taps.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 200) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        switch (v.getId()) {
            //Change Password//
            case R.id.btn_changePassword_ProfileSettingsFragment:
                // Registration types 1 and 2 get a toast instead of the change-password dialog.
                if (JyppzerApp.getLoggedInUser().getRegType() == 1 || JyppzerApp.getLoggedInUser().getRegType() == 2) {
                    activity.customToast("Password cannot be changed for Facebook and Google Login.");
                } else {
                    openChangePassword();
                }
                break;
            //Sign-Out//
            case R.id.btn_signOut_ProfileSettingsFragment:
                signOutPopup();
                break;
            //Select Profile Image//
            case R.id.img_plus:
                selectImageFromGallery();
                break;
            //Remove Child//
            case R.id.img_removeChild_ProfileSettingsFragment:
                // The adapter is null until the first child list arrives, so a tap before then
                // does nothing; otherwise each tap flips the badges.
                if (mChildAdapter != null) {
                    if (!isRemoveAvail) {
                        mChildAdapter.showRemoveOption(true);
                        isRemoveAvail = true;
                    } else {
                        mChildAdapter.showRemoveOption(false);
                        isRemoveAvail = false;
                    }
                }
                break;
            //Remove Guardian//
            case R.id.img_removeGuardian_ProfileSettingsFragment:
                // The caregiver adapter exists only after a child has been selected, so before
                // that the tap is ignored.
                if (mCaregiverAdapter != null) {
                    if (!isCaregiverRemoveAvail) {
                        mCaregiverAdapter.showRemoveOption(true);
                        isCaregiverRemoveAvail = true;
                    } else {
                        mCaregiverAdapter.showRemoveOption(false);
                        isCaregiverRemoveAvail = false;
                    }
                }
                break;
            //Add Child//
            case R.id.layAddChild:
                // Opens child registration as a separate activity on top of the dashboard.
                Intent i =new Intent(getActivity(), ChildRegistrationActivity.class);
                startActivity(i);
                break;
        }
    }

    public void getAllChilds(String mId) {
        // Observes with this fragment as lifecycle owner, so the callbacks stop when it is
        // destroyed. ApiObserver sends the result to onSuccess or onError, and those forward to
        // onAllChildGet or onAllChildGetFailure; both dismiss the progress dialog.
        mCallModel.mGetAllChilds(mId, JyppzerApp.getmToken()).observe(this, new ApiObserver<>(new ApiObserver.ChangeListener<AllChildResponseModel>() {
            @Override
            public void onSuccess(AllChildResponseModel dataWrapper) {
                onAllChildGet(dataWrapper);
            }

            @Override
            public void onError(APIError error) {
                onAllChildGetFailure(error);
            }

        }));
    }

    /**
     * Wraps each response entry that has at least one child in a selection model, marked selected
     * when its first child is the stored current child. Example: three entries, the second with an
     * empty child list and the third matching the current child, give a two-item list whose second
     * item is selected. A new adapter is built on every call.
     */
    public void onAllChildGet(AllChildResponseModel mRes) {
        ArrayList<AllChildSelectedStateModel> mList = new ArrayList<>();
        ArrayList<Caregiver.Caregivers> mCaregivers = new ArrayList<>();

        for (int i = 0; i < mRes.getUserChild().size(); i++) {
            // Entries with an empty child list are only logged and left out, so the later get(0)
            // calls never see an empty list.
            if (mRes.getUserChild().get(i).getChild().isEmpty()) {
                Log.i("Null child", String.valueOf(mRes.getUserChild().get(i)));
            } else {
                AllChildResponseModel.UserChild mChild = mRes.getUserChild().get(i);
                Log.i("AllChildResponseModel", String.valueOf(mChild));
                // Only the first child of each entry is compared, case-insensitively. This needs a
                // stored current child.
                if (mChild.getChild().get(0).getId().equalsIgnoreCase(JyppzerApp.getCurrentChild().getId())) {
                    AllChildSelectedStateModel mModel = new AllChildSelectedStateModel(true, mChild);
                    mList.add(mModel);
                    mModel.setmSelected(true);
                    mBinding.txtGuardian.setText("Gaurdian");
                } else {
                    AllChildSelectedStateModel mModel = new AllChildSelectedStateModel(false, mChild);
                    mList.add(mModel);
                    mModel.setmSelected(false);
                }

                Log.i("mCaregiversList", String.valueOf(mChild.getChild().get(0).getCaregiver()));
            }
        }

        mChildAdapter = new ChildListRecycleAdapter(getViewActivity(), mList, this);
        mBinding.recyclerViewProfileSettingsFragment.setAdapter(mChildAdapter);
        // Scrolls to the dashboard's selected position minus one; for example, position 3 scrolls
        // to adapter index 2.
        mBinding.recyclerViewProfileSettingsFragment.scrollToPosition(activity.getSelectedChildPosition() - 1);
        // Ends the progress that updateUser, removeChild or deleteCaregiver started.
        dialog.dismiss();
    }

    public void onAllChildGetFailure(APIError error) {
        Log.e("All Child's Failure", error.toString());
        dialog.dismiss();
    }


    /**
     * Confirmation popup that cannot be cancelled, so it closes only through Yes or No.
     */
    public void signOutPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getViewActivity());
        builder.setCancelable(false);
        View dialog = LayoutInflater.from(getViewActivity()).inflate(R.layout.signout_popup_layout, null);
        builder.setView(dialog);

        TextView view = dialog.findViewById(R.id.txt_message);
        TextView btnOk = dialog.findViewById(R.id.btn_Yes_SignOutLayout);
        TextView btnCancel = dialog.findViewById(R.id.btn_No_SignOutlayout);

        final AlertDialog popup = builder.create();
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the six stored session keys before navigating, so the login screen starts
                // with no session.
                JyppzerApp.removeValue(getActivity(), "login_user");
                JyppzerApp.removeValue(getActivity(), "current_child");
                JyppzerApp.removeValue(getActivity(), "enter_time");
                JyppzerApp.removeValue(getActivity(), "exit_time");
                JyppzerApp.removeValue(getActivity(), "is_notification_executed");
                JyppzerApp.removeValue(getActivity(), "token");
                Intent signOutIntent = new Intent(getViewActivity(), LoginSignActivity.class);
                startActivity(signOutIntent);
                // finishAffinity closes this activity and those below it in the task, so Back
                // cannot return to the signed-in screens.
                getViewActivity().finishAffinity();
                popup.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        popup.show();
        // Transparent decor so that only the inflated layout's own background is visible.
        popup.getWindow().getDecorView().setBackgroundColor(0);
    }

    /**
     * Inside this method `dialog` is the local popup, which shadows the progress dialog field;
     * changePassword uses the field.
     */
    private void openChangePassword() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getViewActivity());
        View view = LayoutInflater.from(getViewActivity()).inflate(R.layout.change_password_layout, null);
        builder.setView(view);

        EditText edtNewPass = view.findViewById(R.id.edt_newPassword_ChangePasswordLayout);
        EditText edtConfirmPass = view.findViewById(R.id.edt_confirmPass_ChangePasswordLayout);
        EditText edtOldPass = view.findViewById(R.id.edt_oldPassword_ChangePasswordLayout);
        TextView close = view.findViewById(R.id.btn_close_ChangePasswordLayout);
        TextView txtChange = view.findViewById(R.id.btn_change_ChangePasswordLayout);

        final androidx.appcompat.app.AlertDialog dialog = builder.create();
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        txtChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes before validation, so a failed check shows its toast with the
                // form gone and the user must reopen it.
                dialog.dismiss();
                // All three trimmed fields must be non-empty, then new and confirm must match
                // after trimming; for example, "abc " and "abc" match. The confirm value is sent,
                // and after the check it equals the new value.
                if (!TextUtils.isEmpty(edtNewPass.getText().toString().trim()) && !TextUtils.isEmpty(edtConfirmPass.getText().toString().trim()) && !TextUtils.isEmpty(edtOldPass.getText().toString().trim())) {
                    if (!TextUtils.equals(edtNewPass.getText().toString().trim(), edtConfirmPass.getText().toString().trim())) {
                        activity.customToast("Password mismatch");
                    } else {
                        changePassword(JyppzerApp.getLoggedInUser().getId(), edtConfirmPass.getText().toString().trim(), edtOldPass.getText().toString().trim());
                    }
                } else {
                    activity.customToast("Fields are mandatory");
                }
            }
        });
        dialog.show();
        dialog.getWindow().getDecorView().setBackgroundColor(0);
    }

    private void changePassword(String id, String newPass, String oldPass) {
        dialog.show();
        // The server's error message is shown to the user as a toast; both callbacks dismiss the
        // progress dialog first.
        mCallModel.mChangePassword(id, newPass, oldPass, JyppzerApp.getmToken()).observe(this, new ApiObserver<>(new ApiObserver.ChangeListener<ChangePasswordResponseModel>() {
            @Override
            public void onSuccess(ChangePasswordResponseModel dataWrapper) {

                Log.e("Change password", dataWrapper.toString());
                dialog.dismiss();
                activity.customToast("Password has been changed successfully");
            }

            @Override
            public void onError(APIError error) {
                Log.e("Change password failed", error.getHttpErrorMessage());
                dialog.dismiss();
                activity.customToast(error.getHttpErrorMessage());
            }
        }));
    }

    /**
     * Removes the entry's first child for the logged-in user. On success it picks a pronoun,
     * updates the adapter, resets the badge toggle, shows a message that depends on who added the
     * child, and reloads the list.
     */
    private void removeChild(AllChildResponseModel.UserChild mChild) {
        dialog.show();
        mCallModel.mRemoveChild(mChild.getChild().get(0).getId(),
                JyppzerApp.getLoggedInUser().getId(), JyppzerApp.getmToken()).observe(this, new ApiObserver<>(new ApiObserver.ChangeListener<RemoveChildResponseModel>() {
            @Override
            public void onSuccess(RemoveChildResponseModel dataWrapper) {
                // A gender of "male" in any case gives "his"; every other value, including an
                // empty one, gives "her".
                if (mChild.getChild().get(0).getGender().equalsIgnoreCase("male")) {
                    gender = "his";
                } else
                    gender = "her";
                Log.e("Child Remove success", dataWrapper.toString());
                // The adapter receives the server response and updates its own list.
                mChildAdapter.onRemove(dataWrapper);
                isRemoveAvail = false;
                dialog.dismiss();
                Log.i("ID 1:", JyppzerApp.getLoggedInUser().getId());
                Log.i("ID 2:", mChild.getChild().get(0).getAddedBy());
                // The user who added the child gets the deactivation notice; anyone else gets a
                // short message with the child's first name. customDialog reloads the list again
                // when Got it is tapped.
                if (JyppzerApp.getLoggedInUser().getId().equalsIgnoreCase(mChild.getChild().get(0).getAddedBy())) {
                    customDialog("Your child’s Unique ID has been temporarily deactivated. If you wish to re-activate " + gender + " ID, you can do so by sending us an email from your registered email ID within the next 90 days, post which the Unique ID will be deleted permanently.");
                    getAllChilds(JyppzerApp.getLoggedInUser().getId());
                } else {
                    customDialog("You have removed " + mChild.getChild().get(0).getFirstName() + " successfully");
                    getAllChilds(JyppzerApp.getLoggedInUser().getId());
                }
            }

            @Override
            public void onError(APIError error) {
                Log.e("Child Remove Failed", error.getHttpErrorMessage());
                // On failure only the progress dialog is dismissed; no message is shown.
                dialog.dismiss();
            }
        }));
    }

    /**
     * This dialog is not cancelable, so Got it is the only way out. Tapping it closes the popup and
     * reloads the child list.
     */
    public void customDialog(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getViewActivity());
        builder.setCancelable(false);
        View dialog = LayoutInflater.from(getViewActivity()).inflate(R.layout.got_it_dialog_layout, null);
        builder.setView(dialog);
        TextView txtMessage = dialog.findViewById(R.id.txt_message);
        txtMessage.setText(msg);
        Button btnGotIt = dialog.findViewById(R.id.btn_gotIt);
        final AlertDialog popup = builder.create();
        btnGotIt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                getAllChilds(JyppzerApp.getLoggedInUser().getId());
            }
        });
        // Transparent window background so the layout's own shape shows.
        popup.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.show();
    }

    public void alert() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
        View dialog = LayoutInflater.from(getViewActivity()).inflate(R.layout.info_dialog_layout, null);
        builder.setView(dialog);
        TextView txtMessage = dialog.findViewById(R.id.txt_message);
        String text = "Your child’s Unique ID has been temporarily deactivated. If you wish to re-activate his/her ID, you can do so by sending us an email from your registered email ID within the next 90 days, post which the Unique ID will be deleted permanently.";
        txtMessage.setText(text);
        Button btnGotIt = dialog.findViewById(R.id.btn_gotIt);
        final androidx.appcompat.app.AlertDialog popup = builder.create();
        btnGotIt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the stored picture each time the fragment resumes, so a picture picked in the
        // gallery appears on return.
        profile_pic = JyppzerApp.getUserProfilePic();
        Bitmap image = decodeBase64(profile_pic);
        loadBitmapByPicasso(getViewActivity(), image, mBinding.imgPrimaryCaregiver);
        Log.e("Call", "On Resume");
        // Registered here and unregistered in onPause, so the model receives bus events only while
        // the fragment is resumed.
        mCallModel.registerBus();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes any open progress dialog when the fragment pauses, so it does not stay on screen
        // after leaving.
        if (dialog != null) {
            dialog.dismiss();
        }
        mCallModel.unRegisterBus();
    }

    // Delete Child From ProfileSetting Fragment//
    @Override
    public void onRemove(AllChildResponseModel.UserChild mChild) {
        // Adapter callback for a child's remove badge; the removal waits for the user to confirm.
        inflateDeletePopUp(mChild);
    }

    // Select Child From RecyclerView//
    @Override
    public void onChildSelected(AllChildResponseModel.UserChild.Child mChild) {
        // Stores the chosen child as JSON, so later calls to JyppzerApp.getCurrentChild, such as
        // the caregiver deletion, use it.
        JyppzerApp.saveCurrentChild(JyppzerApp.getGsonWithExpose().toJson(mChild));
        List<Caregiver.Caregivers> mCaregiversList = new ArrayList<>();

        Log.i("selected Child :", String.valueOf(mChild));
        // The primary caregiver views and the guardian strip are shown first and then possibly
        // hidden by the loop.
        mBinding.txtPrimaryCaregiver.setVisibility(View.VISIBLE);
        mBinding.imgPrimaryCaregiver.setVisibility(View.VISIBLE);
        mBinding.recyclerViewGuardianProfileSettingsFragment.setVisibility(View.VISIBLE);

        // With no caregivers, or a null list, the loop never runs, so the list stays empty and
        // both primary caregiver views stay visible.
        for (int i = 0; mChild.getCaregiver() != null && i < mChild.getCaregiver().size(); i++) {
            Log.v("Size :", String.valueOf(mChild.getCaregiver().size()));
            if (mChild.getCaregiver() == null) {
                Log.i("Null Cargiver", String.valueOf(mChild.getCaregiver()));
            } else {
                // Each pass assigns the same list, and visibility depends only on the first
                // caregiver, so the result matches a single pass.
                mCaregiversList = mChild.getCaregiver();
                Log.i("Caregiver", String.valueOf(mCaregiversList));
                // Hide the primary caregiver views when the first caregiver is the logged-in user
                if (mChild.getCaregiver().get(0).getId().equalsIgnoreCase(JyppzerApp.getLoggedInUser().getId())) {
                    mBinding.txtPrimaryCaregiver.setVisibility(View.GONE);
                    mBinding.imgPrimaryCaregiver.setVisibility(View.GONE);
                } else {
                    mBinding.txtPrimaryCaregiver.setVisibility(View.VISIBLE);
                    mBinding.imgPrimaryCaregiver.setVisibility(View.VISIBLE);
                }
            }
        }

        // A new adapter for each selection, built from the list found above, or an empty list when
        // the child has no caregivers.
        mCaregiverAdapter = new CaregiverListRecyclerAdapter(getViewActivity(), mCaregiversList, this);
        mBinding.recyclerViewGuardianProfileSettingsFragment.setAdapter(mCaregiverAdapter);


        // A deleted flag of 1 shows a deactivation notice; its Got it button also reloads the
        // child list.
        if (mChild.getIsDeleted() == 1) {
            customDialog("This Unique Id has been deactivated.Kindly get in touch with the primary caregiver or re-register the child");
        }
        // The user who added the child gets the active remove-guardian icon. Anyone else gets the
        // unselected icon and has the view's selected state set.
        if (mChild.getAddedBy().equalsIgnoreCase(JyppzerApp.getLoggedInUser().getId())) {
            mBinding.imgRemoveGuardianProfileSettingsFragment.setImageDrawable(getContext().getDrawable(R.drawable.ic_remove_gaurdian));
            mBinding.imgRemoveGuardianProfileSettingsFragment.setClickable(true);
        } else {
            mBinding.imgRemoveGuardianProfileSettingsFragment.setImageDrawable(getContext().getDrawable(R.drawable.ic_remove_gaurdian_unselected));
            mBinding.imgRemoveGuardianProfileSettingsFragment.setClickable(true);
            mBinding.imgRemoveGuardianProfileSettingsFragment.setSelected(true);
        }
        mBinding.txtGuardian.setText("Gaurdian");
        if (mCaregiverAdapter != null) {
            // Also passes the child's raw caregiver list to the adapter, which may be null.
            mCaregiverAdapter.updateCaregivers(mChild.getCaregiver());
        }

        // Asks the dashboard to refetch the children, so its own display follows the new current
        // child.
        activity.getAllChilds(JyppzerApp.getLoggedInUser().getId());
    }

    @Override
    public void onCaregiverRemove(Caregiver.Caregivers mCaregiver, int pos) {
        // Adapter callback for a caregiver's remove badge; it goes through a confirmation popup.
        inflateDeleteCaregiverPopUp(mCaregiver, pos);
    }

    @Override
    public void onCaregiverSelected(Caregiver.Caregivers mCaregiver) {

    }

    private void inflateDeletePopUp(AllChildResponseModel.UserChild mChild) {
        // Badges are hidden before the popup opens. isRemoveAvail is not changed here.
        if (mChildAdapter != null) {
            mChildAdapter.showRemoveOption(false);
        }

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getViewActivity());
        // Cancelable, so a tap outside or Back closes it without removing anything.
        builder.setCancelable(true);
        View v = LayoutInflater.from(getViewActivity()).inflate(R.layout.remove_child_guardian_layout, null);
        builder.setView(v);
        TextView txtMsg = v.findViewById(R.id.txt_Msg_RemoveLayout);
        TextView btnOk = v.findViewById(R.id.btn_removeOk_RemoveLayout);
        TextView btnCancel = v.findViewById(R.id.btn_removeCancel_RemoveLayout);

        txtMsg.setText("Are you sure want to delete " + mChild.getChild().get(0).getFirstName() + "?");
        final androidx.appcompat.app.AlertDialog alertDialog = builder.create();
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // The popup is dismissed before the request, and removeChild then shows the
                // progress dialog.
                removeChild(mChild);
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                mChildAdapter.showRemoveOption(false);
            }
        });

        alertDialog.getWindow().getDecorView().setBackgroundColor(0);
        alertDialog.show();
    }

    // Caregiver Delete From UserProfile Page
    private void inflateDeleteCaregiverPopUp(Caregiver.Caregivers mCaregiver, int pos) {
        // Hides the caregiver badges before asking for confirmation.
        if (mCaregiverAdapter != null) {
            mCaregiverAdapter.showRemoveOption(false);
        }
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getViewActivity());
        builder.setCancelable(true);
        View v = LayoutInflater.from(getViewActivity()).inflate(R.layout.remove_child_guardian_layout, null);
        builder.setView(v);
        TextView txtMsg = v.findViewById(R.id.txt_Msg_RemoveLayout);
        TextView btnOk = v.findViewById(R.id.btn_removeOk_RemoveLayout);
        TextView btnCancel = v.findViewById(R.id.btn_removeCancel_RemoveLayout);

        txtMsg.setText("Are you sure want to delete " + mCaregiver.getName() + "?");
        final androidx.appcompat.app.AlertDialog alertDialog = builder.create();
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // Checks the dashboard's connectivity first; when offline, only a toast is shown
                // and nothing is sent.
                if (activity.isConnected()) {
                    // The child id comes from the stored current child, which onChildSelected
                    // saved, not from the caregiver entry.
                    deleteCaregiver(JyppzerApp.getCurrentChild().getId(), mCaregiver.getId());

                } else {
                    activity.customToast("No Internet Connection");
                }

            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                mCaregiverAdapter.showRemoveOption(false);
            }
        });

        alertDialog.getWindow().getDecorView().setBackgroundColor(0);
        alertDialog.show();
    }


    /**
     * Deletes one caregiver from one child. Success resets the toggle, shows a toast and reloads
     * the child list; failure only logs and hides the progress dialog.
     */
    private void deleteCaregiver(String childId, String caregiverId) {
        dialog.show();
        mCallModel.mRemoveCaregiver(childId, caregiverId, JyppzerApp.getmToken()).observe(this, new ApiObserver<>(new ApiObserver.ChangeListener<RemoveCaregiverResponseModel>() {
            @Override
            public void onSuccess(RemoveCaregiverResponseModel dataWrapper) {
                Log.e("Caregiver Remove", dataWrapper.toString());
                isCaregiverRemoveAvail = false;
                activity.customToast("Caregiver Deleted");
                dialog.dismiss();
                getAllChilds(JyppzerApp.getLoggedInUser().getId());
            }

            @Override
            public void onError(APIError error) {
                Log.e("Remove Caregiver Failed", error.getHttpErrorMessage());
                dialog.hide();
            }
        }));
    }

    /**
     * Uploads a picture file with the session token; both callbacks dismiss the progress dialog,
     * and success shows the response text in a toast.
     */
    private void uploadImage(String id, File file) {
        dialog.show();
        mCallModel.mUploadGuardianImage(id, file, JyppzerApp.getmToken()).observe(this, new ApiObserver<>(new ApiObserver.ChangeListener<UploadProfileImageResponseModel>() {
            @Override
            public void onSuccess(UploadProfileImageResponseModel dataWrapper) {
                Log.e("Upload Success", dataWrapper.toString());
                Toast.makeText(activity, "Image Upload Success" + dataWrapper.toString(), Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }

            @Override
            public void onError(APIError error) {
                Log.e("Upload failed", error.getHttpErrorMessage());
                dialog.dismiss();
            }
        }));
    }


    public void selectImageFromGallery() {
        // Both storage permissions must already be granted to open the picker; otherwise the
        // permission popup is shown.
        if (ActivityCompat.checkSelfPermission(getViewActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getViewActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            // Request code 200 is the one onActivityResult checks for.
            startActivityForResult(intent, 200);
        } else {
            checkPermissionDialog();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent dataBin) {
        super.onActivityResult(requestCode, resultCode, dataBin);
        // Handles only the picker's code with RESULT_OK and non-null data; cancelling the picker
        // changes nothing.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK && null != dataBin) {
            Uri selectedImage = dataBin.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = getViewActivity().getContentResolver().query(selectedImage, filePathColumn, null, null, null);
            if (cursor != null) {
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                // Reads a column only when a row exists and the column is present, which avoids an
                // exception on providers without it; the cursor is closed either way.
                if (cursor.moveToFirst() && columnIndex >= 0) cursor.getString(columnIndex);
                cursor.close();
            }
            //  Starts Set/Save Profile Pic//
            Bitmap decodeBitmap = null;
            try {
                // Reading through the content resolver works for content URIs. The bitmap is saved
                // as a Base64 PNG, which the resume, refresh and visibility paths read back.
                decodeBitmap = getBitmapFromUri(selectedImage);
                String base = encodeTobase64(decodeBitmap);
                JyppzerApp.saveUserProfilePic(base);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Ends Set/Save Profile Pic//
            mBinding.imgUserProfile.setImageBitmap(decodeBitmap);
            mBinding.imgPrimaryCaregiver.setImageBitmap(decodeBitmap);
        }
    }

    private Bitmap getBitmapFromUri(Uri uri) throws IOException {
        // Opens the picked item read-only and closes the descriptor after decoding;
        // decodeFileDescriptor returns null when the content is not an image.
        ParcelFileDescriptor parcelFileDescriptor = getViewActivity().getContentResolver().openFileDescriptor(uri, "r");
        FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
        Bitmap image = BitmapFactory.decodeFileDescriptor(fileDescriptor);
        parcelFileDescriptor.close();
        return image;
    }

    //base64 encode start//
    public static String encodeTobase64(Bitmap image) {
        Bitmap immage = image;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect. Base64.DEFAULT breaks lines
        // every 76 characters, and decode accepts those breaks.
        immage.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] b = baos.toByteArray();
        String imageEncoded = Base64.encodeToString(b, Base64.DEFAULT);

        // Logs the full encoded string, which can be very long for a large picture.
        Log.d("Image Log:", imageEncoded);
        return imageEncoded;
    }
    //base64 encode end//

    //base64 decode start//
    public static Bitmap decodeBase64(String input) {
        try {
            // Flag 0 is Base64.DEFAULT, matching the encoder. Invalid Base64 or null input throws
            // and is caught here as null; decodeByteArray returns null for bytes that are not an
            // image.
            byte[] decodedByte = Base64.decode(input, 0);
            return BitmapFactory.decodeByteArray(decodedByte, 0, decodedByte.length);
        } catch (Exception e) {
            Log.e("Catched Exception", "IN PROFILE");
            return null;
        }
    }
    //base64 decode end//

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
            public void onClick(View v) {
                popup.dismiss();
                String[] perm = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                ActivityCompat.requestPermissions(getViewActivity(), perm, 1001);
            }
        });
        rlDeny.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        popup.getWindow().getDecorView().setBackgroundColor(0);
        popup.show();
    }

    /* LoadBitmap With New Updation Start */
    private void loadBitmapByPicasso(Context pContext, Bitmap pBitmap, ImageView pImageView) {
        try {
            // Each call writes the bitmap to a new temporary JPEG in the cache directory;
            // createTempFile adds a unique part to the name. Picasso then loads that file into
            // both the primary caregiver and user profile views.
            Uri uri = Uri.fromFile(File.createTempFile("temp_file_name", ".jpg", pContext.getCacheDir()));
            OutputStream outputStream = pContext.getContentResolver().openOutputStream(uri);
            // JPEG has no alpha channel, so transparent areas from the stored PNG lose their
            // transparency.
            pBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.close();
            Picasso.get().load(uri).into(mBinding.imgPrimaryCaregiver);
            Picasso.get().load(uri).into(mBinding.imgUserProfile);
        } catch (Exception e) {
            // Any failure, including a null bitmap, is caught, logged, and leaves both views
            // unchanged.
            Log.e("LoadBitmapByPicasso", e.getMessage());
        }
    }
    /* LoadBitmap With New Updation End */

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A pager can make the page visible before its view exists; onResume loads the picture
        // then.
        if (isVisibleToUser && mBinding != null) {
            // Reload the profile picture and refresh the fragment
            profile_pic = JyppzerApp.getUserProfilePic();
            Bitmap image = decodeBase64(profile_pic);
            loadBitmapByPicasso(getViewActivity(), image, mBinding.imgPrimaryCaregiver);
            mBinding.swiperefreshLayout.setRefreshing(false);
            // Detaching and re-attaching recreates the view, which runs onCreateView and
            // onViewCreated again, so the picture, text and lists all reload.
            getFragmentManager().beginTransaction().detach(this).attach(this).commit();
            Log.i("IsRefresh", "Yes");


        }
    }

    /**
     * Blocking HTTP GET that decodes the response body as a bitmap. On the main thread Android
     * throws NetworkOnMainThreadException, which is not an IOException and so is not caught here.
     * It returns null on an IOException or when the body is not an image.
     */
    public static Bitmap getBitmapFromURL(String src) {
        try {
            URL url = new URL(src);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap myBitmap = BitmapFactory.decodeStream(input);
            return myBitmap;
        } catch (IOException e) {
            return null;
        }
    }
}
