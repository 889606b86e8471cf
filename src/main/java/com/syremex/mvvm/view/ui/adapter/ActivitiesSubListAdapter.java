/*
 * Shows activities as video-style cards. Each card has a Picasso-loaded thumbnail, a category
 * label chosen from a numeric id, the duration, the title, a play icon unless the type is text or
 * image, and a lock icon driven by the isLocked string. Tapping an unlocked card passes the
 * activity to the ActivityClickListener stored by getmListener. Tapping a locked card opens a
 * yes/cancel dialog, and its Yes button moves the hosting DashboardActivity to a new
 * SubscriptionFragment. The listener therefore has to be set before the first tap, and the context
 * has to be a DashboardActivity for Yes to work.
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

import com.syremex.R;
import com.syremex.listeners.ActivityClickListener;
import com.syremex.mvvm.model.response.AllActivitiesResponseModel;
import com.syremex.mvvm.view.ui.activities.DashboardActivity;
import com.syremex.mvvm.view.ui.fragments.SubscriptionFragment;
import com.syremex.network.ServerAddress;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ActivitiesSubListAdapter extends RecyclerView.Adapter<ActivitiesSubListAdapter.RecentActivitiesViewHolder> {

    private Context mContext;
    /**
     * Public, so callers can read or replace it; a null list counts as zero rows.
     */
    public List<AllActivitiesResponseModel.Activity> activityList;
    private ActivityClickListener mListener;
    private DashboardActivity mActivity;
    /**
     * One scratch value shared by every row: each bind and each click overwrites it, so it only
     * reflects the row handled last.
     */
    private String lock;

    public ActivitiesSubListAdapter(Context mContext, List<AllActivitiesResponseModel.Activity> activityList) {
        this.mContext = mContext;
        this.activityList = activityList;
    }

    /**
     * Works as a setter: it stores the listener used by row clicks and returns the same object.
     */
    public ActivityClickListener getmListener(ActivityClickListener mListener) {
        this.mListener = mListener;
        return mListener;
    }

    @Override
    public RecentActivitiesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_video_item, parent, false);
        return new RecentActivitiesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecentActivitiesViewHolder holder, final int position) {
        RecentActivitiesViewHolder vh = (RecentActivitiesViewHolder) holder;
        // The type is compared ignoring case; "text" and "image" hide the play icon, and any other
        // type shows it.
        if (activityList.get(position).getActivityType().equalsIgnoreCase("text")) {
            vh.ivPlay.setVisibility(View.GONE);
        } else if (activityList.get(position).getActivityType().equalsIgnoreCase("image")) {
            vh.ivPlay.setVisibility(View.GONE);
        } else {
            vh.ivPlay.setVisibility(View.VISIBLE);
        }

        // The thumbnail URL is ServerAddress.api() followed by "activities/" and the activity's
        // image name.
        Picasso.get().load(ServerAddress.api() + "activities/" + activityList.get(position).getImage()).into(vh.ivVideoThumbnail);
        // Ids without a case clear the label, so a recycled row does not keep the previous row's
        // category text.
        switch (activityList.get(position).getCategoryId()) {
            // Two id ranges have labels, 11 to 16 and 0 to 3; for example, categoryId 13 shows
            // "Dressing Time".
            case 11:
                vh.tvCategoryName.setText("Anytime/Paly Time");
                break;
            case 12:
                vh.tvCategoryName.setText("Meal/Snack Time");
                break;
            case 13:
                vh.tvCategoryName.setText("Dressing Time");
                break;
            case 14:
                vh.tvCategoryName.setText("Travel Time/Outdoors");
                break;
            case 15:
                vh.tvCategoryName.setText("Bath/pre-bath Time");
                break;
            case 16:
                vh.tvCategoryName.setText("Sleep/Pre-sleep Time");
                break;
            case 0:
                vh.tvCategoryName.setText("Social Skills");
                break;
            case 1:
                vh.tvCategoryName.setText("Self Management");
                break;
            case 2:
                vh.tvCategoryName.setText("Growth Mindset");
                break;
            case 3:
                vh.tvCategoryName.setText("Human Values");
                break;
            default:
                vh.tvCategoryName.setText("");
                break;
        }
        vh.tvDuration.setText(activityList.get(position).getDuration());

        // A missing flag defaults to "0.0", which counts as unlocked.
        if (activityList.get(position).getIsLocked() != null) {
            lock = activityList.get(position).getIsLocked();
        } else {
            lock = "0.0";
        }

        // Only "1.0" or "1", ignoring case, counts as locked; "0", "0.0" or "2" all hide the lock
        // icon.
        if (lock.equalsIgnoreCase("1.0") || lock.equalsIgnoreCase("1")) {
            vh.ivLock.setVisibility(View.VISIBLE);
        } else {
            vh.ivLock.setVisibility(View.GONE);
        }

        // A null name likewise clears the recycled row's old title.
        if (activityList.get(position).getName() != null) {
            vh.tvVideoTitle.setText(activityList.get(position).getName());
        } else {
            vh.tvVideoTitle.setText("");
        }

        // The tap re-reads the lock flag from the list at tap time, so a flag changed in
        // activityList after binding is honoured; position is the value captured when the row was
        // bound.
        vh.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (activityList.get(position).getIsLocked() != null) {
                    lock = activityList.get(position).getIsLocked();
                } else {
                    lock = "0.0";
                }

                if (!lock.equalsIgnoreCase("1.0") && !lock.equalsIgnoreCase("1")) {
                    // mListener is the listener stored through getmListener.
                    mListener.onActivityClicked(activityList.get(position));
                } else {
                    // A locked activity is not delivered to the listener; the user is offered the
                    // subscription screen instead.
                    customDialog(mContext.getResources().getString(R.string.do_you_want_to_subscribe));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Guards against a null list, which gives an empty RecyclerView.
        return activityList == null ? 0 : activityList.size();
    }

    public class RecentActivitiesViewHolder extends RecyclerView.ViewHolder {

        /**
         * Member Field
         */
        private ImageView ivPlay, ivLock;
        private ImageView ivVideoThumbnail;

        private LinearLayout rootLayout;
        private TextView tvCategoryName, tvDuration, tvToadaysActivityViewAll,
                tvVideoTitle;


        /**
         * Views are looked up once, when the holder is created, and reused on every rebind.
         */
        public RecentActivitiesViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View view) {
            rootLayout = view.findViewById(R.id.rootLayout);
            ivVideoThumbnail = view.findViewById(R.id.ivVideoThumbnail);
            ivPlay = view.findViewById(R.id.ivPlay);
            ivLock = view.findViewById(R.id.ivLock);
            tvCategoryName = view.findViewById(R.id.tvCategoryName);
            tvDuration = view.findViewById(R.id.tvDuration);
            tvToadaysActivityViewAll = view.findViewById(R.id.tvToadaysActivityViewAll);
            tvVideoTitle = view.findViewById(R.id.tvVideoTitle);
            rootLayout = view.findViewById(R.id.rootLayout);
        }
    }

    public interface OnItemClickListener {
        void onFreeVideoClick();
    }

    /**
     * Shows a dialog built from dialog_layout_yes_cancel with msg as its text and the confirm
     * button relabelled "Yes".
     */
    public void customDialog(String msg) {
        final AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(mContext);
        // With cancelable false, neither the back key nor a touch outside closes the dialog; only
        // its two buttons do.
        builder.setCancelable(false);
        View dialogView;

        dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_layout_yes_cancel, null);
        builder.setView(dialogView);
        TextView txtMessage = dialogView.findViewById(R.id.txt_message);

        txtMessage.setText(msg);
        Button btnCancel = dialogView.findViewById(R.id.btn_cancel);

        Button btnYes = dialogView.findViewById(R.id.btn_yes);
        btnYes.setText("Yes");

        // The dialog is created before the listeners are set so that both button handlers can
        // dismiss it.
        final AlertDialog popup = builder.create();
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                SubscriptionFragment fragment = new SubscriptionFragment();
                // The cast requires mContext to be a DashboardActivity; any other context throws
                // ClassCastException here.
                mActivity = (DashboardActivity) mContext;
                // The views are adjusted for the fragment before changeFragment shows it.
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
        // A transparent decor view leaves only the inflated layout's own background visible around
        // the content.
        popup.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        popup.show();
    }


}
