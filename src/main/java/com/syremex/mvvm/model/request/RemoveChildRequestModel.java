/*
 * Request body with two write-only strings that Gson writes as "id" and "user_id". Each stays null
 * until its setter is called, since nothing else assigns them.
 */
package com.syremex.mvvm.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RemoveChildRequestModel {
    @Expose
    @SerializedName("id")
    private String mId;

    @Expose
    @SerializedName("user_id")
    private String mUserid;

    public void setmId(String mId) {
        this.mId = mId;
    }

    public void setmUserid(String mUserid) {
        this.mUserid = mUserid;
    }
}
