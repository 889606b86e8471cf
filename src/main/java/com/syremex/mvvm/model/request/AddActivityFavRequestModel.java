/*
 * Request carrying activity, guardian and child ids, with setters only. mGuardianId is sent under
 * the key user_id.
 */
package com.syremex.mvvm.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddActivityFavRequestModel {
    @Expose
    @SerializedName("activity_id")
    private String mActivityId;
    @Expose
    @SerializedName("user_id")
    private String mGuardianId;
    @Expose
    @SerializedName("child_id")
    private String mChildId;

    public void setmActivityId(String mActivityId) {
        this.mActivityId = mActivityId;
    }

    public void setmGuardianId(String mGuardianId) {
        this.mGuardianId = mGuardianId;
    }

    public void setmChildId(String mChildId) {
        this.mChildId = mChildId;
    }

    /**
     * Builds a debug string from the raw field values; unset fields print as the text null,
     * unquoted, while set ones appear in single quotes.
     */
    @Override
    public String toString() {
        return "AddActivityFavRequestModel{" +
                "mActivityId='" + mActivityId + '\'' +
                ", mGuardianId='" + mGuardianId + '\'' +
                ", mChildId='" + mChildId + '\'' +
                '}';
    }
}
