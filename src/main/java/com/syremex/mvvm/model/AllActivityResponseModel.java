/*
 * Reply envelope that adds to the BaseResponse fields a response key, matched by field name,
 * holding the activity list model.
 */
package com.syremex.mvvm.model;

import com.syremex.baseframework.model.BaseResponse;
import com.syremex.mvvm.model.response.AllActivitiesResponseModel;

public class AllActivityResponseModel extends BaseResponse {

    private AllActivitiesResponseModel response;

    public AllActivitiesResponseModel getResponse() {
        return response;
    }
}
