/*
 * Binds a favourites list, held in a FavActivityResponseModel, into rows inflated from
 * layout_favourite_list, with one row for each entry of getFavactivities(). onBindViewHolder reads
 * each entry's nested activity for the title, duration, thumbnail and category label. It wires two
 * taps: the thumbnail goes to ActivityClickListener.onActivityClicked, and the remove icon goes to
 * OnItemClickListener.onDelete with the entry's activity id and position. Entries whose isDeleted
 * flag is non-zero keep their position but are drawn as blank rows. The adapter does not delete
 * anything when the icon is tapped; removeAt takes an entry out of the shared list and notifies
 * RecyclerView.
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

import com.syremex.R;
import com.syremex.listeners.ActivityClickListener;
import com.syremex.mvvm.model.response.AllActivitiesResponseModel;
import com.syremex.mvvm.model.response.FavActivityResponseModel;
import com.syremex.network.CallBack;
import com.syremex.network.ServerAddress;
import com.squareup.picasso.Picasso;

public class ActivityCalendorCompleteAdapter extends RecyclerView.Adapter<ActivityCalendorCompleteAdapter.ViewHolder> {
    private final ActivityClickListener mListener;
    private Context mContext;
    /**
     * The model object is kept as passed in, so removeAt changes the same favactivities list the
     * caller owns, and getItemCount follows it.
     */
    private FavActivityResponseModel mData;
    private OnItemClickListener onItemClickListener;
    private boolean isFav;
    CallBack callBack;
    private int delete;
    private boolean isSkills;

    /**
     * Callback for the remove icon; the adapter only reports the request and leaves the removal to
     * the caller, for example through removeAt.
     */
    public interface OnItemClickListener {
        void onDelete(String activityId, int position);
    }

    public ActivityCalendorCompleteAdapter(Context context, FavActivityResponseModel data,
                                         ActivityClickListener listener, OnItemClickListener onItemClickListener) {
        mContext = context;
        mData = data;
        mListener = listener;
        this.onItemClickListener = onItemClickListener;
        // isSkills starts false until updateActivitiesUIBorderAccordingSkills is called.
        this.isSkills = false;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.layout_favourite_list, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder vh, final int position) {
        // Only entries with isDeleted equal to 0 are drawn; any other value goes to the else
        // branch, which blanks the row.
        if (mData.getFavactivities().get(position).getIsDeleted() == 0) {

            AllActivitiesResponseModel.Activity data = mData.getFavactivities().get(position).getActivities();
            vh.tvCategoryName.setText(data.getActivityType());
            vh.tvVideoTitle.setText(mData.getFavactivities().get(position).getActivities().getName());

            // An empty duration string is shown as "0.0 min" instead of a blank field;
            // getDuration() must not return null here, since isEmpty() is called on it directly.
            if (mData.getFavactivities().get(position).getActivities().getDuration().isEmpty()) {
                vh.tvDuration.setText("0.0 min");
            } else {
                vh.tvDuration.setText(mData.getFavactivities().get(position).getActivities().getDuration());
            }


            // The play icon is hidden for the types "text" and "image", matched in any letter
            // case, and shown for every other type.
            if (data.getActivityType().equalsIgnoreCase("text")) {
                vh.ivPlay.setVisibility(View.GONE);
            } else if (data.getActivityType().equalsIgnoreCase("image")) {
                vh.ivPlay.setVisibility(View.GONE);
            } else {
                vh.ivPlay.setVisibility(View.VISIBLE);
            }

            // The listener captures the bind-time position and reads the entry again at click
            // time, so it stays correct only while the list has not shifted since this bind; this
            // is why removeAt also rebinds the rows that follow.
            vh.ivVideoThumbnail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onActivityClicked(mData.getFavactivities().get(position).getActivities());
                }
            });
            // The thumbnail URL is ServerAddress.api() followed by "activities/" and the
            // activity's image name.
            Picasso.get().load(ServerAddress.api() + "activities/" + mData.getFavactivities().get(position).getActivities().getImage()).
                    into(vh.ivVideoThumbnail);

            // The label first set from getActivityType() is replaced when the category id is one
            // of the mapped values; for example, id 12 shows "Meal/Snack Time", while an unmapped
            // id such as 5 keeps the activity type text.
            if (data.getCategoryId() == 0) {
                vh.tvCategoryName.setText("Social Skills");
            }

            if (data.getCategoryId() == 2) {
                vh.tvCategoryName.setText("Growth Mindset");
            }

            if (data.getCategoryId() == 1) {
                vh.tvCategoryName.setText("Self Management");
            }

            if (data.getCategoryId() == 3) {
                vh.tvCategoryName.setText("Human Values");
            }

            if (data.getCategoryId() == 11) {
                vh.tvCategoryName.setText("Anytime/Paly Time");
            }

            if (data.getCategoryId() == 12) {
                vh.tvCategoryName.setText("Meal/Snack Time");
            }

            if (data.getCategoryId() == 13) {
                vh.tvCategoryName.setText("Dressing Time");
            }

            if (data.getCategoryId() == 14) {
                vh.tvCategoryName.setText("Travel Time/Outdoors");
            }

            if (data.getCategoryId() == 15) {
                vh.tvCategoryName.setText("Bath/pre-bath Time");
            }

            if (data.getCategoryId() == 16) {
                vh.tvCategoryName.setText("Sleep/Pre-sleep Time");
            }

            vh.ivRemovefav.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the entry's activity id with the captured position; the row itself
                    // stays in place until the caller acts.
                    onItemClickListener.onDelete(mData.getFavactivities().get(position).getActivityId(), position);
                }
            });
        } else {
            // A recycled holder may still carry a pending Picasso load or listeners from an
            // earlier row, so the load is cancelled and every field and click target is cleared;
            // without this, a late image or a stale tap could appear on the blank row.
            Picasso.get().cancelRequest(vh.ivVideoThumbnail);
            vh.ivVideoThumbnail.setImageDrawable(null);
            vh.ivPlay.setVisibility(View.GONE);
            vh.tvCategoryName.setText("");
            vh.tvVideoTitle.setText("");
            vh.tvDuration.setText("");
            vh.ivVideoThumbnail.setOnClickListener(null);
            vh.ivRemovefav.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // Deleted entries are counted too, since they still hold a position and are bound as blank
        // rows.
        return mData.getFavactivities().size();
    }


    /**
     * Stores the flag and calls notifyDataSetChanged, which rebinds every visible row.
     */
    public void updateActivitiesUIBorderAccordingSkills(boolean isSkills) {
        this.isSkills = isSkills;
        notifyDataSetChanged();
    }

    /**
     * Precondition: position must be a valid index into favactivities, or remove throws
     * IndexOutOfBoundsException.
     */
    public void removeAt(int position) {
        mData.getFavactivities().remove(position);
        notifyItemRemoved(position);
        // notifyItemRemoved animates the row away, and the range change rebinds the rows after it
        // so their listeners capture their new, shifted positions; for example, removing index 2
        // of 5 leaves four entries and rebinds from index 2 onward.
        notifyItemRangeChanged(position, mData.getFavactivities().size());
    }

    /**
     * Looks up the row's views once for each inflated layout, so each bind only sets values; most
     * ids carry the Fav suffix used in layout_favourite_list.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout rootLayout;
        private ImageView ivVideoThumbnail, ivPlay;
        private TextView tvVideoTitle, tvCategoryName, tvDuration, tvTopLine;
        private ImageView ivRemovefav;

        public ViewHolder(View itemView) {
            super(itemView);
            rootLayout = (LinearLayout) itemView.findViewById(R.id.rootLayout);
            ivVideoThumbnail = (ImageView) itemView.findViewById(R.id.ivVideoThumbnailFav);
            ivPlay = (ImageView) itemView.findViewById(R.id.ivPlay);
            tvVideoTitle = (TextView) itemView.findViewById(R.id.tvVideoTitleFav);
            tvCategoryName = (TextView) itemView.findViewById(R.id.tvCategoryNameFav);
            tvDuration = (TextView) itemView.findViewById(R.id.tvDurationFav);
            ivRemovefav = (ImageView) itemView.findViewById(R.id.ivRemoveFav);


        }

    }
}
