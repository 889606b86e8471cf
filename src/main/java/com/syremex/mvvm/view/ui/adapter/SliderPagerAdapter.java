/*
 * Feeds banner images into an image slider. Each page loads its banner image by URL with Glide,
 * showing a gray placeholder while loading or when the banner has no image name. A tap passes the
 * banner's link to the listener. renewItems replaces the list, while deleteItem and addItem change
 * it in place; each then calls notifyDataSetChanged so the slider redraws.
 */
package com.syremex.mvvm.view.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.syremex.R;
import com.syremex.mvvm.model.response.Banners;
import com.syremex.network.ServerAddress;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.List;

public class SliderPagerAdapter extends SliderViewAdapter<SliderPagerAdapter.SliderAdapterVH> {
    private Context context;
    public List<Banners> sliderList;
    private OnSliderImageClickListener onSliderImageClickListener;

    public SliderPagerAdapter(List<Banners> sliderList, Context context, OnSliderImageClickListener onSliderImageClickListener) {
        this.context = context;
        this.sliderList = sliderList;
        this.onSliderImageClickListener = onSliderImageClickListener;
    }

    /**
     * Swaps in a new list reference. Later deleteItem and addItem calls change that list, so it
     * must be mutable.
     */
    public void renewItems(List<Banners> sliderList) {
        this.sliderList = sliderList;
        notifyDataSetChanged();
    }

    public void deleteItem(int position) {
        this.sliderList.remove(position);
        notifyDataSetChanged();
    }

    public void addItem(Banners sliderItem) {
        this.sliderList.add(sliderItem);
        notifyDataSetChanged();
    }

    @Override
    public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {
        // Inflated without a parent, so layout parameters set on the root of slider_item are not
        // applied.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.slider_item, null);
        return new SliderAdapterVH(inflate);
    }

    @Override
    public void onBindViewHolder(SliderAdapterVH viewHolder, final int position) {
        RequestOptions requestOptions = new RequestOptions();
        // Gray color resource used as the placeholder in both branches below.
        requestOptions = requestOptions.placeholder(R.color.colorGray);
        Banners sliderItem = sliderList.get(position);
        // A null or empty image name shows only the placeholder.
        if (sliderList.get(position).getBannerImage() != null && !sliderList.get(position).getBannerImage().equalsIgnoreCase("")) {
            // The URL is the server API base, then "banners/", then the image name.
            String URL = ServerAddress.api() + "banners/" + sliderItem.getBannerImage();
            Glide.with(context).load(URL).apply(requestOptions).into(viewHolder.ivOfferSlider);
        } else {
            Glide.with(context).load((String) null).apply(requestOptions).into(viewHolder.ivOfferSlider);
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the banner at tap time, so the list must still hold that position when the
                // page is tapped.
                onSliderImageClickListener.onSliderImageClick(sliderList.get(position).getLink());

            }
        });


    }

    @Override
    public int getCount() {
        //slider view count could be dynamic size
        return sliderList.size();
    }

    class SliderAdapterVH extends SliderViewAdapter.ViewHolder {
        View itemView;
        ImageView ivOfferSlider;


        public SliderAdapterVH(View itemView) {
            super(itemView);
            ivOfferSlider = itemView.findViewById(R.id.image_view);
            this.itemView = itemView;
        }
    }


    public interface OnSliderImageClickListener {
        void onSliderImageClick(String link);
    }

}
