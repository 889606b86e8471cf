/*
 * Shows an infant's activities and the most popular ones per daily-routine category. When the view
 * is created it binds the layout and shows a blocking progress dialog. It then loads all
 * activities through the ViewModel's LiveData and sorts them into one list per category id. Only
 * after that succeeds does a second Retrofit call fetch the popular lists, which fill up to six
 * horizontal carousels and the mP lists used by the "view all" links. Category handlers and
 * view-all clicks hand a list to one shared TodaysShowActivityListFragment and then ask
 * DashboardActivity to swap in a new fragment. Activity taps are passed on as Gson JSON in a
 * Bundle to a video or non-video detail fragment.
 */
package com.syremex.mvvm.view.ui.fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.syremex.JyppzerApp;
import com.syremex.R;
import com.syremex.baseframework.model.APIError;
import com.syremex.baseframework.mvp.BaseFragment;
import com.syremex.databinding.FragmentInfantActivityBinding;
import com.syremex.listeners.ActivityClickListener;
import com.syremex.mvvm.model.request.ActivityPopularModel;
import com.syremex.mvvm.model.response.AllActivitiesResponseModel;
import com.syremex.mvvm.models.MostPopularActivityResponse;
import com.syremex.mvvm.view.ui.activities.DashboardActivity;
import com.syremex.mvvm.view.ui.adapter.ActivityFiveListAdapter;
import com.syremex.mvvm.view.ui.adapter.ActivityFourListAdapter;
import com.syremex.mvvm.view.ui.adapter.ActivityOneListAdapter;
import com.syremex.mvvm.view.ui.adapter.ActivitySixListAdapter;
import com.syremex.mvvm.view.ui.adapter.ActivityThreeListAdapter;
import com.syremex.mvvm.view.ui.adapter.ActivityTwoListAdapter;
import com.syremex.mvvm.view.ui.adapter.TodaysActivityAdapter;
import com.syremex.mvvm.view.ui.helper.TransactionSingletone;
import com.syremex.mvvm.view.ui.helper.Utility;
import com.syremex.mvvm.viewModel.InfantActivityFragmentModel;
import com.syremex.network.API;
import com.syremex.network.RetrofitClient;
import com.syremex.webservice.ApiObserver;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the click listener for the TodaysActivityAdapter, for each of the six carousel
 * adapters (each built with this fragment as its listener), and for the plain views registered in
 * initView.
 */
public class InfantActivityFragment extends BaseFragment implements ActivityClickListener, ActivityOneListAdapter.OnItemClickListener, ActivityTwoListAdapter.OnItemClickListener, ActivityThreeListAdapter.OnItemClickListener, ActivityFourListAdapter.OnItemClickListener, ActivityFiveListAdapter.OnItemClickListener, ActivitySixListAdapter.OnItemClickListener, View.OnClickListener {

    //All declaration...
    private InfantActivityFragmentModel mCallModel;


    /**
     * Bound by findViewById in initView; the MP, five and six lists are the popular carousels
     * filled by the show*List methods.
     */
    private RecyclerView rvSocialSkill, rvGrowthMindSet, rvSelfManagement, rvMPSocialSkills, rvMPGrowthMindset, rvMPSelfManagement, rvMPHumanValues, rvFiveList, rvSixList;
    private TextView tvActivityTitle, tvActivityInfo, tvGrowthMindSetInfo, tvHumanValuesInfo, tvSelfManagementInfo, tvDressingTime, tvTravelTime;


    private ImageView ivActivityCalender;


    /**
     * Per-category lists built from the all-activities response; onActivitiesSuccess clears them
     * and seperateActivitiesBasedOnSkills refills them, so they always hold the latest response
     * only.
     */
    private ArrayList<AllActivitiesResponseModel.Activity> mBathTime = new ArrayList<>();
    private ArrayList<AllActivitiesResponseModel.Activity> mAnyTimePlay = new ArrayList<>();
    private ArrayList<AllActivitiesResponseModel.Activity> mMealTime = new ArrayList<>();
    private ArrayList<AllActivitiesResponseModel.Activity> mSleepTime = new ArrayList<>();
    private ArrayList<AllActivitiesResponseModel.Activity> mDressingTime = new ArrayList<>();
    private ArrayList<AllActivitiesResponseModel.Activity> mTravelTime = new ArrayList<>();
    private ArrayList<AllActivitiesResponseModel.Activity> mDiaperTime = new ArrayList<>();
    private TextView tvMPSocialSkills, tvMPGrowthMindset, tvMPSelfManagement, tvMPHumanValues, tvFiveListHeader, tvSixListHeader;
    private CardView cvSocialSkill, cvGrowthMoindSet;
    /**
     * Rebuilt on every successful all-activities response and null before the first one, which is
     * what the category handlers test before doing anything.
     */
    private TodaysActivityAdapter activitiesAdapter;
    /**
     * Cast from the host in onCreateView, so the fragment must be hosted by a DashboardActivity or
     * that cast throws ClassCastException.
     */
    private DashboardActivity activity;


