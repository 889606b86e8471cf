/*
 * Shows workshops as cards with title, description, fees, session value, venue and a date/time
 * split of the schedule string. Tapping a card passes its workshop to the listener. updateList
 * swaps the backing list and redraws every row.
 */
package com.syremex.mvvm.view.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.R;
import com.syremex.models.Workshop;

import java.util.List;

public class WorkshopAdapter extends RecyclerView.Adapter<WorkshopAdapter.WorkshopListViewHolder>{

    private Context mContext;
    private List<Workshop> workshopList;
    private OnItemClickListener onItemClickListener;

    public WorkshopAdapter(Context mContext, List<Workshop> workshopList, OnItemClickListener onItemClickListener) {
        this.mContext = mContext;
        this.workshopList = workshopList;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public WorkshopAdapter.WorkshopListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.workshop_list_item, parent, false);
        return new WorkshopListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final WorkshopAdapter.WorkshopListViewHolder holder, int position) {
        final Workshop item = workshopList.get(position);
        holder.tvWorkshopTitle.setText(item.getName());
        holder.tvWorkshopDesc.setText(item.getDescription());
        holder.tvWorkshopPrice.setText("Fees : "+mContext.getResources().getString(R.string.rs)+""+item.getFees());
        // The sessions value is shown as returned, not counted, so "3" shows as "No of sessions :
        // 3".
        holder.tvWorkshopSession.setText("No of sessions : "+item.getSessions() );
        holder.tvWorkshopMode.setText(item.getWhere());
        holder.cvRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the workshop captured when this row was bound.
                onItemClickListener.OnCardClick(item);
            }
        });
        // Any exception here, such as from a null when value, is swallowed, and the date and
        // time views are cleared.
        try {
            String hallostring = item.getWhen();
            int stringSize = hallostring.length();
            // Values of up to 10 characters are shown whole as the date with an empty time. Longer
            // ones take characters 0–9 as the date, skip index 10 and use the rest as the time, so
            // a 16-character value gives a 10-character date and a 5-character time.
            if (stringSize <= 10) {
                holder.tvWorkshopDate.setText(hallostring);
                holder.tvWorkshopTime.setText("");
            } else {
                String date = hallostring.substring(0, 10);
                String time = hallostring.substring(11, stringSize);
                holder.tvWorkshopDate.setText(date);
                holder.tvWorkshopTime.setText(time);
            }
        }
        catch (Exception e)
        {
            holder.tvWorkshopDate.setText("");
            holder.tvWorkshopTime.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return workshopList==null?0:workshopList.size();
    }

    /**
     * Keeps the caller's list itself, not a copy, and redraws all rows.
     */
    public void updateList(List<Workshop> list){
        workshopList=list;
        notifyDataSetChanged();
    }

    /**
     * Looks up the card's child views once per inflated workshop_list_item view; ids not present
     * in the layout leave their fields null.
     */
    public class WorkshopListViewHolder extends RecyclerView.ViewHolder {

        private CardView cvRoot;
        private RelativeLayout rlWorshopthmub;
        private ImageView ivWorshopthmub;
        private TextView tvWorkshopDate;
        private TextView tvWorkshopTime;
        private TextView tvWorkshopTitle;
        private RelativeLayout layMode;
        private ImageView ivMode;
        private TextView tvWorkshopMode;
        private TextView tvWorkshopDesc;
        private TextView tvWorkshopPrice;
        private TextView tvWorkshopSession;
        private RelativeLayout layShare;
        private ImageView ivShare;
        private TextView tvLable;
        private TextView tvHeader;
        private TextView tvDesc;
        private ImageView ivDate;
        private TextView tvDate;
        private ImageView ivTime;
        private TextView tvTime;

        public WorkshopListViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View View) {
            cvRoot = (CardView) View.findViewById(R.id.cvRoot);
            rlWorshopthmub = (RelativeLayout) View.findViewById(R.id.rlWorshopthmub);
            ivWorshopthmub = (ImageView) View.findViewById(R.id.ivWorshopthmub);
            tvWorkshopDate = (TextView) View.findViewById(R.id.tvWorkshopDate);
            tvWorkshopTime = (TextView) View.findViewById(R.id.tvWorkshopTime);
            tvWorkshopTitle = (TextView) View.findViewById(R.id.tvWorkshopTitle);
            layMode = (RelativeLayout) View.findViewById(R.id.layMode);
            ivMode = (ImageView) View.findViewById(R.id.ivMode);
            tvWorkshopMode = (TextView) View.findViewById(R.id.tvWorkshopMode);
            tvWorkshopDesc = (TextView) View.findViewById(R.id.tvWorkshopDesc);
            tvWorkshopPrice = (TextView) View.findViewById(R.id.tvWorkshopPrice);
            tvWorkshopSession = (TextView) View.findViewById(R.id.tvWorkshopSession);
            layShare = (RelativeLayout) View.findViewById(R.id.layShare);
            ivShare = (ImageView) View.findViewById(R.id.ivShare);
            tvLable = (TextView) View.findViewById(R.id.tvLable);
            tvHeader = (TextView) View.findViewById(R.id.tvHeader);
            tvDesc = (TextView) View.findViewById(R.id.tvDesc);
            ivDate = (ImageView) View.findViewById(R.id.ivDate);
            tvDate = (TextView) View.findViewById(R.id.tvDate);
            ivTime = (ImageView) View.findViewById(R.id.ivTime);
            tvTime = (TextView) View.findViewById(R.id.tvTime);
        }
    }

    /**
     * Receives the tapped workshop only.
     */
    public interface OnItemClickListener{
        void OnCardClick(Workshop item);
    }
}
