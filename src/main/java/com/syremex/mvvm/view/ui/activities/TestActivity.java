/*
 * Shows the current child's profile (name, gender, date of birth, relationship and photo) taken
 * from JyppzerApp, opening in a read-only view mode. A confirmation dialog switches it to edit
 * mode, where listeners for the gender toggles, relation spinner, gallery image picker and a
 * date-picker dialog are attached. The date picker writes into the DOB field as the user scrolls,
 * and OK converts that text to yyyy-MM-dd and computes an age-group type. The update button parses
 * the DOB field again, recomputes the age group and rejects type 11. Otherwise it sends the change
 * through UpdateChildProfileActivityModel, attaching a file only when a picked image still exists,
 * then saves the returned child JSON and restarts the screen, or shows the error in a toast.
 */
package com.syremex.mvvm.view.ui.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProviders;

import com.syremex.JyppzerApp;
import com.syremex.R;
import com.syremex.baseframework.model.APIError;
import com.syremex.mvvm.model.RelationshipItems;
import com.syremex.mvvm.model.response.AllChildResponseModel;
import com.syremex.mvvm.model.response.ChildRegisterResponseModel;
import com.syremex.mvvm.view.ui.adapter.CustomSpinnerAdapter;
import com.syremex.mvvm.view.ui.helper.Age;
import com.syremex.mvvm.view.ui.helper.PathUtil;
import com.syremex.mvvm.viewModel.UpdateChildProfileActivityModel;
import com.syremex.network.ServerAddress;
import com.syremex.webservice.ApiObserver;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.net.URISyntaxException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Implements OnDateChangedListener because datePickerDialog passes this activity to
 * DatePicker.init, so every wheel change lands in onDateChanged and rewrites the DOB field.
 */
public class TestActivity extends AppCompatActivity implements DatePicker.OnDateChangedListener {
    private TextView tvHeading, tvBoy, tvBBoy, tvGirl, tvBGirl;
    private ImageView ivback, ivBoy, ivBBoy, ivGirl, ivBGirl;
    private RelativeLayout layEditChild;
    private EditText edtNameUpdateChildProfileActivity, edtDob;
    private RelativeLayout layGirl, layGirlUnselected, btnGirl, layBoy, layBoyUnselected, btnBoy;
    private ImageView ivDropArrow;
    private FrameLayout flImsge;
    private CircleImageView ivChildprofileImage, civEditButton;
    private LinearLayout layutEdiChild, layouteditProfile;
    private Button rlUpdateUpdateChildProfileActivity;
    /**
     * Filled only inside updateChild, right before the request, from isGirlSelected; it always
     * holds "male" or "female" when sent.
     */
    private String mGender = "";
    /**
     * Path of the image chosen in onActivityResult, reset when the picked file cannot be found;
     * updateChild calls File.exists() on it to choose between the call with a profile file and the
     * call without one.
     */
    private String mChildImage = "";
    private Spinner spnRelationsUpdate;
    /**
     * minDate and maxDate bound the picker to the last twelve years up to today; myCalendar
     * supplies the picker's starting date before any preselection.
     */
    private Calendar myCalendar, minDate, maxDate;
    private SimpleDateFormat sdf, pdf, df;
    /**
     * Label of the row last reported by the spinner; it is only used to derive mRelation.
     */
    private String relationshipWithChild = "";
    /**
     * Relation index sent to the server as a string: -1 until onCreate copies the child's relation
     * id or the spinner reports a row; positions 0-4 follow the order built in initList.
     */
    private int mRelation = -1;
    /**
     * Set by onCreate and by the two gender taps; updateChild sends "male" when this is true and
     * "female" when it is false, so the female layout sets it to false.
     */
    private boolean isGirlSelected = false;
    /**
     * yyyy-MM-dd form of the DOB, written when the picker's OK is pressed.
     */
    private String childDOB = "";
    private UpdateChildProfileActivityModel mCallModel;
    /**
     * Non-cancelable progress dialog shown at the start of updateChild and dismissed on each path
     * that ends the request.
     */
    private Dialog dialog;
    private Animation fadeInAnimation, fadeOutAnimation;
    private Toast toast;

