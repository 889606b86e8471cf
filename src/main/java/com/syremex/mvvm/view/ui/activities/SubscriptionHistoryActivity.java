/*
 * Shows the logged-in user's subscriptions in a list and lets the user subscribe or unsubscribe
 * from any row. init finds the views, gives the adapter an empty list, builds a non-cancelable
 * progress dialog and then loads the list from the server. A row tap comes back through
 * myCallback, which opens a confirmation popup. Confirming sends an update request, and a "200"
 * reply reloads the whole list. Both web calls show the progress dialog first, so it must be built
 * before the first request is sent.
 */
package com.syremex.mvvm.view.ui.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.JyppzerApp;
import com.syremex.R;
import com.syremex.listeners.Callback;
import com.syremex.models.Subscription.BodySubscriptionUpdate;
import com.syremex.models.Subscription.ResponseUpdateSubscribe;
import com.syremex.models.TransactionSubscription.BodyUser;
import com.syremex.models.TransactionSubscription.ResponseSubscription;
import com.syremex.models.TransactionSubscription.SubscriptionsItem;
import com.syremex.mvvm.view.ui.adapter.SubscriptionHistoryAdapter;
import com.syremex.network.RetrofitClient;
import com.syremex.webservice.RestApis;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements Callback so the adapter can report a tapped row position back to this activity
 * through myCallback.
 */
