/*
 * Lists the activities held in an AllActivitiesResponseModel in a RecyclerView. It inflates
 * todays_activity_layout for each row and binds the activity's name and description. Both the row
 * count and the binding read mData.getActivities(), so that list must stay non-null while the
 * adapter is attached.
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
import com.syremex.mvvm.model.response.AllActivitiesResponseModel;

public class ActivitiesAdapter extends RecyclerView.Adapter<ActivitiesAdapter.ViewHodler> {

    private Context mContext;
    /**
     * Keeps the whole response, so every count and bind reads its current activities list.
     */
    private AllActivitiesResponseModel mData;


    public ActivitiesAdapter(Context mContext, AllActivitiesResponseModel mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public ViewHodler onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        View v = LayoutInflater.from(mContext).inflate(R.layout.todays_activity_layout, viewGroup, false);
        return new ViewHodler(v);
    }

    @Override
    public void onBindViewHolder(ViewHodler viewHodler, int i) {
        // The adapter position i indexes the activities list directly.
        viewHodler.txtActivityName.setText(mData.getActivities().get(i).getName());
        viewHodler.txtDescription.setText(mData.getActivities().get(i).getDescription());

        viewHodler.mCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.getActivities().size();
    }

    /**
     * Holds the row's views after a single findViewById lookup, so rebinding a recycled row needs
     * no further lookups.
     */
    public class ViewHodler extends RecyclerView.ViewHolder {

        private TextView txtActivityName, txtDescription;
        private ImageView btnDownload;
        private CardView mCardView;

        public ViewHodler(View itemView) {
            super(itemView);

            txtActivityName = itemView.findViewById(R.id.txt_activityName_TodaysActivityLayout);
            txtDescription = itemView.findViewById(R.id.txt_description_TodaysActivityLayout);
            btnDownload = itemView.findViewById(R.id.btn_download_TodaysActivityLayout);
            mCardView = itemView.findViewById(R.id.cardView_TodaysActivityLayout);
        }
    }
}
