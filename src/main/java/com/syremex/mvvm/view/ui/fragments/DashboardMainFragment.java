/*
 * Runs the home dashboard for the selected child as a chain of network calls, and most steps start
 * the next one on both success and failure: child list, banners, today's activities, pending
 * activities, all activities, then popular and recommended rows. Fields keep the lists each step
 * receives. The view-all and tap handlers pass those lists on through Utility.savaActivities,
 * TransactionSingletone and onSkillsClicked, then push a fragment through the host
 * DashboardActivity. Age group 6 and above uses skill categories 0 to 3, and younger groups use
 * the time-of-day categories 11 to 16. A shimmer placeholder covers the content from
 * getAllChildList until the all-activities step ends.
 */
package com.syremex.mvvm.view.ui.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.Task;
import com.google.gson.Gson;
import com.syremex.JyppzerApp;
import com.syremex.R;
import com.syremex.baseframework.model.APIError;
import com.syremex.baseframework.mvp.BaseFragment;
import com.syremex.models.Blog;
import com.syremex.mvvm.contract.AllChildListContract;
import com.syremex.mvvm.model.AllActivityResponseModel;
import com.syremex.mvvm.model.Skill.SocialSkill;
import com.syremex.mvvm.model.entity.AllChildResponse;
import com.syremex.mvvm.model.request.ActivityPendingListResponse;
import com.syremex.mvvm.model.request.ActivityPopularModel;
import com.syremex.mvvm.model.request.ActivityRequestModel;
import com.syremex.mvvm.model.request.AllActivitiesRequestModel;
import com.syremex.mvvm.model.request.GetActivityByStatusRequestModel;
import com.syremex.mvvm.model.request.GetHomeBannerReq;
import com.syremex.mvvm.model.request.RecommendedActivityRequest;
import com.syremex.mvvm.model.response.ActivityResponseModel;
import com.syremex.mvvm.model.response.AllActivitiesResponseModel;
import com.syremex.mvvm.model.response.AllChildResponseModel;
import com.syremex.mvvm.model.response.AllRecommendedActivityResponse;
import com.syremex.mvvm.model.response.Banners;
import com.syremex.mvvm.model.response.BannersResponseModel;
import com.syremex.mvvm.model.response.GetActivitiesDetailsById;
import com.syremex.mvvm.models.MostPopularActivityResponse;
import com.syremex.mvvm.presenter.AllChildPresenter;
import com.syremex.mvvm.view.ui.activities.ChildRegistrationActivity;
import com.syremex.mvvm.view.ui.activities.DashboardActivity;
import com.syremex.mvvm.view.ui.activities.TestActivity;
import com.syremex.mvvm.view.ui.adapter.ActivityFiveListAdapter;
import com.syremex.mvvm.view.ui.adapter.ActivityFourListAdapter;
import com.syremex.mvvm.view.ui.adapter.ActivityOneListAdapter;
import com.syremex.mvvm.view.ui.adapter.ActivitySixListAdapter;
import com.syremex.mvvm.view.ui.adapter.ActivityThreeListAdapter;
import com.syremex.mvvm.view.ui.adapter.ActivityTwoListAdapter;
import com.syremex.mvvm.view.ui.adapter.ArticlesListAdapter;
import com.syremex.mvvm.view.ui.adapter.ChildListAdapter;
import com.syremex.mvvm.view.ui.adapter.FreeActivitiesListAdapter;
import com.syremex.mvvm.view.ui.adapter.PendingActivityListAdapter;
import com.syremex.mvvm.view.ui.adapter.RecentActivitiesListAdapter;
import com.syremex.mvvm.view.ui.adapter.RecommendedActivityListAdapter;
import com.syremex.mvvm.view.ui.adapter.SliderPagerAdapter;
import com.syremex.mvvm.view.ui.adapter.TopCategoryListAdapter;
import com.syremex.mvvm.view.ui.adapter.WorkshopListAdapter;
import com.syremex.mvvm.view.ui.helper.AllActivitiesSingletone;
import com.syremex.mvvm.view.ui.helper.SkillListSingletone;
import com.syremex.mvvm.view.ui.helper.TransactionSingletone;
import com.syremex.mvvm.view.ui.helper.Utility;
import com.syremex.mvvm.viewModel.DashboardMainViewModel;
import com.syremex.network.API;
import com.syremex.network.RetrofitClient;
import com.syremex.webservice.ApiObserver;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DashboardMainFragment extends BaseFragment implements AllChildListContract.View, ChildListAdapter.onItemClickListeners
        , FreeActivitiesListAdapter.OnItemClickListener, RecentActivitiesListAdapter.OnItemClickListener
        , TopCategoryListAdapter.OnItemClickListener, ArticlesListAdapter.OnItemClickListener,
        ActivityOneListAdapter.OnItemClickListener, ActivityTwoListAdapter.OnItemClickListener,
        ActivityThreeListAdapter.OnItemClickListener, ActivityFourListAdapter.OnItemClickListener,
        ActivityFiveListAdapter.OnItemClickListener, ActivitySixListAdapter.OnItemClickListener,
        PendingActivityListAdapter.OnItemClickListener, RecommendedActivityListAdapter.OnItemClickListener,
        View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, SliderPagerAdapter.OnSliderImageClickListener {

    /**
     * Five names for functionForSocialSkill. The index of a name is the subcategory id whose
     * activities it gathers, so reordering or inserting names changes which activities and
     * percentage each name gets.
     */
    private static String[] mSocialSkills = {
            "Communication Fundamentals",
            "Non-Verbal Communication",
            "Group Discussion and Public Speaking",
            "Cooperation and Adaptability ",
            "Leadership and Sportsmanship"
    };
    /**
     * Seven names for functionSelfManagemnt, indexed the same way. Index 6 is the slot that picks
     * up subcategory 6 of category 1, so this array needs all seven entries for that branch to
     * run.
     */
    private static String[] mDecisionSkills = {
            "Critical Thinking and Logical Reasoning",
            "Problem Solving and Conflict Resolution",
            "Organization and Discipline",
            "Time Management",
            "Safety, Health and Hygiene",
            "Focus and Concentration",
            "Responsibility"
    };
    /**
     * Six names for functionGrowthMindset. One SocialSkill is built per name, in this order, with
     * index i gathering subcategory i.
     */
    private static String[] mGrowthSkills = {
            "Positivity, Self-esteem and Confidence",
            "Resilience, Perseverance and Grit",
            "Creativity and Innovation",
            "Ambition",
            "Research, Experimentation and Analysis",
            "Frugality"
    };
    /**
     * Holds a single string, so the loop in functionForHumanList runs exactly once.
     */
    private static String[] mHumanSkills = {
            "(Love and Care, Sharing,, Empathy/Sensitivity, Generosity, Gratitude, Ethics, Good Manners, Social Etiquette)"
    };
    private static String[] spinnerItems = {
            "Filter", "DIY", "Paired", "Group", "Anytime/Play Time",
            "Meal Time", "Bed Time", "Travel/Outdoor", "At Restaurant",
            "At Park", "At Home"
    };
    private static final String TAG = DashboardMainFragment.class.getSimpleName();
    /**
     * Scoped to this fragment by ViewModelProviders.of(this). It supplies the today's-activities
     * LiveData in getTodayActivities, and its bus is registered in onStart and unregistered in
     * onStop.
     */
    private DashboardMainViewModel mCallModel;
    /**
     * Placeholder shown while llayroot is hidden. getAllChildList and onChildClick start it, and
     * either originalList or the fallback paths of getAllActivities stop it.
     */
    private ShimmerFrameLayout mShimmerViewContainer;
    /**
     * Root of the dashboard content. It stays hidden for as long as the shimmer runs, so the user
     * never sees rows from the previous load during a refresh.
     */
    private LinearLayout llayroot;
    private boolean isInternetAvailable;
    private ImageView btnAddNewChild;
    private RecyclerView rvChildList;
    private TextView tvFreeActivities, tvToadaysActivityViewAll;
    private RecyclerView rvFreeActivity;
    private RelativeLayout layFreeActivities;
    /**
     * Created in initView over the empty childList so the child row has an adapter from the start.
     * showChildList swaps it only for a non-empty response, and onChildListSuccess calls moveUp on
     * whichever instance is current.
     */
    private ChildListAdapter childListAdapter;
    private FreeActivitiesListAdapter freeActivitiesListAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Non-cancellable progress dialog with a transparent window, built in onCreateView. Child-list
     * failure, both today's-activities callbacks and onPause dismiss it, each only when it is
     * showing.
     */
    private Dialog dialog;
    private RelativeLayout layRecentlyViewed, layWorkshop, layArticles;
    private TextView tvRecentlyViewd, tvRecentActivityViewAll, tvWorkshop, tvArticle, tvArticlesViewAll, tvPendingForYouViewAll;
    private RecyclerView rvRecentActivity, rvWorkshop, rvArticle;
    private RelativeLayout layAddChild, layPendingForYou;
    private HorizontalScrollView horizontalView;
    private TextView tvAddChild, tvPendingForYou;
    private RecyclerView rvPendingForYou;
    private PendingActivityListAdapter pendingActivityListAdapter;

    private RelativeLayout layMPSocialSkills, layMPSelfManagement, layMPGrowthMindset, layMPHumanValues, layFiveList, laySixList;
    private RecyclerView rvMPOneActivityList, rvMPTwoActivityList, rvMPThreeActivityList, rvMPFourActivityList,
            rvMPFiveActivityList, rvMPSixActivityList;
    private TextView tvMPSocialSkills, tvMPSelfManagement, tvMPHumanValues, tvMPGrowthMindset,
            tvMPSocialSkillsViewAll, tvMPGrowthMindsetViewAll, tvMPSelfManagementViewAll, tvMPHumanValuesViewAll;
    private RecyclerView rvShowPopularCategory;
    private TextView tvFiveListHeader, tvFiveLisViewAll;
    private TextView tvSixListHeader, tvSixLisViewAll;
    private ActivityOneListAdapter activityOneListAdapter;
    private ActivityTwoListAdapter activityTwoListAdapter;
    private ActivityThreeListAdapter activityThreeListAdapter;
    private ActivityFourListAdapter activityFourListAdapter;
    private ActivityFiveListAdapter activityFiveListAdapter;
    private ActivitySixListAdapter activitySixListAdapter;
    private List<String> freeActivityList;
    private List<String> popularList;
    private List<String> popularList4;
    private List<String> popularList5;
    private List<String> popularList6;
    private List<String> popularList7;
    private List<String> popularList8;
    private List<String> popularList9;
    private List<String> popularList10;
    private Button rateApp;


    private TextView tvRecommendForYou, tvRecommendForYouViewAll;
    private RecyclerView rvRecommendForYou;
    private RelativeLayout layRecommendedActivities;
    private RecommendedActivityListAdapter recommendedAdapter;
    private WorkshopListAdapter workshopListAdapter;
    private TopCategoryListAdapter topCategoryListAdapter;
    private ArticlesListAdapter articlesListAdapter;

    private ReviewManager reviewManager;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Layout manager of the child row, set in initView. onChildClick scrolls the row back to
     * position 0 through it after a switch.
     */
    private LinearLayoutManagerWithSmoothScroller linearLayoutManagerWithSmoothScroller;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Created on the first getAllChildList and reused after that, with this fragment passed in as
     * its view.
     */
    private AllChildPresenter allChildPresenter;
    /**
     * Host activity, cast in onCreateView and again in customDialog. Navigation, child loading,
     * image loading and sharing all go through it.
     */
    private DashboardActivity activity;
    /**
     * Built once per view. Every list handoff calls onSkillsClicked on this instance, while the
     * fragment actually pushed is a new TodaysShowActivityListFragment created in the click
     * handler.
     */
    private TodaysShowActivityListFragment todaysShowActivityListFragment;

    /**
     * Null until today's activities first succeed. It is saved through Utility.savaActivities
     * whenever a single activity opens, and on the today's view-all.
     */
    private ArrayList<AllActivitiesResponseModel.Activity> freeTodaysActivityList;
    /**
     * Set by the pending step after the row is shown, and read by the pending view-all. It stays
     * null before the first successful pending response.
     */
    private ArrayList<AllActivitiesResponseModel.Activity> mPendingActivityList;
    private SliderView sliderView;
    private SliderPagerAdapter sliderPagerAdapter;
    /**
     * Starts empty so the slider can be set up before any banner arrives. functionGetBanner
     * replaces it with the non-null banners of the response.
     */
    private List<Banners> sliderList = new ArrayList<>();


    private final String RSS_Link = "https://kidsapp.example/feed/";
    private final String RSS_to_JSON = "https://api.rss2json.com/v1/api.json?rss_url=";
    /**
     * Empty list handed to the first ChildListAdapter. onChildListSuccess later points it at the
     * response list, which the adapter also receives.
     */
    private List<AllChildResponseModel.UserChild> childList = new ArrayList<>();

    private int currentPage = 0;
    private final long DELAY_MS = 500;
    private final long PERIOD_MS = 3000;

    private Timer timer;

    /**
     * Popular lists for age groups under 6, replaced by getPopularCategories. They start as empty
     * lists, so a view-all tapped before that response passes an empty list rather than null.
     */
    private ArrayList<AllActivitiesResponseModel.Activity> mPBathTime = new ArrayList<>();
    private ArrayList<AllActivitiesResponseModel.Activity> mPAnyTimePlay = new ArrayList<>();
    private ArrayList<AllActivitiesResponseModel.Activity> mPMealTime = new ArrayList<>();
    private ArrayList<AllActivitiesResponseModel.Activity> mPSleepTime = new ArrayList<>();
    private ArrayList<AllActivitiesResponseModel.Activity> mPDressingTime = new ArrayList<>();
    private ArrayList<AllActivitiesResponseModel.Activity> mPTravelTime = new ArrayList<>();
    /**
     * Cleared when the view is built, when the child changes and in onActivitiesSuccess. Of these
     * four, only mHumanActList is appended to, by originalList, with category 3 activities.
     */
    private ArrayList<AllActivitiesResponseModel.Activity> mSocialActList = new ArrayList<>();
    private ArrayList<AllActivitiesResponseModel.Activity> mDecisionActList = new ArrayList<>();
    private ArrayList<AllActivitiesResponseModel.Activity> mGrowthActList = new ArrayList<>();
    private ArrayList<AllActivitiesResponseModel.Activity> mHumanActList = new ArrayList<>();


    /**
     * Popular lists for age group 6 and above. getPopularCategories assigns them, and the first
     * four view-all cases of onClick read them.
     */
    private ArrayList<AllActivitiesResponseModel.Activity> mMPSocialActList = new ArrayList<>();
    private ArrayList<AllActivitiesResponseModel.Activity> mMPDecisionActList = new ArrayList<>();
    private ArrayList<AllActivitiesResponseModel.Activity> mMPGrowthActList = new ArrayList<>();
    private ArrayList<AllActivitiesResponseModel.Activity> mMPHumanActList = new ArrayList<>();

    /**
     * Skill summaries filled by the function builders. oncategoryClick hands one of them to
     * SkillListSingletone before opening ActivitiesSubListFragment.
     */
    private List<SocialSkill> growthMindSetList;
    private List<SocialSkill> selfManagementList;
    private List<SocialSkill> socialSkillList;
    private List<SocialSkill> mainSubLists;

    private ArrayList<AllActivitiesResponseModel.Activity> bathPreBathTimeList = new ArrayList<>();
    private ArrayList<AllActivitiesResponseModel.Activity> anyTimePlayList = new ArrayList<>();
    private ArrayList<AllActivitiesResponseModel.Activity> mealSnackTimeList = new ArrayList<>();
    private ArrayList<AllActivitiesResponseModel.Activity> sleepTimeList = new ArrayList<>();
    private ArrayList<AllActivitiesResponseModel.Activity> dressingTimeList = new ArrayList<>();
    private ArrayList<AllActivitiesResponseModel.Activity> travalTimeList = new ArrayList<>();


    /**
     * Activities bucketed by category id. originalList rebuilds them as new lists on each run,
     * they are null until the all-activities request first succeeds, and oncategoryClick reads
     * them.
     */
    private ArrayList<AllActivitiesResponseModel.Activity> mSocialOriginalActList;
    private ArrayList<AllActivitiesResponseModel.Activity> mDecisionOriginalActList;
    private ArrayList<AllActivitiesResponseModel.Activity> mGrowthOriginalActList;
    private ArrayList<AllActivitiesResponseModel.Activity> mHumanOriginalActList;
    private ArrayList<AllActivitiesResponseModel.Activity> bathPreBathOriginalTimeList;
    private ArrayList<AllActivitiesResponseModel.Activity> anyOriginalTimePlayList;
    private ArrayList<AllActivitiesResponseModel.Activity> mealSnackOriginalTimeList;
    private ArrayList<AllActivitiesResponseModel.Activity> sleepOriginalTimeList;
    private ArrayList<AllActivitiesResponseModel.Activity> dressingOriginalTimeList;
    private ArrayList<AllActivitiesResponseModel.Activity> travalOriginalTimeList;
    /**
     * Set only when the recommended response has at least one activity, and read by the
     * recommended view-all.
     */
    private ArrayList<AllActivitiesResponseModel.Activity> mRecommendedActivityList;
    private String lock;

    public DashboardMainFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model, host activity and review manager are set before initView. initView must
        // run before initSlider, the refresh post and the add-child listener, because they all use
        // views it looks up.
        View view = inflater.inflate(R.layout.fragment_dashboard_new, container, false);
        mCallModel = ViewModelProviders.of(this).get(DashboardMainViewModel.class);
        // Casts without a check, so this fragment works only inside DashboardActivity. The bottom
        // navigation then selects item 0, and the toolbar switch receives false, each time the
        // view is built.
        activity = (DashboardActivity) getViewActivity();
        activity.bottomNavigationSelected(0);
        activity.changeToolbarForSubListFragment(false);
        todaysShowActivityListFragment = new TodaysShowActivityListFragment();
        // Review manager for showRateApp, created from the current activity once per view.
        reviewManager = ReviewManagerFactory.create(getActivity());
        initView(view);
        // sliderList is still empty at this point. The banner response calls initSlider again with
        // the real banners.
        initSlider(sliderList);
        // Creates the four SocialSkill lists only when they are null, so lists built for an
        // earlier view of the same instance are kept.
        initArray();
        // The posted runnable runs once the refresh layout is attached, so setRefreshing(true)
        // shows the spinner before the chain starts. onResume also calls getAllChildList when the
        // network is up, so a first display can start the chain twice.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                getAllChildList();
            }
        });

        layAddChild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add-child row opens ChildRegistrationActivity without finishing the host.
                // The dashboard reloads when it resumes.
                startActivity(new Intent(getActivity(), ChildRegistrationActivity.class));
            }
        });
        // Uses the custom progress layout and ignores back presses and outside touches. Only code
        // can close it, through the dismiss calls in the chain and in onPause.
        dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.progress_bar_layout);
        dialog.setCancelable(false);
        dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        // The fragment instance and its fields outlive its view, so these lists are emptied each
        // time the view is rebuilt.
        mSocialActList.clear();
        mDecisionActList.clear();
        mHumanActList.clear();
        mGrowthActList.clear();
        bathPreBathTimeList.clear();
        anyTimePlayList.clear();
        mealSnackTimeList.clear();
        sleepTimeList.clear();
        dressingTimeList.clear();
        travalTimeList.clear();
        // Articles come from a fixed local list and appear even when the network chain fails.
        createBlogList();
        return view;
    }


    //    ShowRateApp
    public void showRateApp() {
        // Asks the review manager for review info. On success it launches the in-app review flow
        // and ignores how that flow ends; otherwise it falls back to a dialog that offers the
        // store page.
        Task<ReviewInfo> request = reviewManager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                ReviewInfo reviewInfo = task.getResult();
                Task<Void> flow = reviewManager.launchReviewFlow(getActivity(), reviewInfo);
                flow.addOnCompleteListener(task1 -> {
                });
            } else {
                showRateAppFallbackDialog();
            }
        });
    }

    private void showRateAppFallbackDialog() {
        // Only the positive button acts, by calling redirectToPlayStore. The negative button, the
        // neutral button and dismissal just close the dialog.
        MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(getActivity())
                .setTitle(R.string.rate_app_title)
                .setMessage(R.string.rate_app_message)
                .setPositiveButton(R.string.rate_btn_pos, (dialogInterface, i) -> {
                    redirectToPlayStore();
                })
                .setNegativeButton(R.string.rate_btn_neg, (dialogInterface, i) -> {
                })
                .setNeutralButton(R.string.rate_btn_nut, (dialogInterface, i) -> {
                })
                .setOnDismissListener(dialogInterface -> {
                });
        alertDialogBuilder.show();
    }

    public void redirectToPlayStore() {
        // Needs an attached activity, because getActivity() supplies both the package name and the
        // context behind startActivity.
        final String appPackageName = getActivity().getPackageName();
        try {
            // Tries the market scheme first. If no installed app handles it, startActivity throws
            // ActivityNotFoundException, and the https details page opens in whatever app handles
            // web links.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (android.content.ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    public void getAllChildList() {
        // Hides the content and starts the shimmer before the request, so old rows stay hidden
        // while the whole chain reloads.
        llayroot.setVisibility(View.GONE);
        mShimmerViewContainer.setVisibility(View.VISIBLE);
        mShimmerViewContainer.startShimmerAnimation();
        // Lazy creation keeps one presenter across refreshes, resumes and pull gestures, with this
        // fragment as its view.
        if (allChildPresenter == null) {
            allChildPresenter = new AllChildPresenter(this);
        }
        allChildPresenter.getAllChildList();
    }

    private void showChildList(List<AllChildResponseModel.UserChild> childList) {
        // A null or empty list keeps the current adapter, so the previous children, or the empty
        // initial list, stay on screen.
        if (childList != null && childList.size() > 0) {
            childListAdapter = new ChildListAdapter(getActivity(), childList, this);
        }
        // Runs in both cases. With no new adapter it sets the same instance again.
        rvChildList.setAdapter(childListAdapter);
    }

    private void showPendingList(ArrayList<AllActivitiesResponseModel.Activity> mActList) {
        // Both branches go on to getAllActivities, so a missing pending list never stops the
        // chain. The error paths pass null here to hide the section.
        if (mActList != null && !mActList.isEmpty()) {
            // The layout manager and adapter are rebuilt on every call, so a refresh shows only
            // the latest list.
            rvPendingForYou.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            pendingActivityListAdapter = new PendingActivityListAdapter(getActivity(), mActList, this);
            rvPendingForYou.setAdapter(pendingActivityListAdapter);
            pendingActivityListAdapter.notifyDataSetChanged();
            layPendingForYou.setVisibility(View.VISIBLE);
            getAllActivities();
        } else {
            layPendingForYou.setVisibility(View.GONE);
            getAllActivities();
        }
    }


    private void showOneList(ArrayList<AllActivitiesResponseModel.Activity> mActList) {
        // Fills the row with ids layMPSocialSkills and rvMPSocialSkills: social skills for age
        // group 6 and above, bath time below 6. A null or empty list hides the whole row.
        if (mActList != null && mActList.size() > 0) {
            rvMPOneActivityList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            activityOneListAdapter = new ActivityOneListAdapter(getActivity(), mActList, this);
            rvMPOneActivityList.setAdapter(activityOneListAdapter);
            layMPSocialSkills.setVisibility(View.VISIBLE);
            activityOneListAdapter.notifyDataSetChanged();
        } else {
            layMPSocialSkills.setVisibility(View.GONE);
        }
    }

    private void showTwoList(ArrayList<AllActivitiesResponseModel.Activity> mActList) {
        // Writes to layMPGrowthMindset and to rvMPThreeActivityList, the view found under the
        // rvMPGrowthMindset id. getPopularCategories passes self management or meal time data
        // here, which matches the header it sets on tvMPGrowthMindset.
        if (mActList != null && mActList.size() > 0) {
            layMPGrowthMindset.setVisibility(View.VISIBLE);
            rvMPThreeActivityList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            activityTwoListAdapter = new ActivityTwoListAdapter(getActivity(), mActList, this);
            rvMPThreeActivityList.setAdapter(activityTwoListAdapter);
            activityTwoListAdapter.mData = mActList;
            activityTwoListAdapter.notifyDataSetChanged();
        } else {
            layMPGrowthMindset.setVisibility(View.GONE);
        }
    }

    private void showThreeList(ArrayList<AllActivitiesResponseModel.Activity> mActList) {
        // Writes to layMPSelfManagement and to rvMPTwoActivityList, the view under the
        // rvMPSelfManagement id. getPopularCategories fills it with growth mindset or anytime play
        // data, under the matching tvMPSelfManagement header.
        if (mActList != null && mActList.size() > 0) {
            layMPSelfManagement.setVisibility(View.VISIBLE);
            rvMPTwoActivityList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            activityThreeListAdapter = new ActivityThreeListAdapter(getActivity(), mActList, this);
            rvMPTwoActivityList.setAdapter(activityThreeListAdapter);
            activityThreeListAdapter.notifyDataSetChanged();
        } else {
            layMPSelfManagement.setVisibility(View.GONE);
        }
    }

    private void showFourList(ArrayList<AllActivitiesResponseModel.Activity> mActList) {
        // Human values for age group 6 and above, sleep time below 6. Null or empty hides the row.
        if (mActList != null && mActList.size() > 0) {
            layMPHumanValues.setVisibility(View.VISIBLE);
            rvMPFourActivityList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            activityFourListAdapter = new ActivityFourListAdapter(getActivity(), mActList, this);
            rvMPFourActivityList.setAdapter(activityFourListAdapter);
            activityFourListAdapter.notifyDataSetChanged();
        } else {
            layMPHumanValues.setVisibility(View.GONE);
        }
    }

    private void showFiveList(ArrayList<AllActivitiesResponseModel.Activity> mActList) {
        // Gets data only for age groups under 6, with dressing time. The 6-and-above path passes
        // null, which keeps the row hidden.
        if (mActList != null && mActList.size() > 0) {
            layFiveList.setVisibility(View.VISIBLE);
            rvMPFiveActivityList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            activityFiveListAdapter = new ActivityFiveListAdapter(getActivity(), mActList, this);
            rvMPFiveActivityList.setAdapter(activityFiveListAdapter);
            activityFiveListAdapter.notifyDataSetChanged();
        } else {
            layFiveList.setVisibility(View.GONE);
        }
    }

    private void showSixList(ArrayList<AllActivitiesResponseModel.Activity> mActList) {
        // Same pattern as the fifth row, for travel and outdoor data. For age group 6 and above it
        // receives null and hides.
        if (mActList != null && mActList.size() > 0) {
            laySixList.setVisibility(View.VISIBLE);
            rvMPSixActivityList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            activitySixListAdapter = new ActivitySixListAdapter(getActivity(), mActList, this);
            rvMPSixActivityList.setAdapter(activitySixListAdapter);
            activitySixListAdapter.notifyDataSetChanged();
        } else {
            laySixList.setVisibility(View.GONE);
        }
    }

    private void showTopCategoryList(boolean isInfant) {
        // originalList passes true for age group 6 and above, which gives a four-column grid, and
        // false below 6, which gives three columns. The adapter receives the same flag along with
        // this fragment as click listener.
        if (isInfant) {
            rvWorkshop.setLayoutManager(new GridLayoutManager(getActivity(), 4));
            topCategoryListAdapter = new TopCategoryListAdapter(getActivity(), isInfant, this);
            rvWorkshop.setAdapter(topCategoryListAdapter);
        } else {
            rvWorkshop.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            topCategoryListAdapter = new TopCategoryListAdapter(getActivity(), isInfant, this);
            rvWorkshop.setAdapter(topCategoryListAdapter);
        }

    }


    private void initSlider(List<Banners> sliderList) {
        // Every call builds a new adapter and sets it on the slider, so the list the slider shows
        // is whichever list was passed in last. Afterwards functionGetBanner swaps in a copy
        // without null entries.
        sliderPagerAdapter = new SliderPagerAdapter(sliderList, getActivity(), this);
        sliderView.setSliderAdapter(sliderPagerAdapter);
        sliderView.setVisibility(View.VISIBLE);
        sliderView.setIndicatorAnimation(IndicatorAnimationType.WORM);
        sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        sliderView.setAutoCycleDirection(0);
        sliderView.setIndicatorSelectedColor(Color.WHITE);
        sliderView.setIndicatorUnselectedColor(Color.GRAY);
        // Pages turn every 5 seconds, and the infinite adapter lets auto-cycling wrap past the
        // last banner.
        sliderView.setScrollTimeInSec(5);
        sliderView.setInfiniteAdapterEnabled(true);
        sliderView.setSliderAnimationDuration(1);
        sliderView.startAutoCycle();
    }

    private void initView(View view) {
        // activity shimmer layout
        mShimmerViewContainer = view.findViewById(R.id.shimmerFrameLayout);

        //        swipe to refresh
        mSwipeRefreshLayout = view.findViewById(R.id.swipe_container);
        // This fragment handles the pull gesture itself, in onRefresh. The four colour slots all
        // use the primary colour.
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary, R.color.colorPrimary, R.color.colorPrimary);
//      Free Activities
        llayroot = view.findViewById(R.id.llayroot);
        btnAddNewChild = view.findViewById(R.id.btnAddNewChild);
        rvChildList = view.findViewById(R.id.rvChildList);
        sliderView = view.findViewById(R.id.imageSlider);
        layFreeActivities = view.findViewById(R.id.layFreeActivities);
        tvFreeActivities = view.findViewById(R.id.tvFreeActivities);
        tvToadaysActivityViewAll = view.findViewById(R.id.tvToadaysActivityViewAll);
        rvFreeActivity = view.findViewById(R.id.rvFreeActivity);
        // The child row gets the smooth-scrolling manager and an adapter over the still-empty
        // childList before any data arrives.
        linearLayoutManagerWithSmoothScroller = new LinearLayoutManagerWithSmoothScroller(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rvChildList.setLayoutManager(linearLayoutManagerWithSmoothScroller);
        childListAdapter = new ChildListAdapter(getActivity(), childList, this);
        rvChildList.setAdapter(childListAdapter);
//    Recently Viewed
        layRecentlyViewed = view.findViewById(R.id.layRecentlyViewed);
        tvRecentlyViewd = view.findViewById(R.id.tvRecentlyViewd);
        tvRecentActivityViewAll = view.findViewById(R.id.tvRecentActivityViewAll);
        rvRecentActivity = view.findViewById(R.id.rvRecentActivity);
//    Workshop
        layWorkshop = view.findViewById(R.id.layWorkshop);
        tvWorkshop = view.findViewById(R.id.tvWorkshop);
        rvWorkshop = view.findViewById(R.id.rvWorkshop);
        //    Article
        layArticles = view.findViewById(R.id.layArticles);
        tvArticle = view.findViewById(R.id.tvArticle);
        tvArticlesViewAll = view.findViewById(R.id.tvArticlesViewAll);
        rvArticle = view.findViewById(R.id.rvArticle);
        //    Add Child
        layAddChild = view.findViewById(R.id.layAddChild);
        horizontalView = view.findViewById(R.id.horizontal_view);
        tvAddChild = view.findViewById(R.id.tvAddChild);

        // Pending For You

        layPendingForYou = view.findViewById(R.id.layPendingForYou);
        tvPendingForYou = view.findViewById(R.id.tvPendingForYou);
        tvPendingForYouViewAll = view.findViewById(R.id.tvPendingForYouViewAll);
        rvPendingForYou = view.findViewById(R.id.rvPendingForYou);

        // The popular rows are looked up by id. Their view-all fields bind to the numbered ids
        // tvMPOneViewAll to tvMPFourViewAll, which are the ids onClick switches on.
        layMPSocialSkills = view.findViewById(R.id.layMPSocialSkills);
        tvMPSocialSkills = view.findViewById(R.id.tvMPSocialSkills);
        tvMPSocialSkillsViewAll = view.findViewById(R.id.tvMPOneViewAll);
        rvMPOneActivityList = view.findViewById(R.id.rvMPSocialSkills);
        layMPSelfManagement = view.findViewById(R.id.layMPSelfManagement);
        tvMPSelfManagement = view.findViewById(R.id.tvMPSelfManagement);
        tvMPSelfManagementViewAll = view.findViewById(R.id.tvMPTwoViewAll);
        rvMPTwoActivityList = view.findViewById(R.id.rvMPSelfManagement);
        layMPGrowthMindset = view.findViewById(R.id.layMPGrowthMindset);
        tvMPGrowthMindset = view.findViewById(R.id.tvMPGrowthMindset);
        tvMPGrowthMindsetViewAll = view.findViewById(R.id.tvMPThreeViewAll);
        rvMPThreeActivityList = view.findViewById(R.id.rvMPGrowthMindset);
        layMPHumanValues = view.findViewById(R.id.layMPHumanValues);
        tvMPHumanValues = view.findViewById(R.id.tvMPHumanValues);
        tvMPHumanValuesViewAll = view.findViewById(R.id.tvMPFourViewAll);
        rvMPFourActivityList = view.findViewById(R.id.rvMPHumanValues);
        layFiveList = view.findViewById(R.id.layFiveList);
        tvFiveListHeader = view.findViewById(R.id.tvFiveListHeader);
        tvFiveLisViewAll = view.findViewById(R.id.tvFiveLisViewAll);
        rvMPFiveActivityList = view.findViewById(R.id.rvFiveList);
        laySixList = view.findViewById(R.id.laySixList);
        tvSixListHeader = view.findViewById(R.id.tvSixListHeader);
        tvSixLisViewAll = view.findViewById(R.id.tvSixLisViewAll);
        rvMPSixActivityList = view.findViewById(R.id.rvSixList);
//        Recommended Activity

        layRecommendedActivities = view.findViewById(R.id.layRecommendedActivities);
        tvRecommendForYou = view.findViewById(R.id.tvRecommendForYou);
        tvRecommendForYouViewAll = view.findViewById(R.id.tvRecommendForYouViewAll);
        rvRecommendForYou = view.findViewById(R.id.rvRecommendForYou);

        //View All Clicks
        tvToadaysActivityViewAll.setOnClickListener(this);
        tvMPSocialSkillsViewAll.setOnClickListener(this);
        tvMPSelfManagementViewAll.setOnClickListener(this);
        tvMPGrowthMindsetViewAll.setOnClickListener(this);

        tvMPHumanValuesViewAll.setOnClickListener(this);
        tvFiveLisViewAll.setOnClickListener(this);
        tvSixLisViewAll.setOnClickListener(this);
        tvMPSelfManagementViewAll.setOnClickListener(this);
        tvRecentActivityViewAll.setOnClickListener(this);
        tvPendingForYouViewAll.setOnClickListener(this);
        tvRecommendForYouViewAll.setOnClickListener(this);
        tvArticlesViewAll.setOnClickListener(this);

    }


    @SuppressLint("WrongConstant")
    public void initFreeActivityList(List<AllActivitiesResponseModel.Activity> mData) {
        // Sets up the same horizontal free-activity row that getTodayActivities builds inline,
        // with this fragment handling taps.
        mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rvFreeActivity.setLayoutManager(mLayoutManager);
        freeActivitiesListAdapter = new FreeActivitiesListAdapter(getActivity(), mData, this);
        rvFreeActivity.setAdapter(freeActivitiesListAdapter);
    }

    /*-------------------------------------
                   AllChild Contract View Impl
        -------------------------------------*/
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public String getAuth() {
        // Token held by JyppzerApp. Every Retrofit call in this class sends this same value.
        return JyppzerApp.getmToken();
    }

    @Override
    public String getUserId() {
        // Id of the logged-in user from JyppzerApp. getLoggedInUser() must return a user, or this
        // throws.
        String mID = JyppzerApp.getLoggedInUser().getId();
        return mID;
    }

    @Override
    public void onChildListSuccess(AllChildResponse allChildResponse) {
        // The spinner stops first, so it ends even when the fragment is no longer added.
        mSwipeRefreshLayout.setRefreshing(false);
        Log.d(TAG, allChildResponse.getMessage());
        // The callback can arrive after the fragment was removed. Beyond this check the code uses
        // getActivity() and the views.
        if (isAdded()) {
            if (allChildResponse != null) {
                // The adapter receives the response list before childList is pointed at the same
                // list.
                showChildList(allChildResponse.getResponse().getUserChild());
                childList = allChildResponse.getResponse().getUserChild();
                if (!childList.isEmpty()) {
                    // Looks for the stored current child by comparing its id, ignoring case, with
                    // the first child of each entry, and skips entries that have no child. For
                    // example, with a current id "ab" and entries whose first children are "xy"
                    // and "AB", the loop stops at i = 1.
                    if (JyppzerApp.getCurrentChild() != null) {
                        boolean isChildPresent = false;
                        int position = 0;
                        AllChildResponseModel.UserChild.Child child = JyppzerApp.getCurrentChild();
                        for (int i = 0; i < childList.size(); i++) {
                            if (childList.get(i).getChild().size() > 0) {
                                if (childList.get(i).getChild().get(0).getId().equalsIgnoreCase(child.getId())) {
                                    isChildPresent = true;
                                    position = i;
                                    break;
                                } else {
                                    isChildPresent = false;
                                }
                            }
                        }
                        // A match moves that entry up in the adapter. No match, or no stored
                        // child, loads the first entry instead. In each branch functionGetBanner
                        // runs after the host call, since it reads the age group of
                        // JyppzerApp.getCurrentChild().
                        if (isChildPresent) {
                            childListAdapter.moveUp(position);
                            ((DashboardActivity) getActivity()).loadImage(childList.get(0));
                            functionGetBanner();
                        } else {
                            ((DashboardActivity) getActivity()).loadChild(childList.get(0), 0);
                            functionGetBanner();
                        }
                    } else {
                        ((DashboardActivity) getActivity()).loadChild(childList.get(0), 0);
                        functionGetBanner();
                    }
                } else {
                    // With no children the user goes to registration, and the host activity
                    // finishes, so the chain stops here.
                    Intent i = new Intent(getActivity(), ChildRegistrationActivity.class);
                    startActivity(i);
                    getActivity().finish();
                }
            }
        }
    }


    /**
     * Even without a child list, the chain goes on from the banner step, using the child
     * JyppzerApp still holds, if it holds one.
     */
    @Override
    public void onChildListFailure(Throwable t) {
        // Stops the spinner and closes the progress dialog before deciding whether the chain can
        // go on.
        mSwipeRefreshLayout.setRefreshing(false);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        if (JyppzerApp.getCurrentChild() != null) {
            functionGetBanner();
        }
        Log.d(TAG, "Failure ALL Child Response :" + t.getMessage());
    }

    private void functionGetBanner() {
        // The age group id is sent as a string built from JyppzerApp.getCurrentChild(), so a
        // current child must be set before this runs.
        GetHomeBannerReq bannerReq = new GetHomeBannerReq();
        bannerReq.setAge_group_id(String.valueOf(JyppzerApp.getCurrentChild().getAgeGroupId()));
        API api = RetrofitClient.getClientRegular().create(API.class);
        Call<BannersResponseModel> call = api.mGetBanner(JyppzerApp.getmToken(), bannerReq);
        call.enqueue(new Callback<BannersResponseModel>() {
            @Override
            public void onResponse(Call<BannersResponseModel> call, Response<BannersResponseModel> response) {
                if (response.isSuccessful()) {
                    // Only a body code of 200 updates the slider. Any other code, an HTTP error or
                    // a transport failure still moves on to getTodayActivities.
                    if (response.body().getCode() == 200) {
                        // initSlider receives the raw list first, and the loop below keeps only
                        // the non-null banners. For [b1, null, b2] the adapter ends up with [b1,
                        // b2] and is told to redraw.
                        initSlider(response.body().getResponse().getBanners());
                        List<Banners> bannersList = new ArrayList<>();
                        sliderList = response.body().getResponse().getBanners();
                        for (int i = 0; i < sliderList.size(); i++) {
                            Banners banners = new Banners();
                            if (sliderList.get(i) != null) {
                                banners = sliderList.get(i);
                                bannersList.add(banners);
                            }
                        }
                        sliderList = bannersList;
                        // Writes straight into the adapter's list field, so nulls leave the slider
                        // without a second initSlider call.
                        sliderPagerAdapter.sliderList = sliderList;
                        sliderPagerAdapter.notifyDataSetChanged();
                    }
                    getTodayActivities();


                } else {
                    getTodayActivities();
                }
            }

            @Override
            public void onFailure(Call<BannersResponseModel> call, Throwable t) {
                Log.e("BannerError", String.valueOf(t.getMessage()));
                getTodayActivities();

            }
        });
    }

    private void getTodayActivities() {
        // Observes the view model's LiveData with this fragment as lifecycle owner, and the
        // listener below handles both outcomes. The child id and token come from JyppzerApp.
        mCallModel.mGetTodayActivites(JyppzerApp.getCurrentChild().getId(), 10, JyppzerApp.getmToken()).observe(this,
                new ApiObserver<AllActivitiesResponseModel>(new ApiObserver.ChangeListener<AllActivitiesResponseModel>() {
                    @Override
                    public void onSuccess(AllActivitiesResponseModel dataWrapper) {
                        // Any exception in this block is only logged, such as a null activity list
                        // or a list that fails the ArrayList cast. The dialog check and the
                        // pending step after the catch still run.
                        try {
                            if (dataWrapper.getActivities().size() > 0) {
                                layFreeActivities.setVisibility(View.VISIBLE);
                            } else {
                                layFreeActivities.setVisibility(View.GONE);
                            }

                            // freeTodaysActivityList keeps the response list for later handoffs,
                            // and a new adapter over the same list shows it.
                            freeTodaysActivityList = new ArrayList<>();
                            freeTodaysActivityList = (ArrayList<AllActivitiesResponseModel.Activity>) dataWrapper.getActivities();
                            rvFreeActivity.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                            FreeActivitiesListAdapter freeAdapter = new FreeActivitiesListAdapter(getActivity(), dataWrapper.getActivities(), DashboardMainFragment.this);
                            rvFreeActivity.setAdapter(freeAdapter);
                            Log.e("Today's Activities", dataWrapper.toString());
                        } catch (Exception e) {
                            Log.e(TAG, e.getMessage());
                        }
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // Success goes on to the pending step after the progress dialog closes.
                        mGetPendinglistActivities();
                    }

                    @Override
                    public void onError(APIError dataWrapper) {
                        // Errors also go on to the pending step, and then hide the today's
                        // section.
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        mGetPendinglistActivities();
                        Log.e("Today's Activities", dataWrapper.getHttpErrorMessage());
                        layFreeActivities.setVisibility(View.GONE);
                    }
                }));
    }


    public void mGetPendinglistActivities() {
        // Asks for the current child's activities with status 1. The child id and token come from
        // JyppzerApp.
        GetActivityByStatusRequestModel requestModel = new GetActivityByStatusRequestModel();
        requestModel.setmChildId(JyppzerApp.getCurrentChild().getId());
        requestModel.setmStatus(1);
        API api = RetrofitClient.getClientRegular().create(API.class);
        Call<ActivityPendingListResponse> call = api.mGetActivitiesByStatus(requestModel, JyppzerApp.getmToken());
        call.enqueue(new Callback<ActivityPendingListResponse>() {
            @Override
            public void onResponse(Call<ActivityPendingListResponse> call, Response<ActivityPendingListResponse> response) {

                // An HTTP error, a non-200 code and a transport failure all reach
                // showPendingList(null). That call hides the section and still starts
                // getAllActivities.
                if (response.isSuccessful()) {
                    if (response.body().getCode() == 200) {
                        // Sets the section visibility here. showPendingList then sets it again
                        // from the same list and starts getAllActivities.
                        if (response.body().getResponse().getActivities().size() > 0) {
                            layPendingForYou.setVisibility(View.VISIBLE);
                        } else {
                            layPendingForYou.setVisibility(View.GONE);
                        }
                        showPendingList((ArrayList<AllActivitiesResponseModel.Activity>) response.body().getResponse().getActivities());
                        // Kept for the pending view-all. It is assigned after showPendingList has
                        // already queued the all-activities request.
                        mPendingActivityList = new ArrayList<>();
                        mPendingActivityList = (ArrayList<AllActivitiesResponseModel.Activity>) response.body().getResponse().getActivities();
                    } else {
                        showPendingList(null);
                    }
                } else {
                    showPendingList(null);
                }
            }

            @Override
            public void onFailure(Call<ActivityPendingListResponse> call, Throwable t) {
                showPendingList(null);
            }
        });
    }


    public void getAllActivities() {
        // The request carries the user id, the child id and the age group id from JyppzerApp.
        AllActivitiesRequestModel mReq = new AllActivitiesRequestModel();
        mReq.setUser_id(JyppzerApp.getLoggedInUser().getId());
        mReq.setChild_id(JyppzerApp.getCurrentChild().getId());
        mReq.setAge_group_id(JyppzerApp.getCurrentChild().getAgeGroupId());
        API api = RetrofitClient.getClientRegular().create(API.class);
        Call<AllActivityResponseModel> call = api.mGetAllActivities(mReq, JyppzerApp.getmToken());
        call.enqueue(new Callback<AllActivityResponseModel>() {
            @Override
            public void onResponse(Call<AllActivityResponseModel> call, Response<AllActivityResponseModel> response) {

                // an HTTP error has no body, so it takes the same path as a non-200 code
                if (response.isSuccessful() && response.body() != null && response.body().getCode() == 200) {

                    // The whole response goes into AllActivitiesSingletone. originalList then
                    // buckets its activities and moves on to getPopularCategories.
                    AllActivitiesSingletone.getInstance().setAllActivitiesResponseModel(response.body().getResponse());
                    originalList(response.body().getResponse().getActivities());
                } else {
                    // Without a usable body originalList never runs, so this branch calls
                    // getPopularCategories and ends the shimmer itself.
                    getPopularCategories();
                    mShimmerViewContainer.stopShimmerAnimation();
                    mShimmerViewContainer.setVisibility(View.GONE);
                    llayroot.setVisibility(View.VISIBLE);
                }
                // Recommended activities are requested after either branch, once the popular
                // request has been queued.
                getRecommendedData();
            }

            @Override
            public void onFailure(Call<AllActivityResponseModel> call, Throwable t) {
                // A transport failure takes the same steps as a bad response, including the
                // recommended request.
                getPopularCategories();
                mShimmerViewContainer.stopShimmerAnimation();
                mShimmerViewContainer.setVisibility(View.GONE);
                llayroot.setVisibility(View.VISIBLE);
                getRecommendedData();
            }
        });
    }

    @Override
    public void onChildClick(AllChildResponseModel.UserChild child, int position) {
        // A tap on position 0 does nothing. Only a tap on another child starts a switch.
        if (position > 0) {
            try {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The bucket lists are emptied so the previous child's data does not mix
                        // into the next load.
                        mSocialActList.clear();
                        mDecisionActList.clear();
                        mHumanActList.clear();
                        mGrowthActList.clear();
                        bathPreBathTimeList.clear();
                        anyTimePlayList.clear();
                        mealSnackTimeList.clear();
                        sleepTimeList.clear();
                        dressingTimeList.clear();
                        travalTimeList.clear();
                        // Scrolls the page and the child row back to the start before loading the
                        // tapped child.
                        horizontalView.scrollTo(0, 0);
                        rvChildList.smoothScrollToPosition(0);
                        childListAdapter.notifyDataSetChanged();
                        // The host loads the tapped child's image and the child itself, with index
                        // 0.
                        activity.loadImage(child);
                        activity.loadChild(child, 0);
                        // The shimmer hides the old child's rows while the chain restarts from the
                        // banner step. The child list itself is not fetched again.
                        llayroot.setVisibility(View.GONE);
                        mShimmerViewContainer.setVisibility(View.VISIBLE);
                        mShimmerViewContainer.startShimmerAnimation();
                        functionGetBanner();
                        JyppzerApp.getCurrentChild().getAgeGroupId().intValue();
                    }
                });
            } catch (Exception e) {
                Log.e("onChildClick", e.getMessage());
            }
        }
    }

    @Override
    public void onChildShare(AllChildResponseModel.UserChild child) {
        ((DashboardActivity) getActivity()).shareChildInfo(child);
    }

    @Override
    public void onChildProfile() {
        // A profile tap opens TestActivity without closing this screen.
        Intent i = new Intent(getActivity(), TestActivity.class);
        startActivity(i);
    }

    @Override
    public void onFreeVideoClick(AllActivitiesResponseModel.Activity mData) {
        // Registers this fragment as the one to return to. The tapped activity goes as JSON under
        // single_activity_data, together with the host class name used for back stacking.
        Log.e("Activity*", mData.getId());
        activity.setPreviousFragmentTagForActivity(this);
        Bundle bundle = new Bundle();
        bundle.putString("single_activity_data", new Gson().toJson(mData));
        bundle.putString("previous_fragment_for_back_stacking", getActivity().getClass().getName());
        // Saves today's list through Utility.savaActivities before navigating. The same call
        // appears in the slider path.
        Utility.savaActivities(freeTodaysActivityList);
        // Type "video", in any letter case, opens SingleActivityFragment. Any other type opens
        // InfantSingleActivityFragment.
        if (mData.getActivityType().equalsIgnoreCase("video")) {
            SingleActivityFragment fragment = new SingleActivityFragment();
            fragment.setArguments(bundle);
            activity.changeFragment(fragment);
        } else {
            InfantSingleActivityFragment fragment = new InfantSingleActivityFragment();
            fragment.setArguments(bundle);
            activity.changeFragment(fragment);
        }

    }

    @Override
    public void onFreeVideoClick() {

    }

    private void initArray() {
        // Each list is created only when null, so later calls keep the existing objects and
        // whatever they hold.
        if (growthMindSetList == null) {
            growthMindSetList = new ArrayList<>();
        }
        if (selfManagementList == null) {
            selfManagementList = new ArrayList<>();
        }
        if (socialSkillList == null) {
            socialSkillList = new ArrayList<>();
        }
        if (mainSubLists == null) {
            mainSubLists = new ArrayList<>();
        }
    }

    @Override
    public void onCategotyItemClicked(int pos, boolean isInfant) {
        // Forwards a top-category tap to oncategoryClick with the same position and flag.
        oncategoryClick(pos, isInfant);
    }

    private void oncategoryClick(int pos, boolean isInfant) {
        Bundle bundle = new Bundle();
        // The back-stack key is set to main once, and every branch that navigates reuses this
        // bundle.
        bundle.putString("previous_fragment_for_back_stacking", "main");
        TodaysShowActivityListFragment fragment = new TodaysShowActivityListFragment();

        // With isInfant true, positions 0 to 2 build SocialSkill summaries and open
        // ActivitiesSubListFragment, and position 3 opens the human values list. With false,
        // positions 0 to 3 open the bath, anytime play, meal and sleep lists. For example, pos 2
        // with false saves mealSnackOriginalTimeList and titles it "Meal/Snack Time".
        if (pos == 0) {
            if (isInfant) {
                // The summary builders read the original bucket lists, so they rely on
                // originalList having run for the current child.
                functionForSocialSkill();
                SkillListSingletone.getInstance().setSocialSkillList(socialSkillList);
                ActivitiesSubListFragment fragment1 = new ActivitiesSubListFragment();
                bundle.putString("activity_name", "Social Skills");
                fragment1.setArguments(bundle);
                activity.changeFragment(fragment1);
            } else {
                Utility.savaActivities(bathPreBathOriginalTimeList);
                TransactionSingletone.getInstance().setRedirectScreen("");
                todaysShowActivityListFragment.onSkillsClicked(bathPreBathOriginalTimeList, "Bath/Pre bath time");
                bundle.putString("activity_name", "Bath/Pre bath time");
                fragment.setArguments(bundle);
                activity.changeFragment(fragment);
            }

        }
        // These checks are separate ifs, but one position matches at most one of them. A position
        // below 0 or above 5 opens nothing.
        if (pos == 1) {
            if (isInfant) {
                functionGrowthMindset();
                SkillListSingletone.getInstance().setSocialSkillList(growthMindSetList);
                ActivitiesSubListFragment fragment1 = new ActivitiesSubListFragment();
                bundle.putString("activity_name", "Growth Mindset");
                fragment1.setArguments(bundle);
                activity.changeFragment(fragment1);
            } else {
                Utility.savaActivities(anyOriginalTimePlayList);
                TransactionSingletone.getInstance().setRedirectScreen("");
                todaysShowActivityListFragment.onSkillsClicked(anyOriginalTimePlayList, "Anytime Play Time");
                bundle.putString("activity_name", "Anytime Play Time");
                fragment.setArguments(bundle);
                activity.changeFragment(fragment);
            }

        }
        if (pos == 2) {
            if (isInfant) {
                functionSelfManagemnt();
                SkillListSingletone.getInstance().setSocialSkillList(selfManagementList);
                ActivitiesSubListFragment fragment1 = new ActivitiesSubListFragment();
                bundle.putString("activity_name", "Self Management");
                fragment1.setArguments(bundle);
                activity.changeFragment(fragment1);
            } else {
                Utility.savaActivities(mealSnackOriginalTimeList);
                TransactionSingletone.getInstance().setRedirectScreen("");
                todaysShowActivityListFragment.onSkillsClicked(mealSnackOriginalTimeList, "Meal/Snack Time");
                bundle.putString("activity_name", "Meal/Snack Time");
                fragment.setArguments(bundle);
                activity.changeFragment(fragment);
            }

        }
        if (pos == 3) {
            if (isInfant) {
                // Position 3 with isInfant true does nothing while the human values bucket is
                // null, that is, before all activities first load. It sets the redirect screen to
                // "Activity".
                if (mHumanOriginalActList != null) {
                    Utility.savaActivities(mHumanOriginalActList);
                    TodaysShowActivityListFragment fragment1 = new TodaysShowActivityListFragment();
                    TransactionSingletone.getInstance().setRedirectScreen("Activity");
                    bundle.putString("activity_name", "Human Values");
                    fragment1.setArguments(bundle);
                    todaysShowActivityListFragment.onSkillsClicked(mHumanOriginalActList, "Human Values");
                    activity.changeFragment(fragment1);
                }
            } else {
                Utility.savaActivities(sleepOriginalTimeList);
                TransactionSingletone.getInstance().setRedirectScreen("");
                todaysShowActivityListFragment.onSkillsClicked(sleepOriginalTimeList, "Sleep/Pre-sleep timee");
                bundle.putString("activity_name", "Sleep/Pre-sleep timee");
                fragment.setArguments(bundle);
                activity.changeFragment(fragment);
            }
        }
        // Positions 4 and 5 ignore the flag. Position 4 sets the redirect screen to "Activity",
        // while the other time-of-day positions set it empty.
        if (pos == 4) {
            Utility.savaActivities(dressingOriginalTimeList);
            TransactionSingletone.getInstance().setRedirectScreen("Activity");
            todaysShowActivityListFragment.onSkillsClicked(dressingOriginalTimeList, "Dressing Time");
            bundle.putString("activity_name", "Dressing Time");
            fragment.setArguments(bundle);
            activity.changeFragment(fragment);
        }
        if (pos == 5) {
            Utility.savaActivities(travalOriginalTimeList);
            TransactionSingletone.getInstance().setRedirectScreen("");
            todaysShowActivityListFragment.onSkillsClicked(travalOriginalTimeList, "Travel Time/Outdoor");
            bundle.putString("activity_name", "Travel Time/Outdoor");
            fragment.setArguments(bundle);
            activity.changeFragment(fragment);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads the whole chain from the child list when the network is available.
        // Otherwise only a toast appears, and the last loaded rows stay.
        if ((Utility.isNetworkAvailble(getActivity()))) {
            getAllChildList();
        } else {
            customToast("Check internet connection");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Bus registration follows the visible lifecycle: it is switched on here and off in
        // onStop.
        mCallModel.registerBus();
    }

    @Override
    public void onStop() {
        super.onStop();
        mCallModel.unRegisterBus();
    }

    private void onActivitiesSuccess(AllActivitiesResponseModel mData) {
        // Empties the bucket lists and hides all six popular rows, so the next popular response
        // starts from hidden rows.
        mSocialActList.clear();
        mDecisionActList.clear();
        mHumanActList.clear();
        mGrowthActList.clear();
        bathPreBathTimeList.clear();
        anyTimePlayList.clear();
        mealSnackTimeList.clear();
        sleepTimeList.clear();
        dressingTimeList.clear();
        travalTimeList.clear();
        layMPSocialSkills.setVisibility(View.GONE);
        layMPGrowthMindset.setVisibility(View.GONE);
        layMPSelfManagement.setVisibility(View.GONE);
        layMPHumanValues.setVisibility(View.GONE);
        layFiveList.setVisibility(View.GONE);
        laySixList.setVisibility(View.GONE);

    }

    private void onActivitiesFailure(APIError error) {
        // Logs the HTTP error message of a failed all-activities load and changes no views.
        Log.e("All Activities Failure", error.getHttpErrorMessage());
    }

    @Override
    public void onClick(View v) {
        // One new TodaysShowActivityListFragment and one bundle serve most cases. The list goes
        // through Utility.savaActivities and through onSkillsClicked on the long-lived instance,
        // with the redirect screen set to main, before the switch.
        TodaysShowActivityListFragment fragment = new TodaysShowActivityListFragment();
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.tvToadaysActivityViewAll:
                // Today's view-all hands over freeTodaysActivityList, which is null before the
                // first successful today's response.
                Utility.savaActivities(freeTodaysActivityList);
                TransactionSingletone.getInstance().setRedirectScreen("main");
                todaysShowActivityListFragment.onSkillsClicked(freeTodaysActivityList, "Today's Activities");
                activity.changeFragment(fragment);

                break;
            // Pending view-all pushes PendingCheckListFragment instead, after the same handoff of
            // mPendingActivityList.
            case R.id.tvPendingForYouViewAll:
                PendingCheckListFragment pendingCheckListFragment = new PendingCheckListFragment();
                Utility.savaActivities(mPendingActivityList);
                TransactionSingletone.getInstance().setRedirectScreen("main");
                todaysShowActivityListFragment.onSkillsClicked(mPendingActivityList, "Pending Activity");
                activity.changeFragment(pendingCheckListFragment);
                break;

            // For this id and the next three, age group 6 and above picks the mMP lists, and
            // younger groups pick the mP time-of-day lists. The titles passed match the headers
            // getPopularCategories put on each row.
            case R.id.tvMPOneViewAll:
                if (JyppzerApp.getCurrentChild().getAgeGroupId() >= 6) {
                    Utility.savaActivities(mMPSocialActList);
                    TransactionSingletone.getInstance().setRedirectScreen("main");
                    todaysShowActivityListFragment.onSkillsClicked(mMPSocialActList, "Popular in Social Skill");
                    activity.changeFragment(fragment);
                } else {
                    Utility.savaActivities(mPBathTime);
                    TransactionSingletone.getInstance().setRedirectScreen("main");
                    todaysShowActivityListFragment.onSkillsClicked(mPBathTime, "Popular in Bath/Pre-bath Time");
                    activity.changeFragment(fragment);
                }

                break;
            // tvMPTwoViewAll sits in the row headed by tvMPSelfManagement. That row shows growth
            // mindset or anytime play data, so those are the lists opened here.
            case R.id.tvMPTwoViewAll:
                if (JyppzerApp.getCurrentChild().getAgeGroupId() >= 6) {
                    Utility.savaActivities(mMPGrowthActList);
                    TransactionSingletone.getInstance().setRedirectScreen("main");
                    todaysShowActivityListFragment.onSkillsClicked(mMPGrowthActList, "Popular in Growth Mindset");
                    activity.changeFragment(fragment);
                } else {
                    Utility.savaActivities(mPAnyTimePlay);
                    TransactionSingletone.getInstance().setRedirectScreen("main");
                    todaysShowActivityListFragment.onSkillsClicked(mPAnyTimePlay, "Popular in Anytime/Play Time");
                    activity.changeFragment(fragment);
                }

                break;
            case R.id.tvMPThreeViewAll:
                if (JyppzerApp.getCurrentChild().getAgeGroupId() >= 6) {
                    Utility.savaActivities(mMPDecisionActList);
                    TransactionSingletone.getInstance().setRedirectScreen("main");
                    todaysShowActivityListFragment.onSkillsClicked(mMPDecisionActList, "Popular in Self Management");
                    activity.changeFragment(fragment);
                } else {
                    Utility.savaActivities(mPMealTime);
                    TransactionSingletone.getInstance().setRedirectScreen("main");
                    todaysShowActivityListFragment.onSkillsClicked(mPMealTime, "Popular in Meal/Snack Time");
                    activity.changeFragment(fragment);
                }


                break;
            case R.id.tvMPFourViewAll:
                if (JyppzerApp.getCurrentChild().getAgeGroupId() >= 6) {
                    Utility.savaActivities(mMPHumanActList);
                    TransactionSingletone.getInstance().setRedirectScreen("main");
                    todaysShowActivityListFragment.onSkillsClicked(mMPHumanActList, "Popular in Human Values");
                    activity.changeFragment(fragment);
                } else {
                    Utility.savaActivities(mPSleepTime);
                    TransactionSingletone.getInstance().setRedirectScreen("main");
                    todaysShowActivityListFragment.onSkillsClicked(mPSleepTime, "Popular in Sleep/Pre-sleep Time");
                    activity.changeFragment(fragment);
                }

                break;
            // The fifth and sixth view-alls have no age check. They open mPDressingTime and
            // mPTravelTime whatever the age group.
            case R.id.tvFiveLisViewAll:
                Utility.savaActivities(mPDressingTime);
                TransactionSingletone.getInstance().setRedirectScreen("main");
                todaysShowActivityListFragment.onSkillsClicked(mPDressingTime, "Popular in Dressing Time");

                activity.changeFragment(fragment);
                break;
            case R.id.tvSixLisViewAll:
                Utility.savaActivities(mPTravelTime);
                TransactionSingletone.getInstance().setRedirectScreen("main");
                todaysShowActivityListFragment.onSkillsClicked(mPTravelTime, "Popular in Travel Time");
                activity.changeFragment(fragment);
                break;
            case R.id.tvRecommendForYouViewAll:
                Utility.savaActivities(mRecommendedActivityList);
                TransactionSingletone.getInstance().setRedirectScreen("main");
                todaysShowActivityListFragment.onSkillsClicked(mRecommendedActivityList, "Recommended Activity");
                activity.changeFragment(fragment);
                break;
            // Articles view-all opens BlogDetailsFragment with a fixed page under the extra key,
            // the same key onAticleClick uses.
            case R.id.tvArticlesViewAll:
                Bundle bundle1 = new Bundle();
                BlogDetailsFragment blogDetailsFragment = new BlogDetailsFragment();
                bundle1.putString("extra", "https://kidsapp.example/blogs/");
                blogDetailsFragment.setArguments(bundle1);
                activity.changeFragment(blogDetailsFragment);
                break;
        }
    }

    @Override
    public void onNetworkStateChange(boolean isConnect) {
        super.onNetworkStateChange(isConnect);
        // Stores the latest connectivity flag after the base class has handled the change.
        isInternetAvailable = isConnect;
    }

    private void customToast(String message) {
        // Shows a short toast with a custom view from info_message_layout. It needs an attached
        // activity for both the toast and the inflater.
        Toast toast = new Toast(getViewActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.info_message_layout, null, false);
        TextView txtMessage = view.findViewById(R.id.txt_message);
        txtMessage.setText(message);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();

    }

    private void originalList(List<AllActivitiesResponseModel.Activity> dataWrapper) {
        // Each run replaces every bucket with a new list, so nothing carries over from the
        // previous child or the previous load.
        mSocialOriginalActList = new ArrayList<>();
        mDecisionOriginalActList = new ArrayList<>();
        mGrowthOriginalActList = new ArrayList<>();
        mHumanOriginalActList = new ArrayList<>();
        bathPreBathOriginalTimeList = new ArrayList<>();
        anyOriginalTimePlayList = new ArrayList<>();
        mealSnackOriginalTimeList = new ArrayList<>();
        sleepOriginalTimeList = new ArrayList<>();
        dressingOriginalTimeList = new ArrayList<>();
        travalOriginalTimeList = new ArrayList<>();
        // A null age group skips bucketing and leaves all ten buckets empty.
        if (JyppzerApp.getCurrentChild().getAgeGroupId() != null) {
            if (JyppzerApp.getCurrentChild().getAgeGroupId() >= 6) {
                // Age group 6 and above sorts categories 0 to 3 into the social, decision, growth
                // and human buckets. Category 3 also goes into mHumanActList, and other ids are
                // dropped.
                for (AllActivitiesResponseModel.Activity mActivity : dataWrapper) {
                    if (mActivity.getCategoryId() == 0) {
                        mSocialOriginalActList.add(mActivity);
                    }
                    if (mActivity.getCategoryId() == 1) {
                        mDecisionOriginalActList.add(mActivity);
                    }
                    if (mActivity.getCategoryId() == 2) {
                        mGrowthOriginalActList.add(mActivity);
                    }
                    if (mActivity.getCategoryId() == 3) {
                        mHumanOriginalActList.add(mActivity);
                        mHumanActList.add(mActivity);
                    }
                }

            } else {
                // Below 6 the time-of-day ids are sorted: 15 bath, 11 anytime play, 12 meal, 16
                // sleep, 13 dressing, 14 travel. An activity of category 12 for age group 3 lands
                // only in mealSnackOriginalTimeList.
                for (AllActivitiesResponseModel.Activity mActivity : dataWrapper) {
                    if (mActivity.getCategoryId() == 15) {
                        bathPreBathOriginalTimeList.add(mActivity);
                    }
                    if (mActivity.getCategoryId() == 11) {
                        anyOriginalTimePlayList.add(mActivity);
                    }
                    if (mActivity.getCategoryId() == 12) {
                        mealSnackOriginalTimeList.add(mActivity);
                    }
                    if (mActivity.getCategoryId() == 16) {
                        sleepOriginalTimeList.add(mActivity);
                    }
                    if (mActivity.getCategoryId() == 13) {
                        dressingOriginalTimeList.add(mActivity);
                    }
                    if (mActivity.getCategoryId() == 14) {
                        travalOriginalTimeList.add(mActivity);
                    }
                }

            }
        }
        // Picks the category grid, three columns below 6 and four from 6. The workshop row shows
        // in both cases.
        if (JyppzerApp.getCurrentChild().getAgeGroupId() < 6) {
            showTopCategoryList(false);
            layWorkshop.setVisibility(View.VISIBLE);
        } else {
            showTopCategoryList(true);
            layWorkshop.setVisibility(View.VISIBLE);
        }
        // On the success path, this is where the shimmer ends and the content appears.
        mShimmerViewContainer.stopShimmerAnimation();
        mShimmerViewContainer.setVisibility(View.GONE);
        llayroot.setVisibility(View.VISIBLE);
        // The popular rows load next, and getAllActivities queues the recommended request after
        // this returns.
        getPopularCategories();
    }

    public void getPopularCategories() {
        // Only the child id is sent. The split by age group happens when the response arrives.
        ActivityPopularModel activityPopularModel = new ActivityPopularModel();
        activityPopularModel.setChild_id(JyppzerApp.getCurrentChild().getId());
        API api = RetrofitClient.getClientRegular().create(API.class);
        Call<MostPopularActivityResponse> call = api.mGetPopularActivity(JyppzerApp.getmToken(), activityPopularModel);
        call.enqueue(new Callback<MostPopularActivityResponse>() {
            @Override
            public void onResponse(Call<MostPopularActivityResponse> call, Response<MostPopularActivityResponse> response) {
                // Unsuccessful HTTP responses skip every row update and leave the article row as
                // it was.
                if (response.isSuccessful()) {
                    // Row updates run only while the fragment is added, because they use
                    // getActivity() and the views.
                    if (isAdded()) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Age group 6 and above fills four rows and passes null to rows
                                // five and six to hide them. Each header text is set to match its
                                // row's data, and the lists are kept for the view-all cases.
                                if (JyppzerApp.getCurrentChild().getAgeGroupId() >= 6) {
                                    showOneList(response.body().getResponse().getSocialSkills());
                                    showTwoList(response.body().getResponse().getDecisionMakingAndSelfManagement());
                                    showThreeList(response.body().getResponse().getGrowthMindset());
                                    showFourList(response.body().getResponse().getHumanValuesMannersAndEtiquette());
                                    showFiveList(null);
                                    showSixList(null);
                                    tvMPSocialSkills.setText("Most Popular in Social Skill");
                                    tvMPSelfManagement.setText("Most Popular in Growth Mindset ");
                                    tvMPGrowthMindset.setText("Most Popular in Self Management");
                                    tvMPHumanValues.setText("Most Popular in Human Values");
                                    mMPSocialActList = response.body().getResponse().getSocialSkills();
                                    mMPDecisionActList = response.body().getResponse().getDecisionMakingAndSelfManagement();
                                    mMPGrowthActList = response.body().getResponse().getGrowthMindset();
                                    mMPHumanActList = response.body().getResponse().getHumanValuesMannersAndEtiquette();
                                    loadRSS();
                                    layArticles.setVisibility(View.VISIBLE);
                                } else {
                                    // Below 6, all six rows get time-of-day data, and each list is
                                    // kept for its view-all case.
                                    showOneList(response.body().getResponse().getBathPreBathTime());
                                    showTwoList(response.body().getResponse().getMealTimeSnackTime());
                                    showThreeList(response.body().getResponse().getAnytimePlayTime());
                                    showFourList(response.body().getResponse().getSleepPreSleepTime());
                                    showFiveList(response.body().getResponse().getDressingTimeDiaperChangeTime());
                                    showSixList(response.body().getResponse().getTravelTimeOutdoors());
                                    tvMPSocialSkills.setText("Most Popular in Bath/Pre-bath Time");
                                    tvMPSelfManagement.setText("Most Popular in Anytime/Play Time");
                                    tvMPGrowthMindset.setText("Most Popular in Meal/Snack Time");
                                    tvMPHumanValues.setText("Most Popular in Sleep/Pre-sleep Time");
                                    tvFiveListHeader.setText("Most Popular in Dressing Time");
                                    tvSixListHeader.setText("Most Popular in Travel Time/Outdoors");
                                    mPAnyTimePlay = response.body().getResponse().getAnytimePlayTime();
                                    mPDressingTime = response.body().getResponse().getDressingTimeDiaperChangeTime();
                                    mPMealTime = response.body().getResponse().getMealTimeSnackTime();
                                    mPTravelTime = response.body().getResponse().getTravelTimeOutdoors();
                                    mPBathTime = response.body().getResponse().getBathPreBathTime();
                                    mPSleepTime = response.body().getResponse().getSleepPreSleepTime();
                                    loadRSS();
                                    layArticles.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                    }
                    // loadRSS has an empty body, so these lines only show the article row, and
                    // they run even when the fragment is not added.
                    loadRSS();
                    layArticles.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void onFailure(Call<MostPopularActivityResponse> call, Throwable t) {
                // A failure only logs and shows the article row. The popular rows keep their last
                // state.
                Log.e("ERROR :", String.valueOf(t.getMessage()));
                loadRSS();
                layArticles.setVisibility(View.VISIBLE);
            }
        });
    }


    @Override
    public void onPause() {
        super.onPause();
        // Closes the progress dialog when the fragment leaves the foreground, so it does not stay
        // over another screen.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Builds one SocialSkill per name in mSocialSkills. The index i of a name is the subcategory
     * id it collects. Completed means getmActivityPerformingStatus() == 1, and the percentage is
     * completed / total * 100. For example, 3 completed out of 4 matches gives 75.0. Results
     * replace what socialSkillList held.
     */
    private void functionForSocialSkill() {
        socialSkillList.clear();
        for (int i = 0; i < mSocialSkills.length; i++) {
            // Each name gets a new list, so each SocialSkill holds its own activities.
            ArrayList<AllActivitiesResponseModel.Activity> mActivityList = new ArrayList<AllActivitiesResponseModel.Activity>();
            mActivityList.clear();
            // Doubles keep the division fractional. With ints, 3 / 4 would give 0 instead of 75.0
            // after scaling.
            double cntCompeted = 0, cntTotalActivity = 0;
            double percentageAct = 0.0;
            // mSocialOriginalActList holds only category 0, so of each index's checks only the
            // category 0 one can match. For example, an activity of subcategory 2 goes to index 2,
            // "Group Discussion and Public Speaking".
            for (AllActivitiesResponseModel.Activity datum : mSocialOriginalActList) {
                // For index 0, the checks accept subcategory 0 in categories 0 to 3. With this
                // source list, only category 0 entries pass.
                if (i == 0) {
                    if (datum.getSubcategoryId() == 0 && datum.getCategoryId() == 0) {
                        mActivityList.add(datum);
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                        Log.v("Position 0 :", mActivityList.toString());
                    }
                    if (datum.getSubcategoryId() == 0 && datum.getCategoryId() == 1) {
                        mActivityList.add(datum);
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                    if (datum.getSubcategoryId() == 0 && datum.getCategoryId() == 2) {
                        mActivityList.add(datum);
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                    if (datum.getSubcategoryId() == 0 && datum.getCategoryId() == 3) {
                        mActivityList.add(datum);
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                }
                if (i == 1) {
                    if (datum.getSubcategoryId() == 1 && datum.getCategoryId() == 0) {
                        mActivityList.add(datum);
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                    if (datum.getSubcategoryId() == 1 && datum.getCategoryId() == 1) {
                        mActivityList.add(datum);
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                    if (datum.getSubcategoryId() == 1 && datum.getCategoryId() == 2) {
                        mActivityList.add(datum);
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                }
                if (i == 2) {
                    if (datum.getSubcategoryId() == 2 && datum.getCategoryId() == 0) {
                        mActivityList.add(datum);
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                    if (datum.getSubcategoryId() == 2 && datum.getCategoryId() == 1) {
                        mActivityList.add(datum);
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                    if (datum.getSubcategoryId() == 2 && datum.getCategoryId() == 2) {
                        mActivityList.add(datum);
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                }
                if (i == 3) {
                    if (datum.getSubcategoryId() == 3 && datum.getCategoryId() == 0) {
                        mActivityList.add(datum);
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                    if (datum.getSubcategoryId() == 3 && datum.getCategoryId() == 1) {
                        mActivityList.add(datum);
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                    if (datum.getSubcategoryId() == 3 && datum.getCategoryId() == 2) {
                        mActivityList.add(datum);
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                }
                if (i == 4) {
                    if (datum.getSubcategoryId() == 4 && datum.getCategoryId() == 0) {
                        mActivityList.add(datum);
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                    if (datum.getSubcategoryId() == 4 && datum.getCategoryId() == 1) {
                        mActivityList.add(datum);
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                    if (datum.getSubcategoryId() == 4 && datum.getCategoryId() == 2) {
                        mActivityList.add(datum);
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                }

                if (i == 5) {
                    if (datum.getSubcategoryId() == 5 && datum.getCategoryId() == 2) {
                        mActivityList.add(datum);
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                    if (datum.getSubcategoryId() == 5 && datum.getCategoryId() == 3) {
                        mActivityList.add(datum);
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                    if (datum.getSubcategoryId() == 5 && datum.getCategoryId() == 1) {
                        mActivityList.add(datum);
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                }

                if (i == 6) {
                    if (datum.getSubcategoryId() == 0 && datum.getCategoryId() == 2) {
                        mActivityList.add(datum);
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                    if (datum.getSubcategoryId() == 0 && datum.getCategoryId() == 2) {
                        mActivityList.add(datum);
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                    if (datum.getSubcategoryId() == 0 && datum.getCategoryId() == 2) {
                        mActivityList.add(datum);
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                    if (datum.getSubcategoryId() == 0 && datum.getCategoryId() == 2) {
                        mActivityList.add(datum);
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                    if (datum.getSubcategoryId() == 6 && datum.getCategoryId() == 1) {
                        mActivityList.add(datum);
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                }
            }
            // With no completed activity the percentage stays 0.0. This guard also keeps 0 / 0
            // from running when nothing matched.
            if (cntCompeted > 0) {
                percentageAct = (cntCompeted / cntTotalActivity) * 100;
            }
            // Entries are added in the order of mSocialSkills, so position i in socialSkillList is
            // subcategory i.
            socialSkillList.add(new SocialSkill(mSocialSkills[i], percentageAct, mActivityList));


            Log.e("SocialObject", "listSize: " + socialSkillList.size());
        }
    }


    /**
     * Same grouping over mGrowthOriginalActList, which holds only category 2, with one entry per
     * name in mGrowthSkills. Results replace what growthMindSetList held.
     */
    private void functionGrowthMindset() {
        // Starts from an empty list, so repeated category taps replace the entries instead of
        // stacking them.
        growthMindSetList.clear();
        for (int i = 0; i < mGrowthSkills.length; i++) {
            ArrayList<AllActivitiesResponseModel.Activity> mActivityList = new ArrayList<AllActivitiesResponseModel.Activity>();
            mActivityList.clear();
            double cntCompeted = 0, cntTotalActivity = 0;
            double percentageAct = 0.0;
            // mGrowthOriginalActList holds only category 2, so for index i only the subcategory i,
            // category 2 check matches. For example, subcategory 5 lands under "Frugality".
            for (AllActivitiesResponseModel.Activity datum : mGrowthOriginalActList) {
                if (i == 0) {
                    if (datum.getSubcategoryId() == 0 && datum.getCategoryId() == 0) {
                        mActivityList.add(datum);
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                        Log.v("Position 0 :", mActivityList.toString());
                    }
                    if (datum.getSubcategoryId() == 0 && datum.getCategoryId() == 1) {
                        mActivityList.add(datum);
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                    if (datum.getSubcategoryId() == 0 && datum.getCategoryId() == 2) {
                        mActivityList.add(datum);
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                    if (datum.getSubcategoryId() == 0 && datum.getCategoryId() == 3) {
                        mActivityList.add(datum);
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                }
                if (i == 1) {
                    if (datum.getSubcategoryId() == 1 && datum.getCategoryId() == 0) {
                        mActivityList.add(datum);
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                    if (datum.getSubcategoryId() == 1 && datum.getCategoryId() == 1) {
                        mActivityList.add(datum);
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                    if (datum.getSubcategoryId() == 1 && datum.getCategoryId() == 2) {
                        mActivityList.add(datum);
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                }
                if (i == 2) {
                    if (datum.getSubcategoryId() == 2 && datum.getCategoryId() == 0) {
                        mActivityList.add(datum);
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                    if (datum.getSubcategoryId() == 2 && datum.getCategoryId() == 1) {
                        mActivityList.add(datum);
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                    if (datum.getSubcategoryId() == 2 && datum.getCategoryId() == 2) {
                        mActivityList.add(datum);
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                }
                if (i == 3) {
                    if (datum.getSubcategoryId() == 3 && datum.getCategoryId() == 0) {
                        mActivityList.add(datum);
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                    if (datum.getSubcategoryId() == 3 && datum.getCategoryId() == 1) {
                        mActivityList.add(datum);
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                    if (datum.getSubcategoryId() == 3 && datum.getCategoryId() == 2) {
                        mActivityList.add(datum);
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                }
                if (i == 4) {
                    if (datum.getSubcategoryId() == 4 && datum.getCategoryId() == 0) {
                        mActivityList.add(datum);
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                    if (datum.getSubcategoryId() == 4 && datum.getCategoryId() == 1) {
                        mActivityList.add(datum);
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                    if (datum.getSubcategoryId() == 4 && datum.getCategoryId() == 2) {
                        mActivityList.add(datum);
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                }

                if (i == 5) {
                    if (datum.getSubcategoryId() == 5 && datum.getCategoryId() == 2) {
                        mActivityList.add(datum);
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                    if (datum.getSubcategoryId() == 5 && datum.getCategoryId() == 3) {
                        mActivityList.add(datum);
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                    if (datum.getSubcategoryId() == 5 && datum.getCategoryId() == 1) {
                        mActivityList.add(datum);
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                }

                if (i == 6) {
                    if (datum.getSubcategoryId() == 0 && datum.getCategoryId() == 2) {
                        mActivityList.add(datum);
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                    if (datum.getSubcategoryId() == 0 && datum.getCategoryId() == 2) {
                        mActivityList.add(datum);
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                    if (datum.getSubcategoryId() == 0 && datum.getCategoryId() == 2) {
                        mActivityList.add(datum);
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                    if (datum.getSubcategoryId() == 0 && datum.getCategoryId() == 2) {
                        mActivityList.add(datum);
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                    if (datum.getSubcategoryId() == 6 && datum.getCategoryId() == 1) {
                        mActivityList.add(datum);
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                }
            }
            // Same zero guard as the social builder: 1 completed of 4 gives 25.0, and none
            // completed gives 0.0.
            if (cntCompeted > 0) {
                percentageAct = (cntCompeted / cntTotalActivity) * 100;
            }
            // Entries keep the order of mGrowthSkills, and each carries its name, percentage and
            // matched list.
            growthMindSetList.add(new SocialSkill(mGrowthSkills[i], percentageAct, mActivityList));
        }
    }


    /**
     * Same grouping over mDecisionOriginalActList, which holds only category 1. It uses the seven
     * names of mDecisionSkills, so the index 6 branch runs here. Results replace what
     * selfManagementList held.
     */
    private void functionSelfManagemnt() {
        // Cleared first, so repeated taps replace the entries instead of appending to them.
        selfManagementList.clear();
        for (int i = 0; i < mDecisionSkills.length; i++) {
            ArrayList<AllActivitiesResponseModel.Activity> mActivityList = new ArrayList<AllActivitiesResponseModel.Activity>();

            mActivityList.clear();
            double cntCompeted = 0, cntTotalActivity = 0;
            double percentageAct = 0.0;
            // Only category 1 checks can match here. Subcategory i goes to index i for 0 to 6, so
            // subcategory 3 lands under "Time Management".
            for (AllActivitiesResponseModel.Activity datum : mDecisionOriginalActList) {
                if (i == 0) {
                    if (datum.getSubcategoryId() == 0 && datum.getCategoryId() == 0) {
                        mActivityList.add(datum);
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                        Log.v("Position 0 :", mActivityList.toString());
                    }
                    if (datum.getSubcategoryId() == 0 && datum.getCategoryId() == 1) {
                        mActivityList.add(datum);
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                    if (datum.getSubcategoryId() == 0 && datum.getCategoryId() == 2) {
                        mActivityList.add(datum);
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                    if (datum.getSubcategoryId() == 0 && datum.getCategoryId() == 3) {
                        mActivityList.add(datum);
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                }
                if (i == 1) {
                    if (datum.getSubcategoryId() == 1 && datum.getCategoryId() == 0) {
                        mActivityList.add(datum);
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                    if (datum.getSubcategoryId() == 1 && datum.getCategoryId() == 1) {
                        mActivityList.add(datum);
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                    if (datum.getSubcategoryId() == 1 && datum.getCategoryId() == 2) {
                        mActivityList.add(datum);
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                }
                if (i == 2) {
                    if (datum.getSubcategoryId() == 2 && datum.getCategoryId() == 0) {
                        mActivityList.add(datum);
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                    if (datum.getSubcategoryId() == 2 && datum.getCategoryId() == 1) {
                        mActivityList.add(datum);
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                    if (datum.getSubcategoryId() == 2 && datum.getCategoryId() == 2) {
                        mActivityList.add(datum);
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                }
                if (i == 3) {
                    if (datum.getSubcategoryId() == 3 && datum.getCategoryId() == 0) {
                        mActivityList.add(datum);
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                    if (datum.getSubcategoryId() == 3 && datum.getCategoryId() == 1) {
                        mActivityList.add(datum);
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                    if (datum.getSubcategoryId() == 3 && datum.getCategoryId() == 2) {
                        mActivityList.add(datum);
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                }
                if (i == 4) {
                    if (datum.getSubcategoryId() == 4 && datum.getCategoryId() == 0) {
                        mActivityList.add(datum);
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                    if (datum.getSubcategoryId() == 4 && datum.getCategoryId() == 1) {
                        mActivityList.add(datum);
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                    if (datum.getSubcategoryId() == 4 && datum.getCategoryId() == 2) {
                        mActivityList.add(datum);
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                }

                if (i == 5) {
                    if (datum.getSubcategoryId() == 5 && datum.getCategoryId() == 2) {
                        mActivityList.add(datum);
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                    if (datum.getSubcategoryId() == 5 && datum.getCategoryId() == 3) {
                        mActivityList.add(datum);
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                    if (datum.getSubcategoryId() == 5 && datum.getCategoryId() == 1) {
                        mActivityList.add(datum);
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                }

                if (i == 6) {
                    if (datum.getSubcategoryId() == 0 && datum.getCategoryId() == 2) {
                        mActivityList.add(datum);
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                    if (datum.getSubcategoryId() == 0 && datum.getCategoryId() == 2) {
                        mActivityList.add(datum);
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                    if (datum.getSubcategoryId() == 0 && datum.getCategoryId() == 2) {
                        mActivityList.add(datum);
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                    if (datum.getSubcategoryId() == 0 && datum.getCategoryId() == 2) {
                        mActivityList.add(datum);
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                    if (datum.getSubcategoryId() == 6 && datum.getCategoryId() == 1) {
                        mActivityList.add(datum);
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                }
            }
            if (cntCompeted > 0) {
                percentageAct = (cntCompeted / cntTotalActivity) * 100;
            }
            // oncategoryClick passes this list, with each percentage and matched list, to
            // SkillListSingletone.
            selfManagementList.add(new SocialSkill(mDecisionSkills[i], percentageAct, mActivityList));
        }
    }

    private void functionForHumanList() {
        // Makes one pass, for the single name in mHumanSkills, and counts matches in
        // mHumanOriginalActList with the same subcategory and category checks as the other
        // builders.
        for (int i = 0; i < mHumanSkills.length; i++) {
            ArrayList<AllActivitiesResponseModel.Activity> mActivityList = new ArrayList<AllActivitiesResponseModel.Activity>();

            mActivityList.clear();
            double cntCompeted = 0, cntTotalActivity = 0;
            double percentageAct = 0.0;
            for (AllActivitiesResponseModel.Activity datum : mHumanOriginalActList) {
                if (i == 0) {
                    if (datum.getSubcategoryId() == 0 && datum.getCategoryId() == 0) {
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                        Log.v("Position 0 :", mActivityList.toString());
                    }
                    if (datum.getSubcategoryId() == 0 && datum.getCategoryId() == 1) {
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                    if (datum.getSubcategoryId() == 0 && datum.getCategoryId() == 2) {
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                    if (datum.getSubcategoryId() == 0 && datum.getCategoryId() == 3) {
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                }
                if (i == 1) {
                    if (datum.getSubcategoryId() == 1 && datum.getCategoryId() == 0) {
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                    if (datum.getSubcategoryId() == 1 && datum.getCategoryId() == 1) {
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                    if (datum.getSubcategoryId() == 1 && datum.getCategoryId() == 2) {
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                }
                if (i == 2) {
                    if (datum.getSubcategoryId() == 2 && datum.getCategoryId() == 0) {
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                    if (datum.getSubcategoryId() == 2 && datum.getCategoryId() == 1) {
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                    if (datum.getSubcategoryId() == 2 && datum.getCategoryId() == 2) {
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                }
                if (i == 3) {
                    if (datum.getSubcategoryId() == 3 && datum.getCategoryId() == 0) {
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                    if (datum.getSubcategoryId() == 3 && datum.getCategoryId() == 1) {
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                    if (datum.getSubcategoryId() == 3 && datum.getCategoryId() == 2) {
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                }
                if (i == 4) {
                    if (datum.getSubcategoryId() == 4 && datum.getCategoryId() == 0) {
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                    if (datum.getSubcategoryId() == 4 && datum.getCategoryId() == 1) {
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                    if (datum.getSubcategoryId() == 4 && datum.getCategoryId() == 2) {
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                }

                if (i == 5) {
                    if (datum.getSubcategoryId() == 5 && datum.getCategoryId() == 2) {
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                    if (datum.getSubcategoryId() == 5 && datum.getCategoryId() == 3) {
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                    if (datum.getSubcategoryId() == 5 && datum.getCategoryId() == 1) {
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                }

                if (i == 6) {
                    if (datum.getSubcategoryId() == 0 && datum.getCategoryId() == 2) {
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                    if (datum.getSubcategoryId() == 0 && datum.getCategoryId() == 2) {
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                    if (datum.getSubcategoryId() == 0 && datum.getCategoryId() == 2) {
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                    if (datum.getSubcategoryId() == 0 && datum.getCategoryId() == 2) {
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                    if (datum.getSubcategoryId() == 6 && datum.getCategoryId() == 1) {
                        cntTotalActivity++;
                        if (datum.getmActivityPerformingStatus() == 1) {
                            cntCompeted++;
                        }
                    }
                }
            }
            if (cntCompeted > 0) {
                percentageAct = (cntCompeted / cntTotalActivity) * 100;
            }
        }
    }

    @Override
    public void onRefresh() {
        // A pull restarts the full chain from the child list. The spinner stops in the child-list
        // callbacks.
        mSwipeRefreshLayout.setRefreshing(true);
        getAllChildList();

    }

    private void getRecommendedData() {
        // Hides the row first, so a successful response carrying a non-200 code, which has no
        // branch below, leaves it hidden instead of showing old data.
        layRecommendedActivities.setVisibility(View.GONE);
        tvRecommendForYouViewAll.setVisibility(View.GONE);
        rvRecommendForYou.setVisibility(View.GONE);
        RecommendedActivityRequest request = new RecommendedActivityRequest();
        // Sends the age group as a string, together with the child id, both from JyppzerApp.
        request.setAge_group_id(String.valueOf(JyppzerApp.getCurrentChild().getAgeGroupId()));
        request.setChild_id(JyppzerApp.getCurrentChild().getId());
        API api = RetrofitClient.getClientRegular().create(API.class);
        Call<AllRecommendedActivityResponse> call = api.mGetRecommendedActivities(request, JyppzerApp.getmToken());
        call.enqueue(new Callback<AllRecommendedActivityResponse>() {
            @Override
            public void onResponse(Call<AllRecommendedActivityResponse> call, Response<AllRecommendedActivityResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getCode() == 200) {
                        // Shows the row only when there is at least one activity. The same
                        // response list becomes both the adapter data and
                        // mRecommendedActivityList.
                        if (response.body().getResponse().getActivities().size() > 0) {
                            mRecommendedActivityList = new ArrayList<>();
                            layRecommendedActivities.setVisibility(View.VISIBLE);
                            tvRecommendForYouViewAll.setVisibility(View.VISIBLE);
                            rvRecommendForYou.setVisibility(View.VISIBLE);
                            rvRecommendForYou.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                            ArrayList<AllActivitiesResponseModel.Activity> activities = (ArrayList<AllActivitiesResponseModel.Activity>) response.body().getResponse().getActivities();
                            mRecommendedActivityList = (ArrayList<AllActivitiesResponseModel.Activity>) response.body().getResponse().getActivities();
                            recommendedAdapter = new RecommendedActivityListAdapter(getActivity(), activities, DashboardMainFragment.this);
                            rvRecommendForYou.setAdapter(recommendedAdapter);
                        } else {
                            layRecommendedActivities.setVisibility(View.GONE);
                            tvRecommendForYouViewAll.setVisibility(View.GONE);
                            rvRecommendForYou.setVisibility(View.GONE);
                        }
                    }
                } else {
                    layRecommendedActivities.setVisibility(View.GONE);
                    tvRecommendForYouViewAll.setVisibility(View.GONE);
                    rvRecommendForYou.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<AllRecommendedActivityResponse> call, Throwable t) {
                layRecommendedActivities.setVisibility(View.GONE);
                tvRecommendForYouViewAll.setVisibility(View.GONE);
                rvRecommendForYou.setVisibility(View.GONE);
            }
        });

    }

    //    RATEAPP

    public void RateApp(Context mContext) {

        try {
            // Builds its own review manager from the given context. launchReviewFlow needs that
            // context cast to Activity, so callers must pass an activity.
            ReviewManager manager = ReviewManagerFactory.create(mContext);
            Task<ReviewInfo> request = manager.requestReviewFlow();
            request.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
                @Override
                public void onComplete(Task<ReviewInfo> task) {
                    // A request that completes without success shows nothing here. The failure
                    // listener on the request shows its own toast.
                    if (task.isSuccessful()) {
                        ReviewInfo reviewInfo = task.getResult();
                        Task<Void> flow = manager.launchReviewFlow((Activity) mContext, reviewInfo);
                        flow.addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(Exception e) {

                                // A failed flow shows "Rating Failed". The completion listener
                                // shows the thank-you toast when the flow ends.
                                Toast.makeText(mContext, "Rating Failed", Toast.LENGTH_SHORT).show();
                            }
                        }).addOnCompleteListener(new OnCompleteListener<Void>() {
                            @Override
                            public void onComplete(Task<Void> task) {

                                Toast.makeText(mContext, "Review Completed, Thank You!", Toast.LENGTH_SHORT).show();

                            }
                        });


                    }
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    Toast.makeText(mContext, "In-App Request Failed", Toast.LENGTH_SHORT).show();
                }
            });
        } catch (ActivityNotFoundException e) {
            // Only ActivityNotFoundException is caught, and it is printed.
            e.printStackTrace();
        }

    }

    /**
     * Empty body. The article row is filled by createBlogList, not by this method.
     */
    public void loadRSS() {
    }

    @Override
    public void onAticleClick(Blog item) {
        // Opens BlogDetailsFragment with the tapped blog's URL under the extra key.
        Bundle bundle = new Bundle();
        BlogDetailsFragment fragment = new BlogDetailsFragment();
        bundle.putString("extra", item.getBlogUrl());
        fragment.setArguments(bundle);
        activity.changeFragment(fragment);
    }


    private void createBlogList() {

        // Nine fixed entries, built without a network call, shown in a horizontal row with this
        // fragment handling taps.
        List<Blog> blogList = new ArrayList<>();
        blogList.add(new Blog("https://i1.wp.com/kidsapp.example/wp-content/uploads/2020/06/newblog2.jpg?w=640&ssl=1", "https://kidsapp.example/homeschooling-in-2020-co-schooling/", "Homeschooling in 2021 #co-schooling"));
        blogList.add(new Blog("https://i1.wp.com/kidsapp.example/wp-content/uploads/2020/07/last-blog-5-6yrs.jpg?w=1080&ssl=1", "https://kidsapp.example/developmental-milestones-from-5-6-years-baby/", "Developmental Milestones of 5-6 Years Old Child and Activities"));
        blogList.add(new Blog("https://i1.wp.com/kidsapp.example/wp-content/uploads/2020/07/last-blog-4-5yr.jpg?w=1080&ssl=1", "https://kidsapp.example/developmental-milestones-from-4-5-years-baby/", "Developmental Milestones of 4-5 Years Old Child and Activities"));
        blogList.add(new Blog("https://i0.wp.com/kidsapp.example/wp-content/uploads/2020/07/last-blog-3-4yr.jpg?w=1080&ssl=1", "https://kidsapp.example/developmental-milestones-from-3-4-years-baby/", "Developmental Milestones of 3-4 Years Old Child and Activities"));
        blogList.add(new Blog("https://i2.wp.com/kidsapp.example/wp-content/uploads/2020/07/last-blog-2-3yr.jpg?w=1080&ssl=1", "https://kidsapp.example/developmental-milestones-from-2-years-baby/", "Developmental Milestones of 2-3 Years Old Child and Activities"));
        blogList.add(new Blog("https://i1.wp.com/kidsapp.example/wp-content/uploads/2020/07/last-blog-3-6month.jpg?w=1080&ssl=1", "https://kidsapp.example/developmental-milestones-from-3-6-months-baby/", "Developmental Milestones of 3-6 Months Old Baby and Activities"));
        blogList.add(new Blog("https://i0.wp.com/kidsapp.example/wp-content/uploads/2020/07/last-blog-1-2yr.jpg?w=1080&ssl=1", "https://kidsapp.example/developmental-milestones-from-1-2-years-baby/", "Developmental Milestones of 1-2 Years Old Baby and Activities"));
        blogList.add(new Blog("https://i1.wp.com/kidsapp.example/wp-content/uploads/2020/07/last-blog-9-12mth.jpg?w=1080&ssl=1", "https://kidsapp.example/developmental-milestones-from-9-12-months-baby/", "Developmental Milestones of 9-12 Months Old Baby and Activities"));
        blogList.add(new Blog("https://i1.wp.com/kidsapp.example/wp-content/uploads/2020/07/last-blog-0-3mth.jpg?w=1080&ssl=1", "https://kidsapp.example/developmental-milestones-from-0-3-months-baby/", "Developmental Milestones of 0-3 Months Old Baby and Activities"));

        rvArticle.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        articlesListAdapter = new ArticlesListAdapter(getActivity(), blogList, this);
        rvArticle.setAdapter(articlesListAdapter);

    }

    @Override
    public void onSliderImageClick(String id) {
        // Null or empty ids are ignored. Any other id is fetched through getActivityByActivityId.
        if (id != null && !id.equalsIgnoreCase("")) {
            getActivityByActivityId(id);
            Log.e("=Activity Id : ", id);
        }
    }


    private void getActivityByActivityId(String activityId) {
        // The try covers building and queuing the request, for example a null current child.
        // Anything thrown later inside the callback is not caught here.
        try {
            ActivityRequestModel req = new ActivityRequestModel();
            // Trims the id, so spaces around a banner id do not reach the request.
            req.setmActivityId(activityId.trim());
            req.setmChildId(JyppzerApp.getCurrentChild().getId());
            req.setmUserId(JyppzerApp.getLoggedInUser().getId());
            req.setAge_group_id(JyppzerApp.getCurrentChild().getAgeGroupId().toString());
            API api = RetrofitClient.getClientRegular().create(API.class);
            Call<GetActivitiesDetailsById> call = api.mGetActivityDetailsById(JyppzerApp.getmToken(), req);
            call.enqueue(new Callback<GetActivitiesDetailsById>() {
                @Override
                public void onResponse(Call<GetActivitiesDetailsById> call, Response<GetActivitiesDetailsById> response) {
                    // Needs a successful HTTP 200 and a non-null response. Only the first activity
                    // of the result is used.
                    if (response.isSuccessful() && response.code() == 200) {
                        if (response.body().getResponse() != null) {
                            ActivityResponseModel.Activity mData = response.body().getResponse().getActivities().get(0);
                            // A lock flag of "1.0" or "1", ignoring case, opens the subscription
                            // prompt. "0", null or an empty flag opens the activity the same way
                            // onFreeVideoClick does.
                            if (!Utility.isNullOrEmpty(mData.getIsLocked())) {
                                if (mData.getIsLocked() != null && mData.getIsLocked().equalsIgnoreCase("1.0") || mData.getIsLocked().equalsIgnoreCase("1")) {
                                    customDialog(getActivity().getResources().getString(R.string.do_you_want_to_subscribe));
                                } else {
                                    activity.setPreviousFragmentTagForActivity(DashboardMainFragment.this);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("single_activity_data", new Gson().toJson(mData));
                                    bundle.putString("previous_fragment_for_back_stacking", getActivity().getClass().getName());
                                    Utility.savaActivities(freeTodaysActivityList);
                                    if (mData.getActivityType().equalsIgnoreCase("video")) {
                                        SingleActivityFragment fragment = new SingleActivityFragment();
                                        fragment.setArguments(bundle);
                                        activity.changeFragment(fragment);
                                    } else {
                                        InfantSingleActivityFragment fragment = new InfantSingleActivityFragment();
                                        fragment.setArguments(bundle);
                                        activity.changeFragment(fragment);
                                    }
                                }
                            } else {
                                activity.setPreviousFragmentTagForActivity(DashboardMainFragment.this);
                                Bundle bundle = new Bundle();
                                bundle.putString("single_activity_data", new Gson().toJson(mData));
                                bundle.putString("previous_fragment_for_back_stacking", getActivity().getClass().getName());
                                Utility.savaActivities(freeTodaysActivityList);
                                if (mData.getActivityType().equalsIgnoreCase("video")) {
                                    SingleActivityFragment fragment = new SingleActivityFragment();
                                    fragment.setArguments(bundle);
                                    activity.changeFragment(fragment);
                                } else {
                                    InfantSingleActivityFragment fragment = new InfantSingleActivityFragment();
                                    fragment.setArguments(bundle);
                                    activity.changeFragment(fragment);
                                }
                            }

                        }
                    }
                }

                // A failed lookup is dropped without any message to the user.
                @Override
                public void onFailure(Call<GetActivitiesDetailsById> call, Throwable t) {
                }
            });

        } catch (Exception e) {
            e.getStackTrace();
        }

    }

    public void customDialog(String msg) {
        // A yes/cancel prompt that back presses and outside touches cannot dismiss.
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setCancelable(false);
        // This local view named dialog shadows the progress dialog field inside this method.
        final View dialog = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_layout_yes_cancel, null);
        builder.setView(dialog);
        TextView txtMessage = dialog.findViewById(R.id.txt_message);
        txtMessage.setText(msg);
        final Button btnCancel = dialog.findViewById(R.id.btn_cancel);
        final Button btnYes = dialog.findViewById(R.id.btn_yes);
        btnYes.setText("Yes");
        final AlertDialog popup = builder.create();
        // Yes closes the prompt, refreshes the activity field from getActivity(), adjusts the host
        // views for SubscriptionFragment, then pushes it.
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                SubscriptionFragment subscriptionFragment = new SubscriptionFragment();
                activity = (DashboardActivity) getActivity();
                activity.changeViewsAccordingFragment(subscriptionFragment);
                activity.changeFragment(subscriptionFragment);
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        // The window exists once create() has run, so its background can be made transparent
        // before show.
        popup.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        popup.show();
    }
}
