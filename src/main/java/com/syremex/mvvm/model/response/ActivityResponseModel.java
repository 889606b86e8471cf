/*
 * Parses a list of activities with the full detail of each one: description, media, timing,
 * caregiver notes, materials, checklists, printables, lock flag, status codes, the child's own
 * status and the like flag. The nested types reuse Printable from AllActivitiesResponseModel and
 * ChildActivity from ActivityStatusResponseModel, so those shapes parse the same way in both
 * places. Nothing is changed after Gson fills it, as there are no setters.
 */
package com.syremex.mvvm.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.syremex.models.ActivityCheckListAdapter;

import java.util.List;

public class ActivityResponseModel {

    /**
     * Has no initializer, so an absent activities key leaves this null, unlike
     * AllActivitiesResponseModel, where the list starts empty.
     */
    @Expose
    @SerializedName("activities")
    private List<Activity> activities;

    public List<Activity> getActivities() {
        return activities;
    }

    /**
     * Also read back from the JSON of AllActivitiesResponseModel.Activity and
     * GetActivityByStatusResponseModel.Activity, so the shared keys are the same as there.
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
        @SerializedName("video")
        private String video;

        @Expose
        @SerializedName("duration")
        private String duration;

        @Expose
        @SerializedName("activity_type")
        private String activityType;

        @Expose
        @SerializedName("activity_purpose")
        private String activity_purpose;

        @Expose
        @SerializedName("brainfood")
        private String brainFood;

        @Expose
        @SerializedName("howoften")
        private String howOften;

        /**
         * The field name differs from its long key; keep the key when renaming the field.
         */
        @Expose
        @SerializedName("see_what_your_child_is_learning")
        private String mChildLearning;

        @Expose
        @SerializedName("note_to_caregiver")
        private String noteToCaregiver;

        @Expose
        @SerializedName("materials_required")
        private String materialsRequired;

        @Expose
        @SerializedName("variations")
        private String variations;

        /**
         * isLocked is text, not a boolean or an int, so compare it as a string.
         */
        @Expose
        @SerializedName("isLocked")
        private String isLocked;

        /**
         * Parsed as an int here, while request models such as RecommendedActivityRequest send
         * age_group_id as a String.
         */
        @Expose
        @SerializedName("age_group_id")
        private int ageGroupId;

        @Expose
        @SerializedName("category_id")
        private int categoryId;

        @Expose
        @SerializedName("subcategory_id")
        private int subcategoryId;

        /**
         * Checklist entries are parsed into ActivityCheckListAdapter objects, whose fields decide
         * which keys are read.
         */
        @Expose
        @SerializedName("checklists")
        private List<ActivityCheckListAdapter> checklists;

        /**
         * Shares the Printable type with AllActivitiesResponseModel.Activity, so printables
         * survive the JSON hand-over between the two models.
         */
        @Expose
        @SerializedName("printable")
        private List<AllActivitiesResponseModel.Activity.Printable> printable;

        /**
         * Both status fields are primitive ints, so a missing key reads as 0 and cannot be told
         * apart from an explicit 0.
         */
        @Expose
        @SerializedName("activity_status")
        private int mActivityStatus;

        @Expose
        @SerializedName("activity_perform_status")
        private int mActivityPerformStatus;

        /**
         * Nested child_activity object. It is null when the key is absent, so check it before
         * calling getActivityStatus on it.
         */
        @Expose
        @SerializedName("child_activity")
        private ActivityStatusResponseModel.ChildActivity mChildActivity;

        /**
         * Null when the fav key is absent; read its like value through getmFav().getmLike() only
         * after a null check.
         */
        @Expose
        @SerializedName("fav")
        private Fav mFav;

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

        public String getVideo() {
            return video;
        }

        public String getDuration() {
            return duration;
        }

        public String getActivityType() {
            return activityType;
        }

        public String getActivity_purpose() {
            return activity_purpose;
        }

        public String getBrainFood() {
            return brainFood;
        }

        public String getHowOften() {
            return howOften;
        }

        public String getmChildLearning() {
            return mChildLearning;
        }

        public String getNoteToCaregiver() {
            return noteToCaregiver;
        }

        public String getMaterialsRequired() {
            return materialsRequired;
        }

        public String getVariations() {
            return variations;
        }

        public String getIsLocked() {
            return isLocked;
        }

        public int getAgeGroupId() {
            return ageGroupId;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public int getSubcategoryId() {
            return subcategoryId;
        }

        public List<ActivityCheckListAdapter> getChecklists() {
            return checklists;
        }

        public List<AllActivitiesResponseModel.Activity.Printable> getPrintable() {
            return printable;
        }

        public int getmActivityStatus() {
            return mActivityStatus;
        }

        public int getmActivityPerformStatus() {
            return mActivityPerformStatus;
        }

        public ActivityStatusResponseModel.ChildActivity getmChildActivity() {
            return mChildActivity;
        }

        public Fav getmFav() {
            return mFav;
        }

        /**
         * The like flag arrives as an int under the like key, and is 0 when the key is missing.
         */
        public static class Fav {
            @Expose
            @SerializedName("like")
            private int mLike;

            public int getmLike() {
                return mLike;
            }
        }
    }
}
