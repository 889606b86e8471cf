/*
 * Gson fills the package-private list from "users". No custom adapter applies, so a non-null value
 * must be a JSON array or the parse fails.
 */
package com.syremex.mvvm.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PinVerificationResponseModel {
    @Expose
    @SerializedName("users")
    List<Object> mUsers;

    public List<Object> getmUsers() {
        return mUsers;
    }

    public void setmUsers(List<Object> mUsers) {
        this.mUsers = mUsers;
    }
}