public class SubscriptionHistoryActivity extends AppCompatActivity implements Callback {
    private TextView tvNoRecordSubscription;
    private RecyclerView rvSubscrption_History;
    private LinearLayout laySubscription;
    private Dialog dialog;
    /**
     * Starts as the same list object the adapter holds, but each successful reload replaces it
     * with a new list.
     */
    private List<SubscriptionsItem> subscriptionList;
    private ImageView ivBackSubscription;
    private SubscriptionHistoryAdapter subscriptionHistoryAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription_history);

        init();

        ivBackSubscription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void init() {
        rvSubscrption_History = findViewById(R.id.rvSubscription_History);
        tvNoRecordSubscription = findViewById(R.id.tvNoRecordSubscription);
        laySubscription = findViewById(R.id.laySubscription);
        ivBackSubscription = findViewById(R.id.ivBackSubscription);

        // Must run before initRecyclerView so the adapter is built with a non-null list.
        initArray();
        initRecyclerView();

        // Built before webApiListSubscriptions, which calls dialog.show() as its first step.
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.progress_bar_layout);
        dialog.setCancelable(false);
        dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);

        webApiListSubscriptions();
    }

    private void initArray() {
        if (subscriptionList == null) {
            subscriptionList = new ArrayList<>();
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvSubscrption_History.setLayoutManager(mLayoutManager1);

        subscriptionHistoryAdapter = new SubscriptionHistoryAdapter(this, subscriptionList);
        subscriptionHistoryAdapter.setCallback(this);
        rvSubscrption_History.setNestedScrollingEnabled(false);
        rvSubscrption_History.setAdapter(subscriptionHistoryAdapter);
    }

    @Override
    public void myCallback(int position1) {
        // Compares case-insensitively, so "subscribed" also gets the unsubscribe prompt, and any
        // other status gets the subscribe prompt.
        if (subscriptionList.get(position1).getStatus().equalsIgnoreCase("Subscribed")) {
            SubscriptionConfirmationpopup(position1, getString(R.string.unsubscription_popup_message), getString(R.string.unsubscribeStatus));
        } else {
            SubscriptionConfirmationpopup(position1, getString(R.string.subscription_popup_message), getString(R.string.subscribe_title));
        }
    }

    /**
     * Reuses the sign-out popup layout and changes only the message and confirm label; confirming
     * sends the same update request whichever label was shown.
     */
    public void SubscriptionConfirmationpopup(int position, String msg, String btnText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable, so the popup closes only through its two buttons.
        builder.setCancelable(false);
        View dialog = LayoutInflater.from(this).inflate(R.layout.signout_popup_layout, null);
        builder.setView(dialog);

        TextView txtMessage = dialog.findViewById(R.id.txt_message);
        TextView btnOk = dialog.findViewById(R.id.btn_Yes_SignOutLayout);
        btnOk.setText(btnText);


        TextView btnCancel = dialog.findViewById(R.id.btn_No_SignOutlayout);

        txtMessage.setText(msg);
        AlertDialog popup = builder.create();

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is looked up when the button is clicked, from whatever list
                // subscriptionList holds at that moment.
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
        // Clears the window background after show so only the inflated layout's own background is
        // visible.
        popup.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
    }

    private void webApiUpdateSubscriptions(String subscriptionId) {
        dialog.show();
        final RestApis restApis = RetrofitClient.getClientRegular().create(RestApis.class);
        BodySubscriptionUpdate bodyUser = new BodySubscriptionUpdate(subscriptionId);

        Call<ResponseUpdateSubscribe> responseSubscriptionCall = restApis.mUpdateSubscription(bodyUser);
        responseSubscriptionCall.enqueue(new retrofit2.Callback<ResponseUpdateSubscribe>() {
            @Override
            public void onResponse(Call<ResponseUpdateSubscribe> call, Response<ResponseUpdateSubscribe> response) {
                dialog.dismiss();
                // Only a non-null body with code "200" reloads the list; any other reply or a
                // failure just hides the spinner, with no message and no change to the rows.
                if (response.body() != null && response.body().getCode().equals("200")) {
                    webApiListSubscriptions();
                }
            }

            @Override
            public void onFailure(Call<ResponseUpdateSubscribe> call, Throwable t) {
                dialog.dismiss();
            }
        });
    }


    private void webApiListSubscriptions() {
        dialog.show();

        final RestApis restApis = RetrofitClient.getClientRegular().create(RestApis.class);
        // The request is keyed by the logged-in user's id.
        BodyUser bodyUser = new BodyUser(JyppzerApp.getLoggedInUser().getId());

        Call<ResponseSubscription> responseSubscriptionCall = restApis.mSubscriptionList(bodyUser);
        responseSubscriptionCall.enqueue(new retrofit2.Callback<ResponseSubscription>() {
            @Override
            public void onResponse(Call<ResponseSubscription> call, Response<ResponseSubscription> response) {
                dialog.dismiss();
                // Retrofit gives a null body for unsuccessful HTTP responses, and that case shows
                // the empty-state message.
                if (response.body() == null) {
                    tvNoRecordSubscription.setVisibility(View.VISIBLE);
                    laySubscription.setVisibility(View.GONE);
                    return;
                }
                if (response.body().getCode().equals("200")) {

                    // Reset to empty so that a null subscriptions field counts as zero rows in the
                    // size check below. In that case the adapter keeps its previous rows, but they
                    // are hidden along with the layout.
                    subscriptionList = new ArrayList<>();
                    if (response.body().getSubscriptionData().getSubscriptions() != null) {
                        subscriptionList = response.body().getSubscriptionData().getSubscriptions();

                        // The adapter's field must be reassigned because subscriptionList now
                        // points to a new object, and the adapter still holds the old one.
                        subscriptionHistoryAdapter.subscriptionList = subscriptionList;
                        subscriptionHistoryAdapter.notifyDataSetChanged();
                    }

                    // For example, 3 returned items hide the no-record text and show the list,
                    // while 0 items do the reverse.
                    if (subscriptionList.size() == 0) {
                        tvNoRecordSubscription.setVisibility(View.VISIBLE);
                        laySubscription.setVisibility(View.GONE);
                    } else {
                        tvNoRecordSubscription.setVisibility(View.GONE);
                        laySubscription.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A non-200 code shows the server's message and the empty state.
                    customToast(response.body().getMessage());
                    tvNoRecordSubscription.setVisibility(View.VISIBLE);
                    laySubscription.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<ResponseSubscription> call, Throwable t) {
                // Network or parsing failures show the empty state without any toast.
                tvNoRecordSubscription.setVisibility(View.VISIBLE);
                laySubscription.setVisibility(View.GONE);
                dialog.dismiss();
            }
        });
    }

    /**
     * Shows a short toast that uses the info_message_layout view in place of the default toast
     * text.
     */
    private void customToast(String message) {
        Toast toast = new Toast(this);
        View view = LayoutInflater.from(this).inflate(R.layout.info_message_layout, null, false);
        TextView txtMessage = view.findViewById(R.id.txt_message);
        txtMessage.setText(message);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
