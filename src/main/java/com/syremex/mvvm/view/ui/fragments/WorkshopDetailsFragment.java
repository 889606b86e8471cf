/*
 * Shows one workshop's details for the current child and starts its booking. onCreateView binds
 * the views, gets a WorkshopDetailViewModel scoped to the host activity, reads the workshop from
 * the arguments and asks for fresh data by workshop id and child id. Observers then drive the
 * screen: populateData redraws on each loaded workshop, and the progress bar follows the loading
 * flag. A tap on Book Now asks the view model for a transaction, and navigatePayment opens
 * SubscriptionDetailsFragment with it. The mAwaitingTransaction flag, set in onClick and cleared
 * by the error or transaction observer, links the tap to its response.
 */
package com.syremex.mvvm.view.ui.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syremex.JyppzerApp;
import com.syremex.R;
import com.syremex.models.Workshop;
import com.syremex.mvvm.model.response.Transaction;
import com.syremex.mvvm.view.ui.adapter.MaterialAdapter;
import com.syremex.mvvm.viewModel.WorkshopDetailViewModel;
import com.syremex.network.ServerAddress;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.joda.time.Period;
import org.joda.time.PeriodType;

// Setting of details of a perticular workshop and payment gateway
public class WorkshopDetailsFragment extends Fragment implements View.OnClickListener {
    private ImageView mIvWorkshopImage;
    private TextView mTvWorkshopTitle, mTvWorkshopShortDesc, mTvWorkshopDate, mTvWorkshopTime, mTvWorkshopFees, mTvNoOfSessions, mTvNoOfSeats;
    private TextView mTvWorkshopType, mTvWorkshopMode, mTvSessionTitle, mTvMateralRequired, mTvNotes, mTvDuration;
    private ListView mListSession;
    private ProgressBar mProgressBar;
    private Button mBtnBookNow;
    private RecyclerView mListMaterail, mListNotes, mRvMaterialRequired;
    private WorkshopDetailViewModel viewModel;
    private String[] materialRequired, notes, sessions;
    private ImageView mIvCalender, mIvClock;
    private TextView tvAlreadyRegisterd;
    private RelativeLayout mLayDate, layBottomBar;
    private TextView mtvAgeGroup;
    private LinearLayout mLayoutEditData;
    /**
     * ageGroup is filled by ageGroupAlgorithm and starts empty, so the label reads "Age group : "
     * with no bracket when the birth date cannot be parsed. ageGroupValue and mAgeGroupType hold
     * the same bracket index (0 to 11), one as text and one as an int.
     */
    String ageGroup = "", ageGroupValue = "",workshop_type="";
    private int mAgeGroupType;
    /**
     * Read from the arguments in onCreateView and used by booking and navigatePayment. It stays
     * null when the fragment has no arguments, and then the Book Now tap does nothing.
     */
    private Workshop workshop = null;
    /**
     * Because the view model lives with the activity, LiveData hands its last value to a newly
     * attached observer. This flag makes the error and transaction observers act only on a
     * response that follows a tap in this fragment, not on a value left from earlier.
     */
    private boolean mAwaitingTransaction = false;
    /**
     * Argument key under which onCreateView looks for the Workshop parcelable.
     */
    public static final String ARG_PARAM1 = "data";

    String maintitle[] = {"Session 1 : Introduction", "Session 2 : Planning a game", "Session 3 : Activities", "Session 4 : Conclusion"};
    String materail[] = {"Cards with words that can be acted out Write it down on a piece of papers or refer to our printable  section to take a print out", "Dog", "Lemon",
            "Rock"};
    Integer imgid[] = {
            R.drawable.circle_red, R.drawable.circle_red, R.drawable.circle_red, R.drawable.circle_red
    };


    public WorkshopDetailsFragment() {
        // Required empty public constructor
    }


    /**
     * Stores param1 as a string under ARG_PARAM1 and attaches the bundle as the fragment's
     * arguments.
     */
    public static WorkshopDetailsFragment newInstance(String param1, String param2) {
        WorkshopDetailsFragment fragment = new WorkshopDetailsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_workshop_details, container, false);

