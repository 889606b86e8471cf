/*
 * Binds activity cards. Each card has a thumbnail loaded from the server, a name, a purpose text
 * filled in for the current child and user, a border coloured by category, and a lock overlay. All
 * rows read one AllActivitiesResponseModel, which the update methods swap out. The isSkills flag
 * chooses between tinting the card root by category and one shared tint. Tapping a card stores a
 * video id in VideoStatusSingletone, then either opens a subscribe prompt for a locked activity or
 * hands the activity to the listener. Tinting and the prompt cast the context to
 * DashboardActivity.
 */
package com.syremex.mvvm.view.ui.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.JyppzerApp;
import com.syremex.R;
import com.syremex.listeners.ActivityClickListener;
import com.syremex.mvvm.model.response.AllActivitiesResponseModel;
import com.syremex.mvvm.view.ui.activities.DashboardActivity;
import com.syremex.mvvm.view.ui.fragments.SubscriptionFragment;
import com.syremex.mvvm.view.ui.helper.VideoStatusSingletone;
import com.syremex.network.ServerAddress;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class TodaysActivityAdapter extends RecyclerView.Adapter<TodaysActivityAdapter.ViewHolder> {

    /**
     * Receives taps on unlocked cards and every download tap.
     */
    private final ActivityClickListener mListener;
    /**
     * False until updateActivitiesUIBorderAccordingSkills is called. It picks which tinting branch
     * onBindViewHolder uses for the card root.
     */
    private boolean isSkills;
    private Context mContext;
    /**
     * Replaced as a whole by the update methods. Every bind and every tap reads the activity from
     * it by position.
     */
    private AllActivitiesResponseModel mData;
    /**
     * Scratch value that each bind and each card tap overwrite from the activity's isLocked text,
     * with null read as "0.0".
     */
    private String lock;
    /**
     * Assigned only when the subscribe prompt's Yes button is pressed.
     */
    private DashboardActivity mActivity;

    public TodaysActivityAdapter(Context fContext, AllActivitiesResponseModel mData, ActivityClickListener mListener) {
        mContext = fContext;
        this.mData = mData;
        this.mListener = mListener;
        this.isSkills = false;
    }

    @NonNull
    @Override
    public TodaysActivityAdapter.ViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, int i) {
        // Inflates with the adapter's own context rather than the parent's. This is the same
        // context that is later cast to DashboardActivity.
        View v = LayoutInflater.from(mContext).inflate(R.layout.todays_activity_layout, viewGroup, false);
        return new TodaysActivityAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull TodaysActivityAdapter.ViewHolder viewHolder, final int position) {
        // Restores the background captured when the holder was created. Without this, a recycled
        // holder would carry a category border from an earlier item into a non-text item or into a
        // category that matches no group.
        viewHolder.mRelative.setBackground(viewHolder.mRelativeBackground);

        // Only "text" activities, in any case, get category borders. Both branches pin the name to
        // the bottom with the same layout params.
        if (mData.getActivities().get(position).getActivityType().equalsIgnoreCase("text")) {
            RelativeLayout.LayoutParams layoutParams =
                    new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            // Margin and padding values are given in pixels, not dp.
            layoutParams.setMargins(0, 0, 0, 30);

            viewHolder.txtActivityName.setPadding(24, 0, 24, 0);
            viewHolder.txtActivityName.setLayoutParams(layoutParams);

            // Ids 0, 12 and 17 get the social border. The groups {1, 11, 14}, {2, 13, 15} and {3,
            // 16} each get their own border. Any other id keeps the layout's original background.
            if (!(mData.getActivities().get(position).getCategoryId() == 0) && !(mData.getActivities().get(position).getCategoryId() == 12) && !(mData.getActivities().get(position).getCategoryId() == 17)) {
                // Example: category 14 takes this branch. Category 4 matches no branch, so it
                // keeps the background restored at the top of the bind.
                if ((mData.getActivities().get(position).getCategoryId() == 1) || (mData.getActivities().get(position).getCategoryId() == 11) || (mData.getActivities().get(position).getCategoryId() == 14)) {
                    viewHolder.mRelative.setBackgroundResource(R.drawable.bg_thumb_border_decision);
                } else if ((mData.getActivities().get(position).getCategoryId() == 2) || (mData.getActivities().get(position).getCategoryId() == 15) || (mData.getActivities().get(position).getCategoryId() == 13)) {
                    viewHolder.mRelative.setBackgroundResource(R.drawable.bg_thumb_border_growth);
                } else if ((mData.getActivities().get(position).getCategoryId() == 3) || (mData.getActivities().get(position).getCategoryId() == 16)) {
                    viewHolder.mRelative.setBackgroundResource(R.drawable.bg_thumb_border_human);
                }
            } else {
                viewHolder.mRelative.setBackgroundResource(R.drawable.bg_thumb_border_social);
            }
        } else {
            // Non-text activities get the same name placement but no category border.
            RelativeLayout.LayoutParams layoutParams =
                    new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            layoutParams.setMargins(0, 0, 0, 30);

            viewHolder.txtActivityName.setPadding(24, 0, 24, 0);
            viewHolder.txtActivityName.setLayoutParams(layoutParams);
        }
        // Picasso loads the thumbnail from the API base address plus "activities/" plus the
        // activity's image name.
        Picasso.get().load(ServerAddress.api() + "activities/" + mData.getActivities().get(position).getImage()).into(viewHolder.mVideoThumb);
        viewHolder.txtActivityName.setText(mData.getActivities().get(position).getName());

        // Fill the purpose placeholders with the current child's name, pronouns and the user's name
        String purpose;
        // Substitution only runs if the purpose contains one of these markers or "(User name)".
        if (mData.getActivities().get(position).getActivityPurpose() != null && !mData.getActivities().get(position).getActivityPurpose().equalsIgnoreCase("") &&
                (mData.getActivities().get(position).getActivityPurpose().contains("(child's name)") || mData.getActivities().get(position).getActivityPurpose().contains("(his/her)") ||
                        mData.getActivities().get(position).getActivityPurpose().contains("(him/her)") ||
                        mData.getActivities().get(position).getActivityPurpose().contains("(User name)") || mData.getActivities().get(position).getActivityPurpose().contains("(he/she)") ||
                        mData.getActivities().get(position).getActivityPurpose().contains("(His/Her)") || mData.getActivities().get(position).getActivityPurpose().contains("(Him/Her)") ||
                        mData.getActivities().get(position).getActivityPurpose().contains("(He/She)"))) {

            // Replaces every "(child's name)" with the current child's first name. This step
            // relies on JyppzerApp having both a current child and a logged-in user set.
            String purposeName = mData.getActivities().get(position).getActivityPurpose().replace("(child's name)", JyppzerApp.getCurrentChild().getFirstName());
            String purposeName2 = purposeName.replace("(child's name)'s", JyppzerApp.getCurrentChild().getFirstName() + "'s");
            // Any gender value other than "male" (compared ignoring case) gets the female pronouns
            // in the else branch.
            if (JyppzerApp.getCurrentChild().getGender().equalsIgnoreCase("male")) {

                // Each check tests the original purpose text, but each replacement runs on the
                // result so far. Example for a boy: "(He/She) helps (him/her)" first becomes
                // "(He/She) helps him", then "He helps him".
                if (mData.getActivities().get(position).getActivityPurpose().contains("(him/her)")) {
                    purposeName2 = purposeName2.replace("(him/her)", "him");
                }
                if (mData.getActivities().get(position).getActivityPurpose().contains("(his/her)")) {
                    purposeName2 = purposeName2.replace("(his/her)", "his");
                }
                if (mData.getActivities().get(position).getActivityPurpose().contains("(His/Her)")) {
                    purposeName2 = purposeName2.replace("(His/Her)", "His");
                }
                if (mData.getActivities().get(position).getActivityPurpose().contains("(Him/Her)")) {
                    purposeName2 = purposeName2.replace("(Him/Her)", "Him");
                }
                if (mData.getActivities().get(position).getActivityPurpose().contains("(he/she)")) {
                    purposeName2 = purposeName2.replace("(he/she)", "he");
                }
                if (mData.getActivities().get(position).getActivityPurpose().contains("(He/She)")) {
                    purposeName2 = purposeName2.replace("(He/She)", "He");
                }
                // The user's name is substituted last. A purpose with no markers never reaches
                // this point, because the check above sends it to the plain branch.
                purpose = purposeName2.replace("(User name)", JyppzerApp.getLoggedInUser().getName());
            } else {
                if (mData.getActivities().get(position).getActivityPurpose().contains("(him/her)")) {
                    purposeName2 = purposeName2.replace("(him/her)", "her");
                }
                if (mData.getActivities().get(position).getActivityPurpose().contains("(his/her)")) {
                    purposeName2 = purposeName2.replace("(his/her)", "her");
                }
                if (mData.getActivities().get(position).getActivityPurpose().contains("(His/Her)")) {
                    purposeName2 = purposeName2.replace("(His/Her)", "Her");
                }
                if (mData.getActivities().get(position).getActivityPurpose().contains("(Him/Her)")) {
                    purposeName2 = purposeName2.replace("(Him/Her)", "Her");
                }
                if (mData.getActivities().get(position).getActivityPurpose().contains("(he/she)")) {
                    purposeName2 = purposeName2.replace("(he/she)", "she");
                }
                if (mData.getActivities().get(position).getActivityPurpose().contains("(He/She)")) {
                    purposeName2 = purposeName2.replace("(He/She)", "She");
                }

                purpose = purposeName2.replace("(User name)", JyppzerApp.getLoggedInUser().getName());
            }
            viewHolder.txtDescription.setText(purpose);
        } else {
            // Purposes that are null, empty or free of markers are shown unchanged.
            viewHolder.txtDescription.setText(mData.getActivities().get(position).getActivityPurpose());
        }
        // With isSkills on, the card root is tinted by the same category groups used for the
        // borders. Each tint starts from the root's current background, so a recycled holder
        // builds on whatever was last set on it.
        if (isSkills) {
            if (!(mData.getActivities().get(position).getCategoryId() == 0) && !(mData.getActivities().get(position).getCategoryId() == 12) && !(mData.getActivities().get(position).getCategoryId() == 17)) {
                if ((mData.getActivities().get(position).getCategoryId() == 1) || (mData.getActivities().get(position).getCategoryId() == 11) || (mData.getActivities().get(position).getCategoryId() == 14)) {
                    viewHolder.mClRoot.setBackground(((DashboardActivity) mContext).tintDrawableWithBorderOnly(viewHolder.mClRoot.getBackground(), Color.parseColor("#8E44AD")));
                } else if ((mData.getActivities().get(position).getCategoryId() == 2) || (mData.getActivities().get(position).getCategoryId() == 15) || (mData.getActivities().get(position).getCategoryId() == 13)) {
                    viewHolder.mClRoot.setBackground(((DashboardActivity) mContext).tintDrawableWithBorderOnly(viewHolder.mClRoot.getBackground(), Color.parseColor("#FF8727")));
                } else if ((mData.getActivities().get(position).getCategoryId() == 3) || (mData.getActivities().get(position).getCategoryId() == 16)) {
                    viewHolder.mClRoot.setBackground(((DashboardActivity) mContext).tintDrawableWithBorderOnly(viewHolder.mClRoot.getBackground(), Color.parseColor("#3793FF")));
                }
            } else {
                viewHolder.mClRoot.setBackground(((DashboardActivity) mContext).tintDrawableWithBorderOnly(viewHolder.mClRoot.getBackground(), Color.parseColor("#2BBC38")));
            }
        } else {
            // With isSkills off, the category is ignored and every card root gets the same tint.
            viewHolder.mClRoot.setBackground(((DashboardActivity) mContext).tintDrawableWithBorderOnly(viewHolder.mClRoot.getBackground(), Color.parseColor("#FFA918")));
        }

        // Reset on every bind. It captures this bind's position, which is used both to pick the
        // video id and to look up the activity.
        viewHolder.mCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The video id depends only on the list position, not on the activity. Positions 0
                // to 3 each have their own id, and every later position shares the default one.
                // The id is stored before the lock check, so it is set even when the prompt opens
                // instead.
                switch (position) {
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
                // An activity counts as locked when isLocked is "1" or "1.0", in any case. A null
                // value counts as unlocked, so the activity goes straight to the listener.
                if (mData.getActivities().get(position).getIsLocked() != null) {
                    lock = mData.getActivities().get(position).getIsLocked();
                } else {
                    lock = "0.0";
                }
                if (lock.equalsIgnoreCase("1.0") || lock.equalsIgnoreCase("1")) {
                    customDialog(mContext.getResources().getString(R.string.do_you_want_to_subscribe));
                } else {
                    mListener.onActivityClicked(mData.getActivities().get(position));
                }
            }
        });

        viewHolder.btnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onDownloadClicked(mData.getActivities().get(position));
            }
        });

        // Uses the same lock test as the click handler, so the overlay appears exactly on the
        // cards whose taps open the subscribe prompt.
        if (mData.getActivities().get(position).getIsLocked() != null) {
            lock = mData.getActivities().get(position).getIsLocked();
        } else {
            lock = "0.0";
        }
        if (lock.equalsIgnoreCase("1.0") || lock.equalsIgnoreCase("1")) {
            viewHolder.flLock.setVisibility(View.VISIBLE);
        } else {
            viewHolder.flLock.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // Needs mData and its activity list to be non-null whenever the RecyclerView asks for the
        // count.
        return mData.getActivities().size();
    }

    /**
     * Builds a fresh model holding the given items in order, replaces mData with it and rebinds
     * every row. isSkills is left as it was, so call updateActivitiesUIBorderAccordingSkills
     * separately to change the tinting.
     */
    public void updateActivitiesAccordingSkills(ArrayList<AllActivitiesResponseModel.Activity> mList) {

        AllActivitiesResponseModel model = new AllActivitiesResponseModel();

        for (AllActivitiesResponseModel.Activity datum : mList) {
            // Logs the whole list once per item, so a list of n items writes n verbose lines.
            Log.v("mList :", String.valueOf(mList));
            model.getActivities().add(datum);
        }
        mData = model;
        notifyDataSetChanged();
    }

    /**
     * Swaps in the given model as it is and rebinds every row.
     */
    public void showAllActivities(AllActivitiesResponseModel mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    /**
     * Changes only which tinting branch onBindViewHolder uses. The data is untouched, but every
     * row is rebound so the new tint takes effect.
     */
    public void updateActivitiesUIBorderAccordingSkills(boolean mIs) {
        isSkills = mIs;
        notifyDataSetChanged();
    }

    /**
     * Shows a yes/cancel prompt with msg. It cannot be closed by back or by touching outside, only
     * by its two buttons.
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

        // Created before the listeners are attached, so both click handlers dismiss this same
        // dialog.
        AlertDialog popup = builder.create();
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popup.dismiss();

                SubscriptionFragment subscriptionFragment = new SubscriptionFragment();
                // The cast requires mContext to be a DashboardActivity. The activity then updates
                // its views for, and switches to, a new SubscriptionFragment.
                mActivity = (DashboardActivity) mContext;
                mActivity.changeViewsAccordingFragment(subscriptionFragment);
                mActivity.changeFragment(subscriptionFragment);
            }

        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popup.dismiss();
            }
        });
        // Clears the window's default background so only the inflated layout is drawn.
        popup.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        popup.show();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final RoundedImageView mVideoThumb;
        private TextView txtActivityName, txtDescription;
        private ImageView btnDownload;
        private CardView mCardView;
        private ConstraintLayout mClRoot;
        private RelativeLayout mRelative;
        /**
         * A snapshot of the layout's original background, taken once per holder before any
         * category border replaces it. Every later bind reuses it.
         */
        private final Drawable mRelativeBackground;
        private FrameLayout flLock;

        public ViewHolder(@NonNull View it) {
            super(it);
            txtActivityName = it.findViewById(R.id.txt_activityName_TodaysActivityLayout);
            txtDescription = it.findViewById(R.id.txt_description_TodaysActivityLayout);
            btnDownload = it.findViewById(R.id.btn_download_TodaysActivityLayout);
            mCardView = it.findViewById(R.id.cardView_TodaysActivityLayout);
            mVideoThumb = it.findViewById(R.id.img_thumb_TodaysActivityLayout);
            mClRoot = it.findViewById(R.id.cl_root_TodaysActivityLayout);
            mRelative = it.findViewById(R.id.relative);
            mRelativeBackground = mRelative.getBackground();
            flLock = it.findViewById(R.id.flLock);
        }
    }
}
