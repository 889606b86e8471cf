package com.syremex.mvvm.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * A home slider banner: an image under /banners/ and, in link, an activity id or "".
 */
public class Banners {

    @SerializedName("banner_image")
    private String bannerImage;

    @SerializedName("link")
    private String link;

    public String getBannerImage() {
        return bannerImage;
    }

    public String getLink() {
        return link;
    }
}
