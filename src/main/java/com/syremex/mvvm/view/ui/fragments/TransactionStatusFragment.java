/*
 * Shows the outcome of one payment transaction: a status headline and icon, a message, an order
 * card with date, count, plan, amount, discount and total, and a bottom button whose label depends
 * on the result. onCreate builds the date formats. onCreateView inflates the binding and runs
 * init, which reads the arguments, clears two singleton values and starts one Retrofit request
 * behind a progress dialog. The callback reads the first transaction of the reply and picks a
 * display first by its trans_type and then by its status. onDestroyView cancels that request and
 * closes the dialog.
 */
package com.syremex.mvvm.view.ui.fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.syremex.JyppzerApp;
import com.syremex.R;
import com.syremex.baseframework.mvp.BaseFragment;
import com.syremex.databinding.FragmentTransactionStatusBinding;
import com.syremex.models.TransactionDetails.BodyTransactionDetaills;
import com.syremex.models.TransactionDetails.ResponseTransactionDetails;
import com.syremex.models.TransactionDetails.TransactionItem;
import com.syremex.mvvm.view.ui.activities.DashboardActivity;
import com.syremex.mvvm.view.ui.helper.TransactionSingletone;
import com.syremex.mvvm.view.ui.helper.Utility;
import com.syremex.network.RetrofitClient;
import com.syremex.webservice.RestApis;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Extends the base fragment, whose getViewActivity supplies the context for the dialog, the layout
 * inflater and the toast. Every view change goes through mBinding, so the binding must exist
 * before the request's callback runs.
 */
public class TransactionStatusFragment extends BaseFragment {
    /**
     * Created in onCreateView before init runs, then used by init's click listener and by every
     * branch of the response callback.
     */
    private FragmentTransactionStatusBinding mBinding;
    /**
     * Prints the order date as a two-digit day, an English month abbreviation and a four-digit
     * year. It has no time zone set, so it uses the device's default zone, and a UTC createdAt is
     * shown as the local calendar day.
     */
    private SimpleDateFormat sdf;
    /**
     * Parser for createdAt, shared by every status branch of the callback. Its UTC setting is made
     * once in onCreate.
     */
    private SimpleDateFormat df;
    private SimpleDateFormat pdf;
    private DashboardActivity activity;
    /**
     * Each of these starts as an empty string, so when init finds an argument missing the field
     * keeps "" rather than null. strAmount is later compared with "0.0", strNoSubscription goes
     * into the workshop messages and strTransactionId goes into the request body.
     */
    public String strStatus = "",strOrderDate = "",strNoSubscription = "",strAmount = "",strTransactionId = "",strDuration = "";
    /**
     * Set from the workshopName argument with no null check, so it holds null when that argument
     * is absent.
     */
    public String workshopName = "";
    /**
     * Progress dialog built in init, shown when the request starts, and dismissed in onResponse,
     * onFailure and onDestroyView.
     */
    private Dialog dialog;
    /**
     * The request in flight, kept so that onDestroyView can cancel it. It is replaced each time
     * webApiTransactionDetails runs.
     */
    private Call<ResponseTransactionDetails> transactionCall;
    public String type = "";
    /**
     * Holds the from argument after init. The bottom button compares it case-insensitively, so it
     * must be non-null by the time the button is tapped.
     */
    public String from = "";
    /**
     * Static, so one formatter serves every instance. The pattern prints at most two fraction
     * digits, drops trailing zeros and has no grouping, so 1500.0 shows "1500", 499.5 shows
     * "499.5" and 33.333 shows "33.33". No locale is given, so the decimal separator follows the
     * default locale.
     */
    private static DecimalFormat df2 = new DecimalFormat("#.##");
    /**
     * Read from the freecoupon argument in init. Bundle.getInt gives 0 when that key is absent.
     */
    private int couponfree = 0;
    /**
     * Calls super first, as fragments require, then builds both formats. This runs before
     * onCreateView, so both formats exist before init starts the request.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String myFormat = "dd MMM yyyy";
        sdf = new SimpleDateFormat(myFormat, Locale.US);
        // Parses the server's createdAt. The 'Z' is quoted, so it is matched as a literal letter
        // and not as a zone, so the parser's time zone is set to UTC to read the timestamp as
        // UTC. With no Locale given, the default locale applies.
        df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    /**
     * Runs each time the view is created, including a return from the back stack, so init and its
     * network request run again each time.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the activity's layout inflater rather than the one passed in. It does not
        // attach to the container, because the fragment manager adds the returned root itself.
        mBinding = DataBindingUtil.inflate(getViewActivity().getLayoutInflater(), R.layout.fragment_transaction_status, container, false);
        // init needs mBinding to be set, because it adds the button listener and starts the
        // request whose callback writes to the views.
        init();
        return mBinding.getRoot();
    }

    /**
     * Tears down in the reverse order of setup: the request first, then the dialog, then the
     * superclass.
     */
    @Override
    public void onDestroyView() {
        // Cancelling stops a late reply from writing into a binding whose views are gone. Retrofit
        // then reports the cancel through onFailure, which only dismisses the dialog and logs.
        if (transactionCall != null) {
            transactionCall.cancel();
        }
        // A dialog still showing when the view goes away would outlive its window, so it is closed
        // here. isShowing avoids dismissing one that a callback has already closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroyView();
    }

