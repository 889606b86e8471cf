/*
 * Shows one workshop that arrives as a Parcelable under the intent key "data": it fills the text
 * views and two lists from that workshop and asks the view model to fetch a transaction for the
 * workshop's fees, id and name. onCreate calls initView before populateData, because the runnable
 * posted by populateData writes into the views that initView looks up. The session list always
 * shows the fixed titles in maintitle, while the material list shows the workshop's own
 * comma-separated materials. navigatePayment turns a Transaction and the logged-in user's name,
 * phone and email into the extras that PaymentActivity reads.
 */
package com.syremex.mvvm.view.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import com.syremex.JyppzerApp;
import com.syremex.R;
import com.syremex.models.Workshop;
import com.syremex.mvvm.model.response.Transaction;
import com.syremex.mvvm.model.response.WorkshopTransaction;
import com.syremex.mvvm.view.ui.adapter.OfferListOneAdapter;
import com.syremex.mvvm.view.ui.helper.ServiceUtility;
import com.syremex.mvvm.viewModel.WorkshopDetailViewModel;
import com.syremex.network.ServerAddress;

public class WorkshopDetailActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The workshop read from the intent in onCreate, whose fees, id and name are then passed to
     * the view model's fetch.
     */
    private Workshop data;
    private WorkshopDetailViewModel viewModel;


    /**
     * Member Field
     */

    private RelativeLayout LayDate;
    private Button btnBookNow;
    private ImageView ivCalender, ivClock;
    private ImageView ivWorkshopImage;
    private LinearLayout layoutEditData;
    private ListView listMaterail;
    private ListView listSession;
    private TextView tvMateralRequired;
    private TextView tvNoOfSeats;
    private TextView tvNoOfSessions;
    private TextView tvSessionTitle;
    private TextView tvWorkshopDate;
    private TextView tvWorkshopFees;
    private TextView tvWorkshopMode;
    private TextView tvWorkshopShortDesc;
    private TextView tvWorkshopTime;
    private TextView tvWorkshopTitle;
    private TextView tvWorkshopType;

    private WorkshopTransaction workshopTransaction;


    /**
     * Session titles shown in listSession for every workshop, whatever it contains; the session
     * adapter pairs them by position with the four entries of imgid.
     */
    String[] maintitle = {"Session 1 : Introduction", "Session 2 : Planning a game", "Session 3 : Activities", "Session 4 : Conclusion"};
    String[] materail = {"Cards with words that can be acted out Write it down on a piece of papers or refer to our printable  section to take a print out", "Dog", "Lemon", "Rock"};

    /**
     * Row icons passed to both list adapters, with the same drawable for each of the four rows.
     */
    Integer[] imgid = {
            R.drawable.circle_red, R.drawable.circle_red, R.drawable.circle_red, R.drawable.circle_red,
    };
    /**
     * Set by populateData from the workshop's materials string and then handed to the material
     * list's adapter.
     */
    private String[] materialRequired;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workshop_detail);

        // ViewModelProviders.of(this) scopes the view model to this activity, so the same instance
        // is returned after a configuration change.
        viewModel = ViewModelProviders.of(this).get(WorkshopDetailViewModel.class);
        // Must run before populateData, which sets text on the views found here.
        initView();

        if (getIntent() != null) {
            data = (Workshop) getIntent().getParcelableExtra("data");
            populateData(data);
        }

        // Starts the transaction fetch with the workshop's fees, id and name, so data has to be
        // set by this point.
        viewModel.fetchTransaction(data.getFees(),data.get_id(),data.getName());

        // Observers are registered with this activity as lifecycle owner, so LiveData removes them
        // when the activity is destroyed.
        Observable();

    }

    private void initView() {
        ivWorkshopImage = findViewById(R.id.ivWorkshopImage);
        layoutEditData = findViewById(R.id.layoutEditData);
        tvWorkshopType = findViewById(R.id.tvWorkshopType);
        tvWorkshopMode = findViewById(R.id.tvWorkshopMode);
        tvWorkshopTitle = findViewById(R.id.tvWorkshopTitle);
        tvWorkshopShortDesc = findViewById(R.id.tvWorkshopShortDesc);
        LayDate = findViewById(R.id.LayDate);
        ivCalender = findViewById(R.id.ivCalender);
        tvWorkshopDate = findViewById(R.id.tvWorkshopDate);
        ivClock = findViewById(R.id.ivClock);
        tvWorkshopTime = findViewById(R.id.tvWorkshopTime);
        tvNoOfSessions = findViewById(R.id.tvNoOfSessions);
        tvNoOfSeats = findViewById(R.id.tvNoOfSeats);
        tvWorkshopFees = findViewById(R.id.tvWorkshopFees);
        tvSessionTitle = findViewById(R.id.tvSessionTitle);
        listSession = findViewById(R.id.listSession);
        tvMateralRequired = findViewById(R.id.tvMateralRequired);
        listMaterail = findViewById(R.id.listMaterail);
        btnBookNow = findViewById(R.id.btnBookNow);

        // Clicks on the button reach this activity's onClick, which tells views apart by id.
        btnBookNow.setOnClickListener(this);
    }


    /**
     * Subscribes to the view model's progress and errMessage LiveData; both lambdas take no action
     * when a value arrives.
     */
    public void Observable() {
         viewModel.progress.observe(this,it -> {
         });
         viewModel.errMessage.observe(this,it -> {
         });

    }

    /**
     * Does nothing once the activity is finishing. runOnUiThread runs the block at once when
     * called on the UI thread, as it is from onCreate, and posts it to the UI thread otherwise.
     */
    public void populateData(final Workshop workshop) {
        if (!isFinishing()){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tvWorkshopMode.setText(workshop.getWhere());
                    tvWorkshopType.setText(workshop.getType());
                    tvWorkshopTitle.setText(workshop.getName());
                    tvWorkshopShortDesc.setText(workshop.getDescription());
                    // Counts get a word appended, so 20 seats shows as "20 Seats" and 4 sessions
                    // as "4 sessions".
                    tvNoOfSeats.setText(workshop.getNo_of_seats() + " Seats");
                    // The fee is prefixed with the R.string.rs resource text.
                    tvWorkshopFees.setText(getResources().getString(R.string.rs) + workshop.getFees());
                    tvNoOfSessions.setText(workshop.getSessions() + " sessions");
                    try {
                        String hallostring = workshop.getWhen();
                        int stringSize = hallostring.length();
                        // A value of ten characters or fewer is shown whole as the date, and the
                        // time is cleared. A longer value is split: the first ten characters
                        // become the date, the character at index 10 is skipped as a separator,
                        // and the rest becomes the time. For example, a 16-character value gives a
                        // 10-character date and a 5-character time.
                        if (stringSize <= 10) {
                            final String date = hallostring;
                            tvWorkshopDate.setText(date);
                            final String time = "";
                            tvWorkshopTime.setText(time);
                        } else {
                            final String date = hallostring.substring(0, 10);
                            final String time = hallostring.substring(11, stringSize);
                            tvWorkshopDate.setText(date);
                            tvWorkshopTime.setText(time);
                        }
                    } catch (Exception e) {

                    }

                    // The split does not trim, so "glue, paper" gives "glue" and " paper" with a
                    // leading space.
                    materialRequired = workshop.getMaterials_required().split(",");
                    for (String item : materialRequired) {
                        System.out.println("item = " + item);
                    }


                    // The session list gets the fixed maintitle array, and the material list gets
                    // the split materials; both use imgid for their icons.
                    OfferListOneAdapter adapter = new OfferListOneAdapter(WorkshopDetailActivity.this, maintitle, imgid);
                    listSession.setAdapter(adapter);

                    OfferListOneAdapter adapter1 = new OfferListOneAdapter(WorkshopDetailActivity.this, materialRequired, imgid);
                    listMaterail.setAdapter(adapter1);
                }
            });
        }
    }


    @Override
    public void onClick(View v) {
        // Only btnBookNow is registered with this listener in initView.
        switch (v.getId()) {
            case R.id.btnBookNow:

                break;
        }
    }


    /**
     * Builds and starts a PaymentActivity intent from the transaction, and does nothing when the
     * transaction is null.
     */
    public void navigatePayment(Transaction data) {
        if (data != null) {
            Intent i = new Intent(this, PaymentActivity.class);
            // Each constant goes through ServiceUtility.chkNull and then toString; some values are
            // also trimmed.
            i.putExtra("tid", ServiceUtility.chkNull("5").toString().trim());

            i.putExtra("tid", ServiceUtility.chkNull("5").toString().trim());
            i.putExtra("merchant_id", ServiceUtility.chkNull("YOUR_MERCHANT_ID").toString().trim());

            // The order id is the transaction's id, and the amount is its numeric amount turned
            // into text with String.valueOf.
            i.putExtra("order_id", ServiceUtility.chkNull(data.get_id()).toString());

            i.putExtra("currency", ServiceUtility.chkNull("INR").toString().trim());

            i.putExtra("amount", String.valueOf(data.getAmount()).trim());

            i.putExtra("language", ServiceUtility.chkNull("EN").toString());

            // Name, phone and email come from the logged-in user; the other billing fields are
            // fixed values passed through chkNull.
            i.putExtra("billing_name", JyppzerApp.getLoggedInUser().getName());
            i.putExtra("billing_address", ServiceUtility.chkNull("").toString());
            i.putExtra("billing_city", ServiceUtility.chkNull("").toString());
            i.putExtra("billing_state", ServiceUtility.chkNull("").toString());
            i.putExtra("billing_zip", ServiceUtility.chkNull("").toString());
            i.putExtra("billing_country", ServiceUtility.chkNull("India").toString());
            i.putExtra("billing_tel", JyppzerApp.getLoggedInUser().getMobile());
            i.putExtra("billing_email", JyppzerApp.getLoggedInUser().getEmail());


            i.putExtra("merchant_param1", ServiceUtility.chkNull("Child IDs").toString());

            // The redirect and cancel URLs are the same handler path appended to
            // ServerAddress.payment().
            i.putExtra("redirect_url", ServiceUtility.chkNull(ServerAddress.payment() + "testccavenue/ccavResponseHandler.php").toString().trim());
            i.putExtra("cancel_url", ServiceUtility.chkNull(ServerAddress.payment() + "testccavenue/ccavResponseHandler.php").toString().trim());
            // orderDate is the transaction's creation time, and pay_type marks this as a workshop
            // payment.
            i.putExtra("orderDate", data.getCreated_at());
            i.putExtra("pay_type", "pay_workshop");

            startActivity(i);
        }

    }
}
