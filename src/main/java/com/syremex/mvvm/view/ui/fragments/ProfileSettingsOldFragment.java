/*
 * Shows the signed-in user's profile screen inside the dashboard: name, email, number and photo, a
 * horizontal list of the user's children and, for the selected child, a horizontal list of
 * caregivers. Requests go through the view model's LiveData calls (children, password change,
 * child and caregiver removal, image upload). Each is observed through an ApiObserver that routes
 * to a success or error handler, and a shared progress dialog is shown around them and closed in
 * those handlers. The photo is kept in app storage as a Base64 PNG string: a gallery pick encodes
 * and saves it, and resume, swipe-to-refresh and visibility changes decode it and push it through
 * a cache file into two image views. The two adapters call back through the listener methods to
 * select or remove entries, and successful removals refetch the child list.
 */
package com.syremex.mvvm.view.ui.fragments;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.syremex.databinding.FragmentProfileSettingsBinding;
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
import com.syremex.mvvm.viewModel.ProfileSettingsFragmentModel;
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
 * Fragment that is both the click listener for its own buttons and the UserProfileListener the
 * child and caregiver adapters call, so adapter events arrive in onChildSelected, onRemove and
 * onCaregiverRemove here.
 */
public class ProfileSettingsOldFragment extends BaseFragment implements View.OnClickListener, UserProfileListener {
    /**
     * Binding for fragment_profile_settings; null until onCreateView runs, which is why
     * setUserVisibleHint checks it before touching views.
     */
    private FragmentProfileSettingsBinding mBinding;
    private ImageView imgAddChild;
    private ImageView imgRemoveChild;
    private RecyclerView recycleView;
    /**
     * Host cast in onCreate; used for toasts, the connectivity check, the selected-child position
     * and the host's own child refresh.
     */
    private DashboardActivity activity;
    private View v;
    private ImageView btnChangePassword;
    /**
     * Shared non-cancelable progress dialog built in onCreateView; request methods show it and
     * their handlers close it, and onPause dismisses it when the screen is left.
     */
    private Dialog dialog;
    private ChildListRecycleAdapter mChildAdapter;
    /**
     * Remove-mode state for the child list; flipped by the remove-child button and set back to
     * false after a successful removal.
     */
    private boolean isRemoveAvail;
    private ImageView imgUser;
    private static SharedPreferences sharedPreferences;
    private static SharedPreferences.Editor sharedPreferencesEditor;
    private ImageView img_plus;
    private RelativeLayout llUploadPhoto;
    /**
     * Pronoun placed in the deactivation message, set from the removed child's gender just before
     * the message is built.
     */
    private String gender = "";
    private ProfileSettingsFragmentModel mCallModel;
    /**
     * elapsedRealtime of the last accepted click, in milliseconds, used by the 200 ms debounce in
     * onClick.
     */
    private long mLastClickTime;
    private CaregiverListRecyclerAdapter mCaregiverAdapter;
    /**
     * Remove-mode state for the caregiver list; flipped by the remove-guardian button and set back
     * to false after a caregiver is deleted.
     */
    private boolean isCaregiverRemoveAvail;
    private String mProfileImage = "";
    private ImageView img_userProfile;
    private TextView btnClose;
    private View pinValidationView;
    private RecyclerView recycleViewGuardian;
    private ConstraintLayout rightConstraintGuardian;
    private SwipeRefreshLayout swiperefreshLayout;
    private ConstraintLayout rootView;
    /**
     * Base64 PNG of the user's photo as read from app storage; the code treats the text "null", in
     * any letter case, as no stored photo.
     */
    String profile_pic = "";


