/*
 * Binds a list of children with selection state into rows that show a first name, an age-group
 * label worked out from the birth date, a profile photo or gender placeholder, and a remove icon.
 * Tapping a row calls updateSelected and then reports that child to the UserProfileListener.
 * Tapping the remove icon only passes the child to the listener's onRemove. The host later calls
 * onRemove(RemoveChildResponseModel) to drop the matching row. showRemoveOption switches remove
 * mode for every row, and moveUp brings one row to the top. The list reference comes from the
 * caller and is changed in place, so the caller sees every removal, move and selection change.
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

import androidx.recyclerview.widget.RecyclerView;

import com.syremex.JyppzerApp;
import com.syremex.R;
import com.syremex.listeners.UserProfileListener;
import com.syremex.models.AllChildSelectedStateModel;
import com.syremex.mvvm.model.response.AllChildResponseModel;
import com.syremex.mvvm.model.response.RemoveChildResponseModel;
import com.syremex.mvvm.view.ui.helper.Age;
import com.syremex.network.ServerAddress;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.joda.time.Period;
import org.joda.time.PeriodType;

public class ChildListRecycleAdapter extends RecyclerView.Adapter<ChildListRecycleAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Scratch result of the most recent ageGroupAlgorithm call. onBindViewHolder reads it right
     * after that call, so it holds the value for one bind at a time, not one per row.
     */
    String ageGroup="";
    String ageGroupValue="";
    private int mAgeGroupType,mTye;
    private ArrayList<AllChildSelectedStateModel> mList ;
    private int selectedItem;
    private UserProfileListener mListener;
    /**
     * Remove mode flag, set by showRemoveOption and read again on every bind.
     */
    private boolean isRemove;

    public ChildListRecycleAdapter(Context mContext, ArrayList<AllChildSelectedStateModel> mList, UserProfileListener mListener) {

        this.mContext = mContext;
        this.mList=mList;
        this.mListener=mListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent with attachToRoot false, so the row gets the parent's layout
        // params but the RecyclerView attaches it itself.
        View v = LayoutInflater.from(mContext).inflate(R.layout.child_list_recycler_layout,viewGroup,false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // Only the first entry of the child's getChild() list is ever shown or used.
        if (mList.get(position).getmChild().getChild().size() > 0)
                viewHolder.txtChildName.setText(mList.get(position).getmChild().getChild().get(0).getFirstName());
        else {
                // A row with no child keeps neither the text nor the taps of the row it reuses.
                viewHolder.txtChildName.setText("");
                viewHolder.imgRemove.setOnClickListener(null);
                viewHolder.layRoot.setOnClickListener(null);
                return;
        }

        // The label is worked out again on every bind. A birth date that cannot be parsed, or one
        // after today, leaves period null and shows empty text.
        ageGroupAlgorithm(mList.get(position).getmChild().getChild().get(0).getDob());
        viewHolder.tvChildAge.setText(""+ageGroup);

        // The remove icon shows only in remove mode, and never for the child that is currently
        // active in the app. Ids are compared case-insensitively.
        if (!isRemove || JyppzerApp.getCurrentChild().getId().equalsIgnoreCase(mList.get(position).getmChild().getChild().get(0).getId()) ) {
            viewHolder.imgRemove.setVisibility(View.GONE);
        }
        else {
            viewHolder.imgRemove.setVisibility(View.VISIBLE);
        }
        // A non-empty profile name is appended to the API base plus "profile/". A null or empty
        // name goes straight to the gender placeholder.
        if (mList.get(position).getmChild().getChild().get(0).getProfile()!=null && !mList.get(position).getmChild().getChild().get(0).getProfile().equalsIgnoreCase("")){
            Picasso.get()
                    .load(ServerAddress.api() + "profile/"+ mList.get(position).getmChild().getChild().get(0).getProfile())
                    .into(viewHolder.imgPhoto, new Callback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onError(Exception e) {
                            // Gender "male", in any letter case, gets the boy placeholder, and any
                            // other value gets the girl placeholder.
                            if (mList.get(position).getmChild().getChild().get(0).getGender().equalsIgnoreCase("male")) {
                                viewHolder.imgPhoto.setImageDrawable(mContext.getDrawable(R.drawable.ic_placeholder_boy));
                            } else {
                                viewHolder.imgPhoto.setImageDrawable(mContext.getDrawable(R.drawable.ic_girl_placeholder));
                            }
                        }
                    });
        }
        else {
            // Cancels any Picasso load still pending on this reused view, so a late response for
            // the row it showed before cannot replace the placeholder.
            Picasso.get().cancelRequest(viewHolder.imgPhoto);
            if (mList.get(position).getmChild().getChild().get(0).getGender().equalsIgnoreCase("male")) {
                viewHolder.imgPhoto.setImageDrawable(mContext.getDrawable(R.drawable.ic_placeholder_boy));
            } else {
                viewHolder.imgPhoto.setImageDrawable(mContext.getDrawable(R.drawable.ic_girl_placeholder));

            }

        }

        viewHolder.imgRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The live adapter position is read at tap time because moveUp and onRemove can
                // shift rows after binding. NO_POSITION means the row is mid-layout change, so the
                // tap is ignored.
                int pos = viewHolder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION)
                    return;
                mListener.onRemove(mList.get(pos).getmChild());
            }
        });

        viewHolder.layRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = viewHolder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION)
                    return;
                // Tapping the row that is already selected does nothing. Otherwise the selection
                // flags are updated first and then the listener is told.
                if (!mList.get(pos).ismSelected()) {
                    updateSelected(mList.get(pos).getmChild().getChildId());
                    mListener.onChildSelected(mList.get(pos).getmChild().getChild().get(0));

                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView txtChildName;
        private CircleImageView imgPhoto;
        private ImageView imgRemove,imgSelected;
        private TextView tvChildAge;
        private RelativeLayout layRoot;
        public ViewHolder(View itemView) {
            super(itemView);

            txtChildName = itemView.findViewById(R.id.txt_child1_ChildSelectLayout);
            imgPhoto = itemView.findViewById(R.id.img_child1_ChildSelectLayout);
            imgRemove = itemView.findViewById(R.id.img_remove_ChildSelectLayout);
            imgSelected = itemView.findViewById(R.id.img_selected_ChildSelectLayout);
            tvChildAge = itemView.findViewById(R.id.tvChildAge);
            layRoot = itemView.findViewById(R.id.layRoot);
        }
    }

    /**
     * Every bound row decides its icon visibility from this flag, so the whole list is rebound.
     */
    public void showRemoveOption(boolean isRemove) {
        this.isRemove = isRemove;
        notifyDataSetChanged();
    }

    /**
     * Matches by child id, ignoring letter case, and removes only the first match. If no id
     * matches, the list and the display stay unchanged.
     */
    public void onRemove(RemoveChildResponseModel mChild) {

        for (int index = 0; index < mList.size(); index++) {
            AllChildResponseModel.UserChild childSelectedStateModel = mList.get(index).getmChild();
            if (childSelectedStateModel.getChildId().equalsIgnoreCase(mChild.getmChild().getId())) {
                mList.remove(index);
                notifyItemRemoved(index);
                return;
            }
        }

    }

    /**
     * One pass clears every entry that is selected and sets only an unselected entry whose id
     * matches. Example: A is selected and B is tapped, so A is cleared and B is set. An entry that
     * is already selected is cleared even if its id matches, which is why the row tap calls this
     * only for an unselected row.
     */
    public void updateSelected(String childId) {
        for (int index = 0; index < mList.size(); index++) {
            AllChildSelectedStateModel allChildSelectedStateModel = mList.get(index);
            if (allChildSelectedStateModel.ismSelected()) {
                allChildSelectedStateModel.setmSelected(false);
            } else {
                if (allChildSelectedStateModel.getmChild().getChildId().equalsIgnoreCase(childId)) {
                    allChildSelectedStateModel.setmSelected(true);
                }
            }
        }
        notifyDataSetChanged();
    }

    // Maps the child's age (from a "yyyy-MM-dd" birth date) to an age group label and index.
    private void ageGroupAlgorithm (String dob) {

        // Stays null if parsing throws or the birth date is after today, and that gives an empty
        // label.
        Period period = null;

        Calendar calendar = Calendar.getInstance();
        calendar.get(Calendar.YEAR);
        calendar.get(Calendar.MONTH);
        calendar.get(Calendar.DAY_OF_MONTH);

        SimpleDateFormat sdformat = new SimpleDateFormat("yyyy-MM-dd");
        // Today is formatted and parsed back with the same pattern, so both dates fall at midnight
        // and the time of day cannot add a partial day to the period.
        String datetoday = sdformat.format(Calendar.getInstance().getTime());

        String dob1 = dob;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        try {
            Date date1 = null;
            date1 = sdf.parse(dob1);
            Date date2 = null;
            date2 = sdf.parse(datetoday);

            long startDate = date1.getTime();
            long endDate = date2.getTime();
            if (startDate <= endDate) {

                // With the yearMonthDay type, days beyond a month roll into months, not weeks.
                // Example: a child born 14 months and 3 days ago gives years 1, months 2, days 3.
                period = new Period(startDate, endDate, PeriodType.yearMonthDay());


            }
        } catch (Exception e) {
        }
        if (period == null) {
            ageGroup = "";
            return;
        }
        int todayDob_Year = period.getYears();
        int todayDob_Month = period.getMonths();
        int todayDob_Day = period.getDays();

        System.out.println("year:" + todayDob_Year);
        System.out.println("Month:" + todayDob_Month);
        System.out.println("Day:" + todayDob_Day);

        // Under one year the label comes from three-month bands. Example: months 7 gives "6-9
        // months" with index 2.
        if (todayDob_Year== 0) {
            if (todayDob_Month >= 0 && todayDob_Month < 3) {
                ageGroup = "0-3 months";
                ageGroupValue = "0";
                Log.v("ageGroup:", ageGroup);
                mAgeGroupType=0;

            } else if (todayDob_Month >= 3 && todayDob_Month < 6) {
                ageGroup = "3-6 months";
                ageGroupValue = "1";
                Log.v("ageGroup:", ageGroup);
                mAgeGroupType=1;


            } else if (todayDob_Month >= 6 && todayDob_Month < 9) {
                ageGroup = "6-9 months";
                ageGroupValue = "2";
                Log.v("ageGroup:", ageGroup);
                mAgeGroupType=2;


            } else if (todayDob_Month >= 9 && todayDob_Month < 12) {
                ageGroup = "9-12 months";
                ageGroupValue = "3";
                Log.v("ageGroup:", ageGroup);
                mAgeGroupType=3;


            }
        }

        else if (todayDob_Year >= 1 && todayDob_Year < 2) {
            // From one year on, only the year count picks the band. Example: years 1 gives "1-2
            // yrs", index 4.
            ageGroup = "1-2 yrs";
            ageGroupValue = "4";
            Log.v("ageGroup:", ageGroup);

            mAgeGroupType=4;


        } else if (todayDob_Year >= 2 && todayDob_Year < 3) {
            ageGroup = "2-3 yrs";
            ageGroupValue = "5";
            Log.v("ageGroup:", ageGroup);
            mAgeGroupType=5;


        } else if (todayDob_Year >= 3 && todayDob_Year < 4) {
            ageGroup = "3-4 yrs";
            ageGroupValue = "6";
            Log.v("ageGroup:", ageGroup);
            mAgeGroupType=6;


        } else if (todayDob_Year >= 4 && todayDob_Year < 5) {
            ageGroup = "4-5 yrs";
            ageGroupValue = "7";
            Log.v("ageGroup:", ageGroup);
            mAgeGroupType=7;



        } else if (todayDob_Year >= 5 && todayDob_Year < 6) {
            ageGroup = "5-6 yrs";
            ageGroupValue = "8";
            Log.v("ageGroup:", ageGroup);
            mAgeGroupType=8;


        } else if (todayDob_Year >= 6 && todayDob_Year < 8) {
            // The upper bands span more than one year. Years 6 and 7 both give "6-8 yrs", and
            // years 8 to 11 give "8-12 yrs".
            ageGroup = "6-8 yrs";
            ageGroupValue = "9";
            Log.v("ageGroup:", ageGroup);
            mAgeGroupType=9;


        } else if (todayDob_Year >= 8 && todayDob_Year < 12) {
            ageGroup = "8-12 yrs";
            ageGroupValue = "10";
            Log.v("ageGroup:", ageGroup);
            mAgeGroupType=10;


        } else if (todayDob_Year >= 12) {
            // Any age of 12 years or more falls into the last band, index 11.
            ageGroup = "above 12 yrs";
            ageGroupValue = "11";
            Log.v("ageGroup:", ageGroup);
            mAgeGroupType=11;


        }

    }

    /**
     * Works out years, months and days from calendar fields. Example: born on day 20 of month 5,
     * today is day 10 of month 3 the next year. Years 1 becomes 0, months become 12 - 5 + 3 = 10,
     * which becomes 9 because day 10 is before day 20. Days are the length of the previous month
     * minus 20 plus 10.
     */
    private static Age calculateAge(Date birthDate) {

        Calendar birthDay = Calendar.getInstance();
        birthDay.setTimeInMillis(birthDate.getTime());

        long systemTime = System.currentTimeMillis();
        Calendar currentDay = Calendar.getInstance();
        currentDay.setTimeInMillis(systemTime);


        int calculatedYears = currentDay.get(Calendar.YEAR)
                - birthDay.get(Calendar.YEAR);

        // Calendar months start at 0, so one is added to each to get 1 to 12 values for the
        // wrap-around sum below.
        int currentMonth = currentDay.get(Calendar.MONTH) + 1;
        int birthMonth = birthDay.get(Calendar.MONTH) + 1;
        int calculatedMonths = currentMonth - birthMonth;

        if (calculatedMonths < 0) {
            calculatedYears--;
            calculatedMonths = 12 - birthMonth + currentMonth;

            if (currentDay.get(Calendar.DAY_OF_MONTH) < birthDay
                    .get(Calendar.DAY_OF_MONTH))
                calculatedMonths--;

        } else if (calculatedMonths == 0
                && currentDay.get(Calendar.DAY_OF_MONTH) < birthDay
                .get(Calendar.DAY_OF_MONTH)) {
            // Same month, but the birth day has not come yet, so the age is one short of a full
            // year: 11 months.
            calculatedYears--;
            calculatedMonths = 11;
        }

        int calculatedDays = 0;

        if (currentDay.get(Calendar.DAY_OF_MONTH) > birthDay
                .get(Calendar.DAY_OF_MONTH)) {
            calculatedDays = currentDay.get(Calendar.DAY_OF_MONTH)
                    - birthDay.get(Calendar.DAY_OF_MONTH);
        } else if (currentDay.get(Calendar.DAY_OF_MONTH) < birthDay
                .get(Calendar.DAY_OF_MONTH)) {
            int today = currentDay.get(Calendar.DAY_OF_MONTH);
            currentDay.add(Calendar.MONTH, -1);
            // The current calendar is moved back one month only to read that month's length for
            // the borrow. Its day value was saved first in today.
            calculatedDays = currentDay.getActualMaximum(Calendar.DAY_OF_MONTH)
                    - birthDay.get(Calendar.DAY_OF_MONTH) + today;
        } else {
            calculatedDays = 0;
            if (calculatedMonths == 12) {
                calculatedYears++;
                calculatedMonths = 0;
            }
        }
        return new Age(calculatedDays, calculatedMonths, calculatedYears);
    }

    /**
     * A position of 0 or less changes nothing. Otherwise the item is taken out and put back at
     * index 0, and notifyItemMoved animates only that one move.
     */
    public void moveUp(int pos) {

        if (pos > 0) {
            AllChildSelectedStateModel patient = mList.get(pos);
            mList.remove(pos);
            mList.add(0, patient);
            notifyItemMoved(pos, 0);
        }
    }


}
