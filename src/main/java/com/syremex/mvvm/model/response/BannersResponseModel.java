/*
 * Holds a BaseResponse whose payload object carries the banner list; reaching the banners takes
 * getResponse().getBanners(), and either step can return null.
 */
package com.syremex.mvvm.model.response;

import com.syremex.baseframework.model.BaseResponse;

import java.util.List;

public class BannersResponseModel extends BaseResponse {

    private Response response;

    public Response getResponse() {
        return response;
    }

    public static class Response {
        private List<Banners> banners;

        public List<Banners> getBanners() {
            return banners;
        }
    }
}