        initView(view);
        // Scoping to getActivity() means the same view model instance, and its current LiveData
        // values, is shared by every fragment of this activity that asks for this class.
        viewModel = ViewModelProviders.of(getActivity()).get(WorkshopDetailViewModel.class);

        // The load only starts when arguments exist. The workshop id is sent together with the
        // current child's id, and the returned workshop's registration flag is later shown as that
        // child's.
        if (getArguments() != null) {
            workshop = getArguments().getParcelable(ARG_PARAM1);
            workshop_type = getArguments().getString("type");


            viewModel.getWorkshopById(workshop.get_id(), JyppzerApp.getCurrentChild().getId());
        }
        // Observers attach after the request is made. Since LiveData delivers the latest value
        // when an observer becomes active, a response that lands first is still received.
        Observable();
        return view;
    }


    /**
     * Registers four observers with the fragment as lifecycle owner. They receive values only
     * while the fragment is at least started and are removed when it is destroyed.
     */
    public void Observable() {

        // Each loaded workshop redraws the whole screen. The field workshop used for booking is
        // not replaced by this value.
        viewModel.workshopData.observe(this, workshop -> {

            populateData(workshop);

        });


        // true shows the spinner; false uses GONE, so the hidden spinner takes no layout space.
        viewModel.progress.observe(this, aBoolean -> {
            if (aBoolean) {
                mProgressBar.setVisibility(View.VISIBLE);
            } else {
                mProgressBar.setVisibility(View.GONE);
            }
        });


        // Errors are handled only while a booking is pending, so a failure while loading details
        // shows nothing here. Clearing the flag and re-enabling the button lets the user tap
        // again; the message is shown through String.valueOf.
        viewModel.errMessage.observe(this, it -> {
            if (mAwaitingTransaction) {
                mAwaitingTransaction = false;
                mBtnBookNow.setEnabled(true);
                if (it != null && getActivity() != null) {
                    Toast.makeText(getActivity(), String.valueOf(it), Toast.LENGTH_SHORT).show();
                }
            }
        });


        // A null transaction, or one that arrives with no booking pending, is ignored. The flag is
        // cleared before navigating, so a redelivered value cannot open the payment screen a
        // second time.
        viewModel.transactionMutableLiveData.observe(this, transaction -> {

            if (transaction != null && mAwaitingTransaction) {
                mAwaitingTransaction = false;
                navigatePayment(transaction);
            }
        });


    }


    /**
     * Must run before the observers are registered, because every observer writes into these
     * views. The Book Now button routes its clicks to this fragment's onClick.
     */
    private void initView(View view) {
        mIvWorkshopImage = view.findViewById(R.id.ivWorkshopImage);
        mLayoutEditData = view.findViewById(R.id.layoutEditData);
        mTvWorkshopType = view.findViewById(R.id.tvWorkshopType);
        mTvWorkshopMode = view.findViewById(R.id.tvWorkshopMode);
        mTvWorkshopTitle = view.findViewById(R.id.tvWorkshopTitle);
        mTvWorkshopShortDesc = view.findViewById(R.id.tvWorkshopShortDesc);
        mLayDate = view.findViewById(R.id.LayDate);
        mIvCalender = view.findViewById(R.id.ivCalender);
        mTvWorkshopDate = view.findViewById(R.id.tvWorkshopDate);
        mIvClock = view.findViewById(R.id.ivClock);
        mTvWorkshopTime = view.findViewById(R.id.tvWorkshopTime);
        mTvWorkshopFees = view.findViewById(R.id.tvWorkshopFees);
        mTvNoOfSessions = view.findViewById(R.id.tvNoOfSessions);
        mTvNoOfSeats = view.findViewById(R.id.tvNoOfSeats);
        mTvSessionTitle = view.findViewById(R.id.tvSessionTitle);
        mListSession = view.findViewById(R.id.listSession);
        mTvMateralRequired = view.findViewById(R.id.tvMateralRequired);
        mListMaterail = view.findViewById(R.id.listMaterail);
        mProgressBar = view.findViewById(R.id.progress_bar);
        mBtnBookNow = view.findViewById(R.id.btnBookNow);
        mBtnBookNow.setOnClickListener(this);

        mRvMaterialRequired = view.findViewById(R.id.rvMaterialRequired);
        mTvNotes = view.findViewById(R.id.tvNotes);
        mListNotes = view.findViewById(R.id.listNotes);
        layBottomBar = view.findViewById(R.id.layBottomBar);
        tvAlreadyRegisterd = view.findViewById(R.id.tvAlreadyRegisterd);
        mTvDuration = view.findViewById(R.id.tvDuration);
        mtvAgeGroup = view.findViewById(R.id.tvAgeGroup);





    }

