/*
 * Shows the result of a payment on one screen. It takes the transaction id and some display values
 * from the launching Intent, asks the server for that transaction's details, and fills the views
 * from the first transaction returned. onCreate binds the views, builds the date formatters and
 * then calls init, which starts the request. The asynchronous callback writes every view, so views
 * and formatters must both exist before it runs. The callback branches first on whether the
 * transaction type is Workshop, then on the status, and each branch picks the headline, icon,
 * button label, amount lines and an analytics event.
 */
package com.syremex.mvvm.view.ui.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.appsflyer.AppsFlyerLib;
import com.syremex.JyppzerApp;
import com.syremex.R;
import com.syremex.models.TransactionDetails.BodyTransactionDetaills;
import com.syremex.models.TransactionDetails.ResponseTransactionDetails;
import com.syremex.mvvm.view.ui.helper.TransactionSingletone;
import com.syremex.mvvm.view.ui.helper.Utility;
import com.syremex.network.RetrofitClient;
import com.syremex.webservice.RestApis;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the bound views, the values read from the Intent, and the formatters that the response
 * callback uses; all of these are set before the network request is queued.
 */
public class TransactionStatusActivity extends AppCompatActivity {
    /**
     * Switched between the success and error drawables by the status branch in the response
     * callback.
     */
    private ImageView ivStatusPayment;
    /**
     * Bound once in initView. Many of these are written more than once within a single response
     * branch, and the last write is what the user sees.
     */
    private TextView tvStatusPayment, tvPaymentMessage, tvMonthAccess, tvOrderDateLable,
            tvOrderDate, tvSubscription, tvSubscriptionType, tvNoOfSubscribers, tvAmount,
            tvDiscountAmount, tvTotalAmountTitle, tvTotalAmount, tvHome, tvNoOfSubscribeTitle;
    /**
     * Shown whenever the response carries a status, including Pending and failed ones. Hidden only
     * when the first transaction's status is null.
     */
    private CardView cardViewOne;
    /**
     * Each Intent-sourced string starts as "" so that an absent extra leaves an empty string
     * instead of null. strDuration and trasnType are assigned without that check, so they can end
     * up null.
     */
    public String strStatus = "";
    public String strOrderDate = "";
    public String strNoSubscription = "";
    public String strAmount = "";
    /**
     * Sent to the server as the only lookup key. If the "transactionId" extra is absent, the
     * request goes out with "".
     */
    public String strTransactionId = "";
    public String strDuration = "";
    /**
     * Overwritten in init directly from the "pay_type" extra, so it holds null when that extra is
     * absent.
     */
    public String trasnType="";
    /**
     * Filled from the "freecoupon" int extra and stays 0 when that extra is absent.
     */
    private int couponfree=0;

    private DashboardActivity activity;
    /**
     * Shared by all instances through the static field. It prints at most two fraction digits and
     * drops trailing zeros, so 99.456 shows as "99.46" and 10.0 shows as "10".
     */
    private static DecimalFormat df2 = new DecimalFormat("#.##");
    /**
     * Formats a parsed server timestamp for tvOrderDate. It keeps the device's default time zone,
     * unlike df, so the shown day is local.
     */
    private SimpleDateFormat sdf;
    private SimpleDateFormat pdf;
    private SimpleDateFormat df;


    /**
     * Progress dialog that blocks the screen while the details request is in flight. It is created
     * in init and dismissed by both callback methods.
     */
    private Dialog dialog;

