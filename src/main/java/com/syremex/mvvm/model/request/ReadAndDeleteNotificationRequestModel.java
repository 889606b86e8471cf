/*
 * Holds one id that Gson writes under the JSON key "id"; it has only a setter, so callers fill it
 * and hand it off whole.
 */
package com.syremex.mvvm.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReadAndDeleteNotificationRequestModel {
    @Expose
    @SerializedName("id")
    private String mId;

    public void setmId(String mId) {
        this.mId = mId;
    }
}
