/*
 * Lists refer-and-earn coupons, one row per ReferAndEarnData, showing its image resource, title,
 * subtitle, valid date and valid time. A tap on a row's layout reports that row's position through
 * the Callback passed to setCallback. The data list is public and held by reference.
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

import com.syremex.Callbacks.Callback;
import com.syremex.R;
import com.syremex.models.ReferEarn.ReferAndEarnData;
import com.syremex.mvvm.view.ui.activities.DashboardActivity;

import java.util.List;

public class ReferAndEarnAdapter extends RecyclerView.Adapter<ReferAndEarnAdapter.referandEarnHolder> {

    private Callback callback;
    public List<ReferAndEarnData> referAndEarnDataList;
    private Context context;
    private DashboardActivity mActivity;

    public ReferAndEarnAdapter(Context context, List<ReferAndEarnData> referAndEarnDataList) {
        this.context = context;
        this.referAndEarnDataList = referAndEarnDataList;
    }

    /**
     * Must be called before any row is tapped: the click handler calls callback without a null
     * check and would throw NullPointerException.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @NonNull
    @Override
    public referandEarnHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflates with the parent's context rather than the stored one.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_refer_and_earn, parent, false);
        referandEarnHolder referandEarnHolder = new referandEarnHolder(view);
        return referandEarnHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull referandEarnHolder holder, int position) {
        // getCouponImage goes to setImageResource, so it must be a drawable resource id.
        holder.referCouponImage.setImageResource(referAndEarnDataList.get(position).getCouponImage());
        holder.referCouponTitle.setText(referAndEarnDataList.get(position).getCouponTitle());
        holder.referCouponSubTitle.setText(referAndEarnDataList.get(position).getCouponSubtitle());
        holder.referCouponDate.setText(referAndEarnDataList.get(position).getCouponValidDate());
        holder.referCouponTime.setText(referAndEarnDataList.get(position).getCouponVaidtime());

        holder.lay_refer_eran.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured at bind time; if rows are inserted or removed
                // without a rebind, a tap reports the old index.
                callback.setCallback(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        if (referAndEarnDataList == null) {
            return 0;
        }
        return referAndEarnDataList.size();
    }


    public class referandEarnHolder extends RecyclerView.ViewHolder {


        ImageView referCouponImage;
        TextView referCouponTitle, referCouponSubTitle, referCouponDate, referCouponTime;
        LinearLayout lay_refer_eran;

        public referandEarnHolder(@NonNull View itemView) {
            super(itemView);
            referCouponTitle = itemView.findViewById(R.id.tvReferCouponTitle);
            referCouponImage = itemView.findViewById(R.id.img_refer_and_earn_icon);
            referCouponSubTitle = itemView.findViewById(R.id.tvReferAndEarnSubtitle);
            referCouponDate = itemView.findViewById(R.id.tvReferValidDate);
            referCouponTime = itemView.findViewById(R.id.tcReferValidTime);
            lay_refer_eran = itemView.findViewById(R.id.lay_refer_earn);

        }
    }

}
