/*
 * Gson binds the JSON array under key "activities" to the list, and getActivities returns null
 * when that key is absent.
 */
package com.syremex.mvvm.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Response {
    @SerializedName("activities")
    private List<ActivitiesItem> activities;

    public List<ActivitiesItem> getActivities() {
        return activities;
    }
}