    /**
     * The steps must run in this order. The layout must be set before initView can find views. The
     * formatters must be assigned before init queues a request whose callback reads them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_status);
        initView();

        // With Locale.US this pattern gives a two-digit day, an English three-letter month
        // abbreviation and a four-digit year, whatever the device language.
        String myFormat = "dd MMM yyyy";
//0000-00-00T00:00:00.000Z
        sdf = new SimpleDateFormat(myFormat, Locale.US);
        // Parses server timestamps shaped like yyyy-MM-ddTHH:mm:ss.SSSZ. The trailing Z is matched
        // as a literal letter, not as a zone, so the parser's time zone is set to UTC.
        df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        df.setTimeZone(TimeZone.getTimeZone("UTC"));

        // Called last because it starts the network request, and the response handler touches
        // every view and both formatters.
        init();
    }

    /**
     * Sets up the progress dialog, clears two shared transaction values, copies the Intent extras
     * into fields, starts the detail lookup and wires the single button. The lookup is queued
     * here, so its callback always runs after these fields are set.
     */
    private void init() {
        dialog = new Dialog(TransactionStatusActivity.this);
        dialog.setContentView(R.layout.progress_bar_layout);
        // Not cancelable, so back presses or outside taps cannot hide the spinner. Only the two
        // callbacks dismiss it.
        dialog.setCancelable(false);
        // Makes the dialog window's own background transparent, so only the progress layout is
        // drawn over the screen.
        dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        // Both values in the shared TransactionSingletone are reset to "" each time this screen is
        // built. This happens before the lookup is queued.
        TransactionSingletone.getInstance().setUpdateTransaction("");
        TransactionSingletone.getInstance().setTransactionId("");
        // Each extra is copied only when present, so the matching field keeps its "" default
        // otherwise. strAmount is later compared with "0.0" to pick a message.
        if (getIntent().getStringExtra("transStatus") != null) {
            strStatus = getIntent().getStringExtra("transStatus");
        }
        if (getIntent().getStringExtra("orderDate") != null) {
            strOrderDate = getIntent().getStringExtra("orderDate");
        }
        if (getIntent().getStringExtra("noSubscribers") != null) {
            strNoSubscription = getIntent().getStringExtra("noSubscribers");
        }
        if (getIntent().getStringExtra("amount") != null) {
            strAmount = getIntent().getStringExtra("amount");
        }
        if (getIntent().getStringExtra("transactionId") != null) {
            strTransactionId = getIntent().getStringExtra("transactionId");
        }


        // Read without a null check. A null duration sends every Success response into the else
        // path, which shows different message text and amount handling.
        strDuration = getIntent().getStringExtra("duration");

        couponfree = getIntent().getIntExtra("freecoupon",0);
        // The pay type kept on the field here is not consulted by the response branches; they use
        // the trans_type value from the server response instead.
        trasnType = getIntent().getStringExtra("pay_type");
        // Passes the duration along as a parameter, and the callback captures that parameter
        // rather than re-reading strDuration.
        webApiTransactionDetails(strTransactionId, strDuration);

        // Whatever label the status branch gives this button, tapping it opens DashboardActivity
        // and finishes this screen, so back does not return here.
        tvHome.setOnClickListener(v -> {
            Intent i = new Intent(TransactionStatusActivity.this, DashboardActivity.class);
            startActivity(i);
            finish();
        });
    }

