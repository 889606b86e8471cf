/*
 * Response model for one subscription record, filled by Gson from snake_case JSON keys such as
 * "from_date" and "subscription_id". It has no setters and no constructor arguments, so values
 * come only from deserialization, and any key missing from the JSON leaves its field null.
 */
package com.syremex.models.Subscription;

import com.google.gson.annotations.SerializedName;

public class Subscriptions {

    @SerializedName("is_active")
    private String isActive;

    @SerializedName("child_id")
    private String childId;

    /**
     * Dates and timestamps stay as raw strings; nothing here parses or compares them.
     */
    @SerializedName("from_date")
    private String fromDate;

    @SerializedName("to_date")
    private String toDate;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("sub_date")
    private String subDate;

    @SerializedName("trans_id")
    private String transId;

    /**
     * The server key "_id" is exposed through getId, separate from the subscriptionId field below.
     */
    @SerializedName("_id")
    private String id;

    @SerializedName("modified_at")
    private String modifiedAt;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("status")
    private String status;

    @SerializedName("subscription_id")
    private String subscriptionId;

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public String getIsActive() {
        return isActive;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public String getChildId() {
        return childId;
    }

    public String getUserId() {
        return userId;
    }

    public String getSubDate() {
        return subDate;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getTransId() {
        return transId;
    }

    public String getId() {
        return id;
    }

    public String getModifiedAt() {
        return modifiedAt;
    }

    public String getStatus() {
        return status;
    }
}
