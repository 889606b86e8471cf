/*
 * Shows the current child's pending activities. The adapter is created empty when the view is
 * built, and each resume sends a Retrofit request; a response with code 200 and a non-empty list
 * replaces the adapter's list, sets the header count and shows the grid, while every other
 * outcome, including a network failure, goes through showNoData. Callbacks that arrive after the
 * fragment is detached are dropped. Tapping an activity opens the video or non-video activity
 * screen.
 */
package com.syremex.mvvm.view.ui.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.syremex.JyppzerApp;
import com.syremex.R;
import com.syremex.baseframework.mvp.BaseFragment;
import com.syremex.mvvm.model.request.ActivityPendingListResponse;
import com.syremex.mvvm.model.request.GetActivityByStatusRequestModel;
import com.syremex.mvvm.model.response.AllActivitiesResponseModel;
import com.syremex.mvvm.view.ui.activities.DashboardActivity;
import com.syremex.mvvm.view.ui.adapter.PendingCheckListAdapter;
import com.syremex.network.API;
import com.syremex.network.RetrofitClient;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The current child's pending activities (status 1), whose checklists are still to be filled, in a
 * two-column grid with their count in the dashboard header. Reloaded on every resume.
 */
public class PendingCheckListFragment extends BaseFragment implements PendingCheckListAdapter.OnItemClickListener {

    private DashboardActivity mActivity;
    private PendingCheckListAdapter mAdapter;
    private RecyclerView rvPending;
    private TextView tvNoDataAvailable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The same grid-and-no-data layout as the activity history (ActivityCalendarFragment).
        View v = inflater.inflate(R.layout.fragment_activity_calendar, container, false);
        mActivity = (DashboardActivity) getViewActivity();
        mActivity.changeViewsAccordingFragment(this);
        rvPending = v.findViewById(R.id.rvCompletedActivities);
        tvNoDataAvailable = v.findViewById(R.id.tvNoDataAvailable);
        rvPending.setLayoutManager(new GridLayoutManager(getViewActivity(), 2, GridLayoutManager.VERTICAL, false));
        // Starting with an empty list gives the grid an adapter before any data arrives.
        mAdapter = new PendingCheckListAdapter(getViewActivity(), new ArrayList<>(), this);
        rvPending.setAdapter(mAdapter);
        // The header reads zero until the first response is handled.
        setCount(0);
        return v;
    }

    private void setCount(int count) {
        // For example, 4 pending activities give the header label followed by " (4) ".
        mActivity.tvSubListHeader.setText(getResources().getString(R.string.pending_checklist_header) + " (" + count + ") ");
    }

    private void mGetPendingActivities() {
        GetActivityByStatusRequestModel requestModel = new GetActivityByStatusRequestModel();
        requestModel.setmChildId(JyppzerApp.getCurrentChild().getId());
        requestModel.setmStatus(1);
        // A new API instance is created for each request from the shared regular client.
        API api = RetrofitClient.getClientRegular().create(API.class);
        api.mGetActivitiesByStatus(requestModel, JyppzerApp.getmToken()).enqueue(new Callback<ActivityPendingListResponse>() {
            @Override
            public void onResponse(Call<ActivityPendingListResponse> call, Response<ActivityPendingListResponse> response) {
                // The answer can arrive after the user left the screen; getResources in setCount
                // needs an attached fragment, so late answers are ignored.
                if (!isAdded()) return;
                // Data is shown only when HTTP succeeded, a body exists, its code is 200 and at
                // least one activity came back; an empty list takes the no-data path, so the
                // header reads zero.
                if (response.isSuccessful() && response.body() != null && response.body().getCode() == 200
                        && !response.body().getResponse().getActivities().isEmpty()) {
                    // The adapter's public list is replaced outright and a full refresh requested,
                    // so no rows from an earlier load remain.
                    mAdapter.pendingActivityList = response.body().getResponse().getActivities();
                    mAdapter.notifyDataSetChanged();
                    setCount(mAdapter.pendingActivityList.size());
                    rvPending.setVisibility(View.VISIBLE);
                    tvNoDataAvailable.setVisibility(View.GONE);
                } else {
                    showNoData();
                }
            }

            @Override
            public void onFailure(Call<ActivityPendingListResponse> call, Throwable t) {
                // Network failures get the same detached-fragment guard before touching views.
                if (isAdded()) showNoData();
            }
        });
    }

    private void showNoData() {
        // Resets the header so a count from an earlier load does not stay visible.
        setCount(0);
        rvPending.setVisibility(View.GONE);
        tvNoDataAvailable.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        mGetPendingActivities();
    }

    @Override
    public void onFreeVideoClick(AllActivitiesResponseModel.Activity activity) {
        // Same routing as the other activity lists.
        mActivity.setPreviousFragmentTagForActivity(this);
        Bundle bundle = new Bundle();
        bundle.putString("single_activity_data", new Gson().toJson(activity));
        bundle.putString("previous_fragment_for_back_stacking", getClass().getName());
        // The type is compared case-insensitively; any type other than "video" opens
        // InfantSingleActivityFragment.
        BaseFragment fragment = activity.getActivityType().equalsIgnoreCase("video")
                ? new SingleActivityFragment() : new InfantSingleActivityFragment();
        fragment.setArguments(bundle);
        mActivity.changeFragment(fragment);
    }

    @Override
    public Activity getViewActivity() {
        return super.getViewActivity();
    }
}
