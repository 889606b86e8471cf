/*
 * Shows the notification list for the current child and logged-in user inside DashboardActivity,
 * and lets the user delete a notification, mark one or all read, or open one. There are two load
 * paths. onResume and onRefresh call mGetNotificationList, which observes the view model and feeds
 * a day-grouped copy of the list into NotificationAdapter. getNotificationList goes through
 * NotificationPresenter and NotificationModel, and its success installs a
 * NotificationListNewAdapter built by createList. Network calls share one non-cancelable progress
 * dialog, which is shown before a call and dismissed in its callbacks. The view model's
 * registerBus and unRegisterBus are paired with onResume and onPause.
 */
package com.syremex.mvvm.view.ui.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syremex.JyppzerApp;
import com.syremex.R;
import com.syremex.baseframework.model.APIError;
import com.syremex.baseframework.mvp.BaseFragment;
import com.syremex.listeners.NotificationListener;
import com.syremex.mvvm.model.entity.NotificationResponse;
import com.syremex.mvvm.model.request.NotificationListRequestModel;
import com.syremex.mvvm.model.response.DeleteNotificationResponseModel;
import com.syremex.mvvm.model.response.NotificationListResponseModel;
import com.syremex.mvvm.model.response.ReadAllNotificationResponseModel;
import com.syremex.mvvm.model.response.ReadNotificationResponseModel;
import com.syremex.mvvm.view.ui.activities.DashboardActivity;
import com.syremex.mvvm.view.ui.adapter.NotificationAdapter;
import com.syremex.mvvm.view.ui.adapter.NotificationListNewAdapter;
import com.syremex.mvvm.view.ui.helper.Utility;
import com.syremex.mvvm.viewModel.NotificationFragmentModel;
import com.syremex.webservice.ApiObserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Acts as the adapter's NotificationListener, the swipe-refresh listener and the MVP view, so
 * callbacks from all three land in this one object.
 */
