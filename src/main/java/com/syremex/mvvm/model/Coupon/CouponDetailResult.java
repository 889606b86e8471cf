/*
 * Gson wrapper holding the single coupon object found under the "coupon" key.
 */
package com.syremex.mvvm.model.Coupon;

import com.google.gson.annotations.SerializedName;

public class CouponDetailResult {
    @SerializedName("coupon")
    private Coupon coupon;

    public Coupon getCoupon() {
        return coupon;
    }
}
