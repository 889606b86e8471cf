package com.syremex.mvvm.model.Coupon;

import com.google.gson.annotations.SerializedName;

/**
 * Request body of coupons/details: the user and the coupon code typed.
 */
public class BodyCouponCode {

    @SerializedName("user_id")
    private String userId;

    @SerializedName("discount_code")
    private String discountCode;

    public BodyCouponCode(String userId, String discountCode) {
        this.userId = userId;
        this.discountCode = discountCode;
    }
}
