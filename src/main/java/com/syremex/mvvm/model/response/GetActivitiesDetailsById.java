/*
 * Adds one field, response, holding an ActivityResponseModel, to whatever BaseResponse provides.
 * It has no @SerializedName, so under Gson's default naming it matches the JSON key "response".
 */
package com.syremex.mvvm.model.response;

import com.syremex.baseframework.model.BaseResponse;

public class GetActivitiesDetailsById extends BaseResponse {

    private ActivityResponseModel response;

    public ActivityResponseModel getResponse() {
        return response;
    }

    public void setResponse(ActivityResponseModel response) {
        this.response = response;
    }
}
