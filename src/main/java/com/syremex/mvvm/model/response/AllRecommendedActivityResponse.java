/*
 * Adds to the fields inherited from BaseResponse a single AllActivitiesResponseModel payload, read
 * through getResponse.
 */
package com.syremex.mvvm.model.response;

import com.syremex.baseframework.model.BaseResponse;

public class AllRecommendedActivityResponse extends BaseResponse {

    private AllActivitiesResponseModel response;

    public AllActivitiesResponseModel getResponse() {
        return response;
    }
}
