/*
 * Shows one activity's detail screen for the current child and moves its status along through a
 * chain of server calls. onCreateView reads the fragment arguments and loads the detail through
 * the view model. The success path fills the text, builds the instruction sub-fragments and the
 * checklist adapter, then asks for similar activities. Button taps start the status methods, and
 * most of their callbacks start the next call: performActivity leads to pendingActivity,
 * finishActivity to a victory dialog and then the checklist overlay, and a saved checklist to
 * checklistUpdateActivity and then completeActivity. mActivityData, mActivityStatusMaintain, the
 * shared progress dialog and the marks fields carry state between these steps.
 */
package com.syremex.mvvm.view.ui.fragments;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.lottie.LottieAnimationView;
import com.appsflyer.AppsFlyerLib;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.gson.Gson;
import com.syremex.JyppzerApp;
import com.syremex.R;
import com.syremex.baseframework.model.APIError;
import com.syremex.baseframework.mvp.BaseFragment;
import com.syremex.databinding.FragmentInfantSingleActivityBinding;
import com.syremex.listeners.ActivityClickListener;
import com.syremex.models.ActivityCheckListAdapter;
import com.syremex.models.CheckListData;
import com.syremex.models.CheckListModel;
import com.syremex.mvvm.model.AllActivityResponseModel;
import com.syremex.mvvm.model.response.ActivityResponseModel;
import com.syremex.mvvm.model.response.ActivityStatusResponseModel;
import com.syremex.mvvm.model.response.AddActivityFavResponseModel;
import com.syremex.mvvm.model.response.AllActivitiesResponseModel;
import com.syremex.mvvm.model.response.UpdateCheckListResponseModel;
import com.syremex.mvvm.models.SimilarActivitesRequestModel;
import com.syremex.mvvm.view.ui.activities.DashboardActivity;
import com.syremex.mvvm.view.ui.adapter.FinishTaskAdapter;
import com.syremex.mvvm.view.ui.adapter.SimilarActivitiesListAdapter;
import com.syremex.mvvm.view.ui.adapter.SingleActivityTabAdapter;
import com.syremex.mvvm.view.ui.helper.BlurEffect;
import com.syremex.mvvm.view.ui.helper.TransactionSingletone;
import com.syremex.mvvm.viewModel.InfantSingleActivityFragmentModel;
import com.syremex.network.API;
import com.syremex.network.RetrofitClient;
import com.syremex.network.ServerAddress;
import com.syremex.webservice.ApiObserver;
import com.squareup.picasso.Picasso;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import pl.droidsonroids.gif.GifImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles clicks on its own views and taps in the similar-activities row, and is also handed to
 * the binding as its click listener. The host must be a DashboardActivity, because onCreateView
 * casts to it.
 */
public class InfantSingleActivityFragment extends BaseFragment implements View.OnClickListener,ActivityClickListener {

    /**
     * Host activity, cast in onCreateView and used for navigation, toasts, connectivity checks and
     * resources, so it must be set before any click arrives.
     */
    private DashboardActivity mActivity;
    /**
     * mData is the raw activity JSON from the arguments and is parsed again in several places;
     * activityId, when present and non-empty, takes precedence over the id inside that JSON.
     */
    private String mData, from, activityId;
    private FragmentInfantSingleActivityBinding mBinding;
    private PrintablesFragment printableFragment;
    private MaterialRequireFragment materialsFragment;
    private CaregiverFragment caregiverfragment;
    private VariationFragment variationFragment;
    private ImageView ivFev, btnCancelFinishTask, img_childrenLearn, imgChangeOrientation, imgPlayPause, mPlayPause;
    private ImageView ivCloseDialog;

    /**
     * Detail of the activity as last returned by the server; it stays null until the first detail
     * call succeeds, and the favourite and Yes buttons do nothing while it is null.
     */
    private ActivityResponseModel.Activity mActivityData;
    private ImageView imgBack;
    private FinishTaskAdapter mFinishTaskAdapter;
    private String strCareGiverMessage = "";
    private AlertDialog pinDialog;
    private LottieAnimationView mVictoryAnimation;
    /**
     * Elapsed-realtime milliseconds of the last accepted click; it starts at 0, so the first click
     * passes as soon as the device has been up for 500 ms.
     */
    private long mLastClickTime;
    private GifImageView gif;
    /**
     * Open flags for the three expandable sections; each starts false and unfoldDescriptionContent
     * flips one per call.
     */
    private boolean isLearnActivity, isOpenedBrain;
    private boolean isOpenedActivity;
    private AllActivitiesResponseModel.Activity mAct;
    private boolean isFav;
    private String dateSetter;
    /**
     * Holds the date picked in the date dialog. It is created at the current instant, so its hour,
     * minute, second and millisecond stay from that moment; the time listener sets hour and minute
     * only on a clone.
     */
    private Calendar myCalendar;
    private TextView txtChildLearningSingleActivityFragment;
    private DatePickerDialog.OnDateSetListener date;
    private DatePickerDialog datePickerDialog;
    private TimePickerDialog.OnTimeSetListener timeListener;
    private TimePickerDialog timePickerDialog;
    /**
     * UTC time of day from the last time pick, in hh:mm a form.
     */
    private String timeSetter;


    /**
     * View model that wraps each server call and returns data to observe; its bus is registered in
     * onResume and unregistered in onPause.
     */
    private InfantSingleActivityFragmentModel mCallModel;
    /**
     * Last status code the server reported for this child and activity. The Yes button branches on
     * it, setDataIntoUi seeds it, and the success callback of every status call overwrites it.
     */
    private int mActivityStatusMaintain;
    /**
     * Running totals of checklist marks, kept overall and per skill bucket. mUpdateChecklist fills
     * them and nothing in this class resets them, so a second save on the same instance adds to
     * the first.
     */
    private float marks = 0;
    private float cognitiveM = 0, socioM = 0, LangM = 0, PhyM = 0, MusicalM = 0, NaturalisticM = 0;


    /**
     * Shared, non-cancelable progress dialog. Most status calls show it before their request and
     * dismiss it in both callbacks, so it must exist before getActivitiesDetail runs.
     */
    private Dialog dialog;
    /**
     * Short link from the last successful share request.
     */
    Uri shortlink;
    private Animation rotateAnim;
    private Animation rotateBackForthAnim;
    private SimilarActivitiesListAdapter similarActivitiesListAdapter;
    private boolean isExpanded;
    /**
     * Similar-activities model, taken from the transaction singleton in onCreateView.
     */
    private AllActivitiesResponseModel activitiesList;

    /**
     * Id of the activity on screen, passed to the similar-activities adapter; it is empty until
     * the detail loads.
     */
    private String currentActivityId = "";
    private SingleActivityTabAdapter adapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Arguments are read first because both detail branches need them. The host cast and the view
     * model must also exist before the detail request goes out, since its callbacks use both.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getBundle();
        bindView(container);
        mActivity = (DashboardActivity) getViewActivity();
        // Lets the host adjust its own views for this screen and passes 1 to its bottom-navigation
        // selector.
        mActivity.changeViewsAccordingFragment(this);
        mActivity.bottomNavigationSelected(1);

        initArrayList();

        // Replaces whatever initArrayList set just before with the model held by the singleton.
        activitiesList = TransactionSingletone.getInstance().getActivityModel();


