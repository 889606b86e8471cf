/*
 * Maps a list of activity records that arrives under the key "child", although it holds
 * activities, each with an id, name, description, image, type, purpose and date. All values are
 * strings kept exactly as sent; nothing here parses the date or checks the type against a fixed
 * set.
 */
package com.syremex.mvvm.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetActivityByStatusResponseModel {

    @Expose
    @SerializedName("child")
    private List<Activity> child;

    public List<Activity> getChild() {
        return child;
    }

    /**
     * Passed on as JSON and read back as ActivityResponseModel.Activity, so the keys are the same
     * as there.
     */
    public static class Activity {
        @Expose
        @SerializedName("_id")
        private String id;

        @Expose
        @SerializedName("name")
        private String name;

        @Expose
        @SerializedName("description")
        private String description;

        @Expose
        @SerializedName("image")
        private String image;

        @Expose
        @SerializedName("activity_type")
        private String activityType;

        @Expose
        @SerializedName("activity_purpose")
        private String activityPurpose;

        /**
         * Kept as text; any parsing or formatting of the date is left to whoever reads this value.
         */
        @Expose
        @SerializedName("date")
        private String date;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public String getImage() {
            return image;
        }

        public String getActivityType() {
            return activityType;
        }

        public String getActivityPurpose() {
            return activityPurpose;
        }

        public String getDate() {
            return date;
        }
    }
}
