/*
 * Request body for creating a subscription: Gson writes each field under the snake_case key in its
 * SerializedName, e.g. childId as "child_id". Every value, including the active flag and status,
 * is a String, and nothing can change it after construction.
 */
package com.syremex.models.Subscription;

import com.google.gson.annotations.SerializedName;

public class BodyAddSubScription {

    @SerializedName("is_active")
    private String isActive;

    @SerializedName("child_id")
    private String childId;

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

    @SerializedName("status")
    private String status;

    /**
     * All eight parameters are Strings, so a swapped pair such as fromDate and toDate compiles and
     * is sent under the wrong keys; keep the declared order.
     */
    public BodyAddSubScription(String isActive, String childId, String fromDate, String toDate, String userId, String subDate, String transId, String status) {
        this.isActive = isActive;
        this.childId = childId;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.userId = userId;
        this.subDate = subDate;
        this.transId = transId;
        this.status = status;
    }

    public String getIsActive() {
        return isActive;
    }

    public String getChildId() {
        return childId;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public String getUserId() {
        return userId;
    }

    public String getSubDate() {
        return subDate;
    }

    public String getTransId() {
        return transId;
    }

    public String getStatus() {
        return status;
    }
}
