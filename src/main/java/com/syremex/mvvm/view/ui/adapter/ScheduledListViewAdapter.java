/*
 * ListView adapter for scheduled activities. Each row shows the activity's name, its date passed
 * through TimeFormatters.getDateTimeInMMMddFormat, and a rounded left-to-right gradient from the
 * model's start color to its end color. Tapping the row's card hands the model's activity to
 * ActivityCalendarClickListener. Rows are reused through convertView, and every call resets the
 * text, background and click handler, so nothing carries over from a reused row.
 */
package com.syremex.mvvm.view.ui.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syremex.R;
import com.syremex.listeners.ActivityCalendarClickListener;
import com.syremex.models.ScheduledModel;
import com.syremex.mvvm.view.ui.helper.TimeFormatters;

import java.util.ArrayList;

public class ScheduledListViewAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<ScheduledModel> mList;
    private final ActivityCalendarClickListener mListener;

    public ScheduledListViewAdapter(Context mContext, ArrayList<ScheduledModel> mModel, ActivityCalendarClickListener listener) {
        this.mContext = mContext;
        this.mList = mModel;
        this.mListener = listener;
    }

    @Override
    public int getCount() {
        // mList must be non-null; there is no null check here.
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position, so asking the ListView for item data yields nothing.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Inflates only when the ListView has no recycled row to give; the views are looked up
        // again on every call because no holder is cached.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.scheduled_listview_layout, parent, false);
        }
        final ScheduledModel scheduledModel = mList.get(position);

        TextView txtName = convertView.findViewById(R.id.txt_name_ScheduledListViewLayout);
        TextView txtDate = convertView.findViewById(R.id.txt_date_ScheduledListViewLayout);
        ConstraintLayout clBackground = convertView.findViewById(R.id.root_ScheduledListViewLayout);
        CardView mCardRoot = convertView.findViewById(R.id.cardView_ScheduledListViewLayout);

        // A new drawable is built on each call because each row has its own pair of colors.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColors(new int[]{scheduledModel.getmStartColor(), scheduledModel.getmEndColor()});
        // GradientDrawable takes the corner radius in pixels, so 15f does not scale with screen
        // density.
        drawable.setCornerRadius(15f);
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);

        txtName.setText(scheduledModel.getmActivity().getName());
        txtDate.setText(TimeFormatters.getDateTimeInMMMddFormat(scheduledModel.getmActivity().getDate()));

        clBackground.setBackgroundDrawable(drawable);

        mCardRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The final scheduledModel captured here ties the handler to this row's model
                // until the next getView replaces the handler.
                mListener.onActivityClicked(scheduledModel.getmActivity());

            }
        });
        return convertView;
    }
}
