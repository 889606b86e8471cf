package com.syremex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Caregiver {

    /**
     * A user linked to a child; saved inside the current child with the Expose Gson.
     */
    public static class Caregivers {
        @Expose
        @SerializedName("_id")
        private String id;

        @Expose
        @SerializedName("name")
        private String name;

        @Expose
        @SerializedName("profile")
        private String profile;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getProfile() {
            return profile;
        }
    }
}