    private TextView tvMPOneViewAll, tvMPTwoViewAll, tvMPThreeViewAll, tvMPFourViewAll, tvFiveLisViewAll, tvSixLisViewAll;
    private RelativeLayout layMPSocialSkills, layMPGrowthMindset, layMPSelfManagement, layMPHumanValues, layFiveList, laySixList;
    /**
     * Non-cancelable progress dialog, shown by getAllActivities and dismissed on success, on error
     * and in onPause.
     */
    private Dialog dialog;
    private Button btnSeeAllActivities;
    private EditText etSearchActivity;

    /**
     * Each carousel adapter is replaced by a new instance every time its show*List method runs
     * with a non-empty list.
     */
    private ActivityOneListAdapter activityOneListAdapter;

    private ActivityTwoListAdapter activityTwoListAdapter;

    private ActivityThreeListAdapter activityThreeListAdapter;

    private ActivityFourListAdapter activityFourListAdapter;

    private ActivityFiveListAdapter activityFiveListAdapter;

    private ActivitySixListAdapter activitySixListAdapter;
    /**
     * Bound in initView from the fragment's root container.
     */
    private RelativeLayout frameActivitiesFragment;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // No state of its own is created here; all setup happens in onCreateView.
        super.onCreate(savedInstanceState);
    }

    /**
     * Last successful all-activities response, kept so showAllActivities can restore the full list
     * after a category filter.
     */
    private AllActivitiesResponseModel mAllActivityReference = null;
    private FragmentInfantActivityBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        mBinding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.fragment_infant_activity, container, false);
        // The views must be bound here, before any network callback, because onActivitiesSuccess
        // and the popular callback touch the layMP and list fields directly.
        initView(mBinding.getRoot());
        // Makes this fragment the click target for the layout's data-binding expressions.
        mBinding.setMClick(this);


        activity = (DashboardActivity) getViewActivity();

        // Lets the dashboard adjust its own views for this fragment.
        activity.changeViewsAccordingFragment(this);


        //View ViewModel Binder..
        mCallModel = ViewModelProviders.of(this).get(InfantActivityFragmentModel.class);


        // The dialog is built before getAllActivities runs, since that method shows it
        // immediately.
        dialog = new Dialog(getViewActivity());
        dialog.setContentView(R.layout.progress_bar_layout);
        dialog.setCancelable(false);

        // A transparent decor background leaves only the progress layout visible.
        dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);


        // Shared instance that receives lists through onSkillsClicked; every navigation below adds
        // a separate, newly created instance instead.
        todaysShowActivityListFragment = new TodaysShowActivityListFragment();


        // Empties the popular lists before the requests start, so view-all links pressed early act
        // on empty lists.
        clearData();

        //get all activities...

        getAllActivities(JyppzerApp.getLoggedInUser().getId(), JyppzerApp.getCurrentChild().getId(), JyppzerApp.getCurrentChild().getAgeGroupId());

        // Data arrives asynchronously; the view is returned before either request completes.
        return mBinding.getRoot();

    }

    /**
     * Popular lists read by onClick; the popular callback replaces these references with the
     * response's own lists, so after it succeeds clearData clears those lists instead.
     */
    private ArrayList<AllActivitiesResponseModel.Activity> mPBathTime = new ArrayList<>();
    private ArrayList<AllActivitiesResponseModel.Activity> mPAnyTimePlay = new ArrayList<>();
    private ArrayList<AllActivitiesResponseModel.Activity> mPMealTime = new ArrayList<>();
    private ArrayList<AllActivitiesResponseModel.Activity> mPSleepTime = new ArrayList<>();
    private ArrayList<AllActivitiesResponseModel.Activity> mPDressingTime = new ArrayList<>();
    private ArrayList<AllActivitiesResponseModel.Activity> mPTravelTime = new ArrayList<>();
    private ArrayList<AllActivitiesResponseModel.Activity> mPDiaperTime = new ArrayList<>();
    /**
     * Assigned in onCreateView, so it is non-null for every handler that uses it.
     */
    private TodaysShowActivityListFragment todaysShowActivityListFragment;

    /**
     * Only the popular lists are cleared; the category lists are cleared separately in
     * onActivitiesSuccess.
     */
    public void clearData() {
        mPBathTime.clear();
        mPAnyTimePlay.clear();
        mPMealTime.clear();
        mPSleepTime.clear();
        mPDressingTime.clear();
        mPTravelTime.clear();
        mPDiaperTime.clear();
    }


    /**
     * Shows the dialog, then observes the ViewModel's LiveData with this fragment as lifecycle
     * owner; ApiObserver routes the result to onSuccess or onError, and both close the dialog
     * first.
     */
    public void getAllActivities(String guardianId, String mChildId, int age_group_id) {
        dialog.show();
        mCallModel.mGetAllActivities(guardianId, mChildId, age_group_id, JyppzerApp.getmToken()).observe(this, new ApiObserver<>(new ApiObserver.ChangeListener<AllActivitiesResponseModel>() {
            @Override
            public void onSuccess(AllActivitiesResponseModel dataWrapper) {
                // Dismissed before processing so the dialog closes even when the response holds no
                // activities.
                dialog.dismiss();
                onActivitiesSuccess(dataWrapper);
            }

            @Override
            public void onError(APIError error) {
                // Dismissed here as well as in onActivitiesFailure; dismissing a dialog that is
                // not showing has no effect.
                dialog.dismiss();
                onActivitiesFailure(error);
            }
        }));

    }


    /**
     * Order matters here: the category lists are cleared before seperateActivitiesBasedOnSkills
     * runs because that method only appends, so a second response would otherwise duplicate every
     * entry.
     */
    private void onActivitiesSuccess(AllActivitiesResponseModel mData) {
        Log.e("All Activities", mData.toString());
        mAllActivityReference = mData;
        // A new adapter replaces the previous one and is built from the full response.
        activitiesAdapter = new TodaysActivityAdapter(getViewActivity(), mData, this);
        activitiesAdapter.updateActivitiesUIBorderAccordingSkills(true);


        mAnyTimePlay.clear();
        mMealTime.clear();
        mDressingTime.clear();
        mTravelTime.clear();
        mBathTime.clear();
        mSleepTime.clear();
        mDiaperTime.clear();


        // All six carousels start hidden; only the popular callback can make any of them visible
        // again.
        layMPSocialSkills.setVisibility(View.GONE);
        layMPGrowthMindset.setVisibility(View.GONE);
        layMPSelfManagement.setVisibility(View.GONE);
        layMPHumanValues.setVisibility(View.GONE);
        layFiveList.setVisibility(View.GONE);
        laySixList.setVisibility(View.GONE);

        seperateActivitiesBasedOnSkills(mData.getActivities());

        // The popular request is chained to this success, so if the first call fails no popular
        // request is made.
        getPopularCategories(JyppzerApp.getmToken(), JyppzerApp.getCurrentChild().getId());
    }

    private void onActivitiesFailure(APIError error) {
        // Logs the HTTP error message only; nothing is shown to the user and the lists keep their
        // previous contents.
        Log.e("All Activities Failure", error.getHttpErrorMessage());
        dialog.dismiss();
    }

    /**
     * Running count of activities with status 2, reset in onResume and only incremented while
     * sorting, so it spans every response since the last resume.
     */
    private int noActivitiesCompleted = 0;

    /**
     * Each activity is tested against every id with independent ifs; since the ids differ it lands
     * in at most one list, and ids with no branch land in none. Example: category 12 with status 2
     * goes into mMealTime and raises the counter by one, while category 18 with status 2 only
     * raises the counter.
     */
    private void seperateActivitiesBasedOnSkills(List<AllActivitiesResponseModel.Activity> mData) {


        for (AllActivitiesResponseModel.Activity mActivity : mData) {
            //Bath Time..
            if (mActivity.getCategoryId() == 15)
                mBathTime.add(mActivity);

            //Anytime/Play Time
            if (mActivity.getCategoryId() == 11)
                mAnyTimePlay.add(mActivity);
            // Meal list.
            if (mActivity.getCategoryId() == 12)
                mMealTime.add(mActivity);
            // Sleep list.
            if (mActivity.getCategoryId() == 16)
                mSleepTime.add(mActivity);
            // Dressing list.
            if (mActivity.getCategoryId() == 13)
                mDressingTime.add(mActivity);
            // Travel list.
            if (mActivity.getCategoryId() == 14)
                mTravelTime.add(mActivity);
            // Diaper list.
            if (mActivity.getCategoryId() == 17)
                mDiaperTime.add(mActivity);

            // status 2 marks a completed activity
            if (mActivity.getmActivityStatus() == 2) {
                // Counted no matter which category the activity has, including ids that match no
                // list.
                noActivitiesCompleted++;
            }
        }

        // The caller has already dismissed the dialog, so this is normally a no-op.
        dialog.dismiss();

    }


    /**
     * Adapter Clicks...
     */


    @Override
    public void onActivityClicked(AllActivitiesResponseModel.Activity datum) {

        // Records this fragment with the dashboard for back navigation before the new fragment is
        // swapped in.
        activity.setPreviousFragmentTagForActivity(this);
        Bundle bundle = new Bundle();
        // The whole activity is passed as JSON so the detail fragment can rebuild it from its
        // arguments.
        bundle.putString("single_activity_data", new Gson().toJson(datum));
        // The full class name tells the detail fragment which screen to return to.
        bundle.putString("previous_fragment_for_back_stacking", this.getClass().getName());

        // The comparison ignores case, so "Video" or "VIDEO" also opens the video screen; every
        // other type opens the infant detail screen, and a null type throws NullPointerException.
        if (datum.getActivityType().equalsIgnoreCase("video")) {
            SingleActivityFragment fragment1 = new SingleActivityFragment();

            fragment1.setArguments(bundle);
            activity.changeFragment(fragment1);
        } else {
            InfantSingleActivityFragment fragment1 = new InfantSingleActivityFragment();

            fragment1.setArguments(bundle);
            activity.changeFragment(fragment1);
        }
    }

    @Override
    public void onDownloadClicked(AllActivitiesResponseModel.Activity datum) {

    }


    /**
     * The adapter check means nothing happens before the first successful response; the list check
     * always passes because the field is initialized at declaration. The handler sets the redirect
     * marker, gives the list to the shared fragment, navigates to a new instance whose bundle
     * carries the display name, then filters today's adapter and passes selection index 0.
     */
    public void onBathTime() {
        if (activitiesAdapter != null && mBathTime != null) {
            Bundle bundle = new Bundle();
            TodaysShowActivityListFragment fragment = new TodaysShowActivityListFragment();

            // Sets the redirect marker to "InflaintActivity"; the view-all links in onClick set it
            // to an empty string instead, so the target screen can tell the two entry points
            // apart.
            TransactionSingletone.getInstance().setRedirectScreen("InflaintActivity");
            todaysShowActivityListFragment.onSkillsClicked(mBathTime, "Bath/Pre-bath Time");
            bundle.putString("activity_name", "Bath/Pre bath time");

            fragment.setArguments(bundle);
            activity.changeFragment(fragment);

            // Filtering happens after the navigation call; the adapter keeps the filtered list
            // until showAllActivities or another category replaces it.
            activitiesAdapter.updateActivitiesAccordingSkills(mBathTime);

            handleSkillsSelection(0);
        }
    }

    /**
     * Same sequence as onBathTime, using the anytime list and selection index 1.
     */
    public void onAnyTime() {
        if (activitiesAdapter != null && mAnyTimePlay != null) {
            Bundle bundle = new Bundle();
            TodaysShowActivityListFragment fragment = new TodaysShowActivityListFragment();

            TransactionSingletone.getInstance().setRedirectScreen("InflaintActivity");
            todaysShowActivityListFragment.onSkillsClicked(mAnyTimePlay, "Anytime/Play Time");
            bundle.putString("activity_name", "Anytime Play Time");

            fragment.setArguments(bundle);
            activity.changeFragment(fragment);
            activitiesAdapter.updateActivitiesAccordingSkills(mAnyTimePlay);
            handleSkillsSelection(1);
        }
    }

    /**
     * Same sequence with the meal list and selection index 2.
     */
    public void onMealTime() {
        if (activitiesAdapter != null && mMealTime != null) {
            Bundle bundle = new Bundle();
            TodaysShowActivityListFragment fragment = new TodaysShowActivityListFragment();

            TransactionSingletone.getInstance().setRedirectScreen("InflaintActivity");
            todaysShowActivityListFragment.onSkillsClicked(mMealTime, "Meal Time/Snack Time");
            bundle.putString("activity_name", "Meal/Snack Time");

            fragment.setArguments(bundle);
            activity.changeFragment(fragment);
            activitiesAdapter.updateActivitiesAccordingSkills(mMealTime);
            handleSkillsSelection(2);
        }
    }

    /**
     * Same sequence with the sleep list and selection index 3.
     */
    public void onSleepTime() {
        if (activitiesAdapter != null && mSleepTime != null) {
            Bundle bundle = new Bundle();
            TodaysShowActivityListFragment fragment = new TodaysShowActivityListFragment();

            TransactionSingletone.getInstance().setRedirectScreen("InflaintActivity");
            todaysShowActivityListFragment.onSkillsClicked(mSleepTime, "Sleep/Pre-sleep Time");
            bundle.putString("activity_name", "Sleep/Pre-sleep timee");

            fragment.setArguments(bundle);
            activity.changeFragment(fragment);
            activitiesAdapter.updateActivitiesAccordingSkills(mSleepTime);
            handleSkillsSelection(3);
        }
    }

    /**
     * Same sequence with the dressing list and selection index 4.
     */
    public void onDressingTime() {
        if (activitiesAdapter != null && mDressingTime != null) {
            Bundle bundle = new Bundle();
            TodaysShowActivityListFragment fragment = new TodaysShowActivityListFragment();

            TransactionSingletone.getInstance().setRedirectScreen("InflaintActivity");
            todaysShowActivityListFragment.onSkillsClicked(mDressingTime, "Dressing Time");
            bundle.putString("activity_name", "Dressing Time");

            fragment.setArguments(bundle);
            activity.changeFragment(fragment);
            activitiesAdapter.updateActivitiesAccordingSkills(mDressingTime);
            handleSkillsSelection(4);

        }
    }

    /**
     * Same sequence with the travel list and selection index 5.
     */
    public void onTravelTime() {
        if (activitiesAdapter != null && mTravelTime != null) {
            Bundle bundle = new Bundle();
            TodaysShowActivityListFragment fragment = new TodaysShowActivityListFragment();

            TransactionSingletone.getInstance().setRedirectScreen("InflaintActivity");
            todaysShowActivityListFragment.onSkillsClicked(mTravelTime, "Travel Time/Outdoors");
            bundle.putString("activity_name", "Travel Time/Outdoor");

            fragment.setArguments(bundle);
            activity.changeFragment(fragment);
            activitiesAdapter.updateActivitiesAccordingSkills(mTravelTime);
            handleSkillsSelection(5);
        }
    }

    /**
     * Unlike the other category handlers, this one does not navigate; it only filters today's
     * adapter in place and passes selection index 6.
     */
    public void onDiaperChangeTime() {
        if (activitiesAdapter != null && mDiaperTime != null) {
            activitiesAdapter.updateActivitiesAccordingSkills(mDiaperTime);
            handleSkillsSelection(6);
        }
    }

    /**
     * activitiesAdapter is non-null whenever the stored response is, because onActivitiesSuccess
     * assigns both together; the selection index -1 is applied even when no data has arrived yet.
     */
    public void showAllActivities() {
        if (mAllActivityReference != null) {
            activitiesAdapter.showAllActivities(mAllActivityReference);
        }
        handleSkillsSelection(-1);
    }


    public void handleSkillsSelection(int selected) {
    }


    @Override
    public void onResume() {
        // The counter is reset before the next response is sorted, so it reflects only the
        // responses received since this resume.
        super.onResume();
        noActivitiesCompleted = 0;
        // Paired with unRegisterBus in onPause, so bus events reach the ViewModel only while this
        // fragment is resumed.
        mCallModel.registerBus();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistered before the dialog check, mirroring the order in onResume.
        mCallModel.unRegisterBus();

        // The non-cancelable dialog is closed when the user leaves, so it does not stay on screen
        // if a response is still pending.
        if (dialog.isShowing())
            dialog.dismiss();

    }

    /**
     * Each cast must match the layout's view type, and a missing id leaves a null field that makes
     * the setOnClickListener calls at the end throw. The MP container, header, view-all link and
     * list are bound in groups of four, one group per carousel.
     */
    private void initView(View view) {

        frameActivitiesFragment = (RelativeLayout) view.findViewById(R.id.frame_ActivitiesFragment);
        etSearchActivity = (EditText) view.findViewById(R.id.etSearchActivity);
        cvSocialSkill = (CardView) view.findViewById(R.id.cvSocialSkill);
        ivActivityCalender = (ImageView) view.findViewById(R.id.ivActivityCalender);
        tvActivityTitle = (TextView) view.findViewById(R.id.tvActivityTitle);
        tvActivityInfo = (TextView) view.findViewById(R.id.tvActivityInfo);
        cvGrowthMoindSet = (CardView) view.findViewById(R.id.cvGrowthMoindSet);
        tvGrowthMindSetInfo = (TextView) view.findViewById(R.id.tvGrowthMindSetInfo);
        tvSelfManagementInfo = (TextView) view.findViewById(R.id.tvSelfManagementInfo);
        tvHumanValuesInfo = (TextView) view.findViewById(R.id.tvHumanValuesInfo);


        tvDressingTime = (TextView) view.findViewById(R.id.tvDressingTime);
        tvTravelTime = (TextView) view.findViewById(R.id.tvTravelTime);


        rvSocialSkill = (RecyclerView) view.findViewById(R.id.rvSocialSkill);
        rvGrowthMindSet = (RecyclerView) view.findViewById(R.id.rvGrowthMindSet);
        rvSelfManagement = (RecyclerView) view.findViewById(R.id.rvSelfManagement);


        layMPSocialSkills = (RelativeLayout) view.findViewById(R.id.layMPSocialSkills);
        tvMPSocialSkills = (TextView) view.findViewById(R.id.tvMPSocialSkills);
        tvMPOneViewAll = (TextView) view.findViewById(R.id.tvMPOneViewAll);
        rvMPSocialSkills = (RecyclerView) view.findViewById(R.id.rvMPSocialSkills);

        layMPSelfManagement = (RelativeLayout) view.findViewById(R.id.layMPSelfManagement);
        tvMPSelfManagement = (TextView) view.findViewById(R.id.tvMPSelfManagement);
        tvMPTwoViewAll = (TextView) view.findViewById(R.id.tvMPTwoViewAll);
        rvMPSelfManagement = (RecyclerView) view.findViewById(R.id.rvMPSelfManagement);


        layMPGrowthMindset = (RelativeLayout) view.findViewById(R.id.layMPGrowthMindset);
        tvMPGrowthMindset = (TextView) view.findViewById(R.id.tvMPGrowthMindset);
        tvMPThreeViewAll = (TextView) view.findViewById(R.id.tvMPThreeViewAll);
        rvMPGrowthMindset = (RecyclerView) view.findViewById(R.id.rvMPGrowthMindset);

        layMPHumanValues = (RelativeLayout) view.findViewById(R.id.layMPHumanValues);
        tvMPHumanValues = (TextView) view.findViewById(R.id.tvMPHumanValues);
        tvMPFourViewAll = (TextView) view.findViewById(R.id.tvMPFourViewAll);
        rvMPHumanValues = (RecyclerView) view.findViewById(R.id.rvMPHumanValues);

        layFiveList = (RelativeLayout) view.findViewById(R.id.layFiveList);
        tvFiveListHeader = (TextView) view.findViewById(R.id.tvFiveListHeader);
        tvFiveLisViewAll = (TextView) view.findViewById(R.id.tvFiveLisViewAll);
        rvFiveList = (RecyclerView) view.findViewById(R.id.rvFiveList);


        laySixList = (RelativeLayout) view.findViewById(R.id.laySixList);
        tvSixListHeader = (TextView) view.findViewById(R.id.tvSixListHeader);
        tvSixLisViewAll = (TextView) view.findViewById(R.id.tvSixLisViewAll);
        rvSixList = (RecyclerView) view.findViewById(R.id.rvSixList);


        btnSeeAllActivities = (Button) view.findViewById(R.id.btnSeeAllActivities);


        // The six view-all links, the search field and the see-all button all share this
        // fragment's onClick, which dispatches on the view id.
        tvMPOneViewAll.setOnClickListener(this);
        tvMPTwoViewAll.setOnClickListener(this);
        tvMPThreeViewAll.setOnClickListener(this);
        tvMPFourViewAll.setOnClickListener(this);
        tvFiveLisViewAll.setOnClickListener(this);
        tvSixLisViewAll.setOnClickListener(this);
        etSearchActivity.setOnClickListener(this);
        btnSeeAllActivities.setOnClickListener(this);
    }

    /**
     * An empty list hides the container, and a null list throws at size(). A non-empty list gets a
     * fresh horizontal layout manager and a new adapter on every call, with this fragment as the
     * item listener.
     */
    private void showOneList(ArrayList<AllActivitiesResponseModel.Activity> mActList) {
        if (mActList.size() > 0) {
            rvMPSocialSkills.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            activityOneListAdapter = new ActivityOneListAdapter(getActivity(), mActList, InfantActivityFragment.this);
            rvMPSocialSkills.setAdapter(activityOneListAdapter);
            layMPSocialSkills.setVisibility(View.VISIBLE);
            activityOneListAdapter.notifyDataSetChanged();
        } else {
            layMPSocialSkills.setVisibility(View.GONE);
        }
    }

    /**
     * Same pattern as showOneList, driving the growth-mindset container and list.
     */
    private void showTwoList(ArrayList<AllActivitiesResponseModel.Activity> mActList) {
        if (mActList.size() > 0) {
            layMPGrowthMindset.setVisibility(View.VISIBLE);
            rvMPGrowthMindset.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            activityTwoListAdapter = new ActivityTwoListAdapter(getActivity(), mActList, InfantActivityFragment.this);
            rvMPGrowthMindset.setAdapter(activityTwoListAdapter);
            activityTwoListAdapter.notifyDataSetChanged();
        } else {
            layMPGrowthMindset.setVisibility(View.GONE);
        }

    }


    /**
     * Same pattern, driving the self-management container and list.
     */
    private void showThreeList(ArrayList<AllActivitiesResponseModel.Activity> mActList) {
        if (mActList.size() > 0) {
            layMPSelfManagement.setVisibility(View.VISIBLE);
            rvMPSelfManagement.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            activityThreeListAdapter = new ActivityThreeListAdapter(getActivity(), mActList, InfantActivityFragment.this);
            rvMPSelfManagement.setAdapter(activityThreeListAdapter);
            activityThreeListAdapter.notifyDataSetChanged();
        } else {
            layMPSelfManagement.setVisibility(View.GONE);
        }

    }


    /**
     * Same pattern, driving the human-values container and list.
     */
    private void showFourList(ArrayList<AllActivitiesResponseModel.Activity> mActList) {
        if (mActList.size() > 0) {
            layMPHumanValues.setVisibility(View.VISIBLE);
            rvMPHumanValues.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            activityFourListAdapter = new ActivityFourListAdapter(getActivity(), mActList, InfantActivityFragment.this);
            rvMPHumanValues.setAdapter(activityFourListAdapter);
            activityFourListAdapter.notifyDataSetChanged();
        } else {
            layMPHumanValues.setVisibility(View.GONE);
        }

    }


    /**
     * Same pattern, driving the fifth carousel.
     */
    private void showFiveList(ArrayList<AllActivitiesResponseModel.Activity> mActList) {
        if (mActList.size() > 0) {
            layFiveList.setVisibility(View.VISIBLE);
            rvFiveList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            activityFiveListAdapter = new ActivityFiveListAdapter(getActivity(), mActList, InfantActivityFragment.this);
            rvFiveList.setAdapter(activityFiveListAdapter);
            activityFiveListAdapter.notifyDataSetChanged();
        } else {
            layFiveList.setVisibility(View.GONE);
        }
    }


    /**
     * Same pattern, driving the sixth carousel.
     */
    private void showSixList(ArrayList<AllActivitiesResponseModel.Activity> mActList) {
        if (mActList.size() > 0) {
            laySixList.setVisibility(View.VISIBLE);
            rvSixList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            activitySixListAdapter = new ActivitySixListAdapter(getActivity(), mActList, InfantActivityFragment.this);
            rvSixList.setAdapter(activitySixListAdapter);
            activitySixListAdapter.notifyDataSetChanged();
        } else {
            laySixList.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFreeVideoClick(AllActivitiesResponseModel.Activity mData) {

        // Carousel taps use the same routing as onActivityClicked: back-navigation tag, JSON
        // argument, then a video or infant detail screen chosen by activity type, ignoring case.
        activity.setPreviousFragmentTagForActivity(this);
        Bundle bundle = new Bundle();
        bundle.putString("single_activity_data", new Gson().toJson(mData));
        bundle.putString("previous_fragment_for_back_stacking", this.getClass().getName());

        if (mData.getActivityType().equalsIgnoreCase("video")) {
            SingleActivityFragment fragment1 = new SingleActivityFragment();

            fragment1.setArguments(bundle);
            activity.changeFragment(fragment1);
        }else {
            InfantSingleActivityFragment fragment1 = new InfantSingleActivityFragment();

            fragment1.setArguments(bundle);
            activity.changeFragment(fragment1);
        }
    }

    @Override
    public void onClick(View v) {
        // A fresh list fragment is created for every click; the six view-all branches navigate to
        // it, while the two search branches do not use it.
        final TodaysShowActivityListFragment fragment = new TodaysShowActivityListFragment();
        switch (v.getId()) {
            case R.id.tvMPOneViewAll:
                // Each view-all branch saves its popular list through Utility, clears the redirect
                // marker, gives the list to the shared fragment, and then navigates.
                Utility.savaActivities(mPAnyTimePlay);
                TransactionSingletone.getInstance().setRedirectScreen("");

                todaysShowActivityListFragment.onSkillsClicked(mPAnyTimePlay, "Anytime/Play Time");
                activity.changeFragment(fragment);
                break;
            case R.id.tvMPTwoViewAll:
                Utility.savaActivities(mPDressingTime);
                TransactionSingletone.getInstance().setRedirectScreen("");

                todaysShowActivityListFragment.onSkillsClicked(mPDressingTime, "Dressing Time");
                activity.changeFragment(fragment);
                break;
            case R.id.tvMPThreeViewAll:
                Utility.savaActivities(mPMealTime);
                TransactionSingletone.getInstance().setRedirectScreen("");

                todaysShowActivityListFragment.onSkillsClicked(mPMealTime, "Meal Time/Snack Time");
                activity.changeFragment(fragment);
                break;
            case R.id.tvMPFourViewAll:
                Utility.savaActivities(mPTravelTime);
                TransactionSingletone.getInstance().setRedirectScreen("");

                todaysShowActivityListFragment.onSkillsClicked(mPTravelTime, "Travel Time/Outdoors");
                activity.changeFragment(fragment);
                break;

            case R.id.tvFiveLisViewAll:
                Utility.savaActivities(mPBathTime);
                TransactionSingletone.getInstance().setRedirectScreen("");

                todaysShowActivityListFragment.onSkillsClicked(mPBathTime, "Bath/Pre-bath Time");
                activity.changeFragment(fragment);
                break;
            case R.id.tvSixLisViewAll:
                Utility.savaActivities(mPSleepTime);
                TransactionSingletone.getInstance().setRedirectScreen("");

                todaysShowActivityListFragment.onSkillsClicked(mPSleepTime, "Sleep/Pre-sleep Time");
                activity.changeFragment(fragment);
                break;

            // Tapping the search field opens the search screen instead of taking text input here;
            // the see-all button below does the same.
            case R.id.etSearchActivity:
                SearchActivityListFragment searchFragment = new SearchActivityListFragment();
                activity.changeFragment(searchFragment);
                break;
            case R.id.btnSeeAllActivities:
                SearchActivityListFragment searchFragment1 = new SearchActivityListFragment();
                activity.changeFragment(searchFragment1);
                break;
        }
    }


    /**
     * Sends only the child id in the request body and builds a new API interface from the regular
     * Retrofit client on each call. The call runs asynchronously, and on Android Retrofit delivers
     * its callbacks on the main thread, so the views can be updated directly.
     */
    public void getPopularCategories(final String mToken, final String childId) {

        final ActivityPopularModel popularModel = new ActivityPopularModel();
        popularModel.setChild_id(childId);
        API apiInterface = RetrofitClient.getClientRegular().create(API.class);
        Call<MostPopularActivityResponse> call = apiInterface.mGetPopularActivity(mToken, popularModel);
        call.enqueue(new Callback<MostPopularActivityResponse>() {
            @Override
            public void onResponse(Call<MostPopularActivityResponse> call, Response<MostPopularActivityResponse> response) {

                // Non-2xx responses are dropped without logging, which leaves all six carousels
                // hidden.
                if (response.isSuccessful()) {


                    // Carousels and headers are filled only when the child's age group id is below
                    // 6. For example, an id of 3 fills them, while an id of 6 leaves all six
                    // hidden from onActivitiesSuccess and keeps the mP lists as they were.
                    if (JyppzerApp.getCurrentChild().getAgeGroupId()< 6) {
                        showOneList(response.body().getResponse().getBathPreBathTime());
                        showTwoList(response.body().getResponse().getMealTimeSnackTime());
                        showThreeList(response.body().getResponse().getAnytimePlayTime());
                        showFourList(response.body().getResponse().getSleepPreSleepTime());
                        showFiveList(response.body().getResponse().getDressingTimeDiaperChangeTime());
                        showSixList(response.body().getResponse().getTravelTimeOutdoors());


                        // Header texts are set independently of which list each show*List call
                        // received above.
                        tvMPSocialSkills.setText("Most Popular in Bath/Pre-bath Time");
                        tvMPSelfManagement.setText("Most Popular in Anytime/Play Time");
                        tvMPGrowthMindset.setText("Most Popular in Meal/Snack Time");
                        tvMPHumanValues.setText("Most Popular in Sleep/Pre-sleep Time");
                        tvFiveListHeader.setText("Most Popular in Dressing Time");
                        tvSixListHeader.setText("Most Popular in Travel Time/Outdoors");


                        // Replaces the mP field references with the response's lists, so the
                        // view-all links now save and show these exact instances.
                        mPAnyTimePlay = response.body().getResponse().getAnytimePlayTime();
                        mPDressingTime = response.body().getResponse().getDressingTimeDiaperChangeTime();
                        mPMealTime = response.body().getResponse().getMealTimeSnackTime();
                        mPTravelTime = response.body().getResponse().getTravelTimeOutdoors();
                        mPBathTime = response.body().getResponse().getBathPreBathTime();
                        mPSleepTime = response.body().getResponse().getSleepPreSleepTime();


                    }
                }


            }

            @Override
            public void onFailure(Call<MostPopularActivityResponse> call, Throwable t) {
                // String.valueOf prints "null" instead of throwing when the throwable carries no
                // message.
                Log.e("ERROR :", String.valueOf(t.getMessage()));
            }
        });
    }

}
