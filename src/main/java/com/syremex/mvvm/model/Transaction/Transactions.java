/*
 * Read-only record of one transaction decoded by Gson, which fills each field by reflection from
 * the key in its SerializedName annotation; the fields are exposed through getters only. Amounts
 * are ints, timestamps and ids are strings, and fields whose JSON type is left open are typed
 * Object.
 */
package com.syremex.mvvm.model.Transaction;

import com.google.gson.annotations.SerializedName;

public class Transactions {

    /**
     * Because amount and discountAmount are ints, they read as 0 when their keys are missing, so 0
     * cannot tell absence from a real zero. A JSON value with a fraction, such as 10.5, cannot be
     * read into an int and makes Gson fail.
     */
    @SerializedName("amount")
    private int amount;

    @SerializedName("modified_at")
    private String modifiedAt;

    /**
     * For Object fields Gson picks the Java type from the JSON value: a string stays a String, a
     * number becomes a Double, an object becomes a map and null stays null. Callers must check the
     * type before casting.
     */
    @SerializedName("coupon_name")
    private Object couponName;

    @SerializedName("status_message")
    private Object statusMessage;

    @SerializedName("bank_ref_no")
    private Object bankRefNo;

    @SerializedName("transaction_id")
    private String transactionId;

    @SerializedName("discount_amount")
    private int discountAmount;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("failure_message")
    private Object failureMessage;

    @SerializedName("payment_mode")
    private Object paymentMode;

    @SerializedName("coupon_id")
    private Object couponId;

    @SerializedName("tracking_id")
    private Object trackingId;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("card_name")
    private Object cardName;

    @SerializedName("status_code")
    private Object statusCode;

    @SerializedName("trans_date")
    private String transDate;

    @SerializedName("_id")
    private String id;

    @SerializedName("child_id")
    private String childId;

    @SerializedName("status")
    private String status;

    public Object getStatusMessage() {
        return statusMessage;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public int getAmount() {
        return amount;
    }

    public Object getPaymentMode() {
        return paymentMode;
    }

    public String getTransDate() {
        return transDate;
    }

    public Object getStatusCode() {
        return statusCode;
    }

    public int getDiscountAmount() {
        return discountAmount;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Object getFailureMessage() {
        return failureMessage;
    }

    public Object getBankRefNo() {
        return bankRefNo;
    }

    public Object getCouponName() {
        return couponName;
    }

    public Object getCouponId() {
        return couponId;
    }

    public String getChildId() {
        return childId;
    }

    public String getUserId() {
        return userId;
    }

    public Object getCardName() {
        return cardName;
    }

    public String getId() {
        return id;
    }

    public String getModifiedAt() {
        return modifiedAt;
    }

    public Object getTrackingId() {
        return trackingId;
    }

    public String getStatus() {
        return status;
    }
}
