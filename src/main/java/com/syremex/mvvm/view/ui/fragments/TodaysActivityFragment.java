/*
 * Loads a short list of activities for the current child and shows it in a vertical list, or an
 * empty-state text when none come back. onCreateView gets the view model, lets the dashboard host
 * adapt its views to this fragment, builds a progress dialog and starts the request. The observer
 * then builds the adapter, swaps the list and the empty text, clears requestPending and closes the
 * dialog. The view model's bus is registered in onStart and unregistered in onStop. Tapping an
 * activity serialises it to JSON and asks the host to open a detail fragment chosen by its type.
 */
package com.syremex.mvvm.view.ui.fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.syremex.mvvm.model.response.AllActivitiesResponseModel;
import com.syremex.mvvm.view.ui.activities.DashboardActivity;
import com.syremex.mvvm.view.ui.adapter.TodaysActivityAdapter;
import com.syremex.mvvm.viewModel.TodayActivitiesViewModel;
import com.syremex.webservice.ApiObserver;

public class TodaysActivityFragment extends BaseFragment implements View.OnClickListener, ActivityClickListener {
    private TodayActivitiesViewModel mCallModel;
    private RecyclerView recyclerView;
    private TodaysActivityAdapter mAdapter;
    private LinearLayoutManager linearLayoutManager;
    private ImageView imgTodayActivity;
    private TextView txtEmpty;
    private Dialog dialog;
    private DashboardActivity activity;
    /**
     * True from the moment a request starts until its success or error callback runs; onResume
     * reads it so it does not close the dialog while a request is still in flight.
     */
    private boolean requestPending;

    public TodaysActivityFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_todays_activity, container, false);
        /* Connecting to ViewModel */
        mCallModel = ViewModelProviders.of(this).get(TodayActivitiesViewModel.class);
        // The host must be a DashboardActivity, since the cast throws ClassCastException under any
        // other activity. The field is used again when an activity is tapped.
        activity=((DashboardActivity) getViewActivity());
        activity.changeViewsAccordingFragment(this);
        txtEmpty = v.findViewById(R.id.txt_empty_TodaysActivityFragment);
        recyclerView = v.findViewById(R.id.recylerView_TodaysActivityFragment);

        linearLayoutManager = new LinearLayoutManager(getActivity());

        recyclerView.setLayoutManager(linearLayoutManager);
        imgTodayActivity = v.findViewById(R.id.img_random_TodaysActivityFragment);
        // Not cancelable, so the back key cannot close it while loading, and the transparent decor
        // leaves only the progress layout visible. It must exist before getTodayActivities runs,
        // because that method shows it.
        dialog = new Dialog(getViewActivity());
        dialog.setContentView(R.layout.progress_bar_layout);
        dialog.setCancelable(false);
        dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);


        // Asks for 5 activities for the currently selected child, sending the stored token.
        getTodayActivities(JyppzerApp.getCurrentChild().getId(), 5);
        imgTodayActivity.setOnClickListener(this);

        return v;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_random_TodaysActivityFragment:
                break;
        }
    }
    private void getTodayActivities(String childId, int noOfActivities) {
        requestPending = true;
        dialog.show();
        // The fragment is the lifecycle owner, so LiveData delivers the result only while the
        // fragment is started and drops the observer when it is destroyed.
        mCallModel.mGetTodayActivites(childId, noOfActivities, JyppzerApp.getmToken())
                .observe(this, new ApiObserver<>(new ApiObserver.ChangeListener<AllActivitiesResponseModel>() {
                    @Override
                    public void onSuccess(AllActivitiesResponseModel dataWrapper) {
                        Log.e("Today's Activities", dataWrapper.toString());

                        // Each response builds a fresh adapter with this fragment as click
                        // listener, replacing any earlier one. The border update runs only after
                        // the adapter is attached.
                        mAdapter = new TodaysActivityAdapter(getViewActivity(), dataWrapper,TodaysActivityFragment.this);
                        recyclerView.setAdapter(mAdapter);
                        mAdapter.updateActivitiesUIBorderAccordingSkills(true);
                        // A list of size 0 hides the list and shows the empty text; one or more
                        // items show the list.
                        if (dataWrapper.getActivities().size() > 0) {
                            txtEmpty.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            txtEmpty.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }

                        requestPending = false;
                        dialog.dismiss();
                    }

                    @Override
                    public void onError(APIError error) {
                        Log.e("Today's Activities", error.getHttpErrorMessage());
                        txtEmpty.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        requestPending = false;
                        dialog.dismiss();
                    }
                }));
    }
    @Override
    public void onStart() {
        super.onStart();
        // Paired with unRegisterBus in onStop, so the view model listens on its bus only while the
        // fragment is started.
        mCallModel.registerBus();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Closes a progress dialog still showing with no request pending when the fragment comes
        // back to the foreground.
        if (dialog != null && !requestPending) {
            dialog.dismiss();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        mCallModel.unRegisterBus();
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
