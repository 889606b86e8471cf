/*
 * Shows and edits the current child's profile (name, gender, date of birth and an optional gallery
 * photo) and sends the changes to the server through UpdateChildProfileActivityModel. onCreate
 * binds the layout, bounds the date picker and prefills the fields from
 * JyppzerApp.getCurrentChild() through setChildData. Text watchers keep the bound update flag
 * mBtnActive true only while both the name and birth date fields hold text. An update runs
 * ageGroupAlgorithm, which sets mAgeGroupType from the birth date field, and then updateChild.
 * updateChild sends the request with or without an image file, depending on the path a gallery
 * pick left in mChildImage. On success the returned child is stored and the dashboard is
 * restarted; on failure the message is shown as a custom toast.
 */
package com.syremex.mvvm.view.ui.activities;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelProviders;

import com.syremex.JyppzerApp;
import com.syremex.R;
import com.syremex.baseframework.model.APIError;
import com.syremex.baseframework.mvp.BaseActivity;
import com.syremex.databinding.ActivityUpdateChildProfileBinding;
import com.syremex.mvvm.model.response.AllChildResponseModel;
import com.syremex.mvvm.model.response.ChildRegisterResponseModel;
import com.syremex.mvvm.view.ui.helper.Age;
import com.syremex.mvvm.view.ui.helper.PathUtil;
import com.syremex.mvvm.view.ui.helper.Utility;
import com.syremex.mvvm.viewModel.UpdateChildProfileActivityModel;
import com.syremex.network.ServerAddress;
import com.syremex.webservice.ApiObserver;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.net.URISyntaxException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Acts as its own click listener for the gender images and as the date listener for the inline
 * date picker.
 */
public class UpdateChildProfileActivity extends BaseActivity implements DatePicker.OnDateChangedListener, View.OnClickListener {

    private ActivityUpdateChildProfileBinding mBinding;
    private boolean isInternetAvailable;
    private Animation fadeInAnimation, fadeOutAnimation;
    /**
     * myCalendar holds the picker's current selection, which is copied into the birth date field
     * only when OK is pressed; minDate is the earliest selectable birth date.
     */
    private Calendar myCalendar, minDate;
    /**
     * sdf is the on-screen "dd MM yyyy" format of the birth date field, pdf the "yyyy-MM-dd"
     * format sent to the server, and df parses the timestamp the server returns as the child's
     * dob.
     */
    private SimpleDateFormat sdf, pdf, df;
    /**
     * Age bucket index from 0 to 11 written by ageGroupAlgorithm; 11 means twelve years or older
     * and stops the update.
     */
    private int mAgeGroupType;
    private UpdateChildProfileActivityModel mCallModel;
    private RelativeLayout EditChildProfile;
    private LinearLayout layutEdiChild;
    /**
     * Set by the text watchers when the name or birth date field is non-empty; the update button
     * is enabled only while both are true.
     */
    private boolean isName, isDate;

