/*
 * Shows the user's favourite activities from a FavActivityResponseModel, one card per
 * favactivities entry. Entries with isDeleted 0 show a type or category label, title, duration and
 * a server thumbnail loaded with Picasso. They also show a play icon unless the activity is text
 * or image; all other entries are bound blank. Thumbnail taps go to the ActivityClickListener with
 * the activity. Remove taps go to OnItemClickListener.onDelete with the activity id and row
 * position, and removeAt then drops a row from the list and renumbers the rows after it.
 */
package com.syremex.mvvm.view.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.R;
import com.syremex.listeners.ActivityClickListener;
import com.syremex.mvvm.model.response.AllActivitiesResponseModel;
import com.syremex.mvvm.model.response.FavActivityResponseModel;
import com.syremex.network.CallBack;
import com.syremex.network.ServerAddress;
import com.squareup.picasso.Picasso;

public class FavActivityAdapter extends RecyclerView.Adapter<FavActivityAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Held by reference and never copied; every bind, every count and removeAt reach the entries
     * through getFavactivities.
     */
    private FavActivityResponseModel mData;
    private final ActivityClickListener mListener;
    private OnItemClickListener onItemClickListener;
    private boolean isFav = false;
    private int delete;
    private boolean isSkills = false;
    CallBack callBack;
    public FavActivityAdapter(Context context, FavActivityResponseModel favActivityResponseModel, ActivityClickListener mListener, OnItemClickListener onItemClickListener) {
        mContext = context;
        this.mData = favActivityResponseModel;
        this.mListener = mListener;
        this.onItemClickListener = onItemClickListener;
        isSkills = false;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.layout_favourite_list, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        // Only entries with isDeleted == 0 are filled and given listeners. Entries with any other
        // value have their views cleared and their listeners removed.
        if (mData.getFavactivities().get(position).getIsDeleted() == 0) {
            final AllActivitiesResponseModel.Activity data = mData.getFavactivities().get(position).getActivities();
            viewHolder.tvCategoryName.setText(data.getActivityType());
            viewHolder.tvVideoTitle.setText(mData.getFavactivities().get(position).getActivities().getName());
            // An empty duration is shown as "0.0 min"; any other value is shown as given.
            if (mData.getFavactivities().get(position).getActivities().getDuration().isEmpty()) {
                viewHolder.tvDuration.setText("0.0 min");
            } else {
                viewHolder.tvDuration.setText(mData.getFavactivities().get(position).getActivities().getDuration());
            }
            // Text and image activities hide the play overlay; every other activity type shows it.
            if (data.getActivityType().equalsIgnoreCase("text")) {
                viewHolder.ivPlay.setVisibility(View.GONE);
            } else if(data.getActivityType().equalsIgnoreCase("image")) {

                viewHolder.ivPlay.setVisibility(View.GONE);
            } else {
                viewHolder.ivPlay.setVisibility(View.VISIBLE);
            }
            viewHolder.ivVideoThumbnail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured at bind time. After a removal, removeAt's range
                    // notify rebinds the later rows, so their captured positions match the
                    // shortened list.
                    mListener.onActivityClicked(mData.getFavactivities().get(position).getActivities());
                }
            });

            // The thumbnail URL is the server API base, then "activities/", then the activity's
            // image file name.
            Picasso.get().load(ServerAddress.api() + "activities/" + mData.getFavactivities().get(position).getActivities().getImage()).into(viewHolder.ivVideoThumbnail);
            // These checks run after the activity type was written to the label, so a matching
            // category id replaces it. Ids outside the listed ones keep the activity type as the
            // label.
            if (data.getCategoryId() == 0) viewHolder.tvCategoryName.setText("Social Skills");
            if (data.getCategoryId() == 2)
                viewHolder.tvCategoryName.setText("Growth Mindset");
            if (data.getCategoryId() == 1)
                viewHolder.tvCategoryName.setText("Self Management");
            if (data.getCategoryId() == 3)
                viewHolder.tvCategoryName.setText("Human Values");
            if (data.getCategoryId() == 11)
                viewHolder.tvCategoryName.setText("Anytime/Paly Time");
            if (data.getCategoryId() == 12)
                viewHolder.tvCategoryName.setText("Meal/Snack Time");
            if (data.getCategoryId() == 13)
                viewHolder.tvCategoryName.setText("Dressing Time");
            if (data.getCategoryId() == 14)
                viewHolder.tvCategoryName.setText("Travel Time/Outdoors");
            if (data.getCategoryId() == 15)
                viewHolder.tvCategoryName.setText("Bath/pre-bath Time");
            if (data.getCategoryId() == 16)
                viewHolder.tvCategoryName.setText("Sleep/Pre-sleep Time");
            // The activity id comes from the favourite entry itself, not from its nested activity.
            viewHolder.ivRemovefav.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onDelete(mData.getFavactivities().get(position).getActivityId(), position);
                }
            });
        } else {
            // Cancelling first stops a load started for an earlier binding of this recycled view
            // from filling it later. The listeners are removed so a blank row ignores taps.
            Picasso.get().cancelRequest(viewHolder.ivVideoThumbnail);
            viewHolder.ivVideoThumbnail.setImageDrawable(null);
            viewHolder.ivVideoThumbnail.setOnClickListener(null);
            viewHolder.ivRemovefav.setOnClickListener(null);
            viewHolder.tvVideoTitle.setText("");
            viewHolder.tvCategoryName.setText("");
            viewHolder.tvDuration.setText("");
            viewHolder.ivPlay.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return mData.getFavactivities().size();
    }

    /**
     * Stores the flag and rebinds every row.
     */
    public void updateActivitiesUIBorderAccordingSkills(boolean isfav) {
        this.isSkills = isfav;
        notifyDataSetChanged();
    }

    /**
     * Removes the entry, animates its removal, then rebinds the rows from that position onward so
     * their click handlers capture the shifted positions. Example: removing row 2 of 6 leaves 5
     * entries, and the rows from 2 onward rebind with their new positions. An out-of-range
     * position makes remove throw IndexOutOfBoundsException.
     */
    public void removeAt(int position) {
        mData.getFavactivities().remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, mData.getFavactivities().size());
    }
    /**
     * Receives the favourite's activity id and the row it was bound at.
     */
    public interface OnItemClickListener {
        void onDelete(String activityId, int position);
    }
    /**
     * Caches one favourite card's thumbnail, play icon, texts and remove icon.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout rootLayout;
        private ImageView ivVideoThumbnail;
        private ImageView ivPlay;
        private TextView tvVideoTitle;
        private TextView tvCategoryName;
        private TextView tvDuration;
        private TextView tvTopLine;
        private ImageView ivRemovefav;

        public ViewHolder(View v) {
            super(v);
            rootLayout = v.findViewById(R.id.rootLayout);
            ivVideoThumbnail = v.findViewById(R.id.ivVideoThumbnailFav);
            ivPlay = v.findViewById(R.id.ivPlay);
            tvVideoTitle = v.findViewById(R.id.tvVideoTitleFav);
            tvCategoryName = v.findViewById(R.id.tvCategoryNameFav);
            tvDuration = v.findViewById(R.id.tvDurationFav);
            ivRemovefav = v.findViewById(R.id.ivRemoveFav);
        }
    }
}
