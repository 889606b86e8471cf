/*
 * Binds a notification list to swipeable rows, each showing an activity image or the launcher
 * icon, a title, a description with placeholders filled from the current child and logged-in user,
 * a local time, an optional date header and a read marker. onBindViewHolder reads each row from
 * mData by position, and the fields strDate and strTime carry values from one bind to the next.
 * Taps go out through NotificationListener. deleteNotification, readNotification and
 * readAllNotification edit mData in place and then call notifyDataSetChanged so every visible row
 * rebinds. functionCloseLayout closes a row through the shared ViewBinderHelper.
 */
package com.syremex.mvvm.view.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.chauthai.swipereveallayout.ViewBinderHelper;
import com.syremex.JyppzerApp;
import com.syremex.R;
import com.syremex.listeners.NotificationListener;
import com.syremex.mvvm.model.response.NotificationListResponseModel;
import com.syremex.mvvm.view.ui.helper.Utility;
import com.syremex.network.ServerAddress;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Notification list adapter. Each row can be swiped to reveal delete and read actions. A date
 * header shows only when a row's date differs from the date of the previous row in the list.
 */
public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {
    /**
     * Shared with whoever passed it in: the methods below change its notification list in place,
     * so that model object sees the same removals and read flags.
     */
    public NotificationListResponseModel mData;
    private Context mContext;
    /**
     * Formatted day of the last bound row that had a createdAt. A row with a null createdAt keeps
     * this value, and strTime, from whichever row was bound before it.
     */
    private String strDate;
    private NotificationListener mListener;
    private String strTime= "";
    /**
     * Keeps open or closed swipe state per key, so a recycled view is opened only if its own item
     * was left open.
     */
    private final ViewBinderHelper binderHelper = new ViewBinderHelper();
    /**
     * Holds the formatted date of the most recently bound row. Header visibility is decided
     * against the previous row's date, so it depends on position rather than on bind order.
     */
    private String strTempDate = "";
    public NotificationAdapter(Context context, NotificationListResponseModel strList, NotificationListener mList) {
        this.mContext = context;
        this.mData = strList;
        this.mListener = mList;
    }


    @Override
    public NotificationAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View v = LayoutInflater.from(mContext).inflate(R.layout.notifications_layout, viewGroup, false);
        return new ViewHolder(v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        // The notification's toString() is the swipe-state key, and functionCloseLayout must be
        // given this same string to close the row.
        String data = mData.getNotifications().get(i).toString();
        binderHelper.bind(viewHolder.swipe_layout, data);

        // keep only one row swiped open at a time
        binderHelper.setOpenOnlyOne(true);


        // Only the first activity's image is loaded, from the activities path on the API server.
        if(mData.getNotifications().get(i).getActivities().size()>0){
        Picasso.get()
                .load(ServerAddress.api() + "activities/"+mData.getNotifications().get(i).getActivities().get(0).getImage())
                .into(viewHolder.imgThumb);
        }else {
            // Cancelling any pending load aimed at this recycled view comes first; otherwise it
            // could finish later and replace the launcher icon with another row's image.
            Picasso.get().cancelRequest(viewHolder.imgThumb);
            viewHolder.imgThumb.setImageDrawable(mContext.getDrawable(R.mipmap.ic_launcher_foreground));
        }
        // The day in dd MMM yyyy form feeds both the header comparison and the Today check below.
        if (mData.getNotifications().get(i).getCreatedAt() != null) {
            strDate = Utility.convertStringDateToAnotherStringDate(mData.getNotifications().get(i).getCreatedAt(), "yyyy-MM-dd", "dd MMM yyyy");
            strTime = Utility.getDisplayTime(mData.getNotifications().get(i).getCreatedAt());
        }
        viewHolder.tvTime.setText(strTime);

        // Overwrites the time set above when createdAt parses. The input is read as UTC and the
        // output uses the device zone, so the clock time is shown as local time. If parsing
        // fails, including on a null createdAt, the getDisplayTime value stays.
        try {
            // Example: a createdAt ending in T14:05:00.000Z on a device at UTC+2 shows 16:05. The
            // formatters are built on every bind rather than kept in fields.
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            SimpleDateFormat outputFormat = new SimpleDateFormat("HH:mm");

            Date date = inputFormat.parse(mData.getNotifications().get(i).getCreatedAt());
            String formattedDate = outputFormat.format(date);
            viewHolder.tvTime.setText(formattedDate);
        } catch (Exception e) {
            Log.d("DateFormatExc", e.getMessage());
        }


        // The header shows for the first row, when the previous row has no createdAt, or when the
        // previous row's day differs. If rows 3 and 4 format to the same day, row 4 hides its
        // header and the two read as one group.
        String strPrevDate = null;
        if (i > 0 && mData.getNotifications().get(i - 1).getCreatedAt() != null) {
            strPrevDate = Utility.convertStringDateToAnotherStringDate(mData.getNotifications().get(i - 1).getCreatedAt(), "yyyy-MM-dd", "dd MMM yyyy");
        }
        if (strPrevDate == null || !strPrevDate.equals(strDate)) {
            strTempDate = strDate;
            viewHolder.tvDate.setVisibility(View.VISIBLE);
            // Today is detected by plain string equality, so it needs Utility.getCurrentDate to
            // return the same dd MMM yyyy form. The number in parentheses is the notification's
            // own getDateCnt value.
            if (Utility.getCurrentDate().equals(strDate)) {
                viewHolder.tvDate.setText("Today "  + "(" + mData.getNotifications().get(i).getDateCnt()+ ")");
            } else {
                // Other days show the relative text from Utility.getTimeAgoNew for the converted
                // createdAt, followed by the same count.
                String IST = Utility.getUTCDateToISTDate(mData.getNotifications().get(i).getCreatedAt());
                viewHolder.tvDate.setText(Utility.getTimeAgoNew(IST) +" "+"(" + mData.getNotifications().get(i).getDateCnt()  + ")");
            }
        } else {
            viewHolder.tvDate.setVisibility(View.GONE);
        }
        // The title comes from the first activity's name when there is one. Otherwise it comes
        // from the notification title, with the description kept INVISIBLE so its space is held.
        // With no activities, the title comes from the notification title in the same way.
        if(mData.getNotifications().get(i).getActivities().size()>0){

        if (!Utility.isNullOrEmpty(mData.getNotifications().get(i).getActivities().get(0).getName())) {
            viewHolder.tvDescription.setVisibility(View.VISIBLE);
            viewHolder.tvTitle.setText(mData.getNotifications().get(i).getActivities().get(0).getName());
        } else {
            viewHolder.tvDescription.setVisibility(View.INVISIBLE);
            viewHolder.tvTitle.setText(mData.getNotifications().get(i).getTitle());
        }

        }else {
            viewHolder.tvDescription.setVisibility(View.INVISIBLE);
            viewHolder.tvTitle.setText(mData.getNotifications().get(i).getTitle());
        }

        // replace the placeholders in the title with the current child's and user's details
        if(mData.getNotifications().get(i).getTitle() !=null &&
                !mData.getNotifications().get(i).getTitle().equalsIgnoreCase("") &&
        (mData.getNotifications().get(i).getTitle().contains("(child's name)") ||
            mData.getNotifications().get(i).getTitle().contains("(his/her)") ||
            mData.getNotifications().get(i).getTitle().contains("(him/her)") ||
            mData.getNotifications().get(i).getTitle().contains("(User name)") ||
            mData.getNotifications().get(i).getTitle().contains("(he/she)") ||
            mData.getNotifications().get(i).getTitle().contains("(His/Her)") ||
            mData.getNotifications().get(i).getTitle().contains("(Him/Her)") ||
            mData.getNotifications().get(i).getTitle().contains("(He/She)"))){
            // The placeholder checks test the original title, while the replacements build up in
            // strText2, so each replace works on text that was already substituted. The result
            // goes into the description view, not the title view.
            String strText = mData.getNotifications().get(i).getTitle();
            String strText1 = strText.replace("(child's name)",JyppzerApp.getCurrentChild().getFirstName());
            strText1.replace("(child's name)'s",JyppzerApp.getCurrentChild().getFirstName() +"'s");
            String strText2 = strText1;
            // Any gender other than male, ignoring case, takes the female branch. Example: a title
            // of "(He/She) finished" with gender "Female" becomes "She finished".
            if(JyppzerApp.getCurrentChild().getGender().equalsIgnoreCase("male")) {
                if(mData.getNotifications().get(i).getTitle().contains("(him/her)")){
                    strText2 = strText2.replace("(him/her)","him");
            }
                if(mData.getNotifications().get(i).getTitle().contains("(his/her)")){
                    strText2 = strText2.replace("(his/her)","his");
            }
                if(mData.getNotifications().get(i).getTitle().contains("(His/Her)")){
                    strText2 = strText2.replace("(His/Her)","His");
            }
                if(mData.getNotifications().get(i).getTitle().contains("(Him/Her)")){
                    strText2 = strText2.replace("(Him/Her)","Him");
            }
                if(mData.getNotifications().get(i).getTitle().contains("(he/she)")){
                    strText2 = strText2.replace("(he/she)","he");
            }
                if(mData.getNotifications().get(i).getTitle().contains("(He/She)")){
                    strText2 = strText2.replace("(He/She)","He");
            }

            }else {
                if(mData.getNotifications().get(i).getTitle().contains("(him/her)")){
                    strText2 = strText2.replace("(him/her)","her");
            }
                if(mData.getNotifications().get(i).getTitle().contains("(his/her)")){
                    strText2 = strText2.replace("(his/her)","her");
            }
                if(mData.getNotifications().get(i).getTitle().contains("(His/Her)")){
                    strText2 = strText2.replace("(His/Her)","Her");
            }
                if(mData.getNotifications().get(i).getTitle().contains("(Him/Her)")){
                    strText2 = strText2.replace("(Him/Her)","Her");
            }
                if(mData.getNotifications().get(i).getTitle().contains("(he/she)")){
                    strText2 = strText2.replace("(he/she)","she");
            }
                if(mData.getNotifications().get(i).getTitle().contains("(He/She)")){
                    strText2 = strText2.replace("(He/She)","She");
            }
            }


                // (User name) is replaced for either gender, after the pronouns.
                strText2 = strText2.replace("(User name)",JyppzerApp.getLoggedInUser().getName());
                viewHolder.tvDescription.setText(strText2);

        }else {
            // Titles with no placeholders, and null or empty titles, go into the description
            // unchanged.
            viewHolder.tvDescription.setText(mData.getNotifications().get(i).getTitle());
        }

        // Only the value 1 counts as read. Any other value shows the unread icon on a white
        // background.
        if(mData.getNotifications().get(i).getIsRead() == 1){
            viewHolder.ivReadIcon.setVisibility(View.GONE);
            viewHolder.mRoot.setBackgroundColor(mContext.getResources().getColor(R.color.list_selected));
        }else {
            viewHolder.ivReadIcon.setVisibility(View.VISIBLE);
            viewHolder.mRoot.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }

        // The listeners capture the bind-time index i. Each of this class's edit methods calls
        // notifyDataSetChanged, so rows rebind and the captured indexes are renewed after a
        // removal.
        viewHolder.mImgDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onDelete(mData.getNotifications().get(i));
            }
        });
        viewHolder.read_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping read on a row that is already read only closes the swipe. Otherwise the
                // listener gets the item and its index as a string.
                if(mData.getNotifications().get(i).getIsRead() == 1){
                    viewHolder.swipe_layout.close(true);
                }else {
                    mListener.onMarkRead(mData.getNotifications().get(i),String.valueOf(i));
                }
            }
        });
        viewHolder.mRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onClicked(mData.getNotifications().get(i));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Both branches yield the list size, and an empty list gives 0.
        if (mData.getNotifications().size() > 0) {
            return mData.getNotifications().size();
        } else {
            return 0;
        }
    }

    /**
     * Removes only the first notification whose id matches, ignoring case. If nothing matches, the
     * list is unchanged but the adapter still notifies.
     */
    public void deleteNotification(NotificationListResponseModel.Notification mNot) {
        for (int i = 0; i < mData.getNotifications().size(); i++) {
            NotificationListResponseModel.Notification mNotification = mData.getNotifications().get(i);
            if (mNot.getId().equalsIgnoreCase(mNotification.getId())) {
                mData.getNotifications().remove(i);
                break;
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Sets isRead to 1 on the first id match, so the next bind hides the read icon and applies the
     * list_selected background.
     */
    public void readNotification(NotificationListResponseModel.Notification mNot) {
        for (int i = 0; i < mData.getNotifications().size(); i++) {
            NotificationListResponseModel.Notification mNotification = mData.getNotifications().get(i);
            if (mNot.getId().equalsIgnoreCase(mNotification.getId())) {
                mData.getNotifications().get(i).setIsRead(1);
                break;
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Marks every notification as read in one pass, then rebinds once.
     */
    public void readAllNotification() {
        for (int i = 0; i < mData.getNotifications().size(); i++) {
            NotificationListResponseModel.Notification mNotification = mData.getNotifications().get(i);
            mNotification.setIsRead(1);
        }

        notifyDataSetChanged();
    }
    /**
     * mPos must equal a key that onBindViewHolder passed to bind. That key is a notification's
     * toString(), not its position.
     */
    public void functionCloseLayout(String mPos) {

        binderHelper.closeLayout(mPos);

    }


    /**
     * Looks up each row's views once, when the holder is created, so binds reuse them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView imgThumb;
        private TextView tvTitle, tvDescription, tvDate,tvTime;
        private RelativeLayout mRoot;
        private FrameLayout mImgDel,read_layout;
        private ImageView ivReadIcon;
        private SwipeRevealLayout swipe_layout;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvDescription = itemView.findViewById(R.id.txt_description_NotificationsLayout);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvTime = itemView.findViewById(R.id.tvTime);
            mImgDel = itemView.findViewById(R.id.delete_layout);
            read_layout = itemView.findViewById(R.id.read_layout);
            ivReadIcon = itemView.findViewById(R.id.ivReadIcon);
            mRoot = itemView.findViewById(R.id.root_NotificationLayout);
            imgThumb = itemView.findViewById(R.id.img_icon_NotificationsLayout);
            swipe_layout = itemView.findViewById(R.id.swipe_layout);
        }
    }
}
