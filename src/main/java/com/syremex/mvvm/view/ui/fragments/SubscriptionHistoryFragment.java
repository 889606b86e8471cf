/*
 * Lists the logged-in user's subscription records and lets the user switch each one between
 * subscribed and unsubscribed. On view creation it builds an empty adapter, prepares a
 * non-cancelable progress dialog, and requests the list from the server. The response replaces the
 * adapter's list and switches between the list and a no-records message. When the adapter reports
 * a position through myCallback, a confirmation popup opens. Confirming sends an update for that
 * row's subscription id and, on code "200", fetches the whole list again. Both requests share the
 * progress dialog.
 */
package com.syremex.mvvm.view.ui.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syremex.JyppzerApp;
import com.syremex.R;
import com.syremex.baseframework.mvp.BaseFragment;
import com.syremex.databinding.FragmentSubscriptionHistoryBinding;
import com.syremex.listeners.Callback;
import com.syremex.models.Subscription.BodySubscriptionUpdate;
import com.syremex.models.Subscription.ResponseUpdateSubscribe;
import com.syremex.models.TransactionSubscription.BodyUser;
import com.syremex.models.TransactionSubscription.ResponseSubscription;
import com.syremex.models.TransactionSubscription.SubscriptionsItem;
import com.syremex.mvvm.view.ui.activities.DashboardActivity;
import com.syremex.mvvm.view.ui.adapter.SubscriptionHistoryAdapter;
import com.syremex.network.RetrofitClient;
import com.syremex.webservice.RestApis;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements the app's Callback listener so the adapter can hand row positions back through
 * myCallback.
 */
public class SubscriptionHistoryFragment extends BaseFragment implements Callback {

    private FragmentSubscriptionHistoryBinding mBinding;
    private SubscriptionHistoryAdapter subscriptionHistoryAdapter;
    /**
     * Kept as the same instance the adapter shows, so a position reported by the adapter indexes
     * the matching item here.
     */
    private List<SubscriptionsItem> subscriptionList;
    /**
     * Progress dialog shown for the length of each server request. It is created in init, so no
     * request may start before that.
     */
    private Dialog dialog;
    private DashboardActivity activity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity is cast to DashboardActivity, so any other host throws
        // ClassCastException here. The activity then adjusts its own views for this fragment.
        activity = (DashboardActivity) getViewActivity();
        activity.changeViewsAccordingFragment(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(getViewActivity().getLayoutInflater(), R.layout.fragment_subscription_history, container, false);
        init();
        return mBinding.getRoot();
    }

    /**
     * The order matters: the list comes before the adapter, and the adapter and dialog come before
     * the first request, because the response callback writes to the adapter and dismisses the
     * dialog.
     */
    private void init() {
        initArray();
        initRecyclerView();
        dialog = new Dialog(getViewActivity());
        dialog.setContentView(R.layout.progress_bar_layout);
        dialog.setCancelable(false);
        dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        webApiListSubscriptions();

    }

    private void initArray() {
        if (subscriptionList == null)
            subscriptionList = new ArrayList<>();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mBinding.rvSubscriptionHistory.setLayoutManager(layoutManager);
        subscriptionHistoryAdapter = new SubscriptionHistoryAdapter(getActivity(), subscriptionList);
        subscriptionHistoryAdapter.setCallback(this);
        mBinding.rvSubscriptionHistory.setNestedScrollingEnabled(false);
        mBinding.rvSubscriptionHistory.setAdapter(subscriptionHistoryAdapter);
    }

    @Override
    public void myCallback(int position) {
        // Picks the popup text by current status. A "Subscribed" row, in any letter case, gets the
        // unsubscribe message and button; every other status gets the subscribe ones. Both paths
        // confirm into the same update call.
        if (subscriptionList.get(position).getStatus().equalsIgnoreCase("Subscribed")) {
            SubscriptionConfirmationpopup(position, getString(R.string.unsubscription_popup_message), getString(R.string.unsubscribeStatus));
        } else {
            SubscriptionConfirmationpopup(position, getString(R.string.subscription_popup_message), getString(R.string.subscribe_title));
        }

    }

