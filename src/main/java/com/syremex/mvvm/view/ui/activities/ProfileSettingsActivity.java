/*
 * Runs the signed-in user's profile settings screen. It loads the user's picture, name and contact
 * details, fetches the user's children through the view model and fills two horizontal lists: one
 * of children and one of the caregivers of the current child. Every tap on the registered views
 * goes through one debounced onClick, which opens other screens, the change-password and sign-out
 * dialogs, the remove-mode toggles or the gallery picker. Each server call shows the shared
 * progress dialog first, observes the view model's LiveData with an ApiObserver, and hides the
 * dialog again on success and on error. Adapter callbacks from UserProfileListener send child and
 * caregiver removal through a confirmation popup and then the server, and getAllChilds is called
 * again afterwards to rebuild both lists.
 */
package com.syremex.mvvm.view.ui.activities;

import android.Manifest;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syremex.JyppzerApp;
import com.syremex.R;
import com.syremex.baseframework.model.APIError;
import com.syremex.databinding.ActivityProfileSettingsBinding;
import com.syremex.listeners.UserProfileListener;
import com.syremex.models.AllChildSelectedStateModel;
import com.syremex.models.Caregiver;
import com.syremex.models.User;
import com.syremex.mvvm.model.response.AllChildResponseModel;
import com.syremex.mvvm.model.response.ChangePasswordResponseModel;
import com.syremex.mvvm.model.response.RemoveCaregiverResponseModel;
import com.syremex.mvvm.model.response.RemoveChildResponseModel;
import com.syremex.mvvm.model.response.UploadProfileImageResponseModel;
import com.syremex.mvvm.view.ui.adapter.CaregiverListRecyclerAdapter;
import com.syremex.mvvm.view.ui.adapter.ChildListRecycleAdapter;
import com.syremex.mvvm.view.ui.fragments.DashboardMainFragment;
import com.syremex.mvvm.view.ui.fragments.SubscriptionFragment;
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

public class ProfileSettingsActivity extends AppCompatActivity implements View.OnClickListener, UserProfileListener {


    private static SharedPreferences sharedPreferences;
    private static SharedPreferences.Editor sharedPreferencesEditor;
    private ProfileSettingsNewFragmentModel mCallModel;
    private ActivityProfileSettingsBinding mBinding;
    private ImageView btnChangePassword, imgRemoveChild, img_plus, img_userProfile, imgUser, imgAddChild;
    private RelativeLayout layManageSubscription;
    private ChildListRecycleAdapter mChildAdapter;
    private Dialog dialog;
    /**
     * True while the child adapter shows its remove controls. The remove-child icon toggles it,
     * and a successful child removal sets it back to false.
     */
    private boolean isRemoveAvail = false;
    /**
     * Same toggle as isRemoveAvail, but for the caregiver adapter. A successful caregiver deletion
     * resets it.
     */
    private boolean isCaregiverRemoveAvail = false;
    /**
     * Pronoun placed into the deactivation message. removeChild sets it from the removed child's
     * gender before building that text.
     */
    private String gender = "";
    private RecyclerView recycleView;
    private View v;
    private CaregiverListRecyclerAdapter mCaregiverAdapter;
    private ConstraintLayout rootView, rightConstraintGuardian;
    private String mProfileImage = "";
    private RecyclerView recycleViewGuardian;
    private SwipeRefreshLayout swiperefreshLayout;
    /**
     * The last profile value read from the logged-in user. onCreate, the swipe-refresh handler and
     * onResume each read it again.
     */
    String profile_pic = "";
    private RelativeLayout layOffer;
    private RelativeLayout layInvitefriends;
    private RelativeLayout layCreditAndCoupons;
    private RelativeLayout LaySubscriptionHistory;
    private RelativeLayout LayTransactionHistory;
    private RelativeLayout llUploadPhoto;
    /**
     * SystemClock.elapsedRealtime() of the last click that onClick accepted, used for the 200 ms
     * debounce.
     */
    private long mLastClickTime;
    Uri shortlink;

    private TextView btnClose;
    private View pinValidationView;
 //subscription
 private TextView tvoffer;
    String Stroffertext ="<font color=#cc0029> Premium</font> <font color=#ffcc00> \u20b9199</font>";
    /**
     * Rendered with Html.fromHtml in onCreate, so the font and bold tags style the text instead of
     * showing as literal markup.
     */
    String Strofferdesc ="<font color=#6E6E6E>You have subscribed to our premium account since </font> <font color=#6A6969> <b> july 10,2020 </b></font>";
    private TextView tvOfferDes;
    /**
     * Used when the child list is rebuilt, to ask for the selected child position that the list
     * scrolls to.
     */
    private DashboardActivity activity;
    private DashboardMainFragment dashboardFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflates the layout and sets it as content in one step. The returned binding gives typed
        // access to the views used throughout the class, and the lifecycle owner lets bound
        // LiveData update the views.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_profile_settings);
        mBinding.setLifecycleOwner(this);
        activity = new DashboardActivity();

        mCallModel = ViewModelProviders.of(this)
                .get(ProfileSettingsNewFragmentModel.class);

        tvoffer = (TextView) mBinding.getRoot().findViewById(R.id.tvOfferText);
        tvOfferDes = (TextView) mBinding.getRoot().findViewById(R.id.tvOfferDesc);


