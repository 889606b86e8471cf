/*
 * Gives the pages of a looping banner pager. Each page is an ImageView filled by Glide from the
 * server's "activities/" path plus the banner's image name. Reused page views are refilled, and
 * only new ones are inflated.
 */
package com.syremex.mvvm.view.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.asksira.loopingviewpager.LoopingPagerAdapter;
import com.bumptech.glide.Glide;
import com.syremex.R;
import com.syremex.mvvm.model.response.Banners;
import com.syremex.network.ServerAddress;

import java.util.ArrayList;
import java.util.List;

public class DemoInfiniteAdapter extends LoopingPagerAdapter<Banners> {

    private Context context;
    private Integer[] images;
    List<Banners> sliderList;


    public DemoInfiniteAdapter(Context context, List<Banners> itemList, boolean isInfinite) {
        // The superclass takes an ArrayList, so the list passed in must really be one or this cast
        // throws ClassCastException.
        super(context, (ArrayList<Banners>) itemList, isInfinite);
        this.context = context;
        this.sliderList = itemList;
        this.isInfinite = isInfinite;
    }

    @Override
    protected View getItemView(View convertView, int listPosition, ViewPager container) {
        // A new page view is inflated only when no reused one is given. It is added to the
        // container once, when it is created.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.slider_item, null);
            container.addView(convertView);
        }
        ImageView imageView = convertView.findViewById(R.id.image_view);
        // listPosition indexes sliderList directly to find the banner image name for this page.
        Glide.with(context).load(ServerAddress.api() + "activities/"+sliderList.get(listPosition).getBannerImage()).into(imageView);
        return convertView;
    }



}
