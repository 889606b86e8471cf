/*
 * Shows a list of activity cards and lets the user open a different activity from it.
 * onBindViewHolder fills each card from mData. The card whose id matches the constructor's id gets
 * an overlay and no click handler. A card shows a lock icon when its isLocked value reads "1" or
 * "1.0". Clicking any other card either opens customDialog for a locked activity or passes the
 * activity to the listener set through getmListener. The Yes button in that dialog switches the
 * hosting DashboardActivity to a SubscriptionFragment.
 */
package com.syremex.mvvm.view.ui.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.R;
import com.syremex.listeners.ActivityClickListener;
import com.syremex.mvvm.model.response.AllActivitiesResponseModel;
import com.syremex.mvvm.view.ui.activities.DashboardActivity;
import com.syremex.mvvm.view.ui.fragments.SubscriptionFragment;
import com.syremex.network.ServerAddress;
import com.squareup.picasso.Picasso;

public class SimilarActivitiesListAdapter extends RecyclerView.Adapter<SimilarActivitiesListAdapter.RecentActivitiesViewHolder> {
    Context mContext;
    /**
     * Response whose activity list backs every row; getItemCount treats a null model or a null
     * list as zero rows.
     */
    public AllActivitiesResponseModel mData;
    private ActivityClickListener mListener;
    /**
     * Id of the activity to mark as current. Each row's id is compared with it through equals, so
     * it must not be null.
     */
    public String id;
    /**
     * Scratch value shared by binding and the click handlers. Each click recomputes it for its own
     * row before reading it, so a value left by a later bind does not affect the check.
     */
    private String lock;
    private DashboardActivity mActivity;


    public SimilarActivitiesListAdapter(Context context, AllActivitiesResponseModel responseModel, String id) {
        this.mContext = context;
        this.mData = responseModel;
        this.id = id;
    }

    /**
     * Works as a setter: stores the listener used for clicks on unlocked rows and hands the same
     * object back. It has to be called before any unlocked card is clicked, since the click
     * handler calls the listener directly.
     */
    public ActivityClickListener getmListener(ActivityClickListener listener) {
        this.mListener = listener;
        return listener;
    }

    @NonNull
    @Override
    public SimilarActivitiesListAdapter.RecentActivitiesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_video_item, parent, false);
        return new SimilarActivitiesListAdapter.RecentActivitiesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SimilarActivitiesListAdapter.RecentActivitiesViewHolder holder, int position) {
        // Only "text" and "image" types, in any letter case, hide the play icon; any other type,
        // such as "video", shows it.
        if (this.mData.getActivities().get(position).getActivityType().equalsIgnoreCase("text")) {
            holder.ivPlay.setVisibility(View.GONE);
        } else if (this.mData.getActivities().get(position).getActivityType().equalsIgnoreCase("image")) {
            holder.ivPlay.setVisibility(View.GONE);
        } else {
            holder.ivPlay.setVisibility(View.VISIBLE);
        }
        // The current activity gets the overlay and loses its click listener. The listener is
        // cleared explicitly because a recycled holder may still carry one from an earlier row.
        if (id.equals(mData.getActivities().get(position).getId())) {
            holder.flOverLay.setVisibility(View.VISIBLE);
            holder.rootLayout.setOnClickListener(null);
        } else {
            holder.flOverLay.setVisibility(View.GONE);
            holder.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null isLocked is read as "0.0", which counts as unlocked. Example: "1.0"
                    // opens the subscribe dialog, while "0" or null forwards the activity to the
                    // listener.
                    if (mData.getActivities().get(position).getIsLocked() != null) {
                        lock = mData.getActivities().get(position).getIsLocked();
                    } else {
                        lock = "0.0";
                    }
                    if (lock.equalsIgnoreCase("1.0") || lock.equalsIgnoreCase("1")) {
                        customDialog(mContext.getResources().getString(R.string.do_you_want_to_subscribe));
                    } else {
                        if (!id.equals(mData.getActivities().get(position).getId())) {
                            mListener.onActivityClicked(mData.getActivities().get(position));
                        }
                    }
                }
            });
        }
        holder.tvVideoTitle.setText(mData.getActivities().get(position).getName());
        // The thumbnail URL is the server API base, then "activities/", then the image name from
        // the model.
        Picasso.get().load(ServerAddress.api() + "activities/" + mData.getActivities().get(position).getImage()).into(holder.ivVideoThumbnail);
        holder.tvCategoryName.setText(mData.getActivities().get(position).getName());
        holder.tvDuration.setText(mData.getActivities().get(position).getDuration());
        // Same lock rule as the click handler: "1" or "1.0" shows the lock icon, and anything
        // else, including null, hides it.
        if (mData.getActivities().get(position).getIsLocked() != null) {
            lock = mData.getActivities().get(position).getIsLocked();
        } else {
            lock = "0.0";
        }
        if (lock.equalsIgnoreCase("1.0") || lock.equalsIgnoreCase("1")) {
            holder.ivLock.setVisibility(View.VISIBLE);
        } else {
            holder.ivLock.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        if (mData == null) {
            return 0;
        } else if (mData.getActivities() == null) {
            return 0;
        } else {
            return mData.getActivities().size();
        }

    }

    public class RecentActivitiesViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivVideoThumbnail, ivPlay, ivLock;
        private TextView tvCategoryName, tvDuration, tvToadaysActivityViewAll, tvVideoTitle;
        private LinearLayout rootLayout;
        private FrameLayout flOverLay;


        public RecentActivitiesViewHolder(View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.rootLayout);
            ivVideoThumbnail = itemView.findViewById(R.id.ivVideoThumbnail);
            ivPlay = itemView.findViewById(R.id.ivPlay);
            ivLock = itemView.findViewById(R.id.ivLock);
            tvCategoryName = itemView.findViewById(R.id.tvCategoryName);
            tvDuration = itemView.findViewById(R.id.tvDuration);
            tvToadaysActivityViewAll = itemView.findViewById(R.id.tvToadaysActivityViewAll);
            rootLayout = itemView.findViewById(R.id.rootLayout);
            flOverLay = itemView.findViewById(R.id.flOverLay);
            tvVideoTitle = itemView.findViewById(R.id.tvVideoTitle);


        }
    }

    /**
     * Builds a dialog from dialog_layout_yes_cancel that shows mesg and cannot be dismissed by
     * back or outside taps. popup is created before the listeners are set so both buttons can
     * dismiss it.
     */
    public void customDialog(String mesg) {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(mContext);
        mBuilder.setCancelable(false);
        View mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_layout_yes_cancel, null);
        mBuilder.setView(mView);
        TextView txtMessage = mView.findViewById(R.id.txt_message);
        txtMessage.setText(mesg);

        Button btnCancel = mView.findViewById(R.id.btn_cancel);
        Button btnYes = mView.findViewById(R.id.btn_yes);
        btnYes.setText("Yes");
        final AlertDialog popup = mBuilder.create();
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                SubscriptionFragment subscriptionFragment = new SubscriptionFragment();
                // Casts mContext, so this adapter must be built with a DashboardActivity as its
                // context. The views are adjusted for the new fragment before the fragment itself
                // is switched in.
                mActivity = (DashboardActivity) mContext;
                mActivity.changeViewsAccordingFragment(subscriptionFragment);
                mActivity.changeFragment(subscriptionFragment);
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });


        // Clears the window background so only the inflated layout's own background is visible.
        popup.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);

        popup.show();
    }

    public interface OnItemClickListener {
        void onFreeVideoClick();
    }
}
