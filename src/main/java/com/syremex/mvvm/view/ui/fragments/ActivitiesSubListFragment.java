/*
 * Shows the sub-skill list for one skill category inside DashboardActivity. onCreate takes the
 * shared SocialSkill list from SkillListSingletone. onCreateView adjusts the host's toolbar and
 * bottom navigation and records in TransactionSingletone where back should lead. It then sets the
 * header, title and sub-name from the "activity_name" argument and lets the category id of the
 * first skill's first activity override them. A tapped activity opens a single-activity fragment
 * that gets the activity as JSON, and a tapped skill group switches the host to a
 * TodaysShowActivityListFragment.
 */
package com.syremex.mvvm.view.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.syremex.R;
import com.syremex.baseframework.mvp.BaseFragment;
import com.syremex.listeners.ActivityClickListener;
import com.syremex.listeners.SubSkillsClickListener;
import com.syremex.mvvm.model.Skill.SocialSkill;
import com.syremex.mvvm.model.response.AllActivitiesResponseModel;
import com.syremex.mvvm.view.ui.activities.DashboardActivity;
import com.syremex.mvvm.view.ui.adapter.ActivityMainSubListAdapter;
import com.syremex.mvvm.view.ui.helper.SkillListSingletone;
import com.syremex.mvvm.view.ui.helper.TransactionSingletone;

import java.util.ArrayList;
import java.util.List;