    /**
     * Order matters here. The dialog must exist before webApiTransactionDetails shows it, and the
     * argument fields must be read before the request uses strTransactionId and strDuration.
     */
    private void init() {
        // Built fresh on every view creation and stored in the field that the callbacks and
        // onDestroyView share.
        dialog = new Dialog(getViewActivity());
        dialog.setContentView(R.layout.progress_bar_layout);
        // With cancelable set to false, the back key and outside taps do not close it, so only the
        // callbacks or onDestroyView dismiss it.
        dialog.setCancelable(false);
        // Clears the window's default background so that only the progress layout is seen.
        // getWindow is used after setContentView, once the dialog has its window.
        dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        // Both values in the shared singleton are reset to empty strings each time this screen
        // builds its view.
        TransactionSingletone.getInstance().setUpdateTransaction("");
        TransactionSingletone.getInstance().setTransactionId("");
        // getArguments must be non-null, as it is used directly. Each of these five checks keeps
        // the field's empty default when the key is missing.
        if(getArguments().getString("transStatus") !=null){
            strStatus = getArguments().getString("transStatus");
        }
        if(getArguments().getString("orderDate") !=null){
            strOrderDate =  getArguments().getString("orderDate");
        }
        if(getArguments().getString("noSubscribers") !=null){
            strNoSubscription =  getArguments().getString("noSubscribers");
        }
        if(getArguments().getString("amount") !=null){
            strAmount =  getArguments().getString("amount");
        }
        if(getArguments().getString("transactionId") !=null){
            strTransactionId =  getArguments().getString("transactionId");
        }
        // The next four reads have no null check, so strDuration, workshopName and from become
        // null when their keys are missing. A null strDuration steers the success branches to the
        // no-duration layout.
        strDuration =  getArguments().getString("duration");
        couponfree =  getArguments().getInt("freecoupon");
        workshopName =  getArguments().getString("workshopName");
         from = getArguments().getString("from");
        // Passes the id and duration just read. If transactionId was absent, the empty default is
        // sent.
        webApiTransactionDetails(strTransactionId,strDuration);
        // The callback relabels this button as retry or explore, but its action depends only on
        // from.
        mBinding.tvHome.setOnClickListener(view -> {
            // An empty from pops this fragment off the back stack. Any other value,
            // payment_activty included, hands the press to the activity's back handling. A null
            // from throws on this call.
            if(from.equalsIgnoreCase("")){
                getActivity().getSupportFragmentManager().popBackStack();
            }else if(from.equalsIgnoreCase("payment_activty")){
                getActivity().onBackPressed();
            }else{
                getActivity().onBackPressed();
            }
                });
    }

