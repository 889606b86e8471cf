package com.syremex.models;

import java.util.List;

/**
 * The "response" of the workshop banners request.
 */
public class WorkshopBannerResponse {

    private List<Workshop> upcomingWorkshopBanners;

    public List<Workshop> getUpcomingWorkshopBanners() {
        return upcomingWorkshopBanners;
    }
}
