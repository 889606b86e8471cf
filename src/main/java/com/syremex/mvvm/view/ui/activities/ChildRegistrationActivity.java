/*
 * Lets a user pick a child's date of birth from a bounded date-picker dialog, sorts the resulting
 * age into a group code, and shows that group on a row of scale labels, dots, pins and line
 * segments before handing the birth date and code to the next registration screen. The dialog's OK
 * button turns the picked date into a "yyyy-MM-dd" string kept in childDOB. ageGroupAlgorithm
 * turns that string into a Joda Period, sets mAgeGroupType from it and passes the whole years to
 * updateLabel, which chooses what to highlight through four helper methods. onCreate computes the
 * picker bounds once and disables Next; updateLabel or getAge enable it once an age of zero to
 * twelve is found. Other helpers compute ages and day counts from dates independently of this
 * flow.
 */
package com.syremex.mvvm.view.ui.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syremex.R;
import com.syremex.mvvm.view.ui.helper.Age;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.joda.time.Period;
import org.joda.time.PeriodType;

/**
 * Activity that also serves as the DatePicker's change listener, since datePickerDialog passes
 * this to init, so scrolling the picker writes the date into the birth-date field live.
 */
public class ChildRegistrationActivity extends AppCompatActivity  implements DatePicker.OnDateChangedListener {
    /**
     * Holds the chosen birth date as "d/M/yyyy " text with a trailing space; every reader trims it
     * before splitting or parsing.
     */
    private EditText edtDateOfBirth;
    /**
     * Nine scale labels for the marks 0, 1, 2, 3, 4, 5, 6, 8 and 12; updateLabel colours two
     * neighbouring ones active and the other seven inactive.
     */
    private TextView tvNumberZero,tvNumberOne,tvNumberTwo,tvNumberThree,tvNumberfour,
            tvNumberfive,tvNumberSix,tvNumberEight,tvNumberTwelve;

    /**
     * Nine indicator dots, one per scale mark, recoloured in the same pairs as the labels by
     * showIndicaor.
     */
    private TextView tvIndicatorZero,tvIndicatorOne,tvIndicatorTwo,tvIndicatorThree,tvIndicatorFour,
            tvIndicatorFive,tvIndicatorSix,tvIndicatorEight,tvIndicatorTwelve;

    /**
     * Eight pins, one per span between neighbouring marks; showPin makes exactly one of them
     * visible.
     */
    private ImageView ivPinZeroToOne,ivPinOneToTwo,ivPinTwoToThree,ivPinThreeToFour,ivPinFourToFive
            ,ivPinFiveToSix,ivPinSixToEight,ivPinEightToTwelve;

    /**
     * Eight line segments, tvLineOne for the span 0 to 1 through tvLineEight for 8 to 12;
     * highLightLine gives one the active colour.
     */
    private TextView tvLineOne,tvLineTwo,tvLineThree,tvLineFour,tvLineFive,tvLineSix,tvLineSeven,tvLineEight;

    private LinearLayout layoutIndicatorText,layoutSeekbar,layoutPin,LayoutAge;
    /**
     * Panel showing the age group text, made visible only when an age is accepted.
     */
    private RelativeLayout layShowAge;

    private TextView tvAgeGroup;

    /**
     * Receives each date the picker scrolls to, through onDateChanged.
     */
    private Calendar mCalendar;
    /**
     * pdf writes birth dates as "yyyy-MM-dd", the form stored in childDOB and parsed by
     * ageGroupAlgorithm.
     */
    private SimpleDateFormat sdf,pdf;
    /**
     * minDate and maxDate bound the picker; myCalendar, taken at creation, is the picker's
     * starting date before any saved date is applied.
     */
    private Calendar minDate,maxDate,myCalendar;

    /**
     * childDOB is sent to the next screen as the "DOB" extra and reset to empty when updateLabel
     * rejects an age; childAgeGroup is written only by getAge.
     */
    private String childAgeGroup = "",childDOB = "";

    private Button btnNext;
    /**
     * Group code set by ageGroupAlgorithm: 0 to 3 for three-month bands under a year, 4 to 8 for
     * single years 1 to 6, 9 for 6-8, 10 for 8-12 and 11 for 12 and above. Sent as the
     * "ChildsAgeGroup" extra.
     */
    private int mAgeGroupType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before setContentView, otherwise Android throws, so
        // this and the fullscreen flag come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_child_registration);
        initView();
        // Next starts disabled so the user cannot move on without a birth date; updateLabel
        // enables it once an age is accepted.
        btnNext.setEnabled(false);
        mCalendar = Calendar.getInstance();
        String myFormat = "dd MM yyyy";
        String format = "yyyy-MM-dd";
        sdf = new SimpleDateFormat(myFormat, Locale.US);
        pdf = new SimpleDateFormat(format, Locale.US);

        // Only today's month and the following day of month are taken from here, to build minDate
        // below.
        Calendar c = Calendar.getInstance();
        // day + 1 can pass the month's length; Calendar is lenient by default, so for example day
        // 32 set on January rolls over to 1 February.
        int day = c.get(Calendar.DAY_OF_MONTH) + 1;
        int month = c.get(Calendar.MONTH);
        Log.v("Todays day :",String.valueOf(day));
        // Earliest selectable birth date: tomorrow's date, twelve years back
        minDate = Calendar.getInstance();
        minDate.set(Calendar.MONTH, month);
        minDate.set(Calendar.DAY_OF_MONTH, day);
        // Example: on 15 March 2024 this gives 16 March 2012, whose age that day is 11 years, 11
        // months and 28 days, so no pickable date reaches twelve whole years.
        minDate.add(Calendar.YEAR, -12);

