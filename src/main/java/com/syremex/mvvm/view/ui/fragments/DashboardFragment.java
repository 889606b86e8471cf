/*
 * Builds the progress dashboard for the current child: it inflates the layout, styles the bar
 * charts, asks the view model for progress figures and draws them as bars plus an "activities
 * performed" progress bar. The data path is mGetChildProgress, then the observer's onSuccess or
 * onError, then onDataReceived or onFailed, which call setBarChartData and setProgressBar and stop
 * the refresh spinner. Every figure list has twelve values in SKILLS order: indices 0-5 are the
 * six skill percentages and 6-11 their matching total percentages. onCreateView sets isBirthday
 * from today's day and month against the child's date of birth, and the result handlers read it to
 * decide whether the charts or the birthday note stay visible. onResume registers the view model's
 * bus and onPause unregisters it.
 */
package com.syremex.mvvm.view.ui.fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.syremex.JyppzerApp;
import com.syremex.R;
import com.syremex.baseframework.model.APIError;
import com.syremex.baseframework.mvp.BaseFragment;
import com.syremex.mvvm.model.response.RadarDataResponseModel;
import com.syremex.mvvm.view.ui.activities.DashboardActivity;
import com.syremex.mvvm.view.ui.helper.CustomBarChartRender;
import com.syremex.mvvm.view.ui.helper.MyValueFormatter;
import com.syremex.mvvm.view.ui.helper.TransactionSingletone;
import com.syremex.mvvm.viewModel.DashboardFragmentModel;
import com.syremex.webservice.ApiObserver;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Fragment behind the dashboard screen. Its host must be a DashboardActivity, because onCreateView
 * casts to it. It handles clicks on the weekly and monthly tabs itself. Several request methods
 * share one view model instance and write their results into the same chart fields.
 */
