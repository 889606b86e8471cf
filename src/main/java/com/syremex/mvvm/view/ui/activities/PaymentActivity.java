/*
 * Runs a web payment inside a WebView. onCreate reads order details from the launching intent; an
 * AsyncTask then shows a progress dialog, configures the WebView and posts a form-encoded order to
 * the gateway's request handler. When a page whose URL contains the response handler path finishes
 * loading, injected JavaScript passes that page's HTML to a Java bridge. The bridge maps keywords
 * in the HTML to a status and opens TransactionStatusActivity with it. The dialog is shared by the
 * task and the WebView callbacks, and every branch needs a "pay_type" extra, since
 * equalsIgnoreCase is called on it directly.
 */
package com.syremex.mvvm.view.ui.activities;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.syremex.R;
import com.syremex.databinding.FragmentPaymentBinding;
import com.syremex.mvvm.view.ui.helper.RSAUtility;
import com.syremex.mvvm.view.ui.helper.ServiceUtility;
import com.syremex.network.ServerAddress;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class PaymentActivity extends AppCompatActivity {
    private WebView wvPayment;
    /**
     * The progress overlay is built in initView and reused by RenderView and the WebViewClient, so
     * it must exist before the task runs.
     */
    private Dialog dialog;
    /**
     * Set only by doInBackground when vResponse passes its checks; it holds the encrypted amount
     * and currency params.
     */
    String encVal;
    String vResponse;
    private FragmentPaymentBinding mBinding;
    /**
     * These default to empty strings, so the status screen receives "" rather than null when an
     * extra is absent.
     */
    private String strOrderDate = "", strNoSubscription = "", strAmount = "", strTransactionId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        initView();
    }

    private void initView() {
        wvPayment = findViewById(R.id.wvPayment);
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.progress_bar_layout);
        dialog.setCancelable(false);
        // Clears the window background so only the progress layout shows.
        dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);

        if (getIntent() != null) {

            // Both branches copy the same four extras; pay_type is read again later to choose the
            // post body and the result intent.
            if (getIntent().getStringExtra("pay_type").equalsIgnoreCase("pay_workshop")) {
                if (getIntent().getStringExtra("orderDate") != null) {
                    strOrderDate = getIntent().getStringExtra("orderDate");
                }
                if (getIntent().getStringExtra("noSubscribers") != null) {
                    strNoSubscription = getIntent().getStringExtra("noSubscribers");
                }
                if (getIntent().getStringExtra("amount") != null) {
                    strAmount = getIntent().getStringExtra("amount");



                }
                if (getIntent().getStringExtra("order_id") != null) {
                    strTransactionId = getIntent().getStringExtra("order_id");
                }
            } else {
                if (getIntent().getStringExtra("orderDate") != null) {
                    strOrderDate = getIntent().getStringExtra("orderDate");
                }
                if (getIntent().getStringExtra("noSubscribers") != null) {
                    strNoSubscription = getIntent().getStringExtra("noSubscribers");
                }
                if (getIntent().getStringExtra("amount") != null) {
                    strAmount = getIntent().getStringExtra("amount");
                }
                if (getIntent().getStringExtra("order_id") != null) {
                    strTransactionId = getIntent().getStringExtra("order_id");
                }
            }
        }

        // Started last so the dialog and order fields are set before onPreExecute and
        // onPostExecute use them.
        new RenderView().execute();
    }

    /**
     * onPreExecute and onPostExecute run on the main thread, where the dialog and WebView calls
     * belong; doInBackground does the encryption step off that thread.
     */
    private class RenderView extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Encrypts only when chkNull(vResponse) is non-empty and contains no "ERROR"; for
            // example, a vResponse of "ERROR: key" skips the block and encVal keeps its previous
            // value.
            if (!(ServiceUtility.chkNull(vResponse).equals("")) && ((ServiceUtility.chkNull(vResponse).toString().indexOf("ERROR")) == -1)) {
                StringBuffer vEncVal = new StringBuffer("");
                vEncVal.append(ServiceUtility.addToPostParams("amount", getIntent().getStringExtra("amount")));
                vEncVal.append(ServiceUtility.addToPostParams("currency", getIntent().getStringExtra("currency")));
                // Drops the final character of the joined params before encrypting them with
                // vResponse.
                encVal = RSAUtility.encrypt(vEncVal.substring(0, vEncVal.length() - 1), vResponse);  //encryption method
            }

            return null;

        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Dismissed here; onPageStarted shows it again once the posted page begins loading.
            dialog.dismiss();
            // Needed so the javascript: URL injected in onPageFinished can run.
            wvPayment.getSettings().setJavaScriptEnabled(true);

            // Receives the response page HTML from the WebView and forwards the payment status
            class MyJavaScriptInterface {
                @JavascriptInterface
                public void processHTML(String html) {
                    String status;
                    if (html.indexOf("Failure") != -1) {
                        status = "failed";
                    } else if (html.indexOf("Success") != -1) {
                        status = "Success";
                    } else if (html.indexOf("Aborted") != -1) {
                        status = "Transaction Cancelled!";
                    } else {
                        status = "Status Not Known!";
                    }

                    // Both branches put the same extras and differ only in the pay_type value;
                    // "from" tells the status screen where it was launched from.
                    Intent i = new Intent(PaymentActivity.this, TransactionStatusActivity.class);
                    if (getIntent().getStringExtra("pay_type").equalsIgnoreCase("pay_workshop")) {
                        i.putExtra("transStatus", status);
                        i.putExtra("orderDate",strOrderDate);
                        i.putExtra("noSubscribers", strNoSubscription);
                        i.putExtra("amount", strAmount);
                        i.putExtra("transactionId", strTransactionId);
                        i.putExtra("pay_type", "pay_workshop");
                        i.putExtra("from", "payment_activty");
                        startActivity(i);
                    } else {
                        i.putExtra("transStatus", status);
                        i.putExtra("orderDate",strOrderDate);
                        i.putExtra("noSubscribers", strNoSubscription);
                        i.putExtra("amount", strAmount);
                        i.putExtra("transactionId", strTransactionId);

                        i.putExtra("pay_type", "pay_subscription");
                        i.putExtra("from", "payment_activty");
                        startActivity(i);
                    }
                }

            }
            // Exposes the bridge to page scripts as window.HTMLOUT, the name the injected script
            // calls.
            wvPayment.addJavascriptInterface(new MyJavaScriptInterface(), "HTMLOUT");

            wvPayment.setWebViewClient(new WebViewClient() {

                //to handle the redirection
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Returning false lets the WebView load the URL itself on API levels below 24.
                    return false;
                }

                @TargetApi(Build.VERSION_CODES.N)
                @Override
                public boolean shouldOverrideUrlLoading(WebView view,
                                                        WebResourceRequest request) {
                    // On API 24 and later, the request URL is loaded explicitly as a GET and true
                    // is returned, so navigation stays in this WebView.
                    view.loadUrl(request.getUrl().toString());
                    return true;
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(wvPayment, url);
                    // Hides the overlay after every page load, paired with the show in
                    // onPageStarted.
                    dialog.dismiss();

                    // Only the response handler page is scraped; the script wraps the html
                    // element's inner HTML in a head tag and passes the result to processHTML.
                    if (url.indexOf("/ccavResponseHandler.php") != -1) {
                        wvPayment.loadUrl("javascript:window.HTMLOUT.processHTML('<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');");
                    }
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    dialog.show();
                }

            });

            try {
                // Builds an application/x-www-form-urlencoded body with each value URL-encoded as
                // UTF-8; every extra must be present, because URLEncoder.encode throws on null.
                if (getIntent().getStringExtra("pay_type").equalsIgnoreCase("pay_workshop")) {
                    String postData = "tid=" + URLEncoder.encode(getIntent().getStringExtra("tid"), "UTF-8") + "&merchant_id=" + URLEncoder.encode(getIntent().getStringExtra("merchant_id"), "UTF-8");
                    postData += "&order_id=" + URLEncoder.encode(getIntent().getStringExtra("order_id"), "UTF-8") + "&currency=" + URLEncoder.encode(getIntent().getStringExtra("currency"), "UTF-8");
                    postData += "&amount=" + URLEncoder.encode(getIntent().getStringExtra("amount"), "UTF-8") + "&language=" + URLEncoder.encode(getIntent().getStringExtra("language"), "UTF-8");
                    postData += "&billing_name=" + URLEncoder.encode(getIntent().getStringExtra("billing_name"), "UTF-8") + "&billing_address=" + URLEncoder.encode(getIntent().getStringExtra("billing_address"), "UTF-8");
                    postData += "&billing_city=" + URLEncoder.encode(getIntent().getStringExtra("billing_city"), "UTF-8") + "&billing_state=" + URLEncoder.encode(getIntent().getStringExtra("billing_state"), "UTF-8");
                    postData += "&billing_zip=" + URLEncoder.encode(getIntent().getStringExtra("billing_zip"), "UTF-8") + "&billing_country=" + URLEncoder.encode(getIntent().getStringExtra("billing_country"), "UTF-8");
                    postData += "&billing_tel=" + URLEncoder.encode(getIntent().getStringExtra("billing_tel"), "UTF-8") + "&billing_email=" + URLEncoder.encode(getIntent().getStringExtra("billing_email"), "UTF-8");
                    postData += "&merchant_param1=" + URLEncoder.encode(getIntent().getStringExtra("merchant_param1"), "UTF-8") + "&redirect_url=" + URLEncoder.encode(getIntent().getStringExtra("redirect_url"), "UTF-8");
                    postData += "&redirect_url=" + URLEncoder.encode(getIntent().getStringExtra("redirect_url"), "UTF-8") + "&cancel_url=" + URLEncoder.encode(getIntent().getStringExtra("cancel_url"), "UTF-8");
                    // Sends the body as a POST to the request handler under
                    // ServerAddress.payment(); the encoded text is ASCII, so getBytes' default
                    // charset does not alter it.
                    wvPayment.postUrl(ServerAddress.payment() + "testccavenue/ccavRequestHandler.php", postData.getBytes());

                    Log.e("Post", "payment request posted");
                } else if (getIntent().getStringExtra("pay_type").equalsIgnoreCase("pay_subscription")) {
                    String postData = "tid=" + URLEncoder.encode(getIntent().getStringExtra("tid"), "UTF-8") + "&merchant_id=" + URLEncoder.encode(getIntent().getStringExtra("merchant_id"), "UTF-8");
                    postData += "&order_id=" + URLEncoder.encode(getIntent().getStringExtra("order_id"), "UTF-8") + "&currency=" + URLEncoder.encode(getIntent().getStringExtra("currency"), "UTF-8");
                    postData += "&amount=" + URLEncoder.encode(getIntent().getStringExtra("amount"), "UTF-8") + "&language=" + URLEncoder.encode(getIntent().getStringExtra("language"), "UTF-8");
                    postData += "&billing_name=" + URLEncoder.encode(getIntent().getStringExtra("billing_name"), "UTF-8") + "&billing_address=" + URLEncoder.encode(getIntent().getStringExtra("billing_address"), "UTF-8");
                    postData += "&billing_city=" + URLEncoder.encode(getIntent().getStringExtra("billing_city"), "UTF-8") + "&billing_state=" + URLEncoder.encode(getIntent().getStringExtra("billing_state"), "UTF-8");
                    postData += "&billing_zip=" + URLEncoder.encode(getIntent().getStringExtra("billing_zip"), "UTF-8") + "&billing_country=" + URLEncoder.encode(getIntent().getStringExtra("billing_country"), "UTF-8");
                    postData += "&billing_tel=" + URLEncoder.encode(getIntent().getStringExtra("billing_tel"), "UTF-8") + "&billing_email=" + URLEncoder.encode(getIntent().getStringExtra("billing_email"), "UTF-8");
                    postData += "&merchant_param1=" + URLEncoder.encode(getIntent().getStringExtra("merchant_param1"), "UTF-8") + "&redirect_url=" + URLEncoder.encode(getIntent().getStringExtra("redirect_url"), "UTF-8");
                    postData += "&redirect_url=" + URLEncoder.encode(getIntent().getStringExtra("redirect_url"), "UTF-8") + "&cancel_url=" + URLEncoder.encode(getIntent().getStringExtra("cancel_url"), "UTF-8");
                    wvPayment.postUrl(ServerAddress.payment() + "testccavenue/ccavRequestHandler.php", postData.getBytes());
                    Log.e("Post", "payment request posted");
                }

            } catch (UnsupportedEncodingException e) {
                // UTF-8 is a charset every Java runtime must support, so this branch is not
                // reached with the names used above.
                e.printStackTrace();
            }
        }
    }
}
