/*
 * Shows the current child's activities fetched with status 1 in a list, with a non-cancelable
 * progress dialog shown while each request runs. Tapping a list item calls onPinValidation, which
 * serializes the activity to JSON and opens a detail fragment chosen by the activity's type. A
 * separate PIN path verifies the logged-in user's PIN and then sets the activity to status 2,
 * ending in a popup that returns to the dashboard. The progress dialog, PIN dialog and view model
 * are shared fields created in onCreateView or openPinValidation, so those must run before the
 * request methods. The view model's bus is registered in onResume and unregistered in onPause.
 */
package com.syremex.mvvm.view.ui.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.syremex.JyppzerApp;
import com.syremex.R;
import com.syremex.baseframework.model.APIError;
import com.syremex.baseframework.mvp.BaseFragment;
import com.syremex.listeners.PendingApprovalsClickListener;
import com.syremex.mvvm.model.response.ActivityStatusResponseModel;
import com.syremex.mvvm.model.response.GetActivityByStatusResponseModel;
import com.syremex.mvvm.model.response.PinVerificationResponseModel;
import com.syremex.mvvm.view.ui.activities.DashboardActivity;
import com.syremex.mvvm.view.ui.adapter.PendingApprovalsAdapter;
import com.syremex.mvvm.view.ui.helper.BlurEffect;
import com.syremex.mvvm.viewModel.PendingApprovalFragmentModel;
import com.syremex.webservice.ApiObserver;

public class PendingApprovalsFragment extends BaseFragment implements PendingApprovalsClickListener {


    /**
     * Scoped to this fragment through ViewModelProviders, so it survives configuration changes and
     * serves every request below.
     */
    private PendingApprovalFragmentModel mCallModel;
    /**
     * The host is cast to DashboardActivity, so attaching this fragment to any other activity
     * throws ClassCastException.
     */
    private DashboardActivity mActivity;
    private RecyclerView recyclerView;
    private TextView txtNoPending;
    /**
     * Shared progress dialog: each request method shows it first and both of its callbacks dismiss
     * it.
     */
    private Dialog dialog;
    /**
     * Replaced on every openPinValidation call; pinVerification's success hides whichever instance
     * was created last.
     */
    private AlertDialog pinDialog;

    public PendingApprovalsFragment() {
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_pending_approvals,
                container, false);

        mCallModel = ViewModelProviders.of(this).get(PendingApprovalFragmentModel.class);
        mActivity = (DashboardActivity) getViewActivity();
        // Lets the host adjust its own views for this fragment before the list loads.
        mActivity.changeViewsAccordingFragment(this);
        recyclerView = v.findViewById(R.id.recyclerView_PendingApprovalsFragment);
        txtNoPending = v.findViewById(R.id.txt_noPending_PendingAprrovalsFragment);
        dialog = new Dialog(getViewActivity());
        // The transparent decor means only the inflated progress layout is visible, and
        // setCancelable(false) stops the back button from closing it mid-request.
        dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        dialog.setContentView(R.layout.progress_bar_layout);
        dialog.setCancelable(false);

        recyclerView.setLayoutManager(new LinearLayoutManager(getViewActivity()));
        // Loads status 1 for the current child as soon as the view exists; getCurrentChild must
        // already be set or this throws.
        mGetChecklistActivities(JyppzerApp.getCurrentChild().getId(), 1);







