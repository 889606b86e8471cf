/*
 * Drives the dashboard performance screen for the app's current child: a row of child avatars,
 * completion totals, six per-skill progress bars, lists of pending, favourite and recommended
 * activities, and an unread-notification badge. onResume registers the view-model bus and calls
 * updateChildUI. That method finds where the current child sits in the session's children list,
 * shows whichever previous and next avatars exist, and calls loadImage for each one. loadImage
 * fetches the avatar with Glide and then starts every data request for the current child, so a
 * screen showing three avatars sends each request three times. The progress reply is cached in
 * performanceData so the bar-chart button can redraw without a new request, and updateUI copies
 * the per-skill values into getRandomValue, which showPieChart and setLegends read.
 */
package com.syremex.mvvm.view.ui.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.anychart.AnyChart;
import com.anychart.AnyChartView;
import com.anychart.chart.common.dataentry.SingleValueDataSet;
import com.anychart.charts.CircularGauge;
import com.anychart.core.axes.Circular;
import com.anychart.core.gauge.pointers.Bar;
import com.anychart.enums.Anchor;
import com.anychart.graphics.vector.Fill;
import com.anychart.graphics.vector.SolidFill;
import com.anychart.graphics.vector.text.HAlign;
import com.anychart.graphics.vector.text.VAlign;
import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.MPPointF;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.gson.Gson;
import com.syremex.JyppzerApp;
import com.syremex.R;
import com.syremex.baseframework.model.APIError;
import com.syremex.mvvm.model.AllActivityResponseModel;
import com.syremex.mvvm.model.request.ActivityPendingListResponse;
import com.syremex.mvvm.model.request.AllActivitiesRequestModel;
import com.syremex.mvvm.model.request.GetActivityByStatusRequestModel;
import com.syremex.mvvm.model.request.NotificationListRequestModel;
import com.syremex.mvvm.model.request.RadarDataRequestModel;
import com.syremex.mvvm.model.request.RecommendedActivityRequest;
import com.syremex.mvvm.model.response.AllActivitiesResponseModel;
import com.syremex.mvvm.model.response.AllRecommendedActivityResponse;
import com.syremex.mvvm.model.response.FavActivityResponseModel;
import com.syremex.mvvm.model.response.NotificationListResponseModel;
import com.syremex.mvvm.model.response.NotificationsResponseModel;
import com.syremex.mvvm.model.response.PerformanceResponse;
import com.syremex.mvvm.model.response.RadarDataResponseModel;
import com.syremex.mvvm.view.ui.activities.DashboardActivity;
import com.syremex.mvvm.view.ui.adapter.ActivityFavListAdapter;
import com.syremex.mvvm.view.ui.adapter.PendingActivityListAdapter;
import com.syremex.mvvm.view.ui.adapter.RecommendedActivityListAdapter;
import com.syremex.mvvm.view.ui.helper.Age;
import com.syremex.mvvm.view.ui.helper.AllActivitiesSingletone;
import com.syremex.mvvm.view.ui.helper.AppDataHolder;
import com.syremex.mvvm.view.ui.helper.MyDecimalFormator;
import com.syremex.mvvm.view.ui.helper.TransactionSingletone;
import com.syremex.mvvm.view.ui.helper.Utility;
import com.syremex.mvvm.viewModel.DashboardFragmentModel;
import com.syremex.network.API;
import com.syremex.network.RetrofitClient;
import com.syremex.network.ServerAddress;
import com.syremex.seekbar.DynamicSeekBarView;
import com.syremex.webservice.ApiObserver;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One fragment serves as the click listener, the swipe-refresh listener and the item-click
 * listener for all three activity adapters. The only adapter callback overridden here is
 * onFreeVideoClick, so a tap in the pending, favourite or recommended list opens through that one
 * method.
 */
