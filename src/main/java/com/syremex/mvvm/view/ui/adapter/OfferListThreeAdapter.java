/*
 * Shows a list of offer rows, each pairing a title string with a drawable resource id taken from
 * the same index of two parallel arrays. The base ArrayAdapter receives the titles, so the row
 * count equals maintitle.length; imgid must be at least that long or getView throws
 * ArrayIndexOutOfBoundsException.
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

public class OfferListThreeAdapter extends ArrayAdapter<String>{

    private final Activity context;
    private final String[] maintitle;
    private final Integer[] imgid;

    public OfferListThreeAdapter(Activity context,String[] maintitle,Integer[] imgid) {
        super(context, R.layout.layout_offer_item_one, maintitle);

        this.context=context;
        this.maintitle=maintitle;
        this.imgid=imgid;
    }

    public View getView(int position,View view,ViewGroup parent) {
        LayoutInflater inflater=context.getLayoutInflater();
        // A new row is inflated on every call and the recycled view argument is ignored; with a
        // null root the attach flag has no effect and the row is returned unattached.
        View rowView=inflater.inflate(R.layout.layout_offer_item_one, null,true);

        TextView titleText = (TextView) rowView.findViewById(R.id.tvTitle);
        ImageView imageView = (ImageView) rowView.findViewById(R.id.ivBullet);

        titleText.setText(maintitle[position]);
        imageView.setImageResource(imgid[position]);

        return rowView;

    }
}
