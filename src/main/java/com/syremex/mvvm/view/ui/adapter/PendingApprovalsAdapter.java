/*
 * Lists the current child's activities awaiting approval, taking rows from the child list inside a
 * GetActivityByStatusResponseModel. Each row shows the name, a purpose text personalised for the
 * current child (or the description when no purpose is set) and, for videos only, a thumbnail
 * loaded with Picasso. Tapping the check area passes the row's activity to a
 * PendingApprovalsClickListener.
 */
package com.syremex.mvvm.view.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.JyppzerApp;
import com.syremex.R;
import com.syremex.listeners.PendingApprovalsClickListener;
import com.syremex.mvvm.model.response.GetActivityByStatusResponseModel;
import com.syremex.network.ServerAddress;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

public class PendingApprovalsAdapter extends RecyclerView.Adapter<PendingApprovalsAdapter.ViewHolder> {

    private Context mContext;
    private GetActivityByStatusResponseModel mList;
    private PendingApprovalsClickListener mListener;

    public PendingApprovalsAdapter(Context context, GetActivityByStatusResponseModel list, PendingApprovalsClickListener listener) {
        mContext = context;
        mListener = listener;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.pendingapprovals_recyclerview_layout, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // mList and its child list must be non-null, both here and in getItemCount.
        final GetActivityByStatusResponseModel.Activity mAct = mList.getChild().get(position);

        viewHolder.txtName.setText(mAct.getName());
        // The purpose branch below replaces this text only when the purpose is non-null and
        // non-empty.
        viewHolder.txtContent.setText(mAct.getDescription());
        if (mAct.getActivityPurpose() != null && !mAct.getActivityPurpose().equalsIgnoreCase("")) {
            // Placeholders are filled from JyppzerApp's current child, which must be set when a
            // purpose contains them. For example, "Help (child's name) tidy (his/her) room" for a
            // female child named Sam becomes "Help Sam tidy her room".
            if (mAct.getActivityPurpose().contains("(child's name)") || mAct.getActivityPurpose().contains("(his/her)")) {
                String purposeName = mAct.getActivityPurpose().replace("(child's name)", JyppzerApp.getCurrentChild().getFirstName());
                String purpose;
                // Only a gender equal to "male", ignoring case, yields "his"; any other value,
                // including an empty string, yields "her".
                if (JyppzerApp.getCurrentChild().getGender().equalsIgnoreCase("male")) {
                    purpose = purposeName.replace("(his/her)", "his");
                } else {
                    purpose = purposeName.replace("(his/her)", "her");
                }
                viewHolder.txtContent.setText(purpose);
            } else {
                viewHolder.txtContent.setText(mAct.getActivityPurpose());
            }
        } else {
            viewHolder.txtContent.setText(mAct.getDescription());
        }
        // getActivityType must be non-null here; only video rows load a remote thumbnail.
        if (mAct.getActivityType().equalsIgnoreCase("video")) {
            Picasso.get().load(ServerAddress.api() + "activities/" + mAct.getImage()).into(viewHolder.imgThumb);
        } else {
            // Cancelling first stops a pending load started for an earlier video row from landing
            // in this recycled view after the placeholder is set.
            Picasso.get().cancelRequest(viewHolder.imgThumb);
            viewHolder.imgThumb.setImageDrawable(mContext.getDrawable(R.drawable.ic_notificationslayout_bg));
        }
        viewHolder.llCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the row's activity captured at bind time.
                mListener.onPinValidation(mAct);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.getChild().size();
    }

    /**
     * Holds the row's views, found once when the holder is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private CardView mCardRoot;
        private final TextView txtName;
        private final TextView txtContent;
        private LinearLayout llCheck;
        private final RoundedImageView imgThumb;

        public ViewHolder(View itemView) {
            super(itemView);
            llCheck = (LinearLayout) itemView.findViewById(R.id.ll_check_PendingApprovalsLayout);
            txtName = (TextView) itemView.findViewById(R.id.txt_name_PendingApprovalsLayout);
            txtContent = (TextView) itemView.findViewById(R.id.txt_content_PendingApprovalsLayout);
            imgThumb = (RoundedImageView) itemView.findViewById(R.id.img_PendingApprovalsLayout);
            mCardRoot = (CardView) itemView.findViewById(R.id.cardView_PendingApprovalsLayout);

        }
    }
}
