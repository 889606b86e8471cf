/*
 * Shows printables as grid cells, one rounded image view per cell, and opens
 * ViewPrintablesActivity when a cell is tapped. Each bind reads the printable at that position
 * from mPritables, fills the cell according to its file type, and sets a click handler that builds
 * the viewer Intent. The picture load and the Intent both use one URL: ServerAddress.api() plus
 * "printable/" plus the file name. The list is the caller's own object, held by reference, so a
 * caller that changes it must notify the adapter itself.
 */
package com.syremex.mvvm.view.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.R;
import com.syremex.listeners.PrintablesListener;
import com.syremex.mvvm.model.response.AllActivitiesResponseModel;
import com.syremex.mvvm.view.ui.activities.DashboardActivity;
import com.syremex.mvvm.view.ui.activities.ViewPrintablesActivity;
import com.syremex.network.ServerAddress;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class PrintablesAdapter extends RecyclerView.Adapter<PrintablesAdapter.PrintableViewHolder> {

    private Context mContext;
    private PrintablesListener mListener;
    /**
     * Public and shared with the caller who passed it in; getItemCount returns 0 when it is null.
     */
    public ArrayList<AllActivitiesResponseModel.Activity.Printable> mPritables;

    public PrintablesAdapter(Context mContext, ArrayList<AllActivitiesResponseModel.Activity.Printable> mList, PrintablesListener mListener) {
        this.mContext = mContext;
        this.mPritables = mList;
        this.mListener = mListener;
    }


    @NonNull
    @Override
    public PrintableViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the cell the parent's layout params, while
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.printables_grid_layout, parent, false);
        return new PrintableViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PrintableViewHolder holder, int position) {

        // The printable is looked up by position on every bind; the Picasso cancel below stops any
        // load still running for this recycled view, so an older picture cannot arrive after the
        // cell is rebound.
        AllActivitiesResponseModel.Activity.Printable mData = mPritables.get(position);
        // The type is matched case-insensitively against "image", "video" and "document". Any
        // earlier image is cleared first; "video" and any other type set nothing else here, so a
        // reused cell keeps its earlier background.
        Picasso.get().cancelRequest(holder.mImg);
        holder.mImg.setImageDrawable(null);
        if (mData.getFileType().equalsIgnoreCase("image")) {
            // For a file named "a.png" the picture comes from ServerAddress.api() +
            // "printable/a.png".
            Picasso.get()
                    .load(ServerAddress.api() + "printable/" + mData.getFile())
                    .into(holder.mImg);
        } else if (mData.getFileType().equalsIgnoreCase("video")) {
        } else if (mData.getFileType().equalsIgnoreCase("document")) {
            // setBackground here is separate from the image drawable that is cleared above.
            holder.mImg.setBackground(mContext.getDrawable(R.drawable.ic_pdf_printable));
        }

        holder.mImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(mContext, ViewPrintablesActivity.class);
                // The extras carry the full URL and the file type exactly as received, not
                // lower-cased.
                intent.putExtra("printable_view_data", ServerAddress.api() + "printable/" + mData.getFile());
                intent.putExtra("printable_view_data_type", mData.getFileType());

                if (mData.getFileType().equalsIgnoreCase("image")) {
                    // The cast requires mContext to be a DashboardActivity for image items; any
                    // other Context throws ClassCastException here. The transition name "profile"
                    // pairs holder.mImg with the shared element in the started screen.
                    ActivityOptionsCompat activityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(((DashboardActivity) mContext),
                            holder.mImg, "profile");

                    mContext.startActivity(intent, activityOptionsCompat.toBundle());
                } else if (mData.getFileType().equalsIgnoreCase("video")) {
                    // Video and document items start the viewer without a transition, and a type
                    // matching none of the three branches starts nothing.
                    mContext.startActivity(intent);
                } else if (mData.getFileType().equalsIgnoreCase("document")) {
                    mContext.startActivity(intent);
                }
            }
        });
    }

    @Override
    public long getItemId(int position) {
        // Every item reports the same id, 0.
        return 0;
    }

    @Override
    public int getItemCount() {
        return mPritables == null ? 0 : mPritables.size();
    }

    public class ViewHolder {

    }

    public class PrintableViewHolder extends RecyclerView.ViewHolder {

        /**
         * The only view in the cell the adapter touches; it carries both the picture and the click
         * handler.
         */
        private RoundedImageView mImg;

        public PrintableViewHolder(@NonNull View itemView) {
            super(itemView);

            mImg = itemView.findViewById(R.id.img_PrintableGridLayout);

        }
    }

}
