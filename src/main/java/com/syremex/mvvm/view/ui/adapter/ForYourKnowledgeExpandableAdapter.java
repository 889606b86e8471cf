/*
 * Feeds an ExpandableListView from two parallel lists: the titles give the group rows, and each
 * content entry's skills give that group's child rows, all shown as single-line text from
 * Android's built-in layouts. The public constructor takes both lists from a
 * ForYourKnowledgeModel; the protected one takes them directly, which StagesPlayExpandableAdapter
 * uses for its own model.
 */
package com.syremex.mvvm.view.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.syremex.models.DevelopmentModel;
import com.syremex.models.ForYourKnowledgeModel;

import java.util.List;

/**
 * Expandable list of milestone titles; group i's children are the skills of content i (titles and
 * contents are matched by index).
 */
public class ForYourKnowledgeExpandableAdapter extends BaseExpandableListAdapter {
    private final Context mContext;
    private final List<String> mTitles;
    private final List<DevelopmentModel> mContent;

    public ForYourKnowledgeExpandableAdapter(Context context, ForYourKnowledgeModel model) {
        this(context, model.getmTitle(), model.getmContent());
    }

    protected ForYourKnowledgeExpandableAdapter(Context context, List<String> titles, List<DevelopmentModel> content) {
        mContext = context;
        mTitles = titles;
        mContent = content;
    }

    @Override
    public int getGroupCount() {
        // Only indexes present in both lists become groups. With 5 titles and 4 contents there are
        // 4 groups, and the fifth title is never shown or looked up.
        return Math.min(mTitles.size(), mContent.size());
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return mContent.get(groupPosition).getmSkills().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mTitles.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Skills are cast to String when shown, so each skills list must hold strings.
        return mContent.get(groupPosition).getmSkills().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are just positions, so they are not stable when the lists change.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        return row(android.R.layout.simple_expandable_list_item_1, (String) getGroup(groupPosition), convertView, parent);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return row(android.R.layout.simple_list_item_1, (String) getChild(groupPosition, childPosition), convertView, parent);
    }

    private View row(int layout, String text, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(layout, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(text);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows are for display only and take no clicks.
        return false;
    }
}
