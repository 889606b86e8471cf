/*
 * Collects the age group, category, subcategory and child ids sent in a request. There are setters
 * only; a field never set stays null, and default Gson settings leave null fields out of the JSON.
 */
package com.syremex.mvvm.models;

/**
 * The unannotated field names are the JSON keys.
 */
public class SimilarActivitesRequestModel {

    private String age_group_id;
    private String category_id;
    private String subcategory_id;
    private String child_id;

    public void setAge_group_id(String age_group_id) {
        this.age_group_id = age_group_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setSubcategory_id(String subcategory_id) {
        this.subcategory_id = subcategory_id;
    }

    public void setChild_id(String child_id) {
        this.child_id = child_id;
    }
}
