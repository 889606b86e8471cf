/*
 * Filters the child's activities as the user types. The adapter starts empty; showActivities gives
 * it a copy of the activity list and reapplies the current search text, and every text change runs
 * the filter again. The adapter reports each filtered size through getSearchListSize, which
 * switches the no-data text. The list comes from the cache when it holds activities; otherwise a
 * Retrofit request fetches it, stores it in the cache and shows it, while a failed or non-200
 * answer reports size zero.
 */
package com.syremex.mvvm.view.ui.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.syremex.JyppzerApp;
import com.syremex.R;
import com.syremex.baseframework.mvp.BaseFragment;
import com.syremex.listeners.SearchListSize;
import com.syremex.mvvm.model.AllActivityResponseModel;
import com.syremex.mvvm.model.request.AllActivitiesRequestModel;
import com.syremex.mvvm.model.response.AllActivitiesResponseModel;
import com.syremex.mvvm.view.ui.activities.DashboardActivity;
import com.syremex.mvvm.view.ui.adapter.SearchActivityListAdapter;
import com.syremex.mvvm.view.ui.helper.AllActivitiesSingletone;
import com.syremex.network.API;
import com.syremex.network.RetrofitClient;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Searches all activities of the current child by name or type. The list is the one the home
 * screen cached in AllActivitiesSingletone; when nothing is cached it is loaded from activities/list.
 */
public class SearchActivityListFragment extends BaseFragment implements SearchListSize, SearchActivityListAdapter.OnItemClickListener {

    private DashboardActivity mActivity;
    private SearchActivityListAdapter mAdapter;
    private EditText edtSearch;
    private TextView tvNoDataAvailable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_search_activity_list, container, false);
        mActivity = (DashboardActivity) getViewActivity();
        mActivity.changeViewsAccordingFragment(this);
        edtSearch = v.findViewById(R.id.edt_search_SearchActivityListFragment);
        tvNoDataAvailable = v.findViewById(R.id.tvNoDataAvailable);
        RecyclerView rvSearch = v.findViewById(R.id.rv_SearchActivityListFragment);
        // Two columns, scrolling vertically.
        rvSearch.setLayoutManager(new GridLayoutManager(getViewActivity(), 2, GridLayoutManager.VERTICAL, false));
        // The adapter's subscribe prompt needs the DashboardActivity as its context.
        mAdapter = new SearchActivityListAdapter(getViewActivity(), new ArrayList<>(), this);
        // Must be set before the first filter: publishResults reports to it without a null check.
        mAdapter.getSearchListSize(this);
        rvSearch.setAdapter(mAdapter);
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change filters on the whole current text, not just the typed characters.
                mAdapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The cache is read once when the view is built; a cache with a null activity list counts
        // as empty and triggers a request.
        AllActivitiesResponseModel cached = AllActivitiesSingletone.getInstance().getAllActivitiesResponseModel();
        if (cached != null && cached.getActivities() != null) {
            showActivities(cached);
        } else {
            getAllActivities();
        }
        return v;
    }

    private void showActivities(AllActivitiesResponseModel model) {
        // The adapter gets its own ArrayList, so adding or removing its rows does not change the
        // cached list.
        mAdapter.updateList(new ArrayList<>(model.getActivities()));
        // Reapplying the current text keeps anything typed while the list was loading in effect.
        mAdapter.getFilter().filter(edtSearch.getText());
    }

    private void getAllActivities() {
        AllActivitiesRequestModel mReq = new AllActivitiesRequestModel();
        // The request is scoped by the logged-in user, the current child and that child's age
        // group.
        mReq.setUser_id(JyppzerApp.getLoggedInUser().getId());
        mReq.setChild_id(JyppzerApp.getCurrentChild().getId());
        mReq.setAge_group_id(JyppzerApp.getCurrentChild().getAgeGroupId());
        API api = RetrofitClient.getClientRegular().create(API.class);
        api.mGetAllActivities(mReq, JyppzerApp.getmToken()).enqueue(new Callback<AllActivityResponseModel>() {
            @Override
            public void onResponse(Call<AllActivityResponseModel> call, Response<AllActivityResponseModel> response) {
                // Answers arriving after the fragment is detached are ignored, so no view is
                // touched.
                if (!isAdded()) return;
                if (response.isSuccessful() && response.body() != null && response.body().getCode() == 200) {
                    // Caching the response lets later searches skip this request.
                    AllActivitiesSingletone.getInstance().setAllActivitiesResponseModel(response.body().getResponse());
                    showActivities(response.body().getResponse());
                } else {
                    // Reporting size zero shows the no-data text when the server answer is
                    // unusable.
                    getSearchListSize(0);
                }
            }

            @Override
            public void onFailure(Call<AllActivityResponseModel> call, Throwable t) {
                if (isAdded()) getSearchListSize(0);
            }
        });
    }

    @Override
    public void getSearchListSize(int size) {
        // For example, a filter that leaves 3 activities hides the text, and one that leaves none
        // shows it.
        tvNoDataAvailable.setVisibility(size == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFreeVideoClick(AllActivitiesResponseModel.Activity data) {
        // Same routing as the other activity lists: "video" opens SingleActivityFragment, every
        // other type InfantSingleActivityFragment.
        mActivity.setPreviousFragmentTagForActivity(this);
        Bundle bundle = new Bundle();
        bundle.putString("single_activity_data", new Gson().toJson(data));
        bundle.putString("previous_fragment_for_back_stacking", getClass().getName());
        BaseFragment fragment = data.getActivityType().equalsIgnoreCase("video")
                ? new SingleActivityFragment() : new InfantSingleActivityFragment();
        fragment.setArguments(bundle);
        mActivity.changeFragment(fragment);
    }

    @Override
    public Activity getViewActivity() {
        return super.getViewActivity();
    }
}
