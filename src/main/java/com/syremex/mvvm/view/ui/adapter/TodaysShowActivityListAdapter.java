/*
 * Binds a list of activities from an AllActivitiesResponseModel into rows that show a thumbnail,
 * name, duration, category label, play icon and lock icon. Data arrives through showAllActivities
 * or updateActivitiesAccordingSkills, and each of them replaces mData and refreshes every row.
 * Until one of them is called, mData is null and getItemCount reports zero, so no row is bound.
 * Tapping a row first stores a video configuration string in VideoStatusSingletone, chosen by the
 * row's position. It then either passes the activity to the ActivityClickListener or, for a locked
 * activity, opens a Yes/Cancel dialog whose Yes button switches the hosting DashboardActivity to a
 * SubscriptionFragment.
 */
package com.syremex.mvvm.view.ui.adapter;

import android.annotation.SuppressLint;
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

public class TodaysShowActivityListAdapter extends RecyclerView.Adapter<TodaysShowActivityListAdapter.ViewHolder> {

    public String strSelectedCategory = "";
    private final ActivityClickListener mListener;
    /**
     * Null until showAllActivities or updateActivitiesAccordingSkills runs; getItemCount treats
     * null as an empty list, so onBindViewHolder only runs once this is set.
     */
    public AllActivitiesResponseModel mData;
    private Context mContext;
    private boolean isSkills;
    /**
     * Filled from mContext only when Yes is tapped in customDialog.
     */
    private DashboardActivity mActivity;
    /**
     * Holds the isLocked string of whichever row was bound or tapped last. Every bind overwrites
     * it, so the click handler reloads it for its own row before testing it.
     */
    private String lock;

