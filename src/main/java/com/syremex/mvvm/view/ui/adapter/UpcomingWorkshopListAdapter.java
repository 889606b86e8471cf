/*
 * Shows upcoming workshops as cards. Each bind first works out the user's age bracket from the
 * date-of-birth string given to the constructor and stores it in shared fields. It then fills the
 * title, description, fees, venue, optional banner, session count and a date/time split of the
 * schedule string. Tapping a card passes the workshop, the fixed type "upcoming" and the current
 * bracket label to the listener. Workshops the user has registered for show "Booked" in place of
 * the time, and updateList swaps the whole list and redraws every row.
 */
package com.syremex.mvvm.view.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syremex.R;
import com.syremex.models.Workshop;
import com.syremex.network.ServerAddress;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.joda.time.Period;
import org.joda.time.PeriodType;

public class UpcomingWorkshopListAdapter extends RecyclerView.Adapter<UpcomingWorkshopListAdapter.UpcomingWorkshopListViewHolder>{

    private Context mContext;
    private List<Workshop> workshopList;
    private OnItemClickListener onItemClickListener;
    /**
     * ageGroup holds the bracket label and ageGroupValue its index as text (for example "4" for
     * "1-2 years"); both are set by ageGroupAlgorithm and stay empty if no bind has computed a
     * bracket yet.
     */
    String ageGroup="",ageGroupValue="";
    /**
     * Expected in yyyy-MM-dd form; it is parsed again on every bind.
     */
    private String dob;

    public UpcomingWorkshopListAdapter(Context mContext, List<Workshop> workshopList, OnItemClickListener onItemClickListener,String dob) {
        this.mContext = mContext;
        this.workshopList = workshopList;
        this.onItemClickListener = onItemClickListener;
        this.dob = dob;
    }

