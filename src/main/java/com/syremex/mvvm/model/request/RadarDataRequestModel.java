/*
 * Request with a child id, year, age group and range, all Strings sent under the key in each
 * SerializedName.
 */
package com.syremex.mvvm.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RadarDataRequestModel {
    @Expose
    @SerializedName("child_id")
    private String childId;
    /**
     * Year and range are Strings, so they are written as quoted JSON strings even when they hold
     * only digits.
     */
    @Expose
    @SerializedName("year")
    private String year;
    @Expose
    @SerializedName("age_group")
    private String age_group;
    @Expose
    @SerializedName("range")
    private String range;

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public void setAge_group(String age_group) {
        this.age_group = age_group;
    }

    public void setChildId(String childId) {
        this.childId = childId;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
