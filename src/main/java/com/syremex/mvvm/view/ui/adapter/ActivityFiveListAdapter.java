/*
 * Lists activities from an ArrayList as rows inflated from layout_video_item, showing the title,
 * duration, thumbnail, a category label and a lock icon taken from each activity's isLocked
 * string. A tap is routed by that same flag. Locked activities open customDialog with the
 * subscribe prompt, whose Yes button switches the hosting DashboardActivity to a
 * SubscriptionFragment. Unlocked activities go to OnItemClickListener.onFreeVideoClick. Every tap,
 * either way, also passes the whole list to Utility.savaActivities. The adapter reads the caller's
 * list directly rather than a copy, so binding and getItemCount see whatever that list holds.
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
import com.syremex.mvvm.view.ui.activities.DashboardActivity;
import com.syremex.mvvm.view.ui.fragments.SubscriptionFragment;
import com.syremex.mvvm.view.ui.helper.Utility;
import com.syremex.network.ServerAddress;

import java.util.ArrayList;

public class ActivityFiveListAdapter extends RecyclerView.Adapter<ActivityFiveListAdapter.ActivityFiveViewHolder> {

    /**
     * Receives only unlocked activities; locked ones are sent to customDialog instead.
     */
    public interface OnItemClickListener {
        void onFreeVideoClick(AllActivitiesResponseModel.Activity item);
    }

    private Context mContext;
    private ArrayList<AllActivitiesResponseModel.Activity> mData;
    private OnItemClickListener onItemClickListener;
    /**
     * Scratch string set on each bind; the click handler does not use it, because by tap time it
     * holds the value of whichever row was bound last.
     */
    private String lock;
    private DashboardActivity mActivity;

    public ActivityFiveListAdapter(Context mContext, ArrayList<AllActivitiesResponseModel.Activity> mData, OnItemClickListener onItemClickListener) {
        this.mContext = mContext;
        this.mData = mData;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ActivityFiveViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_video_item, parent, false);
        return new ActivityFiveViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ActivityFiveViewHolder vh, int position) {
        // position must be below mData.size(); getItemCount keeps RecyclerView within that range.
        AllActivitiesResponseModel.Activity data = mData.get(position);

        vh.tvVideoTitle.setText(data.getName());
        vh.tvCategoryName.setText(data.getActivityType());
        vh.tvDuration.setText(data.getDuration());


        // A null isLocked falls back to "0.0", so the lock icon is hidden.
        if (data.getIsLocked() != null) {
            lock = data.getIsLocked();
        } else {
            lock = "0.0";
        }

        // "1.0" and "1" both mark a locked activity; for example, isLocked "1" shows the lock, and
        // "0.0" or null hides it.
        if (lock.equalsIgnoreCase("1.0") || lock.equalsIgnoreCase("1")) {
            vh.ivLock.setVisibility(View.VISIBLE);
        } else {

            vh.ivLock.setVisibility(View.GONE);

        }

        vh.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The lock test is repeated on the captured activity at tap time instead of
                // reading lock, so it follows the same rule as the icon: null, "0" or "0.0" plays,
                // and "1" or "1.0" prompts.
                if (data.getIsLocked() != null && (data.getIsLocked().equalsIgnoreCase("1.0") || data.getIsLocked().equalsIgnoreCase("1"))) {

                    // The prompt text comes from the do_you_want_to_subscribe string resource.
                    customDialog(mContext.getResources().getString(R.string.do_you_want_to_subscribe));
                } else {

                    onItemClickListener.onFreeVideoClick(data);
                }

                // Runs after either branch, so the full list is handed over on every tap, locked
                // or not.
                Utility.savaActivities(mData);
            }
        });

        // The URL is ServerAddress.api() followed by "activities/" and the image name, and Glide
        // loads it into the thumbnail.
        Glide.with(mContext).load(ServerAddress.api() + "activities/" + data.getImage())
                .into(vh.ivVideoThumbnail);

        // The type text set above is replaced only for mapped ids; for example, id 1 becomes "Self
        // Management", and an id outside 0 to 3 and 11 to 16 keeps the type.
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

        // The play icon is hidden for "text" or "image" in any letter case and shown for every
        // other type; getActivityType() must be non-null, since equalsIgnoreCase is called on it.
        if (data.getActivityType().equalsIgnoreCase("text")) {
            vh.ivPlay.setVisibility(View.GONE);
        } else if (data.getActivityType().equalsIgnoreCase("image")) {
            vh.ivPlay.setVisibility(View.GONE);
        } else {
            vh.ivPlay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of throwing.
        return mData == null ? 0 : mData.size();
    }

    /**
     * Caches the row views once for each inflated layout, so each bind only assigns values.
     */
    public class ActivityFiveViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout rootLayout;
        private ImageView ivVideoThumbnail, ivPlay, ivLock;
        private TextView tvVideoTitle, tvCategoryName, tvDuration, tvTopLine;

        public ActivityFiveViewHolder(View itemView) {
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
     * Builds a yes/cancel dialog from dialog_layout_yes_cancel that shows msg;
     * setCancelable(false) means only the buttons can close it.
     */
    public void customDialog(String msg) {

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setCancelable(false);
        final View dialog = LayoutInflater.from(mContext).inflate(R.layout.dialog_layout_yes_cancel, null);
        builder.setView(dialog);
        TextView txt_message = dialog.findViewById(R.id.txt_message);
        txt_message.setText(msg);
        Button btn_cancel = dialog.findViewById(R.id.btn_cancel);
        Button btn_yes = dialog.findViewById(R.id.btn_yes);
        // The Yes label is set in code, replacing whatever text the layout gives that button.
        btn_yes.setText("Yes");
        final AlertDialog popup = builder.create();

        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Dismisses first, then casts mContext to DashboardActivity, which must be the
                // adapter's context or the cast throws; changeViewsAccordingFragment then runs
                // before changeFragment with the same new fragment.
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

                // Cancel only closes the dialog; no navigation or callback follows.
                popup.dismiss();

            }
        });

        // A transparent decor view lets the layout's own background show instead of the default
        // dialog frame.
        popup.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        popup.show();

    }
}
