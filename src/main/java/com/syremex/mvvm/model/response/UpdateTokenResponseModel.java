/*
 * Gson fills the list from the JSON array under key "users". Because elements are typed Object,
 * JSON objects become maps and JSON numbers become Doubles.
 */
package com.syremex.mvvm.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdateTokenResponseModel {

    @SerializedName("users")
    @Expose
    private List<Object> mUsers;

    public List<Object> getmUsers() {
        return mUsers;
    }

    /**
     * The given list reference is stored as is, not copied.
     */
    public void setmUsers(List<Object> mUsers) {
        this.mUsers = mUsers;
    }

    @Override
    public String toString() {
        return "UpdateTokenResponseModel{" +
                "mUsers=" + mUsers +
                '}';
    }
}