        // When this flag is set, the header picture is loaded from the server before the rest of
        // the screen is wired.
        boolean isUpdate = JyppzerApp.getUpdatePic();
        initView();
        if(isUpdate)
        {
            mBinding.swiperefreshLayout.setRefreshing(true);
            profile_pic = JyppzerApp.getLoggedInUser().getProfile();
            // The stored profile can be the literal text "null" rather than a Java null. That case
            // shows the placeholder, and both gender branches use the same drawable.
            if ("null".equalsIgnoreCase(profile_pic)) {
                mBinding.swiperefreshLayout.setRefreshing(false);
                if (JyppzerApp.getLoggedInUser().getName().equalsIgnoreCase("male")) {
                    mBinding.imgPrimaryCaregiver.setImageDrawable(getDrawable(R.drawable.ic_placeholder));
                } else {
                    mBinding.imgPrimaryCaregiver.setImageDrawable(getDrawable(R.drawable.ic_placeholder));
                }
            } else {
                // The image URL is the server API base, then "profile/", then the stored profile
                // value. Picasso shows the placeholder until the download finishes.
                Picasso.get().load(ServerAddress.api() + "profile/" + JyppzerApp.getLoggedInUser().getProfile()).
                        placeholder(R.drawable.ic_placeholder).into(mBinding.imgPrimaryCaregiver);
                mBinding.swiperefreshLayout.setRefreshing(false);
            }
        }


