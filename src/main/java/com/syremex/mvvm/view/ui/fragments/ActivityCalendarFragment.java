/*
 * Shows the current child's completed activities in a two-column grid and puts their count in the
 * host's toolbar header. Each onResume registers the view model's bus and requests the list, and a
 * non-cancelable progress dialog stays up until the observer's success or error callback dismisses
 * it; onPause unregisters the bus. A non-empty response replaces the adapter's list and the count.
 * An empty response or an error shows the no-data text instead. Both item callbacks open one of
 * two single-activity fragments with the tapped activity as JSON.
 */
package com.syremex.mvvm.view.ui.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.syremex.JyppzerApp;
import com.syremex.R;
import com.syremex.baseframework.model.APIError;
import com.syremex.baseframework.mvp.BaseFragment;
import com.syremex.listeners.ActivityCalendarClickListener;
import com.syremex.mvvm.model.response.GetActivityByStatusResponseModel;
import com.syremex.mvvm.view.ui.activities.DashboardActivity;
import com.syremex.mvvm.view.ui.adapter.CompletedActivityListAdapter;
import com.syremex.mvvm.view.ui.helper.Utility;
import com.syremex.mvvm.viewModel.ActivityStatusViewModel;
import com.syremex.webservice.ApiObserver;

import java.util.ArrayList;
import java.util.List;

public class ActivityCalendarFragment extends BaseFragment implements ActivityCalendarClickListener, CompletedActivityListAdapter.OnItemClickListener {

