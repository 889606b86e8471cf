/*
 * Runs the options page of child registration. It reads the child's name, last name and birth date
 * from static fields of RegisterChildActivity, derives an age group, and shows that group on one
 * of two seek bars the user cannot drag, with tick pins marking its segment. It also collects
 * gender and the adult's relation to the child, then posts a registration request through
 * ChildOptionFragmentModel. When the page becomes visible, setUserVisibleHint either sends the
 * user back to page 0 or runs ageGroupAlgorithm, which fills mAgeGroupType and the labels. Save
 * validates mGender and mRelation before calling registerChild, whose observer either stores the
 * child and opens the dashboard or shows the server's error.
 */
package com.syremex.mvvm.view.ui.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.syremex.JyppzerApp;
import com.syremex.R;
import com.syremex.baseframework.model.APIError;
import com.syremex.baseframework.mvp.BaseFragment;
import com.syremex.mvvm.model.response.ChildRegisterResponseModel;
import com.syremex.mvvm.view.ui.activities.DashboardActivity;
import com.syremex.mvvm.view.ui.activities.RegisterChildActivity;
import com.syremex.mvvm.view.ui.helper.Age;
import com.syremex.mvvm.viewModel.ChildOptionFragmentModel;
import com.syremex.webservice.ApiObserver;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Handles every tap target itself through onClick, so all listeners set in onCreateView share one
 * debounce timestamp.
 */
public class ChildOptionsFragment extends BaseFragment implements View.OnClickListener {

    /**
     * The twelve numbered pins plus imgPin7_1 form a row of tick marks; updateSeekBarPin marks
     * exactly two of them per age group.
     */
    private ImageView imgGirl, imgBoy, imgFather, imgMother, imgGuardian, imgGrandFather, imgGrandMother, imgPin1, imgPin2, imgPin3,
            imgPin4, imgPin5, imgPin6, imgPin7, imgPin7_1, imgPin8, imgPin9, imgPin10, imgPin11, imgPin12;
    private Button btnSave;
    private SeekBar mSeekBar, mSeekBarInfant;
    private TextView txtMonth, txtMonthInfant;
    private ConstraintLayout clRoot;
    private ScrollView scrollView;
    /**
     * Kept between calls so customToast reuses one Toast instance and only swaps its view.
     */
    private Toast toast;
    private LottieAnimationView lottieAnimation;
    private static final String TAG = "New";
    /**
     * Host cast once in onCreateView; the fragment therefore requires RegisterChildActivity as its
     * host, and onClick uses it for the connectivity check.
     */
    private RegisterChildActivity activity;
    /**
     * Starts at 0 and is updated on every accepted click; a click within 1000 ms of the previous
     * accepted one is dropped.
     */
    private long mLastClickTime;
    /**
     * Age group code 0 to 11 written by ageGroupAlgorithm and sent with the request; 11 means
     * above 12 years and blocks registration in registerChild.
     */
    private int mAgeGroupType;
    /**
     * Empty until a gender image is tapped, then "female" or "male"; Save refuses while it is
     * still empty.
     */
    private String mGender = "";
    /**
     * -1 means no relation chosen; otherwise 0 father, 1 mother, 2 grandmother, 3 guardian, 4
     * grandfather, sent as its decimal string.
     */
    private int mRelation = -1;
    private ChildOptionFragmentModel mCallModel;
    /**
     * Non-cancelable progress overlay built once in onCreateView, shown for the duration of a
     * registration call.
     */
    private Dialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Paging callback that runs each time this page is shown; all work happens only when it
     * becomes visible.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Any of the three shared fields being empty sends the user back to page 0, because
            // the age group cannot be derived without a birth date.
            if (RegisterChildActivity.mChildBDate.equals("") || RegisterChildActivity.mChildName.equals("") || RegisterChildActivity.mChildLastName.equals("")) {
                customToast("Enter name and select birth date.");
                ((RegisterChildActivity) getViewActivity()).changeFragment(0);
            } else {
                // Must run before the labels are positioned: it sets the label texts, and the
                // margin below depends on the text width.
                ageGroupAlgorithm();

                // Places txtMonth above the main seek bar, shifted right to follow the thumb; the
                // same formula is used in the bar's change listener so both paths agree.
                RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                p.addRule(RelativeLayout.ABOVE, mSeekBar.getId());
                Rect thumbRect = mSeekBar.getThumb().getBounds();
                Paint paintChildHood = new Paint();
                Rect boundsChildHood = new Rect();
                paintChildHood.getTextBounds(txtMonth.getText().toString(), 0, txtMonth.getText().length(), boundsChildHood);
                // Left margin = thumb centre X + half the thumb centre Y + half the text width;
                // for example a thumb centred at (100, 20) and text 40 px wide gives 100 + 10 + 20
                // = 130 px.
                p.setMargins(thumbRect.centerX() + (thumbRect.centerY() / 2) + boundsChildHood.width() / 2, 0, 0, 0);
                txtMonth.setLayoutParams(p);

                RelativeLayout.LayoutParams pInfant = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                pInfant.addRule(RelativeLayout.ABOVE, mSeekBarInfant.getId());
                Rect thumbRectInfant = mSeekBarInfant.getThumb().getBounds();
                Paint paint = new Paint();
                Rect bounds = new Rect();
                paint.getTextBounds(txtMonthInfant.getText().toString(), 0, txtMonthInfant.getText().length(), bounds);
                // Same placement for the infant bar label, but with a quarter of the thumb's
                // centre Y instead of a half; e.g. thumb at (100, 20) and text 40 px wide gives
                // 100 + 5 + 20 = 125 px.
                pInfant.setMargins(thumbRectInfant.centerX() + (thumbRectInfant.centerY() / 4) + bounds.width() / 2, 0, 0, 0);
                txtMonthInfant.setLayoutParams(pInfant);
            }

