/*
 * Shows the appointment detail screen. onCreate inflates the layout, then initView looks up each
 * view by id and keeps a reference in a field. Lookups must follow setContentView, because
 * findViewById only searches the layout already attached to the activity.
 */
package com.syremex.mvvm.view.ui.activities;

import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syremex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AppointmentDetailActivity extends AppCompatActivity {

    /**
     * Each field's type must match the view declared under its id. If it does not, the generic
     * findViewById cast throws ClassCastException when initView assigns it.
     */
    private FrameLayout flImsge;
    private ImageView ivBackChild;
    private TextView tvHeading;
    private LinearLayout layoutEditData;
    private TextView tvTitle;
    /**
     * CircleImageView is an ImageView subclass from a third-party library that draws its image
     * cropped to a circle.
     */
    private CircleImageView imageDoctor;
    private TextView tvDoctorName;
    private TextView tvLine;
    private TextView tvDesignation;
    private TextView tvDoctorDescription;
    private ImageView ivHospital;
    private TextView tvHospitalName;
    private ImageView ivHospitalAddress;
    private TextView tvHospitalAddress;
    private LinearLayout layDateTime;
    private ImageView ivDate;
    private TextView tvAppointmentDate;
    private ImageView ivTime;
    private TextView tvAppointmentTime;
    private ImageView ivPatient;
    private TextView tvPatientName;
    private ImageView ivReasonOfVisit;
    private TextView tvReasonOfvisit;
    private ImageView ivMobile;
    private TextView tvMobile;
    private ImageView ivEmail;
    private TextView tvEmail;
    private ImageView ivGender;
    private TextView tvGender;
    private TextView tvConclusionPolicy;
    /**
     * Typed as Button, so the view with this id must be a Button or one of its subclasses.
     */
    private Button rlUpdateUpdateChildProfileActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment_detail);
        // Must come after setContentView, or every lookup returns null.
        initView();
    }

    /**
     * An id missing from this layout gives a null field rather than an error, and the failure only
     * shows up as a NullPointerException on first use. Several ids use an underscore form, such as
     * tv_DoctorName, so they do not match the camelCase field names exactly.
     */
    private void initView() {
        flImsge = findViewById(R.id.flImsge);
        ivBackChild = findViewById(R.id.ivBackChild);
        tvHeading = findViewById(R.id.tvHeading);
        layoutEditData = findViewById(R.id.layoutEditData);
        tvTitle = findViewById(R.id.tvTitle);
        imageDoctor = findViewById(R.id.imageDoctor);
        tvDoctorName = findViewById(R.id.tv_DoctorName);
        tvLine = findViewById(R.id.tvLine);
        tvDesignation = findViewById(R.id.tv_Designation);
        tvDoctorDescription = findViewById(R.id.tv_DoctorDescription);
        ivHospital = findViewById(R.id.iv_Hospital);
        tvHospitalName = findViewById(R.id.tv_HospitalName);
        ivHospitalAddress = findViewById(R.id.iv_HospitalAddress);
        tvHospitalAddress = findViewById(R.id.tv_HospitalAddress);
        layDateTime = findViewById(R.id.layDateTime);
        ivDate = findViewById(R.id.ivDate);
        tvAppointmentDate = findViewById(R.id.tv_AppointmentDate);
        ivTime = findViewById(R.id.ivTime);
        tvAppointmentTime = findViewById(R.id.tv_AppointmentTime);
        ivPatient = findViewById(R.id.iv_Patient);
        tvPatientName = findViewById(R.id.tv_PatientName);
        ivReasonOfVisit = findViewById(R.id.iv_ReasonOfVisit);
        tvReasonOfvisit = findViewById(R.id.tv_ReasonOfvisit);
        ivMobile = findViewById(R.id.iv_Mobile);
        tvMobile = findViewById(R.id.tv_Mobile);
        ivEmail = findViewById(R.id.iv_Email);
        tvEmail = findViewById(R.id.tv_Email);
        ivGender = findViewById(R.id.iv_Gender);
        tvGender = findViewById(R.id.tv_Gender);
        tvConclusionPolicy = findViewById(R.id.tv_Conclusion_Policy);
        rlUpdateUpdateChildProfileActivity = findViewById(R.id.rl_update_UpdateChildProfileActivity);
    }
}
