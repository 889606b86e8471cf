/*
 * Hosts two tab labels that swap a stages-of-play fragment and a milestones fragment into one
 * container. Each tab click restyles both labels. It then either creates its fragment and shows it
 * through changeFragment, or, when that fragment is already current, calls its
 * dropDownDescription. changeFragment keeps at most one of the two fragment fields non-null, so
 * leaving a tab drops its reference and returning to it builds a new instance. It also writes the
 * shown fragment's class name into a static field on DashboardActivity.
 */
package com.syremex.mvvm.view.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.syremex.R;
import com.syremex.mvvm.view.ui.fragments.MileInnerFragment;
import com.syremex.mvvm.view.ui.fragments.StagesPlayFragment;

public class MilestoneActivity extends AppCompatActivity {
    /**
     * Non-null only while the milestones fragment is the one shown; changeFragment clears it
     * whenever the other fragment is swapped in.
     */
    private MileInnerFragment mMileInnerFrag;
    /**
     * Non-null only while the stages fragment is the one shown; this is what lets a repeat tap
     * reach dropDownDescription instead of replacing the fragment.
     */
    private StagesPlayFragment mStagesPlayFrag;
    private ImageView ivBackMilestone;
    private TextView txtStagesPlay, txtMilestones;
    private ListView mListView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_milestone);

        ivBackMilestone = findViewById(R.id.ivBackMileStone);
        txtStagesPlay = findViewById(R.id.txt_StagesPlay_MilestonesFragment);
        txtMilestones = findViewById(R.id.txt_Milestones_MilestonesFragment);


        txtStagesPlay.setSelected(true);
        txtMilestones.setSelected(false);
        // The field starts null in a new activity instance, so onCreate always takes the first
        // branch and shows the stages fragment by default.
        if (mStagesPlayFrag == null) {
            mStagesPlayFrag = new StagesPlayFragment();
            changeFragment(mStagesPlayFrag);
        } else {
            mStagesPlayFrag.dropDownDescription();
        }

        // The opening styling matches the stages tab's click handler, so the screen opens looking
        // as if that tab had just been tapped.
        txtStagesPlay.setTextColor(getResources().getColor(R.color.white));
        txtStagesPlay.setBackground(getDrawable(R.drawable.round_corner_design_selected_dropdown));
        txtMilestones.setTextColor(getResources().getColor(R.color.black));
        txtMilestones.setBackground(getDrawable(R.drawable.round_corner_design_unselected));

        ivBackMilestone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An existing DashboardActivity is brought to the front rather than stacked
                // again, and this screen is finished so it does not remain in the back stack.
                Intent intent = new Intent(MilestoneActivity.this, DashboardActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
            }
        });

        txtStagesPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txtStagesPlay.setTextColor(getResources().getColor(R.color.white));
                txtStagesPlay.setBackground(getDrawable(R.drawable.round_corner_design_selected_dropdown));
                txtMilestones.setTextColor(getResources().getColor(R.color.black));
                txtMilestones.setBackground(getDrawable(R.drawable.round_corner_design_unselected));
                txtStagesPlay.setSelected(true);
                txtMilestones.setSelected(false);
                // A second tap on the active stages tab finds the stored fragment and calls
                // dropDownDescription on it, with no new transaction.
                if (mStagesPlayFrag == null) {
                    mStagesPlayFrag = new StagesPlayFragment();
                    changeFragment(mStagesPlayFrag);
                } else {
                    mStagesPlayFrag.dropDownDescription();
                }
            }
        });

        txtMilestones.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txtStagesPlay.setSelected(false);
                txtMilestones.setSelected(true);
                txtMilestones.setTextColor(getResources().getColor(R.color.white));
                txtMilestones.setBackground(getDrawable(R.drawable.round_corner_design_selected_dropdown));
                txtStagesPlay.setTextColor(getResources().getColor(R.color.black));
                txtStagesPlay.setBackground(getDrawable(R.drawable.round_corner_design_unselected));
                // Coming from the stages tab, this field is null because changeFragment cleared
                // it, so a fresh MileInnerFragment is built each time the user switches here.
                if (mMileInnerFrag == null) {
                    mMileInnerFrag = new MileInnerFragment();
                    changeFragment(mMileInnerFrag);
                } else {
                    mMileInnerFrag.dropDownDescription();
                }
            }
        });
    }

    public void changeFragment(Fragment fragment) {
        // The static tag is overwritten on every swap, so any reader sees only the fully qualified
        // class name of the last fragment shown here.
        DashboardActivity.FRAGMENT_KNOWLEDGE_TAG = fragment.getClass().getName();
        // The exact class comparison means a subclass would match neither check and both fields
        // would end up null.
        if (fragment.getClass() == StagesPlayFragment.class) {
            mStagesPlayFrag = (StagesPlayFragment) fragment;
        } else {
            mStagesPlayFrag = null;
        }
        if (fragment.getClass() == MileInnerFragment.class) {
            mMileInnerFrag = (MileInnerFragment) fragment;
        } else {
            mMileInnerFrag = null;
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // replace removes whatever fragment the container held, and no back-stack entry is added,
        // so the back key leaves the activity rather than returning to the previous tab.
        ft.replace(R.id.frame_MilestonesFragment, fragment);
        // commit schedules the transaction for the main thread's next pass, so the new fragment is
        // not attached by the time this method returns.
        ft.commit();
    }

}
