/*
 * Maps a reply whose "transactions" object describes one payment transaction: Gson builds the
 * outer model and fills the inner Transactions from that object. All values are read through
 * getters. Several fields are typed Object, so Gson leaves them null when the JSON holds null and
 * otherwise fills them with its generic string, number, map or list values; callers must check the
 * runtime type before use.
 */
package com.syremex.mvvm.model.response;

import com.google.gson.annotations.SerializedName;

public class AddTransactionResponseModel {
    /**
     * Null when the reply has no "transactions" key, so callers check before reading any
     * transaction field.
     */
    @SerializedName("transactions")
    private Transactions transactions;

    public Transactions getTransactions() {
        return transactions;
    }

    /**
     * Declared non-static, so code creating it with new needs an enclosing
     * AddTransactionResponseModel; it has no setters, so its values come from deserialization.
     */
    public class Transactions {
        @SerializedName("status_message")
        private Object statusMessage;

        @SerializedName("transaction_id")
        private String transactionId;

        /**
         * Whole number only: a fractional JSON amount such as 10.5 fails the parse instead of
         * being rounded to 10.
         */
        @SerializedName("amount")
        private int amount;

        @SerializedName("payment_mode")
        private Object paymentMode;

        @SerializedName("trans_date")
        private Object transDate;

        @SerializedName("status_code")
        private Object statusCode;

        /**
         * Same int rule as amount, and a missing key reads as 0, which can't be told apart from a
         * real zero discount.
         */
        @SerializedName("discount_amount")
        private int discountAmount;

        /**
         * Timestamps here and in modifiedAt stay as raw JSON text with no date parsing.
         */
        @SerializedName("created_at")
        private String createdAt;

        @SerializedName("failure_message")
        private Object failureMessage;

        @SerializedName("bank_ref_no")
        private Object bankRefNo;

        @SerializedName("coupon_name")
        private Object couponName;

        @SerializedName("coupon_id")
        private Object couponId;

        @SerializedName("child_id")
        private String childId;

        @SerializedName("user_id")
        private String userId;

        @SerializedName("card_name")
        private Object cardName;

        /**
         * Two separate ids: "_id" maps here while "transaction_id" maps to transactionId; neither
         * is derived from the other.
         */
        @SerializedName("_id")
        private String id;

        @SerializedName("modified_at")
        private String modifiedAt;

        @SerializedName("tracking_id")
        private Object trackingId;

        /**
         * Kept as the raw string from the JSON; nothing here checks it against a set of known
         * values.
         */
        @SerializedName("status")
        private String status;

        /**
         * Like the other Object getters, it returns whatever generic value Gson produced, possibly
         * a Double for a numeric JSON value.
         */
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

        public Object getTransDate() {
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
}
