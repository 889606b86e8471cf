/*
 * Reply envelope for pending activities that reuses AllActivitiesResponseModel, so pending items
 * parse exactly like the full activity list.
 */
package com.syremex.mvvm.model.request;

import com.syremex.baseframework.model.BaseResponse;
import com.syremex.mvvm.model.response.AllActivitiesResponseModel;

public class ActivityPendingListResponse extends BaseResponse {

    private AllActivitiesResponseModel response;

    public AllActivitiesResponseModel getResponse() {
        return response;
    }
}
