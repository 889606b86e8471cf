/*
 * Shows workshops for the selected child in three horizontal lists (upcoming, live and history),
 * with a banner slider above them and a child picker, and routes taps to detail or full-list
 * fragments. onCreateView asks the presenter for the user's children, binds the views and
 * adapters, then observes the ViewModel's LiveData. When the children arrive, onChildListSuccess
 * settles the current child through DashboardActivity and only then fetches banners and workshops.
 * The observers then replace the three section lists and push them into the adapters. The
 * presenter callback uses views and adapters set in initView, so it has to arrive after initView
 * has run.
 */
package com.syremex.mvvm.view.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syremex.JyppzerApp;
import com.syremex.R;
import com.syremex.models.Workshop;
import com.syremex.mvvm.contract.AllChildListContract;
import com.syremex.mvvm.model.entity.AllChildResponse;
import com.syremex.mvvm.model.response.AllChildResponseModel;
import com.syremex.mvvm.presenter.AllChildPresenter;
import com.syremex.mvvm.view.ui.activities.ChildRegistrationActivity;
import com.syremex.mvvm.view.ui.activities.DashboardActivity;
import com.syremex.mvvm.view.ui.activities.TestActivity;
import com.syremex.mvvm.view.ui.adapter.ChildListAdapter;
import com.syremex.mvvm.view.ui.adapter.HistoryWorkshopListAdapter;
import com.syremex.mvvm.view.ui.adapter.LiveWorkshopListAdapter;
import com.syremex.mvvm.view.ui.adapter.UpcomingWorkshopListAdapter;
import com.syremex.mvvm.view.ui.adapter.WorkshopSliderPagerAdapter;
import com.syremex.mvvm.viewModel.WorkshopViewModel;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment itself is the callback target for every adapter click, the pull-to-refresh gesture,
 * the "view all" links, banner taps and the presenter's child-list results, so each of those paths
 * ends in one of the methods below.
 */
public class WorkshopFragment extends Fragment implements UpcomingWorkshopListAdapter.OnItemClickListener, LiveWorkshopListAdapter.OnItemClickListener, HistoryWorkshopListAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, WorkshopSliderPagerAdapter.OnSliderBannerClicked, AllChildListContract.View, ChildListAdapter.onItemClickListeners {

    private RecyclerView rvUpcomingWorkshop, rvHistoryWorkshop, rvLiveWorkshop, rvChildList;
    private UpcomingWorkshopListAdapter listAdapter;
    private LiveWorkshopListAdapter liveAdapter;
    private HistoryWorkshopListAdapter historytAdapter;
    private ChildListAdapter childListAdapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    private List<Workshop> workshopList = new ArrayList<>();
    /**
     * The next three lists start empty and are handed to the adapters in initView; the workshop
     * observer later replaces them with the lists from each response, and onClick passes whichever
     * lists the latest response held.
     */
    private List<Workshop> liveWorkshopsList = new ArrayList<>();
    private List<Workshop> upcomingWorkshopsList = new ArrayList<>();
    private List<Workshop> historyWorkshopsList = new ArrayList<>();
    /**
     * Starts empty for the initial ChildListAdapter; onChildListSuccess replaces it with the list
     * from the server.
     */
    private List<AllChildResponseModel.UserChild> childList = new ArrayList<>();

    private SliderView sliderView;
    private WorkshopSliderPagerAdapter sliderPagerAdapter;
    private WorkshopViewModel workshopViewModel;
    private ImageView btnAddNewChild;
    private TextView mTvNoDataFound, tvUpWorkshopViewAll, tvWorkshopHistoryViewAll, tvLiveWorkshopViewAll,
            tvNoHistoryWorkshops, tvNoLivegWorkshops, tvNoUpcomingWorkshops;
    private DashboardActivity activity;
    private LinearLayout layoutEditData;
    private TextView tvHeading, tvUpcomingWorkshop, tvLiveWorkshop, tvWorkshopHistory;
    private ProgressBar mProgressBar;
    private RelativeLayout layFreeActivities, layLiveWorkshops, layWorkshopsHistory;
    private RelativeLayout mLayAddChild;
    private HorizontalScrollView horizontalView;
    private LinearLayoutManagerWithSmoothScroller linearLayoutManagerWithSmoothScroller;
    /**
     * Created lazily in getAllChildList and reused by later calls.
     */
    private AllChildPresenter allChildPresenter;
    private SliderView imageSlider;
    private RelativeLayout main;

