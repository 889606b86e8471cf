package com.syremex.models.Subscription;

import com.google.gson.annotations.SerializedName;

/**
 * Response envelope; code is a String, so compare it as text.
 */
public class ResponseUpdateSubscribe {

    @SerializedName("code")
    private String code;

    public String getCode() {
        return code;
    }
}
