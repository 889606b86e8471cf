/*
 * Parses a reply with one child key into ChildActivity, whose activity_status int is all that is
 * read. ActivityResponseModel.Activity reuses the same nested class.
 */
package com.syremex.mvvm.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActivityStatusResponseModel {

    @Expose
    @SerializedName("child")
    private ChildActivity child;

    public ChildActivity getChild() {
        return child;
    }

    /**
     * A child's state of one activity; also the "child_activity" of ActivityResponseModel.Activity.
     */
    public static class ChildActivity {
        @Expose
        @SerializedName("activity_status")
        private int activityStatus;

        public int getActivityStatus() {
            return activityStatus;
        }
    }
}
