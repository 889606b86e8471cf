/*
 * Shows a child's activities grouped by category id 0 to 3 on the dashboard, fetching them through
 * a view model and then through a second "popular activities" request. onCreateView works out the
 * request mode (all activities, or activities for one category and subcategory) from its arguments
 * or from TransactionSingletone, binds the views and starts the fetch. A successful load splits
 * the activities by category id, fills four horizontal rows and builds per-skill completion
 * percentages. It then requests the popular lists, which replace the rows when the current child's
 * age group id is 6 or above. Clicks on skill cards, row "View All" links, the filter icon, the
 * search field and single activities all move to other fragments through the hosting
 * DashboardActivity's changeFragment. A progress Dialog created in onCreateView is shown around
 * each fetch and closed on success, error or pause.
 */
package com.syremex.mvvm.view.ui.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.syremex.Callbacks.SubSkillsClickListenerNew;
import com.syremex.JyppzerApp;
import com.syremex.R;
import com.syremex.baseframework.model.APIError;
import com.syremex.baseframework.mvp.BaseFragment;
import com.syremex.listeners.ActivityClickListener;
import com.syremex.listeners.DialogListener;
import com.syremex.listeners.SubSkillsClickListener;
import com.syremex.mvvm.model.Skill.SocialSkill;
import com.syremex.mvvm.model.request.ActivityPopularModel;
import com.syremex.mvvm.model.response.AllActivitiesResponseModel;
import com.syremex.mvvm.models.MostPopularActivityResponse;
import com.syremex.mvvm.view.ui.activities.DashboardActivity;
import com.syremex.mvvm.view.ui.adapter.ActivityFourListAdapter;
import com.syremex.mvvm.view.ui.adapter.ActivityOneListAdapter;
import com.syremex.mvvm.view.ui.adapter.ActivityThreeListAdapter;
import com.syremex.mvvm.view.ui.adapter.ActivityTwoListAdapter;
import com.syremex.mvvm.view.ui.adapter.SkillsActivityAdapter;
import com.syremex.mvvm.view.ui.adapter.TodaysActivityAdapter;
import com.syremex.mvvm.view.ui.helper.SkillListSingletone;
import com.syremex.mvvm.view.ui.helper.TransactionSingletone;
import com.syremex.mvvm.view.ui.helper.Utility;
import com.syremex.mvvm.viewModel.ActivitiesFragmentViewModel;
import com.syremex.network.API;
import com.syremex.network.RetrofitClient;
import com.syremex.webservice.ApiObserver;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the click listener for its own views, the shared skills adapter, the four row adapters
 * and a popup's dismissal, so every navigation away from this screen passes through methods of
 * this one object and its activity field.
 */
public class ActivitiesFragment extends BaseFragment implements View.OnClickListener, PopupWindow.OnDismissListener, SubSkillsClickListener, ActivityClickListener, ActivityOneListAdapter.OnItemClickListener, ActivityTwoListAdapter.OnItemClickListener, ActivityThreeListAdapter.OnItemClickListener, ActivityFourListAdapter.OnItemClickListener {

    /**
     * Skill names for category 0. The index of each name is the subcategory id that
     * functionForSocialSkill matches, so these five names produce exactly five SocialSkill
     * summaries per load.
     */
    private static String[] mSocialSkills = {"Communication Fundamentals", "Non-Verbal Communication", "Group Discussion and Public Speaking",
            "Cooperation and Adaptability ", "Leadership and Sportsmanship"};
    /**
     * Skill names for category 1, indexed by subcategory id; functionSelfManagemnt loops over
     * these seven entries, so it builds seven summaries, one for each of subcategories 0 to 6.
     */
    private static String[] mDecisionSkills = {"Critical Thinking and Logical Reasoning", "Problem Solving and Conflict Resolution",
            "Organization and Discipline", "Time Management", "Safety, Health and Hygiene", "Focus and Concentration", "Responsibility"};
    /**
     * Skill names for category 2, indexed by subcategory id; functionGrowthMindset loops over
     * these six entries, one for each of subcategories 0 to 5.
     */
    private static String[] mGrowthSkills = {"Positivity, Self-esteem and Confidence", "Resilience, Perseverance and Grit",
            "Creativity and Innovation", "Ambition", "Research, Experimentation and Analysis", "Frugality"};
    /**
     * A single entry, so functionForHumanList runs its outer loop exactly once, for subcategory 0.
     */
    private static String[] mHumanSkills = {"(Love and Care, Sharing,, Empathy/Sensitivity, Generosity, Gratitude, Ethics, Good Manners, Social Etiquette)"};
    /**
     * Choices shown by the filter popup. The index of the chosen label, not its text, is matched
     * against each activity's filter value, so reordering this array changes which activities each
     * label selects.
     */
    private static String[] spinnerItems = {"DIY", "Paired", "Group", "Anytime/Play Time", "Meal Time", "Bed Time", "Travel/Outdoor", "At Restaurant", "At Park", "At Home"};


    private View view;
    private View popView;
    private ImageView imgArrow,img_arrow2,img_arrow3,img_arrow4;

