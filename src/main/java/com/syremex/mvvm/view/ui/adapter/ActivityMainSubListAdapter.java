/*
 * Renders one row per SocialSkill: a title, a progress bar taken from the completion percentage
 * and a horizontal nested RecyclerView of that skill's activities. Each ViewHolder owns its own
 * ActivitiesSubListAdapter, and onBindViewHolder swaps the row's activity list into it and
 * refreshes it. Tapping an inner item copies the row's activities into TransactionSingletone and
 * then forwards the tapped item to the ActivityClickListener. "View all" forwards the list, title
 * and position to the SubSkillsClickListener. Both listeners must be registered through
 * getmListener and getmSubListListener before any tap.
 */
package com.syremex.mvvm.view.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.R;
import com.syremex.listeners.ActivityClickListener;
import com.syremex.listeners.SubSkillsClickListener;
import com.syremex.mvvm.model.Skill.SocialSkill;
import com.syremex.mvvm.model.response.AllActivitiesResponseModel;
import com.syremex.mvvm.view.ui.activities.DashboardActivity;
import com.syremex.mvvm.view.ui.fragments.TodaysShowActivityListFragment;
import com.syremex.mvvm.view.ui.helper.TransactionSingletone;

import java.util.ArrayList;
import java.util.List;

public class ActivityMainSubListAdapter extends RecyclerView.Adapter<ActivityMainSubListAdapter.ViewHolder> {

    private List<SocialSkill> socialSkillList;
    private Context mContext;

    private int mainPosition = 0;

    public String strSelectedCategory = "";

    private SubSkillsClickListener mSubListListener;

    private ActivityClickListener mListener;

    private boolean isSkills;

    private String lock;

    /**
     * Keeps the caller's list reference; getItemCount reads its size directly.
     */
    public ActivityMainSubListAdapter(Context mContext, List<SocialSkill> arrayList) {
        this.mContext = mContext;
        this.socialSkillList = arrayList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.list_item_sub_list_activity, viewGroup, false);
        return new ViewHolder(v);
    }

    /**
     * Works as a setter: it stores the listener and returns the same object. It must run before
     * any inner item is tapped, because each holder's callback calls mListener directly.
     */
    public ActivityClickListener getmListener(ActivityClickListener mListener) {
        this.mListener = mListener;
        return mListener;
    }

    /**
     * Same setter pattern for the "view all" callback used in onBindViewHolder.
     */
    public SubSkillsClickListener getmSubListListener(SubSkillsClickListener mSubListListener) {
        this.mSubListListener = mSubListListener;
        return mSubListListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.tvSubListTitle.setText(socialSkillList.get(i).getTitle());
        // The cast truncates, so a completion of 66.9 shows as 66.
        viewHolder.pbActivity.setProgress((int) socialSkillList.get(i).getPercentageCompleted());

        // The holder's field is reassigned on every bind so that its click callback copies the
        // activities of the row it currently shows, not the empty list it was built with.
        viewHolder.activityList = socialSkillList.get(i).getActivityList();
        // A skill with no activities hides its title bar and progress bar. The else branch
        // restores GONE on recycled views.
        if (socialSkillList.get(i).getActivityList().size() > 0){
            viewHolder.rlTitle.setVisibility(View.VISIBLE);
            viewHolder.pbActivity.setVisibility(View.VISIBLE);
        }else{
            viewHolder.rlTitle.setVisibility(View.GONE);
            viewHolder.pbActivity.setVisibility(View.GONE);
        }
        //insert activityList from current model
        viewHolder.activitySubListAdapter.activityList = viewHolder.activityList;
        //notify to update activityList
        viewHolder.activitySubListAdapter.notifyDataSetChanged();

        // The raw ArrayList cast requires getActivityList() to return an ArrayList; any other List
        // type throws ClassCastException on tap. i is the position captured at bind time.
        viewHolder.tvViewAll.setOnClickListener(v -> mSubListListener.onSkillsClicked((ArrayList) socialSkillList.get(i).getActivityList(), socialSkillList.get(i).getTitle(), i));

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return socialSkillList == null ? 0 : socialSkillList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final RecyclerView rvSubCatList;
        private TextView tvSubListTitle;
        private TextView tvViewAll;
        private ProgressBar pbActivity;

        private ActivitiesSubListAdapter activitySubListAdapter;
        private TodaysShowActivityListFragment todaysShowActivityListFragment;
        private RelativeLayout rlTitle;

        private List<AllActivitiesResponseModel.Activity> activityList;
        private DashboardActivity mActivity;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rvSubCatList = (RecyclerView) itemView.findViewById(R.id.rvSubCatList);
            tvSubListTitle = (TextView) itemView.findViewById(R.id.tvSubListTitle);
            tvViewAll = (TextView) itemView.findViewById(R.id.tvViewAll);
            pbActivity = (ProgressBar) itemView.findViewById(R.id.pbActivity);
            rlTitle = itemView.findViewById(R.id.rlTitle);

            // The inner adapter is created here with an empty list, which each bind replaces.
            todaysShowActivityListFragment = new TodaysShowActivityListFragment();
            activityList = new ArrayList<>();
            mActivity = new DashboardActivity();

            activitySubListAdapter = new ActivitiesSubListAdapter(mContext, activityList);


            // Listeners
            activitySubListAdapter.getmListener(new ActivityClickListener() {
                @Override
                public void onActivityClicked(AllActivitiesResponseModel.Activity datum) {
                    // Builds a fresh model holding every activity of the row, so the receiver gets
                    // the tapped item's siblings too. It is stored before mListener is called, so
                    // it is already in place when the listener runs.
                    AllActivitiesResponseModel model = new AllActivitiesResponseModel();
                    for (AllActivitiesResponseModel.Activity ldatum : activityList) {
                        model.getActivities().add(ldatum);
                    }
                    TransactionSingletone.getInstance().setActivityModel(model);
                    mListener.onActivityClicked(datum);
                }

                @Override
                public void onDownloadClicked(AllActivitiesResponseModel.Activity datum) {

                }
            });

            // Horizontal, non-reversed layout, so each skill's activities scroll sideways inside
            // the vertical outer list.
            rvSubCatList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            rvSubCatList.setAdapter(activitySubListAdapter);

        }
    }
}
