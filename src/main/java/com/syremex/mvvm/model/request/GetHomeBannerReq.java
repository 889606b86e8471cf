package com.syremex.mvvm.model.request;

/**
 * The home banners request: the same age_group_id body as GetBannerRequest.
 */
public class GetHomeBannerReq extends GetBannerRequest {
}
