/*
 * Shows a child's development progress as six horizontal bars, one per skill area, and lets the
 * parent pick which age group to view. When the view is created it reads the current child from
 * JyppzerApp and starts two Retrofit requests. getChildProgress loads progress data for the
 * child's own age group with range "all". mgetAgeGroup loads the list of age groups. Depending on
 * the status code in its body, the progress response goes to updateUI, noDataFound or
 * noRecordFound, and the age group response goes to onAgeGroupGet. onAgeGroupGet fills the label
 * array and the id list that showPop matches by position. Swipe-to-refresh repeats both requests,
 * and onResume and onPause turn the view model's bus registration on and off.
 */
package com.syremex.mvvm.view.ui.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syremex.JyppzerApp;
import com.syremex.R;
import com.syremex.baseframework.model.APIError;
import com.syremex.baseframework.mvp.BaseFragment;
import com.syremex.listeners.DialogListener;
import com.syremex.mvvm.model.request.GetAgeGroupResponse;
import com.syremex.mvvm.model.request.RadarDataRequestModel;
import com.syremex.mvvm.model.request.TotalYearsRequestModel;
import com.syremex.mvvm.model.response.AgeGroupsResponseModel;
import com.syremex.mvvm.model.response.PerformanceResponse;
import com.syremex.mvvm.model.response.RadarDataResponseModel;
import com.syremex.mvvm.view.ui.activities.DashboardActivity;
import com.syremex.mvvm.view.ui.adapter.HistoricalAnalysisAdapter;
import com.syremex.mvvm.view.ui.helper.Utility;
import com.syremex.mvvm.viewModel.HistoricalAnalysisFragmentModel;
import com.syremex.network.API;
import com.syremex.network.RetrofitClient;
import com.syremex.seekbar.DynamicSeekBarView;
import com.syremex.webservice.ApiObserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HistoricalAnalysisFragment extends BaseFragment {

    private ConstraintLayout constraint;

    private DynamicSeekBarView seekCognitive;

    private DynamicSeekBarView seekLanguage;
    private DynamicSeekBarView seekPhysical;

    private DynamicSeekBarView seekSocial;

    private DynamicSeekBarView seekMusical;
    private DynamicSeekBarView seekNaturalistic;


    private LinearLayout layBarChart;

    private TextView tvNoRecordFoundMessage;

    private TextView tvCognitive;
    private TextView tvLanguage;

    private TextView tvPhysical;

    private TextView tvSocial;

    private TextView tvMusical;

    private TextView tvNaturalistic;

    private TextView tvCognitiveTotal;
    private TextView tvLanguageTotal;

    private TextView tvPhysicalTotal;
    private TextView tvSocialTotal;
    private TextView tvMusicalTotal;
    private TextView tvNaturalisticTotal;

    private TextView tvNote;

    private Spinner spinnerHistoricalAnalysisFragment;

    /**
     * Bound to the same layout id as swipeToUpdate, so both fields point at the same
     * SwipeRefreshLayout and either one can stop its indicator.
     */
    private SwipeRefreshLayout swipeDashboardFragment;

    private ArrayList<Float> spiderDataSkills;
    /**
     * Labels for the six skill areas, in the same order as the bar rows: cognitive, language,
     * physical, socio-emotional, musical, naturalistic.
     */
    private final String[] mActivities = {"Cognitive ", "Language ", "Physical ", "Socio-Emotional ", "Musical ", "Naturalistic "};
    private boolean mSpinnerInitialized;
    /**
     * Set to true only by a successful response in mGetChildProgress and never set back to false.
     */
    private boolean isChartDataReady;
    private HistoricalAnalysisFragmentModel mCallModel;
    private DashboardActivity activity;
    /**
     * Modal progress dialog built in onCreateView and shown while a view-model request is running.
     * It cannot be cancelled, so it stays up until a callback dismisses it.
     */
    private Dialog dialog;

    private Spinner mSpinner;
    private TextView spnText;

    /**
     * Age group labels shown by showPop. Null until the first age group response reaches
     * onAgeGroupGet.
     */
    private String[] dropdownList;
    private TextView tv_note;
    private SwipeRefreshLayout swipeToUpdate;
    private HistoricalAnalysisAdapter mAdapter;
    private int ChildAgeGroup = 0;
    private static String[] spinnerItems = new String[]{"0-3 months", "3-6 months", "6-9 months", "9-12 months", "1-2 years", "2-3 years", "3-4 years", "4-5 years", "5-6 years", "6-8 years", "8-12 years"};
    /**
     * Age group ids at the same indexes as the labels in ageGroupList and dropdownList. showPop
     * turns the clicked position into an id with this list.
     */
    ArrayList<Integer> ageGroupIdList = new ArrayList<>();
    private RetrofitClient retrofitClient;
    ArrayList<String> ageGroupList;

    private RelativeLayout layButtonBarChart;
    private RelativeLayout layButtonPieChart;

    private ImageView ivBarChart;
    private ImageView ivPieChart;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    /**
     * The order matters. The hosting activity is fetched first so it can adjust its chrome for
     * this fragment. initView must run before the listeners, visibility and tint calls below,
     * because they use the fields it assigns.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // The cast requires the fragment to be hosted by DashboardActivity. Any other host throws
        // ClassCastException here.
        activity = (DashboardActivity) getViewActivity();
        activity.changeViewsAccordingFragment(this);

        View v = inflater.inflate(R.layout.fragment_historical_analysis, container, false);
        initView(v);
        activity.getToolbar().setVisibility(View.VISIBLE);
        mCallModel = ViewModelProviders.of(this).get(HistoricalAnalysisFragmentModel.class);
        mSpinner = (Spinner) v.findViewById(R.id.spinner_HistoricalAnalysisFragment);
        spnText = (TextView) v.findViewById(R.id.spnText);
        tv_note = (TextView) v.findViewById(R.id.tv_note);
        // The dialog gets a transparent window background so only the progress layout is visible
        // over the screen.
        dialog = new Dialog(getViewActivity());
        dialog.setContentView(R.layout.progress_bar_layout);
        dialog.setCancelable(false);
        dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        swipeToUpdate = (SwipeRefreshLayout) v.findViewById(R.id.swipe_DashboardFragment);

        // Unlike the refresh listener below, these reads assume a current child is set.
        final String gender = JyppzerApp.getCurrentChild().getGender();
        final String name = JyppzerApp.getCurrentChild().getFirstName();

        int age_group = JyppzerApp.getCurrentChild().getAgeGroupId();

        // The first load uses the child's stored age group id, turned into a string, with range
        // "all". The request, response and UI update all go through getChildProgress.
        getChildProgress(JyppzerApp.getCurrentChild().getId(), String.valueOf(age_group), "all");

        Log.e("Oncreate ", JyppzerApp.getCurrentChild().getId() + " = " + JyppzerApp.getCurrentChild().getAgeGroupId() + " = " + "all");

        // The gender string picks the pronoun in the note, ignoring case. Any value other than
        // "Female" or "Male" leaves the note text from the layout unchanged.
        if (gender.equalsIgnoreCase("Female")) {
            tv_note.setText("This space shows you child's development progress over the years." +
                    "Keep doing activities with " + name + " to support her development.");
        } else if (gender.equalsIgnoreCase("Male")) {
            tv_note.setText("This space shows you child's development progress over the years." +
                    "Keep doing activities with " + name + " to support his development.");
        }

        // Tapping the text label opens the age group popup. Age groups are chosen through showPop,
        // not through the Spinner itself.
        spnText.setOnClickListener(v1 -> showPop());

        mgetAgeGroup();

        if (isChartDataReady) {
            ArrayList<Float> spiderDataSkills = this.spiderDataSkills;
        }

        // A refresh repeats both startup requests. If no child is selected, the indicator is
        // stopped at once, because no callback would run later to clear it.
        swipeToUpdate.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (JyppzerApp.getCurrentChild() == null) {
                    swipeToUpdate.setRefreshing(false);
                    return;
                }
                getChildProgress(JyppzerApp.getCurrentChild().getId(), String.valueOf(JyppzerApp.getCurrentChild().getAgeGroupId()), "all");
                Log.e("swipeToUpdate ", JyppzerApp.getCurrentChild().getId() + " = " + JyppzerApp.getCurrentChild().getAgeGroupId() + " = " + "all");
                mgetAgeGroup();
            }
        });

        // Starts in bar-chart mode. The bar button gets the darker gray background and a
        // black-tinted icon. The pie button gets the lighter background and a gray icon. MULTIPLY
        // tints the icon pixels with the given color.
        layBarChart.setVisibility(View.VISIBLE);

        layButtonBarChart.setBackgroundColor(getResources().getColor(R.color.gray));
        layButtonPieChart.setBackgroundColor(getResources().getColor(R.color.light_gray));

        ivPieChart.setColorFilter(ContextCompat.getColor(getActivity(), R.color.gray), PorterDuff.Mode.MULTIPLY);
        ivBarChart.setColorFilter(ContextCompat.getColor(getActivity(), R.color.black), PorterDuff.Mode.MULTIPLY);

        return v;
    }

    /**
     * Shows dropdownList in a single-choice popup. The chosen position indexes ageGroupIdList to
     * get the id, which is sent with range "all" for the current child. For example, with ids [4,
     * 5, 6], picking the second label requests age group "5".
     */
    public void showPop() {
        Utility.callSinglePopup(getActivity(), "Age Group", dropdownList, new DialogListener() {
            @Override
            public void onButtonClicked(int position, String optionSelected) {

                spnText.setText(optionSelected);
                int ageGroup = ageGroupIdList.get(position);
                getChildProgress(JyppzerApp.getCurrentChild().getId(), String.valueOf(ageGroup), "all");
            }
        });
    }


    /**
     * EventBus handler for age group lists posted on the bus. It is registered through the view
     * model only between onResume and onPause, and it hands the model to the same filler that the
     * Retrofit path uses.
     */
    @Subscribe(sticky = false)
    private void onAgeGroups(AgeGroupsResponseModel mModel) {
        onAgeGroupGet(mModel);
        Log.i("AgeGroupsResponseModel:", String.valueOf(mModel));
    }

    /**
     * api will be called for fetching total years
     */
    private void getTotalYears() {
        dialog.show();
        mCallModel.mGetTotalYears(JyppzerApp.getCurrentChild().getId(), JyppzerApp.getmToken()).observe(this, new ApiObserver<>(
                new ApiObserver.ChangeListener<AgeGroupsResponseModel>() {
                    @Override
                    public void onSuccess(AgeGroupsResponseModel dataWrapper) {
                        Log.v("AgeGroupsResponseModel", String.valueOf(dataWrapper));
                        onAgeGroupGet(dataWrapper);
                        dialog.dismiss();
                    }

                    @Override
                    public void onError(APIError error) {
                        Log.e("Total years failed", error.getHttpErrorMessage());
                        dialog.dismiss();
                    }
                }
        ));

    }

    /**
     * fills the age group drop down list
     *
     * @param mRes
     */
    private void onAgeGroupGet(AgeGroupsResponseModel mRes) {

        Log.e("All Age groups:", mRes.toString());

        ageGroupList = new ArrayList<String>();
        // Guarded so the first id is read only when the list has entries. An empty list would
        // throw on get(0).
        if (!mRes.getAgegroups().isEmpty())
            Log.e("Age groups:", String.valueOf(mRes.getAgegroups().get(0).getAgegroup_id()));
        for (int i = 0; i < mRes.getAgegroups().size(); i++) {
            final AgeGroupsResponseModel.Agegroups agegroups = mRes.getAgegroups().get(i);
            ageGroupList.add(i, agegroups.getAgegroup());
            ageGroupIdList.add(i, agegroups.getAgegroup_id());
            Log.i("AllChildResponseModel", String.valueOf(agegroups));
            Log.i("ageGroupList", String.valueOf(ageGroupList));
            Log.i("ageGroupIdList", String.valueOf(ageGroupIdList));

            List<String> stringList = new ArrayList<>();
            for (int j = 0; j < ageGroupList.size(); j++) {
                stringList.add("" + ageGroupList.get(j));
            }
            String[] tempArray = new String[stringList.size()];
            dropdownList = stringList.toArray(tempArray);


            final ArrayAdapter adapter = new ArrayAdapter<String>(getViewActivity(), R.layout.spinner_layout, R.id.txt_items, ageGroupList);
            adapter.setDropDownViewResource(R.layout.spinner_layout);
            mSpinner.setAdapter(adapter);
            mSpinner.setSelection(0);


        }
        // Both branches leave the label on the last group. With one group that is index 0, and
        // with three groups it is index 2. An empty list leaves the label, and dropdownList, as
        // they were before.
        if (ageGroupList.size() > 0) {
            if (ageGroupList.size() == 1) {
                String ageGroup = ageGroupList.get(0);
                spnText.setText(ageGroup);
            } else {
                // Select last
                String ageGroup = ageGroupList.get(ageGroupList.size() - 1);
                spnText.setText(ageGroup);
            }
        }

    }

    /**
     * Fetches the same radar data as getChildProgress, but through the view model's LiveData. On
     * success it marks the chart data ready and passes the response to updateUI. Both outcomes
     * stop the refresh indicator and dismiss the dialog.
     */
    private void mGetChildProgress(String mChildId, String age_group, String range) {
        Log.i("AgeGroup:", age_group);

        dialog.show();
        mCallModel.mGetRadarData(mChildId, age_group, range, JyppzerApp.getmToken()).observe(this, new ApiObserver<>(
                new ApiObserver.ChangeListener<RadarDataResponseModel>() {
                    @Override
                    public void onSuccess(RadarDataResponseModel mData) {
                        Log.e("Child's Progress", mData.toString());
                        isChartDataReady = true;

                        updateUI(mData);
                        if (swipeToUpdate.isRefreshing())
                            swipeToUpdate.setRefreshing(false);
                        dialog.dismiss();
                    }

                    @Override
                    public void onError(APIError error) {
                        Log.e("Child Progress Failed", error.getHttpErrorMessage());
                        if (swipeToUpdate.isRefreshing())
                            swipeToUpdate.setRefreshing(false);
                        dialog.dismiss();
                    }
                }
        ));
        dialog.dismiss();
    }

    @Override
    public Activity getViewActivity() {
        return super.getViewActivity();
    }

    /**
     * Unregistering on pause pairs with registration in onResume, so bus events reach this screen
     * only while it is in the foreground.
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
     * Only stops the refresh indicator. The year argument is not read.
     */
    public void changeYear(String mYear) {
        if (swipeToUpdate.isRefreshing())
            swipeToUpdate.setRefreshing(false);
    }

    /**
     * Looks up every bar, label and chart-toggle view by id in the inflated layout. Every later
     * method that touches these fields depends on this having run.
     */
    private void initView(View view) {


        constraint = view.findViewById(R.id.constraint);
        spinnerHistoricalAnalysisFragment = view.findViewById(R.id.spinner_HistoricalAnalysisFragment);
        swipeDashboardFragment = view.findViewById(R.id.swipe_DashboardFragment);

        layBarChart = view.findViewById(R.id.layBarChart);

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


        tvNote = view.findViewById(R.id.tv_note);

        tvNoRecordFoundMessage = view.findViewById(R.id.tvNoRecordFoundMessage);

        layButtonBarChart = view.findViewById(R.id.layButtonBarChart);
        layButtonPieChart = view.findViewById(R.id.layButtonPieChart);

        ivBarChart = view.findViewById(R.id.ivBarChart);
        ivPieChart = view.findViewById(R.id.ivPieChart);

    }


    /**
     * Does nothing once the fragment is detached, since getActivity would then be null. Otherwise
     * it posts the work to the UI thread. There it shows the chart, hides the empty message, stops
     * the refresh indicator, reads the activity counts and sets the six bars.
     */
    public void updateUI(RadarDataResponseModel mData) {

        if (isAdded()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Float activityPending = 0.0f;
                    Float activityComplete = 0.0f;
                    Float activityTotal = 0.0f;
                    int iPending = 0;
                    int iTotal = 0;
                    int iComplete = 0;

                    if (JyppzerApp.getCurrentChild().getGender().equalsIgnoreCase("Male")) {


                    }
                    layBarChart.setVisibility(View.VISIBLE);
                    tvNoRecordFoundMessage.setVisibility(View.GONE);

                    swipeDashboardFragment.setRefreshing(false);

                    // A null pending, performed or total count is treated as zero. If reading the
                    // dashboard throws, the empty state is shown and the method returns here.
                    try {

                        if (mData.getDashboard().getPendingActivities() != null)
                            activityPending = mData.getDashboard().getPendingActivities();
                        else
                            activityPending = Float.valueOf("0");

                        if (mData.getDashboard().getPerformedActivities() != null)
                            activityComplete = mData.getDashboard().getPerformedActivities();
                        else
                            activityComplete = Float.valueOf("0");


                        if (mData.getDashboard().getTotalActivites() != null)
                            activityTotal = mData.getDashboard().getTotalActivites();
                        else
                            activityTotal = Float.valueOf("0");

                        if (activityPending != null) {
                            // The counts are rounded up to whole numbers. For example, 2.3 becomes
                            // 3.
                            iPending = (int) Math.ceil(activityTotal);
                            iComplete = (int) Math.ceil(activityComplete);
                            iTotal = (int) Math.ceil(activityTotal);
                        }


                    } catch (Exception e) {
                        Log.e("Error :", String.valueOf(e.getMessage()), e);
                        noDataFound();
                        return;
                    }


                    // Repeats the rounding of the completed and total counts outside the first try
                    // block. An error here is logged and does not stop the bar update.
                    if (activityComplete != null) {
                        try {
                            iComplete = (int) Math.ceil(activityComplete);
                            iTotal = (int) Math.ceil(activityTotal);
                        } catch (Exception e) {
                            Log.e("TAG", e.getMessage());
                        }
                    }

                    try {

                        // A non-null cognitive value is taken to mean the per-area values are
                        // present. Without it, the bars drop to zero but the totals are still
                        // printed.
                        if (mData.getDashboard().getCongnitivePer() != null) {

                            float totalCog = mData.getDashboard().getTotalCongnitivePer();
                            float cmptCog = mData.getDashboard().getCongnitivePer();

                            float totalLang = mData.getDashboard().getTotalLanguagePer();
                            float cmptLang = mData.getDashboard().getLanguagePer();

                            float totalPhy = mData.getDashboard().getTotalPhysicalPer();
                            float cmptPhy = mData.getDashboard().getPhysicalPer();

                            float totalSocial = mData.getDashboard().getTotalSocialPer();
                            float cmptSocail = mData.getDashboard().getSocialPer();

                            float totalMusical = mData.getDashboard().getTotalMusicalPer();
                            float cmptMusical = mData.getDashboard().getMusicalPer();

                            float totalNatur = mData.getDashboard().getTotalNaturalisticPer();
                            float cmptNatur = mData.getDashboard().getNaturalisticPer();

                            tvCognitiveTotal.setText(String.valueOf(mData.getDashboard().getTotalCongnitivePer()));
                            tvLanguageTotal.setText(String.valueOf(mData.getDashboard().getTotalLanguagePer()));
                            tvPhysicalTotal.setText(String.valueOf(mData.getDashboard().getTotalPhysicalPer()));
                            tvSocialTotal.setText(String.valueOf(mData.getDashboard().getTotalSocialPer()));
                            tvMusicalTotal.setText(String.valueOf(mData.getDashboard().getTotalMusicalPer()));
                            tvNaturalisticTotal.setText(String.valueOf(mData.getDashboard().getTotalNaturalisticPer()));


                            // Each bar works in tenths so one decimal place survives the int
                            // conversion. For example, a total of 4.5 gives a max of 45, and a
                            // completed value of 2.37 gives progress 23, because the cast
                            // truncates. The info text shows the raw value at that progress
                            // position.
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

                            // Same tenths scaling as the other bars, just computed into locals
                            // before being applied.
                            int MusiacalProgress = (int) (cmptMusical * 10);

                            int MusiacalMax = (int) (totalMusical * 10);

                            seekMusical.setMax(MusiacalMax);
                            seekMusical.setProgress(MusiacalProgress);
                            seekMusical.setInfoText(String.valueOf(mData.getDashboard().getMusicalPer()), (int) (cmptMusical * 10));


                            seekNaturalistic.setMax((int) (totalNatur * 10));
                            seekNaturalistic.setProgress((int) (cmptNatur * 10));
                            seekNaturalistic.setInfoText(String.valueOf(mData.getDashboard().getNaturalisticPer()), (int) (cmptNatur * 10));


                        } else {
                            // Even when the bars are zeroed, the totals still come from the
                            // dashboard, so the per-area maximums stay visible.
                            swipeDashboardFragment.setRefreshing(false);

                            seekCognitive.setProgress(0);
                            seekLanguage.setProgress(0);
                            seekPhysical.setProgress(0);
                            seekSocial.setProgress(0);
                            seekMusical.setProgress(0);
                            seekNaturalistic.setProgress(0);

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


                        }


                    } catch (Exception e) {
                        Log.e("Error :", "");
                    }
                }
            });
        }

    }

    /**
     * Shows the empty state. The chart is hidden, the message is shown, the refresh indicator
     * stops, and every bar, info text and total is reset to zero. It is called when a request
     * fails, when a body with code 200 has no data, and when reading the dashboard throws. The
     * message keeps whatever text it already had.
     */
    public void noDataFound() {
        try {
            tvNoRecordFoundMessage.setVisibility(View.VISIBLE);
            layBarChart.setVisibility(View.GONE);

            swipeDashboardFragment.setRefreshing(false);

            swipeDashboardFragment.setRefreshing(false);

            seekCognitive.setProgress(0);
            seekLanguage.setProgress(0);
            seekPhysical.setProgress(0);
            seekSocial.setProgress(0);
            seekMusical.setProgress(0);
            seekNaturalistic.setProgress(0);

            seekCognitive.setInfoText("0.0", 0);
            seekLanguage.setInfoText("0.0", 0);
            seekPhysical.setInfoText("0.0", 0);
            seekSocial.setInfoText("0.0", 0);
            seekMusical.setInfoText("0.0", 0);
            seekNaturalistic.setInfoText("0.0", 0);

            tvCognitiveTotal.setText(String.valueOf("0.0"));
            tvLanguageTotal.setText(String.valueOf("0.0"));
            tvPhysicalTotal.setText(String.valueOf("0.0"));
            tvSocialTotal.setText(String.valueOf("0.0"));
            tvMusicalTotal.setText(String.valueOf("0.0"));
            tvNaturalisticTotal.setText(String.valueOf("0.0"));
        } catch (Exception e) {
            Log.e("TAG", e.getMessage());
        }
    }

    /**
     * Handles a body status of 400. It hides the chart and shows a message chosen by the child's
     * gender and by whether today is the child's birthday. It then zeroes the bars and fills the
     * totals from the response's top-level fields.
     */
    public void noRecordFound(RadarDataResponseModel mData) {
        try {
            tvNoRecordFoundMessage.setVisibility(View.VISIBLE);
            layBarChart.setVisibility(View.GONE);

            swipeDashboardFragment.setRefreshing(false);


            final String gender;

            // Only a "Male" gender, ignoring case, gets "his". Every other value, including an
            // unexpected one, gets "her".
            if (JyppzerApp.getCurrentChild().getGender().equalsIgnoreCase("Male")) {
                gender = "his";

            } else
                gender = "her";


            final boolean isBirthday = isBirthday(JyppzerApp.getCurrentChild().getDob());

            if (isBirthday) {

                if (JyppzerApp.getCurrentChild().getGender().equalsIgnoreCase("Male")) {


                    // Html.fromHtml treats the "\n" as ordinary whitespace, so the greeting and
                    // the explanation appear on one line.
                    tvNoRecordFoundMessage.setText(Html.fromHtml("Happy birthday!!! " + JyppzerApp.getCurrentChild().getFirstName() + ".\n" +
                            " Now that he is a year older, we have new set of age appropriate activites for him and thus a fresh" +
                            " progress chart. You can access his previous progress in Historical Analysis section."));

                } else {
                    tvNoRecordFoundMessage.setText(Html.fromHtml("Happy birthday!!! " + JyppzerApp.getCurrentChild().getFirstName() + ".\n" +
                            " Now that she is a year older, we have new set of age appropriate activites for her and thus a fresh " +
                            "progress chart. You can access her previous progress in Historical Analysis section."));

                }
            } else {

                tvNoRecordFoundMessage.setText("Perform activities with " + JyppzerApp.getCurrentChild().getFirstName() +
                        " and click on \"Get Progress Report\". Give your feedback to see " + gender + " progress");
            }

            seekCognitive.setProgress(0);
            seekLanguage.setProgress(0);
            seekPhysical.setProgress(0);
            seekSocial.setProgress(0);
            seekMusical.setProgress(0);
            seekNaturalistic.setProgress(0);

            seekCognitive.setInfoText("0.0", 0);
            seekLanguage.setInfoText("0.0", 0);
            seekPhysical.setInfoText("0.0", 0);
            seekSocial.setInfoText("0.0", 0);
            seekMusical.setInfoText("0.0", 0);
            seekNaturalistic.setInfoText("0.0", 0);


            // Totals are printed only when the cognitive total is present, and otherwise fall back
            // to "0.0". If mData itself is null, the read here throws into the catch, after the
            // message and zeroed bars are already set.
            if (mData.getTotalCongnitivePer() != null) {
                tvCognitiveTotal.setText(String.valueOf(mData.getTotalCongnitivePer()));
                tvLanguageTotal.setText(String.valueOf(mData.getTotalLanguagePer()));
                tvPhysicalTotal.setText(String.valueOf(mData.getTotalPhysicalPer()));
                tvSocialTotal.setText(String.valueOf(mData.getTotalSocialPer()));
                tvMusicalTotal.setText(String.valueOf(mData.getTotalMusicalPer()));
                tvNaturalisticTotal.setText(String.valueOf(mData.getTotalNaturalisticPer()));
            } else {
                tvCognitiveTotal.setText(String.valueOf("0.0"));
                tvLanguageTotal.setText(String.valueOf("0.0"));
                tvPhysicalTotal.setText(String.valueOf("0.0"));
                tvSocialTotal.setText(String.valueOf("0.0"));
                tvMusicalTotal.setText(String.valueOf("0.0"));
                tvNaturalisticTotal.setText(String.valueOf("0.0"));
            }
        } catch (Exception e) {

            Log.e("TAG", e.getMessage());
        }
    }


    /**
     * Parses the date of birth with a literal 'Z', so it is read in the device's time zone. It
     * then reformats both that date and today as dd/MM/yyyy to drop the time. It compares only the
     * month and day, so the year is ignored. A birth date on the same day and month as today
     * returns true in any year.
     */
    public boolean isBirthday(final String dob) {
        Date ChildDob = null;
        String formattedDate = null;
        try {
            SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.sss'Z'");
            SimpleDateFormat output = new SimpleDateFormat("dd/MM/yyyy");
            ChildDob = input.parse(dob);
            String d = output.format(ChildDob);

            Calendar c = Calendar.getInstance();
            SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
            formattedDate = df.format(c.getTime());

            Date todayDate = df.parse(formattedDate);
            Date cDate = df.parse(d);

            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTime(todayDate);

            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTime(cDate);

            int month1 = calendar1.get(Calendar.MONTH);
            int month2 = calendar2.get(Calendar.MONTH);

            int day1 = calendar1.get(Calendar.DAY_OF_MONTH);
            int day2 = calendar2.get(Calendar.DAY_OF_MONTH);

            if ((month1 == month2) && (day1 == day2)) {
                return true;
            }

        } catch (Exception e1) {
            // an unparsable date of birth counts as no birthday
        }
        return false;
    }

    /**
     * fetches the child's age groups for the drop down list
     */
    private void mgetAgeGroup() {

        TotalYearsRequestModel totalYearsRequestModel = new TotalYearsRequestModel();
        totalYearsRequestModel.setmId(JyppzerApp.getCurrentChild().getId());

        try {
            API api = RetrofitClient.getClientRegular().create(API.class);
            Call<GetAgeGroupResponse> call = api.mGetTotalYears(totalYearsRequestModel, JyppzerApp.getmToken());
            call.enqueue(new Callback<GetAgeGroupResponse>() {
                @Override
                public void onResponse(Call<GetAgeGroupResponse> call, Response<GetAgeGroupResponse> response) {
                    if (response.isSuccessful()) {
                        if (response.body().getCode() == 200) {
                            if (response.body().getResponse() != null) {
                                onAgeGroupGet(response.body().getResponse());
                            }
                        } else {
                            response.body().getCode();
                        }
                    }
                }

                @Override
                public void onFailure(Call<GetAgeGroupResponse> call, Throwable t) {
                    // failures are ignored
                }
            });

        } catch (Exception e) {
            Log.e("Histirical Analysis", e.getMessage());
        }
    }

    /**
     * Sends the child id, age group id and range with the session token, using the same Retrofit
     * client as mgetAgeGroup. The response is routed by body status code. A transport failure
     * shows the empty state.
     */
    private void getChildProgress(String child, String age_group, String range) {


        Log.e("Error ", child + " = " + age_group + " = " + range);

        try {
            RadarDataRequestModel mReq = new RadarDataRequestModel();
            mReq.setChildId(child);
            mReq.setAge_group(age_group);
            mReq.setRange(range);
            API api = RetrofitClient.getClientRegular().create(API.class);
            Call<PerformanceResponse> call = api.mGetRadarData(mReq, JyppzerApp.getmToken());
            call.enqueue(new Callback<PerformanceResponse>() {
                @Override
                public void onResponse(Call<PerformanceResponse> call, Response<PerformanceResponse> response) {
                    // The indicator is stopped before any status checks, so even an unsuccessful
                    // HTTP response, which is otherwise ignored, clears it.
                    swipeDashboardFragment.setRefreshing(false);
                    if (response.isSuccessful()) {
                        // The body carries its own status code, separate from the HTTP status.
                        // Code 200 with data fills the bars, and 200 without data shows the empty
                        // state. Code 400 shows the "no record" message. Any other code only stops
                        // the refresh indicator.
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
                    noDataFound();
                }
            });
        } catch (Exception e) {
            Log.e("Histirical Analysis", e.getMessage());
        }

    }


    /**
     * Resets the spinner flag when the fragment is destroyed, so the next instance starts with it
     * false.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mSpinnerInitialized = false;
    }
}
