/*
 * Request naming a child, an activity, a user and an age group, each a String sent under the key
 * in its SerializedName.
 */
package com.syremex.mvvm.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActivityRequestModel {
    /**
     * Expose only takes effect when Gson is built with excludeFieldsWithoutExposeAnnotation; in
     * that mode fields lacking it are skipped, so a new field here needs both annotations.
     */
    @Expose
    @SerializedName("child_id")
    private String mChildId;
    @Expose
    @SerializedName("activity_id")
    private String mActivityId;
    @Expose
    @SerializedName("user_id")
    private String mUserId;

    @Expose
    @SerializedName("age_group_id")
    private String age_group_id;

    public String getAge_group_id() {
        return age_group_id;
    }

    public void setAge_group_id(String age_group_id) {
        this.age_group_id = age_group_id;
    }

    public void setmActivityId(String mActivityId) {
        this.mActivityId = mActivityId;
    }

    public void setmChildId(String mChildId) {
        this.mChildId = mChildId;
    }

    public void setmUserId(String mUserId) {
        this.mUserId = mUserId;
    }
}
