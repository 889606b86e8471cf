/*
 * Shows a child's development progress as a bar chart with six skill categories, plus a spinner
 * for choosing an age group. When the view is created and a current child exists, it requests the
 * child's age groups, which fill the spinner and a parallel id list, and the progress for the
 * child's own age group. Choosing a spinner item or swiping to refresh requests progress again.
 * Each progress response becomes twelve floats, which setBarChartData turns into a colored and a
 * gray dataset sharing x positions 0 to 5 on a 0–100 left axis. A failed request draws all zeros
 * and shows the note text instead of the label row. Both requests show the same non-cancelable
 * progress dialog and dismiss it in their callbacks, and the view model's bus is registered in
 * onResume and unregistered in onPause.
 */
package com.syremex.mvvm.view.ui.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.syremex.JyppzerApp;
import com.syremex.R;
import com.syremex.baseframework.model.APIError;
import com.syremex.baseframework.mvp.BaseFragment;
import com.syremex.mvvm.model.response.AgeGroupsResponseModel;
import com.syremex.mvvm.model.response.RadarDataResponseModel;
import com.syremex.mvvm.view.ui.activities.DashboardActivity;
import com.syremex.mvvm.view.ui.adapter.HistoricalAnalysisAdapter;
import com.syremex.mvvm.view.ui.helper.CustomBarChartRender;
import com.syremex.mvvm.view.ui.helper.MyValueFormatter;
import com.syremex.mvvm.viewModel.HistoricalAnalysisFragmentModel;
import com.syremex.webservice.ApiObserver;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class HistoricalAnalysisFragmentOld extends BaseFragment {

    private HistoricalAnalysisFragmentModel mCallModel;
    private HistoricalAnalysisAdapter mAdapter;
    private DashboardActivity activity;
    private Spinner mSpinner;
    private SwipeRefreshLayout swipeToUpdate;
    private LinearLayout  lay_labels2;
    private TextView  tv_note;
    private Dialog dialog;
    private BarChart stackedBarChart;

    private int mAgeGroupType;

    private BarChart     barChart;
    private static String[] spinnerItems ={"0-3 months", "3-6 months", "6-9 months", "9-12 months", "1-2 years", "2-3 years", "3-4 years", "4-5 years", "5-6 years", "6-8 years", "8-12 years"};

    /**
     * Last twelve values from a successful progress response, in the order built in
     * mGetChildProgress: six colored category values, then six gray ones.
     */
    private ArrayList<Float> spiderDataSkills;
    /**
     * X-axis labels indexed by bar position 0 to 5. Their order must match the order in which
     * mGetChildProgress adds the six category values.
     */
    private final String[] mActivities = new String[]{"Cognitive ", "Language ", "Physical ", "Socio-Emotional ", "Musical ", "Naturalistic "};
    /**
     * Age group id of the last spinner choice, looked up through ageGroupIdList by spinner
     * position.
     */
    private int ChildAgeGroup = 0;

    /**
     * Holds ids in the same positions as the labels in the spinner adapter, so a spinner position
     * maps straight to an age group id.
     */
    ArrayList<Integer> ageGroupIdList = new ArrayList<>();

    /**
     * Stays false until a progress request succeeds. onCreateView reads it to decide whether to
     * apply the initial chart styling.
     */
    private boolean isChartDataReady;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The cast requires the host to be a DashboardActivity; any other host throws
        // ClassCastException here.
        activity = (DashboardActivity) getViewActivity();
        activity.changeViewsAccordingFragment(this);

        View v = inflater.inflate(R.layout.fragment_historical_analysis, container, false);

        mCallModel = ViewModelProviders.of(this).get(HistoricalAnalysisFragmentModel.class);
        mSpinner = (Spinner) v.findViewById(R.id.spinner_HistoricalAnalysisFragment);
        tv_note =  (TextView) v.findViewById(R.id.tv_note);


        // A single dialog is shared by every request. Being non-cancelable, the user cannot close
        // it until a callback dismisses it.
        dialog = new Dialog(getViewActivity());
        dialog.setContentView(R.layout.progress_bar_layout);
        dialog.setCancelable(false);

        dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);

        swipeToUpdate = (SwipeRefreshLayout) v.findViewById(R.id.swipe_DashboardFragment);
        stackedBarChart = v.findViewById(R.id.stackedBarChart);
        lay_labels2 = (LinearLayout) v.findViewById(R.id.lay_labels2);
        barChart = v.findViewById(R.id.barChart);
        // Tapping a bar does not highlight it.
        barChart.setHighlightPerTapEnabled(false);

        barChart.setNoDataTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
        barChart.setNoDataTextTypeface(JyppzerApp.getLatoTypeface());
        barChart.getLegend().setEnabled(false);

        // Without a current child, nothing is requested here and the note keeps its layout text.
        // Genders other than "Female" or "Male" also leave it unchanged.
        if (JyppzerApp.getCurrentChild() != null) {
            String gender = JyppzerApp.getCurrentChild().getGender();
            String name = JyppzerApp.getCurrentChild().getFirstName();
            int age_group = JyppzerApp.getCurrentChild().getAgeGroupId();
            mGetChildProgress(JyppzerApp.getCurrentChild().getId(), String.valueOf(age_group), "all");

            if (gender.equalsIgnoreCase("Female")){
                tv_note.setText("This space shows you child's development progress over the years.Keep doing activities with "+name+" to support her development.");
            }else if (gender.equalsIgnoreCase("Male")){
                tv_note.setText("This space shows you child's development progress over the years.Keep doing activities with "+name+" to support his development.");
            }
        }

        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Maps the spinner position to its id. For example, position 2 reads the id stored
                // at index 2 of ageGroupIdList, then requests progress for that age group with
                // range "all".
                ChildAgeGroup = ageGroupIdList.get(position);
                Log.v("ChildAgeGroup", String.valueOf(ChildAgeGroup));
                mGetChildProgress(JyppzerApp.getCurrentChild().getId(), String.valueOf(ChildAgeGroup), "all");
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Loads the spinner's age groups; their arrival fills the spinner through onAgeGroupGet.
        if (JyppzerApp.getCurrentChild() != null) {
            getTotalYears();
        }

        // On first creation no data has arrived yet, so the chart is styled here. setBarChartData
        // applies the same styling again whenever data is set.
        if (!isChartDataReady) {

            barChart.setDrawBarShadow(false);
            barChart.setDrawGridBackground(false);
            barChart.getDescription().setEnabled(false);
            barChart.setDrawGridBackground(false);
            barChart.setDrawValueAboveBar(true);
            barChart.setMaxVisibleValueCount(60);
            barChart.setPinchZoom(false);
            barChart.setDrawGridBackground(false);
            barChart.setExtraBottomOffset(5f);
            barChart.getXAxis().setTextColor(Color.BLACK);
            barChart.setNoDataTextColor(getActivity().getResources().getColor(R.color.colorPrimary));

            barChart.setNoDataTextTypeface(JyppzerApp.getLatoTypeface());
            XAxis xAxis = barChart.getXAxis();

            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawGridLines(false);
            xAxis.setGranularity(1f);
            xAxis.setGranularityEnabled(true);
            xAxis.setTextSize(getLabelTextSize());
            xAxis.setYOffset(0f);
            xAxis.setXOffset(0f);
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Maps an x value to a category label by index, e.g. 3.0 → index 3 →
                    // "Socio-Emotional ". The modulo keeps any larger x within the six labels.
                    return mActivities[(int) (value % mActivities.length)];
                }
            });

            YAxis leftAxis = barChart.getAxisLeft();
            leftAxis.setGranularityEnabled(true);
            leftAxis.setGranularity(1f);
            leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
            leftAxis.setSpaceTop(30f);
            leftAxis.setDrawGridLines(false);
            leftAxis.setTextSize(9f);
            leftAxis.setAxisMinimum(0f);
            // The left axis is fixed at 0 to 100 whatever the data, and setBarChartData uses the
            // same bounds.
            leftAxis.setAxisMaximum(100f);
            leftAxis.setValueFormatter(new MyValueFormatter("%"));

            YAxis rightAxis = barChart.getAxisRight();
            rightAxis.setEnabled(false);

            // Replaces the chart's default bar renderer with a custom one built from the chart's
            // own animator and viewport handler, with radius 10.
            CustomBarChartRender barChartRender = new CustomBarChartRender(barChart, barChart.getAnimator(), barChart.getViewPortHandler());
            barChartRender.setRadius(10);
            barChart.setRenderer(barChartRender);

        } else {
            ArrayList<Float> spiderDataSkills = this.spiderDataSkills;
        }

        // A swipe reloads the age groups and the progress for the child's own age group. The
        // refresh spinner is cleared in the progress callbacks.
        swipeToUpdate.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getTotalYears();
                mGetChildProgress(JyppzerApp.getCurrentChild().getId(), String.valueOf(JyppzerApp.getCurrentChild().getAgeGroupId()), "all");
            }
        });

        System.out.println("Age group: " + mAgeGroupType);

        // The no-data text is shown only while the chart has no data set. With a current child it
        // includes the child's first name.
        if (JyppzerApp.getCurrentChild() == null) {
            barChart.setNoDataTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
            barChart.setNoDataTextTypeface(JyppzerApp.getLatoTypeface());

            barChart.setNoDataText("Perform activities and submit checklist to see child's progress");
            lay_labels2.setVisibility(View.GONE);
        } else {

            barChart.setNoDataText("Perform activities and submit checklist to see " + JyppzerApp.getCurrentChild().getFirstName() + "'s progress");
            barChart.setNoDataTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
            barChart.setNoDataTextTypeface(JyppzerApp.getLatoTypeface());

            mGetChildProgress(JyppzerApp.getCurrentChild().getId(), String.valueOf(JyppzerApp.getCurrentChild().getAgeGroupId()), "all");
        }

        return v;
    }

    /**
     * Bus handler that sends a received age-group response down the same path as getTotalYears'
     * success callback.
     */
    @Subscribe(sticky = false)
    private void onAgeGroups(AgeGroupsResponseModel mModel) {
        onAgeGroupGet(mModel);
        Log.i("AgeGroupsResponseModel:", String.valueOf(mModel));
    }



    /**
     * Shows the dialog and requests the current child's age groups with the stored token. The
     * observer is tied to this fragment's lifecycle, and either callback dismisses the dialog.
     */
    private void getTotalYears()
    {
        dialog.show();
        mCallModel.mGetTotalYears(JyppzerApp.getCurrentChild().getId(), JyppzerApp.getmToken()).observe(this, new ApiObserver<>(new ApiObserver.ChangeListener<AgeGroupsResponseModel>() {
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

        }));
    }
    /**
     * Builds the spinner labels and the matching id list from the response. An empty list leaves
     * the spinner untouched.
     */
    private void onAgeGroupGet(AgeGroupsResponseModel mRes) {

         Log.e("All Age groups:", mRes.toString());
        ArrayList<String> ageGroupList = new ArrayList<>();

        // The get(0) call is logged only when the response has at least one age group.
        if (mRes.getAgegroups().size() > 0) {
            Log.e("Age groups:", String.valueOf(mRes.getAgegroups().get(0).getAgegroup_id()));
        }

        for (int i = 0; i < mRes.getAgegroups().size(); i++) {
            AgeGroupsResponseModel.Agegroups agegroups = mRes.getAgegroups().get(i);

            ageGroupList.add(i,agegroups.getAgegroup());
            // add(i, …) inserts at index i. After a repeated response the new ids therefore fill
            // positions 0 to n-1, matching the new ageGroupList, and older entries move behind
            // them.
            ageGroupIdList.add(i,agegroups.getAgegroup_id());
            Log.i("AllChildResponseModel", String.valueOf(agegroups));

            Log.i("ageGroupList", String.valueOf(ageGroupList));
            Log.i("ageGroupIdList", String.valueOf(ageGroupIdList));

            // The adapter is rebuilt on every pass, so after the last pass the spinner holds all
            // labels and selects the first one.
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(getViewActivity(),
                    R.layout.spinner_layout, R.id.txt_items, ageGroupList);
            adapter.setDropDownViewResource(R.layout.spinner_layout);
            mSpinner.setAdapter(adapter);
            mSpinner.setSelection(0);
        }
    }

    /**
     * Requests progress for one child, age group and range, and draws the result. The dialog stays
     * up until success or error, and both paths clear a running swipe refresh.
     */
    private void mGetChildProgress(String mChildId, String age_group, String range) {

        Log.i("AgeGroup:", age_group);

        dialog.show();
        mCallModel.mGetRadarData(mChildId, age_group, range, JyppzerApp.getmToken()).observe(this, new ApiObserver<>(new ApiObserver.ChangeListener<RadarDataResponseModel>() {

            @Override
            public void onSuccess(RadarDataResponseModel mData) {

                Log.e("Child's Progress", mData.toString());

                isChartDataReady = true;

                ArrayList<Float> DataSkills = new ArrayList<>();

                // These six values go to the colored bars at x 0 to 5, in the same order as the
                // mActivities labels.
                DataSkills.add(mData.getDashboard().getCongnitivePer());
                DataSkills.add(mData.getDashboard().getLanguagePer());
                DataSkills.add(mData.getDashboard().getPhysicalPer());
                DataSkills.add(mData.getDashboard().getSocialPer());
                DataSkills.add(mData.getDashboard().getMusicalPer());
                DataSkills.add(mData.getDashboard().getNaturalisticPer());


                // These six values go to the gray bars at the same x positions.
                DataSkills.add(mData.getDashboard().getTotalCongnitivePer());
                DataSkills.add(mData.getDashboard().getTotalLanguagePer());
                DataSkills.add(mData.getDashboard().getTotalPhysicalPer());
                DataSkills.add(mData.getDashboard().getTotalSocialPer());
                DataSkills.add(mData.getDashboard().getTotalMusicalPer());
                DataSkills.add(mData.getDashboard().getTotalNaturalisticPer());

                barChart.notifyDataSetChanged();
                barChart.invalidate();

                // The chart is drawn from this same list in the next call.
                spiderDataSkills = DataSkills;
                setBarChartData(DataSkills, Float.valueOf(100));
                // On success the label row replaces the note; onError reverses this.
                lay_labels2.setVisibility(View.VISIBLE);
                tv_note.setVisibility(View.GONE);


                if(swipeToUpdate.isRefreshing()){
                    swipeToUpdate.setRefreshing(false);
                }
                dialog.dismiss();
            }

            @Override
            public void onError(APIError error){

                Log.e("Child Progress Failed", error.getHttpErrorMessage());

                // Twelve zeros keep setBarChartData's indices 0 to 11 valid, so a failed request
                // draws empty bars instead of leaving old data.
                ArrayList<Float> DataSkills = new ArrayList<>();

                DataSkills.add(Float.valueOf(0));
                DataSkills.add(Float.valueOf(0));
                DataSkills.add(Float.valueOf(0));
                DataSkills.add(Float.valueOf(0));
                DataSkills.add(Float.valueOf(0));
                DataSkills.add(Float.valueOf(0));

                DataSkills.add(Float.valueOf(0));
                DataSkills.add(Float.valueOf(0));
                DataSkills.add(Float.valueOf(0));
                DataSkills.add(Float.valueOf(0));
                DataSkills.add(Float.valueOf(0));
                DataSkills.add(Float.valueOf(0));

                barChart.notifyDataSetChanged();
                barChart.invalidate();

                setBarChartData(DataSkills, Float.valueOf(100));

                tv_note.setVisibility(View.VISIBLE);
                lay_labels2.setVisibility(View.GONE);
                if(swipeToUpdate.isRefreshing()){
                    swipeToUpdate.setRefreshing(false);
                }
                dialog.dismiss();
            }
        }));
    }

    @Override
    public Activity getViewActivity() {
        return super.getViewActivity();
    }


    /**
     * Precondition: the list needs at least twelve entries, since indices 0 to 11 are read
     * directly. Entries 0 to 5 form the colored dataset and 6 to 11 the gray one. The max argument
     * is not read; the axis maximum is fixed at 100.
     */
    private void setBarChartData(ArrayList<Float> progressSkillsData, Float max) {
        barChart.setDrawBarShadow(false);
        barChart.setDrawGridBackground(false);
        barChart.getDescription().setEnabled(false);
        barChart.setDrawGridBackground(false);
        barChart.setDrawValueAboveBar(true);
        barChart.setMaxVisibleValueCount(60);
        barChart.setPinchZoom(false);
        barChart.setDrawGridBackground(false);
        barChart.setExtraBottomOffset(5f);

        barChart.getXAxis().setTextColor(Color.BLACK);
        barChart.getLegend().setEnabled(false);

        XAxis xAxis = barChart.getXAxis();

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        xAxis.setTextSize(getLabelTextSize());
        xAxis.setYOffset(0f);
        xAxis.setXOffset(0f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return mActivities[(int) (value % mActivities.length)];
            }
        });

        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(30f);
        leftAxis.setGranularityEnabled(true);
        leftAxis.setGranularity(1f);
        leftAxis.setDrawGridLines(false);
        leftAxis.setTextSize(9f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setAxisMaximum(100f);
        leftAxis.setValueFormatter(new MyValueFormatter("%"));


        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setEnabled(false);


        ArrayList<BarEntry> dataVals = new ArrayList<>();
        ArrayList<BarEntry> dataVals1 = new ArrayList<>();

        dataVals.add(new BarEntry((float) 0, progressSkillsData.get(0)));
        dataVals.add(new BarEntry((float) 1, progressSkillsData.get(1)));
        dataVals.add(new BarEntry((float) 2, progressSkillsData.get(2)));
        dataVals.add(new BarEntry((float) 3, progressSkillsData.get(3)));
        dataVals.add(new BarEntry((float) 4, progressSkillsData.get(4)));
        dataVals.add(new BarEntry((float) 5, progressSkillsData.get(5)));

        dataVals1.add(new BarEntry((float) 0, progressSkillsData.get(6)));
        dataVals1.add(new BarEntry((float) 1, progressSkillsData.get(7)));
        dataVals1.add(new BarEntry((float) 2, progressSkillsData.get(8)));
        dataVals1.add(new BarEntry((float) 3, progressSkillsData.get(9)));
        dataVals1.add(new BarEntry((float) 4, progressSkillsData.get(10)));
        dataVals1.add(new BarEntry((float) 5, progressSkillsData.get(11)));


        BarDataSet barDataSet = new BarDataSet(dataVals, "");
        BarDataSet barDataSet1 = new BarDataSet(dataVals1, "");

        // setColors gives colors by entry index, so each of the six category bars gets its own
        // color. The gray set uses one color for all bars.
        barDataSet.setColors(getResources().getColor(R.color.colorAccent), getResources().getColor(R.color.green), getResources().getColor(R.color.yellow), getResources().getColor(R.color.dark_blue), getResources().getColor(R.color.pink), getResources().getColor(R.color.purple));
        barDataSet1.setColor(getResources().getColor(R.color.grayLight));

        barDataSet.setValueTextSize(10f);
        barDataSet1.setValueTextSize(10f);

        // Both datasets are passed to one BarData without grouping, so each gray bar shares its x
        // with the matching colored bar.
        BarData barData = new BarData(barDataSet1, barDataSet);
        barData.setValueTextSize(10f);
        barData.setDrawValues(true);
        barData.setValueTextSize(10f);
        barData.setValueTextColor(Color.BLACK);

        barChart.setData(barData);
        // The extra bottom offset of 30 leaves room under the bars for the x-axis category labels.
        barChart.setExtraOffsets(0f, 5f, 0f, 30f);

        barChart.notifyDataSetChanged();
        barChart.invalidate();

    }


    /**
     * Picks the x-label size from the screen density bucket. For example, a 420 dpi screen returns
     * 10, an mdpi screen 14, and hdpi, xhdpi or any unlisted density 8. ldpi, tvdpi, xxhdpi and
     * xxxhdpi fall through with 0.
     */
    private float getLabelTextSize() {
        float textSize = 0;
        DisplayMetrics dm = getActivity().getResources().getDisplayMetrics();
        switch (dm.densityDpi) {
            case DisplayMetrics.DENSITY_LOW://ldpi
                break;
            case DisplayMetrics.DENSITY_MEDIUM://mdpi
                textSize = 14;
                break;
            case DisplayMetrics.DENSITY_TV://tvdpi
                break;
            case DisplayMetrics.DENSITY_HIGH://hdpi
                textSize = 8;
                break;
            case DisplayMetrics.DENSITY_XHIGH://xhdpi
                textSize = 8;
                break;
            case DisplayMetrics.DENSITY_420:
                textSize = 10;
                break;
            case DisplayMetrics.DENSITY_XXHIGH: //xxhdpi
                break;
            case DisplayMetrics.DENSITY_XXXHIGH: //xxxhdpi
                break;
            default:
                textSize = 8;
                break;
        }

        return textSize;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Registering in onResume and unregistering here keeps the view model's bus subscription
        // to the time the fragment is in the foreground.
        mCallModel.unRegisterBus();
    }

    @Override
    public void onResume() {
        super.onResume();
        mCallModel.registerBus();
    }

    /**
     * Only clears the swipe-refresh indicator if it is showing. No data is requested here.
     */
    public void changeYear(String mYear) {
        if (swipeToUpdate.isRefreshing()) {
            swipeToUpdate.setRefreshing(false);

        }
    }
}
