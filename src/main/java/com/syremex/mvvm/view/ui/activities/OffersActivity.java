/*
 * Lists a hard-coded offer in a vertical RecyclerView and opens OfferDatailsActivity when the
 * adapter reports a tap. The activity registers itself as the adapter's Callback, so a tap travels
 * from the adapter to setCallback(position) and then to startActivity. initView both binds the
 * views and builds the list, so the RecyclerView has data and a layout manager before it is first
 * shown.
 */
package com.syremex.mvvm.view.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.Callbacks.Callback;
import com.syremex.R;
import com.syremex.models.ReferEarn.ReferAndEarnData;
import com.syremex.mvvm.view.ui.adapter.ReferAndEarnAdapter;

import java.util.ArrayList;
import java.util.List;

public class OffersActivity extends AppCompatActivity implements Callback {

    private FrameLayout flTitle, flImsge;
    private ImageView ivBackFaq;
    private TextView tvHeading;
    private LinearLayout layoutEditData;
    private RecyclerView rvReferAndEarn;
    private ReferAndEarnAdapter referAndEarnAdapter;
    private List<ReferAndEarnData> referAndEarnData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offers);
        initView();


        ivBackFaq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OffersActivity.this.onBackPressed();
            }
        });
    }

    private void initView() {

        flTitle = findViewById(R.id.flTitle);
        flImsge = findViewById(R.id.flImsge);
        ivBackFaq = findViewById(R.id.ivBackFaq);
        tvHeading = findViewById(R.id.tvHeading);
        layoutEditData = findViewById(R.id.layoutEditData);
        rvReferAndEarn = findViewById(R.id.rvReferAndEarn);
        // Called here because it needs rvReferAndEarn, which is assigned on the line above.
        initDataReferAndEatn();
    }

    private void initDataReferAndEatn() {
        referAndEarnData = new ArrayList<>();
        // The list holds this single entry, built from a logo, several labels, a subtitle from
        // string resources and a coupon code string.
        referAndEarnData.add(new ReferAndEarnData(R.drawable.logo_jyppzer, "JYPPZER:", getString(R.string.jypzer_subtitle), "50 % Discount", "JYPPZER50", "Terms And Condition for Avail this coupon "));

        // A vertical, non-reversed linear layout; without a layout manager the RecyclerView would
        // show nothing.
        rvReferAndEarn.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        referAndEarnAdapter = new ReferAndEarnAdapter(this, referAndEarnData);
        rvReferAndEarn.setAdapter(referAndEarnAdapter);
        // Registers this activity as the adapter's Callback, which is how setCallback below gets
        // called.
        referAndEarnAdapter.setCallback(this);
    }

    @Override
    public void setCallback(int position) {
        startActivity(new Intent(OffersActivity.this,OfferDatailsActivity.class));
        // Must follow startActivity so the left-entry transition applies to that launch.
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_left);
    }
}
