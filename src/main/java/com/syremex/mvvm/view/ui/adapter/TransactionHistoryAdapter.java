/*
 * Lists payment transactions, showing for each one a status message, status label and colour,
 * status icon, net amount and formatted creation time. The adapter keeps the list passed to its
 * constructor rather than a copy, so the caller's later changes to that list show up after a
 * refresh. Tapping a row first calls the Callback set through setCallback with the row's position,
 * then calls the onItemClickListener with the row's item.
 */
package com.syremex.mvvm.view.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.R;
import com.syremex.listeners.Callback;
import com.syremex.models.TransactionSubscription.TransactionsItem;
import com.syremex.mvvm.view.ui.helper.Utility;

import java.util.List;

public class TransactionHistoryAdapter extends RecyclerView.Adapter<TransactionHistoryAdapter.TransactionViewHolder> {

    private Context context;
    /**
     * The same list object the caller passed in; callers must notify the adapter after changing
     * it.
     */
    public List<TransactionsItem> transactionsList;
    private onItemClickListener onItemClickListener;
    private Callback callback;
    public  TransactionHistoryAdapter(Context context,List<TransactionsItem> transactionsList,onItemClickListener onItemClickListener){
        this.context=context;
        this.transactionsList=transactionsList;
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Must be called before any row is tapped, because the click handler calls callback
     * unconditionally.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @NonNull
    @Override
    public TransactionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_transactions_history,parent,false);
            TransactionViewHolder transactionViewHolder=new TransactionViewHolder(view);
        return transactionViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull TransactionViewHolder holder, int position) {

        // The status selects one of three looks. "Success" in any case gives the success texts,
        // green colour and success icon. "Pending" gives the pending texts with the accent colour
        // and error icon. Any other value, and a missing status, gives the failure texts with the
        // accent colour and error icon. Every branch sets all four views, so recycled rows keep
        // nothing from earlier bindings.
        if(!Utility.isNullOrEmpty(transactionsList.get(position).getStatus())){

            if (transactionsList.get(position).getStatus().equalsIgnoreCase("Success")) {

                holder.tvTransactionStatusMessage.setText(R.string.transaction_success);
                holder.tvTransactionStatus.setText(R.string.success);
                holder.tvTransactionStatus.setTextColor(context.getResources().getColor(R.color.green));
                holder.ivStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.success));
            }
            else if(transactionsList.get(position).getStatus().equalsIgnoreCase("Pending")){
                holder.tvTransactionStatusMessage.setText(R.string.transaction_pending);
                holder.tvTransactionStatus.setText(R.string._pending);
                holder.tvTransactionStatus.setTextColor(context.getResources().getColor(R.color.colorAccent));
                holder.ivStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.error));
            }
            else {
                holder.tvTransactionStatusMessage.setText(R.string.transaction_failure);
                holder.tvTransactionStatus.setText(R.string.failure);
                holder.tvTransactionStatus.setTextColor(context.getResources().getColor(R.color.colorAccent));
                holder.ivStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.error));
            }
        }
        else
            {
            holder.tvTransactionStatusMessage.setText(R.string.transaction_failure);
            holder.tvTransactionStatus.setText(R.string.failure);
            holder.tvTransactionStatus.setTextColor(context.getResources().getColor(R.color.colorAccent));
            holder.ivStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.error));

        }

        // Shown only when both values are present; otherwise the text is cleared. Both
        // strings must parse as numbers or parseDouble throws. Example: "500" minus "50" gives
        // 450.0, displayed as the rupee string followed by "450.0".
        if(transactionsList.get(position).getAmount() != null && transactionsList.get(position).getDiscountAmount() != null) {
            Double finalAmount = Double.parseDouble(transactionsList.get(position).getAmount()) - Double.parseDouble(transactionsList.get(position).getDiscountAmount());
            holder.tvTransactionAmount.setText(String.format("%s %s", context.getResources().getString(R.string.rs), finalAmount));
        } else {
            holder.tvTransactionAmount.setText("");
        }

        // A null creation time clears the date text.
        if(transactionsList.get(position).getCreatedAt()!=null)
        {
            // The raw creation time goes to Utility.getDisplayDateTime, which produces the
            // displayed text.
            holder.tvTransactionDateTime.setText( Utility.getDisplayDateTime(transactionsList.get(position).getCreatedAt()));
        } else {
            holder.tvTransactionDateTime.setText("");
        }

        // The order is fixed: the position goes to callback first, then the item goes to
        // onItemClickListener. Both use the position captured at bind time.
        holder.llTransaction.setOnClickListener(v -> {
            callback.myCallback(position);
            onItemClickListener.onClick(transactionsList.get(position));
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as an empty one, so no row is bound.
        if (transactionsList == null) {
            return 0;
        } else {
            return transactionsList.size();
        }
        }

    public class TransactionViewHolder extends RecyclerView.ViewHolder {
        TextView tvTransactionStatusMessage,tvTransactionAmount,tvTransactionDateTime,tvTransactionStatus;
        LinearLayout llTransaction;
        ImageView ivStatus;

        public TransactionViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTransactionStatusMessage = itemView.findViewById(R.id.tvTransactionStatusMessage);
            tvTransactionAmount = itemView.findViewById(R.id.tvTransactionAmount);
            tvTransactionDateTime = itemView.findViewById(R.id.tvTransactionDateTime);
            tvTransactionStatus = itemView.findViewById(R.id.tvTransactionStatus);
            llTransaction = itemView.findViewById(R.id.llTransaction);
            ivStatus = itemView.findViewById(R.id.ivStatus);
        }
    }

    /**
     * Receives the tapped TransactionsItem itself rather than its index.
     */
    public interface onItemClickListener {
        void onClick(TransactionsItem Item);
    }
}
