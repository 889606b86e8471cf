/*
 * Binds each activity to a row of layout_video_item with its title, type, duration, a Glide
 * thumbnail from the server's activities path, and a play icon for types other than text and
 * image. The lock flag read in onBindViewHolder decides both whether the lock icon shows and what
 * a tap does. A locked tap opens customDialog, whose Yes button switches the hosting
 * DashboardActivity to SubscriptionFragment.
 */
package com.syremex.mvvm.view.ui.adapter;

import android.app.AlertDialog;
import android.content.Context;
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
import com.syremex.network.ServerAddress;
import com.syremex.mvvm.model.response.AllActivitiesResponseModel;
import com.syremex.mvvm.view.ui.activities.DashboardActivity;
import com.syremex.mvvm.view.ui.fragments.SubscriptionFragment;

import java.util.List;

/**
 * The home screen's horizontal row of today's activities, in layout_video_item. Tapping a locked
 * row prompts for a subscription, tapping an unlocked one goes to onFreeVideoClick (the fragment
 * saves the list for the activity screen).
 */
public class FreeActivitiesListAdapter extends RecyclerView.Adapter<FreeActivitiesListAdapter.FreeViewHolder> {
    private Context mContext;
    private List<AllActivitiesResponseModel.Activity> mData;
    private OnItemClickListener onItemClickListener;

    public FreeActivitiesListAdapter(Context context, List<AllActivitiesResponseModel.Activity> data, OnItemClickListener onItemClickListener) {
        mContext = context;
        mData = data;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public FreeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_video_item, parent, false);
        return new FreeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FreeViewHolder vh, int position) {
        AllActivitiesResponseModel.Activity data = mData.get(position);
        vh.tvVideoTitle.setText(data.getName());
        vh.tvCategoryName.setText(data.getActivityType());
        vh.tvDuration.setText(data.getDuration());
        // The flag is a string, and only "1" or "1.0" (in any case) locks the row, so null, "0" or
        // "0.0" leave it open.
        boolean locked = data.getIsLocked() != null && (data.getIsLocked().equalsIgnoreCase("1.0") || data.getIsLocked().equalsIgnoreCase("1"));
        vh.ivLock.setVisibility(locked ? View.VISIBLE : View.GONE);
        // The listener captures this bind's data and locked value, and it is reset on each bind so
        // a recycled holder acts on its current item.
        vh.rootLayout.setOnClickListener((v) -> {
            if (locked) {
                customDialog(mContext.getResources().getString(R.string.do_you_want_to_subscribe));
            } else {
                onItemClickListener.onFreeVideoClick(data);
            }
        });
        Glide.with(mContext).load(ServerAddress.api() + "activities/" + data.getImage()).into(vh.ivVideoThumbnail);
        if (data.getActivityType().equalsIgnoreCase("text") || data.getActivityType().equalsIgnoreCase("image")) {
            vh.ivPlay.setVisibility(View.GONE);
        } else {
            vh.ivPlay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mData == null ? 0 : mData.size();
    }

    public interface OnItemClickListener {
        void onFreeVideoClick(AllActivitiesResponseModel.Activity data);
    }

    public class FreeViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout rootLayout;
        private ImageView ivVideoThumbnail, ivLock, ivPlay;
        private TextView tvVideoTitle, tvCategoryName, tvDuration;

        public FreeViewHolder(@NonNull View view) {
            super(view);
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
     * Same prompt as ActivityOneListAdapter: Yes opens SubscriptionFragment, so the context must be
     * a DashboardActivity.
     */
    public void customDialog(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        // Because the dialog is not cancelable, back presses and outside taps do nothing; only the
        // two buttons close it.
        builder.setCancelable(false);
        // The layout is inflated with no parent because the dialog supplies its own container once
        // setView is called.
        View dialog = LayoutInflater.from(mContext).inflate(R.layout.dialog_layout_yes_cancel, null);
        builder.setView(dialog);
        ((TextView) dialog.findViewById(R.id.txt_message)).setText(msg);
        Button btnCancel = dialog.findViewById(R.id.btn_cancel);
        Button btnYes = dialog.findViewById(R.id.btn_yes);
        // The dialog is created before the listeners so that both lambdas can dismiss this same
        // instance.
        final AlertDialog popup = builder.create();
        btnYes.setOnClickListener(v -> {
            popup.dismiss();
            SubscriptionFragment subscriptionFragment = new SubscriptionFragment();
            // changeViewsAccordingFragment runs before changeFragment, and the same new fragment
            // instance is passed to both.
            DashboardActivity mActivity = (DashboardActivity) mContext;
            mActivity.changeViewsAccordingFragment(subscriptionFragment);
            mActivity.changeFragment(subscriptionFragment);
        });
        btnCancel.setOnClickListener(v -> popup.dismiss());
        // A color of 0 is fully transparent, so only the inflated layout's own background shows
        // around the content.
        popup.getWindow().getDecorView().setBackgroundColor(0);
        popup.show();
    }
}
