/*
 * Shows a static offer details screen with three ListViews, each filled by its own adapter from a
 * hard-coded string array paired with an array of drawables. The arrays are fields, so they exist
 * before onCreate hands them to the adapters. initView must run before any setAdapter call so the
 * list fields are non-null. The back icon closes the screen.
 */
package com.syremex.mvvm.view.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import com.syremex.R;
import com.syremex.mvvm.view.ui.adapter.OfferListOneAdapter;
import com.syremex.mvvm.view.ui.adapter.OfferListThreeAdapter;
import com.syremex.mvvm.view.ui.adapter.OfferListTwoAdapter;

public class OfferDatailsActivity extends AppCompatActivity {

    private FrameLayout flTitle, flImsge;
    private ImageView ivBackFaq;
    private TextView tvHeading;
    private LinearLayout layoutEditData;
    private NestedScrollView svReferAndEarn;
    /**
     * Each list is bound in onCreate to one title array and one icon array.
     */
    private ListView OfferList,OfferListTwo,OfferListThree;

    /**
     * Eight titles for the first list, matched index by index with the eight entries of imgid; the
     * last two pairs repeat earlier text.
     */
    String[] maintitle ={

            "300+ activities",

            "2-min videos",

            "Child development experts",

            "Progress reports",

            "For age group 0-12 years",

            "Promotes Parent-Child Bonding",

            "For age group 0-12 years",


            "Promotes Parent-Child Bonding",

    };

    /**
     * Five rows for the second list, paired with the five check icons in imgidCheck.
     */
    String[] maintitleTwo ={

            "50% Discount",

            "12 Month Subscription",

            "2 Online Workshops for 3-12 years (Via Zoom)",

            "20+ Digital Worksheets for 3-12 years (age-appropriate) ",

            "Progress Report",

    };
    /**
     * Four step texts for the third list, paired with the four entries of imgidthree.
     */
    String[] maintitleThree ={

            "Download Jyppzer app from iOS or Android store",

            "Go to My Subscription section from the main menu",

            "Select the child and proceed",

            "Enter the Promo Code and proceed",

    };

    /**
     * Kept the same length as maintitle so every title row has an icon; both arrays go to the
     * adapter together.
     */
    Integer[] imgid={
            R.drawable.circle_red,
            R.drawable.circle_red,
            R.drawable.circle_red,
            R.drawable.circle_red,
            R.drawable.circle_red,
            R.drawable.circle_red,
            R.drawable.circle_red,
            R.drawable.circle_red,
    };
    /**
     * Four entries, one per step in maintitleThree.
     */
    Integer[] imgidthree={
            R.drawable.circle_red,
            R.drawable.circle_red,
            R.drawable.circle_red,
            R.drawable.circle_red,
    };
    Integer[] imgidCheck={
            R.drawable.ic_check_icon,
            R.drawable.ic_check_icon,
            R.drawable.ic_check_icon,
            R.drawable.ic_check_icon,
            R.drawable.ic_check_icon,

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offer_datails);
        // Must come before the setAdapter calls, because those dereference the list fields that
        // initView assigns.
        initView();
        OfferListOneAdapter adapter=new OfferListOneAdapter(this, maintitle,imgid);
        OfferList.setAdapter(adapter);

        OfferListTwoAdapter adapterTwo=new OfferListTwoAdapter(this, maintitleTwo,imgidCheck);
        OfferListTwo.setAdapter(adapterTwo);


        OfferListThreeAdapter adapterThree=new OfferListThreeAdapter(this, maintitleThree,imgidthree);
        OfferListThree.setAdapter(adapterThree);

        ivBackFaq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back icon acts like the system back action, finishing this screen and
                // returning to whichever screen started it.
                OfferDatailsActivity.this.onBackPressed();
            }
        });
    }

    /**
     * Resolves views by id from the layout set in onCreate; it must run after setContentView, or
     * each lookup returns null.
     */
    private void initView() {
        flTitle = findViewById(R.id.flTitle);
        flImsge = findViewById(R.id.flImsge);
        ivBackFaq = findViewById(R.id.ivBackFaq);
        tvHeading = findViewById(R.id.tvHeading);
        layoutEditData = findViewById(R.id.layoutEditData);
        svReferAndEarn = findViewById(R.id.svReferAndEarn);
        OfferList = findViewById(R.id.OfferList);
        OfferListTwo = findViewById(R.id.OfferListTwo);
        OfferListThree = findViewById(R.id.OfferListThree);


    }
}
