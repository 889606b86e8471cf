/*
 * Lists children as checkboxes labeled with their names and reports taps by position.
 * onBindViewHolder sets each label from the list. A tap on a checkbox passes that row's position
 * to the Callback set through setCallback; the adapter itself does not track which boxes are
 * checked.
 */
package com.syremex.mvvm.view.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.R;
import com.syremex.listeners.Callback;
import com.syremex.mvvm.model.request.SubscribeChildren;

import java.util.List;

public class SubscribeChildrenAdapter extends RecyclerView.Adapter<SubscribeChildrenAdapter.SubscribeViewHolder> {
    private Context context;
    private List<SubscribeChildren> subscribeChildrenList;
    private Callback callback;

    public SubscribeChildrenAdapter(Context context, List<SubscribeChildren> subscribeChildrenList) {
        this.context = context;
        this.subscribeChildrenList = subscribeChildrenList;
    }

    /**
     * Must be called before any checkbox is tapped, because the click handler uses callback
     * directly.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @NonNull
    @Override
    public SubscribeChildrenAdapter.SubscribeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_childrens, parent, false);
        SubscribeViewHolder subscribeViewHolder = new SubscribeViewHolder(view);
        return subscribeViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull SubscribeViewHolder holder, int position) {
        holder.chk_termsConditions.setText(subscribeChildrenList.get(position).getChildrenName());

        // Reports the bound position on every tap, whether the box has just become checked or
        // unchecked.
        holder.chk_termsConditions.setOnClickListener(v -> {
            callback.myCallback(position);
        });

    }

    @Override
    public int getItemCount() {
        // The list must be non-null, since its size is read directly.
        return subscribeChildrenList.size();
    }

    public class SubscribeViewHolder extends RecyclerView.ViewHolder {
        private CheckBox chk_termsConditions;

        public SubscribeViewHolder(@NonNull View itemView) {
            super(itemView);
            chk_termsConditions = itemView.findViewById(R.id.chk_termsConditions);
        }
    }
}
