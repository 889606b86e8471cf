/*
 * Write-only request holding ids, status codes, a PIN flag and several time strings, each sent
 * under the key in its SerializedName. Setters are the only way in and there are no getters, so
 * the values are read only when the object is serialized.
 */
package com.syremex.mvvm.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActivityStatusRequestModel {


    @Expose
    @SerializedName("activity_id")
    private String mActivityId;
    @Expose
    @SerializedName("child_id")
    private String mChildId;
    /**
     * The three int fields default to 0, so a field whose setter never runs is still sent as 0,
     * indistinguishable from an explicit 0.
     */
    @Expose
    @SerializedName("activity_status")
    private int mStatus;
    /**
     * The date and time fields are plain strings; the class applies no format, so the caller must
     * supply the text exactly as it should be sent.
     */
    @Expose
    @SerializedName("date")
    private String mDate;
    @Expose
    @SerializedName("time")
    private String mTime;
    @Expose
    @SerializedName("start_time")
    private String mStartTime;
    @Expose
    @SerializedName("end_time")
    private String mEndTime;
    @Expose
    @SerializedName("local_time")
    private String mLocalTime;

    @Expose
    @SerializedName("activity_perform_status")
    private int mActivityStatus;
    @Expose
    @SerializedName("pin_verified")
    private int mPinVerified;

    public void setmPinVerified(int mPinVerified) {
        this.mPinVerified = mPinVerified;
    }

    public void setmActivityId(String mActivityId) {
        this.mActivityId = mActivityId;
    }

    public void setmChildId(String mChildId) {
        this.mChildId = mChildId;
    }

    public void setmStatus(int mStatus) {
        this.mStatus = mStatus;
    }

    public void setmDate(String mDate) {
        this.mDate = mDate;
    }

    public void setmTime(String mTime) {
        this.mTime = mTime;
    }

    public void setmStartTime(String mStartTime) {
        this.mStartTime = mStartTime;
    }

    public void setmEndTime(String mEndTime) {
        this.mEndTime = mEndTime;
    }

    public void setmLocalTime(String mLocalTime) {
        this.mLocalTime = mLocalTime;
    }

    public void setmActivityStatus(int mActivityStatus) {
        this.mActivityStatus = mActivityStatus;
    }
}
