/*
 * Shows a searchable list of activities in a RecyclerView, where each row shows a name, a category
 * label, a duration, a lock icon and a Glide-loaded thumbnail. The adapter holds two lists: mData,
 * which the filter scans, and contactListFiltered, which rows are bound from and counted by; both
 * start as the same list object. getFilter matches the query against name and activity type, swaps
 * the result into contactListFiltered and reports its size through the SearchListSize callback, so
 * getSearchListSize must be called before any filter result is published. Tapping a locked row
 * opens a subscription dialog, and other rows go to OnItemClickListener.
 */
package com.syremex.mvvm.view.ui.adapter;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syremex.R;
import com.syremex.listeners.SearchListSize;
import com.syremex.mvvm.model.response.AllActivitiesResponseModel;
import com.syremex.mvvm.view.ui.activities.DashboardActivity;
import com.syremex.mvvm.view.ui.fragments.SubscriptionFragment;
import com.syremex.mvvm.view.ui.helper.Utility;
import com.syremex.network.ServerAddress;

import java.util.ArrayList;
import java.util.List;

public class SearchActivityListAdapter extends RecyclerView.Adapter<SearchActivityListAdapter.SearchViewHolder> implements Filterable {

    /**
     * Rows are never bound from this list directly, so replacing it through updateList only
     * changes what the next filter run searches.
     */
    public ArrayList<AllActivitiesResponseModel.Activity> mData;
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    private ArrayList<AllActivitiesResponseModel.Activity> contactListFiltered;
    private DashboardActivity mActivity;
    private SearchListSize searchListSize;
    private String lock;

    public SearchActivityListAdapter(Context mContext, ArrayList<AllActivitiesResponseModel.Activity> mData, OnItemClickListener onItemClickListener) {
        this.mContext = mContext;
        this.mData = mData;
        // Both fields point at the same list at first, so clearList before any filtering also
        // empties mData; after a filter publishes, the displayed list is a separate ArrayList.
        this.contactListFiltered = mData;
        this.onItemClickListener = onItemClickListener;
    }

    public void getSearchListSize(SearchListSize searchListSize) {
        this.searchListSize = searchListSize;
    }