/**
 * Returns without work when the fragment is not attached, since getActivity() and getResources()
 * need a host. Everything runs inside a try whose catch is empty, so the first exception stops the
 * remaining views from being set. When called on the main thread, as from a LiveData observer,
 * runOnUiThread runs the block at once.
 */
public void populateData(Workshop workshop) {

        if (isAdded()) {

            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {

                        // Runs first so that ageGroup is set before the age label is written
                        // further down.
                        ageGroupAlgorithm(JyppzerApp.getCurrentChild().getDob());

                        if (workshop.getIsBanner() != null) {
                            // The banner is requested only when isBanner is non-null. Its URL is
                            // the API base, then "workshop/", then the banner file name.
                            Glide.with(getActivity()).load(ServerAddress.api() + "workshop/" + workshop.getBanner_image()).into(mIvWorkshopImage);
                        }

                        mTvWorkshopMode.setText(workshop.getWhere());
                        mTvWorkshopType.setText("Type : " + workshop.getType());
                        mTvWorkshopTitle.setText(workshop.getName());
                        mTvWorkshopShortDesc.setText(workshop.getDescription());
                        mTvNoOfSeats.setText(workshop.getSessions());
                        mTvWorkshopFees.setText(getResources().getString(R.string.rs) + workshop.getFees());
                        mTvNoOfSeats.setText(workshop.getNo_of_seats() + " Seats");

                        // The session count is the number of comma-separated pieces; for example
                        // "Intro,Games,Wrap-up" gives "3 sessions". An empty string still splits
                        // into one empty piece, giving "1 sessions".
                        String items[] = workshop.getSessions().split(",");

                        for (String item : items) {
                            System.out.println("item = " + item);
                        }

                        mTvNoOfSessions.setText(items.length + " sessions");

                        try {
                            String hallostring = workshop.getWhen();
                            int stringSize = hallostring.length();

                            // A value of at most 10 characters is shown whole as the date. A
                            // longer one gives its first 10 characters as the date, skips the
                            // separator at index 10, and shows the rest as the time; for example
                            // "YYYY-MM-DD hh:mm" gives "YYYY-MM-DD" and "hh:mm". A null value
                            // throws into the inner catch and leaves both views as they were.
                            if (stringSize <= 10) {

                                mTvWorkshopDate.setText(hallostring);
                                mTvWorkshopTime.setText("");

                            } else {
                                String date = hallostring.substring(0, 10);
                                String time = hallostring.substring(11, stringSize);

                                mTvWorkshopDate.setText(date);
                                mTvWorkshopTime.setText(time);
                            }
                        } catch (Exception e) {

                        }

                        mtvAgeGroup.setText("Age group : " + ageGroup);
                        mTvDuration.setText(workshop.getDuration());

                        // Materials are a comma-separated string shown one per row through
                        // MaterialAdapter. A null or empty value hides the list.
                        if (workshop.getMaterials_required() != null && !workshop.getMaterials_required().equalsIgnoreCase("")) {
                            mRvMaterialRequired.setVisibility(View.VISIBLE);
                            materialRequired = workshop.getMaterials_required().split(",");


                            for (String item : materialRequired) {
                                System.out.println("item = " + item);
                            }

                            mRvMaterialRequired.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                            MaterialAdapter adapter = new MaterialAdapter(materialRequired, getActivity());
                            mRvMaterialRequired.setAdapter(adapter);


                        } else {
                            mRvMaterialRequired.setVisibility(View.GONE);
                        }

                        // Session names are split again into items and shown in mListMaterail, one
                        // row per name. A null or empty string hides that list.
                        if (workshop.getSessions() != null && !workshop.getSessions().equalsIgnoreCase("")) {
                            items = workshop.getSessions().split(",");

                            for (String item : items) {
                                System.out.println("item = " + item);
                            }

                            mListMaterail.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                            MaterialAdapter adapter = new MaterialAdapter(items, getActivity());
                            mListMaterail.setAdapter(adapter);
                            mListMaterail.setVisibility(View.VISIBLE);

                        } else {
                            mListMaterail.setVisibility(View.GONE);
                        }


                        if (workshop.getNotes()!= null && !workshop.getNotes().equalsIgnoreCase("")) {
                            mListNotes.setVisibility(View.VISIBLE);
                            // Notes are split on '%' rather than on commas, so a single note may
                            // contain commas; for example "Bring water%Wear socks" gives two rows.
                            notes = workshop.getNotes().split("%");

                            for (String item : items) {
                                System.out.println("item = " + item);
                            }

                            mListNotes.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                            MaterialAdapter adapter = new MaterialAdapter(notes, getActivity());
                            mListNotes.setAdapter(adapter);
                        } else {
                            mListNotes.setVisibility(View.GONE);
                        }


                        // 0 means not registered, so the Book Now button shows. Any other value
                        // hides the button and shows the child's first name with the registered
                        // message.
                        if (workshop.getIsRegistered()==0) {
                            tvAlreadyRegisterd.setVisibility(View.GONE);
                            mBtnBookNow.setVisibility(View.VISIBLE);
                        } else {
                            tvAlreadyRegisterd.setVisibility(View.VISIBLE);
                            tvAlreadyRegisterd.setText(JyppzerApp.getCurrentChild().getFirstName() + " already registered this workshop");
                            mBtnBookNow.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {

                    }
                }
            });
        }

    }


    @Override
    public void onClick(View v) {
        // Only the Book Now id is handled; clicks from any other view fall through.
        switch (v.getId()) {
            case R.id.btnBookNow:

                // Booking uses the workshop read from the fragment arguments, not the one
                // delivered by the observer. The button is disabled until a transaction or an
                // error arrives, so a second tap cannot start another fetch.
                if (workshop != null) {
                    mBtnBookNow.setEnabled(false);
                    mAwaitingTransaction = true;
                    // Fees, id and name go to the view model. The result comes back through
                    // transactionMutableLiveData or errMessage, both observed in Observable.
                    viewModel.fetchTransaction(workshop.getFees(),workshop.get_id(),workshop.getName());
                }
                break;
        }
    }


    /**
     * Re-enables Book Now first, so it can be tapped again when the user comes back from the
     * payment screen.
     */
    public void navigatePayment(Transaction data) {
        mBtnBookNow.setEnabled(true);
        if (data != null) {
            // The bundle carries the transaction's id, child id, date and amount, plus the
            // workshop name taken from the field and the constant pay_type "pay_workshop".
            Bundle b = new Bundle();
            b.putString("transactionId", data.getTransaction_id());
            b.putString("childrenId", data.getChild_id());
            b.putString("orderDate", data.getTrans_date());
            b.putString("amount", data.getAmount());
            b.putString("workshopName", workshop.getName());
            b.putString("pay_type", "pay_workshop");
            SubscriptionDetailsFragment toPaymentFrag = new SubscriptionDetailsFragment();
            toPaymentFrag.setArguments(b);
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setCustomAnimations(R.anim.animation_enter, R.anim.animation_leave);
            // add, unlike replace, keeps this fragment in frame_DashboardActivity underneath the
            // payment fragment. The custom animations apply to the entering and leaving views.
            transaction.add(R.id.frame_DashboardActivity, toPaymentFrag);

            transaction.commit();

        }

    }


    /**
     * Works out the child's age from a yyyy-MM-dd birth date and maps it to one of twelve
     * brackets, writing ageGroup, ageGroupValue and mAgeGroupType together. For example, 4 months
     * old gives "3-6 months" and index 1, while 7 years old gives "6-8 years" and index 9. Any
     * exception is logged with Log.e and leaves the earlier values in place.
     */
    private void ageGroupAlgorithm(String AgeGroupSelected) {

        Period period = null;

        try {

            SimpleDateFormat sdf;
            sdf = new SimpleDateFormat("yyyy-MM-dd");

            try {
                sdf.parse(AgeGroupSelected);

            } catch (ParseException e) {
                e.printStackTrace();
            }

            Calendar today = Calendar.getInstance();
            int year = today.get(Calendar.YEAR);
            int month = today.get(Calendar.MONTH);
            int day = today.get(Calendar.DAY_OF_MONTH);

            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
            Calendar cal = Calendar.getInstance();
            // Today is formatted to yyyy-MM-dd and parsed back below, which drops the time of day.
            // Both instants then fall at midnight in the default time zone, so the period counts
            // whole days.
            String toDate = sdf1.format(cal.getTime());
            String fromDate = AgeGroupSelected;
            SimpleDateFormat myFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date date1 = myFormat.parse(fromDate);
            Date date2 = myFormat.parse(toDate);
            long d1 = date1.getTime();
            long d2 = date2.getTime();

            if (d1 <= d2) {
                // yearMonthDay has no weeks field, so the period comes out as years, months and
                // leftover days, for example 1 year, 2 months and 10 days.
                period = new Period(d1, d2, PeriodType.yearMonthDay());

            }
            int year_cal = period.getYears();
            int month_cal = period.getMonths();
            int day_cal = period.getDays();

            System.out.println("year:" + year_cal);
            System.out.println("Month:" + month_cal);
            System.out.println("Day:" + day_cal);

            // Under one year the age is bucketed by months into quarter years. The months value
            // runs from 0 to 11, so exactly one of the four branches matches.
            if (year_cal == 0) {
                if ((month_cal) >= 0 && (month_cal) < 3) {

                    ageGroup = "0-3 months";
                    ageGroupValue = "0";
                    Log.v("ageGroup:", ageGroup);
                    mAgeGroupType = 0;
                } else if ((month_cal) >= 3 && (month_cal) < 6) {

                    ageGroup = "3-6 months";
                    ageGroupValue = "1";
                    Log.v("ageGroup:", ageGroup);
                    mAgeGroupType = 1;
                } else if ((month_cal) >= 6 && (month_cal) < 9) {

                    ageGroup = "6-9 months";
                    ageGroupValue = "2";
                    Log.v("ageGroup:", ageGroup);
                    mAgeGroupType = 2;
                } else if ((month_cal) >= 9 && (month_cal) < 12) {

                    ageGroup = "9-12 months";
                    ageGroupValue = "3";
                    Log.v("ageGroup:", ageGroup);
                    mAgeGroupType = 3;
                }
            } else if (year_cal >= 1 && year_cal < 2) {

                ageGroup = "1-2 years";
                ageGroupValue = "4";
                Log.v("ageGroup:", ageGroup);
                mAgeGroupType = 4;
            } else if (year_cal >= 2 && year_cal < 3) {

                ageGroup = "2-3 years";
                ageGroupValue = "5";
                Log.v("ageGroup:", ageGroup);
                mAgeGroupType = 5;
            } else if (year_cal >= 3 && year_cal < 4) {

                ageGroup = "3-4 years";
                ageGroupValue = "6";
                Log.v("ageGroup:", ageGroup);
                mAgeGroupType = 6;
            } else if (year_cal >= 4 && year_cal < 5) {

                ageGroup = "4-5 years";
                ageGroupValue = "7";

                Log.v("ageGroup:", ageGroup);
                mAgeGroupType = 7;
            } else if (year_cal >= 5 && year_cal < 6) {

                ageGroup = "5-6 years";
                ageGroupValue = "8";
                Log.v("ageGroup:", ageGroup);
                mAgeGroupType = 8;
            } else if (year_cal >= 6 && year_cal < 8) {

                ageGroup = "6-8 years";
                ageGroupValue = "9";
                Log.v("ageGroup:", ageGroup);
                mAgeGroupType = 9;
            } else if (year_cal >= 8 && year_cal < 12) {

                ageGroup = "8-12 years";
                ageGroupValue = "10";
                Log.v("ageGroup:", ageGroup);
                mAgeGroupType = 10;

            } else if (year_cal >= 12) {

                ageGroup = "above 12 years";
                ageGroupValue = "11";
                Log.v("ageGroup:", ageGroup);
                mAgeGroupType = 11;

            }
        } catch (Exception e) {
            Log.e("Error", e.getMessage());
        }
    }


}