    /**
     * Casts the host to DashboardActivity, so attaching this fragment to any other activity throws
     * ClassCastException, then hands this fragment to the host's changeViewsAccordingFragment.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (DashboardActivity) getViewActivity();
        activity.changeViewsAccordingFragment(this);
        profile_pic = JyppzerApp.getUserProfilePic();
    }

    /**
     * Builds the view model and binding, paints the stored photo when the update flag is set,
     * wires refresh, clicks and the two horizontal lists, then starts the child fetch. The view
     * model is scoped to this fragment through ViewModelProviders, so the same instance is
     * returned across configuration changes.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mCallModel = ViewModelProviders.of(this).get(ProfileSettingsFragmentModel.class);
        mBinding = DataBindingUtil.inflate(getViewActivity().getLayoutInflater(),R.layout.fragment_profile_settings, container, false);
        // With getUpdatePic() true the photo is repainted at once; the refresh spinner is switched
        // on and off around it within this same call.
        boolean isUpdate = JyppzerApp.getUpdatePic();
        if(isUpdate){
            mBinding.swiperefreshLayout.setRefreshing(true);
            profile_pic= JyppzerApp.getUserProfilePic();
            profile_pic = JyppzerApp.getUserProfilePic();

            // A stored "null" means no photo, so a placeholder is shown; both branches set the
            // same drawable.
            if("null".equalsIgnoreCase(profile_pic)){
                if(JyppzerApp.getLoggedInUser().getName().equalsIgnoreCase("male")){
                    mBinding.imgPrimaryCaregiver.setImageDrawable(getContext().getDrawable(R.drawable.ic_placeholder));
                }else{
                    mBinding.imgPrimaryCaregiver.setImageDrawable(getContext().getDrawable(R.drawable.ic_placeholder));
                }
            }else{
                // decodeBase64 yields null for input it cannot decode, and loadBitmapByPicasso
                // wraps its work in a catch for any Exception.
                Bitmap bitmap = decodeBase64(profile_pic);
                loadBitmapByPicasso(getViewActivity(),bitmap,mBinding.imgPrimaryCaregiver);

            }
            mBinding.swiperefreshLayout.setRefreshing(false);
        }
        // Swipe-to-refresh repeats the same read-and-paint of the stored photo and always stops
        // the spinner at the end; it does not refetch children.
        mBinding.swiperefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                profile_pic = JyppzerApp.getUserProfilePic();
                if("null".equalsIgnoreCase(profile_pic)){
                    if(JyppzerApp.getLoggedInUser().getName().equalsIgnoreCase("male")){
                        mBinding.imgPrimaryCaregiver.setImageDrawable(getContext().getDrawable(R.drawable.ic_placeholder));
                    }else{
                        mBinding.imgPrimaryCaregiver.setImageDrawable(getContext().getDrawable(R.drawable.ic_placeholder));
                    }
                }else{
                    Bitmap bitmap = decodeBase64(profile_pic);
                    loadBitmapByPicasso(getViewActivity(),bitmap,mBinding.imgPrimaryCaregiver);
                }
                mBinding.swiperefreshLayout.setRefreshing(false);
            }
        });



        // Not cancelable, so back cannot close it while a request runs; the transparent decor
        // background leaves only the progress layout visible.
        dialog = new Dialog(getViewActivity());
        dialog.setContentView(R.layout.progress_bar_layout);
        dialog.setCancelable(false);
        dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        // Each list gets its own horizontal manager because one LayoutManager instance cannot be
        // attached to two RecyclerViews.
        LinearLayoutManager manager = new LinearLayoutManager(getViewActivity(), LinearLayoutManager.HORIZONTAL, false);
        mBinding.recyclerViewProfileSettingsFragment.setLayoutManager(manager);
        LinearLayoutManager mManager = new LinearLayoutManager(getViewActivity(), LinearLayoutManager.HORIZONTAL, false);
        mBinding.recyclerViewGuardianProfileSettingsFragment.setLayoutManager(mManager);

        // Every clickable view routes to onClick, which switches on the view id.
        mBinding.btnChangePasswordProfileSettingsFragment.setOnClickListener(this);
        mBinding.llAddPhotoProfileSettingsFragment.setOnClickListener(this);
        mBinding.imgAddChildProfileSettingsFragment.setOnClickListener(this);
        mBinding.imgRemoveChildProfileSettingsFragment.setOnClickListener(this);
        mBinding.btnSignOutProfileSettingsFragment.setOnClickListener(this);
        mBinding.imgRemoveGuardianProfileSettingsFragment.setOnClickListener(this);
        mBinding.imgPlus.setOnClickListener(this);
        mBinding.rightConstraintGuardian.setOnClickListener(this);
        // First child fetch; onViewCreated triggers another one through updateUser, so two
        // responses can arrive and each rebuilds the child adapter.
        getAllChilds(JyppzerApp.getLoggedInUser().getId());

        // getProfile() must not be null here because setUserProfile calls isEmpty() on it;
        // updateUser checks for null before using the same value.
        setUserProfile(JyppzerApp.getLoggedInUser().getProfile());
        Log.v("User name :",JyppzerApp.getLoggedInUser().getName());
        mBinding.txtPrimaryCaregiver.setText(JyppzerApp.getLoggedInUser().getName());

        return mBinding.getRoot();
    }

    /**
     * Runs after onCreateView returns the view, so the binding exists when updateUser fills the
     * text fields and shows the progress dialog.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updateUser(JyppzerApp.getLoggedInUser());
        profile_pic = JyppzerApp.getUserProfilePic();


    }

    /**
     * Loads the server copy of the profile image, hides the call icon for registration types 1 and
     * 2 (the same types that onClick refuses a password change), fills the text fields and
     * refetches the children. The progress dialog shown first is closed by onAllChildGet or
     * onAllChildGetFailure.
     */
    public void updateUser(User mUser) {
        dialog.show();

        if(JyppzerApp.getLoggedInUser().getProfile()!= null&&!(JyppzerApp.getLoggedInUser().getProfile()).equalsIgnoreCase("")) {
            // Picasso cancels an earlier pending request for the same ImageView, so this
            // "activities/" load replaces the "profile/" load started from onCreateView, and the
            // cache-file load from onResume later replaces this one.
            Picasso.get().load(ServerAddress.api() + "activities/" + JyppzerApp.getLoggedInUser().getProfile()).placeholder(R.drawable.ic_placeholder).into(mBinding.imgUserProfile);
        }
        if ((mUser.getRegType() == 1) || (mUser.getRegType() == 2)) {
            mBinding.imgCall.setVisibility(View.GONE);
        } else {
            mBinding.imgCall.setVisibility(View.VISIBLE);
        }
        mBinding.txtNameProfileSettingsFragment.setText(mUser.getName());
        mBinding.txtEmailProfileSettingsFragment.setText(mUser.getEmail());
        mBinding.txtNumberProfileSettingsFragment.setText(String.valueOf(mUser.getMobile()));
        getAllChilds(mUser.getId());

    }
    /**
     * Loads the image from the server's "profile/" path; both callbacks are empty, so a failed
     * load leaves the view as it was.
     */
    private void setUserProfile(String mProfileImage) {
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

    @Nullable
    @Override
    public Activity getViewActivity() {
        return super.getViewActivity();
    }

    /**
     * Debounces taps, then dispatches on the clicked view id; ids without a case only update the
     * debounce time.
     */
    @Override
    public void onClick(View v) {

        // Example: taps at 1000 and 1150 ms give a gap of 150, so the second returns early and the
        // stored time stays 1000; a third tap at 1250 is accepted.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 200) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        switch (v.getId()) {
            case R.id.btn_changePassword_ProfileSettingsFragment:
                // Registration types 1 and 2 get a toast instead of the dialog; the toast text
                // names them as third-party logins.
                if ((JyppzerApp.getLoggedInUser().getRegType() == 1) || (JyppzerApp.getLoggedInUser().getRegType() == 2)) {
                    activity.customToast("Password cannot be changed for Facebook and Google Login.");
                } else {
                    openChangePassword();
                }

                break;

            case R.id.img_addChild_ProfileSettingsFragment:
                // Child registration opens as a separate activity on top of the dashboard.
                Intent i = new Intent(getActivity(), ChildRegistrationActivity.class);
                startActivity(i);
                break;

            case R.id.img_removeChild_ProfileSettingsFragment:
                // Remove mode toggles only after the first child response has built the adapter;
                // before that the tap does nothing.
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
                // Same toggle for caregivers; this adapter exists only after onChildSelected has
                // run at least once.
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


            // The photo area and the plus icon both start the same gallery pick.
            case R.id.ll_addPhoto_ProfileSettingsFragment:
                selectImageFromGallery();
                break;

            case R.id.img_plus:
                selectImageFromGallery();
                break;

            case R.id.btn_signOut_ProfileSettingsFragment:
                signOutPopup();
                break;
        }
    }

