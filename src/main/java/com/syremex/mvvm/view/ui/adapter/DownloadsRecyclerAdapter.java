/*
 * Shows a list of downloaded activities, one card per DownloadsModel. Each bind parses the JSON
 * stored in the row's activity record into an ActivityResponseModel.Activity using the app's Gson.
 * It shows that activity's name over a left-to-right gradient between the model's start and end
 * colours. Taps go to the DownloadActivityClickListener: a card tap passes the parsed activity,
 * and a delete tap passes the stored record.
 */
package com.syremex.mvvm.view.ui.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.JyppzerApp;
import com.syremex.R;
import com.syremex.listeners.DownloadActivityClickListener;
import com.syremex.models.DownloadsModel;
import com.syremex.mvvm.model.response.ActivityResponseModel;

import java.util.ArrayList;

public class DownloadsRecyclerAdapter extends RecyclerView.Adapter<DownloadsRecyclerAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * Held by reference and never copied, so getItemCount reads the caller's list; changes the
     * caller makes appear only after a notify call on this adapter.
     */
    private ArrayList<DownloadsModel> mList;
    private DownloadActivityClickListener mListener;

    public DownloadsRecyclerAdapter(Context mContext, ArrayList<DownloadsModel> mList,DownloadActivityClickListener mList2) {
        this.mContext = mContext;
        this.mListener=mList2;
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.downloads_recycler_layout, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        DownloadsModel model = mList.get(i);
        Log.e("Data",model.getmAct().getmData());

        // Parsing runs on every bind, so each row is parsed again whenever it scrolls into view;
        // JSON that Gson cannot read makes this bind throw.
        ActivityResponseModel.Activity mAct=JyppzerApp.getGsonWithoutExpose().fromJson(model.getmAct().getmData(),ActivityResponseModel.Activity.class);

        // A new drawable is built for each bind. Example: start red and end blue give red on the
        // left fading to blue on the right, with corners rounded by 10 pixels.
        GradientDrawable gd = new GradientDrawable();
        gd.setColors(new int[]{model.getmStartColor(), model.getmEndColor()});
        gd.setCornerRadius(10f);
        gd.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gd.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);

        viewHolder.txtName.setText(mAct.getName());
        viewHolder.mRoot.setBackgroundDrawable(gd);
        viewHolder.mCardRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onActivityClicked(mAct);
            }
        });

        // The delete callback gets the raw stored record from getmAct, while the card tap above
        // gets the parsed activity.
        viewHolder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onDeleteClicked(model.getmAct());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Caches one row's name text, gradient background, delete icon and card so binds don't look
     * them up again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView txtName;
        private final ImageView imgDelete;
        private ConstraintLayout mRoot;
        private CardView mCardRoot;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txtName=itemView.findViewById(R.id.txt_name_DownloadsRecyclerLayout);
            mRoot=itemView.findViewById(R.id.constraint_DownloadsRecyclerLayout);
            imgDelete=itemView.findViewById(R.id.img_delete_DownloadsRecyclerLayout);
            mCardRoot=itemView.findViewById(R.id.cardView_DownloadsRecyclerLayout);
        }
    }
}