    /**
     * Rebuilt on every successful load and null before the first one; the filter popup and the
     * Human Values card check it for null before using it.
     */
    private TodaysActivityAdapter activitiesAdapter;
    /**
     * One adapter instance is attached to all three inline skill RecyclerViews in onCreateView, so
     * they show the same data.
     */
    private SkillsActivityAdapter viewSkillsAdapter;
    private PopupWindow window;
    private Dialog dialog;
    private FrameLayout mFrame;
    private TextView txtActivities, txtSocialSkills, txtActivitiesCompleted, txtCurrentSkills;
    private RecyclerView rvSocialSkill, rvGrowthMindSet, rvSelfManagement;
    private Button btnSeeAllActivities;
    /**
     * Flags for which category popup is open; onDismiss clears all four together.
     */
    private boolean isSocialShowing, isDecisionShowing, isHumanShowing, isGrowthShowing;
    private GridView gridView;
    private Context context;
    private DashboardActivity activity;
    private int width, height;
    private ImageView ivcategoryFilter;
    private EditText etSearchActivity;
    private CardView cvSocialSkill, cvGrowthMoindSet, cvSelfManagement, cvHumanValues;
    private ImageView btnGrowthMindset;
    private ImageView btnDecision;
    private ImageView btnHumanValues;
    private LinearLayout linearLayout;
    /**
     * The most recent full response, null until the first successful load; the filter popup reads
     * its activities.
     */
    private AllActivitiesResponseModel mAllActivityReference;
    /**
     * mSocialActList, mDecisionActList, mGrowthActList and mHumanActList are cleared and refilled
     * from each response with the activities whose category id is 0, 1, 2 and 3 respectively.
     */
    private ArrayList<AllActivitiesResponseModel.Activity> mSocialActList = new ArrayList<>();
    private ArrayList<AllActivitiesResponseModel.Activity> mDecisionActList = new ArrayList<>();
    private ArrayList<AllActivitiesResponseModel.Activity> mGrowthActList = new ArrayList<>();
    private ArrayList<AllActivitiesResponseModel.Activity> mHumanActList = new ArrayList<>();
    /**
     * Start as empty lists and are replaced by the server's popular lists only when
     * getPopularCategories succeeds for age group 6 or above; the four View All links pass these
     * lists on.
     */
    private ArrayList<AllActivitiesResponseModel.Activity> mMPSocialActList = new ArrayList<>();
    private ArrayList<AllActivitiesResponseModel.Activity> mMPDecisionActList = new ArrayList<>();
    private ArrayList<AllActivitiesResponseModel.Activity> mMPGrowthActList = new ArrayList<>();
    private ArrayList<AllActivitiesResponseModel.Activity> mMPHumanActList = new ArrayList<>();
    private ConstraintLayout bgConstraint;
    private ImageView btnSocialSkills;
    private ActivitiesFragmentViewModel mCallModel;
    /**
     * True when the screen was opened for one category and subcategory; it selects the request in
     * onCreateView and is set back to false after any successful load.
     */
    private boolean retrieveActFromSkills;
    private TextView tvHumanValuesTitle;
    private TextView tvHumanValuesInfo;
    /**
     * Counts loaded activities whose status is 2; onResume resets it to 0.
     */
    private int noActivitiesCompleted = 0;
    /**
     * Per-skill summaries built by the function* methods; initArray creates and clears them, each
     * load appends to them, and selectionList hands one to SkillListSingletone.
     */
    private List<SocialSkill> mainSubLists;
    private List<SocialSkill> socialSkillList;
    private List<SocialSkill> selfManagementList;
    private List<SocialSkill> growthMindSetList;
    private RecyclerView rvMPSocialSkills, rvMPGrowthMindset,rvMPSelfManagement,rvMPHumanValues;
    private RelativeLayout layMPSocialSkills,layMPGrowthMindset, layMPSelfManagement, layMPHumanValues;
    private TextView tvMPOneViewAll, tvMPTwoViewAll,tvMPThreeViewAll,tvMPFourViewAll;
    private TextView tvMPSocialSkills,tvMPGrowthMindset,tvMPSelfManagement,tvMPHumanValues;
    private ActivityOneListAdapter activityOneListAdapter;
    private ActivityTwoListAdapter activityTwoListAdapter;
    private ActivityThreeListAdapter activityThreeListAdapter;
    private ActivityFourListAdapter activityFourListAdapter;
    private SubSkillsClickListenerNew mListenerNew;
    /**
     * Lists of fixed identifier strings filled by initStaticPopularActivityArray.
     */
    private List<String> popularList,popularList4,popularList5,popularList6,popularList7,popularList8,popularList9,popularList10;
    /**
     * Recreated in every onCreateView; list screens get their activities through its
     * onSkillsClicked before navigation.
     */
    private TodaysShowActivityListFragment todaysShowActivityListFragment;
    /**
     * Created together with this fragment and used as the destination of the four View All links
     * in onClick.
     */
    TodaysShowActivityListFragment fragment = new TodaysShowActivityListFragment();

    /**
     * Keeps the listener supplied by the creator. A fragment that Android recreates goes through
     * the no-argument constructor, so mListenerNew is null in that case.
     */
    public ActivitiesFragment(SubSkillsClickListenerNew mListenerNew){
     this.mListenerNew = mListenerNew;
    }
    /**
     * Android re-instantiates fragments through a public no-argument constructor, so this one must
     * stay even though it does nothing.
     */
    public ActivitiesFragment() {


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds the screen and starts the first fetch. The arguments Bundle, when present, decides
     * the mode and is copied into TransactionSingletone; without it, the values stored there last
     * are reused, so going back to a recreated instance restores the same mode and category.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int category, subCategory;
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The flag is read only when its key exists; otherwise retrieveActFromSkills keeps its
            // current value, false on a new instance, and the screen loads all activities.
            if (bundle.containsKey("RETRIEVE_SKILLS"))
                retrieveActFromSkills = bundle.getBoolean("RETRIEVE_SKILLS");
            // Bundle.getInt returns 0 for a missing key, so absent ids become category 0 and
            // subcategory 0.
            category = bundle.getInt("category_id");
            subCategory = bundle.getInt("sub_category_id");
            // Stored so that a later onCreateView with no arguments can read the same mode,
            // category and subcategory back in the else branch.
            TransactionSingletone.getInstance().setReceiveSkill(retrieveActFromSkills);
            TransactionSingletone.getInstance().setCategory(category);
            TransactionSingletone.getInstance().setSubCategory(subCategory);
        } else {
            retrieveActFromSkills = TransactionSingletone.getInstance().isReceiveSkill();
            category = TransactionSingletone.getInstance().getCategory();
            subCategory = TransactionSingletone.getInstance().getSubCategory();
        }

        // initView must run on this inflated view before any fetch, because
        // seperateActivitiesBasedOnSkills and getPopularCategories write to the row views it
        // binds.
        view = inflater.inflate(R.layout.fragment_activities, container, false);

        initView(view);

        // Rebuilds the fixed identifier lists on each view creation.
        initStaticPopularActivityArray();

        // Empties the per-skill summaries so a new view does not start with entries from an
        // earlier load.
        initArray();

        todaysShowActivityListFragment = new TodaysShowActivityListFragment();

        // The cast requires the host to be a DashboardActivity and throws ClassCastException
        // otherwise; every navigation in this class goes through this reference.
        activity = (DashboardActivity) getViewActivity();
        activity.changeViewsAccordingFragment(this);

