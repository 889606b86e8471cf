/*
 * Gson model for one entry of TransactionData's transactions list, with the same JSON keys as
 * TransactionItem except trans_type. All values stay Strings, so callers must parse amounts and
 * timestamps; a key absent from the JSON leaves its field null. Each instance also builds its own
 * SimpleDateFormat when it is created.
 */
package com.syremex.models.TransactionSubscription;

import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.List;

public class TransactionsItem {

    @SerializedName("amount")
    private String amount;

    @SerializedName("bank_ref_no")
    private String bankRefNo;

    @SerializedName("card_name")
    private String cardName;

    @SerializedName("child_id")
    private String childId;

    /**
     * As a List<Object>, Gson turns each JSON object in childs into a generic map, not a typed
     * class.
     */
    @SerializedName("childs")
    private List<Object> childs;

    @SerializedName("coupon_id")
    private String couponId;

    @SerializedName("coupon_name")
    private String couponName;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("discount_amount")
    private String discountAmount;

    @SerializedName("failure_message")
    private String failureMessage;

    /**
     * The keys _id and transaction_id map to two separate fields, read through getId and
     * getTransactionId.
     */
    @SerializedName("_id")
    private String id;

    @SerializedName("modified_at")
    private String modifiedAt;

    @SerializedName("payment_mode")
    private String paymentMode;

    @SerializedName("status")
    private String status;

    @SerializedName("status_code")
    private String statusCode;

    @SerializedName("status_message")
    private String statusMessage;

    @SerializedName("tracking_id")
    private String trackingId;

    @SerializedName("trans_date")
    private String transDate;

    @SerializedName("transaction_id")
    private String transactionId;

    @SerializedName("user_id")
    private String userId;

    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");


    public String getStatusMessage() {
        return statusMessage;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getAmount() {
        return amount;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getTransDate() {
        return transDate;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getFailureMessage() {
        return failureMessage;
    }

    public String getBankRefNo() {
        return bankRefNo;
    }

    public List<Object> getChilds() {
        return childs;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getChildId() {
        return childId;
    }

    public String getUserId() {
        return userId;
    }

    public String getCardName() {
        return cardName;
    }

    public String getId() {
        return id;
    }

    public String getModifiedAt() {
        return modifiedAt;
    }

    public String getTrackingId() {
        return trackingId;
    }

    public String getStatus() {
        return status;
    }
}
