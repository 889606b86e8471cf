/*
 * Fills a RecyclerView of today's schedule entries from a list of activities, showing title,
 * category, duration, image, lock badge and play icon. A tap on a locked entry, whose flag reads
 * "1" or "1.0", opens a subscribe prompt whose Yes button moves the host DashboardActivity to a
 * SubscriptionFragment. Other taps, including entries with a null or empty flag, go to the
 * caller's listener. The adapter must therefore be created with a DashboardActivity as its
 * context.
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

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syremex.R;
import com.syremex.listeners.SearchListSize;
import com.syremex.mvvm.model.response.AllActivitiesResponseModel;
import com.syremex.mvvm.view.ui.activities.DashboardActivity;
import com.syremex.mvvm.view.ui.fragments.SubscriptionFragment;
import com.syremex.mvvm.view.ui.helper.Utility;
import com.syremex.network.ServerAddress;

import java.util.List;

public class PendingCheckListAdapter extends RecyclerView.Adapter<PendingCheckListAdapter.SearchViewHolder> {
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    public List<AllActivitiesResponseModel.Activity> pendingActivityList;
    private SearchListSize searchListSize;

    /**
     * Scratch value reset on every bind; it only controls the lock badge of the row being bound.
     */
    private String lock;
    private DashboardActivity mActivity;

    public PendingCheckListAdapter(Context context, List<AllActivitiesResponseModel.Activity> pendingActivityList, OnItemClickListener onItemClickListener) {
        mContext = context;
        this.pendingActivityList = pendingActivityList;
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Despite the name this returns nothing; it only stores the given callback on the adapter.
     */
    public void getSearchListSize(SearchListSize searchListSize) {
        this.searchListSize = searchListSize;
    }

    @Override
    public SearchViewHolder onCreateViewHolder(ViewGroup viewGroup, int pos) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_todays_schedule_item, viewGroup, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SearchViewHolder holder, int position) {
        AllActivitiesResponseModel.Activity data = pendingActivityList.get(position);
        holder.tvTitle.setText(data.getName());
        holder.tvCategory.setText(data.getActivityType());
        holder.tvDurtionSubList.setText(data.getDuration());
        // A null lock flag becomes "0.0", so the lock badge is hidden.
        if (data.getIsLocked() != null) {
            lock = data.getIsLocked();
        } else {
            lock="0.0";
        }
        if (lock.equalsIgnoreCase("1.0") || lock.equalsIgnoreCase("1")) {
            holder.ivLock.setVisibility(View.VISIBLE);
        } else {
            holder.ivLock.setVisibility(View.GONE);
        }
        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null and empty flags both count as free here; a locked flag, for example "1",
                // shows the subscribe prompt instead of calling the listener.
                if (!Utility.isNullOrEmpty(data.getIsLocked())) {
                    if (data.getIsLocked() != null && (data.getIsLocked().equalsIgnoreCase("1.0") || data.getIsLocked().equalsIgnoreCase("1"))) {
                        // SHOW SUBSCRIPTION DIALOG
                        customDialog(mContext.getResources().getString(R.string.do_you_want_to_subscribe));
                    } else {
                        onItemClickListener.onFreeVideoClick(data);
                    }
                } else {
                    onItemClickListener.onFreeVideoClick(data);
                }
            }
        });
        // The image URL is the API base plus "activities/" plus the activity's image name.
        Glide.with(mContext).load(ServerAddress.api() + "activities/" + data.getImage()).into(holder.ivScheduleImage);

        // Ids 0 to 3 and 11 to 16 replace the activity-type text with a fixed label; here id 1
        // reads "Growth Mindset" and id 2 reads "Self Management", and other ids keep the activity
        // type.
        if (data.getCategoryId() == 0) {
            holder.tvCategory.setText("Social Skills");
        }

        if (data.getCategoryId() == 1) {
            holder.tvCategory.setText("Growth Mindset");
        }

        if (data.getCategoryId() == 2) {
            holder.tvCategory.setText("Self Management");
        }

        if (data.getCategoryId() == 3) {
            holder.tvCategory.setText("Human Values");
        }

        if (data.getCategoryId() == 11) {
            holder.tvCategory.setText("Anytime/Paly Time");
        }

        if (data.getCategoryId() == 12) {
            holder.tvCategory.setText("Meal/Snack Time");
        }

        if (data.getCategoryId() == 13) {
            holder.tvCategory.setText("Dressing Time");
        }

        if (data.getCategoryId() == 14) {
            holder.tvCategory.setText("Travel Time/Outdoors");
        }

        if (data.getCategoryId() == 15) {
            holder.tvCategory.setText("Bath/pre-bath Time");
        }

        if (data.getCategoryId() == 16) {
            holder.tvCategory.setText("Sleep/Pre-sleep Time");
        }


        // getActivityType must be non-null; text and image entries hide the play icon, every other
        // type shows it.
        if (data.getActivityType().equalsIgnoreCase("text")) {
            holder.ivPlay.setVisibility(View.GONE);
        } else if (data.getActivityType().equalsIgnoreCase("image")) {
            holder.ivPlay.setVisibility(View.GONE);
        } else {
            holder.ivPlay.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return pendingActivityList == null ? 0 : pendingActivityList.size();
    }

    /**
     * Shows a yes/cancel dialog that cannot be dismissed by back or outside taps, only by its
     * buttons.
     */
    public void customDialog(String msg) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setCancelable(false);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View dialog = inflater.inflate(R.layout.dialog_layout_yes_cancel, null);
        builder.setView(dialog);
        TextView txtMessage = dialog.findViewById(R.id.txt_message);
        txtMessage.setText(msg);
        Button btnCancel = dialog.findViewById(R.id.btn_cancel);
        Button btnYes = dialog.findViewById(R.id.btn_yes);
        btnYes.setText("Yes");
        final AlertDialog popup = builder.create();

        btnYes.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popup.dismiss();
                SubscriptionFragment subscriptionFragment = new SubscriptionFragment();
                // mContext must be a DashboardActivity, or this cast throws ClassCastException.
                mActivity = (DashboardActivity) mContext;
                mActivity.changeViewsAccordingFragment(subscriptionFragment);
                mActivity.changeFragment(subscriptionFragment);
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popup.dismiss();
            }
        });

        // Colour 0 is fully transparent, leaving only the inflated layout's own background
        // visible.
        popup.getWindow()
                .getDecorView()
                .setBackgroundColor(0);

        popup.show();
    }

    /**
     * Receives entries that are not locked when the user taps them.
     */
    public interface OnItemClickListener {
        void onFreeVideoClick(AllActivitiesResponseModel.Activity activity);
    }

    /**
     * Caches the schedule item's views once per holder for reuse across binds.
     */
    public class SearchViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle, tvCategory, tvDurtionSubList;
        private ImageView ivScheduleImage, ivPlay, ivLock;
        private LinearLayout rootLayout;

        public SearchViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View view) {
            rootLayout = view.findViewById(R.id.rootLayout);
            ivScheduleImage = view.findViewById(R.id.ivScheduleImage);
            ivPlay = view.findViewById(R.id.ivPlay);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvCategory = view.findViewById(R.id.tvCategory);
            tvDurtionSubList = view.findViewById(R.id.tvDurtionSubList);
            ivLock = view.findViewById(R.id.ivLock);
        }
    }
}
