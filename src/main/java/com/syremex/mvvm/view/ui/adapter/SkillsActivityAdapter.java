/*
 * Lists sub-skills, each with a name and a progress bar, and on a click gathers the activities
 * that belong to that row. updateAdapter supplies the rows and the full activity list together and
 * redraws. Until then the row list is empty and nothing is shown. A click filters mList by the row
 * position: it matches each activity's subcategory id to the position and its category id to a set
 * fixed for that position. It then hands the result, the row name and the position to the
 * listener.
 */
package com.syremex.mvvm.view.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.R;
import com.syremex.listeners.SubSkillsClickListener;
import com.syremex.mvvm.model.Skill.SubList;
import com.syremex.mvvm.model.response.AllActivitiesResponseModel;

import java.util.ArrayList;
import java.util.List;

public class SkillsActivityAdapter extends RecyclerView.Adapter<SkillsActivityAdapter.SkillViewHolder> {
    private final Context mContext;
    /**
     * Starts empty so getItemCount returns zero before updateAdapter runs.
     */
    private List<SubList> mData = new ArrayList<>();
    private SubSkillsClickListener mListener;
    /**
     * Rebuilt as a fresh list on every row click, so a list handed to the listener earlier is not
     * altered by later clicks.
     */
    private ArrayList<AllActivitiesResponseModel.Activity> mActivityList;
    /**
     * Full activity list that each click filters; only updateAdapter sets it.
     */
    private ArrayList<AllActivitiesResponseModel.Activity> mList;
    private int mSkill;

    public SkillsActivityAdapter(Context context, SubSkillsClickListener listener) {
        mContext = context;
        mListener = listener;
    }

    @NonNull
    @Override
    public SkillViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_complete_activity, parent, false);
        return new SkillViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SkillViewHolder holder, int position) {
        holder.tvActivityTitle.setText(mData.get(position).getName());
        // The progress value is cast to int because ProgressBar.setProgress takes an int.
        holder.pbActivity.setProgress((int) mData.get(position).getProgressActivity());
        holder.llActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mActivityList = new ArrayList<>();
                mActivityList.clear();
                // Activities keep their order from mList. Each one is added at most once, because
                // the category checks under a position exclude one another.
                for (AllActivitiesResponseModel.Activity datum : mList) {
                    // Row 0 takes subcategory 0 with category 0, 1, 2 or 3. Example: an activity
                    // with subcategory 0 and category 3 is kept, while one with subcategory 1 and
                    // category 0 belongs to row 1.
                    if (position == 0) {
                        if (datum.getSubcategoryId() == 0 && datum.getCategoryId() == 0) {
                            mActivityList.add(datum);
                            Log.v("Position 0 :",mActivityList.toString());
                        }
                        if (datum.getSubcategoryId() == 0 && datum.getCategoryId() == 1) {
                            mActivityList.add(datum);
                        }
                        if (datum.getSubcategoryId() == 0 && datum.getCategoryId() == 2) {
                            mActivityList.add(datum);
                        }
                        if (datum.getSubcategoryId() == 0 && datum.getCategoryId() == 3) {
                            mActivityList.add(datum);
                        }
                    }
                    // Rows 1 to 4 each take their own subcategory with category 0, 1 or 2;
                    // category 3 is left out for these rows.
                    if (position == 1) {
                        if (datum.getSubcategoryId() == 1 && datum.getCategoryId() == 0) {
                            mActivityList.add(datum);
                        }
                        if (datum.getSubcategoryId() == 1 && datum.getCategoryId() == 1) {
                            mActivityList.add(datum);
                        }
                        if (datum.getSubcategoryId() == 1 && datum.getCategoryId() == 2) {
                            mActivityList.add(datum);
                        }
                    }
                    if (position == 2) {
                        if (datum.getSubcategoryId() == 2 && datum.getCategoryId() == 0) {
                            mActivityList.add(datum);
                        }
                        if (datum.getSubcategoryId() == 2 && datum.getCategoryId() == 1) {
                            mActivityList.add(datum);
                        }
                        if (datum.getSubcategoryId() == 2 && datum.getCategoryId() == 2) {
                            mActivityList.add(datum);
                        }
                    }
                    if (position == 3) {
                        if (datum.getSubcategoryId() == 3 && datum.getCategoryId() == 0) {
                            mActivityList.add(datum);
                        }
                        if (datum.getSubcategoryId() == 3 && datum.getCategoryId() == 1) {
                            mActivityList.add(datum);
                        }
                        if (datum.getSubcategoryId() == 3 && datum.getCategoryId() == 2) {
                            mActivityList.add(datum);
                        }
                    }
                    if (position == 4) {
                        if (datum.getSubcategoryId() == 4 && datum.getCategoryId() == 0) {
                            mActivityList.add(datum);
                        }
                        if (datum.getSubcategoryId() == 4 && datum.getCategoryId() == 1) {
                            mActivityList.add(datum);
                        }
                        if (datum.getSubcategoryId() == 4 && datum.getCategoryId() == 2) {
                            mActivityList.add(datum);
                        }
                    }
                    // Row 5 takes subcategory 5 with category 1, 2 or 3, skipping category 0.
                    if (position == 5) {
                        if (datum.getSubcategoryId() == 5 && datum.getCategoryId() == 2) {
                            mActivityList.add(datum);
                        }
                        if (datum.getSubcategoryId() == 5 && datum.getCategoryId() == 3) {
                            mActivityList.add(datum);
                        }
                        if (datum.getSubcategoryId() == 5 && datum.getCategoryId() == 1) {
                            mActivityList.add(datum);
                        }
                    }
                    // Row 6 takes subcategory 6 with category 1 or 2. A row at position 7 or
                    // beyond matches nothing and sends an empty list.
                    if (position == 6) {
                        if (datum.getSubcategoryId() == 6 && datum.getCategoryId() == 2) {
                            mActivityList.add(datum);
                        } else if (datum.getSubcategoryId() == 6 && datum.getCategoryId() == 2) {
                            mActivityList.add(datum);
                        } else if (datum.getSubcategoryId() == 6 && datum.getCategoryId() == 2) {
                            mActivityList.add(datum);
                        } else if (datum.getSubcategoryId() == 6 && datum.getCategoryId() == 2) {
                            mActivityList.add(datum);
                        }
                        if (datum.getSubcategoryId() == 6 && datum.getCategoryId() == 1) {
                            mActivityList.add(datum);
                        }
                    }
                }
                // The listener receives the filtered list, the clicked sub-skill's name and its
                // position.
                mListener.onSkillsClicked(mActivityList, mData.get(position).getName(), position);
            }
        });
    }

    @Override
    public long getItemId(int position) {
        return mList.size();
    }

    @Override
    public int getItemCount() {
        // The row count follows mData alone; mList only affects what a click collects.
        return mData.size();
    }

    public class SkillViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout llActivity;
        private TextView tvActivityTitle;
        ProgressBar pbActivity;

        public SkillViewHolder(@NonNull View itemView) {
            super(itemView);
            tvActivityTitle = itemView.findViewById(R.id.tvActivityTitle);
            llActivity = itemView.findViewById(R.id.llActivity);
            pbActivity = itemView.findViewById(R.id.pbActivity);
        }
    }

    /**
     * Replaces the rows and the activity list together and calls notifyDataSetChanged, so every
     * visible row is rebound. skillId is stored in mSkill.
     */
    public void updateAdapter(List<SubList> data,ArrayList<AllActivitiesResponseModel.Activity> mList, int skillId) {
        mData = data;
        this.mList = mList;
        mSkill = skillId;
        notifyDataSetChanged();
    }
}
