/*
 * Lists the current child's favourite activities and lets the user remove them. Each resume
 * registers the view model's bus and fetches the list; the success callback builds a new
 * FavActivityAdapter over the response and then showCount sets the header count and switches
 * between the list and the no-data text. Removing a row sends the activity id to mAddActivityFav,
 * and only its success drops the row at the tapped position and recounts. A non-cancelable
 * progress dialog covers each request, and tapping a row opens the video or non-video activity
 * screen.
 */
package com.syremex.mvvm.view.ui.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.syremex.JyppzerApp;
import com.syremex.R;
import com.syremex.baseframework.model.APIError;
import com.syremex.baseframework.mvp.BaseFragment;
import com.syremex.listeners.ActivityClickListener;
import com.syremex.mvvm.model.response.AddActivityFavResponseModel;
import com.syremex.mvvm.model.response.AllActivitiesResponseModel;
import com.syremex.mvvm.model.response.FavActivityResponseModel;
import com.syremex.mvvm.view.ui.activities.DashboardActivity;
import com.syremex.mvvm.view.ui.adapter.FavActivityAdapter;
import com.syremex.mvvm.viewModel.FavouritesFragmentModel;
import com.syremex.webservice.ApiObserver;

/**
 * The current child's favourite activities for the logged-in guardian, with their count in the
 * dashboard header. The remove icon toggles the favourite off (favactivities/add) and drops the row.
 */
public class FavouritesFragment extends BaseFragment implements ActivityClickListener, FavActivityAdapter.OnItemClickListener {

    private DashboardActivity mActivity;
    private FavouritesFragmentModel mCallModel;
    private FavActivityAdapter mAdapter;
    /**
     * The last response, the same object handed to the adapter; showCount reads its list size
     * after loads and removals.
     */
    private FavActivityResponseModel mFavData;
    private RecyclerView rvFavourites;
    private TextView tvNoDataAvailable;
    /**
     * Built once per view and reused for both the load and the remove requests; each callback
     * dismisses it.
     */
    private Dialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mCallModel = ViewModelProviders.of(this).get(FavouritesFragmentModel.class);
        // The same grid-and-no-data layout as the activity history.
        View v = inflater.inflate(R.layout.fragment_activity_calendar, container, false);
        mActivity = (DashboardActivity) getViewActivity();
        mActivity.changeViewsAccordingFragment(this);
        rvFavourites = v.findViewById(R.id.rvCompletedActivities);
        tvNoDataAvailable = v.findViewById(R.id.tvNoDataAvailable);
        rvFavourites.setLayoutManager(new LinearLayoutManager(getViewActivity()));
        // The header reads zero until the first response arrives, which only happens after
        // onResume starts the request.
        setCount(0);
        dialog = new Dialog(getViewActivity());
        dialog.setContentView(R.layout.progress_bar_layout);
        dialog.setCancelable(false);
        // Clearing the window background leaves only the spinner layout visible over the screen.
        dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        return v;
    }

    private void setCount(int count) {
        // For example, a count of 3 gives the favourite label followed by " (3) ".
        mActivity.tvSubListHeader.setText(getResources().getString(R.string.favourite_activities) + " (" + count + ") ");
    }

    private void mGetFavActivities() {
        dialog.show();
        mCallModel.mGetFavActivity(JyppzerApp.getLoggedInUser().getId(), JyppzerApp.getCurrentChild().getId(), JyppzerApp.getmToken())
                .observe(this, new ApiObserver<>(new ApiObserver.ChangeListener<FavActivityResponseModel>() {
                    @Override
                    public void onSuccess(FavActivityResponseModel dataWrapper) {
                        dialog.dismiss();
                        mFavData = dataWrapper;
                        // A new adapter is built on every successful load, so each resume replaces
                        // the previous adapter and its rows.
                        mAdapter = new FavActivityAdapter(getViewActivity(), dataWrapper, FavouritesFragment.this, FavouritesFragment.this);
                        rvFavourites.setAdapter(mAdapter);
                        showCount();
                    }

                    @Override
                    public void onError(APIError error) {
                        dialog.dismiss();
                        // On failure the list is hidden and the no-data text shown, but the header
                        // keeps its previous count.
                        rvFavourites.setVisibility(View.GONE);
                        tvNoDataAvailable.setVisibility(View.VISIBLE);
                    }
                }));
    }

    private void showCount() {
        // For example, a response with 5 favourites shows " (5) " and the list; with 0 it shows "
        // (0) " and the no-data text.
        int count = mFavData.getFavactivities().size();
        setCount(count);
        rvFavourites.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        tvNoDataAvailable.setVisibility(count > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDelete(String activityId, int position) {
        dialog.show();
        // The row is dropped only after the server answers successfully, using the position
        // captured when the icon was tapped.
        mCallModel.mAddActivityFav(activityId, JyppzerApp.getLoggedInUser().getId(), JyppzerApp.getCurrentChild().getId(), JyppzerApp.getmToken())
                .observe(this, new ApiObserver<>(new ApiObserver.ChangeListener<AddActivityFavResponseModel>() {
                    @Override
                    public void onSuccess(AddActivityFavResponseModel dataWrapper) {
                        dialog.dismiss();
                        mAdapter.removeAt(position);
                        showCount();
                    }

                    @Override
                    public void onError(APIError error) {
                        // A failed request only closes the dialog, so the row and the count stay
                        // as they were.
                        dialog.dismiss();
                    }
                }));
    }

    @Override
    public void onActivityClicked(AllActivitiesResponseModel.Activity activity) {
        // Same routing as the other activity lists.
        mActivity.setPreviousFragmentTagForActivity(this);
        Bundle bundle = new Bundle();
        bundle.putString("single_activity_data", new Gson().toJson(activity));
        bundle.putString("previous_fragment_for_back_stacking", getClass().getName());
        // The type is compared case-insensitively, so "Video" also opens SingleActivityFragment;
        // any other type opens InfantSingleActivityFragment.
        BaseFragment fragment = activity.getActivityType().equalsIgnoreCase("video")
                ? new SingleActivityFragment() : new InfantSingleActivityFragment();
        fragment.setArguments(bundle);
        mActivity.changeFragment(fragment);
    }

    @Override
    public void onDownloadClicked(AllActivitiesResponseModel.Activity activity) {
        // The favourites list offers no download.
    }

    @Override
    public void onResume() {
        super.onResume();
        // The bus is registered before the request starts and unregistered in onPause, and the
        // list is fetched again on every resume.
        mCallModel.registerBus();
        mGetFavActivities();
    }

    @Override
    public void onPause() {
        super.onPause();
        mCallModel.unRegisterBus();
    }

    @Override
    public Activity getViewActivity() {
        return super.getViewActivity();
    }
}
