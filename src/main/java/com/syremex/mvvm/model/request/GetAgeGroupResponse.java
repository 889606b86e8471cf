/*
 * Reply envelope extending BaseResponse; the response key, matched by field name, carries the age
 * group model.
 */
package com.syremex.mvvm.model.request;

import com.syremex.baseframework.model.BaseResponse;
import com.syremex.mvvm.model.response.AgeGroupsResponseModel;

public class GetAgeGroupResponse extends BaseResponse {

    private AgeGroupsResponseModel response;

    public AgeGroupsResponseModel getResponse() {
        return response;
    }
}
