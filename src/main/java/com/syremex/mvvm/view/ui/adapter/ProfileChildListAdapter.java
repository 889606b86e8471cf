/*
 * Adapter for a list of AllChildSelectedStateModel rows inflated from layout_child_item.
 * getItemCount returns 0, so RecyclerView requests no rows and neither onCreateViewHolder nor
 * onBindViewHolder is reached.
 */
package com.syremex.mvvm.view.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.R;
import com.syremex.models.AllChildSelectedStateModel;

import java.util.ArrayList;

public class ProfileChildListAdapter extends RecyclerView.Adapter<ProfileChildListAdapter.ProfileChildListViewHolder> {
    private Context mContext;
    private ArrayList<AllChildSelectedStateModel> mList;

    @NonNull
    @Override
    public ProfileChildListAdapter.ProfileChildListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_child_item, parent, false);
        return new ProfileChildListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProfileChildListAdapter.ProfileChildListViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }

    /**
     * Holds no view references, so a row would show its layout exactly as inflated.
     */
    public class ProfileChildListViewHolder extends RecyclerView.ViewHolder {

        public ProfileChildListViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