    /**
     * Duration is strDuration passed through, and it chooses between the duration and no-duration
     * layouts in each Success branch. The method returns nothing; all results reach the views
     * through the callback.
     */
    private void webApiTransactionDetails(String strTransactionId, String Duration ) {
        // Shown before the call is built, so the screen is blocked from the start. Each callback
        // path below dismisses it.
        dialog.show();
        // Builds the API interface from the shared regular client on every call.
        RestApis restApis = RetrofitClient.getClientRegular().create(RestApis.class);
        // The request body carries only the transaction id.
        Call<ResponseTransactionDetails> responseAddTransactionCall = restApis.mTransactionDetails(new BodyTransactionDetaills(strTransactionId));
        // Stored before enqueue, so onDestroyView can cancel the request even before any reply has
        // come.
        transactionCall = responseAddTransactionCall;
        // enqueue runs the call off the main thread and, on Android, delivers both callbacks on
        // the main thread, so the views can be changed directly.
        responseAddTransactionCall.enqueue(new Callback<ResponseTransactionDetails>() {
            // Uses only the first element of the transaction list. That list must hold at least
            // one item and its childs list must be non-null, because get(0) and size() are called
            // without checks. The display is chosen by trans_type (Workshop, another non-null
            // type, or null) and then by status (null, Success, Pending, or anything else),
            // matched case-insensitively.
            @Override
            public void onResponse(Call<ResponseTransactionDetails> call, Response<ResponseTransactionDetails> response) {
                // Dismissed first, so the dialog closes whichever branch follows, including the
                // toast path.
                dialog.dismiss();
                // body() is null for a non-2xx HTTP reply, so it is checked first. Success
                // is then judged by the body's own code, compared as the string "200".
                if (response.body() != null && response.body().getCode().equals("200")) {
                    // A 200 reply without transaction details leaves every view in its layout
                    // state.
                    if(response.body().getTransactionDeatilsresponse() != null) {
                        // This local, not the field of the same name, decides the branch. A null
                        // trans_type falls to the else-if chain after this block, which repeats
                        // the non-workshop handling.
                        String type = response.body().getTransactionDeatilsresponse().getTransaction().get(0).getTrans_type();
                        if (type != null) {
                            // equalsIgnoreCase is used, so "workshop" or "WORKSHOP" also match.
                            if (type.equalsIgnoreCase("Workshop")) {
                                // Workshop results set this header text; the other types leave it
                                // as the layout has it.
                                mBinding.tvMonthAccess.setText(R.string.workshop_summary);
                                // A null status is shown as a failure with the order card hidden.
                                // The date, amount and total are not filled in this case.
                                if (response.body().getTransactionDeatilsresponse().getTransaction().get(0).getStatus() == null) {

                                    mBinding.tvMonthAccess.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
                                    mBinding.tvStatusPayment.setText(R.string.transaction_fail);
                                    mBinding.tvStatusPayment.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
                                    mBinding.tvHome.setText(R.string.retry_payment);
                                    mBinding.tvPaymentMessage.setText(R.string.transaction_failed_long_message);
                                    mBinding.ivStatusPayment.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.error));
                                    mBinding.cardViewOne.setVisibility(View.GONE);
                                    mBinding.tvSubscription.setVisibility(View.GONE);
                                    mBinding.tvSubscriptionType.setVisibility(View.GONE);
                                    // For workshops the count row is relabelled and fixed to one.
                                    mBinding.tvNoSubscribareTitle.setText("Workshop");
                                    mBinding.tvNoOfSubscribers.setText("1");

                                } else {

                                    // Success path: green headline and success icon. The layout
                                    // below depends on whether a duration argument was passed.
                                    if (response.body().getTransactionDeatilsresponse().getTransaction().get(0).getStatus().equalsIgnoreCase("Success")) {
                                        mBinding.tvMonthAccess.setTextColor(getActivity().getResources().getColor(R.color.green));
                                        mBinding.tvStatusPayment.setText(R.string.payment_successfull);
                                        mBinding.tvStatusPayment.setTextColor(getActivity().getResources().getColor(R.color.green));
                                        mBinding.tvHome.setText(R.string.explore_activities);
                                        mBinding.ivStatusPayment.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.success));

                                        // Made visible here, but the duration branch below hides
                                        // it again before it ends.
                                        mBinding.cardViewOne.setVisibility(View.VISIBLE);
                                        if(Duration != null){
                                            // Builds the message from the current child's first
                                            // name and the noSubscribers argument, so the app's
                                            // current child must be non-null.
                                            mBinding.tvPaymentMessage.setText(JyppzerApp.getCurrentChild().getFirstName() +"'s seat has been booked for the '" +strNoSubscription  +"' Let your kid enjoy fun learn activities.");
                                            // This child count is overwritten with "1" at the end
                                            // of the branch, so the workshop screen shows one.
                                            mBinding.tvNoOfSubscribers.setText("" + response.body().getTransactionDeatilsresponse().getTransaction().get(0).getChilds().size());
                                            mBinding.tvSubscriptionType.setText(Duration);
                                            // Filled only when the amount string is non-empty.
                                            // Otherwise the row keeps its layout text.
                                            if(!Utility.isNullOrEmpty(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getAmount())){
                                                mBinding.tvAmount.setText(getActivity().getResources().getString(R.string.rs)+" "+ df2.format(Double.parseDouble(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getAmount())));
                                            }
                                            // Likewise, the discount row keeps its layout text
                                            // when the discount is empty, while the total treats
                                            // an empty discount as zero.
                                            if(!Utility.isNullOrEmpty(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getDiscountAmount())){
                                                mBinding.tvDiscountAmount.setText(getActivity().getResources().getString(R.string.rs) + " "+ df2.format(Double.parseDouble(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getDiscountAmount())));
                                            }
                                            // Total = amount − discount, parsed straight from the
                                            // strings, so the amount must be present and numeric,
                                            // while an empty discount counts as zero.
                                            // It is printed with df2, so amount "500" and discount
                                            // "0" show "500", like the amount field.
                                            double temp  = Double.parseDouble(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getAmount()) -  (Utility.isNullOrEmpty(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getDiscountAmount()) ? 0 : Double.parseDouble(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getDiscountAmount()));
                                            mBinding.tvTotalAmount.setText(getActivity().getResources().getString(R.string.rs) + " "+ df2.format(temp));
                                            // With a duration, the card and both subscription rows
                                            // end up hidden, even though the amounts were just
                                            // filled.
                                            mBinding.cardViewOne.setVisibility(View.GONE);
                                            mBinding.tvSubscription.setVisibility(View.GONE);
                                            mBinding.tvSubscriptionType.setVisibility(View.GONE);
                                            mBinding.tvNoSubscribareTitle.setText("Workshop");
                                            // Final value of the count for this branch.
                                            mBinding.tvNoOfSubscribers.setText("1");
                                        }else{
                                            // Duration is always null here, so only the exact
                                            // string "0.0" decides. "0" or "0.00" take the other
                                            // sub-branch.
                                            if(Duration == null && "0.0".equals(strAmount)){
                                                mBinding.tvPaymentMessage.setText(JyppzerApp.getCurrentChild().getFirstName() +"'s seat has been booked for the '" +strNoSubscription  +"' Let your kid enjoy fun learn activities.");
                                                // Both sub-branches end in the same state: the same
                                                // message, both subscription rows hidden, the
                                                // Workshop title, and a count of one that is
                                                // replaced just after.
                                                mBinding.tvSubscriptionType.setText("Workshop");
                                                mBinding.tvSubscription.setVisibility(View.GONE);
                                                mBinding.tvSubscriptionType.setVisibility(View.GONE);
                                                mBinding.tvSubscription.setVisibility(View.GONE);
                                                mBinding.tvSubscriptionType.setVisibility(View.GONE);
                                                mBinding.tvNoSubscribareTitle.setText("Workshop");
                                                mBinding.tvNoOfSubscribers.setText("1");
                                            }else{
                                                // The rows are made visible and then hidden again a
                                                // few steps later, so they end up hidden, as in the
                                                // free case.
                                                mBinding.tvSubscription.setVisibility(View.VISIBLE);
                                                mBinding.tvSubscriptionType.setVisibility(View.VISIBLE);
                                                mBinding.tvSubscriptionType.setText("Workshop");
                                                mBinding.tvPaymentMessage.setText(JyppzerApp.getCurrentChild().getFirstName() +"'s seat has been booked for the '" +strNoSubscription  +"' Let your kid enjoy fun learn activities.");
                                                mBinding.tvSubscription.setVisibility(View.GONE);
                                                mBinding.tvSubscriptionType.setVisibility(View.GONE);
                                                mBinding.tvNoSubscribareTitle.setText("Workshop");
                                                mBinding.tvNoOfSubscribers.setText("1");
                                            }
                                            // Overwrites the "1" set just above with the number of
                                            // children on the transaction, so in this no-duration
                                            // path the count is the size of the child list.
                                            mBinding.tvNoOfSubscribers.setText("" + response.body().getTransactionDeatilsresponse().getTransaction().get(0).getChilds().size());
                                            // The amount and discount rows work as in the duration
                                            // path. The card stays visible here because this path
                                            // does not hide it.
                                            if(!Utility.isNullOrEmpty(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getAmount())){
                                                mBinding.tvAmount.setText(getActivity().getResources().getString(R.string.rs) + " " + df2.format( Double.parseDouble(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getAmount())));
                                            }
                                            if(!Utility.isNullOrEmpty(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getDiscountAmount())){
                                                mBinding.tvDiscountAmount.setText(getActivity().getResources().getString(R.string.rs)+" "+df2.format( Double.parseDouble(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getDiscountAmount())));
                                            }
                                            // As in the duration branch, an empty discount counts
                                            // as zero and the total is printed with df2.
                                            double temp  = Double.parseDouble(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getAmount()) -  (Utility.isNullOrEmpty(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getDiscountAmount()) ? 0 : Double.parseDouble(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getDiscountAmount()));
                                            mBinding.tvTotalAmount.setText(getActivity().getResources().getString(R.string.rs)+" "+df2.format(temp));
                                        }

                                        // The order date is filled for Success whichever layout
                                        // was chosen above.
                                        try {
                                            // createdAt must match the UTC pattern exactly,
                                            // milliseconds included. Text that does not match
                                            // raises ParseException.
                                            Date date = df.parse(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getCreatedAt());
                                            mBinding.tvOrderDate.setText(sdf.format(date));

                                        } catch (ParseException e) {
                                            // On a parse failure only the stack trace is printed,
                                            // and the order date keeps its layout text.
                                            e.printStackTrace();
                                        }
                                    } else if (response.body().getTransactionDeatilsresponse().getTransaction().get(0).getStatus().equalsIgnoreCase("Pending")) {

                                        // Pending workshop: the same colours and retry label as a
                                        // failure, with the workshop pending text and the pending
                                        // message.
                                        mBinding.tvMonthAccess.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
                                        mBinding.tvMonthAccess.setText(R.string.workshop_summary);
                                        mBinding.tvStatusPayment.setText(R.string.workshop_transaction_pending);
                                        mBinding.tvStatusPayment.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
                                        mBinding.tvHome.setText(R.string.retry_payment);
                                        mBinding.tvPaymentMessage.setText(R.string.transaction_pending_long_message);
                                        mBinding.ivStatusPayment.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.error));
                                        // The card stays visible for pending results, so the order
                                        // details are shown.
                                        mBinding.cardViewOne.setVisibility(View.VISIBLE);
                                        try {
                                            Date date = df.parse(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getCreatedAt());
                                            mBinding.tvOrderDate.setText(sdf.format(date));

                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                        // The count is set from the child list, then replaced by
                                        // "1" at the end. The Annually plan text set next is also
                                        // hidden at the end.
                                        mBinding.tvNoOfSubscribers.setText("" + response.body().getTransactionDeatilsresponse().getTransaction().get(0).getChilds().size());
                                        mBinding.tvSubscriptionType.setText("Annually");
                                        if(!Utility.isNullOrEmpty(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getAmount())){
                                            mBinding.tvAmount.setText(getActivity().getResources().getString(R.string.rs)+" "+ df2.format(Double.parseDouble(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getAmount())));
                                        }
                                        if(!Utility.isNullOrEmpty(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getDiscountAmount())){
                                            mBinding.tvDiscountAmount.setText(getActivity().getResources().getString(R.string.rs) +" " + df2.format(Double.parseDouble(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getDiscountAmount())));
                                        }
                                        // Total as in the success paths: the amount must parse and
                                        // an empty discount counts as zero. For example, amount
                                        // "500" with discount "50.5" gives 449.5, shown as
                                        // "449.5".
                                        double temp  = Double.parseDouble(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getAmount()) -  (Utility.isNullOrEmpty(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getDiscountAmount()) ? 0 : Double.parseDouble(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getDiscountAmount()));
                                        mBinding.tvTotalAmount.setText(getActivity().getResources().getString(R.string.rs) +" "+ df2.format(temp));
                                        mBinding.tvSubscription.setVisibility(View.GONE);
                                        mBinding.tvSubscriptionType.setVisibility(View.GONE);
                                        mBinding.tvNoSubscribareTitle.setText("Workshop");
                                        // Final count for a pending workshop.
                                        mBinding.tvNoOfSubscribers.setText("1");


                                    } else {

                                        // Any other status, such as a failed one, gets the failure
                                        // texts but keeps the card visible with its date, count
                                        // and totals, unlike the null-status case.
                                        mBinding.tvMonthAccess.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
                                        mBinding.tvStatusPayment.setText(R.string.transaction_fail);
                                        mBinding.tvStatusPayment.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
                                        mBinding.tvHome.setText(R.string.retry_payment);
                                        mBinding.tvPaymentMessage.setText(R.string.transaction_failed_long_message);
                                        mBinding.ivStatusPayment.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.error));
                                        mBinding.cardViewOne.setVisibility(View.VISIBLE);
                                        try {
                                            Date date = df.parse(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getCreatedAt());
                                            mBinding.tvOrderDate.setText(sdf.format(date));

                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                        // Unlike the success and pending workshop paths, the count
                                        // is not reset to one here, so it shows the size of the
                                        // child list.
                                        mBinding.tvNoOfSubscribers.setText("" + response.body().getTransactionDeatilsresponse().getTransaction().get(0).getChilds().size());
                                        // This branch leaves the subscription rows at their layout
                                        // visibility, so the Annually text shows only if the
                                        // layout shows that row.
                                        mBinding.tvSubscriptionType.setText("Annually");

                                        if(!Utility.isNullOrEmpty(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getAmount())){
                                            mBinding.tvAmount.setText(getActivity().getResources().getString(R.string.rs) + " " + df2.format( Double.parseDouble(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getAmount())));
                                        }
                                        if(!Utility.isNullOrEmpty(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getDiscountAmount())){
                                            mBinding.tvDiscountAmount.setText(getActivity().getResources().getString(R.string.rs) + " " + df2.format( Double.parseDouble(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getDiscountAmount())));
                                        }
                                        double temp  = Double.parseDouble(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getAmount()) -  (Utility.isNullOrEmpty(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getDiscountAmount()) ? 0 : Double.parseDouble(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getDiscountAmount()));
                                        mBinding.tvTotalAmount.setText(getActivity().getResources().getString(R.string.rs) + " "+ df2.format(temp));
                                    }
                                }
                            } else {
                                // Non-workshop types: a null status gets the failure texts with
                                // the card hidden. The workshop summary header is not touched.
                                if (response.body().getTransactionDeatilsresponse().getTransaction().get(0).getStatus() == null) {
                                    mBinding.tvStatusPayment.setText(R.string.transaction_fail);
                                    mBinding.tvStatusPayment.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
                                    mBinding.tvHome.setText(R.string.retry_payment);
                                    mBinding.tvPaymentMessage.setText(R.string.transaction_failed_long_message);
                                    mBinding.ivStatusPayment.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.error));
                                    mBinding.cardViewOne.setVisibility(View.GONE);
                                } else {

                                    // Subscription success: green headline, success icon, explore
                                    // label and a visible card.
                                    if (response.body().getTransactionDeatilsresponse().getTransaction().get(0).getStatus().equalsIgnoreCase("Success")) {
                                        mBinding.tvStatusPayment.setText(R.string.payment_successfull);
                                        mBinding.tvStatusPayment.setTextColor(getActivity().getResources().getColor(R.color.green));
                                        mBinding.tvHome.setText(R.string.explore_activities);
                                        mBinding.ivStatusPayment.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.success));
                                        mBinding.cardViewOne.setVisibility(View.VISIBLE);

