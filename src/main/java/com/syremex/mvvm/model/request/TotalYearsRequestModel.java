/*
 * Request body with one write-only string that Gson sends under the JSON key "id".
 */
package com.syremex.mvvm.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TotalYearsRequestModel {
    @Expose
    @SerializedName("id")
    private String mId;

    public void setmId(String mId) {
        this.mId = mId;
    }
}