    /**
     * Clears the currently displayed list in place and redraws, leaving the list count at zero.
     */
    public void clearList() {
        contactListFiltered.clear();
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Matching is a case-insensitive substring test, so an empty query matches every
                // row of mData; for example the query "Art" keeps a row named "Smart start"
                // because "smart start" contains "art".
                String charString = charSequence.toString();
                List<AllActivitiesResponseModel.Activity> filteredList = new ArrayList<>();
                    for (AllActivitiesResponseModel.Activity row : mData) {
                        if (row.getName().toLowerCase().contains(charString.toLowerCase()) || row.getActivityType().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The cast holds because performFiltering always stores an ArrayList in values.
                contactListFiltered = (ArrayList<AllActivitiesResponseModel.Activity>) filterResults.values;
                searchListSize.getSearchListSize(contactListFiltered.size());
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public SearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_todays_schedule_item, parent, false);
        return new SearchViewHolder(view);
    }

    @SuppressLint({"NotifyDataSetChanged", "SetTextI18n"})
    @Override
    public void onBindViewHolder(SearchViewHolder holder, int position) {
        final AllActivitiesResponseModel.Activity data = contactListFiltered.get(position);
        holder.tvTitle.setText(data.getName());
        holder.tvCategory.setText(data.getActivityType());
        holder.tvDurtionSubList.setText(data.getDuration());
        // A missing lock value is treated as "0.0", meaning unlocked.
        if (data.getIsLocked() != null) {
            lock = data.getIsLocked();
        } else lock = "0.0";

        // Only "1" or "1.0", in any case, count as locked; every other value hides the lock icon.
        if (lock.equalsIgnoreCase("1.0") || lock.equalsIgnoreCase("1"))
            holder.ivLock.setVisibility(View.VISIBLE);
        else holder.ivLock.setVisibility(View.GONE);

        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null or empty lock value skips the lock check and opens the activity directly.
                if (!Utility.isNullOrEmpty(data.getIsLocked())) {
                    if (data.getIsLocked() != null && data.getIsLocked().equalsIgnoreCase("1.0") || data.getIsLocked().equalsIgnoreCase("1")) {
                        customDialog(mContext.getResources().getString(R.string.do_you_want_to_subscribe));
                    } else {
                        onItemClickListener.onFreeVideoClick(data);
                    }
                } else {
                    onItemClickListener.onFreeVideoClick(data);
                }
                // Runs after every tap, locked or not, passing the list as it is currently
                // displayed.
                Utility.savaActivities(contactListFiltered);
            }
        });
        // The thumbnail URL is the server base from ServerAddress.api(), then "activities/", then
        // the activity's image file name.
        Glide.with(mContext).load(ServerAddress.api() + "activities/" + data.getImage()).into(holder.ivScheduleImage);
        // A known category id replaces the activity type text set above; ids 0 to 3 and 11 to 16
        // have labels, and any other id leaves the activity type showing.
        if (data.getCategoryId() == 0) {
            holder.tvCategory.setText("Social Skills");
        }
        if (data.getCategoryId() == 1) {
            holder.tvCategory.setText("Growth Mindset");
        }
        if (data.getCategoryId() == 2) {
            holder.tvCategory.setText("Self Management");
        }
        if (data.getCategoryId() == 3) {
            holder.tvCategory.setText("Human Values");
        }
        if (data.getCategoryId() == 11) {
            holder.tvCategory.setText("Anytime/Paly Time");
        }
        if (data.getCategoryId() == 12) {
            holder.tvCategory.setText("Meal/Snack Time");
        }
        if (data.getCategoryId() == 13) {
            holder.tvCategory.setText("Dressing Time");
        }
        if (data.getCategoryId() == 14) {
            holder.tvCategory.setText("Travel Time/Outdoors");
        }
        if (data.getCategoryId() == 15) {
            holder.tvCategory.setText("Bath/pre-bath Time");
        }
        if (data.getCategoryId() == 16) {
            holder.tvCategory.setText("Sleep/Pre-sleep Time");
        }
        // The play icon is hidden for "text" and "image" activities and shown for every other
        // type.
        if (data.getActivityType().equalsIgnoreCase("text")) {
            holder.ivPlay.setVisibility(View.GONE);
        } else if (data.getActivityType().equalsIgnoreCase("image")) {
            holder.ivPlay.setVisibility(View.GONE);
        } else holder.ivPlay.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // Guards against a null list so the RecyclerView sees zero rows instead of failing.
        if (contactListFiltered == null) {
            return 0;
        } else {
            return contactListFiltered.size();
        }
    }

    public void updateList(ArrayList<AllActivitiesResponseModel.Activity> list) {
        mData = list;
        notifyDataSetChanged();
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder {
        private TextView tvCategory, tvTitle, tvDurtionSubList;
        private LinearLayout rootLayout;
        private ImageView ivScheduleImage, ivPlay, ivLock;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View itemView) {
            rootLayout = itemView.findViewById(R.id.rootLayout);
            ivScheduleImage = itemView.findViewById(R.id.ivScheduleImage);
            ivPlay = itemView.findViewById(R.id.ivPlay);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvCategory = itemView.findViewById(R.id.tvCategory);
            tvDurtionSubList = itemView.findViewById(R.id.tvDurtionSubList);
            ivLock = itemView.findViewById(R.id.ivLock);
        }
    }

    public interface OnItemClickListener {
        void onFreeVideoClick(AllActivitiesResponseModel.Activity data);
    }

    /**
     * Builds a non-cancelable yes/cancel dialog from a custom layout; Yes replaces the current
     * screen with a new SubscriptionFragment, and Cancel only dismisses.
     */
    public void customDialog(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setCancelable(false);
        View dialog = LayoutInflater.from(mContext).inflate(R.layout.dialog_layout_yes_cancel, null);
        builder.setView(dialog);
        TextView txtMessage = dialog.findViewById(R.id.txt_message);
        txtMessage.setText(msg);
        Button btnCancel = dialog.findViewById(R.id.btn_cancel);
        Button btnYes = dialog.findViewById(R.id.btn_yes);
        btnYes.setText("Yes");
        final AlertDialog popup = builder.create();

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popup.dismiss();
                SubscriptionFragment fragment = new SubscriptionFragment();
                // Yes only works when the adapter was created with a DashboardActivity as its
                // context, because the context is cast here.
                mActivity = (DashboardActivity) mContext;
                mActivity.changeViewsAccordingFragment(fragment);
                mActivity.changeFragment(fragment);
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popup.dismiss();
            }
        });
        // Making the window background transparent leaves only the inflated layout's own
        // background visible.
        popup.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        popup.show();
    }
}