    /**
     * Queues one POST-style Retrofit call for the transaction and fills the screen in the
     * callback. Nothing is returned; all results appear as view changes or a toast. The parameters
     * shadow the fields of the same names but carry the same values.
     */
    private void webApiTransactionDetails(String strTransactionId, String Duration) {

        // Shown before the call is built, so the spinner is up even if building the client throws.
        dialog.show();
        // Builds a new RestApis proxy from the shared regular client on every call; no proxy is
        // cached on the activity.
        RestApis restApis = RetrofitClient.getClientRegular().create(RestApis.class);
        Call<ResponseTransactionDetails> responseAddTransactionCall = restApis.mTransactionDetails(new BodyTransactionDetaills(strTransactionId));
        // enqueue runs asynchronously. On Android, Retrofit delivers both callbacks on the main
        // thread, which is why they can touch views directly.
        responseAddTransactionCall.enqueue(new Callback<ResponseTransactionDetails>() {
            @Override
            public void onResponse(Call<ResponseTransactionDetails> call, Response<ResponseTransactionDetails> response) {
                // Wraps the whole handler, so any exception ends it silently. This covers a null
                // body on an HTTP error status, an empty transaction list, or an amount that does
                // not parse. The views keep whatever was written before the throw.
                try {
                    // Dismissed before any body access, so the spinner goes away even when the
                    // code below throws.
                    dialog.dismiss();
                    // The code is compared as the string "200", not a number. Any other value
                    // shows the server's message in a toast.
                    if (response.body().getCode().equals("200")) {
                        // When the detail object is null, nothing else happens, and the screen
                        // keeps its inflated layout with the spinner gone.
                        if (response.body().getTransactionDeatilsresponse() != null) {
                            // Workshop detection ignores case, so "workshop" and "WORKSHOP" both
                            // take this branch. A null or different type goes to the subscription
                            // branch below.
                            if(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getTrans_type()!=null &&
                                    response.body().getTransactionDeatilsresponse().getTransaction().get(0).getTrans_type().equalsIgnoreCase("Workshop")){
                                // Read before any status check and used only in the Success
                                // message text.
                                String childName = JyppzerApp.getCurrentChild().getFirstName();
                                // A null status takes the last else branch, which shows the
                                // failure headline and hides the detail card.
                                if (response.body().getTransactionDeatilsresponse().getTransaction().get(0).getStatus() != null) {
                                    // Status matching ignores case. Only "Success" and "Pending"
                                    // are recognised; every other non-null status falls through to
                                    // the failure layout.
                                    if (response.body().getTransactionDeatilsresponse().getTransaction().get(0).getStatus().equalsIgnoreCase("Success")) {
                                        tvStatusPayment.setText(R.string.workshop_payment_successfull);
                                        tvStatusPayment.setTextColor(getResources().getColor(R.color.green));
                                        tvHome.setText(R.string.explore_activities);
                                        ivStatusPayment.setImageDrawable(getResources().getDrawable(R.drawable.success));
                                        cardViewOne.setVisibility(View.VISIBLE);
                                        tvSubscription.setVisibility(View.GONE);
                                        tvSubscriptionType.setVisibility(View.GONE);
                                        // The title and count set here are provisional. Both
                                        // sub-branches below set them again, and their last writes
                                        // decide what is shown.
                                        tvNoOfSubscribeTitle.setText("No. of Workshop");
                                        tvNoOfSubscribers.setText("1");
                                        // The event map is built inside its own try block, so a
                                        // failure while logging analytics cannot stop the screen
                                        // from being filled.
                                        try {
                                            Map<String, Object> eventValues = new HashMap<String, Object>();
                                            eventValues.put("user_id", JyppzerApp.getLoggedInUser().getId());
                                            eventValues.put("child_id", response.body().getTransactionDeatilsresponse().getTransaction().get(0).getChildId());
                                            eventValues.put("trans_id", strTransactionId);
                                            AppsFlyerLib.getInstance().logEvent(TransactionStatusActivity.this, "Payment", eventValues);
                                        }catch (Exception e){

                                        }

                                        // Duration is non-null only when the Intent carried a
                                        // "duration" extra. This choice decides which message is
                                        // shown and what title the count row gets.
                                        if (Duration != null) {
                                            // The message joins the child's first name with
                                            // strNoSubscription, which is "" when that extra was
                                            // absent.
                                            tvPaymentMessage.setText(childName+"'s seat has been booked fro "+strNoSubscription+". Let your kids enjoy fun learn activities.");
                                            // The child count written here is replaced by "1" a
                                            // few lines below, so the row finally shows 1.
                                            tvNoOfSubscribers.setText("" + response.body().getTransactionDeatilsresponse().getTransaction().get(0).getChilds().size());
                                            tvSubscriptionType.setText(Duration);
                                            // The amount line is filled only for a non-empty
                                            // amount. Otherwise the layout's default text stays.
                                            if (!Utility.isNullOrEmpty(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getAmount())) {
                                                tvAmount.setText(getResources().getString(R.string.rs) + " " + df2.format(Double.parseDouble((response.body().getTransactionDeatilsresponse().getTransaction().get(0).getAmount()))));
                                            }
                                            if (!Utility.isNullOrEmpty(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getDiscountAmount())) {
                                                tvDiscountAmount.setText(getResources().getString(R.string.rs) + " " + df2.format(Double.parseDouble(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getDiscountAmount())));
                                            }
                                            // The total is computed here, not read from the
                                            // server. Amount "500" with discount "50.5" gives
                                            // 449.5. The amount must parse; an empty or null
                                            // discount counts as zero.
                                            double totalAmount = Double.parseDouble(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getAmount()) - (Utility.isNullOrEmpty(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getDiscountAmount()) ? 0 : Double.parseDouble(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getDiscountAmount()));
                                            // The total is printed with df2, so 500 minus 0 shows
                                            // as "500", like the amount line above.
                                            tvTotalAmount.setText(getResources().getString(R.string.rs) + " " + df2.format(totalAmount));
                                            tvSubscription.setVisibility(View.GONE);
                                            tvSubscriptionType.setVisibility(View.GONE);
                                            tvNoOfSubscribeTitle.setText("No. of Workshop");
                                            tvNoOfSubscribers.setText("1");
                                        } else {
                                            // Duration is always null in this else branch, so only
                                            // the amount string decides the path. It must be
                                            // exactly "0.0": "0" or "0.00" take the other path.
                                            if(Duration == null && "0.0".equals(strAmount) ){
                                                tvPaymentMessage.setText(childName+"'s seat has been booked for "+strNoSubscription+". Let your kids enjoy fun learn activities.");
                                                tvSubscriptionType.setText(" ");
                                                tvSubscription.setVisibility(View.GONE);
                                                tvSubscriptionType.setVisibility(View.GONE);
                                                tvSubscription.setVisibility(View.GONE);
                                                tvSubscriptionType.setVisibility(View.GONE);
                                                // Here the row title is set to strNoSubscription
                                                // itself, not the fixed "No. of Workshop" label.
                                                tvNoOfSubscribeTitle.setText(strNoSubscription);
                                                tvNoOfSubscribers.setText("1");
                                            }else{
                                                // Made visible and then hidden again a few lines
                                                // below, so the subscription rows end up gone on
                                                // this path.
                                                tvSubscription.setVisibility(View.VISIBLE);
                                                tvSubscriptionType.setVisibility(View.VISIBLE);
                                                tvSubscriptionType.setText("Workshop");
                                                tvPaymentMessage.setText(childName+"'s seat has been booked for "+strNoSubscription+". Let your kids enjoy fun learn activities.");


                                                tvSubscription.setVisibility(View.GONE);
                                                tvSubscriptionType.setVisibility(View.GONE);
                                                tvNoOfSubscribeTitle.setText(strNoSubscription);
                                                tvNoOfSubscribers.setText("1");
                                            }
                                            // This Payment event is logged in addition to the one
                                            // above, so this path reports it twice.
                                            try {
                                                Map<String, Object> eventValues = new HashMap<String, Object>();
                                                eventValues.put("user_id", JyppzerApp.getLoggedInUser().getId());
                                                eventValues.put("child_id", response.body().getTransactionDeatilsresponse().getTransaction().get(0).getChildId());
                                                eventValues.put("trans_id", strTransactionId);
                                                AppsFlyerLib.getInstance().logEvent(TransactionStatusActivity.this, "Payment", eventValues);
                                            }catch (Exception e){

                                            }
                                            // Replaced by "1" at the end of this block, like the
                                            // count in the Duration branch.
                                            tvNoOfSubscribers.setText("" + response.body().getTransactionDeatilsresponse().getTransaction().get(0).getChilds().size());
                                            if (!Utility.isNullOrEmpty(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getAmount())) {
                                                tvAmount.setText(getResources().getString(R.string.rs) + " " + df2.format(Double.parseDouble((response.body().getTransactionDeatilsresponse().getTransaction().get(0).getAmount()))));
                                            }
                                            if (!Utility.isNullOrEmpty(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getDiscountAmount())) {
                                                tvDiscountAmount.setText(getResources().getString(R.string.rs) + " " + df2.format(Double.parseDouble(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getDiscountAmount())));
                                            }
                                            // Double subtraction can leave tiny remainders. An
                                            // amount of "0.3" with discount "0.1" gives
                                            // 0.19999999999999998, which df2 prints as "0.2".
                                            double totalAmount = Double.parseDouble(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getAmount()) - (Utility.isNullOrEmpty(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getDiscountAmount()) ? 0 : Double.parseDouble(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getDiscountAmount()));
                                            tvTotalAmount.setText(getResources().getString(R.string.rs) + " " + df2.format(totalAmount));
                                            tvSubscription.setVisibility(View.GONE);
                                            tvSubscriptionType.setVisibility(View.GONE);
                                            tvNoOfSubscribeTitle.setText(strNoSubscription);
                                            // These last four writes fix the final state on this
                                            // path: subscription rows hidden, title from the
                                            // extra, count 1.
                                            tvNoOfSubscribers.setText("1");
                                        }
                                        // createdAt is read as UTC and printed in the device zone.
                                        // A timestamp at 23:30 UTC shows the next day on a device
                                        // five and a half hours ahead. A ParseException only
                                        // leaves the date text unchanged; other exceptions reach
                                        // the outer handler.
                                        try {
                                            tvOrderDate.setText(sdf.format(df.parse(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getCreatedAt())));
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                    } else if (response.body().getTransactionDeatilsresponse().getTransaction().get(0).getStatus().equalsIgnoreCase("Pending")) {
                                        tvStatusPayment.setText(R.string.transaction_pending);
                                        tvStatusPayment.setTextColor(getResources().getColor(R.color.colorPrimary));
                                        tvHome.setText(R.string.retry_payment);
                                        tvPaymentMessage.setText(R.string.transaction_pending_long_message);
                                        ivStatusPayment.setImageDrawable(getResources().getDrawable(R.drawable.error));
                                        cardViewOne.setVisibility(View.VISIBLE);
                                        tvSubscription.setVisibility(View.GONE);
                                        tvSubscriptionType.setVisibility(View.GONE);
                                        // Unlike the failure branch, the title here comes from the
                                        // noSubscribers extra.
                                        tvNoOfSubscribeTitle.setText(strNoSubscription);
                                        tvNoOfSubscribers.setText("1");
                                        try {
                                            Map<String, Object> eventValues = new HashMap<String, Object>();
                                            eventValues.put("user_id", JyppzerApp.getLoggedInUser().getId());
                                            eventValues.put("child_id", response.body().getTransactionDeatilsresponse().getTransaction().get(0).getChildId());
                                            eventValues.put("trans_id", strTransactionId);
                                            // Pending payments are reported under the same event
                                            // name as failed ones.
                                            AppsFlyerLib.getInstance().logEvent(TransactionStatusActivity.this, "Cancel_payment", eventValues);
                                        }catch (Exception e){

                                        }

                                        try {
                                            tvOrderDate.setText(sdf.format(df.parse(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getCreatedAt())));
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                        // Replaces the "1" written a few lines above, so a pending
                                        // workshop shows the real child count.
                                        tvNoOfSubscribers.setText("" + response.body().getTransactionDeatilsresponse().getTransaction().get(0).getChilds().size());

                                        tvSubscriptionType.setText("Workshop");

                                        if (!Utility.isNullOrEmpty(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getAmount())) {
                                            tvAmount.setText(getResources().getString(R.string.rs) + " " + df2.format(Double.parseDouble((response.body().getTransactionDeatilsresponse().getTransaction().get(0).getAmount()))));
                                        }
                                        if (!Utility.isNullOrEmpty(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getDiscountAmount())) {
                                            tvDiscountAmount.setText(getResources().getString(R.string.rs) + " " + df2.format(Double.parseDouble(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getDiscountAmount())));
                                        }
                                        // If the amount is empty, the guarded line above skips it,
                                        // but this parse throws. The handler then ends before the
                                        // total line is set.
                                        double totalAmount = Double.parseDouble(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getAmount()) - (Utility.isNullOrEmpty(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getDiscountAmount()) ? 0 : Double.parseDouble(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getDiscountAmount()));
                                        tvTotalAmount.setText(getResources().getString(R.string.rs) + " " + df2.format(totalAmount));
                                    } else {
                                        tvStatusPayment.setText(R.string.transaction_fail);
                                        tvStatusPayment.setTextColor(getResources().getColor(R.color.colorPrimary));
                                        tvHome.setText(R.string.retry_payment);
                                        tvPaymentMessage.setText(R.string.transaction_failed_long_message);
                                        ivStatusPayment.setImageDrawable(getResources().getDrawable(R.drawable.error));
                                        cardViewOne.setVisibility(View.VISIBLE);
                                        tvSubscription.setVisibility(View.GONE);
                                        tvSubscriptionType.setVisibility(View.GONE);
                                        tvNoOfSubscribeTitle.setText("No. of Workshop");
                                        tvNoOfSubscribers.setText("1");
                                        try {
                                            tvOrderDate.setText(sdf.format(df.parse(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getCreatedAt())));
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                        tvNoOfSubscribers.setText("" + response.body().getTransactionDeatilsresponse().getTransaction().get(0).getChilds().size());

                                        tvSubscriptionType.setText("Workshop");

                                        if (!Utility.isNullOrEmpty(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getAmount())) {
                                            tvAmount.setText(getResources().getString(R.string.rs) + " " + df2.format(Double.parseDouble((response.body().getTransactionDeatilsresponse().getTransaction().get(0).getAmount()))));
                                        }
                                        if (!Utility.isNullOrEmpty(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getDiscountAmount())) {
                                            tvDiscountAmount.setText(getResources().getString(R.string.rs) + " " + df2.format(Double.parseDouble(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getDiscountAmount())));
                                        }
                                        double totalAmount = Double.parseDouble(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getAmount()) - (Utility.isNullOrEmpty(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getDiscountAmount()) ? 0 : Double.parseDouble(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getDiscountAmount()));
                                        tvTotalAmount.setText(getResources().getString(R.string.rs) + " " + df2.format(totalAmount));
                                        // Unlike the other branches, this event logging is not
                                        // wrapped in its own try. A failure here reaches the outer
                                        // handler, but every view has already been written by
                                        // then.
                                        Map<String, Object> eventValues = new HashMap<String, Object>();
                                        eventValues.put("user_id", JyppzerApp.getLoggedInUser().getId());
                                        eventValues.put("child_id", response.body().getTransactionDeatilsresponse().getTransaction().get(0).getChildId());
                                        eventValues.put("trans_id", strTransactionId);
                                        AppsFlyerLib.getInstance().logEvent(TransactionStatusActivity.this, "Cancel_payment", eventValues);
                                    }
                                } else {
                                    // A null status still logs a Cancel_payment event before the
                                    // failure layout is set.
                                    try {
                                        Map<String, Object> eventValues = new HashMap<String, Object>();
                                        eventValues.put("user_id", JyppzerApp.getLoggedInUser().getId());
                                        eventValues.put("child_id", response.body().getTransactionDeatilsresponse().getTransaction().get(0).getChildId());
                                        eventValues.put("trans_id", strTransactionId);
                                        AppsFlyerLib.getInstance().logEvent(TransactionStatusActivity.this, "Cancel_payment", eventValues);
                                    }catch (Exception e){

                                    }
                                    tvStatusPayment.setText(R.string.transaction_fail);
                                    tvStatusPayment.setTextColor(getResources().getColor(R.color.colorPrimary));
                                    tvHome.setText(R.string.retry_payment);
                                    tvPaymentMessage.setText(R.string.transaction_failed_long_message);
                                    ivStatusPayment.setImageDrawable(getResources().getDrawable(R.drawable.error));
                                    // This path only hides the detail card; it does not fill the
                                    // order date or amount rows.
                                    cardViewOne.setVisibility(View.GONE);
                                    tvSubscription.setVisibility(View.GONE);
                                    tvSubscriptionType.setVisibility(View.GONE);
                                    tvNoOfSubscribeTitle.setText("No. of Workshop");
                                    tvNoOfSubscribers.setText("1");
                                }
                            }
                            else {
                                // Handles every transaction whose type is not Workshop, including
                                // a null type. It uses the same status split as the workshop
                                // branch.
                                if (response.body().getTransactionDeatilsresponse().getTransaction().get(0).getStatus() != null) {
                                    if (response.body().getTransactionDeatilsresponse().getTransaction().get(0).getStatus().equalsIgnoreCase("Success")) {
                                        tvStatusPayment.setText(R.string.payment_successfull);
                                        tvStatusPayment.setTextColor(getResources().getColor(R.color.green));
                                        tvHome.setText(R.string.explore_activities);
                                        ivStatusPayment.setImageDrawable(getResources().getDrawable(R.drawable.success));
                                        cardViewOne.setVisibility(View.VISIBLE);
                                        try {
                                            Map<String, Object> eventValues = new HashMap<String, Object>();
                                            eventValues.put("user_id", JyppzerApp.getLoggedInUser().getId());
                                            eventValues.put("child_id", response.body().getTransactionDeatilsresponse().getTransaction().get(0).getChildId());
                                            eventValues.put("trans_id", strTransactionId);
                                            AppsFlyerLib.getInstance().logEvent(TransactionStatusActivity.this, "Payment", eventValues);
                                        }catch (Exception e){

                                        }
                                        // With a duration, the message embeds it directly, and the
                                        // subscription rows keep whatever visibility the layout
                                        // gave them.
                                        if (Duration != null) {
                                            tvPaymentMessage.setText("You have successfully subscribe  for" +Duration+". Let your kids enjoy fun learn activities.");
                                            tvNoOfSubscribers.setText("" + response.body().getTransactionDeatilsresponse().getTransaction().get(0).getChilds().size());
                                            tvSubscriptionType.setText(Duration);
                                            if (!Utility.isNullOrEmpty(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getAmount())) {
                                                tvAmount.setText(getResources().getString(R.string.rs) + " " + df2.format(Double.parseDouble((response.body().getTransactionDeatilsresponse().getTransaction().get(0).getAmount()))));
                                            }
                                            if (!Utility.isNullOrEmpty(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getDiscountAmount())) {
                                                tvDiscountAmount.setText(getResources().getString(R.string.rs) + " " + df2.format(Double.parseDouble(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getDiscountAmount())));
                                            }
                                            double totalAmount = Double.parseDouble(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getAmount()) - (Utility.isNullOrEmpty(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getDiscountAmount()) ? 0 : Double.parseDouble(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getDiscountAmount()));
                                            tvTotalAmount.setText(getResources().getString(R.string.rs) + " " + df2.format(totalAmount));
                                        }else{
                                            // Again only the exact amount string "0.0" selects the
                                            // free-transaction message and hides the subscription
                                            // rows.
                                            if(Duration == null && "0.0".equals(strAmount) ){
                                                tvPaymentMessage.setText(R.string.message_Long_success_transaction_);
                                                tvSubscriptionType.setText(" ");
                                                tvSubscription.setVisibility(View.GONE);
                                                tvSubscriptionType.setVisibility(View.GONE);
                                            }else{
                                                // A paid transaction without a duration shows the
                                                // subscription rows with a fixed type label.
                                                tvSubscription.setVisibility(View.VISIBLE);
                                                tvSubscriptionType.setVisibility(View.VISIBLE);
                                                tvSubscriptionType.setText("Annualy");
                                                tvPaymentMessage.setText(R.string.message_Long_success_);
                                            }
                                            // In this branch the child count is not overwritten
                                            // afterwards, so the real number of children is shown.
                                            tvNoOfSubscribers.setText("" + response.body().getTransactionDeatilsresponse().getTransaction().get(0).getChilds().size());
                                            if (!Utility.isNullOrEmpty(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getAmount())) {
                                                tvAmount.setText(getResources().getString(R.string.rs) + " " + df2.format(Double.parseDouble((response.body().getTransactionDeatilsresponse().getTransaction().get(0).getAmount()))));
                                            }
                                            if (!Utility.isNullOrEmpty(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getDiscountAmount())) {
                                                tvDiscountAmount.setText(getResources().getString(R.string.rs) + " " + df2.format(Double.parseDouble(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getDiscountAmount())));
                                            }
                                            double totalAmount = Double.parseDouble(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getAmount()) - (Utility.isNullOrEmpty(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getDiscountAmount()) ? 0 : Double.parseDouble(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getDiscountAmount()));
                                            tvTotalAmount.setText(getResources().getString(R.string.rs) + " " + df2.format(totalAmount));
                                        }

                                        // On the success path, this second Payment event is logged
                                        // after the one at the top of this branch.
                                        try {
                                            Map<String, Object> eventValues = new HashMap<String, Object>();
                                            eventValues.put("user_id", JyppzerApp.getLoggedInUser().getId());
                                            eventValues.put("child_id", response.body().getTransactionDeatilsresponse().getTransaction().get(0).getChildId());
                                            eventValues.put("trans_id", strTransactionId);
                                            AppsFlyerLib.getInstance().logEvent(TransactionStatusActivity.this, "Payment", eventValues);
                                        }catch (Exception e){

                                        }

                                        try {
                                            tvOrderDate.setText(sdf.format(df.parse(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getCreatedAt())));
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                    } else if (response.body().getTransactionDeatilsresponse().getTransaction().get(0).getStatus().equalsIgnoreCase("Pending")) {
                                        tvStatusPayment.setText(R.string.transaction_pending);
                                        tvStatusPayment.setTextColor(getResources().getColor(R.color.colorPrimary));
                                        tvHome.setText(R.string.retry_payment);
                                        tvPaymentMessage.setText(R.string.transaction_pending_long_message);
                                        ivStatusPayment.setImageDrawable(getResources().getDrawable(R.drawable.error));
                                        cardViewOne.setVisibility(View.VISIBLE);

                                        try {
                                            tvOrderDate.setText(sdf.format(df.parse(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getCreatedAt())));
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                        tvNoOfSubscribers.setText("" + response.body().getTransactionDeatilsresponse().getTransaction().get(0).getChilds().size());

                                        // The type label is fixed text, not a value from the
                                        // response.
                                        tvSubscriptionType.setText("Annually");

                                        if (!Utility.isNullOrEmpty(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getAmount())) {
                                            tvAmount.setText(getResources().getString(R.string.rs) + " " + df2.format(Double.parseDouble((response.body().getTransactionDeatilsresponse().getTransaction().get(0).getAmount()))));
                                        }
                                        if (!Utility.isNullOrEmpty(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getDiscountAmount())) {
                                            tvDiscountAmount.setText(getResources().getString(R.string.rs) + " " + df2.format(Double.parseDouble(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getDiscountAmount())));
                                        }
                                        double totalAmount = Double.parseDouble(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getAmount()) - (Utility.isNullOrEmpty(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getDiscountAmount()) ? 0 : Double.parseDouble(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getDiscountAmount()));
                                        tvTotalAmount.setText(getResources().getString(R.string.rs) + " " + df2.format(totalAmount));
                                        try {
                                            Map<String, Object> eventValues = new HashMap<String, Object>();
                                            eventValues.put("user_id", JyppzerApp.getLoggedInUser().getId());
                                            eventValues.put("child_id", response.body().getTransactionDeatilsresponse().getTransaction().get(0).getChildId());
                                            eventValues.put("trans_id", strTransactionId);
                                            AppsFlyerLib.getInstance().logEvent(TransactionStatusActivity.this, "Cancel_payment", eventValues);
                                        }catch (Exception e){

                                        }
                                    } else {
                                        // The event is logged first, inside its own try, so a
                                        // logging failure does not block the failure layout.
                                        try {
                                            Map<String, Object> eventValues = new HashMap<String, Object>();
                                            eventValues.put("user_id", JyppzerApp.getLoggedInUser().getId());
                                            eventValues.put("child_id", response.body().getTransactionDeatilsresponse().getTransaction().get(0).getChildId());
                                            eventValues.put("trans_id", strTransactionId);
                                            AppsFlyerLib.getInstance().logEvent(TransactionStatusActivity.this, "Cancel_payment", eventValues);
                                        }catch (Exception e){

                                        }
                                        tvStatusPayment.setText(R.string.transaction_fail);
                                        tvStatusPayment.setTextColor(getResources().getColor(R.color.colorPrimary));
                                        tvHome.setText(R.string.retry_payment);
                                        tvPaymentMessage.setText(R.string.transaction_failed_long_message);
                                        ivStatusPayment.setImageDrawable(getResources().getDrawable(R.drawable.error));
                                        cardViewOne.setVisibility(View.VISIBLE);

                                        try {
                                            tvOrderDate.setText(sdf.format(df.parse(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getCreatedAt())));
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                        tvNoOfSubscribers.setText("" + response.body().getTransactionDeatilsresponse().getTransaction().get(0).getChilds().size());

                                        tvSubscriptionType.setText("Annually");

                                        if (!Utility.isNullOrEmpty(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getAmount())) {
                                            tvAmount.setText(getResources().getString(R.string.rs) + " " + df2.format(Double.parseDouble((response.body().getTransactionDeatilsresponse().getTransaction().get(0).getAmount()))));
                                        }
                                        if (!Utility.isNullOrEmpty(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getDiscountAmount())) {
                                            tvDiscountAmount.setText(getResources().getString(R.string.rs) + " " + df2.format(Double.parseDouble(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getDiscountAmount())));
                                        }
                                        double totalAmount = Double.parseDouble(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getAmount()) - (Utility.isNullOrEmpty(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getDiscountAmount()) ? 0 : Double.parseDouble(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getDiscountAmount()));
                                        tvTotalAmount.setText(getResources().getString(R.string.rs) + " " + df2.format(totalAmount));
                                    }
                                } else {
                                    // A null status on a subscription sets only the headline,
                                    // message, icon and button, and hides the card, so the detail
                                    // rows are left as inflated.
                                    tvStatusPayment.setText(R.string.transaction_fail);
                                    tvStatusPayment.setTextColor(getResources().getColor(R.color.colorPrimary));
                                    tvHome.setText(R.string.retry_payment);
                                    tvPaymentMessage.setText(R.string.transaction_failed_long_message);
                                    ivStatusPayment.setImageDrawable(getResources().getDrawable(R.drawable.error));
                                    cardViewOne.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                    else {
                        // Shown through the custom toast layout. This runs only when the body
                        // parsed but its code was not "200".
                        customToast(response.body().getMessage());
                    }
                } catch (Exception e) {
                }

            }

            @Override
            public void onFailure(Call<ResponseTransactionDetails> call, Throwable t) {
                dialog.dismiss();
                Log.e("Error", t.toString());
            }
        });


    }

    /**
     * Builds a short toast whose view is the inflated message layout. The text is set before the
     * view is attached and shown.
     */
    private void customToast(String message) {
        Toast toast = new Toast(TransactionStatusActivity.this);

        LayoutInflater inflater = LayoutInflater.from(TransactionStatusActivity.this);

        // Inflated with no parent, so the root view's layout parameters from the XML are not
        // applied.
        View v = inflater.inflate(R.layout.info_message_layout, null, false);

        TextView txtMessage = v.findViewById(R.id.txt_message);
        txtMessage.setText(message);


        toast.setView(v);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }


    /**
     * Must run after setContentView, because findViewById searches only the current content view.
     * Each field here is written later by the response callback.
     */
    private void initView() {
        ivStatusPayment = findViewById(R.id.ivStatusPayment);
        tvStatusPayment = findViewById(R.id.tvStatusPayment);
        tvPaymentMessage = findViewById(R.id.tvPaymentMessage);
        cardViewOne = findViewById(R.id.cardView_one);
        tvMonthAccess = findViewById(R.id.tvMonthAccess);
        tvOrderDateLable = findViewById(R.id.tvOrderDateLable);
        tvOrderDate = findViewById(R.id.tvOrderDate);
        tvSubscription = findViewById(R.id.tvSubscription);
        tvSubscriptionType = findViewById(R.id.tvSubscriptionType);
        tvNoOfSubscribers = findViewById(R.id.tvNoOfSubscribers);
        tvAmount = findViewById(R.id.tvAmount);
        tvDiscountAmount = findViewById(R.id.tvDiscountAmount);
        tvTotalAmountTitle = findViewById(R.id.tvTotalAmountTitle);
        tvTotalAmount = findViewById(R.id.tvTotalAmount);
        tvHome = findViewById(R.id.tvHome);
        tvNoOfSubscribeTitle = findViewById(R.id.tvNoOfSubscribeTitle);
    }
}
