/*
 * Shows a favourites list from a FavActivityResponseModel as video-style rows inflated from
 * layout_video_item. Each bind fills the title, duration and thumbnail from the entry's nested
 * activity and replaces the activity type with a category label when the id is mapped. It also
 * sets the play icon by type and shows a lock icon when the isLocked string reads "1" or "1.0".
 * Tapping a row always reports the activity through OnItemClickListener.onFreeVideoClick, whatever
 * its lock state. customDialog is a separate public entry point: it asks a yes/cancel question
 * and, on Yes, switches the hosting DashboardActivity to a SubscriptionFragment.
 */
package com.syremex.mvvm.view.ui.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syremex.R;
import com.syremex.mvvm.model.response.AllActivitiesResponseModel;
import com.syremex.mvvm.model.response.FavActivityResponseModel;
import com.syremex.mvvm.view.ui.activities.DashboardActivity;
import com.syremex.mvvm.view.ui.fragments.SubscriptionFragment;
import com.syremex.network.ServerAddress;

public class ActivityFavListAdapter extends RecyclerView.Adapter<ActivityFavListAdapter.ActivityFavLisViewHolder> {

    /**
     * Receives the activity of a tapped row; it is called for locked and unlocked rows alike.
     */
    public interface OnItemClickListener {
        void onFreeVideoClick(AllActivitiesResponseModel.Activity item);
    }

    private Context mContext;
    private FavActivityResponseModel mData;
    private OnItemClickListener onItemClickListener;
    /**
     * Scratch value reset on every bind; it holds only the lock string of the row bound last and
     * is read right after being set.
     */
    private String lock;
    /**
     * Set only when Yes is pressed in customDialog, from the context cast to DashboardActivity.
     */
    private DashboardActivity mActivity;

    public ActivityFavListAdapter(Context mContext, FavActivityResponseModel mData, OnItemClickListener onItemClickListener) {
        this.mContext = mContext;
        this.mData = mData;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ActivityFavLisViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_video_item, parent, false);
        return new ActivityFavLisViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ActivityFavLisViewHolder vh, int position) {

        // Only the nested activity of each favourite entry is used; the entry's own fields, such
        // as isDeleted, are not checked here.
        AllActivitiesResponseModel.Activity data = mData.getFavactivities().get(position).getActivities();

        vh.tvVideoTitle.setText(data.getName());
        vh.tvCategoryName.setText(data.getActivityType());
        vh.tvDuration.setText(data.getDuration());
        // The listener captures this bind's activity object, so a tap reports that object even if
        // the list changes before the row is rebound.
        vh.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onFreeVideoClick(data);
            }
        });

        // Glide is tied to mContext, and the URL is ServerAddress.api() plus "activities/" plus
        // the image name.
        Glide.with(mContext).load(ServerAddress.api() + "activities/" + data.getImage())
                .into(vh.ivVideoThumbnail);

        // Category ids 0 to 3 and 11 to 16 replace the type text set above; for example, id 3
        // shows "Human Values", while id 7 leaves the activity type visible.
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

        // The types "text" and "image", in any letter case, hide the play icon; all other types
        // show it.
        if (data.getActivityType().equalsIgnoreCase("text")) {
            vh.ivPlay.setVisibility(View.GONE);
        } else if (data.getActivityType().equalsIgnoreCase("image")) {
            vh.ivPlay.setVisibility(View.GONE);
        } else {
            vh.ivPlay.setVisibility(View.VISIBLE);
        }

        //For lock
        if (data.getIsLocked() != null) {
            lock = data.getIsLocked();
        } else {
            lock = "0.0";
        }

        // Both "1.0" and "1" count as locked, which covers the flag whether it arrives as a
        // decimal or an integer string; for example, "1.0" shows the lock, and "0" or "0.0" hides
        // it.
        if (lock.equalsIgnoreCase("1.0") || lock.equalsIgnoreCase("1")) {
            vh.ivLock.setVisibility(View.VISIBLE);
        } else {

            vh.ivLock.setVisibility(View.GONE);

        }
    }


    @Override
    public int getItemCount() {
        // A null model gives zero rows instead of an exception; a non-null model must still return
        // a non-null favactivities list.
        return mData == null ? 0 : mData.getFavactivities().size();
    }


    /**
     * Caches the row's views once for each inflated layout_video_item, so binding only assigns
     * values.
     */
    public class ActivityFavLisViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout rootLayout;
        private ImageView ivVideoThumbnail, ivPlay, ivLock;
        private TextView tvVideoTitle, tvCategoryName, tvDuration, tvTopLine;

        public ActivityFavLisViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View view) {
            rootLayout = (LinearLayout) view.findViewById(R.id.rootLayout);
            ivVideoThumbnail = (ImageView) view.findViewById(R.id.ivVideoThumbnail);
            ivPlay = (ImageView) view.findViewById(R.id.ivPlay);
            tvVideoTitle = (TextView) view.findViewById(R.id.tvVideoTitle);
            tvCategoryName = (TextView) view.findViewById(R.id.tvCategoryName);
            tvDuration = (TextView) view.findViewById(R.id.tvDuration);
            ivLock = (ImageView) view.findViewById(R.id.ivLock);
        }
    }


    /**
     * Precondition: mContext must be a DashboardActivity, or the cast on Yes fails with
     * ClassCastException.
     */
    public void customDialog(String msg) {

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        // The dialog is not cancelable, so back presses and outside taps do not close it; only the
        // two buttons dismiss it.
        builder.setCancelable(false);
        final View dialog = LayoutInflater.from(mContext).inflate(R.layout.dialog_layout_yes_cancel, null);
        builder.setView(dialog);
        TextView txt_message = dialog.findViewById(R.id.txt_message);
        txt_message.setText(msg);
        Button btn_cancel = dialog.findViewById(R.id.btn_cancel);
        Button btn_yes = dialog.findViewById(R.id.btn_yes);
        btn_yes.setText("Yes");
        final AlertDialog popup = builder.create();

        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog is dismissed before the fragment switch; then
                // changeViewsAccordingFragment runs ahead of changeFragment with the same new
                // SubscriptionFragment.
                popup.dismiss();

                SubscriptionFragment subscriptionFragment = new SubscriptionFragment();
                mActivity = (DashboardActivity) mContext;
                mActivity.changeViewsAccordingFragment(subscriptionFragment);
                mActivity.changeFragment(subscriptionFragment);

            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popup.dismiss();

            }
        });

        // Clears the window's default background so only the inflated layout's own background is
        // drawn.
        popup.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        popup.show();

    }

}