public class PerformanceNewFragment extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener,
        PendingActivityListAdapter.OnItemClickListener, ActivityFavListAdapter.OnItemClickListener,
        RecommendedActivityListAdapter.OnItemClickListener {

    /**
     * Layout references. All of these are looked up in initView and stay null until onCreateView
     * has run it, so no callback may touch them earlier.
     */
    private LinearLayout idlayOne, idlaytwo, idlaythree, layOne, laytwo, idlaytwo2, llayroot, laycheckList, layPieChart, layBarChart;

    private ImageView image, image1, image2, ivNav, ivAppLogo, ivPieChart, ivBarChart;

    private TextView tvChildName, tvChildAge, tvChildActivityTitle, tvFavouriteActivitiesViewAll, tvPendingActivitiesViewAll, tvCognitive, tvCheckListTitle;

    private TextView tvLanguage, tvPhysical, tvSocial, tvMusical, tvNaturalistic, tvRecommendForYou, tvRecommendForYouViewAll, tvNoRecordFoundMessage;

    private TextView tvCognitiveTotal, tvLanguageTotal, tvPhysicalTotal, tvSocialTotal, tvMusicalTotal, tvNaturalisticTotal, tvFavouriteActivities;

    /**
     * layButtonBarChart and layButtonPieChart work as a two-way toggle. The active button gets the
     * gray background and the inactive one light_gray, and this pairing is set in three places:
     * onCreateView, updateChildUI and the bar-chart click.
     */
    private RelativeLayout rlayPerf, layShare, layNotifcation, layPendingActivity, layRecommendedActivities, layFavouriteActivities, layButtonPieChart, layButtonBarChart;

    private CardView cvCharts;

    private CircleImageView ivCurrentProfile, ivPrevProfile, ivNextProfile;

    /**
     * Skill bars are driven in tenths, so updateUI multiplies every skill value by 10 before
     * setting max and progress. totalSeekbar is set in whole activities instead.
     */
    private DynamicSeekBarView totalSeekbar, seekCognitive, seekLanguage, seekPhysical, seekSocial, seekMusical, seekNaturalistic;

    private Button btnChecklist;

    private TextView tvCount, tvActivityComplete, tvActivityPending;

    /**
     * onRefresh only turns the indicator on. It is switched off again by the progress callbacks,
     * by onFailed, by updateUI and by noDataFound.
     */
    private SwipeRefreshLayout swipeContainer;
    /**
     * Placeholder animation. updateChildUI shows it and hides llayroot while data loads, and every
     * progress outcome reverses that swap.
     */
    private ShimmerFrameLayout mShimmerViewContainer;
    /**
     * Host activity, cast in onCreateView and used for fragment navigation through changeFragment.
     * The cast means this fragment can only live inside a DashboardActivity.
     */
    private DashboardActivity activity;

    private RecyclerView rvPendingActivity, rvtvFavouriteActivities, rvRecommendForYou;

    /**
     * Non-cancellable progress dialog with a transparent window background, built once in
     * initView.
     */
    private Dialog dialog;
    private ActivityFavListAdapter activityFavListAdapter;
    private PendingActivityListAdapter pendingActivityListAdapter;

    private RecommendedActivityListAdapter recommendedAdapter;
    /**
     * Last raw progress reply from mGetChildProgress, kept so the bar-chart button can redraw
     * without another request. It is null until the first reply arrives, and it is stored even
     * when the HTTP call was not successful, which is why readers check isSuccessful first.
     */
    private Response<PerformanceResponse> performanceData;


    /**
     * Index of the current child inside the session's children list. updateChildUI sets it, and
     * the prev and next avatar clicks use it to pick the neighbouring child.
     */
    private int posSelectedChild = 0;

    private SimpleDateFormat sdf, pdf;

    /**
     * Display label for the child's age bracket, written by ageGroupAlgorithm and shown in
     * tvChildAge. If the date of birth cannot be turned into an age, the label keeps its previous
     * value.
     */
    String ageGroup = "";
    /**
     * Bracket number as a string, from "0" for the youngest bracket up to "11", set in step with
     * ageGroup.
     */
    String ageGroupValue = "";

    /**
     * Same bracket number as ageGroupValue, held as an int.
     */
    private int mAgeGroupType;
    /**
     * Backing list for the pending-activities row. mGetPendingActivities replaces this field, so
     * the adapter's own mData is what actually feeds the row.
     */
    private ArrayList<AllActivitiesResponseModel.Activity> pendingActivityList;
    /**
     * View model obtained in onCreateView. It supplies the LiveData for favourites and the
     * alternative progress call, and its bus is registered in onResume and unregistered in
     * onPause.
     */
    private DashboardFragmentModel mCallModel;
    /**
     * Short share link returned by the dynamic-link builder in shareChildInfo.
     */
    private Uri shortlink;

    /**
     * Recommended activities from the last successful reply. It is the same list object the
     * recommended adapter displays, so clearing it also empties the visible row.
     */
    private ArrayList<AllActivitiesResponseModel.Activity> mRecommendedActivityList;

    /**
     * Pie chart that shows the completed value of each skill as one slice.
     */
    private PieChart chart;

    /**
     * Target view that showRadialChart hands its gauge to.
     */
    private AnyChartView anyChartView;

    /**
     * Completed value per skill, in setLabel order (cognitive, language, physical, social,
     * musical, naturalistic). updateUI writes it, and showPieChart and setLegends read it, so it
     * is null until updateUI has reached that step.
     */
    private float[] getRandomValue;
    /**
     * Legend labels, aligned by index with getRandomValue and with the first six entries of
     * MY_COLORS.
     */
    String[] setLabel = {"Cognitive", "Language", "Physical", "Socio-emotional", "Musical", "Naturalistic"};



    /**
     * Slice and legend colours, picked by skill index. The loops only run over getRandomValue's
     * six indices, so the seventh colour is not reached by them.
     */
    final int[] MY_COLORS = {
            Color.rgb(231, 132, 156),
            Color.rgb(70, 185, 250),
            Color.rgb(96, 132, 255),
            Color.rgb(138, 232, 189),
            Color.rgb(249, 178, 153),
            Color.rgb(172, 127, 136),
            Color.rgb(79, 129, 189)
    };

    ArrayList<Integer> colors = new ArrayList<>();


    /**
     * Builds the view and binds the fields, fetches the view model, and puts the toolbar into mode
     * 2 on the host. It starts with the bar chart showing and its toggle marked as active; data
     * loading itself waits for onResume.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_preformance_new, container, false);
        initView(view);
        mCallModel = ViewModelProviders.of(this).get(DashboardFragmentModel.class);
        // Both casts here require the host to be a DashboardActivity; any other host throws
        // ClassCastException at this point.
        activity = (DashboardActivity) getActivity();
        ((DashboardActivity) getActivity()).setUpToolbar(2);

        layBarChart.setVisibility(View.VISIBLE);
        layPieChart.setVisibility(View.GONE);
        layButtonBarChart.setBackgroundColor(getResources().getColor(R.color.gray));
        layButtonPieChart.setBackgroundColor(getResources().getColor(R.color.light_gray));

        // A MULTIPLY filter tints each icon. The pie icon is grayed and the bar icon is black,
        // marking the bar view as the selected one.
        ivPieChart.setColorFilter(ContextCompat.getColor(getActivity(), R.color.gray), PorterDuff.Mode.MULTIPLY);
        ivBarChart.setColorFilter(ContextCompat.getColor(getActivity(), R.color.black), PorterDuff.Mode.MULTIPLY);
        return view;
    }

    /**
     * Guarantees a non-null list before initRecyclerView hands it to the adapter. On a second call
     * an existing list is kept.
     */
    private void initArray() {
        if (pendingActivityList == null) {
            pendingActivityList = new ArrayList<>();
        }
    }

    /**
     * Binds every view, then wires the click and refresh listeners to this fragment, so onClick
     * and onRefresh receive those events. It also builds the progress dialog and the nav-drawer
     * button.
     */
    private void initView(View view) {
        swipeContainer = view.findViewById(R.id.swipe_container);
        mShimmerViewContainer = view.findViewById(R.id.shimmerFrameLayout);
        idlayOne = view.findViewById(R.id.idlayOne);
        idlaytwo = view.findViewById(R.id.idlaytwo);
        idlaythree = view.findViewById(R.id.idlaythree);
        layOne = view.findViewById(R.id.layOne);
        ivCurrentProfile = view.findViewById(R.id.ivCurrentProfile);
        ivPrevProfile = view.findViewById(R.id.ivPrevProfile);
        ivNextProfile = view.findViewById(R.id.ivNextProfile);
        image = view.findViewById(R.id.image);
        laytwo = view.findViewById(R.id.laytwo);
        image1 = view.findViewById(R.id.image1);
        idlaytwo2 = view.findViewById(R.id.idlaytwo2);
        image2 = view.findViewById(R.id.image2);
        llayroot = view.findViewById(R.id.llayroot);
        tvChildName = view.findViewById(R.id.tvChildName);
        tvChildAge = view.findViewById(R.id.tvChildAge);
        tvChildActivityTitle = view.findViewById(R.id.tvChildActivityTitle);
        tvActivityComplete = view.findViewById(R.id.tvActivityComplete);
        tvActivityPending = view.findViewById(R.id.tvActivityPending);
        rlayPerf = view.findViewById(R.id.rlayPerf);
        cvCharts = view.findViewById(R.id.cvCharts);
        tvCognitive = view.findViewById(R.id.tvCognitive);
        seekCognitive = view.findViewById(R.id.seekCognitive);
        tvCognitiveTotal = view.findViewById(R.id.tvCognitiveTotal);
        tvLanguage = view.findViewById(R.id.tvLanguage);
        seekLanguage = view.findViewById(R.id.seekLanguage);
        tvLanguageTotal = view.findViewById(R.id.tvLanguageTotal);
        tvPhysical = view.findViewById(R.id.tvPhysical);
        seekPhysical = view.findViewById(R.id.seekPhysical);
        tvPhysicalTotal = view.findViewById(R.id.tvPhysicalTotal);
        tvSocial = view.findViewById(R.id.tvSocial);
        seekSocial = view.findViewById(R.id.seekSocial);
        tvSocialTotal = view.findViewById(R.id.tvSocialTotal);
        tvMusical = view.findViewById(R.id.tvMusical);
        seekMusical = view.findViewById(R.id.seekMusical);
        tvMusicalTotal = view.findViewById(R.id.tvMusicalTotal);
        tvNaturalistic = view.findViewById(R.id.tvNaturalistic);
        seekNaturalistic = view.findViewById(R.id.seekNaturalistic);
        tvNaturalisticTotal = view.findViewById(R.id.tvNaturalisticTotal);
        ivNav = view.findViewById(R.id.ivNav);
        ivAppLogo = view.findViewById(R.id.ivAppLogo);

        layShare = view.findViewById(R.id.layShare);
        layNotifcation = view.findViewById(R.id.layNotifcation);
        tvCount = view.findViewById(R.id.tvCount);
        layPendingActivity = view.findViewById(R.id.layPendingActivity);
        rvPendingActivity = view.findViewById(R.id.rvPendingActivity);
        tvPendingActivitiesViewAll = view.findViewById(R.id.tvPendingActivitiesViewAll);
        layFavouriteActivities = view.findViewById(R.id.layFavouriteActivities);
        tvFavouriteActivities = view.findViewById(R.id.tvFavouriteActivities);
        tvFavouriteActivitiesViewAll = view.findViewById(R.id.tvFavouriteActivitiesViewAll);
        rvtvFavouriteActivities = view.findViewById(R.id.rvtvFavouriteActivities);
        tvCheckListTitle = view.findViewById(R.id.tvCheckListTitle);
        btnChecklist = view.findViewById(R.id.btnChecklist);
        layRecommendedActivities = view.findViewById(R.id.layRecommendedActivities);
        tvRecommendForYou = view.findViewById(R.id.tvRecommendForYou);
        tvRecommendForYouViewAll = view.findViewById(R.id.tvRecommendForYouViewAll);
        rvRecommendForYou = view.findViewById(R.id.rvRecommendForYou);
        totalSeekbar = view.findViewById(R.id.seekbarTotal);
        layButtonBarChart = view.findViewById(R.id.layButtonBarChart);
        layButtonPieChart = view.findViewById(R.id.layButtonPieChart);
        layBarChart = view.findViewById(R.id.layBarChart);
        layPieChart = view.findViewById(R.id.layPieChart);
        ivBarChart = view.findViewById(R.id.ivBarChart);
        ivPieChart = view.findViewById(R.id.ivPieChart);
        tvNoRecordFoundMessage = view.findViewById(R.id.tvNoRecordFoundMessage);
        chart = view.findViewById(R.id.pieChart);

        laycheckList = view.findViewById(R.id.laycheckList);

        // Order matters: the list must exist before initRecyclerView passes it to the adapter
        // constructor.
        initArray();
        initRecyclerView();

        ivPrevProfile.setOnClickListener(this);
        ivNextProfile.setOnClickListener(this);
        tvPendingActivitiesViewAll.setOnClickListener(this);
        tvFavouriteActivitiesViewAll.setOnClickListener(this);
        btnChecklist.setOnClickListener(this);
        layNotifcation.setOnClickListener(this);
        swipeContainer.setOnRefreshListener(this);
        swipeContainer.setOnRefreshListener(this);
        layShare.setOnClickListener(this);
        tvRecommendForYouViewAll.setOnClickListener(this);

        layButtonPieChart.setOnClickListener(this);
        layButtonBarChart.setOnClickListener(this);


        // The dialog cannot be dismissed by back or by an outside tap. Its decor view is made
        // transparent so only the progress layout shows.
        dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.progress_bar_layout);
        dialog.setCancelable(false);
        dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);

        // The menu icon asks the host activity to open its navigation drawer.
        ivNav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((DashboardActivity) getActivity()).openNav();
            }
        });
    }

    /**
     * Sets up a horizontal list for pending activities. The adapter receives the list object that
     * exists at this moment; later replacements reach the adapter only by assigning its mData
     * directly, as mGetPendingActivities does.
     */
    private void initRecyclerView() {
        rvPendingActivity.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        pendingActivityListAdapter = new PendingActivityListAdapter(getActivity(), pendingActivityList, PerformanceNewFragment.this);
        rvPendingActivity.setAdapter(pendingActivityListAdapter);
    }

    /**
     * Styles the pie chart and fills it from getRandomValue, not from its argument. updateUI must
     * therefore have run at least up to filling that array, or the loop below throws
     * NullPointerException.
     */
    public void showPieChart(RadarDataResponseModel mData) {

        chart.setUsePercentValues(false);
        chart.getDescription().setEnabled(false);
        chart.setExtraOffsets(5, 10, 5, 10);

        chart.setDragDecelerationFrictionCoef(0.92f);

        chart.setCenterText("");

        chart.setDrawHoleEnabled(false);
        chart.setHoleColor(Color.WHITE);

        chart.setTransparentCircleColor(Color.WHITE);
        chart.setTransparentCircleAlpha(110);

        chart.setHoleRadius(58f);
        chart.setTransparentCircleRadius(61f);

        chart.setDrawCenterText(true);

        chart.setRotationAngle(0);

        // enable rotation of the chart by touch
        chart.setRotationEnabled(true);
        chart.setHighlightPerTapEnabled(true);

        chart.getLegend().setEnabled(true);

        chart.setEntryLabelColor(Color.WHITE);
        chart.setEntryLabelTextSize(11f);

        chart.animateXY(1400, 1400);

        ArrayList<PieEntry> entries = new ArrayList<>();

        ArrayList<Integer> sliceColors = new ArrayList<>();

        // Skills with a value of zero or less get no slice, and the slice keeps the colour of its
        // skill index. For example, values {4, 0, 2, 0, 0, 1} give three slices coloured with
        // MY_COLORS[0], [2] and [5].
        for (int i = 0; i < getRandomValue.length; i++) {
            if (getRandomValue[i] > 0) {
                entries.add(new PieEntry(getRandomValue[i], ""));
                sliceColors.add(MY_COLORS[i]);
            }
        }

        // The data-set label is empty because the legend is replaced by custom entries in
        // setLegends.
        PieDataSet dataSet = new PieDataSet(entries, "");

        dataSet.setDrawIcons(false);

        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 0));
        dataSet.setSelectionShift(5f);

        for (int c : MY_COLORS)
            colors.add(c);

        // sliceColors was built in the same loop as entries, so colour i belongs to slice i even
        // after zero skills were skipped.
        dataSet.setColors(sliceColors);

        PieData data = new PieData(dataSet);
        // Slice values are rendered through MyDecimalFormator, given a DecimalFormat whose pattern
        // has grouping and no fraction digits.
        data.setValueFormatter(new MyDecimalFormator(new DecimalFormat("###,###,###")));
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        chart.setData(data);

        // undo all highlights
        chart.highlightValues(null);

        // Replaces the automatic legend, so the legend lists all six skills even when some have no
        // slice.
        setLegends();

        chart.invalidate();
    }

    /**
     * Builds one legend entry per skill index from MY_COLORS and setLabel and installs them as a
     * custom legend. A skill with zero progress still appears here in its colour; for example,
     * musical at 0 shows in the legend with no slice. Like showPieChart, it needs getRandomValue
     * to be filled.
     */
    public void setLegends() {
        Legend l = chart.getLegend();

        l.getEntries();
        l.setYEntrySpace(10f);
        l.setWordWrapEnabled(true);

        List<LegendEntry> entries1 = new ArrayList<>();
        for (int i = 0; i < getRandomValue.length; i++) {

            LegendEntry legendEntry = new LegendEntry();
            legendEntry.formColor = MY_COLORS[i];
            legendEntry.label = setLabel[i];
            entries1.add(legendEntry);

        }
        l.setCustom(entries1);
        l.setEnabled(true);
    }


    /**
     * Resets the chart toggle to bar, hides the content behind the shimmer, and then picks which
     * neighbouring avatars to show from the number of children in the session. Data loading
     * happens inside the loadImage calls made here. With an empty children list nothing is loaded,
     * so the shimmer stays up.
     */
    private void updateChildUI() {

        layBarChart.setVisibility(View.VISIBLE);
        layPieChart.setVisibility(View.GONE);
        layButtonBarChart.setBackgroundColor(getResources().getColor(R.color.gray));
        layButtonPieChart.setBackgroundColor(getResources().getColor(R.color.light_gray));

        ivPieChart.setColorFilter(ContextCompat.getColor(getActivity(), R.color.gray), PorterDuff.Mode.MULTIPLY);
        ivBarChart.setColorFilter(ContextCompat.getColor(getActivity(), R.color.black), PorterDuff.Mode.MULTIPLY);

        llayroot.setVisibility(View.GONE);
        mShimmerViewContainer.setVisibility(View.VISIBLE);
        mShimmerViewContainer.startShimmerAnimation();
        // The count is read from the session on every pass, so changes made by the host before
        // this call, such as a new current child, are picked up here.
        switch (AppDataHolder.getSession(getActivity()).getChildrenList().size()) {
            case 0:
                break;
            // A single child has no neighbours: only the current avatar is shown. posSelectedChild
            // is not changed in this case.
            case 1:
                functionOnlyCurrentProfileActive();
                loadImage(0, ivCurrentProfile, AppDataHolder.getSession(getActivity()).getChildrenList().
                        get(0).getmChild().getChild().get(0).getGender());
                break;
            // With two children, the current child is matched against the first entry by id,
            // ignoring case. Any other id is treated as the second child.
            case 2:
                if (JyppzerApp.getCurrentChild().getId().equalsIgnoreCase(AppDataHolder.getSession(getActivity()).
                        getChildrenList().get(0).getmChild().getChildId())) {
                    posSelectedChild = 0;
                    functionShowCurrentAndNextChild();
                    loadImage(0, ivCurrentProfile, AppDataHolder.getSession(getActivity()).getChildrenList().
                            get(0).getmChild().getChild().get(0).getGender());
                    loadImage(1, ivNextProfile, AppDataHolder.getSession(getActivity()).getChildrenList().
                            get(1).getmChild().getChild().get(0).getGender());
                } else {
                    functionShowCurrentAndPrevChild();
                    posSelectedChild = 1;
                    loadImage(1, ivCurrentProfile, AppDataHolder.getSession(getActivity()).getChildrenList().
                            get(1).getmChild().getChild().get(0).getGender());
                    loadImage(0, ivPrevProfile, AppDataHolder.getSession(getActivity()).getChildrenList().
                            get(0).getmChild().getChild().get(0).getGender());
                }
                break;
            // With three children the current child can be first, middle or last. Only the middle
            // position shows both neighbours; the ends show the one neighbour they have.
            case 3:
                if (JyppzerApp.getCurrentChild().getId().equalsIgnoreCase(AppDataHolder.getSession(getActivity()).
                        getChildrenList().get(0).getmChild().getChildId())) {
                    posSelectedChild = 0;
                    functionShowCurrentAndNextChild();
                    loadImage(0, ivCurrentProfile, AppDataHolder.getSession(getActivity()).getChildrenList().
                            get(0).getmChild().getChild().get(0).getGender());
                    loadImage(1, ivNextProfile, AppDataHolder.getSession(getActivity()).getChildrenList().
                            get(1).getmChild().getChild().get(0).getGender());
                } else if (JyppzerApp.getCurrentChild().getId().equalsIgnoreCase(AppDataHolder.getSession(getActivity()).
                        getChildrenList().get(1).getmChild().getChildId())) {
                    posSelectedChild = 1;
                    functionShowBothChild();
                    loadImage(1, ivCurrentProfile, AppDataHolder.getSession(getActivity()).getChildrenList().
                            get(1).getmChild().getChild().get(0).getGender());
                    loadImage(0, ivPrevProfile, AppDataHolder.getSession(getActivity()).getChildrenList().
                            get(0).getmChild().getChild().get(0).getGender());
                    loadImage(2, ivNextProfile, AppDataHolder.getSession(getActivity()).getChildrenList().
                            get(2).getmChild().getChild().get(0).getGender());
                } else {
                    posSelectedChild = 2;
                    functionShowCurrentAndPrevChild();
                    loadImage(2, ivCurrentProfile, AppDataHolder.getSession(getActivity()).getChildrenList().
                            get(2).getmChild().getChild().get(0).getGender());
                    loadImage(1, ivPrevProfile, AppDataHolder.getSession(getActivity()).getChildrenList().
                            get(1).getmChild().getChild().get(0).getGender());
                }
                break;
            // Four or more children: the loop scans the whole list for the current child's id. If
            // nothing matches, posSelectedChild keeps its previous value.
            default:

                for (int i = 0; i < AppDataHolder.getSession(getActivity()).getChildrenList().size(); i++) {
                    if (JyppzerApp.getCurrentChild().getId().equalsIgnoreCase(AppDataHolder.getSession(getActivity()).
                            getChildrenList().get(i).getmChild().getChildId())) {
                        Log.e("CurrentChildren", " Name :" + AppDataHolder.getSession(getActivity()).getChildrenList().get(i).
                                getmChild().getChild().get(0).getFirstName() + "position: " + i +
                                " Gender:" + AppDataHolder.getSession(getActivity()).getChildrenList().get(i).
                                getmChild().getChild().get(0).getGender());
                        posSelectedChild = i;
                    }
                }
                // The first child has only a next neighbour. Index 1 is handled before the
                // last-index test, because with four or more children index 1 always has a
                // neighbour on both sides.
                if (posSelectedChild == 0) {
                    functionShowCurrentAndNextChild();
                    loadImage(0, ivCurrentProfile, AppDataHolder.getSession(getActivity()).getChildrenList().
                            get(0).getmChild().getChild().get(0).getGender());
                    loadImage(1, ivNextProfile, AppDataHolder.getSession(getActivity()).getChildrenList().
                            get(1).getmChild().getChild().get(0).getGender());
                } else if (posSelectedChild == 1) {
                    functionShowBothChild();
                    loadImage(1, ivCurrentProfile, AppDataHolder.getSession(getActivity()).getChildrenList().
                            get(1).getmChild().getChild().get(0).getGender());
                    loadImage(0, ivPrevProfile, AppDataHolder.getSession(getActivity()).getChildrenList().
                            get(0).getmChild().getChild().get(0).getGender());
                    loadImage(2, ivNextProfile, AppDataHolder.getSession(getActivity()).getChildrenList().
                            get(2).getmChild().getChild().get(0).getGender());
                } else if (posSelectedChild == AppDataHolder.getSession(getActivity()).getChildrenList().size() - 1) {
                    functionShowCurrentAndPrevChild();
                    loadImage(posSelectedChild, ivCurrentProfile, AppDataHolder.getSession(getActivity()).getChildrenList().
                            get(posSelectedChild).getmChild().getChild().get(0).getGender());
                    loadImage(posSelectedChild - 1, ivPrevProfile, AppDataHolder.getSession(getActivity()).getChildrenList().
                            get(posSelectedChild - 1).getmChild().getChild().get(0).getGender());

                } else {
                    // A middle position loads three avatars. For example, index 2 of 5 loads 2 as
                    // current, 1 as previous and 3 as next.
                    functionShowBothChild();
                    loadImage(posSelectedChild, ivCurrentProfile, AppDataHolder.getSession(getActivity()).getChildrenList().
                            get(posSelectedChild).getmChild().getChild().get(0).getGender());
                    loadImage(posSelectedChild - 1, ivPrevProfile, AppDataHolder.getSession(getActivity()).getChildrenList().
                            get(posSelectedChild - 1).getmChild().getChild().get(0).getGender());
                    loadImage(posSelectedChild + 1, ivNextProfile, AppDataHolder.getSession(getActivity()).getChildrenList().
                            get(posSelectedChild + 1).getmChild().getChild().get(0).getGender());
                }
                break;
        }

    }

    /**
     * These four helpers toggle only the previous and next avatars. The current avatar's
     * visibility is never changed.
     */
    private void functionOnlyCurrentProfileActive() {
        ivPrevProfile.setVisibility(View.GONE);
        ivNextProfile.setVisibility(View.GONE);
    }

    private void functionShowCurrentAndNextChild() {
        ivPrevProfile.setVisibility(View.GONE);
        ivNextProfile.setVisibility(View.VISIBLE);
    }

    private void functionShowCurrentAndPrevChild() {
        ivPrevProfile.setVisibility(View.VISIBLE);
        ivNextProfile.setVisibility(View.GONE);
    }

    private void functionShowBothChild() {
        ivPrevProfile.setVisibility(View.VISIBLE);
        ivNextProfile.setVisibility(View.VISIBLE);
    }

    /**
     * Routes every registered click by view id. The checklist button and the pending view-all link
     * both open the pending checklist screen, and the avatar clicks switch the current child.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnChecklist:
                PendingCheckListFragment fragmentp = new PendingCheckListFragment();
                activity.changeFragment(fragmentp);
                break;
            // Asks the host to load the next child in the list and then rebuilds the avatar row.
            // updateChildUI rereads the current child from the app, so the row reflects whatever
            // loadChild set.
            case R.id.ivNextProfile:

                ((DashboardActivity) getActivity()).loadChild(AppDataHolder.getSession(getActivity()).getChildrenList().get(posSelectedChild + 1).getmChild(), posSelectedChild - 1);
                updateChildUI();
                break;
            case R.id.ivPrevProfile:
                ((DashboardActivity) getActivity()).loadChild(AppDataHolder.getSession(getActivity()).getChildrenList().get(posSelectedChild - 1).getmChild(), posSelectedChild + 1);
                updateChildUI();
                break;

            // Replays the cached progress reply instead of requesting again, using the same
            // branching as the live callback. If no reply has arrived yet, or it failed, only the
            // toggle colours change.
            case R.id.layButtonBarChart:
                // the progress request may not have answered yet
                if (performanceData != null && performanceData.isSuccessful()) {
                    if (performanceData.body().getCode() == 200) {

                        if (performanceData.body().getResponse() != null) {
                            layBarChart.setVisibility(View.VISIBLE);
                            layPieChart.setVisibility(View.GONE);

                            updateUI(performanceData.body().getResponse());
                        } else {
                            noDataFound();
                        }
                    } else if (performanceData.body().getCode() == 400) {
                        noRecordFound(performanceData.body().getResponse());
                    }
                }

                // The button styling runs even when there was no data to redraw, so the toggle
                // always ends up showing bar as selected.
                layButtonBarChart.setBackgroundColor(getResources().getColor(R.color.gray));
                layButtonPieChart.setBackgroundColor(getResources().getColor(R.color.light_gray));

                ivPieChart.setColorFilter(ContextCompat.getColor(getActivity(), R.color.gray), PorterDuff.Mode.MULTIPLY);
                ivBarChart.setColorFilter(ContextCompat.getColor(getActivity(), R.color.black), PorterDuff.Mode.MULTIPLY);
                break;

            case R.id.layNotifcation:
                NotificationFragment notificationFragment = new NotificationFragment();
                activity.changeFragment(notificationFragment);
                break;
            case R.id.layShare:
                shareChildInfo();
                break;
            case R.id.tvFavouriteActivitiesViewAll:
                FavouritesFragment favouritesFragment = new FavouritesFragment();
                activity.changeFragment(favouritesFragment);
                break;
            case R.id.tvPendingActivitiesViewAll:
                PendingCheckListFragment fragment = new PendingCheckListFragment();
                activity.changeFragment(fragment);
                break;
            // Saves the recommended list through Utility and records this screen as the redirect
            // target before handing the list to the list fragment and switching to it.
            case R.id.tvRecommendForYouViewAll:
                TodaysShowActivityListFragment todaysShowActivityListFragment = new TodaysShowActivityListFragment();
                Utility.savaActivities(mRecommendedActivityList);
                TransactionSingletone.getInstance().setRedirectScreen("Perfomance");
                todaysShowActivityListFragment.onSkillsClicked(mRecommendedActivityList, "Recommended Activity");
                activity.changeFragment(todaysShowActivityListFragment);
                break;
        }
    }

    /**
     * Loads one avatar into the given view from the server's profile path for the child at pos,
     * with a girl placeholder when the gender equals "female" ignoring case and a boy placeholder
     * otherwise. It then refreshes the whole screen for the app's current child, not for the child
     * at pos, so each avatar loaded repeats every request below.
     */
    private void loadImage(int pos, CircleImageView circleImageView, String gender) {
        if (gender.equalsIgnoreCase("female")) {
            Glide.with(getActivity())
                    .load(ServerAddress.api() + "profile/" + AppDataHolder.getSession(getActivity()).getChildrenList().
                                                get(pos).getmChild().getChild().get(0).getProfile())
                    .placeholder(R.drawable.ic_girl_placeholder)
                    .into(circleImageView);
        } else {
            Glide.with(getActivity())
                    .load(ServerAddress.api() + "profile/" + AppDataHolder.getSession(getActivity()).getChildrenList().
                                        get(pos).getmChild().getChild().get(0).getProfile())
                    .placeholder(R.drawable.ic_placeholder_boy)
                    .into(circleImageView);
        }
        // Progress is requested for the current child's age group with range "all".
        mGetChildProgress(JyppzerApp.getCurrentChild().getId(), String.valueOf(JyppzerApp.getCurrentChild().getAgeGroupId()), "all");

        functionWebApiForPending();
        // The age bracket is computed before the next lines, so tvChildAge shows the fresh label.
        ageGroupAlgorithm(JyppzerApp.getCurrentChild().getDob());

        tvChildName.setText("Hi, " + JyppzerApp.getCurrentChild().getFirstName());
        tvChildAge.setText(ageGroup);

        mGetNotificationList(JyppzerApp.getCurrentChild().getId(), JyppzerApp.getLoggedInUser().getId());
        getRecommendedData();
        mGetFavActivities(JyppzerApp.getLoggedInUser().getId(), JyppzerApp.getCurrentChild().getId());
        // This runs right after getRecommendedData is queued and before its reply arrives. Because
        // the adapter shares this list object, clearing it empties the visible row until the new
        // reply installs a fresh list and adapter.
        if (mRecommendedActivityList != null) {
            mRecommendedActivityList.clear();
            if (recommendedAdapter != null) {
                recommendedAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Requests the notification list for the given child and user and passes it to
     * onNotificationsGet. An unsuccessful reply, an empty body or a network failure leaves the
     * badge as it was.
     */
    private void mGetNotificationList(String childId, String userId) {


        NotificationListRequestModel notificationListRequestModel = new NotificationListRequestModel();
        notificationListRequestModel.setmChildId(childId);
        notificationListRequestModel.setmUserId(userId);

        API api = RetrofitClient.getClientRegular().create(API.class);
        Call<NotificationsResponseModel> call = api.mGetNotificationList(notificationListRequestModel, JyppzerApp.getmToken());

        call.enqueue(new Callback<NotificationsResponseModel>() {
            @Override
            public void onResponse(Call<NotificationsResponseModel> call, Response<NotificationsResponseModel> response) {

                if (response.isSuccessful() && response.body() != null) {
                    NotificationListResponseModel mode = response.body().getResponse();
                    onNotificationsGet(mode);
                }

            }

            @Override
            public void onFailure(Call<NotificationsResponseModel> call, Throwable t) {

            }
        });


    }

    /**
     * Shows the number of unread notifications, those with isRead equal to 0, on the badge, and
     * hides the badge when there are none. For example, three notifications with isRead 0, 1 and 0
     * show "2".
     */
    public void onNotificationsGet(NotificationListResponseModel model) {

        if (model.getNotifications().isEmpty()) {
            Log.v("Count :", String.valueOf(model.getNotifications().size()));
            tvCount.setVisibility(View.GONE);
        } else {


            int count = 0;
            for (int i = 0; i < model.getNotifications().size(); i++) {
                if (model.getNotifications().get(i).getIsRead() == 0) {
                    count = count + 1;
                }
            }

            if (count > 0) {
                tvCount.setVisibility(View.VISIBLE);
                tvCount.setText(String.valueOf(count));

            } else {
                tvCount.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Alternative progress path that goes through the view model's LiveData, observed with this
     * fragment as lifecycle owner. Success goes straight to updateUI and errors to onFailed.
     */
    public void mGetChildProgress1(String mChildId, String ageGroup, String range) {
        Log.i("AgeGroup:", ageGroup);
        mCallModel.mGetRadarData(mChildId, ageGroup, range, JyppzerApp.getmToken())
                .observe(this, new ApiObserver<>(new ApiObserver.ChangeListener<RadarDataResponseModel>() {
                    @Override
                    public void onSuccess(RadarDataResponseModel dataWrapper) {
                        updateUI(dataWrapper);
                    }

                    @Override
                    public void onError(APIError error) {
                        onFailed(error);
                    }
                }));
    }

    private void onDataReceived(RadarDataResponseModel mData) {
        Log.e("Child's Progress", mData.toString());
    }

    /**
     * Posts the progress request through Retrofit. Every HTTP reply, successful or not, first
     * swaps the shimmer for the content, stops the refresh indicator and is cached in
     * performanceData. Code 200 with a body goes to updateUI, 200 without one to noDataFound, and
     * 400 to noRecordFound. Any other code leaves the previous values on screen.
     */
    public void mGetChildProgress(String mChildId, String ageGroup, String range) {

        RadarDataRequestModel mReq = new RadarDataRequestModel();
        mReq.setAge_group(ageGroup);
        mReq.setRange(range);
        mReq.setChildId(mChildId);
        API api = RetrofitClient.getClientRegular().create(API.class);
        Call<PerformanceResponse> call = api.mGetRadarData(mReq, JyppzerApp.getmToken());

        call.enqueue(new Callback<PerformanceResponse>() {
            @Override
            public void onResponse(Call<PerformanceResponse> call, Response<PerformanceResponse> response) {

                mShimmerViewContainer.stopShimmerAnimation();
                mShimmerViewContainer.setVisibility(View.GONE);
                llayroot.setVisibility(View.VISIBLE);
                swipeContainer.setRefreshing(false);
                // Caching comes before the branching so the bar-chart button replays exactly the
                // reply that was just shown.
                performanceData = response;
                if (response.isSuccessful()) {
                    if (response.body().getCode() == 200) {

                        if (response.body().getResponse() != null) {
                            updateUI(response.body().getResponse());
                        } else {
                            noDataFound();
                        }
                    } else if (response.body().getCode() == 400) {
                        noRecordFound(response.body().getResponse());
                    }
                }
            }

            @Override
            public void onFailure(Call<PerformanceResponse> call, Throwable t) {
                // A network failure also ends loading, because noDataFound hides the shimmer and
                // stops the refresh indicator.
                noDataFound();
            }
        });

    }


    /**
     * Ends the loading state after a view-model error and logs the HTTP error message. The
     * displayed values are left as they were.
     */
    private void onFailed(APIError apiError) {

        mShimmerViewContainer.stopShimmerAnimation();
        mShimmerViewContainer.setVisibility(View.GONE);
        llayroot.setVisibility(View.VISIBLE);
        swipeContainer.setRefreshing(false);
        Log.e("Child Progress Failed", apiError.getHttpErrorMessage());
    }

    /**
     * Fills the totals, the completion sentence and the six skill bars from the dashboard part of
     * the reply. It runs only while the fragment is attached, since getActivity is used to post
     * the work to the UI thread. It also fills getRandomValue for the pie chart.
     */
    public void updateUI(RadarDataResponseModel mData) {

        if (isAdded()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    if (JyppzerApp.getCurrentChild().getGender().equalsIgnoreCase("Male")) {
                    } else {

                    }

                    mShimmerViewContainer.stopShimmerAnimation();
                    mShimmerViewContainer.setVisibility(View.GONE);
                    llayroot.setVisibility(View.VISIBLE);
                    swipeContainer.setRefreshing(false);

                    layBarChart.setVisibility(View.VISIBLE);
                    tvNoRecordFoundMessage.setVisibility(View.GONE);

                    // Boxed values: the dashboard may leave counts out, and a missing count is
                    // read as 0 below.
                    Float activityPending, activityComplete;
                    float totalCog, totalLang, totalPhy, totalSocial, totalMusical, totalNatur, cmptCog, cmptLang, cmptPhy, cmptSocail, cmptMusical, cmptNatur;
                    Float activityTotal;


                    try {

                        // Defaults of 0 mean the subtraction and ceil calls below never unbox
                        // null. With all three counts missing, the screen shows 0 pending and 0
                        // completed.
                        activityPending = mData.getDashboard().getPendingActivities() != null ? mData.getDashboard().getPendingActivities() : Float.valueOf("0");
                        activityComplete = mData.getDashboard().getPerformedActivities() != null ? mData.getDashboard().getPerformedActivities() : Float.valueOf("0");
                        activityTotal = mData.getDashboard().getTotalActivites() != null ? mData.getDashboard().getTotalActivites() : Float.valueOf("0");


                        if (activityPending != null) {

                            // Pending is derived as total minus completed, truncated, rather than
                            // taken from the pending count. For example, a total of 20 with 7.5
                            // completed shows 12.
                            int remainingActivity = (int) (activityTotal - activityComplete);
                            tvActivityPending.setText(remainingActivity + "");
                        } else {
                            tvActivityPending.setText("0");
                        }
                        if (activityComplete != null) {
                            // Completed is rounded up for display, so 7.5 shows as 8. The
                            // percentage comes from calculateDiscountPercentage, which gives 37
                            // for that case. With a total of 0 and 0 completed the division gives
                            // NaN, which casts to 0.
                            tvActivityComplete.setText(String.valueOf((int) Math.ceil(activityComplete)));

                            tvChildActivityTitle.setText(Html.fromHtml(" <font color=\"#000000\">You have completed </font>" + "<font color=\"#EE3D43\">" + String.valueOf(calculateDiscountPercentage(activityTotal, activityComplete)) + "%" + "</font> <font color=\"#000000\"> activities </font>"));
                        } else {
                            tvActivityComplete.setText("0");
                            tvChildActivityTitle.setText(Html.fromHtml(" <font color=\"#000000\">You have completed </font><font color=\"#EE3D43\">0%</font> <font color=\"#000000\"> activities </font>"));

                        }
                        try {
                            if (activityComplete != null) {
                                // The overall bar uses rounded-up whole numbers; for example, a
                                // total of 20 and 7.5 completed give max 20 and progress 8. An
                                // exception from the bar is only logged.
                                int seekVal = (int) Math.ceil(activityComplete);
                                int seekMax = (int) Math.ceil(activityTotal);
                                totalSeekbar.setMax(seekMax);
                                totalSeekbar.setProgress(seekVal);
                            } else {
                                totalSeekbar.setMax(0);
                                totalSeekbar.setProgress(0);
                            }
                        } catch (Exception e) {
                            Log.e("TAG", e.getMessage());
                        }

                        // A missing cognitive value is read as no skill data at all. Every bar is
                        // zeroed, only the totals are shown, all six pie values are set to 0, and
                        // the method stops.
                        if (mData.getDashboard().getCongnitivePer() == null) {
                            tvChildActivityTitle.setText(Html.fromHtml(" <font color=\"#000000\">You have completed </font><font color=\"#EE3D43\">0%</font> <font color=\"#000000\"> activities </font>"));
                            tvActivityPending.setText("0");
                            tvActivityComplete.setText("0");
                            seekCognitive.setProgress(0);
                            seekLanguage.setProgress(0);
                            seekPhysical.setProgress(0);
                            seekSocial.setProgress(0);
                            seekMusical.setProgress(0);
                            seekNaturalistic.setProgress(0);
                            totalSeekbar.setProgress(0);
                            seekCognitive.setInfoText("0.0", 0);
                            seekLanguage.setInfoText("0.0", 0);
                            seekPhysical.setInfoText("0.0", 0);
                            seekSocial.setInfoText("0.0", 0);
                            seekMusical.setInfoText("0.0", 0);
                            seekNaturalistic.setInfoText("0.0", 0);
                            tvCognitiveTotal.setText(String.valueOf(mData.getDashboard().getTotalCongnitivePer()));
                            tvLanguageTotal.setText(String.valueOf(mData.getDashboard().getTotalLanguagePer()));
                            tvPhysicalTotal.setText(String.valueOf(mData.getDashboard().getTotalPhysicalPer()));
                            tvSocialTotal.setText(String.valueOf(mData.getDashboard().getTotalSocialPer()));
                            tvMusicalTotal.setText(String.valueOf(mData.getDashboard().getTotalMusicalPer()));
                            tvNaturalisticTotal.setText(String.valueOf(mData.getDashboard().getTotalNaturalisticPer()));
                            getRandomValue = new float[6];
                            getRandomValue[0] = 0f;
                            getRandomValue[1] = 0f;
                            getRandomValue[2] = 0f;
                            getRandomValue[3] = 0f;
                            getRandomValue[4] = 0f;
                            getRandomValue[5] = 0f;
                            return;
                        }
                        // These reads sit inside the try because any exception here lands in the
                        // catch, which logs and returns with the skill bars unchanged.
                        totalCog = mData.getDashboard().getTotalCongnitivePer();
                        cmptCog = mData.getDashboard().getCongnitivePer();
                        totalLang = mData.getDashboard().getTotalLanguagePer();
                        cmptLang = mData.getDashboard().getLanguagePer();
                        totalPhy = mData.getDashboard().getTotalPhysicalPer();
                        cmptPhy = mData.getDashboard().getPhysicalPer();
                        totalSocial = mData.getDashboard().getTotalSocialPer();
                        cmptSocail = mData.getDashboard().getSocialPer();
                        totalMusical = mData.getDashboard().getTotalMusicalPer();
                        cmptMusical = mData.getDashboard().getMusicalPer();
                    } catch (Exception e) {
                        Log.e("Error :", "");
                        return;
                    }

                    // Naturalistic values are read in a separate block, and its catch also returns
                    // so totalNatur and cmptNatur are definitely assigned before use.
                    try {
                        totalNatur = mData.getDashboard().getTotalNaturalisticPer();
                        cmptNatur = mData.getDashboard().getNaturalisticPer();

                        // Order must match setLabel and MY_COLORS, because the pie chart and
                        // legend pair them by index.
                        getRandomValue = new float[6];
                        getRandomValue[0] = cmptCog;
                        getRandomValue[1] = cmptLang;
                        getRandomValue[2] = cmptPhy;
                        getRandomValue[3] = cmptSocail;
                        getRandomValue[4] = cmptMusical;
                        getRandomValue[5] = cmptNatur;

                        tvCognitiveTotal.setText(String.valueOf(mData.getDashboard().getTotalCongnitivePer()));
                        tvLanguageTotal.setText(String.valueOf(mData.getDashboard().getTotalLanguagePer()));
                        tvPhysicalTotal.setText(String.valueOf(mData.getDashboard().getTotalPhysicalPer()));
                        tvSocialTotal.setText(String.valueOf(mData.getDashboard().getTotalSocialPer()));
                        tvMusicalTotal.setText(String.valueOf(mData.getDashboard().getTotalMusicalPer()));
                        tvNaturalisticTotal.setText(String.valueOf(mData.getDashboard().getTotalNaturalisticPer()));
                    } catch (Exception e) {
                        Log.e("Error :", "");
                        return;
                    }

                    // Values are multiplied by 10 and truncated so one decimal place survives as
                    // an int. For example, a total of 4.5 with 2.5 completed gives max 45 and
                    // progress 25.
                    try {
                        seekCognitive.setMax((int) (totalCog * 10));

                        seekCognitive.setProgress((int) (cmptCog * 10));
                        seekCognitive.setInfoText(String.valueOf(mData.getDashboard().getCongnitivePer()), (int) (cmptCog * 10));
                        seekLanguage.setMax((int) (totalLang * 10));
                        seekLanguage.setProgress((int) (cmptLang * 10));
                        seekLanguage.setInfoText(String.valueOf(mData.getDashboard().getLanguagePer()), (int) (cmptLang * 10));
                        seekPhysical.setMax((int) (totalPhy * 10));
                        seekPhysical.setProgress((int) (cmptPhy * 10));
                        seekPhysical.setInfoText(String.valueOf(mData.getDashboard().getPhysicalPer()), (int) (cmptPhy * 10));
                        seekSocial.setMax((int) (totalSocial * 10));
                        seekSocial.setProgress((int) (cmptSocail * 10));
                        seekSocial.setInfoText(String.valueOf(mData.getDashboard().getSocialPer()), (int) (cmptSocail * 10));

                        int MusiacalProgress = (int) (cmptMusical * 10);
                        int MusiacalMax = (int) (totalMusical * 10);
                        seekMusical.setMax(MusiacalMax);
                        seekMusical.setProgress(MusiacalProgress);
                        // The label text is the raw value as reported, while the int argument
                        // places it at the scaled progress position.
                        seekMusical.setInfoText(String.valueOf(mData.getDashboard().getMusicalPer()), MusiacalProgress);
                        seekNaturalistic.setMax((int) (totalNatur * 10));
                        seekNaturalistic.setProgress((int) (cmptNatur * 10));
                        seekNaturalistic.setInfoText(String.valueOf(mData.getDashboard().getNaturalisticPer()), (int) (cmptNatur * 10));
                    } catch (Exception e) {
                        Log.e("Error :", "");
                    }

                }
            });
        }
    }

    /**
     * Ends loading and shows zero for every count, percentage and skill bar. It does not change
     * the chart or message visibility or getRandomValue, and any exception is only logged.
     */
    public void noDataFound() {

        try {
            mShimmerViewContainer.stopShimmerAnimation();
            mShimmerViewContainer.setVisibility(View.GONE);
            llayroot.setVisibility(View.VISIBLE);
            swipeContainer.setRefreshing(false);
            tvChildActivityTitle.setText(Html.fromHtml(" <font color=\"#000000\">You have completed </font><font color=\"#EE3D43\">0%</font> <font color=\"#000000\"> activities </font>"));
            tvActivityPending.setText("0");
            tvActivityComplete.setText("0");
            seekCognitive.setProgress(0);
            seekLanguage.setProgress(0);
            seekPhysical.setProgress(0);
            seekSocial.setProgress(0);
            seekMusical.setProgress(0);
            seekNaturalistic.setProgress(0);
            totalSeekbar.setProgress(0);

            seekCognitive.setInfoText("0.0", 0);
            seekLanguage.setInfoText("0.0", 0);
            seekPhysical.setInfoText("0.0", 0);
            seekSocial.setInfoText("0.0", 0);
            seekMusical.setInfoText("0.0", 0);
            seekNaturalistic.setInfoText("0.0", 0);
            tvCognitiveTotal.setText("0.0");
            tvLanguageTotal.setText("0.0");
            tvPhysicalTotal.setText("0.0");
            tvSocialTotal.setText("0.0");
            tvMusicalTotal.setText("0.0");
            tvNaturalisticTotal.setText("0.0");
        } catch (Exception e) {
            Log.e("TAG", e.getMessage());
        }


    }

    /**
     * Replaces both charts with a message for a child that has no progress yet. On the child's
     * birthday the message announces a fresh chart; otherwise it prompts the parent to perform
     * activities. Counts and bars are zeroed, and the pending count and skill totals come from the
     * reply when present.
     */
    public void noRecordFound(RadarDataResponseModel mData) {

        try {

            tvNoRecordFoundMessage.setVisibility(View.VISIBLE);
            layBarChart.setVisibility(View.GONE);
            layPieChart.setVisibility(View.GONE);
            String gender = "";

            // Any gender other than "Male", compared ignoring case, gets "her".
            if (JyppzerApp.getCurrentChild().getGender().equalsIgnoreCase("Male")) {
                gender = "his";
            } else {
                gender = "her";
            }

            // isBirthday compares only month and day, so this branch shows on every anniversary of
            // the date of birth.
            if (isBirthday(JyppzerApp.getCurrentChild().getDob())) {
                if (JyppzerApp.getCurrentChild().getGender().equalsIgnoreCase("Male")) {
                    tvNoRecordFoundMessage.setText(Html.fromHtml("Happy birthday!!! " + JyppzerApp.getCurrentChild().getFirstName() + ".\n Now that he is a year older, we have new set of age appropriate activites for him and thus a fresh progress chart. You can access his previous progress in Historical Analysis section."));

                } else {
                    tvNoRecordFoundMessage.setText(Html.fromHtml("Happy birthday!!! " + JyppzerApp.getCurrentChild().getFirstName() + ".\n Now that she is a year older, we have new set of age appropriate activites for her and thus a fresh progress chart. You can access her previous progress in Historical Analysis section."));

                }
            } else {
                tvNoRecordFoundMessage.setText("Perform activities with " + JyppzerApp.getCurrentChild().getFirstName() + " and click on \"Get Progress Report\". Give your feedback to see " + gender + " progress");

            }

            tvChildActivityTitle.setText(Html.fromHtml(" <font color=\"#000000\">You have completed </font><font color=\"#EE3D43\">0%</font> <font color=\"#000000\"> activities </font>"));
            // The pending count falls back to "0" when the reply has no total.
            if (mData.getTotalActivites() != null) {
                tvActivityPending.setText(mData.getTotalActivites());
            } else {
                tvActivityPending.setText("0");
            }

            tvActivityComplete.setText("0");
            seekCognitive.setProgress(0);
            seekLanguage.setProgress(0);
            seekPhysical.setProgress(0);
            seekSocial.setProgress(0);
            seekMusical.setProgress(0);
            seekNaturalistic.setProgress(0);
            totalSeekbar.setProgress(0);

            seekCognitive.setInfoText("0.0", 0);
            seekLanguage.setInfoText("0.0", 0);
            seekPhysical.setInfoText("0.0", 0);
            seekSocial.setInfoText("0.0", 0);
            seekMusical.setInfoText("0.0", 0);
            seekNaturalistic.setInfoText("0.0", 0);

            // Only the cognitive total is checked for null; when it is present, the other five
            // totals are printed as they come.
            if (mData.getTotalCongnitivePer() != null) {
                tvCognitiveTotal.setText(String.valueOf(mData.getTotalCongnitivePer()));
                tvLanguageTotal.setText(String.valueOf(mData.getTotalLanguagePer()));
                tvPhysicalTotal.setText(String.valueOf(mData.getTotalPhysicalPer()));
                tvSocialTotal.setText(String.valueOf(mData.getTotalSocialPer()));
                tvMusicalTotal.setText(String.valueOf(mData.getTotalMusicalPer()));
                tvNaturalisticTotal.setText(String.valueOf(mData.getTotalNaturalisticPer()));
            } else {
                tvCognitiveTotal.setText("0.0");
                tvLanguageTotal.setText("0.0");
                tvPhysicalTotal.setText("0.0");
                tvSocialTotal.setText("0.0");
                tvMusicalTotal.setText("0.0");
                tvNaturalisticTotal.setText("0.0");
            }


        } catch (Exception e) {
            Log.e("TAG", e.getMessage());
        }

    }


    /**
     * Pairs with onResume so the view model's bus is registered only while the fragment is in the
     * foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        mCallModel.unRegisterBus();
    }

    /**
     * Every return to this screen registers the bus and reloads all data through updateChildUI.
     */
    @Override
    public void onResume() {
        super.onResume();
        mCallModel.registerBus();

        updateChildUI();

    }

    //yyyy-MM-dd
    private void ageGroupAlgorithm(String dob) {

        // Turns the date of birth into an age bracket label and number. parse(String) stops after
        // the yyyy-MM-dd prefix, so a full timestamp whose first ten characters are the date
        // parses the same way. If parsing fails, birthDate stays null and calculateAge throws; the
        // outer catch logs it and the bracket keeps its previous value.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date birthDate = null;
            try {
                birthDate = sdf.parse(dob);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            Age age = calculateAge(birthDate);



            int year = age.getYears();
            int month = age.getMonths();
            int day = age.getDays();

            System.out.println("year:" + year);
            System.out.println("Month:" + month);
            System.out.println("Day:" + day);

            // Under one year, the bracket is chosen by month in three-month steps. From one year
            // on it is chosen by whole years. For example, 1 year 7 months gives "1-2 years" and
            // 4, and 7 years gives "6-8 years" and 9. A negative year matches no branch, so the
            // values do not change.
            if (year == 0) {
                if (month >= 0 && month < 3) {


                    ageGroup = "0-3 months";
                    ageGroupValue = "0";
                    Log.v("ageGroup:", ageGroup);
                    mAgeGroupType = 0;
                } else if (month >= 3 && month < 6) {

                    ageGroup = "3-6 months";
                    ageGroupValue = "1";
                    Log.v("ageGroup:", ageGroup);
                    mAgeGroupType = 1;
                } else if (month >= 6 && month < 9) {

                    ageGroup = "6-9 months";
                    ageGroupValue = "2";
                    Log.v("ageGroup:", ageGroup);
                    mAgeGroupType = 2;
                } else if (month >= 9 && month < 12) {

                    ageGroup = "9-12 months";
                    ageGroupValue = "3";
                    Log.v("ageGroup:", ageGroup);
                    mAgeGroupType = 3;
                }
            } else if (year >= 1 && year < 2) {
                ageGroup = "1-2 years";
                ageGroupValue = "4";
                Log.v("ageGroup:", ageGroup);
                mAgeGroupType = 4;
            } else if (year >= 2 && year < 3) {
                ageGroup = "2-3 years";
                ageGroupValue = "5";
                Log.v("ageGroup:", ageGroup);
                mAgeGroupType = 5;
            } else if (year >= 3 && year < 4) {
                ageGroup = "3-4 years";
                ageGroupValue = "6";
                Log.v("ageGroup:", ageGroup);
                mAgeGroupType = 6;
            } else if (year >= 4 && year < 5) {
                ageGroup = "4-5 years";
                ageGroupValue = "7";
                Log.v("ageGroup:", ageGroup);
                mAgeGroupType = 7;
            } else if (year >= 5 && year < 6) {
                ageGroup = "5-6 years";
                ageGroupValue = "8";
                Log.v("ageGroup:", ageGroup);
                mAgeGroupType = 8;
            } else if (year >= 6 && year < 8) {
                ageGroup = "6-8 years";
                ageGroupValue = "9";
                Log.v("ageGroup:", ageGroup);
                mAgeGroupType = 9;
            } else if (year >= 8 && year < 12) {
                ageGroup = "8-12 years";
                ageGroupValue = "10";
                Log.v("ageGroup:", ageGroup);
                mAgeGroupType = 10;
            } else if (year >= 12) {
                ageGroup = "above 12 years";
                ageGroupValue = "11";
                Log.v("ageGroup:", ageGroup);
                mAgeGroupType = 11;
            }
        } catch (Exception e) {
            Log.e("Error", e.getMessage());
        }
    }

    /**
     * Computes the age as years, months and days from calendar fields, borrowing a year when the
     * month is not yet reached and a month when the day is not yet reached. For example, if the
     * birth is on day 25 of month 8 and today is day 10 of month 3, with a year difference of 5:
     * months is -5, so years becomes 4 and months 12 - 8 + 3 = 7, then 6 because day 10 is before
     * day 25.
     */
    private static Age calculateAge(Date birthDate) {
        int years = 0;
        int days;
        int months = 0;

        //create calendar object for birth day
        Calendar birthDay = Calendar.getInstance();
        birthDay.setTimeInMillis(birthDate.getTime());

        //create calendar object for current day
        long currentTime = System.currentTimeMillis();
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(currentTime);

        //Get difference between years
        years = now.get(Calendar.YEAR) - birthDay.get(Calendar.YEAR);
        int currMonth = now.get(Calendar.MONTH) + 1;
        int birthMonth = birthDay.get(Calendar.MONTH) + 1;

        //Get difference between months

        months = currMonth - birthMonth;

        //if month difference is in negative then reduce years by one and calculate the number of months.
        if (months < 0) {
            years--;
            months = 12 - birthMonth + currMonth;
            // Inside the negative branch, an unreached day takes one more month off.
            if (now.get(Calendar.DATE) < birthDay.get(Calendar.DATE))
                months--;
        } else if (months == 0 && now.get(Calendar.DATE) < birthDay.get(Calendar.DATE)) {
            years--;
            months = 11;
        } else if (now.get(Calendar.DATE) < birthDay.get(Calendar.DATE)) {
            months--;
        }

        //Calculate the days
        if (now.get(Calendar.DATE) > birthDay.get(Calendar.DATE))
            days = now.get(Calendar.DATE) - birthDay.get(Calendar.DATE);
        else if (now.get(Calendar.DATE) < birthDay.get(Calendar.DATE)) {
            // Days are borrowed from the previous month's length. In the example above, with a
            // 28-day previous month, that gives 28 - 25 + 10 = 13 days.
            int today = now.get(Calendar.DAY_OF_MONTH);
            now.add(Calendar.MONTH, -1);
            days = now.getActualMaximum(Calendar.DAY_OF_MONTH) - birthDay.get(Calendar.DAY_OF_MONTH) + today;
        } else {
            days = 0;
            if (months == 12) {
                years++;
                months = 0;
            }
        }

        return new Age(days, months, years);
    }

    /**
     * Shows the spinner and reloads everything. The spinner is cleared by the progress handlers
     * once the reply or failure arrives.
     */
    @Override
    public void onRefresh() {
        swipeContainer.setRefreshing(true);
        updateChildUI();
    }


    /**
     * Requests all activities for the user, child and age group, and stores a 200 reply in
     * AllActivitiesSingletone for other screens. Failures are ignored.
     */
    public void getAllActivities() {
        AllActivitiesRequestModel mReq = new AllActivitiesRequestModel();
        mReq.setUser_id(JyppzerApp.getLoggedInUser().getId());
        mReq.setChild_id(JyppzerApp.getCurrentChild().getId());
        mReq.setAge_group_id(JyppzerApp.getCurrentChild().getAgeGroupId());

        API api = RetrofitClient.getClientRegular().create(API.class);
        Call<AllActivityResponseModel> call = api.mGetAllActivities(mReq, JyppzerApp.getmToken());

        call.enqueue(new Callback<AllActivityResponseModel>() {
            @Override
            public void onResponse(Call<AllActivityResponseModel> call, Response<AllActivityResponseModel> response) {

                if (response.body() != null && response.body().getCode() == 200) {
                    AllActivitiesSingletone.getInstance().setAllActivitiesResponseModel(response.body().getResponse());
                    if (response.body().getResponse().getActivities().size() > 0) {
                        List<AllActivitiesResponseModel.Activity> listNewActivities = new ArrayList<>();
                        for (int i = 0; i < response.body().getResponse().getActivities().size(); i++) {
                            if (response.body().getResponse().getActivities().get(i).getmActivityPerformingStatus() == 0) {
                                listNewActivities.add(response.body().getResponse().getActivities().get(i));
                            }
                        }

                    }
                }

            }

            @Override
            public void onFailure(Call<AllActivityResponseModel> call, Throwable t) {

            }
        });
    }

    /**
     * Pending activities are requested only when a network is available; otherwise an OK dialog
     * with the no-internet message is shown. Since loadImage calls this once per avatar, the
     * dialog can appear more than once per refresh.
     */
    private void functionWebApiForPending() {
        if (Utility.isNetworkAvailble(getActivity())) {
            mGetPendingActivities(JyppzerApp.getCurrentChild().getId(), 1);
        } else {
            Utility.customDialogOk(getActivity(), getResources().getString(R.string.no_internet_message));
        }
    }

    /**
     * Requests the pending activities with the app's current child id and status 1. A non-empty
     * 200 reply shows the checklist and pending sections and swaps the adapter data; an empty
     * list, another code or a network failure hides both. An unsuccessful HTTP reply changes
     * nothing.
     */
    public void mGetPendingActivities(String childId, int mStatus) {
        // The field is replaced before the reply arrives. The adapter still holds the older list,
        // which is why the reply is assigned to adapter.mData and not only to this field.
        pendingActivityList = new ArrayList<>();
        GetActivityByStatusRequestModel requestModel = new GetActivityByStatusRequestModel();
        requestModel.setmChildId(JyppzerApp.getCurrentChild().getId());
        requestModel.setmStatus(1);

        API api = RetrofitClient.getClientRegular().create(API.class);
        Call<ActivityPendingListResponse> call = api.mGetActivitiesByStatus(requestModel, JyppzerApp.getmToken());

        call.enqueue(new Callback<ActivityPendingListResponse>() {
            @Override
            public void onResponse(Call<ActivityPendingListResponse> call, Response<ActivityPendingListResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getCode() == 200) {
                        if (response.body().getResponse().getActivities().size() > 0) {
                            laycheckList.setVisibility(View.VISIBLE);
                            layPendingActivity.setVisibility(View.VISIBLE);

                            // The cast requires the reply's list to be an ArrayList; another List
                            // type would throw ClassCastException here.
                            pendingActivityList = (ArrayList<AllActivitiesResponseModel.Activity>) response.body().getResponse().getActivities();
                            pendingActivityListAdapter.mData = pendingActivityList;
                            pendingActivityListAdapter.notifyDataSetChanged();


                        } else {
                            layPendingActivity.setVisibility(View.GONE);
                            laycheckList.setVisibility(View.GONE);
                        }
                    } else {

                        layPendingActivity.setVisibility(View.GONE);
                        laycheckList.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Call<ActivityPendingListResponse> call, Throwable t) {
                layPendingActivity.setVisibility(View.GONE);
                laycheckList.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shared handler for taps in all three activity rows. It registers this fragment as the host's
     * previous fragment, then serializes the activity with Gson into the bundle. An activity whose
     * type is "video", ignoring case, opens SingleActivityFragment; any other type opens
     * InfantSingleActivityFragment.
     */
    @Override
    public void onFreeVideoClick(AllActivitiesResponseModel.Activity mData) {
        activity.setPreviousFragmentTagForActivity(this);
        Bundle bundle = new Bundle();
        String SingleActivityData = new Gson().toJson(mData);
        bundle.putString("single_activity_data", SingleActivityData);
        bundle.putString("previous_fragment_for_back_stacking", getActivity().getClass().getName());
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

    /**
     * Observes the favourites LiveData with this fragment as lifecycle owner. Each call adds a new
     * observer, and each success builds a new adapter. A non-empty list shows the section with a
     * horizontal row; an empty list or an error hides it.
     */
    private void mGetFavActivities(String guarId, String childId) {

        mCallModel.mGetFavActivity(guarId, childId, JyppzerApp.getmToken()).observe(this, new ApiObserver<>(new ApiObserver.ChangeListener<FavActivityResponseModel>() {
            @Override
            public void onSuccess(FavActivityResponseModel dataWrapper) {
                Log.e("Fav Activities", dataWrapper.toString());
                if (dataWrapper.getFavactivities().size() > 0) {
                    layFavouriteActivities.setVisibility(View.VISIBLE);
                    rvtvFavouriteActivities.setVisibility(View.VISIBLE);
                    tvFavouriteActivitiesViewAll.setVisibility(View.VISIBLE);
                    rvtvFavouriteActivities.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                    activityFavListAdapter = new ActivityFavListAdapter(getActivity(), dataWrapper, PerformanceNewFragment.this);
                    rvtvFavouriteActivities.setAdapter(activityFavListAdapter);
                } else {
                    layFavouriteActivities.setVisibility(View.GONE);
                    rvtvFavouriteActivities.setVisibility(View.GONE);
                    tvFavouriteActivitiesViewAll.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(APIError error) {
                Log.e("Fav Activities", error.getHttpErrorMessage());
                layFavouriteActivities.setVisibility(View.GONE);
                rvtvFavouriteActivities.setVisibility(View.GONE);
                tvFavouriteActivitiesViewAll.setVisibility(View.GONE);
            }

        }));
    }

    /**
     * Builds a share message with pronouns chosen from the child's gender and a short dynamic link
     * that carries the child's unique id as a query parameter. When the link comes back, it opens
     * the system share sheet with the message followed by the link. If link creation fails,
     * nothing is shown.
     */
    public void shareChildInfo() {

        // Only a gender equal to "male", ignoring case, gets the male pronouns; every other value
        // gets the female ones.
        String gender = JyppzerApp.getCurrentChild().getGender().equalsIgnoreCase("male") ? "him" : "her";
        String gender1 = JyppzerApp.getCurrentChild().getGender().equalsIgnoreCase("male") ? "his" : "her";
        String msg = "Hey! I'm sharing " + JyppzerApp.getCurrentChild().getFirstName() + "’s ID with you. Now we both can play fun games and activities with " + gender + " and contribute towards " + gender1 + " developement. It simply takes #2mins2bond. Download now for FREE! ";

        final DynamicLink.IosParameters.Builder builderIos = new DynamicLink.IosParameters.Builder("YOUR_IOS_BUNDLE_ID");
        builderIos.setFallbackUrl(Uri.parse("https://apps.apple.com/app/idYOUR_APP_STORE_ID"));

        final DynamicLink.AndroidParameters.Builder builderAndroid = new DynamicLink.AndroidParameters.Builder(getActivity().getPackageName());
        builderAndroid.setFallbackUrl(Uri.parse("https://play.google.com/store/apps/details?id=com.syremex"));

        // Short links are built asynchronously. The listener is bound to the activity, so it is
        // dropped if the activity stops before the result arrives.
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse("https://share.example/child/?childId=" + JyppzerApp.getCurrentChild().getUniqueId()))
                .setDomainUriPrefix("https://share.example")
                .setIosParameters(builderIos.build())
                .setAndroidParameters(builderAndroid.build())
                .buildShortDynamicLink()
                .addOnCompleteListener(getActivity(), new OnCompleteListener<ShortDynamicLink>() {
                    @Override
                    public void onComplete(Task<ShortDynamicLink> task) {
                        // Only a successful task reaches the share intent; on failure there is no
                        // message and no retry.
                        if (task.isSuccessful()) {
                            shortlink = task.getResult().getShortLink();
                            task.getResult().getPreviewLink();

                            Log.i("ShortLink ", "************* " + shortlink + " *****************");
                            Intent sendIntent = new Intent();
                            sendIntent.setAction(Intent.ACTION_SEND);
                            sendIntent.putExtra(Intent.EXTRA_TEXT, msg + "\n" + shortlink);
                            sendIntent.setType("text/plain");
                            startActivity(sendIntent);

                        }
                    }
                });

    }


    /**
     * Returns outOf as a whole percentage of total, truncated toward zero. For example, 7 of 9 is
     * 77.77, which becomes 77, and 0 of 0 gives NaN, which becomes 0.
     */
    public int calculateDiscountPercentage(float total, float outOf) {
        float percentage = outOf / total * 100;
        return (int) percentage;
    }

    /**
     * Requests recommended activities for the child's age group. A non-empty 200 reply shows the
     * section and installs a new adapter; an empty list, another code or a failure hides it. The
     * adapter and mRecommendedActivityList end up holding the same list object, since both come
     * from one getActivities call.
     */
    private void getRecommendedData() {
        RecommendedActivityRequest request = new RecommendedActivityRequest();
        request.setAge_group_id(String.valueOf(JyppzerApp.getCurrentChild().getAgeGroupId()));
        request.setChild_id(JyppzerApp.getCurrentChild().getId());
        API api = RetrofitClient.getClientRegular().create(API.class);
        Call<AllRecommendedActivityResponse> call = api.mGetRecommendedActivities(request, JyppzerApp.getmToken());
        call.enqueue(new Callback<AllRecommendedActivityResponse>() {
            @Override
            public void onResponse(Call<AllRecommendedActivityResponse> call, Response<AllRecommendedActivityResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getCode() == 200) {
                        if (response.body().getResponse().getActivities().size() > 0) {
                            mRecommendedActivityList = new ArrayList<>();
                            layRecommendedActivities.setVisibility(View.VISIBLE);
                            tvRecommendForYouViewAll.setVisibility(View.VISIBLE);
                            rvRecommendForYou.setVisibility(View.VISIBLE);
                            rvRecommendForYou.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                            ArrayList<AllActivitiesResponseModel.Activity> activities = (ArrayList<AllActivitiesResponseModel.Activity>) response.body().getResponse().getActivities();

                            mRecommendedActivityList = (ArrayList<AllActivitiesResponseModel.Activity>) response.body().getResponse().getActivities();
                            recommendedAdapter = new RecommendedActivityListAdapter(getActivity(), activities, PerformanceNewFragment.this);
                            rvRecommendForYou.setAdapter(recommendedAdapter);

                        } else {
                            layRecommendedActivities.setVisibility(View.GONE);
                            tvRecommendForYouViewAll.setVisibility(View.GONE);
                            rvRecommendForYou.setVisibility(View.GONE);
                        }
                    } else {
                        layRecommendedActivities.setVisibility(View.GONE);
                        tvRecommendForYouViewAll.setVisibility(View.GONE);
                        rvRecommendForYou.setVisibility(View.GONE);
                    }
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

    /**
     * Returns true when today's month and day match those of the date of birth, ignoring the year.
     * Both dates go through dd/MM/yyyy strings so the time of day is dropped before comparing. The
     * 'Z' is matched as a literal, so the timestamp is read in the device's default time zone. Any
     * parse failure returns false.
     */
    public boolean isBirthday(String dob) {
        boolean isToday = false;
        try {

            SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.sss'Z'");
            SimpleDateFormat output = new SimpleDateFormat("dd/MM/yyyy");
            Date ChildDob = input.parse(dob);

            String d = output.format(ChildDob);

            Calendar c = Calendar.getInstance();
            SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
            String formattedDate = df.format(c.getTime());

            final Date todayDate = df.parse(formattedDate);
            final Date cDate = df.parse(d);

            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTime(todayDate);
            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTime(cDate);
            if (calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH) && calendar1.get(Calendar.DAY_OF_MONTH) == calendar2.get(Calendar.DAY_OF_MONTH)) {
                return true;
            } else {
                return false;
            }

        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Builds a circular gauge with one data set of six values, sweeping 270 degrees over an axis
     * scaled 0 to 100 with its labels and ticks hidden. Five coloured bars read data indices 0 to
     * 4 at radii 100, 80, 60, 40 and 20. Each sits at zIndex 5 above a gray track bar of the same
     * radius at zIndex 4, and every track reads index 5.
     */
    private void showRadialChart() {

        CircularGauge circularGauge = AnyChart.circular();

        circularGauge.data(new SingleValueDataSet(new String[] {"23", "34", "67","93","56","100"}));

        circularGauge.fill("#fff")
                .stroke(null)
                .padding(0d, 0d, 0d, 0d)
                .margin(100d, 100d, 100d, 100d);

        circularGauge.startAngle(0d);
        circularGauge.sweepAngle(270d);

        // The axis supplies the 0 to 100 scale that the bar values are measured against.
        Circular axis = circularGauge.axis(0)
                .radius(100d)
                .width(1d)
                .fill((Fill) null);
        axis.scale()
                .minimum(0d)
                .maximum(100d);
        axis.ticks("{ interval: 1 }")
                .minorTicks("{ interval: 1 }");

        axis.labels().enabled(false);
        axis.ticks().enabled(false);
        axis.minorTicks().enabled(false);

        // Each label index is set twice: once for text and alignment, and once for anchor and
        // vertical offset. The offsets step down by 20 percent to line up with the bar radii.
        circularGauge.label(0d)
                .text("Cognitive, <span style=\"\">32%</span>")
                .useHtml(true)
                .hAlign(HAlign.CENTER)
                .vAlign(VAlign.MIDDLE);
        circularGauge.label(0d)
                .anchor(Anchor.RIGHT_CENTER)
                .padding(0d, 10d, 0d, 0d)
                .height("8.5%")
                .offsetY("100.0%")
                .offsetX(0d);

        Bar bar0 = circularGauge.bar(0d);
        bar0.dataIndex(0d);
        bar0.radius(100d);
        bar0.width(17d);
        bar0.fill(new SolidFill("#64b5f6" ,1d));
        bar0.stroke(null);
        bar0.zIndex(5d);


        Bar bar100 = circularGauge.bar(100d);
        bar100.dataIndex(5d);
        bar100.radius(100d);
        bar100.width(17d);
        bar100.fill(new SolidFill("#F5F4F4" ,1d));
        bar100.stroke("1 #e5e4e4");
        bar100.zIndex(4d);

        circularGauge.label(1d)
                .text("Language, <span style=\"\">34%</span>")
                .useHtml(true)
                .hAlign(HAlign.CENTER)
                .vAlign(VAlign.MIDDLE);
        circularGauge.label(1d)
                .anchor(Anchor.RIGHT_CENTER)
                .padding(0d, 10d, 0d, 0d)
                .height("8.5%")
                .offsetY("80.0%")
                .offsetX(0d);

        Bar bar1 = circularGauge.bar(1d);

                bar1.dataIndex(1d);
                bar1.radius(80d);
                bar1.width(17d);
                bar1.fill(new SolidFill("#1976d2", 1d));
                bar1.stroke(null);
                bar1.zIndex(5d);

        Bar bar101 = circularGauge.bar(101d);

                bar101.dataIndex(5d);
        bar101.radius(80d);
        bar101.width(17d);
        bar101.fill(new SolidFill("#F5F4F4", 1d));
        bar101.stroke("1 #e5e4e4");
        bar101.zIndex(4d);

        circularGauge.label(2d)
                .text("Physical, <span style=\"\">67%</span>")
                .useHtml(true)
                .hAlign(HAlign.CENTER)
                .vAlign(VAlign.MIDDLE);
        circularGauge.label(2d)
                .anchor(Anchor.RIGHT_CENTER)
                .padding(0d, 10d, 0d, 0d)
                .height("8.5%")
                .offsetY("60.0%")
                .offsetX(0d);

        Bar bar2 = circularGauge.bar(2d);

        bar2.dataIndex(2d);
        bar2.radius(60d);
        bar2.width(17d);
        bar2.fill(new SolidFill("#ef6c00", 1d));
        bar2.stroke(null);
        bar2.zIndex(5d);

        Bar bar102 = circularGauge.bar(102d);

        bar102.dataIndex(5d);
        bar102.radius(60d);
        bar102.width(17d);
        bar102.fill(new SolidFill("#F5F4F4", 1d));
        bar102.stroke("1 #e5e4e4");
        bar102.zIndex(4d);

        circularGauge.label(3d)
                .text("Social, <span style=\"\">93%</span>")
                .useHtml(true)
                .hAlign(HAlign.CENTER)
                .vAlign(VAlign.MIDDLE);
        circularGauge.label(3d)
                .anchor(Anchor.RIGHT_CENTER)
                .padding(0d, 10d, 0d, 0d)
                .height("8.5%")
                .offsetY("40.0%")
                .offsetX(0d);

        Bar bar3 = circularGauge.bar(3d);
        bar3.dataIndex(3d);
        bar3.radius(40d);
        bar3.width(17d);
        bar3.fill(new SolidFill("#ffd54f", 1d));
        bar3.stroke(null);
        bar3.zIndex(5d);

        Bar bar103 = circularGauge.bar(103d);

        bar103.dataIndex(5d);
        bar103.radius(40d);
        bar103.width(17d);
        bar103.fill(new SolidFill("#F5F4F4", 1d));
        bar103.stroke("1 #e5e4e4");
        bar103.zIndex(4d);

        circularGauge.label(4d)
                .text("Musical, <span style=\"\">56%</span>")
                .useHtml(true)
                .hAlign(HAlign.CENTER)
                .vAlign(VAlign.MIDDLE);
        circularGauge.label(4d)
                .anchor(Anchor.RIGHT_CENTER)
                .padding(0d, 10d, 0d, 0d)
                .height("8.5%")
                .offsetY("20.0%")
                .offsetX(0d);

        Bar bar4 = circularGauge.bar(4d);

        bar4.dataIndex(4d);
        bar4.radius(20d);
        bar4.width(17d);
        bar4.fill(new SolidFill("#455a64", 1d));
        bar4.stroke(null);
        bar4.zIndex(5d);

        Bar bar104 = circularGauge.bar(104d);
        bar104.dataIndex(5d);
        bar104.radius(20d);
        bar104.width(17d);
        bar104.fill(new SolidFill("#F5F4F4", 1d));
        bar104.stroke("1 #e5e4e4");
        bar104.zIndex(4d);

        // Set after the earlier margin call, so this margin is the one that applies.
        circularGauge.margin(50d, 50d, 50d, 50d);

        circularGauge.title().text("Nature' +\n" +
                "    '<br/><span style=\"color:#929292; font-size: 12px;\">(ACME CORPORATION)</span>").useHtml(true);
        circularGauge.title().enabled(true);
        circularGauge.title().hAlign(HAlign.CENTER);
        circularGauge.title().padding(0d, 0d, 0d, 0d).margin(0d, 0d, 20d, 0d);

        // The finished gauge is handed to anyChartView, which draws it.
        anyChartView.setChart(circularGauge);

    }


}
