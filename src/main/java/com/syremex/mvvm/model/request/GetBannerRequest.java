/*
 * Request holding only an age-group id as a String, which is null until set.
 */
package com.syremex.mvvm.model.request;

public class GetBannerRequest {
    private String   age_group_id;

    public String getAge_group_id() {
        return age_group_id;
    }

    public void setAge_group_id(String age_group_id) {
        this.age_group_id = age_group_id;
    }
}
