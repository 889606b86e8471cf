/*
 * Request with user and child ids sent as user_id and child_id; it has setters only, so values
 * leave it only through serialization.
 */
package com.syremex.mvvm.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FavActivityRequestModel {

    @Expose
    @SerializedName("user_id")
    private String mUserId;
    @Expose
    @SerializedName("child_id")
    private String mChildId;

    public void setmUserId(String mUserId) {
        this.mUserId = mUserId;
    }

    public void setmChildId(String mChildId) {
        this.mChildId = mChildId;
    }
}