    public WorkshopFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_forum, container, false);
        // ViewModelProviders.of(this) scopes the ViewModel to this fragment, so the same instance
        // and its LiveData are returned when the view is recreated.
        workshopViewModel = ViewModelProviders.of(this).get(WorkshopViewModel.class);
        ((DashboardActivity) getActivity()).setUpToolbar(2);
        // Cached so that navigation callbacks can call changeFragment without casting again.
        activity = (DashboardActivity) getActivity();
        // The request starts before the views are bound; its success path relies on mProgressBar,
        // rvChildList and childListAdapter, which initView assigns.
        getAllChildList();
        initView(view);
        ObservData();
        return view;
    }

    /**
     * Creates the presenter once with this fragment as its view; each call issues a new child-list
     * request through it.
     */
    public void getAllChildList() {
        if (allChildPresenter == null) {
            allChildPresenter = new AllChildPresenter(this);
        }
        allChildPresenter.getAllChildList();

    }

    private void ObservData() {
        // These observers use the fragment's view as lifecycle owner. They are removed when the
        // view is destroyed, so each onCreateView registers a fresh set.
        workshopViewModel.bannerResponse.observe(getViewLifecycleOwner(), upcomingWorkshopBanners -> {
            // A null banner list only stops the pull-to-refresh spinner and leaves the slider's
            // current adapter in place.
            if (upcomingWorkshopBanners != null) {
                swipeRefreshLayout.setRefreshing(false);
                // A fresh slider adapter is built on each emission, with this fragment receiving
                // banner taps through onWorkshopBannerClicked.
                sliderPagerAdapter = new WorkshopSliderPagerAdapter(getActivity(), upcomingWorkshopBanners, this);
                sliderView.setSliderAdapter(sliderPagerAdapter);
                swipeRefreshLayout.setRefreshing(false);
            } else {
                swipeRefreshLayout.setRefreshing(false);
                swipeRefreshLayout.setRefreshing(false);
            }
        });


        // mProgressBar follows the ViewModel's progress flag, so after onRefresh shows it, the
        // ViewModel decides when it hides again.
        workshopViewModel.progress.observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean)
                mProgressBar.setVisibility(View.VISIBLE);
            else
                mProgressBar.setVisibility(View.GONE);
        });
        // Each section follows the same rule: a non-null, non-empty list shows its RecyclerView,
        // otherwise the RecyclerView becomes INVISIBLE (keeping its space) and the matching "no
        // workshops" text shows. For example, an empty live list gives rvLiveWorkshop INVISIBLE
        // and tvNoLiveWorkshops VISIBLE.
        workshopViewModel.workshopRespoonse.observe(getViewLifecycleOwner(), getWorkshopResponses -> {
            upcomingWorkshopsList = getWorkshopResponses.getUpcomingWorkshops();
            liveWorkshopsList = getWorkshopResponses.getLiveWorkshops();
            historyWorkshopsList = getWorkshopResponses.getCompletedWorkshops();
            if (upcomingWorkshopsList != null && upcomingWorkshopsList.size() > 0) {
                rvUpcomingWorkshop.setVisibility(View.VISIBLE);
                tvNoUpcomingWorkshops.setVisibility(View.GONE);
            } else {
                rvUpcomingWorkshop.setVisibility(View.INVISIBLE);
                tvNoUpcomingWorkshops.setVisibility(View.VISIBLE);
            }
            if (liveWorkshopsList != null && liveWorkshopsList.size() > 0) {
                rvLiveWorkshop.setVisibility(View.VISIBLE);
                tvNoLivegWorkshops.setVisibility(View.GONE);
            } else {
                rvLiveWorkshop.setVisibility(View.INVISIBLE);
                tvNoLivegWorkshops.setVisibility(View.VISIBLE);
            }
            if (historyWorkshopsList != null && historyWorkshopsList.size() > 0) {
                rvHistoryWorkshop.setVisibility(View.VISIBLE);
                tvNoHistoryWorkshops.setVisibility(View.GONE);
            } else {
                rvHistoryWorkshop.setVisibility(View.INVISIBLE);
                tvNoHistoryWorkshops.setVisibility(View.VISIBLE);
            }
            // The adapters get the new lists after visibility is set; they were built in initView
            // against the earlier lists.
            liveAdapter.updateList(liveWorkshopsList);
            listAdapter.updateList(upcomingWorkshopsList);
            historytAdapter.updateList(historyWorkshopsList);
        });

    }

    private void initView(View view) {
        main = view.findViewById(R.id.main);
        // sliderView and imageSlider are bound to the same R.id.imageSlider view; only sliderView
        // receives the banner adapter.
        sliderView = view.findViewById(R.id.imageSlider);
        rvUpcomingWorkshop = view.findViewById(R.id.rvUpcomingWorkshop);
        imageSlider = view.findViewById(R.id.imageSlider);
        layoutEditData = view.findViewById(R.id.layoutEditData);
        layFreeActivities = view.findViewById(R.id.layFreeActivities);
        tvUpcomingWorkshop = view.findViewById(R.id.tvUpcomingWorkshop);

        tvUpWorkshopViewAll = view.findViewById(R.id.tvUpWorkshopViewAll);
        layLiveWorkshops = view.findViewById(R.id.layLiveWorkshops);
        tvLiveWorkshop = view.findViewById(R.id.tvLiveWorkshop);
        tvLiveWorkshopViewAll = view.findViewById(R.id.tvLiveWorkshopViewAll);
        rvLiveWorkshop = view.findViewById(R.id.rvLiveWorkshop);
        layWorkshopsHistory = view.findViewById(R.id.layWorkshopsHistory);
        tvWorkshopHistory = view.findViewById(R.id.tvWorkshopHistory);
        tvWorkshopHistoryViewAll = view.findViewById(R.id.tvWorkshopHistoryViewAll);
        rvHistoryWorkshop = view.findViewById(R.id.rvHistoryWorkshop);
        swipeRefreshLayout = view.findViewById(R.id.swipe_container);
        tvHeading = view.findViewById(R.id.tvHeading);
        mProgressBar = view.findViewById(R.id.progress_bar);
        horizontalView = view.findViewById(R.id.horizontal_view);
        mLayAddChild = view.findViewById(R.id.layAddChild);
        mTvNoDataFound = view.findViewById(R.id.tvNoDataFound);
        tvNoUpcomingWorkshops = view.findViewById(R.id.tvNoUpcomingWorkshops);
        tvNoLivegWorkshops = view.findViewById(R.id.tvNoLiveWorkshops);
        tvNoHistoryWorkshops = view.findViewById(R.id.tvNoHistoryWorkshops);
        btnAddNewChild = view.findViewById(R.id.btnAddNewChild);
        rvChildList = view.findViewById(R.id.rvChildList);

        // Sets the heading text "Workshop" on the screen's heading view.
        tvHeading.setText("Workshop");
        swipeRefreshLayout.setOnRefreshListener(this);
        tvUpWorkshopViewAll.setOnClickListener(this);
        tvLiveWorkshopViewAll.setOnClickListener(this);
        tvWorkshopHistoryViewAll.setOnClickListener(this);

        // Each workshop section scrolls horizontally, and each adapter calls back into this
        // fragment through OnCardClick.
        rvUpcomingWorkshop.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // Every workshop adapter takes the current child's date of birth here. Before a current
        // child is set it gets none; onChildListSuccess then picks the first child.
        String dob = JyppzerApp.getCurrentChild() != null ? JyppzerApp.getCurrentChild().getDob() : null;
        listAdapter = new UpcomingWorkshopListAdapter(getActivity(), upcomingWorkshopsList, this, dob);
        rvUpcomingWorkshop.setAdapter(listAdapter);

        rvLiveWorkshop.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        liveAdapter = new LiveWorkshopListAdapter(getActivity(), liveWorkshopsList, this, dob);
        rvLiveWorkshop.setAdapter(liveAdapter);

        rvHistoryWorkshop.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        historytAdapter = new HistoryWorkshopListAdapter(getActivity(), historyWorkshopsList, this, dob);
        rvHistoryWorkshop.setAdapter(historytAdapter);
        // The child picker uses this smooth-scrolling manager so that onChildClick can animate
        // back to position 0.
        linearLayoutManagerWithSmoothScroller = new LinearLayoutManagerWithSmoothScroller(getActivity(), LinearLayoutManager.HORIZONTAL, false);

        rvChildList.setLayoutManager(linearLayoutManagerWithSmoothScroller);
        // This adapter is built on the still-empty childList and is not attached here;
        // showChildList attaches it or a replacement.
        childListAdapter = new ChildListAdapter(getActivity(), childList, this);

        // Tapping the add-child tile opens child registration on top of the dashboard without
        // finishing it.
        mLayAddChild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), ChildRegistrationActivity.class));

            }
        });
    }


    /**
     * Opens the workshop detail screen, passing the workshop under "data", the card's type under
     * "type" and its age group under "age_group".
     */
    @Override
    public void OnCardClick(Workshop workshop, String live, String age_group) {
        Bundle bundle = new Bundle();
        WorkshopDetailsFragment detailsFragment = new WorkshopDetailsFragment();
        bundle.putParcelable("data", workshop);
        bundle.putString("type", live);
        bundle.putString("age_group", age_group);
        detailsFragment.setArguments(bundle);
        activity.changeFragment(detailsFragment);


    }


    /**
     * The swipe spinner is cleared right away; mProgressBar is shown instead and stays visible
     * until the progress observer reports false after the fetches.
     */
    @Override
    public void onRefresh() {
        mProgressBar.setVisibility(View.VISIBLE);
        workshopViewModel.fetchBanners();
        workshopViewModel.fetchWorkshop();
        swipeRefreshLayout.setRefreshing(false);

    }

    /**
     * Each "view all" link opens WorkshopListFragment with that section's current list under
     * "list" and a fixed title; a tap on any other view builds the bundle but navigates nowhere.
     */
    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        WorkshopListFragment listFragment = new WorkshopListFragment();
        switch (v.getId()) {
            case R.id.tvLiveWorkshopViewAll:
                bundle.putParcelableArrayList("list", (ArrayList<Workshop>) liveWorkshopsList);
                bundle.putString("title", "Live workshops");
                listFragment.setArguments(bundle);
                activity.changeFragment(listFragment);
                break;
            case R.id.tvUpWorkshopViewAll:
                bundle.putParcelableArrayList("list", (ArrayList<Workshop>) upcomingWorkshopsList);
                bundle.putString("title", "Upcoming workshops");
                listFragment.setArguments(bundle);
                activity.changeFragment(listFragment);
                break;

            case R.id.tvWorkshopHistoryViewAll:
                bundle.putParcelableArrayList("list", (ArrayList<Workshop>) historyWorkshopsList);
                bundle.putString("title", "History workshops");
                listFragment.setArguments(bundle);
                activity.changeFragment(listFragment);
                break;

        }
    }

    /**
     * A null or empty list keeps the existing adapter (the empty one from initView, or one from an
     * earlier response) and just reattaches it. Only a non-empty list gets a new adapter.
     */
    private void showChildList(List<AllChildResponseModel.UserChild> childList) {
        if (childList != null && childList.size() > 0) {
            childListAdapter = new ChildListAdapter(getActivity(), childList, this);
        }
        rvChildList.setAdapter(childListAdapter);
        childListAdapter.notifyDataSetChanged();

    }


    /**
     * Banner taps open the same detail screen as OnCardClick, passing "data" and "type" but no
     * "age_group".
     */
    @Override
    public void onWorkshopBannerClicked(Workshop workshop, String type) {
        Bundle bundle = new Bundle();
        WorkshopDetailsFragment detailsFragment = new WorkshopDetailsFragment();
        bundle.putParcelable("data", workshop);
        bundle.putString("type", type);
        detailsFragment.setArguments(bundle);
        activity.changeFragment(detailsFragment);

    }

    /**
     * Progress from the presenter has no effect here; mProgressBar is driven by the ViewModel's
     * progress flag and the child-list callbacks.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * The presenter reads the auth token from the application on each request.
     */
    @Override
    public String getAuth() {
        return JyppzerApp.getmToken();
    }

    /**
     * The presenter reads the id of the logged-in user from the application when it builds its
     * request.
     */
    @Override
    public String getUserId() {
        String mID = JyppzerApp.getLoggedInUser().getId();
        return mID;
    }

    /**
     * Picks the child whose workshops are shown, then triggers the banner and workshop fetches;
     * every branch that has children ends with both fetches, so workshops load only once a child
     * is settled.
     */
    @Override
    public void onChildListSuccess(AllChildResponse allChildResponse) {
        // Hidden before the isAdded check, so the bar is cleared even when the fragment is no
        // longer attached.
        mProgressBar.setVisibility(View.GONE);

        // Skips all UI and activity work when the fragment is detached, since getActivity() and
        // the views are not usable then.
        if (isAdded()) {
            if (allChildResponse != null) {
                showChildList(allChildResponse.getResponse().getUserChild());
                childList = allChildResponse.getResponse().getUserChild();

                // A user with no children is sent to registration and the dashboard activity is
                // finished.
                if (!childList.isEmpty()) {
                    if (JyppzerApp.getCurrentChild() != null) {
                        boolean isChildPresent = false;
                        int position = 0;
                        AllChildResponseModel.UserChild.Child child = JyppzerApp.getCurrentChild();
                        // Finds the first entry whose first Child has the current child's id,
                        // compared case-insensitively; entries with no Child are skipped. For
                        // example, current id "b" with entries a, b, c gives position 1.
                        for (int i = 0; i < childList.size(); i++) {
                            if (childList.get(i).getChild().size() > 0)
                                if (childList.get(i).getChild().get(0).getId().equalsIgnoreCase(child.getId())) {
                                    isChildPresent = true;
                                    position = i;
                                    break;
                                } else
                                    isChildPresent = false;
                        }

                        // A found child is moved up in the adapter with moveUp(position), and the
                        // image is loaded for entry 0. A missing child falls back to loading entry
                        // 0 as the current child.
                        if (isChildPresent) {
                            childListAdapter.moveUp(position);
                            ((DashboardActivity) getActivity()).loadImage(childList.get(0));
                            workshopViewModel.fetchBanners();
                            workshopViewModel.fetchWorkshop();
                        } else {
                            ((DashboardActivity) getActivity()).loadChild(childList.get(0), 0);
                            workshopViewModel.fetchBanners();
                            workshopViewModel.fetchWorkshop();
                        }

                    } else {
                        ((DashboardActivity) getActivity()).loadChild(childList.get(0), 0);
                        workshopViewModel.fetchBanners();
                        workshopViewModel.fetchWorkshop();
                    }
                } else {
                    Intent i = new Intent(getActivity(), ChildRegistrationActivity.class);
                    startActivity(i);
                    getActivity().finish();
                }
            }
        }
    }

    /**
     * On failure only the progress bar is hidden; no banners or workshops are fetched on this
     * path.
     */
    @Override
    public void onChildListFailure(Throwable t) {
        mProgressBar.setVisibility(View.GONE);

    }


    /**
     * A tap at position 0 does nothing. Any later position scrolls the picker back to the start
     * and makes the tapped child current through DashboardActivity, then refetches banners and
     * workshops for that child.
     */
    @Override
    public void onChildClick(AllChildResponseModel.UserChild child, int position) {

        if (position > 0) {

            try {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        horizontalView.scrollTo(0, 0);
                        rvChildList.smoothScrollToPosition(0);
                        childListAdapter.notifyDataSetChanged();
                        activity.loadImage(child);
                        activity.loadChild(child, 0);
                        workshopViewModel.fetchBanners();
                        workshopViewModel.fetchWorkshop();
                        int ageId = JyppzerApp.getCurrentChild().getAgeGroupId();
                    }
                });
            } catch (Exception ex) {
                // Failures inside the try, such as a null activity when the fragment is detached,
                // are logged under "onChildClick" instead of crashing.
                Log.e("onChildClick", ex.getMessage());
            }


        }

    }

    /**
     * Sharing is handed to DashboardActivity with the tapped child.
     */
    @Override
    public void onChildShare(AllChildResponseModel.UserChild child) {
        ((DashboardActivity) getActivity()).shareChildInfo(child);
    }

    /**
     * The child-profile action opens TestActivity.
     */
    @Override
    public void onChildProfile() {
        Intent i = new Intent(getActivity(), TestActivity.class);
        startActivity(i);
    }
}
