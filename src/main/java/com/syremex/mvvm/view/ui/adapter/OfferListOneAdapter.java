/*
 * Fills a list with rows that each pair a title and an image taken from two parallel arrays at the
 * same index. The titles array also sets the row count through the ArrayAdapter constructor.
 */
package com.syremex.mvvm.view.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syremex.R;

public class OfferListOneAdapter extends ArrayAdapter<String> {
    private final Activity context;
    private final String[] maintitle;
    /**
     * Must be at least as long as maintitle, since getView reads imgid at every title position.
     */
    private final Integer[] imgid;

    public OfferListOneAdapter(Activity context, String[] maintitle, Integer[] imgid) {
        super(context, R.layout.layout_offer_item_one, maintitle);
        this.context = context;
        this.maintitle = maintitle;
        this.imgid = imgid;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A new row is inflated on every call, and the recycled view passed in is not reused.
        View rowView = context.getLayoutInflater().inflate(R.layout.layout_offer_item_one, null, true);
        TextView titleText = (TextView) rowView.findViewById(R.id.tvTitle);
        ImageView imageView = (ImageView) rowView.findViewById(R.id.ivBullet);

        titleText.setText(maintitle[position]);
        imageView.setImageResource(imgid[position]);

        return rowView;
    }
}