        maxDate = Calendar.getInstance();
        // The current moment, so the picker cannot go past today and the birth date handed to
        // ageGroupAlgorithm is not after today's date.
        maxDate.setTime(new Date());

        myCalendar = Calendar.getInstance();
        edtDateOfBirth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

        // Tapping the field opens the picker whether or not it already holds a date;
        // datePickerDialog itself preloads an existing date.
        edtDateOfBirth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!edtDateOfBirth.getText().toString().trim().equalsIgnoreCase("")) {
                    datePickerDialog();
                }else{
                    datePickerDialog();
                }
            }
        });


        // Reads childDOB and mAgeGroupType as left by the last OK in the dialog; the button is
        // enabled only after an age has been accepted.
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (edtDateOfBirth.getText().toString().trim().isEmpty()) {
                    edtDateOfBirth.setEnabled(false);

                } else {


                    edtDateOfBirth.setEnabled(true);

                }


                // The group code travels as a string, e.g. code 4 becomes "4", and the birth date
                // in "yyyy-MM-dd" form such as "2023-01-10".
                Intent i = new Intent(ChildRegistrationActivity.this, ChildRegistrationTwoActivity.class);
                i.putExtra("ChildsAgeGroup",String.valueOf(mAgeGroupType));
                i.putExtra("DOB",childDOB);
                startActivity(i);
            }
        });



    }

    /**
     * Takes whole years as a string, "0" to "12", shows its band text and highlights the scale.
     * Each branch passes the views to the four helpers in a rotated order: the first argument (or
     * first two, for labels and dots) turns active and the rest inactive. Example: "3" makes marks
     * 3 and 4 active, shows the 3-to-4 pin and paints tvLineFour. Any other string, such as "13"
     * or "-1", undoes the enabling done at the top, clears the field and childDOB, and shows a
     * toast.
     */
    private void updateLabel(String age) {
        layShowAge.setVisibility(View.VISIBLE);
        btnNext.setBackgroundResource(R.drawable.btn_next_active);
        btnNext.setEnabled(true);
        // Under one year the text comes from mAgeGroupType, so ageGroupAlgorithm has to set the
        // code before this runs; codes 0 to 3 give the month bands.
        if (age.equalsIgnoreCase("0")) {
            tvAgeGroup.setText(getAgeGroupString(mAgeGroupType));
            numberHighlight(tvNumberZero, tvNumberOne, tvNumberTwo, tvNumberThree, tvNumberfour, tvNumberfive, tvNumberSix, tvNumberEight, tvNumberTwelve);
            showIndicaor(tvIndicatorZero, tvIndicatorOne, tvIndicatorTwo, tvIndicatorThree, tvIndicatorFour, tvIndicatorFive, tvIndicatorSix, tvIndicatorEight, tvIndicatorTwelve);
            showPin(ivPinZeroToOne, ivPinOneToTwo, ivPinTwoToThree, ivPinThreeToFour, ivPinFourToFive, ivPinFiveToSix, ivPinSixToEight, ivPinEightToTwelve);
            highLightLine(tvLineOne, tvLineTwo, tvLineThree, tvLineFour, tvLineFive, tvLineSix, tvLineSeven, tvLineEight);
        } else if (age.equalsIgnoreCase("1")) {
            tvAgeGroup.setText("1 - 2 Years");
            numberHighlight(tvNumberOne, tvNumberTwo, tvNumberThree, tvNumberfour, tvNumberfive, tvNumberSix, tvNumberEight, tvNumberTwelve, tvNumberZero);
            showIndicaor(tvIndicatorOne, tvIndicatorTwo, tvIndicatorThree, tvIndicatorFour, tvIndicatorFive, tvIndicatorSix, tvIndicatorEight, tvIndicatorTwelve, tvIndicatorZero);
            showPin(ivPinOneToTwo, ivPinZeroToOne, ivPinTwoToThree, ivPinThreeToFour, ivPinFourToFive, ivPinFiveToSix, ivPinSixToEight, ivPinEightToTwelve);
            highLightLine(tvLineTwo, tvLineThree, tvLineFour, tvLineFive, tvLineSix, tvLineSeven, tvLineEight, tvLineOne);
        } else if (age.equalsIgnoreCase("2")) {
            tvAgeGroup.setText("2 - 3 Years");
            numberHighlight(tvNumberTwo, tvNumberThree, tvNumberfour, tvNumberfive, tvNumberSix, tvNumberEight, tvNumberTwelve, tvNumberZero, tvNumberOne);
            showIndicaor(tvIndicatorTwo, tvIndicatorThree, tvIndicatorFour, tvIndicatorFive, tvIndicatorSix, tvIndicatorEight, tvIndicatorTwelve, tvIndicatorZero, tvIndicatorOne);
            showPin(ivPinTwoToThree, ivPinZeroToOne, ivPinOneToTwo, ivPinThreeToFour, ivPinFourToFive, ivPinFiveToSix, ivPinSixToEight, ivPinEightToTwelve);
            highLightLine(tvLineThree, tvLineFour, tvLineFive, tvLineSix, tvLineSeven, tvLineEight, tvLineOne, tvLineTwo);
        } else if (age.equalsIgnoreCase("3")) {
            tvAgeGroup.setText("3 - 4 Years");
            numberHighlight(tvNumberThree, tvNumberfour, tvNumberfive, tvNumberSix, tvNumberEight, tvNumberTwelve, tvNumberZero, tvNumberOne, tvNumberTwo);
            showIndicaor(tvIndicatorThree, tvIndicatorFour, tvIndicatorFive, tvIndicatorSix, tvIndicatorEight, tvIndicatorTwelve, tvIndicatorZero, tvIndicatorOne, tvIndicatorTwo);
            showPin(ivPinThreeToFour, ivPinZeroToOne, ivPinOneToTwo, ivPinTwoToThree, ivPinFourToFive, ivPinFiveToSix, ivPinSixToEight, ivPinEightToTwelve);
            highLightLine(tvLineFour, tvLineFive, tvLineSix, tvLineSeven, tvLineEight, tvLineOne, tvLineTwo, tvLineThree);
        } else if (age.equalsIgnoreCase("4")) {
            tvAgeGroup.setText("4 - 5 Years");
            numberHighlight(tvNumberfour, tvNumberfive, tvNumberSix, tvNumberEight, tvNumberTwelve, tvNumberZero, tvNumberOne, tvNumberTwo, tvNumberThree);
            showIndicaor(tvIndicatorFour, tvIndicatorFive, tvIndicatorSix, tvIndicatorEight, tvIndicatorTwelve, tvIndicatorZero, tvIndicatorOne, tvIndicatorTwo, tvIndicatorThree);
            showPin(ivPinFourToFive, ivPinZeroToOne, ivPinOneToTwo, ivPinTwoToThree, ivPinThreeToFour, ivPinFiveToSix, ivPinSixToEight, ivPinEightToTwelve);
            highLightLine(tvLineFive, tvLineSix, tvLineSeven, tvLineEight, tvLineOne, tvLineTwo, tvLineThree, tvLineFour);
        } else if (age.equalsIgnoreCase("5")) {
            tvAgeGroup.setText("5 - 6 Years");
            numberHighlight(tvNumberfive, tvNumberSix, tvNumberEight, tvNumberTwelve, tvNumberZero, tvNumberOne, tvNumberTwo, tvNumberThree, tvNumberfour);
            showIndicaor(tvIndicatorFive, tvIndicatorSix, tvIndicatorEight, tvIndicatorTwelve, tvIndicatorZero, tvIndicatorOne, tvIndicatorTwo, tvIndicatorThree, tvIndicatorFour);
            showPin(ivPinFiveToSix, ivPinZeroToOne, ivPinOneToTwo, ivPinTwoToThree, ivPinThreeToFour, ivPinFourToFive, ivPinSixToEight, ivPinEightToTwelve);
            highLightLine(tvLineSix, tvLineSeven, tvLineEight, tvLineOne, tvLineTwo, tvLineThree, tvLineFour, tvLineFive);
        } else if (age.equalsIgnoreCase("6")) {
            tvAgeGroup.setText("6 - 8 Years");
            numberHighlight(tvNumberSix, tvNumberEight, tvNumberTwelve, tvNumberZero, tvNumberOne, tvNumberTwo, tvNumberThree, tvNumberfour, tvNumberfive);
            showIndicaor(tvIndicatorSix, tvIndicatorEight, tvIndicatorTwelve, tvIndicatorZero, tvIndicatorOne, tvIndicatorTwo, tvIndicatorThree, tvIndicatorFour, tvIndicatorFive);
            showPin(ivPinSixToEight, ivPinZeroToOne, ivPinOneToTwo, ivPinTwoToThree, ivPinThreeToFour, ivPinFourToFive, ivPinFiveToSix, ivPinEightToTwelve);
            highLightLine(tvLineSeven, tvLineEight, tvLineOne, tvLineTwo, tvLineThree, tvLineFour, tvLineFive, tvLineSix);
        } else if (age.equalsIgnoreCase("7")) {
            // Seven shares the 6 - 8 band with six because the scale has no mark at seven.
            tvAgeGroup.setText("6 - 8 Years");
            numberHighlight(tvNumberSix, tvNumberEight, tvNumberTwelve, tvNumberZero, tvNumberOne, tvNumberTwo, tvNumberThree, tvNumberfour, tvNumberfive);
            showIndicaor(tvIndicatorSix, tvIndicatorEight, tvIndicatorTwelve, tvIndicatorZero, tvIndicatorOne, tvIndicatorTwo, tvIndicatorThree, tvIndicatorFour, tvIndicatorFive);
            showPin(ivPinSixToEight, ivPinZeroToOne, ivPinOneToTwo, ivPinTwoToThree, ivPinThreeToFour, ivPinFourToFive, ivPinFiveToSix, ivPinEightToTwelve);
            highLightLine(tvLineSeven, tvLineEight, tvLineOne, tvLineTwo, tvLineThree, tvLineFour, tvLineFive, tvLineSix);
        } else if (age.equalsIgnoreCase("8")) {
            // Eight through twelve all fall in the last span, between the marks 8 and 12.
            tvAgeGroup.setText("8 - 12 Years");
            numberHighlight(tvNumberEight, tvNumberTwelve, tvNumberZero, tvNumberOne, tvNumberTwo, tvNumberThree, tvNumberfour, tvNumberfive, tvNumberSix);
            showIndicaor(tvIndicatorEight, tvIndicatorTwelve, tvIndicatorZero, tvIndicatorOne, tvIndicatorTwo, tvIndicatorThree, tvIndicatorFour, tvIndicatorFive, tvIndicatorSix);
            showPin(ivPinEightToTwelve, ivPinZeroToOne, ivPinOneToTwo, ivPinTwoToThree, ivPinThreeToFour, ivPinFourToFive, ivPinFiveToSix, ivPinSixToEight);
            highLightLine(tvLineEight, tvLineOne, tvLineTwo, tvLineThree, tvLineFour, tvLineFive, tvLineSix, tvLineSeven);

        } else if (age.equalsIgnoreCase("9")) {
            tvAgeGroup.setText("8 - 12 Years");
            numberHighlight(tvNumberEight, tvNumberTwelve, tvNumberZero, tvNumberOne, tvNumberTwo, tvNumberThree, tvNumberfour, tvNumberfive, tvNumberSix);
            showIndicaor(tvIndicatorEight, tvIndicatorTwelve, tvIndicatorZero, tvIndicatorOne, tvIndicatorTwo, tvIndicatorThree, tvIndicatorFour, tvIndicatorFive, tvIndicatorSix);
            showPin(ivPinEightToTwelve, ivPinZeroToOne, ivPinOneToTwo, ivPinTwoToThree, ivPinThreeToFour, ivPinFourToFive, ivPinFiveToSix, ivPinSixToEight);
            highLightLine(tvLineEight, tvLineOne, tvLineTwo, tvLineThree, tvLineFour, tvLineFive, tvLineSix, tvLineSeven);

        } else if (age.equalsIgnoreCase("10")) {
            tvAgeGroup.setText("8 - 12 Years");
            numberHighlight(tvNumberEight, tvNumberTwelve, tvNumberZero, tvNumberOne, tvNumberTwo, tvNumberThree, tvNumberfour, tvNumberfive, tvNumberSix);
            showIndicaor(tvIndicatorEight, tvIndicatorTwelve, tvIndicatorZero, tvIndicatorOne, tvIndicatorTwo, tvIndicatorThree, tvIndicatorFour, tvIndicatorFive, tvIndicatorSix);
            showPin(ivPinEightToTwelve, ivPinZeroToOne, ivPinOneToTwo, ivPinTwoToThree, ivPinThreeToFour, ivPinFourToFive, ivPinFiveToSix, ivPinSixToEight);
            highLightLine(tvLineEight, tvLineOne, tvLineTwo, tvLineThree, tvLineFour, tvLineFive, tvLineSix, tvLineSeven);
        } else if (age.equalsIgnoreCase("11")) {
            tvAgeGroup.setText("8 - 12 Years");
            numberHighlight(tvNumberEight, tvNumberTwelve, tvNumberZero, tvNumberOne, tvNumberTwo, tvNumberThree, tvNumberfour, tvNumberfive, tvNumberSix);
            showIndicaor(tvIndicatorEight, tvIndicatorTwelve, tvIndicatorZero, tvIndicatorOne, tvIndicatorTwo, tvIndicatorThree, tvIndicatorFour, tvIndicatorFive, tvIndicatorSix);
            showPin(ivPinEightToTwelve, ivPinZeroToOne, ivPinOneToTwo, ivPinTwoToThree, ivPinThreeToFour, ivPinFourToFive, ivPinFiveToSix, ivPinSixToEight);
            highLightLine(tvLineEight, tvLineOne, tvLineTwo, tvLineThree, tvLineFour, tvLineFive, tvLineSix, tvLineSeven);
        } else if (age.equalsIgnoreCase("12")) {
            tvAgeGroup.setText("8 - 12 Years");
            numberHighlight(tvNumberEight, tvNumberTwelve, tvNumberZero, tvNumberOne, tvNumberTwo, tvNumberThree, tvNumberfour, tvNumberfive, tvNumberSix);
            showIndicaor(tvIndicatorEight, tvIndicatorTwelve, tvIndicatorZero, tvIndicatorOne, tvIndicatorTwo, tvIndicatorThree, tvIndicatorFour, tvIndicatorFive, tvIndicatorSix);
            showPin(ivPinEightToTwelve, ivPinZeroToOne, ivPinOneToTwo, ivPinTwoToThree, ivPinThreeToFour, ivPinFourToFive, ivPinFiveToSix, ivPinSixToEight);
            highLightLine(tvLineEight, tvLineOne, tvLineTwo, tvLineThree, tvLineFour, tvLineFive, tvLineSix, tvLineSeven);
        }
        else {
            // Reached for any value outside "0" to "12"; the stored birth date is cleared so that
            // Next, now disabled, cannot send it later.
            edtDateOfBirth.setText("");
            layShowAge.setVisibility(View.INVISIBLE);
            childDOB = "";
            btnNext.setBackgroundResource(R.drawable.btn_next_inactive);
            btnNext.setEnabled(false);

            Toast.makeText(this, "Invalid Date of Birth", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Binds every field to its view in activity_child_registration; it needs setContentView to
     * have run first and has to finish before any other method touches the views.
     */
    public void initView() {
        edtDateOfBirth = (EditText) findViewById(R.id.edtDateOfBirth);

        tvNumberZero = (TextView) findViewById(R.id.tvNumberZero);
        tvNumberOne = (TextView) findViewById(R.id.tvNumberOne);
        tvNumberTwo = (TextView) findViewById(R.id.tvNumberTwo);
        tvNumberThree = (TextView) findViewById(R.id.tvNumberThree);
        tvNumberfour = (TextView) findViewById(R.id.tvNumberfour);
        tvNumberfive = (TextView) findViewById(R.id.tvNumberfive);
        tvNumberSix = (TextView) findViewById(R.id.tvNumberSix);
        tvNumberEight = (TextView) findViewById(R.id.tvNumberEight);
        tvNumberTwelve = (TextView) findViewById(R.id.tvNumberTwelve);

        tvIndicatorZero = (TextView) findViewById(R.id.tvIndicatorZero);
        tvIndicatorOne = (TextView) findViewById(R.id.tvIndicatorOne);
        tvIndicatorTwo = (TextView) findViewById(R.id.tvIndicatorTwo);
        tvIndicatorThree = (TextView) findViewById(R.id.tvIndicatorThree);
        tvIndicatorFour = (TextView) findViewById(R.id.tvIndicatorFour);
        tvIndicatorFive = (TextView) findViewById(R.id.tvIndicatorFive);
        tvIndicatorSix = (TextView) findViewById(R.id.tvIndicatorSix);
        tvIndicatorEight = (TextView) findViewById(R.id.tvIndicatorEight);
        tvIndicatorTwelve = (TextView) findViewById(R.id.tvIndicatorTwelve);

        ivPinZeroToOne = (ImageView) findViewById(R.id.ivPinZeroToOne);
        ivPinOneToTwo = (ImageView) findViewById(R.id.ivPinOneToTwo);
        ivPinTwoToThree = (ImageView) findViewById(R.id.ivPinTwoToThree);
        ivPinThreeToFour = (ImageView) findViewById(R.id.ivPinThreeToFour);
        ivPinFourToFive = (ImageView) findViewById(R.id.ivPinFourToFive);
        ivPinFiveToSix = (ImageView) findViewById(R.id.ivPinFiveToSix);
        ivPinSixToEight = (ImageView) findViewById(R.id.ivPinSixToEight);
        ivPinEightToTwelve = (ImageView) findViewById(R.id.ivPinEightToTwelve);

        layoutIndicatorText = (LinearLayout) findViewById(R.id.layoutIndicatorText);
        layoutSeekbar = (LinearLayout) findViewById(R.id.layoutSeekbar);
        layoutPin = (LinearLayout) findViewById(R.id.layoutPin);
        LayoutAge = (LinearLayout) findViewById(R.id.LayoutAge);

        tvAgeGroup = (TextView) findViewById(R.id.tvAgeGroup);
        btnNext = (Button) findViewById(R.id.btnNext);
        layShowAge = (RelativeLayout) findViewById(R.id.layShowAge);


        tvLineOne = (TextView) findViewById(R.id.tvLineOne);
        tvLineTwo = (TextView) findViewById(R.id.tvLineTwo);
        tvLineThree = (TextView) findViewById(R.id.tvLineThree);
        tvLineFour = (TextView) findViewById(R.id.tvLineFour);
        tvLineFive = (TextView) findViewById(R.id.tvLineFive);
        tvLineSix = (TextView) findViewById(R.id.tvLineSix);
        tvLineSeven = (TextView) findViewById(R.id.tvLineSeven);
        tvLineEight = (TextView) findViewById(R.id.tvLineEight);
    }

    /**
     * Whole-year age from year, zero-based month and day: the year difference, minus one when
     * today's day-of-year comes before the birth date's. Example: born 20 May 2020 (day 141 of
     * that leap year), today 10 March 2024 (day 70): 4 - 1 = 3, returned as "3".
     */
    private String getAge(int year, int month, int day) {
        Calendar dob = Calendar.getInstance();
        Calendar today = Calendar.getInstance();

        // Calendar months are zero-based, so callers pass 0 for January; the time of day stays at
        // the current time.
        dob.set(year, month, day);

        int age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);

        if (today.get(Calendar.DAY_OF_YEAR) < dob.get(Calendar.DAY_OF_YEAR)) {
            age--;
        }

        // Ages 0 to 12 enable Next and show the panel; other ages hide and disable them without
        // any toast.
        if (age >= 0 && age <= 12) {
            btnNext.setEnabled(true);
            layShowAge.setVisibility(View.VISIBLE);
            btnNext.setBackgroundResource(R.drawable.btn_next_active);
            childAgeGroup = String.valueOf(age);
        } else {
            btnNext.setEnabled(false);
            layShowAge.setVisibility(View.INVISIBLE);
            btnNext.setBackgroundResource(R.drawable.btn_next_inactive);
        }

        Integer ageInt = new Integer(age);
        String ageS = ageInt.toString();

        return ageS;
    }


    /**
     * Gives the first two dots the red indicator background and the other seven the inactive one;
     * callers pass the two marks bounding the chosen band first. All nine are passed on each call
     * so an earlier highlight is always cleared.
     */
    public void showIndicaor(TextView activeStart, TextView activeNext, TextView inactive1, TextView inactive2,
                             TextView inactive3, TextView inactive4, TextView inactive5, TextView inactive6,
                             TextView inactive7) {
        activeStart.setBackgroundResource(R.drawable.ic_indicator_red);
        activeNext.setBackgroundResource(R.drawable.ic_indicator_red);
        inactive1.setBackgroundResource(R.drawable.ic_indicator_inactive);
        inactive2.setBackgroundResource(R.drawable.ic_indicator_inactive);
        inactive3.setBackgroundResource(R.drawable.ic_indicator_inactive);
        inactive4.setBackgroundResource(R.drawable.ic_indicator_inactive);
        inactive5.setBackgroundResource(R.drawable.ic_indicator_inactive);
        inactive6.setBackgroundResource(R.drawable.ic_indicator_inactive);
        inactive7.setBackgroundResource(R.drawable.ic_indicator_inactive);
    }

    /**
     * Same pairing as showIndicaor, applied to the labels' text colour with the indicator_active
     * and indicator_inactive colours.
     */
    public void numberHighlight(TextView activeStart, TextView activeNext, TextView inactive1, TextView inactive2,
                                TextView inactive3, TextView inactive4, TextView inactive5, TextView inactive6,
                                TextView inactive7) {
        activeStart.setTextColor(getResources().getColor(R.color.indicator_active));
        activeNext.setTextColor(getResources().getColor(R.color.indicator_active));
        inactive1.setTextColor(getResources().getColor(R.color.indicator_inactive));
        inactive2.setTextColor(getResources().getColor(R.color.indicator_inactive));
        inactive3.setTextColor(getResources().getColor(R.color.indicator_inactive));
        inactive4.setTextColor(getResources().getColor(R.color.indicator_inactive));
        inactive5.setTextColor(getResources().getColor(R.color.indicator_inactive));
        inactive6.setTextColor(getResources().getColor(R.color.indicator_inactive));
        inactive7.setTextColor(getResources().getColor(R.color.indicator_inactive));
    }

    /**
     * Shows only the first pin and hides the other seven with INVISIBLE, which keeps their space
     * so the row does not shift.
     */
    public void showPin(ImageView active, ImageView inactive1, ImageView inactive2, ImageView inactive3, ImageView inactive4,
                        ImageView inactive5, ImageView inactive6, ImageView inactive7) {
        active.setVisibility(View.VISIBLE);
        inactive1.setVisibility(View.INVISIBLE);
        inactive2.setVisibility(View.INVISIBLE);
        inactive3.setVisibility(View.INVISIBLE);
        inactive4.setVisibility(View.INVISIBLE);
        inactive5.setVisibility(View.INVISIBLE);
        inactive6.setVisibility(View.INVISIBLE);
        inactive7.setVisibility(View.INVISIBLE);

    }

    /**
     * Paints the first segment in the active colour and the other seven inactive, marking the span
     * of the chosen band.
     */
    public void highLightLine(TextView lineOne, TextView lineTwo, TextView lineThree, TextView lineFour, TextView lineFive, TextView lineSix, TextView lineSeven, TextView lineEight) {
        lineOne.setBackgroundColor(getResources().getColor(R.color.indicator_active));
        lineTwo.setBackgroundColor(getResources().getColor(R.color.indicator_inactive));
        lineThree.setBackgroundColor(getResources().getColor(R.color.indicator_inactive));
        lineFour.setBackgroundColor(getResources().getColor(R.color.indicator_inactive));
        lineFive.setBackgroundColor(getResources().getColor(R.color.indicator_inactive));
        lineSix.setBackgroundColor(getResources().getColor(R.color.indicator_inactive));
        lineSeven.setBackgroundColor(getResources().getColor(R.color.indicator_inactive));
        lineEight.setBackgroundColor(getResources().getColor(R.color.indicator_inactive));

    }




    /**
     * Called by the picker on every change because datePickerDialog registers this activity in
     * init; the month is shown plus one since the picker counts months from zero. Example: 5 March
     * 2024 appears as "5/3/2024 ".
     */
    @Override
    public void onDateChanged(DatePicker view, final int year, final int monthOfYear, final int dayOfMonth) {
        mCalendar.set(Calendar.YEAR, year);
        mCalendar.set(Calendar.MONTH, monthOfYear);
        mCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                edtDateOfBirth.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/"
                        + year + " ");
            }
        });
    }

    /**
     * Turns a "yyyy-MM-dd" birth date into a Joda Period in years, months and days up to today,
     * picks mAgeGroupType from it and hands the whole years to updateLabel. Example on 15 March
     * 2024: "2023-01-10" gives 1 year, 2 months, 5 days, so code 4 and "1 - 2 Years"; "2023-11-01"
     * gives 0 years, 4 months, 14 days, so code 1 and "3-6 months".
     */
    private void ageGroupAlgorithm(String dob) {
        String ageGroup = null;
        Period period=null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date birthDate = null;
        try {
            birthDate = sdf.parse(dob);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance(); //Get current Date and Time
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH); //Get current day (int)
        int currentMonth = calendar.get(Calendar.MONTH); //Get current month (int)
        int currentYear = calendar.get(Calendar.YEAR); //Get current year (int)

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        // Today is formatted and parsed back so it lands at midnight, matching the parsed birth
        // date; the period then depends on dates only, not on times of day.
        String strToday= format.format(Calendar.getInstance().getTime() );
        String strBirth  = dob;

        final SimpleDateFormat myFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date dateFromUser = null;
        Date dateFromUser1 = null;
        try {
            dateFromUser = myFormat.parse(strBirth);
            dateFromUser1 = myFormat.parse(strToday);
            long time1=dateFromUser.getTime();
            long time2=dateFromUser1.getTime();
            // The period is built only when the birth date is not after today; the picker's
            // maximum date keeps picked dates within that.
            if(time1 <= time2){
                period = new Period(time1, time2, PeriodType.yearMonthDay());
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Whole years, leftover months and days of the period; only years and months decide the
        // group.
        int year = period.getYears();
        int month = period.getMonths();
        int day = period.getDays();
        System.out.println("year:"+year);
        System.out.println("Month:"+month);
        System.out.println("Day:"+day);
        Calendar birthDay = new GregorianCalendar(); //The date and time of your dob
        birthDay.setTime(birthDate); //setting the date and time of your date of birth
        Calendar today = new GregorianCalendar();
        today.setTime(new Date()); //Get today's date and time to milliseconds
        int yearsInBetween = today.get(Calendar.YEAR) - birthDay.get(Calendar.YEAR); //Number of years
        int monthsDiff = today.get(Calendar.MONTH) - birthDay.get(Calendar.MONTH); //Number of months since dob


        long ageInMonths = yearsInBetween * 12 + monthsDiff; //calculating your age in months
        long age = yearsInBetween; //calculating your age in years
        System.out.println("Number of months since James gosling born : " + ageInMonths);
        System.out.println("Sir James Gosling's age : " + age);



        // Under one year the leftover months choose one of four three-month bands, e.g. 7 months
        // gives code 2.
        if(year == 0)
        {
            if (month >= 0 && month < 3){
                ageGroup = "0-3 months";
                Log.v("ageGroup:",ageGroup);
                mAgeGroupType = 0;
            } else if(month >= 3 && month < 6){
                ageGroup = "3-6 months";
                Log.v("ageGroup:",ageGroup);
                mAgeGroupType = 1;
            } else if(month >= 6 && month < 9){
                ageGroup = "6-9 months";
                Log.v("ageGroup:",ageGroup);
                mAgeGroupType = 2;
            } else if(month >= 9 && month < 12){
                ageGroup = "9-12 months";
                Log.v("ageGroup:",ageGroup);
                mAgeGroupType = 3;
            }
        }else if(year >= 1 && year < 2){
            ageGroup = "1-2 years";
            Log.v("ageGroup:",ageGroup);
            mAgeGroupType = 4;
        }else if(year >= 2 && year < 3){
            ageGroup = "2-3 years";
            Log.v("ageGroup:",ageGroup);
            mAgeGroupType = 5;
        }else if(year >= 3 && year < 4){
            ageGroup = "3-4 years";
            Log.v("ageGroup:",ageGroup);
            mAgeGroupType = 6;
        }else if(year >= 4 && year < 5){
            ageGroup = "4-5 years";
            Log.v("ageGroup:",ageGroup);
            mAgeGroupType = 7;
        }else if(year >= 5 && year < 6){
            ageGroup = "5-6 years";
            Log.v("ageGroup:",ageGroup);
            mAgeGroupType = 8;
        }else if(year >= 6 && year < 8){
            ageGroup = "6-8 years";
            Log.v("ageGroup:",ageGroup);
            mAgeGroupType = 9;
        }else if(year >= 8 && year < 12){
            ageGroup = "8-12 years";
            Log.v("ageGroup:",ageGroup);
            mAgeGroupType = 10;
        }else if(year >= 12){
            ageGroup = "above 12 years";
            Log.v("ageGroup:",ageGroup);
            mAgeGroupType = 11;
        }

        // The label update is posted with runOnUiThread because it changes views; it receives
        // whole years, so "0" shows the month band taken from mAgeGroupType, while "1" to "12" map
        // to the year bands.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateLabel(String.valueOf(year));
            }
        });
    }

    /**
     * Age in years, months and days from the calendar fields of a birth date and now, borrowing a
     * year when the birth month has not come yet, and borrowing days from the previous month's
     * length when the birth day has not. Example: born 20 May 2020, now 10 March 2024: months 3 -
     * 5 = -2, so years 3 and months 12 - 5 + 3 = 10, less one for day 10 < 20, giving 9; days 29 -
     * 20 + 10 = 19 from February 2024. Returns Age(19, 9, 3), in days, months, years order.
     */
    private static Age calculateAge(Date birthDate)
    {
        Calendar birthDay = Calendar.getInstance();
        birthDay.setTimeInMillis(birthDate.getTime());
        // date should be a date in the past

        long currentTime = System.currentTimeMillis();
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(currentTime);
        // current time or any date which you want to get the difference

        int years = now.get(Calendar.YEAR) - birthDay.get(Calendar.YEAR);
        // Months made one-based here; only differences of them are used, so the offset cancels
        // out.
        int currMonth = 1 + now.get(Calendar.MONTH);
        int birthMonth = 1 + birthDay.get(Calendar.MONTH);
        int months = currMonth - birthMonth;
        if (months < 0)
        {
            years--;
            months = 12 - birthMonth + currMonth;
            if (now.get(Calendar.DATE) < birthDay.get(Calendar.DATE))
                months--;
        }
        else if (months == 0 && now.get(Calendar.DATE) < birthDay.get(Calendar.DATE))
        {
            // Same month but the birth day not reached yet, so the year is incomplete and 11 full
            // months carry over.
            years--;
            months = 11;
        }
        int days;
        if (now.get(Calendar.DATE)> birthDay.get(Calendar.DATE)){
            days = now.get(Calendar.DATE)- birthDay.get(Calendar.DATE);
        }else if (now.get(Calendar.DATE)< birthDay.get(Calendar.DATE)){
            // Today's day is kept before now steps back a month, since the day count uses the
            // length of the month before the current one.
            int today=now.get(Calendar.DAY_OF_MONTH);
            now.add(Calendar.MONTH, -1);
            days = now.getActualMaximum(Calendar.DAY_OF_MONTH)-birthDay.get(Calendar.DAY_OF_MONTH)+today;
        }else{
            // Same day of the month, so there are no extra days.
            days=0;
            if (months==12){
                years++;
                months=0;
            }
        }
        return new Age(days, months, years);
    }


    /**
     * Rewrites a "dd/MM/yyyy" string as "dd MMM yyyy" with the month abbreviated in the default
     * locale, e.g. "05/03/2024" to "05 Mar 2024" in English; on a parse failure it prints the
     * stack trace and returns "".
     */
    public String changeDateFormat(String date1) {
        String newDate = "";
        SimpleDateFormat input = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat output = new SimpleDateFormat("dd MMM yyyy");
        try {
            Date oneWayTripDate = input.parse(date1);                 // parse input

            newDate = output.format(oneWayTripDate);    // format output
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return newDate;
    }

    /**
     * Builds and shows the birth-date dialog from date_picker_layout. The picker is limited to
     * minDate through maxDate and starts at myCalendar, or at the field's date when the field
     * holds "d/M/yyyy" text. OK stores the picked date in childDOB as "yyyy-MM-dd" and runs
     * ageGroupAlgorithm; Cancel puts back the text the field had when the dialog opened.
     */
    public void datePickerDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setCancelable(true);

        View dialog = LayoutInflater.from(this).inflate(R.layout.date_picker_layout, null);

        final Button rlAllow = (Button) dialog.findViewById(R.id.btn_ok_DatePickerLayout);
        Button rlDeny = (Button) dialog.findViewById(R.id.btn_cancel_DatePickerLayout);
        final DatePicker datePicker = (DatePicker) dialog.findViewById(R.id.datepicker_DatePickerLayout);

        // Captured before the picker is set up, because once registered, onDateChanged writes into
        // the field while the dialog is open.
        final String previousText = edtDateOfBirth.getText().toString();
        // Passing this registers onDateChanged as the picker's listener.
        datePicker.init(myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH),this);

        datePicker.setMinDate(minDate.getTimeInMillis());
        datePicker.setMaxDate(maxDate.getTimeInMillis());

        if (!edtDateOfBirth.getText().toString().trim().equalsIgnoreCase("")) {
            // The trimmed text is split on "/" into day, month and year; the month is lowered by
            // one because the picker counts months from zero. Example: "5/3/2024 " becomes
            // updateDate(2024, 2, 5).
            if (edtDateOfBirth.getText().toString().trim().toString().contains("/")) {
                String[] a = edtDateOfBirth.getText().toString().trim().split("/");
                String dayOfMonth = a[0];
                String monthOfYear = a[1];
                String year = a[2];
                datePicker.updateDate(Integer.parseInt(year), Integer.parseInt(monthOfYear) - 1, Integer.parseInt(dayOfMonth));
            }
        }

        final AlertDialog popup=builder.create();

        rlAllow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is first set from the picker, so the shown date is taken even when it
                // was never changed.
                edtDateOfBirth.setText(datePicker.getDayOfMonth() + "/" + (datePicker.getMonth() + 1) + "/"
                        + datePicker.getYear() + " ");
                if (!edtDateOfBirth.getText().toString().trim().equalsIgnoreCase("")) {
                    if (edtDateOfBirth.getText().toString().trim().contains("/")) {
                        try {

                            // Parsing with "dd/MM/yyyy" accepts single-digit day and month, so
                            // "5/3/2024" reads as 5 March 2024, which pdf then writes as
                            // "2024-03-05".
                            SimpleDateFormat input = new SimpleDateFormat("dd/MM/yyyy");

                            Date oneWayTripDate = input.parse(edtDateOfBirth.getText().toString().trim());
                            childDOB = pdf.format(oneWayTripDate);
                            childDOB = pdf.format(oneWayTripDate);
                            // Runs after childDOB is set, so the group code and label it produces
                            // belong to the same date Next will send.
                            ageGroupAlgorithm(childDOB);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // The dialog closes even when parsing fails; the field then keeps the picked text
                // while childDOB is unchanged.
                popup.dismiss();
            }
        });

        rlDeny.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field text was updated by onDateChanged while scrolling, so the text from
                // before the dialog opened is put back.
                edtDateOfBirth.setText(previousText);
                popup.dismiss();
            }
        });

        // show() comes first: the AlertDialog installs its own layout when first shown, and the
        // setContentView call after it replaces that with the inflated picker view on a
        // transparent window background.
        popup.show();

        popup.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        popup.setContentView(dialog);

    }

    /**
     * Text for the under-one-year codes 0 to 3; every other code gives "".
     */
    public String getAgeGroupString(int mAgeGroupType){
        String group = "";
        if (mAgeGroupType == 0){
            group = "0-3 months";
        }
        if (mAgeGroupType == 1){
            group = "3-6 months";
        }
        if (mAgeGroupType == 2){
            group = "6-9 months";
        }
        if (mAgeGroupType == 3){
            group = "9-12 months";
        }
        return group;
    }

    /**
     * Number of whole days from the later of a created date and today up to an expiry date, all in
     * "dd/MM/yyyy", returned as text such as "10 Days". Example: created 01/01/2024, today
     * 10/03/2024, expiry 20/03/2024: counting starts today, giving "10 Days". An expiry before the
     * start gives a negative count such as "-5 Days".
     */
    public String getCountOfDays(String createdDateString, String expireDateString) {

        SimpleDateFormat dateFormat
                = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());

        Date createdConvertedDate = null, expireCovertedDate = null, todayWithZeroTime = null;
        try {
            createdConvertedDate = dateFormat.parse(createdDateString);
            expireCovertedDate = dateFormat.parse(expireDateString);

            Date today = new Date();

            // Formatting today and parsing it back drops the time of day, so the comparison with
            // the created date works on dates alone.
            todayWithZeroTime = dateFormat.parse(dateFormat.format(today));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        int cYear = 0, cMonth = 0, cDay = 0;

        // A created date still in the future becomes the start; otherwise counting starts today.
        if (createdConvertedDate.after(todayWithZeroTime)) {
            Calendar cCal = Calendar.getInstance();
            cCal.setTime(createdConvertedDate);
            cYear = cCal.get(Calendar.YEAR);
            cMonth = cCal.get(Calendar.MONTH);
            cDay = cCal.get(Calendar.DAY_OF_MONTH);

        } else {
            Calendar cCal = Calendar.getInstance();
            cCal.setTime(todayWithZeroTime);
            cYear = cCal.get(Calendar.YEAR);
            cMonth = cCal.get(Calendar.MONTH);
            cDay = cCal.get(Calendar.DAY_OF_MONTH);
        }

        Calendar eCal = Calendar.getInstance();
        eCal.setTime(expireCovertedDate);

        int eYear = eCal.get(Calendar.YEAR);
        int eMonth = eCal.get(Calendar.MONTH);
        int eDay = eCal.get(Calendar.DAY_OF_MONTH);

        Calendar date1 = Calendar.getInstance();
        Calendar date2 = Calendar.getInstance();

        // clear() before set() zeroes hours, minutes, seconds and milliseconds, so both calendars
        // stand at midnight and their difference is a whole number of days.
        date1.clear();
        date1.set(cYear, cMonth, cDay);
        date2.clear();
        date2.set(eYear, eMonth, eDay);

        long diff = date2.getTimeInMillis() - date1.getTimeInMillis();

        // 86,400,000 milliseconds per day; the int cast in the return truncates toward zero.
        float dayCount = (float) diff / (24 * 60 * 60 * 1000);

        return (("" + (int) dayCount + " Days"));
    }


}