    /**
     * Requests all children for the user id with the stored token and observes the returned
     * LiveData with this fragment as lifecycle owner, so callbacks stop once the fragment is
     * destroyed. Each call registers a new observer, and results go to onAllChildGet or
     * onAllChildGetFailure.
     */
    public void getAllChilds(String mId) {
        mCallModel.mGetAllChilds(mId,JyppzerApp.getmToken()).observe(this, new ApiObserver<>(new ApiObserver.ChangeListener<AllChildResponseModel>() {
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
     * Wraps each user-child entry that has at least one child into a selection model, marks as
     * selected the one whose first child matches the current child's id, then installs a fresh
     * adapter and closes the progress dialog. Only element 0 of each entry's child list is
     * examined, and getCurrentChild() must be non-null once any entry has a child.
     */
    public void onAllChildGet(AllChildResponseModel mRes) {

        AllChildSelectedStateModel mModel;
        ArrayList<AllChildSelectedStateModel> mList = new ArrayList<>();
        ArrayList<AllChildResponseModel.UserChild.Child> mCargiverlist = new ArrayList<>();
        // Example: entries [A with no child, B with child id 7, C with child id 9] and current
        // child 9 give [B unselected, C selected], and the caregiver heading names C's first name.
        for(int i=0;i<mRes.getUserChild().size();i++) {
            if (mRes.getUserChild().get(i).getChild().isEmpty()) {
                Log.i("Null child", String.valueOf(mRes.getUserChild().get(i)));
            } else {
                AllChildResponseModel.UserChild mChild = mRes.getUserChild().get(i);
                Log.i("AllChildResponseModel", String.valueOf(mChild));
                if (mChild.getChild().get(0).getId().equalsIgnoreCase(JyppzerApp.getCurrentChild().getId())) {
                    mModel = new AllChildSelectedStateModel(true, mChild);
                    mList.add(mModel);
                    mModel.setmSelected(true);
                    mBinding.txtGuardian.setText("Registered Caregivers for " + mChild.getChild().get(0).getFirstName());
                } else {
                    mModel = new AllChildSelectedStateModel(false, mChild);
                    mList.add(mModel);
                    mModel.setmSelected(false);

                }
                Log.i("mCaregiversList", String.valueOf(mChild.getChild().get(0).getCaregiver()));
            }
        }
        // A new adapter is built on every response, with this fragment as its listener for
        // selection and removal.
        mChildAdapter = new ChildListRecycleAdapter(getViewActivity(), mList, ProfileSettingsOldFragment.this);
        mBinding.recyclerViewProfileSettingsFragment.setAdapter(mChildAdapter);
        // Scrolls to the host's selected-child position minus one, e.g. a stored position of 3
        // scrolls to index 2.
        mBinding.recyclerViewProfileSettingsFragment.scrollToPosition(activity.getSelectedChildPosition() - 1);
        dialog.dismiss();


    }

    /**
     * Logs and closes the spinner; the child list keeps whatever adapter it already had.
     */
    public void onAllChildGetFailure(APIError error) {
        Log.e("All Child's Failure", error.toString());
        dialog.dismiss();
    }

    /**
     * Non-cancelable sign-out confirmation. Yes clears six stored keys (user, current child, enter
     * and exit times, notification flag, token), opens the login screen and calls finishAffinity,
     * which finishes this activity and those below it with the same affinity, so back cannot
     * return to the dashboard.
     */
    public void signOutPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getViewActivity());
        builder.setCancelable(false);
        // This local view is named dialog and hides the progress-dialog field inside this method.
        View dialog = LayoutInflater.from(getViewActivity()).inflate(R.layout.signout_popup_layout, null);
        builder.setView(dialog);

        TextView view = dialog.findViewById(R.id.txt_message);
        TextView btnOk = dialog.findViewById(R.id.btn_Yes_SignOutLayout);
        TextView btnCancel = dialog.findViewById(R.id.btn_No_SignOutlayout);

        final AlertDialog popup = builder.create();

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JyppzerApp.removeValue(getActivity(), "login_user");
                JyppzerApp.removeValue(getActivity(), "current_child");
                JyppzerApp.removeValue(getActivity(), "enter_time");
                JyppzerApp.removeValue(getActivity(), "exit_time");
                JyppzerApp.removeValue(getActivity(), "is_notification_executed");
                JyppzerApp.removeValue(getActivity(), "token");
                Intent signOutIntent = new Intent(getViewActivity(), LoginSignActivity.class);
                startActivity(signOutIntent);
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
        popup.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Builds the change-password popup. Its local AlertDialog is also named dialog and hides the
     * progress-dialog field here, so the dismiss calls in this method close the popup, while
     * changePassword, a separate method, uses the field.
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
                // The popup closes before validation, so on an empty field or a mismatch the user
                // sees only a toast and must reopen it to try again.
                dialog.dismiss();
                // All three fields must be non-empty after trimming; then new and confirm must
                // match exactly, e.g. "abc " and "abc" match after trim but "abc" and "Abc" do
                // not.
                if ((!TextUtils.isEmpty(edtNewPass.getText().toString().trim()))

                        && (!TextUtils.isEmpty(edtConfirmPass.getText().toString().trim()))

                        && (!TextUtils.isEmpty(edtOldPass.getText().toString().trim()))) {
                    if (!TextUtils.equals(edtNewPass.getText().toString().trim(), edtConfirmPass.getText().toString().trim())) {
                        activity.customToast("Password mismatch");
                    } else {
                        // The confirm value is sent as the new password; after the equality check
                        // it holds the same text as the new-password field.
                        changePassword(JyppzerApp.getLoggedInUser().getId(), edtConfirmPass.getText().toString().trim(), edtOldPass.getText().toString().trim());
                    }
                } else {
                    activity.customToast("Fields are mandatory");
                }
            }
        });