@SuppressWarnings("deprecation")
public class DashboardFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Category names for the x axes, in the same order as the legend entries and as indices 0-5 of
     * every figure list. The axis formatters pick a name by x value modulo its length, so x 0
     * gives "Cognitive" and x 7 gives 7 % 6 = 1, "Language".
     */
    private final String[] SKILLS = {"Cognitive", "Language", "Physical", "Social-Emotional", "Musical", "Naturalistic"};
    private static final String[] MONTHS = new String[]{"January",
            "February", "March", "April", "May", "June", "July", "August",
            "September", "October", "November", "December"};
    private static final String[] WEEKS = new String[]{
            "Monday", "Tuesday", "Wednesday", "Thursday",
            "Friday", "Saturday", "Sunday"};
    Calendar mCalendar;
    /**
     * Chart filled only by setUpStackedBarChart. It holds one two-segment bar per skill: the skill
     * value with its total stacked on top.
     */
    private BarChart stackedBarChart;
    /**
     * Host activity held as a DashboardActivity. It supplies the application context for pie
     * colours and receives the child's first name for display.
     */
    private DashboardActivity mActivity;
    /**
     * Second bar chart, redrawn by the weekly and monthly loaders. onCreateView hides it, and it
     * is styled the same way as barChart.
     */
    private BarChart mBarChart;
    private TextView txtWeekly;
    private TextView txtMonthly;
    /**
     * Radar chart. It is filled by setRadarData with one spoke per list value, or by
     * setEmptyRadarData with six zero spokes.
     */
    private RadarChart mChart;
    private ArrayList<Float> barChartDataMax;
    /**
     * Last twelve-value figure list built from a successful response. Each success in any of the
     * three loaders replaces it.
     */
    private ArrayList<Float> spiderDataSkills;
    /**
     * Progress dialog with a transparent background, created in onCreateView. Both result handlers
     * hide it, and onPause dismisses it.
     */
    private Dialog dialog;
    private SwipeRefreshLayout swipeToUpdate;
    /**
     * Main bar chart. It shows each skill's current percentage in front of its grey total.
     * setBarChartData rebuilds both its styling and its data.
     */
    private BarChart barChart;
    private TextView tvPerformedActivities;
    private PieChart pieChart;
    private TextView textView1, tvlabelPieChart;
    /**
     * Same host activity as mActivity, cast a second time. It is used for the getAllChilds calls.
     */
    private DashboardActivity activity;
    private YAxis yAxis;
    private DashboardFragmentModel mCallModel;
    private LinearLayout lay_labels2;
    /**
     * True after the last main request succeeded and false after it failed. Only onDataReceived
     * and onFailed write it.
     */
    private boolean isChartDataReady;
    private TextView tv_Note_age;
    /**
     * Set in onCreateView when today's day and month equal the child's birth day and month. While
     * true, onFailed keeps the charts hidden, and onDataReceived shows them only when at least one
     * activity was performed.
     */
    private boolean isBirthday = false;
    Handler handler = new Handler();
    /**
     * Last value passed to progBar by setProgressBar. It is set to the parsed performed count even
     * when the progress bar is left unchanged.
     */
    private int ProgressStatus = 0;

    private ProgressBar progBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SuppressWarnings("PointlessBooleanExpression")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ViewModelProviders.of(this) scopes the model to this fragment. The weekly, monthly and
        // main requests therefore all go through one DashboardFragmentModel instance, which keeps
        // its state across configuration changes.
        mCallModel = ViewModelProviders.of(this).get(DashboardFragmentModel.class);
        View v = inflater.inflate(R.layout.fragment_dashboard, container, false);
        // The cast throws ClassCastException if the fragment is placed in any activity other than
        // DashboardActivity.
        mActivity = (DashboardActivity) getViewActivity();
        // Tells the host which fragment is showing, before any request starts.
        mActivity.changeViewsAccordingFragment(this);

        mChart = (RadarChart) v.findViewById(R.id.spiderChart_DashboardActivity);
        mBarChart = (BarChart) v.findViewById(R.id.barChart_DashboardFragment);
        txtWeekly = (TextView) v.findViewById(R.id.txt_weekly_DashboardFragment);
        txtMonthly = (TextView) v.findViewById(R.id.txt_monthly_DashboardFragment);
        swipeToUpdate = (SwipeRefreshLayout) v.findViewById(R.id.swipe_DashboardFragment);
        barChart = (BarChart) v.findViewById(R.id.barChart);
        tvPerformedActivities = (TextView) v.findViewById(R.id.tvPerformedActivities);
        // Tapping a bar on the main chart draws no highlight.
        barChart.setHighlightPerTapEnabled(false);
        stackedBarChart = (BarChart) v.findViewById(R.id.stackedBarChart);
        pieChart = (PieChart) v.findViewById(R.id.pieChart);
        // The pie chart starts hidden and nothing in this fragment shows it again.
        pieChart.setVisibility(View.GONE);
        lay_labels2 = (LinearLayout) v.findViewById(R.id.lay_labels2);
        textView1 = (TextView) v.findViewById(R.id.textView1);
        // The weekly and monthly chart starts hidden, while the main chart and its labels are made
        // visible just below.
        mBarChart.setVisibility(View.GONE);
        tvPerformedActivities.setVisibility(View.VISIBLE);
        progBar = (ProgressBar) v.findViewById(R.id.progress_bar);
        tv_Note_age = (TextView) v.findViewById(R.id.tv_Note_age);
        tvlabelPieChart = (TextView) v.findViewById(R.id.tvlabelPieChart);

        // Weekly is the selected tab by default. onClick only swaps the selected state between the
        // two tabs.
        txtWeekly.setSelected(true);
        txtWeekly.setOnClickListener(this);
        txtMonthly.setOnClickListener(this);

        // Built against the host activity and left cancelable, so the back key can close it.
        dialog = new Dialog(getViewActivity());
        dialog.setContentView(R.layout.progress_bar_layout);
        dialog.setCancelable(true);
        // A transparent decor view means only the inflated progress layout is visible, not a
        // dialog frame.
        dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);

        // The no-data text is shown in the primary colour and the shared Lato typeface until
        // setData gives the chart entries.
        barChart.setNoDataTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
        barChart.setNoDataTextTypeface(JyppzerApp.getLatoTypeface());

        mBarChart.setNoDataTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
        mBarChart.setNoDataTextTypeface(JyppzerApp.getLatoTypeface());


        tvlabelPieChart.setVisibility(View.VISIBLE);
        tvPerformedActivities.setVisibility(View.VISIBLE);
        barChart.setVisibility(View.VISIBLE);
        // The progress bar and its label start visible. onCreateView hides them again if today is
        // the child's birthday.
        progBar.setVisibility(View.VISIBLE);
        lay_labels2.setVisibility(View.VISIBLE);
        textView1.setVisibility(View.VISIBLE);

        // A max of 0 keeps the bar empty until setProgressBar sets the real total.
        progBar.setMax(0);

        activity = (DashboardActivity) getViewActivity();
        // Both singleton values are reset to empty strings each time the dashboard view is
        // created.
        TransactionSingletone.
                getInstance().
                setUpdateTransaction("");
        TransactionSingletone.
                getInstance().
                setTransactionId("");

        // Values are drawn above each bar and only while fewer than 60 entries are on screen.
        // Pinch zoom is off, so both axes never scale together.
        barChart.setDrawBarShadow(false);
        barChart.setDrawGridBackground(false);
        barChart.getDescription().setEnabled(false);
        barChart.setDrawGridBackground(false);
        barChart.setDrawValueAboveBar(true);
        barChart.setMaxVisibleValueCount(60);
        barChart.setPinchZoom(false);
        barChart.setDrawGridBackground(false);
        barChart.setExtraBottomOffset(5);
        barChart.getXAxis().setTextColor(Color.BLACK);
        // The legend is disabled here, but the setEnabled(true) call at the end of the legend
        // block below turns it back on.
        barChart.getLegend().setEnabled(false);

        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // A granularity of 1 gives one x label per whole number, matching the bars at x 0 to 5.
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        xAxis.setTextSize(getLabelTextSize());
        xAxis.setYOffset(0);
        xAxis.setXOffset(0);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The float x value is cast down to an int index. x 2.0 gives SKILLS[2],
                // "Physical".
                return SKILLS[(int) (value % SKILLS.length)];
            }
        });

        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(30f);
        leftAxis.setDrawGridLines(false);
        leftAxis.setTextSize(9);
        // The y range is fixed at 0 to 80 here and again in setBarChartData. Bar values above 80
        // reach past the top of the axis.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setAxisMaximum(80f);
        leftAxis.setGranularityEnabled(true);
        leftAxis.setGranularity(1f);
        // The left-axis labels use MyValueFormatter, which is given " %".
        leftAxis.setValueFormatter(new MyValueFormatter(" %"));


        YAxis rightAxis = barChart.getAxisRight();
        // Only the left axis draws labels, so the bars are not shifted by a second axis.
        rightAxis.setEnabled(false);


        Legend l = barChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        // The legend is drawn inside the chart area at the top right, one entry per row.
        l.setDrawInside(true);
        l.setYOffset(0f);
        l.setXOffset(20f);
        l.setYEntrySpace(0f);
        l.setTextSize(10);
        l.setEnabled(true);


        // Custom entries are needed because the data sets have empty labels and one colour per
        // bar. The colours match, in order, the colours setBarChartData gives the six bars.
        LegendEntry entry1 = new LegendEntry();
        entry1.label = "Cognitive Skill";
        entry1.formColor = getResources().getColor(R.color.colorAccent);

        LegendEntry entry2 = new LegendEntry();
        entry2.label = "Language Skill";
        entry2.formColor = getResources().getColor(R.color.green);

        LegendEntry entry3 = new LegendEntry();
        entry3.label = "Physical Skill";
        entry3.formColor = getResources().getColor(R.color.yellow);

        LegendEntry entry4 = new LegendEntry();
        entry4.label = "Social-Emotional Skill";
        entry4.formColor = getResources().getColor(R.color.dark_blue);


        LegendEntry entry5 = new LegendEntry();
        entry5.label = "Musical Intelligence";
        entry5.formColor = getResources().getColor(R.color.pink);

        LegendEntry entry6 = new LegendEntry();
        entry6.label = "Naturalistic Intelligence";
        entry6.formColor = getResources().getColor(R.color.purple);

        // setCustom replaces the legend the chart would compute from its data sets with these six
        // fixed entries.
        l.setCustom(Arrays.asList(entry1, entry2, entry3, entry4, entry5, entry6));


        // The weekly and monthly chart gets the same styling as the main chart, with its legend
        // left disabled.
        mBarChart.setDrawBarShadow(false);
        mBarChart.setDrawGridBackground(false);
        mBarChart.getDescription().setEnabled(false);
        mBarChart.setDrawGridBackground(false);
        mBarChart.setDrawValueAboveBar(true);
        mBarChart.setMaxVisibleValueCount(60);
        mBarChart.setPinchZoom(false);
        mBarChart.setDrawGridBackground(false);
        mBarChart.setExtraBottomOffset(5);
        mBarChart.getXAxis().setTextColor(Color.BLACK);
        mBarChart.getLegend().setEnabled(false);

        XAxis xAxis1 = mBarChart.getXAxis();
        xAxis1.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis1.setDrawGridLines(false);
        xAxis1.setGranularity(1f);
        xAxis1.setGranularityEnabled(true);
        // The x label size depends on screen density, through getLabelTextSize.
        xAxis1.setTextSize(getLabelTextSize());

        xAxis1.setYOffset(0);
        xAxis1.setXOffset(0);
        xAxis1.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return SKILLS[(int) (value % SKILLS.length)];
            }
        });

        YAxis leftAxis1 = mBarChart.getAxisLeft();
        leftAxis1.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis1.setSpaceTop(30f);
        leftAxis1.setDrawGridLines(false);
        leftAxis1.setTextSize(9);
        leftAxis1.setAxisMinimum(0f);
        leftAxis1.setAxisMaximum(80f);
        leftAxis1.setGranularityEnabled(true);
        leftAxis1.setGranularity(1f);
        leftAxis1.setValueFormatter(new MyValueFormatter(" %"));


        YAxis rightAxis1 = mBarChart.getAxisRight();
        rightAxis1.setEnabled(false);


        // Calendar set to the current moment when the view is created.
        mCalendar = Calendar.getInstance();
        mCalendar.setTime(new Date());
        // Here set your renderer as we create custom renderer to make round shape
        CustomBarChartRender barChartRender = new CustomBarChartRender(barChart, barChart.getAnimator(), barChart.getViewPortHandler());
        // Each chart needs its own renderer instance, built from that chart's own animator and
        // viewport handler. Sharing one renderer would draw one chart's data in the other's
        // viewport.
        barChartRender.setRadius(10);
        barChart.setRenderer(barChartRender);

        CustomBarChartRender barChartRender1 = new CustomBarChartRender(mBarChart, mBarChart.getAnimator(), mBarChart.getViewPortHandler());
        barChartRender1.setRadius(10);
        mBarChart.setRenderer(barChartRender1);


        // The logged-in user's id is passed to the host. The same call repeats on refresh, in the
        // posted runnable, in onStart and in onResume.
        activity.getAllChilds(JyppzerApp.getLoggedInUser().getId());

        // Without a current child no request is made, so both charts keep their generic no-data
        // text.
        if (JyppzerApp.getCurrentChild() == null) {
            barChart.setNoDataText("Perform activities by clicking on 'Get Progress Report' and give your feedback " +
                    "to see child's progress");


            mBarChart.setNoDataText("Perform activities by clicking on 'Get Progress Report' and give your feedback " +
                    "to see child's progress");
        } else {

            // The no-data text names the child by first name.
            barChart.setNoDataText("Perform activities by clicking on 'Get Progress Report' and give your feedback " +
                    "to see " + JyppzerApp.getCurrentChild().getFirstName() + "'s progress");


            mBarChart.setNoDataText("Perform activities by clicking on 'Get Progress Report' and give your feedback " +
                    "to see " + JyppzerApp.getCurrentChild().getFirstName() + "'s progress");

            // Requests the "all" range for the current child. The age group id is converted to a
            // string for the request.
            mGetChildProgress(JyppzerApp.getCurrentChild().getId(),
                    String.valueOf(JyppzerApp.getCurrentChild().getAgeGroupId()),
                    "all");
        }

        // Thread.sleep(0 * 0) sleeps zero milliseconds. The finally block runs whether or not the
        // sleep is interrupted and posts its work to the UI thread. That work runs after
        // onCreateView has returned and the view exists.
        Thread background = new Thread(new Runnable() {
            public void run() {
                try {
                    Thread.sleep(0 * 0);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    getActivity().runOnUiThread(new Runnable() {
                        public void run() {
                            // The current child is checked again, because it is read at the moment
                            // the posted runnable runs. With no child only the no-data text
                            // changes. With a child, the main request and getAllChilds run a
                            // second time.
                            if (JyppzerApp.getCurrentChild() == null) {
                                barChart.setNoDataText("Perform activities by clicking on 'Get Progress Report' and share your feedback " +
                                        "to see child's progress");
                            } else {
                                mGetChildProgress(JyppzerApp.getCurrentChild().getId(),
                                        String.valueOf(JyppzerApp.getCurrentChild().getAgeGroupId()),
                                        "all");


                                activity.getAllChilds(JyppzerApp.getLoggedInUser().getId());
                            }
                        }
                    });
                }
            }
        });
        // Start Thread
        background.start();

        // On pull-to-refresh, the spinner is stopped by onDataReceived or onFailed when a child
        // exists, and stopped at once when there is none. getAllChilds runs in both cases.
        swipeToUpdate.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (JyppzerApp.getCurrentChild() != null) {
                    mGetChildProgress(JyppzerApp.getCurrentChild().getId(),
                            String.valueOf(JyppzerApp.getCurrentChild().getAgeGroupId()),
                            "all");
                } else {
                    swipeToUpdate.setRefreshing(false);
                }
                activity.getAllChilds(JyppzerApp.getLoggedInUser().getId());
            }
        });

        if (JyppzerApp.getCurrentChild() != null) {
            // Passes the child's first name to the host, only when a current child exists.
            mActivity.setChildObservable(JyppzerApp.getCurrentChild().getFirstName());

            Calendar c = Calendar.getInstance();

            int day = c.get(Calendar.DATE);
            int month = c.get(Calendar.MONTH);
            int year = c.get(Calendar.YEAR);
            Log.v("Todays day :", String.valueOf(day));
            // Calendar months are zero-based, so the log adds one. March is 2 and is logged as 3.
            Log.v("Todays month :", String.valueOf(month + 1));
            Log.v("Todays year :", String.valueOf(year));

            Date date = new Date();
            SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
            String strDate = formatter.format(date);

            // "MM" gives a two-digit month such as "03", so it can be compared as a string with
            // the birth month formatted the same way.
            DateFormat formatNew = new SimpleDateFormat("MM");
            String monthnew = formatNew.format(date);

            System.out.println(strDate);
            Log.v("monthnew :", monthnew);

            Log.v("Birthdate :", String.valueOf(JyppzerApp.getCurrentChild().getDob()));


            String inputDate = JyppzerApp.getCurrentChild().getDob();
            // The date of birth is cut to its first ten characters, so "2018-03-07T00:00:00"
            // becomes "2018-03-07" before parsing. Math.min leaves shorter strings whole instead
            // of throwing.
            String inputDate1 = inputDate.substring(0, Math.min(inputDate.length(), 10));
            Log.v("inputDate :", inputDate1);

            // The yyyy-MM-dd pattern is parsed three times from the same string, so the three
            // dates are equal.
            SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
            Date dt1 = null;
            Date dt2 = null;
            Date dt3 = null;

            try {
                dt1 = format1.parse(inputDate1);
                dt2 = format1.parse(inputDate1);
                dt3 = format1.parse(inputDate1);

            } catch (ParseException e) {
                e.printStackTrace();
            }

            // These patterns turn the birth date into zero-padded year, month and day strings,
            // such as "2018", "03" and "07".
            DateFormat format2 = new SimpleDateFormat("yyyy");
            DateFormat format3 = new SimpleDateFormat("MM");
            DateFormat format4 = new SimpleDateFormat("dd");

            String birth_year = format2.format(dt1);
            String birth_month = format3.format(dt2);
            String birth_day = format4.format(dt3);

            Log.v("birth_year :", String.valueOf(birth_year));
            Log.v("birth_month :", String.valueOf(birth_month));
            Log.v("birth_day :", String.valueOf(birth_day));

            // Today's day is formatted like the birth day ("dd") so days 1-9 compare correctly
            if (format4.format(date).equalsIgnoreCase(birth_day) && String.valueOf(monthnew).equalsIgnoreCase(birth_month)) {
                // Only the day and month are compared, so a birth date of 2018-03-07 matches every
                // 7 March. Any gender other than "male", in any case, gets the she/her wording
                // below.
                String gender = JyppzerApp.getCurrentChild().getGender();
                Log.v("gender ", gender);
                String birthday_msg;
                if (gender.equalsIgnoreCase("male")) {
                    birthday_msg = "Happy birthday !!!  " + JyppzerApp.getCurrentChild().getFirstName() + ". " +
                            "Now that he is a year older, we have new set of age appropriate activities for him and" +
                            " thus a fresh progress chart. You can access him previous progress in Historical Analysis" +
                            " section.";
                } else {
                    birthday_msg = "Happy birthday !!! " + JyppzerApp.getCurrentChild().getFirstName() + ". " +
                            "Now that she is a year older, we have new set of age appropriate activities for " +
                            "her and thus a fresh progress chart. You can access her previous progress in " +
                            "Historical Analysis section.";
                }

                // Setting the flag hides the charts now. It also makes the later response keep
                // them hidden unless a nonzero performed count arrives.
                isBirthday = true;
                tv_Note_age.setVisibility(View.VISIBLE);
                tv_Note_age.setTextSize(16);
                tv_Note_age.setGravity(Gravity.AXIS_PULL_AFTER);
                tv_Note_age.setText(birthday_msg);
                barChart.setVisibility(View.GONE);
                lay_labels2.setVisibility(View.GONE);
                tvlabelPieChart.setVisibility(View.GONE);
                tvPerformedActivities.setVisibility(View.GONE);
                progBar.setVisibility(View.GONE);
                textView1.setVisibility(View.GONE);
            } else {
                // On any other day the note is hidden and every chart and label is shown.
                isBirthday = false;
                tv_Note_age.setVisibility(View.GONE);
                barChart.setVisibility(View.VISIBLE);
                lay_labels2.setVisibility(View.VISIBLE);
                tvlabelPieChart.setVisibility(View.VISIBLE);
                progBar.setVisibility(View.VISIBLE);
                textView1.setVisibility(View.VISIBLE);
                tvPerformedActivities.setVisibility(View.VISIBLE);
            }
        }

        // Returns the inflated view. The request started above delivers its result later through
        // the observer.
        return v;
    }

    /**
     * Draws six radar spokes that are all zero. With mul and min both 0, Math.random() * 0 + 0 is
     * always 0. The set is drawn in white, and invalidate forces a redraw.
     */
    public void setEmptyRadarData() {
        float mul = 0;
        float min = 0;
        int cnt = 6;

        ArrayList<RadarEntry> entries1 = new ArrayList<>();

        for (int i = 0; i < cnt; i++) {
            float val1 = (float) (Math.random() * mul) + min;
            entries1.add(new RadarEntry(val1));
        }

        RadarDataSet set1 = new RadarDataSet(entries1, "");
        set1.setColor(Color.WHITE);
        set1.setFillColor(Color.WHITE);
        set1.setFillAlpha(180);
        set1.setLineWidth(2f);
        set1.setDrawFilled(true);

        ArrayList<IRadarDataSet> sets = new ArrayList<>();
        sets.add(set1);

        RadarData data = new RadarData(sets);
        data.setValueTextSize(8f);
        data.setDrawValues(true);
        data.setValueTextColor(Color.WHITE);

        mChart.setData(data);
        mChart.invalidate();
    }

    /**
     * Puts six zero-height white bars at x 0 to 5 into the main chart. The chart therefore has
     * data, and its no-data text no longer shows.
     */
    public void setEmptyBarChartData() {
        float mul = 0;
        float min = 0;
        int cnt = 6;

        ArrayList<BarEntry> entries1 = new ArrayList<>();

        for (int i = 0; i < cnt; i++) {
            float val1 = (float) (Math.random() * mul) + min;
            entries1.add(new BarEntry(i, val1));
        }

        BarDataSet set1 = new BarDataSet(entries1, "Activities");
        set1.setColor(Color.WHITE);


        ArrayList<IBarDataSet> sets = new ArrayList<>();
        sets.add(set1);

        BarData data = new BarData(sets);
        data.setValueTextSize(10f);
        data.setDrawValues(true);
        data.setValueTextColor(Color.BLACK);

        barChart.setData(data);
        barChart.invalidate();
    }

    /**
     * The radial axis runs from 0 to max with ten evenly forced labels, which are not drawn. One
     * spoke is created per list element, so a twelve-value list gives twelve spokes.
     */
    private void setRadarData(ArrayList<Float> progressSkillsData, Float max) {
        mChart.setBackgroundColor(Color.WHITE);
        mChart.getDescription().setEnabled(false);
        mChart.setWebLineWidth(1f);
        mChart.setWebColor(Color.WHITE);
        mChart.setWebLineWidthInner(1f);
        mChart.setWebColorInner(Color.WHITE);
        mChart.setWebAlpha(100);
        mChart.getLegend().setEnabled(false);

        mChart.setRotationEnabled(false);
        // X and y both animate for 1400 ms with quadratic ease-in-out. Rotation is disabled, so
        // the web cannot be spun by touch.
        mChart.animateXY(
                1400, 1400,
                Easing.EaseInOutQuad);


        yAxis = mChart.getYAxis();
        yAxis.setLabelCount(10, true);
        yAxis.setTextSize(9f);
        yAxis.setAxisMinimum(0f);
        yAxis.setAxisMaximum(max);
        yAxis.setDrawLabels(false);


        int cnt = progressSkillsData.size();

        ArrayList<RadarEntry> entries1 = new ArrayList<>();

        for (int i = 0; i < cnt; i++) {
            Float val1 = progressSkillsData.get(i);
            entries1.add(new RadarEntry((float) val1));
        }

        RadarDataSet set1 = new RadarDataSet(entries1, "");
        set1.setColor(Color.WHITE);
        set1.setFillColor(Color.WHITE);
        set1.setFillAlpha(180);
        set1.setLineWidth(2f);
        set1.setDrawFilled(true);

        RadarData data = new RadarData(set1);
        data.setValueTextSize(8f);
        data.setDrawValues(true);
        data.setValueTextColor(Color.WHITE);

        mChart.setData(data);
    }

    /**
     * The list needs at least twelve values, or get(6) to get(11) throws
     * IndexOutOfBoundsException. Bar i stacks skill value i with total value i + 6. The y axis is
     * fixed at 0 to 80.
     */
    public void setUpStackedBarChart(ArrayList<Float> progressSkillsData, Float max) {


        stackedBarChart.getDescription().setEnabled(false);
        stackedBarChart.setMaxVisibleValueCount(350);
        stackedBarChart.setPinchZoom(false);
        stackedBarChart.setDrawGridBackground(false);
        stackedBarChart.setDrawBarShadow(false);
        stackedBarChart.setDrawValueAboveBar(true);
        stackedBarChart.setHighlightFullBarEnabled(false);
        stackedBarChart.setExtraBottomOffset(5);
        stackedBarChart.getXAxis().setTextColor(Color.BLACK);
        stackedBarChart.getAxisRight().setEnabled(false);

        YAxis leftAxis = stackedBarChart.getAxisLeft();
        leftAxis.setValueFormatter(new MyValueFormatter(" %"));
        leftAxis.setAxisMinimum(0f);
        leftAxis.setSpaceTop(10f);
        leftAxis.setDrawGridLines(false);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setAxisMaximum(80f);


        Legend l = stackedBarChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(true);
        l.setYOffset(0f);
        l.setXOffset(0f);
        l.setYEntrySpace(0f);
        l.setTextSize(10);
        l.setEnabled(true);


        LegendEntry entry1 = new LegendEntry();
        entry1.label = "Cognitive Skill";
        entry1.formColor = getResources().getColor(R.color.colorAccent);

        LegendEntry entry2 = new LegendEntry();
        entry2.label = "Language Skill";
        entry2.formColor = getResources().getColor(R.color.green);

        LegendEntry entry3 = new LegendEntry();
        entry3.label = "Physical Skill";
        entry3.formColor = getResources().getColor(R.color.yellow);

        LegendEntry entry4 = new LegendEntry();
        entry4.label = "Social-Emotional skill";
        entry4.formColor = getResources().getColor(R.color.dark_blue);


        LegendEntry entry5 = new LegendEntry();
        entry5.label = "Musical Intelligence";
        entry5.formColor = getResources().getColor(R.color.pink);

        LegendEntry entry6 = new LegendEntry();
        entry6.label = "Naturalistic Intelligence";
        entry6.formColor = getResources().getColor(R.color.purple);


        l.setCustom(Arrays.asList(entry1, entry2, entry3, entry4, entry5, entry6));

        ArrayList<BarEntry> dataVals = new ArrayList<>();

        // When a value equals its total, the top segment is 0 so the bar is not doubled. For
        // example, 40 and 40 stack as [40, 0], while 30 and 70 stack as [30, 70], reaching 100.
        if (progressSkillsData.get(0).equals(progressSkillsData.get(6))) {
            dataVals.add(new BarEntry(0, new float[]{progressSkillsData.get(0), 0}));
        } else {
            dataVals.add(new BarEntry(0, new float[]{progressSkillsData.get(0), progressSkillsData.get(6)}));
        }

        if (progressSkillsData.get(1).equals(progressSkillsData.get(7))) {
            dataVals.add(new BarEntry(1, new float[]{progressSkillsData.get(1), 0}));
        } else {
            dataVals.add(new BarEntry(1, new float[]{progressSkillsData.get(1), progressSkillsData.get(7)}));
        }

        if (progressSkillsData.get(2).equals(progressSkillsData.get(8))) {
            dataVals.add(new BarEntry(2, new float[]{progressSkillsData.get(2), 0}));
        } else {
            dataVals.add(new BarEntry(2, new float[]{progressSkillsData.get(2), progressSkillsData.get(8)}));
        }

        if (progressSkillsData.get(3).equals(progressSkillsData.get(9))) {
            dataVals.add(new BarEntry(3, new float[]{progressSkillsData.get(3), 0}));
        } else {
            dataVals.add(new BarEntry(3, new float[]{progressSkillsData.get(3), progressSkillsData.get(9)}));
        }


        if (progressSkillsData.get(4).equals(progressSkillsData.get(10))) {
            dataVals.add(new BarEntry(4, new float[]{progressSkillsData.get(4), 0}));
        } else {
            dataVals.add(new BarEntry(4, new float[]{progressSkillsData.get(4), progressSkillsData.get(10)}));
        }


        if (progressSkillsData.get(5).equals(progressSkillsData.get(11))) {
            dataVals.add(new BarEntry(5, new float[]{progressSkillsData.get(5), 0}));
        } else {
            dataVals.add(new BarEntry(5, new float[]{progressSkillsData.get(5), progressSkillsData.get(11)}));
        }

        // The twelve colours are used in order across every segment, two per bar. Bar 0 takes the
        // accent colour then light grey, bar 1 green then light grey, and so on.
        BarDataSet barDataSet = new BarDataSet(dataVals, "");
        barDataSet.setColors(getResources().getColor(R.color.colorAccent),
                getResources().getColor(R.color.light_gray),
                getResources().getColor(R.color.green),
                getResources().getColor(R.color.light_gray),
                getResources().getColor(R.color.yellow),
                getResources().getColor(R.color.light_gray),
                getResources().getColor(R.color.dark_blue),
                getResources().getColor(R.color.light_gray),
                getResources().getColor(R.color.pink),
                getResources().getColor(R.color.light_gray),
                getResources().getColor(R.color.purple),
                getResources().getColor(R.color.light_gray));

        barDataSet.setValueTextSize(10f);
        BarData barData = new BarData();
        barData.addDataSet(barDataSet);
        stackedBarChart.setData(barData);
        // Extra top and bottom offsets, in dp, keep the value labels and the x labels from being
        // clipped.
        stackedBarChart.setExtraOffsets(0, 5, 0, 20);
    }


    // Axis label text size chosen by screen density
    private float getLabelTextSize() {

        // 9 is the fallback size for any density that is not listed.
        float textSize = 9;

        DisplayMetrics dm = getActivity().getResources().getDisplayMetrics();

        int Density = dm.densityDpi;

        // densityDpi is matched exactly. For example, 160 gives 15, 420 gives 11, 240 and 320 give
        // 9, and 120, 213, 480 and 640 give 0. A device reporting a value such as 440 falls to the
        // default of 9.
        switch (Density) {
            case 120:
                textSize = 0;
                break;

            case 160:
                textSize = 15;
                break;

            case 213:
                textSize = 0;
                break;

            case 240:
                textSize = 9;
                break;

            case 320:
                textSize = 9;
                break;

            case 480:
                textSize = 0;
                break;

            case 420:
                textSize = 11;
                break;

            case 640:
                textSize = 0;
                break;

            default:
                textSize = 9;
                break;

        }

        return textSize;

    }

    /**
     * The main chart is restyled on every call, then two overlapping sets are built at x 0 to 5
     * from the first twelve values. The list needs at least twelve entries. The y axis stays at 0
     * to 80 whatever max is passed.
     */
    public void setBarChartData(ArrayList<Float> progressSkillsData, Float max) {

        barChart.setDrawBarShadow(false);
        barChart.setDrawGridBackground(false);
        barChart.getDescription().setEnabled(false);
        barChart.setDrawGridBackground(false);
        barChart.setDrawValueAboveBar(true);
        barChart.setMaxVisibleValueCount(60);
        barChart.setPinchZoom(false);
        barChart.setDrawGridBackground(false);
        barChart.setExtraBottomOffset(5);
        barChart.getXAxis().setTextColor(Color.BLACK);
        barChart.getLegend().setEnabled(false);

        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        xAxis.setTextSize(getLabelTextSize());

        xAxis.setYOffset(0);
        xAxis.setXOffset(0);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return SKILLS[(int) (value % SKILLS.length)];
            }
        });

        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setGranularityEnabled(true);
        leftAxis.setGranularity(1f);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(30f);
        leftAxis.setDrawGridLines(false);
        leftAxis.setTextSize(9);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setAxisMaximum(80f);
        leftAxis.setValueFormatter(new MyValueFormatter(" %"));

        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setEnabled(false);

        Legend l = barChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(true);
        l.setYOffset(10f);
        l.setXOffset(10f);
        l.setYEntrySpace(0f);
        l.setTextSize(10);
        l.setEnabled(true);


        LegendEntry entry1 = new LegendEntry();
        entry1.label = "Cognitive Skill";
        entry1.formColor = getResources().getColor(R.color.colorAccent);

        LegendEntry entry2 = new LegendEntry();
        entry2.label = "Language Skill";
        entry2.formColor = getResources().getColor(R.color.green);

        LegendEntry entry3 = new LegendEntry();
        entry3.label = "Physical Skill";
        entry3.formColor = getResources().getColor(R.color.yellow);

        LegendEntry entry4 = new LegendEntry();
        entry4.label = "Social-Emotional skill";
        entry4.formColor = getResources().getColor(R.color.dark_blue);

        LegendEntry entry5 = new LegendEntry();
        entry5.label = "Musical Intelligence";
        entry5.formColor = getResources().getColor(R.color.pink);

        LegendEntry entry6 = new LegendEntry();
        entry6.label = "Naturalistic Intelligence";
        entry6.formColor = getResources().getColor(R.color.purple);


        l.setCustom(Arrays.asList(entry1, entry2, entry3, entry4, entry5, entry6));


        int[] colors = new int[]{getResources().getColor(R.color.colorAccent),
                getResources().getColor(R.color.green),
                getResources().getColor(R.color.yellow),
                getResources().getColor(R.color.dark_blue),
                getResources().getColor(R.color.pink),
                getResources().getColor(R.color.purple)};

        ArrayList<BarEntry> dataVals = new ArrayList<>();
        ArrayList<BarEntry> dataVals1 = new ArrayList<>();


        // Indices 0-5 hold the skill percentages, one coloured bar per skill.
        dataVals.add(new BarEntry(0, progressSkillsData.get(0)));
        dataVals.add(new BarEntry(1, progressSkillsData.get(1)));
        dataVals.add(new BarEntry(2, progressSkillsData.get(2)));
        dataVals.add(new BarEntry(3, progressSkillsData.get(3)));
        dataVals.add(new BarEntry(4, progressSkillsData.get(4)));
        dataVals.add(new BarEntry(5, progressSkillsData.get(5)));

        // Indices 6-11 hold the matching totals, drawn as light grey bars at the same x positions.
        dataVals1.add(new BarEntry(0, progressSkillsData.get(6)));
        dataVals1.add(new BarEntry(1, progressSkillsData.get(7)));
        dataVals1.add(new BarEntry(2, progressSkillsData.get(8)));
        dataVals1.add(new BarEntry(3, progressSkillsData.get(9)));
        dataVals1.add(new BarEntry(4, progressSkillsData.get(10)));
        dataVals1.add(new BarEntry(5, progressSkillsData.get(11)));

        BarDataSet barDataSet = new BarDataSet(dataVals, "");
        BarDataSet barDataSet1 = new BarDataSet(dataVals1, "");

        // One colour per bar, in SKILLS order, matching the custom legend entries.
        barDataSet.setColors(getResources().getColor(R.color.colorAccent),
                getResources().getColor(R.color.green),
                getResources().getColor(R.color.yellow),
                getResources().getColor(R.color.dark_blue),
                getResources().getColor(R.color.pink),
                getResources().getColor(R.color.purple));
        barDataSet1.setColor(getResources().getColor(R.color.grayLight));

        barDataSet.setValueTextSize(10f);
        barDataSet1.setValueTextSize(10f);

        // The grey totals set is added first and so is drawn first. Each coloured value bar is
        // drawn over it at the same x. For example, cognitive 30 with total 70 shows a grey bar to
        // 70 and an accent bar to 30 in front of it.
        BarData barData = new BarData(barDataSet1,barDataSet);
        barData.setValueTextSize(10f);
        barData.setDrawValues(true);
        barData.setValueTextSize(10f);
        barData.setValueTextColor(Color.BLACK);



        barChart.setData(barData);
        barChart.setExtraOffsets(0, 5, 0, 10);

        // notifyDataSetChanged recomputes the axis and data bounds for the new data, and
        // invalidate then redraws the chart.
        barChart.notifyDataSetChanged();
        barChart.invalidate();
    }


    /**
     * Passes straight to the base fragment's toast.
     */
    @Override
    public void showToast(String message) {
        super.showToast(message);
    }

    /**
     * Only the selected state of the two tab labels changes here. Neither branch starts a request
     * or redraws a chart.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_weekly_DashboardFragment:
                txtWeekly.setSelected(true);
                txtMonthly.setSelected(false);
                break;

            case R.id.txt_monthly_DashboardFragment:
                txtWeekly.setSelected(false);
                txtMonthly.setSelected(true);
                break;
        }
    }


    //set pie chart
    private void setPieChart(String val, String valMax) {



        // The colours are taken through the application context, green first and then the accent
        // colour. PieDataSet uses them in entry order.
        int startColor2 = ContextCompat.getColor(mActivity.getApplicationContext(), R.color.green);
        int startColor3 = ContextCompat.getColor(mActivity.getApplicationContext(), R.color.colorAccent);

        List<Integer> colors = new ArrayList<>();
        colors.add(startColor2);
        colors.add(startColor3);

        Legend l = pieChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(true);
        l.setYOffset(10f);
        l.setXOffset(8f);
        l.setYEntrySpace(0f);
        l.setTextSize(10);
        l.setEnabled(true);


        // The legend is custom, with pending in the accent colour and performed in green.
        LegendEntry entry1 = new LegendEntry();
        entry1.label = "Pending Activities ";
        entry1.formColor = getResources().getColor(R.color.colorAccent);

        LegendEntry entry2 = new LegendEntry();
        entry2.label = "Performed Activities";
        entry2.formColor = getResources().getColor(R.color.green);


        l.setCustom(Arrays.asList(entry1, entry2));

        ArrayList<PieEntry> pieEntries = new ArrayList<>();
        // Both strings must parse as integers, or Integer.parseInt throws NumberFormatException.
        // The slices are val and valMax as given, so "4" and "10" give slices of 4 and 10.
        pieEntries.add(new PieEntry(Integer.parseInt(val), ""));
        pieEntries.add(new PieEntry(Integer.parseInt(valMax), ""));

        PieDataSet pieDataSet = new PieDataSet(pieEntries, "");
        pieDataSet.setColors(colors);

        PieData pieData = new PieData(pieDataSet);

        pieChart.setData(pieData);

        pieChart.getDescription().setEnabled(false);
        pieChart.setDrawEntryLabels(true);

        // Slices show their raw counts rather than percentages.
        pieChart.setUsePercentValues(false);

        pieChart.setCenterText("Activity Data");
        pieChart.setCenterTextSize(10);
        pieChart.setCenterTextColor(Color.BLACK);
        pieChart.setCenterTextRadiusPercent(10);
        pieChart.setHoleColor(Color.TRANSPARENT);
        // A hole radius of 0 draws a solid pie.
        pieChart.setHoleRadius(0f);
        pieChart.setTransparentCircleColor(Color.TRANSPARENT);
        pieChart.setTransparentCircleAlpha(2);
        pieChart.setMaxAngle(360f);
        // Extra right offset of 20 keeps the slices clear of the legend drawn inside on the right.
        pieChart.setExtraOffsets(0f, 0f, 20f, 0f);
        pieChart.invalidate();
    }

    /**
     * Fills the second chart with the same overlapping layout as setBarChartData: twelve values
     * needed, grey totals behind coloured values. No legend is set here. The y axis stays at 0 to
     * 80 whatever max is passed.
     */
    private void setWeeklyBarChartData(ArrayList<Float> progressSkillsData, Float max) {

        mBarChart.setDrawBarShadow(false);
        mBarChart.setDrawGridBackground(false);
        mBarChart.getDescription().setEnabled(false);
        mBarChart.setDrawGridBackground(false);
        mBarChart.setDrawValueAboveBar(true);
        mBarChart.setMaxVisibleValueCount(60);
        mBarChart.setPinchZoom(false);
        mBarChart.setDrawGridBackground(false);
        mBarChart.setExtraBottomOffset(5);
        mBarChart.getXAxis().setTextColor(Color.BLACK);
        mBarChart.getLegend().setEnabled(false);

        XAxis xAxis = mBarChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        xAxis.setTextSize(getLabelTextSize());

        xAxis.setYOffset(0);
        xAxis.setXOffset(0);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return SKILLS[(int) (value % SKILLS.length)];
            }
        });

        YAxis leftAxis = mBarChart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(30f);
        leftAxis.setDrawGridLines(false);
        leftAxis.setTextSize(9);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setAxisMaximum(80f);
        leftAxis.setValueFormatter(new MyValueFormatter(" %"));
        leftAxis.setGranularityEnabled(true);
        leftAxis.setGranularity(1f);

        YAxis rightAxis = mBarChart.getAxisRight();
        rightAxis.setEnabled(false);


        ArrayList<BarEntry> dataVals = new ArrayList<>();
        ArrayList<BarEntry> dataVals1 = new ArrayList<>();


        dataVals.add(new BarEntry(0, progressSkillsData.get(0)));
        dataVals.add(new BarEntry(1, progressSkillsData.get(1)));
        dataVals.add(new BarEntry(2, progressSkillsData.get(2)));
        dataVals.add(new BarEntry(3, progressSkillsData.get(3)));
        dataVals.add(new BarEntry(4, progressSkillsData.get(4)));
        dataVals.add(new BarEntry(5, progressSkillsData.get(5)));

        dataVals1.add(new BarEntry(0, progressSkillsData.get(6)));
        dataVals1.add(new BarEntry(1, progressSkillsData.get(7)));
        dataVals1.add(new BarEntry(2, progressSkillsData.get(8)));
        dataVals1.add(new BarEntry(3, progressSkillsData.get(9)));
        dataVals1.add(new BarEntry(4, progressSkillsData.get(10)));
        dataVals1.add(new BarEntry(5, progressSkillsData.get(11)));

        BarDataSet barDataSet = new BarDataSet(dataVals, "");
        BarDataSet barDataSet1 = new BarDataSet(dataVals1, "");

        barDataSet.setColors(getResources().getColor(R.color.colorAccent),
                getResources().getColor(R.color.green),
                getResources().getColor(R.color.yellow),
                getResources().getColor(R.color.dark_blue),
                getResources().getColor(R.color.pink),
                getResources().getColor(R.color.purple));
        barDataSet1.setColor(getResources().getColor(R.color.grayLight));


        barDataSet.setValueTextSize(10f);
        barDataSet1.setValueTextSize(10f);


        // The totals set is added first so the coloured value bars are drawn over it.
        BarData barData = new BarData(barDataSet1,barDataSet);
        barData.setValueTextSize(10f);
        barData.setDrawValues(true);
        barData.setValueTextSize(10f);
        barData.setValueTextColor(Color.BLACK);



        mBarChart.setData(barData);
        mBarChart.setExtraOffsets(0, 5, 0, 10);


        mBarChart.notifyDataSetChanged();
        mBarChart.invalidate();
    }

    /**
     * The same layout as the weekly builder, applied to the same chart, so whichever loader
     * responds last sets what the chart shows.
     */
    private void setMonthlyBarChartData(ArrayList<Float> progressSkillsData, Float max) {

        mBarChart.setDrawBarShadow(false);
        mBarChart.setDrawGridBackground(false);
        mBarChart.getDescription().setEnabled(false);
        mBarChart.setDrawGridBackground(false);
        mBarChart.setDrawValueAboveBar(true);
        mBarChart.setMaxVisibleValueCount(60);
        mBarChart.setPinchZoom(false);
        mBarChart.setDrawGridBackground(false);
        mBarChart.setExtraBottomOffset(5);
        mBarChart.getXAxis().setTextColor(Color.BLACK);
        mBarChart.getLegend().setEnabled(false);

        XAxis xAxis = mBarChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        xAxis.setTextSize(getLabelTextSize());

        xAxis.setYOffset(0);
        xAxis.setXOffset(0);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return SKILLS[(int) (value % SKILLS.length)];
            }
        });

        YAxis leftAxis = mBarChart.getAxisLeft();
        leftAxis.setGranularityEnabled(true);
        leftAxis.setGranularity(1f);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(30f);
        leftAxis.setDrawGridLines(false);
        leftAxis.setTextSize(9);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setAxisMaximum(80f);
        leftAxis.setValueFormatter(new MyValueFormatter(" %"));


        YAxis rightAxis = mBarChart.getAxisRight();
        rightAxis.setEnabled(false);


        ArrayList<BarEntry> dataVals = new ArrayList<>();
        ArrayList<BarEntry> dataVals1 = new ArrayList<>();


        dataVals.add(new BarEntry(0, progressSkillsData.get(0)));
        dataVals.add(new BarEntry(1, progressSkillsData.get(1)));
        dataVals.add(new BarEntry(2, progressSkillsData.get(2)));
        dataVals.add(new BarEntry(3, progressSkillsData.get(3)));
        dataVals.add(new BarEntry(4, progressSkillsData.get(4)));
        dataVals.add(new BarEntry(5, progressSkillsData.get(5)));

        dataVals1.add(new BarEntry(0, progressSkillsData.get(6)));
        dataVals1.add(new BarEntry(1, progressSkillsData.get(7)));
        dataVals1.add(new BarEntry(2, progressSkillsData.get(8)));
        dataVals1.add(new BarEntry(3, progressSkillsData.get(9)));
        dataVals1.add(new BarEntry(4, progressSkillsData.get(10)));
        dataVals1.add(new BarEntry(5, progressSkillsData.get(11)));

        BarDataSet barDataSet = new BarDataSet(dataVals, "");
        BarDataSet barDataSet1 = new BarDataSet(dataVals1, "");

        barDataSet.setColors(getResources().getColor(R.color.colorAccent),
                getResources().getColor(R.color.green),
                getResources().getColor(R.color.yellow),
                getResources().getColor(R.color.dark_blue),
                getResources().getColor(R.color.pink),
                getResources().getColor(R.color.purple));
        barDataSet1.setColor(getResources().getColor(R.color.grayLight));

        barDataSet.setValueTextSize(10f);
        barDataSet1.setValueTextSize(10f);

        BarData barData = new BarData(barDataSet1,barDataSet);
        barData.setValueTextSize(10f);
        barData.setDrawValues(true);
        barData.setValueTextSize(10f);
        barData.setValueTextColor(Color.BLACK);


        mBarChart.setData(barData);
        mBarChart.setExtraOffsets(0, 5, 0, 10);

        mBarChart.notifyDataSetChanged();
        mBarChart.invalidate();
    }

    /**
     * Each call observes the LiveData returned for this request, tied to this fragment's
     * lifecycle, so the callback only arrives while the fragment is active. The result goes to the
     * second chart, not the main one.
     */
    public void mGetChildProgressWeekly(String mChildId, String ageGroup, String range) {
        mCallModel.mGetRadarData(mChildId, ageGroup, range, JyppzerApp.getmToken())
                .observe(this, new ApiObserver<RadarDataResponseModel>(
                        new ApiObserver.ChangeListener<RadarDataResponseModel>() {
                            @Override
                            public void onSuccess(RadarDataResponseModel dataWrapper) {
                                // Builds the twelve-value list: the six skill percentages in
                                // SKILLS order, then the six totals in the same order.
                                ArrayList<Float> dataSkills = new ArrayList<>();
                                dataSkills.add(dataWrapper.getDashboard().getCongnitivePer());

                                dataSkills.add(dataWrapper.getDashboard().getLanguagePer());
                                dataSkills.add(dataWrapper.getDashboard().getPhysicalPer());
                                dataSkills.add(dataWrapper.getDashboard().getSocialPer());

                                dataSkills.add(dataWrapper.getDashboard().getMusicalPer());
                                dataSkills.add(dataWrapper.getDashboard().getNaturalisticPer());

                                dataSkills.add(dataWrapper.getDashboard().getTotalCongnitivePer());
                                dataSkills.add(dataWrapper.getDashboard().getTotalLanguagePer());
                                dataSkills.add(dataWrapper.getDashboard().getTotalPhysicalPer());

                                dataSkills.add(dataWrapper.getDashboard().getTotalSocialPer());
                                dataSkills.add(dataWrapper.getDashboard().getTotalMusicalPer());
                                dataSkills.add(dataWrapper.getDashboard().getTotalNaturalisticPer());

                                spiderDataSkills = dataSkills;

                                Log.v("spiderDataSkills", String.valueOf(spiderDataSkills));

                                // 100f is passed as max, but the chart builder keeps its axis at 0
                                // to 80.
                                setWeeklyBarChartData(dataSkills, 100f);


                                mBarChart.notifyDataSetChanged();
                                mBarChart.invalidate();


                            }

                            @Override
                            public void onError(final APIError error) {
                                // On error the second chart still gets twelve zeros, so it shows
                                // empty bars rather than stale data.
                                ArrayList<Float> dataSkills = new ArrayList<>();
                                dataSkills.add(0f);

                                dataSkills.add(0f);
                                dataSkills.add(0f);
                                dataSkills.add(0f);

                                dataSkills.add(0f);
                                dataSkills.add(0f);

                                dataSkills.add(0f);
                                dataSkills.add(0f);
                                dataSkills.add(0f);

                                dataSkills.add(0f);
                                dataSkills.add(0f);
                                dataSkills.add(0f);

                                setWeeklyBarChartData(dataSkills, 100f);
                                mBarChart.notifyDataSetChanged();
                                mBarChart.invalidate();


                            }
                        }));
    }

    /**
     * Same request and list building as the weekly loader, but it hands the result to the monthly
     * builder with a max of 80.
     */
    public void mGetChildProgressMonthly(String mChildId, String ageGroup, String range) {
        mCallModel.mGetRadarData(mChildId, ageGroup, range, JyppzerApp.getmToken())
                .observe(this, new ApiObserver<RadarDataResponseModel>(
                        new ApiObserver.ChangeListener<RadarDataResponseModel>() {
                            @Override
                            public void onSuccess(RadarDataResponseModel dataWrapper) {
                                ArrayList<Float> dataSkills = new ArrayList<>();
                                dataSkills.add(dataWrapper.getDashboard().getCongnitivePer());

                                dataSkills.add(dataWrapper.getDashboard().getLanguagePer());
                                dataSkills.add(dataWrapper.getDashboard().getPhysicalPer());
                                dataSkills.add(dataWrapper.getDashboard().getSocialPer());

                                dataSkills.add(dataWrapper.getDashboard().getMusicalPer());
                                dataSkills.add(dataWrapper.getDashboard().getNaturalisticPer());

                                dataSkills.add(dataWrapper.getDashboard().getTotalCongnitivePer());
                                dataSkills.add(dataWrapper.getDashboard().getTotalLanguagePer());
                                dataSkills.add(dataWrapper.getDashboard().getTotalPhysicalPer());

                                dataSkills.add(dataWrapper.getDashboard().getTotalSocialPer());
                                dataSkills.add(dataWrapper.getDashboard().getTotalMusicalPer());
                                dataSkills.add(dataWrapper.getDashboard().getTotalNaturalisticPer());

                                spiderDataSkills = dataSkills;

                                Log.v("spiderDataSkills", String.valueOf(spiderDataSkills));

                                setMonthlyBarChartData(dataSkills, 80f);


                                mBarChart.notifyDataSetChanged();
                                mBarChart.invalidate();


                            }

                            @Override
                            public void onError(final APIError error) {
                                // On error the monthly chart is filled with twelve zeros, keeping
                                // the indices that setMonthlyBarChartData reads.
                                ArrayList<Float> dataSkills = new ArrayList<>();
                                dataSkills.add(0f);

                                dataSkills.add(0f);
                                dataSkills.add(0f);
                                dataSkills.add(0f);

                                dataSkills.add(0f);
                                dataSkills.add(0f);

                                dataSkills.add(0f);
                                dataSkills.add(0f);
                                dataSkills.add(0f);

                                dataSkills.add(0f);
                                dataSkills.add(0f);
                                dataSkills.add(0f);

                                setMonthlyBarChartData(dataSkills, 80f);

                                mBarChart.notifyDataSetChanged();
                                mBarChart.invalidate();


                            }
                        }));
    }


    /**
     * Main request behind the main chart, the progress bar and the refresh spinner. Results go
     * through onDataReceived or onFailed, after which the main chart is recomputed and redrawn.
     */
    public void mGetChildProgress(String mChildId, String ageGroup, String range) {
        Log.i("AgeGroup:", ageGroup);
        mCallModel.mGetRadarData(mChildId, ageGroup, range, JyppzerApp.getmToken())
                .observe(this, new ApiObserver<RadarDataResponseModel>(
                        new ApiObserver.ChangeListener<RadarDataResponseModel>() {
                            @Override
                            public void onSuccess(RadarDataResponseModel dataWrapper) {
                                // A response hides the note first, so onDataReceived decides on
                                // its own whether to show it again.
                                tv_Note_age.setVisibility(View.GONE);
                                onDataReceived(dataWrapper);
                                barChart.notifyDataSetChanged();
                                barChart.invalidate();
                            }

                            @Override
                            public void onError(final APIError error) {

                                // On error onFailed resets the charts, then the note is shown with
                                // a prompt naming the child.
                                onFailed(error);
                                barChart.notifyDataSetChanged();
                                barChart.invalidate();
                                tv_Note_age.setVisibility(View.VISIBLE);

                                String gender;
                                // "Male" in any case gives "his". Any other value gives "her".
                                if (JyppzerApp.getCurrentChild().getGender().equalsIgnoreCase("Male"))
                                    gender = "his";
                                else
                                    gender = "her";
                                tv_Note_age.setText("Perform activities with " + JyppzerApp.getCurrentChild().getFirstName() +
                                        " and click on \"Complete\". Give your feedback to see " + gender + " progress");
                            }

                        }));
    }

    /**
     * Marks the data as ready, builds the twelve-value list from the response and stores it. It
     * then chooses what to show based on isBirthday and the performed count. Finally it hides the
     * dialog and stops the refresh spinner.
     */
    private void onDataReceived(RadarDataResponseModel mData) {
        Log.e("Child's Progress", mData.toString());

        isChartDataReady = true;

        ArrayList<Float> dataSkills = new ArrayList<>();
        dataSkills.add(mData.getDashboard().getCongnitivePer());

        dataSkills.add(mData.getDashboard().getLanguagePer());
        dataSkills.add(mData.getDashboard().getPhysicalPer());
        dataSkills.add(mData.getDashboard().getSocialPer());

        dataSkills.add(mData.getDashboard().getMusicalPer());
        dataSkills.add(mData.getDashboard().getNaturalisticPer());


        dataSkills.add(mData.getDashboard().getTotalCongnitivePer());
        dataSkills.add(mData.getDashboard().getTotalLanguagePer());
        dataSkills.add(mData.getDashboard().getTotalPhysicalPer());

        dataSkills.add(mData.getDashboard().getTotalSocialPer());
        dataSkills.add(mData.getDashboard().getTotalMusicalPer());
        dataSkills.add(mData.getDashboard().getTotalNaturalisticPer());

        spiderDataSkills = dataSkills;

        Log.v("Cognitive:", String.valueOf(mData.getDashboard().getCongnitivePer()));

        Log.v("Total activities :", String.valueOf(mData.getDashboard().getCongnitivePer()));


        String cognitive = String.valueOf(mData.getDashboard().getCongnitivePer());
        String language = String.valueOf(mData.getDashboard().getLanguagePer());
        String physical = String.valueOf(mData.getDashboard().getPhysicalPer());
        String social = String.valueOf(mData.getDashboard().getSocialPer());
        String musical = String.valueOf(mData.getDashboard().getMusicalPer());
        String naturalistic = String.valueOf(mData.getDashboard().getNaturalisticPer());

        // "%.0f" rounds to a whole-number string, so 3.6 performed activities becomes "4". This
        // matters because setProgressBar parses the string as an int.
        String val = String.format("%.0f", mData.getDashboard().getPerformedActivities());
        String valMax = String.format("%.0f", mData.getDashboard().getTotalActivites());


        Log.v("val:", val);


        tvPerformedActivities.setVisibility(View.VISIBLE);
        tvPerformedActivities.setText(" Progress Chart as per Activities Performed ");


        Log.v("spiderDataSkills", String.valueOf(spiderDataSkills));

        if (isBirthday) {

            // On the birthday, the charts return only when at least one activity was performed. A
            // count formatted as "0" keeps the birthday note and hides the charts.
            if ((!val.isEmpty()) && !(val.equalsIgnoreCase("0"))) {
                tv_Note_age.setVisibility(View.GONE);
                setBarChartData(spiderDataSkills, 100f);
                setProgressBar(val, valMax);

                tvlabelPieChart.setVisibility(View.VISIBLE);
                tvPerformedActivities.setVisibility(View.VISIBLE);
                barChart.setVisibility(View.VISIBLE);
                progBar.setVisibility(View.VISIBLE);
                lay_labels2.setVisibility(View.VISIBLE);
                textView1.setVisibility(View.VISIBLE);

            } else {
                tv_Note_age.setVisibility(View.VISIBLE);
                tvlabelPieChart.setVisibility(View.GONE);
                tvPerformedActivities.setVisibility(View.GONE);
                barChart.setVisibility(View.GONE);
                progBar.setVisibility(View.GONE);
                lay_labels2.setVisibility(View.GONE);
                textView1.setVisibility(View.GONE);
            }

        } else {
            // On any other day every chart and label is shown and filled, even when the count is
            // 0.
            tvlabelPieChart.setVisibility(View.VISIBLE);
            tvPerformedActivities.setVisibility(View.VISIBLE);
            barChart.setVisibility(View.VISIBLE);
            progBar.setVisibility(View.VISIBLE);
            lay_labels2.setVisibility(View.VISIBLE);
            textView1.setVisibility(View.VISIBLE);

            setBarChartData(spiderDataSkills, 100f);
            setProgressBar(val, valMax);
        }

        // hide keeps the dialog object for reuse. onPause dismisses it instead.
        dialog.hide();

        // The spinner is only stopped if a swipe started it.
        if (swipeToUpdate.isRefreshing())
            swipeToUpdate.setRefreshing(false);

    }

    /**
     * Logs the error text, marks the data as not ready and prepares twelve zeros. On the birthday
     * the charts stay hidden. Otherwise the main chart shows zero bars and the progress bar shows
     * 0 of 100.
     */
    private void onFailed(APIError apiError) {
        Log.e("Child Progress Failed", apiError.getHttpErrorMessage());
        isChartDataReady = false;

        ArrayList<Float> dataSkills = new ArrayList<>();
        dataSkills.add(0f);

        dataSkills.add(0f);
        dataSkills.add(0f);
        dataSkills.add(0f);

        dataSkills.add(0f);
        dataSkills.add(0f);

        dataSkills.add(0f);
        dataSkills.add(0f);
        dataSkills.add(0f);

        dataSkills.add(0f);
        dataSkills.add(0f);
        dataSkills.add(0f);

        if (isBirthday) {
            tv_Note_age.setVisibility(View.VISIBLE);
            tvlabelPieChart.setVisibility(View.GONE);
            tvPerformedActivities.setVisibility(View.GONE);
            barChart.setVisibility(View.GONE);
            progBar.setVisibility(View.GONE);
            lay_labels2.setVisibility(View.GONE);
            textView1.setVisibility(View.GONE);

        } else {
            tvlabelPieChart.setVisibility(View.VISIBLE);
            tvPerformedActivities.setVisibility(View.VISIBLE);
            barChart.setVisibility(View.VISIBLE);
            progBar.setVisibility(View.VISIBLE);
            lay_labels2.setVisibility(View.VISIBLE);
            textView1.setVisibility(View.VISIBLE);

            setBarChartData(dataSkills, 100f);

            // "0" out of "100" sets an empty bar with a max of 100 and hides the performed-count
            // label.
            setProgressBar("0", "100");

        }


        dialog.hide();


        if (swipeToUpdate.isRefreshing())
            swipeToUpdate.setRefreshing(false);

    }


    /**
     * Both strings must parse as integers. The max is always set to valMax. Equal values fill the
     * bar. A smaller val sets a partial bar. A val above valMax matches neither branch, so the
     * progress and label stay as they were: for "12" and "10" the max becomes 10 and
     * ProgressStatus becomes 12.
     */
    private void setProgressBar(String val, String valMax) {


        ProgressStatus = Integer.parseInt(val);
        progBar.setMax(Integer.parseInt(valMax));

        if (Integer.parseInt(val) == Integer.parseInt(valMax)) {
            ProgressStatus = Integer.parseInt(valMax);
            progBar.setProgress(ProgressStatus);

            // With "0" and "0" the bar is full at 0 of 0, but the label is hidden instead of
            // showing zero.
            if (val.equalsIgnoreCase("0"))
                textView1.setVisibility(View.GONE);
            else
                textView1.setText("Activities Performed " + val + " out of " + valMax);

        } else if (ProgressStatus < Integer.parseInt(valMax)) {

            ProgressStatus = Integer.parseInt(val);
            progBar.setProgress(ProgressStatus);

            String val1 = String.valueOf(ProgressStatus);

            // A zero count hides the label. "3" out of "10" shows "Activities Performed 3 out of
            // 10".
            if (val1.equalsIgnoreCase("0"))
                textView1.setVisibility(View.GONE);
            else
                textView1.setText("Activities Performed " + val1 + " out of " + valMax);
        }

    }


    /**
     * The dialog is dismissed so it does not outlive the paused fragment. The bus is unregistered
     * here to pair with registerBus in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (dialog != null)
            dialog.dismiss();
        mCallModel.unRegisterBus();
    }

    /**
     * The bus is registered before getAllChilds is called, so it is in place while that request
     * runs.
     */
    @Override
    public void onResume() {
        super.onResume();
        mCallModel.registerBus();
        activity.getAllChilds(JyppzerApp.getLoggedInUser().getId());

    }

    /**
     * On a normal start, onStart and then onResume both call getAllChilds, so it runs twice when
     * the fragment comes into view.
     */
    @Override
    public void onStart() {
        super.onStart();
        activity.getAllChilds(JyppzerApp.getLoggedInUser().getId());

    }
}
