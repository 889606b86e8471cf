/*
 * Binds activity records to video-style cards: name, duration, a category label, a Glide thumbnail
 * from the server's activities path, a play icon and a lock icon. onBindViewHolder fills each row
 * and sets its click handler. Locked rows raise a subscribe prompt through customDialog, and free
 * rows go to the OnItemClickListener supplied at construction. Confirming the prompt casts the
 * Context to DashboardActivity and switches to a SubscriptionFragment, so that activity must be
 * the Context used to build the adapter.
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

public class ActivityOneListAdapter extends RecyclerView.Adapter<ActivityOneListAdapter.ActivityOneViewHolder> {

    private Context mContext;
    private ArrayList<AllActivitiesResponseModel.Activity> mData;
    private OnItemClickListener onItemClickListener;
    private DashboardActivity mActivity;

    /**
     * Shared across all binds and overwritten each time, so it reflects only the most recently
     * bound row; the click handler checks the row's record itself.
     */
    private String lock;

    /**
     * Stores the list by reference; later edits to it need a notify call, because getItemCount
     * reads its size.
     */
    public ActivityOneListAdapter(Context context, ArrayList<AllActivitiesResponseModel.Activity> data, OnItemClickListener onItemClickListener) {
        mContext = context;
        mData = data;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ActivityOneViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against parent for its layout params but not attached, since
        // RecyclerView adds it itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_video_item, parent, false);
        return new ActivityOneViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ActivityOneViewHolder holder, int position) {
        ActivityOneViewHolder vh = ((ActivityOneViewHolder) holder);
        AllActivitiesResponseModel.Activity data = mData.get(position);

        //Data to be set in recycler view views - title, category key name, duration
        vh.tvVideoTitle.setText(data.getName());
        vh.tvCategoryName.setText(data.getActivityType());
        vh.tvDuration.setText(data.getDuration());

        vh.rootLayout.setOnClickListener((v) -> {
            //send flag about free or paid video
            if (data.getIsLocked() != null && (data.getIsLocked().equalsIgnoreCase("1.0") || data.getIsLocked().equalsIgnoreCase("1"))) {
                customDialog(mContext.getResources().getString(R.string.do_you_want_to_subscribe));
            } else {
                onItemClickListener.onFreeVideoClick(data);
            }
            // Executes on every tap, after either the prompt or the listener call, handing the
            // full list to Utility.savaActivities.
            Utility.savaActivities(mData);
        });
        //Glide
        Glide.with(mContext).load(ServerAddress.api() + "activities/" + data.getImage()).into(vh.ivVideoThumbnail);
        // These labels replace the activity-type text set above. Id 1 becomes "Self Management",
        // and an id outside 0–3 and 11–16 keeps the activity type. Only one id can match.
        if (data.getCategoryId() == 0){
            vh.tvCategoryName.setText("Social Skills");
        }
        if (data.getCategoryId() == 2){
            vh.tvCategoryName.setText("Growth Mindset");
        }
        if (data.getCategoryId() == 1){
            vh.tvCategoryName.setText("Self Management");
        }
        if (data.getCategoryId() == 3){
            vh.tvCategoryName.setText("Human Values");
        }
        if (data.getCategoryId() == 11){
            vh.tvCategoryName.setText("Anytime/Paly Time");
        }
        if (data.getCategoryId() == 12){
            vh.tvCategoryName.setText("Meal/Snack Time");
        }
        if (data.getCategoryId() == 13){
            vh.tvCategoryName.setText("Dressing Time");
        }
        if (data.getCategoryId() == 14){
            vh.tvCategoryName.setText("Travel Time/Outdoors");
        }
        if (data.getCategoryId() == 15){
            vh.tvCategoryName.setText("Bath/pre-bath Time");
        }
        if (data.getCategoryId() == 16){
            vh.tvCategoryName.setText("Sleep/Pre-sleep Time");
        }
        // Assumes a non-null activity type. Text and image rows hide the play overlay, and every
        // other type shows it.
        if (data.getActivityType().equalsIgnoreCase("text")) {
            vh.ivPlay.setVisibility(View.GONE);
        } else if (data.getActivityType().equalsIgnoreCase("image")) {
            vh.ivPlay.setVisibility(View.GONE);
        } else {
            vh.ivPlay.setVisibility(View.VISIBLE);
        }
        // Defaults a missing flag to "0.0" so the comparison below never sees null.
        if (data.getIsLocked() != null){
            lock = data.getIsLocked();
        }else{
            lock = "0.0";
        }
        // The lock icon uses the same "1"/"1.0" rule as the click handler. Setting visibility in
        // both branches clears state left by a recycled row.
        if (lock.equalsIgnoreCase("1.0") || lock.equalsIgnoreCase("1")){
            vh.ivLock.setVisibility(View.VISIBLE);
        }else{
            vh.ivLock.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // No list means no rows.
        return mData == null ? 0 : mData.size();
    }

    /**
     * Receives only unlocked items; locked ones never reach it.
     */
    public interface OnItemClickListener {
        void onFreeVideoClick(AllActivitiesResponseModel.Activity data);
    }

    public class ActivityOneViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout rootLayout;
        private ImageView ivVideoThumbnail, ivLock;
        private ImageView ivPlay;
        private TextView tvVideoTitle;
        private TextView tvCategoryName;
        private TextView tvDuration;
        private TextView tvTopLine;

        public ActivityOneViewHolder(@NonNull View itemView) {
            super(itemView);

            //Init view
            initView(itemView);
        }

        /**
         * Each view is resolved once when the holder is created and reused on every bind.
         */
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
     * Builds a Yes/Cancel dialog from dialog_layout_yes_cancel that shows msg.
     */
    public void customDialog(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        // Not cancelable: the user can leave only through Yes or Cancel.
        builder.setCancelable(false);
        View dialog = LayoutInflater.from(mContext).inflate(R.layout.dialog_layout_yes_cancel, null);
        builder.setView(dialog);
        TextView txtMessage = (TextView) dialog.findViewById(R.id.txt_message);
        txtMessage.setText(msg);
        Button btnCancel, btnYes;
        btnCancel = (Button) dialog.findViewById(R.id.btn_cancel);
        btnYes = (Button) dialog.findViewById(R.id.btn_yes);
        // The dialog is built before the click handlers so they can close it.
        final android.app.AlertDialog popup = builder.create();
        btnYes.setText("Yes");
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popup.dismiss();
                SubscriptionFragment fragment = new SubscriptionFragment();
                // Throws ClassCastException if mContext is not a DashboardActivity. The same
                // fragment instance is passed to both calls that follow.
                mActivity = (DashboardActivity) mContext;
                mActivity.changeViewsAccordingFragment(fragment);
                mActivity.changeFragment(fragment);
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        // The transparent decor lets the custom layout's own background define the dialog's look.
        // The window is only available after create().
        popup.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        popup.show();
    }

}
