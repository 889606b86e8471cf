/*
 * Request carrying one user id, sent under the key user_id; toString prints it quoted, or as null
 * when the setter has not run.
 */
package com.syremex.mvvm.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AllChildRequestModel {
    @Expose
    @SerializedName("user_id")
    private String mUserID;

    public void setmUserID(String mUserID) {
        this.mUserID = mUserID;
    }

    @Override
    public String toString() {
        return "AllChildRequestModel{" +
                "mUserID='" + mUserID + '\'' +
                '}';
    }
}
