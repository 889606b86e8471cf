/*
 * Binds the activities of an AllActivitiesResponseModel to rows that reuse the schedule item
 * layout, with Picasso loading thumbnails. Data arrives through showAllActivities, which takes a
 * whole model, or updateActivitiesAccordingSkills, which wraps a plain list in a new model; both
 * replace mData and redraw every row. Until one of them is called, mData is null and getItemCount
 * reports no rows. Every row shows the same strSelectedCategory text as its category. A tap stores
 * a video id in VideoStatusSingletone chosen by row position, then either opens the subscription
 * dialog for a locked row or passes the activity to ActivityClickListener.
 */
package com.syremex.mvvm.view.ui.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syremex.JyppzerApp;
import com.syremex.R;
import com.syremex.listeners.ActivityClickListener;
import com.syremex.mvvm.model.response.AllActivitiesResponseModel;
import com.syremex.mvvm.view.ui.activities.DashboardActivity;
import com.syremex.mvvm.view.ui.fragments.SubscriptionFragment;
import com.syremex.mvvm.view.ui.helper.VideoStatusSingletone;
import com.syremex.network.ServerAddress;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class SearchNewActivityListAdapter extends RecyclerView.Adapter<SearchNewActivityListAdapter.ViewHolder> {

    public AllActivitiesResponseModel mData;
    /**
     * Callers set this public text, and it is read only during binding, so a change shows only
     * after the rows are redrawn.
     */
    public String strSelectedCategory = "";
    private Context mContext;
    private final ActivityClickListener mListener;
    private DashboardActivity mActivity;
    private boolean isSkills;
    /**
     * Shared by binding and clicks; each click reads the lock value again from its own row before
     * using it, so the value left by the last bind does not decide a click.
     */
    private String lock;

    public SearchNewActivityListAdapter(Context mContext, ActivityClickListener listener) {
        this.mContext = mContext;
        this.mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_todays_schedule_item, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // The play icon is hidden for "text" and "image" activity types and shown for every other
        // type.
        if (mData.getActivities().get(i).getActivityType().equalsIgnoreCase("text")) {
            viewHolder.ivPlay.setVisibility(View.GONE);
        } else if (mData.getActivities().get(i).getActivityType().equalsIgnoreCase("image")) {
            viewHolder.ivPlay.setVisibility(View.GONE);
        } else viewHolder.ivPlay.setVisibility(View.VISIBLE);
        Picasso.get().load(ServerAddress.api() + "activities/" + mData.getActivities().get(i).getImage()).into(viewHolder.mVideoThumb);
        viewHolder.txtActivityName.setText(mData.getActivities().get(i).getName());

        viewHolder.tvCategory.setText(strSelectedCategory);
        // A null duration falls back to a fixed text instead of leaving the previous row's value
        // on a recycled view.
        if (mData.getActivities().get(i).getDuration() != null) {
            viewHolder.tvDuration.setText(mData.getActivities().get(i).getDuration());
        } else viewHolder.tvDuration.setText("23-2 min");
        // The block is entered only when a placeholder, lowercase or capitalised, or
        // "(child's name)"/"(User name)" appears.
        if (mData.getActivities().get(i).getActivityPurpose() != null && !mData.getActivities().get(i).getActivityPurpose().equalsIgnoreCase("")) {
            if (mData.getActivities().get(i).getActivityPurpose().contains("(child's name)") || mData.getActivities().get(i).getActivityPurpose().contains("(his/her)") || mData.getActivities().get(i).getActivityPurpose().contains("(him/her)") || mData.getActivities().get(i).getActivityPurpose().contains("(User name)") || mData.getActivities().get(i).getActivityPurpose().contains("(he/she)")
                    || mData.getActivities().get(i).getActivityPurpose().contains("(His/Her)") || mData.getActivities().get(i).getActivityPurpose().contains("(Him/Her)") || mData.getActivities().get(i).getActivityPurpose().contains("(He/She)")) {
                String str = mData.getActivities().get(i).getActivityPurpose();
                // Every "(child's name)" placeholder becomes the current child's first name from
                // JyppzerApp.
                String strName = str.replace("(child's name)", JyppzerApp.getCurrentChild().getFirstName());
                strName.replace("(child's name)'s", JyppzerApp.getCurrentChild().getFirstName() + "'s");
                String purpose = strName;
                // A gender of "male", in any case, selects he/him/his, and any other gender value
                // selects she/her; for example "Help (him/her) try" for a female child becomes
                // "Help her try".
                if (JyppzerApp.getCurrentChild().getGender().equalsIgnoreCase("male")) {
                    // Each check tests the original purpose text, but the replacement is applied
                    // to the running purpose string, so replacements stack.
                    if (mData.getActivities().get(i).getActivityPurpose().contains("(him/her)")) {
                        purpose = purpose.replace("(him/her)", "him");
                    }
                    if (mData.getActivities().get(i).getActivityPurpose().contains("(his/her)")) {
                        purpose = purpose.replace("(his/her)", "his");
                    }
                    if (mData.getActivities().get(i).getActivityPurpose().contains("(His/Her)")) {
                        purpose = purpose.replace("(His/Her)", "His");
                    }
                    if (mData.getActivities().get(i).getActivityPurpose().contains("(Him/Her)")) {
                        purpose = purpose.replace("(Him/Her)", "Him");
                    }
                    if (mData.getActivities().get(i).getActivityPurpose().contains("(he/she)")) {
                        purpose = purpose.replace("(he/she)", "he");
                    }
                    if (mData.getActivities().get(i).getActivityPurpose().contains("(He/She)")) {
                        purpose = purpose.replace("(He/She)", "He");
                    }
                } else {
                    if (mData.getActivities().get(i).getActivityPurpose().contains("(him/her)")) {
                        purpose = purpose.replace("(him/her)", "her");
                    }
                    if (mData.getActivities().get(i).getActivityPurpose().contains("(his/her)")) {
                        purpose = purpose.replace("(his/her)", "her");
                    }
                    if (mData.getActivities().get(i).getActivityPurpose().contains("(His/Her)")) {
                        purpose = purpose.replace("(His/Her)", "Her");
                    }
                    if (mData.getActivities().get(i).getActivityPurpose().contains("(Him/Her)")) {
                        purpose = purpose.replace("(Him/Her)", "Her");
                    }
                    if (mData.getActivities().get(i).getActivityPurpose().contains("(he/she)")) {
                        purpose = purpose.replace("(he/she)", "she");
                    }
                    if (mData.getActivities().get(i).getActivityPurpose().contains("(He/She)")) {
                        purpose = purpose.replace("(He/She)", "She");
                    }
                }
                purpose.replace("(User name)", JyppzerApp.getLoggedInUser().getName());
            }
        }


        // The listener captures i, the position at bind time, and uses it for the video id, the
        // lock check and the clicked activity.
        viewHolder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Positions 0 to 3 each get their own video id, and position 4 and beyond share
                // the default id; for example, row 7 stores the default.
                switch (i) {
                    case 0:
                        VideoStatusSingletone.getInstance().setStrVideoId("411657289/config");
                        break;
                    case 1:
                        VideoStatusSingletone.getInstance().setStrVideoId("411657776/config");
                        break;
                    case 2:
                        VideoStatusSingletone.getInstance().setStrVideoId("411658153/config");
                        break;
                    case 3:
                        VideoStatusSingletone.getInstance().setStrVideoId("411658379/config");
                        break;
                    default:
                        VideoStatusSingletone.getInstance().setStrVideoId("411658759/config");
                        break;
                }

                // The lock value is read again at click time from the tapped row, with null
                // treated as "0.0", meaning unlocked.
                if (mData.getActivities().get(i).getIsLocked() != null) {
                    lock = mData.getActivities().get(i).getIsLocked();
                } else lock = "0.0";

                // Only "1" or "1.0", in any case, count as locked and open the subscription
                // prompt; any other value forwards the activity to the listener.
                if (lock.equalsIgnoreCase("1.0") || lock.equalsIgnoreCase("1")) {
                    customDialog(mContext.getResources().getString(R.string.do_you_want_to_subscribe));
                } else {
                    mListener.onActivityClicked(mData.getActivities().get(i));
                }
            }
        });
        // Sets the lock icon with the same rule the click uses.
        if (mData.getActivities().get(i).getIsLocked() != null) {
            lock = mData.getActivities().get(i).getIsLocked();
        } else lock = "0.0";

        if (lock.equalsIgnoreCase("1.0") || lock.equalsIgnoreCase("1"))
            viewHolder.ivLock.setVisibility(View.VISIBLE);
        else viewHolder.ivLock.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // No data set yet means an empty list, not a failure.
        if (mData == null)
            return 0;
        else
            return mData.getActivities().size();
    }

    public void updateActivitiesAccordingSkills(ArrayList<AllActivitiesResponseModel.Activity> mList) {
        // The local model shadows the field, and the new model is filled first and only then
        // swapped in, so the field never holds a half-built list.
        AllActivitiesResponseModel mData = new AllActivitiesResponseModel();
        for (AllActivitiesResponseModel.Activity data : mList) {
            // Logs the whole list once for each element added.
            Log.v("mList :", String.valueOf(mList));
            mData.getActivities().add(data);
        }
        this.mData = mData;
        notifyDataSetChanged();
    }

    public void showAllActivities(AllActivitiesResponseModel mData) {
        // Keeps the caller's model object, so later changes the caller makes to its activity list
        // reach the adapter on the next redraw.
        this.mData = mData;
        notifyDataSetChanged();
    }

    public void updateActivitiesUIBorderAccordingSkills(boolean mIs) {
        // Stores the flag and redraws all rows.
        this.isSkills = mIs;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView mVideoThumb;
        private TextView txtActivityName, tvDuration, tvCategory;
        private LinearLayout rootLayout;
        private ImageView ivLock, ivPlay;

        public ViewHolder(View itemView) {
            super(itemView);
            txtActivityName = itemView.findViewById(R.id.tvTitle);
            tvCategory = itemView.findViewById(R.id.tvCategory);
            rootLayout = itemView.findViewById(R.id.rootLayout);
            mVideoThumb = itemView.findViewById(R.id.ivScheduleImage);
            tvDuration = itemView.findViewById(R.id.tvDurtionSubList);
            ivLock = itemView.findViewById(R.id.ivLock);
            ivPlay = itemView.findViewById(R.id.ivPlay);
        }
    }

    /**
     * Builds a non-cancelable yes/cancel dialog with the given message; Yes opens a new
     * SubscriptionFragment, and Cancel only dismisses.
     */
    public void customDialog(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setCancelable(false);
        View dialog = LayoutInflater.from(mContext).inflate(R.layout.dialog_layout_yes_cancel, null);
        builder.setView(dialog);
        TextView txtMessage = dialog.findViewById(R.id.txt_message);
        txtMessage.setText(msg);
        Button btnCancel = dialog.findViewById(R.id.btn_cancel);
        Button btnYes = dialog.findViewById(R.id.btn_yes);
        btnYes.setText("Yes");
        final AlertDialog popup = builder.create();

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popup.dismiss();
                SubscriptionFragment fragment = new SubscriptionFragment();
                // Yes only works when the adapter was created with a DashboardActivity as its
                // context, because the context is cast here.
                mActivity = (DashboardActivity) mContext;
                // The views for the fragment are changed before the fragment itself is swapped in.
                mActivity.changeViewsAccordingFragment(fragment);
                mActivity.changeFragment(fragment);
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popup.dismiss();
            }
        });
        // Making the window background transparent leaves only the custom layout's own background
        // visible.
        popup.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        popup.show();
    }
}
