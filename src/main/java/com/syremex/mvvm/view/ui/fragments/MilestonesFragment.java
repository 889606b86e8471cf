/*
 * Hosts a milestone screen with a list view, two text tabs and a frame whose child fragment
 * switches between a stages view and a milestones view. onCreateView tells the dashboard that this
 * fragment is showing, selects the stages tab and adds a StagesPlayFragment into the frame. A tab
 * click either creates the matching child and swaps it in through changeFragment, or, when that
 * child is already held, calls its dropDownDescription. changeFragment keeps at most one of the
 * two child references non-null and writes the shown class name into the dashboard's static tag.
 */
package com.syremex.mvvm.view.ui.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.syremex.R;
import com.syremex.baseframework.mvp.BaseFragment;
import com.syremex.mvvm.view.ui.activities.DashboardActivity;
import com.syremex.mvvm.view.ui.adapter.MilestonesListViewAdapter;

public class MilestonesFragment extends BaseFragment implements View.OnClickListener {

    private DashboardActivity activity;
    private ListView mListView;
    private TextView txtStagesPlay, txtMilestones;

    /**
     * After changeFragment runs, at most one of these two is non-null; a null reference marks a
     * tab whose child is not currently in the frame.
     */
    private StagesPlayFragment mStagesPlayFrag;
    private MileInnerFragment mMileInnerFrag;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_milestones, container, false);

        // The cast throws ClassCastException if the host activity is not a DashboardActivity.
        activity = (DashboardActivity) getViewActivity();
        activity.changeViewsAccordingFragment(this);

        mListView = v.findViewById(R.id.listView_MilestonesFragment);
        mListView.setAdapter(new MilestonesListViewAdapter(getViewActivity()));

        txtStagesPlay = v.findViewById(R.id.txt_StagesPlay_MilestonesFragment1);
        txtMilestones = v.findViewById(R.id.txt_Milestones_MilestonesFragment1);

        txtStagesPlay.setOnClickListener(this);
        txtMilestones.setOnClickListener(this);

        txtStagesPlay.setSelected(true);

        mStagesPlayFrag = new StagesPlayFragment();

        // The activity's fragment manager is used, not the child fragment manager, so the frame id
        // is resolved through the activity.
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.frame_MilestonesFragment, mStagesPlayFrag);
        transaction.commit();

        // Keeps the static tag in step with the child just added, the same way changeFragment does
        // for later swaps.
        DashboardActivity.FRAGMENT_KNOWLEDGE_TAG = mStagesPlayFrag.getClass().getName();

        return v;
    }

    @Override
    public Activity getViewActivity() {
        return super.getViewActivity();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_StagesPlay_MilestonesFragment1:
                txtStagesPlay.setSelected(true);
                txtMilestones.setSelected(false);

                // Trace: after onCreateView, mStagesPlayFrag is set, so tapping the stages tab
                // only calls dropDownDescription. Tapping milestones creates a MileInnerFragment,
                // and changeFragment then nulls mStagesPlayFrag, so the next stages tap builds a
                // fresh StagesPlayFragment.
                if (mStagesPlayFrag == null) {
                    mStagesPlayFrag = new StagesPlayFragment();
                    changeFragment(mStagesPlayFrag);
                } else {
                    mStagesPlayFrag.dropDownDescription();
                }
                break;

            case R.id.txt_Milestones_MilestonesFragment1:
                txtStagesPlay.setSelected(false);
                txtMilestones.setSelected(true);

                if (mMileInnerFrag == null) {
                    mMileInnerFrag = new MileInnerFragment();
                    changeFragment(mMileInnerFrag);
                } else {
                    mMileInnerFrag.dropDownDescription();
                }
                break;
        }
    }

    /**
     * Records the new child's class name, updates both child references to match it and replaces
     * whatever the frame holds.
     */
    public void changeFragment(Fragment fragment) {
        DashboardActivity.FRAGMENT_KNOWLEDGE_TAG = fragment.getClass().getName();

        // The exact class comparison means a subclass counts as neither type and clears both
        // references.
        if (fragment.getClass() == StagesPlayFragment.class)
            mStagesPlayFrag = (StagesPlayFragment) fragment;
        else
            mStagesPlayFrag = null;

        if (fragment.getClass() == MileInnerFragment.class)
            mMileInnerFrag = (MileInnerFragment) fragment;
        else
            mMileInnerFrag = null;

        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.frame_MilestonesFragment, fragment);
        transaction.commit();
    }

}
