/*
 * Mutable request with a child id and a user id, sent as child_id and user_id; both start null and
 * each has a getter and setter.
 */
package com.syremex.mvvm.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationListRequestModel {

    @Expose
    @SerializedName("child_id")
    private String mChildId;
    @Expose
    @SerializedName("user_id")
    private String mUserId;



    public String getmChildId() {
        return mChildId;
    }

    public void setmChildId(String mChildId) {
        this.mChildId = mChildId;
    }

    public String getmUserId() {
        return mUserId;
    }

    public void setmUserId(String mUserId) {
        this.mUserId = mUserId;
    }

}