        dialog.show();
        dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Sends id, new and old password with the token; both outcomes close the spinner and show a
     * toast, the error toast carrying the server's HTTP error message.
     */
    private void changePassword(String id, String newPass, String oldPass) {
        dialog.show();
        mCallModel.mChangePassword(id, newPass, oldPass,JyppzerApp.getmToken()).observe(this, new ApiObserver<>(new ApiObserver.ChangeListener<ChangePasswordResponseModel>() {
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
     * Removes the entry's first child for the signed-in user. On success it picks the pronoun,
     * lets the adapter drop the entry, leaves remove mode and shows one of two messages: the user
     * who added the child gets the deactivation notice, anyone else a plain removal notice. Both
     * branches refetch the children.
     */
    private void removeChild(AllChildResponseModel.UserChild mChild) {
        dialog.show();
        mCallModel.mRemoveChild(mChild.getChild().get(0).getId(),JyppzerApp.getLoggedInUser().getId(), JyppzerApp.getmToken()).observe(this, new ApiObserver<>(new ApiObserver.ChangeListener<RemoveChildResponseModel>() {
            @Override
            public void onSuccess(RemoveChildResponseModel dataWrapper) {
                // Any gender other than "male" in any letter case, including an unknown value,
                // yields "her".
                if(mChild.getChild().get(0).getGender().equalsIgnoreCase("male")){
                    gender = "his";
                }else{
                    gender = "her";
                }
                Log.e("Child Remove success", dataWrapper.toString());
                mChildAdapter.onRemove(dataWrapper);
                isRemoveAvail = false;
                dialog.dismiss();
                Log.i("ID 1:",JyppzerApp.getLoggedInUser().getId());
                Log.i("ID 2:",mChild.getChild().get(0).getAddedBy());

                if(JyppzerApp.getLoggedInUser().getId().equalsIgnoreCase(mChild.getChild().get(0).getAddedBy())){
                    customDialog("Your child’s Unique ID has been temporarily deactivated. If you wish to re-activate " + gender + " ID, you can do so by sending us an email from your registered email ID within the next 90 days, post which the Unique ID will be deleted permanently.");
                    // customDialog refetches once more when Got it is tapped, so one removal leads
                    // to two child fetches.
                    getAllChilds(JyppzerApp.getLoggedInUser().getId());
                }else{
                    customDialog("You have removed " + mChild.getChild().get(0).getFirstName() + " successfully");
                    getAllChilds(JyppzerApp.getLoggedInUser().getId());
                }
            }

            @Override
            public void onError(APIError error) {
                Log.e("Child Remove Failed", error.getHttpErrorMessage());
                // On failure only the spinner is closed; isRemoveAvail keeps its value.
                dialog.dismiss();
            }
        }));
    }

    /**
     * Shows a non-cancelable info popup with msg; its only exit is Got it, which also refetches
     * the child list. The transparent background is set before show().
     */
    public void customDialog(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getViewActivity());
        builder.setCancelable(false);
        View dialog = LayoutInflater.from(getViewActivity()).inflate(R.layout.info_dialog_layout, null);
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
        popup.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
       popup.show();
    }
    /**
     * Builds an info popup with a fixed deactivation message whose Got it button hides it.
     */
    public void alert(){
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
                popup.hide();

            }
        });
    }

