/*
 * Adds to the BaseResponse fields a WorkshopBannerResponse payload, returned as it is by
 * getResponse.
 */
package com.syremex.mvvm.model.response;

import com.syremex.baseframework.model.BaseResponse;
import com.syremex.models.WorkshopBannerResponse;

public class BannerResponse extends BaseResponse {

    private WorkshopBannerResponse response;

    public WorkshopBannerResponse getResponse() {
        return response;
    }
}
