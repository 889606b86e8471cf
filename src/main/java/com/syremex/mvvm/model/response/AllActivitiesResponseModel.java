/*
 * Parses a list of activity summaries and hands single activities on as JSON. Activity exposes the
 * summary fields through getters and carries further fields only so that they reach
 * ActivityResponseModel.Activity when the JSON is parsed again there. A key present in one class
 * but not the other is dropped on that hand-over.
 */
package com.syremex.mvvm.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AllActivitiesResponseModel {

    /**
     * Starts as an empty list. Gson keeps it when the activities key is absent, because the
     * implicit no-argument constructor runs the initializer.
     */
    @Expose
    @SerializedName("activities")
    private List<Activity> activities = new ArrayList<>();

    public List<Activity> getActivities() {
        return activities;
    }

    /**
     * Passed between screens as JSON and read back as ActivityResponseModel.Activity, so the keys
     * are the same as there.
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
        @SerializedName("duration")
        private String duration;

        @Expose
        @SerializedName("activity_type")
        private String activityType;

        @Expose
        @SerializedName("activity_purpose")
        private String activityPurpose;

        /**
         * Only this class reads activity_filter; ActivityResponseModel.Activity has no such key,
         * so the value is lost when the JSON is read again there.
         */
        @Expose
        @SerializedName("activity_filter")
        private String activityFilter;

        /**
         * Ints, so a missing category or subcategory reads as 0.
         */
        @Expose
        @SerializedName("category_id")
        private int categoryId;

        @Expose
        @SerializedName("subcategory_id")
        private int subcategoryId;

        // Carried through the "single_activity_data" JSON that the activity screen reads back as
        // ActivityResponseModel.Activity: similar activities ask for this age group, and its tabs
        // (SingleActivityTabAdapter) show these materials, printables and variations.
        @Expose
        @SerializedName("age_group_id")
        private int ageGroupId;

        @Expose
        @SerializedName("materials_required")
        private String materialsRequired;

        @Expose
        @SerializedName("printable")
        private List<Printable> printable;

        @Expose
        @SerializedName("variations")
        private String variations;

        /**
         * Text, as in ActivityResponseModel.Activity, so the same value reads back unchanged.
         */
        @Expose
        @SerializedName("isLocked")
        private String isLocked;

        @Expose
        @SerializedName("activity_status")
        private int mActivityStatus;

        /**
         * The field name differs from the one in ActivityResponseModel, but the key is the same,
         * and the hand-over relies on that.
         */
        @Expose
        @SerializedName("activity_perform_status")
        private int mActivityPerformingStatus;

        public String getId() {
            return id;
        }

        /**
         * The only setter; every other field changes only through Gson.
         */
        public void setId(String id) {
            this.id = id;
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

        public String getDuration() {
            return duration;
        }

        public String getActivityType() {
            return activityType;
        }

        public String getActivityPurpose() {
            return activityPurpose;
        }

        public String getActivityFilter() {
            return activityFilter;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public int getSubcategoryId() {
            return subcategoryId;
        }

        public String getIsLocked() {
            return isLocked;
        }

        public int getmActivityStatus() {
            return mActivityStatus;
        }

        public int getmActivityPerformingStatus() {
            return mActivityPerformingStatus;
        }

        /**
         * A printable attachment, given as a file reference and its type, both text;
         * ActivityResponseModel.Activity lists this same class.
         */
        public static class Printable {
            @Expose
            @SerializedName("file")
            private String file;

            @Expose
            @SerializedName("file_type")
            private String fileType;

            public String getFile() {
                return file;
            }

            public String getFileType() {
                return fileType;
            }
        }
    }
}
