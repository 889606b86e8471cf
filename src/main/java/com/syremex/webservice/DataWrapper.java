package com.syremex.webservice;

import com.syremex.baseframework.model.APIError;

/**
 * What a view model's LiveData carries: the data of a request, or its error.
 */
public class DataWrapper<T> {

    private T data;

    private APIError apiError;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public APIError getApiError() {
        return apiError;
    }

    public void setApiError(APIError apiError) {
        this.apiError = apiError;
    }
}
