/*
 * Lists the logged-in user's payment transactions and opens a status screen for a tapped one. The
 * host lookup happens in onCreate; onCreateView then inflates the data-bound layout, and init sets
 * up the list, a progress dialog and the Retrofit request. The response replaces the shared
 * transaction list in reverse of the server's order and switches between the list and a no-record
 * text. myCallback reads the same list by adapter position to build the arguments for
 * TransactionStatusFragment.
 */
package com.syremex.mvvm.view.ui.fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syremex.JyppzerApp;
import com.syremex.R;
import com.syremex.baseframework.mvp.BaseFragment;
import com.syremex.databinding.FragmentTransactionHistoryBinding;
import com.syremex.listeners.Callback;
import com.syremex.models.TransactionSubscription.BodyUser;
import com.syremex.models.TransactionSubscription.ResponseTransaction;
import com.syremex.models.TransactionSubscription.TransactionsItem;
import com.syremex.mvvm.view.ui.activities.DashboardActivity;
import com.syremex.mvvm.view.ui.adapter.TransactionHistoryAdapter;
import com.syremex.mvvm.view.ui.helper.Utility;
import com.syremex.network.RetrofitClient;
import com.syremex.webservice.RestApis;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class TransactionHistoryFragment extends BaseFragment implements Callback, TransactionHistoryAdapter.onItemClickListener {

    private FragmentTransactionHistoryBinding mBinding;
    private TransactionHistoryAdapter transactionHistoryAdapter;
    /**
     * Starts as an empty list handed to the adapter. A successful response replaces both it and
     * the adapter's field with the server list, and myCallback indexes it by adapter position, so
     * both must stay the same list.
     */
    private List<TransactionsItem> transactionsList;
    private Dialog dialog;
    private DashboardActivity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Done in onCreate because init, called from onCreateView, already needs the host; the
        // cast requires a DashboardActivity host.
        activity = ((DashboardActivity) getViewActivity());
        activity.changeViewsAccordingFragment(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(getViewActivity().getLayoutInflater(), R.layout.fragment_transaction_history, container, false);

        init();
        return mBinding.getRoot();
    }

    private void init() {
        initArray();
        initGridView();
        activity.setPreviousFragmentTagForActivity(new SubscriptionFragment());
        dialog = new Dialog(getViewActivity());
        dialog.setContentView(R.layout.progress_bar_layout);
        // Not cancelable, so the back key cannot close it while loading. It must exist before
        // webApiListTransactions shows it.
        dialog.setCancelable(false);
        dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);

        webApiListTransactions();
    }

    private void initArray() {
        if (transactionsList == null) transactionsList = new ArrayList<>();
    }

    private void initGridView() {

        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mBinding.rvTransactionHistory.setLayoutManager(gridLayoutManager);
        transactionHistoryAdapter = new TransactionHistoryAdapter(getActivity(), transactionsList, this);
        transactionHistoryAdapter.setCallback(this);
        // Stops the list from taking part in nested scrolling with its parents.
        mBinding.rvTransactionHistory.setNestedScrollingEnabled(false);
        mBinding.rvTransactionHistory.setAdapter(transactionHistoryAdapter);
    }

    private void customToast(String message) {
        // A reply that comes after the user left has no activity to show it in.
        if (getActivity() == null) return;
        Toast toast = new Toast(getViewActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.info_message_layout, null, false);
        TextView txt_message = view.findViewById(R.id.txt_message);
        txt_message.setText(message);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    private void webApiListTransactions() {

        dialog.show();

        // The request body carries only the logged-in user's id.
        RestApis apis = RetrofitClient.getClientRegular().create(RestApis.class);
        BodyUser body = new BodyUser(JyppzerApp.getLoggedInUser().getId());
        Call<ResponseTransaction> responseCall = apis.mTransactionList(body);

        responseCall.enqueue(new retrofit2.Callback<ResponseTransaction>() {
            @Override
            public void onResponse(Call<ResponseTransaction> call, Response<ResponseTransaction> response) {
                dialog.dismiss();
                // Only a non-empty code equal to "200" counts as success. Any other code shows the
                // server message with the empty state. An empty code shows a generic toast and
                // leaves the views unchanged, as does a missing body (an HTTP error status).
                if (response.body() != null && !Utility.isNullOrEmpty(response.body().getCode())) {
                    if (response.body().getCode().equals("200")) {

                        // A null transaction list keeps the current list, which is empty on the
                        // first load, so the size check below then shows the no-record text.
                        if (response.body().getTransactionData().getTransactions() != null) {
                            transactionsList = response.body().getTransactionData().getTransactions();
                            // Reverses the server's list in place, so A, B, C is shown as C, B, A;
                            // the adapter gets the same list object.
                            Collections.reverse(transactionsList);
                            transactionHistoryAdapter.transactionsList = transactionsList;
                            transactionHistoryAdapter.notifyDataSetChanged();
                        }

                        if (transactionsList.size() == 0) {
                            mBinding.tvNoRecordFount.setVisibility(View.VISIBLE);
                            mBinding.svTransactionHistory.setVisibility(View.GONE);
                        } else {
                            mBinding.tvNoRecordFount.setVisibility(View.GONE);
                            mBinding.svTransactionHistory.setVisibility(View.VISIBLE);
                        }

                    } else {
                        mBinding.tvNoRecordFount.setVisibility(View.VISIBLE);
                        mBinding.svTransactionHistory.setVisibility(View.GONE);
                        customToast(response.body().getMessage());
                    }
                } else {
                    customToast("Something went wrong.");
                }

            }

            @Override
            public void onFailure(Call<ResponseTransaction> call, Throwable t) {
                // A network or conversion failure shows the no-record state without a toast.
                dialog.dismiss();
                mBinding.tvNoRecordFount.setVisibility(View.VISIBLE);
                mBinding.svTransactionHistory.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void myCallback(int position) {
        // Records a new TransactionHistoryFragment instance as the host's previous fragment.
        activity.setPreviousFragmentTagForActivity(new TransactionHistoryFragment());
        String strTransactionId = transactionsList.get(position).getTransactionId();
        Double finalAmount = Double.parseDouble(transactionsList.get(position).getAmount())
                - Double.parseDouble(transactionsList.get(position).getDiscountAmount());

        Bundle b = new Bundle();
        // Status, order date and subscriber count are sent empty; only amount and transactionId
        // carry values.
        b.putString("transStatus", "");
        b.putString("orderDate", "");
        b.putString("noSubscribers", "");
        b.putString("amount", String.valueOf(finalAmount));
        b.putString("transactionId", strTransactionId);

        TransactionStatusFragment mFragment = new TransactionStatusFragment();
        mFragment.setArguments(b);
        FragmentManager manager = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        // The animations must be set before replace so they apply to this replacement of the
        // dashboard frame.
        ft.setCustomAnimations(R.anim.animation_enter,
                R.anim.animation_leave);
        ft.replace(R.id.frame_DashboardActivity, mFragment);
        ft.commit();
    }

    @Override
    public void onClick(TransactionsItem transactionsItem) {

    }
}
