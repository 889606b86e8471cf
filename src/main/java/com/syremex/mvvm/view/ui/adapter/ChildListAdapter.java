/*
 * Shows a list of children in a RecyclerView, one row per child, with the first name, an age-group
 * label and a profile image loaded with Glide. One row is highlighted, tracked by selectedItem.
 * Tapping a row moves that child to the top of the shared list through moveUp, makes index 0 the
 * highlighted row, refreshes the affected rows and then informs the listener. The age label is
 * produced by ageGroupAlgorithm, which writes into adapter fields that onBindViewHolder reads
 * straight afterwards, so the call must come before the text is set. Binding the highlighted row
 * also stores that child's profile image URL through JyppzerApp.
 */
package com.syremex.mvvm.view.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syremex.JyppzerApp;
import com.syremex.R;
import com.syremex.mvvm.model.response.AllChildResponseModel.UserChild;
import com.syremex.mvvm.view.ui.helper.Age;
import com.syremex.network.ServerAddress;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.joda.time.Period;
import org.joda.time.PeriodType;

public class ChildListAdapter extends RecyclerView.Adapter<ChildListAdapter.ChildListViewHolder> {
    private Context mContext;
    private List<UserChild> childList;
    private onItemClickListeners onItemClickListeners;
    /**
     * Output fields of ageGroupAlgorithm, overwritten on each call. ageGroupValue holds the bucket
     * index as a string from "0" to "11".
     */
    String ageGroup = "", ageGroupValue = "";
    private SimpleDateFormat sdf, pdf;
    /**
     * Same bucket index as ageGroupValue, kept as an int.
     */
    private int mAgeGroupType;
    private static int lastClickedPosition = -1;
    /**
     * Position of the highlighted row. The int default of 0 highlights the first row until a tap,
     * and each tap sets it back to 0.
     */
    private int selectedItem;

    /**
     * The list is kept by reference, and moveUp reorders it in place, so the caller's list sees
     * the new order too.
     */
    public ChildListAdapter(Context mContext, List<UserChild> childList,
                            onItemClickListeners onItemClickListeners) {
        this.mContext = mContext;
        this.childList = childList;
        this.onItemClickListeners = onItemClickListeners;
    }