public class NotificationFragment extends BaseFragment implements NotificationListener,
        View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener,
        NotificationContract.View {


    private TextView txtNoNotifications;
    private RecyclerView mRecycler;
    /**
     * Shared by every request, and each reply dismisses it, so the first reply to arrive hides it
     * even if another request is still pending.
     */
    private Dialog dialog;
    /**
     * Set up in initRecyclerView and fed by mGetNotificationList; onNotificationSuccess puts
     * notificationNewAdapter on the RecyclerView in its place, and after that the recycler shows
     * that adapter's data instead.
     */
    private NotificationAdapter mAdapter;
    private NotificationFragmentModel mCallModel;
    /**
     * Day-grouped copy of the last server list; it is rebuilt on each successful load and assigned
     * to mAdapter.mData.
     */
    private NotificationListResponseModel mainDataWrapper;
    private DashboardActivity mActivity;
    private SwipeRefreshLayout srlParent;
    private NotificationListNewAdapter notificationNewAdapter;
    private NotificationPresenter notificationPresenter;
    /**
     * Bound to the main looper and used for the delayed load posted in onResume; onPause removes
     * everything pending on it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_notification, container, false);
        mCallModel = ViewModelProviders.of(this).get(NotificationFragmentModel.class);

        // The host must be DashboardActivity; any other host makes this cast throw
        // ClassCastException.
        mActivity = (DashboardActivity) getViewActivity();
        mActivity.tvSubListHeader.setText(getResources().getString(R.string.notifications));

        mActivity.changeViewsAccordingFragment(this);
        // Built once per view, and setCancelable(false) keeps back from closing it, so each
        // request path has to dismiss it itself.
        dialog = new Dialog(getViewActivity());
        dialog.setContentView(R.layout.progress_bar_layout);
        dialog.setCancelable(false);
        dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        txtNoNotifications = (TextView) v.findViewById(R.id.txt_emptyNotification_NotificationFragment);
        mRecycler = (RecyclerView) v.findViewById(R.id.recyclerView_NotificationFragment);
        srlParent = (SwipeRefreshLayout) v.findViewById(R.id.srlParent);
        srlParent.setOnRefreshListener(this);

        initRecyclerView();
        return v;
    }

    private void initRecyclerView() {
        // Starts with an empty model so the adapter has something to bind before the first load
        // replaces it.
        mainDataWrapper = new NotificationListResponseModel();
        mRecycler.setLayoutManager(new LinearLayoutManager(getViewActivity()));
        mAdapter = new NotificationAdapter(getViewActivity(), mainDataWrapper, this);
        mRecycler.setAdapter(mAdapter);
    }

    // fire onto server for notification list

    public void getNotificationList() {
        // The presenter is created on first use and kept; its requestDataFromServer calls
        // showProgressBar, which shows this same dialog again.
        dialog.show();
        if (notificationPresenter == null)
            notificationPresenter = new NotificationPresenter(this);

        notificationPresenter.requestDataFromServer();
    }

    /**
     * Builds a list where each entry carries the length of its run of same-day neighbours. For
     * server days A, A, B: index 0 matches its successor, is buffered, and cnt becomes 2. Index 1
     * differs from B, so both buffered items are copied with count 2 and the buffer resets. Index
     * 2 has no successor, so cnt is 1 and it is copied with count 1, giving counts 2, 2, 1.
     */
    public void mGetNotificationList(String childID, String guardianID) {
        mCallModel.mGetNotificationList(childID, guardianID, JyppzerApp.getmToken()).observe(this, new ApiObserver<>(new ApiObserver.ChangeListener<NotificationListResponseModel>() {
            @Override
            public void onSuccess(NotificationListResponseModel dataWrapper) {
                Log.e("Notification List", dataWrapper.toString());

                // The returned list is ignored; what this call leaves behind is the setType_
                // values it writes on these notification objects.
                createNotifiactionList(dataWrapper.getNotifications());

                mainDataWrapper = new NotificationListResponseModel();
                List<NotificationListResponseModel.Notification> notificationList = new ArrayList<>();
                List<NotificationListResponseModel.Notification> newNotificationList = new ArrayList<>();
                // Length of the current same-day run, counting the item being examined.
                int cnt = 1;
                for (int i = 0; i < dataWrapper.getNotifications().size(); i++) {
                    String firstDate = Utility.convertStringDateToAnotherStringDate(dataWrapper.getNotifications().get(i).getCreatedAt(), "yyyy-MM-dd", "dd MMM yyyy");
                    String nextDate = "";
                    if (i < dataWrapper.getNotifications().size() - 1) {
                        nextDate = Utility.convertStringDateToAnotherStringDate(dataWrapper.getNotifications().get(i + 1).getCreatedAt(), "yyyy-MM-dd", "dd MMM yyyy");
                    }
                    // Only neighbours are compared, so notifications of one day are grouped only
                    // when the server sends them next to each other.
                    if (firstDate.equals(nextDate)) {
                        notificationList.add(dataWrapper.getNotifications().get(i));
                        cnt++;
                    } else {
                        if (cnt > 1) {
                            notificationList.add(dataWrapper.getNotifications().get(i));

                            // Each buffered item is copied with the final run length; the last
                            // pass clears the buffer and resets cnt for the next run.
                            for (int j = 0; j < notificationList.size(); j++) {

                                newNotificationList.add(
                                        new NotificationListResponseModel.Notification(
                                                notificationList.get(j).getStatus(),
                                                notificationList.get(j).getIsRead(),
                                                notificationList.get(j).getmType(),
                                                notificationList.get(j).getIsDeleted(),
                                                notificationList.get(j).getId(),
                                                notificationList.get(j).getUserId(),
                                                notificationList.get(j).getChildId(),
                                                notificationList.get(j).getActivityId(),
                                                notificationList.get(j).getTitle(),
                                                notificationList.get(j).getDescription(),
                                                notificationList.get(j).getCreatedAt(),
                                                cnt,
                                                notificationList.get(j).getActivities()
                                        )
                                );

                                if (j == notificationList.size() - 1) {
                                    notificationList.clear();
                                    cnt = 1;

                                }
                            }


                        } else {
                            // A run of one is copied straight from the server item with count 1.
                            newNotificationList.add(
                                    new NotificationListResponseModel.Notification(
                                            dataWrapper.getNotifications().get(i).getStatus(),
                                            dataWrapper.getNotifications().get(i).getIsRead(),
                                            dataWrapper.getNotifications().get(i).getmType(),
                                            dataWrapper.getNotifications().get(i).getIsDeleted(),
                                            dataWrapper.getNotifications().get(i).getId(),
                                            dataWrapper.getNotifications().get(i).getUserId(),
                                            dataWrapper.getNotifications().get(i).getChildId(),
                                            dataWrapper.getNotifications().get(i).getActivityId(),
                                            dataWrapper.getNotifications().get(i).getTitle(),
                                            dataWrapper.getNotifications().get(i).getDescription(),
                                            dataWrapper.getNotifications().get(i).getCreatedAt(),
                                            1,
                                            dataWrapper.getNotifications().get(i).getActivities()
                                    )
                            );

                        }

                    }

                    // The same list object is set on each pass, so the wrapper holds every entry
                    // once the loop ends; with an empty server list the body never runs and no
                    // list is set.
                    mainDataWrapper.setNotifications(newNotificationList);
                }

                // Replaces the adapter's data wholesale, and notifyDataSetChanged then rebinds
                // every row.
                mAdapter.mData = mainDataWrapper;
                mAdapter.notifyDataSetChanged();


                dialog.dismiss();

                // The app-wide count is the total number of notifications the server returned,
                // whether read or not.
                if (dataWrapper.getNotifications().size() > 0) {
                    JyppzerApp.setNotificationsCount(dataWrapper.getNotifications().size());
                    txtNoNotifications.setVisibility(View.GONE);
                    srlParent.setVisibility(View.VISIBLE);
                    mRecycler.setVisibility(View.VISIBLE);
                } else {
                    JyppzerApp.setNotificationsCount(dataWrapper.getNotifications().size());
                    txtNoNotifications.setVisibility(View.VISIBLE);
                    // This hides the whole swipe layout. The non-empty branch above makes it
                    // visible again.
                    srlParent.setVisibility(View.GONE);
                }

            }

            @Override
            public void onError(APIError error) {
                Log.e("Notification failed", error.getHttpErrorMessage());
                dialog.dismiss();
                txtNoNotifications.setVisibility(View.VISIBLE);
                // An error is shown like an empty list and resets the app-wide count to 0.
                srlParent.setVisibility(View.GONE);
                JyppzerApp.setNotificationsCount(0);
            }
        }));

    }

    /**
     * On success the row is removed locally first, and then the host reloads through its own
     * mGetNotificationList; on failure the list is left as it was.
     */
    public void mDeleteNotification(final NotificationListResponseModel.Notification mNot) {
        dialog.show();
        mCallModel.mDeleteNotification(mNot.getId(), JyppzerApp.getmToken()).observe(this, new ApiObserver<>(new ApiObserver.ChangeListener<DeleteNotificationResponseModel>() {
            @Override
            public void onSuccess(DeleteNotificationResponseModel dataWrapper) {
                Log.e("Delete Notification", dataWrapper.toString());

                if (mAdapter != null)
                    mAdapter.deleteNotification(mNot);

                dialog.dismiss();

                mActivity.mGetNotificationList(JyppzerApp.getCurrentChild().getId(),
                        JyppzerApp.getLoggedInUser().getId());


            }

            @Override
            public void onError(APIError error) {
                Log.e("Delete Nt failure", error.getHttpErrorMessage());
                dialog.dismiss();
            }
        }));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * type "jump" (from onClicked) opens the detail screen afterwards, while any other value, such
     * as "Simple" from onMarkRead, asks the host to reload instead; the match ignores case.
     */
    public void mReadNotification(final NotificationListResponseModel.Notification mNot, final String type) {
        dialog.show();
        mCallModel.mReadNotification(mNot.getId(), JyppzerApp.getmToken()).observe(this, new ApiObserver<>(new ApiObserver.ChangeListener<ReadNotificationResponseModel>() {
            @Override
            public void onSuccess(final ReadNotificationResponseModel dataWrapper) {

                // Drops replies that arrive after the fragment was detached, when getActivity()
                // would return null.
                if (isAdded()) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.e("Read notification", dataWrapper.toString());

                            if (mAdapter != null)
                                mAdapter.readNotification(mNot);

                            dialog.dismiss();

                            if (type.equalsIgnoreCase("jump")) {

                                mActivity.setPreviousFragmentTagForActivity(NotificationFragment.this);

                                Bundle bundle = new Bundle();

                                // Each mType branch calls functionCallNotificationDetails with the
                                // same arguments, so every type opens the same detail screen.
                                if (mNot.getmType() == 5) {
                                    functionCallNotificationDetails(mNot.getTitle(), mNot.getDescription(), mNot, type);
                                } else if (mNot.getmType() == 6) {
                                    functionCallNotificationDetails(mNot.getTitle(), mNot.getDescription(), mNot, type);
                                } else {
                                    functionCallNotificationDetails(mNot.getTitle(), mNot.getDescription(), mNot, type);
                                }
                            } else {
                                mActivity.mGetNotificationList(JyppzerApp.getCurrentChild().getId(), JyppzerApp.getLoggedInUser().getId());
                            }
                        }
                    });
                }


            }

            @Override
            public void onError(APIError error) {
                Log.e("Read Nt failure", error.getHttpErrorMessage());
                dialog.dismiss();
            }
        }));
    }


    /**
     * Whoever reads these arguments must use the keys "title", "description", "notification" (the
     * parcelable notification) and "noti_type"; the host then shows the fragment through
     * changeFragment.
     */
    private void functionCallNotificationDetails(String title, String description, NotificationListResponseModel.Notification mNot, String type) {
        Bundle mBundle = new Bundle();
        mBundle.putString("title", title);
        mBundle.putString("description", description);
        mBundle.putParcelable("notification", mNot);
        mBundle.putString("noti_type", type);
        NotificationDetailsFragment fragment = new NotificationDetailsFragment();
        fragment.setArguments(mBundle);
        mActivity.changeFragment(fragment);
    }

    /**
     * Marks all notifications read on the server, then updates every row locally, with no reload
     * afterwards; the parameter order is guardian then child, the reverse of mGetNotificationList.
     */
    public void mReadAllNotification(String guardianId, String childId) {
        dialog.show();
        mCallModel.mReadAllNofication(guardianId, childId, JyppzerApp.getmToken()).observe(this, new ApiObserver<>(new ApiObserver.ChangeListener<ReadAllNotificationResponseModel>() {
            @Override
            public void onSuccess(ReadAllNotificationResponseModel dataWrapper) {
                Log.e("Read All Notification", dataWrapper.toString());
                if (mAdapter != null)
                    mAdapter.readAllNotification();
                dialog.dismiss();
            }

            @Override
            public void onError(APIError error) {
                Log.e("Read All failed", error.getHttpErrorMessage());
                dialog.dismiss();
            }
        }));
    }

    @Override
    public Activity getViewActivity() {
        return super.getViewActivity();
    }

    @Override
    public void onPause() {
        super.onPause();
        mCallModel.unRegisterBus();
        handler.removeCallbacksAndMessages(null);
        dialog.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        mCallModel.registerBus();
        dialog.show();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mGetNotificationList(JyppzerApp.getCurrentChild().getId(),
                        JyppzerApp.getLoggedInUser().getId());
            }
        }, 1000);
    }

    @Override
    public void onDelete(NotificationListResponseModel.Notification mNoti) {
        mDeleteNotification(mNoti);
    }

    @Override
    public void onMarkRead(NotificationListResponseModel.Notification mNoti, String pos) {

        // "Simple" makes the read reload the list instead of opening details; the row at pos is
        // closed at once, before the server replies.
        mReadNotification(mNoti, "Simple");
        mAdapter.functionCloseLayout(pos);

    }

    @Override
    public void onClicked(NotificationListResponseModel.Notification mNoti) {
        mReadNotification(mNoti, "jump");
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }


    @Override
    public void onRefresh() {

        // The refresh spinner stops at once, not when the reply comes; with no network only the
        // no-internet dialog appears and the rows on screen stay.
        mainDataWrapper = new NotificationListResponseModel();
        if (Utility.isNetworkAvailble(getActivity())) {

            mGetNotificationList(JyppzerApp.getCurrentChild().getId(), JyppzerApp.getLoggedInUser().getId());

        } else {
            Utility.customDialogOk(getActivity(), getString(R.string.no_internet_message));
        }
        srlParent.setRefreshing(false);
    }




    /*
     * this will be used by MVP
     * */
    @Override
    public NotificationListRequestModel mNotificationRequest() {
        // Built fresh for each request from the current user and child, so switching child between
        // requests changes the next request.
        NotificationListRequestModel notificationListRequestModel = new NotificationListRequestModel();
        notificationListRequestModel.setmUserId(JyppzerApp.getLoggedInUser().getId());
        notificationListRequestModel.setmChildId(JyppzerApp.getCurrentChild().getId());
        return notificationListRequestModel;
    }

    @Override
    public String getAuth() {
        return JyppzerApp.getmToken();
    }

    @Override
    public void showProgressBar() {
        dialog.show();
    }

    /**
     * Left empty: the presenter calls it just before onNotificationSuccess or
     * onNotificationFailure, and both of those dismiss the dialog themselves.
     */
    @Override
    public void hideProgressBar() {

    }

    @Override
    public void onNotificationSuccess(NotificationListResponseModel dataWrapper) {
        // Replies that arrive after detachment are ignored, and the dialog is then not dismissed
        // here.
        if (isAdded()) {

            Log.e("Notification List", dataWrapper.toString());

            mRecycler.setVisibility(View.VISIBLE);

            List<NotificationResponse> olist = createList(dataWrapper.getNotifications());


            // Each success installs a new layout manager and a new NotificationListNewAdapter,
            // replacing whatever adapter the recycler had.
            mRecycler.setLayoutManager(new LinearLayoutManager(getViewActivity(), LinearLayoutManager.VERTICAL, false));
            notificationNewAdapter = new NotificationListNewAdapter(getViewActivity(),olist);
            mRecycler.setAdapter(notificationNewAdapter);
            notificationNewAdapter.notifyDataSetChanged();
            dialog.dismiss();
        }
    }

    @Override
    public void onNotificationFailure(Throwable throwable) {

        Log.e("Notification List", throwable.getMessage());
        dialog.dismiss();
    }

    /**
     * Groups notifications by creation day into NotificationResponse items. Groups are ordered by
     * day, newest first, and entries within a group keep input order. Empty
     * input gives an empty list.
     */
    public List<NotificationResponse> createList(List<NotificationListResponseModel.Notification> olist) {

        List<NotificationResponse> temp = new ArrayList<>();

        // Keys are days in "yyyy MMMM dd" form, so notifications with the same formatted day share
        // one list.
        HashMap<String, List<NotificationListResponseModel.Notification>> hash = new HashMap<String, List<NotificationListResponseModel.Notification>>();

        String key;
        for (NotificationListResponseModel.Notification student : olist) {
            // group notifications by their creation day
            key = Utility.convertStringDateToAnotherStringDate(student.getCreatedAt(), "yyyy-MM-dd", "yyyy MMMM dd");
            if (hash.containsKey(key)) {

                List<NotificationListResponseModel.Notification> list = hash.get(key);
                list.add(student);
            } else {

                List<NotificationListResponseModel.Notification> list = new ArrayList<NotificationListResponseModel.Notification>();
                list.add(student);
                hash.put(key, list);
            }
        }

        // Keys are compared as calendar days, so the TreeMap iterates newest day first.
        Map<String, List<NotificationListResponseModel.Notification>> reverseSortedMap = new TreeMap<String, List<NotificationListResponseModel.Notification>>(new Comparator<String>() {
            @Override
            public int compare(String a, String b) {
                // Converting back to numeric "yyyy-MM-dd" makes string order match calendar order,
                // which spelled-out month names would not; comparing b before a gives descending
                // order.
                int c = Utility.convertStringDateToAnotherStringDate(b, "yyyy MMMM dd", "yyyy-MM-dd")
                        .compareTo(Utility.convertStringDateToAnotherStringDate(a, "yyyy MMMM dd", "yyyy-MM-dd"));
                // Falls back to the raw keys when the converted forms are equal, because a TreeMap
                // treats a compare result of 0 as the same key and putAll would keep only one of
                // those groups.
                return c != 0 ? c : b.compareTo(a);
            }
        });

// Put all elements to TreeMap reverseSortedMap
        reverseSortedMap.putAll(hash);

        TreeSet<String> set = new TreeSet<String>(hash.keySet());

        for (Map.Entry m : reverseSortedMap.entrySet()) {

            NotificationResponse item = new NotificationResponse();
            // The group's date label is the "yyyy MMMM dd" key, not the server format.
            item.setDate(m.getKey().toString());
            item.setNotification((List) m.getValue());
            temp.add(item);
        }


        return temp;
    }



    /**
     * Converts an ISO-style timestamp to "dd-MM-yyyy". The trailing Z is matched as a literal, so
     * the time is read in the device's default zone. A parse failure is logged and returns null.
     */
    public String timeStampToDateConversion(String timeStamp) {
        try {

            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy");

            Date date = inputFormat.parse(timeStamp);
            String formattedDate = outputFormat.format(date);
            System.out.println(formattedDate);

            return formattedDate;

        } catch (Exception e) {
            Log.e("Notification List", e.getMessage());
        }
        return null;
    }

    /**
     * Sets type_ by comparing formatted creation days pairwise. For each i it appends list.get(i)
     * once per j from 1, and sets type_ on the element at index i of newList: 0 when days i and j
     * match, 1 otherwise. With two items on different days, item 0 gets 1 and item 1, compared
     * with itself, gets 0. newList holds the same objects as list, so the flags land on the
     * caller's notifications; lists of size 0 or 1 give an empty result.
     */
    public List<NotificationListResponseModel.Notification> createNotifiactionList(List<NotificationListResponseModel.Notification> list){

        List<NotificationListResponseModel.Notification> newList = new ArrayList<>();

        // Any exception in the loops is caught and ignored, and the list built up to that point is
        // returned.
        try {
            for (int i = 0; i < list.size(); i++) {
                for (int j = 1; j < list.size(); j++) {
                    String iDate = Utility.convertStringDateToAnotherStringDate(list.get(i).getCreatedAt(), "yyyy-MM-dd", "dd MMM yyyy");
                    String jDate = Utility.convertStringDateToAnotherStringDate(list.get(j).getCreatedAt(), "yyyy-MM-dd", "dd MMM yyyy");

                    if (iDate.equalsIgnoreCase(jDate)) {
                        Log.e("Same Date : ====","iDate =" +iDate + " jDate = "+ jDate);
                        newList.add(list.get(i));
                        newList.get(i).setType_(0);
                    } else {
                        newList.add(list.get(i));
                        newList.get(i).setType_(1);
                    }
                }
            }
        } catch (Exception e) {

        }
        return newList;
    }
    /**
     * Compares raw createdAt strings, which follows time order only when every value uses the same
     * fixed-width format.
     */
    public class SortByDate implements Comparator<NotificationListResponseModel.Notification> {

        @Override
        public int compare(NotificationListResponseModel.Notification o1, NotificationListResponseModel.Notification o2) {
            return (o1.getCreatedAt().compareTo(o2.getCreatedAt()));
        }
    }
}