	/* *************************************************************************************
	 * Global Variable
	 * *************************************************************************************/
	private DashboardActivity mActivity;
	private CompletedActivityListAdapter completedActivityListAdapter;
	private RecyclerView rvCompletedActivities;
	private List<GetActivityByStatusResponseModel.Activity> completedActivityList;
	private TextView  tvNoDataAvailable;
	private Dialog dialog;
	/**
	 * Count shown in the header; it stays at 0, so the header reads "(0)", until a non-empty
	 * response arrives.
	 */
	private int cntFev = 0;
	private ActivityStatusViewModel mCallModel;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// ViewModelProviders returns the view model kept for this fragment, so a re-created view
		// reuses the same instance.
		mCallModel = ViewModelProviders.of(this).get(ActivityStatusViewModel.class);
		View v = inflater.inflate(R.layout.fragment_activity_calendar, container, false);
		mActivity = (DashboardActivity) getViewActivity();
		mActivity.changeViewsAccordingFragment(this);
		rvCompletedActivities = (RecyclerView) v.findViewById(R.id.rvCompletedActivities);
		tvNoDataAvailable =  v.findViewById(R.id.tvNoDataAvailable);
		initArray();
		initRecyclerView();
		mActivity.tvSubListHeader.setText(getResources().getString(R.string.activity_history)+" ("+cntFev+") ");
		// Built here because onCreateView runs before onResume, where functionCallWebApi shows the
		// dialog.
		dialog = new Dialog(getViewActivity());
		dialog.setContentView(R.layout.progress_bar_layout);
		dialog.setCancelable(false);
		// A transparent decor lets only the progress layout show.
		dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
		return v;
	}

	private void initArray() {
		if (completedActivityList == null) {
			completedActivityList = new ArrayList<>();
		}
	}

	private void initRecyclerView() {
		// Two columns, scrolling vertically.
		rvCompletedActivities.setLayoutManager(new GridLayoutManager(getViewActivity(), 2, GridLayoutManager.VERTICAL, false));
		// The adapter is handed this list reference; on success the fragment later sets the
		// adapter's list field to the response list.
		completedActivityListAdapter = new CompletedActivityListAdapter(getViewActivity(), completedActivityList,this);
		rvCompletedActivities.setAdapter(completedActivityListAdapter);
	}

	@Override
	public Activity getViewActivity() {
		return super.getViewActivity();
	}

	private void functionCallWebApi() {
		// Without a network, only the no-internet dialog appears: no request is made and no
		// progress dialog is shown.
		if (Utility.isNetworkAvailble(getViewActivity())) {
			// status 2: completed activities
			dialog.show();
			mGetScheduledActivities(JyppzerApp.getCurrentChild().getId(),2);
		} else {
			Utility.customDialogOk(getViewActivity(), getResources().getString(R.string.no_internet_message));
		}

	}

	private void mGetScheduledActivities(String childId, int mStatus) {
		// The child id, status and stored token go to the view model. The observer is bound to
		// this fragment's lifecycle, so callbacks arrive only while the fragment is started.
		mCallModel.mGetActivityByStatus(childId,mStatus,JyppzerApp.getmToken())
				.observe(this, new ApiObserver<GetActivityByStatusResponseModel>(new ApiObserver.ChangeListener<GetActivityByStatusResponseModel>() {
					@Override
					public void onSuccess(GetActivityByStatusResponseModel dataWrapper) {
						Log.e("Scheduled Activity", dataWrapper.toString());
						completedActivityList = new ArrayList<>();
						// Example: three returned activities show the grid, hide the no-data text
						// and set the header to "(3)". An empty list only swaps visibility and
						// leaves the old count and the adapter's list as they were.
						if(dataWrapper.getChild().size()>0)
						{
							rvCompletedActivities.setVisibility(View.VISIBLE);
							tvNoDataAvailable.setVisibility(View.GONE);
							completedActivityList = dataWrapper.getChild();
							// The list is replaced, not changed in place, so notifyDataSetChanged
							// below is what makes the grid redraw.
							completedActivityListAdapter.completedActivityList = completedActivityList;
							cntFev = completedActivityList.size();
							mActivity.tvSubListHeader.setText(getResources().getString(R.string.activity_history)+" ("+cntFev+") ");
							completedActivityListAdapter.notifyDataSetChanged();
						}else{

							rvCompletedActivities.setVisibility(View.GONE);
							tvNoDataAvailable.setVisibility(View.VISIBLE);
						}
						dialog.dismiss();
					}

					@Override
					public void onError(APIError error) {
						dialog.dismiss();
						error.getHttpErrorCode();
						rvCompletedActivities.setVisibility(View.GONE);
						tvNoDataAvailable.setVisibility(View.VISIBLE);
					}
				}));


	}

	@Override
	public void onResume() {
		super.onResume();
		// Registering before the request pairs with unRegisterBus in onPause, so the bus is
		// registered only while the fragment is resumed.
		mCallModel.registerBus();
		functionCallWebApi();
	}

	@Override
	public void onPause() {
		super.onPause();
		mCallModel.unRegisterBus();
	}

	// item click
	@Override
	public void onActivityClicked(GetActivityByStatusResponseModel.Activity mAct) {
		mActivity.setPreviousFragmentTagForActivity(this);
		Bundle bundle = new Bundle();
		bundle.putString("single_activity_data", new Gson().toJson(mAct));
		bundle.putString("previous_fragment_for_back_stacking", getClass().getName());
		if (mAct.getActivityType().equalsIgnoreCase("video")) {
			SingleActivityFragment fragment = new SingleActivityFragment();
			fragment.setArguments(bundle);
			mActivity.changeFragment(fragment);
		} else {
			InfantSingleActivityFragment fragment = new InfantSingleActivityFragment();
			fragment.setArguments(bundle);
			mActivity.changeFragment(fragment);
		}
	}

	@Override
	public void onFreeVideoClick(GetActivityByStatusResponseModel.Activity datum) {
		// Does the same as onActivityClicked: "video", in any case, opens SingleActivityFragment,
		// and any other type opens InfantSingleActivityFragment.
		mActivity.setPreviousFragmentTagForActivity(this);
		Bundle bundle = new Bundle();
		bundle.putString("single_activity_data", new Gson().toJson(datum));
		bundle.putString("previous_fragment_for_back_stacking", getClass().getName());
		if (datum.getActivityType().equalsIgnoreCase("video")) {
			SingleActivityFragment fragment = new SingleActivityFragment();
			fragment.setArguments(bundle);
			mActivity.changeFragment(fragment);
		} else {
			InfantSingleActivityFragment fragment = new InfantSingleActivityFragment();
			fragment.setArguments(bundle);
			mActivity.changeFragment(fragment);
		}
	}

}
