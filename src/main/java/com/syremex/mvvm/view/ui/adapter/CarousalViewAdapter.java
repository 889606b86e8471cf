/*
 * Lays out subscription plans as selectable cards, where at most one card at a time shows the
 * selected style. checkedPosition holds the selected index, with -1 meaning none, and every bind
 * restyles a card from that value because holders are recycled. A tap stores the new index, asks
 * the RecyclerView to rebind all cards, and passes the plan's yearly amount and index to the
 * OnItemClickListener. The context is taken from the parent in onCreateViewHolder and reused
 * during binding to read colour resources.
 */
package com.syremex.mvvm.view.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.R;
import com.syremex.models.Subscription.SubscriptionPlan;

import java.util.ArrayList;

public class CarousalViewAdapter extends RecyclerView.Adapter<CarousalViewAdapter.CarousalViewHolder> {
    private Context context;
    private ArrayList<SubscriptionPlan> subscriptionPlansList;
    OnItemClickListener onItemClickListener;
    /**
     * This stays -1 until the first tap; afterwards it holds the index of the last tapped card.
     */
    private int checkedPosition = -1;

    public CarousalViewAdapter(OnItemClickListener onItemClickListener, ArrayList<SubscriptionPlan> subscriptionPlansList) {
        this.onItemClickListener = onItemClickListener;
        this.subscriptionPlansList = subscriptionPlansList;
    }

    @Override
    public CarousalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is set here because the constructor receives none. Holders are created
        // before they are bound, so the context is ready in onBindViewHolder.
        context = parent.getContext();
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_subscription_item, parent, false);
        return new CarousalViewHolder(v);

    }

    @Override
    public void onBindViewHolder(final CarousalViewHolder holder, final int position) {
        final SubscriptionPlan plan = subscriptionPlansList.get(position);
        holder.tvPlan.setText(plan.getPlan());
        holder.tvYearlyAmount.setText("₹" + plan.getYearlyPlan());
        // For a monthly value of 500, this reads "Only₹500/month" followed by a second line with
        // the EMI text.
        holder.tvMonthlyAmount.setText("Only" + "₹" + plan.getMonthlyPlan() + "/month" + "\n" + plan.getEmi());
        System.out.println("Current position is" + (position));

        // With no selection yet, every card gets the unselected background, black text and a
        // hidden check mark.
        if (checkedPosition == -1) {
            holder.checkView.setVisibility(View.GONE);
            holder.root.setBackgroundResource(R.drawable.sub_bg_unselected);
            holder.tvPlan.setTextColor(context.getResources().getColor(R.color.black));
            holder.tvMonthlyAmount.setTextColor(context.getResources().getColor(R.color.black));
            holder.tvYearlyAmount.setTextColor(context.getResources().getColor(R.color.black));
            holder.tvyear.setTextColor(context.getResources().getColor(R.color.black));
        } else {
            // Only the card matching checkedPosition gets the selected background, white text and
            // a visible check. All other cards are reset, so a recycled holder never keeps a stale
            // highlight.
            if (checkedPosition == position) {
                holder.checkView.setVisibility(View.VISIBLE);
                holder.root.setBackgroundResource(R.drawable.sub_bg_selected);
                holder.tvPlan.setTextColor(context.getResources().getColor(R.color.white));
                holder.tvMonthlyAmount.setTextColor(context.getResources().getColor(R.color.white));
                holder.tvYearlyAmount.setTextColor(context.getResources().getColor(R.color.white));
                holder.tvyear.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                holder.checkView.setVisibility(View.GONE);
                holder.root.setBackgroundResource(R.drawable.sub_bg_unselected);
                holder.tvPlan.setTextColor(context.getResources().getColor(R.color.black));
                holder.tvMonthlyAmount.setTextColor(context.getResources().getColor(R.color.black));
                holder.tvYearlyAmount.setTextColor(context.getResources().getColor(R.color.black));
                holder.tvyear.setTextColor(context.getResources().getColor(R.color.black));
            }
        }
        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The check mark appears at once on the tapped card, before the rebind.
                holder.checkView.setVisibility(View.VISIBLE);
                if (checkedPosition != position) {
                    // notifyDataSetChanged only schedules a rebind, so assigning checkedPosition
                    // on the next line still takes effect when the cards are redrawn. For example,
                    // tapping card 0 while card 2 is selected sets checkedPosition to 0, and the
                    // rebind returns card 2 to the unselected style.
                    notifyDataSetChanged();
                    checkedPosition = position;
                }
                // This runs on every tap, including a repeat tap on the card that is already
                // selected.
                onItemClickListener.onSubscriptionClick(plan.getYearlyPlan(), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return subscriptionPlansList.size();
    }

    public class CarousalViewHolder extends RecyclerView.ViewHolder {
        private TextView tvPlan, tvMonthlyAmount, tvYearlyAmount, tvyear;
        private CardView root;
        private ImageView checkView;

        public CarousalViewHolder(View itemView) {
            super(itemView);
            tvPlan = (TextView) itemView.findViewById(R.id.tvPlan);
            tvMonthlyAmount = (TextView) itemView.findViewById(R.id.tvMonthlyAmount);
            tvYearlyAmount = (TextView) itemView.findViewById(R.id.tvYearlyAmount);
            root = itemView.findViewById(R.id.rootLayout);
            checkView = itemView.findViewById(R.id.checkbox);
            tvyear = (TextView) itemView.findViewById(R.id.tvyear);
        }
    }

    public interface OnItemClickListener {
        /**
         * plan carries the tapped plan's yearly amount, and position carries its index in the
         * list.
         */
        void onSubscriptionClick(int plan, int position);
    }
}
