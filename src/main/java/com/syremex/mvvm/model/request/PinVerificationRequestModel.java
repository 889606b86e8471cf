/*
 * Mutable request pairing an id with a PIN, sent as id and pin. The PIN is a String, so leading
 * zeros such as 0123 survive.
 */
package com.syremex.mvvm.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PinVerificationRequestModel {

    @Expose
    @SerializedName("id")
    private String mId;
    @Expose
    @SerializedName("pin")
    private String mPin;

    public String getmId() {
        return mId;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }

    public String getmPin() {
        return mPin;
    }

    public void setmPin(String mPin) {
        this.mPin = mPin;
    }
}
