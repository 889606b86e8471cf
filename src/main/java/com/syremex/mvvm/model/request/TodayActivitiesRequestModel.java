/*
 * Request body with one child id that Gson writes under "child_id". The blank line below does not
 * detach the annotations from the field.
 */
package com.syremex.mvvm.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TodayActivitiesRequestModel {
    @Expose
    @SerializedName("child_id")

    private String childId;

    public void setChildId(String childId) {
        this.childId = childId;
    }
}
