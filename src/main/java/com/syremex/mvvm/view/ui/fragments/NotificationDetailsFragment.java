/*
 * Shows a single notification passed in through the arguments and, for video or text activities,
 * lets the user open the linked activity. onCreate registers the fragment with the dashboard and
 * sets NotificationFragment as the previous fragment. onCreateView hides the toolbar, wires the
 * back arrow and calls init, which reads the arguments and fills in the title and description. The
 * perform button asks the server for the activity details: a locked activity leads to the
 * subscription prompt built by customDialog, and otherwise the notification's first activity is
 * serialised and handed to a single-activity fragment.
 */
package com.syremex.mvvm.view.ui.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.syremex.JyppzerApp;
import com.syremex.R;
import com.syremex.baseframework.mvp.BaseFragment;
import com.syremex.databinding.FragmentNotificationDetailsBinding;
import com.syremex.mvvm.model.request.ActivityRequestModel;
import com.syremex.mvvm.model.response.ActivityResponseModel;
import com.syremex.mvvm.model.response.AllActivitiesResponseModel;
import com.syremex.mvvm.model.response.GetActivitiesDetailsById;
import com.syremex.mvvm.model.response.NotificationListResponseModel;
import com.syremex.mvvm.view.ui.activities.DashboardActivity;
import com.syremex.mvvm.view.ui.helper.Utility;
import com.syremex.network.API;
import com.syremex.network.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationDetailsFragment extends BaseFragment {
    private DashboardActivity mActivity;
    private FragmentNotificationDetailsBinding mBinding;

    /**
     * Filled from the arguments in init, so these empty defaults can end up replaced by null.
     */
    private String strTitle = "", strDescription = "", type = "";
    private NotificationListResponseModel.Notification mNot;
    private Dialog dialog;
    private Button btn_Perfrom;

    private ImageView ivBackNotificationDetail;
    private DashboardActivity activity;

    private String lock;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getViewActivity must already return the attached host here, because onCreateView relies
        // on activity having been set.
        activity = (DashboardActivity) getViewActivity();
        activity.changeViewsAccordingFragment(this);
        activity.setPreviousFragmentTagForActivity(new NotificationFragment());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(getViewActivity().getLayoutInflater(), R.layout.fragment_notification_details, container, false);

        activity.getToolbar().setVisibility(View.GONE);

        // This holds the same host as activity; mActivity is assigned again in the Yes handler of
        // customDialog.
        mActivity = (DashboardActivity) getViewActivity();

        ivBackNotificationDetail = mBinding.ivBackNotification;
        btn_Perfrom = mBinding.btnPerform;

        ivBackNotificationDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes back by building a new NotificationFragment instead of popping a back
                // stack.
                NotificationFragment fragment = new NotificationFragment();
                activity.changeFragment(fragment);
            }
        });

        init();

        return mBinding.getRoot();
    }

    private void init() {
        dialog = new Dialog(getViewActivity());
        dialog.setContentView(R.layout.progress_bar_layout);
        dialog.setCancelable(false);
        // Clears the window background so that only the inflated layout's own drawing shows.
        dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);

        // init requires non-null arguments that contain a "notification" parcelable; without it,
        // mNot.getActivities() throws.
        strTitle = getArguments().getString("title");
        strDescription = getArguments().getString("description");
        mNot = getArguments().getParcelable("notification");
        type = getArguments().getString("type");

        // Only the first activity decides the button's visibility: a type of "video" or "text", in
        // any case, shows it, while any other type or an empty list hides it.
        if (mNot.getActivities().size() > 0) {
            if (mNot.getActivities().get(0).getActivityType().equalsIgnoreCase("video")) {
                btn_Perfrom.setVisibility(View.VISIBLE);
            } else if (mNot.getActivities().get(0).getActivityType().equalsIgnoreCase("text")) {
                btn_Perfrom.setVisibility(View.VISIBLE);
            } else {
                btn_Perfrom.setVisibility(View.GONE);
            }
        } else {
            btn_Perfrom.setVisibility(View.GONE);
        }

        // TextUtils.isEmpty treats null and "" alike. If both values are present, they are shown
        // as given. If only the title is present, a fixed app name becomes the title and the title
        // text moves into the description. If only the description is present, it shows under the
        // fixed name. If neither is present, "No Data found!" is shown with an empty description.
        if (!TextUtils.isEmpty(strTitle) && !TextUtils.isEmpty(strDescription)) {
            mBinding.tvTitle.setText(strTitle);
            mBinding.tvDescription.setText(strDescription);
        } else if (!TextUtils.isEmpty(strTitle) && TextUtils.isEmpty(strDescription)) {
            strTitle = getArguments().getString("title");
            mBinding.tvTitle.setText("Jyppzer");
            mBinding.tvDescription.setText(strTitle);
        } else if (TextUtils.isEmpty(strTitle) && !TextUtils.isEmpty(strDescription)) {
            strDescription = getArguments().getString("description");
            mBinding.tvTitle.setText("Jyppzer");
            mBinding.tvDescription.setText(strDescription);
        } else {
            mBinding.tvTitle.setText("No Data found!");
            mBinding.tvDescription.setText("");
        }

        btn_Perfrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the notification's own activity id, not the id of the first entry in its
                // activity list.
                getActivityByActivityId(mNot.getActivityId());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Builds the request from the id, the current child's id and age group, and the logged-in
     * user's id, then sends it with the stored token. The callback acts only on an HTTP 200 whose
     * body carries a non-null payload. Exceptions raised while building or enqueueing the call are
     * caught here.
     */
    private void getActivityByActivityId(String activityId) {

        try {
            ActivityRequestModel req = new ActivityRequestModel();
            req.setmActivityId(activityId);
            req.setmChildId(JyppzerApp.getCurrentChild().getId());
            req.setmUserId(JyppzerApp.getLoggedInUser().getId());
            req.setAge_group_id(JyppzerApp.getCurrentChild().getAgeGroupId().toString());

            API api = RetrofitClient.getClientRegular().create(API.class);
            Call<GetActivitiesDetailsById> call = api.mGetActivityDetailsById(JyppzerApp.getmToken(), req);

            call.enqueue(new Callback<GetActivitiesDetailsById>() {
                @Override
                public void onResponse(Call<GetActivitiesDetailsById> call, Response<GetActivitiesDetailsById> response) {
                    // isSuccessful accepts any 2xx code, and the extra check narrows this to
                    // exactly 200, so a 204, for example, does nothing.
                    if (response.isSuccessful() && response.code() == 200) {

                        if (response.body().getResponse() != null) {
                            // Only the first activity in the server's response is checked for a
                            // lock.
                            ActivityResponseModel.Activity data = response.body().getResponse().getActivities().get(0);
                            if (!Utility.isNullOrEmpty(data.getIsLocked())) {
                                // A flag of "1" or "1.0", in any case, means locked and opens the
                                // subscription prompt; any other non-empty value opens the
                                // activity.
                                if (data.getIsLocked() != null && data.getIsLocked().equalsIgnoreCase("1.0") || data.getIsLocked().equalsIgnoreCase("1")) {
                                    // The callback can arrive after the fragment has detached, and
                                    // then getActivity returns null, so no dialog is shown.
                                    if (getActivity() != null) {
                                        customDialog(getActivity().getResources().getString(R.string.do_you_want_to_subscribe));
                                    }
                                } else {
                                    Bundle bundle = new Bundle();
                                    // The bundle carries the notification's first activity as
                                    // JSON, not the server's copy, along with this class name
                                    // under the back-stacking key.
                                    bundle.putString("single_activity_data", new Gson().toJson(mNot.getActivities().get(0)));
                                    bundle.putString("previous_fragment_for_back_stacking", NotificationDetailsFragment.class.getName());

                                    // A "video" activity opens SingleActivityFragment; every other
                                    // type, "text" included, opens InfantSingleActivityFragment.
                                    if (mNot.getActivities().get(0).getActivityType().equalsIgnoreCase("video")) {
                                        Fragment fragment = new SingleActivityFragment();
                                        fragment.setArguments(bundle);
                                        mActivity.changeFragment(fragment);
                                    } else {
                                        Fragment fragment = new InfantSingleActivityFragment();
                                        fragment.setArguments(bundle);
                                        mActivity.changeFragment(fragment);
                                    }
                                }

                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putString("single_activity_data", new Gson().toJson(mNot.getActivities().get(0)));
                                bundle.putString("previous_fragment_for_back_stacking", NotificationDetailsFragment.class.getName());

                                if (mNot.getActivities().get(0).getActivityType().equalsIgnoreCase("video")) {
                                    Fragment fragment = new SingleActivityFragment();
                                    fragment.setArguments(bundle);
                                    mActivity.changeFragment(fragment);
                                } else {
                                    Fragment fragment = new InfantSingleActivityFragment();
                                    fragment.setArguments(bundle);
                                    mActivity.changeFragment(fragment);
                                }
                            }
                        }

                    }
                }

                // A network failure is ignored: no message is shown and the screen stays as it
                // was.
                @Override
                public void onFailure(Call<GetActivitiesDetailsById> call, Throwable t) {
                }
            });

        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * Builds a non-cancelable dialog from the yes/cancel layout that shows msg. Yes dismisses it,
     * tells the dashboard that a SubscriptionFragment is coming and switches to it; Cancel only
     * dismisses.
     */
    public void customDialog(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setCancelable(false);
        View dialog = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_layout_yes_cancel, null);
        builder.setView(dialog);

        final TextView txtMessage = dialog.findViewById(R.id.txt_message);
        txtMessage.setText(msg);

        Button btnCancel = dialog.findViewById(R.id.btn_cancel);
        Button btnYes = dialog.findViewById(R.id.btn_yes);
        btnYes.setText("Yes");

        final AlertDialog popup = builder.create();

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popup.dismiss();
                SubscriptionFragment subscriptionFragment = new SubscriptionFragment();
                // The host is fetched again at click time, since the handler runs later than the
                // dialog was built.
                mActivity = (DashboardActivity) getActivity();
                mActivity.changeViewsAccordingFragment(subscriptionFragment);
                mActivity.changeFragment(subscriptionFragment);
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popup.dismiss();
            }
        });

        // Removes the default window background so the inflated layout's own shape is what shows.
        popup.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        popup.show();
    }

}
