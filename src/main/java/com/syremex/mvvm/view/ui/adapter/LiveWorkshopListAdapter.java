/*
 * Binds a list of workshops into card rows of a RecyclerView, filling in the title, description,
 * fee, mode, banner image, session count, date and a booked marker. Each bind first works out an
 * age-group label from the date-of-birth string given at construction. That label is kept in
 * adapter fields shared by every row, and it is read again when a card is tapped, so the listener
 * gets the label from the latest bind together with the workshop and the type "live". updateList
 * swaps the whole backing list and redraws all rows.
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

import androidx.annotation.NonNull;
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

public class LiveWorkshopListAdapter extends RecyclerView.Adapter<LiveWorkshopListAdapter.LiveWorkshopListViewHolder> {

    private Context mContext;
    private List<Workshop> workshopList;
    private OnItemClickListener onItemClickListener;
    /**
     * Date of birth as a "yyyy-MM-dd" string; it is parsed again on every bind and never changes
     * after construction.
     */
    private String dob;
    /**
     * Both start empty and are overwritten only when ageGroupAlgorithm reaches a band; if parsing
     * fails they keep whatever the previous successful bind set, or stay empty if none has
     * succeeded yet.
     */
    String ageGroup="",ageGroupValue="";
    /**
     * Numeric twin of ageGroupValue, from 0 to 11, set in the same branches.
     */
    private int mAgeGroupType;

    public LiveWorkshopListAdapter(Context mContext, List<Workshop> workshopList, OnItemClickListener onItemClickListener, String dob) {
        this.mContext = mContext;
        this.workshopList = workshopList;
        this.onItemClickListener = onItemClickListener;
        this.dob=dob;
    }

    @NonNull
    @Override
    public LiveWorkshopListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while passing parent
        // still lets the card's layout params resolve.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_workshop_item, parent, false);
        return new LiveWorkshopListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LiveWorkshopListViewHolder holder, int position) {

        // The result does not depend on position, since dob is fixed, so every bind recomputes the
        // same band unless the day changes.
        ageGroupAlgorithm(dob);
        LiveWorkshopListViewHolder vh = holder;
        Workshop item = workshopList.get(position);

        vh.tvWorkshopTitle.setText(item.getName());
        vh.tvWorkshopDesc.setText(item.getDescription());
        // Built as "Fees : ", then the R.string.rs text, then the fee value; a fee of 500 gives
        // "Fees : " followed by that resource text and 500.
        vh.tvWorkshopPrice.setText("Fees : "+mContext.getResources().getString(R.string.rs)+ item.getFees());
        vh.tvWorkshopMode.setText(item.getWhere());

        // The banner URL is the api base plus "workshop/" plus the image name; without a banner
        // flag the view is cleared so a recycled row does not show the last workshop's picture.
        if(item.getIsBanner()!=null)
            Glide.with(mContext).load(ServerAddress.api() + "workshop/" + item.getBanner_image()).into(holder.ivWorshopthmub);
        else
            Glide.with(mContext).clear(holder.ivWorshopthmub);

        vh.cvRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ageGroup is read when the tap happens, not when the row was bound.
                onItemClickListener.OnCardClick(item, "live",ageGroup);
            }
        });

        // A null sessions or when value throws inside this block. The views are cleared first,
        // so a recycled row does not keep the previous workshop's values.
        vh.tvWorkshopSession.setText("");
        vh.tvWorkshopDate.setText("");
        try {
            // The session count is the number of comma-separated parts, so "a,b,c" shows 3 and an
            // empty string still shows 1, because splitting "" yields one empty element.
            String [] sessions=item.getSessions().split(",");
            for (String it : sessions) {
                System.out.println("item = " + it);
            }
            vh.tvWorkshopSession.setText("Session : "+sessions.length+"");

            String hallostring =item.getWhen();
            int stringSize=hallostring.length();

            // A value of up to 10 characters is taken as a bare date and the time view is blanked.
            // A longer value is split: characters 0 to 9 are the date, index 10 is skipped as the
            // separator, and the rest is the time. A 16-character value therefore gives a
            // 5-character time, and a value of exactly 11 characters gives an empty time.
            if(stringSize<=10){
                vh.tvWorkshopDate.setText(hallostring);
                vh.tvWorkshopTime.setText("");
            }else{
                String date = hallostring.substring(0,10);  //grabs 0-9 chars
                String time = hallostring.substring(11,stringSize);  //grabs chars from 11 to the end
                vh.tvWorkshopDate.setText(date);
                vh.tvWorkshopTime.setText(time);

            }

        } catch (Exception e) {
            // If an exception is caught here, the session and date views stay blank from the
            // clearing above.
            Log.e("LiveWorkshopListAdapter", "Could not bind sessions or date", e);
        }

        // The time view doubles as the booked badge: it is hidden when isRegistered is 0 and
        // otherwise overwritten with "Booked", so after binding it shows either nothing or the
        // badge.
        if(item.getIsRegistered()==0){
            holder.tvWorkshopTime.setVisibility(View.GONE);
        }
        else {
            holder.tvWorkshopTime.setVisibility(View.VISIBLE);
            holder.tvWorkshopTime.setText("Booked");
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than throwing.
        return workshopList == null ? 0 : workshopList.size();
    }

    /**
     * The reference is replaced rather than copied, and every row is rebound because there is no
     * diffing; null is allowed because getItemCount maps it to zero rows.
     */
    public void updateList(List<Workshop> list) {
        this.workshopList = list;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void OnCardClick(Workshop item, String type, String ageGroup);
    }

    /**
     * Looks up every child view once, when the holder is created, so binding does no view
     * searches.
     */
    public class LiveWorkshopListViewHolder extends RecyclerView.ViewHolder {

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

        public LiveWorkshopListViewHolder(@NonNull View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View view) {
            cvRoot = view.findViewById(R.id.cvRoot);
            rlWorshopthmub = view.findViewById(R.id.rlWorshopthmub);
            ivWorshopthmub = view.findViewById(R.id.ivWorshopthmub);
            tvWorkshopDate = view.findViewById(R.id.tvWorkshopDate);
            tvWorkshopTime = view.findViewById(R.id.tvWorkshopTime);
            tvWorkshopTitle = view.findViewById(R.id.tvWorkshopTitle);
            layMode = view.findViewById(R.id.layMode);
            ivMode = view.findViewById(R.id.ivMode);
            tvWorkshopMode = view.findViewById(R.id.tvWorkshopMode);
            tvWorkshopDesc = view.findViewById(R.id.tvWorkshopDesc);
            tvWorkshopPrice = view.findViewById(R.id.tvWorkshopPrice);
            tvWorkshopSession = view.findViewById(R.id.tvWorkshopSession);
            layShare = view.findViewById(R.id.layShare);
            ivShare = view.findViewById(R.id.ivShare);
            tvLable = view.findViewById(R.id.tvLable);
            tvHeader = view.findViewById(R.id.tvHeader);
            tvDesc = view.findViewById(R.id.tvDesc);
            ivDate = view.findViewById(R.id.ivDate);
            tvDate = view.findViewById(R.id.tvDate);
            ivTime = view.findViewById(R.id.ivTime);
            tvTime = view.findViewById(R.id.tvTime);
        }
    }

    private String getAgeGroup(int age_groupId) {
        String ageGroup="";
        if (age_groupId == 0) {
            ageGroup="0-3 months";

        } else if (age_groupId == 1) {
            ageGroup="3-6 months";

        } else if (age_groupId == 2) {
            ageGroup="6-9 months";

        } else if (age_groupId == 3) {
            ageGroup="9-12 months";

        } else if (age_groupId == 4) {
            ageGroup="1-2 years";

        } else if (age_groupId == 5) {
            ageGroup="2-3 years";

        } else if (age_groupId == 6) {
            ageGroup="3-4 years";

        } else if (age_groupId == 7) {
            ageGroup="4-5 years";

        } else if (age_groupId == 8) {
            ageGroup = "5-6 years";

        } else if (age_groupId == 9) {
            ageGroup = "6-8 years";

        } else if (age_groupId == 10) {
            ageGroup = "8-12 years";
        }
        return ageGroup;
    }

    /**
     * Parses the birth date and today's date, both in "yyyy-MM-dd" form, and takes the Joda
     * years-months-days period between them. It then maps that period to a label, a string id and
     * an int id. For example, 2 years 4 months gives "2-3 years", "5" and 5, and 0 years 7 months
     * gives "6-9 months", "2" and 2. Any exception is logged and leaves the fields as they were.
     */
    private void ageGroupAlgorithm(String dob) {
        String stringBirth = dob;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date DateOfBirth = null;
            try {
                // A failure here is only printed; the same string is parsed again below, and that
                // parse throws to the outer catch.
                DateOfBirth = sdf.parse(stringBirth);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Calendar calendar = Calendar.getInstance();

            int curYear = calendar.get(Calendar.YEAR);
            int curMonth = calendar.get(Calendar.MONTH);
            int curDay = calendar.get(Calendar.DAY_OF_MONTH);

            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            // Today is formatted to a date string and parsed back, which drops the time of day, so
            // both ends of the period are midnight in the default time zone.
            String curDate = dateFormat.format(Calendar.getInstance().getTime());

            String stringTwo = curDate;
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
            Date dateOne = sdf1.parse(stringBirth);
            Date dateTwo = sdf1.parse(stringTwo);

            long startDate = dateOne.getTime();
            long endDate = dateTwo.getTime();

            Period period = null;
            // When the birth date is after today, period stays null and the next line throws a
            // NullPointerException, which the outer catch handles.
            if (startDate <= endDate) {
                period = new Period(startDate, endDate, PeriodType.yearMonthDay());
            }

            int Year = period.getYears();
            int Month = period.getMonths();
            int Day = period.getDays();

            System.out.println("year:" + Year);
            System.out.println("Month:" + Month);
            System.out.println("Day:" + Day);
            // In the first year the band is chosen by month in three-month steps, and Month is
            // always 0 to 11 here, so one of the four branches matches. After that the bands are
            // yearly up to 6, then 6-8 and 8-12, and 12 or more becomes "above 12 years" with id
            // 11.
            if (Year == 0) {
                if (Month >= 0 && Month < 3) {
                    ageGroup = "0-3 months";
                    ageGroupValue = "0";
                    Log.v("ageGroup:", ageGroup);
                    mAgeGroupType = 0;
                } else if (Month >= 3 && Month < 6) {
                    ageGroup = "3-6 months";
                    ageGroupValue = "1";
                    Log.v("ageGroup:", ageGroup);
                    mAgeGroupType = 1;
                } else if (Month >= 6 && Month < 9) {
                    ageGroup = "6-9 months";
                    ageGroupValue = "2";
                    Log.v("ageGroup:", ageGroup);
                    mAgeGroupType = 2;
                } else if (Month >= 9 && Month < 12) {
                    ageGroup = "9-12 months";
                    ageGroupValue = "3";
                    Log.v("ageGroup:", ageGroup);
                    mAgeGroupType = 3;

                }
            } else if (Year >= 1 && Year < 2) {
                ageGroup = "1-2 years";
                ageGroupValue = "4";
                Log.v("ageGroup:", ageGroup);
                mAgeGroupType = 4;
            } else if (Year >= 2 && Year < 3) {
                ageGroup = "2-3 years";
                ageGroupValue = "5";
                Log.v("ageGroup:", ageGroup);
                mAgeGroupType = 5;
            } else if (Year >= 3 && Year < 4) {
                ageGroup = "3-4 years";
                ageGroupValue = "6";
                Log.v("ageGroup:", ageGroup);
                mAgeGroupType = 6;
            } else if (Year >= 4 && Year < 5) {
                ageGroup = "4-5 years";
                ageGroupValue = "7";
                Log.v("ageGroup:", ageGroup);
                mAgeGroupType = 7;
            } else if (Year >= 5 && Year < 6) {
                ageGroup = "5-6 years";
                ageGroupValue = "8";
                Log.v("ageGroup:", ageGroup);
                mAgeGroupType = 8;

            } else if (Year >= 6 && Year < 8) {
                ageGroup = "6-8 years";
                ageGroupValue = "9";
                Log.v("ageGroup:", ageGroup);
                mAgeGroupType = 9;
            } else if (Year >= 8 && Year < 12) {
                ageGroup = "8-12 years";
                ageGroupValue = "10";
                Log.v("ageGroup:", ageGroup);
                mAgeGroupType = 10;
            } else if (Year >= 12) {
                ageGroup = "above 12 years";
                ageGroupValue = "11";
                Log.v("ageGroup:", ageGroup);
                mAgeGroupType = 11;
            }


        } catch (Exception e) {
            Log.e("Error", e.getMessage());
        }
    }
}
