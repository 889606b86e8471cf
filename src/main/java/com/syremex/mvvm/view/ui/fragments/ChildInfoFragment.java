/*
 * Collects a child's first name, last name and date of birth, plus an optional gallery photo, as
 * one step of child registration. Three text watchers each keep a flag for their field and enable
 * the Next button, together with the bound mBtnActive value, only while all three fields hold
 * text. The birth date is picked in a custom date picker dialog limited to about the last twelve
 * years. Its OK button writes the date into the field, which fires the date watcher. onNext copies
 * the values into static fields of the host RegisterChildActivity, converts the date from the
 * shown format to year-month-day, and asks the host to show fragment 1.
 */
package com.syremex.mvvm.view.ui.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.syremex.R;
import com.syremex.baseframework.mvp.BaseFragment;
import com.syremex.databinding.FragmentChildInfoBinding;
import com.syremex.mvvm.view.ui.activities.RegisterChildActivity;
import com.syremex.mvvm.view.ui.helper.PathUtil;
import com.syremex.mvvm.view.ui.helper.Utility;

import java.io.File;
import java.net.URISyntaxException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Implements OnDateChangedListener so the dialog's picker reports each scroll to onDateChanged.
 */
public class ChildInfoFragment extends BaseFragment implements DatePicker.OnDateChangedListener {
    private RegisterChildActivity activity;

    private FragmentChildInfoBinding mBinding;
    /**
     * Bound to the layout as mEditActive; each watcher sets it together with the button's enabled
     * state, so the two stay in step.
     */
    private ObservableField<Boolean> mBtnActive;
    private Animation fadeInAnimation,fadeOutAnimation;

    /**
     * Time of the last accepted tap, shared by onNext and openDatePickerDialog, so a tap on either
     * within 200 ms of an accepted tap on the other is also ignored.
     */
    private long mLastClickTime;
    /**
     * One flag per required field, each true while that field's text is non-empty; isName and
     * isLastName start false by Java defaults, as isDate does explicitly.
     */
    private boolean isName,isLastName,isDate=false;
    /**
     * Holds the date the picker shows; onDateChanged updates it as the user scrolls and OK formats
     * it into the field. Cancel does not reset it, so reopening the dialog starts from the last
     * scrolled date.
     */
    private Calendar myCalendar;
    /**
     * sdf is the format shown in the date field and pdf the format handed on, so a field reading
     * 01 02 2010 becomes 2010-02-01.
     */
    private SimpleDateFormat sdf,pdf;
    /**
     * Picker bounds computed once in onCreateView: the latest selectable moment is now, the
     * earliest is the next day of the month twelve years back.
     */
    private Calendar minDate,maxDate;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run first because it creates mBinding, which every later step and the text watchers
        // use.
        bindViews(container);

        fadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out);
        myCalendar = Calendar.getInstance();
        // The host must be a RegisterChildActivity or this cast throws; onNext relies on it to
        // change fragments.
        activity=(RegisterChildActivity)getActivity();
        String myFormat = "dd MM yyyy";
        String format = "yyyy-MM-dd";
        sdf = new SimpleDateFormat(myFormat, Locale.US);
        pdf = new SimpleDateFormat(format, Locale.US);

        //Set min max dates
        Calendar c = Calendar.getInstance();
        // The added day keeps the exact day twelve years ago out of range: if today is day 15,
        // minDate becomes day 16 of this month twelve years earlier. Calendar is lenient by
        // default, so on a month's last day the extra day rolls into the next month.
        int day = c.get(Calendar.DAY_OF_MONTH) + 1;
        int month = c.get(Calendar.MONTH);
        Log.v("Todays day :", String.valueOf(day));
        minDate = Calendar.getInstance();
        minDate.set(Calendar.MONTH, month);
        minDate.set(Calendar.DAY_OF_MONTH, day);
        minDate.add(Calendar.YEAR, -12);
        maxDate = Calendar.getInstance();
        maxDate.setTime(new Date());

        // Starts disabled; only the watchers registered next can enable it, once all three fields
        // hold text.
        mBinding.btnNextChildInfoFragment.setEnabled(false);
        textWatchers();

        return mBinding.getRoot();
    }

    private void bindViews(ViewGroup con) {
        // attachToRoot is false because onCreateView returns this root for the fragment manager to
        // attach; setMClick exposes this fragment to the layout as mClick.
        mBinding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.fragment_child_info, con, false);
        mBtnActive = new ObservableField<>();
        mBtnActive.set(false);
        mBinding.setMEditActive(mBtnActive);
        mBinding.setMClick(this);
    }

    public void onNext(){
        // Ignores a tap less than 200 ms after the last accepted one, so a double tap cannot
        // switch fragments twice.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 200) {
            return;}
        mLastClickTime = SystemClock.elapsedRealtime();

        // Results are handed over through static fields of RegisterChildActivity, trimmed of
        // surrounding spaces.
        RegisterChildActivity.mChildLastName = mBinding.edtLastNameChildInfoFragment.getText().toString().trim();
        RegisterChildActivity.mChildName = mBinding.edtNameChildInfoFragment.getText().toString().trim();
        try {
            // Parses the shown text with sdf and re-formats it with pdf. If parsing fails, the
            // trace is printed, mChildBDate keeps its earlier value, and navigation still goes
            // ahead.
            Date date = sdf.parse(mBinding.edtDateOfBirthChildInfoFragment.getText().toString().trim());
            String s = pdf.format(date);
            RegisterChildActivity.mChildBDate = s;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Asks the host to show the fragment at index 1.
        activity.changeFragment(1);
    }

    public void openDatePickerDialog(){
        if (SystemClock.elapsedRealtime() - mLastClickTime < 200){
            return;}
        mLastClickTime = SystemClock.elapsedRealtime();
        // Shares the same 200 ms tap guard as onNext, then hides the keyboard before opening the
        // picker dialog.
        Utility.hideKeyboard(getActivity());
        datePickerDialog();
    }

    public void selectImageFromGallery() {
        // Both storage permissions must already be granted. Otherwise the method only requests
        // them, and the user has to tap again to reach the gallery.
        if (ActivityCompat.checkSelfPermission(getViewActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(getViewActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            // Request code 200 is matched in onActivityResult.
            startActivityForResult(intent, 200);

        } else {
            String[] permissionArray = {
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
            // Request code 1001 is matched in onRequestPermissionsResult; the request is made on
            // the host activity.
            ActivityCompat.requestPermissions(getViewActivity(), permissionArray, 1001);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    File file = null;
                    try {
                        // PathUtil turns the returned content URI into a file path; on
                        // URISyntaxException file stays null and the else branch logs it.
                        file = new File(PathUtil.getPath(getViewActivity(), data.getData()));
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                    // The path is stored only when it names an existing file, while the image view
                    // is given the original URI rather than the file.
                    if (file != null && file.exists()) {
                        RegisterChildActivity.mChildImage = file.getPath();
                        mBinding.imgProfileChildInfoFragment.setImageURI(data.getData());

                    } else {
                        Log.e("File", "Not available");
                    }
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // length > 1 guards the two index reads; either way the result is only logged and no
        // picker is opened.
        if (requestCode == 1001 && grantResults.length > 1
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            Log.e("Permission", "Granted");
        } else {
            Log.e("Permission", "Denied");
        }
    }

    /**
     * Registers three watchers with the same pattern: set the field's own flag from whether its
     * text is empty, then enable Next only if all three flags are true and disable it otherwise.
     */
    private void textWatchers() {
        mBinding.edtNameChildInfoFragment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text clears the flag and disables the button whatever the other two flags
                // hold.
                if (s.length() != 0) {
                    isName=true;

                    if (isDate && isLastName && isName ){
                        mBtnActive.set(true);
                        mBinding.btnNextChildInfoFragment.setEnabled(true);
                    }else {
                        mBtnActive.set(false);
                        mBinding.btnNextChildInfoFragment.setEnabled(false);
                    }
                } else {
                    isName = false;
                    mBinding.btnNextChildInfoFragment.setEnabled(false);
                    mBtnActive.set(false);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mBinding.edtDateOfBirthChildInfoFragment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The date dialog's OK button sets this field's text, which is what triggers this
                // watcher.
                if (s.length() != 0) {
                    isDate=true;

                    if (isName && isLastName && isDate ){
                        mBinding.btnNextChildInfoFragment.setEnabled(true);
                        mBtnActive.set(true);
                    }else {
                        mBinding.btnNextChildInfoFragment.setEnabled(false);
                        mBtnActive.set(false);
                    }
                } else {
                    isDate = false;
                    mBinding.btnNextChildInfoFragment.setEnabled(false);
                    mBtnActive.set(false);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mBinding.edtLastNameChildInfoFragment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() != 0) {
                    isLastName=true;

                    if (isName && isDate && isLastName ){
                        mBinding.btnNextChildInfoFragment.setEnabled(true);
                        mBtnActive.set(true);
                    }else {
                        mBinding.btnNextChildInfoFragment.setEnabled(false);
                        mBtnActive.set(false);
                    }
                } else {
                    isLastName = false;
                    mBinding.btnNextChildInfoFragment.setEnabled(false);
                    mBtnActive.set(false);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Only updates myCalendar; nothing reaches the date field until OK is tapped.
        myCalendar.set(Calendar.YEAR, year);
        myCalendar.set(Calendar.MONTH, monthOfYear);
        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
    }

    /**
     * Shows a custom dialog from permission_layout. Allow requests the same two permissions under
     * code 1001 as selectImageFromGallery, and Deny only dismisses.
     */
    public void checkPermissionDialog(){
        AlertDialog.Builder builder= new AlertDialog.Builder(getViewActivity());
        builder.setCancelable(true);
        View dialog = LayoutInflater.from(getViewActivity()).inflate(R.layout.permission_layout, null);
        builder.setView(dialog);
        RelativeLayout rlAllow = (RelativeLayout) dialog.findViewById(R.id.rl_allow);
        RelativeLayout rlDeny = (RelativeLayout) dialog.findViewById(R.id.rl_deny);
        AlertDialog popup = builder.create();

        rlAllow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                String[] permissionArray = {
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                };
                ActivityCompat.requestPermissions(getViewActivity(), permissionArray, 1001);
            }
        });

        rlDeny.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });

        // Makes the window behind the custom layout transparent before showing.
        popup.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        popup.show();
    }

    public void datePickerDialog(){
        AlertDialog.Builder builder= new AlertDialog.Builder(getViewActivity());
        builder.setCancelable(true);
        View dialog = LayoutInflater.from(getViewActivity()).inflate(R.layout.date_picker_layout, null);

        Button rlAllow = (Button) dialog.findViewById(R.id.btn_ok_DatePickerLayout);
        Button rlDeny = (Button) dialog.findViewById(R.id.btn_cancel_DatePickerLayout);
        DatePicker date= (DatePicker) dialog.findViewById(R.id.datepicker_DatePickerLayout);
        // The picker starts at myCalendar's date and reports each change to onDateChanged through
        // this fragment.
        date.init(myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH), this);
        // Limits selection to the range from minDate to maxDate.
        date.setMinDate(minDate.getTimeInMillis());
        date.setMaxDate(maxDate.getTimeInMillis());

        AlertDialog popup = builder.create();

        rlAllow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                // Setting the text fires the date watcher, which sets isDate and may enable Next.
                mBinding.edtDateOfBirthChildInfoFragment.setText(sdf.format(myCalendar.getTime()));
            }
        });

        rlDeny.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });

        popup.show();
        popup.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The custom view is set after show because AlertDialog installs its own layout when first
        // created, which would replace an earlier setContentView; builder.setView is not used for
        // this dialog.
        popup.setContentView(dialog);

    }
}
