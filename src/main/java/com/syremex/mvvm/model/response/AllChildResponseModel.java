/*
 * Maps the JSON of a user's children: a list of links under "user_child", each with a child id, a
 * relation id and a "child" array of child records, each record carrying its own list of
 * caregivers. There are getters only, so values arrive through JSON parsing. The same Child type
 * is reused by other responses in this package to hold a single child.
 */
package com.syremex.mvvm.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.syremex.models.Caregiver;

import java.util.ArrayList;
import java.util.List;

public class AllChildResponseModel {

    @Expose
    @SerializedName("user_child")
    private List<UserChild> userChild = new ArrayList<>();

    public List<UserChild> getUserChild() {
        return userChild;
    }

    /**
     * One link of the user to a child; "child" holds that child.
     */
    public static class UserChild {
        @Expose
        @SerializedName("child_id")
        private String childId;

        @Expose
        @SerializedName("relation_id")
        private Integer relationId;

        /**
         * An array even though a link names one child, so reading the child means indexing into
         * this list, which can be empty or null.
         */
        @Expose
        @SerializedName("child")
        private List<Child> child;

        public String getChildId() {
            return childId;
        }

        public Integer getRelationId() {
            return relationId;
        }

        public List<Child> getChild() {
            return child;
        }

        /**
         * Saved as the current child with the Expose Gson, so each field carries @Expose.
         */
        public static class Child {
            @Expose
            @SerializedName("_id")
            private String id;

            @Expose
            @SerializedName("unique_id")
            private String uniqueId;

            @Expose
            @SerializedName("first_name")
            private String firstName;

            @Expose
            @SerializedName("gender")
            private String gender;

            @Expose
            @SerializedName("dob")
            private String dob;

            @Expose
            @SerializedName("age_group_id")
            private Integer ageGroupId;

            /**
             * Repeats relation_id at the child level; the two values are separate fields and
             * nothing here checks them against each other.
             */
            @Expose
            @SerializedName("relation_id")
            private Integer relationId;

            @Expose
            @SerializedName("added_by")
            private String addedBy;

            @Expose
            @SerializedName("profile")
            private String profile;

            /**
             * A primitive, so an absent key reads as 0, unlike the Integer fields above, which
             * read as null.
             */
            @Expose
            @SerializedName("isDeleted")
            private int isDeleted;

            @Expose
            @SerializedName("is_subscribed")
            private String isSubscribed;

            @Expose
            @SerializedName("caregiver")
            private List<Caregiver.Caregivers> caregiver;

            public String getId() {
                return id;
            }

            public String getUniqueId() {
                return uniqueId;
            }

            public String getFirstName() {
                return firstName;
            }

            public String getGender() {
                return gender;
            }

            public String getDob() {
                return dob;
            }

            public Integer getAgeGroupId() {
                return ageGroupId;
            }

            public Integer getRelationId() {
                return relationId;
            }

            public String getAddedBy() {
                return addedBy;
            }

            public String getProfile() {
                return profile;
            }

            public int getIsDeleted() {
                return isDeleted;
            }

            public String getIsSubscribed() {
                return isSubscribed;
            }

            public List<Caregiver.Caregivers> getCaregiver() {
                return caregiver;
            }
        }
    }
}