        // ViewModelProviders.of(this) scopes the view model to this fragment, so the same instance
        // is returned across configuration changes.
        mCallModel = ViewModelProviders.of(this).get(ActivitiesFragmentViewModel.class);
        // The dialog must exist before the fetch below, because getAllActivities and
        // getAllActivitiesBySkills call dialog.show() at once. It cannot be cancelled by the user
        // and gets a transparent background so only the progress layout is visible.
        dialog = new Dialog(getViewActivity());
        dialog.setContentView(R.layout.progress_bar_layout);
        dialog.setCancelable(false);
        dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        cvSocialSkill = (CardView) view.findViewById(R.id.cvSocialSkill);
        etSearchActivity = (EditText) view.findViewById(R.id.etSearchActivity);
        cvGrowthMoindSet = (CardView) view.findViewById(R.id.cvGrowthMoindSet);
        cvSelfManagement = (CardView) view.findViewById(R.id.cvSelfManagement);
        cvHumanValues = (CardView) view.findViewById(R.id.cvHumanValues);
        ivcategoryFilter = (ImageView) view.findViewById(R.id.ivCategoryFilter);
        rvSocialSkill = (RecyclerView) view.findViewById(R.id.rvSocialSkill);
        rvGrowthMindSet = (RecyclerView) view.findViewById(R.id.rvGrowthMindSet);
        rvSelfManagement = (RecyclerView) view.findViewById(R.id.rvSelfManagement);
        btnSeeAllActivities = (Button) view.findViewById(R.id.btnSeeAllActivities);
        // All of these clicks are routed to onClick, which switches on the view id.
        cvSocialSkill.setOnClickListener(this);
        cvGrowthMoindSet.setOnClickListener(this);
        cvSelfManagement.setOnClickListener(this);
        cvHumanValues.setOnClickListener(this);
        ivcategoryFilter.setOnClickListener(this);
        etSearchActivity.setOnClickListener(this);
        btnSeeAllActivities.setOnClickListener(this);
        txtActivities = (TextView) view.findViewById(R.id.txt_activities);

        // The three inline skill lists scroll vertically and share viewSkillsAdapter.
        rvSocialSkill.setLayoutManager(new LinearLayoutManager(getViewActivity()));
        rvGrowthMindSet.setLayoutManager(new LinearLayoutManager(getViewActivity()));
        rvSelfManagement.setLayoutManager(new LinearLayoutManager(getViewActivity()));
        viewSkillsAdapter = new SkillsActivityAdapter(getViewActivity(), this);
        rvSocialSkill.setAdapter(viewSkillsAdapter);
        rvGrowthMindSet.setAdapter(viewSkillsAdapter);
        rvSelfManagement.setAdapter(viewSkillsAdapter);

