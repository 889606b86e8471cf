/*
 * Shows one row per child in a RecyclerView, pairing each child's name from the supplied list with
 * one subscription amount that is the same on every row. The list and the amount come in through
 * the constructor, rows are inflated from the subscription-details item layout, and
 * onBindViewHolder fills both text views.
 */
package com.syremex.mvvm.view.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syremex.R;
import com.syremex.mvvm.model.request.SubscribeChildren;

import java.util.List;

public class SubscribeChildrenListAdapter extends RecyclerView.Adapter<SubscribeChildrenListAdapter.SubscribeViewHolder> {

    /**
     * Kept as the reference passed in, and read directly by getItemCount, so it must be non-null
     * before the RecyclerView asks for the count.
     */
    public List<SubscribeChildren> subscribeChildrenList;
    private Context context;
    /**
     * A single whole-number amount shown on every row, not a per-child value.
     */
    private int amount;

    public SubscribeChildrenListAdapter(Context context, List<SubscribeChildren> subscribeChildrenList, int amount) {
        this.context = context;
        this.subscribeChildrenList = subscribeChildrenList;
        this.amount = amount;
    }

    @Override
    public SubscribeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;

        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_subscription_details, parent, false);

        SubscribeViewHolder subscribeViewHolder = new SubscribeViewHolder(view);
        return subscribeViewHolder;
    }

    @Override
    public void onBindViewHolder(final SubscribeViewHolder holder, final int position) {
        holder.tvChildrenName.setText(subscribeChildrenList.get(position).getChildrenName());
        // Builds the text as the currency string, then the integer, then a literal ".0". For an
        // amount of 150 the row reads the currency string followed by 150.0.
        holder.tvSubscribeAmount.setText(context.getResources().getString(R.string.rs) + String.valueOf(amount) + ".0");
    }

    @Override
    public int getItemCount() {
        return subscribeChildrenList.size();
    }

    // View Holder
    public class SubscribeViewHolder extends RecyclerView.ViewHolder {
        private TextView tvChildrenName;
        private TextView tvSubscribeAmount;

        public SubscribeViewHolder(View itemView) {
            super(itemView);
            tvChildrenName = itemView.findViewById(R.id.tvChildrenName);
            tvSubscribeAmount = itemView.findViewById(R.id.tvSubscribeAmount);
        }
    }
}
