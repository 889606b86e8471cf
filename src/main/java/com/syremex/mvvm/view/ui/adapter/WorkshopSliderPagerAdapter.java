/*
 * Feeds a list of Workshop banners to an auto image slider. Each page inflates slider_item, loads
 * the banner image with Glide from the server's workshop path, and reports a tap through the
 * OnSliderBannerClicked callback with the label "slider". The list and the callback are set once
 * at construction and read on every bind, and getCount follows the list's size.
 */
package com.syremex.mvvm.view.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.syremex.R;
import com.syremex.models.Workshop;
import com.syremex.network.ServerAddress;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.List;

public class WorkshopSliderPagerAdapter
        extends SliderViewAdapter<WorkshopSliderPagerAdapter.WorkshopSliderAdapterVH> {

    private Context context;
    public List<Workshop> bannersList;
    public OnSliderBannerClicked onSliderBannerClicked;

    public WorkshopSliderPagerAdapter(Context context, List<Workshop> banners,
                                      OnSliderBannerClicked onSliderBannerClicked) {
        this.context = context;
        this.bannersList = banners;
        this.onSliderBannerClicked = onSliderBannerClicked;
    }

    @Override
    public WorkshopSliderPagerAdapter.WorkshopSliderAdapterVH onCreateViewHolder(ViewGroup parent) {
        // With a null root, the layout_* attributes on the root of slider_item are not applied;
        // the slider attaches the view itself.
        View inflate = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.slider_item, null);
        return new WorkshopSliderAdapterVH(inflate);
    }

    @Override
    public void onBindViewHolder(WorkshopSliderPagerAdapter.WorkshopSliderAdapterVH viewHolder,
                                 final int position) {
        final Workshop banners = bannersList.get(position);
        String image_URL = banners.getSlider_banner_image();
        // A null or empty image name clears the view instead of loading. Only the file name is
        // stored on the model, and the server path is prefixed here.
        if (image_URL != null && !image_URL.equalsIgnoreCase("")) {
            Glide.with(context)
                    .load(ServerAddress.api() + "workshop/" + banners.getSlider_banner_image())
                    .into(viewHolder.ivOfferSlider);
            // Logs the same full URL that was just handed to Glide.
            Log.d("IMAGE_URL", ServerAddress.api() + "workshop/" + banners.getSlider_banner_image());
        } else {
            // Page views are reused, so clearing stops a pending load and removes the image of the
            // banner this view showed before.
            Glide.with(context).clear(viewHolder.ivOfferSlider);
        }
        // The listener is replaced on every bind, so a reused view reports the banner now bound to
        // it.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSliderBannerClicked.onWorkshopBannerClicked(banners, "slider");
            }
        });
    }

    @Override
    public int getCount() {
        return bannersList.size();
    }

    public class WorkshopSliderAdapterVH extends SliderViewAdapter.ViewHolder {

        private ImageView ivOfferSlider;
        private View itemView;

        public WorkshopSliderAdapterVH(View itemView) {
            super(itemView);
            ivOfferSlider = itemView.findViewById(R.id.image_view);
            this.itemView = itemView;
        }
    }

    public interface OnSliderBannerClicked {
        /**
         * The second argument carries a source label rather than an index; this adapter always
         * passes "slider".
         */
        public void onWorkshopBannerClicked(Workshop banner, String position);
    }
}
