/*
 * Shows past workshops as cards and reports which card was tapped, together with the child's
 * age-group label. Each bind first recomputes that age group from the stored date of birth into
 * shared fields, then fills the card. The card shows title, description, fee, location, a banner
 * loaded with Glide, the session count, and a date and time split out of the workshop's when text.
 * A card tap passes the workshop, the fixed tag "history" and the current ageGroup string to
 * OnItemClickListener. updateList swaps in a new workshop list and redraws.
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

public class HistoryWorkshopListAdapter extends RecyclerView.Adapter<HistoryWorkshopListAdapter.HistoryWorkshopListViewHolder> {
    private Context mContext;
    private List<Workshop> workshopList;
    private OnItemClickListener onItemClickListener;
    /**
     * Date of birth, expected as yyyy-MM-dd text; ageGroupAlgorithm parses it on every bind.
     */
    private String dob;
    /**
     * Index of the age bucket as text ("0" to "11"), set together with ageGroup.
     */
    String ageGroupValue = "";
    /**
     * Same bucket index as ageGroupValue, as an int.
     */
    private int mAgeGroupType;
    /**
     * Age-group label from ageGroupAlgorithm; card taps read it at tap time, not when the card was
     * bound.
     */
    String ageGroup = "";

    public HistoryWorkshopListAdapter(Context mContext, List<Workshop> workshopList, OnItemClickListener onItemClickListener, String dob) {
        this.mContext = mContext;
        this.workshopList = workshopList;
        this.onItemClickListener = onItemClickListener;
        this.dob = dob;
    }

    @Override
    public HistoryWorkshopListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_workshop_item, parent, false);
        return new HistoryWorkshopListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HistoryWorkshopListViewHolder holder, int position) {
        // Runs on every bind even though dob does not change, so ageGroup is already set before
        // any card can be tapped.
        ageGroupAlgorithm(dob);
        HistoryWorkshopListViewHolder vh = holder;
        Workshop item = workshopList.get(position);

        vh.tvWorkshopTitle.setText(item.getName());
        vh.tvWorkshopDesc.setText(item.getDescription());

        // The fee text puts the rs string resource directly before the fee value.
        vh.tvWorkshopPrice.setText("Fees : " + mContext.getResources().getString(R.string.rs)
                + item.getFees());


        vh.tvWorkshopMode.setText(item.getWhere());

        // The banner is loaded only when getIsBanner is non-null. Otherwise the ImageView is
        // cleared.
        if (item.getIsBanner() != null) {
            // The image URL is ServerAddress.api() followed by "workshop/" and the banner file
            // name. Clearing in the else branch stops a recycled card from keeping the previous
            // workshop's banner.
            Glide.with(mContext).load(ServerAddress.api() + "workshop/" + item.getBanner_image()).into(holder.ivWorshopthmub);
        } else {
            Glide.with(mContext).clear(holder.ivWorshopthmub);
        }

        vh.cvRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag "history" is sent along with the workshop and the label.
                onItemClickListener.OnCardClick(item, "history", ageGroup);
            }
        });


        // An exception here, such as a null sessions or when value, skips the remaining session,
        // date and time texts. Those views are blanked first, so they then stay empty.
        vh.tvWorkshopSession.setText("");
        vh.tvWorkshopDate.setText("");
        vh.tvWorkshopTime.setText("");
        try {
            // The session count is the number of comma-separated parts: "a,b,c" gives 3, and an
            // empty string still gives 1.
            String[] sessionsArray = item.getSessions().split(",");
            for (String it : sessionsArray) {
                System.out.println("item = " + it);
            }
            vh.tvWorkshopSession.setText("Session : " + sessionsArray.length);

            // A null sessions or when value throws inside this try, and the catch leaves the
            // blanked texts empty.
            String hallostring = item.getWhen();
            int stringSize = hallostring.length();
            // A value of up to 10 characters is shown entirely as the date with no time. A longer
            // value puts characters 0 to 9 in the date and everything from index 11 in the time,
            // skipping the separator at index 10. For example, a 16-character value gives a
            // 10-character date and a 5-character time. An 11-character value gives an empty time.
            if (stringSize <= 10) {
                vh.tvWorkshopDate.setText(hallostring);
                vh.tvWorkshopTime.setText("");
            } else {
                String date1 = hallostring.substring(0, 10);
                String time1 = hallostring.substring(11, stringSize);
                vh.tvWorkshopDate.setText(date1);
                vh.tvWorkshopTime.setText(time1);


            }


        } catch (Exception e) {

        }


    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the list shows no rows instead of failing.
        return workshopList == null ? 0 : workshopList.size();
    }

    /**
     * Replaces the list reference and rebinds every row, which also recomputes the age group.
     */
    public void updateList(List<Workshop> list) {
        workshopList = list;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        /**
         * Receives the tapped workshop, the source tag and the age-group label.
         */
        void OnCardClick(Workshop workshop, String string, String ageGroup);
    }

    /**
     * Looks up all item views once per holder, so binds reuse these fields instead of searching
     * the view tree again.
     */
    public class HistoryWorkshopListViewHolder extends RecyclerView.ViewHolder {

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
        private ImageView ivTime;
        private TextView tvTime;
        private TextView tvDate;
        private ImageView ivDate;

        public HistoryWorkshopListViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View itemView) {
            cvRoot = itemView.findViewById(R.id.cvRoot);
            rlWorshopthmub = itemView.findViewById(R.id.rlWorshopthmub);
            ivWorshopthmub = itemView.findViewById(R.id.ivWorshopthmub);
            tvWorkshopDate = itemView.findViewById(R.id.tvWorkshopDate);
            tvWorkshopTime = itemView.findViewById(R.id.tvWorkshopTime);
            tvWorkshopTitle = itemView.findViewById(R.id.tvWorkshopTitle);
            layMode = itemView.findViewById(R.id.layMode);
            ivMode = itemView.findViewById(R.id.ivMode);
            tvWorkshopMode = itemView.findViewById(R.id.tvWorkshopMode);
            tvWorkshopDesc = itemView.findViewById(R.id.tvWorkshopDesc);
            tvWorkshopPrice = itemView.findViewById(R.id.tvWorkshopPrice);
            tvWorkshopSession = itemView.findViewById(R.id.tvWorkshopSession);
            layShare = itemView.findViewById(R.id.layShare);
            ivShare = itemView.findViewById(R.id.ivShare);
            tvLable = itemView.findViewById(R.id.tvLable);
            tvHeader = itemView.findViewById(R.id.tvHeader);
            tvDesc = itemView.findViewById(R.id.tvDesc);
            ivDate = itemView.findViewById(R.id.ivDate);
            tvDate = itemView.findViewById(R.id.tvDate);
            ivTime = itemView.findViewById(R.id.ivTime);
            tvTime = itemView.findViewById(R.id.tvTime);
        }
    }

    /**
     * Maps bucket indexes 0 to 10 to the same labels ageGroupAlgorithm uses; any other index,
     * including 11, gives an empty string.
     */
    private String getAgeGroup(int ageGroup) {
        String string;
        if (ageGroup == 0) {
            string = "0-3 months";
        } else if (ageGroup == 1) {
            string ="3-6 months";
        } else if (ageGroup == 2) {
            string = "6-9 months";
        } else if (ageGroup == 3) {
            string = "9-12 months";
        } else if (ageGroup == 4) {
            string ="1-2 years";
        } else if (ageGroup == 5) {
            string = "2-3 years";
        } else if (ageGroup == 6) {
            string = "3-4 years";
        } else if (ageGroup == 7) {
            string ="4-5 years";
        } else if (ageGroup == 8) {
            string ="5-6 years";
        } else if (ageGroup == 9) {
            string ="6-8 years";
        } else if (ageGroup == 10) {
            string = "8-12 years";
        } else {
            string = "";
        }
        return string;
    }

    // Derives the child's age group from the date of birth (yyyy-MM-dd)
    private void ageGroupAlgorithm(String Dob) {
        // Both dates are reduced to whole days: today is formatted as yyyy-MM-dd and parsed back,
        // so the time of day does not change the result. Joda Period then splits the gap into
        // years, months and days. Any exception is caught and logged at the end, and ageGroup,
        // ageGroupValue and mAgeGroupType keep whatever they held before.
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date date = null;
            try {
                date = simpleDateFormat.parse(Dob);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            Calendar today = Calendar.getInstance();
            int thisYear = today.get(Calendar.YEAR);
            int thisMonth = today.get(Calendar.MONTH);
            int thisDay = today.get(Calendar.DAY_OF_MONTH);

            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
            // Formatting and reparsing gives midnight today in the default time zone, the same
            // basis as the parsed birth date.
            String strToday = simpleDateFormat1.format(Calendar.getInstance().getTime());

            String strBirth = Dob;

            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
            Date dateBefore = simpleDateFormat2.parse(strBirth);
            Date dateAfter = simpleDateFormat2.parse(strToday);
            long startDate = dateBefore.getTime();
            long endDate = dateAfter.getTime();

            Period period = null;
            // If the birth date is after today, period stays null, the next line throws, and the
            // outer catch leaves the age fields unchanged.
            if (startDate<=endDate) {
                period=new Period(startDate, endDate, PeriodType.yearMonthDay());
            }
            int years = period.getYears();
            int months = period.getMonths();
            int days = period.getDays();

            System.out.println("year:" + years);
            System.out.println("Month:" + months);
            System.out.println("Day:" + days);

            // Under one year, the bucket is chosen by whole months in steps of three. For example,
            // 0 years and 7 months gives "6-9 months", value "2", type 2. From one year on, only
            // whole years count: 1 year and 11 months still gives "1-2 years", type 4.
            if (years == 0) {
                if (months >=0 && months <3) {
                    ageGroup = "0-3 months";
                    ageGroupValue="0";
                    Log.v("ageGroup:", ageGroup);
                    mAgeGroupType = 0;
                } else if (months >=3 && months <6) {
                    ageGroup = "3-6 months";
                    ageGroupValue="1";
                    Log.v("ageGroup:", ageGroup);
                    mAgeGroupType = 1;
                } else if (months >=6 && months <9) {
                    ageGroup = "6-9 months";
                    ageGroupValue="2";
                    Log.v("ageGroup:", ageGroup);
                    mAgeGroupType = 2;
                } else if (months >=9 && months <12) {
                    ageGroup = "9-12 months";
                    ageGroupValue="3";
                    Log.v("ageGroup:", ageGroup);
                    mAgeGroupType = 3;
                }
            } else if (years >= 1 && years <2) {
                ageGroup = "1-2 years";
                ageGroupValue="4";
                Log.v("ageGroup:", ageGroup);
                mAgeGroupType = 4;
            } else if (years >= 2 && years < 3) {
                ageGroup = "2-3 years";
                ageGroupValue="5";
                Log.v("ageGroup:", ageGroup);
                mAgeGroupType = 5;
            } else if (years >= 3 && years <4) {
                ageGroup = "3-4 years";
                ageGroupValue="6";
                Log.v("ageGroup:", ageGroup);
                mAgeGroupType = 6;
            } else if (years >= 4 && years <5) {
                ageGroup = "4-5 years";
                ageGroupValue="7";
                Log.v("ageGroup:", ageGroup);
                mAgeGroupType = 7;
            } else if (years >= 5 && years <6) {
                ageGroup = "5-6 years";
                ageGroupValue="8";
                Log.v("ageGroup:", ageGroup);
                mAgeGroupType = 8;
            } else if (years >= 6 && years <8) {
                ageGroup = "6-8 years";
                ageGroupValue="9";
                Log.v("ageGroup:", ageGroup);
                mAgeGroupType = 9;
            } else if (years >= 8 && years <12) {
                ageGroup = "8-12 years";
                ageGroupValue="10";
                Log.v("ageGroup:", ageGroup);
                mAgeGroupType = 10;
            }else if (years >= 12) {
                ageGroup = "above 12 years";
                ageGroupValue="11";
                Log.v("ageGroup:", ageGroup);
                mAgeGroupType = 11;
            }

        } catch (Exception e) {
            Log.e("Error", e.getMessage());
        }
    }
}