        // Created before getActivitiesDetail because that method shows it at once; the transparent
        // decor lets only the layout's own content show.
        dialog = new Dialog(getViewActivity());
        dialog.setContentView(R.layout.progress_bar_layout);
        dialog.setCancelable(false);
        dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);

        // Loaded here so the section toggles in unfoldDescriptionContent can start them:
        // rotateAnim plays when a section opens and rotateBackForthAnim when it closes.
        rotateAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate_animation);
        rotateBackForthAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate_back_forth_animation);

        // An explicit activity_id wins. Otherwise the id comes from the JSON in
        // single_activity_data, which must then be present and parse to an activity.
        if (activityId != null && !activityId.equalsIgnoreCase("")) {
            getActivitiesDetail(activityId, JyppzerApp.getCurrentChild().getId(), JyppzerApp.getLoggedInUser().getId());

        } else {

            // Parses the argument JSON a second time; getBundle has already set mAct from the same
            // string.
            mAct = new Gson().fromJson(mData, AllActivitiesResponseModel.Activity.class);
            getActivitiesDetail(mAct.getId(), JyppzerApp.getCurrentChild().getId(), JyppzerApp.getLoggedInUser().getId());

        }
        myCalendar = Calendar.getInstance();
        // Uses the picked date with the picked hour and minute. Both the date and the time of day
        // are converted to UTC. Picking 6:30 PM on a device at
        // UTC+05:30 sends "01:00 PM" as the UTC time and "06:30 PM" as the local time.
        timeListener = new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // The clone leaves myCalendar holding only the picked date, so a later pick starts
                // from that date again rather than from the last chosen time.
                Calendar c = (Calendar) myCalendar.clone();
                c.set(Calendar.HOUR_OF_DAY, hourOfDay);
                c.set(Calendar.MINUTE, minute);
                String myFormat = "hh:mm a";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                timeSetter = localToGMT(c.getTime(), myFormat);
                Log.e("Time", timeSetter);
                // The date argument is converted to UTC as well, so it can fall on another day:
                // picking 00:30 on the 5th at UTC+05:30 sends the 4th as the date and 07:00 PM as
                // the time. Both status arguments are 3, and nothing is sent before the detail has
                // loaded.
                if (mActivityData != null)
                    scheduleActivity(localToGMT(c.getTime(), "yyyy-MM-dd"), timeSetter, sdf.format(c.getTime()), mActivityData.getId(), JyppzerApp.getCurrentChild().getId(), 3, 3);

            }
        };
        // Opened only from the date listener. It starts at the hour and minute from when the view
        // was created, in 12-hour mode because the last argument is false.
        timePickerDialog = new TimePickerDialog(getViewActivity(), timeListener, myCalendar.get(Calendar.HOUR_OF_DAY), myCalendar.get(Calendar.MINUTE), false);
        date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month,
                                  int day) {
                // Writes the pick into the shared calendar so that the time listener, which runs
                // next, clones this date.
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, month);
                myCalendar.set(Calendar.DAY_OF_MONTH, day);
                String myFormat = "yyyy-MM-dd";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                dateSetter = sdf.format(myCalendar.getTime());
                // the time picker completes the scheduling
                timePickerDialog.show();

            }
        };
        // Opens on the current date. setMinDate blocks any day before the moment the view was
        // built.
        datePickerDialog = new DatePickerDialog(getActivity(), date, myCalendar
                .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setMinDate(new Date().getTime());


        mBinding.llShare.setOnClickListener(this);
        mBinding.llFev.setOnClickListener(this);
        mBinding.btnYes.setOnClickListener(this);
        mBinding.btnNo.setOnClickListener(this);
        mBinding.llNotes.setOnClickListener(this);
        mBinding.finishTask.btnSaveFinishTaskLayout.setOnClickListener(this);
        mBinding.imgBackSingleActivityFragment.setOnClickListener(this);
        // The finish-task cancel button is looked up by id on the root view rather than through a
        // binding field.
        btnCancelFinishTask = mBinding.getRoot().findViewById(R.id.btn_cancel_FinishTask);
        btnCancelFinishTask.setOnClickListener(this);

        // Receives the purpose text, with its placeholders filled, in setDataIntoUi.
        txtChildLearningSingleActivityFragment = mBinding.getRoot().findViewById(R.id.txt_childLearning_SingleActivityFragment);


        return mBinding.getRoot();

    }


    /**
     * getArguments must not be null. activity_id and previous_fragment_for_back_stacking may be
     * absent, in which case getString returns null for them.
     */
    private void getBundle()
    {
        Bundle bundle = getArguments();
        mData = bundle.getString("single_activity_data");
        mAct = new Gson().fromJson(mData, AllActivitiesResponseModel.Activity.class);
        from = bundle.getString("previous_fragment_for_back_stacking");
        activityId = bundle.getString("activity_id");
    }

    /**
     * Inflates the layout without attaching it, since onCreateView returns the view detached, and
     * hands this fragment to the layout as its click listener. ViewModelProviders.of(this) scopes
     * the view model to this fragment.
     */
    private void bindView(ViewGroup container)
    {
        mBinding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.fragment_infant_single_activity, container, false);
        mBinding.setClickListener(this);
        mCallModel = ViewModelProviders.of(this).get(InfantSingleActivityFragmentModel.class);

    }

    // ------------------- Onclick Method ------------------
    @Override
    public void onClick(View v) {

        // Drops any click that comes within 500 ms of the last accepted one, and a dropped click
        // does not move mLastClickTime. For example, clicks at 10,000, 10,300 and 10,550 ms accept
        // the first and the third.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        switch (v.getId()) {



            case R.id.img_back_SingleActivityFragment:

                mActivity.onBackPressed();
                break;


            case R.id.llShare:
                shareActivity();
                break;


            // The favourite state is not toggled locally; the server's reply sets the icon.
            case R.id.llFev:
                if (mActivityData == null)
                    break;
                if (mActivity.isConnected()) {
                    addActivityAsFav(mActivityData.getId(), JyppzerApp.getCurrentChild().getId(), JyppzerApp.getLoggedInUser().getId());
                } else
                    mActivity.customToast("Check internet connection");
                break;
            case R.id.llNotes:
                popupCareGiver(strCareGiverMessage);
                break;
            // Only opens the date picker. The date listener then opens the time picker, and the
            // time listener sends the schedule.
            case R.id.img_scheduleLater:
                datePickerDialog.show();
                break;

            // Branches on mActivityStatusMaintain: 5 opens the checklist overlay, 6 completes with
            // 2 and 1, and anything else finishes with 5 and the current time. For 4, the inner
            // check first sends performActivity; because 4 is neither 5 nor 6, the final else also
            // sends finishActivity, so two calls go out.
            case R.id.btnYes:
                if (mActivityData == null)
                    break;
                if (mActivity.isConnected()) {
                    if (mActivityData != null) {
                        if (mActivityStatusMaintain == 4)
                            performActivity(mActivityData.getId(), JyppzerApp.getCurrentChild().getId(), 4, 2, getCurrentTimeInIsoFormat(new Date()));
                    }

                    if (mActivityStatusMaintain == 5) {


                        openFinishTaskView();

                    } else if (mActivityStatusMaintain == 6) {

                        completeActivity(mActivityData.getId(), JyppzerApp.getCurrentChild().getId(), 2, 1);
                    } else {

                        finishActivity(mActivityData.getId(), JyppzerApp.getCurrentChild().getId(), 5, getCurrentTimeInIsoFormat(new Date()));
                    }
                } else
                    mActivity.customToast("Check internet connection");


                break;

            // Asks for confirmation first; only the dialog's Ok button sends a status.
            case R.id.btnNo:


                pendingDialouge();



                break;


            // Shows the main content again after openInstructionFragment hid it.
            case R.id.btn_cancel_ActivityInstruction:
                mBinding.rootSingleActivityFragment.setVisibility(View.VISIBLE);
                break;

            // The _SingleActivityFragment icons hide the main content and then load the page. The
            // _ActivityInstruction icons only swap the page, and skip any page fragment not built
            // yet. Page numbers are 0 materials, 1 printables, 2 variation and 3 caregiver.
            case R.id.img_careGiver_SingleActivityFragment:
                openInstructionFragment(caregiverfragment, 3);
                break;
            case R.id.img_careGiver_ActivityInstruction:
                if (caregiverfragment != null) {
                    changeFragment(caregiverfragment, 3);
                }
                break;
            case R.id.img_variation_ActivityInstruction:
                if (variationFragment != null) {
                    changeFragment(variationFragment, 2);
                }
                break;
            case R.id.img_variation_SingleActivityFragment:
                openInstructionFragment(variationFragment, 2);
                break;
            case R.id.img_printables_ActivityInstruction:
                if (printableFragment != null) {
                    changeFragment(printableFragment, 1);
                }
                break;
            case R.id.img_printables_SingleActivityFragment:
                openInstructionFragment(printableFragment, 1);
                break;

            case R.id.img_materials_ActivityInstruction:
                if (materialsFragment != null) {
                    changeFragment(materialsFragment, 0);
                }
                break;
            case R.id.img_material_SingleActivityFragment:
                openInstructionFragment(materialsFragment, 0);
                break;
            // Closing the PIN layout brings the finish-task overlay back.
            case R.id.btn_close_PinValidationLayout:
                mBinding.finishTask.getRoot().setVisibility(View.VISIBLE);
                break;
            // Cancelling the checklist hides the overlay and reports status 4 with 2 and the
            // current time. performActivity then chains pendingActivity, which sets the label to
            // Pending.
            case R.id.btn_cancel_FinishTask:


                mBinding.finishTask.getRoot().setVisibility(View.GONE);
                performActivity(mActivityData.getId(), JyppzerApp.getCurrentChild().getId(), 4, 2, getCurrentTimeInIsoFormat(new Date()));

                mBinding.rootSingleActivityFragment.setVisibility(View.VISIBLE);
                mBinding.finishTask.getRoot().setBackground(null);
                if (mFinishTaskAdapter != null)
                    mFinishTaskAdapter.clearCheckListArray();
                break;

            // Sends the adapter's checklist. When there is no adapter, because the detail has not
            // loaded, nothing is sent.
            case R.id.btn_save_FinishTaskLayout:


                if (mFinishTaskAdapter != null) {
                    ArrayList<CheckListModel> mlist = mFinishTaskAdapter.getCheckList();
                    mUpdateChecklist(mlist);

                }


                break;

        }
    }


    /**
     * Toggles one expandable section: 0 is the description, 1 the brain food and 2 what children
     * learn; any other value does nothing. Opening shows the text and switches to white text, the
     * gray selected background and the white arrow, then plays rotateAnim. Closing reverses each
     * step and plays rotateBackForthAnim. Each section's flag records its state, so two calls with
     * the same type bring it back to where it began.
     */
    public void unfoldDescriptionContent(int type) {

        switch (type) {
            case 0:

                if (isOpenedActivity) {
                    mBinding.txtDescriptionContent.setVisibility(View.GONE);
                    mBinding.txtActivityDescription.setTextColor(mActivity.getResources().getColor(R.color.black));
                    mBinding.rlActivityDescription.setBackgroundDrawable(mActivity.getDrawable(R.drawable.round_corner_design_unselected_dropdown));
                    mBinding.imgDropdownDescription.setImageDrawable(mActivity.getDrawable(R.drawable.ic_down_arrow_red));
                    mBinding.imgDropdownDescription.setColorFilter(ContextCompat.getColor(getActivity(), R.color.black), PorterDuff.Mode.MULTIPLY);
                    mBinding.imgDropdownDescription.startAnimation(rotateBackForthAnim);
                    isOpenedActivity = false;
                } else {
                    mBinding.txtDescriptionContent.setVisibility(View.VISIBLE);
                    mBinding.txtActivityDescription.setTextColor(mActivity.getResources().getColor(R.color.white));
                    mBinding.rlActivityDescription.setBackgroundDrawable(mActivity.getDrawable(R.drawable.round_corner_design_selected_gray));
                    mBinding.imgDropdownDescription.setImageDrawable(mActivity.getDrawable(R.drawable.ic_down_arrow_white));
                    mBinding.imgDropdownDescription.setColorFilter(ContextCompat.getColor(getActivity(), R.color.white), PorterDuff.Mode.MULTIPLY);
                    mBinding.imgDropdownDescription.startAnimation(rotateAnim);
                    isOpenedActivity = true;
                }

                break;


            case 1:

                if (isOpenedBrain) {
                    mBinding.txtBrainContent.setVisibility(View.GONE);
                    mBinding.txtBrainFood.setTextColor(mActivity.getResources().getColor(R.color.black));
                    mBinding.rlBrainFood.setBackgroundDrawable(mActivity.getDrawable(R.drawable.round_corner_design_unselected_dropdown));
                    mBinding.imgDropdownBrainFoodNew.setImageDrawable(mActivity.getDrawable(R.drawable.ic_down_arrow_red));
                    mBinding.imgDropdownBrainFoodNew.setColorFilter(ContextCompat.getColor(getActivity(), R.color.black), PorterDuff.Mode.MULTIPLY);
                    mBinding.imgDropdownBrainFoodNew.startAnimation(rotateBackForthAnim);
                    isOpenedBrain = false;
                } else {
                    mBinding.txtBrainContent.setVisibility(View.VISIBLE);
                    mBinding.txtBrainFood.setTextColor(mActivity.getResources().getColor(R.color.white));
                    mBinding.rlBrainFood.setBackgroundDrawable(mActivity.getDrawable(R.drawable.round_corner_design_selected_gray));
                    mBinding.imgDropdownBrainFoodNew.setImageDrawable(mActivity.getDrawable(R.drawable.ic_down_arrow_white));
                    mBinding.imgDropdownBrainFoodNew.setColorFilter(ContextCompat.getColor(getActivity(), R.color.white), PorterDuff.Mode.MULTIPLY);
                    mBinding.imgDropdownBrainFoodNew.startAnimation(rotateAnim);
                    isOpenedBrain = true;
                }


                break;

            case 2:
                if (isLearnActivity) {
                    mBinding.txtChildrenLearnContent.setVisibility(View.GONE);
                    mBinding.txtChildrenLearn.setTextColor(mActivity.getResources().getColor(R.color.black));
                    // This section's closed background is round_corner_design_unselected, while
                    // the other two use the _dropdown variant.
                    mBinding.rlChildrenLearn.setBackgroundDrawable(mActivity.getDrawable(R.drawable.round_corner_design_unselected));
                    mBinding.imgChildrenLearn.setImageDrawable(mActivity.getDrawable(R.drawable.ic_down_arrow_red));
                    mBinding.imgChildrenLearn.setColorFilter(ContextCompat.getColor(getActivity(), R.color.black), PorterDuff.Mode.MULTIPLY);
                    mBinding.imgChildrenLearn.startAnimation(rotateBackForthAnim);
                    isLearnActivity = false;
                } else {
                    mBinding.txtChildrenLearnContent.setVisibility(View.VISIBLE);
                    mBinding.txtChildrenLearn.setTextColor(mActivity.getResources().getColor(R.color.white));
                    mBinding.rlChildrenLearn.setBackgroundDrawable(mActivity.getDrawable(R.drawable.round_corner_design_selected_gray));
                    mBinding.imgChildrenLearn.setColorFilter(ContextCompat.getColor(getActivity(), R.color.white), PorterDuff.Mode.MULTIPLY);
                    mBinding.imgChildrenLearn.setImageDrawable(mActivity.getDrawable(R.drawable.ic_down_arrow_white));
                    mBinding.imgChildrenLearn.startAnimation(rotateAnim);
                    isLearnActivity = true;
                }
                break;
        }


    }


    /**
     * Sets the icon and isFav from the favourite status the server returns, where 1 means
     * selected. The view model takes the guardian before the child, the reverse of this method's
     * own parameter order. Errors are only logged and leave the icon as it was.
     */
    private void addActivityAsFav(String activityId, String childId, String guardianId) {
        mCallModel.mAddActivityFav(activityId, guardianId, childId, JyppzerApp.getmToken()).observe(this, new ApiObserver<>(new ApiObserver.ChangeListener<AddActivityFavResponseModel>() {
            @Override
            public void onSuccess(AddActivityFavResponseModel dataWrapper) {
                Log.e("Activity Fav", dataWrapper.toString());

                if (dataWrapper.getmFav().getFavouriteStatus() == 1) {
                    mBinding.ivFev.setSelected(true);
                    isFav = true;
                } else {
                    isFav = false;
                    mBinding.ivFev.setSelected(false);
                }

            }

            @Override
            public void onError(APIError error) {
                Log.e("Activity Fav", error.getHttpErrorMessage());
            }
        }));
    }


    /**
     * Loads the detail while the progress dialog is up. The reply must hold at least one activity,
     * and only the first is used.
     */
    private void getActivitiesDetail(String activityId, String childId, String guardianId) {
        dialog.show();
        mCallModel.mGetActivityDetail(activityId, guardianId, childId, JyppzerApp.getmToken()).observe(this, new ApiObserver<>(new ApiObserver.ChangeListener<ActivityResponseModel>() {
            @Override
            public void onSuccess(ActivityResponseModel dataWrapper) {
                Log.e("Activity Details", dataWrapper.toString());
                // Stored before setDataIntoUi because that method reads mActivityData for the
                // status label, and setFinishTaskAdapter reads it for the checklist.
                mActivityData = dataWrapper.getActivities().get(0);
                setDataIntoUi(dataWrapper.getActivities().get(0));
                prepareIntentData(dataWrapper.getActivities().get(0));
                setFinishTaskAdapter();
                dialog.dismiss();

            }

            @Override
            public void onError(APIError error) {
                // On failure mActivityData stays null, so the buttons that check it stay inert and
                // the instruction pages are never built.
                Log.e("Activity Details Failed", error.getHttpErrorMessage());
                dialog.dismiss();

            }
        }));
    }

    /**
     * Reports a status together with a start time, without showing the progress dialog. On success
     * it stores the returned status and then sends pendingActivity with 1 and 2, which shows the
     * Pending label and closes the overlay. Errors are only logged.
     */
    private void performActivity(String activityId, String childId, int mStatus, int mActivityStatus, String startTime) {
        mCallModel.mPerformActivityStatus(activityId, childId, mStatus, mActivityStatus, startTime, JyppzerApp.getmToken()).observe(this, new ApiObserver<>(new ApiObserver.ChangeListener<ActivityStatusResponseModel>() {
            @Override
            public void onSuccess(ActivityStatusResponseModel dataWrapper) {
                Log.e("Activity Status", dataWrapper.toString());
                mActivityStatusMaintain = dataWrapper.getChild().getActivityStatus();
                pendingActivity(mActivityData.getId(), JyppzerApp.getCurrentChild().getId(), 1, 2);


            }

            @Override
            public void onError(APIError error) {
                Log.e("Activity Status Failed", error.getHttpErrorMessage());

            }
        }));
    }


    /**
     * Sends status 5 with an end time. Success stores the new status and plays the victory dialog,
     * which opens the checklist overlay two seconds later. Failure shows the server's message as a
     * toast.
     */
    private void finishActivity(String activityId, String childId, int mStatus, String endTime) {
        dialog.show();
        mCallModel.mFinishActivityStatus(activityId, childId, mStatus, endTime, JyppzerApp.getmToken()).observe(this, new ApiObserver<>(new ApiObserver.ChangeListener<ActivityStatusResponseModel>() {
            @Override
            public void onSuccess(ActivityStatusResponseModel dataWrapper) {
                Log.e("Activity Finish", dataWrapper.toString());
                mActivityStatusMaintain = dataWrapper.getChild().getActivityStatus();
                dialog.dismiss();

                victoryAnimation();

            }

            @Override
            public void onError(APIError error) {
                Log.e("Act Finish failed", error.getHttpErrorMessage());
                dialog.dismiss();
                mActivity.customToast(error.getHttpErrorMessage());
            }
        }));
    }


    /**
     * Sends the UTC date, the UTC time and the local time. The view model takes the status before
     * the date and the activity status last.
     */
    private void scheduleActivity(String date, String time, String local_time, String activityId, String childId, int mActivityStatus, int mStatus) {
        dialog.show();
        mCallModel.mScheduleActivityStatus(activityId, childId, mStatus, date, time, local_time, mActivityStatus, JyppzerApp.getmToken()).observe(this, new ApiObserver<>(new ApiObserver.ChangeListener<ActivityStatusResponseModel>() {
            @Override
            public void onSuccess(ActivityStatusResponseModel dataWrapper) {
                Log.e("Activity Schedule", dataWrapper.toString());
                // The label becomes Scheduled whenever a reply arrives, whatever status value it
                // returns.
                mBinding.txtStatusInfantSingleActivityFragment.setText("Scheduled");
                mActivityStatusMaintain = dataWrapper.getChild().getActivityStatus();
                dialog.dismiss();
                mActivity.customToast("Activity has been scheduled.");

            }

            @Override
            public void onError(APIError error) {
                Log.e("Act schedule failed", error.getHttpErrorMessage());
                dialog.dismiss();
                mActivity.customToast(error.getHttpErrorMessage());
            }
        }));
    }


    /**
     * Saves the checklist, then totals the marks locally from the adapter's items and chains
     * checklistUpdateActivity with status 6. The loop walks the reply by index and expects the
     * adapter list and mActivityData's checklist to have at least as many items, in the same
     * order. An item adds marks only when its checklist id matches the reply's id at the same
     * index, ignoring case.
     */
    private void mUpdateChecklist(ArrayList<CheckListModel> mModel) {
        dialog.show();
        mCallModel.mUpdateCheckList(mModel, JyppzerApp.getmToken()).observe(this, new ApiObserver<>(new ApiObserver.ChangeListener<UpdateCheckListResponseModel>() {
            @Override
            public void onSuccess(UpdateCheckListResponseModel dataWrapper) {
                Log.e("Update checklist", dataWrapper.toString());
                dialog.dismiss();

                for (int i = 0; i < dataWrapper.getChild().size(); i++) {

                    Log.v(" Activity response :", mActivityData.getChecklists().get(i).getId());
                    Log.v(" mFinishTask response :", mFinishTaskAdapter.getCheckList().get(i).getChecklist_id());
                    Log.v(" dataWrapper response :", dataWrapper.getChild().get(i).getChecklistId());
                    if (mFinishTaskAdapter.getCheckList().get(i).getChecklist_id().equalsIgnoreCase(dataWrapper.getChild().get(i).getChecklistId())) {
                        // Skill ids are compared as decimal strings: 0.0 goes to cognitiveM, 1.0
                        // to LangM, 2.0 to PhyM, 3.0 to socioM, 4.0 to MusicalM and 5.0 to
                        // NaturalisticM. A null mark sets that bucket back to 0, and a mark that
                        // is not a number makes Float.parseFloat throw. For example, marks 2 and
                        // 1.5 on 0.0 items and 3 on a 2.0 item give cognitiveM 3.5, PhyM 3 and
                        // marks 6.5.
                        if (mFinishTaskAdapter.getCheckList().get(i).getSkill_id() != null && mFinishTaskAdapter.getCheckList().get(i).getSkill_id().equalsIgnoreCase("0.0")) {

                            if (mFinishTaskAdapter.getCheckList().get(i).getMarks() == null) {
                                cognitiveM = 0;
                            } else {
                                cognitiveM = cognitiveM + Float.parseFloat(mFinishTaskAdapter.getCheckList().get(i).getMarks());

                            }
                        } else if (mFinishTaskAdapter.getCheckList().get(i).getSkill_id() != null && mFinishTaskAdapter.getCheckList().get(i).getSkill_id().equalsIgnoreCase("1.0")) {

                            if (mFinishTaskAdapter.getCheckList().get(i).getMarks() == null) {
                                LangM = 0;
                            } else {
                                LangM = LangM + Float.parseFloat(mFinishTaskAdapter.getCheckList().get(i).getMarks());

                            }
                        } else if (mFinishTaskAdapter.getCheckList().get(i).getSkill_id() != null && mFinishTaskAdapter.getCheckList().get(i).getSkill_id().equalsIgnoreCase("2.0")) {
                            if (mFinishTaskAdapter.getCheckList().get(i).getMarks() != null) {

                                PhyM = PhyM + Float.parseFloat(mFinishTaskAdapter.getCheckList().get(i).getMarks());

                            } else {
                                PhyM = 0;
                            }
                        } else if (mFinishTaskAdapter.getCheckList().get(i).getSkill_id() != null && mFinishTaskAdapter.getCheckList().get(i).getSkill_id().equalsIgnoreCase("3.0")) {

                            if (mFinishTaskAdapter.getCheckList().get(i).getMarks() != null) {

                                socioM = socioM + Float.parseFloat(mFinishTaskAdapter.getCheckList().get(i).getMarks());
                            } else {
                                socioM = 0;
                            }
                        } else if (mFinishTaskAdapter.getCheckList().get(i).getSkill_id() != null && mFinishTaskAdapter.getCheckList().get(i).getSkill_id().equalsIgnoreCase("4.0")) {

                            if (mFinishTaskAdapter.getCheckList().get(i).getMarks() != null) {

                                MusicalM = MusicalM + Float.parseFloat(mFinishTaskAdapter.getCheckList().get(i).getMarks());
                            } else {
                                MusicalM = 0;
                            }
                        } else if (mFinishTaskAdapter.getCheckList().get(i).getSkill_id() != null && mFinishTaskAdapter.getCheckList().get(i).getSkill_id().equalsIgnoreCase("5.0")) {

                            if (mFinishTaskAdapter.getCheckList().get(i).getMarks() != null) {

                                NaturalisticM = NaturalisticM + Float.parseFloat(mFinishTaskAdapter.getCheckList().get(i).getMarks());
                            } else {
                                NaturalisticM = 0;
                            }
                        }

                        // The total adds every matched mark whatever its skill id, so ids outside
                        // 0.0 to 5.0 count only here; a null mark adds nothing.
                        if (mFinishTaskAdapter.getCheckList().get(i).getMarks() != null) {
                            marks = marks + Float.parseFloat(mFinishTaskAdapter.getCheckList().get(i).getMarks());
                        } else {
                            marks = marks + 0;
                        }
                        
                        // Logs one analytics event per matched item. Any exception from the
                        // tracking call is swallowed, so the totals and the next call still go
                        // ahead.
                        try {
                            Map<String, Object> eventValues = new HashMap<>();
                            eventValues.put("user_id", JyppzerApp.getLoggedInUser().getId());
                            eventValues.put("child_id", JyppzerApp.getCurrentChild().getId());
                            eventValues.put("activity_id", mAct.getId());
                            AppsFlyerLib.getInstance().logEvent(getActivity(), "Checklist_submit", eventValues);
                        } catch (Exception e) {}

                        Log.v("Marks Obtained :", String.valueOf(marks));
                    }
                }

                // Runs after the loop, so the next step sees totals that include this save.
                checklistUpdateActivity(mActivityData.getId(), JyppzerApp.getCurrentChild().getId(), 6);


            }

            // On failure the totals keep their earlier values and no status is sent.
            @Override
            public void onError(APIError error) {
                Log.e("Update checklist Failed", error.getHttpErrorMessage());
                dialog.dismiss();

            }
        }));
    }


    /**
     * Reports status 6 after a saved checklist. Success shows the score dialog from the running
     * totals and then sends completeActivity with 2 and 1; failure shows the server's message as a
     * toast.
     */
    private void checklistUpdateActivity(String activityId, String childId, int mStatus) {
        dialog.show();
        mCallModel.mChecklistActivityStatus(activityId, childId, mStatus, JyppzerApp.getmToken()).observe(this, new ApiObserver<>(new ApiObserver.ChangeListener<ActivityStatusResponseModel>() {
            @Override
            public void onSuccess(ActivityStatusResponseModel dataWrapper) {
                Log.e("Activity CheckList", dataWrapper.toString());
                mActivityStatusMaintain = dataWrapper.getChild().getActivityStatus();
                dialog.dismiss();
                Double d = Math.floor(marks);
                String totalSum = Double.toString(d);
                checklistDialog(cognitiveM, LangM, PhyM, socioM, MusicalM, NaturalisticM, marks);
                completeActivity(mActivityData.getId(), JyppzerApp.getCurrentChild().getId(), 2, 1);

            }

            @Override
            public void onError(APIError error) {
                Log.e("Act CheckList failed", error.getHttpErrorMessage());
                dialog.dismiss();
                mActivity.customToast(error.getHttpErrorMessage());
            }
        }));
    }

    /**
     * Sends the completion through mCompleteActivityStatus, with 1 as its fourth argument. Success
     * sets the label to Performed, hides the checklist overlay, shows the main content and clears
     * the adapter's checklist.
     */
    private void completeActivity(String activityId, String childId, int mStatus, int mActivityStatus) {

        dialog.show();
        mCallModel.mCompleteActivityStatus(activityId, childId, mStatus, 1, mActivityStatus, JyppzerApp.getmToken()).observe(this, new ApiObserver<>(new ApiObserver.ChangeListener<ActivityStatusResponseModel>() {
            @Override
            public void onSuccess(ActivityStatusResponseModel dataWrapper) {
                Log.e("Activity Complete", dataWrapper.toString());
                int mACT = dataWrapper.getChild().getActivityStatus();
                mActivityStatusMaintain = dataWrapper.getChild().getActivityStatus();
                Log.i("mActivityStatus :", String.valueOf(mActivityStatusMaintain));

                mBinding.txtStatusInfantSingleActivityFragment.setText("Performed");
                mBinding.finishTask.getRoot().setVisibility(View.GONE);
                mBinding.rootSingleActivityFragment.setVisibility(View.VISIBLE);
                mBinding.finishTask.getRoot().setBackground(null);
                if (mFinishTaskAdapter != null)
                    mFinishTaskAdapter.clearCheckListArray();
                dialog.dismiss();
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
     * Uses the same endpoint and the same fixed 1 as completeActivity, and is called from
     * performActivity with 1 and 2. Success labels the activity Pending and returns to the main
     * content with the overlay hidden.
     */
    private void pendingActivity(String activityId, String childId, int mStatus, int mActivityStatus) {

        dialog.show();
        mCallModel.mCompleteActivityStatus(activityId, childId, mStatus, 1, mActivityStatus, JyppzerApp.getmToken()).observe(this, new ApiObserver<>(new ApiObserver.ChangeListener<ActivityStatusResponseModel>() {
            @Override
            public void onSuccess(ActivityStatusResponseModel dataWrapper) {
                Log.e("Activity Complete", dataWrapper.toString());
                mActivityStatusMaintain = dataWrapper.getChild().getActivityStatus();

                mBinding.txtStatusInfantSingleActivityFragment.setText("Pending");
                Log.i("mActivityStatus :", String.valueOf(mActivityStatusMaintain));

                mBinding.finishTask.getRoot().setVisibility(View.GONE);
                mBinding.rootSingleActivityFragment.setVisibility(View.VISIBLE);
                mBinding.finishTask.getRoot().setBackground(null);

                if (mFinishTaskAdapter != null)
                    mFinishTaskAdapter.clearCheckListArray();


                dialog.dismiss();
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
     * Differs from pendingActivity only in the view it leaves behind: the checklist overlay stays
     * visible and the main content hidden, so the user can fill in the list
     * setFinishTaskEmptyCheckList just built.
     */
    private void defaultPendingActivity(String activityId, String childId, int mStatus, int mActivityStatus) {

        dialog.show();
        mCallModel.mCompleteActivityStatus(activityId, childId, mStatus, 1, mActivityStatus, JyppzerApp.getmToken()).observe(this, new ApiObserver<>(new ApiObserver.ChangeListener<ActivityStatusResponseModel>() {
            @Override
            public void onSuccess(ActivityStatusResponseModel dataWrapper) {
                Log.e("Activity Complete", dataWrapper.toString());
                mActivityStatusMaintain = dataWrapper.getChild().getActivityStatus();

                mBinding.txtStatusInfantSingleActivityFragment.setText("Pending");
                Log.i("mActivityStatus :", String.valueOf(mActivityStatusMaintain));
                mBinding.finishTask.getRoot().setVisibility(View.VISIBLE);
                mBinding.rootSingleActivityFragment.setVisibility(View.GONE);

                if (mFinishTaskAdapter != null)
                    mFinishTaskAdapter.clearCheckListArray();


                dialog.dismiss();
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
     * Shows the message in a dialog that only its btn_gotIt button closes; that button also starts
     * a new DashboardActivity.
     */
    public void customDialog(String msg) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getViewActivity());
        builder.setCancelable(false);
        View dialog = LayoutInflater.from(getViewActivity()).inflate(R.layout.got_it_dialog_layout, null);
        builder.setView(dialog);
        TextView txtMessage = dialog.findViewById(R.id.txt_message);
        txtMessage.setText(msg);

        Button btnGotIt = dialog.findViewById(R.id.btn_gotIt);

        android.app.AlertDialog popup = builder.create();
        btnGotIt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), DashboardActivity.class);
                startActivity(intent);
                popup.dismiss();
            }
        });
        popup.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.show();
    }


    /**
     * Fills the screen from one detail: text fields, status labels, image and favourite state. It
     * then builds the tabs and requests similar activities. mActivityData must already be set,
     * because the status label reads it.
     */
    private void setDataIntoUi(ActivityResponseModel.Activity mData) {


        String mCheck = mData.getActivity_purpose();

        // Placeholders are replaced only when at least one token, lowercase or capitalised, or
        // "(User name)" is present.
        if (mCheck != null && !mCheck.equalsIgnoreCase("") && (mCheck.contains("(child's name)") || mCheck.contains("(his/her)") || mCheck.contains("(him/her)") || mCheck.contains("(User name)") || mCheck.contains("(he/she)")
                || mCheck.contains("(His/Her)") || mCheck.contains("(Him/Her)") || mCheck.contains("(He/She)"))) {
            // Tokens are tested on the original text but replaced in purpose, so each replacement
            // runs once and covers every occurrence. Any gender other than male, ignoring case,
            // takes the female forms. For example, "(He/She) likes (his/her) toy" becomes "She
            // likes her toy" for a girl.
            String purposeName = mCheck.replace("(child's name)", JyppzerApp.getCurrentChild().getFirstName());
            purposeName.replace("(child's name)'s", JyppzerApp.getCurrentChild().getFirstName() + "'s");
            String purpose = purposeName;


            if (JyppzerApp.getCurrentChild().getGender().equalsIgnoreCase("male")) {
                if (mCheck.contains("(him/her)"))
                    purpose = purpose.replace("(him/her)", "him");
                if (mCheck.contains("(his/her)"))
                    purpose = purpose.replace("(his/her)", "his");

                if (mCheck.contains("(His/Her)"))
                    purpose = purpose.replace("(His/Her)", "His");
                if (mCheck.contains("(Him/Her)"))
                    purpose = purpose.replace("(Him/Her)", "Him");

                if (mCheck.contains("(he/she)"))
                    purpose = purpose.replace("(he/she)", "he");
                if (mCheck.contains("(He/She)"))
                    purpose = purpose.replace("(He/She)", "He");


            } else {
                if (mCheck.contains("(him/her)"))
                    purpose = purpose.replace("(him/her)", "her");
                if (mCheck.contains("(his/her)"))
                    purpose = purpose.replace("(his/her)", "her");

                if (mCheck.contains("(His/Her)"))
                    purpose = purpose.replace("(His/Her)", "Her");
                if (mCheck.contains("(Him/Her)"))
                    purpose = purpose.replace("(Him/Her)", "Her");

                if (mCheck.contains("(he/she)"))
                    purpose = purpose.replace("(he/she)", "she");
                if (mCheck.contains("(He/She)"))
                    purpose = purpose.replace("(He/She)", "She");
            }
            // The user-name token is filled last, after the gender forms.
            purpose = purpose.replace("(User name)", JyppzerApp.getLoggedInUser().getName());
            txtChildLearningSingleActivityFragment.setText(purpose);
        } else {
            // Text that is null, empty or free of tokens is shown unchanged.
            txtChildLearningSingleActivityFragment.setText(mCheck);
        }
        mBinding.txtActivityNameSingleActivityFragment.setText(mData.getName());
        mBinding.txtMinsSingleActivityFragment.setText(mData.getDuration());

        setDescriptionAndBrainFoodByReplacingNecessaryText(mData.getDescription(), mData.getBrainFood());

        mBinding.txtDialySingleActivityFragment.setText(mData.getHowOften());
        mBinding.txtChildrenLearnContent.setText(mData.getmChildLearning());
        // Seeds the status that the Yes button branches on.
        mActivityStatusMaintain = mData.getmActivityStatus();
        currentActivityId = mData.getId();

        // The image URL is the API base plus "activities/" and the file name; Picasso loads it in
        // the background into the header view.
        String path = ServerAddress.api() + "activities/" + mData.getImage();
        Picasso.get().load(path).into(mBinding.ivActivity);

        strCareGiverMessage = mData.getNoteToCaregiver();

        if (mData.getmChildActivity().getActivityStatus() == 4 || mData.getmChildActivity().getActivityStatus() == 5 || mData.getmChildActivity().getActivityStatus() == 2 || mData.getmChildActivity().getActivityStatus() == 0) {

        } else if (mData.getmChildActivity().getActivityStatus() == 1) {

        }

        // The favourite icon follows the like flag: 1 means selected, any other value means not.
        if (mData.getmFav().getmLike() == 1) {
            mBinding.ivFev.setSelected(true);
            isFav = true;
        } else {
            mBinding.ivFev.setSelected(false);
            isFav = false;
        }

        // Perform status 0 shows New, 1 Performed, 2 Pending and 3 Scheduled; any other value
        // leaves the label as it was.
        if (mActivityData.getmActivityPerformStatus() == 0) {
            mBinding.txtStatusInfantSingleActivityFragment.setText("New");
        } else if (mActivityData.getmActivityPerformStatus() == 2) {
            mBinding.txtStatusInfantSingleActivityFragment.setText("Pending");
        } else if (mActivityData.getmActivityPerformStatus() == 1) {
            mBinding.txtStatusInfantSingleActivityFragment.setText("Performed");
        } else if (mActivityData.getmActivityPerformStatus() == 3) {
            mBinding.txtStatusInfantSingleActivityFragment.setText("Scheduled");
        }


        // Each call adds three tabs to the tab layout.
        initTabView();
        getSimilarActivities();
    }

    /**
     * Keeps activitiesList non-null. When onCreateView calls this the field is still unassigned,
     * so it always creates an empty model, which the singleton's value then replaces.
     */
    private void initArrayList() {

        if (activitiesList == null)
            activitiesList = new AllActivitiesResponseModel();
    }

    private void initRecyclerView() {

        mBinding.rvActivitiesList.setLayoutManager(new LinearLayoutManager(getViewActivity(), LinearLayoutManager.HORIZONTAL, false));
        similarActivitiesListAdapter = new SimilarActivitiesListAdapter(getViewActivity(), activitiesList, currentActivityId);
        similarActivitiesListAdapter.getmListener(this);
        mBinding.rvActivitiesList.setAdapter(similarActivitiesListAdapter);
    }

    /**
     * Fills placeholders the same way as setDataIntoUi, once for the description and once for the
     * brain-food text, each with its own checks; text that is null or empty is shown as it is.
     */
    private void setDescriptionAndBrainFoodByReplacingNecessaryText(String des, String brain) {

        if (des != null && !des.equalsIgnoreCase("") && (des.contains("(child's name)") || des.contains("(his/her)") || des.contains("(him/her)") || des.contains("(User name)") || des.contains("(he/she)")
                || des.contains("(His/Her)") || des.contains("(Him/Her)") || des.contains("(He/She)"))) {
            String purposeName = des.replace("(child's name)", JyppzerApp.getCurrentChild().getFirstName());
            purposeName.replace("(child's name)'s", JyppzerApp.getCurrentChild().getFirstName() + "'s");
            String purpose = purposeName;


            if (JyppzerApp.getCurrentChild().getGender().equalsIgnoreCase("male")) {
                if (des.contains("(him/her)"))
                    purpose = purpose.replace("(him/her)", "him");
                if (des.contains("(his/her)"))
                    purpose = purpose.replace("(his/her)", "his");

                if (des.contains("(His/Her)"))
                    purpose = purpose.replace("(His/Her)", "His");
                if (des.contains("(Him/Her)"))
                    purpose = purpose.replace("(Him/Her)", "Him");

                if (des.contains("(he/she)"))
                    purpose = purpose.replace("(he/she)", "he");
                if (des.contains("(He/She)"))
                    purpose = purpose.replace("(He/She)", "He");


            } else {
                if (des.contains("(him/her)"))
                    purpose = purpose.replace("(him/her)", "her");
                if (des.contains("(his/her)"))
                    purpose = purpose.replace("(his/her)", "her");

                if (des.contains("(His/Her)"))
                    purpose = purpose.replace("(His/Her)", "Her");
                if (des.contains("(Him/Her)"))
                    purpose = purpose.replace("(Him/Her)", "Her");

                if (des.contains("(he/she)"))
                    purpose = purpose.replace("(he/she)", "she");
                if (des.contains("(He/She)"))
                    purpose = purpose.replace("(He/She)", "She");
            }
            purpose = purpose.replace("(User name)", JyppzerApp.getLoggedInUser().getName());
            mBinding.txtDescriptionContent.setText(purpose);
        } else {
            mBinding.txtDescriptionContent.setText(des);
        }

        if (brain != null && !brain.equalsIgnoreCase("") && (brain.contains("(child's name)") || brain.contains("(his/her)") || brain.contains("(him/her)") || brain.contains("(User name)") || brain.contains("(he/she)")
                || brain.contains("(His/Her)") || brain.contains("(Him/Her)") || brain.contains("(He/She)"))) {
            String purposeName = brain.replace("(child's name)", JyppzerApp.getCurrentChild().getFirstName());
            purposeName.replace("(child's name)'s", JyppzerApp.getCurrentChild().getFirstName() + "'s");
            String purposeBrain = purposeName;


            if (JyppzerApp.getCurrentChild().getGender().equalsIgnoreCase("male")) {
                if (brain.contains("(him/her)"))
                    purposeBrain = purposeBrain.replace("(him/her)", "him");
                if (brain.contains("(his/her)"))
                    purposeBrain = purposeBrain.replace("(his/her)", "his");

                if (brain.contains("(His/Her)"))
                    purposeBrain = purposeBrain.replace("(His/Her)", "His");
                if (brain.contains("(Him/Her)"))
                    purposeBrain = purposeBrain.replace("(Him/Her)", "Him");

                if (brain.contains("(he/she)"))
                    purposeBrain = purposeBrain.replace("(he/she)", "he");
                if (brain.contains("(He/She)"))
                    purposeBrain = purposeBrain.replace("(He/She)", "He");


            } else {
                if (brain.contains("(him/her)"))
                    purposeBrain = purposeBrain.replace("(him/her)", "her");
                if (brain.contains("(his/her)"))
                    purposeBrain = purposeBrain.replace("(his/her)", "her");

                if (brain.contains("(His/Her)"))
                    purposeBrain = purposeBrain.replace("(His/Her)", "Her");
                if (brain.contains("(Him/Her)"))
                    purposeBrain = purposeBrain.replace("(Him/Her)", "Her");

                if (brain.contains("(he/she)"))
                    purposeBrain = purposeBrain.replace("(he/she)", "she");
                if (brain.contains("(He/She)"))
                    purposeBrain = purposeBrain.replace("(He/She)", "She");
            }
            purposeBrain = purposeBrain.replace("(User name)", JyppzerApp.getLoggedInUser().getName());
            mBinding.txtBrainContent.setText(purposeBrain);

        } else {
            mBinding.txtBrainContent.setText(brain);
        }

    }

    /**
     * Builds the four instruction pages afresh for each detail, each with one string argument.
     * Printables are passed as JSON written by the app's getGsonWithExpose instance.
     */
    private void prepareIntentData(ActivityResponseModel.Activity mActivityData) {


        //Materials Required fragment data
        Bundle mBundle = new Bundle();
        mBundle.putString("MATERIALS_DATA", mActivityData.getMaterialsRequired());

        materialsFragment = new MaterialRequireFragment();
        materialsFragment.setArguments(mBundle);


        //Caregiver fragment data
        Bundle cBundle = new Bundle();
        cBundle.putString("CAREGIVER_DATA", mActivityData.getNoteToCaregiver());

        caregiverfragment = new CaregiverFragment();
        caregiverfragment.setArguments(cBundle);

        //Variation fragment data
        Bundle vBundle = new Bundle();
        vBundle.putString("VARIATION_DATA", mActivityData.getVariations());

        variationFragment = new VariationFragment();
        variationFragment.setArguments(vBundle);


        //Printable fragment data
        Bundle pBundle = new Bundle();
        pBundle.putString("PRINTABLE_DATA", JyppzerApp.getGsonWithExpose().toJson(mActivityData.getPrintable()));

        printableFragment = new PrintablesFragment();
        printableFragment.setArguments(pBundle);

    }


    /**
     * Wraps each checklist item in a CheckListData and sets up the list, or shows the empty text
     * when there are no items. It only prepares the overlay: it neither shows it nor sends a
     * status.
     */
    private void setFinishTaskAdapter() {

        ArrayList<CheckListData> mD = new ArrayList<>();

        if (mActivityData != null)
            for (ActivityCheckListAdapter mData : mActivityData.getChecklists()) {

                // Each item starts with the value "0" ahead of its data.
                CheckListData cD = new CheckListData("0", mData);
                mD.add(cD);
            }


        if (mD.size() > 0) {
            mBinding.finishTask.txtEmptyChecklistFinishTask.setVisibility(View.GONE);
            mBinding.finishTask.listViewFinishTask.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
            mBinding.finishTask.listViewFinishTask.setVisibility(View.VISIBLE);

            mFinishTaskAdapter = new FinishTaskAdapter(getViewActivity(), mD);
            mBinding.finishTask.listViewFinishTask.setAdapter(mFinishTaskAdapter);

        } else {
            mBinding.finishTask.txtEmptyChecklistFinishTask.setVisibility(View.VISIBLE);
            mBinding.finishTask.listViewFinishTask.setVisibility(View.GONE);


        }


    }

    /**
     * Rebuilds the checklist the same way and picks the next status. With items, it shows the
     * overlay with its save button and guide and sends defaultPendingActivity with 1 and 2, which
     * keeps the overlay up. With no items, it sends completeActivity with 2 and 1 straight away
     * and hides them.
     */
    private void setFinishTaskEmptyCheckList() {

        ArrayList<CheckListData> mD = new ArrayList<>();

        if (mActivityData != null)
            for (ActivityCheckListAdapter mData : mActivityData.getChecklists()) {

                CheckListData cD = new CheckListData("0", mData);
                mD.add(cD);
            }


        if (mD.size() > 0) {
            mBinding.finishTask.txtEmptyChecklistFinishTask.setVisibility(View.GONE);
            mBinding.finishTask.listViewFinishTask.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
            mBinding.finishTask.listViewFinishTask.setVisibility(View.VISIBLE);


            mBinding.finishTask.getRoot().setVisibility(View.VISIBLE);
            mBinding.finishTask.btnSaveFinishTaskLayout.setVisibility(View.VISIBLE);
            mBinding.finishTask.txtGuideFinishTask.setVisibility(View.VISIBLE);


            mFinishTaskAdapter = new FinishTaskAdapter(getViewActivity(), mD);
            // The new adapter replaces the one setFinishTaskAdapter built, so the list starts
            // again from the server's items.
            mBinding.finishTask.listViewFinishTask.setAdapter(mFinishTaskAdapter);
            defaultPendingActivity(mActivityData.getId(), JyppzerApp.getCurrentChild().getId(), 1, 2);

        } else {
            mBinding.finishTask.txtEmptyChecklistFinishTask.setVisibility(View.VISIBLE);
            mBinding.finishTask.listViewFinishTask.setVisibility(View.GONE);
            completeActivity(mActivityData.getId(), JyppzerApp.getCurrentChild().getId(), 2, 1);

            mBinding.finishTask.getRoot().setVisibility(View.GONE);
            mBinding.finishTask.btnSaveFinishTaskLayout.setVisibility(View.GONE);
            mBinding.finishTask.txtGuideFinishTask.setVisibility(View.GONE);

        }


    }


    /**
     * Hides the main content, takes a blurred snapshot of it and loads the given page into the
     * instruction frame. The fragment must not be null; unlike the _ActivityInstruction path in
     * onClick, this path does not check.
     */
    private void openInstructionFragment(Fragment fragment, int page) {
        mBinding.rootSingleActivityFragment.setVisibility(View.GONE);

        Bitmap bitmap = getBitmapFromView(mBinding.rootSingleActivityFragment);
        Drawable mDialogasBg = createBlurEffect(bitmap);

        changeFragment(fragment, page);
    }

    /**
     * Replaces whatever is in frame_ActivityInstruction with the given page. commit schedules the
     * change rather than running it at once, and it throws if called after the state has been
     * saved.
     */
    public void changeFragment(Fragment fragment, int page) {

        indicatorSelector(page);
        managerIconSelector(page);

        final FragmentManager fragmentManager = getFragmentManager();
        final FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.frame_ActivityInstruction, fragment);
        transaction.commit();
    }


    private void managerIconSelector(int page) {
    }

    private void indicatorSelector(int page) {
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of its current size. The view needs a non-zero
     * width and height, because Bitmap.createBitmap rejects zero; laying it out again with its own
     * bounds leaves its position unchanged.
     */
    public static Bitmap getBitmapFromView(View view) {
        //Define a bitmap with the same size as the view
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        //Bind a canvas to it
        Canvas canvas = new Canvas(returnedBitmap);
        // draw the view on the canvas
        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        view.draw(canvas);

        //return the bitmap
        return returnedBitmap;
    }


    /**
     * Blurs the bitmap through BlurEffect and wraps the result in a BitmapDrawable with the
     * activity's resources, so it scales with screen density.
     */
    private Drawable createBlurEffect(Bitmap bitmap) {

        Bitmap blurredBitmap = BlurEffect.blur(getViewActivity(), bitmap);


        // put the blurred image into drawable
        Drawable drawable = new BitmapDrawable(getViewActivity().getResources(), blurredBitmap);
        return drawable;
    }

    /**
     * Shows a non-cancelable dialog with the victory layout for 2000 ms, then dismisses it and
     * opens the checklist overlay.
     */
    private void victoryAnimation() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getViewActivity());
        builder.setCancelable(false);
        View vic = LayoutInflater.from(getViewActivity()).inflate(R.layout.victory_gif_animation, null);
        builder.setView(vic);

        gif = vic.findViewById(R.id.iv_loader);

        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

        // Created on the thread that delivered the finish reply, so the delayed step runs on that
        // same thread's looper.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                alertDialog.dismiss();
                openFinishTaskView();

            }
        }, 2000);
    }

    /**
     * Rebuilds the checklist, which also sends the next status, then gives the overlay a white
     * background; cancelling and completing set that background back to none.
     */
    private void openFinishTaskView() {

        setFinishTaskEmptyCheckList();

        Bitmap bitmap = getBitmapFromView(mBinding.rootSingleActivityFragment);
        Drawable mDialogasBg = createBlurEffect(bitmap);

        mBinding.finishTask.getRoot().setBackgroundColor(Color.WHITE);

    }


    /**
     * Asks Firebase Dynamic Links for a short link with iOS and Android parameters and store
     * fallbacks, then opens the system share sheet with the message and the link as plain text.
     * Nothing happens when the link request fails.
     */
    private void shareActivity() {

        // The message includes the current child's first name.
        String msg = "Hey there! Check out this fun activity that you can do with your child. " +
                JyppzerApp.getCurrentChild().getFirstName() + " and I really enjoyed it. Find more of such simple and" +
                " fun activities and games on the KidSpark app. It simply takes #2mins2bond. Download now for FREE!" +
                "Offer limited.";

        DynamicLink.IosParameters.Builder builderIos = new DynamicLink.IosParameters.Builder("YOUR_IOS_BUNDLE_ID");
        builderIos.setFallbackUrl(Uri.parse("https://apps.apple.com/app/idYOUR_APP_STORE_ID"));

        DynamicLink.AndroidParameters.Builder builderAndroid = new DynamicLink.AndroidParameters.Builder(getActivity().getPackageName());
        builderAndroid.setFallbackUrl(Uri.parse("https://play.google.com/store/apps/details?id=YOUR_APP_ID"));


        // The completion listener is tied to the activity, so it is dropped if the activity stops
        // before the link arrives.
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse("https://share.example/install/?install=1"))
                .setDomainUriPrefix("https://share.example")
                .setIosParameters(builderIos.build())
                .setAndroidParameters(builderAndroid.build())
                .buildShortDynamicLink()
                .addOnCompleteListener(getActivity(), new OnCompleteListener<ShortDynamicLink>() {
                    @Override
                    public void onComplete(Task<ShortDynamicLink> task) {
                        if (task.isSuccessful()) {
                            // Short link created
                            shortlink = task.getResult().getShortLink();
                            Uri flowchartLink = task.getResult().getPreviewLink();
                            Log.i("ShortLink ", "************* " + shortlink + " *****************");
                            Intent sendIntent = new Intent();
                            sendIntent.setAction(Intent.ACTION_SEND);
                            // The link goes on its own line after the message.
                            sendIntent.putExtra(Intent.EXTRA_TEXT, msg + "\n" + shortlink);

                            sendIntent.setType("text/plain");
                            startActivity(sendIntent);
                        }
                    }
                });
    }

    /**
     * Shows each skill sum and the total, each rounded down, printed as a double and preceded by a
     * colon: 3.5 shows as ": 3.0". The btn_gotIt button opens DashboardActivity with navigate_to
     * set to performanceFrag, while the close icon opens it without that extra. Both dismiss the
     * dialog, and back cannot close it.
     */
    public void checklistDialog(Float cog, Float lang, Float phy, Float socio, Float musical, Float naturalistic, Float total
    ) {

        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getViewActivity());
        builder.setCancelable(false);
        View dialog = LayoutInflater.from(getViewActivity()).inflate(R.layout.dialog_checklist, null);
        builder.setView(dialog);

        TextView view1 = dialog.findViewById(R.id.txt_message);
        TextView tvCognitiveMarks = dialog.findViewById(R.id.tvCognitiveMarks);
        TextView tvLanguageMarks = dialog.findViewById(R.id.tvLanguageMarks);
        TextView tvPhysicalMarks = dialog.findViewById(R.id.tvPhysicalMarks);
        TextView tvSocialMarks = dialog.findViewById(R.id.tvSocialMarks);
        TextView tvMusicalMarks = dialog.findViewById(R.id.tvMusicalMarks);
        TextView tvNaturalisticMarks = dialog.findViewById(R.id.tvNaturalisticMarks);

        TextView tvTotalMarks = dialog.findViewById(R.id.tvTotalMarks);

        String totalMarks = Double.toString(Math.floor(total));
        String cognitiveMarks = Double.toString(Math.floor(cog));
        String LanguageMarks = Double.toString(Math.floor(lang));
        String PhysicalMarks = Double.toString(Math.floor(phy));
        String SocialMarks = Double.toString(Math.floor(socio));
        String MusicalMarks = Double.toString(Math.floor(musical));
        String NaturalisticMarks = Double.toString(Math.floor(naturalistic));

        tvCognitiveMarks.setText(": " + cognitiveMarks);
        tvLanguageMarks.setText(": " + LanguageMarks);
        tvPhysicalMarks.setText(": " + PhysicalMarks);
        tvSocialMarks.setText(": " + SocialMarks);
        tvMusicalMarks.setText(": " + MusicalMarks);
        tvNaturalisticMarks.setText(": " + NaturalisticMarks);
        tvTotalMarks.setText(": " + totalMarks);

        ImageView btnClose = dialog.findViewById(R.id.ivClosedialog);
        Button btnGotIt = dialog.findViewById(R.id.btn_gotIt);

        android.app.AlertDialog popup = builder.create();
        btnGotIt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), DashboardActivity.class);
                intent.putExtra("navigate_to", "performanceFrag");
                startActivity(intent);
                popup.dismiss();
            }
        });
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), DashboardActivity.class);
                startActivity(intent);
                popup.dismiss();
            }
        });
        popup.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.show();

    }


    /**
     * Uses the device's default zone and the US locale. Z writes the offset without a colon, such as
     * +0530, and the milliseconds are always three digits.
     */
    private String getCurrentTimeInIsoFormat(Date mDate) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
        String mCurrentDate = df.format(mDate);
        Log.d("ISO format Date", mCurrentDate);
        return mCurrentDate;

    }


    /**
     * Pairs with onResume, so the bus stays registered only while the fragment is resumed.
     */
    @Override
    public void onPause() {
        super.onPause();
        mCallModel.unRegisterBus();
    }

    @Override
    public void onResume() {
        super.onResume();
        mCallModel.registerBus();
    }

    /**
     * Formats the instant in UTC with the given pattern and the US locale. At UTC+05:30, a
     * local 18:30 formatted with "hh:mm a" becomes "01:00 PM".
     */
    public static String localToGMT(Date date, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.format(date);
    }

    /**
     * Adds the material, printables and variation tabs and links them with the pager in both
     * directions: swiping moves the tab indicator and tapping a tab moves the page. The adapter
     * receives the raw argument JSON and the activity's fragment manager, and its page count is
     * the tab count, which is 3 after the first call.
     */
    private void initTabView() {
        mBinding.tabLayout.setSelectedTabIndicatorColor(getContext().getResources().getColor(R.color.colorPrimary));
        mBinding.tabLayout.setTabTextColors(getContext().getResources().getColor(R.color.black),getContext().getResources().getColor(R.color.colorPrimary));
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(getContext().getResources().getString(R.string.material)));
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(getContext().getResources().getString(R.string._printables)));
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(getContext().getResources().getString(R.string.variation)));
        mBinding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        adapter = new SingleActivityTabAdapter(getActivity(), mData, getActivity().getSupportFragmentManager(), mBinding.tabLayout.getTabCount());
        mBinding.viewPager.setAdapter(adapter);
        mBinding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mBinding.tabLayout));
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mBinding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Opens a tapped similar activity by passing its JSON and this class's name, with no
     * activity_id, so the new screen reads the id from the JSON. A type of video, ignoring case,
     * goes to SingleActivityFragment; anything else goes to a new instance of this fragment.
     */
    @Override
    public void onActivityClicked(AllActivitiesResponseModel.Activity datum) {

        Bundle bundle = new Bundle();
        bundle.putString("single_activity_data", new Gson().toJson(datum));
        bundle.putString("previous_fragment_for_back_stacking", this.getClass().getName());
        if (datum.getActivityType().equalsIgnoreCase("video")) {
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
    public void onDownloadClicked(AllActivitiesResponseModel.Activity datum) {

    }

    /**
     * Shows the caregiver note in a dialog that only the flClose frame dismisses; a null note
     * leaves the text view empty.
     */
    public void popupCareGiver(String message) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getViewActivity());
        builder.setCancelable(false);
        View dialog = LayoutInflater.from(getViewActivity()).inflate(R.layout.dialog_caregiver, null);
        builder.setView(dialog);

        FrameLayout flClose = dialog.findViewById(R.id.flClose);
        TextView txt_message = dialog.findViewById(R.id.txt_message);
        txt_message.setText(message);

        android.app.AlertDialog popup = builder.create();
        flClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        popup.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.show();
    }



    /**
     * Confirms leaving the activity pending. The message is fixed text containing only the
     * child's-name token, so of all the replacements only that one changes it: it reads "Submit
     * the checklist to see " plus the first name and "'s progress."
     */
    public void pendingDialouge() {

       String mCheck = "Submit the checklist to see " + "(child's name)" + "'s progress.";
        String purpose = "";
       if (!mCheck .equalsIgnoreCase("") && (mCheck.contains("(child's name)") || mCheck.contains("(his/her)") || mCheck.contains("(him/her)") || mCheck.contains("(User name)") || mCheck.contains("(he/she)"))) {
            String purposeName = mCheck.replace("(child's name)", JyppzerApp.getCurrentChild().getFirstName());
            purposeName.replace("(child's name)'s", JyppzerApp.getCurrentChild().getFirstName() + "'s");
            purpose = purposeName;


            if (JyppzerApp.getCurrentChild().getGender().equalsIgnoreCase("male")) {
                if (mCheck.contains("(him/her)"))
                    purpose = purpose.replace("(him/her)", "him");
                if (mCheck.contains("(his/her)"))
                    purpose = purpose.replace("(his/her)", "his");

                if (mCheck.contains("(His/Her)"))
                    purpose = purpose.replace("(His/Her)", "His");
                if (mCheck.contains("(Him/Her)"))
                    purpose = purpose.replace("(Him/Her)", "Him");

                if (mCheck.contains("(he/she)"))
                    purpose = purpose.replace("(he/she)", "he");
                if (mCheck.contains("(He/She)"))
                    purpose = purpose.replace("(He/She)", "He");


            } else {
                if (mCheck.contains("(him/her)"))
                    purpose = purpose.replace("(him/her)", "her");
                if (mCheck.contains("(his/her)"))
                    purpose = purpose.replace("(his/her)", "her");

                if (mCheck.contains("(His/Her)"))
                    purpose = purpose.replace("(His/Her)", "Her");
                if (mCheck.contains("(Him/Her)"))
                    purpose = purpose.replace("(Him/Her)", "Her");

                if (mCheck.contains("(he/she)"))
                    purpose = purpose.replace("(he/she)", "she");
                if (mCheck.contains("(He/She)"))
                    purpose = purpose.replace("(He/She)", "She");
            }
            purpose.replace("(User name)", JyppzerApp.getLoggedInUser().getName());
        }


        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
        builder.setCancelable(true);
        View dialog = LayoutInflater.from(getActivity()).inflate(R.layout.dialouge_cancel_checklist, null);
        builder.setView(dialog);

        TextView txtMessage = dialog.findViewById(R.id.txt_message);
        txtMessage.setText(purpose);


        Button btnCancel = dialog.findViewById(R.id.btn_cancel);
        Button btnYes = dialog.findViewById(R.id.btn_yes);


        // The layout's yes button is relabelled Ok.
        btnYes.setText("Ok");

        android.app.AlertDialog popup = builder.create();

        // Ok sends status 4 with 2 and the current time, which leads on to pendingActivity.
        // Cancel, back or a tap outside only closes the dialog, because the dialog is cancelable.
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popup.dismiss();
                performActivity(mActivityData.getId(), JyppzerApp.getCurrentChild().getId(), 4, 2, getCurrentTimeInIsoFormat(new Date()));


            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popup.dismiss();


            }
        });

        popup.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        popup.show();
    }

    /**
     * Parses the argument JSON again, this time as a detail model, to fill the request with the
     * age-group, category and subcategory ids and with the activity's own id in the child-id
     * field. The request goes straight through Retrofit rather than through the view model.
     */
    public void getSimilarActivities() {

        try {
            ActivityResponseModel.Activity mAct = new Gson().fromJson(mData, ActivityResponseModel.Activity.class);

            SimilarActivitesRequestModel requestModel = new SimilarActivitesRequestModel();
            requestModel.setAge_group_id(String.valueOf(mAct.getAgeGroupId()));
            requestModel.setCategory_id(String.valueOf(mAct.getCategoryId()));
            requestModel.setSubcategory_id(String.valueOf(mAct.getSubcategoryId()));
            requestModel.setChild_id(String.valueOf(mAct.getId()));

            // Any exception while building or sending the request is caught below, and the section
            // keeps whatever state the layout gave it.
            API apis = RetrofitClient.getClientRegular().create(API.class);

            Call<AllActivityResponseModel> call = apis.mGetSimilarActivities(requestModel, JyppzerApp.getmToken());

            call.enqueue(new Callback<AllActivityResponseModel>() {
                @Override
                public void onResponse(Call<AllActivityResponseModel> call, Response<AllActivityResponseModel> response) {
                    hideProgress();
                    // The row appears only when the HTTP call succeeds, the body's code is 200 and
                    // at least one activity comes back. An empty list hides the header and the
                    // row; any other reply changes nothing.
                    if (response.isSuccessful() && response.body().getCode() == 200) {

                        if (response.body().getResponse().getActivities().size() > 0) {
                            mBinding.tvSimilarActivity.setVisibility(View.VISIBLE);
                            mBinding.rvActivitiesList.setVisibility(View.VISIBLE);

                            mBinding.rvActivitiesList.setLayoutManager(new LinearLayoutManager(getViewActivity(), LinearLayoutManager.HORIZONTAL, false));
                            // The adapter receives the returned list together with
                            // currentActivityId.
                            similarActivitiesListAdapter = new SimilarActivitiesListAdapter(getViewActivity(), response.body().getResponse(), currentActivityId);
                            similarActivitiesListAdapter.getmListener(InfantSingleActivityFragment.this);
                            mBinding.rvActivitiesList.setAdapter(similarActivitiesListAdapter);
                            similarActivitiesListAdapter.notifyDataSetChanged();



                        } else {
                            mBinding.tvSimilarActivity.setVisibility(View.GONE);
                            mBinding.rvActivitiesList.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onFailure(Call<AllActivityResponseModel> call, Throwable t) {
                    hideProgress();
                    Log.d("SingleActivity", "Eroor");
                }
            });
        } catch (Exception e) {
            e.getStackTrace();
        }

    }


}
