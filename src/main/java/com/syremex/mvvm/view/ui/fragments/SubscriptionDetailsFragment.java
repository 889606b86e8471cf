/*
 * Shows the checkout summary for either a workshop payment or a subscription for a list of
 * children, chosen by the "pay_type" argument, and lets the user apply a promo code before paying.
 * init() reads the arguments into the amount and transaction fields and fills the screen, and the
 * promo button calls webServiceGetCouponDetails. A valid coupon recomputes totalDiscountAmount and
 * totalAmount, then webApiUpdateTransaction records the discount on the server. onClick then uses
 * totalAmount: a positive amount opens PaymentActivity, and zero or less marks the transaction
 * free through webApiUpdateTransactionFree, which moves on to TransactionStatusFragment.
 */
package com.syremex.mvvm.view.ui.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syremex.JyppzerApp;
import com.syremex.R;
import com.syremex.baseframework.mvp.BaseFragment;
import com.syremex.databinding.FragmentSubscriptionDetailsBinding;
import com.syremex.models.Subscription.BodyAddSubScription;
import com.syremex.models.Subscription.ResponseAddSubscription;
import com.syremex.models.TransactionUpdate.BodyTransactionUpdate;
import com.syremex.models.TransactionUpdate.ResponseTransactionUpdate;
import com.syremex.mvvm.model.Coupon.BodyCouponCode;
import com.syremex.mvvm.model.Coupon.ResponseCouponDetails;
import com.syremex.mvvm.model.request.SubscribeChildren;
import com.syremex.mvvm.view.ui.activities.DashboardActivity;
import com.syremex.mvvm.view.ui.activities.PaymentActivity;
import com.syremex.mvvm.view.ui.adapter.SubscribeChildrenListAdapter;
import com.syremex.mvvm.view.ui.helper.ServiceUtility;
import com.syremex.mvvm.view.ui.helper.TransactionSingletone;
import com.syremex.mvvm.view.ui.helper.Utility;
import com.syremex.network.RetrofitClient;
import com.syremex.network.ServerAddress;
import com.syremex.webservice.RestApis;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubscriptionDetailsFragment extends BaseFragment implements View.OnClickListener {

    private FragmentSubscriptionDetailsBinding mBinding;
    /**
     * Formats the payable total after a discount with at most two decimals and no trailing zeros,
     * so 749.5 shows as "749.5" and 1000.0 as "1000".
     */
    private static DecimalFormat df2 = new DecimalFormat("#.##");
    private List<SubscribeChildren> subscribeChildrenList;
    private SubscribeChildrenListAdapter subscribeChildrenListAdapter;
    private boolean isInternetAvailable;
    private DashboardActivity activity;
    private Dialog dialog;
    /**
     * Amount before any discount: the parsed workshop amount, or the child count times sub_amount
     * for subscriptions. Each discount is computed from this value, so applying a second coupon
     * replaces the first discount instead of stacking on it.
     */
    private double principleAmount = 0.0;
    private double discountAmountPer = 0.0;
    private FrameLayout mFrameWorkshop;
    private TextView mTvWorkshopName, mTvWorkshopAmount;
    /**
     * Reset to 0 at the start of every coupon response, because the flat-discount branch adds onto
     * it.
     */
    private double totalDiscountAmount = 0.0;
    private boolean isFree;
    /**
     * Decides the payment route in onClick: greater than 0 goes to PaymentActivity, and anything
     * else takes the free-transaction path.
     */
    private double totalAmount = 0.0;
    private int sub_amount = 0;
    private String strPromoCode = "";
    private String strCouponTitle = "";
    private String strCouponSubTitle = "";
    private String strChildrenId = "";
    /**
     * Order id sent to the payment screen and the server. It starts from the arguments and is
     * replaced by the id the server returns after each successful transaction update.
     */
    private String strTransactionId = "";
    private String strOrderDate = "";
    /**
     * Set from the coupon's free duration and only overwritten when non-empty. "Day" selects the
     * day count, and any other value selects the month count.
     */
    private String freeSubscriptionType = "";
    private String strDiscountType = "";
    private String strDuration = "";
    private String workshopName = "";
    private List<String> benefitList;
    /**
     * Both counts get the same parsed discountOf value. freeSubscriptionType decides which one is
     * used, so discountOf "3" means 3 days or 3 months.
     */
    int numberMonthSubscription = 0, numberOfDaysSubscription = 0;
    /**
     * Set to 1 once a "Free Subscription" coupon is processed, and passed on to
     * TransactionStatusFragment as "freecoupon".
     */
    int freeCoupon = 0;
    private String activityStatus = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // init() runs before the view is returned because it writes into the bindings that this
        // inflate creates.
        mBinding = DataBindingUtil.inflate(getViewActivity().getLayoutInflater(), R.layout.fragment_subscription_details, container, false);
        init();
        if (this.getArguments() != null) {
            activityStatus = getArguments().getString("activity");
        }
        return mBinding.getRoot();
    }

    /**
     * Everything here depends on the arguments Bundle: initRecyclerView reads it without a null
     * check, so the fragment has to be created with arguments.
     */
    private void init() {
        initArray();
        initRecyclerView();

        // A single non-cancelable progress dialog is shared by every network call. Each call shows
        // it before enqueueing, and both onResponse and onFailure dismiss it.
        dialog = new Dialog(getViewActivity());
        dialog.setContentView(R.layout.progress_bar_layout);
        dialog.setCancelable(false);
        dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);

        if (this.getArguments() != null) {

            // Workshop mode hides the children list and shows one workshop row. The total comes
            // straight from the "amount" string, so "250" becomes 250.0 and is displayed as
            // "250.0".
            if (getArguments().getString("pay_type").equalsIgnoreCase("pay_workshop")) {
                if (getArguments().getString("workshopName") != null) {
                    workshopName = getArguments().getString("workshopName");
                }
                if (getArguments().getString("transactionId") != null) {
                    strTransactionId = getArguments().getString("transactionId");
                }
                if (getArguments().getString("orderDate") != null) {
                    strOrderDate = getArguments().getString("orderDate");
                }
                if (getArguments().getString("amount") != null) {
                    principleAmount = Double.parseDouble(getArguments().getString("amount"));
                }
                mBinding.rvSubscribeChildren.setVisibility(View.GONE);
                mBinding.frameWorkshop.setVisibility(View.VISIBLE);
                mBinding.tvWorkshopName.setText(workshopName);
                mBinding.tvWorkshopAmount.setText(getActivity().getResources().getString(R.string.rs) + " " + String.valueOf(principleAmount));

                mBinding.tvTotalAmount.setText(getActivity().getResources().getString(R.string.rs) + " " + principleAmount);

                totalAmount = principleAmount;
                mBinding.tvPayment.setOnClickListener(this);
                mBinding.tvTotalAmountToPay.setText(getActivity().getResources().getString(R.string.rs) + " " + principleAmount);
            } else {
                mBinding.frameWorkshop.setVisibility(View.GONE);
                mBinding.rvSubscribeChildren.setVisibility(View.VISIBLE);
                // Subscription mode: the total is the number of children times sub_amount. For
                // example, 3 children at a sub_amount of 500 give 1500.0. With an empty list
                // principleAmount stays 0.0, so a tap on pay takes the free path.
                if (getArguments().<SubscribeChildren>getParcelableArrayList("childrenList") != null) {
                    subscribeChildrenList = getArguments().getParcelableArrayList("childrenList");
                }
                if (getArguments().getString("transactionId") != null) {
                    strTransactionId = getArguments().getString("transactionId");
                }
                if (getArguments().getString("orderDate") != null) {
                    strOrderDate = getArguments().getString("orderDate");
                }
                if (getArguments().getString("childrenId") != null) {
                    strChildrenId = getArguments().getString("childrenId");
                }
                // Bundle.getInt returns 0 when the key is absent, which makes every child cost 0.
                sub_amount = getArguments().getInt("sub_amount");
                // The adapter was built in initRecyclerView with the empty list from initArray, so
                // the list from the arguments is assigned to it here and then refreshed.
                subscribeChildrenListAdapter.subscribeChildrenList = subscribeChildrenList;
                subscribeChildrenListAdapter.notifyDataSetChanged();

                if (subscribeChildrenList.size() > 0) {
                    principleAmount = subscribeChildrenList.size() * sub_amount;
                }
                mBinding.tvTotalAmount.setText(getActivity().getResources().getString(R.string.rs) + " " + principleAmount);

                totalAmount = principleAmount;
                mBinding.tvPayment.setOnClickListener(this);
                mBinding.tvTotalAmountToPay.setText(getActivity().getResources().getString(R.string.rs) + " " + principleAmount);
            }
        }
        // Only non-empty input is looked up. The code is kept in strPromoCode because
        // webApiUpdateTransaction sends it with the discount.
        mBinding.btnApplyPromoCode.setOnClickListener(v -> {

            if (TextUtils.isEmpty(mBinding.etPromoCode.getText().toString())) {
                Utility.customDialogOk(getActivity(), "Please enter promo code.");
            } else {
                strPromoCode = mBinding.etPromoCode.getText().toString();
                webServiceGetCouponDetails(strPromoCode);
            }
        });
    }

    /**
     * Ensures the adapter is never built with a null list before the arguments provide the real
     * one.
     */
    private void initArray() {
        if (subscribeChildrenList == null) {
            subscribeChildrenList = new ArrayList<>();
        }
    }

    private void initRecyclerView() {
        // Read here as well as in init(), because the adapter needs the per-child amount when it
        // is constructed.
        sub_amount = getArguments().getInt("sub_amount");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mBinding.rvSubscribeChildren.setLayoutManager(linearLayoutManager);
        subscribeChildrenListAdapter = new SubscribeChildrenListAdapter(getActivity(), subscribeChildrenList, sub_amount);
        mBinding.rvSubscribeChildren.setNestedScrollingEnabled(false);
        mBinding.rvSubscribeChildren.setAdapter(subscribeChildrenListAdapter);
    }


    /**
     * The only click target registered with this listener is tvPayment. It is registered in both
     * modes, and only after the totals have been set.
     */
    @Override
    public void onClick(View view) {
        // A total of zero or less covers a 100% "Free Subscription" coupon, an empty children
        // list, and a flat discount larger than the principal (1000 - 1500 gives -500). All of
        // these skip the payment screen.
        if (totalAmount > 0) {
            // If the type is neither workshop nor subscription, a positive total does nothing.
            String type = this.getArguments().getString("pay_type");
            if (type.equalsIgnoreCase("pay_workshop")) {
                Intent i = new Intent(getActivity(), PaymentActivity.class);
                i.putExtra("tid", ServiceUtility.chkNull("5").toString().trim());
                i.putExtra("merchant_id", ServiceUtility.chkNull("YOUR_MERCHANT_ID").toString().trim());
                i.putExtra("order_id", ServiceUtility.chkNull(strTransactionId).toString().trim());
                i.putExtra("currency", ServiceUtility.chkNull("INR").toString().trim());
                // String.valueOf keeps the decimal form, so a total of 1500.0 is sent as "1500.0".
                i.putExtra("amount", String.valueOf(totalAmount));
                i.putExtra("language", ServiceUtility.chkNull("EN").toString());
                // The billing name, phone and email come from the logged-in user. The other
                // address fields are sent as empty strings.
                i.putExtra("billing_name", JyppzerApp.getLoggedInUser().getName());
                i.putExtra("billing_address", ServiceUtility.chkNull("").toString());
                i.putExtra("billing_city", ServiceUtility.chkNull("").toString());
                i.putExtra("billing_state", ServiceUtility.chkNull("").toString());
                i.putExtra("billing_zip", ServiceUtility.chkNull("").toString());
                i.putExtra("billing_country", ServiceUtility.chkNull("India").toString());
                i.putExtra("billing_tel", JyppzerApp.getLoggedInUser().getMobile());
                i.putExtra("billing_email", JyppzerApp.getLoggedInUser().getEmail());
                i.putExtra("merchant_param1", ServiceUtility.chkNull("Child IDs").toString());
                i.putExtra("redirect_url", ServiceUtility.chkNull(ServerAddress.merchant() + "testccavenue/ccavResponseHandler.php").toString().trim());
                i.putExtra("cancel_url", ServiceUtility.chkNull(ServerAddress.merchant() + "testccavenue/ccavResponseHandler.php").toString().trim());

                i.putExtra("orderDate", strOrderDate);
                // In workshop mode, the "noSubscribers" extra carries the workshop name instead of
                // a count.
                i.putExtra("noSubscribers", workshopName);
                i.putExtra("pay_type", "pay_workshop");
                i.putExtra("amount", String.valueOf(totalAmount));
                startActivity(i);


            } else if (type.equalsIgnoreCase("pay_subscription")) {
                Intent i = new Intent(getActivity(), PaymentActivity.class);
                i.putExtra("tid", ServiceUtility.chkNull("5").toString().trim());
                i.putExtra("merchant_id", ServiceUtility.chkNull("YOUR_MERCHANT_ID").toString().trim());
                i.putExtra("order_id", ServiceUtility.chkNull(strTransactionId).toString().trim());
                i.putExtra("currency", ServiceUtility.chkNull("INR").toString().trim());
                i.putExtra("amount", String.valueOf(totalAmount));

                i.putExtra("language", ServiceUtility.chkNull("EN").toString());
                i.putExtra("billing_name", JyppzerApp.getLoggedInUser().getName());
                i.putExtra("billing_address", ServiceUtility.chkNull("").toString());
                i.putExtra("billing_city", ServiceUtility.chkNull("").toString());
                i.putExtra("billing_state", ServiceUtility.chkNull("").toString());
                i.putExtra("billing_zip", ServiceUtility.chkNull("").toString());
                i.putExtra("billing_country", ServiceUtility.chkNull("India").toString());
                i.putExtra("billing_tel", JyppzerApp.getLoggedInUser().getMobile());
                i.putExtra("billing_email", JyppzerApp.getLoggedInUser().getEmail());
                i.putExtra("merchant_param1", ServiceUtility.chkNull("Child IDs").toString());
                i.putExtra("redirect_url", ServiceUtility.chkNull(ServerAddress.merchant() + "testccavenue/ccavResponseHandler.php").toString().trim());
                i.putExtra("cancel_url", ServiceUtility.chkNull(ServerAddress.merchant() + "testccavenue/ccavResponseHandler.php").toString().trim());

                i.putExtra("orderDate", strOrderDate);
                // In subscription mode, "noSubscribers" is the number of children in the cart.
                i.putExtra("noSubscribers", String.valueOf(subscribeChildrenList.size()));
                i.putExtra("pay_type", "pay_subscription");
                i.putExtra("amount", String.valueOf(totalAmount));
                startActivity(i);
            }
        } else {
            webApiUpdateTransactionFree("0");
        }
    }

    @Override
    public void onNetworkStateChange(boolean isConnect) {
        this.isInternetAvailable = isConnect;
    }


    /**
     * Sends the coupon's discount and id, together with strPromoCode, for the current transaction.
     * The discount row was already updated before this call, but the payable total is only updated
     * after the server returns code "200".
     */
    private void webApiUpdateTransaction(String discountAmount, String couponId) {

        dialog.show();
        RestApis restApis = RetrofitClient.getClientRegular().create(RestApis.class);
        BodyTransactionUpdate bodyTransactionUpdate = new BodyTransactionUpdate(strTransactionId, discountAmount, strPromoCode, couponId);
        Call<ResponseTransactionUpdate> responseTransactionUpdateCall = restApis.mUpdateTransaction(bodyTransactionUpdate);
        responseTransactionUpdateCall.enqueue(new Callback<ResponseTransactionUpdate>() {
            @Override
            public void onResponse(Call<ResponseTransactionUpdate> call, Response<ResponseTransactionUpdate> response) {
                dialog.dismiss();
                // Any code other than "200" shows the server's message, and the on-screen total to
                // pay stays unchanged.
                if (response.body().getCode().equals("200")) {
                    if (response.body().getTransactionResponse().getTransactions().getTransactionId() != null) {
                        // The server can return a new transaction id and creation time. Later
                        // payment or free-update calls use these values instead of the ones from
                        // the arguments.
                        strTransactionId = response.body().getTransactionResponse().getTransactions().getTransactionId();
                        strOrderDate = response.body().getTransactionResponse().getTransactions().getCreatedAt();
                        // Shows the title, subtitle and benefits stored from the coupon's popup
                        // content when the coupon was fetched.
                        Utility.customCouponPopup(getActivity(), strCouponTitle, strCouponSubTitle, benefitList);
                        mBinding.tvTotalAmountToPay.setText(getActivity().getResources().getString(R.string.rs) + " " + df2.format(totalAmount));
                    }
                } else {
                    Utility.customDialogOk(getActivity(), response.body().getMessage());

                }
            }

            @Override
            public void onFailure(Call<ResponseTransactionUpdate> call, Throwable t) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * Marks the transaction as settled with status "Success", flag "Y" and the current device time
     * in dd/MM/yyyy HH:mm:ss format. It then replaces this fragment with
     * TransactionStatusFragment.
     */
    private void webApiUpdateTransactionFree(String totalAmount) {
        String strCurrentDate = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault()).format(new Date());
        dialog.show();
        RestApis restApis = RetrofitClient.getClientRegular().create(RestApis.class);
        BodyTransactionUpdate bodyTransactionUpdate = new BodyTransactionUpdate(strTransactionId, "Success", "", "Y", strCurrentDate);
        Call<ResponseTransactionUpdate> responseTransactionUpdateCall = restApis.mUpdateTransactionFree(bodyTransactionUpdate);
        responseTransactionUpdateCall.enqueue(new Callback<ResponseTransactionUpdate>() {
            @Override
            public void onResponse(Call<ResponseTransactionUpdate> call, Response<ResponseTransactionUpdate> response) {
                dialog.dismiss();
                if (response.body().getCode().equals("200")) {
                    if (response.body().getTransactionResponse().getTransactions().getTransactionId() != null) {
                        strTransactionId = response.body().getTransactionResponse().getTransactions().getTransactionId();
                        strOrderDate = response.body().getTransactionResponse().getTransactions().getCreatedAt();
                        String status = response.body().getTransactionResponse().getTransactions().getStatus();
                        String strSubscribeMessage;
                        // Builds the duration label from the coupon data. For example, type "Day"
                        // with 30 gives "30 Days", and any other type with 3 gives "3 Months".
                        if (freeSubscriptionType.equals("Day")) {
                            strSubscribeMessage = numberOfDaysSubscription + " Days";
                        } else {
                            strSubscribeMessage = numberMonthSubscription + " Months";
                        }
                        Bundle b = new Bundle();
                        // The two bundles hold the same keys and values and differ only in
                        // "pay_type". Both report one subscriber and an amount of "0".
                        if (getArguments().getString("pay_type").equalsIgnoreCase("pay_workshop")) {

                            b.putString("transStatus", status);
                            b.putString("orderDate", strOrderDate);
                            b.putString("noSubscribers", "1");
                            b.putString("amount", "0");
                            b.putString("transactionId", strTransactionId);
                            b.putString("duration", strSubscribeMessage);
                            b.putInt("freecoupon", freeCoupon);
                            b.putString("workshopName", workshopName);
                            b.putString("pay_type", "pay_workshop");

                        } else {
                            b.putString("transStatus", status);
                            b.putString("orderDate", strOrderDate);
                            b.putString("noSubscribers", "1");
                            b.putString("amount", "0");
                            b.putString("transactionId", strTransactionId);
                            b.putString("duration", strSubscribeMessage);
                            b.putInt("freecoupon", freeCoupon);
                            b.putString("workshopName", workshopName);
                            b.putString("pay_type", "pay_subscription");
                        }
                        TransactionStatusFragment transactionStatusFragment = new TransactionStatusFragment();
                        transactionStatusFragment.setArguments(b);
                        // Replaces whatever occupies the dashboard container, so this fragment is
                        // no longer shown once the status screen appears.
                        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.setCustomAnimations(R.anim.animation_enter, R.anim.animation_leave);
                        transaction.replace(R.id.frame_DashboardActivity, transactionStatusFragment);
                        transaction.commit();
                    }
                } else {
                    Utility.customDialogOk(getActivity(), response.body().getMessage());

                }
            }

            @Override
            public void onFailure(Call<ResponseTransactionUpdate> call, Throwable t) {
                dialog.dismiss();
            }
        });
    }

    private void webServiceAddSubscription() {
        Toast.makeText(getActivity(), "Call for the Add sub subscription", Toast.LENGTH_SHORT).show();
        String strFromDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
        String strToDate;
        if (freeSubscriptionType.equals("Day")) {
            strToDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Utility.addDay(new Date(), numberOfDaysSubscription));
        } else {
            strToDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Utility.addMonth(new Date(), numberMonthSubscription));
        }
        RestApis restApis = RetrofitClient.getClientRegular().create(RestApis.class);
        Call<ResponseAddSubscription> responseAddSubscriptionCall = restApis.mAddSubscription(new BodyAddSubScription("1", strChildrenId, strFromDate, strToDate, JyppzerApp.getLoggedInUser().getId(), strFromDate, strTransactionId, "Subscribed"));
        responseAddSubscriptionCall.enqueue(new Callback<ResponseAddSubscription>() {
            @Override
            public void onResponse(Call<ResponseAddSubscription> call, Response<ResponseAddSubscription> response) {
            }

            @Override
            public void onFailure(Call<ResponseAddSubscription> call, Throwable t) {
                dialog.dismiss();
            }
        });
    }


    /**
     * Fetches the coupon for the logged-in user's id and the entered code. The response decides
     * the discount and then triggers webApiUpdateTransaction, except in workshop mode.
     */
    private void webServiceGetCouponDetails(String strCouponCode) {
        dialog.show();
        RestApis restApis = RetrofitClient.getClientRegular().create(RestApis.class);
        BodyCouponCode bodyCouponDetails = new BodyCouponCode(JyppzerApp.getLoggedInUser().getId(), strCouponCode);
        Call<ResponseCouponDetails> responseCouponDetailsCall = restApis.mCouponDetails(bodyCouponDetails);
        responseCouponDetailsCall.enqueue(new Callback<ResponseCouponDetails>() {
            @Override
            public void onResponse(Call<ResponseCouponDetails> call, Response<ResponseCouponDetails> response) {
                // Cleared before the discount is recomputed, so applying a coupon twice gives the
                // same discount instead of doubling the flat amount.
                totalDiscountAmount = 0;
                dialog.dismiss();
                if (response.body().getCode().equals("200")) {
                    if (response.body().getCouponDetailResult() != null) {

                        // In workshop mode a valid coupon response changes nothing: the totals
                        // stay as set in init().
                        if (getArguments().getString("pay_type").equalsIgnoreCase("pay_workshop")) {
                            return;
                        }

                        // These locals default to empty strings. With a status other than "1", the
                        // coupon is rejected below.
                        String noOfChildrens = "", strCouponId = "", strDiscountType = "", strStatus = "", couponDiscountAmount = "";
                        if (!Utility.isNullOrEmpty(response.body().getCouponDetailResult().getCoupon().getFreeDuration())) {
                            freeSubscriptionType = response.body().getCouponDetailResult().getCoupon().getFreeDuration();
                        }
                        if (!Utility.isNullOrEmpty(response.body().getCouponDetailResult().getCoupon().getUseForNoOfChilds())) {
                            noOfChildrens = response.body().getCouponDetailResult().getCoupon().getUseForNoOfChilds();
                        }
                        if (!Utility.isNullOrEmpty(response.body().getCouponDetailResult().getCoupon().getId())) {
                            strCouponId = response.body().getCouponDetailResult().getCoupon().getId();
                        }
                        if (!Utility.isNullOrEmpty(response.body().getCouponDetailResult().getCoupon().getDiscountType())) {
                            // Trimmed because the switch below matches the exact type names. A
                            // type that matches none of the cases leaves the totals unchanged.
                            strDiscountType = response.body().getCouponDetailResult().getCoupon().getDiscountType().trim();
                        }
                        if (!Utility.isNullOrEmpty(response.body().getCouponDetailResult().getCoupon().getStatus())) {
                            strStatus = response.body().getCouponDetailResult().getCoupon().getStatus();
                        }

                        if (!Utility.isNullOrEmpty(response.body().getCouponDetailResult().getCoupon().getDiscountOf())) {
                            // discountOf has three roles: the count of free days or months, the
                            // flat amount in rupees, and the percentage, depending on the discount
                            // type.
                            numberMonthSubscription = Integer.parseInt(response.body().getCouponDetailResult().getCoupon().getDiscountOf());
                            numberOfDaysSubscription = Integer.parseInt(response.body().getCouponDetailResult().getCoupon().getDiscountOf());
                            couponDiscountAmount = response.body().getCouponDetailResult().getCoupon().getDiscountOf();
                        }
                        if (response.body().getCouponDetailResult().getCoupon().getFreeDuration() != null) {
                            strDuration = response.body().getCouponDetailResult().getCoupon().getFreeDuration();
                        }
                        if (response.body().getCouponDetailResult().getCoupon().getPopupContent() != null) {
                            benefitList = new ArrayList<>();
                            strCouponTitle = response.body().getCouponDetailResult().getCoupon().getPopupContent().getTitle();
                            strCouponSubTitle = response.body().getCouponDetailResult().getCoupon().getPopupContent().getSubTitle();
                            benefitList = response.body().getCouponDetailResult().getCoupon().getPopupContent().getListBenifits();
                        }
                        // Only status "1" applies the coupon. Any other status hides the discount
                        // row, clears the entered code and resets the percentage.
                        if (strStatus.equals("1")) {

                            switch (strDiscountType) {
                                case "Free Subscription":
                                    freeCoupon = 1;
                                    // A free coupon limited to fewer children than the cart holds
                                    // is not applied. It only sets the shared "yes" flag in
                                    // TransactionSingletone and tells the user the limit.
                                    if (subscribeChildrenList.size() > Integer.parseInt(noOfChildrens)) {
                                        TransactionSingletone.getInstance().setUpdateTransaction("yes");
                                        Utility.customDialogOk(getActivity(), "This coupon can be use only for " + noOfChildrens + " child. Please select one child to apply this coupon.");
                                    } else {
                                        mBinding.rlDiscountShow.setVisibility(View.VISIBLE);
                                        // A 100% discount makes totalAmount exactly 0, for example
                                        // 1500 - 1500, so the next pay tap goes to
                                        // webApiUpdateTransactionFree.
                                        discountAmountPer = 100;
                                        totalDiscountAmount = principleAmount * (discountAmountPer / 100);
                                        totalAmount = principleAmount - totalDiscountAmount;
                                        mBinding.tvTotalDiscountAmount.setText("- " + getActivity().getResources().getString(R.string.rs) + " " + totalDiscountAmount);
                                        webApiUpdateTransaction(String.valueOf(totalDiscountAmount), strCouponId);
                                    }
                                    break;

                                case "Flat Discount":
                                    // Spread the flat discount over the children in the cart
                                    double originalTotalCartAmount = subscribeChildrenList.size() * 999;
                                    for (int i = 0; i < subscribeChildrenList.size(); i++) {
                                        totalDiscountAmount = totalDiscountAmount + (999 / originalTotalCartAmount * Double.parseDouble(couponDiscountAmount));
                                    }
                                    mBinding.rlDiscountShow.setVisibility(View.VISIBLE);
                                    mBinding.tvTotalDiscountAmount.setText("- " + getActivity().getResources().getString(R.string.rs) + " " + totalDiscountAmount);
                                    totalAmount = principleAmount - totalDiscountAmount;
                                    webApiUpdateTransaction(String.valueOf(totalDiscountAmount), strCouponId);
                                    break;
                                case "Percentage Discount":
                                    mBinding.rlDiscountShow.setVisibility(View.VISIBLE);
                                    // For example, a principal of 1500 with discountOf "20" gives
                                    // a discount of 300 and a total of 1200.
                                    totalDiscountAmount = principleAmount * (Double.parseDouble(couponDiscountAmount) / 100);
                                    mBinding.tvTotalDiscountAmount.setText("- " + getActivity().getResources().getString(R.string.rs) + " " + totalDiscountAmount);
                                    totalAmount = principleAmount - totalDiscountAmount;
                                    webApiUpdateTransaction(String.valueOf(totalDiscountAmount), strCouponId);
                                    break;
                            }

                        } else {
                            mBinding.rlDiscountShow.setVisibility(View.GONE);
                            Utility.customDialogOk(getActivity(), "Coupon code not available! Try another one.");
                            mBinding.etPromoCode.setText("");
                            discountAmountPer = 0;
                        }
                    }
                } else {
                    // A response code other than "200" shows the server's message and leaves any
                    // previously applied discount in place.
                    Utility.customDialogOk(getActivity(), response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<ResponseCouponDetails> call, Throwable t) {
                // On a network failure only the progress dialog closes. The totals and the
                // discount row keep their previous values.
                dialog.dismiss();
            }
        });
    }


}
