package com.syremex.mvvm.view.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * List under MilestonesFragment's two tabs. The tabs carry all of that screen's content, so the
 * list has no rows of its own.
 */
public class MilestonesListViewAdapter extends BaseAdapter {
    private final Context mContext;

    public MilestonesListViewAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return convertView != null ? convertView : new View(mContext);
    }
}
