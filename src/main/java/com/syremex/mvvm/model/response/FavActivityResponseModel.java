/*
 * Maps the favourite-activity list under "favactivities"; each entry pairs an activity id and a
 * deletion flag with the full activity record, reusing AllActivitiesResponseModel.Activity.
 */
package com.syremex.mvvm.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FavActivityResponseModel {

    @Expose
    @SerializedName("favactivities")
    private List<FavActivity> favactivities;

    public List<FavActivity> getFavactivities() {
        return favactivities;
    }

    public static class FavActivity {
        @Expose
        @SerializedName("activity_id")
        private String activityId;

        /**
         * A primitive int, so an entry without the key reads as 0, the same as a sent value of 0.
         */
        @Expose
        @SerializedName("isDeleted")
        private int isDeleted;

        /**
         * A single activity, not a list.
         */
        @Expose
        @SerializedName("activities")
        private AllActivitiesResponseModel.Activity activities;

        public String getActivityId() {
            return activityId;
        }

        public int getIsDeleted() {
            return isDeleted;
        }

        public AllActivitiesResponseModel.Activity getActivities() {
            return activities;
        }
    }
}
