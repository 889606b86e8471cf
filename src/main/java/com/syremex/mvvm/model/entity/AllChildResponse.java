/*
 * Reply envelope extending BaseResponse; its response key, matched by field name, holds the child
 * list model.
 */
package com.syremex.mvvm.model.entity;

import com.syremex.baseframework.model.BaseResponse;
import com.syremex.mvvm.model.response.AllChildResponseModel;

public class AllChildResponse extends BaseResponse {

    private AllChildResponseModel response;

    public AllChildResponseModel getResponse() {
        return response;
    }
}
