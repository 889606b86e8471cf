/*
 * Adds to the BaseResponse fields a RadarDataResponseModel payload, returned by getResponse.
 */
package com.syremex.mvvm.model.response;

import com.syremex.baseframework.model.BaseResponse;

public class PerformanceResponse extends BaseResponse {

    private RadarDataResponseModel response;

    public RadarDataResponseModel getResponse() {
        return response;
    }
}