    private CustomSpinnerAdapter mAdapter;
    private ArrayList<RelationshipItems> arrayList;
    private Calendar mCalendar;
    /**
     * Age-group code 0-11 from ageGroupAlgorithm; it stays 0 until the first computation, and 11
     * (twelve or older) blocks the update.
     */
    private int mAgeGroupType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        // ViewModelProviders scopes the model to this activity, so it outlives configuration
        // changes and onResume/onPause can register and unregister its bus on the same instance.
        mCallModel = ViewModelProviders.of(this).get(UpdateChildProfileActivityModel.class);
        // Must run first, because every following line reads view fields that initView looks up.
        initView();
        // Start in view mode: the name cannot take focus, the spinner is off and the update button
        // is hidden; the edit-mode listeners do not exist yet, because only enableUpdate attaches
        // them through editData.
        edtNameUpdateChildProfileActivity.setFocusableInTouchMode(false);
        spnRelationsUpdate.setEnabled(false);
        rlUpdateUpdateChildProfileActivity.setVisibility(View.GONE);
        layutEdiChild.setEnabled(false);
        layouteditProfile.setEnabled(false);
        // Has to run before the adapter is built below, which is given arrayList.
        initList();

        ivback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // enableUpdate hides the edit entry, so its visibility tells the modes apart: in
                // view mode back closes the screen, and in edit mode it returns to view mode and
                // restores the heading.
                if (layEditChild.getVisibility() == View.VISIBLE) {
                    finish();
                } else {
                    disableUpdate();
                    tvHeading.setText("Child Profile");
                }
            }
        });
        layEditChild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A hidden update button means view mode, so the tap asks for confirmation through
                // updateProfile before anything becomes editable.
                if (rlUpdateUpdateChildProfileActivity.getVisibility() == View.GONE) {
                    updateProfile();
                } else if (rlUpdateUpdateChildProfileActivity.getVisibility() == View.VISIBLE) {
                    rlUpdateUpdateChildProfileActivity.setVisibility(View.GONE);
                }
            }
        });
        // Progress dialog built once and reused by updateChild; it cannot be cancelled, so only
        // code dismisses it.
        dialog = new Dialog(TestActivity.this);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.progress_bar_layout);
        dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);

        fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_out);
        mCalendar = Calendar.getInstance();
        String myFormat = "dd MM yyyy";
        String format = "yyyy-MM-dd";
        sdf = new SimpleDateFormat(myFormat, Locale.US);
        // pdf turns dates into the yyyy-MM-dd form used for childDOB and for the date sent to the
        // server.
        pdf = new SimpleDateFormat(format, Locale.US);
        df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.sss'Z'");

        Calendar c = Calendar.getInstance();
        // The earliest pickable birth date is tomorrow's day and month twelve years ago. For
        // example, today 10 Mar 2024 gives 11 Mar 2012, which is 11 years, 11 months and 28 days
        // old, age type 10, so the picker cannot reach type 11. Calendar is lenient by default, so
        // a day past the month's end rolls into the next month.
        int day = c.get(Calendar.DAY_OF_MONTH) + 1;
        int month = (c.get(Calendar.MONTH));
        Log.v("Todays day :",String.valueOf(day));

        minDate = Calendar.getInstance();
        minDate.set(Calendar.MONTH,month);
        minDate.set(Calendar.DATE,day);
        minDate.add(Calendar.YEAR,-12);

        maxDate = Calendar.getInstance();
        // The latest pickable birth date is now, so no future birth date can be chosen in the
        // picker.
        maxDate.setTime(new Date());

        // The picker opens on today unless the DOB field already holds a d/M/y date, which
        // datePickerDialog then preselects.
        myCalendar = Calendar.getInstance();

        // The adapter shows the five relation labels, so the spinner position equals the relation
        // index used throughout.
        mAdapter = new CustomSpinnerAdapter(TestActivity.this, arrayList);
        spnRelationsUpdate.setAdapter(mAdapter);

        AllChildResponseModel.UserChild.Child child = JyppzerApp.getCurrentChild();
        // With no current child the screen keeps empty fields and the default spinner row.
        if (child != null) {
            if (child.getRelationId() != null) {
                // The stored relation id is used directly as the spinner position and as
                // mRelation, which matches the 0-4 mapping in editData.
                int relationId = child.getRelationId();
                mRelation = relationId;
                spnRelationsUpdate.setSelection(relationId);
            } else {
                spnRelationsUpdate.setSelection(0);
            }
            String firstName = child.getFirstName();
            String mDob = child.getDob();
            String gender = child.getGender();
            edtNameUpdateChildProfileActivity.setText(JyppzerApp.getCurrentChild().getFirstName());
            // Only "female" (any case) shows the girl marker; every other value shows the boy
            // marker and sets isGirlSelected to true, which updateChild later sends as "male".
            if (gender.equalsIgnoreCase("female")) {
                btnBoy.setVisibility(View.INVISIBLE);
                btnGirl.setVisibility(View.VISIBLE);
                isGirlSelected = false;
            } else {
                btnBoy.setVisibility(View.VISIBLE);
                btnGirl.setVisibility(View.INVISIBLE);
                isGirlSelected = true;
            }

            try {
                // Turns the server's timestamp-style DOB into dd/MM/yyyy, the form
                // datePickerDialog and updateChild parse back; on ParseException the field stays
                // empty, and updateChild then fails with "Failed to update".
                SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.sss'Z'");
                SimpleDateFormat output = new SimpleDateFormat("dd/MM/yyyy");
                Date oneWayTripDate;
                oneWayTripDate = input.parse(mDob);
                edtDob.setText(output.format(oneWayTripDate));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // The image URL is the API base address plus "profile/" plus the stored file name; a
            // null or empty name skips the network load.
            if (child.getProfile() != null && !child.getProfile().equalsIgnoreCase("")) {
                Picasso.get().load(ServerAddress.api() + "profile/" + child.getProfile())
                        .into(ivChildprofileImage, new Callback() {
                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void onError(Exception e) {
                                // If the load fails, the placeholder is chosen by gender: "male"
                                // gets the boy image and every other value the girl image, the
                                // same rule as the branch below.
                                if (child.getGender().equalsIgnoreCase("male")) {
                                    ivChildprofileImage.setImageDrawable(TestActivity.this.getDrawable(R.drawable.ic_placeholder_boy));
                                } else {
                                    ivChildprofileImage.setImageDrawable(TestActivity.this.getDrawable(R.drawable.ic_girl_placeholder));
                                }
                            }
                        });
            } else {
                if (child.getGender().equalsIgnoreCase("male")) {
                    ivChildprofileImage.setImageDrawable(TestActivity.this.getDrawable(R.drawable.ic_placeholder_boy));
                } else {
                    ivChildprofileImage.setImageDrawable(TestActivity.this.getDrawable(R.drawable.ic_girl_placeholder));
                }
            }
        }

    }

    private void initList() {
        // The list order defines the relation indices: Father 0, Mother 1, Grandfather 2,
        // GrandMother 3, Gaurdian 4, which must match the branches in editData and the ids stored
        // on the child.
        arrayList = new ArrayList<>();
        arrayList.add(new RelationshipItems("Father"));
        arrayList.add(new RelationshipItems("Mother"));
        arrayList.add(new RelationshipItems("Grandfather"));
        arrayList.add(new RelationshipItems("GrandMother"));
        arrayList.add(new RelationshipItems("Gaurdian"));

    }

    /**
     * Called from enableUpdate each time edit mode starts; each setOn...Listener call replaces the
     * previous listener, so repeated calls do not stack handlers, and disableUpdate disables the
     * views rather than removing them.
     */
    private void editData() {
        layGirlUnselected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The girl choice stores false in isGirlSelected, and the boy choice below stores
                // true, matching how onCreate reads the saved gender.
                btnBoy.setVisibility(View.INVISIBLE);
                btnGirl.setVisibility(View.VISIBLE);
                isGirlSelected = false;
            }
        });
        layBoyUnselected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnBoy.setVisibility(View.VISIBLE);
                btnGirl.setVisibility(View.INVISIBLE);
                isGirlSelected = true;
            }
        });

        spnRelationsUpdate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Maps the label back to its index by text rather than by position, so renaming a
                // label in initList without updating this chain leaves mRelation unchanged.
                RelationshipItems clickedItem = (RelationshipItems) parent.getItemAtPosition(position);
                relationshipWithChild = clickedItem.getRelationship();
                // mRelation keeps the child's own relation (set in onCreate) until a selection
                // event fires, and also if a label matches none of these.
                if (relationshipWithChild.equalsIgnoreCase("Father")) {
                    mRelation = 0;
                } else if (relationshipWithChild.equalsIgnoreCase("Mother")) {
                    mRelation = 1;
                } else if (relationshipWithChild.equalsIgnoreCase("Grandfather")) {
                    mRelation = 2;
                } else if (relationshipWithChild.equalsIgnoreCase("GrandMother")) {
                    mRelation = 3;
                } else if (relationshipWithChild.equalsIgnoreCase("Gaurdian")) {
                    mRelation = 4;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        ivChildprofileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the gallery only when storage permissions are already granted; otherwise
                // it asks for them first.
                selectImageFromGallery();
            }
        });
        edtDob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both branches open the same dialog; datePickerDialog itself decides whether to
                // preselect the existing text.
                if (!edtDob.getText().toString().trim().equalsIgnoreCase("")) {
                    TestActivity.this.datePickerDialog();
                } else {
                    TestActivity.this.datePickerDialog();
                }
            }
        });

        rlUpdateUpdateChildProfileActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The whole update, including the age checks, happens in updateChild.
                updateChild();

            }
        });
    }

    private void initView() {
        // Looks up every view this screen touches; the ids come from activity_test and the
        // sub-layouts it includes.
        flImsge = findViewById(R.id.flImsge);
        tvHeading = findViewById(R.id.tvHeading);
        ivback = findViewById(R.id.ivBackChild);
        layEditChild = findViewById(R.id.EditChildProfile);
        edtNameUpdateChildProfileActivity = findViewById(R.id.edt_name_UpdateChildProfileActivity);
        layGirl = findViewById(R.id.layGirl);
        layGirlUnselected = findViewById(R.id.layGirlUnselected);

        ivGirl = findViewById(R.id.ivGirl);
        tvGirl = findViewById(R.id.tvGirl);
        btnGirl = findViewById(R.id.img_girl_UpdateChildProfileActivity);

        ivBGirl = findViewById(R.id.ivBGirl);
        tvBGirl = findViewById(R.id.tvBGirl);
        layBoy = findViewById(R.id.layBoy);
        layBoyUnselected = findViewById(R.id.layBoyUnselected);
        ivBoy = findViewById(R.id.ivBoy);
        tvBoy = findViewById(R.id.tvBoy);
        btnBoy = findViewById(R.id.img_boy_UpdateChildProfileActivity);

        ivBBoy = findViewById(R.id.ivBBoy);
        tvBBoy = findViewById(R.id.tvBBoy);

        edtDob = findViewById(R.id.edt_dob_UpdateChildProfileActivity);
        spnRelationsUpdate = findViewById(R.id.spnRelationsUpdate);
        ivDropArrow = findViewById(R.id.ivDropArrow);
        layutEdiChild = findViewById(R.id.layoutEditData);
        layouteditProfile = findViewById(R.id.layoutImageUpload);
        rlUpdateUpdateChildProfileActivity = findViewById(R.id.rl_update_UpdateChildProfileActivity);

        ivChildprofileImage = findViewById(R.id.img_profile_UpdateChildProfileActivity);
        civEditButton = findViewById(R.id.civEditButton);

        tvHeading.setText("Child Profile");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 200 is the request code that selectImageFromGallery passes to startActivityForResult; a
        // cancelled pick or missing data leaves mChildImage as it was.
        if (requestCode == 200 && resultCode == AppCompatActivity.RESULT_OK
                && null != data) {
            File file = null;
            try {
                // PathUtil resolves the returned content URI to a filesystem path; a
                // URISyntaxException leaves file null, and the else branch then clears
                // mChildImage.
                file = new File(PathUtil.getPath(this, data.getData()));
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            if (file != null && file.exists()) {
                mChildImage = file.getPath();
                // The preview uses the original URI, while mChildImage keeps the resolved path for
                // the later upload.
                ivChildprofileImage.setImageURI(data.getData());
            } else {
                Log.e("File", "Not available");
                mChildImage = "";
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers the model's bus while the activity is in the foreground and unregisters it in
        // onPause, so the two calls stay paired across pause and resume.
        mCallModel.registerBus();
    }

    @Override
    public void onPause() {
        super.onPause();
        mCallModel.unRegisterBus();
    }

    //function for intent for select image from gallery
    public void selectImageFromGallery() {
        // Both read and write storage must be granted; if either is missing, the explanation
        // dialog appears instead of the picker.
        if (ActivityCompat.checkSelfPermission(TestActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(TestActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, 200);
        } else {
            checkPermissionDialog();
        }

    }

    //function for inflating permission allowing dialog
    public void checkPermissionDialog() {
        // Custom dialog explaining the permission request; Allow asks the system for both
        // permissions under request code 1001, and Deny only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        View dialog = LayoutInflater.from(this).inflate(R.layout.permission_layout, null);
        builder.setView(dialog);
        RelativeLayout rlAllow = dialog.findViewById(R.id.rl_allow);
        RelativeLayout rlDeny = dialog.findViewById(R.id.rl_deny);
        AlertDialog popup = builder.create();
        rlAllow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                String permissions[] = {Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE};
                ActivityCompat.requestPermissions(TestActivity.this, permissions,
                        1001);
            }
        });
        rlDeny.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        popup.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        popup.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Grant and denial are only logged here; the picker is not opened, so after granting the
        // user taps the image again.
        if (requestCode == 1001 && grantResults.length > 1
                && grantResults[0] == (PackageManager.PERMISSION_GRANTED)
                && grantResults[1] == (PackageManager.PERMISSION_GRANTED)) {
            Log.e("Permission", "Granted");
        } else {
            Log.e("Permission", "Denied");
        }
    }

    /**
     * The inflated layout is not given to the builder; it replaces the dialog's content only after
     * show(), with the window background made transparent first.
     */
    public void datePickerDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        View dialog = LayoutInflater.from(this).inflate(R.layout.date_picker_layout, null);

        Button rlAllow = dialog.findViewById(R.id.btn_ok_DatePickerLayout);
        Button rlDeny = dialog.findViewById(R.id.btn_cancel_DatePickerLayout);
        DatePicker datePicker = dialog.findViewById(R.id.datepicker_DatePickerLayout);
        // Kept so Cancel can undo the live edits that onDateChanged makes to the field while the
        // wheels move.
        final String previousText = edtDob.getText().toString();
        // Passing this as the listener routes every change to onDateChanged; the bounds set next
        // keep the selection between minDate and today.
        datePicker.init(myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH), this);
        datePicker.setMinDate(minDate.getTimeInMillis());
        datePicker.setMaxDate(maxDate.getTimeInMillis());

        // Preselect the date already entered as dd/MM/yyyy
        if (!edtDob.getText().toString().trim().equalsIgnoreCase("") && edtDob.getText().toString().trim().toString().contains("/")) {
            // Preselects the existing value: "15/01/2023" splits into day 15, month 01 and year
            // 2023 and becomes updateDate(2023, 0, 15), because DatePicker months start at 0.
            String[] separated = edtDob.getText().toString().trim().split("/");
            String day = separated[0];
            String month = separated[1];
            String year = separated[2];
            datePicker.updateDate(Integer.parseInt(year), Integer.parseInt(month)-1, Integer.parseInt(day));
        }

        AlertDialog popup = builder.create();
        rlAllow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // edtDob has already been updated live by onDateChanged, and Cancel puts back the
                // text from before the dialog opened. OK converts it to yyyy-MM-dd in childDOB and
                // recomputes the age group.
                if (!edtDob.getText().toString().trim().equalsIgnoreCase("")) {
                    if (edtDob.getText().toString().trim().contains("/")) {
                        String[] separated = edtDob.getText().toString().trim().split("/");
                        String day = separated[0];
                        String month = separated[1];
                        String year = separated[2];
                    }
                    try {
                        // dd/MM/yyyy also parses the unpadded d/M/yyyy text from onDateChanged
                        // once trimmed, for example "5/3/2015".
                        SimpleDateFormat input = new SimpleDateFormat("dd/MM/yyyy");
                        Date oneWayTripDate;
                        oneWayTripDate = input.parse(edtDob.getText().toString().trim());
                        childDOB = pdf.format(oneWayTripDate);
                        TestActivity.this.childDOB = TestActivity.this.pdf.format(oneWayTripDate);

                        // Recomputes mAgeGroupType, which updateChild checks before sending
                        // anything.
                        ageGroupAlgorithm(childDOB);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                popup.dismiss();
            }
        });
        rlDeny.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restores the text from before the dialog opened, because onDateChanged has
                // already overwritten it.
                edtDob.setText(previousText);
                popup.dismiss();
            }
        });
        popup.show();
        popup.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        popup.setContentView(dialog);
    }

    // age group calculation
    private void ageGroupAlgorithm(String date) {

        // Takes the yyyy-MM-dd form that pdf produces and turns it into an age-group code stored
        // in mAgeGroupType.
        String dob = date;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date birthDate = null;
        try {
            birthDate = sdf.parse(dob);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Age age = calculateAge(birthDate);

        int year = age.getYears();
        int month = age.getMonths();
        int day = age.getDays();
        // The label is only logged; callers read mAgeGroupType alone.
        String ageGroup;
        System.out.println("year:" + year);
        System.out.println("Month:" + month);
        System.out.println("Day:" + day);

        // Maps the age to mAgeGroupType 0-11, where 11 means twelve or older. For example, born 15
        // Jan 2023 and today 10 Mar 2024 gives 1 year, 1 month, 24 days, which is type 4.
        // mAgeGroupType starts at 0 until this runs.
        if (year == 0) {
            // month is at most 11 here because calculateAge keeps months below 12; a negative year
            // (a birth date after today) matches no branch, and mAgeGroupType keeps its previous
            // value.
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
            // This band spans two years, so ages 6 and 7 both give type 9, and ages 8 to 11 all
            // give type 10.
            ageGroup = "6-8 years";
            Log.v("ageGroup:", ageGroup);
            mAgeGroupType = 9;

        } else if (year >= 8 && year < 12) {
            ageGroup = "8-12 years";
            Log.v("ageGroup:", ageGroup);
            mAgeGroupType = 10;

        } else if (year >= 12) {
            // Type 11 is the value updateChild rejects with the "age group exceeded" dialog.
            ageGroup = "above 12 years";
            Log.v("ageGroup:", ageGroup);
            mAgeGroupType = 11;

        }
    }

    /**
     * Counts whole years, then whole months, then leftover days from birthDate to the current
     * clock in the default time zone; birthDate must not be null.
     */
    private static Age calculateAge(Date birthDate) {
        int years = 0;
        int months = 0;
        int days = 0;
        //create calendar object for birth day
        Calendar birthDay = Calendar.getInstance();
        birthDay.setTimeInMillis(birthDate.getTime());
        //create calendar object for current day
        long currentTime = System.currentTimeMillis();
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(currentTime);
        //Get difference between years
        years = now.get(Calendar.YEAR) - birthDay.get(Calendar.YEAR);
        int currMonth = now.get(Calendar.MONTH) + 1;
        int birthMonth = birthDay.get(Calendar.MONTH) + 1;
        //Get difference between months
        months = currMonth - birthMonth;
        //if month difference is in negative then reduce years by one and calculate the number of months.
        if (months < 0) {
            // Birthday month not reached yet this year. For example, born 20 Nov 2020 and today 5
            // Mar 2024: years 4-1=3, months 12-11+3=4, then 3 because day 5 is before day 20.
            years--;
            months = 12 - birthMonth + currMonth;
            if (now.get(Calendar.DATE) < birthDay.get(Calendar.DATE))
                months--;
        } else if (months == 0 && now.get(Calendar.DATE) < birthDay.get(Calendar.DATE)) {
            // Same month but the day not reached: for example, born 20 Mar 2020 and today 5 Mar
            // 2024 gives 3 years and 11 months.
            years--;
            months = 11;
        } else if (months > 0 && now.get(Calendar.DATE) < birthDay.get(Calendar.DATE)) {
            months--;
        }
        //Calculate the days
        if (now.get(Calendar.DATE) > birthDay.get(Calendar.DATE))
            days = now.get(Calendar.DATE) - birthDay.get(Calendar.DATE);
        else if (now.get(Calendar.DATE) < birthDay.get(Calendar.DATE)) {
            // The days are counted from the birth day in the previous month: for today 5 Mar 2024
            // and birth day 20, February has 29 days, so 29-20+5=14. This moves now back one
            // month, which is safe because now is not read again.
            int today = now.get(Calendar.DAY_OF_MONTH);
            now.add(Calendar.MONTH, -1);
            days = now.getActualMaximum(Calendar.DAY_OF_MONTH) - birthDay.get(Calendar.DAY_OF_MONTH) + today;
        } else {
            // When the day of month matches, the months counted are whole and there are no
            // leftover days.
            days = 0;
            if (months == 12) {
                years++;
                months = 0;
            }
        }
        //Create new Age object
        return new Age(days, months, years);
    }

    @Override
    public void onDateChanged(DatePicker view, final int year, final int monthOfYear, final int dayOfMonth) {

        // Records the picked date in mCalendar; the field text below is what the rest of the code
        // reads.
        mCalendar.set(Calendar.YEAR, year);
        mCalendar.set(Calendar.MONTH, monthOfYear);
        mCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Writes d/M/yyyy without zero padding and with a trailing space, for example 5
                // March 2015 as "5/3/2015 "; monthOfYear starts at 0, hence +1, and every reader
                // trims the text first.
                edtDob.setText(new StringBuilder().append(dayOfMonth).append("/")
                        .append(monthOfYear+1).append("/").append(year)
                        .append(" "));
            }
        });

    }

    //update Child
    private void updateChild() {
        // Shown first, so every branch below dismisses it before returning or leaves it to the
        // observer callbacks.
        dialog.show();

        // This check uses the type from the last OK in the date picker; the type is computed again
        // below from the current field text.
        if (mAgeGroupType == 11) {
            customDialogAddChild("Hey, Your child's age group exceeded , please add the child less than 12 years old.");
            dialog.dismiss();
        } else {
            String dateForServer;
            try {
                SimpleDateFormat output = new SimpleDateFormat("dd/MM/yyyy");
                // Parses the DOB field again, because it may hold the text from onCreate when the
                // picker was never confirmed; unparseable text stops the update with a "Failed to
                // update" toast.
                Date date = output.parse(edtDob.getText().toString().trim());
                dateForServer = pdf.format(date);
                ageGroupAlgorithm(dateForServer);
            } catch (ParseException e) {
                e.printStackTrace();
                dialog.dismiss();
                customToast("Failed to update");
                return;
            }
            // Second check on the freshly computed type, covering a DOB that was loaded in
            // onCreate and never confirmed in the picker.
            if (mAgeGroupType == 11) {
                customDialogAddChild("Hey, Your child's age group exceeded , please add the child less than 12 years old.");
                dialog.dismiss();
                return;
            }
            // The flag maps true to "male" and false to "female", matching how onCreate and the
            // gender taps set it.
            if (isGirlSelected) {
                mGender = "male";

            } else {
                mGender = "female";
            }
            File profileFile = new File(mChildImage);
            Log.e("Profile Path", profileFile.getPath());

            Log.e("DATE:", "=======" + dateForServer + "========");

            // A picked image that still exists is uploaded with the update; otherwise the update
            // is sent without a file and the current server image is left to the server.
            if (profileFile.exists()) {
                // Arguments are name, an empty string, the yyyy-MM-dd date, the child id, gender,
                // image file, age type, auth token and relation index; the age type and relation
                // index are sent as strings.
                mCallModel.mUpdateChildWithProfile(
                        edtNameUpdateChildProfileActivity.getText().toString().trim(),
                        "",
                        dateForServer,
                        JyppzerApp.getCurrentChild().getId(),
                        mGender,
                        profileFile,
                        String.valueOf(mAgeGroupType),
                        JyppzerApp.getmToken(),
                        String.valueOf(mRelation)
                ).observe(this, new ApiObserver<>(new ApiObserver.ChangeListener<ChildRegisterResponseModel>() {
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
                mCallModel.mUpdateChild(
                        edtNameUpdateChildProfileActivity.getText().toString().trim(),
                        "",
                        dateForServer,
                        JyppzerApp.getCurrentChild().getId(),
                        mGender,
                        String.valueOf(mAgeGroupType),
                        JyppzerApp.getmToken(),
                        String.valueOf(mRelation)
                ).observe(this, new ApiObserver<>(new ApiObserver.ChangeListener<ChildRegisterResponseModel>() {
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

    //On update child success
    private void onChildUpdated(ChildRegisterResponseModel mData) {
        Log.e("Child Update", mData.toString());
        // Saves the returned child list as JSON through the app's Gson with its expose settings,
        // replacing the cached current child.
        JyppzerApp.saveCurrentChild(JyppzerApp.getGsonWithExpose().toJson(mData.getChilds()));
        dialog.dismiss();
        customToast("Child profile updated");
        // Finishing and relaunching with the same intent rebuilds the screen in view mode with the
        // saved data; disableUpdate still runs on this finishing instance.
        finish();
        startActivity(getIntent());
        disableUpdate();

    }

    //On update child failed
    private void onChildUpdateFailed(APIError error) {
        // The server's HTTP error message goes to the log and to the toast.
        Log.e("Child Update Failed", error.getHttpErrorMessage());
        dialog.dismiss();
        customToast(error.getHttpErrorMessage());

    }

    //Showing a message in a custom toast
    private void customToast(String message) {
        // One Toast is reused, so a new message replaces the view of the previous one.
        if (toast == null) {
            toast = new Toast(TestActivity.this);
        }
        View view = LayoutInflater.from(this).inflate(R.layout.info_message_layout, null, false);
        TextView txtMessage = view.findViewById(R.id.txt_message);
        txtMessage.setText(message);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();

    }

    //Dialog box for showing a message with a got-it button
    private void customDialogAddChild(String msg) {
        // Blocking message dialog: it cannot be cancelled, so only the Got it button closes it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        View dialog = LayoutInflater.from(this).inflate(R.layout.got_it_dialog_layout, null);
        builder.setView(dialog);
        TextView txtMessage = dialog.findViewById(R.id.txt_message);
        txtMessage.setText(msg);
        Button btnGotIt = dialog.findViewById(R.id.btn_gotIt);
        AlertDialog popup = builder.create();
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
     * Switches to edit mode: shows the update button and the edit badge, hides the edit entry
     * (which back uses to detect the mode), enables the inputs, then attaches their listeners
     * through editData.
     */
    public void enableUpdate() {
        rlUpdateUpdateChildProfileActivity.setVisibility(View.VISIBLE);
        edtNameUpdateChildProfileActivity.setFocusableInTouchMode(true);
        edtNameUpdateChildProfileActivity.setEnabled(true);
        spnRelationsUpdate.setEnabled(true);
        civEditButton.setVisibility(View.VISIBLE);
        layEditChild.setVisibility(View.GONE);
        layBoyUnselected.setEnabled(true);
        layGirlUnselected.setEnabled(true);
        ivChildprofileImage.setEnabled(true);
        edtDob.setEnabled(true);
        editData();
    }

    /**
     * Returns to view mode by restoring the edit entry, hiding the update button and disabling
     * every input that enableUpdate turned on.
     */
    public void disableUpdate() {
        layEditChild.setVisibility(View.VISIBLE);
        rlUpdateUpdateChildProfileActivity.setVisibility(View.GONE);
        layEditChild.setVisibility(View.VISIBLE);
        edtNameUpdateChildProfileActivity.setFocusableInTouchMode(false);
        edtNameUpdateChildProfileActivity.setEnabled(false);
        spnRelationsUpdate.setEnabled(false);
        layBoy.setClickable(false);
        layGirl.setClickable(false);
        ivChildprofileImage.setEnabled(false);
        edtDob.setEnabled(false);
        civEditButton.setVisibility(View.GONE);
        layBoyUnselected.setEnabled(false);
        layGirlUnselected.setEnabled(false);

    }

    //Asks for confirmation before enabling profile editing
    private void updateProfile() {
        // Uses the androidx AlertDialog with a generic two-button layout; only OK switches to edit
        // mode, and Cancel or a tap outside leaves view mode unchanged.
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setCancelable(true);
        View v = LayoutInflater.from(this).inflate(R.layout.remove_child_guardian_layout, null);
        builder.setView(v);
        TextView txtMsg = v.findViewById(R.id.txt_Msg_RemoveLayout);
        TextView btnOk = v.findViewById(R.id.btn_removeOk_RemoveLayout);
        TextView btnCancel = v.findViewById(R.id.btn_removeCancel_RemoveLayout);
        txtMsg.setText("You want to update child profile?");
        androidx.appcompat.app.AlertDialog alertDialog = builder.create();
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // The heading changes only here, and the back button resets it when it leaves edit
                // mode.
                TestActivity.this.enableUpdate();
                TestActivity.this.tvHeading.setText("Update Child Profile");

            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();

            }
        });
        alertDialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        alertDialog.show();

    }
}
