/*
 * Fills RecyclerView rows from layout_video_item with Activity data: title, duration, a category
 * label, a Glide-loaded thumbnail, a lock icon and a play icon. The row click decides between a
 * subscribe dialog for locked items and the OnItemClickListener callback for the rest, then always
 * saves the complete list with Utility.savaActivities. The dialog's Yes action casts mContext to
 * DashboardActivity and opens a SubscriptionFragment, so the adapter must be built with that
 * activity as its Context whenever locked items can be tapped.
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

public class ActivityTwoListAdapter extends RecyclerView.Adapter<ActivityTwoListAdapter.ActivityTwoViewHolder> {

    private Context mContext;
    private OnItemClickListener onItemClickListener;
    /**
     * Public, so code outside the adapter can read or replace the list. Binds, the row count and
     * saving all use whatever it currently holds.
     */
    public ArrayList<AllActivitiesResponseModel.Activity> mData;
    /**
     * Rewritten on every bind, so it only holds the lock value of the last row bound.
     */
    private String lock;
    private DashboardActivity mActivity;

    public ActivityTwoListAdapter(Context mContext, ArrayList<AllActivitiesResponseModel.Activity> mData, OnItemClickListener onItemClickListener) {
        this.mContext = mContext;
        this.mData = mData;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ActivityTwoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_video_item, parent, false);
        return new ActivityTwoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ActivityTwoViewHolder holder, int position) {

        ActivityTwoViewHolder vh = holder;
        final AllActivitiesResponseModel.Activity data = mData.get(position);
        vh.tvVideoTitle.setText(data.getName());
        vh.tvCategoryName.setText(data.getActivityType());
        vh.tvDuration.setText(data.getDuration());
        // The icon is reset to hidden first, and the lock check below decides its final
        // visibility.
        vh.ivLock.setVisibility(View.GONE);
        // If the lock flag is null, "0.0" is used, which counts as unlocked.
        if (data.getIsLocked() != null) {
            lock = data.getIsLocked();
        } else {
            lock = "0.0";
        }

        // A row is locked when its flag equals "1" or "1.0", ignoring case. For example "1" shows
        // the lock icon and "0" hides it.
        if (lock.equalsIgnoreCase("1.0")||lock.equalsIgnoreCase("1") ) {

            vh.ivLock.setVisibility(View.VISIBLE);
        } else {
            vh.ivLock.setVisibility(View.GONE);
        }

        // The handler captures data and reads its lock flag at tap time, since the lock field may
        // already belong to another row.
        vh.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (data.getIsLocked() != null && (data.getIsLocked().equalsIgnoreCase("1.0") || data.getIsLocked().equalsIgnoreCase("1"))) {
                    customDialog(mContext.getResources().getString(R.string.do_you_want_to_subscribe));

                } else {
                    onItemClickListener.onFreeVideoClick(data);
                }

                // Executes after both the dialog branch and the callback branch, saving the whole
                // list on every tap.
                Utility.savaActivities(mData);
            }
        });
        // The image path is the API base, then "activities/", then the item's image file name.
        Glide.with(mContext).load(ServerAddress.api() + "activities/" + data.getImage()).into(vh.ivVideoThumbnail);
        // Known category ids overwrite the activity-type text shown so far. For example id 0
        // becomes "Social Skills" and id 16 becomes "Sleep/Pre-sleep Time", while other ids keep
        // the activity type. Because each check uses a different id, at most one matches.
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

        // The play icon stays hidden for "text" and "image" types in any case, and is visible for
        // all others.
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
        // Returns zero instead of failing when no list was supplied.
        return mData == null ? 0 : mData.size();
    }

    /**
     * Caches the row's views once per holder so recycled rows skip repeated lookups.
     */
    public class ActivityTwoViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout rootLayout;
        private ImageView ivVideoThumbnail;
        private ImageView ivPlay;
        private TextView tvVideoTitle;
        private TextView tvCategoryName;
        private TextView tvDuration;
        private ImageView ivLock;
        private TextView tvTopLine;

        public ActivityTwoViewHolder(@NonNull View itemView) {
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

    public interface OnItemClickListener {
        void onFreeVideoClick(AllActivitiesResponseModel.Activity activity);
    }

    /**
     * Builds and shows a Yes/Cancel dialog with msg as its text. Because it is not cancelable,
     * only its buttons close it.
     */
    public void customDialog(String msg) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setCancelable(false);
        final View dialog = LayoutInflater.from(mContext).inflate(R.layout.dialog_layout_yes_cancel, null);
        builder.setView(dialog);
        TextView txtMessage = dialog.findViewById(R.id.txt_message);
        txtMessage.setText(msg);
        final Button btnCancel = dialog.findViewById(R.id.btn_cancel);
        Button btnYes = dialog.findViewById(R.id.btn_yes);
        btnYes.setText("Yes");

        // Created ahead of the listeners so both handlers can reference and dismiss it.
        final AlertDialog popup = builder.create();
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popup.dismiss();
                SubscriptionFragment subscriptionFragment = new SubscriptionFragment();
                // The Context must be a DashboardActivity here, or a ClassCastException is thrown.
                // The view change runs before the fragment swap.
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
        // Makes the default window background transparent, so the inflated layout supplies the
        // dialog's whole look.
        popup.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        popup.show();
    }

}