        return v;
    }

    public void mGetChecklistActivities(String childId, int mStatus) {

        dialog.show();

        // Observing with this fragment as lifecycle owner means the callbacks run only while the
        // fragment is started.
        mCallModel.mGetActivityByStatus(childId, mStatus, JyppzerApp.getmToken()).observe(this, new ApiObserver<>(new ApiObserver.ChangeListener<GetActivityByStatusResponseModel>() {
            @Override
            public void onSuccess(GetActivityByStatusResponseModel dataWrapper) {

                Log.e("Checklist activities", dataWrapper.toString());

                // A new adapter is built on each success, and item taps are routed back through
                // the onPinValidation method reference.
                recyclerView.setAdapter(new PendingApprovalsAdapter(getViewActivity(), dataWrapper, PendingApprovalsFragment.this::onPinValidation));
                dialog.dismiss();
                txtNoPending.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);

            }

            @Override
            public void onError(APIError error) {
                Log.e("Checklist act failed", error.getHttpErrorMessage());
                dialog.dismiss();
                // Any request failure is shown the same way as an empty result: the no-pending
                // text replaces the list.
                txtNoPending.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);

            }
        }));
    }


    /**
     * Only delegates to BaseFragment; every Activity lookup in this fragment goes through it.
     */
    @Override
    public Activity getViewActivity() {
        return super.getViewActivity();
    }

    private void openPinValidation(GetActivityByStatusResponseModel.Activity mAct) {


        // Snapshots the visible content through the drawing cache; createBitmap copies it, so the
        // cache can be turned off right after.
        View v1 = this.getViewActivity().getWindow().getDecorView().findViewById(android.R.id.content);
        v1.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(v1.getDrawingCache());
        v1.setDrawingCacheEnabled(false);
        Bitmap blurredBitmap = BlurEffect.blur(getViewActivity(), bitmap);
        new BitmapDrawable(getViewActivity().getResources(), blurredBitmap);


        AlertDialog.Builder builder = new AlertDialog.Builder(getViewActivity());


        // Inflated with a null root because the AlertDialog supplies the parent when the view is
        // set.
        View view = LayoutInflater.from(getViewActivity()).inflate(R.layout.confirm_pin_layout, null);
        builder.setView(view);


        EditText edtPin = view.findViewById(R.id.edt_pin_PinValidationLayout);
        TextView close = view.findViewById(R.id.btn_close_PinValidationLayout);
        TextView submit = view.findViewById(R.id.btn_save_PinValidationLayout);
        // Created before the listeners are attached so the close listener can dismiss it through
        // the field.
        pinDialog = builder.create();

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pinDialog.dismiss();
            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // pin validation logic
                if (!edtPin.getText().toString().equalsIgnoreCase("")) {

                    // Empty input does nothing, but the check uses the untrimmed text, so input of
                    // only spaces passes and is sent as an empty PIN after trim.
                    pinVerification(JyppzerApp.getLoggedInUser().getId(), edtPin.getText().toString().trim(), mAct);
                }
            }
        });
        pinDialog.show();
        // Clears the window background so only the PIN layout shows.
        pinDialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);


    }


    /**
     * Verifies the PIN for the given user id; success hides the PIN dialog and chains straight
     * into completeActivity for the same activity.
     */
    public void pinVerification(String id, String pin, GetActivityByStatusResponseModel.Activity mAct) {
        dialog.show();

        mCallModel.mPinVerification(id, pin, JyppzerApp.getmToken()).observe(this, new ApiObserver<>(new ApiObserver.ChangeListener<PinVerificationResponseModel>() {
            @Override
            public void onSuccess(PinVerificationResponseModel dataWrapper) {
                Log.e("Pin Verified", dataWrapper.toString());

                pinDialog.hide();
                dialog.dismiss();
                mActivity.customToast("Pin successfully verified");

                // Passes status 2 together with the activity name, which completeActivity only
                // uses to build its message.
                completeActivity(mAct.getId(), JyppzerApp.getCurrentChild().getId(), 2, mAct.getName());

            }

            @Override
            public void onError(APIError error) {
                Log.e("Pin failed", error.getHttpErrorMessage());
                dialog.dismiss();
                // The server's error text is both logged and shown as a toast, and the PIN dialog
                // stays open for another try.
                mActivity.customToast(error.getHttpErrorMessage());

            }
        }));
    }


    private void completeActivity(String activityId, String childId, int status, String actName) {
        dialog.show();

        // Sends the activity id, child id, the given status and a fixed 1 as the fourth argument.
        mCallModel.mCompleteActivityStatus(activityId, childId, status, 1,
                JyppzerApp.getmToken()).observe(this, new ApiObserver<>(new ApiObserver.ChangeListener<ActivityStatusResponseModel>() {
            @Override
            public void onSuccess(ActivityStatusResponseModel dataWrapper) {

                Log.e("Activity Complete", dataWrapper.toString());
                dialog.dismiss();

                // For example, an activity named Reading and a child named Sam produce "Congrats!
                // You’ve confirmed that Reading was successfully completed! Head to the dashboard
                // to check Sam’s progress."
                customDialog("Congrats! You’ve confirmed that " + actName + " was successfully completed! Head to the dashboard to check " + JyppzerApp.getCurrentChild().getFirstName() + "’s progress.");

            }

            @Override
            public void onError(APIError error) {
                Log.e("Act Complete failed", error.getHttpErrorMessage());
                dialog.dismiss();
                mActivity.customToast(error.getHttpErrorMessage());
            }
        }));
    }


    /**
     * Uses the framework AlertDialog with cancel disabled, so the button is the only way out; the
     * local view named dialog shadows the progress dialog field.
     */
    public void customDialog(String msg) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getViewActivity());
        builder.setCancelable(false);
        View dialog = LayoutInflater.from(getViewActivity()).inflate(R.layout.info_dialog_layout, null);
        builder.setView(dialog);
        TextView txtMessage = dialog.findViewById(R.id.txt_message);
        txtMessage.setText(msg);
        Button btnGotIt = dialog.findViewById(R.id.btn_gotIt);
        btnGotIt.setText("Ok");
        android.app.AlertDialog popup = builder.create();
        btnGotIt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                // Closing the popup always replaces this screen with a new DashboardFragment.
                mActivity.changeFragment(new DashboardFragment());
            }
        });
        popup.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        popup.show();

    }


    /**
     * Despite its name, this opens the activity's detail screen; it does not show the PIN dialog.
     */
    @Override
    public void onPinValidation(GetActivityByStatusResponseModel.Activity mAct) {

        // Records this fragment in the host so back navigation can come back here.
        mActivity.setPreviousFragmentTagForActivity(this);
        Bundle bundle = new Bundle();
        bundle.putString("single_activity_data", new Gson().toJson(mAct));
        // Both keys must match what the target fragments read from their arguments.
        bundle.putString("previous_fragment_for_back_stacking", this.getClass().getName());

        // A type of "video" in any letter case opens SingleActivityFragment; every other type
        // opens InfantSingleActivityFragment, and a null type throws here.
        if (mAct.getActivityType().equalsIgnoreCase("video")) {

            SingleActivityFragment fragment = new SingleActivityFragment();
            fragment.setArguments(bundle);
            mActivity.changeFragment(fragment);

        } else {

            InfantSingleActivityFragment fragment = new InfantSingleActivityFragment();
            fragment.setArguments(bundle);
            mActivity.changeFragment(fragment);
        }


    }


    @Override
    public void onResume() {
        super.onResume();
        mCallModel.registerBus();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with registerBus in onResume so the view model listens only while the fragment is
        // in the foreground.
        mCallModel.unRegisterBus();

    }
}