    /**
     * Repaints both photo views from the stored Base64 string on every resume, then registers the
     * view model's bus; onPause unregisters it, keeping the two calls paired. When decoding gives
     * no bitmap, loadBitmapByPicasso's catch handles the failure.
     */
    @Override
    public void onResume() {
        super.onResume();
        profile_pic = JyppzerApp.getUserProfilePic();
        Bitmap bitmap = decodeBase64(profile_pic);
        loadBitmapByPicasso(getViewActivity(),bitmap,mBinding.imgPrimaryCaregiver);
        mCallModel.registerBus();
    }

    /**
     * Closes the progress dialog so it does not stay up after the screen is left, then unregisters
     * the bus registered in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (dialog != null)
            dialog.dismiss();
        mCallModel.unRegisterBus();
    }

    /**
     * Called from the child adapter; a confirmation popup comes before any request.
     */
    @Override
    public void onRemove(AllChildResponseModel.UserChild mChild) {
        inflateDeletePopUp(mChild);
    }

    /**
     * Saves the chosen child as the current child (JSON from getGsonWithExpose()), rebuilds the
     * caregiver list, and enables caregiver removal only when the signed-in user added this child.
     * If the first caregiver is the signed-in user, the primary-caregiver name and image are
     * hidden. Ends by asking the host to refetch its own child list.
     */
    @Override
    public void onChildSelected(AllChildResponseModel.UserChild.Child mChild) {
        JyppzerApp.saveCurrentChild(JyppzerApp.getGsonWithExpose().toJson(mChild));
        List<Caregiver.Caregivers> mCaregiversList = new ArrayList<>();
        Log.i("selected Child :", String.valueOf(mChild));
        mBinding.txtPrimaryCaregiver.setVisibility(View.VISIBLE);
        mBinding.imgPrimaryCaregiver.setVisibility(View.VISIBLE);
        mBinding.recyclerViewGuardianProfileSettingsFragment.setVisibility(View.VISIBLE);
        // Every pass of this loop does the same work, so the result equals doing it once. An empty
        // caregiver list, or a null one, skips it, which leaves an empty adapter and the primary
        // caregiver row visible.
        for (int i1 = 0; mChild.getCaregiver() != null && i1 < mChild.getCaregiver().size(); i1++) {
            Log.v("Size :",String.valueOf(mChild.getCaregiver().size()));

            if (mChild.getCaregiver() == null) {
                Log.i("Null Cargiver", String.valueOf(mChild.getCaregiver()));
            } else {
                mCaregiversList = mChild.getCaregiver();
                Log.i("Caregiver", String.valueOf(mCaregiversList));
                // Only element 0 is compared, e.g. caregivers [u1, u2] with signed-in id u2 keep
                // the primary-caregiver row visible.
                if (mChild.getCaregiver().get(0).getId().equalsIgnoreCase(JyppzerApp.getLoggedInUser().getId())) {
                    mBinding.txtPrimaryCaregiver.setVisibility(View.GONE);
                    mBinding.imgPrimaryCaregiver.setVisibility(View.GONE);
                } else {
                    mBinding.txtPrimaryCaregiver.setVisibility(View.VISIBLE);
                    mBinding.imgPrimaryCaregiver.setVisibility(View.VISIBLE);
                }
            }
        }
        // A new adapter for each selection; isCaregiverRemoveAvail is not reset here, so the next
        // remove-button tap acts on its old value.
        mCaregiverAdapter = new CaregiverListRecyclerAdapter(getViewActivity(), mCaregiversList, ProfileSettingsOldFragment.this);
        mBinding.recyclerViewGuardianProfileSettingsFragment.setAdapter(mCaregiverAdapter);

        // isDeleted equal to 1 marks a deactivated ID; the notice does not stop the selection, and
        // its Got it triggers another child fetch.
        if(mChild.getIsDeleted() == 1){
            customDialog("This Unique Id has been deactivated.Kindly get in touch with the primary caregiver or re-register the child");
        }

        // Only the child's adder gets the active remove-caregiver icon and a clickable button; for
        // anyone else the button is made unclickable and unselected.
        if (mChild.getAddedBy().equalsIgnoreCase(JyppzerApp.getLoggedInUser().getId())) {
            mBinding.imgRemoveGuardianProfileSettingsFragment.setImageDrawable(getContext().getDrawable(R.drawable.ic_remove_gaurdian));
            mBinding.imgRemoveGuardianProfileSettingsFragment.setClickable(true);
        } else {
            mBinding.imgRemoveGuardianProfileSettingsFragment.setImageDrawable(getContext().getDrawable(R.drawable.ic_remove_gaurdian_unselected));
            mBinding.imgRemoveGuardianProfileSettingsFragment.setClickable(false);
            mBinding.imgRemoveGuardianProfileSettingsFragment.setSelected(false);

        }
        mBinding.txtGuardian.setText("Registered Caregivers for " + mChild.getFirstName());
        // The adapter was just built from the same list; updateCaregivers receives
        // mChild.getCaregiver() directly, which is null when the loop above was skipped for a null
        // list.
        if (mCaregiverAdapter != null)
            mCaregiverAdapter.updateCaregivers(mChild.getCaregiver());
        // Asks the host activity to refetch the signed-in user's children as well.
        activity.getAllChilds(JyppzerApp.getLoggedInUser().getId());
    }

