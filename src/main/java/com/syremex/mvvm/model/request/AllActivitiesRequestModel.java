/*
 * Mutable request with a child id, an age-group id and a user id. Without SerializedName, a
 * reflection-based serializer uses the field names child_id, age_group_id and user_id as keys.
 */
package com.syremex.mvvm.model.request;

public class AllActivitiesRequestModel {

        private String child_id;
        /**
         * This is an int, so it reads 0 until set, and toString prints it unquoted (e.g.
         * age_group_id=3), while the String ids print in quotes or as null.
         */
        private int age_group_id;

        private String user_id;

        public String getChild_id() {
                return child_id;
        }

        public void setChild_id(String child_id) {
                this.child_id = child_id;
        }

        public int getAge_group_id() {
                return age_group_id;
        }

        public void setAge_group_id(int age_group_id) {
                this.age_group_id = age_group_id;
        }

        public String getUser_id() {
                return user_id;
        }

        public void setUser_id(String user_id) {
                this.user_id = user_id;
        }

        @Override
        public String toString() {
                return "AllActivitiesRequestModel{" +
                        "child_id='" + child_id + '\'' +
                        ", age_group_id=" + age_group_id +
                        ", user_id='" + user_id + '\'' +
                        '}';
        }
}
