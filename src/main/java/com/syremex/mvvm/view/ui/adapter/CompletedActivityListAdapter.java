/*
 * Binds each completed activity in the list to a row of layout_todays_schedule_item: title, type,
 * a thumbnail loaded by Glide from the server's activities path, and a play icon only for types
 * other than text and image. The list is public and is read on every bind and count, so whoever
 * replaces or changes it must notify the adapter. Every row's tap passes its activity to the
 * OnItemClickListener given at construction.
 */
package com.syremex.mvvm.view.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syremex.R;
import com.syremex.network.ServerAddress;
import com.syremex.mvvm.model.response.GetActivityByStatusResponseModel;

import java.util.List;

/**
 * Grid of the current child's completed activities (ActivityCalendarFragment). Completed
 * activities are already unlocked, so a tap always goes to onFreeVideoClick.
 */
public class CompletedActivityListAdapter extends RecyclerView.Adapter<CompletedActivityListAdapter.CompletedViewHolder> {
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    public List<GetActivityByStatusResponseModel.Activity> completedActivityList;

    public CompletedActivityListAdapter(Context context, List<GetActivityByStatusResponseModel.Activity> completedActivityList, OnItemClickListener onItemClickListener) {
        mContext = context;
        this.completedActivityList = completedActivityList;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public CompletedViewHolder onCreateViewHolder(ViewGroup viewGroup, int pos) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_todays_schedule_item, viewGroup, false);
        return new CompletedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CompletedViewHolder holder, int position) {
        GetActivityByStatusResponseModel.Activity data = completedActivityList.get(position);
        holder.tvTitle.setText(data.getName());
        holder.tvCategory.setText(data.getActivityType());
        // The shared row layout has a duration line and a lock icon. Completed items clear the
        // first and hide the second, and because holders are recycled this has to happen on each
        // bind.
        holder.tvDurtionSubList.setText("");
        holder.ivLock.setVisibility(View.GONE);
        // A new listener is set on each bind, so a recycled holder reports the activity it now
        // shows, not the one it held before.
        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onFreeVideoClick(data);
            }
        });
        // The image name is appended to the API base plus "activities/", so an image named "a.png"
        // loads from that base followed by activities/a.png.
        Glide.with(mContext).load(ServerAddress.api() + "activities/" + data.getImage()).into(holder.ivScheduleImage);
        // Text and image activities hide the play icon, as in PendingCheckListAdapter.
        if (data.getActivityType().equalsIgnoreCase("text") || data.getActivityType().equalsIgnoreCase("image")) {
            holder.ivPlay.setVisibility(View.GONE);
        } else {
            holder.ivPlay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before the data arrives.
        return completedActivityList == null ? 0 : completedActivityList.size();
    }

    public interface OnItemClickListener {
        void onFreeVideoClick(GetActivityByStatusResponseModel.Activity activity);
    }

    public class CompletedViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle, tvCategory, tvDurtionSubList;
        private ImageView ivScheduleImage, ivPlay, ivLock;
        private LinearLayout rootLayout;

        public CompletedViewHolder(View view) {
            super(view);
            rootLayout = view.findViewById(R.id.rootLayout);
            ivScheduleImage = view.findViewById(R.id.ivScheduleImage);
            ivPlay = view.findViewById(R.id.ivPlay);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvCategory = view.findViewById(R.id.tvCategory);
            tvDurtionSubList = view.findViewById(R.id.tvDurtionSubList);
            ivLock = view.findViewById(R.id.ivLock);
        }
    }
}
