package com.syremex.mvvm.model.request;

/**
 * The unannotated field names are the JSON keys.
 */
public class RecommendedActivityRequest {

    private String age_group_id;
    private String child_id;

    public void setAge_group_id(String age_group_id) {
        this.age_group_id = age_group_id;
    }

    public void setChild_id(String child_id) {
        this.child_id = child_id;
    }
}
