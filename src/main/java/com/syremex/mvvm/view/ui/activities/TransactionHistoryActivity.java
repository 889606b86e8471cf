/*
 * Shows the logged-in user's transaction history in a vertical list and opens a status fragment
 * for a tapped row. The adapter is bound to an empty list first, then one Retrofit request fills
 * it. A blocking progress dialog covers the screen while that request runs. The reply either swaps
 * in the reversed list or switches the screen to its no-record state. The pending call is kept in
 * a field so onDestroy can cancel it, and the failure callback ignores cancelled calls.
 */
package com.syremex.mvvm.view.ui.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.JyppzerApp;
import com.syremex.R;
import com.syremex.listeners.Callback;
import com.syremex.models.TransactionSubscription.BodyUser;
import com.syremex.models.TransactionSubscription.ResponseTransaction;
import com.syremex.models.TransactionSubscription.TransactionsItem;
import com.syremex.mvvm.view.ui.adapter.TransactionHistoryAdapter;
import com.syremex.mvvm.view.ui.fragments.TransactionStatusFragment;
import com.syremex.mvvm.view.ui.helper.Utility;
import com.syremex.network.RetrofitClient;
import com.syremex.webservice.RestApis;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class TransactionHistoryActivity extends AppCompatActivity implements Callback, TransactionHistoryAdapter.onItemClickListener {
    private RecyclerView rvTransaction_History;
    private List<TransactionsItem> transactionsList;
    private TransactionHistoryAdapter transactionHistoryAdapter;
    private TextView tvNoRecordTransaction;
    private Dialog dialog;
    private ImageView ivBackTransaction;
    private LinearLayout layTransaction;
    private Call<ResponseTransaction> transactionsCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_history);
        init();
        ivBackTransaction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling makes Retrofit report the call through onFailure with isCanceled true, which
        // returns before touching views of the destroyed activity.
        if (transactionsCall != null) {
            transactionsCall.cancel();
        }
        // Dismissing here keeps the dialog's window from outliving the activity.
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Order matters: the list must exist before the adapter takes it, and the dialog must be built
     * before webApiListTransactions calls dialog.show().
     */
    private void init() {
        rvTransaction_History = (RecyclerView) findViewById(R.id.rvTransaction_History);
        tvNoRecordTransaction = (TextView) findViewById(R.id.tvNoRecordTransaction);
        layTransaction = findViewById(R.id.layTransaction);
        ivBackTransaction = findViewById(R.id.ivBackTransaction);
        initArray();
        initGridView();

        dialog = new Dialog(this);
        dialog.setContentView(R.layout.progress_bar_layout);
        dialog.setCancelable(false);
        // A background colour of 0 is fully transparent, so only the progress layout's own content
        // is drawn.
        dialog.getWindow().getDecorView().setBackgroundColor(0);
        webApiListTransactions();

    }

    /**
     * Creates the list only when none exists, so the adapter is never handed null.
     */
    private void initArray() {
        if (transactionsList == null) {
            transactionsList = new ArrayList<>();

        }
    }

    private void initGridView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(TransactionHistoryActivity.this, RecyclerView.VERTICAL, false);
        rvTransaction_History.setLayoutManager(mLayoutManager);
        // The activity is passed as the click listener and also set as the adapter's Callback, so
        // taps reach onClick(TransactionsItem).
        transactionHistoryAdapter = new TransactionHistoryAdapter(TransactionHistoryActivity.this, transactionsList, this);
        transactionHistoryAdapter.setCallback(this);
        rvTransaction_History.setNestedScrollingEnabled(false);
        rvTransaction_History.setAdapter(transactionHistoryAdapter);
    }

    @Override
    public void myCallback(int position) {

    }


    /**
     * getLoggedInUser() is dereferenced directly, so this needs a signed-in user.
     */
    private void webApiListTransactions() {
        dialog.show();
        RestApis service = RetrofitClient.getClientRegular().create(RestApis.class);
        // The request body carries only the user's id.
        BodyUser bodyUser = new BodyUser(JyppzerApp.getLoggedInUser().getId());
        Call<ResponseTransaction> responseCall = service.mTransactionList(bodyUser);
        transactionsCall = responseCall;
        responseCall.enqueue(new retrofit2.Callback<ResponseTransaction>() {
            @Override
            public void onResponse(Call<ResponseTransaction> call, Response<ResponseTransaction> response) {
                dialog.dismiss();
                if (response.body() != null && !Utility.isNullOrEmpty(response.body().getCode())) {
                    // The code is compared as a string, so a numeric-looking value such as "200 "
                    // would not match.
                    if (response.body().getCode().equals("200")) {
                        // If the server sends no transaction array, the list stays as it was
                        // (empty after init), and the size check below shows the no-record text.
                        if (response.body().getTransactionData().getTransactions() != null) {
                            transactionsList = response.body().getTransactionData().getTransactions();
                            // The list is reversed in place, so a server order [A, B, C] is
                            // displayed as [C, B, A].
                            Collections.reverse(transactionsList);
                            // The adapter's list field is replaced directly rather than copied
                            // into, so the adapter and this activity share one list object.
                            transactionHistoryAdapter.transactionsList = transactionsList;
                            transactionHistoryAdapter.notifyDataSetChanged();
                        }

                        if (transactionsList.size() == 0) {
                            tvNoRecordTransaction.setVisibility(View.VISIBLE);
                            layTransaction.setVisibility(View.GONE);
                        } else {
                            tvNoRecordTransaction.setVisibility(View.GONE);
                            layTransaction.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Any other code is treated as no data, and the server's message is shown
                        // in a toast.
                        tvNoRecordTransaction.setVisibility(View.VISIBLE);
                        layTransaction.setVisibility(View.GONE);

                        customToast(response.body().getMessage());
                    }
                } else {
                    // With a null body or empty code, only a generic toast appears and the list
                    // and empty-state views keep their current visibility.
                    customToast("Something went wrong.");
                }
            }

            @Override
            public void onFailure(Call<ResponseTransaction> call, Throwable t) {
                if (call.isCanceled()) {
                    return;
                }
                // A real network failure shows the empty state with no toast.
                dialog.dismiss();
                tvNoRecordTransaction.setVisibility(View.VISIBLE);
                layTransaction.setVisibility(View.GONE);

            }
        });

    }
    private void customToast(String message) {
        Toast toast = new Toast(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // Inflated with a null parent, so the layout's root layout params are not applied.
        View vw = layoutInflater.inflate(R.layout.info_message_layout, null, false);
        TextView txtMessage = vw.findViewById(R.id.txt_message);
        txtMessage.setText(message);
        toast.setView(vw);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
    @Override
    public void onClick(TransactionsItem item) {

        // Status, date and subscriber count are sent as empty strings. Only the amount, the id and
        // the "from" marker carry data from the tapped item.
        Bundle b = new Bundle();
        b.putString("transStatus", "");
        b.putString("orderDate", "");
        b.putString("noSubscribers", "");
        b.putString("amount", String.valueOf(item.getAmount()));
        b.putString("transactionId", item.getTransactionId());
        b.putString("from", "transaction_status");
        TransactionStatusFragment acceptFragment = new TransactionStatusFragment();
        acceptFragment.setArguments(b);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.animation_enter, R.anim.animation_leave);
        // The fragment replaces whatever is in flTitle and is not added to the back stack, so a
        // second tap swaps in a new fragment.
        fragmentTransaction.replace(R.id.flTitle, acceptFragment, "");
        fragmentTransaction.commit();
    }
}
