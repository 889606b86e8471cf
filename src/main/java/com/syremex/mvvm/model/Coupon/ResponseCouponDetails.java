/*
 * Gson envelope that pairs a message and code with a payload found under the JSON key "response".
 */
package com.syremex.mvvm.model.Coupon;

import com.google.gson.annotations.SerializedName;

public class ResponseCouponDetails {
    @SerializedName("response")
    private CouponDetailResult couponDetailResult;

    public CouponDetailResult getCouponDetailResult() {
        return couponDetailResult;
    }

    @SerializedName("message")
    private String message;
    /**
     * The code is read as a string, so compare it as text, not as a number.
     */
    @SerializedName("code")
    private String code;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