    @NonNull
    @Override
    public ChildListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_child_row, parent, false);
        return new ChildListViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull final ChildListViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Each UserChild wraps an inner list from getChild(), and only its first element is ever
        // displayed.
        final UserChild child = childList.get(position);

        // ageGroup is an adapter field, not a per-row value, so it is cleared before each row
        // computes its label.
        ageGroup = "";
        // With an empty inner list the label stays "", so the age text is blank.
        if (child.getChild().size() > 0) {
            ageGroupAlgorithm(child.getChild().get(0).getDob());
        }
        holder.tvChildAge.setText(ageGroup);

        // Every bind first resets the row to the unselected look, because holders are recycled.
        // Without this, a holder that last showed the highlighted row would keep its white
        // background and visible icons.
        holder.layRoot.setBackgroundColor(mContext.getResources().getColor(R.color.list_selected));
        holder.tvLine.setBackgroundColor(mContext.getResources().getColor(R.color.list_selected));
        holder.tvChildName.setTextColor(mContext.getResources().getColor(R.color.grayLight));
        holder.tvChildAge.setTextColor(mContext.getResources().getColor(R.color.grayLight));
        holder.ivBlurr.setVisibility(View.VISIBLE);
        holder.ivPerson.setVisibility(View.GONE);
        holder.ivShare.setVisibility(View.GONE);


        // The highlighted row gets a white background, darker text and the person and share icons
        // instead of the blurred overlay.
        if (selectedItem == position) {
            holder.layRoot.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            holder.tvChildName.setTextColor(mContext.getResources().getColor(R.color.toolbar_color));
            holder.tvChildAge.setTextColor(mContext.getResources().getColor(R.color.black));
            holder.tvLine.setBackgroundColor(mContext.getResources().getColor(R.color.toolbar_color));
            holder.ivBlurr.setVisibility(View.GONE);
            holder.ivPerson.setVisibility(View.VISIBLE);
            holder.ivShare.setVisibility(View.VISIBLE);
        }

        if (child.getChild().size() > 0) {
            ageGroupAlgorithm(child.getChild().get(0).getDob());
            if (childList != null) {
                if (selectedItem == position) {
                    // Only the highlighted child's URL is saved, built as ServerAddress.api() +
                    // "profile/" + the profile value, which is the same URL Glide loads below.
                    JyppzerApp.saveUserProfilePic(ServerAddress.api() + "profile/" + child.getChild().get(0).getProfile());
                }
                holder.tvChildName.setText(child.getChild().get(0).getFirstName());


                // equalsIgnoreCase matches "female" in any letter case. Every other value gets the
                // boy placeholder.
                if (child.getChild().get(0).getGender().equalsIgnoreCase("female")) {
                    Glide.with(mContext)
                            .load(ServerAddress.api() + "profile/" + child.getChild().get(0).getProfile())
                            .placeholder(R.drawable.ic_girl_placeholder)
                            .into(holder.ivChildImage);
                } else {
                    Glide.with(mContext)
                            .load(ServerAddress.api() + "profile/" + child.getChild().get(0).getProfile())
                            .placeholder(R.drawable.ic_placeholder_boy)
                            .into(holder.ivChildImage);
                }

                // A tap promotes the child to index 0 and sets selectedItem to 0, so the
                // highlighted child always ends up at the top. The previous selectedItem row is
                // refreshed so that it drops the highlight. The listener is called last, after the
                // list has already been reordered, and it receives the position the row held when
                // it was tapped.
                holder.layRoot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The live adapter position is read because earlier moves can shift rows
                        // after this holder was bound. NO_POSITION, returned while the row is
                        // being removed or laid out, ignores the tap.
                        int clickedPosition = holder.getAdapterPosition();
                        if (clickedPosition == RecyclerView.NO_POSITION) {
                            return;
                        }
                        // The list must be reordered before the refreshes below, so the rebinds
                        // show the new order.
                        moveUp(clickedPosition);
                        int last_item = 0;
                        int newItem_id = clickedPosition;

                        // Example: selectedItem is 0 and row 3 is tapped. moveUp(3) puts that
                        // child at 0, last_item is 0 and selectedItem becomes 0. Row 0 is
                        // refreshed, row 1 is refreshed because the old top child now sits there
                        // and must lose its highlight, and row 3 is refreshed.
                        last_item = selectedItem;
                        selectedItem = 0;

                        notifyItemChanged(last_item);
                        if (newItem_id > last_item) {
                            notifyItemChanged(last_item + 1);
                        }
                        notifyItemChanged(newItem_id);

                        // child is the object captured at bind time, which is the tapped child.
                        // The position passed is where it was before the move.
                        onItemClickListeners.onChildClick(child, clickedPosition);
                    }
                });

                holder.ivShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClickListeners.onChildShare(child);
                    }
                });
                holder.ivPerson.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClickListeners.onChildProfile();
                    }
                });

            }
        } else {
            // Listeners are cleared so a recycled holder cannot fire callbacks for the child it
            // showed before.
            holder.tvChildName.setText("");
            holder.ivChildImage.setImageDrawable(null);
            holder.layRoot.setOnClickListener(null);
            holder.ivShare.setOnClickListener(null);
            holder.ivPerson.setOnClickListener(null);
        }

    }

    private void setSelectedChild() {
    }

    @Override
    public int getItemCount() {
        if (childList.size() > 0) {
            return childList.size();
        }
        return 0;
    }

    /**
     * Callbacks for the three tap targets in a row: the whole row, the share icon and the person
     * icon.
     */
    public interface onItemClickListeners {
        void onChildShare(UserChild child);

        void onChildClick(UserChild child, int position);

        void onChildProfile();
    }

    /**
     * Parses dob as yyyy-MM-dd and measures the years, months and days up to today with a Joda
     * Period. It then picks one of twelve buckets and sets ageGroup, ageGroupValue and
     * mAgeGroupType together. Example: a child seven months old has year 0 and month 7, which
     * gives "6-9 months", "2" and 2. A seven-year-old gives "6-8 years", "9" and 9.
     */
    private void ageGroupAlgorithm(String dob) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                sdf.parse(dob);
            } catch (ParseException e1) {
                e1.printStackTrace();
            }

            java.util.Calendar cal = java.util.Calendar.getInstance();
            cal.get(java.util.Calendar.YEAR);
            cal.get(java.util.Calendar.MONTH);
            cal.get(java.util.Calendar.DAY_OF_MONTH);

            int year = 0, month = 0, day = 0;
            SimpleDateFormat myFormat = new SimpleDateFormat("yyyy-MM-dd");
            // Today is formatted to a date string and parsed back below, which drops the time of
            // day, so both dates fall at local midnight and whole days are compared.
            String first = myFormat.format(java.util.Calendar.getInstance().getTime());


            SimpleDateFormat firstDate = new SimpleDateFormat("yyyy-MM-dd");
            Date date1 = firstDate.parse(dob);
            Date date2 = firstDate.parse(first);

            long start = date1.getTime();
            long end = date2.getTime();
            Period period = null;
            // The period is built only when dob is not after today. For a future dob it stays
            // null, the next line throws, the catch logs the error, and the row keeps the blank
            // label set before the call.
            if (start <= end) {
                period = new Period(start, end, PeriodType.yearMonthDay());
            }

            year = period.getYears();
            month = period.getMonths();
            day = period.getDays();

            System.out.println("year:" + year);
            System.out.println("Month:" + month);
            System.out.println("Day:" + day);

            // Under one year the months 0–11 are split into four three-month buckets.
            if (year == 0) {
                if (month >= 0 && month < 3) {
                    ageGroup = "0-3 months";
                    ageGroupValue = "0";
                    Log.v("ageGroup:", ageGroup);
                    mAgeGroupType = 0;
                } else if (month >= 3 && month < 6) {
                    ageGroup = "3-6 months";
                    ageGroupValue = "1";
                    Log.v("ageGroup:", ageGroup);
                    mAgeGroupType = 1;
                } else if (month >= 6 && month < 9) {
                    ageGroup = "6-9 months";
                    ageGroupValue = "2";
                    Log.v("ageGroup:", ageGroup);
                    mAgeGroupType = 2;
                } else if (month >= 9 && month < 12) {
                    ageGroup = "9-12 months";
                    ageGroupValue = "3";
                    Log.v("ageGroup:", ageGroup);
                    mAgeGroupType = 3;
                }

            } else if (year >= 1 && year < 2) {
                ageGroup = "1-2 years";
                ageGroupValue = "4";
                Log.v("ageGroup:", ageGroup);
                mAgeGroupType = 4;
            } else if (year >= 2 && year < 3) {
                ageGroup = "2-3 years";
                ageGroupValue = "5";
                Log.v("ageGroup:", ageGroup);
                mAgeGroupType = 5;
            } else if (year >= 3 && year < 4) {
                ageGroup = "3-4 years";
                ageGroupValue = "6";
                Log.v("ageGroup:", ageGroup);
                mAgeGroupType = 6;
            } else if (year >= 4 && year < 5) {
                ageGroup = "4-5 years";
                ageGroupValue = "7";
                Log.v("ageGroup:", ageGroup);
                mAgeGroupType = 7;
            } else if (year >= 5 && year < 6) {
                ageGroup = "5-6 years";
                ageGroupValue = "8";
                Log.v("ageGroup:", ageGroup);
                mAgeGroupType = 8;
            } else if (year >= 6 && year < 8) {
                ageGroup = "6-8 years";
                ageGroupValue = "9";
                Log.v("ageGroup:", ageGroup);
                mAgeGroupType = 9;
            } else if (year >= 8 && year < 12) {
                ageGroup = "8-12 years";
                ageGroupValue = "10";
                Log.v("ageGroup:", ageGroup);
                mAgeGroupType = 10;
            } else if (year >= 12) {
                ageGroup = "above 12 years";
                ageGroupValue = "11";
                Log.v("ageGroup:", ageGroup);
                mAgeGroupType = 11;
            }

        } catch (Exception exception) {
            Log.e("Error", exception.getMessage());
        }
    }

    /**
     * Works out age by hand from Calendar fields. Example: born 20 March, today 10 January. The
     * months come to 1−3 = −2, so years drops by one and months becomes 12−3+1 = 10, then 9
     * because day 10 is before day 20. The days use December's 31: 31−20+10 = 21. The result is 9
     * months 21 days. Age takes its values in the order days, months, years.
     */
    private static Age calculateAge(Date birthDate) {
        int years = 0;
        int months = 0;
        int days = 0;
        //create calendar object for birth day
        Calendar birthDay = Calendar.getInstance();
        birthDay.setTimeInMillis(birthDate.getTime());
        //create calendar object for current day
        long currentTime = System.currentTimeMillis();
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(currentTime);
        //Get difference between years
        years = now.get(Calendar.YEAR) - birthDay.get(Calendar.YEAR);
        int currMonth = now.get(Calendar.MONTH) + 1;
        int birthMonth = birthDay.get(Calendar.MONTH) + 1;
        //Get difference between months
        months = currMonth - birthMonth;
        //if month difference is in negative then reduce years by one and calculate the number of months.
        if (months < 0) {
            years--;
            months = 12 - birthMonth + currMonth;
            if (now.get(Calendar.DATE) < birthDay.get(Calendar.DATE))
                months--;
        } else if (months == 0 && now.get(Calendar.DATE) < birthDay.get(Calendar.DATE)) {
            years--;
            months = 11;
        }
        //Calculate the days
        if (now.get(Calendar.DATE) > birthDay.get(Calendar.DATE))
            days = now.get(Calendar.DATE) - birthDay.get(Calendar.DATE);
        else if (now.get(Calendar.DATE) < birthDay.get(Calendar.DATE)) {
            // When today's day-of-month is before the birth day, the days are counted from the
            // birth day in the previous month, using that month's actual length.
            int today = now.get(Calendar.DAY_OF_MONTH);
            now.add(Calendar.MONTH, -1);
            days = now.getActualMaximum(Calendar.DAY_OF_MONTH) - birthDay.get(Calendar.DAY_OF_MONTH) + today;
        } else {
            days = 0;
            if (months == 12) {
                years++;
                months = 0;
            }
        }
        //Create new Age object
        return new Age(days, months, years);
    }

    /**
     * Moves the item at postion to index 0, and every item between shifts down by one. Example:
     * [A,B,C,D] with moveUp(2) becomes [C,A,B,D]. Position 0 or below changes nothing.
     */
    public void moveUp(int postion) {
//This method will do the actual logic to move item upwards
        if (postion > 0) { //see if the item is already at top or not, if it is at top then we don't need to move it upward
            int fromPosition = postion; //your current position
            int toPosition = 0; //move to the top of list
            UserChild item = childList.get(fromPosition); //gets the item at position.
            childList.remove(fromPosition); //remove the item from the list
            childList.add(toPosition, item); // add that item to the top of the list.

            // notifyItemMoved animates the move without rebinding. The click handler refreshes the
            // rows itself.
            notifyItemMoved(fromPosition, toPosition); // finally notify adapter that the item is moved from one place to another.

        }
    }

    /**
     * Looks up the row's child views once, when the holder is created, so binds don't search the
     * view tree again.
     */
    public class ChildListViewHolder extends RecyclerView.ViewHolder {

        private CircleImageView ivChildImage, ivBlurr;
        private TextView tvChildName, tvChildAge, tvLine;
        private RelativeLayout layRoot, layChildImage;
        private ImageView ivPerson, ivShare;

        public ChildListViewHolder(View itemView) {
            super(itemView);

            initView(itemView);

        }

        /**
         * The IDs must exist in layout_child_row, or the fields stay null and binding fails.
         */
        private void initView(View v) {
            layRoot = v.findViewById(R.id.layRoot);
            layChildImage = v.findViewById(R.id.layChildImage);
            ivChildImage = v.findViewById(R.id.ivChildImage);
            tvChildName = v.findViewById(R.id.tvChildName);
            ivBlurr = v.findViewById(R.id.ivBlurr);
            tvChildName = v.findViewById(R.id.tvChildName);
            tvChildAge = v.findViewById(R.id.tvChildAge);
            ivPerson = v.findViewById(R.id.ivPerson);
            ivShare = v.findViewById(R.id.ivShare);
            tvLine = v.findViewById(R.id.tvLine);
        }

    }

}
