/*
 * Shows a two-column grid of activities for a category picked earlier, reading both the activity
 * model and the category name from the shared TransactionSingletone instance rather than from
 * arguments. onCreateView sets up the dashboard host's toolbar and header, fills the adapter when
 * the stored model has items, shows the category with its item count, and picks a banner from the
 * activity_name argument. onSkillsClicked writes a new model and title into the same singleton, so
 * what it stores appears the next time this view is created. Tapping an activity opens a detail
 * fragment through the host, chosen by its type.
 */
package com.syremex.mvvm.view.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.syremex.Callbacks.SubSkillsClickListenerNew;
import com.syremex.R;
import com.syremex.baseframework.mvp.BaseFragment;
import com.syremex.listeners.ActivityClickListener;
import com.syremex.mvvm.model.response.AllActivitiesResponseModel;
import com.syremex.mvvm.view.ui.activities.DashboardActivity;
import com.syremex.mvvm.view.ui.adapter.TodaysShowActivityListAdapter;
import com.syremex.mvvm.view.ui.helper.TransactionSingletone;

import java.util.ArrayList;

public class TodaysShowActivityListFragment extends BaseFragment implements SubSkillsClickListenerNew, ActivityClickListener {

    private DashboardActivity activity;
    private RecyclerView rvActivitiesSubList;
    private ArrayList<AllActivitiesResponseModel.Activity> mList;
    private ActivitiesFragment todaysActivityFragment;
    private TodaysShowActivityListAdapter todaysShowActivityListAdapter;
    private String clickCategoryTitle = "";
    private AllActivitiesResponseModel model;
    private AllActivitiesResponseModel finlModel;
    private TextView tvNoDataAvailable, tvActivityName;
    private ImageView ivBanner;
    private RelativeLayout layBanner;
    private String activityName = "";
    private CardView bannerBg;

