/*
 * Adds to the BaseResponse fields one Workshop record, returned by getResponse.
 */
package com.syremex.mvvm.model.response;

import com.syremex.baseframework.model.BaseResponse;
import com.syremex.models.Workshop;

public class GetWorkshopDetailResponse extends BaseResponse {

    private Workshop response;

    public Workshop getResponse() {
        return response;
    }
}