        // Unlike onCreate, a pull to refresh treats the stored profile value as Base64 image data,
        // the form encodeTobase64 produces, and does not build a server URL. The spinner is
        // stopped in both branches.
        mBinding.swiperefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {


            @Override
            public void onRefresh() {
                    profile_pic = JyppzerApp.getLoggedInUser().getProfile();
                if ("null".equalsIgnoreCase(profile_pic)) {
                mBinding.swiperefreshLayout.setRefreshing(false);
                if (JyppzerApp.getLoggedInUser().getName().equalsIgnoreCase("male")) {
                    mBinding.imgPrimaryCaregiver.setImageDrawable(ProfileSettingsActivity.this.getDrawable(R.drawable.ic_placeholder));
                } else {
                    mBinding.imgPrimaryCaregiver.setImageDrawable(ProfileSettingsActivity.this.getDrawable(R.drawable.ic_placeholder));
                }
            } else {
                // decodeBase64 returns null when the text is not Base64 or is not an image.
                // A null bitmap is not passed to loadBitmapByPicasso.
                Bitmap image = decodeBase64(profile_pic);
                if (image != null) loadBitmapByPicasso(getApplicationContext(),image,mBinding.imgPrimaryCaregiver);
                mBinding.swiperefreshLayout.setRefreshing(false);
            }
            }
        });

        // A single progress dialog shared by every server call in this class. It is not
        // cancelable, so the user cannot close it while a request is running, and the window
        // background is made transparent so only the layout shows.
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.progress_bar_layout);
        dialog.setCancelable(false);
        dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);

        // Each RecyclerView gets its own LinearLayoutManager, because one layout manager cannot be
        // attached to two RecyclerViews. Both lists scroll horizontally.
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mBinding.recyclerViewProfileSettingsFragment.setLayoutManager(manager);

        LinearLayoutManager mManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mBinding.recyclerViewGuardianProfileSettingsFragment.setLayoutManager(mManager);

        // These views send their taps to this class's onClick, where the switch on the view id
        // picks the action.
        mBinding.btnChangePasswordProfileSettingsFragment.setOnClickListener(this);
        mBinding.llAddPhotoProfileSettingsFragment.setOnClickListener(this);
        mBinding.imgAddChildProfileSettingsFragment.setOnClickListener(this);
        mBinding.imgRemoveChildProfileSettingsFragment.setOnClickListener(this);
        mBinding.btnSignOutProfileSettingsFragment.setOnClickListener(this);
        mBinding.imgRemoveGuardianProfileSettingsFragment.setOnClickListener(this);

        mBinding.imgPlus.setOnClickListener(this);
        mBinding.rightConstraintGuardian.setOnClickListener(this);
        mBinding.layAddChild.setOnClickListener(this);


        // Starts the child fetch for the logged-in user. onAllChildGet then fills both the
        // children list and the caregivers list.
        getAllChilds(JyppzerApp.getLoggedInUser().getId());
        setUserProfile(JyppzerApp.getLoggedInUser().getProfile());
        Log.v("User name :",JyppzerApp.getLoggedInUser().getName());
        mBinding.txtPrimaryCaregiver.setText(JyppzerApp.getLoggedInUser().getName());
        tvOfferDes.setText(Html.fromHtml(Strofferdesc));
        profile_pic = JyppzerApp.getLoggedInUser().getProfile();

        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Opens the profile editor. When the user comes back, onResume calls updateUser, so edits
        // show without a manual refresh.
        mBinding.layEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(ProfileSettingsActivity.this, UpdateProfileActivity.class);
                startActivity(i);
            }
        });

        mBinding.layOffer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }


    /**
     * Refreshes the header from the given user and then reloads the children. The dialog shown
     * here is dismissed by getAllChilds' result handlers, not by this method.
     */
    public void updateUser(User mUser) {

        dialog.show();

        // Images are requested only when the stored profile is non-null and non-empty. The same
        // URL is loaded into both the profile image and the primary caregiver image.
        if (JyppzerApp.getLoggedInUser().getProfile() != null && !JyppzerApp.getLoggedInUser().getProfile().equalsIgnoreCase("")) {
            Picasso.get().load(ServerAddress.api() + "profile/" + JyppzerApp.getLoggedInUser().getProfile()).placeholder(R.drawable.ic_placeholder).into(mBinding.imgUserProfile);
            Picasso.get().load(ServerAddress.api() + "profile/" + JyppzerApp.getLoggedInUser().getProfile()).placeholder(R.drawable.ic_placeholder).into(mBinding.imgPrimaryCaregiver);
        }

        if (mUser.getRegType() == 1 || mUser.getRegType() == 2) {
            mBinding.imgCall.setVisibility(View.VISIBLE);
        } else {
            mBinding.imgCall.setVisibility(View.VISIBLE);
        }

        mBinding.txtNameProfileSettingsFragment.setText(mUser.getName());
        mBinding.txtEmailProfileSettingsFragment.setText(mUser.getEmail());
        // String.valueOf turns the mobile value into text whatever its type, including null, which
        // shows as "null".
        mBinding.txtNumberProfileSettingsFragment.setText(String.valueOf(mUser.getMobile()));
        getAllChilds(mUser.getId());
    }

    private void setUserProfile(String mProfileImage) {
        // The argument must not be null, because isEmpty() is called on it directly. An empty
        // string loads nothing and leaves the view as it is.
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
    public void onClick(View v) {
        // Drops a click that comes within 200 ms of the last accepted one. Example: clicks at 1000
        // ms and 1150 ms mean the second is ignored (150 < 200). mLastClickTime stays at 1000, so
        // a click at 1250 ms is accepted (250 ≥ 200).
        if (SystemClock.elapsedRealtime() - mLastClickTime < 200) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        switch (v.getId()) {
            case R.id.LayCreditAndCoupons:
                Intent s = new Intent(this, OffersActivity.class);
                startActivity(s);
                break;
            case R.id.LayInvitefriends:
                shareAppLink();
                break;
            // Swaps the content of frame_Container for a SubscriptionFragment, passing the string
            // "profileSetting" under the key "profileSetting" as its argument.
            case R.id.LayManageSubscription:
                Bundle bundle = new Bundle();
                bundle.putString("profileSetting", "profileSetting");
                SubscriptionFragment fragment = new SubscriptionFragment();
                fragment.setArguments(bundle);

                FragmentManager fragmentManager = ProfileSettingsActivity.this.getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.frame_Container, fragment).commit();
                break;
            case R.id.LaySubscriptionHistory:
                startActivity(new Intent(this, SubscriptionHistoryActivity.class));
                break;
            case R.id.LayTransactionHistory:
                startActivity(new Intent(this, TransactionHistoryActivity.class));
                break;
            case R.id.btn_changePassword_ProfileSettingsFragment:
                // Registration types 1 and 2 only get the toast. Every other type opens the
                // change-password dialog.
                if (JyppzerApp.getLoggedInUser().getRegType() == 1 || JyppzerApp.getLoggedInUser().getRegType() == 2) {
                    customToast("Password cannot be changed for Facebook and Google Login.");
                } else {
                    openChangePassword();
                }
                break;
            case R.id.btn_signOut_ProfileSettingsFragment:
                signOutPopup();
                break;
            case R.id.img_removeChild_ProfileSettingsFragment:
                // The adapter exists only after the first successful onAllChildGet, so before that
                // the tap does nothing. Each tap flips between showing and hiding the remove
                // controls.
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
            case R.id.img_removeGuardian_ProfileSettingsFragment:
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
            case R.id.img_plus:
                selectImageFromGallery();
                break;
            case R.id.layAddChild:
                Intent i = new Intent(this, ChildRegistrationActivity.class);
                startActivity(i);
                break;
        }
    }


    /**
     * Each call shows the progress dialog and subscribes a new ApiObserver, bound to this
     * activity's lifecycle, to the LiveData the view model returns. Success goes to onAllChildGet
     * and failure to onAllChildGetFailure, and both dismiss the dialog.
     */
    public void getAllChilds(String mId) {
        dialog.show();
        mCallModel.mGetAllChilds(mId, JyppzerApp.getmToken())
                .observe(this,
                        new ApiObserver<>(new ApiObserver.ChangeListener<AllChildResponseModel>() {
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
     * Turns the response into adapter models. A child is marked selected when its first Child
     * entry's id matches the stored current child. The caregiver list comes from the entry whose
     * childId matches that child, with the logged-in user filtered out. Both adapters are then
     * created again from scratch.
     */
    public void onAllChildGet(AllChildResponseModel mRes) {

        ArrayList<AllChildSelectedStateModel> mList = new ArrayList<>();
        List<Caregiver.Caregivers> mCaregiversList = new ArrayList<>();

        // Needs a stored current child: getId() is called on it here and inside the loop.
        Log.e("CurrentChild", " Children :" + JyppzerApp.getCurrentChild().getId());


        // This reads element 0 before the loop when the response holds at least one UserChild.
        // The relation label comes from that first entry.
        if (!mRes.getUserChild().isEmpty() && mRes.getUserChild().get(0).getRelationId()!=null){
            setRelation(String.valueOf(mRes.getUserChild().get(0).getRelationId()));
        }



        for (int i = 0; i < mRes.getUserChild().size(); i++) {
            // Entries whose child list is empty are only logged. They produce no model and are not
            // shown.
            if (mRes.getUserChild().get(i).getChild().isEmpty()) {
                Log.i("Null child", String.valueOf(mRes.getUserChild().get(i)));
            } else {

                AllChildResponseModel.UserChild mChild = mRes.getUserChild().get(i);
                Log.i("AllChildResponseModel", String.valueOf(mChild));
                AllChildSelectedStateModel mModel;


                // Only the first Child of each UserChild is compared with the current child's id,
                // ignoring case.
                if (mChild.getChild().get(0).getId().equalsIgnoreCase(JyppzerApp.getCurrentChild().getId())) {


                    mModel = new AllChildSelectedStateModel(true, mChild);
                    mList.add(mModel);
                    mModel.setmSelected(true);
                    mBinding.txtGuardian.setText("Gaurdian");

                } else {

                    mModel = new AllChildSelectedStateModel(false, mChild);
                    mList.add(mModel);
                    mModel.setmSelected(false);
                }

                // The caregiver list is matched on the UserChild's childId, not on the nested
                // child id used for selection. If no entry matches, the list stays empty and the
                // caregiver adapter shows nothing.
                if (JyppzerApp.getCurrentChild().getId().equalsIgnoreCase(mChild.getChildId())) {
                    mCaregiversList = mChild.getChild().get(0).getCaregiver();
                }
            }
        }



        mChildAdapter = new ChildListRecycleAdapter(getApplicationContext(), mList, this);
        mBinding.recyclerViewProfileSettingsFragment.setAdapter(mChildAdapter);
        // The list scrolls to the stored selected position minus one. Example: a stored position
        // of 3 scrolls to index 2.
        mBinding.recyclerViewProfileSettingsFragment.scrollToPosition(activity.getSelectedChildPosition() - 1);

        // Removes entries whose id equals the logged-in user's id, ignoring case, so the user does
        // not appear among the caregivers.
        for (int i = 0; i < mCaregiversList.size(); i++) {
            if (JyppzerApp.getLoggedInUser().getId().equalsIgnoreCase(mCaregiversList.get(i).getId())) {
                mCaregiversList.remove(i);
            }
        }

        mCaregiverAdapter = new CaregiverListRecyclerAdapter(this, mCaregiversList, this);
        mBinding.recyclerViewGuardianProfileSettingsFragment.setAdapter(mCaregiverAdapter);
        dialog.dismiss();


    }


    public void onAllChildGetFailure(APIError error) {
        Log.e("All Child's Failure", error.toString());
        dialog.dismiss();
    }


    /**
     * Confirmation popup for signing out. It is not cancelable, so the user must choose Yes or No.
     */
    public void signOutPopup() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);

        View dialog = LayoutInflater.from(this).inflate(R.layout.signout_popup_layout, null);
        builder.setView(dialog);

        TextView view = dialog.findViewById(R.id.txt_message);
        TextView btnOk = dialog.findViewById(R.id.btn_Yes_SignOutLayout);
        TextView btnCancel = dialog.findViewById(R.id.btn_No_SignOutlayout);

        AlertDialog popup = builder.create();

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears each stored session value (user, current child, times, notification flag
                // and token) so the login screen opens with no session.
                JyppzerApp.removeValue(ProfileSettingsActivity.this, "login_user");
                JyppzerApp.removeValue(ProfileSettingsActivity.this, "current_child");
                JyppzerApp.removeValue(ProfileSettingsActivity.this, "enter_time");
                JyppzerApp.removeValue(ProfileSettingsActivity.this, "exit_time");
                JyppzerApp.removeValue(ProfileSettingsActivity.this, "is_notification_executed");
                JyppzerApp.removeValue(ProfileSettingsActivity.this, "token");
                Intent signOutIntent = new Intent(ProfileSettingsActivity.this, LoginSignActivity.class);
                ProfileSettingsActivity.this.startActivity(signOutIntent);
                // finishAffinity closes this activity and the ones below it in the task, so Back
                // cannot return to the signed-out screens.
                ProfileSettingsActivity.this.finishAffinity();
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
        // The decor view exists once the dialog has been shown, so its background is made
        // transparent after show().
        popup.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
    }


    /**
     * Builds the change-password dialog. The Change button closes the dialog before checking the
     * fields, so on a validation error the user has to reopen it and type again.
     */
    private void openChangePassword() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);

        View view = LayoutInflater.from(this).inflate(R.layout.change_password_layout, null);
        builder.setView(view);

        EditText edtNewPass = view.findViewById(R.id.edt_newPassword_ChangePasswordLayout);
        EditText edtConfirmPass = view.findViewById(R.id.edt_confirmPass_ChangePasswordLayout);
        EditText edtOldPass = view.findViewById(R.id.edt_oldPassword_ChangePasswordLayout);

        TextView close = view.findViewById(R.id.btn_close_ChangePasswordLayout);
        TextView txtChange = view.findViewById(R.id.btn_change_ChangePasswordLayout);

        // This local variable hides the progress-dialog field inside this method. changePassword
        // still uses the field.
        androidx.appcompat.app.AlertDialog dialog = builder.create();

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        txtChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // All three fields must be non-empty after trimming, and the new and confirm
                // values must match after trimming. Example: " abc" and "abc" count as equal. The
                // confirm value is the one sent as the new password.
                if (!TextUtils.isEmpty(edtNewPass.getText().toString().trim())) {
                    if (!TextUtils.isEmpty(edtConfirmPass.getText().toString().trim())) {
                        if (!TextUtils.isEmpty(edtOldPass.getText().toString().trim())) {

                            if (TextUtils.equals(edtNewPass.getText().toString().trim(), edtConfirmPass.getText().toString().trim())) {
                                ProfileSettingsActivity.this.changePassword(JyppzerApp.getLoggedInUser().getId(),
                                        edtConfirmPass.getText().toString().trim(),
                                        edtOldPass.getText().toString().trim());
                            } else {
                                ProfileSettingsActivity.this.customToast("Password mismatch");
                            }
                        } else {
                            ProfileSettingsActivity.this.customToast("Fields are mandatory");
                        }
                    } else {
                        ProfileSettingsActivity.this.customToast("Fields are mandatory");
                    }
                } else {
                    ProfileSettingsActivity.this.customToast("Fields are mandatory");
                }
            }
        });

        dialog.show();

        dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Sends the change request. On error, the server's HTTP error message is shown to the user as
     * it is.
     */
    private void changePassword(String id, String newPass, String oldPass) {
        dialog.show();
        mCallModel.mChangePassword(id, newPass, oldPass, JyppzerApp.getmToken())
                .observe(this,
                        new ApiObserver<>(new ApiObserver.ChangeListener<ChangePasswordResponseModel>() {
                            @Override
                            public void onSuccess(ChangePasswordResponseModel dataWrapper) {
                                Log.e("Change password", dataWrapper.toString());
                                dialog.dismiss();
                                ProfileSettingsActivity.this.customToast("Password has been changed successfully");
                            }

                            @Override
                            public void onError(APIError error) {
                                Log.e("Change password failed", error.getHttpErrorMessage());
                                dialog.dismiss();
                                ProfileSettingsActivity.this.customToast(error.getHttpErrorMessage());
                            }
                        }));
    }


    /**
     * Sends the id of the child's first Child entry and the logged-in user's id. On success the
     * message depends on whether the logged-in user added the child, and the child list is fetched
     * again.
     */
    private void removeChild(AllChildResponseModel.UserChild mChild) {
        dialog.show();
        mCallModel.mRemoveChild(mChild.getChild().get(0).getId(), JyppzerApp.getLoggedInUser().getId(), JyppzerApp.getmToken())
                .observe(this,
                        new ApiObserver<>(new ApiObserver.ChangeListener<RemoveChildResponseModel>() {
                            @Override
                            public void onSuccess(RemoveChildResponseModel dataWrapper) {
                                // Any gender other than "male" (case-insensitive), including an
                                // empty one, gets "her".
                                if (mChild.getChild().get(0).getGender().equalsIgnoreCase("male")) {
                                    gender = "his";
                                } else {
                                    gender = "her";
                                }
                                Log.e("Child Remove success", dataWrapper.toString());
                                // The adapter is given the server response before the list is
                                // rebuilt by getAllChilds below.
                                mChildAdapter.onRemove(dataWrapper);
                                isRemoveAvail = false;
                                dialog.dismiss();
                                Log.i("ID 1:", JyppzerApp.getLoggedInUser().getId());
                                Log.i("ID 2:", mChild.getChild().get(0).getAddedBy());
                                if (JyppzerApp.getLoggedInUser().getId().equalsIgnoreCase(mChild.getChild().get(0).getAddedBy())) {
                                    customDialog("Your child\u2019s Unique ID has been temporarily deactivated. If you wish to re-activate " +
                                            gender + " ID, you can do so by sending us an email from your registered email ID within the next " +
                                            "90 days, post which the Unique ID will be deleted permanently.");
                                    getAllChilds(JyppzerApp.getLoggedInUser().getId());
                                } else {
                                    customDialog("You have removed " + mChild.getChild().get(0).getFirstName() + " successfully");
                                    getAllChilds(JyppzerApp.getLoggedInUser().getId());
                                }
                            }

                            @Override
                            public void onError(APIError error) {
                                Log.e("Child Remove Failed", error.getHttpErrorMessage());
                                dialog.dismiss();
                            }
                        }));
    }

    /**
     * Shows a message with a Got It button. The popup is not cancelable, and pressing the button
     * fetches the children again, so after removeChild the list is reloaded a second time.
     */
    public void customDialog(String msg) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);

        View dialog = LayoutInflater.from(this).inflate(R.layout.got_it_dialog_layout, null);
        builder.setView(dialog);

        TextView txtMessage = dialog.findViewById(R.id.txt_message);
        txtMessage.setText(msg);

        Button btnGotIt = dialog.findViewById(R.id.btn_gotIt);

        AlertDialog popup = builder.create();
        btnGotIt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                getAllChilds(JyppzerApp.getLoggedInUser().getId());
            }
        });

        // The background is set on the created dialog's window before show(), so the layout
        // appears without the default frame.
        popup.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        popup.show();
    }

    public void alert() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);

        View dialog = LayoutInflater.from(this).inflate(R.layout.info_dialog_layout, null);
        builder.setView(dialog);

        TextView txtMessage = dialog.findViewById(R.id.txt_message);
        String text = "Your child\u2019s Unique ID has been temporarily deactivated. If you wish to re-activate" +
                " his/her ID, you can do so by sending us an email from your registered email ID within the " +
                "next 90 days, post which the Unique ID will be deleted permanently.";
        txtMessage.setText(text);

        Button btnGotIt = (Button) dialog.findViewById(R.id.btn_gotIt);

        androidx.appcompat.app.AlertDialog popup = builder.create();
        btnGotIt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popup.dismiss();
            }
        });
    }

    /**
     * Runs on every return to this screen, for example after the profile editor or child
     * registration, so the header and both lists are refreshed. registerBus here is paired with
     * unRegisterBus in onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        profile_pic = JyppzerApp.getLoggedInUser().getProfile();
        decodeBase64(profile_pic);
        updateUser(JyppzerApp.getLoggedInUser());
        mCallModel.registerBus();
    }

    @Override
    public void onPause() {
        // The progress dialog is dismissed while the screen is paused, so it does not stay up over
        // other screens.
        super.onPause();
        if (dialog != null) {
            dialog.dismiss();
        }
        mCallModel.unRegisterBus();
    }

    /**
     * Removal always goes through a confirmation popup first, never straight to the server.
     */
    @Override
    public void onRemove(AllChildResponseModel.UserChild mChild) {
        inflateDeletePopUp(mChild);
    }

    /**
     * Stores the picked child as the current child in JSON, shows the caregivers of that child,
     * sets the remove-guardian icon by who added the child, then fetches the children again and
     * opens TestActivity.
     */
    @Override
    public void onChildSelected(AllChildResponseModel.UserChild.Child mChild) {
        JyppzerApp.saveCurrentChild(JyppzerApp.getGsonWithExpose().toJson(mChild));
        List<Caregiver.Caregivers> mCaregiversList = new ArrayList<>();

        Log.i("selected Child :", String.valueOf(mChild));

        setRelation(String.valueOf(mChild.getRelationId()));

        mBinding.txtPrimaryCaregiver.setVisibility(View.VISIBLE);
        mBinding.imgPrimaryCaregiver.setVisibility(View.VISIBLE);
        mBinding.recyclerViewGuardianProfileSettingsFragment.setVisibility(View.VISIBLE);
        // The loop condition guards against a null caregiver list. Each pass assigns the whole
        // list, so the result is the child's caregiver list when it is non-empty and an empty list
        // otherwise.
        for (int i = 0; mChild.getCaregiver() != null && i < mChild.getCaregiver().size(); i++) {
            Log.v("Size :", String.valueOf(mChild.getCaregiver().size()));
            if (mChild.getCaregiver() == null) {
                Log.i("Null Cargiver", String.valueOf(mChild.getCaregiver()));
            } else {
                mCaregiversList = mChild.getCaregiver();
                Log.i("Caregiver", String.valueOf(mCaregiversList));
                if (!mChild.getCaregiver().get(0).getId().equalsIgnoreCase(JyppzerApp.getLoggedInUser().getId())) {
                    mBinding.txtPrimaryCaregiver.setVisibility(View.VISIBLE);
                    mBinding.imgPrimaryCaregiver.setVisibility(View.VISIBLE);
                }
            }
        }
        mCaregiverAdapter = new CaregiverListRecyclerAdapter(this, mCaregiversList, this);
        mBinding.recyclerViewGuardianProfileSettingsFragment.setAdapter(mCaregiverAdapter);

        // A child flagged as deleted (isDeleted == 1) is still selected, but the user also sees
        // the deactivation notice.
        if (mChild.getIsDeleted() == 1) {
            customDialog("This Unique Id has been deactivated.Kindly get in touch with " +
                    "the primary caregiver or re-register the child");
        }

        // The icon differs by whether the logged-in user added this child, ignoring case, but the
        // view stays clickable in both branches.
        if (mChild.getAddedBy().equalsIgnoreCase(JyppzerApp.getLoggedInUser().getId())) {
            mBinding.imgRemoveGuardianProfileSettingsFragment.setImageDrawable(getDrawable(R.drawable.ic_remove_gaurdian));
            mBinding.imgRemoveGuardianProfileSettingsFragment.setClickable(true);
        } else {
            mBinding.imgRemoveGuardianProfileSettingsFragment.setImageDrawable(getDrawable(R.drawable.ic_remove_gaurdian_unselected));
            mBinding.imgRemoveGuardianProfileSettingsFragment.setClickable(true);
            mBinding.imgRemoveGuardianProfileSettingsFragment.setSelected(true);
        }

        mBinding.txtGuardian.setText("Gaurdian");

        if (mCaregiverAdapter != null) {
            // The new adapter is then updated again from the child's raw caregiver list, which may
            // be null.
            mCaregiverAdapter.updateCaregivers(mChild.getCaregiver());
        }
        getAllChilds(JyppzerApp.getLoggedInUser().getId());
        Intent intent = new Intent(this, TestActivity.class);
        startActivity(intent);
    }

    /**
     * The adapter position is passed on to the confirmation popup, and from there to
     * deleteCaregiver.
     */
    @Override
    public void onCaregiverRemove(Caregiver.Caregivers mCaregiver, int position) {
        inflateDeleteCaregiverPopUp(mCaregiver, position);
    }

    @Override
    public void onCaregiverSelected(Caregiver.Caregivers mCaregiver) {

    }

    /**
     * Hides the remove controls before asking. The popup can be cancelled, and only Yes calls
     * removeChild.
     */
    private void inflateDeletePopUp(AllChildResponseModel.UserChild mChild) {

        if (mChildAdapter != null) {
            mChildAdapter.showRemoveOption(false);
        }

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setCancelable(true);

        View v = LayoutInflater.from(this).inflate(R.layout.remove_child_guardian_layout, null);
        builder.setView(v);

        TextView txtMsg = v.findViewById(R.id.txt_Msg_RemoveLayout);
        TextView btnOk = v.findViewById(R.id.btn_removeOk_RemoveLayout);
        TextView btnCancel = v.findViewById(R.id.btn_removeCancel_RemoveLayout);

        txtMsg.setText("Are you sure you like to delete " + mChild.getChild().get(0).getFirstName() + "'s account?");

        androidx.appcompat.app.AlertDialog alertDialog = builder.create();
        btnOk.setText("Yes");
        btnCancel.setText("No");

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                ProfileSettingsActivity.this.removeChild(mChild);
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                mChildAdapter.showRemoveOption(false);
            }
        });

        // The transparent background is set before show() on the created dialog's window.
        alertDialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        alertDialog.show();
    }

    /**
     * Confirmation for removing a caregiver from the stored current child. Only OK calls
     * deleteCaregiver.
     */
    private void inflateDeleteCaregiverPopUp(Caregiver.Caregivers mCaregiver, int pos) {

        if (mCaregiverAdapter != null) {
            mCaregiverAdapter.showRemoveOption(false);
        }

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setCancelable(true);

        View v = LayoutInflater.from(this).inflate(R.layout.remove_child_guardian_layout, null);
        builder.setView(v);

        TextView txtMsg = v.findViewById(R.id.txt_Msg_RemoveLayout);
        TextView btnOk = v.findViewById(R.id.btn_removeOk_RemoveLayout);
        TextView btnCancel = v.findViewById(R.id.btn_removeCancel_RemoveLayout);

        txtMsg.setText("Are you sure want to delete " + mCaregiver.getName() + "?");

        androidx.appcompat.app.AlertDialog alertDialog = builder.create();

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                ProfileSettingsActivity.this.deleteCaregiver(JyppzerApp.getCurrentChild().getId(),
                        mCaregiver.getId(), pos);
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                mCaregiverAdapter.showRemoveOption(false);
            }
        });

        alertDialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);

        alertDialog.show();
    }

    /**
     * Removes the caregiver from the given child on the server. On success it tells the adapter,
     * resets remove mode, shows a toast and reloads the lists. On error it only hides the progress
     * dialog.
     */
    private void deleteCaregiver(String childId, String caregiverId, int pos) {
        dialog.show();
        mCallModel.mRemoveCaregiver(childId, caregiverId, JyppzerApp.getmToken())
                .observe(this,
                        new ApiObserver<>(new ApiObserver.ChangeListener<RemoveCaregiverResponseModel>() {
                            @Override
                            public void onSuccess(RemoveCaregiverResponseModel dataWrapper) {
                                Log.e("Caregiver Remove", dataWrapper.toString());
                                dialog.dismiss();
                                mCaregiverAdapter.onRemove(dataWrapper);
                                isCaregiverRemoveAvail = false;
                                customToast("Caregiver Deleted");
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
     * Uploads the file for the given id. On success the toast includes the response's text form.
     */
    private void uploadImage(String id, File file) {

        dialog.show();
        mCallModel.mUploadGuardianImage(id, file, JyppzerApp.getmToken())
                .observe(this, new ApiObserver<>(new ApiObserver.ChangeListener<UploadProfileImageResponseModel>() {
                    @Override
                    public void onSuccess(UploadProfileImageResponseModel dataWrapper) {
                        Log.e("Upload Success", dataWrapper.toString());
                        Toast.makeText(ProfileSettingsActivity.this, "Image Upload Success" + dataWrapper.toString(), Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    }

                    @Override
                    public void onError(APIError error) {
                        Log.e("Upload failed", error.getHttpErrorMessage());
                        dialog.dismiss();
                    }
                }));
    }

    /**
     * Opens the picker only when both storage permissions are already granted. Otherwise it shows
     * the explanation dialog first. Request code 200 is the one onActivityResult checks for.
     */
    public void selectImageFromGallery() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, 200);
        } else {
            checkPermissionDialog();
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 200 is handled. Other codes and cancelled
        // picks change nothing.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            if (data != null) {
                Uri selectedImage = data.getData();
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                Bitmap bmp = null;
                if (cursor != null) {
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    String picturePath = cursor.moveToFirst() && columnIndex >= 0 ? cursor.getString(columnIndex) : null;
                    cursor.close();
                }
                // The picked image is decoded from its URI, encoded as Base64 PNG text and stored
                // as the profile picture. If opening the URI throws IOException, bmp stays null
                // and both image views below are cleared.
                try {
                    bmp = getBitmapFromUri(selectedImage);
                    String base = encodeTobase64(bmp);
                    JyppzerApp.saveUserProfilePic(base);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                mBinding.imgUserProfile.setImageBitmap(bmp);
                mBinding.imgPrimaryCaregiver.setImageBitmap(bmp);
            }
        }
    }

    /**
     * Opens the content read-only and decodes it at full size. BitmapFactory returns null when the
     * bytes are not a decodable image.
     */
    private Bitmap getBitmapFromUri(Uri uri) throws IOException {
        ParcelFileDescriptor parcelFileDescriptor =
                getContentResolver().openFileDescriptor(uri, "r");
        FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
        Bitmap image = BitmapFactory.decodeFileDescriptor(fileDescriptor);
        parcelFileDescriptor.close();
        return image;
    }


    /**
     * PNG is lossless, so the quality value 100 has no effect. Base64.DEFAULT wraps the output
     * with line breaks, and decodeBase64 with flag 0 accepts them.
     */
    public static String encodeTobase64(Bitmap image)
    {
        Bitmap immage = image;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        immage.compress(Bitmap.CompressFormat.PNG, 100, baos);

        byte[] b = baos.toByteArray();
        String imageEncoded = Base64.encodeToString(b,Base64.DEFAULT);

        Log.d("Image Log:",imageEncoded);
        return imageEncoded;
    }

    /**
     * Flag 0 is Base64.DEFAULT. Text that is not valid Base64 throws and is caught, giving null.
     * Valid Base64 that is not an image makes decodeByteArray return null.
     */
    public static Bitmap decodeBase64(String input)
    {
        try {
            byte[] decodedByte = Base64.decode(input, 0);
            return BitmapFactory.decodeByteArray(decodedByte, 0, decodedByte.length);
        }

        catch (Exception e)
        {
            Log.e("Catched Exception","IN PROFILE");
            return null;

        }
    }

    /**
     * Explains the storage permission before asking for it. Allow requests both permissions with
     * request code 1001, and Deny only closes the popup.
     */
    public void checkPermissionDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);

        View dialog = LayoutInflater.from(this).inflate(R.layout.permission_layout, null);
        builder.setView(dialog);

        RelativeLayout rlAllow = dialog.findViewById(R.id.rl_allow);
        RelativeLayout rlDeny = dialog.findViewById(R.id.rl_deny);

        AlertDialog popup = builder.create();

        rlAllow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                String[] perm = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                ActivityCompat.requestPermissions(ProfileSettingsActivity.this, perm, 1001);
            }
        });

        rlDeny.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        popup.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        popup.show();
    }


    /**
     * Picasso loads from URIs, so the bitmap is first written as a JPEG into a new temp file in
     * the cache directory. That file is then loaded into both profile image views. Each call
     * creates another temp file.
     */
    private void loadBitmapByPicasso(Context pContext, Bitmap pBitmap, ImageView pImageView) {
        try {
            Uri uri = Uri.fromFile(File.createTempFile("temp_file_name", ".jpg", pContext.getCacheDir()));
            OutputStream outputStream = pContext.getContentResolver().openOutputStream(uri);
            pBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.close();
            Picasso.get().load(uri).into(mBinding.imgPrimaryCaregiver);
            Picasso.get().load(uri).into(mBinding.imgUserProfile);

        } catch (Exception e) {
            Log.e("LoadBitmapByPicasso",e.getMessage());
        }
    }

    /**
     * Blocking network read. Android throws NetworkOnMainThreadException if this runs on the main
     * thread. It returns null when the connection fails or the stream cannot be decoded.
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

    /**
     * Shows a short toast using the custom info_message_layout instead of the default toast view.
     */
    public void customToast(String message) {

        Toast toast = new Toast(this);

        View view = LayoutInflater.from(this).inflate(R.layout.info_message_layout, null, false);

        TextView txtMessage = (TextView) view.findViewById(R.id.txt_message);
        txtMessage.setText(message);

        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Must run after the content view is set, because it looks up the offer rows by id and routes
     * their taps to onClick.
     */
    private void initView()
    {
        layOffer = findViewById(R.id.layOffer);
        layInvitefriends = findViewById(R.id.LayInvitefriends);
        layCreditAndCoupons = findViewById(R.id.LayCreditAndCoupons);
        layManageSubscription = findViewById(R.id.LayManageSubscription);
        LayTransactionHistory = findViewById(R.id.LayTransactionHistory);
        LaySubscriptionHistory = findViewById(R.id.LaySubscriptionHistory);

        layInvitefriends.setOnClickListener(this);
        layCreditAndCoupons.setOnClickListener(this);
        layManageSubscription.setOnClickListener(this);
        LaySubscriptionHistory.setOnClickListener(this);
        LayTransactionHistory.setOnClickListener(this);
    }

    //For share app
    private void shareAppLink() {

        // Needs a stored current child, whose first name goes into the message.
        String msg = "Hey there! Me and " +JyppzerApp.getCurrentChild().getFirstName()+" are thoroughly\u00A0enjoying and bonding by playing Jyppzer activities and games. I recommend you check out the app too.\u00A0Download now.";

        String url="https://play.google.com/store/apps/details?id="+getPackageName();

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // The text starts with a newline, and the store URL follows the message directly with no
        // separator. No chooser is wrapped around the intent.
        sendIntent.putExtra(Intent.EXTRA_TEXT,"\n" + msg + url );
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

    /**
     * Maps relation codes to labels: "0" Father, "1" Mother, "2" GrandMother, "3" Gaurdian and "4"
     * GrandFather. Any other value leaves the label as it was. Example: a null relation id reaches
     * here as "null" through String.valueOf and changes nothing.
     */
    public void setRelation(String relationshipWithChild)
    {
        if (relationshipWithChild.equalsIgnoreCase("0")) {
            mBinding.tvGaurdian.setText("Father");
        } else if (relationshipWithChild.equalsIgnoreCase("1")) {
            mBinding.tvGaurdian.setText("Mother");
        } else if (relationshipWithChild.equalsIgnoreCase("4")) {
            mBinding.tvGaurdian.setText("GrandFather");
        } else if (relationshipWithChild.equalsIgnoreCase("2")) {
            mBinding.tvGaurdian.setText("GrandMother");
        } else if (relationshipWithChild.equalsIgnoreCase("3")) {
            mBinding.tvGaurdian.setText("Gaurdian");
        }
    }

}
