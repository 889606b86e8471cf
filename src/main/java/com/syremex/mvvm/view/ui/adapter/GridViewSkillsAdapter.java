/*
 * Shows a grid of skill labels and, when a cell is tapped, picks out the activities that belong to
 * that cell and hands them to a listener. updateAdapter supplies three things together: the labels
 * (one cell each), the full activity list and a skill code. The skill code picks the tint of every
 * cell's background. A tap walks the whole activity list, keeps entries whose subcategory and
 * category ids match the rule for the tapped position, and passes that subset, the label and the
 * position to SubSkillsClickListener. updateAdapter has to run before any tap, because the tap
 * handler iterates mList.
 */
package com.syremex.mvvm.view.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syremex.R;
import com.syremex.listeners.SubSkillsClickListener;
import com.syremex.mvvm.model.response.AllActivitiesResponseModel;

import java.util.ArrayList;

public class GridViewSkillsAdapter extends BaseAdapter {
    private final Context mContext;
    /**
     * Starts as an empty array so getCount returns 0 and no cells are built until updateAdapter
     * supplies labels.
     */
    private String[] mData = new String[0];
    /**
     * Full activity list from updateAdapter; the tap handler filters it on every tap.
     */
    private ArrayList<AllActivitiesResponseModel.Activity> mList;
    /**
     * Rebuilt on each tap and holds only the activities matched for the tapped position.
     */
    private ArrayList<AllActivitiesResponseModel.Activity> mActivityList;
    /**
     * Selects the background tint: 0, 1 and 2 each have a colour, and any other value leaves the
     * inflated or recycled background as it is.
     */
    private int mSkill;
    private SubSkillsClickListener mListener;

    public GridViewSkillsAdapter(Context context, SubSkillsClickListener listener) {
        mContext = context;
        mListener = listener;
    }

    @Override
    public int getCount() {
        return mData.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return mList.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused as is, so every view property set below must be set on each
        // bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.skills_sub_item_layout, parent, false);
        }
        TextView txtInnerSkills = (TextView) convertView.findViewById(R.id.txt_skills_GridViewItemLayout);
        RelativeLayout rlRoot = (RelativeLayout) convertView.findViewById(R.id.rl_GridViewItemLayout);
        // This looks up the same view id as rlRoot, so the tinted layout is also the view that
        // receives taps.
        RelativeLayout rlItem = convertView.findViewById(R.id.rl_GridViewItemLayout);
        // Each branch loads the popup background as a LayerDrawable and tints its second layer
        // (index 1) with SRC_IN, so only that layer's shape takes the colour. It then sets an
        // elevation of 8 pixels. The three branches differ only in the colour string.
        if (mSkill == 0) {
            LayerDrawable drawable = (LayerDrawable) mContext.getDrawable(R.drawable.ic_popupelements_bg);
            drawable.getDrawable(1).setColorFilter(Color.parseColor("#2BBC38"), PorterDuff.Mode.SRC_IN);
            rlRoot.setBackground(drawable);
            rlRoot.setElevation(8);
        } else if (mSkill == 1) {
            LayerDrawable drawable = (LayerDrawable) mContext.getDrawable(R.drawable.ic_popupelements_bg);
            drawable.getDrawable(1).setColorFilter(Color.parseColor("#8E44AD"), PorterDuff.Mode.SRC_IN);
            rlRoot.setBackground(drawable);
            rlRoot.setElevation(8);
        } else if (mSkill == 2) {
            LayerDrawable drawable = (LayerDrawable) mContext.getDrawable(R.drawable.ic_popupelements_bg);
            drawable.getDrawable(1).setColorFilter(Color.parseColor("#FF8727"), PorterDuff.Mode.SRC_IN);
            rlRoot.setBackground(drawable);
            rlRoot.setElevation(8);
        }
        // position is always below mData.length because getCount reports that length.
        txtInnerSkills.setText(mData[position]);
        // A new listener is set on every bind and replaces the one from the cell's earlier
        // position; the final position it captures is the cell's current index.
        rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh list per tap means the list passed to the listener is not changed by
                // later taps.
                mActivityList = new ArrayList<>();
                mActivityList.clear();
                // Each activity is added at most once, because within a position block the
                // category checks test different ids. For example, tapping position 1 keeps
                // activities with subcategory 1 and category 0, 1 or 2, and skips one with
                // category 3.
                for (AllActivitiesResponseModel.Activity datum : mList) {
                    // Position 0 is the only block that accepts category 3 together with
                    // subcategory 0, so it accepts categories 0 through 3.
                    if (position == 0) {
                        if (datum.getSubcategoryId() == 0 && datum.getCategoryId() == 0) {
                            mActivityList.add(datum);
                            Log.v("Position 0 :", mActivityList.toString());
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
                    // Position 5 accepts categories 1, 2 and 3 with subcategory 5; the order of
                    // the checks does not change the result.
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
                    // Position 6 keeps subcategory 0 with category 2, plus subcategory 6 with
                    // category 1. Positions 7 and above match no block, so the listener receives
                    // an empty list.
                    if (position == 6) {
                        if (datum.getSubcategoryId() == 0 && datum.getCategoryId() == 2) {
                            mActivityList.add(datum);
                        } else if (datum.getSubcategoryId() == 0 && datum.getCategoryId() == 2) {
                            mActivityList.add(datum);
                        } else if (datum.getSubcategoryId() == 0 && datum.getCategoryId() == 2) {
                            mActivityList.add(datum);
                        } else if (datum.getSubcategoryId() == 0 && datum.getCategoryId() == 2) {
                            mActivityList.add(datum);
                        }
                        if (datum.getSubcategoryId() == 6 && datum.getCategoryId() == 1) {
                            mActivityList.add(datum);
                        }
                    }
                }
                // The label passed is the same string the tapped cell shows.
                mListener.onSkillsClicked(mActivityList, mData[position], position);
            }
        });


        return convertView;
    }

    /**
     * Stores the given array and list references and the skill code, then redraws every cell with
     * the new count, labels and tint.
     */
    public void updateAdapter(String[] data, ArrayList<AllActivitiesResponseModel.Activity> skill, int Skill) {
        mData = data;
        mList = skill;
        mSkill = Skill;
        notifyDataSetChanged();
    }
}
