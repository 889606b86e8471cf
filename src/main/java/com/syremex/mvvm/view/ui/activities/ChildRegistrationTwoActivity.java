/*
 * Runs the second step of child registration. It collects a name, the user's relationship to the
 * child, a gender, an optional photo and a referral code, and sends them with the age group and
 * birth date passed in by the previous screen. onCreate binds the views and listeners, and the
 * Next button stays disabled until the name and a relationship are both present. Tapping Next
 * calls registerChild, which chooses the ViewModel's photo or no-photo call and observes the
 * result. Success stores the child, logs an analytics event and shows a dialog that leads to
 * DashboardActivity; failure shows a custom toast.
 */
package com.syremex.mvvm.view.ui.activities;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProviders;

import com.appsflyer.AppsFlyerLib;
import com.syremex.JyppzerApp;
import com.syremex.R;
import com.syremex.baseframework.model.APIError;
import com.syremex.baseframework.mvp.BaseActivity;
import com.syremex.mvvm.model.RelationshipItems;
import com.syremex.mvvm.model.response.ChildRegisterResponseModel;
import com.syremex.mvvm.view.ui.adapter.CustomSpinnerAdapter;
import com.syremex.mvvm.view.ui.helper.PathUtil;
import com.syremex.mvvm.viewModel.ChildOptionFragmentModel;
import com.syremex.webservice.ApiObserver;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ChildRegistrationTwoActivity extends BaseActivity {

    /**
     * Progress dialog built in onCreate with a transparent background; both the success and the
     * failure handler dismiss it.
     */
    private Dialog dialog;
    private RelativeLayout layGirlUnselected,layGirl,layButtonGirl,layBoy,layButtonBoy,layBoyUnselected;
    private ImageView ivGirl,ivBGirl,ivBoy,ivBBoy,ivDropArrow,ivEditUserImage;
    private TextView tvGirl,tvBGirl,tvBoy,tvBBoy;
    private CircleImageView cvUserImage;
    private String childsAgeGroup = "";
    /**
     * Set only by the two gender tiles and read only by registerChild, where true becomes "male"
     * and false becomes "female"; left untouched, it sends "female".
     */
    private boolean isGirlSelected = false;
    /** Path of the picked photo; "" while none is picked. */
    private String mChildImage = "";
    private static final String TAG = ChildRegistrationTwoActivity.class.getSimpleName();

    private ToggleButton toggleGender;
    private  EditText tvFirstName,edtReferralCode;
    private Spinner spnRelations;
    private Button btnNext;
    private Toast toast;
    /**
     * Text of the last relationship picked in the spinner; while it is empty, the name watcher
     * keeps Next disabled.
     */
    private String relationshipWithChild="";
    private CustomSpinnerAdapter mAdapter;
    private ArrayList<RelationshipItems> arrayList;
    private String  mGender = "",mChildBDate = "";
    /**
     * mAgeGroupType comes from the launching intent; mRelation is the numeric relationship code
     * sent as a string, and stays -1 until a known relationship is picked.
     */
    private int mAgeGroupType = 0,mRelation = -1;

    private ChildOptionFragmentModel mCallModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView adds content, so these calls
        // come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_two);
        dialog = new Dialog(this);
        dialog.setCancelable(false);

        dialog.setContentView(R.layout.progress_bar_layout);
        dialog.getWindow().getDecorView().setBackgroundColor(android.graphics.Color.TRANSPARENT);

        initView();
        //initialising viewmodel
        mCallModel = ViewModelProviders.of(this).get(ChildOptionFragmentModel.class);

        // Next starts disabled, and only the name watcher below turns it on.
        btnNext.setEnabled(false);

        if (getIntent() != null) {
            // The caller must pass ChildsAgeGroup as a numeric string, because parseInt throws on
            // a missing or non-numeric extra.
            mAgeGroupType = Integer.parseInt(getIntent().getStringExtra("ChildsAgeGroup"));
            mChildBDate =  getIntent().getStringExtra("DOB");
        }

        initList();
        mAdapter = new CustomSpinnerAdapter(this, arrayList);
        spnRelations.setAdapter(mAdapter);

        spnRelations.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                RelationshipItems clickedItem = (RelationshipItems) parent.getItemAtPosition(position);
                // Maps the picked text to a code without regard to case: Father 0, Mother 1,
                // GrandMother 2, Gaurdian 3, GrandFather 4. The list entry "Grandfather" still
                // matches the GrandFather branch, so picking it sets 4.
                relationshipWithChild = clickedItem.getRelationship();



                // mRelation changes whenever a non-empty relationship is selected. It starts at -1.
                if (!relationshipWithChild.equalsIgnoreCase("")) {

                    if (relationshipWithChild.equalsIgnoreCase("Father") ) {
                        mRelation = 0;
                    }

                     else if (relationshipWithChild.equalsIgnoreCase("Mother") ) {
                        mRelation = 1;
                    }

                   else if (relationshipWithChild.equalsIgnoreCase("GrandFather") ) {
                        mRelation = 4;
                    }

                    else if (relationshipWithChild.equalsIgnoreCase("GrandMother") ) {
                        mRelation = 2;
                    }

                    else if (relationshipWithChild.equalsIgnoreCase("Gaurdian") ) {
                        mRelation = 3;
                    }


                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


        cvUserImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectImageFromGallery();
            }
        });


         // Tapping the unselected girl tile shows the girl button, hides the boy button and sets
         // the flag to false, which registerChild sends as "female".
         layGirlUnselected.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 layButtonBoy.setVisibility(View.INVISIBLE);
                 layButtonGirl.setVisibility(View.VISIBLE);
                 isGirlSelected = false;
             }
         });
        // Tapping the unselected boy tile shows the boy button and sets the flag to true, which
        // registerChild sends as "male".
        layBoyUnselected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layButtonBoy.setVisibility(View.VISIBLE);
                layButtonGirl.setVisibility(View.INVISIBLE);
                isGirlSelected = true;
            }
        });

        ivEditUserImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectImageFromGallery();
            }
        });

        tvFirstName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Next is enabled only when the name has text and a relationship is set. The check
                // runs only on name edits, so picking a relationship after typing the name does
                // not re-check it until the name changes again.
                if (s.length() > 0) {
                    if (!relationshipWithChild.equalsIgnoreCase("") && s.length() != 0) {
                        btnNext.setBackgroundResource(R.drawable.btn_next_active);
                        btnNext.setEnabled(true);
                    } else {
                        btnNext.setBackgroundResource(R.drawable.btn_next_inactive);
                        btnNext.setEnabled(false);
                    }
                } else {
                    btnNext.setBackgroundResource(R.drawable.btn_next_inactive);
                    btnNext.setEnabled(false);
                }


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Disabling right after the call blocks repeat taps. The photo-upload path
                // enables the button again when the request finishes, the other path on failure.
                registerChild();
                btnNext.setEnabled(false);
            }
        });

    }

    /**
     * Must run before any listener is attached in onCreate, because every setup call that follows
     * dereferences these fields.
     */
    private void initView() {
        cvUserImage = findViewById(R.id.cvUserImage);
        ivEditUserImage = findViewById(R.id.ivEditUserImage);
        toggleGender = findViewById(R.id.toggleGender);
        tvFirstName = findViewById(R.id.tvFirstName);
        spnRelations = findViewById(R.id.spnRelations);
        btnNext = findViewById(R.id.btnNext);

        layGirl = findViewById(R.id.layGirl);
        ivGirl = findViewById(R.id.ivGirl);
        tvGirl = findViewById(R.id.tvGirl);
        layButtonGirl = findViewById(R.id.layButtonGirl);
        ivBGirl = findViewById(R.id.ivBGirl);
        tvBGirl = findViewById(R.id.tvBGirl);
        layBoy = findViewById(R.id.layBoy);
        ivBoy = findViewById(R.id.ivBoy);
        tvBoy = findViewById(R.id.tvBoy);
        layButtonBoy = findViewById(R.id.layButtonBoy);
        ivBBoy = findViewById(R.id.ivBBoy);
        tvBBoy = findViewById(R.id.tvBBoy);
        ivDropArrow = findViewById(R.id.ivDropArrow);
        layGirlUnselected = findViewById(R.id.layGirlUnselected);
        layBoyUnselected = findViewById(R.id.layBoyUnselected);
        edtReferralCode = findViewById(R.id.edtReferralCode);
    }
    /**
     * The order fixes the spinner positions, and the texts must match the branches in
     * onItemSelected case-insensitively; a renamed entry would leave mRelation at its previous
     * value.
     */
    private void initList() {
        arrayList = new ArrayList<>();
        arrayList.add(new RelationshipItems("Father"));
        arrayList.add(new RelationshipItems("Mother"));
        arrayList.add(new RelationshipItems("Grandfather"));
        arrayList.add(new RelationshipItems("GrandMother"));
        arrayList.add(new RelationshipItems("Gaurdian"));
    }



    /**
     * Opens the image picker with request code 200 only when both storage permissions are held.
     * Otherwise it requests them with code 1001, and because the permission callback only logs the
     * result, the user has to tap again after granting.
     */
    public void selectImageFromGallery() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, 200);
        } else {
            String[] perm = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            ActivityCompat.requestPermissions(this, perm, 1001);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for code 200 from selectImageFromGallery are handled; a cancelled pick
        // leaves any earlier mChildImage and preview in place.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            if (data != null) {
                File file = null;
                try {
                    // PathUtil turns the returned content URI into a file path; a
                    // URISyntaxException leaves file null, so the code logs and keeps the previous
                    // photo.
                    file = new File(PathUtil.getPath(this, data.getData()));
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
                if (file != null && file.exists()) {
                    // The path is kept in mChildImage, and registerChild reads it back from there.
                    mChildImage = file.getPath();
                    // The preview loads the content URI, while the upload later uses the file path
                    // saved just above.
                    cvUserImage.setImageURI(data.getData());
                } else {
                    Log.e("File", "Not available");
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both grants are required; the length check keeps the two index reads inside the array.
        if (requestCode == 1001 && grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            Log.e("Permission", "Granted");
        } else {
            Log.e("Permission", "Denied");
        }
    }


    /**
     * Builds the gender string from the flag, then sends the same fields through one of two
     * ViewModel calls and observes the LiveData with this activity as owner, so callbacks stop
     * when the activity is destroyed.
     */
    private void registerChild() {

         if(isGirlSelected){
             mGender = "male";
         }
         else {
            mGender = "female";
         }


        // The photo call is used only when mChildImage names a file that exists at tap time; with
        // no photo picked, the no-photo call runs.
        File profileFile = new File(mChildImage);
        Log.e("Profile Path",profileFile.getPath());
        if (profileFile.exists()) {


            // The relation code is passed as a string, for example Mother gives "1" and no
            // recognised pick gives "-1". Both callbacks re-enable Next.
            mCallModel.mRegisterChildWithProfile(tvFirstName.getText().toString(),
                    mChildBDate,
                    " ",
                    mAgeGroupType,
                    JyppzerApp.getLoggedInUser().getId(),
                    String.valueOf(mRelation),
                    mGender,
                    profileFile,
                    JyppzerApp.getmToken(),
                    edtReferralCode.getText().toString().trim()
            ).observe(this, new ApiObserver<>(new ApiObserver.ChangeListener<ChildRegisterResponseModel>() {
                @Override
                public void onSuccess(ChildRegisterResponseModel dataWrapper) {
                    onChildRegistered(dataWrapper);
                    btnNext.setEnabled(true);
                }

                @Override
                public void onError(APIError error) {
                    onChildRegistrationFailed(error);
                    btnNext.setEnabled(true);

                }

            }));
        } else {
            // On this path Next is re-enabled only on error, since on success the dialog leads
            // away from this screen.
            mCallModel.mRegisterChild(tvFirstName.getText().toString(),
                    mChildBDate,
                    " ",
                    mAgeGroupType,
                    JyppzerApp.getLoggedInUser().getId(),
                    String.valueOf(mRelation),
                    mGender,
                    edtReferralCode.getText().toString().trim(),
                    JyppzerApp.getmToken()
            ).observe(this, new ApiObserver<>(new ApiObserver.ChangeListener<ChildRegisterResponseModel>() {
                @Override
                public void onSuccess(ChildRegisterResponseModel dataWrapper) {
                    onChildRegistered(dataWrapper);
                }

                @Override
                public void onError(APIError error) {
                    onChildRegistrationFailed(error);
                    btnNext.setEnabled(true);

                }

            }));
        }

    }

    /**
     * The analytics event is wrapped in a catch-all, so a failure while building or logging it
     * does not stop the child from being saved and the dialog from showing.
     */
    private void onChildRegistered(ChildRegisterResponseModel mData) {
        try{
            Map<String, Object> eventValues = new HashMap<>();
            eventValues.put("child_id",mData.getChilds().getId());
            eventValues.put("age_group_id",mData.getChilds().getAgeGroupId());
            AppsFlyerLib.getInstance().logEvent(getApplicationContext(),"Child_Registration",eventValues);


        } catch (Exception e){

        }
        Log.e("Child Register", mData.toString());
        // Saves the returned child as JSON through the app-wide store, so later screens can read
        // it as the current child.
        JyppzerApp.saveCurrentChild(JyppzerApp.getGsonWithExpose().toJson(mData.getChilds()));


        dialog.dismiss();
        String msg;

        // Any gender other than "male", case-insensitively, gets the "her" wording.
        if(mData.getChilds().getGender().equalsIgnoreCase("male"))
        {
             msg = "Congratulations! Now share "+mData.getChilds().getFirstName()+"'s profile with your spouse and other caregivers to simultaneously track progress. Click on share icon next to his profile pic on top left of the home page.";

        }else {
             msg = "Congratulations! Now share "+mData.getChilds().getFirstName()+"'s profile with your spouse and other caregivers to simultaneously track progress. Click on share icon next to her profile pic on top left of the home page.";
        }
        customDialog(msg);
    }


    /**
     * Shows a non-cancelable message dialog; its only way out is the button, which moves to the
     * dashboard.
     */
    private void customDialog(String msg){
        final AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        mBuilder.setCancelable(false);
        final View dialog = LayoutInflater.from(this).inflate(R.layout.got_it_dialog_layout, null);
        mBuilder.setView(dialog);

        final TextView txtMessage = dialog.findViewById(R.id.txt_message);
        txtMessage.setText(msg);
        final Button btnGotIt = dialog.findViewById(R.id.btn_gotIt);

        final AlertDialog popup = mBuilder.create();

        btnGotIt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();

                Intent intent = new Intent(ChildRegistrationTwoActivity.this, DashboardActivity.class);
                // set the new task and clear flags
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finishAffinity();

            }
        });
        popup.show();
        popup.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Logs and shows the server's HTTP error message, and dismisses the progress dialog so the
     * user can try again with the re-enabled button.
     */
    private void onChildRegistrationFailed(APIError error) {
        Log.e("Child Register Failed", error.getHttpErrorMessage());
        dialog.dismiss();
        customToast(error.getHttpErrorMessage());
    }

    // show error toast
    private void customToast(String message) {
        // A single Toast is created lazily and reused; each call gives it a freshly inflated view
        // holding the new message.
        if (toast == null) {
            toast = new Toast(getViewActivity());
        }

        // Reuses the dialog's message layout so the error toast looks like the success dialog.
        View view = LayoutInflater.from(getViewActivity()).inflate(R.layout.got_it_dialog_layout, null, false);

        TextView txtMessage = view.findViewById(R.id.txt_message);
        txtMessage.setText(message);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);

        toast.show();

    }

    /**
     * These BaseActivity hooks are left empty here; registration errors are shown through
     * customToast instead.
     */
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
    public void onNetworkStateChange(boolean isConnect) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration in onResume is paired with unRegisterBus in onPause, so the ViewModel's bus
        // is attached only while this screen is in the foreground.
        mCallModel.registerBus();
    }

    @Override
    public void onPause() {
        super.onPause();
        mCallModel.unRegisterBus();
    }

    @Override
    public Activity getViewActivity() {
        // customToast uses it as its context; getParent() is null outside an ActivityGroup.
        return this;
    }

}