    /**
     * Called from the caregiver adapter; the caregiver object identifies the entry, and a
     * confirmation popup comes before any request.
     */
    @Override
    public void onCaregiverRemove(Caregiver.Caregivers mCaregiver, int pos) {
        inflateDeleteCaregiverPopUp(mCaregiver);
    }

    @Override
    public void onCaregiverSelected(Caregiver.Caregivers mCaregiver) {

    }

    /**
     * Closes the child list's remove controls before asking, shows a cancelable confirmation
     * naming the first child, and calls removeChild only on OK. isRemoveAvail is not changed here:
     * removeChild resets it on success, while Cancel leaves it set.
     */
    private void inflateDeletePopUp(AllChildResponseModel.UserChild mChild) {
        if (mChildAdapter != null) {
            mChildAdapter.showRemoveOption(false);
        }
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getViewActivity());
        builder.setCancelable(true);
        View v = LayoutInflater.from(getViewActivity()).inflate(R.layout.remove_child_guardian_layout, null);
        builder.setView(v);
        TextView txtMsg, btnOk, btnCancel;
        txtMsg = v.findViewById(R.id.txt_Msg_RemoveLayout);
        btnOk = v.findViewById(R.id.btn_removeOk_RemoveLayout);
        btnCancel = v.findViewById(R.id.btn_removeCancel_RemoveLayout);
        txtMsg.setText("Are you sure want to delete " + mChild.getChild().get(0).getFirstName() + "?");
        androidx.appcompat.app.AlertDialog alertDialog = builder.create();
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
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
        alertDialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        alertDialog.show();
    }

    /**
     * Same confirmation for a caregiver, with a connectivity check on OK. The removal uses the
     * stored current child's id, so it relies on onChildSelected having saved the child whose
     * caregivers are shown.
     */
    private void inflateDeleteCaregiverPopUp(Caregiver.Caregivers mCaregiver) {
        if (mCaregiverAdapter != null) {
            mCaregiverAdapter.showRemoveOption(false);
        }
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getViewActivity());
        builder.setCancelable(true);
        View v = LayoutInflater.from(getViewActivity()).inflate(R.layout.remove_child_guardian_layout, null);
        builder.setView(v);
        TextView txtMsg, btnOk, btnCancel;
        txtMsg = v.findViewById(R.id.txt_Msg_RemoveLayout);
        btnOk = v.findViewById(R.id.btn_removeOk_RemoveLayout);
        btnCancel = v.findViewById(R.id.btn_removeCancel_RemoveLayout);
        txtMsg.setText("Are you sure want to delete " + mCaregiver.getName() + "?");
        androidx.appcompat.app.AlertDialog alertDialog = builder.create();
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                if (activity.isConnected()) {
                    deleteCaregiver(JyppzerApp.getCurrentChild().getId(), mCaregiver.getId());
                } else activity.customToast("No Internet Connection");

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
     * On success leaves caregiver remove mode, shows a toast and refetches the children. On error
     * the spinner is hidden with hide() rather than dismissed, and later show() calls reuse the
     * same dialog object.
     */
    private void deleteCaregiver(String childId, String caregiverId) {
        dialog.show();
        mCallModel.mRemoveCaregiver(childId, caregiverId,JyppzerApp.getmToken()).observe(this, new ApiObserver<>(new ApiObserver.ChangeListener<RemoveCaregiverResponseModel>() {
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
     * Sends the file for the given id with the token and shows the response text in a toast on
     * success; on failure it logs and closes the spinner.
     */
    private void uploadImage(String id, File file) {
        dialog.show();
        mCallModel.mUploadGuardianImage(id, file,JyppzerApp.getmToken()).observe(this, new ApiObserver<>(new ApiObserver.ChangeListener<UploadProfileImageResponseModel>() {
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

        if (ActivityCompat.checkSelfPermission(getViewActivity(), READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(getViewActivity(), WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) {

            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            // Request code 200 is what onActivityResult matches to recognise this pick.
            startActivityForResult(intent, 200);

        } else {
            checkPermissionDialog();
        }
    }

    /**
     * Handles only request 200 with RESULT_OK and non-null data: decodes the picked image, stores
     * it as a Base64 PNG so later repaints read it, and shows it in both photo views. This path
     * saves through saveUserProfilePic and makes no network call.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200) {
            if (resultCode == Activity.RESULT_OK) {
                if(data != null) {
                    Uri selectedImage = data.getData();
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    // The cursor is closed right after reading; the bitmap itself is read from the
                    // Uri through getBitmapFromUri.
                    Cursor cursor = getViewActivity().getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                    if (cursor != null) {
                        cursor.moveToFirst();
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        String picturePath = columnIndex >= 0 ? cursor.getString(columnIndex) : null;
                        cursor.close();
                    }
                    Bitmap bmp = null;
                    try {
                        bmp = getBitmapFromUri(selectedImage);
                        if (bmp != null) {
                            String base = encodeTobase64(bmp);
                            JyppzerApp.saveUserProfilePic(base);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Runs even when decoding failed; bmp is then null and setImageBitmap clears
                    // both views.
                    mBinding.imgUserProfile.setImageBitmap(bmp);
                    mBinding.imgPrimaryCaregiver.setImageBitmap(bmp);
                }
            }
        }
    }

    /**
     * Opens the content Uri read-only and decodes the full-size image from its file descriptor;
     * BitmapFactory returns null for data it cannot decode.
     */
    private Bitmap getBitmapFromUri(Uri uri) throws IOException {
        ParcelFileDescriptor parcelFileDescriptor = getViewActivity().getContentResolver().openFileDescriptor(uri, "r");
        FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
        Bitmap image = BitmapFactory.decodeFileDescriptor(fileDescriptor);
        parcelFileDescriptor.close();
        return image;
    }

    /**
     * Compresses to PNG, which is lossless so the quality of 100 is ignored, and Base64-encodes
     * with DEFAULT flags, which break lines every 76 characters; decodeBase64 reads that form
     * back.
     */
    public static String encodeTobase64(Bitmap image) {
        Bitmap immage = image;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        immage.compress(Bitmap.CompressFormat.PNG, 100, baos);

        String imageEncoded = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);

        Log.d("Image Log:", imageEncoded);
        return imageEncoded;
    }

    /**
     * Reverses encodeTobase64; flag 0 is Base64.DEFAULT. Malformed Base64 or null input throws and
     * returns null here, and bytes that are not an image make decodeByteArray return null, so
     * callers must expect a null bitmap.
     */
    public static Bitmap decodeBase64(String input)
    {
        try {
            byte[] decodedByte = Base64.decode(input, 0);
            return BitmapFactory.decodeByteArray(decodedByte, 0, decodedByte.length);
        }catch (Exception e){
            Log.e("Catched Exception","IN PROFILE");
            return null;
        }

    }

    public void checkPermissionDialog() {
        /**
         * This dialog will be displayed when the permissions are not granted
         */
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
                String perm[] = {READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE};
                // Requests both storage permissions with code 1001 through the activity, so the
                // result goes to the activity's onRequestPermissionsResult rather than to this
                // fragment.
                ActivityCompat.requestPermissions(getViewActivity(), perm, 1001);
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
     * Writes the bitmap as a JPEG at quality 100 to a new uniquely named temp file in the cache
     * directory, then has Picasso load that file Uri. The targets are always imgPrimaryCaregiver
     * and imgUserProfile, whatever view is passed, and a null bitmap fails at compress and lands
     * in the catch.
     */
    private void loadBitmapByPicasso(Context pContext, Bitmap pBitmap,ImageView pImageView) {
        try {
            File f = File.createTempFile("temp_file_name", ".jpg", pContext.getCacheDir());
            Uri uri = Uri.fromFile(f);
            // Save the bitmap
            OutputStream outputStream = pContext.getContentResolver().openOutputStream(uri);
            try {
                pBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            } finally {
                outputStream.close();
            }
            // Loading into these views replaces any earlier pending Picasso request on them, such
            // as the server image from updateUser.
            Picasso.get().load(uri).into(mBinding.imgPrimaryCaregiver);
            Picasso.get().load(uri).into(mBinding.imgUserProfile);
        } catch (Exception pE) {
            Log.e("LoadBitmapByPicasso", pE.getMessage());
        }
    }
    /**
     * When a pager reports the page visible, repaints the photo and then detaches and re-attaches
     * this fragment. That destroys and recreates its view, so onCreateView and onViewCreated run
     * again and refetch the children.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A pager can make the page visible before its view exists.
        if (isVisibleToUser && mBinding != null) {
            profile_pic = JyppzerApp.getUserProfilePic();
            Bitmap bitmap = decodeBase64(profile_pic);
            loadBitmapByPicasso(getViewActivity(),bitmap,mBinding.imgPrimaryCaregiver);
            mBinding.swiperefreshLayout.setRefreshing(false);
            getFragmentManager().beginTransaction().detach(this).attach(this).commit();
            Log.i("IsRefresh","Yes");
        }
    }
    /**
     * Blocking download and decode of the image at src; any IOException, including
     * MalformedURLException, returns null, and the connection is disconnected whenever it was
     * opened. Android throws NetworkOnMainThreadException if this runs on the main thread.
     */
    public static Bitmap getBitmapFromURL(String src) {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(src);
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            try {
                Bitmap myBitmap = BitmapFactory.decodeStream(input);
                return myBitmap;
            } finally {
                input.close();
            }
        } catch (IOException e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

}
