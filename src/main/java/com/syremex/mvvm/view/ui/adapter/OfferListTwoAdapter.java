/*
 * Shows offer rows from parallel title and drawable-id arrays, matched by index. The row count
 * comes from maintitle.length through the base ArrayAdapter, so imgid must be at least as long.
 */
package com.syremex.mvvm.view.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syremex.R;

public class OfferListTwoAdapter extends ArrayAdapter<String>{

    private final Activity context;
    private final String[] maintitle;
    private final Integer[] imgid;

    public OfferListTwoAdapter(Activity context,String[] maintitle,Integer[] imgid) {
        super(context, R.layout.layout_offer_item_one, maintitle);

        this.context=context;
        this.maintitle=maintitle;
        this.imgid=imgid;
    }

    public View getView(int position,View view,ViewGroup parent) {
        LayoutInflater inflater=context.getLayoutInflater();
        // Rows are drawn from the item-two layout; the layout id handed to the base class is not
        // used, because getView inflates its own view each time and ignores the recycled one.
        View rowView=inflater.inflate(R.layout.layout_offer_item_two, null,true);

        TextView titleText = (TextView) rowView.findViewById(R.id.tvTitle);
        ImageView imageView = (ImageView) rowView.findViewById(R.id.ivBullet);

        titleText.setText(maintitle[position]);
        imageView.setImageResource(imgid[position]);

        return rowView;

    }
}
