/*
 * Shows caregivers as rows with a name, a Picasso-loaded photo and an optional remove icon, and
 * reports photo and remove taps to a UserProfileListener. The adapter keeps the caller's list
 * reference, and the removal methods edit that list in place. The flag set by showRemoveOption is
 * read on every bind, so it shows or hides the remove icon on all rows at once. After a removal,
 * the rows from that index onward are rebound so that the positions captured in their click
 * handlers match the shortened list.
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
import com.syremex.listeners.UserProfileListener;
import com.syremex.models.Caregiver;
import com.syremex.mvvm.model.response.RemoveCaregiverResponseModel;
import com.syremex.network.ServerAddress;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CaregiverListRecyclerAdapter extends RecyclerView.Adapter<CaregiverListRecyclerAdapter.ViewHolder> {
    private Context mContext;
    private List<Caregiver.Caregivers> mList;
    private Caregiver mCaregiver;
    private UserProfileListener mListener;
    /**
     * It is false by default, so remove icons stay hidden until showRemoveOption(true) is called.
     */
    private boolean isRemove;

    public CaregiverListRecyclerAdapter(Context context, List<Caregiver.Caregivers> caregiver, UserProfileListener mListener) {
        this.mContext = context;
        this.mList = caregiver;
        this.mListener = mListener;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.cargiver_list_item, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // A missing name falls back to the literal label "Caregiver".
        if (mList.get(position).getName() == null) {
            viewHolder.txtCaregiverName.setText("Caregiver");
        } else {
            viewHolder.txtCaregiverName.setText(mList.get(position).getName());
        }
        viewHolder.imgPhoto.setVisibility(View.VISIBLE);
        // The photo URL is the API base from ServerAddress, followed by "profile/" and the
        // caregiver's profile value. The placeholder shows while Picasso loads it.
        Picasso.get().load(ServerAddress.api() + "profile/" + mList.get(position).getProfile())
                .placeholder(R.drawable.ic_placeholder)
                .into(viewHolder.imgPhoto);
        if (isRemove) {
            viewHolder.imgRemove.setVisibility(View.VISIBLE);
        } else
            viewHolder.imgRemove.setVisibility(View.GONE);
        // Both listeners capture the position at bind time and read the list again on click, which
        // is why removals must trigger a rebind of the later rows.
        viewHolder.imgRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onCaregiverRemove(mList.get(position), position);
            }
        });
        viewHolder.imgPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onCaregiverSelected(mList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // mList must be non-null, or this call throws.
        return mList.size();
    }

    public void showRemoveOption(boolean is) {
        isRemove = is;
        notifyDataSetChanged();
    }

    /**
     * Finds the first row whose id matches the removed caregiver's id, ignoring case, and drops
     * only that row; if nothing matches, the list is left unchanged. For a list A, B, C where B is
     * removed, C moves from index 2 to 1 and is rebound so its taps report index 1.
     */
    public void onRemove(RemoveCaregiverResponseModel model) {
        for (int i = 0; i < mList.size(); i++) {
            Caregiver.Caregivers caregivers = mList.get(i);
            if (caregivers.getId().equalsIgnoreCase(model.getCaregiver().getId())) {
                mList.remove(i);
                notifyItemRemoved(i);
                notifyItemRangeChanged(i, mList.size());
                break;
            }
        }
    }

    /**
     * Swaps in the new list reference and redraws every row.
     */
    public void updateCaregivers(List<Caregiver.Caregivers> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    /**
     * position must be a valid index in the current list. The rebind from position onward keeps
     * the captured indexes in step with the list.
     */
    public void removeAt(int position) {
        mList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, mList.size());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView txtCaregiverName, tvRelation;
        private ImageView imgPhoto, imgRemove, imgSelected;

        public ViewHolder(final View itemView) {
            super(itemView);
            txtCaregiverName = (TextView) itemView.findViewById(R.id.txt_child1_ChildSelectLayout);
            imgPhoto = (ImageView) itemView.findViewById(R.id.img_child1_ChildSelectLayout);
            imgRemove = (ImageView) itemView.findViewById(R.id.img_remove_ChildSelectLayout);
            imgSelected = (ImageView) itemView.findViewById(R.id.img_selected_ChildSelectLayout);
            tvRelation = (TextView) itemView.findViewById(R.id.tvRelation);
        }
    }
}