    /**
     * mContext inflates rows and the dialog; for the subscribe path it must be a
     * DashboardActivity.
     */
    public TodaysShowActivityListAdapter(Context mContext, ActivityClickListener listener) {
        this.mContext = mContext;
        this.mListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView txtActivityName, tvCategory,tvDuration;
        private final ImageView mVideoThumb;
        private LinearLayout rootLayout;
        private ImageView  ivPlay,ivLock;
        public ViewHolder(View itemView) {
            super(itemView);
            txtActivityName = itemView.findViewById(R.id.tvTitle);
            tvCategory = itemView.findViewById(R.id.tvCategory);
            this.rootLayout = itemView.findViewById(R.id.rootLayout);
            this.mVideoThumb = itemView.findViewById(R.id.ivScheduleImage);
            tvDuration= itemView.findViewById(R.id.tvDurtionSubList);
            ivLock = itemView.findViewById(R.id.ivLock);
            ivPlay = itemView.findViewById(R.id.ivPlay);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View v = LayoutInflater.from(mContext).inflate(R.layout.layout_todays_schedule_item, viewGroup, false);
        return new ViewHolder(v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {

        // Activity types "text" and "image", in any letter case, hide the play icon, and any other
        // type shows it. Every branch sets the visibility, so a recycled holder never keeps the
        // previous row's icon state.
        if (mData.getActivities().get(position).getActivityType().equalsIgnoreCase("text")){
            viewHolder.ivPlay.setVisibility(View.GONE);
        } else if (mData.getActivities().get(position).getActivityType().equalsIgnoreCase("image")){
            viewHolder.ivPlay.setVisibility(View.GONE);
        } else {
            viewHolder.ivPlay.setVisibility(View.VISIBLE);
        }

        // The thumbnail URL is ServerAddress.api() followed by "activities/" and the activity's
        // image name.
        Picasso.get().load(ServerAddress.api() + "activities/" + mData.getActivities().get(position).getImage()).into(viewHolder.mVideoThumb);

        viewHolder.txtActivityName.setText(mData.getActivities().get(position).getName());

        // A null duration falls back to a fixed literal, so both branches overwrite whatever a
        // recycled row showed before.
        if(mData.getActivities().get(position).getDuration() !=null){
            viewHolder.tvDuration.setText(mData.getActivities().get(position).getDuration());
        }else{
            viewHolder.tvDuration.setText("23-2 min");
        }

        if(mData.getActivities().get(position).getActivityPurpose() !=null && !mData.getActivities().get(position).getActivityPurpose().equalsIgnoreCase("")){
            // Placeholder filling starts only when a lowercase pronoun token, "(child's name)" or
            // "(User name)" or a capitalised token such as "(He/She)" is present.
            if ((mData.getActivities().get(position).getActivityPurpose().contains("(child's name)")||mData.getActivities().get(position).getActivityPurpose().contains("(his/her)")
                    || mData.getActivities().get(position).getActivityPurpose().contains("(him/her)")|| mData.getActivities().get(position).getActivityPurpose().contains("(User name)")
                    || mData.getActivities().get(position).getActivityPurpose().contains("(he/she)")
                    || mData.getActivities().get(position).getActivityPurpose().contains("(His/Her)") || mData.getActivities().get(position).getActivityPurpose().contains("(Him/Her)") || mData.getActivities().get(position).getActivityPurpose().contains("(He/She)"))) {

                // The child's first name replaces every "(child's name)" token before the pronoun
                // tokens are handled.
                String str = mData.getActivities().get(position).getActivityPurpose().replace("(child's name)", JyppzerApp.getCurrentChild().getFirstName());
                str = str.replace("(child's name)'s", JyppzerApp.getCurrentChild().getFirstName()+"'s");
                // A gender equal to "male" in any case selects he/him/his; any other value selects
                // she/her. Each replacement keeps the token's capital letter, e.g. "(His/Her)"
                // becomes "His" or "Her", and "(he/she)" becomes "he" or "she".
                if(JyppzerApp.getCurrentChild().getGender().equalsIgnoreCase("male")){
                    if(mData.getActivities().get(position).getActivityPurpose().contains("(him/her)")){
                        str = str.replace("(him/her)", "him");
                    }
                    if(mData.getActivities().get(position).getActivityPurpose().contains("(his/her)")){
                        str = str.replace("(his/her)", "his");
                    }
                    if(mData.getActivities().get(position).getActivityPurpose().contains("(His/Her)")){
                        str = str.replace("(His/Her)", "His");
                    }
                    if(mData.getActivities().get(position).getActivityPurpose().contains("(Him/Her)")){
                        str = str.replace("(Him/Her)", "Him");
                    }
                    if(mData.getActivities().get(position).getActivityPurpose().contains("(he/she)")){
                        str= str.replace("(he/she)", "he");
                    }
                    if(mData.getActivities().get(position).getActivityPurpose().contains("(He/She)")){
                        str= str.replace("(He/She)", "He");
                    }
                }else{
                    if(mData.getActivities().get(position).getActivityPurpose().contains("(him/her)")){
                        str = str.replace("(him/her)", "her");
                    }
                    if(mData.getActivities().get(position).getActivityPurpose().contains("(his/her)")){
                        str = str.replace("(his/her)", "her");
                    }
                    if(mData.getActivities().get(position).getActivityPurpose().contains("(His/Her)")){
                        str = str.replace("(His/Her)", "Her");
                    }
                    if(mData.getActivities().get(position).getActivityPurpose().contains("(Him/Her)")){
                        str = str.replace("(Him/Her)", "Her");
                    }
                    if(mData.getActivities().get(position).getActivityPurpose().contains("(he/she)")){
                        str= str.replace("(he/she)", "she");
                    }
                    if(mData.getActivities().get(position).getActivityPurpose().contains("(He/She)")){
                        str= str.replace("(He/She)", "She");
                    }
                }
                // The logged-in user's name fills "(User name)" after all pronoun tokens are
                // replaced.
                str = str.replace("(User name)", JyppzerApp.getLoggedInUser().getName());
            }
        }


        // The listener captures this bind's position, so the switch and lookups below use the
        // index the row had when it was bound.
        viewHolder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /*Get configurationId */
                switch (position) {
                    // Positions 0 to 3 each get their own configuration string, and every later
                    // position shares the default one. So the stored string depends on the row's
                    // place in the list, not on the activity itself.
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
                }
                /*To check whether video is locked or unlocked*/
                if (mData.getActivities().get(position).getIsLocked() != null) {
                    // Reloaded at tap time because lock is shared, and later binds of other rows
                    // will have overwritten it since this row was bound.
                    lock = mData.getActivities().get(position).getIsLocked();
                } else {
                    lock = "0.0";
                }
                /*if video is locked then show subscribe dialog*/
                if (lock.equalsIgnoreCase("1.0") || lock.equalsIgnoreCase("1")) {
                    // An isLocked of "1" or "1.0" counts as locked and opens the subscribe dialog
                    // instead of notifying the listener. A null value was mapped to "0.0" just
                    // above, so it is treated as unlocked.
                    customDialog(mContext.getResources().getString(R.string.do_you_want_to_subscribe));
                }else {
                    mListener.onActivityClicked(mData.getActivities().get(position));
                }
            }
        });

        // Same lock test as in the click handler, here deciding the lock icon: "1.0" shows ivLock,
        // while "0", "0.0" or null hide it.
        if (mData.getActivities().get(position).getIsLocked() != null) {
            lock = mData.getActivities().get(position).getIsLocked();
        } else
            lock = "0.0";

        if (lock.equalsIgnoreCase("1.0") || lock.equalsIgnoreCase("1")) {
            viewHolder.ivLock.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivLock.setVisibility(View.GONE);
        }

        AllActivitiesResponseModel.Activity data = mData.getActivities().get(position);

        // Ids not listed here leave the label empty.
        viewHolder.tvCategory.setText("");
        // Each category id maps to exactly one label, e.g. id 2 shows "Growth Mindset". The ids
        // are distinct, so at most one of these checks matches.
        if(data.getCategoryId()==0){viewHolder.tvCategory.setText("Social Skills");}
        if(data.getCategoryId()==2){viewHolder.tvCategory.setText("Growth Mindset");}
        if(data.getCategoryId()==1){viewHolder.tvCategory.setText("Self Management");}
        if(data.getCategoryId()==3){viewHolder.tvCategory.setText("Human Values");}
        if(data.getCategoryId()==11){viewHolder.tvCategory.setText("Anytime/Paly Time");}
        if(data.getCategoryId()==12){viewHolder.tvCategory.setText("Meal/Snack Time");}
        if(data.getCategoryId()==13){viewHolder.tvCategory.setText("Dressing Time");}
        if(data.getCategoryId()==14){viewHolder.tvCategory.setText("Travel Time/Outdoors");}
        if(data.getCategoryId()==15){viewHolder.tvCategory.setText("Bath/pre-bath Time");}
        if(data.getCategoryId()==16){viewHolder.tvCategory.setText("Sleep/Pre-sleep Time");}



    }

