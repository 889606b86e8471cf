/*
 * Mutable request carrying category, subcategory, age-group, child and user ids. The fields carry
 * no SerializedName, so a reflection-based serializer such as Gson names them exactly as spelled,
 * for example category_id.
 */
package com.syremex.mvvm.model.request;

public class ActivityBySkillsRequestModel {

        /**
         * category_id and subcategory_id have setters but no getters. The int ids read as 0 until
         * set, so an unset id goes out as 0 rather than being left out.
         */
        private int category_id;
        private String child_id;
        private int age_group_id;
        private int subcategory_id;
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

        public void setCategory_id(int category_id) {
                this.category_id = category_id;
        }

        public void setSubcategory_id(int subcategory_id) {
                this.subcategory_id = subcategory_id;
        }
}
