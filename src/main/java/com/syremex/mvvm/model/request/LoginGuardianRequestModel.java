/*
 * Login request body, filled through setters and serialised with the keys email, password and
 * type.
 */
package com.syremex.mvvm.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * mType: 0 email, 1 Facebook, 2 Google; the password is left out when unset.
 */
public class LoginGuardianRequestModel {

    @Expose
    @SerializedName("email")
    private String mEmail;

    @Expose
    @SerializedName("password")
    private String mPassword;

    /**
     * An int, so it is always sent; if it is never set it is 0, the email login.
     */
    @Expose
    @SerializedName("type")
    private int mType;

    public void setmEmail(String mEmail) {
        this.mEmail = mEmail;
    }

    public void setmPassword(String mPassword) {
        this.mPassword = mPassword;
    }

    public void setmType(int mType) {
        this.mType = mType;
    }
}
