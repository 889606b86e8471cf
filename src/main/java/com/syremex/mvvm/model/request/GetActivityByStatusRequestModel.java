/*
 * Request pairing a child id with an int status code, sent as child_id and activity_status.
 */
package com.syremex.mvvm.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetActivityByStatusRequestModel {
    @Expose
    @SerializedName("child_id")
    private String mChildId;

    /**
     * Reads 0 until setmStatus runs, and toString prints it unquoted, e.g. mStatus=2.
     */
    @Expose
    @SerializedName("activity_status")
    private int mStatus;

    public void setmChildId(String mChildId) {
        this.mChildId = mChildId;
    }

    public void setmStatus(int mStatus) {
        this.mStatus = mStatus;
    }

    @Override
    public String toString() {
        return "GetActivityByStatusRequestModel{" +
                "mChildId='" + mChildId + '\'' +
                ", mStatus=" + mStatus +
                '}';
    }
}