public class ActivitiesSubListFragment extends BaseFragment implements ActivityClickListener,
		SubSkillsClickListener {

	/* *************************************************************************************
	 * Global Variable
	 * *************************************************************************************/
	private DashboardActivity activity;
	private ActivityMainSubListAdapter activitySubListAdapter;
	private RecyclerView rvActivitiesSubList;
	private TodaysShowActivityListFragment todaysShowActivityListFragment;
	private String activityName = "";
	private List<SocialSkill> socialSkillList;
	private TextView tvActivityName, tvSubname;
	private static String[] spinnerItems = new String[]{"DIY", "Paired", "Group",
			"Anytime/Play Time", "Meal Time", "Bed Time", "Travel/Outdoor", "At Restaurant", "At Park", "At Home"};
	private ImageView activityBanner;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initArray();
		// The shared list from the singleton replaces the empty list made by initArray. A null
		// result, as after the process was restored, keeps the empty list.
		if (SkillListSingletone.getInstance().getSocialSkillList() != null)
			socialSkillList = SkillListSingletone.getInstance().getSocialSkillList();
	}

	private void initArray() {
		if (socialSkillList == null) {
			socialSkillList = new ArrayList<>();
		}
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_activities_sub_list, container, false);
		activity = (DashboardActivity) getViewActivity();
		activity.changeViewsAccordingFragment(this);
		activity.bottomNavigationSelected(1);
		activity.changeToolbarForSubListFragment(true);
		// Must run before the argument handling below, which writes to tvActivityName and
		// tvSubname.
		initView(v);

		if (getArguments() != null) {
			// Only the value "main", in any case, sets the redirect to "main"; any other value
			// gives "Activity".
			if (getArguments().getString("previous_fragment_for_back_stacking").equalsIgnoreCase("main")) {
				TransactionSingletone.getInstance().setRedirectScreen("main");
			} else {
				TransactionSingletone.getInstance().setRedirectScreen("Activity");
			}
			// A missing name yields null, and the TextUtils checks below then leave the header and
			// the title as they are.
			activityName = getArguments().getString("activity_name");
			if (!TextUtils.isEmpty(activityName)) {
				activity.getTvSubListHeader().setText(activityName);
			}
			// setSubName only knows four fixed names; for any other name the sub-name text is left
			// unchanged.
			if (!TextUtils.isEmpty(activityName)) {
				tvActivityName.setText(activityName);
				setSubName(activityName);
			}
		} else {
			TransactionSingletone.getInstance().setRedirectScreen("Activity");
		}

		// This instance, not the one shown later, is the one onSkillsClicked passes the list and
		// skill name to.
		todaysShowActivityListFragment = new TodaysShowActivityListFragment();
		rvActivitiesSubList = (RecyclerView) v.findViewById(R.id.rvActivitiesSubList);
		rvActivitiesSubList.setLayoutManager(new LinearLayoutManager(getViewActivity(), LinearLayoutManager.VERTICAL, false));
		activitySubListAdapter = new ActivityMainSubListAdapter(getActivity(), socialSkillList);
		// The adapter gets this fragment for both its activity clicks and its skill-group clicks.
		activitySubListAdapter.getmListener(this);
		activitySubListAdapter.getmSubListListener(this);
		rvActivitiesSubList.setAdapter(activitySubListAdapter);
		// The host's back button takes the same route as the system back key.
		activity.btnBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				activity.onBackPressed();
			}
		});

		// The first skill's first activity decides the category for the whole screen, and the text
		// set here replaces the argument-based text. Each pass of the loop reads index 0, so every
		// pass writes the same values.
		if (socialSkillList.size() > 0) {
			for (int i = 0; i < socialSkillList.size(); i++) {
				// Example: category id 2 sets "Growth Mindset" with its sub-name and short banner.
				// Id 3 sets the title, sub-name and banner but leaves the toolbar header as it
				// was, and ids outside 0 to 3 change nothing.
				if (socialSkillList.get(0).getActivityList().get(0).getCategoryId() == 0) {
					activity.getTvSubListHeader().setText("Social Skills");
					tvActivityName.setText("Social Skills");
					activityBanner.setImageResource(R.drawable.social_skills_banner_short);
					tvSubname.setText("Communication, Leadership, Discussion and Public Speaking");

				} else if (socialSkillList.get(0).getActivityList().get(0).getCategoryId() == 2) {
					activity.getTvSubListHeader().setText("Growth Mindset");
					tvActivityName.setText("Growth Mindset");
					tvSubname.setText("Ambition, Creativity, Research, Innovation and Positivity");
					activityBanner.setImageResource(R.drawable.growth_mindset_banner_short);

				} else if (socialSkillList.get(0).getActivityList().get(0).getCategoryId() == 1) {
					activity.getTvSubListHeader().setText("Self Management");
					tvActivityName.setText("Self Management");
					tvSubname.setText("Responsibility, Discipline, Self hygiene, Focus and Time Management");
					activityBanner.setImageResource(R.drawable.self_management_banner_short);

				} else if (socialSkillList.get(0).getActivityList().get(0).getCategoryId() == 3) {
					tvActivityName.setText("Human Values");
					tvSubname.setText("Love, Care, Nature, Showing gratitude");
					activityBanner.setImageResource(R.drawable.human_values_banner_short);

				}
			}
		}
		return v;
	}

	/**
	 * Matching ignores case, and at most one of the four names can match.
	 */
	private void setSubName(String activityName) {
		if (activityName.equalsIgnoreCase("Social Skills")) {
			tvSubname.setText("Communication, Leadership, Discussion and Public Speaking");
		}
		if (activityName.equalsIgnoreCase("Growth Mindset")) {
			tvSubname.setText("Ambition, Creativity, Research, Innovation and Positivity");
		}
		if (activityName.equalsIgnoreCase("Self Management")) {
			tvSubname.setText("Responsibility, Discipline, Self hygiene, Focus and Time Management");
		}
		if (activityName.equalsIgnoreCase("Human Values")) {
			tvSubname.setText("Love, Care, Nature, Showing gratitude");
		}
	}


	private void init() {
		// Initialize Components
		initRecyclerView();
	}

	private void initRecyclerView() {
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	// item click
	@Override
	public void onActivityClicked(AllActivitiesResponseModel.Activity datum) {
		// Hands this fragment to the host as the one to return to from the opened activity.
		activity.setPreviousFragmentTagForActivity(this);
		Bundle bundle = new Bundle();
		// The opened fragment receives the activity as JSON and this class's name under the
		// back-stacking key.
		bundle.putString("single_activity_data", new Gson().toJson(datum));
		bundle.putString("previous_fragment_for_back_stacking", getClass().getName());
		// "video", in any case, opens SingleActivityFragment; every other type opens
		// InfantSingleActivityFragment.
		if (datum.getActivityType().equalsIgnoreCase("video")) {
			SingleActivityFragment fragment = new SingleActivityFragment();
			fragment.setArguments(bundle);
			activity.changeFragment(fragment);
		} else {
			InfantSingleActivityFragment fragment = new InfantSingleActivityFragment();
			fragment.setArguments(bundle);
			activity.changeFragment(fragment);
		}
	}

	@Override
	public void onDownloadClicked(AllActivitiesResponseModel.Activity datum) {
	}

	@Override
	public void onSkillsClicked(ArrayList<AllActivitiesResponseModel.Activity> mList, String mSkills, int position) {
		TodaysShowActivityListFragment fragment = new TodaysShowActivityListFragment();
		// The redirect is set to "SubListActivity" before the host changes fragment; the position
		// argument is not read.
		TransactionSingletone.getInstance().setRedirectScreen("SubListActivity");
		todaysShowActivityListFragment.onSkillsClicked(mList, mSkills);
		activity.changeFragment(fragment);
	}

	private void initView(View view) {
		tvActivityName = (TextView) view.findViewById(R.id.tvActivityName);
		tvSubname = (TextView) view.findViewById(R.id.tvActivitySubName);
		activityBanner = view.findViewById(R.id.activityBanner);
	}
}
