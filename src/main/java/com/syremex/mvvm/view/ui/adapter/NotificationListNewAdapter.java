/*
 * Shows notifications grouped by day: each outer row has a date label and a nested vertical list
 * driven by NotificationNewAdapter. onBindViewHolder builds a fresh layout manager and inner
 * adapter from that group's notification list on every bind. It also registers a listener on the
 * inner adapter that only logs delete and read taps.
 */
package com.syremex.mvvm.view.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.R;
import com.syremex.listeners.NotifiicationClickListener;
import com.syremex.mvvm.model.entity.NotificationResponse;
import com.syremex.mvvm.model.response.AllActivitiesResponseModel;

import java.util.List;

public class NotificationListNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * One entry per day group, and getItemCount returns its size.
     */
    List<NotificationResponse> notificationsResponseModel;
    /**
     * Holds only the inner adapter created by the latest bind. Adapters for other groups are
     * reachable only through their own RecyclerViews.
     */
    NotificationNewAdapter notificationNewAdapter;
    NotifiicationClickListener mListener;


    public NotificationListNewAdapter(Context context, List<NotificationResponse> notificationsResponseModel) {
        this.context = context;
        this.notificationsResponseModel = notificationsResponseModel;
    }

    /**
     * Stores the listener and returns the same object.
     */
    public NotifiicationClickListener mgetNotificationClick(NotifiicationClickListener listener) {
        mListener = listener;
        return listener;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        v = LayoutInflater.from(context).inflate(R.layout.layout_notification_new_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        ViewHolder vh = (ViewHolder) holder;
        vh.tvDate.setText(notificationsResponseModel.get(position).getDate());
        vh.rvNotificationList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // A new inner adapter on every bind means a recycled row keeps none of the previous
        // group's items or swipe position.
        notificationNewAdapter = new NotificationNewAdapter(context, notificationsResponseModel.get(position).getNotification());
        vh.rvNotificationList.setAdapter(notificationNewAdapter);
        notificationNewAdapter.mgetNotificationClick(new NotifiicationClickListener() {
            @Override
            public void onNotificationDeleteClicked(AllActivitiesResponseModel.Activity activity) {
                Log.e("ON DELETE CLICKed", "");
            }

            @Override
            public void onNotificationReadCliked(AllActivitiesResponseModel.Activity activity) {
                Log.e("ON READ CLICKed", "");
            }
        });

    }

    @Override
    public int getItemCount() {
        return notificationsResponseModel.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvDate;
        private RecyclerView rvNotificationList;

        public ViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View view) {
            tvDate = view.findViewById(R.id.tvDate);
            rvNotificationList = view.findViewById(R.id.tvNotificationList);
        }
    }

    /**
     * Callback contract with no-argument delete and read events.
     */
    public interface OnItemClickListener {
        public void onDeleteCliked();

        public void onReadCliked();
    }
}
