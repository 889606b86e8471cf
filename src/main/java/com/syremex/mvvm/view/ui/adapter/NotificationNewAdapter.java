/*
 * Binds one day's notifications to swipe rows that reveal read and delete actions.
 * onBindViewHolder fills a row from its first activity when that activity has a name, and
 * otherwise from the notification title. It sends read and delete taps to the listener set by
 * mgetNotificationClick. The openItem field is shared between the swipe listener that each
 * ViewHolder registers and the bind step. Opening a row records its position, and each bind opens
 * only the row at that position, so recycled views do not carry another row's open state.
 */
package com.syremex.mvvm.view.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.implments.SwipeItemMangerImpl;
import com.syremex.R;
import com.syremex.listeners.NotifiicationClickListener;
import com.syremex.mvvm.model.response.NotificationListResponseModel;
import com.syremex.mvvm.view.ui.helper.Utility;
import com.syremex.network.ServerAddress;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class NotificationNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    List<NotificationListResponseModel.Notification> notificationList;

    /**
     * Adapter position of the row last swiped open, or -1 when none is. Only one position is
     * stored.
     */
    int openItem = -1;
    int lastOpenedItem = -1;
    int lastClosedItem = -1;

    SwipeItemMangerImpl itemManger;
    NotifiicationClickListener mListener;

    public NotificationNewAdapter(Context context, List<NotificationListResponseModel.Notification> notificationList) {
        this.context = context;
        this.notificationList = notificationList;
    }


    /**
     * Must be called before a delete or read tap on a row with activities, because those handlers
     * call mListener directly.
     */
    public NotifiicationClickListener mgetNotificationClick(NotifiicationClickListener listener) {
        mListener = listener;
        return listener;

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        v = LayoutInflater.from(context).inflate(R.layout.layout_noti_row, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final NotificationListResponseModel.Notification response = notificationList.get(position);
        final ViewHolder vh = (ViewHolder) holder;
        // Rows with at least one activity are filled in from it. Rows with none are shown
        // like title-only rows.
        if(response.getActivities().size()>0){
            if(!Utility.isNullOrEmpty(response.getActivities().get(0).getName())){
                vh.tvEmailId.setVisibility(View.VISIBLE);
                // Rows with a named activity get a white background and title-only rows a #FAFAFA
                // grey. Both branches set the colour because views are recycled.
                vh.swipe.setBackgroundColor(Color.parseColor("#FFFFFF"));
                vh.tvName.setText(response.getActivities().get(0).getName());
                // The second line holds the activity's purpose.
                vh.tvEmailId.setText(response.getActivities().get(0).getActivityPurpose());
                // A null image name falls back to the launcher icon, as do title-only rows.
                if(response.getActivities().get(0).getImage()!=null){
                    Picasso.get().load(ServerAddress.api() + "activities/"+response.getActivities().get(0).getImage()).into(vh.ivActivityImage);
                }else {
                    // Cancelling first stops an earlier load for this recycled view from landing
                    // after the placeholder is set.
                    Picasso.get().cancelRequest(vh.ivActivityImage);
                    vh.ivActivityImage.setImageDrawable(context.getDrawable(R.mipmap.ic_launcher_foreground));
                }
            }else {
                // INVISIBLE rather than GONE keeps the second line's space in the layout.
                vh.tvEmailId.setVisibility(View.INVISIBLE);
                vh.tvName.setText(response.getTitle());
                vh.swipe.setBackgroundColor(Color.parseColor("#FAFAFA"));
                Picasso.get().cancelRequest(vh.ivActivityImage);
                vh.ivActivityImage.setImageDrawable(context.getDrawable(R.mipmap.ic_launcher_foreground));
            }
        }else {
            vh.tvEmailId.setVisibility(View.INVISIBLE);
            vh.tvName.setText(response.getTitle());
            vh.swipe.setBackgroundColor(Color.parseColor("#FAFAFA"));
            Picasso.get().cancelRequest(vh.ivActivityImage);
            vh.ivActivityImage.setImageDrawable(context.getDrawable(R.mipmap.ic_launcher_foreground));
        }

        vh.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows without activities send nothing, and the tap only closes the swipe. The
                // listener receives the first activity, not the notification.
                if (response.getActivities().size() > 0) {
                    mListener.onNotificationDeleteClicked(response.getActivities().get(0));
                }
                // The row closes after the tap whether or not the listener was called.
                vh.swipe.close(true);
            }
        });

        vh.tvRead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (response.getActivities().size() > 0) {
                    mListener.onNotificationReadCliked(response.getActivities().get(0));
                }
                vh.swipe.close(true);
            }
        });

        // Only 1 counts as read. INVISIBLE keeps the icon's space, so the row layout does not
        // shift.
        if(response.getIsRead()==1){
            vh.ivReadIcon.setVisibility(View.INVISIBLE);
        }else {
            vh.ivReadIcon.setVisibility(View.VISIBLE);
        }

        // Applies the open or closed state recorded for the row at this position.
        if (position == openItem) {
            // Every bind sets one state or the other, so a reused view never stays open from the
            // row it showed before.
            vh.swipe.open(true);
        } else {
            vh.swipe.close(true);
        }
    }

    @Override
    public int getItemCount() {
        return notificationList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private SwipeLayout swipe;

        private LinearLayout bottomWrapper, bottomWrapper1;
        private TextView tvRead, tvDelete;
        private ImageButton btnLocation;
        private ImageView ivReadIcon;
        private CircleImageView ivActivityImage;
        private TextView tvName, tvEmailId;


        public ViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View view) {
            swipe = view.findViewById(R.id.swipe);
            bottomWrapper = view.findViewById(R.id.bottom_wrapper);
            tvRead = view.findViewById(R.id.tvShare);
            tvDelete = view.findViewById(R.id.tvDelete);

            bottomWrapper1 = view.findViewById(R.id.bottom_wrapper1);
            btnLocation = view.findViewById(R.id.btnLocation);
            ivReadIcon = view.findViewById(R.id.ivReadIcon);
            ivActivityImage = view.findViewById(R.id.ivActivityImage);
            tvName = view.findViewById(R.id.tvName);
            tvEmailId = view.findViewById(R.id.tvEmailId);
            swipe.addSwipeListener(new SimpleSwipeListener() {
                @Override
                public void onOpen(SwipeLayout layout) {
                    // getAdapterPosition gives the row's current position, which is what
                    // onBindViewHolder compares against.
                    openItem = getAdapterPosition();
                }

                @Override
                public void onClose(SwipeLayout layout) {
                    // Clears the record only when the row closing is the one recorded. If row 2 is
                    // open and row 5 closes, openItem stays 2.
                    if (openItem == getAdapterPosition()) {
                        openItem = -1;
                    }
                }
            });
        }
    }


}