                                        if(Duration != null){
                                            // The duration argument is inserted into the message
                                            // as given, and the same value fills the plan row
                                            // below.
                                            mBinding.tvPaymentMessage.setText("You have successfully subscribe  for" +Duration  + ". Let your kids enjoy fun learn activities.");
                                            mBinding.tvNoOfSubscribers.setText("" + response.body().getTransactionDeatilsresponse().getTransaction().get(0).getChilds().size());
                                            mBinding.tvSubscriptionType.setText(Duration);
                                            if(!Utility.isNullOrEmpty(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getAmount())){
                                                mBinding.tvAmount.setText(getActivity().getResources().getString(R.string.rs)+" "+ df2.format(Double.parseDouble(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getAmount())));
                                            }
                                            if(!Utility.isNullOrEmpty(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getDiscountAmount())){
                                                mBinding.tvDiscountAmount.setText(getActivity().getResources().getString(R.string.rs) + " "+ df2.format(Double.parseDouble(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getDiscountAmount())));
                                            }
                                            // The amount must parse; an empty discount counts as
                                            // zero. The total is printed with df2.
                                            double temp  = Double.parseDouble(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getAmount()) -  (Utility.isNullOrEmpty(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getDiscountAmount()) ? 0 : Double.parseDouble(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getDiscountAmount()));
                                            mBinding.tvTotalAmount.setText(getActivity().getResources().getString(R.string.rs) + " "+ df2.format(temp));
                                        }else{
                                            // An exact "0.0" match on the amount argument picks
                                            // the free layout, with the long free-success message
                                            // and hidden plan rows.
                                            if(Duration == null && "0.0".equals(strAmount)){
                                                mBinding.tvPaymentMessage.setText(R.string.message_Long_success_transaction_);
                                                mBinding.tvSubscriptionType.setText(" ");
                                                mBinding.tvSubscription.setVisibility(View.GONE);
                                                mBinding.tvSubscriptionType.setVisibility(View.GONE);
                                            }else{
                                                mBinding.tvSubscription.setVisibility(View.VISIBLE);
                                                mBinding.tvSubscriptionType.setVisibility(View.VISIBLE);
                                                // A paid result with no duration shows the plan rows
                                                // with the fixed text set here and the long success
                                                // message.
                                                mBinding.tvSubscriptionType.setText("Annualy");

                                                mBinding.tvPaymentMessage.setText(R.string.message_Long_success_);

                                            }
                                            // In the no-duration path the count is the size of the
                                            // child list, for both the free and the paid layout.
                                            mBinding.tvNoOfSubscribers.setText("" + response.body().getTransactionDeatilsresponse().getTransaction().get(0).getChilds().size());
                                            if(!Utility.isNullOrEmpty(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getAmount())){
                                                mBinding.tvAmount.setText(getActivity().getResources().getString(R.string.rs)+ " "+df2.format( Double.parseDouble(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getAmount())));
                                            }
                                            if(!Utility.isNullOrEmpty(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getDiscountAmount())){
                                                mBinding.tvDiscountAmount.setText(getActivity().getResources().getString(R.string.rs) + " "+ df2.format(Double.parseDouble(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getDiscountAmount())));
                                            }
                                            double temp  = Double.parseDouble(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getAmount()) -  (Utility.isNullOrEmpty(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getDiscountAmount()) ? 0 : Double.parseDouble(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getDiscountAmount()));
                                            mBinding.tvTotalAmount.setText(getActivity().getResources().getString(R.string.rs) + " "+ df2.format(temp));
                                        }