            // Content is scrollable when the scroll view is shorter than its root child plus its
            // own vertical padding; this check runs even when the user was just sent back to page
            // 0.
            boolean isScrollable = scrollView.getHeight() < clRoot.getHeight() + scrollView.getPaddingTop() + scrollView.getPaddingBottom();
            // The arrow hint loops back and forth only when there is something to scroll to;
            // otherwise it is hidden, and nothing in this class makes it visible again.
            if (isScrollable) {
                lottieAnimation.setRepeatCount(LottieDrawable.INFINITE);
                lottieAnimation.setRepeatMode(LottieDrawable.REVERSE);
                lottieAnimation.playAnimation();
            } else {
                lottieAnimation.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Inflates the page, looks up all views, builds the progress dialog and wires listeners;
     * setUserVisibleHint relies on these fields already being set.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_child_options, container, false);
        // Scoped to this fragment, so the view model lives as long as the fragment and is shared
        // by registerChild, onResume and onPause.
        mCallModel = ViewModelProviders.of(this).get(ChildOptionFragmentModel.class);
        scrollView = v.findViewById(R.id.scrollView_ChildOptionsFragment);
        clRoot = v.findViewById(R.id.root);
        mSeekBar = v.findViewById(R.id.seekBar_ChildOptionsFragment);
        mSeekBarInfant = v.findViewById(R.id.seekBarInfant_ChildOptionsFragment);
        txtMonth = v.findViewById(R.id.txt_currentMonth_ChildOptionsFragment);
        txtMonthInfant = v.findViewById(R.id.txt_currentMonthInfant_ChildOptionsFragment);
        btnSave = v.findViewById(R.id.btn_save_ChildOptionsFragment);
        imgPin1 = v.findViewById(R.id.iv_Pin1);
        imgPin2 = v.findViewById(R.id.iv_Pin2);
        imgPin3 = v.findViewById(R.id.iv_Pin3);
        imgPin4 = v.findViewById(R.id.iv_Pin4);
        imgPin5 = v.findViewById(R.id.iv_Pin5);
        imgPin6 = v.findViewById(R.id.iv_Pin6);
        imgPin7 = v.findViewById(R.id.iv_Pin7);
        imgPin7_1 = v.findViewById(R.id.iv_Pin7_1);
        imgPin8 = v.findViewById(R.id.iv_Pin8);
        imgPin9 = v.findViewById(R.id.iv_Pin9);
        imgPin10 = v.findViewById(R.id.iv_Pin10);
        imgPin11 = v.findViewById(R.id.iv_Pin11);
        imgPin12 = v.findViewById(R.id.iv_Pin12);
        imgGirl = v.findViewById(R.id.img_girl_ChildOptionsFragment);
        imgBoy = v.findViewById(R.id.img_boy_ChildOptionsFragment);
        imgFather = v.findViewById(R.id.img_father_ChildOptionsFragment);
        imgMother = v.findViewById(R.id.img_mother_ChildOptionsFragment);
        imgGuardian = v.findViewById(R.id.img_gaurdian_ChildOptionsFragment);
        imgGrandFather = v.findViewById(R.id.img_grandFather_ChildOptionsFragment);
        imgGrandMother = v.findViewById(R.id.img_grandMother_ChildOptionsFragment);
        lottieAnimation = v.findViewById(R.id.downArrow_animation);

        // Reads the host through getViewActivity, which this class overrides only to delegate to
        // BaseFragment.
        activity = (RegisterChildActivity) getViewActivity();

