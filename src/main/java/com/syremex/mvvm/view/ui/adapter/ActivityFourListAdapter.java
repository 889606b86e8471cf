/*
 * Binds activity records to video-style cards in a RecyclerView, showing title, duration, a
 * category label, a Glide-loaded thumbnail, a play icon and a lock icon. onBindViewHolder does all
 * per-row work: it fills the views and attaches a click handler. For a locked item that handler
 * opens customDialog; for any other item it hands the record to the OnItemClickListener given at
 * construction. The dialog's Yes button casts the Context to DashboardActivity and swaps in a
 * SubscriptionFragment, so the adapter must be created with that activity as its Context.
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

public class ActivityFourListAdapter extends RecyclerView.Adapter<ActivityFourListAdapter.ActivityFourViewHolder> {

    private Context mContext;
    private ArrayList<AllActivitiesResponseModel.Activity> mData;
    private OnItemClickListener onItemClickListener;
    private DashboardActivity mActivity;

    /**
     * Scratch value shared by every bind; it only ever holds the flag of the row bound most
     * recently, which is why the click handler re-reads the row's own flag instead of this field.
     */
    private String lock;

    /**
     * Keeps the caller's list reference, and getItemCount reads its size on each layout, so
     * callers that change the list must notify the adapter.
     */
    public ActivityFourListAdapter(Context context, ArrayList<AllActivitiesResponseModel.Activity> data, OnItemClickListener onItemClickListener) {
        mContext = context;
        mData = data;
        this.onItemClickListener = onItemClickListener;

    }

    @NonNull
    @Override
    public ActivityFourViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the layout params resolve.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_video_item, parent, false);
        return new ActivityFourViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ActivityFourViewHolder holder, int position) {
        ActivityFourViewHolder vh = ((ActivityFourViewHolder) holder);
        AllActivitiesResponseModel.Activity data = mData.get(position);
        //Data to be set in recycler view views - title, category key name, duration
        vh.tvVideoTitle.setText(data.getName());
        vh.tvCategoryName.setText(data.getActivityType());
        vh.tvDuration.setText(data.getDuration());
        // A missing flag is treated as "0.0", i.e. unlocked.
        if (data.getIsLocked() != null){
            lock = data.getIsLocked();
        }else{
            lock = "0.0";
        }
        // Only an exact "1" or "1.0", in any case, counts as locked; "1.00" or "true" leave the
        // icon hidden. Both branches set visibility so a recycled view never keeps the previous
        // row's icon.
        if (lock.equalsIgnoreCase("1.0") || lock.equalsIgnoreCase("1")){
            vh.ivLock.setVisibility(View.VISIBLE);
        }else{
            vh.ivLock.setVisibility(View.GONE);
        }

        vh.rootLayout.setOnClickListener((v) -> {
            //send flag about free or paid video
            if (data.getIsLocked() != null && (data.getIsLocked().equalsIgnoreCase("1.0") || data.getIsLocked().equalsIgnoreCase("1"))) {
                customDialog(mContext.getResources().getString(R.string.do_you_want_to_subscribe));
            } else {
                onItemClickListener.onFreeVideoClick(data);
            }
            // Runs after either branch, so the whole list is passed to Utility.savaActivities even
            // when only the subscribe prompt was shown.
            Utility.savaActivities(mData);
        });
        //Glide
        Glide.with(mContext).load(ServerAddress.api() + "activities/" + data.getImage()).into(vh.ivVideoThumbnail);
        // Category ids override the activity-type text set above: id 2 shows "Growth Mindset",
        // while an unlisted id such as 5 leaves the activity type as the label. The checks are
        // independent ifs, but at most one can match a given id.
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
        // getActivityType() must be non-null here. "text" and "image" hide the play icon; any
        // other type, such as "video", shows it.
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
        // A null list yields zero rows instead of failing.
        return mData == null ? 0 : mData.size();
    }

    /**
     * Called only for items that are not locked; locked taps go to the subscribe dialog instead.
     */
    public interface OnItemClickListener {
        void onFreeVideoClick(AllActivitiesResponseModel.Activity data);
    }

    public class ActivityFourViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout rootLayout;
        private ImageView ivVideoThumbnail;
        private ImageView ivPlay, ivLock;
        private TextView tvVideoTitle;
        private TextView tvCategoryName;
        private TextView tvDuration;
        private TextView tvTopLine;

        public ActivityFourViewHolder(@NonNull View itemView) {
            super(itemView);

            //Init view
            initView(itemView);
        }

        /**
         * Looks views up once per holder, so binds reuse these references without searching the
         * view tree again.
         */
        private void initView(View view) {
            rootLayout = (LinearLayout) view.findViewById(R.id.rootLayout);
            ivVideoThumbnail = (ImageView) view.findViewById(R.id.ivVideoThumbnail);
            ivPlay = (ImageView) view.findViewById(R.id.ivPlay);
            tvVideoTitle = (TextView) view.findViewById(R.id.tvVideoTitle);
            tvCategoryName = (TextView) view.findViewById(R.id.tvCategoryName);
            tvDuration = (TextView) view.findViewById(R.id.tvDuration);
            ivLock = view.findViewById(R.id.ivLock);
        }
    }

    /**
     * Shows a Yes/Cancel prompt built from dialog_layout_yes_cancel with msg as its text.
     */
    public void customDialog(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        // Back presses and outside taps are ignored, so only the two buttons close the prompt.
        builder.setCancelable(false);
        // No parent is given because the builder supplies the dialog's own container.
        View dialog = LayoutInflater.from(mContext).inflate(R.layout.dialog_layout_yes_cancel, null);
        builder.setView(dialog);
        TextView txtMessage = (TextView) dialog.findViewById(R.id.txt_message);
        txtMessage.setText(msg);
        Button btnCancel, btnYes;
        btnCancel = (Button) dialog.findViewById(R.id.btn_cancel);
        btnYes = (Button) dialog.findViewById(R.id.btn_yes);
        // Created before the listeners are attached so both buttons can dismiss this same
        // instance.
        final android.app.AlertDialog popup = builder.create();
        btnYes.setText("Yes");
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popup.dismiss();
                SubscriptionFragment fragment = new SubscriptionFragment();
                // The cast requires mContext to be a DashboardActivity; any other Context throws
                // ClassCastException when Yes is tapped.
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
        // Clears the window's default backdrop so only the inflated layout's own background is
        // visible. getWindow() is called after create(), once the dialog's window exists.
        popup.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        popup.show();
    }
}
