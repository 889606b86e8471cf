/*
 * Write-only request body. The caller sets the user id, the new password and the current one, and
 * Gson sends them as id, password and old_password.
 */
package com.syremex.mvvm.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangePasswordRequestModel {

    @Expose
    @SerializedName("id")
    private String mId;

    @Expose
    @SerializedName("password")
    private String mPassword;

    @Expose
    @SerializedName("old_password")
    private String mOldPassword;

    public void setmId(String mId) {
        this.mId = mId;
    }

    public void setmPassword(String mPassword) {
        this.mPassword = mPassword;
    }

    public void setmOldPassword(String mOldPassword) {
        this.mOldPassword = mOldPassword;
    }
}
