/*
 * Mutable request with a user id and a child id, sent as user_id and child_id. Both start null,
 * and a null field is left out of Gson output unless serializeNulls is on.
 */
package com.syremex.mvvm.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReadAllNotificationRequestModel {
    @Expose
    @SerializedName("user_id")
    private String mUserid;

    @Expose
    @SerializedName("child_id")
    private String mChildId;

    public String getmUserid() {
        return mUserid;
    }

    public void setmUserid(String mUserid) {
        this.mUserid = mUserid;
    }

    public String getmChildId() {
        return mChildId;
    }

    public void setmChildId(String mChildId) {
        this.mChildId = mChildId;
    }

}
