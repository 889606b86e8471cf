/*
 * Shows an appointment form with fields for patient name, email, phone, date, reason, time and
 * gender, and opens AppointmentDetailActivity when the proceed button is tapped. The form fields
 * are only bound in initView. The click handler starts the next screen without reading them or
 * adding extras, so nothing typed here reaches that activity through the intent.
 */
package com.syremex.mvvm.view.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syremex.R;

public class PatientFormActivity extends AppCompatActivity {
    private FrameLayout flImsge;
    private ImageView ivBackChild;
    private TextView tvHeading;
    private RelativeLayout EditChildProfile;
    private TextView tvCount;
    private LinearLayout layoutEditData;
    /**
     * Bound to the et_ ids in the layout; initView is the only place these fields are set.
     */
    private EditText etPatientName,etPatientEmail,etMobileNumber,etDateOfAppointment,etReasonOfVisit,etTime;

  /**
   * The gender choices are looked up separately, so any grouping between them comes from the
   * layout.
   */
  private RadioButton male,female;
  private   Button btnProcceedToBook;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient_form);
        initView();


        // btnProcceedToBook is assigned in initView, so that call must stay before this line.
        btnProcceedToBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A plain intent with no extras; finish is not called, so the form stays on the
                // back stack.
                Intent i=new Intent(PatientFormActivity.this,AppointmentDetailActivity.class);
               startActivity(i);
            }
        });



    }
    private void initView() {
        flImsge = findViewById(R.id.flImsge);
        ivBackChild = findViewById(R.id.ivBackChild);
        tvHeading = findViewById(R.id.tvHeading);
        EditChildProfile = findViewById(R.id.EditChildProfile);
        tvCount = findViewById(R.id.tvCount);
        layoutEditData = findViewById(R.id.layoutEditData);
        etPatientName=findViewById(R.id.et_PatientName);
        etPatientEmail=findViewById(R.id.et_PatientEmail);
        etMobileNumber=findViewById(R.id.et_MobileNumber);
        etDateOfAppointment=findViewById(R.id.et_DateOfAppointment);
        etReasonOfVisit=findViewById(R.id.et_ReasonOfVisit);
        etTime=findViewById(R.id.et_Time);
        male=findViewById(R.id.male);
        female=findViewById(R.id.female);
        btnProcceedToBook=findViewById(R.id.btnProcceedToBook);
    }
}
