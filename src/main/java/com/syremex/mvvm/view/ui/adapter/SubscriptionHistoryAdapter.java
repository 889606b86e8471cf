/*
 * Lists subscription history entries. Each row shows the child's name with its from and to dates,
 * a status label, a status icon and a toggle label that offers the opposite action. The status
 * text chooses the styling: a "Subscribed" entry gets the subscribe label in green with the
 * success image, and any other non-null status gets the unsubscribe label in red with the error
 * image. Taps on the toggle label go out through the Callback given to setCallback and carry only
 * the row position, so the owner of that callback decides what to change.
 */
package com.syremex.mvvm.view.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syremex.R;
import com.syremex.listeners.Callback;
import com.syremex.models.TransactionSubscription.SubscriptionsItem;
import com.syremex.mvvm.view.ui.activities.DashboardActivity;
import com.syremex.mvvm.view.ui.helper.Utility;

import java.util.List;

public class SubscriptionHistoryAdapter extends RecyclerView.Adapter<SubscriptionHistoryAdapter.SubscriptionViewHolder> {

   /**
    * Kept as passed in. A null list makes getItemCount return 0, so no row is bound in that case.
    */
   public List<SubscriptionsItem> subscriptionList;
    private Context context;
    private DashboardActivity mActivity;
    private int flagHistory;
    private Callback callback;

    /**
     * Must be set before any toggle label can be tapped, since each bound row's click handler
     * calls it directly.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    private String message;

    public SubscriptionHistoryAdapter(Context context, List<SubscriptionsItem> subscriptionList) {
        this.context = context;
        this.subscriptionList = subscriptionList;
    }

    @Override
    public SubscriptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;

        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_subscription_history, parent, false);

        SubscriptionViewHolder subscriptionViewHolder = new SubscriptionViewHolder(view);
        return subscriptionViewHolder;
    }

    @Override
    public void onBindViewHolder(final SubscriptionViewHolder holder, final int position) {

        // With a null status none of the views below are updated, so a recycled holder keeps the
        // text, colour and icon of the entry it last showed.
        if (subscriptionList.get(position).getStatus() != null) {
            // The match ignores case, so "subscribed" also takes this branch. Every other non-null
            // value falls to the red branch.
            if (subscriptionList.get(position).getStatus().equalsIgnoreCase("Subscribed")) {
                message = null;
                // Both dates are formatted by Utility.getDisplayDateTime into a sentence of the
                // form "<name> subscription is from <from> to <to>".
                holder.tvSubscriptionInfo.setText(subscriptionList.get(position).getChildrenName() + " subscription is from " + Utility.getDisplayDateTime(subscriptionList.get(position).getFromDate()) + " to " + Utility.getDisplayDateTime(subscriptionList.get(position).getToDate()));
                holder.tvStatusSubscription.setText(R.string.subscribe);
                holder.tvChangeStatus.setText(R.string.unsubscribeStatus);
                holder.tvStatusSubscription.setTextColor(context.getResources().getColor(R.color.green));
                holder.ivStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.success));
                message = "This is to subscribe";
            } else {
                message = null;
                holder.tvSubscriptionInfo.setText(subscriptionList.get(position).getChildrenName() + " subscription is from " + Utility.getDisplayDateTime(subscriptionList.get(position).getFromDate()) + " to " + Utility.getDisplayDateTime(subscriptionList.get(position).getToDate()));
                holder.tvStatusSubscription.setText(R.string.unsubscribe);
                holder.tvChangeStatus.setText(R.string.subscribeStatus);
                holder.tvStatusSubscription.setTextColor(context.getResources().getColor(R.color.colorRed));
                holder.ivStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.error));
                message = "This is to Unsubscribe";
            }
        }

        // Set again on every bind, which replaces the listener from the row this holder showed
        // before. The lambda captures this bind's position.
        holder.tvChangeStatus.setOnClickListener(v -> {

            callback.myCallback(position);
        });
    }

    @Override
    public int getItemCount() {
        return subscriptionList == null ? 0 : subscriptionList.size();
    }

    // View Holder
    public class SubscriptionViewHolder extends RecyclerView.ViewHolder {
        TextView tvSubscriptionInfo, tvStatusSubscription;
        TextView tvChangeStatus;
        ImageView ivStatus;
        LinearLayout llSubscription;

        public SubscriptionViewHolder(View itemView) {
            super(itemView);
            tvSubscriptionInfo = itemView.findViewById(R.id.tvSubscriptionInfo);
            ivStatus = itemView.findViewById(R.id.ivStatus);
            tvStatusSubscription = itemView.findViewById(R.id.tvStatusSubscription);
            tvChangeStatus = itemView.findViewById(R.id.tvChangeStatus);
            llSubscription = itemView.findViewById(R.id.llSubscription);
        }
    }
}
