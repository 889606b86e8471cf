/*
 * Shows a string array as selectable rows in a popup, reporting a tapped row's position and text
 * to a DialogListener. Every row except the last shows a divider view below its label.
 */
package com.syremex.mvvm.view.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.R;
import com.syremex.listeners.DialogListener;

public class PopupListAdapter extends RecyclerView.Adapter<PopupListAdapter.PopupViewHolder> {

    String selectedOption = "";
    Context context;
    DialogListener dialogListener;
    String[] arrayModel;
    public int selectedPosition = -1;

    public PopupListAdapter(Context context, int valueCameHere, String arrayModel[], DialogListener dialogListener) {
        this.arrayModel = arrayModel;
        this.context = context;
        this.dialogListener = dialogListener;
    }

    @NonNull
    @Override
    public PopupListAdapter.PopupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_selection, parent, false);
        PopupViewHolder modelTypeViewHolder = new PopupViewHolder(view);
        return modelTypeViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull PopupViewHolder holder, int position) {
        holder.tvItemName.setText(arrayModel[position]);
        // The lambda captures the bind-time position, so the array must not change without the
        // list being rebound.
        holder.llTitle.setOnClickListener(v -> {
            dialogListener.onButtonClicked(position, arrayModel[position]);
        });

        // The divider is hidden only on the final row, for example row 2 of a three-item array.
        if (position == (arrayModel.length - 1)) {
            holder.vPopup.setVisibility(View.GONE);
        } else {
            holder.vPopup.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // arrayModel must be non-null, since its length is read directly.
        return arrayModel.length;
    }

    public class PopupViewHolder extends RecyclerView.ViewHolder {
        private TextView tvItemName;
        private FrameLayout llTitle;
        private View vPopup;

        public PopupViewHolder(View itemView) {
            super(itemView);
            tvItemName = itemView.findViewById(R.id.tvItemName);
            llTitle = itemView.findViewById(R.id.llTitle);
            vPopup = itemView.findViewById(R.id.vPopup);
        }
    }

}