                                        // Order date for a subscription success, parsed and
                                        // printed as in the workshop branch.
                                        try {
                                            Date date = df.parse(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getCreatedAt());
                                            mBinding.tvOrderDate.setText(sdf.format(date));

                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                    } else if (response.body().getTransactionDeatilsresponse().getTransaction().get(0).getStatus().equalsIgnoreCase("Pending")) {

                                        // A pending subscription uses its own pending headline,
                                        // not the workshop pending text.
                                        mBinding.tvStatusPayment.setText(R.string.transaction_pending);
                                        mBinding.tvStatusPayment.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
                                        mBinding.tvHome.setText(R.string.retry_payment);
                                        mBinding.tvPaymentMessage.setText(R.string.transaction_pending_long_message);
                                        mBinding.ivStatusPayment.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.error));
                                        mBinding.cardViewOne.setVisibility(View.VISIBLE);
                                        try {
                                            Date date = df.parse(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getCreatedAt());
                                            mBinding.tvOrderDate.setText(sdf.format(date));

                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                        mBinding.tvNoOfSubscribers.setText("" + response.body().getTransactionDeatilsresponse().getTransaction().get(0).getChilds().size());
                                        // The plan row gets a fixed Annually text here, whatever
                                        // duration argument was passed.
                                        mBinding.tvSubscriptionType.setText("Annually");
                                        if(!Utility.isNullOrEmpty(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getAmount())){
                                            mBinding.tvAmount.setText(getActivity().getResources().getString(R.string.rs)+" "+ df2.format(Double.parseDouble(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getAmount())));
                                        }
                                        if(!Utility.isNullOrEmpty(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getDiscountAmount())){
                                            mBinding.tvDiscountAmount.setText(getActivity().getResources().getString(R.string.rs) +" " + df2.format(Double.parseDouble(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getDiscountAmount())));
                                        }
                                        // Like the other totals: the amount must be present and
                                        // numeric, and an empty discount counts as zero.
                                        double temp  = Double.parseDouble(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getAmount()) -  (Utility.isNullOrEmpty(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getDiscountAmount()) ? 0 : Double.parseDouble(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getDiscountAmount()));
                                        mBinding.tvTotalAmount.setText(getActivity().getResources().getString(R.string.rs) +" "+ df2.format(temp));
                                    } else {

                                        // Any other non-null status shows the failure texts but
                                        // keeps the card with its date, count and totals.
                                        mBinding.tvStatusPayment.setText(R.string.transaction_fail);
                                        mBinding.tvStatusPayment.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
                                        mBinding.tvHome.setText(R.string.retry_payment);
                                        mBinding.tvPaymentMessage.setText(R.string.transaction_failed_long_message);
                                        mBinding.ivStatusPayment.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.error));
                                        mBinding.cardViewOne.setVisibility(View.VISIBLE);
                                        try {
                                            Date date = df.parse(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getCreatedAt());
                                            mBinding.tvOrderDate.setText(sdf.format(date));

                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                        mBinding.tvNoOfSubscribers.setText("" + response.body().getTransactionDeatilsresponse().getTransaction().get(0).getChilds().size());
                                        mBinding.tvSubscriptionType.setText("Annually");
                                        if(!Utility.isNullOrEmpty(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getAmount())){
                                            mBinding.tvAmount.setText(getActivity().getResources().getString(R.string.rs) + " " + df2.format(Double.parseDouble(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getAmount())));
                                        }
                                        if(!Utility.isNullOrEmpty(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getDiscountAmount())){
                                            mBinding.tvDiscountAmount.setText(getActivity().getResources().getString(R.string.rs) + " " + df2.format(Double.parseDouble(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getDiscountAmount())));
                                        }
                                        // Same total rule. For example, amount "1200" with an
                                        // empty discount gives 1200.0, printed as "1200".
                                        double temp = Double.parseDouble(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getAmount()) - (Utility.isNullOrEmpty(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getDiscountAmount()) ? 0 : Double.parseDouble(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getDiscountAmount()));
                                        mBinding.tvTotalAmount.setText(getActivity().getResources().getString(R.string.rs) + " " + df2.format(temp));
                                    }
                                }
                            }
                        } else if (response.body().getTransactionDeatilsresponse().getTransaction().get(0).getStatus() == null) {
                            // Reached when trans_type is null. The chain below repeats the
                            // non-workshop handling, starting with a null status shown as a
                            // failure with the card hidden.
                            mBinding.tvStatusPayment.setText(R.string.transaction_fail);
                            mBinding.tvStatusPayment.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
                            mBinding.tvHome.setText(R.string.retry_payment);
                            mBinding.tvPaymentMessage.setText(R.string.transaction_failed_long_message);
                            mBinding.ivStatusPayment.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.error));
                            mBinding.cardViewOne.setVisibility(View.GONE);
                        } else {

                            // Success with a null type gets the same texts and card as a
                            // non-workshop success.
                            if (response.body().getTransactionDeatilsresponse().getTransaction().get(0).getStatus().equalsIgnoreCase("Success")) {
                                mBinding.tvStatusPayment.setText(R.string.payment_successfull);
                                mBinding.tvStatusPayment.setTextColor(getActivity().getResources().getColor(R.color.green));
                                mBinding.tvHome.setText(R.string.explore_activities);
                                mBinding.ivStatusPayment.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.success));
                                mBinding.cardViewOne.setVisibility(View.VISIBLE);

                                // When a duration is present, the message and plan row come from
                                // it, followed by the amounts and the total.
                                if(Duration != null){
                                    mBinding.tvPaymentMessage.setText("You have successfully subscribe  for" +Duration  + ". Let your kids enjoy fun learn activities.");
                                    mBinding.tvNoOfSubscribers.setText("" + response.body().getTransactionDeatilsresponse().getTransaction().get(0).getChilds().size());
                                    mBinding.tvSubscriptionType.setText(Duration);
                                    if(!Utility.isNullOrEmpty(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getAmount())){
                                        mBinding.tvAmount.setText(getActivity().getResources().getString(R.string.rs)+" "+ df2.format(Double.parseDouble(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getAmount())));
                                    }
                                    if(!Utility.isNullOrEmpty(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getDiscountAmount())){
                                        mBinding.tvDiscountAmount.setText(getActivity().getResources().getString(R.string.rs) + " "+ df2.format(Double.parseDouble(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getDiscountAmount())));
                                    }
                                    // Total printed with df2, for example "500". The amount
                                    // must parse; an empty discount counts as zero.
                                    double temp  = Double.parseDouble(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getAmount()) -  (Utility.isNullOrEmpty(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getDiscountAmount()) ? 0 : Double.parseDouble(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getDiscountAmount()));
                                    mBinding.tvTotalAmount.setText(getActivity().getResources().getString(R.string.rs) + " "+ df2.format(temp));
                                }else{
                                    // With no duration, the exact "0.0" amount argument again
                                    // picks the free layout over the paid one.
                                    if(Duration == null && "0.0".equals(strAmount)){
                                        mBinding.tvPaymentMessage.setText(R.string.message_Long_success_transaction_);
                                        mBinding.tvSubscriptionType.setText(" ");
                                        mBinding.tvSubscription.setVisibility(View.GONE);
                                        mBinding.tvSubscriptionType.setVisibility(View.GONE);
                                    }else{
                                        mBinding.tvSubscription.setVisibility(View.VISIBLE);
                                        mBinding.tvSubscriptionType.setVisibility(View.VISIBLE);
                                        mBinding.tvSubscriptionType.setText("Annualy");
                                        mBinding.tvPaymentMessage.setText(R.string.message_Long_success_);
                                    }
                                    // The child count and amounts are filled after either layout
                                    // choice.
                                    mBinding.tvNoOfSubscribers.setText("" + response.body().getTransactionDeatilsresponse().getTransaction().get(0).getChilds().size());
                                    if(!Utility.isNullOrEmpty(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getAmount())){
                                        mBinding.tvAmount.setText(getActivity().getResources().getString(R.string.rs)+ " "+df2.format( Double.parseDouble(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getAmount())));
                                    }
                                    if(!Utility.isNullOrEmpty(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getDiscountAmount())){
                                        mBinding.tvDiscountAmount.setText(getActivity().getResources().getString(R.string.rs) + " "+ df2.format(Double.parseDouble(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getDiscountAmount())));
                                    }
                                    double temp  = Double.parseDouble(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getAmount()) -  (Utility.isNullOrEmpty(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getDiscountAmount()) ? 0 : Double.parseDouble(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getDiscountAmount()));
                                    mBinding.tvTotalAmount.setText(getActivity().getResources().getString(R.string.rs) + " "+ df2.format(temp));
                                }

                                // The date is filled only after the success texts. A createdAt
                                // that does not match the pattern leaves it unset.
                                try {
                                    Date date = df.parse(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getCreatedAt());
                                    mBinding.tvOrderDate.setText(sdf.format(date));

                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            } else if (response.body().getTransactionDeatilsresponse().getTransaction().get(0).getStatus().equalsIgnoreCase("Pending")) {

                                // Pending with a null type uses the subscription pending headline.
                                mBinding.tvStatusPayment.setText(R.string.transaction_pending);
                                mBinding.tvStatusPayment.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
                                mBinding.tvHome.setText(R.string.retry_payment);
                                mBinding.tvPaymentMessage.setText(R.string.transaction_pending_long_message);
                                mBinding.ivStatusPayment.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.error));
                                mBinding.cardViewOne.setVisibility(View.VISIBLE);
                                try {
                                    Date date = df.parse(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getCreatedAt());
                                    mBinding.tvOrderDate.setText(sdf.format(date));

                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                // Count, fixed plan text and amounts are filled as in the
                                // non-workshop pending path.
                                mBinding.tvNoOfSubscribers.setText("" + response.body().getTransactionDeatilsresponse().getTransaction().get(0).getChilds().size());
                                mBinding.tvSubscriptionType.setText("Annually");
                                if(!Utility.isNullOrEmpty(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getAmount())){
                                    mBinding.tvAmount.setText(getActivity().getResources().getString(R.string.rs)+" "+ df2.format(Double.parseDouble(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getAmount())));
                                }
                                if(!Utility.isNullOrEmpty(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getDiscountAmount())){
                                    mBinding.tvDiscountAmount.setText(getActivity().getResources().getString(R.string.rs) +" " + df2.format(Double.parseDouble(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getDiscountAmount())));
                                }
                                // Same subtraction as the other branches.
                                double temp  = Double.parseDouble(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getAmount()) -  (Utility.isNullOrEmpty(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getDiscountAmount()) ? 0 : Double.parseDouble(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getDiscountAmount()));
                                mBinding.tvTotalAmount.setText(getActivity().getResources().getString(R.string.rs) +" "+ df2.format(temp));
                            } else {

                                // Final fallback for any other status with a null type: failure
                                // texts, with the card kept visible.
                                mBinding.tvStatusPayment.setText(R.string.transaction_fail);
                                mBinding.tvStatusPayment.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
                                mBinding.tvHome.setText(R.string.retry_payment);
                                mBinding.tvPaymentMessage.setText(R.string.transaction_failed_long_message);
                                mBinding.ivStatusPayment.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.error));
                                mBinding.cardViewOne.setVisibility(View.VISIBLE);
                                try {
                                    Date date = df.parse(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getCreatedAt());
                                    mBinding.tvOrderDate.setText(sdf.format(date));

                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                mBinding.tvNoOfSubscribers.setText("" + response.body().getTransactionDeatilsresponse().getTransaction().get(0).getChilds().size());
                                mBinding.tvSubscriptionType.setText("Annually");
                                if(!Utility.isNullOrEmpty(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getAmount())){
                                    mBinding.tvAmount.setText(getActivity().getResources().getString(R.string.rs) + " " + df2.format(Double.parseDouble(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getAmount())));
                                }
                                if(!Utility.isNullOrEmpty(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getDiscountAmount())){
                                    mBinding.tvDiscountAmount.setText(getActivity().getResources().getString(R.string.rs) + " " + df2.format(Double.parseDouble(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getDiscountAmount())));
                                }
                                // The amount must parse here too. With amount "300" and discount
                                // "300" the total is 0.0, shown as "0".
                                double temp = Double.parseDouble(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getAmount()) - (Utility.isNullOrEmpty(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getDiscountAmount()) ? 0 : Double.parseDouble(response.body().getTransactionDeatilsresponse().getTransaction().get(0).getDiscountAmount()));
                                mBinding.tvTotalAmount.setText(getActivity().getResources().getString(R.string.rs) + " " + df2.format(temp));
                            }
                        }
                    }

                } else {
                    // Any code other than "200", or a missing body, shows the server's message in
                    // the custom toast, and the card stays in its layout state.
                    customToast(response.body() != null ? response.body().getMessage() : response.message());
                }

            }

            // Network errors land here, as does the failure Retrofit reports after onDestroyView
            // cancels the call.
            @Override
            public void onFailure(Call<ResponseTransactionDetails> call, Throwable t) {
                // Closes the dialog so the screen is not left blocked. No message is shown to the
                // user on this path.
                dialog.dismiss();
                // Only the throwable's string is logged, and the views keep their layout state.
                Log.e("Error", t.toString());
            }
        });
    }

    /**
     * Shows a short toast with a custom view that holds the given text. It is used when the reply
     * is not a 200 body.
     */
    private void customToast(String message) {
        // The toast's context comes from the base class's getViewActivity, while the inflater
        // below uses getActivity.
        Toast toast = new Toast(getViewActivity());
        // Inflated with no parent, because the toast owns the view rather than a layout container.
        View toastLayout = LayoutInflater.from(getActivity()).inflate(R.layout.info_message_layout, null, false);
        // The layout must contain txt_message; otherwise findViewById returns null and the setText
        // call that follows throws.
        TextView txtMessage = toastLayout.findViewById(R.id.txt_message);
        txtMessage.setText(message);
        toast.setView(toastLayout);
        // LENGTH_SHORT shows the toast for the platform's short duration.
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