    public TodaysShowActivityListFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_todays_show_activity_list, container, false);

        tvNoDataAvailable = (TextView) v.findViewById(R.id.tvNoDataAvailable);
        layBanner = (RelativeLayout) v.findViewById(R.id.layBanner);
        tvActivityName = (TextView) v.findViewById(R.id.tvActivityName);
        bannerBg = (CardView) v.findViewById(R.id.bannerBg);
        ivBanner = (ImageView) v.findViewById(R.id.ivBanner);

        activity = ((DashboardActivity) getViewActivity());
        // Marks bottom navigation item index 1 as selected and switches the host toolbar to its
        // sub-list form with the header text visible.
        activity.bottomNavigationSelected(1);
        activity.changeViewsAccordingFragment(this);
        activity.changeToolbarForSubListFragment(true);
        activity.tvSubListHeader.setVisibility(View.VISIBLE);

        // Any arguments bundle, with or without activity_name, sets the redirect screen in the
        // singleton to main.
        if (getArguments() != null) {
            TransactionSingletone.getInstance().setRedirectScreen("main");
        }

        activity.changeViewsAccordingFragment(this);
        rvActivitiesSubList = (RecyclerView) v.findViewById(R.id.rvActivitiesSubList);
        rvActivitiesSubList.setLayoutManager(new GridLayoutManager(getViewActivity(), 2, GridLayoutManager.VERTICAL, false));
        todaysShowActivityListAdapter = new TodaysShowActivityListAdapter(getActivity(), this);
        rvActivitiesSubList.setAdapter(todaysShowActivityListAdapter);

        // The freshly built model is replaced at once by whatever the singleton holds, which can
        // be null; the checks below and in the header text cover that case.
        finlModel = new AllActivitiesResponseModel();
        finlModel = TransactionSingletone.getInstance().getActivityModel();

        // The grid shows only for a non-null model holding at least one activity; a null model or
        // an empty list shows the no-data text instead.
        if ((finlModel != null && finlModel.getActivities().size() > 0)) {
            tvNoDataAvailable.setVisibility(View.GONE);
            rvActivitiesSubList.setVisibility(View.VISIBLE);
            // The adapter's category and data fields are set directly, so notifyDataSetChanged is
            // needed to redraw the grid.
            todaysShowActivityListAdapter.strSelectedCategory = TransactionSingletone.getInstance().getSelectedCategory();
            todaysShowActivityListAdapter.mData = finlModel;
            todaysShowActivityListAdapter.notifyDataSetChanged();
        } else {
            tvNoDataAvailable.setVisibility(View.VISIBLE);
            rvActivitiesSubList.setVisibility(View.GONE);
        }
        todaysActivityFragment = new ActivitiesFragment(this);

        // setOnClickListener replaces any listener an earlier fragment put on the shared back
        // button, so each creation of this view rebinds it to the host's back handling.
        activity.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
            }
        });
        activity.getTvSubListHeader().setVisibility(View.VISIBLE);
        // The header is the category followed by the count in brackets; for example, category
        // Sleep with 4 activities gives Sleep(4), and a null model counts as 0.
        activity.getTvSubListHeader().setText(TransactionSingletone.getInstance().getSelectedCategory() + "(" + String.valueOf(finlModel != null ? finlModel.getActivities().size() : 0) + ")");

        // Each name is compared case-insensitively as a whole string. Six names show their banner
        // with an empty title, Human Values also shows the name as title, and any other non-empty
        // name hides the banner card. An empty or missing name leaves the banner as the layout
        // sets it.
        if (getArguments() != null) {
            activityName = getArguments().getString("activity_name");
            if (!TextUtils.isEmpty(activityName)) {
                if (activityName.equalsIgnoreCase("Bath/Pre bath time")) {
                    bannerBg.setVisibility(View.VISIBLE);
                    tvActivityName.setText("");
                    ivBanner.setImageResource(R.drawable.bath_pre__shortbanner);
                } else if (activityName.equalsIgnoreCase("Anytime Play Time")) {
                    bannerBg.setVisibility(View.VISIBLE);
                    tvActivityName.setText("");
                    ivBanner.setImageResource(R.drawable.anytime_shortbanner);
                } else if (activityName.equalsIgnoreCase("Meal/Snack Time")) {
                    bannerBg.setVisibility(View.VISIBLE);
                    tvActivityName.setText("");
                    ivBanner.setImageResource(R.drawable.meal_time__shortbanner);
                } else if (activityName.equalsIgnoreCase("Sleep/Pre-sleep timee")) {
                    bannerBg.setVisibility(View.VISIBLE);
                    tvActivityName.setText("");
                    ivBanner.setImageResource(R.drawable.sleep__shortbanner);
                } else if (activityName.equalsIgnoreCase("Dressing Time")) {
                    bannerBg.setVisibility(View.VISIBLE);
                    tvActivityName.setText("");
                    ivBanner.setImageResource(R.drawable.dressing__shortbanner);
                } else if (activityName.equalsIgnoreCase("Travel Time/Outdoor")) {
                    bannerBg.setVisibility(View.VISIBLE);
                    tvActivityName.setText("");
                    ivBanner.setImageResource(R.drawable.travel_time__shortbanner);
                } else if (activityName.equalsIgnoreCase("Human Values")) {
                    bannerBg.setVisibility(View.VISIBLE);
                    tvActivityName.setText(activityName);
                    ivBanner.setImageResource(R.drawable.human_values_banner_short);
                }else {
                    bannerBg.setVisibility(View.GONE);
                }
            }
        }
        return v;
    }

    private void init() {
        initArray();
        initRecyclerView();
    }

    private void initArray() {
        // Creates the list only once; later calls keep the existing list and its items.
        if (mList == null) mList = new ArrayList<>();
    }

    private void initRecyclerView() {

    }

    @Override
    public void onStart() {

        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onSkillsClicked(ArrayList<AllActivitiesResponseModel.Activity> mList, String title) {
        model = new AllActivitiesResponseModel();
        for (AllActivitiesResponseModel.Activity datum : mList) {
            Log.v("mList :", String.valueOf(mList));
            model.getActivities().add(datum);
        }
        TransactionSingletone.getInstance().setActivityModel(model);
        TransactionSingletone.getInstance().setSelectedCategory(title);
    }


    @Override
    public void onActivityClicked(AllActivitiesResponseModel.Activity datum) {
        activity.setPreviousFragmentTagForActivity(this);
        Bundle bundle = new Bundle();
        bundle.putString("single_activity_data", new Gson().toJson(datum));
        bundle.putString("previous_fragment_for_back_stacking", getClass().getName());
        if (datum.getActivityType().equalsIgnoreCase("video")) {
            SingleActivityFragment mFragment = new SingleActivityFragment();
            mFragment.setArguments(bundle);
            activity.changeFragment(mFragment);
        } else {
            InfantSingleActivityFragment mFragment = new InfantSingleActivityFragment();
            mFragment.setArguments(bundle);
            activity.changeFragment(mFragment);
        }
    }

    @Override
    public void onDownloadClicked(AllActivitiesResponseModel.Activity datum) {

    }
}
