/*
 * Makes one row per string in freeActivitiesList, each inflated from layout_workshop_item. Each
 * holder looks up a video thumbnail, a play icon and a view-all text view when it is created.
 */
package com.syremex.mvvm.view.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syremex.R;

import java.util.List;

public class WorkshopListAdapter extends RecyclerView.Adapter<WorkshopListAdapter.WorkshopViewHolder> {

    private Context mContext;
    private List<String> freeActivitiesList;
    private OnItemClickListener onItemClickListener;

    public WorkshopListAdapter(Context mContext, List<String> freeActivitiesList, OnItemClickListener onItemClickListener) {
        this.mContext = mContext;
        this.freeActivitiesList = freeActivitiesList;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public WorkshopViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_workshop_item, viewGroup , false);
        return new WorkshopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(WorkshopViewHolder viewHolder, int i) {
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return freeActivitiesList==null?0:freeActivitiesList.size();
    }

    public class WorkshopViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivVideoThumbnail;
        private ImageView ivPlay;
        private TextView tvToadaysActivityViewAll;
        private TextView tvTopLine;

        public WorkshopViewHolder(View itemView) {
            super(itemView);
            initView(itemView);

        }

        private void initView(View View) {
            ivVideoThumbnail = (ImageView) View.findViewById(R.id.ivVideoThumbnail);
            ivPlay = (ImageView) View.findViewById(R.id.ivPlay);
            tvToadaysActivityViewAll = (TextView) View.findViewById(R.id.tvToadaysActivityViewAll);
        }
    }

    /**
     * The single callback takes no arguments, so it does not say which row was tapped.
     */
    public interface OnItemClickListener{
        void onFreeVideoClick();
    }
}