    @Override
    public int getItemCount() {
       return mData == null ? 0 : mData.getActivities().size();
    }




    /**
     * Adds each element of mList to a freshly created model's activity list and makes that model
     * the adapter's data. The previous data is replaced, not merged, and every row is rebound. The
     * whole list is logged once per element.
     */
    public void updateActivitiesAccordingSkills(ArrayList<AllActivitiesResponseModel.Activity> mList) {

        AllActivitiesResponseModel allActivitiesResponseModel = new AllActivitiesResponseModel();
        for (AllActivitiesResponseModel.Activity item : mList) {
            Log.v("mList :", String.valueOf(mList));
            allActivitiesResponseModel.getActivities().add(item);
        }
        this.mData = allActivitiesResponseModel;
        notifyDataSetChanged();

    }
    /**
     * The given model itself becomes mData with no copy, and all rows rebind.
     */
    public void showAllActivities(AllActivitiesResponseModel mAllActivitiesResponse) {
        this.mData = mAllActivitiesResponse;
        notifyDataSetChanged();
    }


    public void updateActivitiesUIBorderAccordingSkills(boolean mIsSkills) {
        isSkills = mIsSkills;
        notifyDataSetChanged();
    }

    /**
     * Builds a Yes/Cancel dialog from dialog_layout_yes_cancel that shows the message.
     * setCancelable(false) stops back presses and outside taps from closing it, so only the two
     * buttons dismiss it.
     */
    public void customDialog(String message) {
        final AlertDialog.Builder builder =
                new AlertDialog.Builder(mContext);
        builder.setCancelable(false);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View dialogView = inflater.inflate(R.layout.dialog_layout_yes_cancel, null);
        builder.setView(dialogView);
        final TextView txtMessage = dialogView
                .findViewById(R.id.txt_message);
        txtMessage.setText(message);
        final Button btnCancel = dialogView
                .findViewById(R.id.btn_cancel);
        final Button btnYes = dialogView
                .findViewById(R.id.btn_yes);
        btnYes.setText("Yes");
        // The dialog is created before the button listeners are attached because both handlers
        // need the popup reference to dismiss it.
        final AlertDialog popup = builder.create();
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                SubscriptionFragment subscriptionFragment = new SubscriptionFragment();
                // mContext must be a DashboardActivity, or this cast throws ClassCastException.
                // changeViewsAccordingFragment runs before changeFragment, and both receive the
                // same fragment instance.
                mActivity = ((DashboardActivity) mContext);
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
        // The window background is cleared so only the inflated layout's own background is drawn.
        // getWindow is available here because create() has already run.
        popup.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        popup.show();
    }

}
