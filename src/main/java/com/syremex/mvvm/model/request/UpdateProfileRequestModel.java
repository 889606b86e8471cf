/*
 * Profile update body, filled through setters and sent as id, name, email, mobile and reg_type.
 */
package com.syremex.mvvm.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The same keys as the multipart parts of this endpoint; mNumber is the mobile with its country code.
 */
public class UpdateProfileRequestModel {

    @Expose
    @SerializedName("id")
    private String mId;

    @Expose
    @SerializedName("name")
    private String mName;

    @Expose
    @SerializedName("email")
    private String mEmail;

    @Expose
    @SerializedName("mobile")
    private String mNumber;

    /**
     * A String here, so reg_type goes out as JSON text, while User reads the same key as an int.
     */
    @Expose
    @SerializedName("reg_type")
    private String mRegType;

    public void setmId(String mId) {
        this.mId = mId;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public void setmEmail(String mEmail) {
        this.mEmail = mEmail;
    }

    public void setmNumber(String mNumber) {
        this.mNumber = mNumber;
    }

    public void setmRegType(String mRegType) {
        this.mRegType = mRegType;
    }
}
