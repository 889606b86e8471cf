/*
 * Shows the children as a row of round photos, each with a name and a share icon, and marks one
 * child as selected by drawing its photo full size. Tapping a photo, or calling setSelected,
 * clears the flag on every entry, sets it on the chosen one, reports that child and its position
 * to the ChildSelectClickListener, and rebinds the whole list. Tapping the share icon passes the
 * child to onShareChild without changing the selection. The list reference comes from the caller,
 * so the selection flags are written straight into the caller's objects.
 */
package com.syremex.mvvm.view.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syremex.R;
import com.syremex.listeners.ChildSelectClickListener;
import com.syremex.models.AllChildSelectedStateModel;
import com.syremex.mvvm.model.response.AllChildResponseModel;
import com.syremex.network.ServerAddress;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class ChildSelectRecyclerAdapter extends RecyclerView.Adapter<ChildSelectRecyclerAdapter.Viewholder> {
    private Context mContext;
    private ArrayList<AllChildSelectedStateModel> mChilds;
    private ChildSelectClickListener mListener;

    public ChildSelectRecyclerAdapter(Context mContext, ArrayList<AllChildSelectedStateModel> mList, ChildSelectClickListener mListener) {
        this.mContext = mContext;
        this.mChilds = mList;
        this.mListener = mListener;
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.child_select_recycler_layout,viewGroup,false);
        return new Viewholder(v);
    }
  /**
   * Selects a row from code the same way a photo tap does. The position must be a valid index into
   * the list, and the listener is told before the rows are redrawn.
   */
  public void setSelected(int position) {
      AllChildSelectedStateModel mChild = mChilds.get(position);
        for (AllChildSelectedStateModel allChildSelectedStateModel : mChilds) {
          allChildSelectedStateModel.setmSelected(false);
          allChildSelectedStateModel.setmChild(allChildSelectedStateModel.getmChild());
        }
        mChild.setmSelected(true);
        mListener.onClick(mChild.getmChild(),position);
      notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(Viewholder viewholder, final int position) {
        final AllChildSelectedStateModel mChild = mChilds.get(position);
        Log.v("List of child:", String.valueOf(mChilds.get(position)));
        // Only the first entry of the child's getChild() list supplies the name and photo.
        if (mChild.getmChild().getChild().size() > 0)
                viewholder.mChildName.setText(mChild.getmChild().getChild().get(0).getFirstName());

        // The size is checked before the first entry is read. An empty child list goes to the
        // placeholder branch.
        if (mChild.getmChild().getChild().size() > 0 && mChild.getmChild().getChild().get(0).getProfile() != null && ! mChild.getmChild().getChild().get(0).getProfile().equalsIgnoreCase("")) {
            Picasso.get()
                    .load(ServerAddress.api() + "profile/" +mChild.getmChild().getChild().get(0).getProfile())
                    .into(viewholder.mChildLogo, new Callback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onError(Exception e) {
                            if (mChild.getmChild().getChild().get(0).getGender().equalsIgnoreCase("male")) {
                                viewholder.mChildLogo.setImageDrawable(mContext.getDrawable(R.drawable.ic_placeholder_boy));
                            } else {
                                viewholder.mChildLogo.setImageDrawable(mContext.getDrawable(R.drawable.ic_girl_placeholder));
                            }
                        }
                    });
        }
        else {
            // Cancels any load still pending on this reused view, so an earlier row's photo cannot
            // arrive over the placeholder.
            Picasso.get().cancelRequest(viewholder.mChildLogo);

            // An empty child list fails the first test, so such a row gets the girl placeholder.
            if (mChild.getmChild().getChild().size() > 0 && mChild.getmChild().getChild().get(0).getGender().equalsIgnoreCase("male")) {
                viewholder.mChildLogo.setImageDrawable(mContext.getDrawable(R.drawable.ic_placeholder_boy));
            } else {
                viewholder.mChildLogo.setImageDrawable(mContext.getDrawable(R.drawable.ic_girl_placeholder));

            }
        }

        // The selected child's photo is drawn at full size and every other photo at 80%. The scale
        // is set on every bind because row views are reused.
        if(mChilds.get(position).ismSelected())
        {
            viewholder.mChildLogo.setScaleX(1f);
            viewholder.mChildLogo.setScaleY(1f);

        }
        else
        {
            viewholder.mChildLogo.setScaleY(0.8f);
            viewholder.mChildLogo.setScaleX(0.8f);
        }

        // position is the one captured when this row was bound. notifyDataSetChanged then rebinds
        // every row, so each listener picks up its new position.
        viewholder.mChildLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (AllChildSelectedStateModel allChildSelectedStateModel : mChilds) {
                    allChildSelectedStateModel.setmSelected(false);
                    allChildSelectedStateModel.setmChild(allChildSelectedStateModel.getmChild());
                }
                mChild.setmSelected(true);
                mListener.onClick(mChild.getmChild(),position);
                notifyDataSetChanged();
            }
        });
       // Sharing only passes the child on and leaves the selection flags unchanged.
       viewholder.mChildShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onShareChild(mChild.getmChild());
            }


        });
    }

    @Override
    public int getItemCount() {
        return mChilds.size();
    }

    public class Viewholder extends RecyclerView.ViewHolder {
        private final TextView mChildName;
        private final CircleImageView mChildLogo;
        private final ImageView mChildShare;

        public Viewholder(View itemView) {
            super(itemView);
            mChildName = itemView.findViewById(R.id.txt_childName_ChildSelectRecyclerLayout);
            mChildLogo = itemView.findViewById(R.id.img_childLogo_ChildSelectRecyclerLayout);
            mChildShare = itemView.findViewById(R.id.img_share_ChildSelectRecyclerLayout);
        }
    }

}
