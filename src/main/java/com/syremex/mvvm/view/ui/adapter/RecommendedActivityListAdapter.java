/*
 * Binds activities into video-style rows showing a title, a category, a duration, a Glide
 * thumbnail, a play icon for every type but "text" and "image", and a lock icon. Tapping a locked
 * row opens a subscribe prompt; tapping any other row hands the activity to OnItemClickListener.
 * Every tap then passes the whole list to Utility.savaActivities. The click and bind steps share
 * one lock rule: getIsLocked equal to "1" or "1.0", in any case, means locked, and null or any
 * other value means free. Answering Yes in the prompt casts the Context to DashboardActivity and
 * switches it to a new SubscriptionFragment.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syremex.R;
import com.syremex.mvvm.model.response.AllActivitiesResponseModel;
import com.syremex.mvvm.view.ui.activities.DashboardActivity;
import com.syremex.mvvm.view.ui.fragments.SubscriptionFragment;
import com.syremex.mvvm.view.ui.helper.Utility;
import com.syremex.network.ServerAddress;

import java.util.ArrayList;

public class RecommendedActivityListAdapter extends RecyclerView.Adapter<RecommendedActivityListAdapter.RecommendedActivityViewHolder> {
    private Context mContext;
    private ArrayList<AllActivitiesResponseModel.Activity> mData;
    private OnItemClickListener onItemClickListener;
    /**
     * Reassigned on every bind before it is read, so only the current bind's value counts.
     */
    private String lock;
    /**
     * Set only when Yes is pressed in the subscribe prompt.
     */
    private DashboardActivity mActivity;


    public RecommendedActivityListAdapter(Context mContext, ArrayList<AllActivitiesResponseModel.Activity> mData, OnItemClickListener listener) {
        this.mContext = mContext;
        this.mData = mData;
        this.onItemClickListener = listener;

    }

    @NonNull
    @Override
    public RecommendedActivityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_video_item, parent, false);
        return new RecommendedActivityViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecommendedActivityListAdapter.RecommendedActivityViewHolder holder, int position) {
        RecommendedActivityViewHolder vh = holder;
        // data is captured by the click handler below, and each bind replaces the handler, so a
        // recycled row always acts on its current activity.
        AllActivitiesResponseModel.Activity data = mData.get(position);
        vh.tvVideoTitle.setText(data.getName());
        // This activity-type text is overwritten by a fixed category name for the ids checked
        // below. For example, category 2 shows "Growth Mindset", while category 5 keeps
        // getActivityType().
        vh.tvCategoryName.setText(data.getActivityType());
        vh.tvDuration.setText(data.getDuration());

        vh.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onItemClickListener is called without a null check, so the constructor must be
                // given a listener.
                if (data.getIsLocked() != null) {
                    if (data.getIsLocked().equalsIgnoreCase("1.0")||data.getIsLocked().equalsIgnoreCase("1")) {
                        customDialog(mContext.getResources().getString(R.string.do_you_want_to_subscribe));

                    } else {
                        onItemClickListener.onFreeVideoClick(data);
                    }
                } else {
                    onItemClickListener.onFreeVideoClick(data);
                }
                // Runs after both branches, including when the subscribe prompt opens, and saves
                // the whole list rather than only the tapped item.
                Utility.savaActivities(mData);

            }
        });

        // For an image named "x.jpg" the URL is ServerAddress.api() + "activities/x.jpg".
        Glide.with(mContext).load(ServerAddress.api() + "activities/" + data.getImage())
                .into(vh.ivVideoThumbnail);

        // Each check tests a different id, so at most one of them sets the text.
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

        // getActivityType must be non-null here, because equalsIgnoreCase is called on it.
        if (data.getActivityType().equalsIgnoreCase("text")) {
            vh.ivPlay.setVisibility(View.GONE);
        } else if (data.getActivityType().equalsIgnoreCase("image")) {
            vh.ivPlay.setVisibility(View.GONE);
        } else {
            vh.ivPlay.setVisibility(View.VISIBLE);
        }
        // A null value becomes "0.0", which never counts as locked, so the comparison below always
        // has a string.
        if (data.getIsLocked() != null) {
            lock = data.getIsLocked();
        } else {
            lock = "0.0";
        }

        // Both branches set the visibility, so a recycled row never keeps the previous row's lock
        // icon.
        if (lock.equalsIgnoreCase("1.0")||lock.equalsIgnoreCase("1")) {
            vh.ivLock.setVisibility(View.VISIBLE);
        } else {
            vh.ivLock.setVisibility(View.GONE);
        }

    }


    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public class RecommendedActivityViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout rootLayout;
        private ImageView ivVideoThumbnail;
        private ImageView ivPlay;
        private ImageView ivLock;
        private TextView tvTopLine;
        private TextView tvVideoTitle;
        private TextView tvCategoryName;
        private TextView tvDuration;

        public RecommendedActivityViewHolder(@NonNull View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View view) {
            rootLayout = view.findViewById(R.id.rootLayout);
            ivVideoThumbnail = view.findViewById(R.id.ivVideoThumbnail);
            ivPlay = view.findViewById(R.id.ivPlay);
            tvVideoTitle = view.findViewById(R.id.tvVideoTitle);
            tvCategoryName = view.findViewById(R.id.tvCategoryName);
            tvDuration = view.findViewById(R.id.tvDuration);
            ivLock = view.findViewById(R.id.ivLock);
        }
    }


    /**
     * The dialog is non-cancelable, so back presses and outside touches do nothing and only its
     * two buttons close it. btnBitNow holds btn_cancel and only dismisses; btnCancel holds
     * btn_yes, is labelled "Yes", and leads to the subscription screen.
     */
    public void customDialog(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setCancelable(false);

        View dialog = LayoutInflater.from(mContext).inflate(R.layout.dialog_layout_yes_cancel, null);

        builder.setView(dialog);

        TextView txtMessage = dialog.findViewById(R.id.txt_message);
        txtMessage.setText(msg);

        Button btnBitNow = dialog.findViewById(R.id.btn_cancel);

        Button btnCancel = dialog.findViewById(R.id.btn_yes);
        // Replaces the yes button's layout text with a hard-coded "Yes".
        btnCancel.setText("Yes");


        AlertDialog popup = builder.create();


        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                SubscriptionFragment newFragment = new SubscriptionFragment();
                // The cast throws ClassCastException unless mContext is a DashboardActivity; the
                // same fragment instance goes to changeViewsAccordingFragment first and then to
                // changeFragment.
                mActivity = ((DashboardActivity) mContext);
                mActivity.changeViewsAccordingFragment(newFragment);
                mActivity.changeFragment(newFragment);
            }
        });

        btnBitNow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                popup.dismiss();

            }
        });

        // A transparent window background lets the inflated layout's own shape show in place of
        // the default dialog frame; getWindow is used after create.
        popup.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        popup.show();

    }


    public interface OnItemClickListener {
        void onFreeVideoClick(AllActivitiesResponseModel.Activity data);
    }
}