    /**
     * mChildImage holds the file path of a picked gallery image and is reset when the picked file
     * cannot be found; mGender is "male" or "female", set from the loaded child and from the
     * gender image taps.
     */
    private String mGender = "", mChildImage = "";
    private Toast toast;
    /**
     * Bound to the layout through setMEditActive, so setting it toggles the update button's active
     * state.
     */
    private ObservableField<Boolean> mBtnActive;
    /**
     * Non-cancelable progress dialog that stays up while an update request is in flight.
     */
    private Dialog dialog;
    private LinearLayout layouteditProfile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_update_child_profile);
        layutEdiChild = findViewById(R.id.layoutEditData);
        layouteditProfile = findViewById(R.id.layoutImageUpload);
        EditChildProfile = findViewById(R.id.EditChildProfile);
        mCallModel = ViewModelProviders.of(this).get(UpdateChildProfileActivityModel.class);
        mBtnActive = new ObservableField<>();
        mBtnActive.set(true);
        mBinding.setMClick(this);
        mBinding.setMEditActive(mBtnActive);
        // Both edit layouts start disabled and are enabled only after EditChildProfile is tapped.
        layutEdiChild.setEnabled(false);
        layouteditProfile.setEnabled(false);
        EditChildProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                layutEdiChild.setEnabled(true);
                layouteditProfile.setEnabled(true);
            }
        });
        // Watchers are attached before setChildData runs, so prefilling the name and date fires
        // them and sets isName, isDate and the button state from the loaded data.
        textWatchers();
        dialog = new Dialog(getViewActivity());
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.progress_bar_layout);
        // Colour 0 is fully transparent, so only the progress layout itself is visible.
        dialog.getWindow().getDecorView().setBackgroundColor(0);

        fadeInAnimation = AnimationUtils.loadAnimation(getViewActivity(), R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(getViewActivity(), R.anim.fade_out);
        myCalendar = Calendar.getInstance();
        String myFormat = "dd MM yyyy";
        String format = "yyyy-MM-dd";
        sdf = new SimpleDateFormat(myFormat, Locale.US);
        pdf = new SimpleDateFormat(format, Locale.US);
        // The 'T' and 'Z' are quoted literals, so this parses the server's timestamp text as local
        // time without applying a zone offset.
        df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.sss'Z'");

        Calendar c = Calendar.getInstance();
        int day = c.get(Calendar.DAY_OF_MONTH);
        int month = c.get(Calendar.MONTH);
        Log.v("Todays day :", String.valueOf(day));

        // Earliest selectable birth date: tomorrow, twelve years ago
        minDate = Calendar.getInstance();
        // Calendar is lenient by default, so on the last day of a month day + 1 rolls into the
        // next month; with today on day 15, the minimum is day 16 of this month twelve years back.
        minDate.set(Calendar.MONTH, month);
        minDate.set(Calendar.DAY_OF_MONTH, day + 1);
        minDate.add(Calendar.YEAR, -12);

        // Future dates not allowed
        Calendar maxDate = Calendar.getInstance();
        // The maximum is now, so no future birth date can be picked.
        maxDate.setTime(new Date());

        // The picker starts at today and reports each change to onDateChanged, which updates
        // myCalendar.
        mBinding.datepickerUpdateChildProfileActivity.init(myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH), this);
        mBinding.datepickerUpdateChildProfileActivity.setMinDate(minDate.getTimeInMillis());
        mBinding.datepickerUpdateChildProfileActivity.setMaxDate(maxDate.getTimeInMillis());

        mBinding.imgBoyUpdateChildProfileActivity.setOnClickListener(this);
        mBinding.imgGirlUpdateChildProfileActivity.setOnClickListener(this);

        //Hide date picker when outside click
        mBinding.rootUpdateChildProfileActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap anywhere on the root closes the open picker without copying the date.
                if (mBinding.datePickerRoot.getVisibility() == View.VISIBLE) {
                    mBinding.datePickerRoot.startAnimation(fadeOutAnimation);
                    mBinding.datePickerRoot.setVisibility(View.GONE);
                }
            }
        });

        //Click event for date ok button
        mBinding.btnOkUpdateChildProfileActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utility.hideKeyboard(getViewActivity());
                // Writing the date here fires the birth date watcher, which may enable the update
                // button.
                mBinding.edtDobUpdateChildProfileActivity.setText(sdf.format(myCalendar.getTime()));
                mBinding.datePickerRoot.startAnimation(fadeOutAnimation);
                mBinding.datePickerRoot.setVisibility(View.GONE);
            }
        });

        //Click event for date cancel button
        mBinding.btnCancelUpdateChildProfileActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utility.hideKeyboard(getViewActivity());
                mBinding.datePickerRoot.startAnimation(fadeOutAnimation);
                mBinding.datePickerRoot.setVisibility(View.GONE);
            }
        });

        // Prefill uses the child stored in the app, which is also the child whose id the update
        // sends.
        setChildData(JyppzerApp.getCurrentChild());
    }

    /**
     * Any gender other than "male" (ignoring case) selects the girl image. If the server dob
     * cannot be parsed, the date field stays empty and mBtnActive is set false, so an update is
     * not offered until a date is picked.
     */
    private void setChildData(AllChildResponseModel.UserChild.Child mChild) {
        mBinding.edtNameUpdateChildProfileActivity1.setText(mChild.getFirstName());
        if (mChild.getGender().equalsIgnoreCase("male")) {
            mBinding.imgBoyUpdateChildProfileActivity.setSelected(true);
            mGender = "male";
        } else {
            mBinding.imgGirlUpdateChildProfileActivity.setSelected(true);
            mGender = "female";
        }
        try {
            Date dob = df.parse(mChild.getDob());
            mBinding.edtDobUpdateChildProfileActivity.setText(sdf.format(dob));
        } catch (ParseException e) {
            e.printStackTrace();
            mBtnActive.set(false);
        }

        // A non-empty profile name is loaded from the API base plus "profile/"; a failed load and
        // a missing profile both fall back to the placeholder for the child's gender.
        if (mChild.getProfile() != null && !mChild.getProfile().equalsIgnoreCase("")) {
            Picasso.get().load(ServerAddress.api() + "profile/" + mChild.getProfile()).into(mBinding.imgProfileUpdateChildProfileActivity, new Callback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError(Exception e) {
                    if (mChild.getGender().equalsIgnoreCase("male")) {
                        mBinding.imgProfileUpdateChildProfileActivity.setImageDrawable(getDrawable(R.drawable.ic_boy_placeholder));
                    } else {
                        mBinding.imgProfileUpdateChildProfileActivity.setImageDrawable(getDrawable(R.drawable.ic_girl_placeholder));
                    }
                }
            });

        } else {
            if (mChild.getGender().equalsIgnoreCase("male")) {
                mBinding.imgProfileUpdateChildProfileActivity.setImageDrawable(getDrawable(R.drawable.ic_boy_placeholder));
            } else {
                mBinding.imgProfileUpdateChildProfileActivity.setImageDrawable(getDrawable(R.drawable.ic_girl_placeholder));
            }
        }
    }

    /**
     * Shows the progress dialog first, and every exit path dismisses it: the age limit branch, the
     * date parse failure and both request callbacks. The request is built from the current field
     * values, the stored child's id and token, and the age group index set just before by
     * ageGroupAlgorithm.
     */
    private void updateChild() {
        dialog.show();
        // Index 11 is the "above 12 years" bucket; the message dialog replaces the request.
        if (mAgeGroupType == 11) {
            customDialogAddChild("Hey, Your child's age group exceeded , please add the child less than 12 years old.");
            dialog.dismiss();
        } else {
            // The index is sent as text, for example bucket 5 becomes "5".
            String ageGroup = String.valueOf(mAgeGroupType);
            String ageGrp = "";
            String dateForServer;
            try {
                // Converts the on-screen day, month, year text into the server's year-month-day
                // form; if parsing fails, a toast is shown and nothing is sent.
                Date date = sdf.parse(mBinding.edtDobUpdateChildProfileActivity.getText().toString().trim());
                dateForServer = pdf.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
                dialog.dismiss();
                customToast("Failed to update");
                return;
            }

            File profileFile = new File(mChildImage);
            Log.e("Profile Path", profileFile.getPath());

            // The multipart variant with the file is used only when a picked path points to an
            // existing file; otherwise the request without an image is sent.
            if (profileFile.exists()) {
                mCallModel.mUpdateChildWithProfile(mBinding.edtNameUpdateChildProfileActivity1.getText().toString().trim(), "", dateForServer, JyppzerApp.getCurrentChild().getId(), mGender, profileFile, ageGroup, JyppzerApp.getmToken(), ageGrp).observe(this, new ApiObserver<>(new ApiObserver.ChangeListener<ChildRegisterResponseModel>() {
                    @Override
                    public void onSuccess(ChildRegisterResponseModel dataWrapper) {
                        onChildUpdated(dataWrapper);
                    }

                    @Override
                    public void onError(APIError error) {
                        onChildUpdateFailed(error);
                    }
                }));
            } else {
                mCallModel.mUpdateChild(mBinding.edtNameUpdateChildProfileActivity1.getText().toString().trim(), "", dateForServer, JyppzerApp.getCurrentChild().getId(), mGender, ageGroup, JyppzerApp.getmToken(), ageGrp).observe(this, new ApiObserver<>(new ApiObserver.ChangeListener<ChildRegisterResponseModel>() {
                    @Override
                    public void onSuccess(ChildRegisterResponseModel dataWrapper) {
                        onChildUpdated(dataWrapper);
                    }

                    @Override
                    public void onError(APIError error) {
                        onChildUpdateFailed(error);
                    }
                }));
            }
        }
    }

    /**
     * Saves the children returned by the server as the current child JSON using the app's Gson
     * configuration, then opens the dashboard; finishAffinity removes this activity and the
     * activities beneath it in the task, so Back cannot return here.
     */
    private void onChildUpdated(ChildRegisterResponseModel mData) {
        Log.e("Child Update", mData.toString());
        JyppzerApp.saveCurrentChild(JyppzerApp.getGsonWithExpose().toJson(mData.getChilds()));
        dialog.dismiss();
        customToast("Child profile updated");
        Intent intent = new Intent(this, DashboardActivity.class);
        startActivity(intent);
        finishAffinity();
    }

    /**
     * Non-cancelable message dialog; only its "got it" button closes it.
     */
    private void customDialogAddChild(String msg) {

        final AlertDialog.Builder builder3 = new AlertDialog.Builder(getViewActivity());
        builder3.setCancelable(false);
        View dialog3 = LayoutInflater.from(getViewActivity()).inflate(R.layout.got_it_dialog_layout, null);
        builder3.setView(dialog3);
        TextView txtMessage = dialog3.findViewById(R.id.txt_message);
        txtMessage.setText(msg);
        Button btnGotIt = dialog3.findViewById(R.id.btn_gotIt);

        final AlertDialog popup = builder3.create();
        btnGotIt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });

        popup.show();
        // The window background is cleared after show so only the custom layout's own background
        // shows.
        popup.getWindow().getDecorView().setBackgroundColor(0);
    }

    /**
     * Both the log entry and the toast use the HTTP error message from the APIError.
     */
    private void onChildUpdateFailed(APIError error) {
        Log.e("Child Update Failed", error.getHttpErrorMessage());
        dialog.dismiss();
        customToast(error.getHttpErrorMessage());
    }

    /**
     * Shows the inline picker panel with a fade-in after hiding the keyboard; the picked date
     * reaches the field only through the OK button.
     */
    public void openDatePickerDialog() {
        Utility.hideKeyboard(getViewActivity());
        mBinding.datePickerRoot.startAnimation(fadeInAnimation);
        mBinding.datePickerRoot.setVisibility(View.VISIBLE);
    }

    /**
     * The gallery opens only when both read and write storage permissions are held; otherwise the
     * explanation dialog offers to request them. The pick result comes back to onActivityResult
     * under request code 200.
     */
    public void selectImageFromGallery() {
        if (ActivityCompat.checkSelfPermission(getViewActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getViewActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, 200);
        } else {
            checkPermissionDialog();
        }
    }

    /**
     * Order matters: updateChild reads mAgeGroupType, which ageGroupAlgorithm must set from the
     * current birth date first.
     */
    public void updateChildProfile() {
        ageGroupAlgorithm();
        updateChild();
    }

    /**
     * Parses the birth date field with its own local "dd MM yyyy" format, which hides the sdf
     * field, then maps the computed age to a bucket. For example, 2 years 5 months gives "2-3
     * years" and index 5, 7 years gives index 9, and 12 or more gives 11.
     */
    private void ageGroupAlgorithm() {
        System.out.println("New Birthdate : " + mBinding.edtDobUpdateChildProfileActivity.getText().toString());
        SimpleDateFormat sdf = new SimpleDateFormat("dd MM yyyy");
        Date birthDate = null;
        try {
            birthDate = sdf.parse(mBinding.edtDobUpdateChildProfileActivity.getText().toString());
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

        String ageGroup;
        // Under one year, the bucket comes from the month count in three-month steps.
        if (year == 0) {

            if (month >= 0 && month < 3) {
                ageGroup = "0-3 months";
                Log.v("ageGroup:", ageGroup);
                mAgeGroupType = 0;
            } else if (month >= 3 && month < 6) {
                ageGroup = "3-6 months";
                Log.v("ageGroup:", ageGroup);
                mAgeGroupType = 1;
            } else if (month >= 6 && month < 9) {
                ageGroup = "6-9 months";
                Log.v("ageGroup:", ageGroup);
                mAgeGroupType = 2;
            } else if (month >= 9 && month < 12) {
                ageGroup = "9-12 months";
                Log.v("ageGroup:", ageGroup);
                mAgeGroupType = 3;
            }
        } else if (year >= 1 && year < 2) {
            ageGroup = "1-2 years";
            Log.v("ageGroup:", ageGroup);
            mAgeGroupType = 4;
        } else if (year >= 2 && year < 3) {
            ageGroup = "2-3 years";
            Log.v("ageGroup:", ageGroup);
            mAgeGroupType = 5;
        } else if (year >= 3 && year < 4) {
            ageGroup = "3-4 years";
            Log.v("ageGroup:", ageGroup);
            mAgeGroupType = 6;
        } else if (year >= 4 && year < 5) {
            ageGroup = "4-5 years";
            Log.v("ageGroup:", ageGroup);
            mAgeGroupType = 7;
        } else if (year >= 5 && year < 6) {
            ageGroup = "5-6 years";
            Log.v("ageGroup:", ageGroup);
            mAgeGroupType = 8;
        } else if (year >= 6 && year < 8) {
            ageGroup = "6-8 years";
            Log.v("ageGroup:", ageGroup);
            mAgeGroupType = 9;
        } else if (year >= 8 && year < 12) {
            ageGroup = "8-12 years";
            Log.v("ageGroup:", ageGroup);
            mAgeGroupType = 10;
        } else if (year >= 12) {
            ageGroup = "above 12 years";
            Log.v("ageGroup:", ageGroup);
            mAgeGroupType = 11;
        }
    }

    /**
     * Starts from the plain year difference and borrows a year or a month when the current month
     * or day has not yet reached the birth month or day. Example: born on day 20 of month 10, now
     * day 10 of month 8 three calendar years later, gives months -2, so 2 years and 12 - 10 + 8 =
     * 10 months, reduced to 9 because day 10 is before day 20. Days then borrow from month 7 (31
     * days): 31 - 20 + 10 = 21.
     */
    private static Age calculateAge(Date birthDate) {
        Calendar birthDay = Calendar.getInstance();
        birthDay.setTimeInMillis(birthDate.getTime());
        long currentTime = System.currentTimeMillis();
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(currentTime);

        int years;

        int months;

        int days;
        // Get difference between years
        years = now.get(Calendar.YEAR) - birthDay.get(Calendar.YEAR);
        // Months are shifted to 1 to 12 so the borrowing arithmetic below reads in calendar
        // months.
        int currMonth = now.get(Calendar.MONTH) + 1;
        int birthMonth = birthDay.get(Calendar.MONTH) + 1;

        // Get difference between months
        months = currMonth - birthMonth;
        // if month difference is in negative then reduce years by one
        // and calculate the number of months.
        if (months < 0) {
            years--;
            months = 12 - birthMonth + currMonth;
            if (now.get(Calendar.DATE) < birthDay.get(Calendar.DATE))
                months--;
        } else if (months == 0 && now.get(Calendar.DATE) < birthDay.get(Calendar.DATE)) {
            years--;
            months = 11;
        } else if (months > 0 && now.get(Calendar.DATE) < birthDay.get(Calendar.DATE)) {
            months--;
        }
        // Calculate the days
        if (now.get(Calendar.DATE) > birthDay.get(Calendar.DATE))
            days = now.get(Calendar.DATE) - birthDay.get(Calendar.DATE);
        else if (now.get(Calendar.DATE) < birthDay.get(Calendar.DATE)) {
            int today = now.get(Calendar.DAY_OF_MONTH);
            // Moves now back one month only to read that month's length; years and months are
            // already final at this point.
            now.add(Calendar.MONTH, -1);
            days = now.getActualMaximum(Calendar.DAY_OF_MONTH) - birthDay.get(Calendar.DAY_OF_MONTH) + today;
        } else {
            days = 0;
            if (months == 12) {
                years++;
                months = 0;
            }
        }
        // Create new Age object
        return new Age(days, months, years);
    }

    /**
     * Closes the screen the same way the system Back key does.
     */
    public void cancel() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration is paired with onPause, so the view model's bus subscription is active only
        // while this screen is in the foreground.
        mCallModel.registerBus();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mCallModel.unRegisterBus();
    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showSnackBar(String message) {

    }

    @Override
    public Activity getViewActivity() {
        return this;
    }

    @Override
    public void onNetworkStateChange(boolean isConnect) {
        // Records the latest connectivity state reported to this activity.
        isInternetAvailable = isConnect;
    }

    /**
     * Only stores the selection; the birth date field changes when OK is pressed.
     */
    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        myCalendar.set(Calendar.YEAR, year);
        myCalendar.set(Calendar.MONTH, monthOfYear);
        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
    }

    /**
     * Handles the gallery pick started with code 200. The content URI is turned into a file path
     * by PathUtil, and the path is kept only if that file exists. The preview is set from the URI
     * itself, while the later upload uses the file path.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200) {
            if (resultCode == RESULT_OK && data != null) {
                File imgFile = null;
                try {
                    // If the path cannot be resolved, imgFile stays null and the pick is treated
                    // as unavailable.
                    imgFile = new File(PathUtil.getPath(getViewActivity(), data.getData()));
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }

                if (imgFile != null && imgFile.exists()) {
                    mChildImage = imgFile.getPath();
                    mBinding.imgProfileUpdateChildProfileActivity.setImageURI(data.getData());
                } else {
                    Log.e("File", "Not available");
                    // Clearing the path means the next update goes out without an image.
                    mChildImage = "";
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1001 matches the request made from checkPermissionDialog; both grants are needed.
        // The result is only logged, so the gallery opens when the user taps again.
        if (requestCode == 1001 && grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            Log.e("Permission", "Granted");
        } else {
            Log.e("Permission", "Denied");
        }
    }

    /**
     * Both watchers apply the same rule from their own side: a non-empty field sets its flag, and
     * the update layout and mBtnActive turn on only if the other flag is also set. For example,
     * typing a name while the date is empty keeps the button off until OK fills the date.
     */
    private void textWatchers() {
        mBinding.edtNameUpdateChildProfileActivity1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() != 0) {
                    isName = true;
                    if (isDate) {
                        mBtnActive.set(true);
                        mBinding.rlUpdateUpdateChildProfileActivity.setEnabled(true);
                    } else {
                        mBtnActive.set(false);
                        mBinding.rlUpdateUpdateChildProfileActivity.setEnabled(false);
                    }
                } else {
                    isName = false;
                    mBinding.rlUpdateUpdateChildProfileActivity.setEnabled(false);
                    mBtnActive.set(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mBinding.edtDobUpdateChildProfileActivity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() != 0) {
                    isDate = true;
                    if (isName) {
                        mBinding.rlUpdateUpdateChildProfileActivity.setEnabled(true);
                        mBtnActive.set(true);
                    } else {
                        mBinding.rlUpdateUpdateChildProfileActivity.setEnabled(false);
                        mBtnActive.set(false);
                    }

                } else {
                    isDate = false;
                    mBinding.rlUpdateUpdateChildProfileActivity.setEnabled(false);
                    mBtnActive.set(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Reuses one Toast object across calls and gives it a freshly inflated message view each time.
     */
    private void customToast(String message) {
        if (toast == null) {
            toast = new
                    Toast(getViewActivity());
        }
        View view = LayoutInflater.from(getViewActivity()).inflate(R.layout.info_message_layout, null, false);
        TextView txtMessage = view.findViewById(R.id.txt_message);
        txtMessage.setText(message);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    public void onClick(View v) {
        // Only the two gender images are handled here; choosing one clears the other, so exactly
        // one stays selected.
        switch (v.getId()) {
            case R.id.img_boy_UpdateChildProfileActivity:
                mBinding.imgBoyUpdateChildProfileActivity.setSelected(true);
                mBinding.imgGirlUpdateChildProfileActivity.setSelected(false);
                mGender = "male";
                break;
            case R.id.img_girl_UpdateChildProfileActivity:
                mBinding.imgGirlUpdateChildProfileActivity.setSelected(true);
                mBinding.imgBoyUpdateChildProfileActivity.setSelected(false);
                mGender = "female";
                break;
        }
    }

    /**
     * Cancelable explanation dialog; "allow" asks for both storage permissions under code 1001,
     * and "deny" only closes it.
     */
    public void checkPermissionDialog() {
        final AlertDialog.Builder builder2 = new AlertDialog.Builder(getViewActivity());
        builder2.setCancelable(true);
        View dialog2 = LayoutInflater.from(getViewActivity()).inflate(R.layout.permission_layout, null);
        builder2.setView(dialog2);
        RelativeLayout rlAllow = dialog2.findViewById(R.id.rl_allow);
        RelativeLayout rlDeny = dialog2.findViewById(R.id.rl_deny);
        final AlertDialog popup = builder2.create();
        rlAllow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                String[] perm = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                ActivityCompat.requestPermissions(getViewActivity(), perm, 1001);
            }
        });
        rlDeny.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        popup.getWindow().getDecorView().setBackgroundColor(0);
        popup.show();
    }

    /**
     * On each stop, the exit time is saved and the app's general notification is scheduled for the
     * logged-in user and the current child.
     */
    @Override
    protected void onStop() {
        super.onStop();
        JyppzerApp.saveExitTime(System.currentTimeMillis());
        JyppzerApp.getInstance().generalNotification().setNotificationIfAppNotUsed(JyppzerApp.getLoggedInUser(), JyppzerApp.getCurrentChild(), 4, 1);
    }
}
