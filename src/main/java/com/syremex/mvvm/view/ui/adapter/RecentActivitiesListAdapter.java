/*
 * Builds one layout_video_item row per activity in the given list but copies nothing from the
 * activity into the row. The only work done per row is a click handler on its root layout, which
 * calls onFreeVideoClick on onItemClickListener, and only when that listener is non-null. The row
 * count follows the list's size, with a null list counting as zero.
 */
package com.syremex.mvvm.view.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.R;
import com.syremex.mvvm.model.response.AllActivitiesResponseModel;

import java.util.ArrayList;

public class RecentActivitiesListAdapter extends RecyclerView.Adapter<RecentActivitiesListAdapter.RecentActivitiesViewHolder> {
    private Context mContext;
    private ArrayList<AllActivitiesResponseModel.Activity> mSocialActList;
    private RecentActivitiesListAdapter.OnItemClickListener onItemClickListener;

    public RecentActivitiesListAdapter(Context context, ArrayList<AllActivitiesResponseModel.Activity> mSocialActList) {
        this.mContext = context;
        this.mSocialActList = mSocialActList;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecentActivitiesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_video_item, parent, false);
        return new RecentActivitiesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecentActivitiesViewHolder holder, int position) {
        RecentActivitiesViewHolder vh = holder;


        vh.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This null check is what stops a tap from throwing when no listener is held.
                if (onItemClickListener != null) {
                    onItemClickListener.onFreeVideoClick();
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be built before any data arrives.
        return mSocialActList == null ? 0 : mSocialActList.size();
    }

    public class RecentActivitiesViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout rootLayout;

        public RecentActivitiesViewHolder(@NonNull View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View view) {
            // rootLayout must exist in layout_video_item under this id; if it is missing,
            // findViewById returns null and onBindViewHolder throws.
            rootLayout = view.findViewById(R.id.rootLayout);
        }
    }

    /**
     * The callback takes no arguments, so a receiver cannot tell which row was tapped.
     */
    public interface OnItemClickListener {
        void onFreeVideoClick();
    }
}