        // Skills mode requests only the stored category and subcategory; otherwise the full list
        // is requested. Both use the logged-in user's id and the current child's id and age group
        // id.
        if (retrieveActFromSkills) {
            getAllActivitiesBySkills(JyppzerApp.getLoggedInUser().getId(), JyppzerApp.getCurrentChild().getId(), JyppzerApp.getCurrentChild().getAgeGroupId(), category, subCategory);
        } else {
            getAllActivities(JyppzerApp.getLoggedInUser().getId(), JyppzerApp.getCurrentChild().getId(), JyppzerApp.getCurrentChild().getAgeGroupId());
        }
        return view;
    }
    /**
     * Creates each summary list on first use and then clears all four, so later code can add to
     * them without null checks.
     */
    private void initArray(){
        if (growthMindSetList == null) {
            growthMindSetList = new ArrayList<>();
        }
        if (selfManagementList == null) {
            selfManagementList = new ArrayList<>();
        }
        if (socialSkillList == null) {
            socialSkillList = new ArrayList<>();
        }
        if(mainSubLists == null){
            mainSubLists = new ArrayList<>();
        }
        growthMindSetList.clear();
        selfManagementList.clear();
        socialSkillList.clear();
        mainSubLists.clear();
    }
    /**
     * Fills the fixed identifier lists. popularList is created only when it is still null, while
     * popularList4 to popularList10 are replaced by new lists on every call, so repeated calls do
     * not pile up entries. Some identifiers occur in more than one of these lists.
     */
    private void initStaticPopularActivityArray(){
        if (popularList == null){
            popularList = new ArrayList<>();
        }
        popularList4 = new ArrayList<>();
        popularList4.add("5d8911257a8f1121bf14b1ec");
        popularList4.add("5e1b51c59c87c331f81287f1");
        popularList4.add("5d8bcd9a12da0749c68c3760");
        popularList4.add("5df962a627e5ab2a6f21b5c9");
        popularList4.add("5d8ba86012da0749c68c3359");
        popularList4.add("5e1d95349c87c331f81289c6");
        popularList4.add("5d8bb83e12da0749c68c3665");
        popularList4.add("5d8bb57412da0749c68c3637");
        popularList4.add("5d890d7b7a8f1121bf14b1c4");
        popularList4.add("5d88e1d07a8f1121bf14b096");
        popularList4.add("5d890a927a8f1121bf14b137");
        popularList4.add("5d8bbb4212da0749c68c36dd");

        popularList5 = new ArrayList<>();
        popularList5.add("5d8b92a812da0749c68c328f");
        popularList5.add("5e1b51c59c87c331f81287f2");
        popularList5.add("5d8bcd9a12da0749c68c3761");
        popularList5.add("5d8be41512da0749c68c3812");
        popularList5.add("5d8b885012da0749c68c31ca");
        popularList5.add("5d8bb83e12da0749c68c3666");
        popularList5.add("5d8b9c3912da0749c68c32e9");
        popularList5.add("5d890d7b7a8f1121bf14b1c5");
        popularList5.add("5d8ba44c12da0749c68c333d");
        popularList5.add("5d8b97db12da0749c68c32cf");
        popularList5.add("5d8ba06112da0749c68c32fb");

        popularList6 = new ArrayList<>();
        popularList6.add("5dfaae9b55c47024ad604a80");
        popularList6.add("5d87f9ae014db36cb583328f");
        popularList6.add("5d8933007a8f1121bf14b366");
        popularList6.add("5d8bba8a12da0749c68c36ab");
        popularList6.add("5df9593c27e5ab2a6f21b558");
        popularList6.add("5d7156441c74b87a0fb32e9f");

        popularList7 = new ArrayList<>();
        popularList7.add("5df9819927e5ab2a6f21b6f2");
        popularList7.add("5de825ac75111d041cb660f1");
        popularList7.add("5d8933007a8f1121bf14b367");
        popularList7.add("5d82970cb0ce3f3b429bb9e2");
        popularList7.add("5d8bba8a12da0749c68c36ab");
        popularList7.add("5df9593c27e5ab2a6f21b558");
        popularList7.add("5d7156441c74b87a0fb32e9f");

        popularList8 = new ArrayList<>();
        popularList8.add("5de825ac75111d041cb660f2");
        popularList8.add("5df9819927e5ab2a6f21b6f3");
        popularList8.add("5d8930e27a8f1121bf14b31c");
        popularList8.add("5dfa57ed27e5ab2a6f21b830");
        popularList8.add("5d83ed5451f5fe4e76b6b42f");
        popularList8.add("5dfaa5bf55c47024ad60492d");
        popularList8.add("5d7156441c74b87a0fb32e9f");

        popularList9 = new ArrayList<>();
        popularList9.add("5d6ea610c3557a21a3ff05e9");
        popularList9.add("5d7eb883b194ef6dfb040d5a");
        popularList9.add("5d7facb0cd240e0dc69b1140");
        popularList9.add("5d829491b0ce3f3b429bb9cd");
        popularList9.add("5dfa57ed27e5ab2a6f21b831");
        popularList9.add("5d83ed5451f5fe4e76b6b430");
        popularList9.add("5d6eb021c3557a21a3ff069b");
        popularList9.add("5d7156441c74b87a0fb32ea1");
        popularList9.add("5e1b304b9c87c331f8128759");

        popularList10 = new ArrayList<>();
        popularList10.add("5d7facb0cd240e0dc69b1140");
        popularList10.add("5e1b304b9c87c331f8128759");
        popularList10.add("5dfaa93155c47024ad604a54");
        popularList10.add("5d6eb021c3557a21a3ff069c");
        popularList10.add("5df97ec527e5ab2a6f21b6bf");
        popularList10.add("5d7156441c74b87a0fb32ea1");


    }
    /**
     * Delegates to BaseFragment; every Context in this class is taken from here.
     */
    @Override
    public Activity getViewActivity() {
        return super.getViewActivity();
    }

    /**
     * Dispatches clicks by view id. The cards map to selectionList codes: social skills 1, growth
     * mindset 2, self management 3 and human values 4.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cvGrowthMoindSet:
                selectionList(2);
                break;
            case R.id.cvHumanValues:
                selectionList(4);
                break;
            case R.id.cvSelfManagement:
                selectionList(3);
                break;
            case R.id.cvSocialSkill:
                selectionList(1);
                break;
            case R.id.ivCategoryFilter:
                // Opens a single-choice popup over spinnerItems; the listener receives the chosen
                // index and its label.
                Utility.callSinglePopup(getViewActivity(), "Filter", spinnerItems, new DialogListener() {
                    @Override
                    public void onButtonClicked(int position, String optionSelected) {
                        // A new list for each choice, so earlier filter results never carry over.
                        ArrayList<AllActivitiesResponseModel.Activity> mFilterList = new ArrayList<>();
                        // Before the first successful load there is no response, so the choice
                        // does nothing.
                        if (mAllActivityReference != null) {
                            for (AllActivitiesResponseModel.Activity mActivity : mAllActivityReference.getActivities()) {
                                Log.i("FILTER", String.valueOf(mActivity.getActivityFilter()));
                                // The chosen index is turned into text and looked up in the
                                // activity's filter value; for example choosing "Group", index 2,
                                // keeps activities whose filter value contains "2".
                                if (mActivity.getActivityFilter().contains(String.valueOf(position))) {
                                    mFilterList.add(mActivity);
                                }
                            }
                            // The navigation happens only after a load has built the adapter. The
                            // redirect screen is set to "Activity" first, as in every list
                            // navigation here, and the filtered list is passed with the chosen
                            // label as its title.
                            if (activitiesAdapter != null) {
                                TransactionSingletone.getInstance().setRedirectScreen("Activity");
                                TodaysShowActivityListFragment fragment = new TodaysShowActivityListFragment();
                                todaysShowActivityListFragment.onSkillsClicked(mFilterList, optionSelected);
                                activity.changeFragment(fragment);
                            }
                        }
                    }
                });
                break;
            // The search field and the See All button both open a new SearchActivityListFragment;
            // a tap on the field navigates instead of starting text entry here.
            case R.id.etSearchActivity:
                SearchActivityListFragment searchFragment = new SearchActivityListFragment();
                activity.changeFragment(searchFragment);
                break;
            case R.id.btnSeeAllActivities:
                SearchActivityListFragment searchFragment1 = new SearchActivityListFragment();
                activity.changeFragment(searchFragment1);
                break;
            case R.id.frame_ActivitiesFragment:
                if (window.isShowing()) {
                    window.dismiss();
                }
                break;
            case R.id.txt_activities:
                if (retrieveActFromSkills) {
                    getAllActivities(JyppzerApp.getLoggedInUser().getId(), JyppzerApp.getCurrentChild().getId(), JyppzerApp.getCurrentChild().getAgeGroupId());
                } else {
                    if (mAllActivityReference != null) {
                        txtCurrentSkills.setText("");
                        activitiesAdapter.showAllActivities(mAllActivityReference);
                    }
                }
                break;
            // Each View All link saves its row's list through Utility.savaActivities, marks
            // "Activity" as the redirect screen and passes the list with a label. Link one carries
            // mMPSocialActList, two mMPGrowthActList, three mMPDecisionActList and four
            // mMPHumanActList; these lists stay empty unless the popular request succeeded.
            case R.id.tvMPOneViewAll:
                Utility.savaActivities(mMPSocialActList);
                TransactionSingletone.getInstance().setRedirectScreen("Activity");
                todaysShowActivityListFragment.onSkillsClicked(mMPSocialActList,"Social Skill");
                activity.changeFragment(fragment);
                break;
            case R.id.tvMPTwoViewAll:
                Utility.savaActivities(mMPGrowthActList);
                TransactionSingletone.getInstance().setRedirectScreen("Activity");
                todaysShowActivityListFragment.onSkillsClicked(mMPGrowthActList,"Growth Mindset");
                activity.changeFragment(fragment);
                break;
            case R.id.tvMPThreeViewAll:
                Utility.savaActivities(mMPDecisionActList);
                TransactionSingletone.getInstance().setRedirectScreen("Activity");
                todaysShowActivityListFragment.onSkillsClicked(mMPDecisionActList,"Self Management");
                activity.changeFragment(fragment);
                break;
            case R.id.tvMPFourViewAll:
                Utility.savaActivities(mMPHumanActList);
                TransactionSingletone.getInstance().setRedirectScreen("Activity");
                todaysShowActivityListFragment.onSkillsClicked(mMPHumanActList,"Human Values");
                activity.changeFragment(fragment);
                break;
            default:
                break;
        }
    }


    /**
     * Assigned at the start of each selectionList call.
     */
    SkillListSingletone skillListSingletone;

    /**
     * Codes 1, 2 and 3 pick social skills, growth mindset and self management. If the matching
     * RecyclerView is hidden, it is shown alone, that category's summary list is stored in
     * SkillListSingletone and ActivitiesSubListFragment opens with a title and a back-stack tag;
     * if it is already visible, all three lists are hidden. Code 4 skips this toggle and always
     * opens the Human Values list.
     */
    private void selectionList(int i) {
        // The singleton is initialised with the current Activity on every call, before any list is
        // stored in it.
        skillListSingletone = SkillListSingletone.getInstance();
        skillListSingletone.init(getViewActivity());
        switch (i) {
            //Social skill
            case 1:
                if (rvSocialSkill.getVisibility() == View.GONE) {
                    rvSocialSkill.setVisibility(View.VISIBLE);
                    rvGrowthMindSet.setVisibility(View.GONE);
                    rvSelfManagement.setVisibility(View.GONE);
                    Bundle bundle = new Bundle();
                    bundle.putString("activity_name", "Social Skills");
                    bundle.putString("previous_fragment_for_back_stacking", "Activity");
                    // All three cases store their list through the same setSocialSkillList setter,
                    // so the sub-list screen reads whichever list was stored most recently.
                    SkillListSingletone.getInstance().setSocialSkillList(socialSkillList);
                    ActivitiesSubListFragment fragment = new ActivitiesSubListFragment();
                    fragment.setArguments(bundle);
                    activity.changeFragment(fragment);
                } else {
                    defaultViewList();
                }
                break;
            //Growth Mindset
            case 2:
                if (rvGrowthMindSet.getVisibility() == View.GONE) {
                    rvSocialSkill.setVisibility(View.GONE);
                    rvGrowthMindSet.setVisibility(View.VISIBLE);
                    rvSelfManagement.setVisibility(View.GONE);
                    Bundle bundle = new Bundle();
                    bundle.putString("activity_name", "Growth Mindset");
                    bundle.putString("previous_fragment_for_back_stacking", "Activity");
                    SkillListSingletone.getInstance().setSocialSkillList(growthMindSetList);
                    ActivitiesSubListFragment fragment = new ActivitiesSubListFragment();
                    fragment.setArguments(bundle);
                    activity.changeFragment(fragment);
                } else {
                    defaultViewList();
                }
                break;
            //Self Management
            case 3:
                if (rvSelfManagement.getVisibility() == View.GONE) {
                    rvSocialSkill.setVisibility(View.GONE);
                    rvGrowthMindSet.setVisibility(View.GONE);
                    rvSelfManagement.setVisibility(View.VISIBLE);
                    Bundle bundle = new Bundle();
                    bundle.putString("activity_name", "Self Management");
                    bundle.putString("previous_fragment_for_back_stacking", "Activity");
                    SkillListSingletone.getInstance().setSocialSkillList(selfManagementList);
                    ActivitiesSubListFragment fragment = new ActivitiesSubListFragment();
                    fragment.setArguments(bundle);
                    activity.changeFragment(fragment);
                } else {
                    defaultViewList();
                }
                break;
            // Human Values has no inline list: all three are hidden and the category 3 activities
            // are shown directly.
            case 4:
                rvSocialSkill.setVisibility(View.GONE);
                rvGrowthMindSet.setVisibility(View.GONE);
                rvSelfManagement.setVisibility(View.GONE);
                // mHumanActList starts as an empty list and is never set to null here, so this
                // check in practice waits for activitiesAdapter, which exists only after a
                // successful load.
                if (activitiesAdapter != null && mHumanActList != null) {
                    activitiesAdapter.updateActivitiesAccordingSkills(mHumanActList);
                }
                Bundle bundle = new Bundle();
                TodaysShowActivityListFragment fragment = new TodaysShowActivityListFragment();
                TransactionSingletone.getInstance().setRedirectScreen("Activity");
                bundle.putString("activity_name", "Human Values");
                fragment.setArguments(bundle);
                // The list and the title "Human Values" are passed before navigating, after the
                // redirect screen has been set to "Activity".
                todaysShowActivityListFragment.onSkillsClicked(mHumanActList,"Human Values");
                activity.changeFragment(fragment);
                break;
        }
    }

    /**
     * Hides all three inline skill lists; selectionList uses it as the "close" half of its toggle.
     */
    private void defaultViewList() {
        rvSocialSkill.setVisibility(View.GONE);
        rvGrowthMindSet.setVisibility(View.GONE);
        rvSelfManagement.setVisibility(View.GONE);
    }

    /**
     * Returns the view's bounds in screen coordinates. For a view at screen position (10, 20) that
     * is 100 wide and 50 high, the result is left 10, top 20, right 110, bottom 70.
     */
    public static Rect locateView(View v) {
        int[] loc_int = new int[2];
        // A null view gives null right away, before any lookup.
        if (v == null) return null;
        // A NullPointerException during the lookup also gives null, so callers must handle null in
        // both cases.
        try {
            v.getLocationOnScreen(loc_int);
        } catch (NullPointerException npe) {
            return null;
        }
        Rect location = new Rect();
        location.left = loc_int[0];
        location.top = loc_int[1];
        location.right = location.left + v.getWidth();
        location.bottom = location.top + v.getHeight();
        return location;
    }

    /**
     * When the popup closes, the four category buttons are unselected and all four showing flags
     * are cleared together, so no category stays marked as open.
     */
    @Override
    public void onDismiss() {
        btnSocialSkills.setSelected(false);
        btnDecision.setSelected(false);
        btnGrowthMindset.setSelected(false);
        btnHumanValues.setSelected(false);
        isHumanShowing = false;
        isGrowthShowing = false;
        isDecisionShowing = false;
        isSocialShowing = false;
    }

    /**
     * Shows the blocking dialog and requests every activity for this guardian, child and age group
     * with the stored token. The result is observed with this fragment as lifecycle owner, and
     * ApiObserver sends it either to onSuccess or to onError; both close the dialog before handing
     * over.
     */
    public void getAllActivities(String guardianId, String mChildId, int age_group_id) {
        dialog.show();
        mCallModel.mGetAllActivities(guardianId, mChildId, age_group_id, JyppzerApp.getmToken()).observe(this, new ApiObserver<>(new ApiObserver.ChangeListener<AllActivitiesResponseModel>() {
            @Override
            public void onSuccess(AllActivitiesResponseModel dataWrapper) {
                dialog.dismiss();
                onActivitiesSuccess(dataWrapper);
            }

            @Override
            public void onError(APIError error) {
                dialog.dismiss();
                onActivitiesFailure(error);
            }
        }));
    }

    /**
     * Same flow as getAllActivities but limited to one category and subcategory; success and
     * failure end in the same two handlers, so the screen is built the same way in both modes.
     */
    public void getAllActivitiesBySkills(String guardianId, String mChildId, int age_group_id, int category, int subcategory) {
        dialog.show();
        mCallModel.mGetAllActivitiesBySkills(guardianId, mChildId, age_group_id, category, subcategory, JyppzerApp.getmToken()).observe(this, new ApiObserver<>(new ApiObserver.ChangeListener<AllActivitiesResponseModel>() {
            @Override
            public void onSuccess(AllActivitiesResponseModel dataWrapper) {
                dialog.dismiss();
                onActivitiesSuccess(dataWrapper);
            }

            @Override
            public void onError(APIError error) {
                dialog.dismiss();
                onActivitiesFailure(error);
            }
        }));
    }

    /**
     * Keeps the response, builds a new adapter with its border mode switched on, splits the
     * activities into the four rows and summaries, and only then starts the popular request.
     */
    private void onActivitiesSuccess(AllActivitiesResponseModel mData) {
        Log.e("All Activities", mData.toString());
        // Only this field is reset; the mode kept in TransactionSingletone is left unchanged.
        retrieveActFromSkills = false;
        mAllActivityReference = mData;

        activitiesAdapter = new TodaysActivityAdapter(getViewActivity(), mData, this);

        activitiesAdapter.updateActivitiesUIBorderAccordingSkills(true);
        // This runs before getPopularCategories, and the popular response arrives later through an
        // asynchronous callback. For age group 6 and above, its lists therefore overwrite these
        // category rows and not the other way round.
        seperateActivitiesBasedOnSkills(mData.getActivities());
        getPopularCategories(JyppzerApp.getmToken(),JyppzerApp.getCurrentChild().getId());

    }

    /**
     * Logs the HTTP error message and closes the dialog; the observer has already dismissed it,
     * and dismissing a closed Dialog has no effect. The rows keep whatever they showed before.
     */
    private void onActivitiesFailure(APIError error) {
        Log.e("All Activities Failure", error.getHttpErrorMessage());
        dialog.dismiss();
    }

    /**
     * Sorts every activity into one of four lists by category id 0 to 3, then fills the four rows
     * and the per-skill summaries. An activity with any other category id goes into none of the
     * lists.
     */
    private void seperateActivitiesBasedOnSkills(List<AllActivitiesResponseModel.Activity> mData) {
        // Clearing first makes each call start from this response alone; without it, a second load
        // would add duplicates to the rows.
        mSocialActList.clear();
        mDecisionActList.clear();
        mGrowthActList.clear();
        mHumanActList.clear();
        //Separate Activity According to category Id
        for (AllActivitiesResponseModel.Activity mActivity : mData) {
            //Social Skills
            if (mActivity.getCategoryId() == 0) {
                mSocialActList.add(mActivity);
                Log.v("mSocialActList", mSocialActList.toString());
            }
            //Self Management
            if (mActivity.getCategoryId() == 1) {
                mDecisionActList.add(mActivity);
                Log.v("mDecisionActList", mDecisionActList.toString());
            }
            //Growth Mindset
            if (mActivity.getCategoryId() == 2) {
                mGrowthActList.add(mActivity);
                Log.v("mGrowthActList", mGrowthActList.toString());
            }
            //Human Values
            if (mActivity.getCategoryId() == 3) {
                mHumanActList.add(mActivity);
                Log.v("mHumanActList", mHumanActList.toString());
            }

            // Status 2 is counted separately from the category split; the counter keeps growing
            // across loads until onResume sets it back to 0.
            if (mActivity.getmActivityStatus() == 2) {
                noActivitiesCompleted++;
            }

        }

        // The social row is filled first; the percentage step that follows shows the progress
        // dialog again, and the last step of that chain closes it.
        showOneList(mSocialActList);
        tvMPSocialSkills.setText("Most Popular in Social Skill");
        functionPercentageShowListWise();


        //Set two list
        showTwoList(mDecisionActList);
        tvMPGrowthMindset.setText("Most Popular in Self Management");

        //Set three list
        showThreeList(mGrowthActList);
        tvMPSelfManagement.setText("Most Popular in Growth Mindset");


        //Human Value Lists
        showFourList(mHumanActList);
        tvMPHumanValues.setText("Most Popular in Human Values");


    }

    /**
     * Hides the social row when the list is empty. Otherwise it attaches a new horizontal layout
     * manager and a new adapter on every call, so a later call, such as one from the popular
     * response, fully replaces what the row showed.
     */
    private void showOneList(ArrayList<AllActivitiesResponseModel.Activity> mActList) {
        if  (!mActList.isEmpty()) {
            rvMPSocialSkills.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
            activityOneListAdapter = new ActivityOneListAdapter(getActivity(), mActList, this);
            rvMPSocialSkills.setAdapter(activityOneListAdapter);
            layMPSocialSkills.setVisibility(View.VISIBLE);
            activityOneListAdapter.notifyDataSetChanged();
        }else{
            layMPSocialSkills.setVisibility(View.GONE);
        }
    }
    /**
     * Same pattern for the second row, drawn in the views named for growth mindset; the list is
     * also assigned directly to the adapter's mData before the refresh.
     */
    private void showTwoList(ArrayList<AllActivitiesResponseModel.Activity> mActList) {
        if(mActList.size() > 0) {
            layMPGrowthMindset.setVisibility(View.VISIBLE);
            rvMPGrowthMindset.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
            activityTwoListAdapter = new ActivityTwoListAdapter(getActivity(), mActList, this);
            rvMPGrowthMindset.setAdapter(activityTwoListAdapter);
            activityTwoListAdapter.mData = mActList;
            activityTwoListAdapter.notifyDataSetChanged();
    }else{
       layMPGrowthMindset.setVisibility(View.GONE);
        }
    }
    /**
     * Same pattern for the third row, drawn in the views named for self management.
     */
    private void showThreeList(ArrayList<AllActivitiesResponseModel.Activity> mActList) {
        if(mActList.size()>0) {
            layMPSelfManagement.setVisibility(View.VISIBLE);
            rvMPSelfManagement.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
            activityThreeListAdapter = new ActivityThreeListAdapter(getActivity(), mActList, this);
            rvMPSelfManagement.setAdapter(activityThreeListAdapter);
            activityThreeListAdapter.notifyDataSetChanged();
        }else{
            layMPSelfManagement.setVisibility(View.GONE);
        }
    }
    /**
     * Same pattern for the fourth row, the Human Values one; an empty list hides the whole layout.
     */
    private void showFourList(ArrayList<AllActivitiesResponseModel.Activity> mActList) {
        if (!mActList.isEmpty()) {
            layMPHumanValues.setVisibility(View.VISIBLE);
            rvMPHumanValues.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
            activityFourListAdapter = new ActivityFourListAdapter(getActivity(), mActList, this);
            rvMPHumanValues.setAdapter(activityFourListAdapter);
            activityFourListAdapter.notifyDataSetChanged();
        }else {
            layMPHumanValues.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the dialog unless it is already up, then builds the summaries in a fixed order:
     * social, growth, self management, human. The last method closes the dialog, so it must stay
     * at the end.
     */
    private void functionPercentageShowListWise() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
        functionForSocialSkill();
        functionGrowthMindset();
        functionSelfManagemnt();
        functionForHumanList();
    }

    /**
     * For each social skill name at index i, it gathers the activities in mSocialActList with
     * subcategory i, counts those whose performing status is 1 and appends a SocialSkill with the
     * name, the completion percentage and the gathered list.
     */
    private void functionForSocialSkill() {
        for (int i = 0; i < mSocialSkills.length; i++) {
            // A new list per skill name, so each SocialSkill gets its own list.
            ArrayList<AllActivitiesResponseModel.Activity> mActivityList = new ArrayList<>();
            mActivityList.clear();
            double cntCompeted = 0.0;
            double cntTotalActivity = 0.0;
            double percentageAct = 0.0;
            // mSocialActList holds only category 0 activities, so only the category 0 checks can
            // add anything; with five names, i runs 0 to 4 and each name takes the activities with
            // subcategory i.
            for (AllActivitiesResponseModel.Activity datum : mSocialActList) {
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
            // The percentage stays 0.0 when nothing was completed, which also avoids a 0/0
            // division giving NaN when no activity matched. For example, 3 completed out of 4
            // matched gives 3 / 4 * 100 = 75.0.
            if (cntCompeted > 0) {
                 percentageAct = (cntCompeted / cntTotalActivity) * 100;
            }
            // The summary is appended to socialSkillList; a load never removes earlier entries
            // from it, since only initArray clears it.
            socialSkillList.add(new SocialSkill(mSocialSkills[i], percentageAct, mActivityList));
            Log.e("SocialObject", "listSize: " + socialSkillList.size());
        }
    }

    /**
     * Builds one SocialSkill per growth mindset name from mGrowthActList, using the same matching,
     * counting and percentage rules as functionForSocialSkill.
     */
    private void functionGrowthMindset() {
        for (int i = 0; i < mGrowthSkills.length; i++) {

            ArrayList<AllActivitiesResponseModel.Activity> mActivityList = new ArrayList<>();
            mActivityList.clear();
            double cntCompeted = 0.0;
            double cntTotalActivity = 0.0;
            double percentageAct = 0.0;

            // mGrowthActList holds only category 2 activities, so for i from 0 to 5 the entries
            // kept are those with category 2 and subcategory i.
            for (AllActivitiesResponseModel.Activity datum : mGrowthActList) {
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
            // Same zero guard; for example 1 completed out of 3 matched gives about 33.33.
            if (cntCompeted > 0) {
                percentageAct = (cntCompeted / cntTotalActivity) * 100;
            }
            // The growth summaries go to growthMindSetList, which selectionList hands on for code
            // 2.
            growthMindSetList.add(new SocialSkill(mGrowthSkills[i], percentageAct, mActivityList));
        }
    }

    /**
     * Builds one SocialSkill per self management name from mDecisionActList, using the same
     * matching, counting and percentage rules as the other two summary methods.
     */
    private void functionSelfManagemnt() {
        for (int i = 0; i < mDecisionSkills.length; i++) {

            ArrayList<AllActivitiesResponseModel.Activity> mActivityList = new ArrayList<>();
            mActivityList.clear();
            double cntCompeted = 0.0;
            double cntTotalActivity = 0.0;
            double percentageAct = 0.0;

            // mDecisionActList holds only category 1 activities. For i from 0 to 5 the category 1
            // check with subcategory i applies, and for i = 6 the subcategory 6 check does, so all
            // seven names have a match rule.
            for (AllActivitiesResponseModel.Activity datum : mDecisionActList) {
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
            // The self management summaries go to selfManagementList, which selectionList hands on
            // for code 3.
            selfManagementList.add(new SocialSkill(mDecisionSkills[i], percentageAct, mActivityList));
        }
    }

    /**
     * Runs once for its single name over mHumanActList, counting matching and completed activities
     * into local variables and adding nothing to mActivityList; its lasting effect is to close the
     * progress dialog.
     */
    private void functionForHumanList(){
        for (int i = 0; i < mHumanSkills.length; i++) {
            ArrayList<AllActivitiesResponseModel.Activity> mActivityList = new ArrayList<>();
            mActivityList.clear();
            double cntCompeted = 0.0;
            double cntTotalActivity = 0.0;
            double percentageAct = 0.0;
            // mHumanActList holds only category 3 activities, so for i = 0 only the category 3,
            // subcategory 0 check can match.
            for (AllActivitiesResponseModel.Activity datum : mHumanActList) {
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
            // Closing the dialog here ends the wait that functionPercentageShowListWise started;
            // with one name the loop body runs once.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }


    /**
     * Called by the shared skills adapter with a chosen skill's activities. It sets "Activity" as
     * the redirect screen, passes the list and the skill label, then navigates.
     */
    @Override
    public void onSkillsClicked(ArrayList<AllActivitiesResponseModel.Activity> mList, String mSkills,int position) {
        Log.e("SendList", "List: "+mList.toString());

        TodaysShowActivityListFragment fragment = new TodaysShowActivityListFragment();
        TransactionSingletone.getInstance().setRedirectScreen("Activity");
        todaysShowActivityListFragment.onSkillsClicked(mList, mSkills);
        activity.changeFragment(fragment);
    }

    /**
     * Opens one activity's detail screen. The host first records this fragment, and the activity
     * goes along as a JSON string with this class's name as the back-stack tag.
     */
    @Override
    public void onActivityClicked(AllActivitiesResponseModel.Activity datum) {
        activity.setPreviousFragmentTagForActivity(this);
        Bundle bundle = new Bundle();
        // Gson turns the whole activity object into a string so it fits in the arguments Bundle;
        // the receiving fragment must read it under the same key.
        bundle.putString("single_activity_data", new Gson().toJson(datum));
        Log.e("SendData","Data :"+ new Gson().toJson(datum));
        bundle.putString("previous_fragment_for_back_stacking", this.getClass().getName());
        // The type is compared ignoring case, so "Video" and "VIDEO" open SingleActivityFragment
        // and anything else opens InfantSingleActivityFragment. A null type throws a
        // NullPointerException from equalsIgnoreCase.
        if (!datum.getActivityType().equalsIgnoreCase("video")) {
            InfantSingleActivityFragment fragment = new InfantSingleActivityFragment();
            fragment.setArguments(bundle);
            activity.changeFragment(fragment);
        } else {
            SingleActivityFragment fragment = new SingleActivityFragment();
            fragment.setArguments(bundle);
            activity.changeFragment(fragment);
        }
    }

    @Override
    public void onDownloadClicked(AllActivitiesResponseModel.Activity mAct) {
    }

    /**
     * Resets the completed counter and registers the view model's bus; onPause unregisters it, so
     * the two calls stay paired.
     */
    @Override
    public void onResume() {
        super.onResume();
        noActivitiesCompleted = 0;
        mCallModel.registerBus();
    }

    /**
     * Unregisters the bus and closes any open progress dialog, so it does not stay on screen while
     * the fragment is paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        mCallModel.unRegisterBus();
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Binds the four "most popular" rows: each one's layout, title, View All link and horizontal
     * list. These views must be bound before a load finishes, because the row methods write to
     * them.
     */
    private void initView(View view) {
        tvHumanValuesTitle = (TextView) view.findViewById(R.id.tvHumanValuesTitle);
        tvHumanValuesInfo = (TextView) view.findViewById(R.id.tvHumanValuesInfo);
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
        // The View All links send their clicks to onClick, which picks the list to pass by the
        // link's id.
        tvMPOneViewAll.setOnClickListener(this);
        tvMPTwoViewAll.setOnClickListener(this);
        tvMPThreeViewAll.setOnClickListener(this);
        tvMPFourViewAll.setOnClickListener(this);

    }

    /**
     * Follows the same routing as onActivityClicked: the host records this fragment and the
     * activity is passed as JSON. A type of "video" in any case opens SingleActivityFragment; any
     * other type opens InfantSingleActivityFragment.
     */
    @Override
    public void onFreeVideoClick(AllActivitiesResponseModel.Activity mData) {
        activity.setPreviousFragmentTagForActivity(this);
        Bundle bundle = new Bundle();
        bundle.putString("single_activity_data", new Gson().toJson(mData));
        bundle.putString("previous_fragment_for_back_stacking", this.getClass().getName());
        if (!mData.getActivityType().equalsIgnoreCase("video")) {
            InfantSingleActivityFragment fragment = new InfantSingleActivityFragment();
            fragment.setArguments(bundle);
            activity.changeFragment(fragment);
        } else {
            SingleActivityFragment fragment = new SingleActivityFragment();
            fragment.setArguments(bundle);
            activity.changeFragment(fragment);
        }
    }

    /**
     * Posts the child id with the token through a Retrofit client and handles the answer
     * asynchronously. Retrofit on Android delivers the callback on the main thread, so the views
     * can be updated directly inside it.
     */
    public void getPopularCategories(String mToken,String childId) {

        ActivityPopularModel activityPopularModel = new ActivityPopularModel();
        activityPopularModel.setChild_id(childId);
        API api = RetrofitClient.getClientRegular().create(API.class);
        Call<MostPopularActivityResponse> call = api.mGetPopularActivity(mToken, activityPopularModel);
        call.enqueue(new Callback<MostPopularActivityResponse>() {
            @Override
            public void onResponse(Call<MostPopularActivityResponse> call, Response<MostPopularActivityResponse> response) {
                // The popular lists replace the category rows only when the call succeeded and the
                // current child's age group id is 6 or above; otherwise the rows from
                // seperateActivitiesBasedOnSkills and the empty View All lists stay as they are.
                if (response.isSuccessful() && JyppzerApp.getCurrentChild().getAgeGroupId() >= 6) {
                    // Each show method rebuilds its row from the server list. An empty list hides
                    // the row, even if the category split had filled it.
                    showOneList(response.body().getResponse().getSocialSkills());
                    showTwoList(response.body().getResponse().getDecisionMakingAndSelfManagement());
                    showThreeList(response.body().getResponse().getGrowthMindset());
                    showFourList(response.body().getResponse().getHumanValuesMannersAndEtiquette());
                    tvMPSocialSkills.setText("Most Popular in Social Skill");
                    tvMPSelfManagement.setText("Most Popular in Growth Mindset ");
                    tvMPGrowthMindset.setText("Most Popular in Self Management");
                    tvMPHumanValues.setText("Most Popular in Human Values");

                    // These references are what the View All links pass on, so they must match the
                    // lists just shown in the rows.
                    mMPSocialActList = response.body().getResponse().getSocialSkills();
                    mMPDecisionActList = response.body().getResponse().getDecisionMakingAndSelfManagement();
                    mMPGrowthActList = response.body().getResponse().getGrowthMindset();
                    mMPHumanActList = response.body().getResponse().getHumanValuesMannersAndEtiquette();
                }
            }

            @Override
            public void onFailure(Call<MostPopularActivityResponse> call, Throwable t) {
                Log.e("ERROR :", String.valueOf(t.getMessage()));
            }
        });
    }

}