        // The transparent decor background lets only the inflated progress layout be seen;
        // setCancelable(false) stops back presses from hiding it while a request is running.
        dialog = new Dialog(getViewActivity());
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.progress_bar_layout);
        dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);

        btnSave.setOnClickListener(this);
        imgBoy.setOnClickListener(this);
        imgGirl.setOnClickListener(this);
        imgFather.setOnClickListener(this);
        imgMother.setOnClickListener(this);
        imgGuardian.setOnClickListener(this);
        imgGrandFather.setOnClickListener(this);
        imgGrandMother.setOnClickListener(this);

        // Returning true consumes every touch, so the user cannot drag either bar; their progress
        // changes only through updateSeekBarPin.
        mSeekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });

        mSeekBarInfant.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });


        // Fires on programmatic setProgress calls too, repositioning txtMonth over the thumb with
        // the formula used in setUserVisibleHint.
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                p.addRule(RelativeLayout.ABOVE, seekBar.getId());
                Rect thumbRect = seekBar.getThumb().getBounds();
                Paint paint = new Paint();
                Rect bounds = new Rect();
                paint.getTextBounds(txtMonth.getText().toString(), 0, txtMonth.getText().length(), bounds);
                p.setMargins(thumbRect.centerX() + (thumbRect.centerY() / 2) + bounds.width() / 2, 0, 0, 0);
                txtMonth.setLayoutParams(p);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Same repositioning for the infant bar, using a quarter of the thumb's centre Y to match
        // setUserVisibleHint.
        mSeekBarInfant.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                RelativeLayout.LayoutParams pInfant = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                pInfant.addRule(RelativeLayout.ABOVE, seekBar.getId());
                Rect thumbRectInfant = seekBar.getThumb().getBounds();
                Paint p = new Paint();
                Rect bounds = new Rect();
                p.getTextBounds(txtMonthInfant.getText().toString(), 0, txtMonthInfant.getText().length(), bounds);
                pInfant.setMargins(thumbRectInfant.centerX() + (thumbRectInfant.centerY() / 4) + bounds.width() / 2, 0, 0, 0);
                txtMonthInfant.setLayoutParams(pInfant);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // hide the scroll hint animation once the bottom is reached
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Registered only on API 23 and later, where View.setOnScrollChangeListener exists; on
            // older devices the hint keeps animating when shown.
            scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    View view = scrollView.getChildAt(scrollView.getChildCount() - 1);
                    // The last child's bottom minus the visible bottom edge (viewport height plus
                    // scroll offset) is 0 exactly when scrolled to the end; only an exact 0 stops
                    // and hides the hint.
                    int diff = (view.getBottom() - (scrollView.getHeight() + scrollView.getScrollY()));
                    if (diff == 0) {
                        lottieAnimation.cancelAnimation();
                        lottieAnimation.setVisibility(View.GONE);
                    }
                }
            });
        }
        return v;
    }

    /**
     * Parses the birth date as yyyy-MM-dd and logs it beside the current calendar; it computes no
     * group and sets no field.
     */
    private void setAgeGroup() {
        String myFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat);

        Calendar curCal = Calendar.getInstance();
        curCal.setTime(new Date());
        try {

            // A string not in yyyy-MM-dd form throws ParseException, which is only printed, so
            // nothing is logged for the birth calendar.
            Date date = sdf.parse(RegisterChildActivity.mChildBDate);
            Calendar birthCal = Calendar.getInstance();
            birthCal.setTime(date);
            Log.v("birthcal :", String.valueOf(birthCal));
            Log.v("curCal :", String.valueOf(curCal));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Single click handler for the gender images, the relation images and Save, all behind one
     * shared 1000 ms debounce.
     */
    @Override
    public void onClick(View v) {

        // elapsedRealtime is monotonic, so changing the wall clock cannot make the interval
        // negative or skip the debounce.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        // Gender taps toggle the two images' selected state against each other; relation taps pass
        // the code to relationWithChild so that exactly one relation image is selected.
        switch (v.getId()) {
            case R.id.img_girl_ChildOptionsFragment:
                imgGirl.setSelected(true);
                imgBoy.setSelected(false);
                mGender = "female";
                break;

            case R.id.img_boy_ChildOptionsFragment:
                imgBoy.setSelected(true);
                imgGirl.setSelected(false);
                mGender = "male";
                break;

            case R.id.img_father_ChildOptionsFragment:
                relationWithChild(0);
                mRelation = 0;
                break;

            case R.id.img_mother_ChildOptionsFragment:
                relationWithChild(1);
                mRelation = 1;
                break;

            case R.id.img_grandMother_ChildOptionsFragment:
                relationWithChild(2);
                mRelation = 2;
                break;

            case R.id.img_gaurdian_ChildOptionsFragment:
                relationWithChild(3);
                mRelation = 3;
                break;

            case R.id.img_grandFather_ChildOptionsFragment:
                relationWithChild(4);
                mRelation = 4;
                break;

            case R.id.btn_save_ChildOptionsFragment:
                // Checks run in a fixed order, so the user sees only the first missing item: name
                // and birth date, then gender, then relation, then connectivity.
                if (RegisterChildActivity.mChildName.equals("") || RegisterChildActivity.mChildBDate.equals("") || RegisterChildActivity.mChildLastName.equals("")) {
                    customToast("Child name and DOB cannot be empty");
                } else if (mGender.equals("")) {
                    customToast("Select Gender");
                } else if (mRelation == -1) {
                    customToast("Select Relation");
                } else if (activity.isConnected()) {
                    // Reached only with all shared fields non-empty, mGender set and mRelation
                    // between 0 and 4.
                    registerChild();
                } else {
                    customToast("Check internet connection");
                }
                break;
        }
    }

    /**
     * Shows the progress dialog, then either rejects group 11 with a message or sends the request;
     * every path ends by dismissing the dialog in the branch or in a callback.
     */
    private void registerChild() {
        dialog.show();
        // Group 11 comes only from a computed age of 12 years or more, so such a child is never
        // sent to the server.
        if (mAgeGroupType == 11) {
            customDialogAddChild("Hey, Your child's age group exceeded , please add the child less than 12 years old.");
            dialog.dismiss();
        } else {
            // RegisterChildActivity.mChildImage is treated as a file path; when no file exists
            // there, the request without a profile file is used.
            File profileFile = new File(RegisterChildActivity.mChildImage);
            Log.e("Profile Path", profileFile.getPath());

            if (profileFile.exists()) {
                // Observed with this fragment as lifecycle owner, so the result is delivered only
                // while the fragment is active; ApiObserver routes the outcome to onSuccess or
                // onError.
                mCallModel.mRegisterChildWithProfile(RegisterChildActivity.mChildName, RegisterChildActivity.mChildBDate, RegisterChildActivity.mChildLastName, mAgeGroupType,
                        JyppzerApp.getLoggedInUser().getId(), String.valueOf(mRelation), mGender, profileFile, JyppzerApp.getmToken(), "")
                        .observe(this, new ApiObserver<>(new ApiObserver.ChangeListener<ChildRegisterResponseModel>() {
                            @Override
                            public void onSuccess(ChildRegisterResponseModel dataWrapper) {
                                onChildRegistered(dataWrapper);
                            }

                            @Override
                            public void onError(APIError error) {
                                onChildRegistrationFailed(error);
                            }
                        }));
            } else {
                // Same fields as the upload variant, but without the file, and with an empty
                // string in the slot before the token.
                mCallModel.mRegisterChild(RegisterChildActivity.mChildName, RegisterChildActivity.mChildBDate, RegisterChildActivity.mChildLastName, mAgeGroupType,
                        JyppzerApp.getLoggedInUser().getId(), String.valueOf(mRelation), mGender, "", JyppzerApp.getmToken())
                        .observe(this, new ApiObserver<>(new ApiObserver.ChangeListener<ChildRegisterResponseModel>() {
                            @Override
                            public void onSuccess(ChildRegisterResponseModel dataWrapper) {
                                onChildRegistered(dataWrapper);
                            }

                            @Override
                            public void onError(APIError error) {
                                onChildRegistrationFailed(error);
                            }
                        }));
            }
        }
    }

    /**
     * Stores the returned child as JSON using the app's Gson instance that honours expose
     * annotations, then swaps the progress dialog for the congratulation dialog.
     */
    private void onChildRegistered(ChildRegisterResponseModel mData) {
        Log.e("Child Register", mData.toString());
        JyppzerApp.saveCurrentChild(JyppzerApp.getGsonWithExpose().toJson(mData.getChilds()));
        dialog.dismiss();
        // Uses the first name returned by the server rather than the one entered locally.
        String msg = "Congratulations! Now share " + mData.getChilds().getFirstName() + "'s profile with your spouse and other caregivers. " +
                "Simply click on the child's profile picture on top right side coner of home screen and use the share icon.";
        customDialog(msg);
    }

    /**
     * Logs the HTTP error message and shows the same text to the user after closing the progress
     * dialog.
     */
    private void onChildRegistrationFailed(APIError error) {
        Log.e("Child Register Failed", error.getHttpErrorMessage());
        dialog.dismiss();
        customToast(error.getHttpErrorMessage());
    }

    /**
     * Turns the birth date into whole years, months and days through calculateAge, then maps them
     * to an age group code 0 to 11, the seek bar to show and its pin segment.
     */
    private void ageGroupAlgorithm() {
        System.out.println("mChildBDate  : " + RegisterChildActivity.mChildBDate);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date birthDate = null;
        // If the string does not parse, birthDate stays null, and calculateAge dereferences it, so
        // mChildBDate must be in yyyy-MM-dd form.
        try {
            birthDate = sdf.parse(RegisterChildActivity.mChildBDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Age age = calculateAge(birthDate);
        int year = age.getYears();
        int month = age.getMonths();
        int day = age.getDays();
        System.out.println("year:" + year);
        System.out.println("Month:" + month);
        System.out.println("Day:" + day);

        // ageGroup is only logged; the effect of each branch is the updateSeekBarPin call, the bar
        // visibility and mAgeGroupType.
        String ageGroup;
        // Under one year the month count picks one of four 3-month groups; e.g. 0 years 7 months
        // gives group 2, "6-9 months", on the infant bar.
        if (year == 0) {
            if (month >= 0 && month < 3) {
                ageGroup = "0-3 months";
                Log.v("ageGroup:", ageGroup);
                updateSeekBarPin(0);
                mSeekBar.setVisibility(View.GONE);
                mSeekBarInfant.setVisibility(View.VISIBLE);
                mAgeGroupType = 0;
            } else if (month >= 3 && month < 6) {
                ageGroup = "3-6 months";
                Log.v("ageGroup:", ageGroup);
                updateSeekBarPin(1);
                mSeekBar.setVisibility(View.GONE);
                mSeekBarInfant.setVisibility(View.VISIBLE);
                mAgeGroupType = 1;
            } else if (month >= 6 && month < 9) {
                ageGroup = "6-9 months";
                Log.v("ageGroup:", ageGroup);
                updateSeekBarPin(2);
                mSeekBar.setVisibility(View.GONE);
                mSeekBarInfant.setVisibility(View.VISIBLE);
                mAgeGroupType = 2;
            } else if (month >= 9 && month < 12) {
                ageGroup = "9-12 months";
                Log.v("ageGroup:", ageGroup);
                updateSeekBarPin(3);
                mSeekBar.setVisibility(View.GONE);
                mSeekBarInfant.setVisibility(View.VISIBLE);
                mAgeGroupType = 3;
            }
        } else if (year >= 1 && year < 2) {
            // Groups 4 and 5 (one to three years) still use the infant bar; from group 6 on, the
            // main bar is shown instead.
            ageGroup = "1-2 years";
            Log.v("ageGroup:", ageGroup);
            updateSeekBarPin(4);
            mSeekBar.setVisibility(View.GONE);
            mSeekBarInfant.setVisibility(View.VISIBLE);
            mAgeGroupType = 4;
        } else if (year >= 2 && year < 3) {
            ageGroup = "2-3 years";
            Log.v("ageGroup:", ageGroup);
            updateSeekBarPin(5);
            mSeekBar.setVisibility(View.GONE);
            mSeekBarInfant.setVisibility(View.VISIBLE);
            mAgeGroupType = 5;
        } else if (year >= 3 && year < 4) {
            ageGroup = "3-4 years";
            Log.v("ageGroup:", ageGroup);
            updateSeekBarPin(6);
            mSeekBarInfant.setVisibility(View.GONE);
            mSeekBar.setVisibility(View.VISIBLE);
            mAgeGroupType = 6;
        } else if (year >= 4 && year < 5) {
            ageGroup = "4-5 years";
            Log.v("ageGroup:", ageGroup);
            updateSeekBarPin(7);
            mSeekBarInfant.setVisibility(View.GONE);
            mSeekBar.setVisibility(View.VISIBLE);
            mAgeGroupType = 7;
        } else if (year >= 5 && year < 6) {
            ageGroup = "5-6 years";
            Log.v("ageGroup:", ageGroup);
            updateSeekBarPin(8);
            mSeekBarInfant.setVisibility(View.GONE);
            mSeekBar.setVisibility(View.VISIBLE);
            mAgeGroupType = 8;
        } else if (year >= 6 && year < 8) {
            ageGroup = "6-8 years";
            Log.v("ageGroup:", ageGroup);
            updateSeekBarPin(9);
            mSeekBarInfant.setVisibility(View.GONE);
            mSeekBar.setVisibility(View.VISIBLE);
            mAgeGroupType = 9;
        } else if (year >= 8 && year < 12) {
            ageGroup = "8-12 years";
            Log.v("ageGroup:", ageGroup);
            updateSeekBarPin(10);
            mSeekBarInfant.setVisibility(View.GONE);
            mSeekBar.setVisibility(View.VISIBLE);
            mAgeGroupType = 10;
        } else if (year >= 12) {
            // Reuses pin position 10 (the 8-12 segment) for display but sets code 11; a negative
            // year from a future birth date matches no branch and leaves earlier values unchanged.
            ageGroup = "above 12 years";
            updateSeekBarPin(10);
            Log.v("ageGroup:", ageGroup);
            mSeekBarInfant.setVisibility(View.GONE);
            mSeekBar.setVisibility(View.VISIBLE);
            mAgeGroupType = 11;
        }
    }

    /**
     * Non-cancelable dialog whose button opens DashboardActivity and calls finishAffinity, closing
     * the registration screens so back does not return to them.
     */
    private void customDialog(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getViewActivity());
        builder.setCancelable(false);
        final View dialog = LayoutInflater.from(getViewActivity()).inflate(R.layout.got_it_dialog_layout, null);
        builder.setView(dialog);
        TextView txtMessage = dialog.findViewById(R.id.txt_message);
        txtMessage.setText(msg);
        Button btnGotIt = dialog.findViewById(R.id.btn_gotIt);
        final AlertDialog popup = builder.create();
        btnGotIt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                Intent intent = new Intent(getViewActivity(), DashboardActivity.class);
                startActivity(intent);
                // finishAffinity finishes the host and the activities below it in the task that
                // share its affinity, leaving the newly started dashboard.
                getViewActivity().finishAffinity();
            }
        });
        popup.show();
        popup.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Same layout as customDialog, but the button only closes the dialog, leaving the user on this
     * page.
     */
    private void customDialogAddChild(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getViewActivity());
        builder.setCancelable(false);
        final View dialog = LayoutInflater.from(getViewActivity()).inflate(R.layout.got_it_dialog_layout, null);
        builder.setView(dialog);
        TextView txtMessage = dialog.findViewById(R.id.txt_message);
        txtMessage.setText(msg);
        Button btnGotIt = dialog.findViewById(R.id.btn_gotIt);
        final AlertDialog popup = builder.create();
        btnGotIt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        popup.show();
        popup.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Resets all thirteen pins to untick, then ticks the two pins that bound the given group and
     * moves the matching bar; a value outside 0 to 10 leaves every pin unticked.
     */
    private void updateSeekBarPin(int value) {
        imgPin1.setImageDrawable(getResources().getDrawable(R.drawable.ic_untick));
        imgPin2.setImageDrawable(getResources().getDrawable(R.drawable.ic_untick));
        imgPin3.setImageDrawable(getResources().getDrawable(R.drawable.ic_untick));
        imgPin4.setImageDrawable(getResources().getDrawable(R.drawable.ic_untick));
        imgPin5.setImageDrawable(getResources().getDrawable(R.drawable.ic_untick));
        imgPin6.setImageDrawable(getResources().getDrawable(R.drawable.ic_untick));
        imgPin7.setImageDrawable(getResources().getDrawable(R.drawable.ic_untick));
        imgPin7_1.setImageDrawable(getResources().getDrawable(R.drawable.ic_untick));
        imgPin8.setImageDrawable(getResources().getDrawable(R.drawable.ic_untick));
        imgPin9.setImageDrawable(getResources().getDrawable(R.drawable.ic_untick));
        imgPin10.setImageDrawable(getResources().getDrawable(R.drawable.ic_untick));
        imgPin11.setImageDrawable(getResources().getDrawable(R.drawable.ic_untick));
        imgPin12.setImageDrawable(getResources().getDrawable(R.drawable.ic_untick));

        // Values 0 to 5 set the infant bar and its label, 6 to 10 the main bar and its label; each
        // setProgress triggers that bar's change listener, which moves its label.
        switch (value) {
            case 0:
                txtMonthInfant.setText("0-3 months");
                imgPin1.setImageDrawable(getResources().getDrawable(R.drawable.ic_tick));
                imgPin2.setImageDrawable(getResources().getDrawable(R.drawable.ic_tick));
                mSeekBarInfant.setProgress(0);
                break;
            case 1:
                txtMonthInfant.setText("3-6 months");
                imgPin2.setImageDrawable(getResources().getDrawable(R.drawable.ic_tick));
                imgPin3.setImageDrawable(getResources().getDrawable(R.drawable.ic_tick));
                mSeekBarInfant.setProgress(1);
                break;
            case 2:
                txtMonthInfant.setText("6-9 months");
                imgPin3.setImageDrawable(getResources().getDrawable(R.drawable.ic_tick));
                imgPin4.setImageDrawable(getResources().getDrawable(R.drawable.ic_tick));
                mSeekBarInfant.setProgress(2);
                break;
            case 3:
                txtMonthInfant.setText("9-12 months");
                imgPin4.setImageDrawable(getResources().getDrawable(R.drawable.ic_tick));
                imgPin5.setImageDrawable(getResources().getDrawable(R.drawable.ic_tick));
                mSeekBarInfant.setProgress(3);
                break;
            case 4:
                txtMonthInfant.setText("1-2 year");
                imgPin5.setImageDrawable(getResources().getDrawable(R.drawable.ic_tick));
                imgPin6.setImageDrawable(getResources().getDrawable(R.drawable.ic_tick));
                mSeekBarInfant.setProgress(4);
                break;
            case 5:
                txtMonthInfant.setText("2-3 year");
                imgPin6.setImageDrawable(getResources().getDrawable(R.drawable.ic_tick));
                imgPin7.setImageDrawable(getResources().getDrawable(R.drawable.ic_tick));
                mSeekBarInfant.setProgress(5);
                break;
            // The main bar restarts at progress 0; imgPin7_1 opens its first segment while imgPin7
            // closed the infant bar's last one, so the two rows do not share a pin.
            case 6:
                txtMonth.setText("3-4 year");
                imgPin7_1.setImageDrawable(getResources().getDrawable(R.drawable.ic_tick));
                imgPin8.setImageDrawable(getResources().getDrawable(R.drawable.ic_tick));
                mSeekBar.setProgress(0);
                break;
            case 7:
                txtMonth.setText("4-5 year");
                imgPin8.setImageDrawable(getResources().getDrawable(R.drawable.ic_tick));
                imgPin9.setImageDrawable(getResources().getDrawable(R.drawable.ic_tick));
                mSeekBar.setProgress(1);
                break;
            case 8:
                txtMonth.setText("5-6 year");
                imgPin9.setImageDrawable(getResources().getDrawable(R.drawable.ic_tick));
                imgPin10.setImageDrawable(getResources().getDrawable(R.drawable.ic_tick));
                mSeekBar.setProgress(2);
                break;
            case 9:
                txtMonth.setText("6-8 year");
                imgPin10.setImageDrawable(getResources().getDrawable(R.drawable.ic_tick));
                imgPin11.setImageDrawable(getResources().getDrawable(R.drawable.ic_tick));
                mSeekBar.setProgress(3);
                break;
            case 10:
                txtMonth.setText("8-12 year");
                imgPin11.setImageDrawable(getResources().getDrawable(R.drawable.ic_tick));
                imgPin12.setImageDrawable(getResources().getDrawable(R.drawable.ic_tick));
                mSeekBar.setProgress(4);
                break;
        }
    }

    /**
     * Alternative grouping from a month count given by monthsBetweenDates instead of calculateAge;
     * the checks are separate ifs, so a later match overwrites an earlier one.
     */
    private void findAgeGroupAlgorithm(Calendar bCal, Calendar cCal) {
        // The count includes the current partial month, so 3 means a date within the third
        // calendar month since birth.
        int monthDiffTermsDays = monthsBetweenDates(bCal.getTime(), cCal.getTime());
        Log.e("Month difference", String.valueOf(monthDiffTermsDays));
        // 0 to 3 months gives group 0, 4 to 6 group 1, 7 to 9 group 2, and 10 or 11 group 3.
        if (monthDiffTermsDays <= 3) {
            updateSeekBarPin(0);
            mSeekBar.setVisibility(View.GONE);
            mSeekBarInfant.setVisibility(View.VISIBLE);
            mAgeGroupType = 0;
        }

        if (monthDiffTermsDays >= 4 && monthDiffTermsDays <= 6) {
            updateSeekBarPin(1);
            mSeekBar.setVisibility(View.GONE);
            mSeekBarInfant.setVisibility(View.VISIBLE);
            mAgeGroupType = 1;
        }

        if (monthDiffTermsDays >= 7 && monthDiffTermsDays <= 9) {
            updateSeekBarPin(2);
            mSeekBar.setVisibility(View.GONE);
            mSeekBarInfant.setVisibility(View.VISIBLE);
            mAgeGroupType = 2;
        }

        //9-12
        if (monthDiffTermsDays >= 10 && monthDiffTermsDays < 12) {
            updateSeekBarPin(3);
            mSeekBar.setVisibility(View.GONE);
            mSeekBarInfant.setVisibility(View.VISIBLE);
            mAgeGroupType = 3;
        }

        //1-2
        if (monthDiffTermsDays >= 12) {
            // Runs for every count of 12 or more before the else-if chain; e.g. 30 months first
            // sets group 4 here, then the chain sets group 5.
            updateSeekBarPin(4);
            mSeekBar.setVisibility(View.GONE);
            mSeekBarInfant.setVisibility(View.VISIBLE);
            mAgeGroupType = 4;
        }

        // Counts above 156 match no branch of this chain, so they keep group 4 from the block
        // above.
        if (monthDiffTermsDays >= 12 && monthDiffTermsDays <= 23) {
            updateSeekBarPin(4);
            mSeekBar.setVisibility(View.GONE);
            mSeekBarInfant.setVisibility(View.VISIBLE);
            mAgeGroupType = 4;
        }

        //2-3year
        else if (monthDiffTermsDays >= 24 && monthDiffTermsDays <= 35) {
            mSeekBar.setVisibility(View.GONE);
            mSeekBarInfant.setVisibility(View.VISIBLE);
            updateSeekBarPin(5);
            mAgeGroupType = 5;
        }

        //3-4year
        else if (monthDiffTermsDays >= 36 && monthDiffTermsDays <= 47) {
            updateSeekBarPin(6);
            mSeekBarInfant.setVisibility(View.GONE);
            mSeekBar.setVisibility(View.VISIBLE);
            mAgeGroupType = 6;
        }

        //4-5year
        else if (monthDiffTermsDays >= 48 && monthDiffTermsDays <= 59) {
            updateSeekBarPin(7);
            mSeekBarInfant.setVisibility(View.GONE);
            mSeekBar.setVisibility(View.VISIBLE);
            mAgeGroupType = 7;
        }
        //5-6year
        else if (monthDiffTermsDays >= 60 && monthDiffTermsDays <= 71) {
            updateSeekBarPin(8);
            mSeekBarInfant.setVisibility(View.GONE);
            mSeekBar.setVisibility(View.VISIBLE);
            mAgeGroupType = 8;
        }
        //6-8
        else if (monthDiffTermsDays >= 72 && monthDiffTermsDays <= 95) {
            updateSeekBarPin(9);
            mSeekBarInfant.setVisibility(View.GONE);
            mSeekBar.setVisibility(View.VISIBLE);
            mAgeGroupType = 9;
        }

        //8-12year
        else if (monthDiffTermsDays >= 96 && monthDiffTermsDays <= 156) {
            // 96 to 156 months gives group 10, shown on the main bar.
            updateSeekBarPin(10);
            mSeekBar.setVisibility(View.VISIBLE);
            mSeekBarInfant.setVisibility(View.GONE);
            mAgeGroupType = 10;
        }
    }

    /**
     * Counts calendar months from start to end, with the month in progress counted; result = day
     * adjustment + month difference + 12 × year difference.
     */
    public int monthsBetweenDates(Date startDate, Date endDate) {
        Calendar start = Calendar.getInstance();
        start.setTime(startDate);

        Calendar end = Calendar.getInstance();
        end.setTime(endDate);

        int monthsBetween = 0;
        // A non-negative day difference adds one month for the month in progress; e.g. the 10th of
        // month 1 to the 15th of month 2 gives 1 + 1 = 2.
        int dateDiff = end.get(Calendar.DAY_OF_MONTH) - start.get(Calendar.DAY_OF_MONTH);

        // When the end day is earlier in the month, the end month's length is borrowed; e.g. the
        // 31st of month 1 to the 1st of month 3 gives 1 + 31 − 31 = 1 > 0, a net 0, plus 2 months
        // = 2.
        if (dateDiff < 0) {
            int borrrow = end.getActualMaximum(Calendar.DAY_OF_MONTH);
            dateDiff = (end.get(Calendar.DAY_OF_MONTH) + borrrow) - start.get(Calendar.DAY_OF_MONTH);
            monthsBetween--;

            if (dateDiff > 0) {
                monthsBetween++;
            }
        } else {
            monthsBetween++;
        }
        // Added after the day step, so this month difference may be negative and is balanced by
        // the year term.
        monthsBetween += end.get(Calendar.MONTH) - start.get(Calendar.MONTH);
        monthsBetween += (end.get(Calendar.YEAR) - start.get(Calendar.YEAR)) * 12;
        Log.v("Date Diff :", String.valueOf(dateDiff));
        Log.v("monthsBetween :", String.valueOf(monthsBetween));

        return monthsBetween;
    }

    /**
     * Selects exactly one of the five relation images by code and clears the rest; a code outside
     * 0 to 4 clears all five.
     */
    private void relationWithChild(int count) {
        imgFather.setSelected(count == 0);
        imgMother.setSelected(count == 1);
        imgGrandMother.setSelected(count == 2);
        imgGuardian.setSelected(count == 3);
        imgGrandFather.setSelected(count == 4);
    }

    /**
     * Inflates a fresh message view on each call but keeps one Toast object, replacing its view
     * and showing it for the short duration.
     */
    private void customToast(String message) {
        if (toast == null) {
            toast = new Toast(getViewActivity());
        }
        View view = LayoutInflater.from(getViewActivity()).inflate(R.layout.info_message_layout, null, false);
        TextView txtMessage = view.findViewById(R.id.txt_message);
        txtMessage.setText(message);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * registerBus here and unRegisterBus in onPause pair up, so the view model's registration
     * exists only while the fragment is resumed.
     */
    @Override
    public void onResume() {
        super.onResume();
        mCallModel.registerBus();
    }

    @Override
    public void onPause() {
        super.onPause();
        mCallModel.unRegisterBus();
    }

    @Override
    public Activity getViewActivity() {
        return super.getViewActivity();
    }

    /**
     * calculate age from date of birth
     */
    private static Age calculateAge(Date birthDate) {


        // Computes the age as years, months and days from birthDate to the current device time in
        // the default time zone; birthDate must not be null.
        Calendar birthDay = Calendar.getInstance();
        birthDay.setTimeInMillis(birthDate.getTime());
        long currentTime = System.currentTimeMillis();
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(currentTime);

        // Starts from the plain year difference and borrows a year when the birth month, or the
        // birth day in the birth month, has not yet been reached this year.
        int years = now.get(Calendar.YEAR) - birthDay.get(Calendar.YEAR);
        int currMonth = now.get(Calendar.MONTH) + 1;
        int birthMonth = birthDay.get(Calendar.MONTH) + 1;
        int months = currMonth - birthMonth;

        // Birth month not yet reached: e.g. birth on the 20th of month 5, today the 10th of month
        // 3, gives years − 1, months 12 − 5 + 3 = 10, then 9 because day 10 is before day 20.
        if (months < 0) {
            years--;
            months = 12 - birthMonth + currMonth;
            if (now.get(Calendar.DATE) < birthDay.get(Calendar.DATE)) {
                months--;
            }
        } else if (months == 0 && now.get(Calendar.DATE) < birthDay.get(Calendar.DATE)) {
            // Same month but an earlier day means the birthday is almost a year away: one year
            // fewer and 11 months.
            years--;
            months = 11;
        } else if (months > 0 && now.get(Calendar.DATE) < birthDay.get(Calendar.DATE)) {
            // Later month but an earlier day: the last month is not complete yet, so one month
            // fewer.
            months--;
        }

        // Days are counted from the last monthly birth-day; if today's date is earlier, the length
        // of the previous month is borrowed.
        int days;
        if (now.get(Calendar.DATE) > birthDay.get(Calendar.DATE)) {
            days = now.get(Calendar.DATE) - birthDay.get(Calendar.DATE);
        } else if (now.get(Calendar.DATE) < birthDay.get(Calendar.DATE)) {
            // e.g. birth on the 20th, today the 10th, previous month of 28 days: 28 − 20 + 10 = 18
            // days; now is moved back one month only to read that length.
            int today = now.get(Calendar.DAY_OF_MONTH);
            now.add(Calendar.MONTH, -1);
            days = now.getActualMaximum(Calendar.DAY_OF_MONTH) - birthDay.get(Calendar.DATE) + today;
        } else {
            days = 0;
            if (months == 12) {
                years++;
                months = 0;
            }
        }

        return new Age(days, months, years);
    }

}
