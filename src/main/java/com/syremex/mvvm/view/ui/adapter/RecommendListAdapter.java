/*
 * Shows a list of strings in layout_video_item rows, putting a label into tvToadaysActivityViewAll
 * according to position. moveUp lets a caller reorder the rows. The list is the caller's own
 * object, held by reference, so moveUp changes it in place and then tells RecyclerView about the
 * move.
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

import java.util.List;

public class RecommendListAdapter extends RecyclerView.Adapter<RecommendListAdapter.RecommendViewHolder> {
    private Context mContext;
    private List<String> freeActivitiesList;
    private RecommendListAdapter.OnItemClickListener onItemClickListener;

    public RecommendListAdapter(Context context, List<String> freeActivitiesList, RecommendListAdapter.OnItemClickListener onItemClickListener) {
        this.mContext = context;
        this.freeActivitiesList = freeActivitiesList;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecommendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_video_item, parent, false);
        return new RecommendViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecommendViewHolder holder, int position) {
        RecommendViewHolder vh = holder;


        vh.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // The label for positions 0 to 2 depends on position, not on the string at that position:
        // they get "A", "B" and "C". Later rows show the string at their position, so a reused
        // holder never keeps an earlier label.
        if (position == 0) {
            vh.tvToadaysActivityViewAll.setText("A");
        } else if (position == 1) {
            vh.tvToadaysActivityViewAll.setText("B");
        } else if (position == 2) {
            vh.tvToadaysActivityViewAll.setText("C");

        } else {
            // get(position) stays in range because getItemCount reports the list's own size.
            vh.tvToadaysActivityViewAll.setText(freeActivitiesList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return freeActivitiesList == null ? 0 : freeActivitiesList.size();
    }

    // Moves the item to the top of the list
    public void moveUp(int postion) {
        // Trace: for [a,b,c,d], moveUp(2) removes c to give [a,b,d], then inserts it at 0 to give
        // [c,a,b,d]. An index out of range makes get throw IndexOutOfBoundsException before the
        // list is changed.
        int fromPostion=postion;
        int toPosition=0;

        String item=freeActivitiesList.get(fromPostion);
        // Removing before inserting keeps the indexes right: the list first shrinks by one, then
        // the add at 0 moves every later item down one place.
        freeActivitiesList.remove(fromPostion);
        freeActivitiesList.add(toPosition,item);
        // notifyItemMoved animates the move without rebinding, so each row keeps the label set at
        // its last bind until it is bound again.
        notifyItemMoved(fromPostion,toPosition);
    }


    public class RecommendViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout rootLayout;
        private ImageView ivVideoThumbnail;
        private ImageView ivPlay;
        private TextView tvTopLine;
        private TextView tvToadaysActivityViewAll;

        public RecommendViewHolder(@NonNull View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View view) {
            rootLayout = view.findViewById(R.id.rootLayout);
            ivVideoThumbnail = view.findViewById(R.id.ivVideoThumbnail);
            ivPlay = view.findViewById(R.id.ivPlay);
            tvToadaysActivityViewAll = view.findViewById(R.id.tvToadaysActivityViewAll);
        }
    }

    public interface OnItemClickListener {
        void onFreeVideoClick();
    }
}
