/*
 * Shows a horizontal list of year labels with exactly one shown as selected, and reports the year
 * the user taps. The selected state comes from each model's isCurrent flag. A tap first rebuilds
 * the whole list so that only the tapped index is current, redraws it, and then passes that year
 * to HistoricalAnalysisClickListener.changeYear.
 */
package com.syremex.mvvm.view.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syremex.R;
import com.syremex.listeners.HistoricalAnalysisClickListener;
import com.syremex.models.HistoricalAnalysisModel;

import java.util.ArrayList;

public class HistoricalAnalysisAdapter extends RecyclerView.Adapter<HistoricalAnalysisAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * This starts as the caller's list but is replaced by a new list on the first tap, so later
     * changes to the caller's list are not shown.
     */
    private ArrayList<HistoricalAnalysisModel> mYears;
    private HistoricalAnalysisClickListener mListener;

    public HistoricalAnalysisAdapter(Context context, ArrayList<HistoricalAnalysisModel> mYearList,
                                     HistoricalAnalysisClickListener listener) {
        this.mContext = context;
        this.mYears = mYearList;
        this.mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dynamic_child_progress_year_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Both branches are needed because a recycled holder keeps the selected state from its
        // previous row.
        if (mYears.get(position).isCurrent()) {
            holder.mTextView.setSelected(true);
        } else {
            holder.mTextView.setSelected(false);
        }
        holder.mTextView.setText(mYears.get(position).getmYear());

        holder.mTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The refresh runs before the listener is called; the rebuilt list keeps each year
                // at its index, so the year read next is the tapped one.
                refreshAdapterWithSelectedItem(position);
                mListener.changeYear(mYears.get(position).getmYear());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mYears.size();
    }

    /**
     * Builds new models that keep every year but flag only the given index as current. For
     * example, with three years and a tap on index 1, the flags become false, true, false.
     */
    private void refreshAdapterWithSelectedItem(int position) {
        ArrayList<HistoricalAnalysisModel> mList = new ArrayList<>();
        for (int i = 0; i < mYears.size(); i++) {
            if (i == position) {
                mList.add(new HistoricalAnalysisModel(true, mYears.get(i).getmYear()));
            } else {
                mList.add(new HistoricalAnalysisModel(false, mYears.get(i).getmYear()));
            }
        }
        mYears = mList;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView mTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            mTextView = (TextView) itemView.findViewById(R.id.txt_year_DynamicYearLayout);
        }
    }
}
