/*
 * Shows a list of coupon benefit texts, one TextView row per string. The list is stored by
 * reference in a public field, and a null list is shown as zero rows.
 */
package com.syremex.mvvm.view.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syremex.R;
import com.syremex.listeners.Callback;

import java.util.List;

public class CouponBenefitsAdapter extends RecyclerView.Adapter<CouponBenefitsAdapter.CuponViewHolder>  implements Callback {

    private Context context;
    public List<String> benefitList;

    public CouponBenefitsAdapter(Context context, List<String> mHeaderItems) {
        this.context = context;
        this.benefitList = mHeaderItems;
    }

    @Override
    public CuponViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflates with the parent's context and attachToRoot false, so RecyclerView attaches the
        // row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_coupon_benefits,parent,false);
        CuponViewHolder cuponViewHolder = new CuponViewHolder(view);

        return cuponViewHolder;
    }

    @Override
    public void onBindViewHolder(CuponViewHolder holder, int position) {

        // A null entry clears the text, so a recycled row does not keep the text it showed
        // before.
        if (benefitList.get(position) != null)
            holder.tvBenefits.setText(benefitList.get(position));
        else
            holder.tvBenefits.setText("");

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before any benefits are known.
        if(benefitList == null) {
            return 0;
        }
        return benefitList.size();
    }

    @Override
    public void myCallback(int pos) {

    }

    public class CuponViewHolder extends RecyclerView.ViewHolder{
    TextView tvBenefits;

    public CuponViewHolder(View itemView) {
        super(itemView);
        tvBenefits = itemView.findViewById(R.id.tvBenefits);
    }
}
}
