/*
 * Request body that sends a user id with a push token and a device type under the keys id, token
 * and type. The type is an int, so it goes out as 0 when never set.
 */
package com.syremex.mvvm.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * mToken is the device's messaging token, mType its device type.
 */
public class UpdateTokenRequestModel {

    @Expose
    @SerializedName("id")
    private String mId;

    @Expose
    @SerializedName("token")
    private String mToken;

    @Expose
    @SerializedName("type")
    private int mType;

    public void setmId(String mId) {
        this.mId = mId;
    }

    public void setmToken(String mToken) {
        this.mToken = mToken;
    }

    public void setmType(int mType) {
        this.mType = mType;
    }
}
