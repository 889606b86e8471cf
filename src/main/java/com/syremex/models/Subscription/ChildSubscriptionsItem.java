/*
 * One entry of the add-child response, mapping the JSON keys "child_id" and "message" to strings
 * that only Gson fills.
 */
package com.syremex.models.Subscription;

import com.google.gson.annotations.SerializedName;

public class ChildSubscriptionsItem{

    @SerializedName("child_id")
    private String childId;

    @SerializedName("message")
    private String message;

    public String getChildId() {
        return childId;
    }

    public String getMessage() {
        return message;
    }
}
