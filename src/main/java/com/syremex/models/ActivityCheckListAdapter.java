/*
 * Gson fills this checklist item from JSON through the annotated fields, and it is read only
 * through getters, since there are no setters.
 */
package com.syremex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A checklist item of an activity (a data class, despite its name).
 */
public class ActivityCheckListAdapter {

    /**
     * Read from the JSON key "_id", not "id".
     */
    @Expose
    @SerializedName("_id")
    private String id;

    @Expose
    @SerializedName("activity_id")
    private String activityId;

    @Expose
    @SerializedName("title")
    private String title;

    /**
     * Marks arrive and are kept as a string; callers must parse them to compute with them.
     */
    @Expose
    @SerializedName("marks")
    private String marks;

    @Expose
    @SerializedName("skill_id")
    private String skill_id;

    public String getId() {
        return id;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getTitle() {
        return title;
    }

    public String getMarks() {
        return marks;
    }

    public String getSkill_id() {
        return skill_id;
    }
}