    @Override
    public UpcomingWorkshopListAdapter.UpcomingWorkshopListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_workshop_item, parent, false);
        return new UpcomingWorkshopListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final UpcomingWorkshopListAdapter.UpcomingWorkshopListViewHolder holder, int position) {
        // dob does not change between binds, so every row computes the same bracket.
        ageGroupAlgorithm(dob);
        final Workshop item = workshopList.get(position);
        holder.tvWorkshopTitle.setText(item.getName());
        holder.tvWorkshopDesc.setText(item.getDescription());
        // The fee follows the currency string resource with no space, so a fee of 500 shows as
        // "Fees : " + that symbol + "500".
        holder.tvWorkshopPrice.setText("Fees : "+mContext.getResources().getString(R.string.rs)+""+item.getFees());
        // The banner is loaded only when getIsBanner is non-null. Otherwise this bind clears the
        // image view.
        if(item.getIsBanner()!=null)Glide.with(mContext).load(ServerAddress.api() + "workshop/"+item.getBanner_image()).into(holder.ivWorshopthmub);
        else Glide.with(mContext).clear(holder.ivWorshopthmub);
        holder.tvWorkshopMode.setText(item.getWhere());
        holder.cvRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ageGroup is read when the tap happens, not captured at bind time, so it carries
                // the field's value at that moment.
                onItemClickListener.OnCardClick(item,"upcoming",ageGroup);
            }
        });
            // Cleared before parsing because holders are recycled; if the try block fails part
            // way, the row shows blanks rather than another workshop's values.
            holder.tvWorkshopSession.setText("");
            holder.tvWorkshopDate.setText("");
            holder.tvWorkshopTime.setText("");
            try {

                // The count is the number of comma-separated parts: "a,b,c" gives 3, and an empty
                // string still gives 1 because split returns one empty element.
                String[] sessions = item.getSessions().split(",");
                for (String it : sessions) {
                    System.out.println("item = " + it);
                }
                holder.tvWorkshopSession.setText("Session : " + sessions.length);
                String hallostring = item.getWhen();
                int stringSize = hallostring.length();
                // Values of up to 10 characters are shown whole as the date. Longer ones take
                // characters 0–9 as the date, skip the separator at index 10 and use the rest as
                // the time: a 16-character value gives a 10-character date and a 5-character time.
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
                // A null sessions or when value, or any other failure above, lands here, leaving
                // the views as far as they were filled.
                Log.e("Error", "Failed to bind workshop schedule", e);
            }

            // Visibility is set on both branches because a recycled holder could otherwise keep a
            // previous row's state; a registered workshop overwrites the parsed time with
            // "Booked".
            if(item.getIsRegistered() == 0){
            holder.tvWorkshopTime.setVisibility(View.GONE);
        }else {
            holder.tvWorkshopTime.setVisibility(View.VISIBLE);
            holder.tvWorkshopTime.setText("Booked");
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return workshopList==null?0:workshopList.size();
    }

    /**
     * Keeps the caller's list itself, so the caller's later edits to it appear on the next bind;
     * every row is redrawn.
     */
    public void updateList(List<Workshop> list){
        workshopList=list;
        notifyDataSetChanged();
    }

    /**
     * Looks up the card's child views once per inflated layout_workshop_item view, so binding does
     * not search the view tree again.
     */
    public class UpcomingWorkshopListViewHolder extends RecyclerView.ViewHolder {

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

        public UpcomingWorkshopListViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        /**
         * Any id not present in the layout leaves its field null; bind uses only some of these
         * fields.
         */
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
     * From this adapter, type is always "upcoming", and ageGroup is the bracket label, empty if
     * none was computed.
     */
    public interface OnItemClickListener{
        void OnCardClick(Workshop item,String type,String ageGroup);
    }

    /**
     * Maps indices 0–10 to the same labels ageGroupAlgorithm uses; any other value, including 11,
     * returns an empty string.
     */
    private String getAgeGroup(int age_groupId) {
        String ageGroup = "";
        if(age_groupId == 0) {
            ageGroup = "0-3 months";
        }else if(age_groupId == 1) {
            ageGroup = "3-6 months";
        }else if(age_groupId == 2) {
            ageGroup = "6-9 months";
        }else if(age_groupId == 3) {
            ageGroup = "9-12 months";
        }else if(age_groupId == 4) {
            ageGroup = "1-2 years";
        }else if(age_groupId == 5) {
            ageGroup = "2-3 years";
        }else if(age_groupId == 6) {
            ageGroup = "3-4 years";
        }else if(age_groupId == 7) {
            ageGroup = "4-5 years";
        }else if(age_groupId == 8) {
            ageGroup = "5-6 years";
        }else if(age_groupId == 9) {
            ageGroup ="6-8 years";
        }else if(age_groupId == 10) {
            ageGroup = "8-12 years";
        }
        return ageGroup;
    }

    /**
     * Bracket index 0–11, set alongside ageGroupValue.
     */
    private int mAgeGroupType ;

    /**
     * Takes the whole years, months and days from the birth date to today, then picks a bracket.
     * Under one year, months are grouped in steps of three; after that come single years up to 6,
     * then 6–8, 8–12 and 12 or more. For example, 1 year 4 months gives "1-2 years" with value
     * "4", and 0 years 7 months gives "6-9 months". Any exception, including a parse failure, is
     * logged and leaves the fields unchanged.
     */
    private void ageGroupAlgorithm(String dob) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

            try {
                sdf.parse(dob);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Calendar today = Calendar.getInstance();
            today.get(Calendar.YEAR);
            today.get(Calendar.MONTH);
            today.get(Calendar.DAY_OF_MONTH);


            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");

            // Today is formatted to a date string and parsed back, so the time of day is dropped
            // and the period counts whole calendar days.
            String strDate = sdf1.format(Calendar.getInstance().getTime());


            String strBirthDate = dob;
            SimpleDateFormat dates = new SimpleDateFormat("yyyy-MM-dd");
            Date date_of_birth = dates.parse(strBirthDate);
            Date current_date = dates.parse(strDate);

            long startDate = date_of_birth.getTime();
            long endDate = current_date.getTime();

            Period period = null;

            if (startDate <= endDate) {
                // The year-month-day type splits the span into years, months and days with no
                // weeks, so leftover days stay in getDays.
                period = new Period(startDate, endDate, PeriodType.yearMonthDay());
            }

            int year = period.getYears();
            int month = period.getMonths();
            int day = period.getDays();

            System.out.println("year:" + year);
            System.out.println("Month:" + month);
            System.out.println("Day:" + day);


            // When years is 0, months is between 0 and 11, so exactly one of the four month
            // branches matches.
            if(year == 0){
                if(month >= 0 && month < 3) {
                    ageGroup = "0-3 months";
                    ageGroupValue = "0";
                    Log.v("ageGroup:",ageGroup);
                    mAgeGroupType = 0;
                }else if(month >= 3 && month < 6){
                    ageGroup = "3-6 months";
                    ageGroupValue = "1";
                    Log.v("ageGroup:",ageGroup);
                    mAgeGroupType = 1;
                }else if(month >= 6 && month < 9){
                    ageGroup = "6-9 months";
                    ageGroupValue = "2";
                    Log.v("ageGroup:",ageGroup);
                    mAgeGroupType = 2;
                }else if(month >= 9 && month < 12){
                    ageGroup = "9-12 months";
                    ageGroupValue = "3";
                    Log.v("ageGroup:",ageGroup);
                    mAgeGroupType = 3;

                }
            }
            else if(year >= 1 && year < 2 ){
                ageGroup = "1-2 years";
                ageGroupValue = "4";
                Log.v("ageGroup:",ageGroup);
                mAgeGroupType = 4;

            }else if( year >= 2 && year < 3 ) {
                ageGroup = "2-3 years";
                ageGroupValue = "5";
                Log.v("ageGroup:",ageGroup);
                mAgeGroupType = 5;

            }else if( year >= 3 && year < 4 ) {
                ageGroup = "3-4 years";
                ageGroupValue = "6";
                Log.v("ageGroup:",ageGroup);
                mAgeGroupType = 6;

            }else if( year >= 4 && year < 5 ){
                ageGroup = "4-5 years";
                ageGroupValue = "7";
                Log.v("ageGroup:",ageGroup);
                mAgeGroupType = 7;

            }else if( year >= 5 && year < 6 ) {
                ageGroup = "5-6 years";
                ageGroupValue = "8";
                Log.v("ageGroup:",ageGroup);
                mAgeGroupType = 8;

            }else if( year >= 6 && year < 8) {
                ageGroup = "6-8 years";
                ageGroupValue = "9";
                Log.v("ageGroup:",ageGroup);
                mAgeGroupType = 9;

            }else if( year >= 8 && year < 12 ){
                ageGroup = "8-12 years";
                ageGroupValue = "10";
                Log.v("ageGroup:",ageGroup);
                mAgeGroupType = 10;

            }else if( year >= 12 ){
                ageGroup = "above 12 years";
                ageGroupValue = "11";
                Log.v("ageGroup:",ageGroup);
                mAgeGroupType = 11;

            }
        } catch (Exception e) {
            Log.e("Error",e.getMessage());
        }
    }
}
