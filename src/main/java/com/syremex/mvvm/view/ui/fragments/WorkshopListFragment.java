/*
 * Shows a list of workshops handed in through the fragment arguments under a header title, opens a
 * details screen for a tapped workshop, and, for the upcoming list, lets a pull gesture reload the
 * list from the server. onCreateView binds every view through initView, then reads the title and a
 * parcelable workshop list from the arguments and hands that list to a WorkshopAdapter; without
 * arguments no adapter is attached. A pull calls onRefresh, which runs getWorkshop: it shows a
 * shimmer placeholder in place of the content, posts an asynchronous request, and restores the
 * content and stops the spinner in either callback. Card taps are forwarded to the hosting
 * DashboardActivity, which swaps in the details fragment.
 */
package com.syremex.mvvm.view.ui.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syremex.JyppzerApp;
import com.syremex.R;
import com.syremex.models.GetWorkshopResponse;
import com.syremex.models.Workshop;
import com.syremex.mvvm.model.request.GetWorkshopReq;
import com.syremex.mvvm.view.ui.activities.DashboardActivity;
import com.syremex.mvvm.view.ui.adapter.WorkshopAdapter;
import com.syremex.network.API;
import com.syremex.network.RetrofitClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorkshopListFragment extends Fragment implements
        WorkshopAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {

  /**
   * Argument keys: FRAG_TITLE carries the header text, which also decides whether pull-to-refresh
   * is enabled, and FRAG_LIST carries a parcelable ArrayList of Workshop.
   */
  public static final String FRAG_TITLE = "title";
  public static final String FRAG_LIST = "list";

  /**
   * List shown by the adapter; it is replaced wholesale by the arguments and again by each
   * successful refresh.
   */
  private List<Workshop> workshopList = new ArrayList<>();
  /**
   * Set by a cast in onCreateView, so a host that is not a DashboardActivity throws
   * ClassCastException there.
   */
  private DashboardActivity activity;
  private SwipeRefreshLayout swipeContainer;
  private ShimmerFrameLayout shimmerFrameLayout ;
  private LinearLayout idlayOne, idlaytwo, idlaythree, layOne, laytwo, idlaytwo2, llayroot;
  private ImageView image, image2, image1;
  private RecyclerView rvWoorkshopViewAllList;

  /**
   * Created only when arguments are present; getWorkshop's success path pushes new data through
   * it.
   */
  private WorkshopAdapter listAdapter;
  private Toolbar toolbarDashboardActivity;
  private ImageView btnBackDashboardActivity;
  private TextView tvSubListHeader;

  public WorkshopListFragment() {
    // Required empty public constructor
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    View view = inflater.inflate(R.layout.fragment_workshop_list, container, false);
    // Must run before the arguments block, which writes to the header, swipe container and
    // RecyclerView that initView looks up.
    initView(view);

    activity = (DashboardActivity) getActivity();
    if (getArguments() != null) {
      String title = getArguments().getString(FRAG_TITLE);
      workshopList= getArguments().getParcelableArrayList(FRAG_LIST);
      tvSubListHeader.setText(title);
      // onRefresh reloads the upcoming workshops, so only that list can be pulled.
      swipeContainer.setEnabled("Upcoming workshops".equals(title));

      // Vertical layout, not reversed, so items read top to bottom in list order.
      rvWoorkshopViewAllList.setLayoutManager(new LinearLayoutManager(getActivity(),
              LinearLayoutManager.VERTICAL, false));
      listAdapter = new WorkshopAdapter(getActivity(), workshopList, this);
      rvWoorkshopViewAllList.setAdapter(listAdapter);
    }

    return view;
  }

  /**
   * Looks up each view in the inflated layout and wires the swipe listener and the back button;
   * every view field here is null until this runs.
   */
  private void initView(View view) {

    swipeContainer = (SwipeRefreshLayout)view.findViewById(R.id.swipe_container);
    swipeContainer.setOnRefreshListener(this);
    shimmerFrameLayout = (ShimmerFrameLayout) view.findViewById(R.id.shimmerFrameLayout);
    idlayOne = (LinearLayout)view.findViewById(R.id.idlayOne);
    idlaytwo = (LinearLayout)view.findViewById(R.id.idlaytwo);
    idlaythree = (LinearLayout)view.findViewById(R.id.idlaythree);
    layOne = (LinearLayout)view.findViewById(R.id.layOne);
    image = (ImageView) view.findViewById(R.id.image);
    laytwo = (LinearLayout)view.findViewById(R.id.laytwo);
    image1 = (ImageView) view.findViewById(R.id.image1);
    idlaytwo2 = (LinearLayout)view.findViewById(R.id.idlaytwo2);
    image2 = (ImageView) view.findViewById(R.id.image2);
    llayroot = view.findViewById(R.id.llayroot);
    rvWoorkshopViewAllList = view.findViewById(R.id.rvWoorkshopViewAllList);
    toolbarDashboardActivity = view.findViewById(R.id.toolbar_DashboardActivity);
    btnBackDashboardActivity = view.findViewById(R.id.btn_back_DashboardActivity);
    tvSubListHeader = view.findViewById(R.id.tvSubListHeader);

    btnBackDashboardActivity.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Delegates to the host activity's back handling rather than removing this fragment
        // itself.
        getActivity().onBackPressed();
      }
    });
  }



  /**
   * Wraps the tapped workshop under the key "data" and asks the host to show
   * WorkshopDetailsFragment; the details screen reads its workshop from that same key.
   */
  @Override
  public void OnCardClick(Workshop workshop) {
    Bundle bundle = new Bundle();
    WorkshopDetailsFragment workshopDetailsFragment = new WorkshopDetailsFragment();
    bundle.putParcelable("data", workshop);
    workshopDetailsFragment.setArguments(bundle);
    activity.changeFragment(workshopDetailsFragment);
  }

  /**
   * Sends str as the workshop type, but the reply is always read from the upcoming-workshops
   * field, so the result fits only the "Upcoming" request that onRefresh makes. Loading state is
   * set first: spinner on, shimmer shown and animating, content root hidden.
   */
  public void getWorkshop(String str){

    swipeContainer.setRefreshing(true);
    shimmerFrameLayout.setVisibility(View.VISIBLE);
    shimmerFrameLayout.startShimmerAnimation();
    llayroot.setVisibility(View.GONE);

    try {
      GetWorkshopReq getWorkshopReq = new GetWorkshopReq();
      // Scopes the request to the current child's age group, turned into a string by concatenation
      // with "".
      getWorkshopReq.setAge_group_id(JyppzerApp.getCurrentChild().getAgeGroupId() + "");
      getWorkshopReq.setType(str);

      API api = RetrofitClient.getClientRegular().create(API.class);

      Call<GetWorkshopResponse> call = api.mGetWorkshopList(
              JyppzerApp.getmToken(), getWorkshopReq);
      // enqueue returns at once; Retrofit on Android delivers the callbacks on the main thread, so
      // they may touch views directly.
      call.enqueue(new Callback<GetWorkshopResponse>() {
        @Override
        public void onResponse(Call<GetWorkshopResponse> call, Response<GetWorkshopResponse> response) {
          // Loading state is undone before any status check, so every reply, whatever its code,
          // brings the content back.
          shimmerFrameLayout.setVisibility(View.GONE);
          llayroot.setVisibility(View.VISIBLE);
          swipeContainer.setRefreshing(false);

          if (response.isSuccessful()) { // with response code range 200-299
            if (response.code() == 200) {
              // A null upcoming list leaves the current items on screen; otherwise the adapter
              // gets the new list.
              if (response.body().getResponse().getUpcomingWorkshops() != null) {
              workshopList = response.body().getResponse().getUpcomingWorkshops();
              listAdapter.updateList(workshopList);
              }
            } else if (response.code() == 400) {
              Toast.makeText(getActivity(), response.body().getMessage().toString(), Toast.LENGTH_SHORT).show();
            }

          }
        }

        @Override
        public void onFailure(Call<GetWorkshopResponse> call, Throwable t) {
          // On a transport or conversion failure the same loading state is undone and the old list
          // stays on screen; the error is only logged.
          shimmerFrameLayout.setVisibility(View.GONE);
          llayroot.setVisibility(View.VISIBLE);
          Log.e("Error", "Workshop request failed", t);
          swipeContainer.setRefreshing(false);

        }
      });

    }catch (Exception e){
      e.getStackTrace();
    }
  }


  /**
   * Always requests type "Upcoming", which is why onCreateView enables the swipe only for the
   * upcoming title.
   */
  @Override
  public void onRefresh() {
    getWorkshop("Upcoming");
  }
}