    /**
     * Reuses the sign-out popup layout and fills in the message and confirm-button text from the
     * arguments. Cancelable is false, so only the two buttons close it.
     */
    public void SubscriptionConfirmationpopup(int position, String msg, String btnText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getViewActivity());
        builder.setCancelable(false);
        View dialog = LayoutInflater.from(getViewActivity()).inflate(R.layout.signout_popup_layout, null);
        builder.setView(dialog);
        TextView txtMessage = dialog.findViewById(R.id.txt_message);
        final TextView btnOk = dialog.findViewById(R.id.btn_Yes_SignOutLayout);
        btnOk.setText(btnText);
        final TextView btnCancel = dialog.findViewById(R.id.btn_No_SignOutlayout);
        txtMessage.setText(msg);
        final AlertDialog popup = builder.create();
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is read from the list at click time, using the position captured when the
                // popup opened.
                webApiUpdateSubscriptions(subscriptionList.get(position).getSubscriptionId());
                popup.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        popup.show();
        // Set after show(), once the window's decor view exists, so only the inflated layout's own
        // background shows.
        popup.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Sends the id to the update endpoint with enqueue. Retrofit on Android delivers the callbacks
     * on the main thread, so the dialog and views can be touched there.
     */
    private void webApiUpdateSubscriptions(String subscriptionId) {
        dialog.show();
        RestApis restApis = RetrofitClient.getClientRegular().create(RestApis.class);
        BodySubscriptionUpdate bodyUser = new BodySubscriptionUpdate(subscriptionId);
        final Call<ResponseUpdateSubscribe> responseSubscriptionCall = restApis.mUpdateSubscription(bodyUser);

        responseSubscriptionCall.enqueue(new retrofit2.Callback<ResponseUpdateSubscribe>() {
            @Override
            public void onResponse(@NotNull Call<ResponseUpdateSubscribe> call, @NotNull Response<ResponseUpdateSubscribe> response) {
                dialog.dismiss();
                // Only a non-null body with code "200" triggers a reload. Any other reply just
                // closes the dialog and leaves the list as it was.
                if (response.body() != null && response.body().getCode().equals("200")) {
                    webApiListSubscriptions();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseUpdateSubscribe> call, @NotNull Throwable t) {
                    dialog.dismiss();
            }
        });
    }

    private void customToast(String s) {
    }

    /**
     * Posts the logged-in user's id and rebuilds the screen from the reply. It runs on first view
     * creation and again after each successful update.
     */
    private void webApiListSubscriptions() {
        dialog.show();
        RestApis restApis = RetrofitClient.getClientRegular().create(RestApis.class);
        BodyUser bodyUser = new BodyUser(JyppzerApp.getLoggedInUser().getId());
        final Call<ResponseSubscription> responseSubscriptionCall = restApis.mSubscriptionList(bodyUser);

        responseSubscriptionCall.enqueue(new retrofit2.Callback<ResponseSubscription>() {
            @Override
            public void onResponse(@NotNull Call<ResponseSubscription> call, @NotNull Response<ResponseSubscription> response) {
                dialog.dismiss();
                if (response.body() != null && response.body().getCode().equals("200")) {
                    // The list is reset to empty first, so a reply whose subscriptions array is
                    // null falls through to the no-records branch below instead of failing on
                    // size().
                    subscriptionList = new ArrayList<>();
                    if (response.body().getSubscriptionData().getSubscriptions() != null) {
                        subscriptionList = response.body().getSubscriptionData().getSubscriptions();
                        // The adapter's public field is pointed at the same instance before
                        // notifyDataSetChanged, which keeps adapter positions matching
                        // subscriptionList.
                        subscriptionHistoryAdapter.subscriptionList = subscriptionList;
                        subscriptionHistoryAdapter.notifyDataSetChanged();
                    }
                    // For example, zero items shows the no-records text and hides the list
                    // container; three items does the reverse.
                    if (subscriptionList.size() == 0) {
                        mBinding.tvNoRecordFount.setVisibility(View.VISIBLE);
                        mBinding.svSubscribeHistory.setVisibility(View.GONE);
                    } else {
                        mBinding.tvNoRecordFount.setVisibility(View.GONE);
                        mBinding.svSubscribeHistory.setVisibility(View.VISIBLE);
                    }
                } else {
                    // On a non-200 reply or a missing body, it passes the server message, or null
                    // when there is no body, and shows the no-records state.
                    customToast(response.body() != null ? response.body().getMessage() : null);
                    mBinding.tvNoRecordFount.setVisibility(View.VISIBLE);
                    mBinding.svSubscribeHistory.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseSubscription> call, @NotNull Throwable t) {
                // Network or conversion failures show the same no-records state as an error reply,
                // then close the dialog.
                mBinding.tvNoRecordFount.setVisibility(View.VISIBLE);
                mBinding.svSubscribeHistory.setVisibility(View.GONE);
                dialog.dismiss();

            }
        });
    }

}
