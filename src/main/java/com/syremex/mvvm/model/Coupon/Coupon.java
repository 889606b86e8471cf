/*
 * Gson holder for one coupon record. There are no setters, so every value comes from
 * deserialization and callers can only read it.
 */
package com.syremex.mvvm.model.Coupon;

import com.google.gson.annotations.SerializedName;

public class Coupon {

    /**
     * Every field is a String, including those whose keys name dates, counts and amounts. Nothing
     * here parses them, so callers must convert the text and handle malformed values.
     */
    @SerializedName("discount_code")
    private String discountCode;
    @SerializedName("valid_from")
    private String validFrom;
    @SerializedName("valid_to")
    private String validTo;
    @SerializedName("discount_of")
    private String discountOf;
    @SerializedName("free_duration")
    private String freeDuration;
    @SerializedName("use_for_no_of_childs")
    private String useForNoOfChilds;
    @SerializedName("use_no_of_times_by_user")
    private String useNoOfTimesByUser;
    @SerializedName("status")
    private String status;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("modified_at")
    private String modifiedAt;
    /**
     * Unlike the other snake_case keys, "popupContent" is camelCase and must match the JSON
     * exactly.
     */
    @SerializedName("popupContent")
    private PopupContent popupContent;

    @SerializedName("discount_type")
    private String discountType;
    /**
     * Maps the JSON "_id" key to id; without this annotation Gson would look for a key named "id".
     */
    @SerializedName("_id")
    private String id;



    public String getDiscountOf() {
        return discountOf;
    }

    public String getUseForNoOfChilds() {
        return useForNoOfChilds;
    }

    public String getDiscountCode() {
        return discountCode;
    }

    public String getValidTo() {
        return validTo;
    }

    public String getUseNoOfTimesByUser() {
        return useNoOfTimesByUser;
    }

    public String getValidFrom() {
        return validFrom;
    }



    public String getCreatedAt() {
        return createdAt;
    }

    public String getFreeDuration() {
        return freeDuration;
    }

    public String getId() {
        return id;
    }

    public String getDiscountType() {
        return discountType;
    }

    public String getModifiedAt() {
        return modifiedAt;
    }

    public String getStatus() {
        return status;
    }

    public PopupContent getPopupContent() {
        return popupContent;
    }
}
