/*
 * Filled by Gson and read only through getters. Any key missing from the reply leaves its field
 * null, so check the benefit list for null before iterating over it.
 */
package com.syremex.mvvm.model.Coupon;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * What the popup shows when a coupon applies.
 */
public class PopupContent {

    @SerializedName("title")
    private String title;

    @SerializedName("subTitle")
    private String subTitle;

    @SerializedName("listBenifits")
    private List<String> listBenifits;

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public List<String> getListBenifits() {
        return listBenifits;
    }
}
